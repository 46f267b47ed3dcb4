/*
 * Holds one task read from a spreadsheet schedule. The constructor takes the values every row
 * supplies and boxes the unique ID, the percent complete and the duration. The ID, outline level,
 * predecessors, milestone and summary flags and WBS are filled in later through setters, so
 * readers see null or false until those setters run. Custom text columns share one array addressed
 * by slot number.
 */
package com.brabeza.sxls;

import java.util.Date;

public class SXLSTask
{
	private Integer uniqueID = null;
	/**
	 * Separate from uniqueID: it is null until setID runs.
	 */
	private Integer id = null;
	private String outlineNumber = null;
	private Integer outlineLevel = null;
	private String name = null;
	private Date start = null;
	private Date finish = null;
	private SXLSDuration duration = null;
	private String notes = null;
	private Integer percentComplete = null;
	/**
	 * Stays null for a task without predecessors, so callers must check before iterating.
	 */
	private SXLSRelationList predecessors = null;
	private boolean milestone = false;
	private boolean summary = false;
	private String wbs = null;
	/**
	 * Slot 0 is unused so that a slot number equals its TextN suffix. The setters reach slots 1 to
	 * 30 and the getters read slots 1 to 20.
	 */
	private String text[] = new String[31];  // custom text columns, slots 1-30
	
	/**
	 * The duration is wrapped in an SXLSDuration from the bare number. The unique ID and percent
	 * complete are boxed here, so they are never null after construction, unlike id and
	 * outlineLevel.
	 */
	public SXLSTask(int uniqueID, String outlineNumber, String name, Date start, Date finish, double duration, String notes, int percentComplete)
	{
		this.uniqueID = new Integer(uniqueID);
		this.outlineNumber = outlineNumber;
		this.name = name;
		this.start = start;
		this.finish = finish;
		this.duration = new SXLSDuration(duration);
		this.notes = notes;
		this.percentComplete = new Integer(percentComplete);
	}
	
	public Integer getUniqueID()
	{
		return uniqueID;
	}
	
	public Integer getID()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public Date getStart()
	{
		return start;
	}
	
	public Date getFinish()
	{
		return finish;
	}
	
	public SXLSDuration getDuration()
	{
		return duration;
	}
	
	public String getNotes()
	{
		return notes;
	}
	
	/**
	 * Returns the Integer boxed at construction, e.g. 50 for a task half done.
	 */
	public Integer getPercentageComplete()
	{
		return percentComplete;
	}
	
	public Integer getOutlineLevel()
	{
		return outlineLevel;
	}
	
	public String getOutlineNumber()
	{
		return outlineNumber;
	}
	
	public boolean getSummary()
	{
		return summary;
	}
	
	public boolean getMilestone()
	{
		return milestone;
	}
	
	public String getWBS()
	{
		return wbs;
	}
	
	public SXLSRelationList getPredecessors()
	{
		return predecessors;
	}
	
	public void setOutlineLevel(Integer outlineLevel)
	{
		this.outlineLevel = outlineLevel;
	}
	
	public void setPredecessors(SXLSRelationList predecessors)
	{
		this.predecessors = predecessors;
	}
	
	/**
	 * Unboxes the argument, so a null Boolean throws NullPointerException and leaves the flag as
	 * it was.
	 */
	public void setMilestone(Boolean milestone)
	{
		this.milestone = milestone.booleanValue();
	}
	
	/**
	 * Follows the same unboxing rule as setMilestone.
	 */
	public void setSummary(Boolean summary)
	{
		this.summary = summary.booleanValue();
	}
	
	public void setID(Integer id)
	{
		this.id = id;
	}
	
	public void setWBS(String wbs)
	{
		this.wbs = wbs;
	}
	
	/**
	 * Returns null for any slot that no setter has filled.
	 */
	public String getText1()
	{
		return text[1];
	}
	
	public String getText2()
	{
		return text[2];
	}
	
	public String getText3()
	{
		return text[3];
	}
	
	public String getText4()
	{
		return text[4];
	}
	
	public String getText5()
	{
		return text[5];
	}
	
	public String getText6()
	{
		return text[6];
	}
	
	public String getText7()
	{
		return text[7];
	}
	
	public String getText8()
	{
		return text[8];
	}
	
	public String getText9()
	{
		return text[9];
	}
	
	public String getText10()
	{
		return text[10];
	}
	
	public String getText11()
	{
		return text[11];
	}
	
	public String getText12()
	{
		return text[12];
	}
	
	public String getText13()
	{
		return text[13];
	}
	
	public String getText14()
	{
		return text[14];
	}
	
	public String getText15()
	{
		return text[15];
	}
	
	public String getText16()
	{
		return text[16];
	}
	
	public String getText17()
	{
		return text[17];
	}
	
	public String getText18()
	{
		return text[18];
	}
	
	public String getText19()
	{
		return text[19];
	}
	
	public String getText20()
	{
		return text[20];
	}
	
	/**
	 * Each text setter overwrites its slot, and passing null clears it.
	 */
	public void setText1(String text1)
	{
		text[1] = text1;
	}
	
	public void setText2(String text2)
	{
		text[2] = text2;
	}
	
	public void setText3(String text3)
	{
		text[3] = text3;
	}
	
	public void setText4(String text4)
	{
		text[4] = text4;
	}
	
	public void setText5(String text5)
	{
		text[5] = text5;
	}
	
	public void setText6(String text6)
	{
		text[6] = text6;
	}
	
	public void setText7(String text7)
	{
		text[7] = text7;
	}
	
	public void setText8(String text8)
	{
		text[8] = text8;
	}
	
	public void setText9(String text9)
	{
		text[9] = text9;
	}
	
	public void setText10(String text10)
	{
		text[10] = text10;
	}
	
	public void setText11(String text11)
	{
		text[11] = text11;
	}
	
	public void setText12(String text12)
	{
		text[12] = text12;
	}
	
	public void setText13(String text13)
	{
		text[13] = text13;
	}
	
	public void setText14(String text14)
	{
		text[14] = text14;
	}
	
	public void setText15(String text15)
	{
		text[15] = text15;
	}
	
	public void setText16(String text16)
	{
		text[16] = text16;
	}
	
	public void setText17(String text17)
	{
		text[17] = text17;
	}
	
	public void setText18(String text18)
	{
		text[18] = text18;
	}
	
	public void setText19(String text19)
	{
		text[19] = text19;
	}
	
	public void setText20(String text20)
	{
		text[20] = text20;
	}
	
	public void setText21(String text21)
	{
		text[21] = text21;
	}
	
	public void setText22(String text22)
	{
		text[22] = text22;
	}
	
	public void setText23(String text23)
	{
		text[23] = text23;
	}
	
	public void setText24(String text24)
	{
		text[24] = text24;
	}
	
	public void setText25(String text25)
	{
		text[25] = text25;
	}
	
	public void setText26(String text26)
	{
		text[26] = text26;
	}
	
	public void setText27(String text27)
	{
		text[27] = text27;
	}
	
	public void setText28(String text28)
	{
		text[28] = text28;
	}
	
	public void setText29(String text29)
	{
		text[29] = text29;
	}
	
	public void setText30(String text30)
	{
		text[30] = text30;
	}
}
