/*
 * Shows a card payment form in Compose, passes the card token it returns to the activity-scoped
 * CheckoutViewModel, and reacts to two view-model flows that report the outcome. A Success on
 * state triggers getCardDetails, and a Success on cardDetails saves the card as JSON in tinydb and
 * leaves the screen through onBackPressClicked. Both flows are collected only while the fragment
 * is at least STARTED. Errors from either flow are parsed as JSON and shown in a server error
 * dialog, and some messages also log the user out. onViewCreated assigns viewModel, so nothing may
 * touch it before then, including the payment handler callbacks.
 */
package com.evmeria.patient.sdk.fragments.checkout

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.checkout.base.model.Environment
import com.checkout.example.frames.paymentformstyling.CustomPaymentDetailsStyle
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.style.screen.PaymentFormStyle
import com.checkout.tokenization.model.TokenDetails
import com.google.gson.Gson
import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.api_network_state.NetworkState
import com.evmeria.hah.fragments.CoreFragment
import com.evmeria.hah.fragments.checkout.CheckoutViewModel
import com.evmeria.hah.utils.Vals
import com.squareup.okhttp.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class CheckOutFragment : CoreFragment() {
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so other fragments of the
     * same activity get the same instance; reading it before that throws because it is lateinit.
     */
    lateinit var viewModel: CheckoutViewModel
    /**
     * Holds the last token from the payment form; it stays empty until onSuccess runs.
     */
    var token = ""
    /**
     * Set only when the state flow reports Success; onBackPressClicked sends RESULT_OK only if
     * this and isComingFromEditProfileFragment are both true.
     */
    private var paymentAdded = false
    /**
     * Set only through newInstance and false by default.
     */
    private var isComingFromEditProfileFragment = false
    /**
     * A plain scope with the Default dispatcher, used to start view-model calls off the main
     * thread without waiting for them here.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default)
    /**
     * Passed to PaymentFormConfig in SetContentView; the payment form calls these as the user
     * submits, receives a token, fails or goes back.
     */
    val paymentFlowHandler = object : PaymentFlowHandler {

        override fun onSubmit() {
            // The progress shown here is hidden by the observers when a Success or Error state
            // arrives, or by onBackPressed.
            showProgress()
        }

        override fun onSuccess(tokenDetails: TokenDetails) {
            token = tokenDetails.token
            // The call runs on the Default dispatcher and its return value is not read here.
            defaultScope.launch {
                viewModel.deleteCard(requireContext(), token)
            }

        }


        override fun onFailure(errorMessage: String) {
            // The failure is only logged and no dialog is shown.
            Log.d("TAG", "onFailure: " + errorMessage)
        }

        override fun onBackPressed() {
            // Hides any progress shown by onSubmit when the user backs out of the form.
            hideProgress()
        }

    }

    /**
     * collectLatest cancels handling of an older emission when a newer one arrives, so only the
     * latest state runs to completion; null emissions are skipped.
     */
    internal suspend fun getCardDetailsObserver() {
        viewModel.cardDetails.collectLatest { addCardUIState ->
            if (addCardUIState == null) return@collectLatest

            when (addCardUIState) {
                is NetworkState.Loading -> {
                }
                is NetworkState.Success -> {
                    // A Success whose data is null is treated as a server error and shows the
                    // state's message.
                    val cardInfoModel = addCardUIState.data
                    if (cardInfoModel != null) {
                        val gson = Gson()
                        // Stored as Gson JSON text under the key card_details before the screen
                        // closes.
                        val cardStr = gson.toJson(cardInfoModel)
                        tinydb.putString("card_details", cardStr)
                        hideProgress()
                        onBackPressClicked()
                    } else {
                        withContext(Dispatchers.Main) {
                            Vals.serverErrorDialog(
                                requireContext(),
                                addCardUIState.message
                            )
                        }
                    }
                }
                is NetworkState.Error -> {
                        // The error message must be a JSON object with a detail field:
                        // {"detail":"Invalid token."} sets strErrorMsg to that text, logs out,
                        // then shows it. A null message shows an empty dialog, and a message that
                        // is not JSON or lacks detail throws JSONException, which is caught, so no
                        // dialog appears.
                        var strErrorMsg = ""
                        try {
                            val message = addCardUIState.message
                            if (message != null) {
                                val json = JSONObject(message)
                                strErrorMsg = json.getString("detail")
                                if (strErrorMsg.equals(
                                        "Invalid token.",
                                        ignoreCase = true
                                    ) || strErrorMsg.equals(
                                        "You have been logged in from another device.",
                                        ignoreCase = true
                                    )
                                ) {
                                    // logoutService runs on the main thread, and the dialog below
                                    // is still shown afterwards.
                                    withContext(Dispatchers.Main) {
                                        HAHMainActivity.logoutService()
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                Vals.serverErrorDialog(
                                    requireContext(),
                                    strErrorMsg
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }

    private fun collectLatestStateFromAddCardApi() {
        lifecycleScope.launch {
            // repeatOnLifecycle starts this block each time the fragment reaches STARTED and
            // cancels it when it stops, so both collectors pause while it is not started and begin
            // again on return.
            this@CheckOutFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate child coroutines let both flows be collected at once; collectLatest
                // suspends until its flow ends, so one coroutine would not reach the second
                // collector until the first finished.
                launch {
                    addCardObserver()
                }
                launch {
                    getCardDetailsObserver()
                }
            }
        }
    }

    /**
     * Collects viewModel.state in the same way as getCardDetailsObserver. On Success it records
     * flags in tinydb and requests card details; on Error it picks a parser by the message value.
     */
    internal suspend fun addCardObserver() {
        viewModel.state.collectLatest { addCardUIState ->
            if (addCardUIState == null) return@collectLatest

            when (addCardUIState) {
                is NetworkState.Loading -> {

                }
                is NetworkState.Success -> {
                    hideProgress()
                    // subs_card_add is false when IS_FROM_WALLET is set and true otherwise.
                    if (tinydb.getBoolean("IS_FROM_WALLET")){
                        tinydb.putBoolean("subs_card_add", false)
                    }else{
                        tinydb.putBoolean("subs_card_add", true)
                    }
                    tinydb.putBoolean("COMING_AFTER_ADDING_CARD", true)
                    Log.d("TAG", "collectLatestStateFromAddCardApi: ")
                    // The reply to this request arrives on cardDetails, where
                    // getCardDetailsObserver saves it and closes the screen.
                    defaultScope.launch {
                        viewModel.getCardDetails()
                    }

                    paymentAdded = true
                }
                is NetworkState.Error -> {
                    hideProgress()
                    // A message of "400" means data holds a JSON array; any other message means
                    // data holds a JSON object whose fields are scanned.
                    if (addCardUIState.message != "400") {
                        try {
                            var strErrorMsg = ""
                            val data = addCardUIState.data
                            if (data != null) {
                                // data is the error body's text (CheckoutRepositoryImplementation.addCard).
                                val json = JSONObject(data.toString())
                                // Each key overwrites strErrorMsg, so the last matching key in
                                // iteration order wins. For example {"number":["Card exists"]}
                                // gives "Card exists", because only element 0 of an array is used.
                                val keys = json.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    if (json.get(key) is JSONArray) {
                                        strErrorMsg = json.getJSONArray(key).getString(0)
                                    } else if (json.get(key) is String) {
                                        strErrorMsg = json.getString(key)
                                        // A string value of "Invalid token." logs out, and the
                                        // scan then continues with the remaining keys.
                                        if (strErrorMsg.equals("Invalid token.", ignoreCase = true)) {
                                            withContext(Dispatchers.Main) {
                                                HAHMainActivity.logoutService()
                                            }
                                        }
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                Vals.serverErrorDialog(
                                    requireContext(),
                                    strErrorMsg
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            var errorMsg = ""
                            // Data ["Card declined"] gives errorMsg "Card declined"; null or empty
                            // data shows an empty message.
                            if (addCardUIState.data != null && addCardUIState.data.toString().length > 0) {
                                val arr = JSONArray(addCardUIState.data.toString())
                                errorMsg = arr.getString(0)
                            }
                            withContext(Dispatchers.Main) {
                                Vals.serverErrorDialog(
                                    requireContext(),
                                    errorMsg
                                )
                            }
                        } catch (e: Exception) {
                            // Any parse failure, including data that is not an array, shows the
                            // exception's message instead.
                            e.printStackTrace()
                            hideProgress()
                            withContext(Dispatchers.Main) {
                                Vals.serverErrorDialog(requireContext(), e.message)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity and assigned before collection starts, because both collectors
        // read viewModel.
        viewModel = ViewModelProvider(requireActivity())[CheckoutViewModel::class.java]
        collectLatestStateFromAddCardApi()
    }

    /**
     * Clears the view-model values, posts the result under Vals.REQUEST_KEY and pops this fragment
     * from parentFragmentManager. It is called after card details load successfully.
     */
    fun onBackPressClicked() {
        viewModel.emptyValuesOfViewModel()
        if (paymentAdded && isComingFromEditProfileFragment) {
            setFragmentResult(
                Vals.REQUEST_KEY,
                bundleOf("result" to RESULT_OK)
            )
        } else {
            setFragmentResult(
                Vals.REQUEST_KEY,
                bundleOf("result" to RESULT_CANCELED)
            )
        }
        viewModel.emptyValuesOfViewModel()
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView whose content is the payment form built in SetContentView.
        return ComposeView(requireContext()).apply {
            setContent {
                SetContentView()
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(isComingFromEditProfileFragment: Boolean = false): CheckOutFragment {
           val fragment = CheckOutFragment()
            fragment.isComingFromEditProfileFragment = isComingFromEditProfileFragment
            return fragment
        }
    }

    /**
     * Builds the form styles and chooses the environment from getUser()?.isLiveUser(): true uses
     * keyLive with PRODUCTION, while false or a null user uses keySandbox with SANDBOX. Both
     * configurations pass paymentFlowHandler, so the callbacks above are the same in either
     * environment.
     */
    @Composable
    fun SetContentView() {
        val payButtonStyle: PayButtonComponentStyle =
            CustomPaymentDetailsStyle.providePayButtonStyle()
        val headerStyle: ScreenHeaderStyle = CustomPaymentDetailsStyle.provideHeaderStyle()
        val paymentDetailsStyle = PaymentDetailsStyle(
            headerStyle = headerStyle,
            payButtonStyle = payButtonStyle
        )

        paymentDetailsStyle.addressSummaryStyle = null

        val paymentFormStyle = PaymentFormStyle(
            paymentDetailsStyle = paymentDetailsStyle
        )
        val paymentFormConfig: PaymentFormConfig = if(getUser()?.isLiveUser() == true) {
             PaymentFormConfig(
                env.checkout.keyLive,
                requireContext(),
                Environment.PRODUCTION,
                paymentFormStyle,
                paymentFlowHandler,
                emptyList()
            )
        } else {
             PaymentFormConfig(
                env.checkout.keySandbox,
                requireContext(),
                Environment.SANDBOX,
                paymentFormStyle,
                paymentFlowHandler,
                emptyList()
            )
        }
        // Renders the payment form, which then drives the paymentFlowHandler callbacks.
        PaymentFormMediator(paymentFormConfig).PaymentForm()
    }
}
