// Stand-in for SoundCloud android-crop's crop screen (see Crop.java for why the AAR is not used).
// Written by us: copies the image at the intent's data Uri to the EXTRA_OUTPUT Uri (file: Uris as
// plain files, others through the ContentResolver) and finishes
// with RESULT_OK (RESULT_CANCELED if the copy fails). Needs an <activity> entry in the manifest.
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath()) : getContentResolver().openInputStream(source);
             OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            // The bytes go over unchanged, where android-crop decodes and re-encodes the image.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (IOException | RuntimeException e) {
            // android-crop reports a failure with its RESULT_ERROR code and the exception, not
            // with RESULT_CANCELED.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
