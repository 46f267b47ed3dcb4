/*
 * Builds an in-memory description of one Microsoft Project view: its name, its visible columns,
 * the text styles for each task category, per-cell font styles and Gantt bar styles. The
 * GanttChartView9 constructor fills the column list first, then reads the table width, then text
 * styles, then bar styles. The order matters because resolving a cell style's column goes through
 * getColumnIdFromName, which searches the columns already collected. The name-and-column-list
 * constructor sets only the name, the columns and default category styles. A static table of known
 * view names is shared by all instances and built once when the class loads.
 */
package com.brabeza.steelj;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import net.sf.mpxj.Column;
import net.sf.mpxj.FieldType;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.mpp.FontBase;
import net.sf.mpxj.mpp.FontStyle;
import net.sf.mpxj.mpp.GanttBarStyle;
import net.sf.mpxj.mpp.GanttBarStyleException;
import net.sf.mpxj.mpp.GanttChartView9;
import net.sf.mpxj.mpp.TableFontStyle;

/**
 * Holds information about a view in a Microsoft Project file
 */

public class SteelJView {
    /**
     * Builds a view from a prepared column list; each element is cast to SteelJViewColumn, so any
     * other element type throws ClassCastException. The style map, the bar style map and the table
     * width are not set here, so getFontStyle returns null, getMapBarStyles returns null and
     * getTableWidth returns 0.
     */
    public SteelJView(String viewName, LinkedList columns) {
        // Every category style starts at the shared default, so the getters never return null even
        // when the file supplies no style.
        styleCritical = STYLE_DEFAULT;
        styleMarked = STYLE_DEFAULT;
        styleMilestone = STYLE_DEFAULT;
        styleNonCritical = STYLE_DEFAULT;
        styleProjectSummary = STYLE_DEFAULT;
        styleSummary = STYLE_DEFAULT;
        name = viewName;
        listColumns = new ColumnList();
        for (int i = 0; i < columns.size(); i++)
            listColumns.add((SteelJViewColumn) columns.get(i));

    }

    /**
     * Builds a view from an MPXJ Gantt chart view by copying its columns and then reading its
     * widths and styles.
     */
    public SteelJView(GanttChartView9 view) {
        styleCritical = STYLE_DEFAULT;
        styleMarked = STYLE_DEFAULT;
        styleMilestone = STYLE_DEFAULT;
        styleNonCritical = STYLE_DEFAULT;
        styleProjectSummary = STYLE_DEFAULT;
        styleSummary = STYLE_DEFAULT;
        name = view.getName();
        listColumns = new ColumnList();
        List columns = view.getTable().getColumns();
        for (int i = 0; i < columns.size(); i++) {
            Column column = (Column) columns.get(i);
            FieldType fieldType = column.getFieldType();
            // A field that is not a TaskField keeps type 0, which SteelJViewColumn maps to column
            // data id 2, not -1.
            int columnType = 0;
            if (fieldType instanceof TaskField)
                columnType = ((TaskField) fieldType).getValue();
            int width = column.getWidth();
            // Columns with zero or negative width are dropped, so hidden columns never enter the
            // list and cannot be matched by style lookups.
            if (width > 0) {
                SteelJViewColumn viewColumn = new SteelJViewColumn(columnType, column.getTitle(), column.getAlignData(), width);
                listColumns.add(viewColumn);
            }
        }

        // Must run after the column loop because processTextStyles resolves style columns against
        // listColumns.
        tableWidth = view.getTableWidth();
        processTextStyles(view);
        processBarStyles(view);
    }

    /**
     * Replaces each category default with the view's font style where one is present, then builds
     * the per-cell style map.
     */
    private void processTextStyles(GanttChartView9 view) {
        FontStyle fontStyle = view.getCriticalTasksFontStyle();
        if (null != fontStyle)
            styleCritical = instanceTableFontStyle(fontStyle);
        fontStyle = view.getMarkedTasksFontStyle();
        if (null != fontStyle)
            styleMarked = instanceTableFontStyle(fontStyle);
        fontStyle = view.getMilestoneTasksFontStyle();
        if (null != fontStyle)
            styleMilestone = instanceTableFontStyle(fontStyle);
        fontStyle = view.getNonCriticalTasksFontStyle();
        if (null != fontStyle)
            styleNonCritical = instanceTableFontStyle(fontStyle);
        fontStyle = view.getProjectSummaryTasksFontStyle();
        if (null != fontStyle)
            styleProjectSummary = instanceTableFontStyle(fontStyle);
        fontStyle = view.getSummaryTasksFontStyle();
        if (null != fontStyle)
            styleSummary = instanceTableFontStyle(fontStyle);
        TableFontStyle tableFontStyles[] = view.getTableFontStyles();
        if (null != tableFontStyles) {
            // The map exists only when the view has a table font style array; otherwise it stays
            // null and getFontStyle returns null.
            mapTableFontStyles = new SteelJTableFontStyleHashMap();
            // only the last 500 styles are read, walking from the end backwards
            int min = Math.max(tableFontStyles.length - 500, 0);
            for (int i = tableFontStyles.length - 1; i >= min; i--) {
                TableFontStyle tableFontStyle = tableFontStyles[i];
                SteelJTableFontStyle steelJStyle = instanceTableFontStyle(tableFontStyle);
                FieldType fieldType = tableFontStyle.getFieldType();
                // A style with no field type, or whose field name matches no collected column
                // title, is stored under column id -1.
                int columnId = null != fieldType ? getColumnIdFromName(fieldType.getName()) : -1;
                mapTableFontStyles.put(columnId, tableFontStyle.getRowUniqueID(), steelJStyle);
            }

        }
    }

