/*
 * Holds one scheduled task's values, filled either from an SXLS task, from an MPXJ task together
 * with a unique ID prefix, or left empty. Some links are resolved only by later calls:
 * processPredecessors turns the queued MPXJ predecessors into a relation list,
 * setChildTasks(SteelJFile) turns queued MPXJ children into tasks of the file, and
 * processSplitTasks turns MPXJ split hours into dates once resource assignments are in place.
 * get(int) maps fixed column numbers to fields. The search methods record their matches in that
 * same numbering, in a per-task vector that each search clears first. Outline levels draw on one
 * static cache of Integer objects shared by every task.
 */
package com.brabeza.steelj;

import com.brabeza.sxls.SXLSRelationList;
import com.brabeza.sxls.SXLSTask;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.Task;
import net.sf.mpxj.TimeUnit;

/**
 * SJAPI Task object class. This object is used to store citical information on
 * projects and their scheduling identifiers.
 */
public class SteelJTask implements Searchable {
    /**
     * One static empty list that processSplitTasks hands to every task with fewer than three split
     * pieces, so all such tasks return the same instance from getSplits.
     */
    private static final List                DEFAULT_LIST             = new LinkedList();
    /**
     * Fields without a modifier are package-private, so other classes in this package can read or
     * fill them directly; most start null and are set only by the constructor that reads them, so
     * the SXLS and empty constructors leave most of them null.
     */
    Number                                  actualCost               = null;
    SteelJDuration                          actualDuration           = null;
    Date                                    actualFinish             = null;
    Number                                  actualOvertimeCost       = null;
    SteelJDuration                          actualOvertimeWork       = null;
    Date                                    actualStart              = null;
    SteelJDuration                          actualWork               = null;
    Number                                  baselineCost             = null;
    SteelJDuration                          baselineDuration         = null;
    Date                                    baselineFinish           = null;
    Date                                    baselineStart            = null;
    SteelJDuration                          baselineWork             = null;
    /**
     * Stays null until one of the setChildTasks overloads runs; getChildTasks returns it as is, so
     * null means no children were set.
     */
    LinkedList                              childTasks               = null;
    Date                                    constraintDate           = null;
    SteelJConstraintType                    constraintType           = null;
    String                                  contact                  = null;
    Number                                  cost                     = null;
    /**
     * cost1 to cost10 take the MPXJ custom cost fields with indexes 1 to 10 and appear in get() as
     * columns 28 to 37.
     */
    Number                                  cost1                    = null;
    Number                                  cost2                    = null;
    Number                                  cost3                    = null;
    Number                                  cost4                    = null;
    Number                                  cost5                    = null;
    Number                                  cost6                    = null;
    Number                                  cost7                    = null;
    Number                                  cost8                    = null;
    Number                                  cost9                    = null;
    Number                                  cost10                   = null;
    Date                                    created                  = null;
    /**
     * Starts as the shared Boolean.FALSE constant; column 189 of get() returns it.
     */
    Boolean                                 critical                 = Boolean.FALSE;
    /**
     * date1 to date10 are get() columns 39 to 48. hasSearchableActiveDate compares them by day in
     * its fallback branch.
     */
    Date                                    date1                    = null;
    Date                                    date2                    = null;
    Date                                    date3                    = null;
    Date                                    date4                    = null;
    Date                                    date5                    = null;
    Date                                    date6                    = null;
    Date                                    date7                    = null;
    Date                                    date8                    = null;
    Date                                    date9                    = null;
    Date                                    date10                   = null;
    Date                                    deadline                 = null;
    SteelJDuration                          duration                 = null;
    /**
     * duration1 to duration10 are wrapped one by one in SteelJDuration by the MPXJ constructor and
     * are get() columns 50 to 59; the main duration is column 4.
     */
    SteelJDuration                          duration1                = null;
    SteelJDuration                          duration2                = null;
    SteelJDuration                          duration3                = null;
    SteelJDuration                          duration4                = null;
    SteelJDuration                          duration5                = null;
    SteelJDuration                          duration6                = null;
    SteelJDuration                          duration7                = null;
    SteelJDuration                          duration8                = null;
    SteelJDuration                          duration9                = null;
    SteelJDuration                          duration10               = null;
    Boolean                                 effortDriven             = Boolean.FALSE;
    Boolean                                 estimated                = Boolean.FALSE;
    Boolean                                 externalTask             = Boolean.FALSE;
    Date                                    finish                   = null;
    /**
     * finish1 to finish10 are get() columns 62 to 71 and are also checked by day in the date
     * search.
     */
    Date                                    finish1                  = null;
    Date                                    finish2                  = null;
    Date                                    finish3                  = null;
    Date                                    finish4                  = null;
    Date                                    finish5                  = null;
    Date                                    finish6                  = null;
    Date                                    finish7                  = null;
    Date                                    finish8                  = null;
    Date                                    finish9                  = null;
    Date                                    finish10                 = null;
    Number                                  fixedCost                = null;
    SteelJAccrueType                        fixedCostAccrual         = null;
    /**
     * flag1 to flag20 are primitives, so get() boxes them into Boolean.TRUE or Boolean.FALSE for
     * columns 74 to 93.
     */
    boolean                                 flag1                    = false;
    boolean                                 flag2                    = false;
    boolean                                 flag3                    = false;
    boolean                                 flag4                    = false;
    boolean                                 flag5                    = false;
    boolean                                 flag6                    = false;
    boolean                                 flag7                    = false;
    boolean                                 flag8                    = false;
    boolean                                 flag9                    = false;
    boolean                                 flag10                   = false;
    boolean                                 flag11                   = false;
    boolean                                 flag12                   = false;
    boolean                                 flag13                   = false;
    boolean                                 flag14                   = false;
    boolean                                 flag15                   = false;
    boolean                                 flag16                   = false;
    boolean                                 flag17                   = false;
    boolean                                 flag18                   = false;
    boolean                                 flag19                   = false;
    boolean                                 flag20                   = false;
    boolean                                 hideBar                  = false;
    String                                  hyperlink                = null;
    String                                  hyperlinkAddress         = null;
    String                                  hyperlinkSubAddress      = null;
    /**
     * id is column 0 of get(); uniqueID is a separate field, column 181, which setUniqueId can
     * replace.
     */
    Integer                                 id                       = null;
    /**
     * setSubprojectFilePath turns this TRUE.
     */
    Boolean                                 isLinkedSubproject       = Boolean.FALSE;
    Boolean                                 levelingCanSplit         = null;
    SteelJDuration                          levelingDelay            = null;
    Boolean                                 levelAssignments         = null;
    boolean                                 marked                   = false;
    boolean                                 milestone                = false;
    String                                  name                     = null;
    SteelJTaskNotes                         notes                    = null;
    /**
     * number1 to number20 are get() columns 98 to 117.
     */
    Number                                  number1                  = null;
    Number                                  number2                  = null;
    Number                                  number3                  = null;
    Number                                  number4                  = null;
    Number                                  number5                  = null;
    Number                                  number6                  = null;
    Number                                  number7                  = null;
    Number                                  number8                  = null;
    Number                                  number9                  = null;
    Number                                  number10                 = null;
    Number                                  number11                 = null;
    Number                                  number12                 = null;
    Number                                  number13                 = null;
    Number                                  number14                 = null;
    Number                                  number15                 = null;
    Number                                  number16                 = null;
    Number                                  number17                 = null;
    Number                                  number18                 = null;
    Number                                  number19                 = null;
    Number                                  number20                 = null;
    /**
     * outlineCode1 to outlineCode10 are get() columns 118 to 127.
     */
    String                                  outlineCode1             = null;
    String                                  outlineCode2             = null;
    String                                  outlineCode3             = null;
    String                                  outlineCode4             = null;
    String                                  outlineCode5             = null;
    String                                  outlineCode6             = null;
    String                                  outlineCode7             = null;
    String                                  outlineCode8             = null;
    String                                  outlineCode9             = null;
    String                                  outlineCode10            = null;
    /**
     * incrementOutlineLevel replaces this with an instance from the shared static cache. It
     * unboxes the current value, so the field must be non-null before that call.
     */
    Integer                                 outlineLevel             = null;
    /**
     * The MPXJ constructor never leaves this null, because a missing outline number becomes "1"
     * there.
     */
    String                                  outlineNumber            = null;
    Number                                  overtimeCost             = null;
    /**
     * Set through setParentTask; getParentTask returns null for a task that has none.
     */
    SteelJTask                              parentTask               = null;
    Number                                  percentageComplete       = null;
    Number                                  percentageWorkComplete   = null;
    /**
     * Built directly by the SXLS constructor when the source has a relation list, or later by
     * processPredecessors from listTempPredecessors; get() returns it as column 9.
     */
    private SteelJRelationList              predecessors             = null;

