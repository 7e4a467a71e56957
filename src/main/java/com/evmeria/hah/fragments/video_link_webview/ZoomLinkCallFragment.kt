/*
 * Hosts a video call page in a WebView and tracks through a JavaScript bridge whether a call is in
 * progress. On creation it wipes the app cache directory, the cookies and the WebView data. Then
 * onViewCreated reads the URL from the arguments, hides the app bar and loads the page. While no
 * call is connected, each onResume checks the microphone, camera and audio-settings permissions,
 * and shows the system dialog at most once per instance. Only when all three are held is the page
 * reloaded with a chrome client that grants media capture to the call's own host. The page reports
 * call state to booleanFromWeb, which toggles the close button and the permission check.
 */
package com.evmeria.hah.fragments.video_link_webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.evmeria.hah.activities.HAHMainActivity
import com.evmeria.hah.databinding.FragmentZoomLinkCallBinding
import com.evmeria.hah.fragments.CoreFragment
import com.evmeria.hah.objects.env.Env

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Argument key for the call URL, shared by newInstance and onViewCreated.
 */
private const val ARG_PARAM1 = "url"

class ZoomLinkCallFragment : CoreFragment() {
    //init view binding
    lateinit var binding: FragmentZoomLinkCallBinding
    /**
     * Set only by newInstance and never restored, so reading it unset throws; onBackPress checks
     * before use.
     */
    lateinit var callBackToPreviousFragment: CallBackToPreviousFragment
    /**
     * Written by the bridge on the main thread. While it is true, onResume skips the permission
     * check, because a successful check reloads the page and would restart the call.
     */
    var isCallConnected = false
    /**
     * Limits the system dialog to one showing per fragment instance; after that, a denial with no
     * rationale due goes to explain.
     */
    private var permissionsRequested = false

    private var env: Env? = null
    private var mPermissionRequest: PermissionRequest? = null
    /**
     * Name under which the bridge object is exposed to page scripts, used by the injected script
     * and by onDestroyView.
     */
    private val JAVASCRIPT_OBJ = "Android"

