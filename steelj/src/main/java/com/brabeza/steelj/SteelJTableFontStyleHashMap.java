package com.brabeza.steelj;

import java.util.HashMap;

/**
 * Holds the font styles of a view's table by column and row (task unique ID)
 */

public class SteelJTableFontStyleHashMap extends HashMap {
    public void put(int columnId, int rowUniqueID, SteelJTableFontStyle style) {
        // The key is the string "column.row", so column 3, row 42 is stored under "3.42".
        put(columnId + "." + rowUniqueID, style);
    }

    public SteelJTableFontStyle getFontStyle(int columnId, Integer rowUniqueID) {
        // A null row builds a key like "3.null", which the int put above never creates, so the
        // result is null.
        return (SteelJTableFontStyle) get(columnId + "." + rowUniqueID);
    }
}
