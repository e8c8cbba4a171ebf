package touch;

/** Stand-in for the NAVER map SDK's gesture settings (not served here) that TwoFingerGestureDetector reads, in pixels. */
public interface GestureConfig {
    int getScrollThreshold();

    int getMoveSlop();

    int getMaxVerticalDrift();

    int getMinSpan();

    int getPixelsPerStep();
}
