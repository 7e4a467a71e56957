// Stand-in for the SingleRowCalendar library (not served by Maven Central): only the members
// CalendarFragment3 calls. Written by us: labels of a date in the default locale.
package com.michalsvec.singlerowcalendar.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    fun getMonthName(date: Date): String = format("MMMM", date)

    fun getYear(date: Date): String = format("yyyy", date)

    fun getDay1LetterName(date: Date): String = format("EEE", date).take(1)

    fun getDayNumber(date: Date): String = format("d", date)

    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