    /**
     * Raw MPXJ predecessor list, held by the MPXJ constructor until processPredecessors converts
     * it with uniqueIdPrefix.
     */
    private List                            listTempPredecessors         = null;
    Date                                    preLeveledFinish         = null;
    Date                                    preLeveledStart          = null;
    /**
     * Tasks that never read a priority, which are those from the SXLS and empty constructors, keep
     * SteelJPriority's default.
     */
    Integer                                 priority                 = SteelJPriority.DEFAULT_PRIORITY;
    Number                                  remainingCost            = null;
    SteelJDuration                          remainingDuration        = null;
    Number                                  remainingOvertimeCost    = null;
    SteelJDuration                          remainingOvertimeWork    = null;
    SteelJDuration                          remainingWork            = null;
    /**
     * An empty list after the SXLS constructor, and null after the other two until
     * addResourceAssignment creates it. processSplitTasks reads its first element for a calendar
     * and getResourceNames walks all of it.
     */
    LinkedList                              resourceAssignments      = null;
    Date                                    resume                   = null;
    boolean                                 rollup                   = false;
    Date                                    start                    = null;
    /**
     * start1 to start10 are get() columns 140 to 149 and are checked by day in the date search.
     */
    Date                                    start1                   = null;
    Date                                    start2                   = null;
    Date                                    start3                   = null;
    Date                                    start4                   = null;
    Date                                    start5                   = null;
    Date                                    start6                   = null;
    Date                                    start7                   = null;
    Date                                    start8                   = null;
    Date                                    start9                   = null;
    Date                                    start10                  = null;
    String                                  subprojectFilePath       = null;
    /**
     * Holds unique-ID Integers added through addSuccessor without duplicates; it is null until the
     * first one arrives and get(188) returns it.
     */
    LinkedList                              successors               = null;
    /**
     * text1 to text30 are get() columns 150 to 179 and are the columns hasSearchableName checks;
     * the SXLS constructor fills only text1 to text20.
     */
    String                                  text1                    = null;
    String                                  text2                    = null;
    String                                  text3                    = null;
    String                                  text4                    = null;
    String                                  text5                    = null;
    String                                  text6                    = null;
    String                                  text7                    = null;
    String                                  text8                    = null;
    String                                  text9                    = null;
    String                                  text10                   = null;
    String                                  text11                   = null;
    String                                  text12                   = null;
    String                                  text13                   = null;
    String                                  text14                   = null;
    String                                  text15                   = null;
    String                                  text16                   = null;
    String                                  text17                   = null;
    String                                  text18                   = null;
    String                                  text19                   = null;
    String                                  text20                   = null;
    String                                  text21                   = null;
    String                                  text22                   = null;
    String                                  text23                   = null;
    String                                  text24                   = null;
    String                                  text25                   = null;
    String                                  text26                   = null;
    String                                  text27                   = null;
    String                                  text28                   = null;
    String                                  text29                   = null;
    String                                  text30                   = null;
    SteelJTaskType                          type                     = null;
    boolean                                 summary                  = false;
    /**
     * Column 181 of get(); setUniqueId can overwrite it after construction.
     */
    Integer                                 uniqueID                 = null;
    String                                  wbs                      = null;
    SteelJDuration                          work                     = null;

    /**
     * Dates built by processSplitTasks: the task start followed by one end date per non-null split
     * piece. It stays null until that method runs.
     */
    List                                    listSplits               = null;
    /**
     * One MPXJ Duration per split date range, each being the working hours from the task start to
     * that range's end, so the values grow cumulatively. Null when the MPXJ task reported no
     * splits.
     */
    List                                    listMpxjSplits               = null;
    /**
     * One SteelJDuration per entry of listMpxjSplits, made by processSplitTasks; null entries are
     * kept, so it can be longer than listSplits minus one.
     */
    List                                    listSplitDurations       = null;

    /**
     * Calendar chosen by processSplitTasks: the first assigned resource's calendar, else the base
     * calendar named "Standard".
     */
    SteelJCalendar                                 resourceCalendar         = null;
    /**
     * Queued MPXJ child tasks that setChildTasks(SteelJFile) resolves and then clears and drops.
     */
    List                                    mpxjChildTasks           = null;
    /**
     * Column numbers, in get()'s numbering, that matched the last search. commonInit creates it,
     * and every constructor calls commonInit, because each search method clears this vector first.
     */
    private Vector                          searchedColumnsHit       = null;
    /**
     * Cached comma-separated names from getResourceNames; addResourceAssignment sets it back to
     * null so the next call rebuilds it.
     */
    private String                          resources                = null;

    /**
     * Static, so one list of outline-level Integers is shared by every task; incrementOutlineLevel
     * fills it with 1 to 10 on first use and appends any higher level it meets.
     */
    private static LinkedList               staticIntsForOutlineLevel = new LinkedList();

    /**
     * Prefix given to the MPXJ constructor; processPredecessors passes it on to the relation list.
     * It stays 0 for the other constructors.
     */
    private int                             uniqueIdPrefix           = 0;

    /**
     * Construct a new Task.
     * 
     * @param sxlsTask
     *            SXLSTask object
     */
    public SteelJTask(SXLSTask sxlsTask) {
        // Copies the SXLS task's core fields only: costs, baselines, actuals and the custom date,
        // number and flag fields stay at their defaults.
        finish = sxlsTask.getFinish();
        id = sxlsTask.getID();
        name = sxlsTask.getName();
        outlineLevel = sxlsTask.getOutlineLevel();
        outlineNumber = sxlsTask.getOutlineNumber();
        // Starts as an empty list here, so addResourceAssignment and processSplitTasks see a
        // non-null list from the start.
        resourceAssignments = new LinkedList();
        start = sxlsTask.getStart();
        summary = sxlsTask.getSummary();
        uniqueID = sxlsTask.getUniqueID();
        milestone = sxlsTask.getMilestone();
        duration = new SteelJDuration(sxlsTask.getDuration());
        // work and duration refer to one and the same SteelJDuration instance.
        work = duration; // work should not be null
        // Every SXLS task gets the fixed-units type; the source's own type is not read.
        type = new SteelJTaskType(SteelJTaskType.FIXED_UNITS);

        notes = new SteelJTaskNotes(sxlsTask.getNotes());

        percentageComplete = sxlsTask.getPercentageComplete();

        wbs = sxlsTask.getWBS();
        text1 = sxlsTask.getText1();
        text2 = sxlsTask.getText2();
        text3 = sxlsTask.getText3();
        text4 = sxlsTask.getText4();
        text5 = sxlsTask.getText5();
        text6 = sxlsTask.getText6();
        text7 = sxlsTask.getText7();
        text8 = sxlsTask.getText8();
        text9 = sxlsTask.getText9();
        text10 = sxlsTask.getText10();
        text11 = sxlsTask.getText11();
        text12 = sxlsTask.getText12();
        text13 = sxlsTask.getText13();
        text14 = sxlsTask.getText14();
        text15 = sxlsTask.getText15();
        text16 = sxlsTask.getText16();
        text17 = sxlsTask.getText17();
        text18 = sxlsTask.getText18();
        text19 = sxlsTask.getText19();
        text20 = sxlsTask.getText20();

        // Predecessors are converted at once here, without a unique ID prefix, whereas MPXJ tasks
        // wait for processPredecessors.
        SXLSRelationList sxlsPredList = sxlsTask.getPredecessors();
        if (null != sxlsPredList) {
            predecessors = new SteelJRelationList(sxlsPredList);
        }
        // Creates the search hit vector; without it the search methods could not clear it.
        commonInit();
    }

