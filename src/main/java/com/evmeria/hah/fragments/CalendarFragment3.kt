/*
 * Shows a one-row strip of days and, for the day the user selects, loads that day's bookable time
 * slots from the server, then lets the user pick one and move on to confirming the booking. Slots
 * are fetched for the doctor passed in the arguments, or with no doctor when the stored
 * appointment_without_dr flag is set. That same flag decides how onCreate reads its arguments,
 * which doctor details initViews shows, and which request onItemClick builds. The calendar
 * callbacks write selectedDateFromCalendar, and onItemClick later reads it, so the label and
 * request carry the date that was selected when the slot was tapped. onCreate must fill
 * selectedDoctor and editMode before onCreateView, because initViews and the slot requests read
 * both.
 */
package com.evmeria.hah.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import com.michalsvec.singlerowcalendar.utils.DateUtils
import com.evmeria.hah.R
import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.adapters.CalendarTimeSlotAdapter
import com.evmeria.hah.calendar.AppointmentDataModelHolder
import com.evmeria.hah.customviews.RoundedImageView
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.objects.AppointmentModels.AppointmentTimeSlots
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequest
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequestModify
import com.evmeria.hah.objects.PreData
import com.evmeria.hah.objects.doctor_response.Doctor
import com.evmeria.hah.objects.external_appointment.Result
import com.evmeria.hah.utils.AnalyticsEvents
import com.evmeria.hah.utils.AnalyticsEvents.AnalyticsEventsName
import com.evmeria.hah.utils.EnvUtil
import com.evmeria.hah.utils.FontManager
import com.squareup.picasso.Picasso
import org.webrtc.ContextUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CalendarFragment3 : CoreFragment() {
    private val calendar: Calendar = Calendar.getInstance()
    private var currentMonth = 0
    lateinit var tvDate: TextView
    lateinit var btnLeft: ImageView
    lateinit var btnRight: ImageView
    lateinit var main_single_row_calendar: SingleRowCalendar
    lateinit var tv_dr_name: TextView
    lateinit var tv_dr_bio: TextView
    lateinit var tv_view_profile: TextView
    lateinit var rv_slots: RecyclerView
    lateinit var tv_no_shift: TextView
    lateinit var txt_time_date: TextView
    lateinit var time_date: TextView
    lateinit var ll_dr_bio: ConstraintLayout
    lateinit var cl_available_slots: ConstraintLayout
    lateinit var cl_3: ConstraintLayout
    lateinit var main_cl: ConstraintLayout
    lateinit var title_available_time_slot: TextView
    lateinit var title_select_date: TextView
    lateinit var btn_confirm_booking: Button
    lateinit var iv_dr_avatar: RoundedImageView
    private var i = 0
    lateinit var selectedDoctor: Doctor
    var appointmentData = Result()
    private lateinit var confirmAppointmentRequest: ConfirmAppointmentRequest
    private lateinit var confirmAppointmentRequestModify: ConfirmAppointmentRequestModify
    private lateinit var preData_edit: PreData
    /**
     * Starts as the current moment. The calendar view manager overwrites it whenever it lays out
     * or binds an item flagged as selected. onItemClick reads it to write the date part of the
     * label.
     */
    var selectedDateFromCalendar = Date()
    /**
     * Replaced with a new adapter each time a non-empty slot list arrives, and set to null when a
     * slot request fails.
     */
    var adapter: CalendarTimeSlotAdapter? = null
    /**
     * Holds the slotStart of the last available slot the user tapped. It is written only in
     * onItemClick.
     */
    var selectedTimeSlot = ""
    private var model: AppointmentDataModelHolder? = null
    /**
     * Read from the arguments in onCreate. It picks the screen title in initViews and the modify
     * branch in onItemClick.
     */
    private var editMode = false
    /**
     * When the arguments bundle is missing, all fields keep their defaults and editMode stays
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            editMode = requireArguments().getBoolean(ARG_EDIT_MODE, false)

            // When the no-doctor flag is false, a doctor parcel is required, and the !! throws if
            // the factory did not store one. When the flag is true, an empty Doctor is used and
            // any stored doctor is ignored.
            val doctor: Doctor = if (!tinydb!!.getBoolean("appointment_without_dr")) {
                requireArguments().getParcelable(ARG_DOCTOR_DETAIL)!!
            } else {
                Doctor()
            }
            selectedDoctor = doctor
            // A missing appointment parcel makes the !! throw, and the catch falls back to an
            // empty Result. The three factories that take no appointment therefore still work.
            try {
                appointmentData = requireArguments().getParcelable(ARG_APPOINTMENT_DATA)!!
            } catch (e: Exception) {
                appointmentData = Result()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val view = inflater.inflate(R.layout.fragment_calendar, container, false) as ConstraintLayout
        // Runs before any other wiring below, because it assigns the lateinit views those steps
        // use.
        initViews(view)
        // With HORIZONTAL orientation the span count of 3 sets the number of rows. Slots fill the
        // columns top to bottom, so 7 slots take three columns holding 3, 3 and 1.
        val mLayoutManager = GridLayoutManager(ContextUtils.getApplicationContext(), 3)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv_slots.layoutManager = mLayoutManager

        // Logs the analytics event first, then opens the profile of selectedDoctor and adds the
        // transaction to the back stack.
        tv_view_profile.setOnClickListener {
            val extraInfo: HashMap<String, String> = HashMap()
            extraInfo[AnalyticsEventsName.AppointmentRoute] = "From Calendar"
            AnalyticsEvents.postToAnalyticsWithProperty(
                AnalyticsEventsName.DrProfileViewed, extraInfo
            )
            replaceFragment(DrProfileFragment.newInstance(selectedDoctor, false), true, true)
        }



        // The header starts at today's month and year, with a trailing space. The selection
        // observer later rewrites it for the chosen day.
        calendar.time = Date()

        currentMonth = calendar[Calendar.MONTH]
        tvDate.setText(
            DateUtils.getMonthName(
                Date()
            ).toString() + " " + DateUtils.getYear(
                Date()
            ) + " "

        )

        //normal label
        val tvDayItem = R.id.tv_day_calendar_item

        //label for number of day
        val tvDateItem = R.id.tv_date_calendar_item

        // Both callbacks record the date whenever an item is selected. The last selected item to
        // be laid out or bound sets selectedDateFromCalendar.
        val calendarViewManager: CalendarViewManager = object : CalendarViewManager {
            // set layout depend on isSelected
            override fun setCalendarViewResourceId(
                position: Int, date: Date,
                isSelected: Boolean
            ): Int {
                val cal = Calendar.getInstance()
                cal.time = date
                var itemLayoutId = 0
                itemLayoutId =
                    if (isSelected) R.layout.selected_calendar_item else R.layout.calendar_item
                if (isSelected) selectedDateFromCalendar = date
                return itemLayoutId
            }

            override fun bindDataToCalendarView(
                holder: SingleRowCalendarAdapter.CalendarViewHolder,
                date: Date, position: Int, isSelected: Boolean
            ) {
                // The day labels are looked up through the item's rootView, using the ids held
                // above.
                val textViewDay = holder
                    .itemView
                    .rootView.findViewById(tvDayItem) as TextView
                val textViewDate = holder
                    .itemView
                    .rootView.findViewById(tvDateItem) as TextView

                textViewDay.typeface = fontBold
                textViewDate.typeface = font
                textViewDay.text = DateUtils.getDay1LetterName(date)
                textViewDate.text = DateUtils.getDayNumber(date)
                if (isSelected) selectedDateFromCalendar = date
            }


        }

        // Keeps the header in step with the chosen day. Scrolling alone does not change it; only a
        // selection does.
        val calendarChangesObserver: CalendarChangesObserver = object : CalendarChangesObserver {
            override fun whenSelectionChanged(
                isSelected: Boolean,
                position: Int, date: Date
            ) {
                tvDate.text = DateUtils.getMonthName(
                    date
                ).toString() + " " + DateUtils.getYear(
                    date
                ) + " "
                super.whenSelectionChanged(isSelected, position, date)
            }
        }

        // Every date can be selected, because this always returns true. As a side effect it starts
        // the slot request for that date before the selection takes effect, so each selection
        // fetches the slots again.
        val calendarSelectionManager: CalendarSelectionManager = object : CalendarSelectionManager {
            override fun canBeItemSelected(
                position: Int,
                date: Date
            ): Boolean {
                val cal = Calendar.getInstance()
                cal.time = date


                // Parses Date.toString() output with the label pattern and rewrites it as an
                // ISO-style timestamp with a numeric offset.
                var selectedDate =
                    com.evmeria.hah.utils.DateUtils.getFormattedDateTime(
                        cal.time.toString(),
                        DATE_FULL_FORMAT_TO_SHOW_IN_LABEL,
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )
                val newSelectedDate =
                    com.evmeria.hah.utils.DateUtils.getFormattedDateTime(
                        cal.time.toString(),
                        DATE_FULL_FORMAT_TO_SHOW_IN_LABEL,
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )
                // Only a "+" is replaced, so an offset such as +0300 is sent as " 0300". A
                // negative offset keeps its "-".
                if (selectedDate.contains("+"))
                    selectedDate = selectedDate.replace("+", " ")

                // With the flag unset the request is tied to the selected doctor's id. With it
                // set, the request is sent without a doctor.
                if (!tinydb!!.getBoolean("appointment_without_dr"))
                    availableSlotsApi(selectedDoctor!!.id, selectedDate)
                else
                    availableSlotsApi(selectedDate)

                return true
            }
        }

        main_single_row_calendar.calendarViewManager = calendarViewManager
        main_single_row_calendar.calendarChangesObserver = calendarChangesObserver
        main_single_row_calendar.calendarSelectionManager = calendarSelectionManager
        // includeCurrentDate adds today on top of the future days. Subtracting 1 makes the strip
        // hold exactly the configured number of days: a configured 30 gives 29 future days plus
        // today, 30 items.
        main_single_row_calendar.futureDaysCount = env!!.confirmAppointment.calendarFutureDays!!.toInt() - 1
        main_single_row_calendar.includeCurrentDate = true
        // init must come after the managers and day counts are assigned. select(0) then picks the
        // first item, which is today because includeCurrentDate is true.
        main_single_row_calendar.init()
        main_single_row_calendar.select(0)
        // When the last item is already fully visible, a dialog says the strip cannot go further
        // right. Otherwise the strip scrolls about a week ahead: a last fully visible position of
        // 6 scrolls to 13. Any exception inside, such as missing config, is swallowed, so nothing
        // happens.
        btnRight.setOnClickListener {
            try {
                if ((main_single_row_calendar.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition() == main_single_row_calendar.adapter!!.itemCount - 1) {
                    val dialog: AlertDialog =
                        AlertDialog.Builder(
                            requireActivity(),
                            R.style.DialogTheme
                        ).create()
                    val inflater = requireActivity().layoutInflater
                    val dialogView: View = inflater.inflate(R.layout.dialog_single_btn, null)

                    FontManager.setContainerTypeface(dialogView, font)
                    val title = dialogView.findViewById<TextView>(R.id.dialog_title)
                    val desc = dialogView.findViewById<TextView>(R.id.dialog_description)
                    val btn = dialogView.findViewById<TextView>(R.id.positive_button)


                    title.text = env!!.confirmAppointment.titlePopup
                    desc.text = env!!.confirmAppointment.txtCantGoRight
                    btn.text = env!!.confirmAppointment.btnPopup
                    btn.setOnClickListener {

                        dialog.dismiss()
                    }

                    // The description reuses the title's color at alpha 200 of 255, roughly 78%
                    // opacity.
                    title.setTextColor(requireContext().resources.getColor(R.color.titleTextLight))
                    desc.setTextColor(title.textColors.withAlpha(200))
                    btn.setTextColor(requireContext().resources.getColor(R.color.tintLight))

                    dialog.setView(dialogView)
                    dialog.show()

                } else {
                    main_single_row_calendar.smoothScrollToPosition((main_single_row_calendar.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition() + 7)
                }
            }catch (e: Exception){}
        }
        // Mirrors the right button. At position 0 the dialog shows txtCantGoLeft. Otherwise the
        // strip scrolls back 7 from the first fully visible item, for example from 10 to 3.
        btnLeft.setOnClickListener {
            try {
                if ((main_single_row_calendar.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition() == 0) {
                    val dialog: AlertDialog =
                        AlertDialog.Builder(
                            requireActivity(),
                            R.style.DialogTheme
                        ).create()
                    val inflater = requireActivity().layoutInflater
                    val dialogView: View = inflater.inflate(R.layout.dialog_single_btn, null)

                    FontManager.setContainerTypeface(dialogView, font)
                    val title = dialogView.findViewById<TextView>(R.id.dialog_title)
                    val desc = dialogView.findViewById<TextView>(R.id.dialog_description)
                    val btn = dialogView.findViewById<TextView>(R.id.positive_button)


                    title.text = env!!.confirmAppointment.titlePopup
                    desc.text = env!!.confirmAppointment.txtCantGoLeft
                    btn.text = env!!.confirmAppointment.btnPopup
                    btn.setOnClickListener {

                        dialog.dismiss()
                    }
                    title.setTextColor(requireContext().resources.getColor(R.color.titleTextLight))
                    desc.setTextColor(title.textColors.withAlpha(200))
                    btn.setTextColor(requireContext().resources.getColor(R.color.tintLight))

                    dialog.setView(dialogView)
                    dialog.show()} else {
                    main_single_row_calendar.smoothScrollToPosition((main_single_row_calendar.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition() - 7)
                }
            }
            catch (e: Exception){}
        }

        return view
    }


    /**
     * The factories store only the doctor, the appointment and the edit flag in the arguments
     * bundle. preData is written straight into a field of the new instance, so it exists only on
     * that instance, and onItemClick checks it with isInitialized before use.
     */
    companion object {
        private const val ARG_APPOINTMENT_DATA = "appointment_data"
        private const val ARG_EDIT_MODE = "edit_mode"
        const val ARG_DOCTOR_DETAIL = "doctor_detail"
        @JvmStatic
        fun newInstance(isEdit: Boolean): CalendarFragment3 {
            val fragment = CalendarFragment3()
            val args = Bundle()
            args.putBoolean(ARG_EDIT_MODE, isEdit)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(item: Doctor): CalendarFragment3 {
            val fragment = CalendarFragment3()
            val args = Bundle()
            args.putParcelable(ARG_DOCTOR_DETAIL, item)
            args.putBoolean(ARG_EDIT_MODE, false)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(item: Doctor, appointmentData: Result): CalendarFragment3 {
            val fragment = CalendarFragment3()
            val args = Bundle()
            args.putParcelable(ARG_DOCTOR_DETAIL, item)
            args.putParcelable(ARG_APPOINTMENT_DATA, appointmentData)
            args.putBoolean(ARG_EDIT_MODE, true)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(item: Doctor, appointmentData: Result, isEdit: Boolean, preData: PreData): CalendarFragment3 {
            val fragment = CalendarFragment3()
            val args = Bundle()
            args.putParcelable(ARG_DOCTOR_DETAIL, item)
            args.putParcelable(ARG_APPOINTMENT_DATA, appointmentData)
            fragment.preData_edit = preData
            args.putBoolean(ARG_EDIT_MODE, isEdit)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(appointmentData: Result, isEdit: Boolean, preData: PreData): CalendarFragment3 {
            val fragment = CalendarFragment3()
            val args = Bundle()
            args.putParcelable(ARG_APPOINTMENT_DATA, appointmentData)
            fragment.preData_edit = preData
            args.putBoolean(ARG_EDIT_MODE, isEdit)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(appointmentData: Result): CalendarFragment3 {
            val fragment = CalendarFragment3()
            val args = Bundle()
            args.putParcelable(ARG_APPOINTMENT_DATA, appointmentData)
            args.putBoolean(ARG_EDIT_MODE, false)
            fragment.arguments = args
            return fragment
        }

        /**
         * Matches the output of Date.toString(), so that canBeItemSelected and onItemClick can
         * parse dates that were turned to text that way.
         */
        const val DATE_FULL_FORMAT_TO_SHOW_IN_LABEL = "EE MMM dd HH:mm:ss z yyyy"
        const val DATE_SHORT_FORMAT_TO_SHOW_IN_LABEL = "yyyy-MM-dd"
    }

    /**
     * Fetches slots for the given date without a doctor id. The view updates below run in the
     * response callbacks, after hideProgress.
     */
    fun availableSlotsApi(selected_date: String) {
        showProgress()
        val call: Call<List<AppointmentTimeSlots>> =
            ServerRequests.getInstance(
                requireContext()
            ).getAvailableSlots(
                false, selected_date
            )
        call.enqueue(object : Callback<List<AppointmentTimeSlots>> {
            override fun onResponse(
                call: Call<List<AppointmentTimeSlots>>,
                response: Response<List<AppointmentTimeSlots>>
            ) {
                hideProgress()
                // An unsuccessful HTTP response hides the slots and disables booking.
                if (response.isSuccessful) {
                    // An empty list shows the config's "no shift" text in place of the slots and
                    // hides the slot title.
                    if (response.body()!!.isEmpty()) {
                        rv_slots.visibility = View.GONE
                        title_available_time_slot.visibility = View.GONE
                        tv_no_shift.visibility = View.VISIBLE
                        tv_no_shift.text = env!!.confirmAppointment.txtNoShift
                        txt_time_date.visibility = View.GONE
                        time_date.text = ""
                        btn_confirm_booking.isEnabled = false
                        btn_confirm_booking.setOnClickListener(null)
                    } else {
                        // Each non-empty response builds a new adapter. The adapter receives this
                        // fragment and the slot list cast to a mutable list.
                        adapter = CalendarTimeSlotAdapter(
                            this@CalendarFragment3,
                            "",
                            response.body() as MutableList<AppointmentTimeSlots>
                        )
                        rv_slots.adapter = adapter
                        rv_slots.visibility = View.VISIBLE
                        tv_no_shift.visibility = View.GONE
                        // A fresh list clears any previously chosen time and keeps Confirm
                        // disabled until an available slot is tapped.
                        txt_time_date.visibility = View.GONE
                        time_date.text = ""
                        btn_confirm_booking.isEnabled = false
                        btn_confirm_booking.setOnClickListener(null)

                    }
                } else {
                    hideSlots()
                }
            }

            // Clears the adapter reference. rv_slots keeps its old adapter object but is hidden.
            override fun onFailure(call: Call<List<AppointmentTimeSlots>>, t: Throwable) {
                hideProgress()
                adapter = null
                hideSlots()
                // Only IllegalStateException failures switch to the "no shift" state. Other
                // failures, such as network errors, hide the slots and disable booking.
                if (t is IllegalStateException || t is java.lang.IllegalStateException) {
                    tv_no_shift.visibility = View.VISIBLE
                    rv_slots.visibility = View.GONE
                    tv_no_shift.text = env!!.confirmAppointment.txtNoShift
                    title_available_time_slot.visibility = View.GONE
                    txt_time_date.visibility = View.GONE
                    time_date.text = ""
                    btn_confirm_booking.isEnabled = false
                    btn_confirm_booking.setOnClickListener(null)
                }
            }
        })
    }

    /** Hides the slots and the chosen time and disables booking, after a failed slot request. */
    private fun hideSlots() {
        rv_slots.visibility = View.GONE
        txt_time_date.visibility = View.GONE
        time_date.text = ""
        btn_confirm_booking.isEnabled = false
        btn_confirm_booking.setOnClickListener(null)
    }

    /**
     * Assumes onCreate has already set selectedDoctor and editMode. Confirm starts disabled with
     * no listener until an available slot is chosen.
     */
    private fun initViews(view: View) {
        title_available_time_slot =
            view.findViewById<View>(R.id.title_available_time_slot) as TextView
        txt_time_date = view.findViewById<View>(R.id.txt_time_date) as TextView
        time_date = view.findViewById<View>(R.id.time_date) as TextView
        rv_slots = view.findViewById<View>(R.id.rv_slots) as RecyclerView
        tv_no_shift = view.findViewById<View>(R.id.tv_no_shift) as TextView
        tvDate = view.findViewById(R.id.tvDate)
        btnLeft = view.findViewById(R.id.btnLeft)
        btnRight = view.findViewById(R.id.btnRight)
        main_single_row_calendar = view.findViewById(R.id.main_single_row_calendar)
        tv_dr_name = view.findViewById(R.id.tv_dr_name)
        tv_dr_bio = view.findViewById(R.id.tv_dr_bio)
        tv_view_profile = view.findViewById(R.id.tv_view_profile)
        ll_dr_bio = view.findViewById(R.id.ll_dr_bio)
        cl_available_slots = view.findViewById(R.id.cl_available_slots)
        cl_3 = view.findViewById(R.id.cl_3)
        main_cl = view.findViewById(R.id.main_cl)
        title_select_date = view.findViewById<View>(R.id.title_select_date) as TextView
        iv_dr_avatar = view.findViewById<View>(R.id.iv_dr_avatar) as RoundedImageView
        btn_confirm_booking =
            view.findViewById<View>(R.id.btn_confirm_booking) as Button
        btn_confirm_booking.isEnabled = false
        btn_confirm_booking.setOnClickListener(null)

        // With no doctor, the avatar, profile link and bio block are hidden, and the "select date"
        // title is shown in their place.
        if (tinydb!!.getBoolean("appointment_without_dr")) {
            iv_dr_avatar.visibility = View.GONE
            tv_view_profile.visibility = View.GONE
            ll_dr_bio.visibility = View.GONE
            title_select_date.visibility = View.VISIBLE
        }

        // For an Arabic locale the blocks switch to right-to-left and btnRight is turned 180
        // degrees. For any other locale the labels are start-aligned and btnLeft is turned
        // instead.
        if (EnvUtil.getLocale().equals("ar", true)) {
            ll_dr_bio.layoutDirection = View.LAYOUT_DIRECTION_RTL
            title_select_date.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            cl_available_slots.layoutDirection = View.LAYOUT_DIRECTION_RTL
            cl_3.layoutDirection = View.LAYOUT_DIRECTION_RTL
            time_date.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            btnRight.rotation = 180f
        } else {
            title_available_time_slot.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            txt_time_date.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            time_date.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            tv_no_shift.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            btnLeft.rotation = 180f
        }

        // Any missing piece throws and is printed, and the steps after it are skipped. A null
        // profile leaves the name set but the bio and avatar untouched. A null specialization only
        // leaves the bio at its layout text.
        if (!tinydb!!.getBoolean("appointment_without_dr")) {
            try {
                tv_dr_name.text =
                    selectedDoctor!!.firstName + " " + selectedDoctor!!.lastName
                if (selectedDoctor!!.profile!!.specialization!= null) tv_dr_bio.text =
                    selectedDoctor!!.profile!!.specialization!!.name

                // Loads the avatar only when the URL is non-null and non-empty. The doctor
                // drawable shows while it loads.
                if (selectedDoctor!!.avatar != null && selectedDoctor!!.avatar!!.original != null && selectedDoctor!!.avatar!!
                    .original != ""
                ) Picasso.with(context)
                    .load(selectedDoctor!!.avatar!!.original)
                    .placeholder(R.drawable.doctor)
                    .into(iv_dr_avatar)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // font and fontBold must already be loaded when this runs, since every label takes its
        // typeface here.
        tvDate.setTypeface(fontBold)
        title_available_time_slot.setTypeface(fontBold)
        time_date.setTypeface(fontBold)
        txt_time_date.setTypeface(font)
        tv_dr_name.setTypeface(fontBold)
        tv_dr_bio.setTypeface(font)
        tv_view_profile.setTypeface(font)
        btn_confirm_booking.setTypeface(font)
        title_select_date.setTypeface(fontBold)



        // The screen title depends on the edit-mode argument. Label text comes from the env
        // configuration, and a missing config is caught and printed.
        try {
            if (editMode)
                changeTitle(
                    env!!.confirmAppointment.screenTitleManage
                )
            else
                changeTitle(
                    env!!.confirmAppointment.screenTitle
                )

            title_available_time_slot.text =
                env!!.confirmAppointment.labelAvailableTimeSlot
            txt_time_date.text =
                env!!.confirmAppointment.labelAppointmentDateTime
            tv_view_profile.text =
                env!!.confirmAppointment.labelViewProfile
            btn_confirm_booking.text =
                env!!.confirmAppointment.buttonConfirmTitle
            title_select_date.text =
                env!!.confirmAppointment.labelSelectDate

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same flow and view states as the one-argument overload, with the doctor id sent as a string.
     */
    fun availableSlotsApi(id: Int, selected_date: String) {
        showProgress()
        val call: Call<List<AppointmentTimeSlots>> =
            ServerRequests.getInstance(
                requireContext()
            ).getAvailableSlots(
                id.toString(), false, selected_date
            )
        call.enqueue(object : Callback<List<AppointmentTimeSlots>> {
            override fun onResponse(
                call: Call<List<AppointmentTimeSlots>>,
                response: Response<List<AppointmentTimeSlots>>
            ) {
                hideProgress()
                if (response.isSuccessful) {
                    if (response.body()!!.isEmpty()) {
                        rv_slots.visibility = View.GONE
                        title_available_time_slot.visibility = View.GONE
                        tv_no_shift.visibility = View.VISIBLE
                        tv_no_shift.text = env!!.confirmAppointment.txtNoShift
                        txt_time_date.visibility = View.GONE
                        time_date.text = ""
                        btn_confirm_booking.isEnabled = false
                        btn_confirm_booking.setOnClickListener(null)
                    } else {
                        adapter = CalendarTimeSlotAdapter(
                            this@CalendarFragment3,
                            "",
                            response.body() as MutableList<AppointmentTimeSlots>
                        )
                        rv_slots.adapter = adapter
                        rv_slots.visibility = View.VISIBLE
                        tv_no_shift.visibility = View.GONE
                        txt_time_date.visibility = View.GONE
                        time_date.text = ""
                        btn_confirm_booking.isEnabled = false
                        btn_confirm_booking.setOnClickListener(null)
                    }
                } else {
                    // As in the other overload, only a non-2xx response reaches this branch.
                    hideSlots()
                }
            }

            override fun onFailure(call: Call<List<AppointmentTimeSlots>>, t: Throwable) {
                hideProgress()
                adapter = null
                hideSlots()
                if (t is IllegalStateException || t is java.lang.IllegalStateException) {
                    tv_no_shift.visibility = View.VISIBLE
                    rv_slots.visibility = View.GONE
                    tv_no_shift.text = env!!.confirmAppointment.txtNoShift
                    title_available_time_slot.visibility = View.GONE
                    txt_time_date.visibility = View.GONE
                    time_date.text = ""
                    btn_confirm_booking.isEnabled = false
                    btn_confirm_booking.setOnClickListener(null)
                }
            }
        })
    }

    /**
     * An unavailable slot clears the chosen time and disables Confirm. An available one fills the
     * label, enables Confirm, and installs a new click listener that replaces the previous one.
     */
    fun onItemClick(item: AppointmentTimeSlots) {
        val slot_start = item.slotStart
        if (item.available) {

            // Reformats the selected day into the long pattern, then appends the slot's start
            // turned from 24-hour to 12-hour form: "14:30:00" becomes "02:30 PM".
            time_date.text = com.evmeria.hah.utils.DateUtils.getFormattedDateTime(
                selectedDateFromCalendar.toString(),
                DATE_FULL_FORMAT_TO_SHOW_IN_LABEL,
                "EEEE, dd MMMM yyyy"
            )
            time_date.append(", " + com.evmeria.hah.utils.DateUtils.getFormattedDateTime(item.slotStart, "HH:mm:ss", "hh:mm a"))
            txt_time_date.visibility = View.VISIBLE
            btn_confirm_booking.isEnabled = true
            // The request date is the displayed label text, read at click time. It is therefore
            // the formatted, locale-dependent string, not an ISO value.
            btn_confirm_booking.setOnClickListener {
                val extraInfo: HashMap<String, String> = HashMap()
                extraInfo[AnalyticsEventsName.AppointmentDateTime] = time_date!!.text.toString()
                AnalyticsEvents.postToAnalyticsWithProperty(
                    AnalyticsEventsName.AppointmentDateSelected,
                    extraInfo
                )
                // Picks one of three requests. Edit mode modifies the existing appointment.
                // Otherwise a new booking is made with the selected doctor, or with no doctor when
                // the flag is set.
                if(editMode) {
                    confirmAppointmentRequestModify =
                        ConfirmAppointmentRequestModify()
                    confirmAppointmentRequestModify.appointmentId =appointmentData.appointmentId
                    confirmAppointmentRequestModify.date = time_date!!.text.toString()

                    // preData is present only when one of the preData factories built this
                    // fragment. A null childId is sent as 0.
                    if(::preData_edit.isInitialized){
                        confirmAppointmentRequestModify.preData = preData_edit
                        if (preData_edit.childId == null) {
                            confirmAppointmentRequestModify.preData.childId = 0L
                        } else {
                            confirmAppointmentRequestModify.preData.childId = preData_edit.childId
                        }
                    }

                    // In edit mode the doctor comes from the appointment being changed, not from
                    // selectedDoctor.
                    openBookingAppointmentFragment(selectedDoctor = appointmentData.doctor, confirmAppointmentRequestModify = confirmAppointmentRequestModify)
                }
                else  if (!tinydb!!.getBoolean("appointment_without_dr")) {
                    confirmAppointmentRequest =
                        ConfirmAppointmentRequest()
                    confirmAppointmentRequest.doctorId = selectedDoctor!!.id
                    confirmAppointmentRequest.date = time_date!!.text.toString()
                    // Each new booking is sent with status 1, and its preData is built by the host
                    // activity. The host must be HAHMainActivity, or this cast throws.
                    confirmAppointmentRequest.status = 1
                    confirmAppointmentRequest.preData =
                        (requireActivity() as HAHMainActivity).preparePreData()
                    openBookingAppointmentFragment(
                        confirmAppointmentRequest = confirmAppointmentRequest,
                        selectedDoctor = selectedDoctor
                    )
                } else {
                    confirmAppointmentRequest =
                        ConfirmAppointmentRequest()
                    // The no-doctor booking sends a null doctorId, and no doctor is passed to the
                    // next screen.
                    confirmAppointmentRequest.doctorId = null
                    confirmAppointmentRequest.date = time_date!!.text.toString()
                    confirmAppointmentRequest.status = 1
                    confirmAppointmentRequest.preData =
                        (requireActivity() as HAHMainActivity).preparePreData()

                    openBookingAppointmentFragment(confirmAppointmentRequest = confirmAppointmentRequest)
                }
            }
            // Recorded only for available slots, after the Confirm listener is set.
            selectedTimeSlot = slot_start
        } else {
            txt_time_date.visibility = View.GONE
            time_date.text = ""
            btn_confirm_booking.isEnabled = false
            btn_confirm_booking.setOnClickListener(null)
        }
    }
    /**
     * A modify request takes precedence. Otherwise a new request opens the booking screen with or
     * without the doctor. If both requests are null, nothing happens.
     */
    fun openBookingAppointmentFragment(confirmAppointmentRequest : ConfirmAppointmentRequest? = null,selectedDoctor : Doctor? = null,confirmAppointmentRequestModify : ConfirmAppointmentRequestModify? = null){
        if(confirmAppointmentRequestModify !=null)
            replaceFragment(BookingAppointmentFragment.newInstance(confirmAppointmentRequestModify, selectedDoctor), true, true)
        else if(confirmAppointmentRequest !=null){
            if(selectedDoctor!=null)
                replaceFragment(BookingAppointmentFragment.newInstance(confirmAppointmentRequest,selectedDoctor), true, true)
            else
                replaceFragment(BookingAppointmentFragment.newInstance(confirmAppointmentRequest), true, true)
        }

    }
}
