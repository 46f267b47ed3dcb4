package com.brabeza.steelj;

import java.util.HashMap;

/**
 * Holds the font styles of a view's table by column and row (task unique ID)
 */

public class SteelJTableFontStyleHashMap extends HashMap {
    public void put(int columnId, int rowUniqueID, SteelJTableFontStyle style) {
        put(getKey(columnId, rowUniqueID), style);
    }

    public SteelJTableFontStyle getFontStyle(int columnId, Integer rowUniqueID) {
        if (null == rowUniqueID)
            return null;
        else
            return (SteelJTableFontStyle) get(getKey(columnId, rowUniqueID.intValue()));
    }

    private static String getKey(int columnId, int rowUniqueID) {
        return columnId + "." + rowUniqueID;
    }
}
