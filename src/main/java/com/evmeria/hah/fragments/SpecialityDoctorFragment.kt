/*
 * Fetches the doctors of one speciality from the server and shows them in a list that narrows as
 * the user types. onCreate reads the appointment model and the chosen Datum from the arguments,
 * and onCreateView binds the views, applies locale layout and labels, then calls hitSpecialityApi.
 * Which request is sent depends on the DOCTOR_SPECIALIZATION flag in tinydb, the model's gender
 * and languages, and a one-shot "from_dr_filter" flag. The response callback creates the adapter,
 * so search text only takes effect after it arrives. Taps on a doctor come back through
 * onItemClick and onProfileClick, which log an analytics event and replace this fragment.
 */
package com.evmeria.hah.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmeria.hah.R
import com.evmeria.hah.adapters.MySpecialityDoctorRecyclerViewAdapter
import com.evmeria.hah.calendar.AppointmentDataModelHolder
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.objects.Datum
import com.evmeria.hah.objects.doctor_response.Doctor
import com.evmeria.hah.objects.doctor_response.SearchDoctor
import com.evmeria.hah.utils.AnalyticsEvents
import com.evmeria.hah.utils.EnvUtil
import com.evmeria.hah.utils.Logger
import com.evmeria.hah.utils.TinyDB
import com.evmeria.hah.utils.Vals
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the doctors of a speciality, with search and an optional filter.
 */
class SpecialityDoctorFragment : CoreFragment() {