    /**
     * Construct an empty Task.
     */
    public SteelJTask() {
        // Only the search hit vector is created; every other field keeps its declared default,
        // notes and resourceAssignments included.
        commonInit();
    }

    /**
     * Construct a new Task from MPXJ Task and given the uniqueIdPrefix.
     * <p>
     * 
     * @param task
     *            MPXJ Task object.
     * @param uniqueIdPrefix
     *            Unique ID Prefix number to apply to all IDs.
     */
    public SteelJTask(Task task, int uniqueIdPrefix) {
        // Reads each MPXJ field in turn. Every duration is wrapped in a new SteelJDuration
        // whatever MPXJ returns for it, while costs, dates and texts are stored as given.
        actualCost = task.getActualCost();
        actualDuration = new SteelJDuration(task.getActualDuration());
        actualFinish = task.getActualFinish();
        actualOvertimeCost = task.getActualOvertimeCost();
        actualOvertimeWork = new SteelJDuration(task.getActualOvertimeWork());
        actualStart = task.getActualStart();
        actualWork = new SteelJDuration(task.getActualWork());
        baselineCost = task.getBaselineCost();
        baselineDuration = new SteelJDuration(task.getBaselineDuration());
        baselineFinish = task.getBaselineFinish();
        baselineStart = task.getBaselineStart();
        baselineWork = new SteelJDuration(task.getBaselineWork());
        constraintDate = task.getConstraintDate();
        ConstraintType mpxjConstraint = task.getConstraintType();
        // The MPXJ constraint enum is wrapped in SteelJConstraintType; get() returns it as column
        // 25.
        constraintType = new SteelJConstraintType(mpxjConstraint);
        contact = task.getContact();
        cost = task.getCost();
        cost1 = task.getCost(1);
        cost2 = task.getCost(2);
        cost3 = task.getCost(3);
        cost4 = task.getCost(4);
        cost5 = task.getCost(5);
        cost6 = task.getCost(6);
        cost7 = task.getCost(7);
        cost8 = task.getCost(8);
        cost9 = task.getCost(9);
        cost10 = task.getCost(10);
        created = task.getCreateDate();
        date1 = task.getDate(1);
        date2 = task.getDate(2);
        date3 = task.getDate(3);
        date4 = task.getDate(4);
        date5 = task.getDate(5);
        date6 = task.getDate(6);
        date7 = task.getDate(7);
        date8 = task.getDate(8);
        date9 = task.getDate(9);
        date10 = task.getDate(10);
        deadline = task.getDeadline();
        duration = new SteelJDuration(task.getDuration());
        duration1 = new SteelJDuration(task.getDuration(1));
        duration2 = new SteelJDuration(task.getDuration(2));
        duration3 = new SteelJDuration(task.getDuration(3));
        duration4 = new SteelJDuration(task.getDuration(4));
        duration5 = new SteelJDuration(task.getDuration(5));
        duration6 = new SteelJDuration(task.getDuration(6));
        duration7 = new SteelJDuration(task.getDuration(7));
        duration8 = new SteelJDuration(task.getDuration(8));
        duration9 = new SteelJDuration(task.getDuration(9));
        duration10 = new SteelJDuration(task.getDuration(10));
        // Primitive booleans from MPXJ are boxed here: new Boolean gives a fresh object each time,
        // while externalTask is mapped to the shared TRUE and FALSE constants.
        effortDriven = new Boolean(task.getEffortDriven());
        externalTask = (true == task.getExternalTask()) ? Boolean.TRUE : Boolean.FALSE;
        estimated = new Boolean(task.getEstimated());
        finish = task.getFinish();
        finish1 = task.getFinish(1);
        finish2 = task.getFinish(2);
        finish3 = task.getFinish(3);
        finish4 = task.getFinish(4);
        finish5 = task.getFinish(5);
        finish6 = task.getFinish(6);
        finish7 = task.getFinish(7);
        finish8 = task.getFinish(8);
        finish9 = task.getFinish(9);
        finish10 = task.getFinish(10);
        fixedCost = task.getFixedCost();
        // The accrual type is converted through its numeric value, so getFixedCostAccrual must not
        // return null.
        fixedCostAccrual = SteelJAccrueType.getInstance(task.getFixedCostAccrual().getValue());
        flag1 = task.getFlag(1);
        flag2 = task.getFlag(2);
        flag3 = task.getFlag(3);
        flag4 = task.getFlag(4);
        flag5 = task.getFlag(5);
        flag6 = task.getFlag(6);
        flag7 = task.getFlag(7);
        flag8 = task.getFlag(8);
        flag9 = task.getFlag(9);
        flag10 = task.getFlag(10);
        flag11 = task.getFlag(11);
        flag12 = task.getFlag(12);
        flag13 = task.getFlag(13);
        flag14 = task.getFlag(14);
        flag15 = task.getFlag(15);
        flag16 = task.getFlag(16);
        flag17 = task.getFlag(17);
        flag18 = task.getFlag(18);
        flag19 = task.getFlag(19);
        flag20 = task.getFlag(20);
        hideBar = task.getHideBar();
        hyperlink = task.getHyperlink();
        hyperlinkAddress = task.getHyperlinkAddress();
        hyperlinkSubAddress = task.getHyperlinkSubAddress();
        id = task.getID();
        levelingCanSplit = new Boolean(task.getLevelingCanSplit());
        levelingDelay = new SteelJDuration(task.getLevelingDelay());
        levelAssignments = new Boolean(task.getLevelAssignments());
        marked = task.getMarked();
        milestone = task.getMilestone();
        name = task.getName();
        notes = new SteelJTaskNotes(task.getNotes());
        number1 = task.getNumber(1);
        number2 = task.getNumber(2);
        number3 = task.getNumber(3);
        number4 = task.getNumber(4);
        number5 = task.getNumber(5);
        number6 = task.getNumber(6);
        number7 = task.getNumber(7);
        number8 = task.getNumber(8);
        number9 = task.getNumber(9);
        number10 = task.getNumber(10);
        number11 = task.getNumber(11);
        number12 = task.getNumber(12);
        number13 = task.getNumber(13);
        number14 = task.getNumber(14);
        number15 = task.getNumber(15);
        number16 = task.getNumber(16);
        number17 = task.getNumber(17);
        number18 = task.getNumber(18);
        number19 = task.getNumber(19);
        number20 = task.getNumber(20);
        outlineCode1 = task.getOutlineCode(1);
        outlineCode2 = task.getOutlineCode(2);
        outlineCode3 = task.getOutlineCode(3);
        outlineCode4 = task.getOutlineCode(4);
        outlineCode5 = task.getOutlineCode(5);
        outlineCode6 = task.getOutlineCode(6);
        outlineCode7 = task.getOutlineCode(7);
        outlineCode8 = task.getOutlineCode(8);
        outlineCode9 = task.getOutlineCode(9);
        outlineCode10 = task.getOutlineCode(10);
        outlineLevel = task.getOutlineLevel();

        // strip a trailing ".0" from the outline number
        // (1.1.2.0 becomes 1.1.2); a missing one becomes "1"
        String outlineNumberWithEndZeroes = task.getOutlineNumber();
        if (null != outlineNumberWithEndZeroes) {
            if (outlineNumberWithEndZeroes.endsWith(".0")) {
                // Only one trailing ".0" is cut, so "1.0.0" becomes "1.0", while "1.10" keeps its
                // form because it does not end in ".0".
                outlineNumberWithEndZeroes = outlineNumberWithEndZeroes.substring(0, outlineNumberWithEndZeroes.length() - 2);
            }
        } else {
            outlineNumberWithEndZeroes = "1";
        }
        outlineNumber = outlineNumberWithEndZeroes;

        overtimeCost = task.getOvertimeCost();
        parentTask = null; // get later
        // intValue truncates fractional percentages, for example 62.5 becomes 62; both MPXJ
        // getters must return non-null values.
        percentageComplete = new Integer(task.getPercentageComplete().intValue());
        percentageWorkComplete = new Integer(task.getPercentageWorkComplete().intValue());

        // get later:
        listTempPredecessors = task.getPredecessors();

        preLeveledFinish = task.getPreleveledFinish();
        preLeveledStart = task.getPreleveledStart();
        // MPXJ's priority is converted through its numeric value into the Integer that
        // SteelJPriority hands back.
        priority = SteelJPriority.getPriorityInteger(task.getPriority().getValue());
        remainingCost = task.getRemainingCost();
        remainingDuration = new SteelJDuration(task.getRemainingDuration());
        remainingOvertimeCost = task.getRemainingOvertimeCost();
        remainingOvertimeWork = new SteelJDuration(task.getRemainingOvertimeWork());
        remainingWork = new SteelJDuration(task.getRemainingWork());
        resume = task.getResume();
        rollup = task.getRollup();
        start = task.getStart();
        start1 = task.getStart(1);
        start2 = task.getStart(2);
        start3 = task.getStart(3);
        start4 = task.getStart(4);
        start5 = task.getStart(5);
        start6 = task.getStart(6);
        start7 = task.getStart(7);
        start8 = task.getStart(8);
        start9 = task.getStart(9);
        start10 = task.getStart(10);
        text1 = task.getText(1);
        text2 = task.getText(2);
        text3 = task.getText(3);
        text4 = task.getText(4);
        text5 = task.getText(5);
        text6 = task.getText(6);
        text7 = task.getText(7);
        text8 = task.getText(8);
        text9 = task.getText(9);
        text10 = task.getText(10);
        text11 = task.getText(11);
        text12 = task.getText(12);
        text13 = task.getText(13);
        text14 = task.getText(14);
        text15 = task.getText(15);
        text16 = task.getText(16);
        text17 = task.getText(17);
        text18 = task.getText(18);
        text19 = task.getText(19);
        text20 = task.getText(20);
        text21 = task.getText(21);
        text22 = task.getText(22);
        text23 = task.getText(23);
        text24 = task.getText(24);
        text25 = task.getText(25);
        text26 = task.getText(26);
        text27 = task.getText(27);
        text28 = task.getText(28);
        text29 = task.getText(29);
        text30 = task.getText(30);
        // The MPXJ task type is wrapped as read, unlike the SXLS constructor, which always uses
        // fixed units.
        type = new SteelJTaskType(task.getType());
        summary = task.getSummary();
        uniqueID = task.getUniqueID();
        wbs = task.getWBS();
        work = new SteelJDuration(task.getWork());

        // a zero-length task finishes at its start
        if (0 == duration.getDuration()) {
            // Needs start and finish to be non-null when the duration is zero. Example: a
            // zero-duration task starting at 09:00 that MPXJ reports as finishing at 17:00 ends up
            // with its finish at 09:00.
            if (0 != finish.compareTo(start)) {
                finish = start;
            }
        }
        
        /*
         * put the given unique ID in as an offset if non-zero
         */
        this.uniqueIdPrefix = uniqueIdPrefix;

        /*
         * get split tasks: MPXJ gives the pieces (work, gap, work, ...) as date
         * ranges; keep for each the working time from the task start to its end
         */
        List splitRanges = task.getSplits();
        // The task's own calendar is preferred, otherwise the project calendar. Example with an
        // 8-hour day and a start at the beginning of day 1: work on day 1, a gap on day 2 and work
        // on day 3 give 8, 16 and 24 hours.
        if (null != splitRanges) {
            ProjectCalendar calendar = (null != task.getCalendar()) ? task.getCalendar() : task.getParentFile().getCalendar();
            listMpxjSplits = new LinkedList();
            for (int i = 0; i < splitRanges.size(); i++) {
                DateRange range = (DateRange)splitRanges.get(i);
                listMpxjSplits.add(calendar.getWork(start, range.getEnd(), TimeUnit.HOURS));
            }
        }
        // Creates the search hit vector, as the other constructors do.
        commonInit();
    }

