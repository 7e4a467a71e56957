/*
 * Groups top-level and extension helpers that share no state; each call stands alone. A few form
 * chains: addToCalendar asks getCalendarId for a target calendar before inserting, getDeviceInfo
 * pulls in getCurrentLanguage and getVersionName, setHintToTIL relies on markRequiredInRed, and
 * clearData recurses through deleteContents. openChromeTabForUrl converts text with asUri and
 * falls back to openInBrowser when the custom tab cannot start. Most helpers call Android system
 * services or content providers directly, so they need a live Context, Activity or attached
 * Fragment.
 */
package com.evmeria.hah

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.provider.CalendarContract
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.evmeria.hah.objects.CountryCode
import com.evmeria.hah.objects.DeviceInfo
import com.evmeria.hah.objects.env.Env
import com.evmeria.hah.utils.FontManager
import com.evmeria.hah.utils.Utility

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Concatenates the id straight onto the receiver with no separator and no URL encoding, so the
 * receiver must already end with its separator, e.g. "base/" with "42", "9", "en" gives
 * "base/42?otp=9&lang=en".
 */
fun String.getVideoLinkUrl(videoLinkId: String, otp: String, lang: String): String {
    return "$this$videoLinkId?otp=$otp&lang=$lang"
}

/**
 * API 27+ uses the activity-level lock-screen calls, while older versions set window flags
 * instead. Keyguard dismissal is then requested on API 26+, so API 26 gets both the flags and the
 * dismissal, and below 26 only the flags apply.
 */
fun Activity.turnScreenOnAndKeyguardOff() {
    if (Build.VERSION.SDK_INT >= 27) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        )
    }
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    if (Build.VERSION.SDK_INT >= 26) keyguardManager.requestDismissKeyguard(this, null)
}

/**
 * A null id is a no-op; otherwise the untagged notification with that id is cancelled.
 */
fun Context.clearNotificationsById(id: Int?){
    val mNotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    id?.let { mNotificationManager?.cancel(it) }
}

fun isMiUi(): Boolean {
    // Only a non-null, non-empty property value counts as true, so a failed read gives false.
    val name = getSystemProperty("ro.miui.ui.version.name")
    return !TextUtils.isEmpty(name)
}

/**
 * Runs the getprop command and returns the first line of its output. An IOException while starting
 * or reading yields null, while a failure to close in finally is only printed.
 */
