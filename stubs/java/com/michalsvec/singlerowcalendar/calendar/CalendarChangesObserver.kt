// Stand-in for the SingleRowCalendar library (not served by Maven Central): only the member
// CalendarFragment3 overrides (it calls super, so the method has a default body). Written by us.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarChangesObserver {
    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {}
}
