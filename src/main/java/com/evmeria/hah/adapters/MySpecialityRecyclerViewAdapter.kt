/*
 * Shows a list of Datum items as tappable rows and narrows them by a case-insensitive substring
 * match on the name. The rows are bound from `values`, which starts as the constructor list and is
 * replaced by each filter result. `originalList` keeps the full set, so every filter pass searches
 * all items rather than the last result. A tap on a row reads its Datum back from the row's tag
 * and hands it to the fragment's onItemClick.
 */
package com.evmeria.hah.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmeria.hah.R
import com.evmeria.hah.fragments.SpecialityFragment
import com.evmeria.hah.objects.Datum
import com.evmeria.hah.utils.EnvUtil

class MySpecialityRecyclerViewAdapter(
    private val specialityFragment: SpecialityFragment, private val tf: Typeface,
    private val tfBold: Typeface, private var values: List<Datum>
) : RecyclerView.Adapter<MySpecialityRecyclerViewAdapter.ViewHolder>(), Filterable {
    private var list: List<Datum>? = null

    /**
     * The filter reads this on each pass, so assigning it changes what later searches cover, but
     * it does not refresh the rows on its own.
     */
    var originalList: List<Datum> = values

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.contentView.text = item.name
        // The click listener reads the item from the tag at click time, so a recycled holder
        // always reports the item it currently shows.
        holder.itemView.tag = item
        holder.contentView.typeface = tf
        // Keeps the text's own colours but sets their alpha to 200 out of 255, so the text is
        // slightly see-through.
        holder.contentView.setTextColor(holder.contentView.textColors.withAlpha(200))

        holder.itemView.setOnClickListener { v ->
            run {

                specialityFragment.onItemClick(
                    v.tag as Datum
                )
            }
        }
        // Arabic locale still lays the row out left to right
        if (EnvUtil.getLocale().equals("ar", ignoreCase = true))
            holder.ll.layoutDirection = View.LAYOUT_DIRECTION_LTR

    }

    /**
     * Counts `values`, so after filtering only the matching rows are shown.
     */
    override fun getItemCount(): Int {
        return values.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Swaps in the filtered list and redraws every row.
                values = results.values as List<Datum>
                notifyDataSetChanged()
            }


            override fun performFiltering(constraint: CharSequence): FilterResults {
                val tempList: List<Datum>
                // An empty query restores the full original list instead of matching everything by
                // substring.
                if (constraint.length == 0) {
                    tempList = originalList
                } else {
                    // Both the query and each name are lowercased, so "Car" becomes "car" and
                    // matches a name such as "Cardiology".
                    val filterPattern: String = constraint.toString().lowercase()
                    tempList = getFilteredResults(filterPattern)
                }
                val results = FilterResults()
                results.values = tempList
                return results
            }

            private fun getFilteredResults(constraint: String): List<Datum> {
                val list: MutableList<Datum> = ArrayList()
                for (item: Datum in originalList) {
                    if (item.name
                            .lowercase().contains(constraint)
                    ) list.add(item)
                }
                return list

            }
        }

    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val contentView: TextView
        val arrow: ImageView
        val ll: LinearLayout

        init {
            contentView = view.findViewById(R.id.content)
            arrow = view.findViewById(R.id.arrow)
            ll = view.findViewById(R.id.ll)
        }

        override fun toString(): String {
            return super.toString() + " '" + contentView.text + "'"
        }
    }

}
