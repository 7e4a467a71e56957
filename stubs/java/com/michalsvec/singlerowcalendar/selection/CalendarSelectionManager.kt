// Stand-in for the SingleRowCalendar library (not served by Maven Central): only the member
// CalendarFragment3 implements. Written by us from the callers.
package com.michalsvec.singlerowcalendar.selection

import java.util.Date

interface CalendarSelectionManager {
    fun canBeItemSelected(position: Int, date: Date): Boolean
}