    /**
     * Constructs a list of split tasks - associated
     * with basic info, but not including resources and the 
     * like.
     */
    protected void processSplitTasks() {
        // Reset on every call, and listSplits is replaced below as well, so a second call rebuilds
        // both lists instead of appending to them.
        listSplitDurations = new LinkedList();

        // At least three pieces (work, gap, work) are needed before any dates are built; fewer
        // pieces, or no MPXJ splits at all, give the shared empty DEFAULT_LIST.
        if ((null != listMpxjSplits) && (listMpxjSplits.size() >= 3)) {
	        listSplits = new LinkedList();
	        
            /*
             * use the calendar of the first assigned resource, if any
             */
            if (null != resourceAssignments) {
                // Only the first assignment's resource calendar is used, and it overwrites any
                // calendar from an earlier call. Assignments must already be added for one to be
                // found here.
                ListIterator it = resourceAssignments.listIterator();
                if ((null != it) && (it.hasNext())) {
                    SteelJResourceAssignment steelJRes = (SteelJResourceAssignment)it.next();
                    resourceCalendar = steelJRes.getResource().getResourceCalendar();
                }
            }
            
            // Falls back to the base calendar named "Standard" through SteelJFile's static lookup.
            // If that is null too, listSplits stays an empty new list and listSplitDurations stays
            // empty.
            if (null == resourceCalendar) {
                resourceCalendar = SteelJFile.getBaseCalendarByName("Standard");
            }
            
            /*
             * use the base calendar that is the resource calendar 
             * to obtain the splits
             */
            if (null != resourceCalendar) {
                ListIterator itSplit = listMpxjSplits.listIterator();
                
                // Counts the pieces from 1, so its parity tells work pieces from gaps.
                int sequenceNum = 0;
                /*
                 * walk through the iterator of splits; every segment end
                 * is measured from the task start
                 */
                Date previousSplitStartDate = start;    
                // The task start is always the first entry, so listSplits holds one more date than
                // there are non-null durations.
                listSplits.add(previousSplitStartDate);
                while (itSplit.hasNext()) {
                    Duration splitDuration = (Duration)itSplit.next();
                    // Every piece is recorded here, null ones included, before the null check
                    // below decides whether a date is added.
                    SteelJDuration steelJSplitDuration = new SteelJDuration(splitDuration);	// add it to list
                    listSplitDurations.add(steelJSplitDuration);
	
                    sequenceNum ++;
                    // Pieces alternate between work and gap: the 1st, 3rd, 5th give false and the
                    // 2nd, 4th give true, and that flag goes to getEndOfSegment.
                    boolean lookingForSummary = (0 == (sequenceNum % 2));

                    if (null != splitDuration) {
                        // Each end is measured from the task start rather than from the previous
                        // end, which matches listMpxjSplits holding cumulative hours. Example: 8,
                        // 16 and 24 hours give start, end after 8h, end after 16h and end after
                        // 24h.
                        Date splitOffsetDate = resourceCalendar.getEndOfSegment(
                                previousSplitStartDate, 
                                steelJSplitDuration, 
                                lookingForSummary);
	                    
                        listSplits.add(splitOffsetDate);
                    }
                }
            }
        } else {
            // add nothing
            listSplits = DEFAULT_LIST;
        }
    	return;
    }
    
    /**
     * Get the copy of the resource calendar for this task.
     * 
     * @return the copy of the resource calendar for this task.
     * If the object does not exist, then null is returned.
     */
    public SteelJCalendar getResourceCalendar() {
        // Returns the stored calendar reference itself; it is null until processSplitTasks has run
        // on a task with three or more pieces.
        return resourceCalendar;
    }
    
    /**
     * Common Initialization routines (cut down on duplication)
     * 
     */
    public void commonInit() {
        // Public and unguarded: calling it again swaps in a new empty vector, which drops the
        // results of the last search.
        searchedColumnsHit = new Vector();
    }

    
    /**
     * Process and Predecessors queued up
     * in initialisation.
     * 
     */
    void processPredecessors() {
        // Does nothing when there is no queued list, as for SXLS tasks. Otherwise it replaces any
        // existing predecessors and hands this task's uniqueIdPrefix to SteelJRelationList.
        if (null != listTempPredecessors) {
            predecessors = new SteelJRelationList(listTempPredecessors, this.uniqueIdPrefix);
        }
    }

