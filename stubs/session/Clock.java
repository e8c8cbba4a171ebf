package session;

/** Stand-in for the Firebase Sessions clock (not served here) that AndroidClock implements. */
public interface Clock {
    long elapsedMicros();

    long wallClockMicros();
}
