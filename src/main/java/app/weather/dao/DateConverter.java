package app.weather.dao;

import java.util.Date;

/**
 * Room type converter: a Date is stored as its epoch milliseconds, null as NULL.
 */
public final class DateConverter {
    private DateConverter() {
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
