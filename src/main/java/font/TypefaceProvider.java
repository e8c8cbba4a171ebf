/*
 * Supplies a Typeface built from a bold flag and an integer style.
 */
package font;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface createTypeface(boolean bold, int style);
}