    /**
     * Get the linked list of resource assignments for this task. If there are
     * none matching this task, then the list will be null.
     * 
     * @return a LinkedList of resource assignments or null if none are there
     */
    public LinkedList getResourceAssignments() {
        // Returns the live list, not a copy, so additions through it skip the duplicate check in
        // addResourceAssignment.
        return resourceAssignments;
    }

    /**
     * Get the the task outline number.
     * 
     * @return the prefixed outline number, "1.1.2", for example.
     */
    public String getPrefixedOutlineNumber() {
        // Returns outlineNumber as stored; no prefix is added here.
        return outlineNumber;
    }

    /**
     * Get an object within a column.
     * @param column The column to get from.
     * @return Object There is a START (java.util.Date), FINISH(java.util.Date), NAME (String)
     * ID (Integer - unique ID), and more!
     */
    public Object get(int column) {
        // The column numbers are fixed positions shared with the search methods, which record hits
        // in the same numbering. Numbers with no case, such as 6 or anything above 190, reach the
        // default and return null, as 190 does.
        switch (column) {
        case 0:
            return id;
        case 1:
            return name;
        case 2:
            return start;
        case 3:
            return finish;
        case 4:
            return duration;
        case 5:
            return percentageComplete;
        case 7:
            // Primitive booleans are returned as the shared Boolean constants, never as new
            // objects.
            return (summary) ? Boolean.TRUE : Boolean.FALSE;
        case 8:
            return outlineLevel;
        case 9:
            return predecessors;
        case 10:
            return outlineNumber;
        case 11:
            return (milestone) ? Boolean.TRUE : Boolean.FALSE;
        case 12:
            return actualCost;
        case 13:
            return actualDuration;
        case 14:
            return actualFinish;
        case 15:
            return actualOvertimeCost;
        case 16:
            return actualOvertimeWork;
        case 17:
            return actualStart;
        case 18:
            return actualWork;
        case 19:
            return baselineCost;
        case 20:
            return baselineDuration;
        case 21:
            return baselineFinish;
        case 22:
            return baselineStart;
        case 23:
            return baselineWork;
        case 24:
            return constraintDate;
        case 25:
            return constraintType;
        case 26:
            return contact;
        case 27:
            return cost;
        case 28:
            return cost1;
        case 29:
            return cost2;
        case 30:
            return cost3;
        case 31:
            return cost4;
        case 32:
            return cost5;
        case 33:
            return cost6;
        case 34:
            return cost7;
        case 35:
            return cost8;
        case 36:
            return cost9;
        case 37:
            return cost10;
        case 38:
            return created;
        case 39:
            return date1;
        case 40:
            return date2;
        case 41:
            return date3;
        case 42:
            return date4;
        case 43:
            return date5;
        case 44:
            return date6;
        case 45:
            return date7;
        case 46:
            return date8;
        case 47:
            return date9;
        case 48:
            return date10;
        case 49:
            return deadline;
        case 50:
            return duration1;
        case 51:
            return duration2;
        case 52:
            return duration3;
        case 53:
            return duration4;
        case 54:
            return duration5;
        case 55:
            return duration6;
        case 56:
            return duration7;
        case 57:
            return duration8;
        case 58:
            return duration9;
        case 59:
            return duration10;
        case 60:
            return effortDriven;
        case 61:
            return estimated;
        case 62:
            return finish1;
        case 63:
            return finish2;
        case 64:
            return finish3;
        case 65:
            return finish4;
        case 66:
            return finish5;
        case 67:
            return finish6;
        case 68:
            return finish7;
        case 69:
            return finish8;
        case 70:
            return finish9;
        case 71:
            return finish10;
        case 72:
            return fixedCost;
        case 73:
            return fixedCostAccrual;
        case 74:
            return (true == flag1) ? Boolean.TRUE : Boolean.FALSE;
        case 75:
            return (true == flag2) ? Boolean.TRUE : Boolean.FALSE;
        case 76:
            return (true == flag3) ? Boolean.TRUE : Boolean.FALSE;
        case 77:
            return (true == flag4) ? Boolean.TRUE : Boolean.FALSE;
        case 78:
            return (true == flag5) ? Boolean.TRUE : Boolean.FALSE;
        case 79:
            return (true == flag6) ? Boolean.TRUE : Boolean.FALSE;
        case 80:
            return (true == flag7) ? Boolean.TRUE : Boolean.FALSE;
        case 81:
            return (true == flag8) ? Boolean.TRUE : Boolean.FALSE;
        case 82:
            return (true == flag9) ? Boolean.TRUE : Boolean.FALSE;
        case 83:
            return (true == flag10) ? Boolean.TRUE : Boolean.FALSE;
        case 84:
            return (true == flag11) ? Boolean.TRUE : Boolean.FALSE;
        case 85:
            return (true == flag12) ? Boolean.TRUE : Boolean.FALSE;
        case 86:
            return (true == flag13) ? Boolean.TRUE : Boolean.FALSE;
        case 87:
            return (true == flag14) ? Boolean.TRUE : Boolean.FALSE;
        case 88:
            return (true == flag15) ? Boolean.TRUE : Boolean.FALSE;
        case 89:
            return (true == flag16) ? Boolean.TRUE : Boolean.FALSE;
        case 90:
            return (true == flag17) ? Boolean.TRUE : Boolean.FALSE;
        case 91:
            return (true == flag18) ? Boolean.TRUE : Boolean.FALSE;
        case 92:
            return (true == flag19) ? Boolean.TRUE : Boolean.FALSE;
        case 93:
            return (true == flag20) ? Boolean.TRUE : Boolean.FALSE;
        case 94:
            return (true == hideBar) ? Boolean.TRUE : Boolean.FALSE;
        case 95:
            return levelAssignments;
        case 96:
            return levelingCanSplit;
        case 97:
            return levelingDelay;
        case 98:
            return number1;
        case 99:
            return number2;
        case 100:
            return number3;
        case 101:
            return number4;
        case 102:
            return number5;
        case 103:
            return number6;
        case 104:
            return number7;
        case 105:
            return number8;
        case 106:
            return number9;
        case 107:
            return number10;
        case 108:
            return number11;
        case 109:
            return number12;
        case 110:
            return number13;
        case 111:
            return number14;
        case 112:
            return number15;
        case 113:
            return number16;
        case 114:
            return number17;
        case 115:
            return number18;
        case 116:
            return number19;
        case 117:
            return number20;
        case 118:
            return outlineCode1;
        case 119:
            return outlineCode2;
        case 120:
            return outlineCode3;
        case 121:
            return outlineCode4;
        case 122:
            return outlineCode5;
        case 123:
            return outlineCode6;
        case 124:
            return outlineCode7;
        case 125:
            return outlineCode8;
        case 126:
            return outlineCode9;
        case 127:
            return outlineCode10;
        case 128:
            return overtimeCost;
        case 129:
            return percentageWorkComplete;
        case 130:
            return preLeveledFinish;
        case 131:
            return preLeveledStart;
        case 132:
            return priority;
        case 133:
            return remainingCost;
        case 134:
            return remainingDuration;
        case 135:
            return remainingOvertimeCost;
        case 136:
            return remainingOvertimeWork;
        case 137:
            return remainingWork;
        case 138:
            return resume;
        case 139:
            return (true == rollup) ? Boolean.TRUE : Boolean.FALSE;
        case 140:
            return start1;
        case 141:
            return start2;
        case 142:
            return start3;
        case 143:
            return start4;
        case 144:
            return start5;
        case 145:
            return start6;
        case 146:
            return start7;
        case 147:
            return start8;
        case 148:
            return start9;
        case 149:
            return start10;
        case 150:
            return text1;
        case 151:
            return text2;
        case 152:
            return text3;
        case 153:
            return text4;
        case 154:
            return text5;
        case 155:
            return text6;
        case 156:
            return text7;
        case 157:
            return text8;
        case 158:
            return text9;
        case 159:
            return text10;
        case 160:
            return text11;
        case 161:
            return text12;
        case 162:
            return text13;
        case 163:
            return text14;
        case 164:
            return text15;
        case 165:
            return text16;
        case 166:
            return text17;
        case 167:
            return text18;
        case 168:
            return text19;
        case 169:
            return text20;
        case 170:
            return text21;
        case 171:
            return text22;
        case 172:
            return text23;
        case 173:
            return text24;
        case 174:
            return text25;
        case 175:
            return text26;
        case 176:
            return text27;
        case 177:
            return text28;
        case 178:
            return text29;
        case 179:
            return text30;
        case 180:
            return type;
        case 181:
            return uniqueID;
        case 182:
            return wbs;
        case 183:
            return work;
        case 184:
            // Reads through notes, which the SXLS and MPXJ constructors create and the empty
            // constructor leaves null.
            return notes.getNotes();
        case 185:
            // A non-null but empty display text falls back to the address; a null one is returned
            // as null. Example: an empty hyperlink text with an address set returns that address.
            if ((null != hyperlink) && (hyperlink.length() < 1)) {
                return hyperlinkAddress;
            }
            return hyperlink;
        case 186:   // link
            return hyperlinkAddress;
        case 187:   // subaddress
            return hyperlinkSubAddress;
        case 188:
            // Returns the live successor list of unique-ID Integers, or null if addSuccessor never
            // received one.
            return successors;
        case 189:
            return critical;
        case 190:
            return null;
        default:
        }
        return null;
    }

