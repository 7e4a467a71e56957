// Stand-in for CommonsWare CWAC-Provider (served only from CommonsWare's own repository, not Maven
// Central): only the member LegacyCompatFileProvider and PDFFileProvider use. Written by us from the
// callers: wraps a provider's cursor and adds the legacy "_data" column (always null) that older
// clients ask for, when the cursor does not have it.
package com.commonsware.cwac.provider;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;

import java.util.Arrays;

public class LegacyCompatCursorWrapper extends CursorWrapper {

    private static final String DATA = MediaStore.MediaColumns.DATA;

    private final int dataIndex;

    public LegacyCompatCursorWrapper(Cursor cursor) {
        super(cursor);
        dataIndex = cursor == null || cursor.getColumnIndex(DATA) >= 0 ? -1 : cursor.getColumnCount();
    }

    @Override
    public int getColumnCount() {
        return super.getColumnCount() + (dataIndex >= 0 ? 1 : 0);
    }

    @Override
    public String[] getColumnNames() {
        String[] names = super.getColumnNames();
        if (dataIndex < 0) {
            return names;
        }
        String[] all = Arrays.copyOf(names, names.length + 1);
        all[dataIndex] = DATA;
        return all;
    }

    @Override
    public int getColumnIndex(String columnName) {
        if (dataIndex >= 0 && DATA.equals(columnName)) {
            return dataIndex;
        }
        return super.getColumnIndex(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        if (dataIndex >= 0 && DATA.equals(columnName)) {
            return dataIndex;
        }
        return super.getColumnIndexOrThrow(columnName);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columnIndex == dataIndex ? DATA : super.getColumnName(columnIndex);
    }

    @Override
    public int getType(int columnIndex) {
        return columnIndex == dataIndex ? FIELD_TYPE_NULL : super.getType(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return columnIndex == dataIndex || super.isNull(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        return columnIndex == dataIndex ? null : super.getString(columnIndex);
    }
}
