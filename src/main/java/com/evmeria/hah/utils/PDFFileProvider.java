/*
 * Serves files like FileProvider, but wraps every query result in LegacyCompatCursorWrapper before
 * returning it; all other provider behaviour is inherited unchanged.
 */
package com.evmeria.hah.utils;

import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.commonsware.cwac.provider.LegacyCompatCursorWrapper;

public class PDFFileProvider extends FileProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return new LegacyCompatCursorWrapper(super.query(uri, projection, selection, selectionArgs, sortOrder));
    }
}
