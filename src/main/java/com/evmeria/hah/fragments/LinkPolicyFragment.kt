/*
 * Lets the user type a policy number and save it to their server profile. While the screen is open
 * it hides the bottom bar and locks the drawer; a successful save restores both and removes the
 * fragment. onCreateView inflates the binding that onViewCreated then fills and wires. The send
 * button leads to updatePolicyId, which validates the input, builds the JSON body, checks
 * connectivity and enqueues the PATCH request. Its callback either closes the screen or shows a
 * server or network error dialog.
 */
package com.evmeria.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.evmeria.hah.R
import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.databinding.FragmentLinkPolicyBinding
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.utils.Logger
import com.evmeria.hah.utils.NetworkConnection
import com.evmeria.hah.utils.Vals
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class LinkPolicyFragment : CoreFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var mBinding:FragmentLinkPolicyBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to read mBinding here because onCreateView has already run and assigned it.
        mBinding.policyDetail=  env.policyDetailsLdww

        hideBottomBar()
        (activity as HAHMainActivity).drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        val actionBar : ActionBar= (activity as AppCompatActivity?)!!.supportActionBar!!
        // Passing null makes the action bar use the theme's default up indicator.
        actionBar.setHomeAsUpIndicator(null)

        mBinding.btnSend.setOnClickListener {
            updatePolicyId(mBinding.tilPolicyNum.editText?.text.toString())
        }

    }
    fun LinkMobileFragment() {}


    /**
     * Shows progress before the connectivity check, so every failure branch below (offline, error
     * response, transport failure) calls hideProgress itself.
     */
    private fun updatePolicyId(policy_number:String) {

        if (validate(policy_number)){

            try {

                // For input "123" the nested objects produce
                // {"profile":{"white_label_data":{"policy_number":"123"}}}.
                var data: JSONObject? = JSONObject()
                try {
                    val profile = JSONObject()
                    val wl_data =JSONObject()
                    wl_data.put("policy_number",policy_number)
                    profile.put("white_label_data", wl_data)
                    data!!.put("profile",profile)
                }catch (e: JSONException) {
                    e.printStackTrace()
                }

                showProgress()


                var jsonString = data!!.toString()
                var body: RequestBody?
                try {
                    // The JSON text is encoded as UTF-8 bytes and sent with the application/json
                    // media type.
                    body = jsonString.toByteArray(Charset.forName("UTF-8")).toRequestBody("application/json".toMediaTypeOrNull())

                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    body = null
                }


                // The call object is built even when offline; it is only enqueued once isOnline
                // returns true.
                val call = ServerRequests.getInstance(context).patchProfile(  body)

                if (NetworkConnection.isOnline(getContext())) {

                    call.enqueue(object : Callback<Any> {
                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            // isSuccessful covers HTTP status codes 200 to 299.
                            if (response.isSuccessful) {

                                Logger.d(javaClass.getName(), "ress--------- \n" + response.body())
                                showBottomBar()
                                closeKeyboard()
                                (activity as HAHMainActivity).drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                removeCurrentFragment();
                            } else {
                                hideProgress()
                                try {
                                    // The error body is parsed as JSON and shown only when it has
                                    // a "Message" key. A null body or non-JSON text throws into
                                    // the catch below, which shows the generic network error
                                    // instead.
                                    var errorMsg = response.errorBody()!!.string()
                                    val serverObject = JSONObject(errorMsg)

                                    if (serverObject.has("Message")) {
                                        Vals.serverErrorDialog(context, serverObject.getString("Message"))
                                    }

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    Vals.serverErrorDialog(context, env!!.appGenericNetworkError)
                                }


                            }
                        }

                        // Reached when no HTTP response arrived at all, for example on a timeout
                        // or a dropped connection.
                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            hideProgress()
                            Vals.serverErrorDialog(context, env!!.appGenericNetworkError)
                        }
                    })
                } else {
                    hideProgress()
                    Vals.serverErrorDialog(activity, env!!.appNetworkConnetionError)
                }



            }catch (e: JSONException) {
                e.printStackTrace()
                Vals.serverErrorDialog(activity, env!!.appNetworkConnetionError)
            }
        }else {
            // Empty input never reaches the server; the message comes from the same policy details
            // bound to the layout.
            Vals.serverErrorDialog(context, env.policyDetailsLdww.error_message)
        }

    }
    private fun validate (policy_number: String?):Boolean{
        // Any non-empty string passes, even spaces: "A1" and " " return true, "" returns false.
        return (null != policy_number && policy_number.isNotEmpty())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_policy, container, false)
        return mBinding.root;
    }
}
