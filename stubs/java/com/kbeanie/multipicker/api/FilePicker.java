// Stand-in for kbeanie MultiPicker (a jcenter-only library, not served by Maven Central): only the
// members DiagnosePhotoFragment uses. Written by us from the callers.
// pickFile() opens the system document chooser for the mime type; submit() hands the chosen
// content Uris and their display names to the callback (the app copies the content itself).
package com.kbeanie.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.ArrayList;
import java.util.List;

public class FilePicker extends Picker {

    private FilePickerCallback callback;
    private String mimeType = "*/*";

    public FilePicker(Fragment fragment) {
        super(fragment);
    }

    public void setFilePickerCallback(FilePickerCallback callback) {
        this.callback = callback;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, PICK_FILE);
    }

    @Override
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        Context context = fragment.requireContext();
        List<ChosenFile> files = new ArrayList<>();
        try {
            for (Uri uri : uris(data)) {
                files.add(new ChosenFile(uri.toString(), null, displayName(context, uri)));
            }
        } catch (Exception e) {
            callback.onError(e.getMessage());
            return;
        }
        if (files.isEmpty()) {
            callback.onError("No file chosen");
        } else {
            callback.onFilesChosen(files);
        }
    }
}
