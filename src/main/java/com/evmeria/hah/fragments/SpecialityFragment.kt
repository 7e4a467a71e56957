/*
 * Shows a searchable list of medical specialities loaded from the server, and when one is picked,
 * checks whether any doctors match it before moving on. onCreate reads an
 * AppointmentDataModelHolder from the arguments that newInstance writes. onCreateView binds the
 * views, applies the locale's layout direction, starts the speciality request and wires the search
 * box to the adapter's filter. The adapter is built with this fragment, and onItemClick is the
 * public entry for a chosen row: it logs analytics, stores the row in dr_id, then searches for
 * doctors with the model's gender and language filters. If doctors are found it opens
 * SpecialityDoctorFragment, otherwise it shows a two-button alert.
 */
package com.evmeria.hah.fragments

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
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evmeria.hah.R
import com.evmeria.hah.adapters.MySpecialityRecyclerViewAdapter
import com.evmeria.hah.calendar.AppointmentDataModelHolder
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.objects.Datum
import com.evmeria.hah.objects.Speciality
import com.evmeria.hah.objects.doctor_response.SearchDoctor
import com.evmeria.hah.utils.AnalyticsEvents
import com.evmeria.hah.utils.EnvUtil
import com.evmeria.hah.utils.FontManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A fragment representing a list of Items.
 */
class SpecialityFragment : CoreFragment() {

    /**
     * Set only in onCreate from the arguments bundle, so the fragment must be created with
     * ARG_SPECIALITY_DATA present; hitSpecialityApi(id) reads gender and languages from it.
     */
    private lateinit var model: AppointmentDataModelHolder
    lateinit var recyclerView: RecyclerView
    lateinit var cl: ConstraintLayout
    lateinit var title: TextView
    lateinit var edtSearch: EditText
    lateinit var adapter: MySpecialityRecyclerViewAdapter

