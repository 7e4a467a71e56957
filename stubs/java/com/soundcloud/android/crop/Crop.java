// Stand-in for SoundCloud android-crop. The served AAR (1.0.1) takes support-library Fragments, and
// this app passes androidx Fragments, so it is replaced by this class (the AAR stays out of the
// build). Only the members UploadDocumentFragment calls; written by us from the callers.
// pickImage asks the system for an image; start() opens CropImageActivity, which writes the picked
// image to the output Uri and returns RESULT_OK (there is no cropping UI).
package com.soundcloud.android.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class Crop {

    public static final int REQUEST_CROP = 6709;
    public static final int REQUEST_PICK = 9162;

    private final Uri source;
    private final Uri output;

    private Crop(Uri source, Uri output) {
        this.source = source;
        this.output = output;
    }

    public static Crop of(Uri source, Uri output) {
        return new Crop(source, output);
    }

    public void start(Context context, Fragment fragment) {
        Intent intent = new Intent(context, CropImageActivity.class);
        intent.setData(source);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    public static void pickImage(Context context, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // If no app can pick an image, this throws ActivityNotFoundException, where android-crop
        // catches it and shows a toast.
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }
}
