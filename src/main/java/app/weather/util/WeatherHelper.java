/*
 * Maps raw weather and air-quality readings to what the screens show: drawables and Lottie asset
 * paths for condition codes, and localized strings and colors for wind, rain, UV and pollutant
 * grades. Condition codes are integers handled by range, with thunder drawables for 200–232, rain
 * for 300–321 and 500–531, snow for 600–622, mist for 701–781, clear for 800 and cloud for
 * 801–804. getSkyCodeFromSummary and getSkyCodeFromCodes produce such codes, and the icon,
 * description and Lottie methods take them back as text parsed by DateFormatter.toInt. Grade
 * methods parse text into bands, returning 0 when parsing fails, and the text and color methods
 * turn those grades into resources. Nothing here keeps mutable state; the two DAO methods read
 * through the DAOs passed in, and the time helpers read the device clock on each call.
 */
package app.weather.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;
import com.dormeno.weather.data.db.ent.CurrentAirEnt;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class WeatherHelper {

    /**
     * Shared instance used to reach the non-static methods; the class has no fields besides the
     * two references to it, so each result depends only on the arguments, the clock, resources or
     * the DAOs passed in.
     */
    public static final WeatherHelper INSTANCE = new WeatherHelper();

    /** The same instance; some callers name it in lower case. */
    public static final WeatherHelper instance = INSTANCE;

    /**
     * Picks a drawable for a condition code in one of four variants: iconType "t" chooses the thin
     * set and any other value the regular set, and isDarkModeEnabled chooses the dark set within
     * each. Inside a variant the code is tested in order: 800 clear, 804 cloud, 801–803 partly
     * cloudy, 521 shower, then rain, snow, thunder and mist ranges. is_day only matters for clear,
     * partly cloudy and shower. For example "521" with iconType "t", dark mode and night gives
     * ic_weather_shower_night_thin_dark.
     */
    public static final int getWeatherIcon(String weatherId, boolean is_day, String iconType, boolean isDarkModeEnabled) {
        Intrinsics.checkNotNullParameter(weatherId, "weatherId");
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        Timber.Forest.d("weatherIcon Weather Id: "+ weatherId);

        // weatherId is a numeric code in text form; all four variant blocks below test this one
        // parsed value.
        int code = DateFormatter.INSTANCE.toInt(weatherId);

        if (Intrinsics.areEqual(iconType, "t")) {
            if (isDarkModeEnabled) {
                if (code == 800) {
                    return is_day ? R.drawable.ic_weather_day_thin_dark : R.drawable.ic_weather_night_thin_dark;
                } else if (code == 804) {
                    return R.drawable.ic_weather_cloud_thin_dark;
                } else if (code == 801) {
                    return is_day ? R.drawable.ic_weather_cloud_day_thin_dark : R.drawable.ic_weather_cloud_night_thin_dark;
                } else if (code >= 801 && code <= 804) {
                    return is_day ? R.drawable.ic_weather_cloud_day_thin_dark : R.drawable.ic_weather_cloud_night_thin_dark;
                }

                // 521 has to be tested before the 500–531 rain range; otherwise it would get the
                // plain rain icon instead of the shower one. The same order holds in the other
                // three variants.
                if (code == 521) return is_day ? R.drawable.ic_weather_shower_day_thin_dark : R.drawable.ic_weather_shower_night_thin_dark;
                else if ((code >= 500 && code <= 531) || (code >= 300 && code <= 321)) return R.drawable.ic_weather_rain_thin_dark;
                else if (code >= 600 && code <= 622) return R.drawable.ic_weather_snow_thin_dark;
                else if (code >= 200 && code <= 232) return R.drawable.ic_weather_thunder_thin_dark;
                else if (code == 701 || code == 721 || code == 741) return R.drawable.ic_weather_mist_thin_dark;
                else if (code >= 701 && code <= 781) return R.drawable.ic_weather_mist_thin_dark;

                // Codes outside every range fall back to ic_weather_day in all four variants, so
                // the thin and dark sets also return this regular drawable.
                return R.drawable.ic_weather_day;
            } else {
                if (code == 800) {
                    return is_day ? R.drawable.ic_weather_day_thin : R.drawable.ic_weather_night_thin;
                } else if (code == 804) {
                    return R.drawable.ic_weather_cloud_thin;
                } else if (code == 801) {
                    return is_day ? R.drawable.ic_weather_cloud_day_thin : R.drawable.ic_weather_cloud_night_thin;
                } else if (code >= 801 && code <= 804) {
                    return is_day ? R.drawable.ic_weather_cloud_day_thin : R.drawable.ic_weather_cloud_night_thin;
                }

                if (code == 521) return is_day ? R.drawable.ic_weather_shower_day_thin : R.drawable.ic_weather_shower_night_thin;
                else if ((code >= 500 && code <= 531) || (code >= 300 && code <= 321)) return R.drawable.ic_weather_rain_thin;
                else if (code >= 600 && code <= 622) return R.drawable.ic_weather_snow_thin;
                else if (code >= 200 && code <= 232) return R.drawable.ic_weather_thunder_thin;
                else if (code == 701 || code == 721 || code == 741) return R.drawable.ic_weather_mist_thin;
                else if (code >= 701 && code <= 781) return R.drawable.ic_weather_mist_thin;

                return R.drawable.ic_weather_day;
            }
        } else {
            if (isDarkModeEnabled) {
                if (code == 800) {
                    return is_day ? R.drawable.ic_weather_day_dark : R.drawable.ic_weather_night_dark;
                } else if (code == 804) {
                    return R.drawable.ic_weather_cloud_dark;
                } else if (code == 801) {
                    return is_day ? R.drawable.ic_weather_cloud_day_dark : R.drawable.ic_weather_cloud_night_dark;
                } else if (code >= 801 && code <= 804) {
                    return is_day ? R.drawable.ic_weather_cloud_day_dark : R.drawable.ic_weather_cloud_night_dark;
                }

                if (code == 521) return is_day ? R.drawable.ic_weather_shower_day_dark : R.drawable.ic_weather_shower_night_dark;
                else if ((code >= 500 && code <= 531) || (code >= 300 && code <= 321)) return R.drawable.ic_weather_rain_dark;
                else if (code >= 600 && code <= 622) return R.drawable.ic_weather_snow_dark;
                else if (code >= 200 && code <= 232) return R.drawable.ic_weather_thunder_dark;
                else if (code == 701 || code == 721 || code == 741) return R.drawable.ic_weather_mist_dark;
                else if (code >= 701 && code <= 781) return R.drawable.ic_weather_mist_dark;

                return R.drawable.ic_weather_day;
            } else {
                if (code == 800) {
                    return is_day ? R.drawable.ic_weather_day : R.drawable.ic_weather_night;
                } else if (code == 804) {
                    return R.drawable.ic_weather_cloud;
                } else if (code == 801) {
                    return is_day ? R.drawable.ic_weather_cloud_day : R.drawable.ic_weather_cloud_night;
                } else if (code >= 801 && code <= 804) {
                    return is_day ? R.drawable.ic_weather_cloud_day : R.drawable.ic_weather_cloud_night;
                }

                if (code == 521) return is_day ? R.drawable.ic_weather_shower_day : R.drawable.ic_weather_shower_night;
                else if ((code >= 500 && code <= 531) || (code >= 300 && code <= 321)) return R.drawable.ic_weather_rain;
                else if (code >= 600 && code <= 622) return R.drawable.ic_weather_snow;
                else if (code >= 200 && code <= 232) return R.drawable.ic_weather_thunder;
                else if (code == 701 || code == 721 || code == 741) return R.drawable.ic_weather_mist;
                else if (code >= 701 && code <= 781) return R.drawable.ic_weather_mist;

                return R.drawable.ic_weather_day;
            }
        }
    }

    /**
     * Turns a free-text summary into a condition code by case-sensitive substring search, since
     * the third argument is false. Three groups run one after another and a later match overwrites
     * an earlier one: sky state (800, 802, 804), then the mist-type keywords (741, 701, 721), then
     * precipitation. A summary with none of the keywords returns 0.
     */
    public final int getSkyCodeFromSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        int code = 0;

        if (StringsKt.contains(summary, "맑음", false)) code = 800;
        else if (StringsKt.contains(summary, "구름", false)) code = 802;
        else if (StringsKt.contains(summary, "흐림", false)) code = 804;

        if (StringsKt.contains(summary, "안개", false)) code = 741;
        else if (StringsKt.contains(summary, "박무", false)) code = 701;
        else if (StringsKt.contains(summary, "연무", false)) code = 721;

        // Precipitation is checked last so it wins over sky and mist. Combined keywords come
        // before their single parts: a summary holding both 구름 and 비 first gets 802 from the sky
        // group, then 521 here, where the lone 비 test would have given 501. 눈날림 also contains 눈,
        // so the 눈 && 비 test catches it first whenever 비 is present.
        if (StringsKt.contains(summary, "눈", false) && StringsKt.contains(summary, "비", false)) code = 616;
        else if (StringsKt.contains(summary, "눈날림", false) && StringsKt.contains(summary, "빗방울", false)) code = 615;
        else if (StringsKt.contains(summary, "눈날림", false)) code = 600;
        else if (StringsKt.contains(summary, "눈", false)) code = 601;
        else if (StringsKt.contains(summary, "구름", false) && StringsKt.contains(summary, "비", false)) code = 521;
        else if (StringsKt.contains(summary, "비", false)) code = 501;
        else if (StringsKt.contains(summary, "빗방울", false)) code = 500;

        return code;
    }

    /**
     * Converts a bearing in degrees to one of sixteen direction strings. Adding 11.25 moves the
     * sector edges so each named direction sits in the middle of its sector: 100° gives 111.25 /
     * 22.5 ≈ 4.94, truncated to 4, so dir_4. Values from 348.75 up to just below 371.25 give index
     * 16, which shares dir_0 with index 0.
     */
    public static final String getWindDirection(Context context, int deg) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 16 compass sectors of 22.5 degrees each, centred on the named direction
        int index = (int) ((deg + 11.25) / 22.5);
        @StringRes int resid;

        switch (index) {
            case 0: case 16: resid = R.string.dir_0; break;
            case 1: resid = R.string.dir_1; break;
            case 2: resid = R.string.dir_2; break;
            case 3: resid = R.string.dir_3; break;
            case 4: resid = R.string.dir_4; break;
            case 5: resid = R.string.dir_5; break;
            case 6: resid = R.string.dir_6; break;
            case 7: resid = R.string.dir_7; break;
            case 8: resid = R.string.dir_8; break;
            case 9: resid = R.string.dir_9; break;
            case 10: resid = R.string.dir_10; break;
            case 11: resid = R.string.dir_11; break;
            case 12: resid = R.string.dir_12; break;
            case 13: resid = R.string.dir_13; break;
            case 14: resid = R.string.dir_14; break;
            case 15: resid = R.string.dir_15; break;
            // The int cast truncates toward zero, so bearings down to just above −33.75 still give
            // index 0 and dir_0. Anything lower, or 371.25 and above, gives an index outside 0–16
            // and returns "-".
            default: return "-";
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Buckets a wind speed into a short summary string: above 0 and below 4 is weak, below 9
     * little strong, below 14 strong, and 14 and above very strong. Zero or negative speeds give
     * "-". For 8.5 the second test matches, so the result is wind_s_little_strong.
     */
    public static final String getWindSpeedSummary(Context context, float windSpeedText) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str =  "-";
        if (windSpeedText <= 0.0f) return str;

        @StringRes int resid;
        if (windSpeedText < 4.0f) {
            resid = R.string.wind_s_weak;
        } else if (windSpeedText < 9.0f) {
            resid = R.string.wind_s_little_strong;
        } else if (windSpeedText < 14.0f) {
            resid = R.string.wind_s_strong;
        } else if (windSpeedText >= 14.0f) {
            resid = R.string.wind_s_very_strong;
        } else {
            // Only NaN reaches this branch, since it fails every comparison above.
            return str;
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Uses the same 4, 9 and 14 boundaries as getWindSpeedSummary, so text and color agree; zero
     * or below gives grey. A NaN speed fails every test and lands in the red branch.
     */
    public static final int getWindColor(Context context, float windSpeedText) {
        Intrinsics.checkNotNullParameter(context, "context");
        @ColorRes int resid;
        if (windSpeedText <= 0.0f) {
            resid = R.color.colorGrey700;
        } else if (windSpeedText < 4.0f) {
            resid = R.color.colorLightBlue700;
        } else if (windSpeedText < 9.0f) {
            resid = R.color.colorGreen700;
        } else if (windSpeedText < 14.0f) {
            resid = R.color.colorOrange700;
        } else {
            resid = R.color.colorRed500;
        }
        return ContextCompat.getColor(context, resid);
    }

    /**
     * Same boundaries and the same "-" for non-positive or NaN speeds as getWindSpeedSummary,
     * mapped to the wind_* strings instead of the wind_s_* ones.
     */
    public static final String getWindStrengthText(Context context, float windSpeedText) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str =  "-";
        if (windSpeedText <= 0.0f) return str;

        @StringRes int resid;
        if (windSpeedText < 4.0f) {
            resid = R.string.wind_weak;
        } else if (windSpeedText < 9.0f) {
            resid = R.string.wind_little_strong;
        } else if (windSpeedText < 14.0f) {
            resid = R.string.wind_strong;
        } else if (windSpeedText >= 14.0f) {
            resid = R.string.wind_very_strong;
        } else {
            return str;
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Day is hours 6 through 19 of the device's local clock, inclusive, so 19:59 counts as day and
     * 20:00 as night.
     */
    public static final boolean isDaytime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour <= 19 && hour >= 6;
    }

    /**
     * Applies the same 6–19 window to an hour supplied by the caller, with no range check: 25 or
     * −1 simply count as night.
     */
    public static final boolean isDaytimeHour(int hour) {
        return hour <= 19 && hour >= 6;
    }

    /**
     * Returns the date as yyyyMMdd, taken with the same 45-minute shift as getBaseTime so the two
     * stay paired: at 00:30 the result is the previous day's date, matching base time "2300".
     */
    public final String getBaseDate() {
        Calendar calendar = Calendar.getInstance();
        // Date taken 45 minutes back from now
        calendar.add(Calendar.MINUTE, -45);
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return dateFormatter.format(time, "yyyyMMdd");
    }

    /**
     * Formats the shifted hour as a four-digit HH00 string: at 09:40 the shifted time is 08:55,
     * giving "0800". This method and getBaseDate each read the clock separately.
     */
    public final String getBaseTime() {
        Calendar calendar = Calendar.getInstance();
        // Hour taken 45 minutes back from now
        calendar.add(Calendar.MINUTE, -45);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%02d00", Arrays.copyOf(new Object[]{Integer.valueOf(hour)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Turns a condition code into a localized description by testing specific codes before the
     * ranges that contain them: 500 before 500–531, then 600, 616 and 615 before 600–622, and 701
     * and 721 before the mist range. So "500" gives little_rain, "510" rain, "701" mist and "711"
     * fog. Codes that match nothing return the clear_sky string prepared up front.
     */
    public static final String getSkyDescription(Context context, String weatherId) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");

        @StringRes int resid;

        int code = DateFormatter.INSTANCE.toInt(weatherId);
        // Fallback for unmatched codes; the final else returns it unchanged.
        String str = context.getString(R.string.clear_sky);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");

        if (code == 800) {
            string = context.getString(R.string.clear_sky);
        } else if (code == 804) {
            resid = R.string.broken_clouds;
            string = context.getString(resid);
        } else if (code == 801) {
            resid = R.string.few_clouds;
            string = context.getString(resid);
        } else if (code >= 801 && code <= 804) {
            // Reached only for 802 and 803, since 801 and 804 were taken by the tests above.
            resid = R.string.scattered_clouds;
            string = context.getString(resid);
        } else if (code == 500) {
            resid = R.string.little_rain;
            string = context.getString(resid);
        } else if (code == 521) {
            resid = R.string.shower_rain;
            string = context.getString(resid);
        } else if ((code >= 500 && code <= 531) || (code >= 300 && code <= 321)) {
            string = context.getString(R.string.rain);
        } else if (code == 600) {
            resid = R.string.little_snow;
            string = context.getString(resid);
        } else if (code == 616) {
            resid = R.string.rain_and_snow;
            string = context.getString(resid);
        } else if (code == 615) {
            resid = R.string.little_rain_and_snow;
            string = context.getString(resid);
        } else if (code >= 600 && code <= 622) {
            resid = R.string.snow;
            string = context.getString(resid);
        } else if (code >= 200 && code <= 232) {
            resid = R.string.thunderstorm;
            string = context.getString(resid);
        } else if (code == 701) {
            resid = R.string.mist;
            string = context.getString(resid);
        } else if (code == 721) {
            resid = R.string.haze;
            string = context.getString(resid);
        } else if (code == 741 || (code >= 701 && code <= 781)) {
            str = context.getString(R.string.fog);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            return str;
        } else {
            return str;
        }

        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Grades a rainfall amount as weak (above 0 and below 9), normal (below 45), strong (below 90)
     * or very strong (90 and above). Zero, negative or NaN amounts give an empty string. For 50
     * the first two tests fail and strong is chosen.
     */
    public static final String getThreeHourRainfallText(Context context, float rainfall) {
        Intrinsics.checkNotNullParameter(context, "context");

        @StringRes int resid;

        if (rainfall > 0.0f && rainfall < 9.0f) {
            resid = R.string.weak;
        } else if (rainfall > 0.0f && rainfall < 45.0f) {
            resid = R.string.normal;
        } else if (rainfall > 0.0f && rainfall < 90.0f) {
            resid = R.string.strong;
        } else if (rainfall >= 90.0f) {
            resid = R.string.very_strong;
        } else {
            return "";
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Same four grades as getThreeHourRainfallText but with boundaries at 3, 15 and 30, so 12
     * gives normal. Non-positive amounts give an empty string rather than "-".
     */
    public static final String getPrecipitationText(Context context, float amount) {
        Intrinsics.checkNotNullParameter(context, "context");

        @StringRes int resid;

        if (amount > 0.0f && amount < 3.0f) {
            resid = R.string.weak;
        } else if (amount > 0.0f && amount < 15.0f) {
            resid = R.string.normal;
        } else if (amount > 0.0f && amount < 30.0f) {
            resid = R.string.strong;
        } else if (amount >= 30.0f) {
            resid = R.string.very_strong;
        } else {
            return "";
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Maps grades 1 to 4 to the same light blue, green, orange and red palette as getWindColor; 0,
     * 5 or any other value keeps grey.
     */
    public static final int getLevelColor(Context context, int grade) {
        Intrinsics.checkNotNullParameter(context, "context");
        @ColorRes int resid = R.color.colorGrey700;

        if (1 == grade) {
            resid = R.color.colorLightBlue700;
        } else if (2 == grade) {
            resid = R.color.colorGreen700;
        } else if (3 == grade) {
            resid = R.color.colorOrange700;
        } else if (4 == grade) {
            resid = R.color.colorRed500;
        }

        return ContextCompat.getColor(context, resid);
    }

    /**
     * Text for grades 1–4 as returned by the pollutant grade methods; 0 from a parse failure, or
     * any other value, gives "-".
     */
    public static final String getAirGradeText(Context context, int grade) {
        Intrinsics.checkNotNullParameter(context, "context");

        @StringRes int resid;

        if (grade == 1) {
            resid = R.string.good;
        } else if (grade == 2) {
            resid = R.string.moderate;
        } else if (grade == 3) {
            resid = R.string.unhealthy;
        } else if (grade != 4) {
            return "-";
        } else {
            resid = R.string.very_unhealthy;
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Matches the summary exactly, and accepts both the spaced and unspaced form of 매우 나쁨.
     * Anything else, including extra whitespace around a known word, gets the help icon.
     */
    public static final int getEmoticonIcon(String summary) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        switch (summary) {
            case "보통": return R.drawable.emoticon_happy_outline;
            case "나쁨": return R.drawable.emoticon_confused_outline;
            case "매우 나쁨": return R.drawable.emoticon_angry_outline;
            case "매우나쁨": return R.drawable.emoticon_angry_outline;
            case "좋음": return R.drawable.emoticon_kiss_outline;
        }

        return R.drawable.help_circle_outline;
    }

    /**
     * Colors the same summary strings as getEmoticonIcon; z chooses the lighter 200 shades instead
     * of the 700 and 500 ones. Unknown summaries stay grey either way. context is only checked
     * after summary, so a null context fails at that second check.
     */
    public static final int getEmoticonColor(Context context, String summary, boolean z) {
        Intrinsics.checkNotNullParameter(summary, "summary");

        Intrinsics.checkNotNull(context);
        @ColorRes int resid = R.color.colorGrey700;

        if (Intrinsics.areEqual("좋음", summary)) {
            resid = z ? R.color.colorLightBlue200 : R.color.colorLightBlue700;
        } else if (Intrinsics.areEqual("보통", summary)) {
            resid = z ? R.color.colorGreen200 : R.color.colorGreen700;
        } else if (Intrinsics.areEqual("나쁨", summary)) {
            resid = z ? R.color.colorOrange200 : R.color.colorOrange700;
        } else if (Intrinsics.areEqual("매우나쁨", summary) || Intrinsics.areEqual("매우 나쁨", summary)) {
            resid = z ? R.color.colorRed200 : R.color.colorRed500;
        }

        return ContextCompat.getColor(context, resid);
    }

    /**
     * Returns a Lottie asset path for a condition code, with z true choosing the day animation.
     * Groups follow getWeatherIcon, except that 804 uses the mist animation and the day/night
     * choice also applies to rain, snow, thunder and mist. Codes outside every group return the
     * day clear-sky file whatever z is. file and file2 hold the day and night defaults shared by
     * the two cloud tests and by the two rain ranges, so editing one of those literals changes
     * both cases that share it.
     */
    public static final String getWeatherLottie(String weatherId, boolean z) {
        Intrinsics.checkNotNullParameter(weatherId, "weatherId");

        Timber.Forest.d("weatherIcon Weather Id: "+ weatherId);

        String file;
        int code = DateFormatter.INSTANCE.toInt(weatherId);

        if (code == 800) {
            file = "lottie/weather_day_clear_sky.json";
            if (!z) {
                file = "lottie/weather_night_clear_sky.json";
            }
        } else if (code == 804) {
            file = "lottie/weather_day_mist.json";
            if (!z) {
                file = "lottie/weather_night_mist.json";
            }
        } else {
            file = "lottie/weather_day_scattered_clouds.json";
            String file2 = "lottie/weather_night_scattered_clouds.json";
            if (code == 801) {
                if (!z) {
                    file = file2;
                }
            } else if (code >= 801 && code <= 804) {
                if (!z) {
                    file = file2;
                }
            } else if (code == 521) {
                file = z ? "lottie/weather_day_shower_rains.json" : "lottie/weather_night_shower_rains.json";
            } else {
                file = "lottie/weather_day_rain.json";
                file2 = "lottie/weather_night_rain.json";
                if (code >= 500 && code <= 531) {
                    if (!z) {
                        file = file2;
                    }
                } else if (code >= 300 && code <= 321) {
                    if (!z) {
                        file = file2;
                    }
                } else if (code >= 600 && code <= 622) {
                    file = z ? "lottie/weather_day_snow.json" : "lottie/weather_night_snow.json";
                } else if (code < 200 || code > 232) {
                    // Every leftover code outside 200–232 reaches this block; 200–232 falls to the
                    // final else below.
                    if (code == 701) {
                        file = z ? "lottie/weather_day_mist.json" : "lottie/weather_night_mist.json";
                    } else if (code == 721) {
                        file = z ? "lottie/weather_day_mist.json" : "lottie/weather_night_mist.json";
                    } else if (code == 741) {
                        file = z ? "lottie/weather_day_mist.json" : "lottie/weather_night_mist.json";
                    } else if (code >= 701 && code <= 781) {
                        file = z ? "lottie/weather_day_mist.json" : "lottie/weather_night_mist.json";
                    } else {
                        file = "lottie/weather_day_clear_sky.json";
                    }
                } else {
                    file = z ? "lottie/weather_day_thunderstorm.json" : "lottie/weather_night_thunderstorm.json";
                }
            }
        }
        return file;
    }

    /**
     * Returns a perceived temperature as an integer string, from a temperature in °C and a wind
     * speed in m/s. When it is 13 °C or colder and the wind exceeds 4.8 km/h (about 1.33 m/s), the
     * wind chill formula applies; otherwise the temperature is rounded without wind. Any parse
     * failure is logged and returns "-".
     */
    public static final String getWindChillTemp(String sTempValue, String sWindValue) {

        Intrinsics.checkNotNullParameter(sTempValue, "sTempValue");
        Intrinsics.checkNotNullParameter(sWindValue, "sWindValue");

        String result = "-";

        try {
            float tempValue = Float.parseFloat(sTempValue);
            // Wind speed converted from m/s to km/h
            float windKmh = Float.parseFloat(sWindValue) * 3.6f;
            Timber.Forest.d("Temp: "+ tempValue + ", Wind: "+ sWindValue +" > "+ windKmh);

            if (tempValue <= 13.0f && windKmh > 4.8d) {
                // Wind chill index
                double temp = tempValue;
                double wind = windKmh;
                // Standard wind chill formula with temperature in °C and wind in km/h. With 0 °C
                // and 5 m/s the wind is 18 km/h, 18^0.16 ≈ 1.588, and the value passed to roundToInt is
                // 13.12 − 18.06 ≈ −4.9.
                result = String.valueOf(MathKt.roundToInt(((((0.6215d * temp) + 13.12d) - (Math.pow(wind, 0.16d) * 11.37d)) + ((temp * 0.3965d) * Math.pow(wind, 0.16d)))));
            } else {
                double temp = tempValue;
                // Without wind chill, temperatures above 13 round up and the rest round down: 13.2
                // gives 14, while 5.7 with calm wind gives 5.
                result = String.valueOf((int) (tempValue > 13.0f ? Math.ceil(temp) : Math.floor(temp)));
            }
            Timber.Forest.d("BodyTemp: "+ result);
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return result;
    }

    /**
     * Bands a wind speed: 2 or less is 1, above 2 up to 9 is 2, above 9 up to 15 is 3, and above
     * 15 is 4. Text that doesn't parse gives 0. So "9" gives 2 and "9.1" gives 3, and negative
     * values fall into grade 1.
     */
    public final int getWindSpeedGrade(String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");

        int parseInt;
        try {
            double parseDouble = Double.parseDouble(valueTxt);
            parseInt = parseDouble > 2.0d && parseDouble <= 9.0d ? 2
                    : parseDouble > 9.0d && parseDouble <= 15.0d ? 3 : parseDouble > 15.0d ? 4 : 1;
            return parseInt;
        } catch (Exception e) {
            Timber.Forest.e(e);

            return 0;
        }
    }

    /**
     * Looks up air records for the day before date and returns the first one, with its blank
     * fields patched from the others. A null or empty result list returns null. The first list
     * element itself is changed and returned, not a new object.
     */
    public static final CurrentAirEnt getCurrentAirEntity(WeatherDao weatherDao, String areaCode, String date) {
        Intrinsics.checkNotNullParameter(weatherDao, "weatherDao");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(date, "date");

        CurrentAirEnt airEnt = null;

        Calendar calendar = DateFormatter.INSTANCE.toCalendar("yyyyMMdd", date);
        // The lookup uses the day before the given yyyyMMdd date.
        // Calendar carries the change across month and year ends.
        calendar.add(Calendar.DATE, -1);
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        List<CurrentAirEnt> list = weatherDao.findCurrentAir(areaCode, dateFormatter.format(time, "yyyyMMdd"));

        Collection collection = list;
        boolean z = true;
        // z ends true only when the list is null or empty.
        if (!(collection == null || collection.isEmpty())) {
            z = false;
        }
        if (!z) {
            airEnt = list.get(0);

            if (list.size() >= 2) {
                int size = list.size();

                // Empty or "-" values of the first record are filled in from the following records
                for (int i = 1; i < size; i++) {
                    // Each field is tested again on every pass, so it takes the value of the first
                    // later record that isn't empty or "-". If all of them are blank, it ends with
                    // the last record's value. With three records whose O3 values are "-", "" and
                    // "0.03", the first record ends with "0.03".
                    CurrentAirEnt airEnt2 = list.get(i);

                    if (airEnt.getPm25Grade1h().length() == 0 || Intrinsics.areEqual(airEnt.getPm25Grade1h(), "-")) {
                        airEnt.setPm25Grade1h(airEnt2.getPm25Grade1h());
                    }
                    if (airEnt.getCoValue().length() == 0 || Intrinsics.areEqual(airEnt.getCoValue(), "-")) {
                        airEnt.setCoValue(airEnt2.getCoValue());
                    }
                    if (airEnt.getPm25Value24h().length() == 0 || Intrinsics.areEqual(airEnt.getPm25Value24h(), "-")) {
                        airEnt.setPm25Value24h(airEnt2.getPm25Value24h());
                    }
                    if (airEnt.getPm10Value24h().length() == 0 || Intrinsics.areEqual(airEnt.getPm10Value24h(), "-")) {
                        airEnt.setPm10Value24h(airEnt2.getPm10Value24h());
                    }
                    if (airEnt.getSo2Grade().length() == 0 || Intrinsics.areEqual(airEnt.getSo2Grade(), "-")) {
                        airEnt.setSo2Grade(airEnt2.getSo2Grade());
                    }
                    if (airEnt.getPm10Grade24h().length() == 0 || Intrinsics.areEqual(airEnt.getPm10Grade24h(), "-")) {
                        airEnt.setPm10Grade24h(airEnt2.getPm10Grade24h());
                    }
                    if (airEnt.getCoGrade().length() == 0 || Intrinsics.areEqual(airEnt.getCoGrade(), "-")) {
                        airEnt.setCoGrade(airEnt2.getCoGrade());
                    }
                    if (airEnt.getPm25Grade24h().length() == 0 || Intrinsics.areEqual(airEnt.getPm25Grade24h(), "-")) {
                        airEnt.setPm25Grade24h(airEnt2.getPm25Grade24h());
                    }
                    if (airEnt.getNo2Value().length() == 0 || Intrinsics.areEqual(airEnt.getNo2Value(), "-")) {
                        airEnt.setNo2Value(airEnt2.getNo2Value());
                    }
                    if (airEnt.getPm10Grade1h().length() == 0 || Intrinsics.areEqual(airEnt.getPm10Grade1h(), "-")) {
                        airEnt.setPm10Grade1h(airEnt2.getPm10Grade1h());
                    }
                    if (airEnt.getSo2Value().length() == 0 || Intrinsics.areEqual(airEnt.getSo2Value(), "-")) {
                        airEnt.setSo2Value(airEnt2.getSo2Value());
                    }
                    if (airEnt.getPm25Value1h().length() == 0 || Intrinsics.areEqual(airEnt.getPm25Value1h(), "-")) {
                        airEnt.setPm25Value1h(airEnt2.getPm25Value1h());
                    }
                    if (airEnt.getPm10Value1h().length() == 0 || Intrinsics.areEqual(airEnt.getPm10Value1h(), "-")) {
                        airEnt.setPm10Value1h(airEnt2.getPm10Value1h());
                    }
                    if (airEnt.getKhaiValue().length() == 0 || Intrinsics.areEqual(airEnt.getKhaiValue(), "-")) {
                        airEnt.setKhaiValue(airEnt2.getKhaiValue());
                    }
                    if (airEnt.getO3Grade().length() == 0 || Intrinsics.areEqual(airEnt.getO3Grade(), "-")) {
                        airEnt.setO3Grade(airEnt2.getO3Grade());
                    }
                    if (airEnt.getKhaiGrade().length() == 0 || Intrinsics.areEqual(airEnt.getKhaiGrade(), "-")) {
                        airEnt.setKhaiGrade(airEnt2.getKhaiGrade());
                    }
                    if (airEnt.getNo2Grade().length() == 0 || Intrinsics.areEqual(airEnt.getNo2Grade(), "-")) {
                        airEnt.setNo2Grade(airEnt2.getNo2Grade());
                    }
                    if (airEnt.getO3Value().length() == 0 || Intrinsics.areEqual(airEnt.getO3Value(), "-")) {
                        airEnt.setO3Value(airEnt2.getO3Value());
                    }
                }
            }
        }
        return airEnt;
    }

    /**
     * Parses an integer and bands it: up to 50, negatives included, is 1; 51–100 is 2; 101–250 is
     * 3; above 250 is 4. Decimal text such as "0.5" fails Integer.parseInt and gives 0, as does
     * any non-number. For "120" the second test matches, giving 3.
     */
    public final int getSo2Grade(String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");

        int i = 0;
        try {
            int parseInt = Integer.parseInt(valueTxt);

            if (51 <= parseInt && parseInt < 101) {
                i = 2;
            } else if (101 <= parseInt && parseInt < 251) {
                i = 3;
            } else {
                // Only values below 51 or above 250 reach here, and this test splits them into 1
                // and 4.
                i = parseInt <= 250 ? 1 : 4;
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return i;
    }

    /**
     * Bands a decimal reading: 0.03 or less is 1, up to 0.06 is 2, up to 0.2 is 3, and above 0.2
     * is 4. Unparseable text gives 0. Upper bounds are inclusive, so "0.06" gives 2.
     */
    public final int getO3Grade(String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");

        int parseInt;
        try {
            double parseDouble = Double.parseDouble(valueTxt);
            parseInt = parseDouble > 0.03d && parseDouble <= 0.06d ? 2
                    : parseDouble > 0.06d && parseDouble <= 0.2d ? 3 : parseDouble > 0.2d ? 4 : 1;
        } catch (Exception e) {
            Timber.Forest.e(e);

            parseInt = 0;
        }
        return parseInt;
    }

    /**
     * Same shape as getO3Grade, with upper bounds 0.03, 0.09 and 0.15; "0.1" gives 3.
     */
    public final int getNo2Grade(String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");

        int parseInt;
        try {
            double parseDouble = Double.parseDouble(valueTxt);
            parseInt = parseDouble > 0.03d && parseDouble <= 0.09d ? 2
                    : parseDouble > 0.09d && parseDouble <= 0.15d ? 3 : parseDouble > 0.15d ? 4 : 1;
        } catch (Exception e) {
            Timber.Forest.e(e);

            parseInt = 0;
        }
        return parseInt;
    }

    /**
     * z selects the getPm25Grade bands, otherwise the getPm10Grade bands; both parse whole numbers
     * only.
     */
    public static final int getFineDustGrade(boolean z, String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");
        return z ? getPm25Grade(valueTxt) : getPm10Grade(valueTxt);
    }

    /**
     * Up to 30 is 1, 31–80 is 2, 81–150 is 3, and above 150 is 4. A null str makes
     * Integer.parseInt throw NumberFormatException, which is caught, so null gives 0 like any
     * unparseable text.
     */
    public static final int getPm10Grade(String str) {
        int i = 0;
        try {
            int parseInt = Integer.parseInt(str);

            if (31 <= parseInt && parseInt < 81) {
                i = 2;
            } else if (81 <= parseInt && parseInt < 151) {
                i = 3;
            } else {
                i = parseInt <= 150 ? 1 : 4;
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return i;
    }

    /**
     * Same scheme as getPm10Grade with tighter bands: up to 30 is 1, 31–50 is 2, 51–100 is 3, and
     * above 100 is 4. "60" gives 3 here but 2 from getPm10Grade.
     */
    public static final int getPm25Grade(String str) {
        int i = 0;
        try {
            int parseInt = Integer.parseInt(str);

            if (31 <= parseInt && parseInt < 51) {
                i = 2;
            } else if (51 <= parseInt && parseInt < 101) {
                i = 3;
            } else {
                i = parseInt <= 100 ? 1 : 4;
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return i;
    }

    /**
     * z routes to getSo2GradeStrict, where a null str fails the not-null check and throws.
     * Otherwise null becomes an empty string, which getCoGrade cannot parse and so grades 0.
     */
    public static final int getDustGradeByFlag(boolean z, String str) {
        if (z) {
            Intrinsics.checkNotNull(str);
            return getSo2GradeStrict(str);
        }

        if (str == null) {
            str = "";
        }

        return getCoGrade(str);
    }

    /**
     * Integer bands: up to 15 is 1, 16–35 is 2, 36–75 is 3, and above 75 is 4. Unparseable text
     * gives 0.
     */
    public static final int getCoGrade(String str) {
        int i = 0;
        try {
            int parseInt = Integer.parseInt(str);

            if (16 <= parseInt && parseInt < 36) {
                i = 2;
            } else if (36 <= parseInt && parseInt < 76) {
                i = 3;
            } else {
                i = parseInt <= 75 ? 1 : 4;
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return i;
    }

    /**
     * Integer bands: up to 15 is 1, 16–25 is 2, 26–50 is 3, and above 50 is 4. "30" gives 3 here
     * but 2 from getCoGrade.
     */
    public static final int getSo2GradeStrict(String str) {
        int i = 0;
        try {
            int parseInt = Integer.parseInt(str);

            if (16 <= parseInt && parseInt < 26) {
                i = 2;
            } else if (26 <= parseInt && parseInt < 51) {
                i = 3;
            } else {
                i = parseInt <= 50 ? 1 : 4;
            }
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return i;
    }

    /**
     * Rain intensity text with boundaries at 3, 15 and 30, like getPrecipitationText, but using
     * the *_rain strings and returning "-" instead of an empty string for zero or less. NaN passes
     * the first test and fails all the others, so it also gets "-".
     */
    public static final String getRainfallText(Context context, float rainfall) {
        Intrinsics.checkNotNullParameter(context, "context");
        @StringRes int resid;
        String str = "-";

        if (rainfall <= 0.0f) return str;

        if (rainfall < 3.0f) {
            resid = R.string.weak_rain;
        } else if (rainfall < 15.0f) {
            resid = R.string.normal_rain;
        } else if (rainfall < 30.0f) {
            resid = R.string.strong_rain;
        } else if (rainfall >= 30.0f) {
            resid = R.string.very_strong_rain;
        } else {
            return str;
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Resolves an area, falling back to a fixed default AreaEnt that is built fresh on every call
     * and stamped with the current time, so the result is never null.
     */
    public static final AreaEnt getAreaEntOrDefault(WeatherDao weatherDao, BookmarkRegionDao weatherUserDao, String areaCode) {
        AreaEnt found;
        Intrinsics.checkNotNullParameter(weatherDao, "weatherDao");
        Intrinsics.checkNotNullParameter(weatherUserDao, "weatherUserDao");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");

        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");

        AreaEnt defaultAreaEnt = new AreaEnt("1100000000", "서울특별시", 60, 127, 37.56356944444444d, 126.98000833333333d, time);

        AreaEnt areaEnt = null;

        // "0" is looked up as a bookmark key and resolved through the area address it stores. Any
        // other value is an area code. Every miss returns the default.
        if (Intrinsics.areEqual(areaCode, "0")) {
            // The key passed is the literal "0"; the bookmark's stored address, not a code, is
            // what findArea receives.
            BookmarkRegionEnt bookmark = weatherUserDao.getBookmarkRegion(areaCode);
            if (bookmark == null || (found = weatherDao.findArea(bookmark.getAddress())) == null) {
                return defaultAreaEnt;
            }

            areaEnt = found;
        } else {
            found = weatherDao.findAreaByCode(areaCode);

            if (found == null) {
                return defaultAreaEnt;
            }
            areaEnt = found;
        }
        return areaEnt;
    }

    public final int getCoGradeValue(String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");

        int parseInt;
        try {
            double parseDouble = Double.parseDouble(valueTxt);
            parseInt = parseDouble > 0.02d && parseDouble <= 0.03d ? 2
                    : parseDouble > 0.03d && parseDouble <= 0.15d ? 3 : parseDouble > 0.15d ? 4 : 1;
        } catch (Exception e) {
            Timber.Forest.e(e);

            parseInt = 0;
        }
        return parseInt;
    }

    /**
     * Builds a condition code from three category codes given as text. skyCode sets a cloud code,
     * a recognized rainCode then overwrites it with a precipitation code, and stormFlag "1"
     * overrides both with 201. Unknown or null inputs leave the earlier value, so three unknown
     * inputs give 0. For skyCode "1", rainCode "4" and stormFlag "0" the result is 521.
     */
    public static final int getSkyCodeFromCodes(String skyCode, String rainCode, String stormFlag) {
        int code = 0;

        if (skyCode != null) {
            switch (skyCode) {
                case "1": code = 800; break;
                case "2": code = 801; break;
                case "3": code = 802; break;
                case "4": code = 804; break;
            }
        }

        if (rainCode != null) {
            switch (rainCode) {
                case "1": code = 501; break;
                case "2": code = 616; break;
                case "3": code = 601; break;
                case "4": code = 521; break;
                case "5": code = 500; break;
                case "6": code = 615; break;
                case "7": code = 600; break;
            }
        }

        // 201 lies in the 200–232 range that the icon, description and Lottie methods treat as
        // thunder.
        return stormFlag != null && Intrinsics.areEqual("1", stormFlag) ? 201 : code;
    }

    /**
     * Same code groups as getWeatherIcon, mapped to a single status-bar set. 802 and 803 fail both
     * the 801 test and the outside-801–804 test, so they reach the final else and get the partly
     * cloudy day or night icon. Codes matching no group get ic_stat_weather_day.
     */
    public static final int getStatusBarWeatherIcon(String weatherId, boolean isDay) {
        Intrinsics.checkNotNullParameter(weatherId, "weatherId");

        Timber.Forest.d("weatherIcon Weather Id: "+ weatherId);
        int code = DateFormatter.INSTANCE.toInt(weatherId);
        @DrawableRes int resid;

        if (code == 800) {
            resid = R.drawable.ic_stat_weather_day;
            if (!isDay) {
                resid = R.drawable.ic_stat_weather_night;
            }

        } else if (code == 804) {
            resid = R.drawable.ic_stat_weather_cloud;
        } else if (code == 801) {
            resid = R.drawable.ic_stat_weather_cloud_day;
            if (!isDay) {
                resid = R.drawable.ic_stat_weather_cloud_night;
            }
        } else if (code < 801 || code > 804) {
            if (code == 521) {
                resid = R.drawable.ic_stat_weather_shower_day;
                if (!isDay) {
                    resid = R.drawable.ic_stat_weather_shower_night;
                }
            } else if ((code >= 500 && code <= 531) || (code >= 300 && code <= 321)) {
                resid = R.drawable.ic_stat_weather_rain;
            } else if (code >= 600 && code <= 622) {
                resid = R.drawable.ic_stat_weather_snow;
            } else if (code >= 200 && code <= 232) {
                resid = R.drawable.ic_stat_weather_thunder;
            } else {
                // Mist covers 701–781, and the explicit 701, 721 and 741 tests fall inside that
                // range. Any other leftover code gets the clear-day icon whatever isDay is.
                resid = ((code == 701 || code == 721) || code == 741 || (code >= 701 && code <= 781)) ? R.drawable.ic_stat_weather_mist : R.drawable.ic_stat_weather_day;
            }
        } else {
            resid = R.drawable.ic_stat_weather_cloud_day;
            if (!isDay) {
                resid = R.drawable.ic_stat_weather_cloud_night;
            }
        }
        return resid;
    }

    /**
     * Text for UV grades 1–5 as produced by getUvIndexGrade; 0 or any other value gives "-".
     */
    public static final String getUvGradeText(Context context, int grade) {
        Intrinsics.checkNotNullParameter(context, "context");

        @StringRes int resid;

        if (grade == 1) {
            resid = R.string.low;
        } else if (grade == 2) {
            resid = R.string.middle;
        } else if (grade == 3) {
            resid = R.string.high;
        } else if (grade == 4) {
            resid = R.string.very_high;
        } else if (grade != 5) {
            return "-";
        } else {
            resid = R.string.danger;
        }

        String string = context.getString(resid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Bands an integer UV index: up to 2, negatives included, is 1; 3–5 is 2; 6–7 is 3; 8–10 is 4;
     * 11 and above is 5. Unparseable text, including decimals such as "3.5", gives 0.
     */
    public static final int getUvIndexGrade(String valueTxt) {
        Intrinsics.checkNotNullParameter(valueTxt, "valueTxt");

        int parseInt;
        try {
            parseInt = Integer.parseInt(valueTxt);

            if (3 <= parseInt && parseInt < 6) {
                parseInt = 2;
            } else {
                if (6 <= parseInt && parseInt < 8) {
                    parseInt = 3;
                } else {
                    // The char expression is only a test for 8–10. When it fails, the value is
                    // either below 3 or at least 11, and the next comparison splits those into 1
                    // and 5.
                    if ((8 <= parseInt && parseInt < 11 ? (char) 1 : (char) 0) == 0) {
                        parseInt = parseInt <= 10 ? 1 : 5;
                    } else {
                        parseInt = 4;
                    }
                }
            }
        } catch (Exception e) {
            Timber.Forest.e(e);

            parseInt = 0;
        }
        return parseInt;
    }
}
