/*
 * Loads a schedule from the first sheet of an Excel workbook into lists of tasks, resources,
 * resource assignments and base calendars, all filled by the constructor and then read back
 * through the getters. The first row the sheet's row iterator yields is read as a header: each
 * known header text is bound to a schedule field, and any other header takes the next free custom
 * text slot, up to 30, with its text kept as that slot's alias. Every later row is read cell by
 * cell through that column-to-field map into local values and turned into one task. The row's
 * comma-separated resource names are deduplicated into shared resources and assignments. Blank
 * rows and rows whose ID cell is not numeric are dropped and do not advance the row counter, which
 * drives default task numbers and the row numbers in error messages.
 */
package com.brabeza.sxls;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
* Reads tasks, resources and resource assignments from the first sheet of an Excel schedule report.
*/
public class SXLSFile {
	/**
	 * Filled only by the constructor; the getters hand out these same list objects rather than
	 * copies.
	 */
	LinkedList allTasks = null;
	LinkedList allResources = null;
	LinkedList allResourceAssignments = null;
	/**
	 * Starts with only the shared default calendar, and nothing in this class adds another.
	 */
	LinkedList allBaseCalendars = null;
	/**
	 * Filled once from the header row and consulted for every later row through
	 * getFieldFromColumn; a column absent from it is never read as data.
	 */
	HashMap mapColumnToField = new HashMap();  // map column numbers to schedule fields
	/**
	 * Keyed by the trimmed resource name, so equal names in any rows share one SXLSResource and
	 * one ID; matching is exact, so a difference in case or inner spacing makes a separate
	 * resource.
	 */
	HashMap resourceMap = new HashMap(); // temporary list to track uniqueness of resources
	/**
	 * Next custom text slot to hand out; after the header it is one past the last slot claimed,
	 * which bounds the loop that copies custom text into each task.
	 */
	int nextTextColOpen = 1;
	/**
	 * Index 0 is never written, and a slot no header claimed stays null.
	 */
	String textCol[] = new String[31];  // mapping for custom column header name (column alias), slots 1-30
	