    /**
     * The last tapped speciality; it is assigned before the doctor search starts so the response
     * callback can pass it to SpecialityDoctorFragment.
     */
    lateinit var dr_id: Datum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The stored Parcelable is cast straight to AppointmentDataModelHolder, so the bundle
            // value must be that type, as newInstance guarantees.
            model = it.getParcelable<Parcelable>(ARG_SPECIALITY_DATA) as AppointmentDataModelHolder
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_item_list, container, false)
        recyclerView = view.findViewById(R.id.list)
        cl = view.findViewById(R.id.cl)
        title = view.findViewById(R.id.title)
        edtSearch = view.findViewById(R.id.edtSearch)

        // For an "ar" locale the search text is right-aligned and the whole constraint layout is
        // flipped to right-to-left; every other locale aligns the title and search box to the
        // start edge.
        if (EnvUtil.getLocale().equals("ar", ignoreCase = true)) {
            edtSearch.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            cl.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            title.gravity = Gravity.START or Gravity.CENTER
            edtSearch.gravity = Gravity.START or Gravity.CENTER
        }
        title.typeface = fontBold
        edtSearch.typeface = font

        // An alpha of 200 out of 255 draws the search text in the title's colour at about 78%
        // opacity.
        edtSearch.setTextColor(title.textColors.withAlpha(200))
        // If reading any env string throws, the assignments after it are skipped, so the hint and
        // title keep the layout's own text.
        try {
            changeTitle(env.confirmAppointment.screenTitle)

            edtSearch.hint = env.searchDoctor.searchbarHint
            title.text = env.searchDoctor.labelSearchBySpecialty
        } catch (ignored: Exception) {
        }

        // The layout manager is created but not assigned to the list
        if (recyclerView is RecyclerView) {
            with(this.recyclerView) {
                LinearLayoutManager(context)
            }
        }
        // The speciality list is requested again each time the view is created.
        hitSpecialityApi()

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke passes the whole current text to the filter, not just the changed
            // part.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchFromList(s.toString())
            }
        })

        // Done only hides the keyboard; returning false leaves the event unconsumed, so the
        // default editor handling still runs.
        edtSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }

        return view
    }

    private fun searchFromList(s: String) {
        // The adapter is only assigned once the speciality request succeeds. Typing before then
        // is not filtered.
        if (::adapter.isInitialized)
            adapter.filter.filter(s)
    }

    /**
     * On failure only the progress indicator is hidden and the list stays empty. On success a new
     * adapter is built from the body's data and attached, replacing any earlier one. A successful
     * response with a null body throws at the body()!! call.
     */
    private fun hitSpecialityApi() {
        showProgress()
        ServerRequests
                .getInstance(context)
                .getSepecializations()
                .enqueue(object :
                        Callback<Speciality> {
                            override fun onFailure(call: Call<Speciality>?, t: Throwable?) {
                                hideProgress()
                            }

                            override fun onResponse(
                                    call: Call<Speciality>?,
                                    response: Response<Speciality>?
                            ) {
                                hideProgress()
                                if (response!!.isSuccessful) {
                                    adapter = MySpecialityRecyclerViewAdapter(
                                            this@SpecialityFragment, font, fontBold, response.body()!!.data
                                    )
                                    recyclerView.adapter = adapter
                                }
                            }

                        })
    }

    /**
     * Sends a speciality analytics event carrying the chosen name, then starts the doctor search
     * for that speciality's id.
     */
    fun onItemClick(item: Datum) {
        val map = HashMap<String, String>()
        map.put(
                AnalyticsEvents.AnalyticsEventsName.AppointmentSpecialtyName,
                item.name
        )
        AnalyticsEvents.postToAnalyticsWithProperty(
                AnalyticsEvents.AnalyticsEventsName.AppointmentSpeciality,
                map
        )
        dr_id = item
        hitSpecialityApi(item.id)
    }

    private fun hitSpecialityApi(id: Int) {
        // The pattern uses US digits and a numeric zone offset such as +0300, and it formats the
        // device's current time in the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val utcTime = simpleDateFormat.format(Date())
        showProgress()
        val call: Call<SearchDoctor>
        // An empty gender string means no gender filter and an empty languages value means no
        // language filter, which picks one of four endpoints. For example, gender "" with
        // non-empty languages uses the Languages variant. Languages are sent as their toString()
        // text.
        if (model.gender == "")
            if (model.languages.isEmpty())
                call = ServerRequests.getInstance(context).getSepecializationByDoctorByNothing(id.toString(), utcTime)
            else
                call = ServerRequests.getInstance(context).getSepecializationByDoctorByLanguages(id.toString(), utcTime, model.languages.toString())
        else
            if (model.languages.isEmpty())
                call = ServerRequests.getInstance(context).getSepecializationByDoctorByGender(id.toString(), utcTime, model.gender)
            else
                call = ServerRequests.getInstance(context).getSepecializationByDoctorByBoth(id.toString(), utcTime, model.languages.toString(), model.gender)

        call
                .enqueue(object :
                        Callback<SearchDoctor> {
                            override fun onFailure(call: Call<SearchDoctor>?, t: Throwable?) {
                                hideProgress()
                            }

                            override fun onResponse(
                                    call: Call<SearchDoctor>?,
                                    response: Response<SearchDoctor>?
                            ) {
                                hideProgress()
                                if (response!!.isSuccessful) {
                                    // A body with at least one doctor opens
                                    // SpecialityDoctorFragment with the same model and the stored
                                    // dr_id. An empty list falls through to the alert.
                                    if (response.body()!!.doctors.size > 0)
                                        replaceFragment(SpecialityDoctorFragment.newInstance(model, dr_id), true, true)
                                    else {
                                        // The activity is null when the response arrives after the
                                        // fragment has been detached; returning here skips
                                        // building the dialog.
                                        if (activity == null) return
                                        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!, R.style.DialogTheme)
                                        val dialog = builder.create()
                                        val inflater = activity!!.layoutInflater
                                        val dialogLayout = inflater.inflate(R.layout.dialog_two_btn, null)
                                        // The dialog's font is applied to the whole inflated
                                        // layout before the env texts are set.
                                        FontManager.setContainerTypeface(dialogLayout, font)
                                        val dialog_title: TextView = dialogLayout.findViewById(R.id.dialog_title)
                                        val dialog_description: TextView = dialogLayout.findViewById(R.id.dialog_description)
                                        val positive_button: TextView = dialogLayout.findViewById(R.id.positive_button)
                                        val negative_button: TextView = dialogLayout.findViewById(R.id.negative_button)
                                        dialog_title.text = env.doctorAlert.title
                                        dialog_description.text = env.doctorAlert.description
                                        positive_button.text = env.doctorAlert.btnPositive
                                        negative_button.text = env.doctorAlert.btnNegative
                                        // The positive button only closes the dialog, which leaves
                                        // the user on the speciality list to pick again.
                                        positive_button.setOnClickListener {
                                            dialog.dismiss()
                                        }
                                        negative_button.setOnClickListener {
                                            try {
                                                // The negative button pops the back stack to leave
                                                // this screen, ignoring any exception, and dismisses
                                                // the dialog either way.
                                                activity!!.supportFragmentManager.popBackStack()
                                            } catch (ignored: Exception) {
                                            }
                                            dialog.dismiss()
                                        }
                                        dialog.setView(dialogLayout)
                                        dialog.show()

                                    }
                                }
                            }
                        })
    }

    companion object {

        /**
         * The bundle key shared by newInstance when writing the model and onCreate when reading
         * it.
         */
        const val ARG_SPECIALITY_DATA = "speciality_data"

        /**
         * Stores the model as a Parcelable under ARG_SPECIALITY_DATA so that onCreate can restore
         * it.
         */
        @JvmStatic
        fun newInstance(model: AppointmentDataModelHolder) =
                SpecialityFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_SPECIALITY_DATA, model)
                    }
                }
    }
}
