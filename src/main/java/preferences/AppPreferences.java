package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.preference.PreferenceManager;

/**
 * 앱의 기본 설정 [SharedPreferences] 데이터를 읽고 쓰는 기능을 제공하는 클래스.
 */
public final class AppPreferences {
    public static final Companion Companion = new Companion();
    public final SharedPreferences prefs;

    /**
     * 객체 생성자.
     *
     * @param appContext 안드로이드 애플리케이션 {@link Context},
     *                   {@link SharedPreferences} 를 얻는 데 사용됩니다.
     */
    public AppPreferences(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * 간략 알림 활성화 상태 반환 ("Y"는 알림 활성화, 그 외는 비활성화).
     */
    public final boolean isBriefNotiActive() {
        // Brief notifications default to off, while regular notifications (active_noti) default to
        // on.
        String value = prefs.getString("active_brief_noti", "N");
        if (value == null) value = "N";
        return StringsKt.equals(value, "Y", true);
    }

    /**
     * "Y" 값은 알림 상태가 활성화됨을 의미하며, 다른 값은 비활성화됨을 나타냅니다.
     * 이 값은 {@link #setNotiActive} 함수를 통해 설정됩니다.
     * @return 알림 상태가 활성화되어 있으면 true, 아니면 false.
     */
    public final boolean isNotiActive() {
        String value = prefs.getString("active_noti", "Y");
        if (value == null) value = "Y";
        return StringsKt.equals(value, "Y", true);
    }

    /**
     * 마지막 지역의 지역 코드
     * <br> 기본값은 "0".
     *
     * @return 마지막 지역 코드
     */
    public final String getLastRegionAreaCode() {
        String value = prefs.getString("last_region_area_code", "0");
        return value != null ? value : "0";
    }

    public final boolean isClosePermissionGuide() {
        String value = prefs.getString("close_permission_guide", "N");
        if (value == null) value = "N";
        return StringsKt.equals(value, "Y", true);
    }

    /**
     * 아이콘 타입. Default is "b".
     */
    public final String getIconType() {
        String value = prefs.getString("icon_type", "b");
        return value != null ? value : "b";

    }

    public final String getBaseAir() {
        String value = prefs.getString("base_air", "K");
        return value != null ? value : "K";
    }

    public final int getBaseDay() {
        return prefs.getInt("base_day", 1);
    }

    public final int getLastThemeMode() {
        // -1 is returned when no theme mode has been saved.
        return prefs.getInt("last_theme_mode", -1);
    }

    public final boolean isShowMainAniIcon() {
        String value = prefs.getString("show_main_ani_icon", "Y");
        if (value == null) value = "Y";
        return StringsKt.equals(value, "Y", true);
    }

    /**
     * 권한 확인 상태 문자열.
     * <pre>디폴트값 "N".</pre>
     */
    public final String getPermissionCheck() {
        // The key name includes "_2". Renaming it makes previously stored values unreadable.
        String value = prefs.getString("permission_check_2", "N");
        return value != null ? value : "N";
    }

    /**
     * 데이터 업데이트 주기.
     * <pre>- 설정은 프리퍼런스 키 "data_update_duration".
     *   - 디폴트값 3.
     * </pre>
     */
    public final int getDataUpdateDuration() {
        return prefs.getInt("data_update_duration", 3);
    }

    public final void setBriefNotiActive(boolean value) {
        String status = value ? "Y" : "N";
        // apply() writes to disk asynchronously, but getters see the new value immediately.
        prefs.edit().putString("active_brief_noti", status).apply();
    }

    /**
     * 알림 활성화 여부를 프리퍼런스 키 "active_noti" 에 "Y" 또는 "N" 으로 저장합니다.
     */
    public final void setNotiActive(boolean value) {
        // Writing "Y"/"N" keeps the value readable by isNotiActive.
        String status = value ? "Y" : "N";
        prefs.edit().putString("active_noti", status).apply();
    }

    /**
     * 마지막 지역의 지역 코드를 저장합니다.
     */
    public final void setLastRegionAreaCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("last_region_area_code", value).apply();
    }

    /**
     * 권한 가이드를 닫았는지 여부를 "Y" 또는 "N" 으로 저장합니다.
     */
    public final void setClosePermissionGuide(boolean value) {
        String status = value ? "Y" : "N";
        prefs.edit().putString("close_permission_guide", status).apply();
    }

    /**
     * 아이콘 타입을 저장합니다.
     */
    public final void setIconType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("icon_type", value).apply();
    }

    public final void setBaseAir(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("base_air", value).apply();
    }

    public final void setBaseDay(int value) {
        prefs.edit().putInt("base_day", value).apply();
    }

    public final void setLastThemeMode(int value) {
        prefs.edit().putInt("last_theme_mode", value).apply();
    }

    public final void setShowMainAniIcon(boolean value) {
        String status = value ? "Y" : "N";
        prefs.edit().putString("show_main_ani_icon", status).apply();
    }

    /**
     * 권한 확인 상태 문자열을 저장합니다.
     *
     * @param value 권한 확인 상태 문자열
     */
    public final void setPermissionCheck(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("permission_check_2", value).apply();
    }

    /**
     * 데이터 업데이트 주기를 프리퍼런스 키 "data_update_duration" 에 저장합니다.
     */
    public final void setDataUpdateDuration(int value) {
        prefs.edit().putInt("data_update_duration", value).apply();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
