/*
 * Shows appointment time slots as tappable cells and reports the tapped slot back to
 * CalendarFragment3. Each bind formats the slot's start time, decides whether the slot can be
 * picked, colours it to match, and then adds or removes a click listener. When formatted_date is
 * non-empty, a slot can be picked only if it is available and its start time on that day is later
 * than now. Otherwise the available flag alone decides. A tap marks that slot selected, clears the
 * flag on every other slot, tells the fragment and rebinds the whole list, so after a tap only one
 * slot is highlighted.
 */
package com.evmeria.hah.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmeria.hah.R
import com.evmeria.hah.fragments.CalendarFragment3
import com.evmeria.hah.objects.AppointmentModels.AppointmentTimeSlots
import com.evmeria.hah.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarTimeSlotAdapter(private val calendarFragment3: CalendarFragment3,
                              private val formatted_date: String,
                              private  var mData: MutableList<AppointmentTimeSlots>)
    : RecyclerView.Adapter<CalendarTimeSlotAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.calendar_recyclerview_item, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: CalendarTimeSlotAdapter.ViewHolder, position: Int) {

        // slotStart is read as a 24-hour time such as "14:30:00" and shown as "02:30 PM".
        val formattedstartdate = DateUtils.getFormattedDateTime(mData.get(position).slotStart, "HH:mm:ss", "hh:mm a")
        holder.myTextView.setText(formattedstartdate)
        val appointmentTimeSlots = mData.get(position)
        // The click listener reads the slot index from this tag instead of capturing position.
        holder.itemView.setTag(position);

        if ("" != formatted_date) {
            // Only the day part of formatted_date is kept, in "dd MMMM yyyy" form, so a slot's
            // time can be appended to it below.
            val formatted_format = DateUtils.getFormattedDateTime(formatted_date, "yyyy-MM-dd\'T\'HH:mm:ssZ", "dd MMMM yyyy")
            val time_format = SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.US).format(Date())

            // Formatting now and parsing it back with the same pattern truncates the current time
            // to whole seconds.
            var e = SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.US).parse(time_format);
            // The slot's start on the chosen day is built by appending slotStart to the day
            // string, for example a day plus "09:00:00", and parsing the result.
            val sDate1 = SimpleDateFormat("dd MMMM yyyy HH:mm:ss").parse("$formatted_format ${appointmentTimeSlots.slotStart}")
            // Slots that are unavailable or already past on the chosen day fall through to the
            // greyed-out branch, which has no listener.
            if (appointmentTimeSlots.available && e.before(sDate1)) {

                // A selected slot swaps the two tint colours, so it looks inverted compared with
                // unselected slots.
                if (mData.get(position).isSelected()) {
                    holder.myTextView.setBackgroundColor(holder.myTextView.context.getResources().getColor(R.color.tintActiveLight))
                    holder.myTextView.setTextColor(holder.myTextView.context.getResources().getColor(R.color.tintDark))
                } else {
                    holder.myTextView.setBackgroundColor(holder.myTextView.context.getResources().getColor(R.color.tintDark))
                    holder.myTextView.setTextColor(holder.myTextView.context.getResources().getColor(R.color.tintActiveLight))
                }


                // A tap selects this slot and deselects all others, then tells the fragment.
                // notifyDataSetChanged redraws every row so the previously selected slot loses its
                // highlight.
                holder.itemView.setOnClickListener {
                    if (it.getTag() != null && it.getTag() is Int) {
                        val itemPos: Int = it.getTag() as Int
                        val selectedSlot = mData.get(itemPos)
                        selectedSlot.setSelected(true);
                        markUnSelectedOthers(itemPos);
                        // The slot object was already changed in place by setSelected, so this
                        // writes the same object back.
                        mData.set(itemPos, selectedSlot)
                        calendarFragment3.onItemClick(selectedSlot)
                        notifyDataSetChanged()
                    }


                }


            } else {
                holder.myTextView.setBackgroundColor(holder.myTextView.context.getResources().getColor(R.color.silver))
                holder.myTextView.setTextColor(holder.myTextView.context.getResources().getColor(R.color.teal))
                // a recycled view may still carry the listener of a selectable slot
                holder.itemView.setOnClickListener(null)
            }
        } else {

            // With no date given, only the available flag decides whether the slot can be tapped.
            if (!appointmentTimeSlots.available) {
                holder.myTextView.setBackgroundColor(holder.myTextView.context.getResources().getColor(R.color.silver))
                holder.myTextView.setTextColor(holder.myTextView.context.getResources().getColor(R.color.teal))
                holder.itemView.setOnClickListener(null)
            } else {
                if (mData.get(position).isSelected()) {
                    holder.myTextView.setBackgroundColor(holder.myTextView.context.getResources().getColor(R.color.tintActiveLight))
                    holder.myTextView.setTextColor(holder.myTextView.context.getResources().getColor(R.color.tintDark))
                } else {
                    holder.myTextView.setBackgroundColor(holder.myTextView.context.getResources().getColor(R.color.tintDark))
                    holder.myTextView.setTextColor(holder.myTextView.context.getResources().getColor(R.color.tintActiveLight))
                }


                holder.itemView.setOnClickListener {
                    if (it.getTag() != null && it.getTag() is Int) {
                        val itemPos: Int = it.getTag() as Int
                        val selectedSlot = mData.get(itemPos)
                        selectedSlot.setSelected(true);
                        markUnSelectedOthers(itemPos);
                        mData.set(itemPos, selectedSlot)
                        calendarFragment3.onItemClick(selectedSlot)

                        notifyDataSetChanged()

                    }
                }
            }
        }

    }



    /**
     * Clears the selected flag on every slot except pos, which takes one pass over the list per
     * tap.
     */
    private fun markUnSelectedOthers(pos : Int){
        val totalItems: Int = mData.size
        for (i in 0 until totalItems) {
            if (i != pos) {
                mData.get(i).setSelected(false);
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Returns the default result, so rows get no stable IDs from this adapter.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var myTextView: TextView
        var ll_slot1: LinearLayout
        init {
            myTextView = itemView.findViewById(R.id.slot1)
            ll_slot1 = itemView.findViewById(R.id.ll_slot1) as LinearLayout
        }
    }
}