fun getSystemProperty(propName: String): String? {
    var line: String
    var input: BufferedReader? = null
    try {
        val p: Process = Runtime.getRuntime().exec("getprop $propName")
        input = BufferedReader(InputStreamReader(p.inputStream), 1024)
        line = input.readLine()
        input.close()
    } catch (ex: IOException) {
        return null
    } finally {
        if (input != null) {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return line
}

/**
 * Returns the _ID of whatever calendar row the provider lists first, with no selection or sort.
 * Returns null when there is no cursor or it has no rows.
 */
fun calendarId(context: Context): Long? {
    val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME)
    val calendarUri = CalendarContract.Calendars.CONTENT_URI
    val cursor = context.contentResolver?.query(calendarUri, projection, null, null, null)
    cursor?.let {
        Log.d("MainActivity", "Cursor is present")
        if (it.moveToFirst()) {
            val calendarId = it.getLong(0)
            val calendarName = it.getLong(0)
            Log.d("MainActivity", "Calendar ID: $calendarId, Calendar Name: $calendarName")
            it.close()
            return calendarId
        }
    }
    return null
}

/**
 * First asks for visible primary calendars ordered by ascending _id. If that returns an empty
 * cursor, it retries with visibility only. Returns the first row's id, or null when nothing
 * matches.
 */
fun getCalendarId(context: Context): Long? {
    val projection: Array<String> = arrayOf(
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.ACCOUNT_TYPE
    )

    // Run query
    var cur: Cursor? = null
    val cr = context.contentResolver
    val uri = CalendarContract.Calendars.CONTENT_URI
    var selection = "${CalendarContract.Calendars.VISIBLE} = 1 AND isPrimary=1"
    val selectionArgs: Array<String>? = null

    cur = cr.query(uri, projection, selection, selectionArgs, "_id ASC")
    // A null cursor skips the retry and ends in null; only a non-null empty result widens the
    // query.
    if (cur!=null && cur.count<=0) {
        selection = "${CalendarContract.Calendars.VISIBLE} = 1"
        cur = cr.query(uri, projection, selection, selectionArgs, "_id ASC")
    }

    // Use the cursor to step through the returned records
    if (cur != null) {
        if (cur.moveToFirst()) {
            val DISPLAY_NAME_INDEX = cur.getColumnIndex(projection[1])
            val ID_INDEX = cur.getColumnIndex(projection[0])

            val displayName: String = cur.getString(DISPLAY_NAME_INDEX)
            val calID = cur.getString(ID_INDEX).toLong()
            cur.close()

            return calID // Return the extracted calendar ID
        }
    }

    return null  // If no ID is found or cursor is empty
}

/**
 * Inserts one event into the calendar picked by getCalendarId and passes the new event id, as a
 * string, to callback. Any exception, such as a null or malformed date or a null insert result, is
 * caught and printed. The callback is not called in that case, nor when no calendar is found.
 */
fun addToCalendar(
    bookedDate: String?,
    activity: Activity,
    env: Env,
    callback: (String) -> Unit
) {
    try {
        // 'Z' is matched as literal text, not as a zone, so the time is read in the device's
        // default zone, which is also the zone stored in EVENT_TIMEZONE.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.US
        )
        val calendarDate = Calendar.getInstance()
        calendarDate.time = dateFormat.parse(bookedDate)

        getCalendarId(activity)?.let {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, it)
                put(
                    CalendarContract.Events.TITLE,
                    env.appointmentBooked?.appointmentTitleCalendar
                )
                put(
                    CalendarContract.Events.DESCRIPTION,
                    env.appointmentBooked?.appointmentNoteCalendar
                )
                put(CalendarContract.Events.DTSTART, calendarDate.timeInMillis)
                // appointmentTimeInterval is treated as minutes, so 30 ends the event 30*60*1000 =
                // 1,800,000 ms after the start. A null interval gives a zero-length event.
                put(
                    CalendarContract.Events.DTEND,
                    calendarDate.timeInMillis + (if (env.appointmentBooked?.appointmentTimeInterval != null) env.appointmentBooked?.appointmentTimeInterval!! * 60 else 0) * 1000
                )
                put(
                    CalendarContract.Events.EVENT_TIMEZONE,
                    TimeZone.getDefault().id
                )
            }
            val uri = activity.contentResolver?.insert(
                CalendarContract.Events.CONTENT_URI,
                values
            )
            // Takes the trailing numeric segment of the returned event URI. A null URI throws here
            // and ends in the catch below.
            val eventId = ContentUris.parseId(uri!!)
            callback.invoke(eventId.toString())
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Appends " *" to the current hint and colours only those two characters red. Calling it twice
 * adds a second marker.
 */
fun TextInputLayout.markRequiredInRed() {
    val hintText = SpannableStringBuilder()
    hintText.append(hint)
    val start = hintText.length
    hintText.append(" *")
    hintText.setSpan(
        ForegroundColorSpan(Color.RED),
        start,
        hintText.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    hint = SpannedString(hintText)
}

/**
 * The plain hint must be set first because markRequiredInRed builds on whatever hint is current.
 */
fun setHintToTIL(hint: String, isRequired: Boolean, til: TextInputLayout) {
    til.hint = hint
    if (isRequired) {
        til.markRequiredInRed()
    }
}


/**
 * The receiver supplies the telephony service and version name, while context is used only for the
 * network type. "WIFI" maps to "wifi", and 2G to 5G (case-insensitive) map to "mobile". Anything
 * else, including null, becomes "?". The network country ISO is passed through as given, even if
 * empty.
 */
fun Activity.getDeviceInfo(context: Context): DeviceInfo {
    val networkConnection: String? = Utility.getNetworkType(context)

    val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var networkOperatorName = manager.networkOperatorName

    val user_country_code =  manager.networkCountryIso

    // Used only for the log line below.
    val thisDevice = Locale("", user_country_code)
    Log.d("TAG", "User is from $thisDevice")

    val deviceLanguage: String = getCurrentLanguage()
    val appVersion = getVersionName()

    // An empty operator name becomes "unknown". The takeIf checks in the constructor repeat this
    // and also cover null; the value fills two fields.
    if (networkOperatorName == "") {
        networkOperatorName = "unknown"
    }

    val deviceInfo = DeviceInfo(
        "Android " + Build.VERSION.RELEASE,
        Build.MANUFACTURER + "-" + Build.MODEL,
        if (networkConnection.equals(
                "WIFI",
                ignoreCase = true
            )
        ) "wifi" else if (networkConnection.equals(
                "2G",
                ignoreCase = true
            ) || networkConnection.equals(
                "3G",
                ignoreCase = true
            ) || networkConnection.equals(
                "4G",
                ignoreCase = true
            ) || networkConnection.equals("5G", ignoreCase = true)
        ) "mobile" else "?",
        networkOperatorName.takeIf { !it.isNullOrEmpty()} ?: "unknown",
        appVersion,
        Build.MODEL,
        user_country_code,
        deviceLanguage,
        networkOperatorName.takeIf { !it.isNullOrEmpty()} ?: "unknown"
    )
    return deviceInfo
}

/**
 * Takes the language code of the first preferred locale on API 24+, otherwise the default locale,
 * e.g. "en".
 */
fun getCurrentLanguage(): String {
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        LocaleList.getDefault()[0]
    }else{
        Locale.getDefault()
    }
    return locale.language
}

/**
 * Falls back to "0.0" both when the package lookup throws and when versionName is null.
 */
fun Activity.getVersionName(): String{
    var appVersion: String
    try {
        appVersion = packageManager?.getPackageInfo(packageName, 0)?.versionName ?: "0.0"
    } catch (e: PackageManager.NameNotFoundException) {
        appVersion = "0.0"
    }
    return appVersion
}

/**
 * Copies the layout's current constraints, pins firstView's top to secondView's bottom and writes
 * the set back. Both views need ids within this layout.
 */
fun ConstraintLayout.setConstraintTopToBottom(firstView: View, secondView: View){
    val constraints = ConstraintSet()
    constraints.clone(this)
    constraints.topToBottom(firstView, secondView)
    constraints.applyTo(this)
}

/**
 * ConstraintSet takes the margin in pixels, so the default 60 does not scale with screen density.
 */
fun ConstraintSet.topToBottom(v1: View, v2: View, margin: Int = 60) {
    connect(v1.id, ConstraintSet.TOP, v2.id, ConstraintSet.BOTTOM, margin)
}

/**
 * Builds a titled custom tab with sharing off and a back-arrow close icon when that drawable
 * resolves, restricted to one browser package. If building or launching throws, for example when
 * that package is absent, a plain ACTION_VIEW intent is tried instead. Nothing opens when asUri
 * yields null.
 */
fun Fragment.openChromeTabForUrl(url: String, env: Env) {
    val builder = CustomTabsIntent.Builder()
    val defaultColors = CustomTabColorSchemeParams.Builder()
        .build()
    builder.setDefaultColorSchemeParams(defaultColors)
    builder.setShowTitle(true)
    builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)

    val drawable = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_arrow_back_white) }
    if (drawable != null) {
        builder.setCloseButtonIcon(drawable.toBitmap())
    }
    builder.setInstantAppsEnabled(true)
    builder.setUrlBarHidingEnabled(true)
    try {
        val customTabsIntent = builder.build()
        customTabsIntent.intent.setPackage("com.android.chrome")
        url.asUri()?.let { customTabsIntent.launchUrl(context!!, it) }
    } catch (e: java.lang.Exception) {
        context?.let {
            url
                .asUri()
                .openInBrowser(it)
        }
    }
}

