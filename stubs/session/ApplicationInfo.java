package session;

/** Stand-in for the Firebase Sessions application info (not served here) that SessionEvent holds; only its type is named. */
public final class ApplicationInfo {
}
