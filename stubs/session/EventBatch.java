package session;

/** Stand-in for the Firebase Sessions event batch (not served here) that EventHandler takes; only its type is named. */
public final class EventBatch {
}
