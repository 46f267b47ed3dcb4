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
	LinkedList allTasks = null;
	LinkedList allResources = null;
	LinkedList allResourceAssignments = null;
	LinkedList allBaseCalendars = null;
	HashMap mapXtoS = new HashMap();  // map column numbers to schedule fields
	HashMap resourceMap = new HashMap(); // temporary list to track uniqueness of resources
	int nextTextColOpen = 1;
	String textCol[] = new String[31];  // mapping for custom column header name (column alias), slots 1-30
	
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
			fs = new POIFSFileSystem(new FileInputStream(filePath));
			wb = new HSSFWorkbook(fs);
		} catch (IOException e) {
			throw new SXLSException(e, "The file could not be opened, or it was not in the proper format.");
		}
		HSSFSheet sheet = wb.getSheetAt(0);

		// initialize variables for holding column data
		String name = null;
		Date startDate = null;
		Date finishDate = null;
		double duration = 0;
		String resourceList = null;
		String notes = null;
		int percentComplete = 0;
		int outlineLevel = 1;
		String outlineNumber = "1";
		String wbs = null;
		int level = 0;
		int id = 0;
		String cCalID = "";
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

		
		int nextResourceID = 1;
		
		// iterate through rows, storing all valid data as SXLSTask objects as we go
		int rowNum = 0;
		int totalCols = 0;
		for (Iterator rows = sheet.rowIterator(); rows.hasNext();) {
			
			HSSFRow row = (HSSFRow)rows.next();
			boolean bSkipRow = false;
			if (rowNum == 0) {
				// parse out mapping of column numbers -> schedule fields (report columns are not necessarily in any particular order)
				totalCols = row.getLastCellNum();
				for (short col = 0; col < totalCols; col++) {
					HSSFCell cell = row.getCell(col);
					if (null != cell) {
						String cellVal = cell.getStringCellValue();
	    	            if (cellVal.equals("Task Name")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(4));
	    	            } else if (cellVal.equals("Start")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(3));
	    	            } else if (cellVal.equals("Finish")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(1));
	    	            } else if (cellVal.equals("Duration")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(0));
	    	            } else if (cellVal.equals("Resources")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(2));
	    	            } else if (cellVal.equals("Notes")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(5));
	    	            } else if (cellVal.equals("% Complete")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(6));
	    	            } else if (cellVal.equals("Outline Level")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(7));
	    	            } else if (cellVal.equals("Outline Number")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(8));
	    	            } else if (cellVal.equals("Predecessors")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(9));
	    	            } else if (cellVal.equals("Summary")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(10));
	    	            } else if (cellVal.equals("ID")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(11));
	    	            } else if (cellVal.equals("WBS")) {
	    	            	mapXtoS.put(new Integer(col), new Integer(12));
	    	            } else if (nextTextColOpen <= 30) {
	    	            	// add as custom text column (fields 13-42)
	    	            	switch (nextTextColOpen) {
	    	            	case 1:
		    	            	mapXtoS.put(new Integer(col), new Integer(13));
	    	            		break;
	    	            	case 2:
		    	            	mapXtoS.put(new Integer(col), new Integer(14));
	    	            		break;
	    	            	case 3:
		    	            	mapXtoS.put(new Integer(col), new Integer(15));
	    	            		break;
	    	            	case 4:
		    	            	mapXtoS.put(new Integer(col), new Integer(16));
	    	            		break;
	    	            	case 5:
		    	            	mapXtoS.put(new Integer(col), new Integer(17));
	    	            		break;
	    	            	case 6:
		    	            	mapXtoS.put(new Integer(col), new Integer(18));
	    	            		break;
	    	            	case 7:
		    	            	mapXtoS.put(new Integer(col), new Integer(19));
	    	            		break;
	    	            	case 8:
		    	            	mapXtoS.put(new Integer(col), new Integer(20));
	    	            		break;
	    	            	case 9:
		    	            	mapXtoS.put(new Integer(col), new Integer(21));
	    	            		break;
	    	            	case 10:
		    	            	mapXtoS.put(new Integer(col), new Integer(22));
	    	            		break;
	    	            	case 11:
		    	            	mapXtoS.put(new Integer(col), new Integer(23));
	    	            		break;
	    	            	case 12:
		    	            	mapXtoS.put(new Integer(col), new Integer(24));
	    	            		break;
	    	            	case 13:
		    	            	mapXtoS.put(new Integer(col), new Integer(25));
	    	            		break;
	    	            	case 14:
		    	            	mapXtoS.put(new Integer(col), new Integer(26));
	    	            		break;
	    	            	case 15:
		    	            	mapXtoS.put(new Integer(col), new Integer(27));
	    	            		break;
	    	            	case 16:
		    	            	mapXtoS.put(new Integer(col), new Integer(28));
	    	            		break;
	    	            	case 17:
		    	            	mapXtoS.put(new Integer(col), new Integer(29));
	    	            		break;
	    	            	case 18:
		    	            	mapXtoS.put(new Integer(col), new Integer(30));
	    	            		break;
	    	            	case 19:
		    	            	mapXtoS.put(new Integer(col), new Integer(31));
	    	            		break;
	    	            	case 20:
		    	            	mapXtoS.put(new Integer(col), new Integer(32));
	    	            		break;
	    	            	case 21:
		    	            	mapXtoS.put(new Integer(col), new Integer(33));
	    	            		break;
	    	            	case 22:
		    	            	mapXtoS.put(new Integer(col), new Integer(34));
	    	            		break;
	    	            	case 23:
		    	            	mapXtoS.put(new Integer(col), new Integer(35));
	    	            		break;
	    	            	case 24:
		    	            	mapXtoS.put(new Integer(col), new Integer(36));
	    	            		break;
	    	            	case 25:
		    	            	mapXtoS.put(new Integer(col), new Integer(37));
	    	            		break;
	    	            	case 26:
		    	            	mapXtoS.put(new Integer(col), new Integer(38));
	    	            		break;
	    	            	case 27:
		    	            	mapXtoS.put(new Integer(col), new Integer(39));
	    	            		break;
	    	            	case 28:
		    	            	mapXtoS.put(new Integer(col), new Integer(40));
	    	            		break;
	    	            	case 29:
		    	            	mapXtoS.put(new Integer(col), new Integer(41));
	    	            		break;
	    	            	case 30:
		    	            	mapXtoS.put(new Integer(col), new Integer(42));
	    	            		break;
	    	            	}		
	    	            	
	    	            	// record alias for column
	    	            	textCol[nextTextColOpen] = cellVal;
	    	            	
	    	            	nextTextColOpen++;
	    	            }
					}
				}
			} else {
				// reset per-row values (other column values carry over from the previous row)
				outlineNumber = Integer.toString(rowNum);
				boolean bSummary = false;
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
					for (short col = 0; col < totalCols; col++) {
						HSSFCell cell = row.getCell(col);
						
						// check for blank cell - if found, continue to next cell
						if (null == cell) continue;
						
						// get value of cell by mapped schedule field
						switch (getFieldFromColumn(col)) {
						case 4:
							// Task Name
							try {
								name = cell.getStringCellValue();
	        				} catch (Exception e) {
								name = "";
							}
							break;
	            
						case 0:
							// Duration
							try {
        						duration = cell.getNumericCellValue();
	        				} catch (Exception e) {
	        					// a text duration such as "3 days": its leading number
	        					try {
	        						duration = Double.parseDouble(cell.getStringCellValue().trim().split("[^0-9.]")[0]);
	        					} catch (Exception e2) {
	        						duration = 0;
	        					}
	        				}
							break;
	
						case 3:
							// Start Date
							try {
								startDate = cell.getDateCellValue();
							} catch (Exception e) {
								throw new SXLSException(e, "The Start Date on row " + Integer.toString(rowNum + 1) + " is not valid.");
							}
							break;
	
						case 1:
							// Finish Date
							try {
								finishDate = cell.getDateCellValue();
							} catch (Exception e) {
								throw new SXLSException(e, "The Finish Date on row " + Integer.toString(rowNum + 1) + " is not valid.");
							}
							break;
	
						case 2:
							// Resources assigned to task
							try {
								resourceList = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					resourceList = "";
	        				}
							break;
	
						case 5:
							// Notes
							try {
								notes = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					notes = null;
	        				}
							break;
	
						case 6:
							// Percent Complete 
							try {
								percentComplete = (int)(100.0 * (double)cell.getNumericCellValue());
	        				} catch (Exception e) {
	        					throw new SXLSException(e, "The Percent Complete value on row " + Integer.toString(rowNum + 1) + " is not valid.");
	        				}
							break;
	
						case 7:
							// Outline Level
							try {
								outlineLevel = (int)cell.getNumericCellValue();						
	        				} catch (Exception e) {
	        					throw new SXLSException(e, "The Outline Level value on row " + Integer.toString(rowNum + 1) + " is not valid.");
	        				}
							break;
	
						case 8:
							// Outline Number
							try {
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
	
						case 9:
							// Predecessors
							{
								String preds = "";
		        				try {
		        					preds = cell.getStringCellValue();
		        				} catch (Exception e1) {
		        					// try numeric cell 
		        					try {
		        						preds = Double.toString(cell.getNumericCellValue());
		        						if (preds.endsWith(".0")) {
		        							preds = preds.substring(0, preds.length() - 2);
		        						}
		        					} catch (Exception e2) {}
		        				}
								if (! (null == preds || preds.trim().length() <= 0 || preds.equals("0"))) {
									// Initialize predecessor list
									predecessorTasks = new SXLSRelationList();
									String sPredID = null;
									int prevCommaPos = 0;
									int nextCommaPos = preds.indexOf(',');
									// Get set of predecessors
									while (nextCommaPos >= 0) {
										sPredID = preds.substring(prevCommaPos, nextCommaPos).trim();
										try {
											predecessorTasks.add(new SXLSRelation(Integer.parseInt(sPredID)));
										} catch (NumberFormatException e) {
											throw new SXLSException(e, "The Predecessors value on row " + Integer.toString(rowNum + 1) + " is not valid.");
										}
										prevCommaPos = nextCommaPos + 1;
										nextCommaPos = preds.indexOf(',', prevCommaPos);
									}
									// get very last predecessor
									sPredID = preds.substring(prevCommaPos).trim();
									try {
										predecessorTasks.add(new SXLSRelation(Integer.parseInt(sPredID)));
									} catch (NumberFormatException e) {
										throw new SXLSException(e, "The Predecessors value on row " + Integer.toString(rowNum + 1) + " is not valid.");
									}
								} else {
									predecessorTasks = null;
								}
							}
							break;
	
						case 10:
							// shown summary task value
							try {
								if (cell.getStringCellValue().toLowerCase().equals("yes")) bSummary = true;
        					} catch (Exception e1) {
        						try {
									if (cell.getNumericCellValue() > 0) {
										bSummary = true;
									}
        						} catch (Exception e2) {}
        					}
							break;
	
						case 11:
							// ID
							try {
								id = (int)cell.getNumericCellValue();
							} catch (Exception e) {
								// rows without a numeric ID are dropped
								bSkipRow = true;
							}
							break;
	
						case 12:
							// WBS
							try {
								wbs = cell.getStringCellValue();
	        				} catch (Exception e) {
	        					// try numeric cell 
	        					try {
	        						wbs = Double.toString(cell.getNumericCellValue());
	        					} catch (Exception e2) {
		        					throw new SXLSException(e, "The WBS value on row " + Integer.toString(rowNum + 1) + " is not valid.");		        					
	        					}
	        				}
							break;
	
						case 13:
							// max of 30 custom text fields allowed
							text1 = getCustomColumnText(cell);
							break;
						case 14:
							text2 = getCustomColumnText(cell);
							break;
						case 15:
							text3 = getCustomColumnText(cell);
							break;
						case 16:
							text4 = getCustomColumnText(cell);
							break;
						case 17:
							text5 = getCustomColumnText(cell);
							break;
						case 18:
							text6 = getCustomColumnText(cell);
							break;
						case 19:
							text7 = getCustomColumnText(cell);
							break;
						case 20:
							text8 = getCustomColumnText(cell);
							break;
						case 21:
							text9 = getCustomColumnText(cell);
							break;
						case 22:
							text10 = getCustomColumnText(cell);
							break;
						case 23:
							text11 = getCustomColumnText(cell);
							break;
						case 24:
							text12 = getCustomColumnText(cell);
							break;
						case 25:
							text13 = getCustomColumnText(cell);
							break;
						case 26:
							text14 = getCustomColumnText(cell);
							break;
						case 27:
							text15 = getCustomColumnText(cell);
							break;
						case 28:
							text16 = getCustomColumnText(cell);
							break;
						case 29:
							text17 = getCustomColumnText(cell);
							break;
						case 30:
							text18 = getCustomColumnText(cell);
							break;
						case 31:
							text19 = getCustomColumnText(cell);
							break;
						case 32:
							text20 = getCustomColumnText(cell);
							break;
						case 33:
							text21 = getCustomColumnText(cell);
							break;
						case 34:
							text22 = getCustomColumnText(cell);
							break;
						case 35:
							text23 = getCustomColumnText(cell);
							break;
						case 36:
							text24 = getCustomColumnText(cell);
							break;
						case 37:
							text25 = getCustomColumnText(cell);
							break;
						case 38:
							text26 = getCustomColumnText(cell);
							break;
						case 39:
							text27 = getCustomColumnText(cell);
							break;
						case 40:
							text28 = getCustomColumnText(cell);
							break;
						case 41:
							text29 = getCustomColumnText(cell);
							break;
						case 42:
							text30 = getCustomColumnText(cell);
							break;
						}
					
						if (bSkipRow) {
							break;
						}
					} // end column cell loop
				
					if (!bSkipRow) {
						// Add task to task list in file
						SXLSTask t = new SXLSTask(rowNum, outlineNumber, name, startDate, finishDate, duration, notes, percentComplete);
						t.setOutlineLevel(new Integer(outlineLevel));
						notes = "";
						if (null != predecessorTasks) t.setPredecessors(predecessorTasks);
						
						// Set milestone based on duration of zero
						if (duration == 0)
						{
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
							t.setWBS(wbs);
						}

						// add any custom text columns (if available)
						for (int t_col = 1; t_col < nextTextColOpen; t_col++) {
							// find text, if defined, for column
							switch (t_col) {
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
							if (nextCommaPos <= 0) {							
								SXLSResource r;
								resourceList = resourceList.trim();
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
								allResourceAssignments.add(ra);
								
							} else {
								String sRes = null;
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
			rowNum += 1;
		} // end row loop		
	}

	public LinkedList getAllTasks(){
		return this.allTasks;
	}

	public LinkedList getAllResources(){
		return this.allResources;
	}

	public LinkedList getAllResourceAssignments(){
		return this.allResourceAssignments;
	}
	
	public LinkedList getBaseCalendars(){
		return this.allBaseCalendars;
	}
	
	private int getFieldFromColumn(int col) {
		// a column with no schedule field gives -1
		Integer field = (Integer)mapXtoS.get(new Integer(col));
		return (null == field) ? -1 : field.intValue();
	}

	// return name (alias) of specific task field; custom text fields 13-42 map to alias slots 1-30
	public String getTaskFieldAlias(int fieldNum) {
		switch (fieldNum) {
		case 13:
			return textCol[1];
		case 14:
			return textCol[2];
		case 15:
			return textCol[3];
		case 16:
			return textCol[4];
		case 17:
			return textCol[5];
		case 18:
			return textCol[6];
		case 19:
			return textCol[7];
		case 20:
			return textCol[8];
		case 21:
			return textCol[9];
		case 22:
			return textCol[10];
		case 23:
			return textCol[11];
		case 24:
			return textCol[12];
		case 25:
			return textCol[13];
		case 26:
			return textCol[14];
		case 27:
			return textCol[15];
		case 28:
			return textCol[16];
		case 29:
			return textCol[17];
		case 30:
			return textCol[18];
		case 31:
			return textCol[19];
		case 32:
			return textCol[20];
		case 33:
			return textCol[21];
		case 34:
			return textCol[22];
		case 35:
			return textCol[23];
		case 36:
			return textCol[24];
		case 37:
			return textCol[25];
		case 38:
			return textCol[26];
		case 39:
			return textCol[27];
		case 40:
			return textCol[28];
		case 41:
			return textCol[29];
		case 42:
			return textCol[30];
		}
		return "";
	}
	
	// this routine checks for at least one non-blank string cell in the main reporting fields
	// (duration, finish, start, task name, percent complete)
	private boolean isBlankRow(HSSFRow row) {
		int c = row.getLastCellNum();
		StringBuffer sb = new StringBuffer();
		
		for(short col = 0; col < c; col++) {
			HSSFCell cell = row.getCell(col);
			switch (getFieldFromColumn(col)) {
			case 4:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case 0:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case 3:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case 1:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			case 6:
				try {
					sb.append(cell.getStringCellValue());
				} catch (Exception e) {}
				break;
			}
		}
		if (sb.toString().trim().length() > 0) {
			return false;
		} else {
			return true;
		}
	}
	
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
