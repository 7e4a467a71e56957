// Stand-in for kbeanie MultiPicker (a jcenter-only library, not served by Maven Central): only the
// members DiagnosePhotoFragment uses. Written by us from the callers.
// The camera writes its photo to a path; reinitialize() gives that path back after the fragment was
// recreated, and submit() reports the photo at it to the callback (if one is set).
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.Collections;

public class CameraImagePicker extends ImagePicker {

    private String path;

    public CameraImagePicker(Fragment fragment) {
        super(fragment);
    }

    public void reinitialize(String path) {
        this.path = path;
    }

    @Override
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        if (path == null || !new File(path).exists()) {
            callback.onError("No photo taken");
            return;
        }
        File file = new File(path);
        callback.onImagesChosen(Collections.singletonList(
                new ChosenImage(Uri.fromFile(file).toString(), path, file.getName())));
    }
}
