package app.notifier;

/**
 * The app-wide session holder (one per app, from SessionModule). It carries the ad configuration
 * that decides which ad network the screens load first; without one, AdMob goes first.
 */
public final class Notifier {
    private AdConfig adConfig;

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /** Which ad network goes first ("adfit" or another), and whether a failed load tries the other. */
    public static final class AdConfig {
        private String adType;
        private boolean adRotate;

        public String getAdType() {
            return adType;
        }

        public boolean getAdRotate() {
            return adRotate;
        }
    }
}
