// Stand-in for kbeanie MultiPicker (a jcenter-only library, not served by Maven Central): only the
// members DiagnosePhotoFragment uses. Written by us from the callers.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.List;

public interface FilePickerCallback {
    void onFilesChosen(List<ChosenFile> files);

    void onError(String message);
}
