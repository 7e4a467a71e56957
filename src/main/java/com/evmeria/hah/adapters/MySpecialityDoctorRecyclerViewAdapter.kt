/*
 * Shows a searchable list of doctors with specialty, languages, next availability and avatar, and
 * passes taps on the book and profile buttons to SpecialityDoctorFragment. The full list stays in
 * originalList, and the rows shown come from values. The Filter from getFilter matches the
 * lower-cased query against each doctor's first and last name and puts the matches in values, or
 * the full list when the query is empty. Label texts come from EnvUtil's searchDoctor object, and
 * for the "ar" locale the text aligns to the end and the arrow is turned 180 degrees.
 */
package com.evmeria.hah.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmeria.hah.R
import com.evmeria.hah.customviews.RoundedImageView
import com.evmeria.hah.fragments.SpecialityDoctorFragment
import com.evmeria.hah.objects.doctor_response.Doctor
import com.evmeria.hah.utils.DateUtils
import com.evmeria.hah.utils.EnvUtil
import com.evmeria.hah.utils.Vals
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class MySpecialityDoctorRecyclerViewAdapter(
    private val specialityDoctorFragment: SpecialityDoctorFragment,
    private val context: Context?,
    private val tf: Typeface,
    private val tfBold: Typeface,
    private var values: List<Doctor>
) : RecyclerView.Adapter<MySpecialityDoctorRecyclerViewAdapter.ViewHolder>(), Filterable {
    /**
     * The unfiltered list taken at construction. Every search starts from it, so one search does
     * not narrow the result of the search before it.
     */
    var originalList: List<Doctor>
    private var list: List<Doctor>? = null

    init {
        originalList = values
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs performFiltering on a worker thread. It only reads originalList and
             * builds a new list, leaving values alone.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results: FilterResults
                val filteredResults: List<Doctor>
                // An empty query returns originalList itself, which shows every doctor again.
                filteredResults = if (constraint.length == 0) {
                    originalList
                } else {
                    getFilteredResults(constraint.toString().toLowerCase())
                }
                results = FilterResults()
                results.values = filteredResults
                return results
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults
            ) {
                // publishResults runs on the main thread. It replaces the displayed list and
                // rebinds every row.
                values = results.values as List<Doctor>
                notifyDataSetChanged()
            }

            /**
             * Both the query and the name are lower-cased, so matching ignores case. Because the
             * space between first and last name is part of the searched text, a query like "a b"
             * matches a first name ending in "a" followed by a last name starting with "b".
             */
            private fun getFilteredResults(constraint: String): List<Doctor> {
                val results: MutableList<Doctor> = ArrayList()
                for (item in originalList) {
                    if ((item.firstName + " " + item.lastName).toLowerCase().contains(constraint)) {
                        results.add(item)
                    }
                }
                return results
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_dr_detail_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doctor = values[position]
        val env = EnvUtil.getInstance()
        // Each button carries the doctor as its tag, so its listener passes the doctor of the
        // current binding even after the row view is recycled.
        holder.btn_book.setTag(doctor)
        holder.btn_profile.setTag(doctor)
        holder.dr_name.setText(doctor.firstName + " " + doctor.lastName)
        holder.dr_specialty.setText(doctor.profile.specialization.name)
        holder.title_dr_availability.setText(env.searchDoctor.labelAvailable)
        holder.title_language.setText(env.searchDoctor.labelLanguagesTitle)
        holder.title_speciality.setText(env.searchDoctor.labelSpecialtyTitle)
        if (doctor.profile.nextAvailability != null) {
            // The availability uses the pattern "dd MMM yyyy hh:mm aa". The today and tomorrow
            // strings below use the same leading "dd MMM yyyy" part, so a prefix check can match
            // them.
            val nextAvaulable: String = DateUtils.getFormattedDateTime(doctor.profile.nextAvailability, "yyyy-MM-dd HH:mm:ssZ", "dd MMM yyyy hh:mm aa")
            val cal_today = Calendar.getInstance()

            val today = cal_today.time
            // Adding one DAY_OF_YEAR rolls over month and year ends, so tomorrow is correct on the
            // last day of a month.
            cal_today.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrow = cal_today.time
            val dateformat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
            val date1_tdy = dateformat.format(today)
            val date1_tmr: String = dateformat.format(tomorrow)

            println(date1_tdy)
            println(date1_tmr)
            // the availability also carries a time, so only its date part is compared
            if (nextAvaulable.startsWith(date1_tdy)) {
                holder.dr_availability.setText(env.searchDoctor.labelAvailableToday)
            } else if (nextAvaulable.startsWith(date1_tmr)) {
                holder.dr_availability.setText(env.searchDoctor.labelAvailableTomorrow)
            } else {
                holder.dr_availability.setText(nextAvaulable)
            }
        } else {
            // Clearing the text stops a recycled row from showing the previous doctor's
            // availability.
            holder.dr_availability.setText(null)
        }
        var language_list = ""
        // A 2-pixel border goes only around a real avatar URL; otherwise the bundled doctor
        // drawable loads with no border.
        if (doctor.avatar != null && doctor.avatar.original != null && !doctor.avatar.original.toString().equals("")){
            holder.iv_dr_avatar.setBorderWidth(2f)
            Picasso.with(context).load(doctor.avatar.original)
                .placeholder(R.drawable.doctor).into(holder.iv_dr_avatar)
        }else{
            holder.iv_dr_avatar.setBorderWidth(0f)
            Picasso.with(context).load(R.drawable.doctor)
                .placeholder(R.drawable.doctor).into(holder.iv_dr_avatar)
        }

        // Each spoken language goes through Vals.capWords and is joined onto the previous ones in
        // list order.
        val size: Int = doctor.profile.languagesSpoken.size
        for (i in 0 until size) {
            language_list =
                language_list + java.lang.String.valueOf(Vals.capWords(doctor.profile.languagesSpoken[i] as String))
        }
        holder.dr_language.setText(language_list)


        holder.btn_book.setTypeface(tfBold)
        holder.btn_profile.setTypeface(tfBold)
        holder.dr_name.setTypeface(tfBold)
        holder.dr_specialty.setTypeface(tf)
        holder.dr_language.setTypeface(tf)
        holder.dr_availability.setTypeface(tf)
        holder.title_dr_availability.setTypeface(tf)
        holder.title_language.setTypeface(tf)
        holder.title_speciality.setTypeface(tf)

        // If setting either button text throws, the exception is ignored and the button keeps the
        // text it already had.
        try {
            holder.btn_profile.setText(env.searchDoctor.btnProfile)
            holder.btn_book.setText(env.searchDoctor.btnBook)
        } catch (e: Exception) {

        }

        // The listeners read the doctor from the tag set above, not from values by position.
        holder.btn_book.setOnClickListener(View.OnClickListener { v -> specialityDoctorFragment.onItemClick(v.tag as Doctor) })
        holder.btn_profile.setOnClickListener(View.OnClickListener { v ->
            specialityDoctorFragment.onProfileClick(
                v.tag as Doctor
            )
        })

        // The "ar" locale is compared without regard to case. Only then is the alignment changed
        // and the arrow turned.
        if (EnvUtil.getLocale().equals("ar", ignoreCase = true)) {
            holder.dr_name.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            holder.dr_specialty.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            holder.dr_language.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            holder.arrow.setRotation(180f)
        }
    }

    override fun getItemCount(): Int = values.size

    /**
     * Every child view of a row is looked up once, when the row is created, so binding does not
     * repeat findViewById.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: TextView
        val arrow: ImageView
        val iv_dr_avatar: RoundedImageView
        val dr_name: TextView
        val dr_specialty: TextView
        val dr_language: TextView
        val title_dr_availability: TextView
        val title_speciality: TextView
        val title_language: TextView
        val dr_availability: TextView
        val btn_profile: Button
        val btn_book: Button


        init {
            contentView = view.findViewById(R.id.content)
            arrow = view.findViewById(R.id.arrow)
            iv_dr_avatar = view.findViewById(R.id.iv_dr_avatar)
            dr_name = view.findViewById(R.id.dr_name)
            dr_specialty = view.findViewById(R.id.dr_specialty)
            dr_language = view.findViewById(R.id.dr_language)
            title_dr_availability = view.findViewById(R.id.title_dr_availability)
            title_speciality = view.findViewById(R.id.title_speciality)
            title_language = view.findViewById(R.id.title_language)
            dr_availability = view.findViewById(R.id.dr_availability)
            btn_profile = view.findViewById(R.id.btn_profile)
            btn_book = view.findViewById(R.id.btn_book)
        }

        override fun toString(): String {
            // Appends the content view's text to the default holder description.
            return super.toString() + " '" + contentView.text + "'"
        }
    }
}
