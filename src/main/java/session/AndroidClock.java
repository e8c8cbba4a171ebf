/*
 * Implements Clock by scaling Android millisecond readings to microseconds: elapsed time since
 * boot from SystemClock.elapsedRealtime, and wall time from System.currentTimeMillis.
 */
package session;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.SystemClock;

public final class AndroidClock implements Clock {
    public static final Companion Companion = new Companion(null);

    @Override
    public long elapsedMicros() {
        // Precision stays at whole milliseconds; for example, 1500 ms becomes 1500000.
        return SystemClock.elapsedRealtime() * 1000;
    }

    @Override
    public long wallClockMicros() {
        return System.currentTimeMillis() * 1000;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
