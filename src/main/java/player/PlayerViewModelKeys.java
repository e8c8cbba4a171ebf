package player;

/** The CCTV player's view model key in the Hilt view-model map. */
public final class PlayerViewModelKeys {
    public static String provide() {
        return "com.dormeno.weather.ui.player.PlayerVm";
    }
}