	/**
	 * Does all the loading: opening the workbook, mapping the header and building every task,
	 * resource and assignment, so the lists are complete once it returns. It throws SXLSException
	 * if the file cannot be opened as a workbook or a data row holds an invalid date, percentage,
	 * outline value, predecessor or WBS, and in that case no object is produced.
	 */
	public SXLSFile(String filePath) throws SXLSException {
		// initialize lists
		allTasks = new LinkedList();
		allResources = new LinkedList();
		allResourceAssignments = new LinkedList();
		allBaseCalendars = new LinkedList();

		// add default calendar
		allBaseCalendars.add(SXLSCalendar.defaultCalendar);
		
		// Create a POI FS (Filesystem) object
		POIFSFileSystem fs = null;
		HSSFWorkbook wb = null;
		try {
			// Any IOException from opening the stream or parsing the workbook is rewrapped with a
			// message meant for the user.
			fs = new POIFSFileSystem(new FileInputStream(filePath));
			wb = new HSSFWorkbook(fs);
		} catch (IOException e) {
			throw new SXLSException(e, "The file could not be opened, or it was not in the proper format.");
		}
		// Only the first sheet is read; any other sheets are ignored.
		HSSFSheet sheet = wb.getSheetAt(0);

		// initialize variables for holding column data
		String name = null;
		// Declared outside the row loop because name, start, finish, duration, percent complete,
		// outline level and WBS are not reset per row, so a row with no Start cell reuses the
		// previous row's start date.
		Date startDate = null;
		Date finishDate = null;
		double duration = 0;
		String resourceList = null;
		String notes = null;
		int percentComplete = 0;
		int outlineLevel = 1;
		String outlineNumber = "1";
		String wbs = null;
		int id = 0;
		SXLSRelationList predecessorTasks = null;
		String text1 = null;
		String text2 = null;
		String text3 = null;
		String text4 = null;
		String text5 = null;
		String text6 = null;
		String text7 = null;
		String text8 = null;
		String text9 = null;
		String text10 = null;
		String text11 = null;
		String text12 = null;
		String text13 = null;
		String text14 = null;
		String text15 = null;
		String text16 = null;
		String text17 = null;
		String text18 = null;
		String text19 = null;
		String text20 = null;
		String text21 = null;
		String text22 = null;
		String text23 = null;
		String text24 = null;
		String text25 = null;
		String text26 = null;
		String text27 = null;
		String text28 = null;
		String text29 = null;
		String text30 = null;

		
		// Resource IDs are handed out from 1, in order of first appearance across the whole sheet.
		int nextResourceID = 1;
		
		// iterate through rows, storing all valid data as SXLSTask objects as we go
		int rowNum = 0;
		// Header width, taken from the header row's last cell number; data rows are read only up
		// to it, so cells to the right of the last header cell are ignored.
		int totalCols = 0;
		// The row iterator visits only rows that exist in the sheet, so the first existing row is
		// taken as the header wherever it sits.
		for (Iterator rows = sheet.rowIterator(); rows.hasNext();) {
			
			HSSFRow row = (HSSFRow)rows.next();
			// Set when the row's ID cell is not numeric; it stops the column scan and drops the
			// row.
			boolean bSkipRow = false;
			// True only for the first row, because every later iteration either increments rowNum
			// from 1 upward or skips the increment.
			if (rowNum == 0) {
				// parse out mapping of column numbers -> schedule fields (report columns are not necessarily in any particular order)
				totalCols = row.getLastCellNum();
				for (short col = 0; col < totalCols; col++) {
					HSSFCell cell = row.getCell(col);
					if (null != cell) {
						// Header texts are compared exactly and case-sensitively, so 'start' or
						// 'Start ' is not recognised and becomes a custom text column instead.
						String cellVal = cell.getStringCellValue();
	    	            if (cellVal.equals("Task Name")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TASK_NAME));
	    	            } else if (cellVal.equals("Start")) {
	    	            	// If a header is repeated, for example two Start columns, both map to
	    	            	// the same field, and for each row the rightmost cell read wins.
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.START));
	    	            } else if (cellVal.equals("Finish")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.FINISH));
	    	            } else if (cellVal.equals("Duration")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.DURATION));
	    	            } else if (cellVal.equals("Resources")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.RESOURCES));
	    	            } else if (cellVal.equals("Notes")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.NOTES));
	    	            } else if (cellVal.equals("% Complete")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.PCT_COMPLETE));
	    	            } else if (cellVal.equals("Outline Level")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.OUTLINE_LEVEL));
	    	            } else if (cellVal.equals("Outline Number")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.OUTLINE_NUMBER));
	    	            } else if (cellVal.equals("Predecessors")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.PREDECESSORS));
	    	            } else if (cellVal.equals("Summary")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.SUMMARY));
	    	            } else if (cellVal.equals("ID")) {
	    	            	// With an ID column, task IDs come from the sheet, and a row whose ID
	    	            	// cell is not numeric is dropped.
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TASK_ID));
	    	            } else if (cellVal.equals("WBS")) {
	    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.WBS));
	    	            } else if (nextTextColOpen <= 30) {
	    	            	// add as custom text column (fields 13-42)
	    	            	switch (nextTextColOpen) {
	    	            	// Slots are claimed left to right: with headers 'Task Name', 'Owner',
	    	            	// 'Start', 'Phase', Owner gets TEXT1 and Phase gets TEXT2.
	    	            	case 1:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT1));
	    	            		break;
	    	            	case 2:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT2));
	    	            		break;
	    	            	case 3:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT3));
	    	            		break;
	    	            	case 4:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT4));
	    	            		break;
	    	            	case 5:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT5));
	    	            		break;
	    	            	case 6:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT6));
	    	            		break;
	    	            	case 7:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT7));
	    	            		break;
	    	            	case 8:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT8));
	    	            		break;
	    	            	case 9:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT9));
	    	            		break;
	    	            	case 10:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT10));
	    	            		break;
	    	            	case 11:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT11));
	    	            		break;
	    	            	case 12:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT12));
	    	            		break;
	    	            	case 13:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT13));
	    	            		break;
	    	            	case 14:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT14));
	    	            		break;
	    	            	case 15:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT15));
	    	            		break;
	    	            	case 16:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT16));
	    	            		break;
	    	            	case 17:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT17));
	    	            		break;
	    	            	case 18:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT18));
	    	            		break;
	    	            	case 19:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT19));
	    	            		break;
	    	            	case 20:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT20));
	    	            		break;
	    	            	case 21:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT21));
	    	            		break;
	    	            	case 22:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT22));
	    	            		break;
	    	            	case 23:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT23));
	    	            		break;
	    	            	case 24:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT24));
	    	            		break;
	    	            	case 25:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT25));
	    	            		break;
	    	            	case 26:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT26));
	    	            		break;
	    	            	case 27:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT27));
	    	            		break;
	    	            	case 28:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT28));
	    	            		break;
	    	            	case 29:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT29));
	    	            		break;
	    	            	case 30:
		    	            	mapColumnToField.put(new Integer(col), new Integer(SXLSColumnData.TEXT30));
	    	            		break;
	    	            	}		
	    	            	
	    	            	// record alias for column
	    	            	textCol[nextTextColOpen] = cellVal;
	    	            	
	    	            	// Advanced only when a slot is taken; after the 30th, the else-if
	    	            	// guard leaves any further unknown header unmapped, so its column is
	    	            	// never read.
	    	            	nextTextColOpen++;
	    	            }
					}
				}
			} else {
				// reset per-row values (other column values carry over from the previous row)
				outlineNumber = Integer.toString(rowNum);
				// Declared per row, so each row starts as not a summary.
				boolean bSummary = false;
				// Without an ID column the task ID is the accepted-row counter, so the first data
				// row gets 1, and a dropped blank row does not use up a number.
				id = rowNum;
				resourceList = null;
				predecessorTasks = null;
				text1 = null;
				text2 = null;
				text3 = null;
				text4 = null;
				text5 = null;
				text6 = null;
				text7 = null;
				text8 = null;
				text9 = null;
				text10 = null;
				text11 = null;
				text12 = null;
				text13 = null;
				text14 = null;
				text15 = null;
				text16 = null;
				text17 = null;
				text18 = null;
				text19 = null;
				text20 = null;
				text21 = null;
				text22 = null;
				text23 = null;
				text24 = null;
				text25 = null;
				text26 = null;
				text27 = null;
				text28 = null;
				text29 = null;
				text30 = null;
				
				// iterate across all valid cells of row
				if (! isBlankRow(row)) {
					// Cells in columns without a mapping get -1 from getFieldFromColumn and match
					// no case, so they are read past.
					for (short col = 0; col < totalCols; col++) {
						HSSFCell cell = row.getCell(col);
						
						// check for blank cell - if found, continue to next cell
						if (null == cell) continue;
						
						// get value of cell by mapped schedule field
						switch (getFieldFromColumn(col)) {
						case SXLSColumnData.TASK_NAME:
							// Task Name
							try {
								// A name cell that is not text gives an empty name instead of
								// failing the row.
								name = cell.getStringCellValue();
	        				} catch (Exception e) {
								name = "";
							}
							break;
	            
						case SXLSColumnData.DURATION:
							// Duration
							try {
        						// Numeric duration cells are taken as they are, with no unit
        						// conversion.
        						duration = cell.getNumericCellValue();
	        				} catch (Exception e) {
	        					// a text duration such as "3 days": its leading number
	        					try {
	        						// Splitting on any character other than a digit or a dot keeps
	        						// the leading run: '3 days' gives 3.0 and ' 1.5d' gives 1.5
	        						// after the trim. Text not starting with a digit or dot, or a
	        						// run like '1.2.3', falls to 0, which later marks the task a
	        						// milestone.
	        						duration = Double.parseDouble(cell.getStringCellValue().trim().split("[^0-9.]")[0]);
	        					} catch (Exception e2) {
	        						duration = 0;
	        					}
	        				}
							break;
	
						case SXLSColumnData.START:
							// Start Date
							try {
								// Unlike the text fields, a Start cell that POI cannot read as a
								// date aborts the whole load. The message adds 1 to rowNum, so
								// when no earlier row was skipped the first data row (rowNum 1) is
								// reported as row 2, its spreadsheet row.
								startDate = cell.getDateCellValue();
							} catch (Exception e) {
								throw new SXLSException(e, "The Start Date on row " + Integer.toString(rowNum + 1) + " is not valid.");
							}
							break;
	
						case SXLSColumnData.FINISH:
							// Finish Date
							try {
								finishDate = cell.getDateCellValue();
							} catch (Exception e) {
								throw new SXLSException(e, "The Finish Date on row " + Integer.toString(rowNum + 1) + " is not valid.");
							}
							break;
	
						case SXLSColumnData.RESOURCES:
							// Resources assigned to task
							try {
								// A resource cell that is not text gives an empty list, which the
								// resource step skips.
								resourceList = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					resourceList = "";
	        				}
							break;
	
						case SXLSColumnData.NOTES:
							// Notes
							try {
								// A notes cell that is not text gives null notes for this task.
								notes = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					notes = null;
	        				}
							break;
	
						case SXLSColumnData.PCT_COMPLETE:
							// Percent Complete 
							try {
								// Excel stores percentages as fractions, so 0.75 becomes 75; the
								// cast truncates toward zero, so 0.755 becomes 75.
								percentComplete = (int)(100.0 * (double)cell.getNumericCellValue());
	        				} catch (Exception e) {
	        					throw new SXLSException(e, "The Percent Complete value on row " + Integer.toString(rowNum + 1) + " is not valid.");
	        				}
							break;
	
						case SXLSColumnData.OUTLINE_LEVEL:
							// Outline Level
							try {
								// The cast truncates, so 2.9 becomes level 2.
								outlineLevel = (int)cell.getNumericCellValue();						
	        				} catch (Exception e) {
	        					throw new SXLSException(e, "The Outline Level value on row " + Integer.toString(rowNum + 1) + " is not valid.");
	        				}
							break;
	
						case SXLSColumnData.OUTLINE_NUMBER:
							// Outline Number
							try {
								// A numeric outline number goes through Double.toString, so 2
								// becomes '2.0' and 1.1 stays '1.1'.
								outlineNumber = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					// try numeric option
	        					try {
		        					outlineNumber = Double.toString(cell.getNumericCellValue());
		        				} catch (Exception e2) {
		        					// fail
		        					throw new SXLSException(e, "The Outline Number value on row " + Integer.toString(rowNum + 1) + " is not valid.");
		        				}
	        				}
							break;
	
						case SXLSColumnData.PREDECESSORS:
							// Predecessors
							{
								// Starts empty so that a cell that is neither text nor a number
								// ends up with no predecessors.
								String preds = "";
		        				try {
		        					preds = cell.getStringCellValue();
		        				} catch (Exception e1) {
		        					// try numeric cell 
		        					try {
		        						preds = Double.toString(cell.getNumericCellValue());
		        						// Whole numbers lose the '.0' that Double.toString adds,
		        						// so a single predecessor 7 parses as 7; a fractional
		        						// value such as 1.5 stays '1.5' and fails parseInt below.
		        						if (preds.endsWith(".0")) {
		        							preds = preds.substring(0, preds.length() - 2);
		        						}
		        					} catch (Exception e2) {}
		        				}
								// Empty text, text of only whitespace, and '0' all mean no
								// predecessors.
								if (! (null == preds || preds.trim().length() <= 0 || preds.equals("0"))) {
									// Initialize predecessor list
									predecessorTasks = new SXLSRelationList();
									String sPredID = null;
									int prevCommaPos = 0;
									// Splits on commas: '3, 5,8' yields relations to tasks 3, 5
									// and 8, each piece trimmed before parsing. The loop takes
									// every piece that ends at a comma, and the step after it
									// takes the remainder.
									int nextCommaPos = preds.indexOf(',');
									// Get set of predecessors
									while (nextCommaPos >= 0) {
										sPredID = preds.substring(prevCommaPos, nextCommaPos).trim();
										try {
											// A piece that is not a plain integer, including the
											// empty piece from ',,', aborts the load.
											predecessorTasks.add(new SXLSRelation(Integer.parseInt(sPredID)));
										} catch (NumberFormatException e) {
											throw new SXLSException(e, "The Predecessors value on row " + Integer.toString(rowNum + 1) + " is not valid.");
										}
										prevCommaPos = nextCommaPos + 1;
										nextCommaPos = preds.indexOf(',', prevCommaPos);
									}
									// get very last predecessor
									sPredID = preds.substring(prevCommaPos).trim();
									// A trailing comma leaves an empty last piece, which also
									// fails here.
									try {
										predecessorTasks.add(new SXLSRelation(Integer.parseInt(sPredID)));
									} catch (NumberFormatException e) {
										throw new SXLSException(e, "The Predecessors value on row " + Integer.toString(rowNum + 1) + " is not valid.");
									}
								} else {
									// Reached when the cell was read but held nothing usable, so
									// the task gets no predecessor list.
									predecessorTasks = null;
								}
							}
							break;
	
						case SXLSColumnData.SUMMARY:
							// shown summary task value
							try {
								// Text 'yes' in any case marks a summary. Any other text leaves it
								// false without trying the numeric read, which runs only when the
								// text read throws.
								if (cell.getStringCellValue().toLowerCase().equals("yes")) bSummary = true;
        					} catch (Exception e1) {
        						try {
									// Any positive number, such as 1, marks a summary, while zero
									// or a negative number leaves it false.
									if (cell.getNumericCellValue() > 0) {
										bSummary = true;
									}
        						} catch (Exception e2) {}
        					}
							break;
	
						case SXLSColumnData.TASK_ID:
							// ID
							try {
								// Fractional IDs are truncated, so 12.9 becomes 12.
								id = (int)cell.getNumericCellValue();
							} catch (Exception e) {
								// rows without a numeric ID are dropped
								bSkipRow = true;
							}
							break;
	
						case SXLSColumnData.WBS:
							// WBS
							try {
								wbs = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					// try numeric cell 
	        					try {
	        						// A numeric WBS keeps the Double.toString form, so 3 becomes
	        						// '3.0'.
	        						wbs = Double.toString(cell.getNumericCellValue());
	        					} catch (Exception e2) {
		        					throw new SXLSException(e, "The WBS value on row " + Integer.toString(rowNum + 1) + " is not valid.");		        					
	        					}
	        				}
							break;
	
						case SXLSColumnData.TEXT1:
							// max of 30 custom text fields allowed
							text1 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT2:
							text2 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT3:
							text3 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT4:
							text4 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT5:
							text5 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT6:
							text6 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT7:
							text7 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT8:
							text8 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT9:
							text9 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT10:
							text10 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT11:
							text11 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT12:
							text12 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT13:
							text13 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT14:
							text14 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT15:
							text15 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT16:
							text16 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT17:
							text17 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT18:
							text18 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT19:
							text19 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT20:
							text20 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT21:
							text21 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT22:
							text22 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT23:
							text23 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT24:
							text24 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT25:
							text25 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT26:
							text26 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT27:
							text27 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT28:
							text28 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT29:
							text29 = getCustomColumnText(cell);
							break;
						case SXLSColumnData.TEXT30:
							text30 = getCustomColumnText(cell);
							break;
						}
					
						// Leaves the column scan at once, so cells to the right of the ID column
						// are not read for a dropped row. Values from columns to its left are
						// already stored in the carried-over locals.
						if (bSkipRow) {
							break;
						}
					} // end column cell loop
				
					if (!bSkipRow) {
						// Add task to task list in file
						SXLSTask t = new SXLSTask(rowNum, outlineNumber, name, startDate, finishDate, duration, notes, percentComplete);
						t.setOutlineLevel(new Integer(outlineLevel));
						// Cleared after use so this row's notes do not pass to the next task; a
						// following row without a Notes cell gets an empty string rather than
						// null.
						notes = "";
						if (null != predecessorTasks) t.setPredecessors(predecessorTasks);
						
						// Set milestone based on duration of zero
						if (duration == 0)
						{
							// Duration may come from an earlier row when this row has no Duration
							// cell, and unparseable text gives 0, so either case can set the
							// milestone flag.
							t.setMilestone(new Boolean(true));
						} else {
							t.setMilestone(new Boolean(false));
						}
						
						// set summary flag
						if (bSummary)
						{
							t.setSummary(new Boolean(true));
						} else {
							t.setSummary(new Boolean(false));
			            }
			            
						// set unique ID
						t.setID(new Integer(id));

						// set WBS value (if available)
						if (null != wbs) {
							// wbs is not reset per row, so once a WBS is read, every later task
							// without a WBS cell gets the same value.
							t.setWBS(wbs);
						}

						// add any custom text columns (if available)
						for (int t_col = 1; t_col < nextTextColOpen; t_col++) {
							// find text, if defined, for column
							switch (t_col) {
							// Only slots claimed by the header are set, each to this row's value,
							// or to null when the row lacked that cell; with three custom headers
							// the loop runs for slots 1 to 3.
							case 1:
								t.setText1(text1);
								break;
							case 2:
								t.setText2(text2);
								break;
							case 3:
								t.setText3(text3);
								break;
							case 4:
								t.setText4(text4);
								break;
							case 5:
								t.setText5(text5);
								break;
							case 6:
								t.setText6(text6);
								break;
							case 7:
								t.setText7(text7);
								break;
							case 8:
								t.setText8(text8);
								break;
							case 9:
								t.setText9(text9);
								break;
							case 10:
								t.setText10(text10);
								break;
							case 11:
								t.setText11(text11);
								break;
							case 12:
								t.setText12(text12);
								break;
							case 13:
								t.setText13(text13);
								break;
							case 14:
								t.setText14(text14);
								break;
							case 15:
								t.setText15(text15);
								break;
							case 16:
								t.setText16(text16);
								break;
							case 17:
								t.setText17(text17);
								break;
							case 18:
								t.setText18(text18);
								break;
							case 19:
								t.setText19(text19);
								break;
							case 20:
								t.setText20(text20);
								break;
							case 21:
								t.setText21(text21);
								break;
							case 22:
								t.setText22(text22);
								break;
							case 23:
								t.setText23(text23);
								break;
							case 24:
								t.setText24(text24);
								break;
							case 25:
								t.setText25(text25);
								break;
							case 26:
								t.setText26(text26);
								break;
							case 27:
								t.setText27(text27);
								break;
							case 28:
								t.setText28(text28);
								break;
							case 29:
								t.setText29(text29);
								break;
							case 30:
								t.setText30(text30);
								break;
							}
						}
					
						// add task to file list
						allTasks.add(t);

						// Add all unique resources from resourceList to file resource list (if available)
						if (null != resourceList && resourceList.length() > 0) {
						
							// parse out resources from resourceList
							int prevCommaPos = 0;
							int nextCommaPos = resourceList.indexOf(',');
							// Position 0 counts as no separator: the whole trimmed string is taken
							// as one resource name, so 'Ann' makes one resource and a leading
							// comma stays inside the name.
							if (nextCommaPos <= 0) {							
								SXLSResource r;
								resourceList = resourceList.trim();
								// The first sighting of a name creates the resource with the next
								// ID and records it in both the map and the list; later sightings
								// reuse the same object.
								if (! resourceMap.containsKey(resourceList))
								{
									r = new SXLSResource(nextResourceID++, resourceList.trim());
									resourceMap.put(resourceList, r);
									allResources.add(r);
								} else {
									r = (SXLSResource)resourceMap.get(resourceList);
								}
						
								// add resource assignment
								SXLSResourceAssignment ra = new SXLSResourceAssignment(t, r);
								// One assignment per task per listed name, so a name listed twice
								// in one cell gives two assignments to the same resource.
								allResourceAssignments.add(ra);
								
							} else {
								String sRes = null;
								// For 'Ann, Bob,Cy' the loop handles Ann and Bob, each trimmed,
								// and the step after the loop takes Cy; on a sheet where these
								// names first appear here their IDs are 1, 2 and 3.
								while (nextCommaPos >= 0) {
									sRes = resourceList.substring(prevCommaPos, nextCommaPos).trim();
									// add resource to file resource list
									SXLSResource r;
									if (! resourceMap.containsKey(sRes))
									{
										r = new SXLSResource(nextResourceID++, sRes);
										resourceMap.put(sRes, r);
										allResources.add(r);
									} else {
										r = (SXLSResource)resourceMap.get(sRes);
									}
								
									// add resource assignment
									SXLSResourceAssignment ra = new SXLSResourceAssignment(t, r);
									allResourceAssignments.add(ra);
						
									prevCommaPos = nextCommaPos + 1;
									nextCommaPos = resourceList.indexOf(',', prevCommaPos);
								} // end comma search loop				

								// add last resource in list
								sRes = resourceList.substring(prevCommaPos).trim();

								// add resource to file resource list
								SXLSResource r;
								if (! resourceMap.containsKey(sRes))
								{
									r = new SXLSResource(nextResourceID++, sRes);
									resourceMap.put(sRes, r);
									allResources.add(r);
								} else {
									r = (SXLSResource)resourceMap.get(sRes);
								}
							
								// add resource assignment
								SXLSResourceAssignment ra = new SXLSResourceAssignment(t, r);
								allResourceAssignments.add(ra);
							} // end: if comma in resource list check
						} // end: if resource list exists check
					} else {
						// skipped rows do not count toward the row number
						continue;
					}
				} else {
					// blank rows do not count toward the row number
					continue;
				}
			} // end task check
			// Reached only for the header and for rows that produced a task, so rowNum counts
			// accepted rows, not sheet rows.
			rowNum += 1;
		} // end row loop		
	}

	/**
	 * Tasks in the order their rows were accepted; callers share this list with every other
	 * caller.
	 */
	public LinkedList getAllTasks(){
		return this.allTasks;
	}

	/**
	 * Resources in order of first appearance, which is also ascending ID order from 1.
	 */
	public LinkedList getAllResources(){
		return this.allResources;
	}

	/**
	 * One entry per task and listed resource name, in row order.
	 */
	public LinkedList getAllResourceAssignments(){
		return this.allResourceAssignments;
	}
	
	/**
	 * Holds only the default calendar added by the constructor.
	 */
	public LinkedList getBaseCalendars(){
		return this.allBaseCalendars;
	}
	
	/**
	 * Turns a column index into the field code chosen from the header; both the data-row switch
	 * and isBlankRow use it.
	 */
	private int getFieldFromColumn(int col) {
		// a column with no schedule field gives -1
		Integer field = (Integer)mapColumnToField.get(new Integer(col));
		return (null == field) ? -1 : field.intValue();
	}

	// return name (alias) of specific task field; custom text fields 13-42 map to alias slots 1-30
	public String getTaskFieldAlias(int fieldNum) {
		// Gives the header text that claimed the slot, null for a TEXT field no header claimed,
		// and an empty string for any code that is not a custom text field.
		switch (fieldNum) {
		case SXLSColumnData.TEXT1:
			return textCol[1];
		case SXLSColumnData.TEXT2:
			return textCol[2];
		case SXLSColumnData.TEXT3:
			return textCol[3];
		case SXLSColumnData.TEXT4:
			return textCol[4];
		case SXLSColumnData.TEXT5:
			return textCol[5];
		case SXLSColumnData.TEXT6:
			return textCol[6];
		case SXLSColumnData.TEXT7:
			return textCol[7];
		case SXLSColumnData.TEXT8:
			return textCol[8];
		case SXLSColumnData.TEXT9:
			return textCol[9];
		case SXLSColumnData.TEXT10:
			return textCol[10];
		case SXLSColumnData.TEXT11:
			return textCol[11];
		case SXLSColumnData.TEXT12:
			return textCol[12];
		case SXLSColumnData.TEXT13:
			return textCol[13];
		case SXLSColumnData.TEXT14:
			return textCol[14];
		case SXLSColumnData.TEXT15:
			return textCol[15];
		case SXLSColumnData.TEXT16:
			return textCol[16];
		case SXLSColumnData.TEXT17:
			return textCol[17];
		case SXLSColumnData.TEXT18:
			return textCol[18];
		case SXLSColumnData.TEXT19:
			return textCol[19];
		case SXLSColumnData.TEXT20:
			return textCol[20];
		case SXLSColumnData.TEXT21:
			return textCol[21];
		case SXLSColumnData.TEXT22:
			return textCol[22];
		case SXLSColumnData.TEXT23:
			return textCol[23];
		case SXLSColumnData.TEXT24:
			return textCol[24];
		case SXLSColumnData.TEXT25:
			return textCol[25];
		case SXLSColumnData.TEXT26:
			return textCol[26];
		case SXLSColumnData.TEXT27:
			return textCol[27];
		case SXLSColumnData.TEXT28:
			return textCol[28];
		case SXLSColumnData.TEXT29:
			return textCol[29];
		case SXLSColumnData.TEXT30:
			return textCol[30];
		}
		return "";
	}
	
	// this routine checks for at least one non-blank string cell in the main reporting fields
	// (duration, finish, start, task name, percent complete)
	private boolean isBlankRow(HSSFRow row) {
		// Uses the row's own last cell rather than the header width, but only mapped core columns
		// are looked at.
		int c = row.getLastCellNum();
		StringBuffer sb = new StringBuffer();
		
		for(short col = 0; col < c; col++) {
			// A missing cell is null, and the exception from reading it is caught inside each
			// case, so it adds nothing. Only text counts, so a row whose core cells hold only
			// numbers or dates, which Excel stores as numbers, is treated as blank and skipped.
			HSSFCell cell = row.getCell(col);
			switch (getFieldFromColumn(col)) {
			case SXLSColumnData.TASK_NAME:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case SXLSColumnData.DURATION:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case SXLSColumnData.START:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case SXLSColumnData.FINISH:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case SXLSColumnData.PCT_COMPLETE:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			}
		}
		// The trim makes cells of only spaces count as blank; one non-blank text cell, such as a
		// task name, is enough to keep the row.
		if (sb.toString().trim().length() > 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Never throws for a non-null cell: text is returned as it is, and a number is truncated to a
	 * whole number, so 42 gives '42' rather than '42.0' and 12.7 gives '12'. Any other cell gives
	 * an empty string.
	 */
	private String getCustomColumnText(HSSFCell cell) {
		String colVal = null;
		
		// try retrieving custom column value as string, and if that fails, as number
		try {
			colVal = cell.getStringCellValue();
		} catch (Exception e) {
			try {
				// convert return to long (default)
				colVal = Long.toString((long)cell.getNumericCellValue());
			} catch (Exception e2) {
				colVal = "";
			}
		}
		
		return colVal;
	}
}
