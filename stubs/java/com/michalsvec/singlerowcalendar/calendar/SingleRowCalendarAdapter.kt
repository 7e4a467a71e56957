// Stand-in for the SingleRowCalendar library (not served by Maven Central): only the members
// CalendarFragment3 uses. Written by us from the callers: the item layout of each day comes from
// CalendarViewManager.setCalendarViewResourceId and is filled by bindDataToCalendarView.
package com.michalsvec.singlerowcalendar.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class SingleRowCalendarAdapter(
    private val dates: List<Date>,
    private val calendarViewManager: CalendarViewManager,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setSelected(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = dates.size

    // The view type is the item's layout resource id.
    override fun getItemViewType(position: Int): Int =
        calendarViewManager.setCalendarViewResourceId(position, dates[position], position == selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder =
        CalendarViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        calendarViewManager.bindDataToCalendarView(holder, dates[position], position, position == selectedPosition)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick(current)
        }
    }
}
