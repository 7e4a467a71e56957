// Stand-in for kbeanie MultiPicker (a jcenter-only library, not served by Maven Central): only the
// members DiagnosePhotoFragment uses. Written by us from the callers.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
