/*
 * Attaches suppressed exceptions. It uses Throwable.addSuppressed when the Android SDK level is 19
 * or higher, or unknown, and otherwise falls back to the base Kotlin implementation. The level is
 * read once, by reflection, into a static field.
 */
package app.exceptions;

import java.lang.reflect.Field;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressingExceptionHandler extends PlatformImplementations {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Example: with sdkInt 18, isAtLeastSdk(19) is false and the base class handles it; with
        // sdkInt 30 the platform call runs.
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    // An unknown SDK level counts as new enough.
    public final boolean isAtLeastSdk(int targetSdk) {
        Integer sdkVersion = SuppressingExceptionHandler.BuildVersion.sdkInt;
        return sdkVersion == null || sdkVersion >= targetSdk;
    }

    public static final class BuildVersion {
        public static final Integer sdkInt;
        public static final BuildVersion INSTANCE = new BuildVersion();

        // Read by reflection; stays null when not running on Android or not positive.
        static {
            Integer tmp;
            try {
                // Catching Throwable keeps a failed lookup from breaking class initialization,
                // which would make every later use of BuildVersion fail.
                Field field = Class.forName("android.os.Build$VERSION").
                        getField("SDK_INT");
                tmp = (Integer) field.get(null);
            } catch (Throwable ex) {
                tmp = null;
            }
            if (tmp == null || tmp <= 0) {
                tmp = null;
            }
            sdkInt = tmp;
        }
    }
}