    /**
     * Bar styles are keyed by style name (String) and bar style exceptions by task unique id
     * (Integer) in one map, so the two key kinds never collide.
     */
    private void processBarStyles(GanttChartView9 view) {
        mapBarStyles = new SteelJBarStyleMap();
        GanttBarStyle barStyles[] = view.getBarStyles();
        if (null != barStyles) {
            for (int i = 0; i < barStyles.length; i++) {
                GanttBarStyle barStyle = barStyles[i];
                String styleName = barStyle.getName();
                // Unnamed bar styles are skipped because they would have no key.
                if (null != styleName)
                    mapBarStyles.put(styleName, new SteelJBarStyle(barStyle));
            }

        }
        // Exceptions are added after the named styles, per task.
        GanttBarStyleException barStyleExceptions[] = view.getBarStyleExceptions();
        if (null != barStyleExceptions) {
            for (int i = 0; i < barStyleExceptions.length; i++) {
                GanttBarStyleException barStyleException = barStyleExceptions[i];
                mapBarStyles.put(new Integer(barStyleException.getTaskUniqueID()), new SteelJBarStyle(barStyleException));
            }

        }
    }

    /**
     * Converts an MPXJ font style into a SteelJ style with fallbacks: on a backslash file
     * separator the default font is "Arial Unicode MS", otherwise "SansSerif", and the default
     * size is 8. A base font named "Arial..." keeps the platform default, so "Arial" becomes
     * "SansSerif" when the separator is "/", while "Tahoma" is used as is. A missing color becomes
     * black.
     */
    private SteelJTableFontStyle instanceTableFontStyle(FontStyle fontStyle) {
        FontBase fontBase = fontStyle.getFontBase();
        String separator = System.getProperty("file.separator");
        String fontName = "Arial Unicode MS";
        if (!separator.equals("\\"))
            fontName = "SansSerif";
        int fontSize = 8;
        if (null != fontBase) {
            String baseName = fontBase.getName();
            if (null != baseName && !baseName.startsWith("Arial"))
                fontName = baseName;
            fontSize = fontBase.getSize();
        }
        Color color = fontStyle.getColor();
        if (null == color)
            color = Color.BLACK;
        return SteelJTableFontStyle.instance(fontName, fontSize, fontStyle.getItalic(), fontStyle.getBold(), fontStyle.getUnderline(), color);
    }

    /**
     * Finds the SteelJ id of the collected column whose raw title equals the given name, or -1 for
     * a null, empty or unmatched name. "Name" is first translated to COLUMN_NAMES[1]. The
     * comparison uses the stored title field, not getTitle, so columns with empty titles never
     * match.
     */
    private int getColumnIdFromName(String columnName) {
        if (null == columnName || columnName.length() <= 0)
            return -1;
        String lookupName = columnName;
        if (columnName.equals("Name"))
            lookupName = SteelJColumnData.COLUMN_NAMES[1];
        for (int i = 0; i < listColumns.size(); i++) {
            SteelJViewColumn viewColumn = listColumns.getByIndex(i);
            if (null != viewColumn && viewColumn.title.equals(lookupName))
                return viewColumn.getSteelJId();
        }

        return -1;
    }

    /**
     * Returns null when no per-cell style map was built; otherwise the lookup is delegated to the
     * map.
     */
    public SteelJTableFontStyle getFontStyle(int columnId, Integer rowUniqueID) {
        if (null == mapTableFontStyles)
            return null;
        else
            return mapTableFontStyles.getFontStyle(columnId, rowUniqueID);
    }

    public SteelJTableFontStyle getStyleCritical() {
        return styleCritical;
    }

    public SteelJTableFontStyle getStyleMarked() {
        return styleMarked;
    }

    public SteelJTableFontStyle getStyleMilestone() {
        return styleMilestone;
    }

    public SteelJTableFontStyle getStyleNonCritical() {
        return styleNonCritical;
    }

    public SteelJTableFontStyle getStyleProjectSummary() {
        return styleProjectSummary;
    }

    public SteelJTableFontStyle getStyleSummary() {
        return styleSummary;
    }

    public SteelJBarStyleMap getMapBarStyles() {
        return mapBarStyles;
    }

    public int getTableWidth() {
        return tableWidth;
    }