    /**
     * Supplies the gender and languages that pick the request variant; it is set only when
     * arguments exist, so reading it otherwise throws.
     */
    private lateinit var model: AppointmentDataModelHolder
    private lateinit var specialitySelected: Datum
    /**
     * Set from the server response only when DOCTOR_SPECIALIZATION is false; the filter button
     * checks isInitialized before using it.
     */
    lateinit var specialitySelected2: Datum
    /**
     * Captured in onCreateView and passed both to ServerRequests and to the adapter.
     */
    var context1: Context? = null
    lateinit  var recyclerView: RecyclerView
    lateinit  var title: TextView
    lateinit  var no_dr: TextView
    lateinit  var subtitle: TextView
    lateinit  var edtSearch: EditText
    lateinit  var btn_dr_filter: TextView
    lateinit  var ll_searchbar_filter: ConstraintLayout
    lateinit  var ll: LinearLayout
    /**
     * Assigned only inside a successful response, which is why searchFromList guards with
     * isInitialized.
     */
    lateinit  var adapter: MySpecialityDoctorRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both casts are to non-null types, so a missing key throws here; newInstance is the
            // way that puts both keys in place.
            model = it.getParcelable<Parcelable>(ARG_SPECIALITY_DATA) as AppointmentDataModelHolder
            specialitySelected = it.getParcelable<Parcelable>(ARG_SPECIALITY_SELECTED) as Datum
        }
    }
    override fun onResume() {
        super.onResume()

    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dr_item_list, container, false)
        context1 = context
        recyclerView = view.findViewById(R.id.list)
        title = view.findViewById(R.id.title)
        no_dr = view.findViewById(R.id.no_dr)
        subtitle = view.findViewById(R.id.subtitle)
        edtSearch = view.findViewById(R.id.edtSearch)
        btn_dr_filter = view.findViewById(R.id.btn_dr_filter)
        ll_searchbar_filter = view.findViewById(R.id.ll_searchbar_filter)
        ll = view.findViewById(R.id.ll)

        // Arabic switches the list, the row layout and the search bar to right-to-left; the
        // title's gravity is left unchanged in this branch.
        if(EnvUtil.getLocale().equals("ar", ignoreCase = true)) {
            subtitle.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            edtSearch.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            ll.layoutDirection = View.LAYOUT_DIRECTION_RTL
            ll_searchbar_filter.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        else{
            title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            subtitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            edtSearch.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        // Labels come from env, and any exception while reading them is swallowed, leaving the
        // layout's own text in place.
        try {
            edtSearch.hint = env.searchDoctor.labelSearchDoctorHint
            title.text = env.searchDoctor.labelSearch
            no_dr.text = env.searchDoctor.labelNoDr
            btn_dr_filter.text = env.searchDoctor.labelFilter
            changeTitle(env.confirmAppointment.screenTitle)
        }catch (e: java.lang.Exception) {

        }
        btn_dr_filter.typeface = fontBold
        title.typeface = fontBold
        no_dr.typeface = fontBold
        subtitle.typeface = fontBold
        edtSearch.typeface = font
        with(recyclerView) {
            LinearLayoutManager(context)
        }
        // With the filter turned off, the button is hidden and the search field takes the full
        // width; setMargins takes pixels, not dp.
        if(!tinydb.getBoolean(Vals.DOCTOR_FILTER)) {
            btn_dr_filter.visibility = View.GONE
            val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, // width
                    ConstraintLayout.LayoutParams.MATCH_PARENT  // height
            )
            params.setMargins(16, 15, 16, 0) // left, top, right, bottom
            edtSearch?.layoutParams = params
        }
        // The Datum comes from the arguments in speciality mode, otherwise from the response, so
        // before a response arrives the tap does nothing.
        btn_dr_filter.setOnClickListener {
            if (tinydb.getBoolean(Vals.DOCTOR_SPECIALIZATION)) {
                replaceFragment(DoctorFilterFragment.newInstance(specialitySelected), true, true)
            } else if (::specialitySelected2.isInitialized) {
                replaceFragment(DoctorFilterFragment.newInstance(specialitySelected2), true, true)
            }
        }

        // The id comes either from the argument Datum (the !! throws if it is null) or from the
        // stored DOCTOR_SPECIALIZATION_ID; the response later overwrites the subtitle in both
        // cases.
        if(tinydb.getBoolean(Vals.DOCTOR_SPECIALIZATION)){
            subtitle.text = specialitySelected.name
            hitSpecialityApi(specialitySelected.id!!)
        }
        else{
            hitSpecialityApi(tinydb.getInt(Vals.DOCTOR_SPECIALIZATION_ID))
        }
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke re-runs the adapter filter with the whole current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchFromList(s.toString())
            }
        })
        // Returning false means the editor's default action handling still runs after the keyboard
        // is hidden.
        edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }

        return view
    }

    /**
     * Text typed before the response arrives is only logged and is not applied later, until the
     * next keystroke.
     */
    private fun searchFromList(str: String) {
        if (::adapter.isInitialized) {
            adapter.filter.filter(str)
        } else {
            Logger.e("SpecialityDoctor" , "Adapter not initialized ")
        }

    }

    /**
     * Shows progress, builds one of four request variants for the speciality, and fills the list
     * from the SearchDoctor reply.
     */
    private fun hitSpecialityApi(specialityId: Int) {

        showProgress()
        // Z writes the zone offset without a colon, for example +0300, and Locale.US keeps ASCII
        // digits under an Arabic locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val date = Date()
        val time = sdf.format(date)


        // Gender "" with empty languages uses ByNothing, languages only uses ByLanguages, gender
        // only uses ByGender, and both use ByBoth; languages is sent in its toString() form.
        val call  = if(tinydb.getBoolean(Vals.DOCTOR_SPECIALIZATION)){
             if(model.gender.equals("")) {
                 if(model.languages.isEmpty()) {
                     ServerRequests.getInstance(context1)
                         .getSepecializationByDoctorByNothing(specialityId.toString() , time)
                 }else{
                     ServerRequests.getInstance(context1)
                         .getSepecializationByDoctorByLanguages(specialityId.toString() , time , model.languages.toString())
                 }
             }else{
                 if(model.languages.isEmpty()) {
                     ServerRequests.getInstance(context1)
                         .getSepecializationByDoctorByGender(specialityId.toString() , time , model.gender)
                 }else{
                     ServerRequests.getInstance(context1)
                         .getSepecializationByDoctorByBoth(specialityId.toString() , time , model.languages.toString() , model.gender)
                 }
             }

        } else{
            when {
                // The flag is cleared before the request, so the gender and language filter
                // applies to the first load after it was set; later loads fall through to
                // ByNothing.
                tinydb.getBoolean("from_dr_filter") -> {
                    tinydb.putBoolean("from_dr_filter", false)
                    if(model.gender.equals("")){
                        if(model.languages.isEmpty() ) {
                            // This branch reads DOCTOR_SPECIALIZATION_ID again instead of using
                            // specialityId, which the caller took from the same key.
                            ServerRequests.getInstance(context1)
                                .getSepecializationByDoctorByNothing(TinyDB.getInstance().getInt(Vals.DOCTOR_SPECIALIZATION_ID).toString() , time)
                        }else{
                            ServerRequests.getInstance(context1)
                                .getSepecializationByDoctorByLanguages(TinyDB.getInstance().getInt(Vals.DOCTOR_SPECIALIZATION_ID).toString() ,time, model.languages.toString())
                        }

                    }else{
                        if(model.languages.isEmpty() ) {
                            ServerRequests.getInstance(context1)
                                .getSepecializationByDoctorByGender(TinyDB.getInstance().getInt(Vals.DOCTOR_SPECIALIZATION_ID).toString() , time , model.gender)
                        }else{
                            ServerRequests.getInstance(context1)
                                .getSepecializationByDoctorByBoth(TinyDB.getInstance().getInt(Vals.DOCTOR_SPECIALIZATION_ID).toString() , time ,model.languages.toString(), model.gender)
                        }
                    }
                }
                else -> {
                    ServerRequests.getInstance(context1)
                        .getSepecializationByDoctorByNothing(TinyDB.getInstance().getInt(Vals.DOCTOR_SPECIALIZATION_ID).toString(),time)
                }
            }

        }


        call.enqueue(object : Callback<SearchDoctor> {
            override fun onResponse(call: Call<SearchDoctor>, response: Response<SearchDoctor>) {
                // Progress is hidden before the status check, so it is dismissed for error
                // responses too.
                hideProgress()
                // An unsuccessful status leaves the list empty and no_dr hidden, with no message
                // shown.
                if (response.isSuccessful) {

                    // The filter button needs a Datum. On this path it exists only once the
                    // response has supplied the speciality id and name, so tapping the filter
                    // before that does nothing.
                    if(!tinydb.getBoolean(Vals.DOCTOR_SPECIALIZATION)) {
                        specialitySelected2 = Datum(response.body()!!.id, response.body()!!.name)
                    }
                    // The response body is read with !!, so a successful response with an empty
                    // body throws here.
                    subtitle.text = response.body()!!.name
                    adapter = MySpecialityDoctorRecyclerViewAdapter(
                            this@SpecialityDoctorFragment ,
                            context1,
                            font,
                            fontBold,
                            response.body()!!.doctors
                    )
                    recyclerView.adapter = (adapter)
                    // no_dr is compared with the unfiltered list, so it reflects the server's
                    // count rather than the search text.
                    if (adapter.originalList.size == 0) {
                        no_dr.visibility = View.VISIBLE
                    }
                }
            }

            // On a network failure only the progress indicator is removed; the list stays empty.
            override fun onFailure(call: Call<SearchDoctor>, t: Throwable) {
                hideProgress()
            }
        })

    }

    /**
     * Logs the doctor's first and last name joined by a space, then opens the calendar screen for
     * that doctor.
     */
    fun onItemClick(item: Doctor) {
        val map = HashMap<String, String>()
        map[AnalyticsEvents.AnalyticsEventsName.AppointmentDrName] = item.firstName + " " + item.lastName
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.AppointmentDrSelected, map)
        replaceFragment(CalendarFragment3.newInstance(item), true, true)
    }

    /**
     * The route property is always the fixed text "From Specialty Dr", whichever doctor is opened.
     */
    fun onProfileClick(item: Doctor) {
        val map = HashMap<String, String>()
        map[AnalyticsEvents.AnalyticsEventsName.AppointmentRoute] = "From Specialty Dr"
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.DrProfileViewed, map)
        replaceFragment(DrProfileFragment.newInstance(item, true), true, true)
    }

    companion object {

        const val ARG_SPECIALITY_DATA = "speciality_data"
        const val ARG_SPECIALITY_SELECTED = "speciality_selected"

        /**
         * Stores both parcelables under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(model: AppointmentDataModelHolder , item: Datum) =
                SpecialityDoctorFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_SPECIALITY_DATA, model)
                        putParcelable(ARG_SPECIALITY_SELECTED, item)
                    }
                }
    }
}
