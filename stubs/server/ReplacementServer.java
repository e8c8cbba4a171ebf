/*
 * Replacement server. It stands in for the servers the app calls, none of which can be reached
 * here: the app's own API server (the fixed address in NetworkModule), OpenWeatherMap's One Call
 * API, and the data.go.kr services of the KMA (VilageFcstInfoService_2.0, WthrWrnInfoService)
 * and AirKorea (ArpltnInforInqireSvc, MsrstnInfoInqireSvc). It answers the calls of the Retrofit
 * interfaces in app.weather.service, in the JSON shapes the DTOs read, from the JSON files of a
 * data folder (see stubs/data), and filters them by each request's parameters.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.ReplacementServer -Dexec.args="<port> <dataDir>"
 * It prints its URL; run the app with -Dweather.server.url=<that URL>.
 *
 * The data folder describes the weather by clock hour and day, not by calendar date, so that it
 * serves any day: an hourly series of n values gives, for an hour t, the value at
 * ((days from today to t) * 24 + hour of t) mod n; one value is a constant, 24 values repeat each
 * day, 72 values cover three days. Dates and times of the answers come from the request (base
 * date and time, search date) or from this machine's clock and time zone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReplacementServer {
    /**
     * Eight-digit dates, year first, used for base and forecast dates, calendar keys and AirKorea
     * airDate.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    /**
     * The hour with the minutes fixed at 00, as fcstTime carries it, so 15:40 formats as 1500.
     */
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH00");
    /**
     * Categories of getUltraSrtNcst: one item each, observed at the base hour.
     */
    private static final String[] NOWCAST = {"T1H", "RN1", "REH", "PTY", "VEC", "WSD"};
    /**
     * Categories written for each hour of an ultra-short forecast.
     */
    private static final String[] ULTRA_SHORT = {"T1H", "RN1", "SKY", "REH", "PTY", "VEC", "WSD"};
    /**
     * Categories written for each hour of a village forecast; forecast() adds TMN at 06 and TMX at
     * 15.
     */
    private static final String[] VILLAGE = {"TMP", "SKY", "PTY", "POP", "PCP", "REH", "VEC", "WSD"};
    /**
     * Keys copied from a station's hourly series into each AirKorea measurement item; a key with
     * no series is sent as "-".
     */
    private static final String[] AIR = {"so2Value", "coValue", "o3Value", "no2Value", "pm10Value", "pm25Value",
            "pm10Value24", "pm25Value24", "khaiValue", "khaiGrade", "so2Grade", "coGrade", "o3Grade", "no2Grade",
            "pm10Grade", "pm25Grade", "pm10Grade1h", "pm25Grade1h"};

    /**
     * The folder is read afresh on every request, so edits to its files show in the next answer
     * without a restart.
     */
    private final File dataDir;

    private ReplacementServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Arguments are the port and the data folder, defaulting to 8080 and stubs/data; the printed
     * URL carries the port actually bound, which is what matters when 0 asks for a free one.
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port) over the given data folder. */
    public static HttpServer start(int port, File dataDir) throws IOException {
        // A backlog of 0 lets the system choose the queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context catches every path; handle sorts requests by path itself, and with no
        // executor set they run one at a time on the server's own thread.
        server.createContext("/", new ReplacementServer(dataDir)::handle);
        server.start();
        return server;
    }

    /**
     * Every request gets a response: a raw file, a JSON answer, or a JSON error object with 404 or
     * 400.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        try {
            // A path holding ".." skips the file branch and reaches answer(), which knows no such
            // path, so it ends as a 404.
            if (path.startsWith("/files/") && !path.contains("..")) {
                // Dropping the leading slash keeps the path inside the data folder, so
                // /files/a.png reads files/a.png there; a missing file throws IOException and
                // becomes a 404.
                body = Files.readAllBytes(new File(dataDir, path.substring(1)).toPath());
            } else {
                JsonElement answer = answer(path, query(exchange.getRequestURI().getRawQuery()), exchange);
                if (answer == null) {
                    status = 404;
                    answer = error("unknown path " + path);
                }
                body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            // An IOException is mostly a missing file (404); a RuntimeException is a bad request,
            // such as a missing parameter reaching parseDouble or substring, a number that does
            // not parse, or a data file of the wrong shape (400).
            status = e instanceof IOException ? 404 : 400;
            body = new Gson().toJson(error(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        // A length of -1 tells HttpExchange there is no body; 0 would ask for chunked transfer
        // instead.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Returns null for an unknown path, which handle turns into a 404; q holds the decoded query
     * parameters, the last value winning for a repeated name.
     */
    private JsonElement answer(String path, Map<String, String> q, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/api/weather":
                // The area is found by code first, else by the nearest coordinates.
                return result(mainWeather(area(q.get("code"), q.get("lat"), q.get("lng")), exchange));
            case "/api/weathers/last":
                // A missing code means "0", that is every area.
                return result(lastWeathers(q.getOrDefault("code", "0")));
            case "/api/cctv":
                return result(cctvs(q));
            case "/data/3.0/onecall":
                return oneCall(q);
            case "/1360000/VilageFcstInfoService_2.0/getUltraSrtNcst":
            case "/1360000/VilageFcstInfoService_2.0/getUltraSrtFcst":
            case "/1360000/VilageFcstInfoService_2.0/getVilageFcst":
                // The operation is the last path segment, such as getVilageFcst, which decides
                // between nowcast and the two forecast kinds.
                return dataPortal(forecast(path.substring(path.lastIndexOf('/') + 1), q), q);
            case "/1360000/WthrWrnInfoService/getPwnStatus":
                // The warning status ignores the query apart from paging.
                return dataPortal(pwnStatus(), q);
            case "/1360000/WthrWrnInfoService/getWthrBrkNews":
                return dataPortal(breakingNews(q), q);
            case "/B552584/ArpltnInforInqireSvc/getMsrstnAcctoRltmMesureDnsty":
                return airKorea(measurements(q), q);
            case "/B552584/ArpltnInforInqireSvc/getMinuDustFrcstDspth":
                return airKorea(dustForecasts(q), q);
            case "/B552584/MsrstnInfoInqireSvc/getMsrstnList":
                return airKorea(stations(q), q);
            default:
                return null;
        }
    }

    // ---- the app's own server: BaseResultDto {error, message, data} ----

    private static JsonObject result(JsonElement data) {
        JsonObject result = new JsonObject();
        // Only mainWeather can give JsonNull (no area at all), which is then reported as error "1"
        // with "no data".
        result.addProperty("error", data.isJsonNull() ? "1" : "0");
        result.addProperty("message", data.isJsonNull() ? "no data" : "success");
        result.add("data", data);
        return result;
    }

    /** MainWeatherDto of an area: today's date, its forecast text, calendar and status. */
    private JsonElement mainWeather(JsonObject area, HttpExchange exchange) throws IOException {
        // area() is null only when areas.json holds no area.
        if (area == null) return JsonNull.INSTANCE;
        JsonObject mycom = readObject("mycom.json");
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        // pwnStatus lists the newest tmFc first, so the first item is the latest status.
        JsonArray statuses = pwnStatus();
        if (statuses.size() > 0) {
            JsonObject status = new JsonObject();
            status.addProperty("text", text(statuses.get(0).getAsJsonObject(), "t6"));
            data.add("pwn_status", status);
        }
        // Radar frames come from the radars list and radars_other from the satellites list.
        data.add("radars", frames(mycom.getAsJsonArray("radars"), exchange));
        data.add("radars_other", frames(mycom.getAsJsonArray("satellites"), exchange));
        JsonObject todayWeather = new JsonObject();
        todayWeather.addProperty("date", today.format(DATE));
        todayWeather.addProperty("wf", text(area, "wf"));
        data.add("today_weather", todayWeather);
        JsonObject calendar = mycom.getAsJsonObject("calendar");
        // The calendar is keyed by today's eight-digit date; with no entry for today, lun_date is
        // left out and special_dates stays empty.
        JsonObject day = calendar == null ? null : calendar.getAsJsonObject(today.format(DATE));
        JsonArray specialDates = new JsonArray();
        if (day != null) {
            JsonObject lunDate = new JsonObject();
            lunDate.addProperty("month", text(day, "lun_month"));
            lunDate.addProperty("day", text(day, "lun_day"));
            data.add("lun_date", lunDate);
            for (JsonElement name : array(day, "special")) {
                JsonObject special = new JsonObject();
                special.add("name", name);
                specialDates.add(special);
            }
        }
        data.add("special_dates", specialDates);
        return data;
    }

    /** Radar frames; a relative image address is made one of this server's /files/. */
    private static JsonArray frames(JsonArray urls, HttpExchange exchange) {
        JsonArray frames = new JsonArray();
        for (JsonElement url : urls == null ? new JsonArray() : urls) {
            String address = url.getAsString();
            if (!address.startsWith("http")) {
                address = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + address;
            }
            JsonObject frame = new JsonObject();
            frame.addProperty("image_url", address);
            frames.add(frame);
        }
        return frames;
    }

    /** RegionWeathersDto: the weather of this hour in each area under the code ("0": all). */
    private JsonElement lastWeathers(String code) throws IOException {
        // Trailing zeros are dropped so the code works as a prefix: "1100000000" keeps "11" and
        // matches every area code starting with 11, while "0" leaves "" and matches all areas.
        String prefix = code.replaceAll("0+$", "");
        LocalDateTime now = LocalDateTime.now();
        JsonObject weathers = new JsonObject();
        for (JsonElement element : readArray("areas.json")) {
            JsonObject area = element.getAsJsonObject();
            if (!text(area, "code").startsWith(prefix)) continue;
            JsonObject weather = new JsonObject();
            // Each area's values are those of the current clock hour, keyed in the answer by the
            // area code.
            weather.addProperty("temperature", hourly(area, "TMP", now));
            weather.addProperty("sky_code", hourly(area, "SKY", now));
            weather.addProperty("precipitation_type", hourly(area, "PTY", now));
            weathers.add(text(area, "code"), weather);
        }
        JsonObject data = new JsonObject();
        data.add("weathers", weathers);
        return data;
    }

    /** CctvListDto: the cameras inside the box lat "a,b" × lng "c,d", of the kind type if given. */
    private JsonElement cctvs(Map<String, String> q) throws IOException {
        // A missing lat or lng reaches split on null and the request ends as a 400.
        double[] lat = range(q.get("lat"));
        double[] lng = range(q.get("lng"));
        String type = q.getOrDefault("type", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : array(readObject("mycom.json"), "cctvs")) {
            JsonObject cctv = element.getAsJsonObject();
            double cLat = cctv.get("lat").getAsDouble();
            double cLng = cctv.get("lon").getAsDouble();
            // Both box edges are inclusive, and an empty or missing type matches every kind.
            if (cLat >= lat[0] && cLat <= lat[1] && cLng >= lng[0] && cLng <= lng[1]
                    && (type.isEmpty() || type.equals(text(cctv, "kind")))) {
                found.add(cctv);
            }
        }
        JsonObject data = new JsonObject();
        data.add("cctvList", found);
        return data;
    }

    private static double[] range(String pair) {
        // Only the first and last parts count and they are put in order, so "37.6,37.4" gives
        // [37.4, 37.6]; a single number gives a box of zero width.
        String[] parts = pair.split(",");
        double a = Double.parseDouble(parts[0].trim());
        double b = Double.parseDouble(parts[parts.length - 1].trim());
        return new double[]{Math.min(a, b), Math.max(a, b)};
    }

    // ---- OpenWeatherMap One Call (metric units) ----

    private JsonElement oneCall(Map<String, String> q) throws IOException {
        // One Call takes the area nearest to lat/lon; the lat and lon are echoed back as sent.
        JsonObject area = nearest(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")));
        if (area == null) return error("no area");
        // The hourly list starts at the top of this hour; current uses the untruncated time, which
        // changes only its dt, since hourly() reads only the date and the hour.
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        ZoneId zone = ZoneId.systemDefault();
        JsonObject answer = new JsonObject();
        answer.addProperty("lat", Double.parseDouble(q.get("lat")));
        answer.addProperty("lon", Double.parseDouble(q.get("lon")));
        answer.addProperty("timezone", zone.getId());
        // The offset is the system zone's at this hour, so it follows daylight saving if the zone
        // has it.
        answer.addProperty("timezone_offset", zone.getRules().getOffset(now).getTotalSeconds());
        JsonObject sun = sun(area, now.toLocalDate());
        JsonObject current = owmHour(area, LocalDateTime.now());
        current.addProperty("sunrise", epoch(now.toLocalDate(), text(sun, "sunrise")));
        current.addProperty("sunset", epoch(now.toLocalDate(), text(sun, "sunset")));
        current.add("uvi", sun.get("uvi"));
        answer.add("current", current);
        JsonArray hourly = new JsonArray();
        // 48 hours, the first being the current hour.
        for (int h = 0; h < 48; h++) hourly.add(owmHour(area, now.plusHours(h)));
        answer.add("hourly", hourly);
        JsonArray daily = new JsonArray();
        // Eight days, today first, each summarised from its own 24 hours of the series.
        for (int d = 0; d < 8; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            JsonObject day = new JsonObject();
            JsonObject daySun = sun(area, date);
            // A day's dt is local noon in the system zone.
            day.addProperty("dt", date.atTime(12, 0).atZone(zone).toEpochSecond());
            for (String key : new String[]{"sunrise", "sunset", "moonrise", "moonset"}) {
                day.addProperty(key, epoch(date, text(daySun, key)));
            }
            // The day's temperature range, its highest chance of precipitation as a fraction, and
            // its rain and snow totals are gathered over hours 00 to 23.
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, pop = 0, rain = 0, snow = 0;
            for (int h = 0; h < 24; h++) {
                LocalDateTime t = date.atTime(h, 0);
                double temp = number(hourly(area, "TMP", t));
                min = Math.min(min, temp);
                max = Math.max(max, temp);
                pop = Math.max(pop, number(hourly(area, "POP", t)) / 100);
                int id = owmId(hourly(area, "SKY", t), hourly(area, "PTY", t));
                // Codes 6xx count as snow; other codes below 700 count as rain; 800 and up add
                // nothing. For example PTY "2" maps to 616 and its RN1 goes to snow.
                if (id / 100 == 6) snow += number(hourly(area, "RN1", t));
                else if (id < 700) rain += number(hourly(area, "RN1", t));
            }
            JsonObject temp = new JsonObject();
            temp.addProperty("min", min);
            temp.addProperty("max", max);
            day.add("temp", temp);
            // The day's condition is the one at noon.
            day.add("weather", weather(owmId(hourly(area, "SKY", date.atTime(12, 0)), hourly(area, "PTY", date.atTime(12, 0)))));
            day.addProperty("pop", pop);
            day.add("uvi", daySun.get("uvi"));
            day.addProperty("rain", rain);
            day.addProperty("snow", snow);
            daily.add(day);
        }
        answer.add("daily", daily);
        return answer;
    }

    /** One One Call hour of an area from its hourly series. */
    private static JsonObject owmHour(JsonObject area, LocalDateTime t) {
        JsonObject hour = new JsonObject();
        hour.addProperty("dt", t.atZone(ZoneId.systemDefault()).toEpochSecond());
        hour.addProperty("temp", number(hourly(area, "TMP", t)));
        // feels_like repeats the temperature.
        hour.addProperty("feels_like", number(hourly(area, "TMP", t)));
        hour.addProperty("humidity", (int) number(hourly(area, "REH", t)));
        hour.addProperty("wind_speed", number(hourly(area, "WSD", t)));
        hour.addProperty("wind_deg", (int) number(hourly(area, "VEC", t)));
        // POP is a percentage in the data and a fraction here: 60 becomes 0.6.
        hour.addProperty("pop", number(hourly(area, "POP", t)) / 100);
        int id = owmId(hourly(area, "SKY", t), hourly(area, "PTY", t));
        hour.add("weather", weather(id));
        double amount = number(hourly(area, "RN1", t));
        // A rain or snow object is added only when it precipitates and the hour's amount is above
        // zero.
        if (id < 700 && amount > 0) {
            JsonObject oneHour = new JsonObject();
            oneHour.addProperty("1h", amount);
            hour.add(id / 100 == 6 ? "snow" : "rain", oneHour);
        }
        return hour;
    }

    private static JsonArray weather(int id) {
        JsonObject weather = new JsonObject();
        weather.addProperty("id", id);
        JsonArray list = new JsonArray();
        list.add(weather);
        return list;
    }

    /** The OpenWeatherMap condition code of a KMA sky (SKY) and precipitation (PTY) code. */
    private static int owmId(String sky, String pty) {
        // PTY picks the code first; any other PTY, including "0" or "", falls to SKY: "4" gives
        // 804, "3" gives 803 and anything else 800.
        switch (pty) {
            case "1": return 500;
            case "2": return 616;
            case "3": case "7": return 600;
            case "4": return 521;
            case "5": return 300;
            case "6": return 615;
            default: return "4".equals(sky) ? 804 : "3".equals(sky) ? 803 : 800;
        }
    }

    private static JsonObject sun(JsonObject area, LocalDate date) {
        JsonArray days = array(area, "sun");
        if (days.size() == 0) return new JsonObject();
        // Sun entries cycle by day from today, as hourly series cycle by hour; floorMod keeps past
        // dates in range, so with three entries yesterday takes index 2.
        int index = (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.now(), date), (long) days.size());
        return days.get(index).getAsJsonObject();
    }

    /** Epoch seconds of "HHmm" on a date; 0 when the time is not given. */
    private static long epoch(LocalDate date, String hhmm) {
        // An empty time, or any text not four characters long, gives 0.
        if (hhmm.length() != 4) return 0;
        return date.atTime(Integer.parseInt(hhmm.substring(0, 2)), Integer.parseInt(hhmm.substring(2)))
                .atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- KMA (data.go.kr): response.header, response.body.items.item[] ----

    private JsonArray forecast(String operation, Map<String, String> q) throws IOException {
        String nx = q.get("nx"), ny = q.get("ny");
        String baseDate = q.get("base_date"), baseTime = q.get("base_time");
        // Only the hour of base_time counts: "0530" starts at 05:00. A missing base_date or
        // base_time ends as a 400.
        LocalDateTime base = LocalDate.parse(baseDate, DATE).atTime(Integer.parseInt(baseTime.substring(0, 2)), 0);
        JsonArray items = new JsonArray();
        JsonObject area = null;
        for (JsonElement element : readArray("areas.json")) {
            JsonObject candidate = element.getAsJsonObject();
            // nx and ny are matched as text, and when areas share a grid point the last one wins.
            if (text(candidate, "nx").equals(nx) && text(candidate, "ny").equals(ny)) area = candidate;
        }
        // An unknown grid point gives no items, which dataPortal reports as NO_DATA.
        if (area == null) return items;
        // Nowcast values are sent as in the series, with no precipitation wording, RN1 included.
        if (operation.equals("getUltraSrtNcst")) {
            for (String category : NOWCAST) {
                JsonObject item = kmaItem(baseDate, baseTime, category, nx, ny);
                item.addProperty("obsrValue", kmaValue(area, category, base, false));
                items.add(item);
            }
            return items;
        }
        boolean village = operation.equals("getVilageFcst");
        // Ultra-short forecasts cover the next six hours; village forecasts run to the end of the
        // day after tomorrow, with the day's lowest temperature at 06 and highest at 15.
        LocalDateTime end = village ? base.toLocalDate().plusDays(3).atStartOfDay() : base.plusHours(7);
        // For example, an ultra-short base at 23:00 yields 00:00 to 05:00 the next day, six hours;
        // a village base at 02:00 yields 03:00 up to midnight after the day after tomorrow, 69
        // hours.
        for (LocalDateTime t = base.plusHours(1); t.isBefore(end); t = t.plusHours(1)) {
            // A fresh mutable copy each hour, because TMN or TMX is appended and List.of cannot
            // grow.
            List<String> categories = new ArrayList<>(List.of(village ? VILLAGE : ULTRA_SHORT));
            if (village && t.getHour() == 6) categories.add("TMN");
            if (village && t.getHour() == 15) categories.add("TMX");
            for (String category : categories) {
                JsonObject item = kmaItem(baseDate, baseTime, category, nx, ny);
                item.addProperty("fcstDate", t.format(DATE));
                item.addProperty("fcstTime", t.format(HOUR));
                item.addProperty("fcstValue", kmaValue(area, category, t, true));
                items.add(item);
            }
        }
        return items;
    }

    private static JsonObject kmaItem(String baseDate, String baseTime, String category, String nx, String ny) {
        JsonObject item = new JsonObject();
        item.addProperty("baseDate", baseDate);
        item.addProperty("baseTime", baseTime);
        item.addProperty("category", category);
        // nx and ny are sent as numbers; non-numeric ones end as a 400.
        item.addProperty("nx", Integer.parseInt(nx));
        item.addProperty("ny", Integer.parseInt(ny));
        return item;
    }

    /** A KMA category's value at an hour: T1H is the TMP series, RN1/PCP the RN1 series (mm). */
    private static String kmaValue(JsonObject area, String category, LocalDateTime t, boolean forecast) {
        if (category.equals("TMN") || category.equals("TMX")) {
            // TMN and TMX scan hours 00 to 23 of t's day in the TMP series, whatever hour t is,
            // and plain() writes 3.0 as "3".
            double extreme = category.equals("TMN") ? Double.MAX_VALUE : -Double.MAX_VALUE;
            for (int h = 0; h < 24; h++) {
                double temp = number(hourly(area, "TMP", t.withHour(h)));
                extreme = category.equals("TMN") ? Math.min(extreme, temp) : Math.max(extreme, temp);
            }
            return plain(extreme);
        }
        // T1H reads TMP and PCP reads RN1; every other category reads the series of its own name.
        String value = hourly(area, category.equals("T1H") ? "TMP" : category.equals("PCP") ? "RN1" : category, t);
        if (forecast && (category.equals("RN1") || category.equals("PCP"))) {
            // A forecast amount of zero, or no series at all, becomes the fixed text; any other
            // amount gets "mm", so "1.5" becomes "1.5mm".
            return number(value) == 0 ? "강수없음" : value + "mm";
        }
        return value;
    }

    private JsonArray pwnStatus() throws IOException {
        List<JsonObject> statuses = new ArrayList<>();
        for (JsonElement element : array(readObject("warnings.json"), "pwnStatus")) statuses.add(element.getAsJsonObject());
        // tmFc values are compared as text, which orders them by time only while all have the same
        // digit layout.
        statuses.sort((a, b) -> text(b, "tmFc").compareTo(text(a, "tmFc")));
        JsonArray items = new JsonArray();
        statuses.forEach(items::add);
        return items;
    }

    /** Breaking news of station stnId announced from fromTmFc to toTmFc (yyyyMMdd, both kept). */
    private JsonArray breakingNews(Map<String, String> q) throws IOException {
        String stnId = q.getOrDefault("stnId", "");
        String from = q.getOrDefault("fromTmFc", ""), to = q.getOrDefault("toTmFc", "99999999");
        JsonArray items = new JsonArray();
        for (JsonElement element : array(readObject("warnings.json"), "brkNews")) {
            JsonObject news = element.getAsJsonObject();
            // The first eight characters of tmFc are its day; a shorter tmFc throws and the
            // request ends as a 400.
            String day = text(news, "tmFc").substring(0, 8);
            // Days compare as eight-digit text; the defaults "" and "99999999" leave a missing
            // bound open, and both bounds are inclusive.
            if ((stnId.isEmpty() || stnId.equals(text(news, "stnId"))) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                items.add(news);
            }
        }
        return items;
    }

    private static JsonObject dataPortal(JsonArray items, Map<String, String> q) {
        JsonObject header = new JsonObject();
        // Empty results get code 03 and no body at all; otherwise code 00 and a paged body.
        header.addProperty("resultCode", items.size() == 0 ? "03" : "00");
        header.addProperty("resultMsg", items.size() == 0 ? "NO_DATA" : "NORMAL_SERVICE");
        JsonObject response = new JsonObject();
        response.add("header", header);
        if (items.size() > 0) {
            JsonObject body = page(items, q);
            JsonObject wrapped = new JsonObject();
            // page() puts the array at items; it is moved under items.item to match the shape the
            // KMA answers have, and dataType is added.
            wrapped.add("item", body.remove("items"));
            body.addProperty("dataType", "JSON");
            body.add("items", wrapped);
            response.add("body", body);
        }
        JsonObject root = new JsonObject();
        root.add("response", response);
        return root;
    }

    // ---- AirKorea (data.go.kr): response.header, response.body.items[] ----

    /** The station's hourly measurements back from this hour: a day (DAILY), a month or three. */
    private JsonArray measurements(Map<String, String> q) throws IOException {
        JsonArray items = new JsonArray();
        JsonObject station = null;
        for (JsonElement element : readArray("stations.json")) {
            if (text(element.getAsJsonObject(), "stationName").equals(q.get("stationName"))) station = element.getAsJsonObject();
        }
        if (station == null) return items;
        String term = q.getOrDefault("dataTerm", "DAILY");
        // Any dataTerm other than MONTH or 3MONTH, DAILY included, gives 24 hours; MONTH gives 720
        // and 3MONTH 2160.
        int hours = term.equals("3MONTH") ? 24 * 90 : term.equals("MONTH") ? 24 * 30 : 24;
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        // Newest first: h = 0 is the current hour, h = 1 the hour before.
        for (int h = 0; h < hours; h++) {
            LocalDateTime t = now.minusHours(h);
            JsonObject item = new JsonObject();
            item.addProperty("stationName", text(station, "stationName"));
            item.addProperty("airDate", t.format(DATE));
            item.addProperty("airHour", t.format(DateTimeFormatter.ofPattern("HH")));
            for (String key : AIR) {
                String value = hourly(station, key, t);
                item.addProperty(key, value.isEmpty() ? "-" : value);
            }
            items.add(item);
        }
        return items;
    }

    /** The forecasts announced on searchDate (yyyy-MM-dd) for it and the next days, by InformCode. */
    private JsonArray dustForecasts(Map<String, String> q) throws IOException {
        // searchDate must be in the ISO form with dashes; a missing one ends as a 400.
        LocalDate date = LocalDate.parse(q.get("searchDate"));
        String code = q.getOrDefault("InformCode", "");
        JsonArray items = new JsonArray();
        for (JsonElement element : readArray("dust.json")) {
            JsonObject forecast = element.getAsJsonObject();
            if (!code.isEmpty() && !code.equals(text(forecast, "informCode"))) continue;
            // The copy keeps day on forecast, which the informData line below still reads after
            // day is removed from the item.
            JsonObject item = forecast.deepCopy();
            item.remove("day");
            // dataTime is the search date followed by a fixed announcement suffix.
            item.addProperty("dataTime", date + " 05시 발표");
            // informData is the search date plus the entry's day offset: day 1 gives the following
            // day.
            item.addProperty("informData", date.plusDays(forecast.get("day").getAsInt()).toString());
            items.add(item);
        }
        return items;
    }

    /** Stations whose address holds addr and, if given, with that stationName. */
    private JsonArray stations(Map<String, String> q) throws IOException {
        String addr = q.getOrDefault("addr", ""), name = q.getOrDefault("stationName", "");
        JsonArray items = new JsonArray();
        for (JsonElement element : readArray("stations.json")) {
            JsonObject station = element.getAsJsonObject();
            // contains with an empty addr matches every station.
            if (text(station, "addr").contains(addr) && (name.isEmpty() || name.equals(text(station, "stationName")))) {
                JsonObject item = new JsonObject();
                item.addProperty("stationName", text(station, "stationName"));
                item.addProperty("addr", text(station, "addr"));
                items.add(item);
            }
        }
        return items;
    }

    private static JsonObject airKorea(JsonArray items, Map<String, String> q) {
        JsonObject header = new JsonObject();
        // AirKorea answers always carry code 00 and a body, even with no items, unlike dataPortal.
        header.addProperty("resultCode", "00");
        header.addProperty("resultMsg", "NORMAL_CODE");
        JsonObject response = new JsonObject();
        response.add("header", header);
        response.add("body", page(items, q));
        JsonObject root = new JsonObject();
        root.add("response", response);
        return root;
    }

    /** The page pageNo (from 1) of numOfRows items (10 unless given), with the paging fields. */
    private static JsonObject page(JsonArray items, Map<String, String> q) {
        // For example pageNo 2 with 10 rows takes items 10 to 19; a page past the end is empty
        // while totalCount still counts all items. pageNo must be at least 1: with 0 the loop
        // starts at a negative index, throws, and the request ends as a 400.
        int pageNo = Integer.parseInt(q.getOrDefault("pageNo", "1"));
        int rows = Integer.parseInt(q.getOrDefault("numOfRows", "10"));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * rows; i < Math.min(items.size(), pageNo * rows); i++) page.add(items.get(i));
        JsonObject body = new JsonObject();
        body.add("items", page);
        body.addProperty("pageNo", pageNo);
        body.addProperty("numOfRows", rows);
        body.addProperty("totalCount", items.size());
        return body;
    }

    // ---- data folder ----

    /** The area of the code, else (code "0" or unknown) the area nearest to the coordinates. */
    private JsonObject area(String code, String lat, String lng) throws IOException {
        for (JsonElement element : readArray("areas.json")) {
            // Codes must match exactly; a missing code matches none and falls through to the
            // coordinates.
            if (text(element.getAsJsonObject(), "code").equals(code)) return element.getAsJsonObject();
        }
        // Reaching here without lat or lng throws and the request ends as a 400.
        return nearest(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    private JsonObject nearest(double lat, double lon) throws IOException {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : readArray("areas.json")) {
            JsonObject area = element.getAsJsonObject();
            double dLat = area.get("lat").getAsDouble() - lat, dLon = area.get("lon").getAsDouble() - lon;
            // Squared difference in degrees, without scaling longitude by latitude; on a tie the
            // earlier area stays, since the test is strict.
            if (dLat * dLat + dLon * dLon < bestDistance) {
                bestDistance = dLat * dLat + dLon * dLon;
                best = area;
            }
        }
        return best;
    }

    /** The value of a series in owner.hourly at hour t (see the top of this file); "" if none. */
    private static String hourly(JsonObject owner, String key, LocalDateTime t) {
        // An owner with no hourly object, or no series for the key, gives "".
        JsonArray series = array(owner.getAsJsonObject("hourly"), key);
        if (series.size() == 0) return "";
        // Days are counted from this machine's date: with 24 values, tomorrow 03:00 gives 27,
        // taken mod 24 as 3, and yesterday 23:00 gives -1, which floorMod turns into 23.
        long index = ChronoUnit.DAYS.between(LocalDate.now(), t.toLocalDate()) * 24 + t.getHour();
        return series.get((int) Math.floorMod(index, (long) series.size())).getAsString();
    }

    private JsonElement read(String name) throws IOException {
        File file = new File(dataDir, name);
        // A missing file is no data, not an error: readArray and readObject then give an empty
        // array or object.
        if (!file.exists()) return null;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            // Malformed JSON throws a runtime exception, so the request ends as a 400.
            return new JsonParser().parse(reader);
        }
    }

    private JsonArray readArray(String name) throws IOException {
        JsonElement element = read(name);
        // A file holding something other than an array throws and ends as a 400; readObject does
        // the same for non-objects.
        return element == null ? new JsonArray() : element.getAsJsonArray();
    }

    private JsonObject readObject(String name) throws IOException {
        JsonElement element = read(name);
        return element == null ? new JsonObject() : element.getAsJsonObject();
    }

    private static JsonArray array(JsonObject owner, String key) {
        JsonElement element = owner == null ? null : owner.get(key);
        // An absent key or a value of another kind gives an empty array, so loops over it just do
        // nothing.
        return element == null || !element.isJsonArray() ? new JsonArray() : element.getAsJsonArray();
    }

    private static String text(JsonObject owner, String key) {
        JsonElement element = owner.get(key);
        // Numbers come back as their text; JSON null or an absent key gives "".
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static double number(String value) {
        // "" counts as 0, so a missing series adds nothing to sums and reads as 0 in minima and
        // maxima.
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static String plain(double value) {
        // Whole numbers lose the ".0": 12.0 gives "12", while 12.5 stays "12.5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        // Decoding happens after the split, so an encoded & stays inside a value; a pair without
        // "=" or with an empty name is skipped.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