    public String getName() {
        return name;
    }

    public ColumnList getColumnList() {
        return listColumns;
    }

    /**
     * Every known view name maps to the string "0"; VIEW_CALENDAR is not entered.
     */
    private static void createHashOfViews() {
        mapViews.put("Gantt Chart", "0");
        mapViews.put("Task Usage", "0");
        mapViews.put("Tracking Gantt", "0");
        mapViews.put("Resource Sheet", "0");
        mapViews.put("Resource Usage", "0");
        mapViews.put("Bar Rollup", "0");
        mapViews.put("Detail Gantt", "0");
        mapViews.put("Leveling Gantt", "0");
        mapViews.put("Milestone Date Rollup", "0");
        mapViews.put("Milestone Rollup", "0");
        mapViews.put("Resource Allocation", "0");
        mapViews.put("Task Entry", "0");
        mapViews.put("Task Sheet", "0");
        mapViews.put("Diagramme de Gantt", "0");
    }

    public static HashMap getMapViews() {
        return mapViews;
    }

    public static final String VIEW_GANTT_CHART = "Gantt Chart";
    public static final String VIEW_TASK_USAGE = "Task Usage";
    public static final String VIEW_TRACKING_GANTT = "Tracking Gantt";
    public static final String VIEW_RESOURCE_SHEET = "Resource Sheet";
    public static final String VIEW_RESOURCE_USAGE = "Resource Usage";
    public static final String VIEW_BAR_ROLLUP = "Bar Rollup";
    public static final String VIEW_DETAIL_GANTT = "Detail Gantt";
    public static final String VIEW_LEVELING_GANTT = "Leveling Gantt";
    public static final String VIEW_MILESTONE_DATE_ROLLUP = "Milestone Date Rollup";
    public static final String VIEW_MILESTONE_ROLLUP = "Milestone Rollup";
    public static final String VIEW_RESOURCE_ALLOCATION = "Resource Allocation";
    public static final String VIEW_TASK_ENTRY = "Task Entry";
    public static final String VIEW_TASK_SHEET = "Task Sheet";
    public static final String VIEW_CALENDAR = "Calendar";
    public static final String VIEW_GANTT_CHART_FRENCH = "Diagramme de Gantt";
    /**
     * Declared before the static block, so it is already initialized when createHashOfViews runs
     * at class load.
     */
    private static HashMap mapViews = new HashMap();
    private String name;
    private ColumnList listColumns;
    private SteelJTableFontStyleHashMap mapTableFontStyles;
    private SteelJBarStyleMap mapBarStyles;
    /**
     * Assigned in the static block below; it has no color, unlike styles from
     * instanceTableFontStyle, which fall back to black.
     */
    public static final SteelJTableFontStyle STYLE_DEFAULT;
    private SteelJTableFontStyle styleCritical;
    private SteelJTableFontStyle styleMarked;
    private SteelJTableFontStyle styleMilestone;
    private SteelJTableFontStyle styleNonCritical;
    private SteelJTableFontStyle styleProjectSummary;
    private SteelJTableFontStyle styleSummary;
    /**
     * Same as STYLE_DEFAULT but bold; nothing in this class assigns it to a view.
     */
    public static final SteelJTableFontStyle STYLE_SUMMARY;
    private int tableWidth;


    /**
     * Wraps the view's columns in insertion order and never holds null entries.
     */
    public class ColumnList {
        protected void add(SteelJViewColumn column) {
            if (null != column)
                listColumnsPrv.add(column);
        }


        /**
         * Looks a column up by its SteelJ id, not by position; the first match wins, and null
         * means no column has that id.
         */
        protected SteelJViewColumn get(int i) {
            for (ListIterator iterator = iterator(); iterator.hasNext(); ) {
                SteelJViewColumn column = (SteelJViewColumn) iterator.next();
                if (column.getSteelJId() == i)
                    return column;
            }

            return null;
        }


        /**
         * Looks a column up by position and returns null instead of throwing when i is outside
         * 0..size-1.
         */
        protected SteelJViewColumn getByIndex(int i) {
            try {
                return (SteelJViewColumn) listColumnsPrv.get(i);
            } catch (IndexOutOfBoundsException e) {
                return null;
            }
        }


        protected int size() {
            return listColumnsPrv.size();
        }

        /**
         * The iterator is over the live list, so removing through it changes the view's columns.
         */
        public ListIterator iterator() {
            return listColumnsPrv.listIterator();
        }

        private LinkedList listColumnsPrv;


        protected ColumnList() {
            listColumnsPrv = new LinkedList();
        }
    }

    static {
        // Must run before any view is built, because every constructor copies STYLE_DEFAULT.
        createHashOfViews();
        STYLE_DEFAULT = SteelJTableFontStyle.instance(SteelJFile.getDefaultFontName(), 8, false, false, false, null);
        STYLE_SUMMARY = SteelJTableFontStyle.instance(SteelJFile.getDefaultFontName(), 8, false, true, false, null);
    }

}
