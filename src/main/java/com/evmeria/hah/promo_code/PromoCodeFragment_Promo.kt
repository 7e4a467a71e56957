/*
 * Screen that asks for a promo code, checks it with the server and moves to the next step. Launch
 * flags come in through fragment arguments and choose both the title and where a valid code leads.
 * On tap, the code goes through ServerRequests.validatePromo. The Retrofit callback then either
 * saves the code in TinyDB and replaces this fragment, or pulls a message out of the JSON error
 * body for a dialog. The view binding exists only between onCreateView and onDestroyView, and
 * every handler reaches it through binding!!.
 */
package com.evmeria.hah.promo_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evmeria.hah.VariantSpecificSettings
import com.evmeria.hah.databinding.FragmentPromoCodeOpusBinding
import com.evmeria.hah.fragments.CoreFragment
import com.evmeria.hah.fragments.SignUpLDWW
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.objects.PromoValidationResponse
import com.evmeria.hah.objects.ValidatePromoRequest
import com.evmeria.hah.utils.TinyDB
import com.evmeria.hah.utils.Vals
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoCodeFragment_Promo : CoreFragment() {

    /**
     * Passed on unchanged to WhoIsPatientFragment_Promo after a valid code.
     */
    var status: Boolean = false
    /**
     * When true, a valid code leads to SignUpLDWW instead of patient selection, and the signup
     * title is shown.
     */
    var from_registeration_flow: Boolean = false
    var forAppointment: Boolean = false

    private var _binding: FragmentPromoCodeOpusBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding


    companion object {

        /**
         * maintenanceUser is stored under "param_status" and read back into status in onCreate.
         */
        @JvmStatic
        fun newInstance(maintenanceUser: Boolean, forAppointment: Boolean = false) =
                PromoCodeFragment_Promo().apply {
                    arguments = Bundle().apply {
                        putBoolean("param_status", maintenanceUser)
                        putBoolean("param_for_appointment", forAppointment)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle all three flags keep their false defaults; a missing key also
        // reads as false.
        arguments?.let {
            status = requireArguments().getBoolean("param_status", false)
            from_registeration_flow = requireArguments().getBoolean("from_register_user")
            forAppointment = requireArguments().getBoolean("param_for_appointment", false)
        }
        setBack(true)
        // Title priority: registration flow first, then appointment booking, then the default
        // step-one title.
        if(from_registeration_flow)
            changeTitle(env.appViewSignup.get("app.signup.title").asString)
        else if(forAppointment)
            changeTitle(env.bookAppointmentTitle)
        else
            changeTitle(env.appStepOneTitle)

        hideBottomBar()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromoCodeOpusBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.tvLabelLogin.typeface = fontBold
        binding!!.tvLabelText.typeface = font
        binding!!.tilSignupEmail.typeface = font
        showKeyboard(binding!!.tilSignupEmail)

        binding!!.ivDel.setOnClickListener {
            binding!!.tilSignupEmail.editText!!.setText("")
            binding!!.tilSignupEmail.error = null
        }

        binding!!.tvLabelLogin.text = env.signUpPromoCode.titlePromo
        binding!!.tvLabelText.text = env.signUpPromoCode.subtitlePromo
        binding!!.tilSignupEmail.hint = env.signUpPromoCode.hintPromo
        binding!!.btnLogin.text = env.signUpPromoCode.btnPromoProceed

        binding!!.btnLogin.setOnClickListener {
            binding!!.tilSignupEmail.error = null
            // These three writes happen on every tap, even when the field is empty and no request
            // is sent.
            TinyDB.getInstance().putString("user_type", "promo_code_user")
            tinydb!!.putString("domain", "ldww")
            tinydb!!.putInt("app_id", VariantSpecificSettings.APP_ID_LDWW)
            val promoCode: String = binding!!.tilSignupEmail.editText!!.text.toString()
            // An empty field sends nothing and shows the inline error below.
            if (promoCode.isNotEmpty()) {
                mFragmentManager.showProgress()

                val request: ValidatePromoRequest = ValidatePromoRequest()
                request.setPromo(promoCode)
                ServerRequests.getInstance(getContext()).validatePromo(request).enqueue(object : Callback<PromoValidationResponse> {
                    override fun onResponse(call: Call<PromoValidationResponse>, response: Response<PromoValidationResponse>) {
                        try {
                            mFragmentManager.hideProgress()
                            // Stays the generic message unless the error body yields a more
                            // specific one.
                            var error = env.appUnknownIssue
                            if (response.isSuccessful) {
                                // A successful reply with a null body only hides the progress;
                                // there is no navigation and no message.
                                if (response.body() != null) {
                                    // The code is stored only after the server has accepted it.
                                    tinydb!!.putString("promo_code", promoCode)
                                    if (from_registeration_flow)
                                        replaceFragment(SignUpLDWW.getInstance(response.body()!!.show_policy_number!!, true, forAppointment), true, false)
                                    else
                                        replaceFragment(WhoIsPatientFragment_Promo.newInstance(status, forAppointment), true, true)
                                }
                            } else {
                                // Inner try: a missing or unparsable error body keeps the generic
                                // message, and the dialog is still shown.
                                try {
                                    val parser: JsonParser = JsonParser()
                                    val body: ResponseBody = response.errorBody()!!
                                    val jsonObject: JsonObject = parser.parse(body.string()).asJsonObject
                                    // Keys are checked in this order and the first array entry
                                    // wins; for example {"promo":["Expired"]} gives "Expired".
                                    // is_valid_promo uses the configured text, or "Invalid Promo
                                    // Code" when that is null.
                                    if (jsonObject.has("promo"))
                                        error = jsonObject.getAsJsonArray("promo")[0].asString
                                    else if (jsonObject.has("non_field_errors"))
                                        error = jsonObject.getAsJsonArray("non_field_errors")[0].asString
                                    else if (jsonObject.has("is_valid_promo"))
                                        error = env.signUpPromoCode.promoErrorApi ?: "Invalid Promo Code"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                closeKeyboard()
                                // No dialog is shown once the activity is finishing.
                                if (!activity!!.isFinishing)
                                    Vals.serverErrorDialog(activity, error)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<PromoValidationResponse>, t: Throwable) {
                        hideProgress()
                        t.printStackTrace()
                        // Returns without a toast when the fragment is no longer attached to a
                        // context.
                        val ctx = getContext() ?: return
                        Toast.makeText(ctx, t.localizedMessage, Toast.LENGTH_LONG).show()
                    }
                })
            } else {
                binding!!.tilSignupEmail.error = env.signUpPromoCode.promoError
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed views can be collected; after this, any
        // binding!! call throws.
        _binding = null
    }

}
