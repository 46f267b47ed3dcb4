/*
 * Interns table font styles. instance returns the recorded style whose six attributes all match,
 * comparing name and colour null-safely; otherwise it creates, records and returns a new one.
 * Equal requests therefore get the same object. The recorded list is static, shared by every
 * caller and only grows, so each lookup is linear in the number of distinct styles seen.
 */
package com.brabeza.steelj;

import java.awt.Color;
import java.util.LinkedList;

/**
 * Holds a font style of a view's table; equal styles share one instance
 */

public class SteelJTableFontStyle {
    private SteelJTableFontStyle(String fontName, int fontSize, boolean italic, boolean bold, boolean underline, Color color) {
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.italic = italic;
        this.bold = bold;
        this.underline = underline;
        this.color = color;
    }

    /**
     * For example, two calls with the same name, size 8, bold and Color.RED return one object,
     * while a third call that differs only in using size 9 adds a second entry.
     */
    public static SteelJTableFontStyle instance(String fontName, int fontSize, boolean italic, boolean bold, boolean underline, Color color) {
        for (int i = 0; i < listStyles.size(); i++) {
            SteelJTableFontStyle style = (SteelJTableFontStyle) listStyles.get(i);
            if (style.equals(fontName, fontSize, italic, bold, underline, color))
                return style;
        }

        SteelJTableFontStyle style = new SteelJTableFontStyle(fontName, fontSize, italic, bold, underline, color);
        listStyles.add(style);
        return style;
    }

    /**
     * This is a private overload, not an override of Object.equals, so equals(Object) and hashCode
     * stay identity-based; styles that instance returns for equal attributes are already the same
     * object.
     */
    private boolean equals(String fontName, int fontSize, boolean italic, boolean bold, boolean underline, Color color) {
        return (null == this.fontName ? null == fontName : this.fontName.equals(fontName)) && this.fontSize == fontSize
                && this.italic == italic && this.bold == bold && this.underline == underline
                && (null == this.color ? null == color : this.color.equals(color));
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isUnderline() {
        return underline;
    }

    public Color getColor() {
        return color;
    }

    /**
     * Never cleared, so styles stay recorded for the life of the class.
     */
    private static LinkedList listStyles = new LinkedList();
    private String fontName;
    private int fontSize;
    private boolean italic;
    private boolean bold;
    private boolean underline;
    private Color color;
}
