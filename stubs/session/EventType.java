package session;

/** Stand-in for the Firebase Sessions event type (not served here) that SessionEvent holds; no value is named. */
public enum EventType {
}
