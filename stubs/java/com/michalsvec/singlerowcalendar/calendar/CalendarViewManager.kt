// Stand-in for the SingleRowCalendar library (not served by Maven Central): only the members
// CalendarFragment3 implements. Written by us from the callers.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarViewManager {
    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder,
        date: Date,
        position: Int,
        isSelected: Boolean
    )
}
