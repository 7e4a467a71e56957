/*
 * Keeps one pending callback per chooser between a launch and its result, so each launcher answers
 * only the caller that started it, and only once. captureFromCamera also remembers the target file
 * and URI, which compressImage2 later uses to find the EXIF data of a photo it took. Files go
 * under a sub-directory of the app's files dir. compressImage2 writes its copy there too and falls
 * back to the input URI on any failure.
 */
package com.evmeria.hah

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.evmeria.hah.utils.FileUtils
import com.evmeria.hah.utils.ImageUtils
import com.evmeria.hah.utils.Logger
import java.io.File
import java.io.FileOutputStream

/**
 * Picks a file or takes a photo for a fragment through the activity-result API, and compresses
 * images before upload. init must be called from the fragment's onCreate, because result launchers
 * can only be registered before the fragment is started. Each chooser delivers a [ChosenUri]: the
 * content URI plus a path to a real file with the same content.
 */
class ImageFileUtils {

    /**
     * uri is what the picker or FileProvider gave; path is an absolute file path holding the same
     * content.
     */
    data class ChosenUri(val uri: Uri, val path: String)

    private lateinit var fragment: Fragment
    private lateinit var fileLauncher: ActivityResultLauncher<String>
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    /**
     * Set by a launch and cleared when its result arrives, before it is used, so a result is
     * delivered once and a cancelled pick drops the callback.
     */
    private var fileCallback: ((ChosenUri) -> Unit)? = null
    private var cameraCallback: ((ChosenUri) -> Unit)? = null
    private var cameraUri: Uri? = null
    private var cameraFile: File? = null

    fun init(fragment: Fragment) {
        this.fragment = fragment
        fileLauncher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val callback = fileCallback
            fileCallback = null
            if (uri != null && callback != null) {
                try {
                    // Failures here, such as an unreadable URI or an IO error, are logged and the
                    // callback is not called.
                    val file = FileUtils.from(fragment.requireContext(), uri)
                    callback(ChosenUri(uri, file.absolutePath))
                } catch (e: Exception) {
                    Logger.e("ImageFileUtils", "Could not read chosen file: $e")
                }
            }
        }
        cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            val callback = cameraCallback
            cameraCallback = null
            // cameraUri and cameraFile stay set after the result, so compressImage2 can still
            // match this photo's URI.
            val uri = cameraUri
            val file = cameraFile
            // taken is false when the user backs out of the camera; then nothing is delivered.
            if (taken == true && uri != null && file != null && callback != null) {
                callback(ChosenUri(uri, file.absolutePath))
            }
        }
    }

    /**
     * The MIME type of a content URI as its provider reports it; for any other URI, the lower-case
     * file extension of its path (for example "pdf"), or "" when there is none.
     */
    fun getMimeType(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            return context.contentResolver.getType(uri) ?: ""
        }
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.lowercase() ?: ""
    }

    /**
     * Before init, reading the lateinit launcher throws; a second call before the result replaces
     * the first callback.
     */
    fun chooseFile(mimeType: String, callback: (ChosenUri) -> Unit) {
        fileCallback = callback
        fileLauncher.launch(mimeType)
    }

    fun captureFromCamera(callback: (ChosenUri) -> Unit) {
        val dir = File(fragment.requireContext().filesDir, PHOTOS)
        dir.mkdirs()
        val file = File(dir, "capture_" + System.currentTimeMillis() + ".jpeg")
        // getUriForFile throws unless the directory is one of the provider's configured paths.
        val uri = FileProvider.getUriForFile(fragment.requireContext(), AUTHORITY, file)
        cameraFile = file
        cameraUri = uri
        cameraCallback = callback
        cameraLauncher.launch(uri)
    }

    /**
     * Decodes the image, scales it so its longer side is at most MAX_SIDE pixels, turns it upright
     * from its EXIF data when the URI is a file, and saves it as a JPEG at quality 50. Returns the
     * file URI of the copy, or the original URI when the image cannot be decoded.
     */
    fun compressImage2(context: Context, uri: Uri): Uri {
        try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            // Doubles the power-of-two sample size until both sides fit. A 4000x3000 image gives
            // 4000/2=2000, still over, so the size becomes 4 and it decodes at 1000x750.
            while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            var bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return uri
            // The camera's FileProvider URI maps back to the saved file. Other content URIs have
            // no readable path, so they are not rotated.
            val sourceFile = if (uri == cameraUri) cameraFile else if (ContentResolver.SCHEME_FILE == uri.scheme) File(uri.path!!) else null
            if (sourceFile != null) {
                bitmap = ImageUtils.modifyOrientation(bitmap, sourceFile.absolutePath)
            }
            val dir = File(context.filesDir, PHOTOS)
            dir.mkdirs()
            // Millisecond names keep successive copies apart; the original is left untouched.
            val out = File(dir, "compressed_" + System.currentTimeMillis() + ".jpeg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it) }
            return Uri.fromFile(out)
        } catch (e: Exception) {
            Logger.e("ImageFileUtils", "Could not compress image: $e")
            return uri
        }
    }

    companion object {
        // The FileProvider authority and files sub-directory the app's other camera capture uses.
        private const val AUTHORITY = "com.evmeria.livedoc.provider"
        private const val PHOTOS = "HAH"
        private const val MAX_SIDE = 1600
    }
}