    /**
     * Get a linked list of the child tasks from this task.
     * <p>
     * 
     * @return null - if this task has no children.
     * @return LinkedList - if this task has children.
     */
    public LinkedList getChildTasks() {
        return childTasks;
    }

    /**
     * Get the parent task if there is one for this task. This could be null.
     * <p>
     * 
     * @return SteelJTask - the parent task.
     * @return null - the task is the root parent.
     */
    public SteelJTask getParentTask() {
        return parentTask;
    }

    /**
     * Add a resource assignment to a list, unless it already exists in the
     * list.
     * <p>
     * 
     * @param ra
     *            assignment to add to the list.
     */
    public void addResourceAssignment(SteelJResourceAssignment ra) {
        // The duplicate check relies on equals through contains; a list just created here is
        // empty, so the check is skipped.
        if (null == resourceAssignments) {
            resourceAssignments = new LinkedList();
        } else if (true == resourceAssignments.contains(ra)) {
            return;
        }

        resourceAssignments.add(ra);
        resources = null; // the names are gathered again
    }

    /**
     * Gives a list in the format resource1,resource2,resource3 if there are
     * more than one resources name.
     */
    public String getResourceNames() {
        // The result is cached in resources and reused until addResourceAssignment sets that field
        // back to null.
        if (null == resourceAssignments) {
            return "";
        }

        if (null == resources) {
            resources = new String();
            // keep a hashmap of resources
            HashMap resourceMap = new HashMap();

            // make a string list of resources (separated by comma) for this
            // task
            ListIterator resAssignList = resourceAssignments.listIterator(0);

            // loop through linked list and get resource info
            while (true == resAssignList.hasNext()) {
                SteelJResourceAssignment assignedResource = (SteelJResourceAssignment)resAssignList.next();

                // Names are grouped by the unique ID of each assignment's task, and resources ends
                // up as the group of the last assignment. Example: two assignments to resources A
                // and then B give "A" after the first pass and "A,B" after the second.
                Integer uniqueID = assignedResource.getTask().getUniqueId();
                String resName = assignedResource.getResource().getName();

                if (true == resourceMap.containsKey(uniqueID)) {
                    resources = (String)resourceMap.get(uniqueID);

                    resources += ("," + resName);
                }

                else {
                    resources = resName;
                }
                resourceMap.put(uniqueID, resources);
            }
        }
        return resources;
    }

    /**
     * Set the parent task number.
     * <p>
     * 
     * @param parentTask
     *            the parent task
     */
    public void setParentTask(SteelJTask parentTask) {
        this.parentTask = parentTask;
    }

    /**
     * Set a linked list of children from this task, if any.
     * <p>
     * 
     * @param childTasks
     *            if this is null, nothing is set.
     */
    public void setChildTasks(LinkedList childTasks) {
        // A null argument leaves both the child list and the summary flag unchanged.
        if (null == childTasks) {
            return;
        }

        // The elements are copied into a new list, so later changes to the caller's list are not
        // seen here.
        this.childTasks = new LinkedList();

        for (int taskCount = 0; taskCount < childTasks.size(); taskCount++) {
            SteelJTask task = (SteelJTask)childTasks.get(taskCount);
            this.childTasks.add(task);
        }

        // Any non-null list, even an empty one, marks this task as a summary.
        summary = true;
    }

    /**
     * Resolve the queued MPXJ child tasks into tasks of the file, then drop
     * the queued list.
     * @param sjapiFile File to get unique task from.
     */
    public void setChildTasks(SteelJFile sjapiFile) {
        // Has an effect only after setMPXJChildTasks; a second call returns here because the
        // queued list is dropped at the end.
        if (null == mpxjChildTasks) {
            return;
        }
        // An existing child list is kept as it is, and the queued tasks are not merged into it.
        if (null == childTasks) {
            childTasks = new LinkedList();

            for (int taskCount = 0; taskCount < mpxjChildTasks.size(); taskCount++) {
                Task task = (Task)mpxjChildTasks.get(taskCount);
                // Each MPXJ child is resolved by unique ID through SteelJFile's static lookup, so
                // those tasks must already be registered there; whatever the lookup returns is
                // added.
                this.childTasks.add(SteelJFile.getTaskByUniqueId(task.getUniqueID()));
            }
        }
        // clear() empties the very list that was given to setMPXJChildTasks, since only its
        // reference was stored.
        mpxjChildTasks.clear();
        mpxjChildTasks = null;
    }

    /**
     * Keep the temporary list around
     * <p>
     * 
     * @param childTasks
     *            the MPXJ child tasks, may be null.
     */
    public void setMPXJChildTasks(List childTasks) {
        // Stores the caller's reference, not a copy.
        mpxjChildTasks = childTasks;
    }

