/*
 * Cache items that can be written out as ContentValues and rebuilt from a Cursor row.
 */
package com.lannedor.cache;

import android.content.ContentValues;
import android.database.Cursor;

public interface SilkCursorItem<Type> extends SilkComparable<Type> {
    String getColumns();
    
    ContentValues getContentValues();
    
    Type convert(Cursor cursor);
}
