/*
 * Collects timestamped drag deltas and, at release, turns the latest samples into either a
 * horizontal fling distance or a vertical scroll velocity, plus a duration, scaled by the map's
 * gesture friction settings. Callers feed addSample during the drag and call computeFling at the
 * end, then read getScrollDistance or getScrollVelocity and getDuration. The three lists grow in
 * step, one entry per sample.
 */
package touch;

import com.naver.maps.map.UiSettings;

import java.util.ArrayList;
import java.util.List;

public class VelocityTracker {

    /**
     * Read only for the scroll and zoom friction values that scale the fling output.
     */
    public final UiSettings map;
    public List<Long> timestamps = new ArrayList<>();
    public List<Float> deltasX = new ArrayList<>();
    public List<Float> deltasY = new ArrayList<>();
    public int duration;
    public float scrollDistance;
    public float scrollVelocity;

    public VelocityTracker(UiSettings naverMap) {
        this.map = naverMap;
    }

    public float getScrollVelocity() {
        return this.scrollVelocity;
    }

    public void addSample(long eventTime, float deltaX, float deltaY) {
        // A gap of more than 300 ms drops the old series, so movement from before a pause is not
        // counted.
        if (!this.isWithinSampleWindow(eventTime)) {
            this.clearSamples();
        }

        this.timestamps.add(eventTime);
        this.deltasX.add(deltaX);
        this.deltasY.add(deltaY);
    }

    public boolean computeFling(long eventTime) {
        // Both outputs are zeroed first, so on a false return they read 0; duration is not reset
        // here.
        this.scrollDistance = 0.0F;
        this.scrollVelocity = 0.0F;
        int sampleCount = this.timestamps.size();
        if (sampleCount < 2) {
            return false;
        }

        if (!this.isWithinSampleWindow(eventTime)) {
            this.clearSamples();
            return false;
        }

        // At most the last five samples are used; 8 samples give startIndex 3.
        int startIndex = Math.max(sampleCount - 5, 0);
        // Integer mean spacing, last minus first time divided by the sample count; times 100 and
        // 180 over 5 samples give 80 / 5 = 16 ms, and anything above 50 ms yields no fling.
        long timeDelta = (timestamps.get(sampleCount - 1) - timestamps.get(startIndex)) / (sampleCount - startIndex);
        if (timeDelta > 50L) {
            return false;
        } else {
            float dxSum;
            int i;
            for (dxSum = 0.0F, i = sampleCount - 1; i >= startIndex; --i) {
                dxSum += this.deltasX.get(i);
            }

            // 0.5 divided by timeDelta/200, with the divisor floored at 0.01; 16 ms gives 0.5 /
            // 0.08 = 6.25 and 0 ms gives 50.
            float frogValue = 0.5F / Math.max((float)timeDelta / 200.0F, 0.01F);
            float accelX = dxSum * frogValue;
            float avgSpeed = Math.abs(dxSum / (float)(sampleCount - startIndex));
            float dySum;
            // Horizontal is chosen only when the mean dx per sample exceeds 5 and the scaled sum
            // exceeds 1; otherwise the vertical branch is tried.
            if (avgSpeed > 5.0F && Math.abs(accelX) > 1.0F) {
                // |accelX| is capped at 100 and divided by half the width scale; the sign factor
                // is cancelled by the outer abs.
                float widthVel = Math.abs(Math.min(100.0F, Math.abs(accelX)) * (accelX > 0.0F ? 1 : -1)) / (getWidthScale() * 0.5F);
                scrollDistance = dxSum * (frogValue * (widthVel / 2.0F));
                duration = (int)(widthVel * 1000.0F);
                return true;
            } else {
                dySum = 0.0F;

                for (i = sampleCount - 1; i >= startIndex; --i) {
                    dySum += this.deltasY.get(i);
                }

                float dyAccel = dySum * frogValue;
                if (!(Math.abs(dyAccel) >= 1.0F)) {
                    return false;
                } else {
                    // The magnitude is capped at 7 and the sign of dyAccel is kept.
                    float cappedDy = Math.min(7.0F, Math.abs(dyAccel)) * (dyAccel > 0.0F ? 1 : -1);
                    float heightVel = Math.abs(cappedDy) / (getHeightScale() * 0.5F);
                    scrollVelocity = cappedDy * heightVel / 2.0F;
                    // Duration is capped at 700 ms, unlike the horizontal branch.
                    duration = (int)Math.min(700.0F, heightVel * 1000.0F);
                    return true;
                }
            }
        }
    }

    public float getScrollDistance() {
        return this.scrollDistance;
    }

    // Samples more than 300 ms after the last one start a new series.
    public final boolean isWithinSampleWindow(long eventTime) {
        // An empty series accepts any time.
        if (this.timestamps.size() > 0) {
            if (eventTime - this.timestamps.get(this.timestamps.size() - 1) > 300L) {
                return false;
            }
        }

        return true;
    }

    public int getDuration() {
        return this.duration;
    }

    public final float getWidthScale() {
        // Friction times 800, truncated, plus 1; friction 0.1 gives 81.
        return (float) ((int)(this.map.getScrollGesturesFriction() * 800.0F) + 1);
    }

    public final float getHeightScale() {
        // Friction times 150, truncated, plus 1; friction 0.1 gives 16.
        return (float) ((int)(this.map.getZoomGesturesFriction() * 150.0F) + 1);
    }

    public final void clearSamples() {
        this.timestamps.clear();
        this.deltasX.clear();
        this.deltasY.clear();
    }
}