    /**
     * Checks the name and text columns for all of the given words.
     * 
     * @param sArray
     *            the words to search for
     * @return true if any column matched
     */
    public boolean hasSearchableName(Vector sArray) throws IllegalArgumentException {
        // Hits from the previous search are dropped first, so getSearchResultsColumns reflects
        // only this call.
        clearSearchedColumnsHit();

        // A column counts only when it holds every word of sArray; name and each text column are
        // tested on their own and every match is recorded. Example: words "steel" and "beam"
        // against name "steel beam order" and text3 "beam only" record only column 1.
        if (SteelJUtils.containsAllWords(sArray, name)) {
            searchedColumnsHit.add(new Integer(1));
        }
        if (SteelJUtils.containsAllWords(sArray, text1)) {
            searchedColumnsHit.add(new Integer(150));
        }
        if (SteelJUtils.containsAllWords(sArray, text2)) {
            searchedColumnsHit.add(new Integer(151));
        }
        if (SteelJUtils.containsAllWords(sArray, text3)) {
            searchedColumnsHit.add(new Integer(152));
        }
        if (SteelJUtils.containsAllWords(sArray, text4)) {
            searchedColumnsHit.add(new Integer(153));
        }
        if (SteelJUtils.containsAllWords(sArray, text5)) {
            searchedColumnsHit.add(new Integer(154));
        }
        if (SteelJUtils.containsAllWords(sArray, text6)) {
            searchedColumnsHit.add(new Integer(155));
        }
        if (SteelJUtils.containsAllWords(sArray, text7)) {
            searchedColumnsHit.add(new Integer(156));
        }
        if (SteelJUtils.containsAllWords(sArray, text8)) {
            searchedColumnsHit.add(new Integer(157));
        }
        if (SteelJUtils.containsAllWords(sArray, text9)) {
            searchedColumnsHit.add(new Integer(158));
        }
        if (SteelJUtils.containsAllWords(sArray, text10)) {
            searchedColumnsHit.add(new Integer(159));
        }
        if (SteelJUtils.containsAllWords(sArray, text11)) {
            searchedColumnsHit.add(new Integer(160));
        }
        if (SteelJUtils.containsAllWords(sArray, text12)) {
            searchedColumnsHit.add(new Integer(161));
        }
        if (SteelJUtils.containsAllWords(sArray, text13)) {
            searchedColumnsHit.add(new Integer(162));
        }
        if (SteelJUtils.containsAllWords(sArray, text14)) {
            searchedColumnsHit.add(new Integer(163));
        }
        if (SteelJUtils.containsAllWords(sArray, text15)) {
            searchedColumnsHit.add(new Integer(164));
        }
        if (SteelJUtils.containsAllWords(sArray, text16)) {
            searchedColumnsHit.add(new Integer(165));
        }
        if (SteelJUtils.containsAllWords(sArray, text17)) {
            searchedColumnsHit.add(new Integer(166));
        }
        if (SteelJUtils.containsAllWords(sArray, text18)) {
            searchedColumnsHit.add(new Integer(167));
        }
        if (SteelJUtils.containsAllWords(sArray, text19)) {
            searchedColumnsHit.add(new Integer(168));
        }
        if (SteelJUtils.containsAllWords(sArray, text20)) {
            searchedColumnsHit.add(new Integer(169));
        }
        if (SteelJUtils.containsAllWords(sArray, text21)) {
            searchedColumnsHit.add(new Integer(170));
        }
        if (SteelJUtils.containsAllWords(sArray, text22)) {
            searchedColumnsHit.add(new Integer(171));
        }
        if (SteelJUtils.containsAllWords(sArray, text23)) {
            searchedColumnsHit.add(new Integer(172));
        }
        if (SteelJUtils.containsAllWords(sArray, text24)) {
            searchedColumnsHit.add(new Integer(173));
        }
        if (SteelJUtils.containsAllWords(sArray, text25)) {
            searchedColumnsHit.add(new Integer(174));
        }
        if (SteelJUtils.containsAllWords(sArray, text26)) {
            searchedColumnsHit.add(new Integer(175));
        }
        if (SteelJUtils.containsAllWords(sArray, text27)) {
            searchedColumnsHit.add(new Integer(176));
        }
        if (SteelJUtils.containsAllWords(sArray, text28)) {
            searchedColumnsHit.add(new Integer(177));
        }
        if (SteelJUtils.containsAllWords(sArray, text29)) {
            searchedColumnsHit.add(new Integer(178));
        }
        if (SteelJUtils.containsAllWords(sArray, text30)) {
            searchedColumnsHit.add(new Integer(179));
        }

        // True as soon as any one column matched; the caller reads which ones through
        // getSearchResultsColumns.
        return (searchedColumnsHit.size() > 0);

    }

    /**
     * Resource search for tasks; not supported.
     * 
     * @param sArray
     *            the search array to check for
     * 
     * @return always false
     */
    public boolean hasSearchableResource(Vector sArray) {
        // Tasks never match a resource search, and the hit list is left untouched.
        return false;
    }

    /**
     * Searchable interface for handling checks for Notes in the TaskNotes
     * object. This function does not check other text columns.
     * 
     * @param sArray
     *            the search array to check with.
     * 
     * @return true -- if we find a "Notes" string anywhere in the object
     */
    public boolean hasSearchableNotes(Vector sArray) throws IllegalArgumentException {
        clearSearchedColumnsHit();

        // Only the notes text is tested, so notes must be non-null; a match records column 184,
        // the number get() uses for notes.
        if (SteelJUtils.containsAllWords(sArray, notes.getNotes())) {
            searchedColumnsHit.add(new Integer(184));
            return true;
        } else {
            return false;
        }
    }

