package app.weather.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting and lenient parsing of the numbers the services send as text. A value that is
 * missing or not a number ("", "-") reads as 0.
 */
object DateFormatter {
    @JvmField
    val instance = this

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun formatDate(date: Date, pattern: String): String = format(date, pattern)

    fun formatCalendar(calendar: Calendar, pattern: String): String = format(calendar.time, pattern)

    /** Reads [value] with [fromPattern] and writes it with [toPattern]; "" when it can't be read. */
    fun convertDate(fromPattern: String, value: String, toPattern: String): String {
        return try {
            val date = SimpleDateFormat(fromPattern, Locale.getDefault()).parse(value) ?: return ""
            format(date, toPattern)
        } catch (e: ParseException) {
            ""
        }
    }

    /** The calendar at [value] read with [pattern]; now when it can't be read. */
    fun toCalendar(pattern: String, value: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(value)?.let { calendar.time = it }
        } catch (e: ParseException) {
        }
        return calendar
    }

    fun parseDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    fun parseFloat(value: String?): Float = parseDouble(value).toFloat()

    fun parseInt(value: String?): Int = parseDouble(value).toInt()

    fun toInt(value: String?): Int = parseInt(value)

    fun getDustProgress(value: String?): Int = parseInt(value)

    fun parseSpeed(value: String?): Float = parseFloat(value)

    fun parseNumber(value: String?): Float = parseFloat(value)

    fun toWindSpeed(value: String?): Float = parseFloat(value)

    fun toFloat(value: String?): Float = parseFloat(value)

    fun parseWindSpeed(value: String?): Float = parseFloat(value)
}
