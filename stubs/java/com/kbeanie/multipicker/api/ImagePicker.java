// Stand-in for kbeanie MultiPicker (a jcenter-only library, not served by Maven Central): only the
// members DiagnosePhotoFragment uses. Written by us from the callers.
// pickImage() opens the system image chooser; submit() copies each chosen image into the app's cache
// and hands the list (original path = the copy) to the callback, or the error message.
package com.kbeanie.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker extends Picker {

    protected ImagePickerCallback callback;
    private boolean allowMultiple;

    public ImagePicker(Fragment fragment) {
        super(fragment);
    }

    /** Metadata is never generated here. */
    public void shouldGenerateMetadata(boolean generate) {
    }

    /** Thumbnails are never generated here. */
    public void shouldGenerateThumbnails(boolean generate) {
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void allowMultiple() {
        allowMultiple = true;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(intent, PICK_IMAGE_DEVICE);
    }

    @Override
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        Context context = fragment.requireContext();
        List<ChosenImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris(data)) {
                String name = displayName(context, uri);
                File copy = copyToCache(context, uri, name);
                images.add(new ChosenImage(uri.toString(), copy.getAbsolutePath(), name));
            }
        } catch (Exception e) {
            callback.onError(e.getMessage());
            return;
        }
        if (images.isEmpty()) {
            callback.onError("No image chosen");
        } else {
            callback.onImagesChosen(images);
        }
    }
}