    /**
     * SJAPI Searchable interface implemented here. This is for the date
     * search.
     * 
     * @param date
     *            the date to check for
     * @param dateValueForActiveDates
     *            1 == start/finish; 2 == actual (start, finish); 3 == baseline
     *            (start, finish); 4 == pre-levelled (start, finish); any other
     *            value checks the remaining single date columns
     * 
     * @return true = this date is on a day of constraintDate, created,
     *         deadline, resume, date1...
     */
    public boolean hasSearchableActiveDate(Date date, int dateValueForActiveDates) {
        clearSearchedColumnsHit();

        // Modes 1 to 4 each test one start/finish pair as a range and return at once, recording
        // both columns; any other mode skips to the single-date checks below.
        if (1 == dateValueForActiveDates) {
            if (true == SteelJUtils.isDateInRange(date, start, finish)) {
                searchedColumnsHit.add(new Integer(2));
                searchedColumnsHit.add(new Integer(3));
                return true;
            } else {
                return false;
            }
        } else if (2 == dateValueForActiveDates) {
            if (true == SteelJUtils.isDateInRange(date, actualStart, actualFinish)) {
                // The start column is recorded before the finish column: 17 then 14 here, 22 then
                // 21 and 131 then 130 below, all in get()'s numbering.
                searchedColumnsHit.add(new Integer(17));
                searchedColumnsHit.add(new Integer(14));
                return true;
            } else {
                return false;
            }
        } else if (3 == dateValueForActiveDates) {
            if (true == SteelJUtils.isDateInRange(date, baselineStart, baselineFinish)) {
                searchedColumnsHit.add(new Integer(22));
                searchedColumnsHit.add(new Integer(21));
                return true;
            } else {
                return false;
            }
        } else if (4 == dateValueForActiveDates) {
            if (true == SteelJUtils.isDateInRange(date, preLeveledStart, preLeveledFinish)) {
                searchedColumnsHit.add(new Integer(131));
                searchedColumnsHit.add(new Integer(130));
                return true;
            } else {
                return false;
            }
        }

        // or else we check the rest:
        if (true == SteelJUtils.isDateOnDay(date, constraintDate)) {
            // Every single-date column is tested without returning early, so several can hit at
            // once; for example a date on the same day as both deadline and date1 records 49 and
            // then 39.
            searchedColumnsHit.add(new Integer(24));
        }
        if (true == SteelJUtils.isDateOnDay(date, created)) {
            searchedColumnsHit.add(new Integer(38));
        }
        if (true == SteelJUtils.isDateOnDay(date, deadline)) {
            searchedColumnsHit.add(new Integer(49));
        }
        if (true == SteelJUtils.isDateOnDay(date, resume)) {
            searchedColumnsHit.add(new Integer(138));
        }
        if (true == SteelJUtils.isDateOnDay(date, date1)) {
            searchedColumnsHit.add(new Integer(39));
        }
        if (true == SteelJUtils.isDateOnDay(date, date2)) {
            searchedColumnsHit.add(new Integer(40));
        }
        if (true == SteelJUtils.isDateOnDay(date, date3)) {
            searchedColumnsHit.add(new Integer(41));
        }
        if (true == SteelJUtils.isDateOnDay(date, date4)) {
            searchedColumnsHit.add(new Integer(42));
        }
        if (true == SteelJUtils.isDateOnDay(date, date5)) {
            searchedColumnsHit.add(new Integer(43));
        }
        if (true == SteelJUtils.isDateOnDay(date, date6)) {
            searchedColumnsHit.add(new Integer(44));
        }
        if (true == SteelJUtils.isDateOnDay(date, date7)) {
            searchedColumnsHit.add(new Integer(45));
        }
        if (true == SteelJUtils.isDateOnDay(date, date8)) {
            searchedColumnsHit.add(new Integer(46));
        }
        if (true == SteelJUtils.isDateOnDay(date, date9)) {
            searchedColumnsHit.add(new Integer(47));
        }
        if (true == SteelJUtils.isDateOnDay(date, date10)) {
            searchedColumnsHit.add(new Integer(48));
        }
        if (true == SteelJUtils.isDateOnDay(date, start1)) {
            searchedColumnsHit.add(new Integer(140));
        }
        if (true == SteelJUtils.isDateOnDay(date, start2)) {
            searchedColumnsHit.add(new Integer(141));
        }
        if (true == SteelJUtils.isDateOnDay(date, start3)) {
            searchedColumnsHit.add(new Integer(142));
        }
        if (true == SteelJUtils.isDateOnDay(date, start4)) {
            searchedColumnsHit.add(new Integer(143));
        }
        if (true == SteelJUtils.isDateOnDay(date, start5)) {
            searchedColumnsHit.add(new Integer(144));
        }
        if (true == SteelJUtils.isDateOnDay(date, start6)) {
            searchedColumnsHit.add(new Integer(145));
        }
        if (true == SteelJUtils.isDateOnDay(date, start7)) {
            searchedColumnsHit.add(new Integer(146));
        }
        if (true == SteelJUtils.isDateOnDay(date, start8)) {
            searchedColumnsHit.add(new Integer(147));
        }
        if (true == SteelJUtils.isDateOnDay(date, start9)) {
            searchedColumnsHit.add(new Integer(148));
        }
        if (true == SteelJUtils.isDateOnDay(date, start10)) {
            searchedColumnsHit.add(new Integer(149));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish1)) {
            searchedColumnsHit.add(new Integer(62));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish2)) {
            searchedColumnsHit.add(new Integer(63));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish3)) {
            searchedColumnsHit.add(new Integer(64));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish4)) {
            searchedColumnsHit.add(new Integer(65));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish5)) {
            searchedColumnsHit.add(new Integer(66));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish6)) {
            searchedColumnsHit.add(new Integer(67));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish7)) {
            searchedColumnsHit.add(new Integer(68));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish8)) {
            searchedColumnsHit.add(new Integer(69));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish9)) {
            searchedColumnsHit.add(new Integer(70));
        }
        if (true == SteelJUtils.isDateOnDay(date, finish10)) {
            searchedColumnsHit.add(new Integer(71));
        }

        // True when at least one single-date column fell on the given day.
        return searchedColumnsHit.size() > 0;
    }

    public String getSearchableName() {
        // Goes through get(1), which is the name column.
        return (String)get(1); // getName();
    }

    public Vector getSearchResultsColumns() throws NullPointerException {
        // An empty hit list raises NullPointerException whether no search has run or the last
        // search matched nothing. The vector returned is the live field, so the next search clears
        // it.
        if (searchedColumnsHit.size() == 0) {
            throw new NullPointerException("Search must be performed first!");
        }

        return searchedColumnsHit;
    }

    public Object getObjectInColumn(int column) {
        // Same column numbering as get().
        return get(column);
    }

    public int getSearchableType() {
        // 0 = task search, 1 = resource search
        return 0;
    }

    public void clearSearchedColumnsHit() {
        // Relies on commonInit having created the vector, which every constructor does.
        searchedColumnsHit.clear();
    }

    /**
     * Adds a successor task that follows this task's end date. Does not add it
     * if it is already in the list.
     * 
     * @param succTask
     *            the successor task to follow this task
     */
    public void addSuccessor(Integer succTask) {
        // check to see if we need to construct
        if (null != succTask) {
            // Null IDs are ignored; the list is created on the first real ID and duplicates are
            // dropped by equals.
            if (null == successors) {
                successors = new LinkedList();
            }

            if (false == successors.contains(succTask)) {
                successors.add(succTask);
            }
        }
    }

    /**
     * Change the unique ID.
     * <p>
     * 
     * @param ID
     *            the new ID
     */
    protected void setUniqueId(Integer ID) {
        // Replaces only uniqueID; id and uniqueIdPrefix keep their values.
        this.uniqueID = ID;
    }

    /**
     * Get a copy of the unique ID.
     * <p>
     * 
     * @return unique Integer ID
     */
    public Integer getUniqueId() {
        return uniqueID;
    }

    /**
     * Modify the string that represents the outline line.
     * <p>
     * 
     * @param outlineNumber
     *            the new outline number
     */
    void setOutlineNumber(String outlineNumber) {
        // Stored as given, with no trimming of a trailing ".0" as the MPXJ constructor does.
        this.outlineNumber = outlineNumber;
    }

    /**
     * Increment the outline level by the value of the integer, reusing the
     * shared Integer instances for each level.
     * 
     * @param outlineLevelIncrement
     */
    void incrementOutlineLevel(Integer outlineLevelIncrement) {
        // The cache of levels 1 to 10 is filled on first use by any task; being static, it is one
        // list shared by all tasks.
        if ((staticIntsForOutlineLevel.size() == 0)) {
            for (int lv = 1; lv < 11; lv++) {
                staticIntsForOutlineLevel.add(new Integer(lv));
            }
        }

        // Both outlineLevel and the increment must be non-null. Example: level 3 plus 2 gives 5,
        // found in the cache; level 10 plus 2 gives 12, which is created and appended so later
        // calls reuse that object.
        int newLevel = outlineLevel.intValue() + outlineLevelIncrement.intValue();
        Integer targetObject = outlineLevelListContains(newLevel);
        if (null == targetObject) {
            targetObject = new Integer(newLevel);
            staticIntsForOutlineLevel.add(targetObject);
        }
        outlineLevel = targetObject;
    }

    /**
     * Check to determine if the Integer already exists in the list. Returns the
     * Integer of that level, or null if there is none.
     */
    private static Integer outlineLevelListContains(int i) {
        // Linear scan that returns the first cached Integer with the same value, so each level has
        // at most one cached object.
        for (int lv = 0; lv < staticIntsForOutlineLevel.size(); lv++) {
            Integer newLevelInt = (Integer)staticIntsForOutlineLevel.get(lv);
            if (newLevelInt.intValue() == i) {
                return newLevelInt;
            }
        }

        return null;
    }

    /**
     * Get the unique ID prefix.
     * 
     * @return the unique ID prefix
     */
    public int getUniqueIdPrefix() {
        // Zero for tasks that were not built from MPXJ.
        return uniqueIdPrefix;
    }

    /**
     * Is this a linked subproject
     * 
     * @return TRUE/FALSE
     */
    public Boolean getLinkedSubproject() {
        // FALSE unless setSubprojectFilePath has been called.
        return isLinkedSubproject;
    }

    /**
     * Set the subproject file path
     * 
     * @param subprojectFilePath
     */
    public void setSubprojectFilePath(String subprojectFilePath) {
        // Any call, even with a null path, marks the task as a linked subproject.
        this.subprojectFilePath = subprojectFilePath;
        this.isLinkedSubproject = Boolean.TRUE;
    }

    /**
     * Get the subproject file path
     * 
     * @return the subproject file path
     */
    public String getSubprojectFilePath() {
        return this.subprojectFilePath;
    }

    /**
     * Retrieves (Serializable) marked attribute.
     * 
     * @return TRUE/FALSE
     */
    public boolean getMarked() {
        return marked;
    }

    /**
     * Retrieves (Serializable) notes object.
     * 
     * @return object
     */
    public SteelJTaskNotes getNotesObject() {
        // Returns the notes object itself; it is null for a task made with the empty constructor.
        return notes;
    }

    /**
     * Retrieves (Serializable) external task
     * 
     * @return object
     */
    public Boolean getExternalTask() {
        // Holds the shared TRUE or FALSE constant for MPXJ tasks and the FALSE default otherwise.
        return externalTask;
    }

    /**
     * Get a list of dates that should
     * represent the splits for the task.
     * @return List (possibly of zero size) of Date, or null if the splits
     * have not been processed.
     */
    public List getSplits() {
        // Null until processSplitTasks runs, and then the shared empty DEFAULT_LIST when the task
        // had fewer than three pieces.
        return listSplits;
    }
   
    /**
     * Get the list of SteelJDuration that should
     * represent the splits between tasks.
     * @return List (possibly of zero size) of SteelJDuration
     * OR null.
     */
    public List getListSplitDurations() {
        // Null until processSplitTasks runs; after that it is empty unless there were three or
        // more pieces and a calendar was found, and then it has one entry per piece.
        return listSplitDurations;
    }
    
}
