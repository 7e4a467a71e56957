/*
 * Shows the delete-account screen with its texts from `env` and sends a delete request for the
 * current user when the confirm button is tapped. While the request runs, the button is disabled
 * and a progress layout is shown. Each failure path (offline, an unsuccessful status or a network
 * failure) restores both and shows an error dialog. On success, a dialog appears whose button
 * empties the back stack and logs the user out.
 */
package com.evmeria.hah.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.evmeria.hah.R
import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.databinding.FragmentDeleteAccountBinding
import com.evmeria.hah.network.ServerRequests
import com.evmeria.hah.utils.FontManager
import com.evmeria.hah.utils.NetworkConnection
import com.evmeria.hah.utils.Utility
import com.evmeria.hah.utils.Vals
import com.zendesk.sdk.network.RequestProvider
import com.zendesk.sdk.network.impl.ZendeskConfig
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountFragment : CoreFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be assigned before setData and setListeners run, because both read
        // the lateinit field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false)
        changeTitle(env.deleteAccount.navTitle)
        setData()
        setListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setBack(true)
        showBottomBar()
    }

    private lateinit var binding : FragmentDeleteAccountBinding

    private fun setData() {
        binding.tvDeletedTitle.text = env.deleteAccount.title
        binding.tvDeletedDesc.text = env.deleteAccount.desc
        binding.btnConfirmDelete.text = env.deleteAccount.btn_delete

        binding.tvDeletedTitle.typeface = FontManager.getTypeface(context,"fonts/AllianzNeo-CondensedBold.ttf")
        binding.tvDeletedDesc.typeface = FontManager.getTypeface(context,"fonts/AllianzNeo-CondensedBold.ttf")
        binding.btnConfirmDelete.typeface = FontManager.getTypeface(context,"fonts/AllianzNeo-CondensedBold.ttf")
    }

    var provider: RequestProvider? = ZendeskConfig.INSTANCE.provider().requestProvider()

    private fun sendDataToZenDesk() {
        // The button is disabled before anything else, so a second tap cannot start another
        // request while one is pending.
        binding.btnConfirmDelete.isEnabled = false
        binding.progressLayout.visibility = View.VISIBLE
        // If there is no connection, no request is sent and the screen goes straight back to its
        // idle state.
        if (NetworkConnection.isOnline(context)) {
            deleteUser(user.id)
        } else {
            binding.btnConfirmDelete.isEnabled = true
            binding.progressLayout.visibility = View.GONE
            Vals.serverErrorDialog(context, env.appNetworkConnetionError)
        }
    }

    private fun deleteUser(useId: Long) {
        // The `!!` throws if ServerRequests returns no call instead of queuing nothing.
        val call = ServerRequests.getInstance(requireContext()).deleteUser(useId)!!
        call.enqueue(object : Callback<ResponseBody> {
            // onResponse runs for any HTTP status, including error codes, so the status is
            // checked before the success dialog appears.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // If the fragment is no longer attached when the response arrives, the callback
                // returns without touching the screen.
                val act = activity ?: return
                if (!response.isSuccessful) {
                    binding.btnConfirmDelete.isEnabled = true
                    binding.progressLayout.visibility = View.GONE
                    Vals.serverErrorDialog(act, env.appGenericError)
                    return
                }
                Utility.getDialog(act, env.deleteAccount.alert_title, env.deleteAccount.alert_desc, env.deleteAccount.alert_button, null, null) {
                    val fragmentManager = act.supportFragmentManager
                    // The count is read once because popBackStack is asynchronous, so the loop
                    // queues exactly one pop for each entry present now.
                    val backStackEntryCount = fragmentManager.backStackEntryCount
                    for (i in 0 until backStackEntryCount) {
                        fragmentManager.popBackStack()
                    }
                    HAHMainActivity.logoutUser(HAHMainActivity.mainActivity, false, null)
                }.show()
            }

            // On failure the stack trace is printed, the button is re-enabled, the progress
            // layout is hidden and an error dialog is shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                // As in onResponse, a detached fragment skips all UI updates after the trace is
                // printed.
                val act = activity ?: return
                binding.btnConfirmDelete.isEnabled = true
                binding.progressLayout.visibility = View.GONE
                Vals.serverErrorDialog(act, env.appNetworkConnetionError)
            }
        })

    }

    private fun setListeners() {
        binding.btnConfirmDelete.setOnClickListener { sendDataToZenDesk() }
    }

    /**
     * Fills the dialog_confirm_delete layout with the delete button label and the alert title and
     * description from env, then shows the dialog.
     */
    private fun showConfirmDeleteDialog() {
        val confirmDeleteDialog = Dialog(requireContext())
        confirmDeleteDialog.setContentView(R.layout.dialog_confirm_delete)
        val btnDeleteAccount = confirmDeleteDialog.findViewById<TextView>(R.id.positive_button)
        val tvDialogTitle = confirmDeleteDialog.findViewById<TextView>(R.id.dialog_title)
        val tvDialogDescription = confirmDeleteDialog.findViewById<TextView>(R.id.dialog_description)
        btnDeleteAccount.text = env.deleteAccount.btn_delete
        tvDialogTitle.text = env.deleteAccount.alert_title
        tvDialogDescription.text = env.deleteAccount.alert_desc

        btnDeleteAccount.setOnClickListener {
        }
        confirmDeleteDialog.show()
    }
}
