package session;

/** Stand-in for the Firebase Sessions session data (not served here) that SessionEvent holds; only its type is named. */
public final class SessionData {
}
