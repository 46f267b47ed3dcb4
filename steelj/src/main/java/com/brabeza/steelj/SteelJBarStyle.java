/*
 * Copies the start, middle and end look of a Gantt bar out of an MPXJ bar style or bar style
 * exception into plain fields, reducing each shape and pattern to its int value. Both constructors
 * pass their argument to init through the shared GanttBarCommonStyle type, and the getters return
 * the stored values.
 */
package com.brabeza.steelj;

import java.awt.Color;

import net.sf.mpxj.mpp.GanttBarCommonStyle;
import net.sf.mpxj.mpp.GanttBarStyle;
import net.sf.mpxj.mpp.GanttBarStyleException;

/**
 * Holds what draws a Gantt bar: a named bar style of a view, or a task's exception to it
 */

public class SteelJBarStyle {
    public SteelJBarStyle(GanttBarStyle style) {
        init(style);
    }

    public SteelJBarStyle(GanttBarStyleException style) {
        init(style);
    }

    private void init(GanttBarCommonStyle style) {
        // Each shape and pattern getter is dereferenced at once, so a null shape or pattern makes
        // the constructor throw NullPointerException.
        startShape = style.getStartShape().getValue();
        // Colours are stored as returned, so a null colour stays null.
        startColor = style.getStartColor();
        middleShape = style.getMiddleShape().getValue();
        middlePattern = style.getMiddlePattern().getValue();
        middleColor = style.getMiddleColor();
        endShape = style.getEndShape().getValue();
        endColor = style.getEndColor();
    }

    public int getStartShape() {
        return startShape;
    }

    public Color getStartColor() {
        return startColor;
    }

    public int getMiddleShape() {
        return middleShape;
    }

    public int getMiddlePattern() {
        return middlePattern;
    }

    public Color getMiddleColor() {
        return middleColor;
    }

    public int getEndShape() {
        return endShape;
    }

    public Color getEndColor() {
        return endColor;
    }

    private int startShape;
    private Color startColor;
    private int middleShape;
    private int middlePattern;
    private Color middleColor;
    private int endShape;
    private Color endColor;
}