/**
 * Any exception from Uri.parse is turned into null rather than propagated.
 */
fun String?.asUri(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * A null receiver is ignored. If no app can handle the view intent, startActivity throws to the
 * caller.
 */
fun Uri?.openInBrowser(context: Context) {
    if (this == null) return
    val intent = Intent(Intent.ACTION_VIEW, this)
    ContextCompat.startActivity(context, intent, null)
}

/**
 * Keeps entries whose name contains the query as a substring, with both sides lowercased in the
 * root locale. An empty query keeps every entry.
 */
fun java.util.ArrayList<CountryCode>.getFilteredCountries(charSequence: CharSequence): java.util.ArrayList<CountryCode> {
    return filter { food ->
        food.name.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT))
    } as java.util.ArrayList<CountryCode>
}

/**
 * Deletes everything inside the app's data directory but not the directory itself. requireActivity
 * throws if the fragment is not attached.
 */
fun Fragment.clearData() {
    try {
        val packageManager = this.requireActivity().packageManager
        val packageName = this.requireActivity().packageName
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val dataDir = packageInfo.applicationInfo.dataDir
        deleteContents(File(dataDir))
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Children are deleted before their directory because File.delete fails on a non-empty directory.
 * Failed deletions are ignored, and a null listing (not a directory, or unreadable) ends the
 * recursion.
 */
private fun deleteContents(dir: File) {
    val files = dir.listFiles()
    if (files != null) {
        for (file in files) {
            if (file.isDirectory) {
                deleteContents(file)
            }
            file.delete()
        }
    }
}

/**
 * The dialog's single button dismisses it and opens the app's notification settings screen. The
 * incoming action only seeds the Intent; it is always replaced with the notification-settings
 * action.
 */
fun Fragment.showSettingsDialog(
    action: String,
    content: String,
    font: Typeface
) {
    val dialog = AlertDialog.Builder(requireActivity(), R.style.DialogTheme).create()
    val inflater: LayoutInflater = requireActivity().layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_settings, null)
    font.let { FontManager.setContainerTypeface(dialogView, it) }

    val dialogTitle: TextView = dialogView.findViewById<TextView>(R.id.dialog_title)
    val description: TextView = dialogView.findViewById<TextView>(R.id.dialog_description)
    val positiveButton: TextView = dialogView.findViewById<TextView>(R.id.positive_button)

    dialogTitle.text = resources.getString(R.string.goto_settings)
    description.text = content
    positiveButton.text = resources.getString(R.string.ok)
    positiveButton.setOnClickListener {
        dialog.dismiss()
        //go to app settings to allow permission
        val intent = Intent(action)
        // API 26+ names the app through the provider's package extra, while older versions get the
        // legacy package and uid extras.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        startActivity(intent)
    }

    dialog.setView(dialogView)
    // A transparent window background lets the inflated layout draw its own shape. The window is
    // assumed non-null once create() has run.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
    dialog.show()
}

/**
 * Strips every '-' and '+', e.g. "+12-345-6" becomes "123456"; other characters are kept.
 */
fun removeDashesFromIdentityNumber(number: String): String {
    val regex = "[-\\+]".toRegex()
    return regex.replace(number, "")
}

fun String?.getSafe(): String {
    return this ?: ""
}