    /**
     * Replaced by the argument in onViewCreated; it is null if the key is missing, and then no
     * page is loaded.
     */
    private var url: String? = ""
    /**
     * Request code passed with the single request that covers all three permissions.
     */
    private val MY_PERMISSIONS_RECORD_AUDIO: Int = 1
    private val MY_PERMISSIONS_CAMERA: Int = 2
    private val MY_PERMISSIONS_MODIFY_AUDIO_SETTINGS: Int = 3
    /**
     * Resource names matched against a page's media request, so only camera and microphone capture
     * can ever be granted.
     */
    private val RESOURCE_VIDEO_CAPTURE: String = "android.webkit.resource.VIDEO_CAPTURE"
    private val RESOURCE_AUDIO_CAPTURE: String = "android.webkit.resource.AUDIO_CAPTURE"

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            binding.progressBar.visibility = View.GONE
            Log.d("TAG", "onPageFinished: $url")
            // After each page load, defines setIsCallStarted on window.androidObj to forward the
            // call state to booleanFromWeb; it takes effect only if the page already has
            // window.androidObj.
            binding.webview.loadUrl("javascript: window.androidObj.setIsCallStarted = function(callConnected) { $JAVASCRIPT_OBJ.booleanFromWeb(callConnected) }")
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding.progressBar.visibility = View.VISIBLE
            Log.d("TAG", "onPageStarted: $url")
            super.onPageStarted(view, url, favicon)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before clearCacheOnLaunch, which clears its WebView.
        binding = FragmentZoomLinkCallBinding.inflate(inflater, container, false)
        clearCacheOnLaunch()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            url = it.getString(ARG_PARAM1)
        }
        (requireActivity() as HAHMainActivity).appBarLayout.visibility = View.GONE
        // Loads the page with the default chrome client, so page requests for camera or microphone
        // are not granted until the permission check succeeds.
        loadWebViewSettings()
        binding.crossImg.setOnClickListener { onBackPress() }
    }

    override fun onResume() {
        super.onResume()
        // A successful check reloads the page, so it is skipped during a call.
        if (!isCallConnected) {
            checkAllPermissions()
        }
        hideBottomBar()

    }

    private fun checkAllPermissions() {
        // When all three permissions are held, the page is reloaded and the media-granting chrome
        // client is installed.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The permission is already granted, and you can now access the microphone
            loadWebViewSettings()
            loadWebChromeClient()
        } else {
            // The permission is not granted, so you should request it
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                // User has previously denied the permission, so you may want to explain why you need it.
                explain("Please grant all permissions from settings")
            } else if (permissionsRequested) {
                // Already asked once with no rationale due, so the denial is permanent.
                explain("Please grant all permissions from settings")
            } else {
                // You can request the permission directly.
                permissionsRequested = true
                // The next onResume after the dialog closes repeats the check. Because
                // permissionsRequested is now true, a denial then leads to explain rather than a
                // second dialog.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    ),
                    MY_PERMISSIONS_RECORD_AUDIO
                )
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebViewSettings() {
        // Returns without effect if no view has been created yet.
        if (!this::binding.isInitialized) return
        with(binding.webview) {
            // The call page needs scripts and DOM storage; lifting the gesture requirement lets
            // call media start playing on its own.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Exposes booleanFromWeb to page scripts under JAVASCRIPT_OBJ; it is removed in
            // onDestroyView.
            addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_OBJ)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = this@ZoomLinkCallFragment.webViewClient
            // Each call loads the page from the start, so a call made after a grant restarts the
            // session.
            this@ZoomLinkCallFragment.url?.let { loadUrl(it) }
        }
    }

    private fun loadWebChromeClient() {
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants only when the requesting origin's host equals the call URL's host,
                // ignoring case, and only the camera and microphone resources. For example, a
                // request from another host, or one asking only for other resources, is denied.
                val callHost = this@ZoomLinkCallFragment.url?.let { Uri.parse(it).host }
                val mediaResources = request.resources.filter {
                    it == RESOURCE_VIDEO_CAPTURE || it == RESOURCE_AUDIO_CAPTURE
                }
                if (!callHost.isNullOrEmpty() &&
                    callHost.equals(request.origin?.host, ignoreCase = true) &&
                    mediaResources.isNotEmpty()
                ) {
                    request.grant(mediaResources.toTypedArray())
                } else {
                    request.deny()
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Timber.d("TAG", "onConsoleMessage: ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * Leaves the call: clears cookies and WebView data, asks the page to go back, pops this
     * fragment and then notifies the caller.
     */
    fun onBackPress() {
        val cookieManager: CookieManager? = CookieManager.getInstance()
        if(cookieManager!=null){
            cookieManager!!.removeAllCookies(null)
            cookieManager!!.flush()
        }

        binding.webview.apply {
            // Has an effect only if the page defines window.goBack.
            loadUrl("javascript:window.goBack();");
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
        }
        // popBackStack is asynchronous, so the callback below runs before the previous fragment is
        // back on screen.
        requireActivity().supportFragmentManager.popBackStack()
        // Must be set through newInstance; a fragment recreated by the system has no callback and
        // none is delivered.
        if (this::callBackToPreviousFragment.isInitialized) {
            callBackToPreviousFragment.onFunctionCallback()
        }
    }

    /**
     * Runs from onCreateView on every launch; any failure is only printed, so the view still
     * opens.
     */
    private fun clearCacheOnLaunch() {
        try {
            // Always clean up files i.e. cache/history etc.. during start up.
            val homeDirectory = requireActivity().cacheDir
            // Deletes the whole app cache directory, including the directory itself, not only the
            // WebView's files.
            homeDirectory.deleteRecursively()

            // Clear any cookie data
            val cookieManager: CookieManager? = CookieManager.getInstance()

            if(cookieManager!=null){
                cookieManager!!.removeAllCookies(null)
                cookieManager!!.flush()
            }

            /** Clear WebView data.  */
            // Clear any cache data
            val webView = binding.webview

            webView.apply {

                clearCache(true)
                clearFormData()
                clearHistory()
                clearSslPreferences()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 url
         * @return A new instance of fragment ZoomLinkCallFragment.
         */
        @JvmStatic
        fun newInstance(
            param1: String,
            callBackToPreviousFragment: CallBackToPreviousFragment
        ) =
            ZoomLinkCallFragment().apply {
                this.callBackToPreviousFragment = callBackToPreviousFragment
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun onDestroyView() {
        // Removes the bridge before destroying the WebView, so page scripts can no longer reach
        // this fragment.
        binding.webview.removeJavascriptInterface(JAVASCRIPT_OBJ)
        binding.webview.destroy()
        super.onDestroyView()
    }

    /**
     * Implemented by the code that opens the call, which is told when the user leaves through
     * onBackPress.
     */
    interface CallBackToPreviousFragment {
        fun onFunctionCallback()
    }

    /**
     * Unlike onBackPress, clears no cookies or WebView data and sends no callback. The 100 ms
     * delay gives the goBack script a moment to run before the fragment is popped.
     */
    fun handleBackPressed(){
        binding.webview.loadUrl("javascript:window.goBack();")
        Handler().postDelayed({
            activity?.supportFragmentManager?.popBackStack()
        }, 100)

    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun booleanFromWeb(callConnected: Boolean) {
            Log.d("TAG", "booleanFromWeb: $callConnected")
            // Bridge methods run on a WebView background thread, so the view changes are moved to
            // the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // A connected call hides the close button and stops the onResume permission check;
                // a disconnect restores both.
                if (callConnected)
                    binding.crossImg.visibility = View.GONE
                else
                    binding.crossImg.visibility = View.VISIBLE
                isCallConnected = callConnected
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Rechecks the actual grant state instead of reading grantResults, so the outcome does not
        // depend on the request code or the order of the results.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadWebViewSettings()
            loadWebChromeClient()
        } else {
            // The permission is not granted, so you should request it
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                // User has previously denied the permission, so you may want to explain why you need it.
                explain("Please grant all permissions from settings")
            } else {
                // Neither rationale is due after a request, so the denial is permanent.
                explain("Please grant all permissions from settings")
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun explain(msg: String) {
    }

}
