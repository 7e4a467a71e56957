// Stand-in for the SingleRowCalendar library (com.michalsvec:single-row-calednar, jcenter only, not
// served by Maven Central): only the members CalendarFragment3 and FragmentCalendarBinding use.
// Written by us from the callers: a horizontal RecyclerView of days (today first when
// includeCurrentDate, then futureDaysCount more), one of them selected at a time.
package com.michalsvec.singlerowcalendar.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import java.util.Calendar
import java.util.Date

class SingleRowCalendar(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    var calendarViewManager: CalendarViewManager? = null
    var calendarChangesObserver: CalendarChangesObserver? = null
    var calendarSelectionManager: CalendarSelectionManager? = null
    var futureDaysCount: Int = 30
    var includeCurrentDate: Boolean = false

    private val dates = ArrayList<Date>()

    fun init() {
        dates.clear()
        val cal = Calendar.getInstance()
        if (!includeCurrentDate) cal.add(Calendar.DAY_OF_YEAR, 1)
        val count = futureDaysCount + if (includeCurrentDate) 1 else 0
        for (i in 0 until count) {
            dates.add(cal.time)
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SingleRowCalendarAdapter(dates, calendarViewManager!!) { position -> select(position) }
    }

    /** Selects the day at position if the selection manager allows it, and tells the observer. */
    fun select(position: Int) {
        val calendarAdapter = adapter as? SingleRowCalendarAdapter ?: return
        if (position !in dates.indices) return
        val date = dates[position]
        if (calendarSelectionManager?.canBeItemSelected(position, date) == false) return
        calendarAdapter.setSelected(position)
        calendarChangesObserver?.whenSelectionChanged(true, position, date)
    }
}
