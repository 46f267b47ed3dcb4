package com.brabeza.steelj;

import com.brabeza.sxls.SXLSCalendar;
import com.brabeza.sxls.SXLSFile;
import com.brabeza.sxls.SXLSResource;
import com.brabeza.sxls.SXLSResourceAssignment;
import com.brabeza.sxls.SXLSTask;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import net.sf.mpxj.Column;
import net.sf.mpxj.Day;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.ProjectHeader;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Table;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.View;
import net.sf.mpxj.mpp.GanttChartView9;
import net.sf.mpxj.mpp.MPPReader;
import net.sf.mpxj.mspdi.MSPDIReader;
import net.sf.mpxj.mspdi.MSPDIWriter;
import net.sf.mpxj.reader.AbstractProjectReader;

/**
 * This object reads an MPP, XML or XLS project file and provides a flattened hierarchy of all tasks within the project and 
 * a list of all resources within the project.  In-depth search methods are provided to locate tasks based on task field
 * values.
 */
public class SteelJFile
{
	/** xml file extension */
	public static final String FILE_EXTENSION_XML = ".xml";
	
	/** mpp file extension */
	public static final String FILE_EXTENSION_MPP = ".mpp";
	
	/** xls file extension */
	public static final String FILE_EXTENSION_XLS = ".xls";
	
	/** open file type */
	private int openFileType = 0;
	
	/** no file has been opened */
	static final int TYPE_NONE = 0;
	
	/** opened file is a sxls file */
	static final int TYPE_SXLS = 1;
	
	/** opened file is a mpp file */
	static final int TYPE_MPP = 2;
	
	/** opened file is an mspdi (xml) file */
	static final int TYPE_MSPDI = 3;
	
	/** unique id separator to signify subproject ids */
    static final String SUBPROJECT_SEPARATOR = ".";
    
    /** key value for document summary information hash for mpp files (project path) */
    static final String DOC_INFO_MPP_PATH = "File Path";

    /** key value for document summary information hash for mpp files (update e-mail) */
    static final String DOC_INFO_UPDATE_EMAIL = "Update e-mail";
	
	/** MPXJ project object - when an mpp or xml file is opened */
	ProjectFile projFile = null;
	
	/** sxls object - when an xls file is opened */
	SXLSFile sxls = null;
	
	/** gets a list of all tasks in the file */
	static AllTasks allTasks = null;
	
	/** gets a list of all resources in the file */
	static AllResources allResources = null;
	
	/** gets a list of all resource assignments in the file */
	LinkedList allResourceAssignments = null;
	
	/** gets a list of all MPXJ resource assignments in the file */
	static LinkedList allMPXJResourceAssignments = null;
	
	/** gets a list of all base calendars in the file */
	static LinkedList allBaseCalendars = null;
	
	/** gets a mapping of all project fields that are aliased */
	private HashMap aliasMap = null;

	/** gets a mapping of successors that have already been processed when looking for the critical path */
	private HashMap mapSuccessorCriticalPath = null;
	
	/** a format used to print currency values */
	private static NumberFormat currencyFormat = null;
	
	/** a locale to use when getting currency and date formats from mpp files */
	private static Locale locale = null;

	/** a search manager used to query all fields in the project file */
	private SearchManager searchManager = null;
	
	/** the parent file path */
	private static String parentFilePath = null;
	
	/** number of milliseconds in a day */
	private static long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
	
	/** the project start date */
	private Date startDate = null;

	/** the project finish date */
	private Date finishDate = null;
	
	/** a list of views in the project file */
	private static LinkedList listViews = null;
	
	/** if there is a problem with outline numbers, fix them on the fly */
	private static boolean modifyOutlineNumbers = false;
	
	/** the default font name - to be used if none has been set in the mpp file */
	private static String defaultFontName = null;

	/**
	 * Unique ids of all tasks whose constraint is not as-soon-as-possible. Created by the first
	 * top-level pass of generateNonPredecessorList and reset on every load. Child passes and
	 * addConstrainPathToCP read it, so a top-level pass must have run first.
	 */
	private LinkedList constraintTaskList = null;
	
	/**
	 * The constraint tasks that checkDateConstraints judges critical. They are appended to the
	 * critical path at the end of load and may repeat ids already on it.
	 */
	private LinkedList lstCriticalConstraints = null;
	
	/** the project header */
	private static ProjectHeader projectHeader = null;
	
	/** week start day in mpp file (based at 0) */
	private static int weekStartDay = 1;
	
	/** map to store information from the Document Summary Information (for mpp files only) */
	private static HashMap mapDocumentSummaryInfo = null;
	
	/** an array of all registered project listeners */
	private static Vector projectListeners = new Vector();
	
	/** the full path of the last loaded project file (includes subprojects). */
	private static String localFilePath = null;

	/**
	 * Constructor
	 */
	public SteelJFile()
	{
		this.searchManager = new SearchManager(this);
		
		// listViews is static. Constructing any SteelJFile, including the one made for each
		// subproject, empties the view list seen by every instance.
		listViews = new LinkedList();
	}
	
	/**
	 * This method writes an mpp object to an XML file.
	 * 
	 * Not supported for MSPDI files.
	 * 
	 * @param strFilePath the file to save the MPP in XML format.
	 * @throws SteelJException if this method is called on a non-MPP object.
	 */
	public void writeXML(String strFilePath) throws SteelJException
	{
		// Only files read as mpp can be written. MSPDI files, sxls files and instances with
		// nothing loaded throw INVALID_FORMAT_FOR_WRITE_XML.
		if(!canWriteXML())
		    throw new SteelJException(new Exception(SteelJException.INVALID_FORMAT_FOR_WRITE_XML));

		try
		{
			new MSPDIWriter().write(this.projFile, strFilePath);
		}
		catch(IOException e)
		{
			// The IOException is replaced by a WRITE_XML_ERROR exception that does not carry it.
			// Runtime exceptions pass through unwrapped.
			throw new SteelJException(new Exception(SteelJException.WRITE_XML_ERROR));
		}
	}
	
	/**
	 * This method indicates whether an mpp file can be written to XML
	 * 
	 * @return true if the opened file is an mpp file.
	 */
	public boolean canWriteXML()
	{
		return (this.openFileType == TYPE_MPP); 
	}
	
	/**
	 * This method opens an mpp, xml or xls file.
	 *
	 * @param strFilePath path to the project file.
     * @return a type of <code>int</code> value.  this will return 1 if a sxls file is opened,
     * 2 if an mpp file is opened, 3 if an xml file is opened, or zero if no file could be opened.
	 * @throws SteelJException could not open the file
     * @see SteelJFile#TYPE_NONE
     * @see SteelJFile#TYPE_MPP
     * @see SteelJFile#TYPE_SXLS
     * @see SteelJFile#TYPE_MSPDI
	 */
	public int load(String strFilePath) throws SteelJException
	{
		//construct list for all tasks
		SteelJFile.allTasks = new AllTasks();
		
		//construct list for all resources
		SteelJFile.allResources = new AllResources();
		
		//a list of all mpxj resource assignments
		SteelJFile.allMPXJResourceAssignments = new LinkedList();
		
		//base calendars of this file (and of its subprojects)
		SteelJFile.allBaseCalendars = null;
		
		//views of this file
		SteelJFile.listViews = new LinkedList();
		
		//see if outline numbers need to be fixed for sub projects
		this.modifyOutlineNumbers = false;
		
		//date constraints of the critical path and project dates are gathered for each file
		this.constraintTaskList = null;
		// Reset on every top-level load. Subprojects are loaded through a fresh SteelJFile, so
		// their instance fields start out null anyway.
		this.lstCriticalConstraints = null;
		this.startDate = null;
		this.finishDate = null;
		
		//the column data registers the type of each column when it is first used
		SteelJColumnData.COLUMN_NAMES.getClass();
		
		//set parent file path
		SteelJFile.parentFilePath = strFilePath.substring(0, strFilePath.lastIndexOf(System.getProperty("file.separator")) + 1);
		
		//process the file
		return load(strFilePath, "");
	}
	
	/**
	 * This method works within subprojects
	 * 
	 * @param localFilePath path to the project file.
	 * @param offset an offset value to add to the unique id (empty for the main project)
     * @return a type of <code>int</code> value.
	 * @throws SteelJException could not open the file
	 */
	public int load(String localFilePath, String offset) throws SteelJException
	{
		//transform file path to lower-case
		String lowerFilePath = localFilePath.toLowerCase();
		
		//set local file path
		this.localFilePath = localFilePath;
		
		//if an mpp or xml file
        if(lowerFilePath.endsWith(FILE_EXTENSION_MPP) || lowerFilePath.endsWith(FILE_EXTENSION_XML))
        {
            //see if the file could not be found
            if(!(new File(localFilePath)).exists())
            {
            	//if an offset was supplied (subproject)
            	if(offset.length() > 0)
            	{
                	//get name of file and change path to parent path. could be the case that a sub-project was
                	//moved along with parent project. so it won't be in recorded location
                	int nFile = Math.max(localFilePath.lastIndexOf('/'), localFilePath.lastIndexOf('\\')) + 1;
                	// parentFilePath is the main file's folder with its trailing separator:
                	// /plans/main.mpp gives /plans/. A main path without the system separator
                	// gives an empty string, so only the file name is used. If the rewritten path
                	// is missing too, the read below fails and is reported as a subproject error.
                	localFilePath = this.parentFilePath + localFilePath.substring(nFile);
            	}
            	else
            	{
            		//throw new SteelJException for file not found or error reading
            		throw new SteelJException(new Exception(SteelJException.MPX_READ_ERROR));
            	}
            }
            
            // A SteelJException thrown inside this block, such as FILE_HAS_NO_TASKS, is also
            // caught below and wrapped again.
            try
            {
                //use MPXJ to process the project file
            	AbstractProjectReader read = null;
            	
            	//see if this is an xml file
            	if(localFilePath.toLowerCase().endsWith(FILE_EXTENSION_XML))
            	{
            		//this is an mspdi file
            		read = new MSPDIReader();
            		
            	}
            	else
            	{
            		//this is an mpp file
            		read = new MPPReader();
            		
            		((MPPReader)read).setPreserveNoteFormatting(true);
            	}
            	
            	//read project file
                this.projFile = read.read(new File(localFilePath));
                
                // This local list shadows the static allTasks field for the rest of the block.
                List allTasks = this.projFile.getAllTasks();
                
                //no task found
                if(null == allTasks)
                    throw new SteelJException(new Exception(SteelJException.FILE_HAS_NO_TASKS));
                
                //if there is only one task but it is the phony task ignore it
                if(1 == allTasks.size())
                {
                	// A file whose only task has unique id 0 counts as having no tasks. An empty
                	// task list is not rejected here.
                	Task task = (Task)allTasks.get(0);
                	
                	//the only task is missing or is the phony task
                	if(null == task || task.getUniqueID().equals(new Integer(0)))
                        throw new SteelJException(new Exception(SteelJException.FILE_HAS_NO_TASKS));
                }

                //get project header data (of the main project, not of its subprojects)
                if(offset.length() == 0)
                	SteelJFile.projectHeader = this.projFile.getProjectHeader();

                //file opened is an mpp file
                if(lowerFilePath.endsWith(FILE_EXTENSION_MPP))
                {
                	// The listener is added after the read has finished. notifyProjectListeners is
                	// passed a String, so every listener gets mpxjProcessingDone(). The week start
                	// day is the MPXJ Day value minus one and is taken only from the main project.
                	this.openFileType = TYPE_MPP;
                	
                	//set on listener for progress
                	this.projFile.addProjectListener(new SteelJMPXJProjectListener());
                	
            		//notify project listeners that reading is done
            		SteelJFile.notifyProjectListeners("Done", false);

                    //file was opened through load as opposed to loading a subproject file
                    if(offset.length() == 0 && null != this.projectHeader)
                    {
                    	//get document summary information
                    	constructDocSumInfoMap(this.projectHeader.getCustomProperties());
                    	
                    	//get week start day
                    	Day wsd = this.projectHeader.getWeekStartDay();
                    	
                    	//set week start day
                    	if(null != wsd)
                    		SteelJFile.weekStartDay = wsd.getValue() - 1;
                    }
                }

                //file opened is an mspdi file
                else if(lowerFilePath.endsWith(FILE_EXTENSION_XML))
                {
                	// MSPDI files get no listener, summary information or week start day. Their
                	// start and finish dates are gathered from the tasks in the loop below.
                	this.openFileType = TYPE_MSPDI;
                }
            }
            catch(Exception openException)
            {
                String strException = "";
                
                // For a subproject, the message names the path actually tried, which may be the
                // rewritten one. openFileType is left as it was, and the exception also ends the
                // load of the main project.
                if(offset.length() > 0)
                {
                	strException = SteelJException.MPX_SUBPROJECT_FILE_NOT_FOUND + ": " + localFilePath;
                	
                	throw new SteelJException(openException, strException);
                }

                // Only a failed main-project read resets the type.
                this.openFileType = TYPE_NONE;
                throw new SteelJException(openException);
            }

            // Reset per instance. For mpp and MSPDI files, only processResourceAssignmentData of
            // the main project fills it.
            this.allResourceAssignments = new LinkedList();
            
            //constuct map for successors/critical path
            this.mapSuccessorCriticalPath = new HashMap();
            
            //create the base calendar list if needed
            if(null == allBaseCalendars)
            	allBaseCalendars = new LinkedList();
            
            //construct calendars objects
            ListIterator calIter = this.projFile.getCalendars().listIterator();
            // Only calendars without a parent are base calendars. allBaseCalendars is static and
            // nulled only by load(String), so subproject base calendars are appended to the main
            // project's. getBaseCalendarByName returns the first one with a name.
            while(calIter.hasNext())
            {
            	ProjectCalendar mpxjCal = (ProjectCalendar)calIter.next();
            	
            	//base calendars are those without a parent
            	if(null != mpxjCal.getParent())
            		continue;
            	
            	SteelJCalendar myCal = new SteelJCalendar(mpxjCal);
            	
            	//add calendar to list of base calendars
            	allBaseCalendars.add(myCal);
            }
            
            //iterate over all mpp tasks, create SteelJTask objects for each one and add to master task list
            ListIterator taskIter = this.projFile.getAllTasks().listIterator();
            // Subprojects are loaded from inside this loop. Their tasks follow the task that holds
            // them in the master list, and their resources come before those of the main project.
            while(taskIter.hasNext())
            {
                Task mpxjTask = (Task)taskIter.next();
                SteelJTask myTask = null;
                
                // isSubproject ends up true for a task that has a SubProject, for a task with a
                // non-zero subproject task unique id, and for every task when this instance loads
                // a subproject.
                boolean isSubproject = false;
                
                //check to see if this task is actually a subproject
                if(null != mpxjTask.getSubProject())
                    isSubproject = true;
                
                //check to make sure the task isn't a subproject
                Integer subProjId = mpxjTask.getSubprojectTaskUniqueID();
                int nSubProjId = 0;
                if(null != subProjId)
                	nSubProjId = subProjId.intValue();
                
                //only tasks of the main project are added here
                if((null == subProjId || nSubProjId == 0) && offset.length() == 0)
                {
                    //add task to the master list of tasks
                	myTask = new SteelJTask(mpxjTask, 0);
                	
                	// Indexed both by unique id and by MPXJ Task; processResourceAssignmentData
                	// uses the MPXJ Task to find the task of an assignment. A subproject load
                	// (non-empty offset) adds nothing here. Its tasks are added by the parent
                	// further down, with shifted ids.
                	this.allTasks.add(myTask, mpxjTask);
                }
                else
                {
                    isSubproject = true;
                }

                // A parent link is set here only if the parent was added earlier in this loop.
                if(null != myTask)
                {
                	//get child tasks
                	List childTasks = mpxjTask.getChildTasks();
                	
                	//if there are any
                	if(null != childTasks && childTasks.size() > 0)
                	{
                		//associate MPXJ tasks to steel-j tasks
                		myTask.setMPXJChildTasks(childTasks);
                	}

                	//get parent task
                	Task mpxjParentTask = mpxjTask.getParentTask();
                	
                	//if a parent task exists for this task
                	if(null != mpxjParentTask)
                	{
                		//get the steel-j task that will be the parent
                		SteelJTask parentTask = this.getTaskByUniqueId(mpxjParentTask.getUniqueID());
                		
                		//assign the parent to the child task
                		if(null != parentTask)    		
                			myTask.setParentTask(parentTask);
                	}
                }
                
                //get file path of subproject
                SubProject subProject = null;
                
                //get subproject if one exists
                if(null != this.projFile)
                	subProject = mpxjTask.getSubProject();
                
                int nTaskSubprojectId = 0;
                Integer taskSubprojectId = mpxjTask.getSubprojectTaskUniqueID();
                if(null != taskSubprojectId)
                	nTaskSubprojectId = taskSubprojectId.intValue();
                
                //this is a subproject of the main project
                if(isSubproject && (nTaskSubprojectId == 0) && offset.length() == 0)
                {
                	// Given the conditions above, this is reached only for main-project tasks
                	// whose getSubProject() is non-null, so subProject and myTask are both set.
                	if(isSubproject)
                    {
	                		//get full path of subproject
	                		if(null != subProject)
	                			myTask.setSubprojectFilePath(subProject.getFullPath());
                    }

	            	//construct new file and get all tasks and resources recursively
	            	SteelJFile subprojectFile = new SteelJFile();
	            	// Resources appended by the subproject load start at this index of the shared
	            	// resource list. Only those get their ids shifted below.
	            	int nFirstResource = SteelJFile.allResources.getResourceList().size();
	
	                //get path to subproject and load subproject
	            	int nResult = subprojectFile.load(subProject.getFullPath(), String.valueOf(mpxjTask.getSubprojectTasksUniqueIDOffset()));

            		LinkedList lstChildTasks = null;
            		// A subproject path without an .mpp, .xml or .xls ending loads nothing and
            		// returns TYPE_NONE (0), so it is skipped here.
            		if(nResult != 0)
            		{
    	                int nUniqueIDOffset = mpxjTask.getSubprojectTasksUniqueIDOffset();
    	                
    	                //iterate over all of the subproject tasks
    	                List subprojectTasks = subprojectFile.projFile.getAllTasks();
		            	
		            	//construct list to store tasks of subproject
                        lstChildTasks = new LinkedList();
		            	
    	                for(int i = 0; i < subprojectTasks.size(); ++i)
    	                {
                          Task task = (Task)subprojectTasks.get(i);
                         
    	            	 	Integer uid = task.getSubprojectTaskUniqueID();
    	            	 	
    	            	 	// With an offset of 0, no subproject task is added. The subproject's
    	            	 	// task with ID 0 is always left out.
    	            	 	if(nUniqueIDOffset > 0 && task.getID().intValue() != 0)
    	                    {
    	            	 		//only tasks that are not themselves subproject tasks
    	            	 		if(null == uid || uid.intValue() == 0)
    	            	 		{
    		                    	// The outline number read next is taken before the outline
    		                    	// level is shifted. A number without a dot marks a top-level
    		                    	// task of the subproject.
    		                    	SteelJTask subTask = new SteelJTask(task, nUniqueIDOffset);
    		                    	
    		                    	//outline number column
    		                    	String strOutlineNumber = (String)subTask.get(10);
    		                    	
    		                    	//shift by the outline level of the subproject task
    		                    	subTask.incrementOutlineLevel((Integer)myTask.get(8));

    		                    	// The shifted id must be set before the task is added, because
    		                    	// allTasks keys its map by the unique id at the time of
    		                    	// adding. For example, offset 4000 and id 12 give 4012, which
    		                    	// keeps subproject ids apart from main-project ids.
    		                    	int nTaskUniqueID = nUniqueIDOffset + subTask.getUniqueId().intValue();
    		                    	subTask.setUniqueId(new Integer(nTaskUniqueID));
    		                    	SteelJFile.allTasks.add(subTask, task);

    		                    	// Tells the main load to renumber every outline number once it
    		                    	// has finished.
    		                    	SteelJFile.modifyOutlineNumbers = true;

	    	            	 		//add top level tasks to child task list
      		                    	if(strOutlineNumber.indexOf(".") == -1 || null == subTask.getParentTask())
                                         lstChildTasks.add(subTask);
    		                    }
    	                    }
    	                }
    	                
    	                //offset unique ids of the resources of this sub project
    	                for(int i = nFirstResource; i < SteelJFile.allResources.getResourceList().size(); ++i)
    	                {
    	              	  	// The resource is removed under its old id before the id changes and
    	              	  	// put back under the new one; changing the id first would leave the
    	              	  	// old key in the map. With offset 4000, resource 3 becomes 4003.
    	              	  	SteelJResource resource = (SteelJResource)SteelJFile.allResources.getResourceList().get(i);
    	                    
    	              	  	if(nUniqueIDOffset > 0)
    	              	  	{
    		                  SteelJFile.allResources.getMapResources().remove(resource.getUniqueId());
    		                  int nResourceUniqueID = nUniqueIDOffset + resource.getUniqueId().intValue();
    		                  resource.setUniqueId(new Integer(nResourceUniqueID));
    		                  SteelJFile.allResources.getMapResources().put(resource.getUniqueId(), resource);
    	              	  	}
    	                }
		            }
                    
		            if(null != lstChildTasks && lstChildTasks.size() > 0)
		            {
		            	// The children of the subproject task become the top-level tasks of its
		            	// subproject.
		            	myTask.setChildTasks(lstChildTasks);
		            }
            	}
                
                //for mspdi files, project start/finish date will be calculated from task dates
                if(this.openFileType == TYPE_MSPDI && null != myTask)
                {
                	//setting start date/finish
                	if(null == this.startDate || myTask.start.before(this.startDate))
                		this.startDate = myTask.start;
                	
                	// For the main project, these task-derived dates are replaced by the header
                	// dates at the end of the load.
                	if(null == this.finishDate || myTask.finish.after(this.finishDate))
                		this.finishDate = myTask.finish;
                }
            }

            //process remaining locale information
            processLocaleCurrencyData();
            
            //at this point the complete master list of tasks has been built. 
            //now transverse hierarchical links between these tasks
            LinkedList masterTaskList = this.allTasks.getTaskList();
            // Runs only once every task, including merged subproject tasks, is in the master list.
            taskIter = masterTaskList.listIterator();

            //iterate over the task list, setting child tasks
            while(taskIter.hasNext())
            {
            	SteelJTask myTask = (SteelJTask)taskIter.next();
                
            	//process tasks
        		myTask.setChildTasks(this);
	        }
            
            //setup resources from mpxj resources
            ListIterator resIter = this.projFile.getAllResources().listIterator();
            // Resources with a null or empty name are left out of allResources. Their assignments
            // are then not kept in allResourceAssignments.
            while(resIter.hasNext())
            {
            	//get resource
            	Resource mpxjResource = (Resource)resIter.next();
            	
            	//create SteelJResource object from MPXJ resource
            	SteelJResource steelRes = new SteelJResource(mpxjResource);
            	
            	//master resource list (for overall search)
            	if(null != steelRes.getName() && steelRes.getName().length() != 0)
            		this.allResources.add(steelRes, mpxjResource);
            }
            
            //get all resource assignments
            SteelJFile.allMPXJResourceAssignments.addAll(this.projFile.getAllResourceAssignments());
            
            //process all data in the file unless this is a subproject.  the subproject will be processed when
            //the parent project completes its loading
            if(offset.length() == 0)
            {
            	//check to see if outline levels need to be modified
            	if(SteelJFile.modifyOutlineNumbers)
            	{
            		// Needs the complete master list in outline order, since each number is
            		// derived from the previous task's.
            		setAllOutlineNumbers(masterTaskList.listIterator());
            	}
            	
        		// By now, the assignments of every subproject have been collected in the shared
        		// static list, so they are processed once here. Successors must be built before
        		// the critical path.
        		processResourceAssignmentData();
            
	           	//construct successor tasks
	           	processSuccessors(masterTaskList);
            
            	processSplitTasks();
            	
            	//construct critical path
        		LinkedList lstCP = criticalPath(masterTaskList, false, false, null, null);
            	
        		// The path holds task unique ids in path order.
        		if(null != lstCP)
        		{
	        		if(lstCP.size() > 0)
	        		{
	        			// A path ending in a start-no-later-than task that finishes exactly on the
	        			// project finish date is dropped. The critical constraint tasks are still
	        			// added below.
	        			Integer nLastUniqueId = (Integer)lstCP.getLast();
	        			SteelJTask obj = SteelJFile.allTasks.getTaskByUniqueId(nLastUniqueId);
	        			if(obj.constraintType.getType() == SteelJConstraintType.START_NO_LATER_THAN)
	        			{
	        				if(obj.finish.compareTo(projFile.getFinishDate()) == 0)
	        				{
	        					  lstCP.clear();
	        				}
	        			}
	        		}
	        		
	        		if(this.lstCriticalConstraints != null)
	        		{
	        			// Ids may be added twice, and the loop below then handles such a task
	        			// twice.
	        			lstCP.addAll(lstCriticalConstraints);
	        		}
	        		
		           	// Walks the path from its last id to its first.
		           	for(int i = lstCP.size(); i > 0; --i)
	        		{
		           		Integer nId = (Integer)lstCP.get(i - 1);
	        			SteelJTask obj = SteelJFile.getTaskByUniqueId(nId);
	        			
	        			// a task with child tasks was found as a critical path
	        			if(obj.getChildTasks() != null)
	        			{
	        				// True means none of obj's children is on the path. Only then is a
	        				// path among the children computed and marked.
	        				boolean bChildCritical = isChildCritical(obj, lstCP);
	        				
	        				if(bChildCritical)
	        					setChildCritical(obj, bChildCritical);
	        			}
	        			
	        			// percentageComplete must be non-null. A task that is 100% complete is not
	        			// marked by this step.
	        			int nTaskPctComplete = obj.percentageComplete.intValue();
	        			boolean bMilestone = obj.milestone;
	    				boolean bPredecessorExists = false;
	    				
	    				//predecessor list
	    				if(obj.get(9) != null)
	    					bPredecessorExists = true;
	        			
	        			//set critical for main task that was found on critical path
	        			if(obj != null && obj.id != null && nTaskPctComplete != 100)
	        				obj.critical = Boolean.TRUE;
		        		
		        		//since a critical path was found for a task, go up the hierarchy and mark parents as
		        		//critical while they start with the child or the child finishes with the project
		        		SteelJTask parent;
		    	  		// Climbs the ancestors until there is no parent or the root task with id 0
		    	  		// is reached. A parent that is 100% complete is passed over without ending
		    	  		// the climb.
		    	  		for(SteelJTask child = obj; child != null && child.id.intValue() != 0; child = parent)
		    	  		{
		    	  			parent = child.getParentTask();
		    	  			
		    	  			boolean bParentCritical = false;
		    	  			
		    	  			boolean bOtherParentCritical = false;
		    	  			
		    	  			if(parent != null && parent.id.intValue() != 0 && 
		    	  					parent.percentageComplete.intValue() != 100)
		    	  			{
		    	  				// In the first step child is obj, so the start comparison is false
		    	  				// and only a summary obj reaches the sibling check.
		    	  				if(obj.childTasks != null || obj.start.compareTo(child.start) > 0)
		    	  				{
			            	  		if(parent.finish.compareTo(projFile.getFinishDate()) < 0 && 
			            	  				parent.getChildTasks().size() > 1 && child.getChildTasks() != null)
			            	  		{
			            	  			// True when no other child of this parent is on the path.
			            	  			// The climb then stops without marking the parent.
			            	  			bOtherParentCritical = isOtherParentCritical(child, parent, lstCP);
			            	  		}
			            	  		
			            	  		if(bOtherParentCritical)
			            	  			break;
		    	  				}
		    	  				
			    	  			// A parent is marked when it starts together with the child and
			    	  			// either the path task has not started or the child is a summary.
			    	  			// It is also marked when the child finishes on the project finish
			    	  			// date. Otherwise the climb ends.
			    	  			boolean bParentStartEqualsChildStart = (child.start.compareTo(parent.start) == 0);
			            		
			            		if(bParentStartEqualsChildStart && parent.getChildTasks().size() >= 1 && 
			            				(nTaskPctComplete == 0 || child.childTasks != null))
			            		{
			            			//marked the parent as critical
			            			parent.critical = Boolean.TRUE;
			            			
			            			bParentCritical = true;
			            		}
			            		else if(child.finish.compareTo(projFile.getFinishDate()) == 0)
		    	  				{
		            	  			//marked the parent as critical
			            			parent.critical = Boolean.TRUE;
			            			
			            			bParentCritical = true;
		    	  				}
			            		
			            		//end the loop
			            		if(!bParentCritical)
			            			break;
		    	  			}
		    	  		}

		    	  		// Setting i to 0 ends the outer loop after this pass. Once a started,
		    	  		// non-milestone task with predecessors is reached, tasks earlier on the
		    	  		// path are not marked.
		    	  		if(nTaskPctComplete > 0 && bPredecessorExists && !bMilestone)
		    	  		{
		    	  			i = 0;
		    	  		}
	        		}
        		}
            	
                // Views are read only for mpp files and only for the main project.
                processViewData();

                //map Fields
            	if(offset.length() == 0)
            		this.buildAliasMap(this.projFile);
            	
            	if(projFile != null)
            	{
            		// projFile is always set on this path, so the header dates replace the dates
            		// gathered from the tasks of MSPDI files.
            		this.startDate = projFile.getProjectHeader().getStartDate();
            		this.finishDate = projFile.getProjectHeader().getFinishDate();
            	}
            }
        }
        
        //if an xls file
        else if(lowerFilePath.endsWith(FILE_EXTENSION_XLS))
        {
        	try
        	{
        		this.sxls = new SXLSFile(localFilePath);
        	}
        	catch(Exception openException)
        	{
        		this.openFileType = TYPE_NONE;
        		// The parse error's message is kept in the thrown exception.
        		throw new SteelJException(openException, openException.getMessage());
        	}
        	
        	//sxls files use a US currency format
        	currencyFormat = new DecimalFormat("#,##0.00");
        	// Fixed "#,##0.00" pattern with the US currency. locale is not set here, so
        	// getLocale() keeps the value from an earlier mpp or MSPDI load, or null.
        	currencyFormat.setCurrency(Currency.getInstance(Locale.US));
        	
        	//sxls files have no project header of their own: MPXJ's defaults (for duration units), with no name
        	SteelJFile.projectHeader = new ProjectFile().getProjectHeader();
        	// A fresh ProjectFile supplies default header settings. The empty name makes
        	// getProjectName() return "".
        	SteelJFile.projectHeader.setName("");
        	
        	//construct calendars objects
        	LinkedList sxlsCalendars = this.sxls.getBaseCalendars();
        	// Replaces the list outright; the mpp branch appends instead.
        	allBaseCalendars = new LinkedList();
        	ListIterator calIter = sxlsCalendars.listIterator();
        	while(calIter.hasNext())
        	{
        		SteelJCalendar myCal = new SteelJCalendar((SXLSCalendar)calIter.next());
        		
        		//add calendar to list of base calendars
        		allBaseCalendars.add(myCal);
        	}
        	
        	//construct tasks; project start/finish date will be calculated from task dates
        	LinkedList sxlsTasks = this.sxls.getAllTasks();
        	SteelJFile.allTasks = new AllTasks();
        	ListIterator taskIter = sxlsTasks.listIterator();
        	while(taskIter.hasNext())
        	{
        		SteelJTask myTask = new SteelJTask((SXLSTask)taskIter.next());
        		SteelJFile.allTasks.add(myTask);
        		
        		// Every task needs a start and finish date. The project spans the earliest start
        		// to the latest finish.
        		if(null == this.startDate || myTask.start.before(this.startDate))
        			this.startDate = myTask.start;
        		
        		if(null == this.finishDate || myTask.finish.after(this.finishDate))
        			this.finishDate = myTask.finish;
        	}
        	
        	//construct resources
        	ListIterator resIter = this.sxls.getAllResources().listIterator();
        	while(resIter.hasNext())
        	{
        		SteelJResource steelRes = new SteelJResource((SXLSResource)resIter.next());
        		SteelJFile.allResources.add(steelRes);
        	}
        	
        	//construct resource assignments
        	LinkedList sxlsAssignments = this.sxls.getAllResourceAssignments();
        	this.allResourceAssignments = new LinkedList();
        	ListIterator raIter = sxlsAssignments.listIterator();
        	while(raIter.hasNext())
        	{
        		SXLSResourceAssignment ra = (SXLSResourceAssignment)raIter.next();
        		SteelJResourceAssignment myResAssgn = new SteelJResourceAssignment(ra);
        		
        		// An assignment whose task is not found is still kept, without a task.
        		SteelJTask steelJTask = SteelJFile.getTaskByUniqueId(ra.getTask().getUniqueID());
        		
        		if(null != steelJTask)
        		{
        			//set resource assignment for this task
        			steelJTask.addResourceAssignment(myResAssgn);
        			
        			//set task in resource assignment
        			myResAssgn.setTask(steelJTask);
        		}
        		
        		// The map is keyed by SteelJResource.getUniqueId(), so this finds the resource
        		// only when that equals the SXLS resource's getId(). Otherwise the resource is set
        		// to null.
        		myResAssgn.setResource(SteelJFile.getResourceByUniqueId(ra.getResource().getId()));
        		
        		this.allResourceAssignments.add(myResAssgn);
        	}
        	
        	//map Fields
        	this.buildAliasMap(this.sxls);
        	
        	// Set only after the whole file has been processed.
        	this.openFileType = TYPE_SXLS;
        }
	
        // Only a request to the JVM to collect garbage; nothing depends on it.
        System.gc();

        // For a path with no known ending, neither branch runs and the current type is returned
        // unchanged.
        return (this.openFileType);
	}
	
	/**
	 * Renumbers the outline numbers of all tasks based on their outline levels.
	 * 
	 * @param iter an iterator over the master task list
	 */
	private void setAllOutlineNumbers(ListIterator iter)
	{
		//set off flag for modifying outline numbers
		SteelJFile.modifyOutlineNumbers = false;
		
		// Each number comes from the previous task's number. At the same level, 1.2.3 becomes
		// 1.2.4. One level deeper, 1.2 becomes 1.2.1. Back at level 1 after 2.3.4, the result is
		// 3.
		SteelJTask previousTask = null;
		
		while(iter.hasNext())
		{
			//get task
			SteelJTask task = (SteelJTask)iter.next();
			if(null != previousTask)
			{
				//get outline levels for the task
				Integer inOutlineLevel1 = (Integer)previousTask.get(8);
				Integer inOutlineLevel2 = (Integer)task.get(8);
				
				//get the previous task's outline number
				String strPreviousTaskOutlineNumber = previousTask.getPrefixedOutlineNumber();
				
				//same indents
				if(inOutlineLevel1.equals(inOutlineLevel2))
				{
					//increment the last part of the previous outline number
					int nDotIndex = strPreviousTaskOutlineNumber.lastIndexOf(".");
					
					// Every part must be numeric, or Integer.parseInt throws
					// NumberFormatException.
					if(nDotIndex > -1)
					{
						int nNextNumber = Integer.parseInt(strPreviousTaskOutlineNumber.substring(nDotIndex + 1));
						String strTop = strPreviousTaskOutlineNumber.substring(0, nDotIndex + 1);
						
						task.setOutlineNumber(strTop + String.valueOf(nNextNumber + 1));
					}
					else
					{
						int nNextNumber = Integer.parseInt(strPreviousTaskOutlineNumber);
						
						task.setOutlineNumber(String.valueOf(nNextNumber + 1));
					}
				}
				else if(inOutlineLevel1.intValue() > inOutlineLevel2.intValue())
				{
					//remove this number based on outline level
					String strParentOutlineNumber = stripByOutlineLevel(strPreviousTaskOutlineNumber, inOutlineLevel2);
					
					// stripByOutlineLevel returns an empty string when the previous number has
					// fewer parts than the task's level.
					int nDotIndex = strParentOutlineNumber.lastIndexOf(".");
					if(nDotIndex > -1)
					{
						//get original parent number
						int nOriginalParentNumber = Integer.parseInt(strParentOutlineNumber.substring(nDotIndex + 1));
						
						StringBuffer sb = new StringBuffer(strParentOutlineNumber);
						sb.replace(nDotIndex + 1, sb.length(), String.valueOf(nOriginalParentNumber + 1));

						task.setOutlineNumber(sb.toString());
					}
					else
					{
						int nOriginalParentNumber = Integer.parseInt(strParentOutlineNumber);
						task.setOutlineNumber(String.valueOf(nOriginalParentNumber + 1));
					}
				}
				else
				{
					//add another level
					strPreviousTaskOutlineNumber += ".1";
					// Adds exactly one level, however much deeper the task is.
					task.setOutlineNumber(strPreviousTaskOutlineNumber);
				}
			}
			else
			{
				// The root task (level 0) gets no number and does not become previousTask. The
				// first other task starts at 1.
				Integer inOutlineLevel = (Integer)task.get(8);

				//skip the root level task
				if(inOutlineLevel.intValue() == 0)
					continue;
				
				//set starting outline number (this only will get executed for 1st task)
				task.setOutlineNumber("1");
			}
			
			//set new starting task
			previousTask = task;
		}
	}

	/**
	 * This method will strip the outline number by its level.
	 * @param strOutlineNumber the outline number to strip
	 * @param inOutlineLevel the outline level to keep
	 * @return the stripped outline number, or an empty string if the level was not reached
	 */
	private String stripByOutlineLevel(String strOutlineNumber, Integer inOutlineLevel)
	{
		//get outline levels for the task
		int nOutlineCount = 0;
		// Keeps the first nOutlineLevel parts: ("2.3.4", 1) gives "2" and ("2.3.4", 2) gives
		// "2.3". The level must be at least 1. ("2.3", 2) never reaches the cut and gives "".
		int nOutlineLevel = inOutlineLevel.intValue();
		
		String strNewOutlineNumber = "";
		
		for(int i = 0; i < strOutlineNumber.length(); ++i)
		{
			//once outline levels match, strip the outline number accordingly
			if(nOutlineCount == nOutlineLevel)
			{
				strNewOutlineNumber = strOutlineNumber.substring(0, i - 1);
				break;
			}
			
			//increment outline level
			else if(strOutlineNumber.charAt(i) == '.')
				++nOutlineCount;
		}
		
		return strNewOutlineNumber;
	}
	
	/**
	 * This method will get unique date and currency values from mpp files
	 */
	private void processLocaleCurrencyData()
	{
		//create default locale
		locale = Locale.US;

		NumberFormat usersLocal = null;
		
		if(usersLocal != null)
			currencyFormat = usersLocal;
		else
		{
			//get decimal separator and thousands separator values
			char decimalSep = '.';
			char thousandsSep = ',';

			//get decimal separator and thousands separator values
			if(null != this.projFile)
			{
				ProjectHeader header = this.projFile.getProjectHeader();
				
				// Separators come from the MPXJ header; the defaults '.' and ',' give "#,##0.00".
				// This runs on every load, and the main project's run comes after its
				// subprojects', so its separators win.
				decimalSep = header.getDecimalSeparator();
				thousandsSep = header.getThousandsSeparator();
			}
			
			//apply a decimal separator and thousands separator pattern to the currency formatter
			currencyFormat = new DecimalFormat("#" + thousandsSep + "##0" + decimalSep + "00");
			
			// locale is always Locale.US here. Any exception from the currency lookup is ignored,
			// and the format keeps its default currency.
			try
			{
				//set currency symbol
				Currency currencyObject = Currency.getInstance(locale);
				if(currencyObject != null)
				{
					//set currency symbol
					currencyFormat.setCurrency(currencyObject);
				}
			} catch(Exception cex)
			{
			}
		}
	}

	/**
	 * This method stores resource assignment data in its appropriate objects
	 */
	private void processResourceAssignmentData()
	{
    	//get an iterator to traverse resource assignment data
    	ListIterator raIter = allMPXJResourceAssignments.listIterator();
    	
		//get all resources assignment data
		while(raIter.hasNext())
		{
			//get MPXJ ResourceAssignment object
			ResourceAssignment ra = (ResourceAssignment)raIter.next();
			
			//MPXJ also lists the assignments of tasks without a resource
			if(null == ra.getResource())
				continue;
			
			//create SteelJResourceAssignment from MPXJ ResourceAssignment
			SteelJResourceAssignment myResAssgn = new SteelJResourceAssignment(ra);

			//null mpxjTask can occur when a task is listed as a resource within an mpp file
			Task mpxjTask = ra.getTask();

			// Looked up by MPXJ Task object, so only tasks added together with their MPXJ task are
			// found. A null task gives null.
			SteelJTask steelJTask = this.allTasks.getTaskByMpxjTask(mpxjTask);

			// The assignment is attached to its task even when the resource is not found below. It
			// is then neither counted on a resource nor kept in allResourceAssignments.
			if(null != steelJTask)
			{
				//set resource assignment for this task
				steelJTask.addResourceAssignment(myResAssgn);
				
				//set task in resource assignment
				myResAssgn.setTask(steelJTask);
			}
			
			Resource mpxjResource = ra.getResource();
			
			SteelJResource steelJResource = this.allResources.getResourceByMpxjResource(mpxjResource);
			
			if(null != steelJResource)
    		{
    			myResAssgn.setResource(steelJResource);
    			steelJResource.addTaskAssignedTo();
    			
    			this.allResourceAssignments.add(myResAssgn);
    		}
		}
	}
	
	/**
	 * This method transverses the linked list of all of the project's tasks and processes successor values on each
	 * task for use in constructing critical paths. 
	 * @param taskList
	 */
	private void processSuccessors(LinkedList taskList)
	{
       	ListIterator iter = taskList.listIterator();
    	while(iter.hasNext())
    	{
    		SteelJTask task = (SteelJTask)iter.next();
    		// Must run first, because it fills the predecessor list (column 9) read next.
    		task.processPredecessors();
    		
    		//get predecessor list from task
    		SteelJRelationList rel = (SteelJRelationList) task.get(9);
    		
    		//add task uniqueId to the successors variable for the steelJTask associated with this predecessor
    		if(null != rel)
    		{
    			Iterator i = rel.iterator();
    			
    			while(i.hasNext())
    			{
    				SteelJRelation taskRelation = null;
    				
    				// An exception from one relation skips only that relation.
    				try
    				{
    					taskRelation = (SteelJRelation)i.next();
    					SteelJTask steeljTask = taskRelation.getSteeljTask();
    					
        				if(null != steeljTask)
        					steeljTask.addSuccessor(task.getUniqueId());
    				}
    				catch(Exception ex) {}
    				
    			}
    		}
    	}
	}

	/**
	 * Gets the <code>LinkedList</code> object for all of the resources in the file.
	 *
	 * @return the <code>LinkedList</code> object.
	 * @see LinkedList
	 */
	public LinkedList getAllResources()
	{
		// Returns the live shared list.
		return (this.allResources.getResourceList());
	}

	/**
	 * Gets the <code>LinkedList</code> object for all of the tasks in the file (<i>excluding roll-up tasks</i>).
	 *
	 * @return the <code>LinkedList</code> object.
	 * @see LinkedList
	 */
	public static LinkedList getAllTasks()
	{
		return (SteelJFile.allTasks.getTaskList());
	}
	
	/**
	 * Gets the <code>LinkedList</code> object for all of the resource assignments in the file (<i>for all tasks in a 
	 * file</i>).
	 *
	 * @return the <code>LinkedList</code> object.
	 * @see LinkedList
	 */
	public LinkedList getAllResourceAssignments()
	{
		return (allResourceAssignments);
	}
	
	/**
	 * Gets the <code>LinkedList</code> object for all of the base calendars (<i>for all tasks in a file</i>).
	 *
	 * @return the <code>LinkedList</code> object.
	 * @see LinkedList
	 */
	public LinkedList getBaseCalendars()
	{
		return SteelJFile.allBaseCalendars;
	}
	
	/**
	 * Gets a base calendar with a name (i.e. <i>Standard</i>).
	 *
	 * @param strName the name of the base calendar.
	 * @return a <code>SteelJCalendar</code> object.
	 * @see SteelJCalendar
	 */
	public static SteelJCalendar getBaseCalendarByName(String strName)
	{
		// A null name looks up "Standard". The first calendar with that name wins, and null is
		// returned if there is none. allBaseCalendars is null until a file has been loaded.
		SteelJCalendar jCalendar = null;
		
		// set default
		if(null == strName)
			strName = "Standard";
		
		//get an iterator to traverse calendar data
    	ListIterator calIter = SteelJFile.allBaseCalendars.listIterator();

    	//get all calendar data 
    	while(calIter.hasNext())
    	{
    		SteelJCalendar cal = (SteelJCalendar)calIter.next();
    		if(strName.equals(cal.getName()))
    		{
    			jCalendar = cal;
    			break;
    		}
    	}

    	return jCalendar;
	}
	
	/**
	 * Gets a <code>NumberFormat</code> object for printing currency values.
	 *
	 * @return a <code>NumberFormat</code> object
	 * @see NumberFormat
	 */
	public static NumberFormat getCurrencyFormat()
	{
		// Null until a file has been loaded.
		return currencyFormat;
	}

	/**
	 * Gets the locale of this file.
	 *
	 * @return a <code>Locale</code> object
	 * @see Locale
	 */
	public static Locale getLocale()
	{
		return locale;
	}

	/**
	 * Gets a <code>SteelJTask</code> object by its task unique id.
	 *
	 * @param value the uniqueId of the task.
	 * @return a <code>SteelJTask</code> object.
	 * @see SteelJTask
	 * @see SteelJTask#getUniqueId
	 */
	public static SteelJTask getTaskByUniqueId(Integer value)
	{
		// Null when no task has that id. Merged subproject tasks are found by their shifted ids.
		return SteelJFile.allTasks.getTaskByUniqueId(value);
	}
	
	/**
	 * Gets a <code>SteelJResource</code> object by its resource unique id.
	 *
	 * @param value the uniqueId of the resource.
	 * @return a <code>SteelJResource</code> object.
	 * @see SteelJResource
	 * @see SteelJResource#getUniqueId
	 */
	public static SteelJResource getResourceByUniqueId(Integer value)
	{
		return SteelJFile.allResources.getResourceByUniqueId(value);
	}

	/**
	 * Gets the SteelJTask object based on its mpxjtask.
	 *
	 * @return a <code>SteelJTask</code> object.
	 * @see SteelJTask
	 */
	static SteelJTask getSteeljTaskByMpxjTask(Task task)
	{
		return SteelJFile.allTasks.getTaskByMpxjTask(task);
	}
	
	/**
	 * Builds an alias map by looping through all alias fields and storing them. This map is
	 * used later in aliasFormat for field comparisions when launching find task.
	 *
	 * @param file a <code>ProjectFile</code> object to read aliases from.
	 * @see ProjectFile
	 */
	public void buildAliasMap(ProjectFile file)
	{
		// create TaskField array to check alias
		TaskField fieldArray[] = {
			TaskField.TEXT1, TaskField.TEXT2, TaskField.TEXT3, TaskField.TEXT4, TaskField.TEXT5,
			TaskField.TEXT6, TaskField.TEXT7, TaskField.TEXT8, TaskField.TEXT9, TaskField.TEXT10, 
			TaskField.TEXT11, TaskField.TEXT12, TaskField.TEXT13, TaskField.TEXT14, TaskField.TEXT15,
			TaskField.TEXT16, TaskField.TEXT17, TaskField.TEXT18, TaskField.TEXT19, TaskField.TEXT20,
			TaskField.TEXT21, TaskField.TEXT22, TaskField.TEXT23, TaskField.TEXT24, TaskField.TEXT25,
			TaskField.TEXT26, TaskField.TEXT27, TaskField.TEXT28, TaskField.TEXT29, TaskField.TEXT30,
			TaskField.COST1, TaskField.COST2, TaskField.COST3, TaskField.COST4, TaskField.COST5,
			TaskField.COST6, TaskField.COST7, TaskField.COST8, TaskField.COST9, TaskField.COST10,
			TaskField.DATE1, TaskField.DATE2, TaskField.DATE3, TaskField.DATE4, TaskField.DATE5,
			TaskField.DATE6, TaskField.DATE7, TaskField.DATE8, TaskField.DATE9, TaskField.DATE10,
			TaskField.DURATION1, TaskField.DURATION2, TaskField.DURATION3, TaskField.DURATION4, TaskField.DURATION5,
			TaskField.DURATION6, TaskField.DURATION7, TaskField.DURATION8, TaskField.DURATION9, TaskField.DURATION10,
			TaskField.FINISH1, TaskField.FINISH2, TaskField.FINISH3, TaskField.FINISH4, TaskField.FINISH5,
			TaskField.FINISH6, TaskField.FINISH7, TaskField.FINISH8, TaskField.FINISH9, TaskField.FINISH10,
			TaskField.FLAG1, TaskField.FLAG2, TaskField.FLAG3, TaskField.FLAG4, TaskField.FLAG5,
			TaskField.FLAG6, TaskField.FLAG7, TaskField.FLAG8, TaskField.FLAG9, TaskField.FLAG10,
			TaskField.NUMBER1, TaskField.NUMBER2, TaskField.NUMBER3, TaskField.NUMBER4, TaskField.NUMBER5,
			TaskField.NUMBER6, TaskField.NUMBER7, TaskField.NUMBER8, TaskField.NUMBER9, TaskField.NUMBER10,
			TaskField.NUMBER11, TaskField.NUMBER12, TaskField.NUMBER13, TaskField.NUMBER14, TaskField.NUMBER15,
			TaskField.NUMBER16, TaskField.NUMBER17, TaskField.NUMBER18, TaskField.NUMBER19, TaskField.NUMBER20,
			TaskField.OUTLINE_CODE1, TaskField.OUTLINE_CODE2, TaskField.OUTLINE_CODE3, TaskField.OUTLINE_CODE4, 
			TaskField.OUTLINE_CODE5, TaskField.OUTLINE_CODE6, TaskField.OUTLINE_CODE7, TaskField.OUTLINE_CODE8,
			TaskField.OUTLINE_CODE9, TaskField.OUTLINE_CODE10, TaskField.START1, TaskField.START2, TaskField.START3,
			TaskField.START4, TaskField.START5, TaskField.START6, TaskField.START7, TaskField.START8, TaskField.START9,
			TaskField.START10
		};
		
		//instantiate aliasMap if null
		if(null == this.aliasMap)
			this.aliasMap = new HashMap();
		else
		{
			//clear all entries from alias hash map
			this.aliasMap.clear();
		}
		
		//get all alias fields within the mpp file
		String strAliasText = "";
		
		// Only the fields listed above are checked. Keys are TaskField values, the same numbers
		// getMPXJField returns, and fields without an alias get no entry.
		TaskField field;
		for(int i = 0; i < fieldArray.length; ++i)
		{
			field = fieldArray[i];
			strAliasText = file.getTaskFieldAlias(field);
			
			//add data to map
			if(null != strAliasText)
				this.aliasMap.put(new Integer(field.getValue()), strAliasText);
		}
	}

	/**
	 * Builds an alias map by looping through all alias fields and storing them. This map is
	 * used later in aliasFormat for field comparisions when launching find task.
	 *
	 * @param file a <code>SXLSFile</code> object to read aliases from.
	 * @see SXLSFile
	 */
	public void buildAliasMap(SXLSFile file)
	{
		// create int array to check alias text for
		int fieldArray[] = {
			13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
			23, 24, 25, 26, 27, 28, 29, 30, 31, 32
		};
		
		//instantiate aliasMap if null
		if(null == this.aliasMap)
			this.aliasMap = new HashMap();
		else
		{
			//clear all entries from alias hash map
			this.aliasMap.clear();
		}

		//get all alias fields within the xls file
		String strAliasText = "";

		// Keys are these field numbers as they stand. isFieldAliased finds an alias only when
		// getSXLSField returns the same number.
		int field = 1;
		for(int i = 0; i < fieldArray.length; ++i)
		{
			field = fieldArray[i];
			strAliasText = file.getTaskFieldAlias(field);
			
			//add data to map
			if(null != strAliasText)
				this.aliasMap.put(new Integer(field), strAliasText);
		}
	}

	public boolean isFieldAliased(int nColumnIndex)
	{
		int internal_field = 0;
		
		// 191 is the number of titles in COLUMN_NAMES. With no file type set, internal_field stays
		// 0 and is looked up as 0.
		if((nColumnIndex >= 0) && (nColumnIndex < 191))
		{
			switch(this.openFileType)
			{
				case TYPE_SXLS:
				{
					internal_field = SteelJColumnData.getSXLSField(nColumnIndex);

					if(internal_field == -1)
						return false;
					break;
				}
				case TYPE_MSPDI:
				case TYPE_MPP:
				{
					internal_field = SteelJColumnData.getMPXJField(nColumnIndex);

					if(internal_field == -1)
						return false;
					break;
				}
			}
			
			if(null == aliasMap)
				return false;
			
			String strColumnAlias = (String)aliasMap.get(new Integer(internal_field));
			
			if(strColumnAlias == null)
				return false;
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * This gets the column alias for a field.
	 *
	 * @param nColumnIndex a index for a project field.
	 * @param bUseViewTitle true to get the visible column header title.
	 * @return the name of the column, or an empty string if it does not exist.
	 */
	public String getColumnNameFromField(int nColumnIndex, boolean bUseViewTitle)
	{
		String s = "";
		
		int internal_field = -1;
		
		// Indexes outside 0..190 give an empty string.
		if ((nColumnIndex >= 0) && (nColumnIndex < 191))
		{
			//if we have no aliases yet
			if(null == aliasMap)
				return SteelJColumnData.COLUMN_NAMES[nColumnIndex];
			
			// These columns always show their default title, even when views or aliases exist.
			switch(nColumnIndex)
			{
				//fields that are never aliased
				case 6:
				case 185:
				case 186:
				case 187:
				case 190:
				{
					s = SteelJColumnData.COLUMN_NAMES[nColumnIndex];
					break;
				}
				default:
				{
					switch(this.openFileType)
					{
						case TYPE_SXLS:
						{
							internal_field = SteelJColumnData.getSXLSField(nColumnIndex);
							break;
						}
						case TYPE_MSPDI:
						case TYPE_MPP:
						{
							internal_field = SteelJColumnData.getMPXJField(nColumnIndex);
							break;
						}
					}
					
					// With no file type set, internal_field stays -1 and an empty string is
					// returned.
					if(internal_field == -1)
						return s;
					
					//get visible columns
					if(bUseViewTitle)
					{
						//get master view
						SteelJView jMasterView = getVisibleView();
						
						// Expects the Gantt Chart view's column list to be indexed like
						// COLUMN_NAMES. A shorter list makes get(nColumnIndex) throw
						// IndexOutOfBoundsException.
						if(null != jMasterView)
						{
							//compare master view titles against view titles
							SteelJViewColumn jViewColumn = (SteelJViewColumn)jMasterView.getColumnList().get(nColumnIndex);
							
							if(null != jViewColumn)
							{
								String titleLoop = jViewColumn.getTitle();
								
								// A view title that differs from the default title takes priority
								// over any alias.
								if(!SteelJColumnData.COLUMN_NAMES[nColumnIndex].equals(titleLoop))
								{
									return titleLoop;
								}
							}
						}
					}
					
					String strColumnAlias = (String)aliasMap.get(new Integer(internal_field));
					
					s = (strColumnAlias != null) ? strColumnAlias : SteelJColumnData.COLUMN_NAMES[nColumnIndex];
				}
			}
		}
		
		return s;
	}
	
	/**
	 * Gets the SearchManager object associated with this file.
	 *
	 * @return a search manager object associated with a project file.
	 * @see SearchManager
	 */
	public SearchManager getSearchManager()
	{
		return this.searchManager;
	}
	
	/**
	 * This method gets the finish date (Date object) for the project.
	 *
	 * @return the project finish date.
	 */
	public Date getFinishDate()
	{
		return this.finishDate;
	}

	/**
	 * This method gets the start date (Date object) for the project.
	 *
	 * @return the project start date.
	 */
	public Date getStartDate()
	{
		return this.startDate;
	}
	/**
	 * This methods returns the <code>LinkedList</code> containing the critical path after
	 * transversing an mpp object's tasks.
	 *
	 * @return <code>LinkedList</code> containing critical path.
	 * @see LinkedList
	 */
	public LinkedList criticalPath(LinkedList listOfTaskNodes, boolean isChildPass, boolean isCriticalPass, 
			LinkedList criticalList, LinkedList criticalIds)
	{
		// The start nodes of the list are collected and hung under a placeholder task.
		// criticalPathOfNode then follows that task's successors.
		SteelJTask parentNode = null;

		if(listOfTaskNodes != null && listOfTaskNodes.size() > 0)
		{
			parentNode =  ((SteelJTask)listOfTaskNodes.getFirst()).getParentTask();
		}	
		
		// In a non-critical child pass the parent's path is cached. The cached list itself is
		// returned, so a caller changing it changes the cache.
		if(isChildPass && !isCriticalPass && parentNode != null && parentNode.id != null
				&& parentNode.id.intValue() != 0)
		{
			if(mapSuccessorCriticalPath.containsKey(parentNode.getUniqueId()))
			{
				return (LinkedList)mapSuccessorCriticalPath.get(parentNode.getUniqueId());
			}
		}
		
		if(criticalList == null)
			criticalList = new LinkedList();
		
		if(listOfTaskNodes != null)
		{
			LinkedList listNonpredecessorNodes = generateNonPredecessorList(listOfTaskNodes, isChildPass, 
					criticalList, isCriticalPass);
			
			if(parentNode != null && parentNode.id != null && parentNode.successors != null)
			{
				// A parent with successors is put first on the path of its children.
				criticalList.add(parentNode.getUniqueId());
			}
			
			if(listNonpredecessorNodes.size() > 0)
			{
				SteelJTask addNode = addNonPredecessorTask(listNonpredecessorNodes);
				
				criticalList = criticalPathOfNode(null, addNode, criticalList, criticalIds, parentNode, null, 
						isCriticalPass);
				
				addNode = null;
			}
		}
		
		return criticalList;
	}

	/**
	 * True when no child of parent other than child is on the path. parent.getChildTasks() must be
	 * non-null.
	 */
	public boolean isOtherParentCritical(SteelJTask child, SteelJTask parent, LinkedList criticalList)
	{
		boolean bParentCritical = true;
    	  			
		LinkedList list = parent.getChildTasks();
		
		for(int i = 0; i < list.size(); ++i)
		{
			SteelJTask child2 = (SteelJTask)list.get(i);
			
			if(child2 != child)
			{
				if(criticalList.contains(child2.getUniqueId()))
					return bParentCritical = false;
			}
		}
		
    	return bParentCritical;
	}

	/**
	 * True when none of parent's children is on the path, and false as soon as one is.
	 */
	public boolean isChildCritical(SteelJTask parent, LinkedList criticalList)
	{
		boolean bChildCritical = true;
		
		LinkedList list = parent.getChildTasks();
		
		for(int i = 0; i < list.size(); ++i)
		{
			SteelJTask child = (SteelJTask)list.get(i);
			if(criticalList.contains(child.getUniqueId()))
				return bChildCritical = false;
		}

    	return bChildCritical;
	}
	
	/**
	 * Marks the tasks of the children's path from its end backwards. It stops after the first
	 * started task (percent complete above 0), which is still marked.
	 */
	private void setChildCritical(SteelJTask parent, boolean bIsCritical)
	{
		//getcritical path
    	LinkedList list = criticalPath(parent.childTasks, true, bIsCritical, null, null);
		
    	if(list != null)
    	{
    		for(int i = list.size(); i > 0; --i)
    		{
    			SteelJTask child = SteelJFile.getTaskByUniqueId((Integer)list.get(i - 1));
    			
    			int nTaskPctComplete = child.percentageComplete.intValue();
    			
    			child.critical = Boolean.TRUE;
    			
    			if(nTaskPctComplete > 0)
    				return;
    		}
    	}
	}
	
	/**
	 * Gets a critical path that was already calculated for a successor.
	 *
	 * @param currentNode the node preceding the successor.
	 * @param successorNode the successor whose stored path is used.
	 * @param newPath the list in which the critical path is stored.
	 * @param criticalList the current critical list.
	 * @param finishDateOfNode the finish date of the current node.
	 * @param isChildPass true if child tasks are being processed.
	 * @return <code>LinkedList</code> containing tasks on the critical path.
	 * @see LinkedList
	 */
	private LinkedList getCriticalPathFromMap(SteelJTask currentNode, SteelJTask successorNode, 
			LinkedList newPath, LinkedList criticalList, Date finishDateOfNode, boolean isChildPass)
	{
		// Without a critical list, the cached path itself is returned. Callers must first check
		// that a path is cached for successorNode.
		if(criticalList == null)
			newPath = (LinkedList)mapSuccessorCriticalPath.get(successorNode.getUniqueId());
		else
		{
			LinkedList crtListFromMap = (LinkedList)mapSuccessorCriticalPath.get(successorNode.getUniqueId());
			
			if(newPath == null)
				newPath = criticalList;
			
			if(finishDateOfNode != null && crtListFromMap.size() > 0)
			{
				int nTaskNodeIndex = ((Integer)crtListFromMap.getFirst()).intValue();
				
				SteelJTask stemThisTaskPath = SteelJFile.allTasks.getTaskByUniqueId(new Integer(nTaskNodeIndex));
				
				calculateFinishDates(stemThisTaskPath, currentNode, finishDateOfNode, newPath, 
					criticalList, crtListFromMap, isChildPass);
			}
			else
			{
				// Moves the cached ids to the end in cached order, without duplicates: [1,2,3]
				// merged with [2,5] gives [1,3,2,5].
				newPath.removeAll(crtListFromMap);
				newPath.addAll(crtListFromMap);
			}
		}

		return (newPath);
	}
	
	/**
	 * The placeholder is never added to allTasks. Its successors are the given unique ids.
	 */
	private SteelJTask addNonPredecessorTask(LinkedList listNonpredecessorNodes)
	{
		//a placeholder task whose successors are the given tasks
		SteelJTask node = new SteelJTask();
		
		for(int i = 0; i < listNonpredecessorNodes.size(); ++i)
		{
			Integer nUniqueId = (Integer)listNonpredecessorNodes.get(i);
			
			node.addSuccessor(nUniqueId);
		}

		return (node);
	}
	
	/**
	 * Collects the unique ids from which paths start; tasks with a null id or id 0 are skipped. In
	 * a top-level pass each task is also checked for date constraints, which fills
	 * constraintTaskList and lstCriticalConstraints.
	 */
	private LinkedList generateNonPredecessorList(LinkedList listOfTaskNodes, boolean isChildPass, 
			LinkedList criticalList, boolean isCriticalPass)
	{
		LinkedList nonpredecessorNodes = new LinkedList();
		SteelJTask taskNodeParent = null;
		
		for(int i = 0; i < listOfTaskNodes.size(); ++i)
		{
			SteelJTask currentNode = (SteelJTask)listOfTaskNodes.get(i);
			
			if(currentNode.id != null && currentNode.id.intValue() != 0)
			{
				// In a child pass the parent is taken from the first task that has one. In a
				// non-critical child pass, a parent with successors is itself a start node.
				if (isChildPass && taskNodeParent == null)
				{
					
					if(currentNode.parentTask != null)
						taskNodeParent = currentNode.parentTask;
					
	            	if(isChildPass && !isCriticalPass && taskNodeParent != null && taskNodeParent.successors != null)
	            	{
	        			nonpredecessorNodes.add(taskNodeParent.getUniqueId());
	            	}
				}
				
				if(!isChildPass)
				{
					if(constraintTaskList == null)
					{
						constraintTaskList = new LinkedList();
						lstCriticalConstraints = new LinkedList();
					}
						
					checkDateConstraints(lstCriticalConstraints, currentNode, constraintTaskList);
				}
				
				// In a critical child pass, a child as long as its parent goes straight onto the
				// critical list.
				if(taskNodeParent != null && isChildPass && isCriticalPass &&
						taskNodeParent.duration.compare(currentNode.duration) == SteelJDuration.EQUAL)
				{
					if(!criticalList.contains(currentNode.getUniqueId()))
						criticalList.add(currentNode.getUniqueId());
				}
	
				//predecessor list
				SteelJRelationList predecessorsList = (SteelJRelationList)currentNode.get(9);
				
				// && binds tighter than ||, so a task qualifies when it has no predecessors or
				// when it starts together with its parent.
				if(predecessorsList == null && currentNode.id != null || 
						currentNode.id != null && taskNodeParent != null && taskNodeParent.id != null 
						&& currentNode.start.compareTo(taskNodeParent.start) == 0)
				{
					if(!isChildPass)
					{
						boolean isNoParentPredecessor = false;
						
						if((currentNode.getParentTask() == null || currentNode.getParentTask().id.intValue() == 0))
						{
							isNoParentPredecessor = isParentPredecessorNull(currentNode);
						
							if(isNoParentPredecessor)
								nonpredecessorNodes.add(currentNode.getUniqueId());
						}
						
						if(isCriticalPass)
						{
							LinkedList successors = currentNode.successors;
							
							if(successors != null)
							{
								Iterator iter = successors.iterator();
                                while(iter.hasNext()){
                                    Integer uniqueID = (Integer)iter.next();
                                    // taskNodeParent is set only in child passes, so here it is
                                    // null and only successors without a parent count.
                                    if(SteelJFile.getTaskByUniqueId(uniqueID).getParentTask() == taskNodeParent)
                                        nonpredecessorNodes.add(currentNode.getUniqueId());
                                }
							}
							else
								nonpredecessorNodes.add(currentNode.getUniqueId());
						}
					}
					else if (currentNode.childTasks != null)
					{
						if(isAllChildPredecessorNull(currentNode) || (taskNodeParent != null && taskNodeParent.id != null 
								&& currentNode.start.compareTo(taskNodeParent.start) == 0))
	    				{
	    					nonpredecessorNodes.add(currentNode.getUniqueId());
	    				}
	    			}
					else if(currentNode.childTasks == null)
					{
						if(currentNode.successors != null)
						{
							nonpredecessorNodes.add(currentNode.getUniqueId());
						}
						else if(currentNode.successors == null && taskNodeParent != null)
						{
							if(taskNodeParent.duration.compare(currentNode.duration) == SteelJDuration.EQUAL)
								nonpredecessorNodes.add(currentNode.getUniqueId());
							else if (constraintTaskList.contains(currentNode.getUniqueId()))
							{
								// constraintTaskList is created by a top-level pass, which must
								// have run before any child pass gets here.
								nonpredecessorNodes.add(currentNode.getUniqueId());
							}
						}
					}
				}
				else if(isCriticalPass && isNonSiblingParentPredecessor(predecessorsList, currentNode.getParentTask()))
				{
					// Reached only with a non-null predecessor list, since the task's id is
					// non-null here.
					nonpredecessorNodes.add(currentNode.getUniqueId());
				}
			}
		}
		return nonpredecessorNodes;
	}
    /**
     * True when no predecessor has parentNode as its parent. Each predecessor's task and that
     * task's parent must be non-null.
     */
    public boolean isNonSiblingParentPredecessor(SteelJRelationList predecessors, SteelJTask parentNode)
    {
        boolean isNonSiblingParentPredecessor = true;
        for(Iterator r = predecessors.iterator(); r.hasNext();)
        {
            SteelJRelation taskRelation = (SteelJRelation)r.next();
            if(taskRelation.getSteeljTask().getParentTask().equals(parentNode))
            {
                isNonSiblingParentPredecessor = false;
                break;
            }
        }
        return isNonSiblingParentPredecessor;
    }
	
	/**
	 * True when any successor id is on the list. A task without successors gives false.
	 */
	public boolean isAnySuccessorCritical(SteelJTask node, LinkedList criticalList)
	{
		boolean isSuccessorCritical = false;
		LinkedList successorList = node.successors;
		
		if(null != successorList)
		{
			for(int i = 0; i < successorList.size(); ++i)
			{
				if(criticalList.contains(successorList.get(i)))
				{
					return true;
				}
			}
		}
		
		return isSuccessorCritical;
	}
	
	/**
	 * Every task that is not as-soon-as-possible is recorded in constraintList. It is also
	 * critical when it is start-no-later-than with its constraint date on or before its start, or
	 * start- or finish-no-earlier-than finishing on or after the project finish.
	 * Finish-no-later-than finishing on or before the project finish also counts, and
	 * must-start-on, must-finish-on and as-late-as-possible always do. This needs projFile, so it
	 * applies only to mpp and MSPDI files.
	 */
	private void checkDateConstraints(LinkedList criticalTaskList, SteelJTask currentNode, 
			LinkedList constraintList)
	{
		SteelJConstraintType constraintValue = currentNode.constraintType;
		
		//task without a date constraint
        if(constraintValue.getType() == SteelJConstraintType.AS_SOON_AS_POSSIBLE)
            return;
        
        constraintList.add(currentNode.getUniqueId());
        
		if(constraintValue.getType() == SteelJConstraintType.START_NO_LATER_THAN)
		{
			if(currentNode.constraintDate.compareTo(currentNode.start) <= 0)
				criticalTaskList.add(currentNode.getUniqueId());
		}
		else if(constraintValue.getType() == SteelJConstraintType.START_NO_EARLIER_THAN)
		{
			if(currentNode.finish.compareTo(projFile.getFinishDate()) >= 0)
				criticalTaskList.add(currentNode.getUniqueId());
		}
		else if(constraintValue.getType() == SteelJConstraintType.MUST_FINISH_ON)
			criticalTaskList.add(currentNode.getUniqueId());
		else if(constraintValue.getType() == SteelJConstraintType.MUST_START_ON)
			criticalTaskList.add(currentNode.getUniqueId());
		else if(constraintValue.getType() == SteelJConstraintType.FINISH_NO_EARLIER_THAN)
		{
			if(currentNode.finish.compareTo(projFile.getFinishDate()) >= 0)
				criticalTaskList.add(currentNode.getUniqueId());
		}
		else if(constraintValue.getType() == SteelJConstraintType.FINISH_NO_LATER_THAN)
		{
			if(currentNode.finish.compareTo(projFile.getFinishDate()) <= 0)
				criticalTaskList.add(currentNode.getUniqueId());
		}
		else if(constraintValue.getType() == SteelJConstraintType.AS_LATE_AS_POSSIBLE)
			criticalTaskList.add(currentNode.getUniqueId());
	}
	
	/**
	 * Follows the successors of a node and collects the critical path.
	 * 
	 * @param previousNode the node processed before the current node
	 * @param currentNode the node to start from
	 * @param newList the list receiving the critical path
	 * @param criticalList the current critical list
	 * @param parent the parent whose children are being processed
	 * @param finishDateOfNode the finish date of the previous node
	 * @param isChildPass true if child tasks are being processed
	 * @return the critical path
	 */
	public LinkedList criticalPathOfNode(SteelJTask previousNode, SteelJTask currentNode, LinkedList newList,
			LinkedList criticalList, SteelJTask parent, Date finishDateOfNode, boolean isChildPass)
	{
		// Cached paths are used only outside child passes.
		if(!isChildPass && mapSuccessorCriticalPath.containsKey(currentNode.getUniqueId()))
		{
			return getCriticalPathFromMap(null, currentNode, null, newList, finishDateOfNode, isChildPass);
		}
		
		if(newList == null)
			newList = new LinkedList();
		
		// This is the task's own successor list until the loop replaces it with a copy. When the
		// loop does not run, the additions in the branch for several successors go into the task's
		// own list.
		LinkedList mutableSuccessorArray = currentNode.successors;

		// Follows a chain of single successors. A branch goes to calculateLongestPath, and a
		// summary task goes to getParentCriticalPath.
		while((mutableSuccessorArray != null)&& (mutableSuccessorArray.size() == 1))
		{
			finishDateOfNode = updateCurrentFinishDate(currentNode, newList, criticalList, finishDateOfNode, 
					previousNode, isChildPass);
			
			// A null finish date after a real task means the chain was broken here, so the walk
			// ends.
			if(currentNode.id != null && finishDateOfNode == null)
			{
				return (newList);
			}
			
			if(currentNode.successors != null && currentNode.childTasks != null &&
					(parent == null || !parent.equals(currentNode)))
			{
				return getParentCriticalPath(currentNode, newList, isChildPass, previousNode);
			}
			
			Integer iIDNum = (Integer)mutableSuccessorArray.getFirst();
			
			previousNode = currentNode;
			currentNode = null;
			
			currentNode = allTasks.getTaskByUniqueId(iIDNum);

			// In a child pass the walk stops at the first successor outside the parent's children.
			if(parent != null && isChildPass && !parent.childTasks.contains(currentNode))
			{
				return newList;
			}
			
			mutableSuccessorArray = null;

			if(currentNode != null && currentNode.successors != null)
			{
				mutableSuccessorArray = new LinkedList(currentNode.successors);

				// A task finishing together with its parent also takes on the parent's successors,
				// which can turn a single successor into a branch.
				if(currentNode.parentTask != null && currentNode.parentTask.successors != null && 
						currentNode.finish.compareTo(currentNode.parentTask.finish) == 0)
				{
					mutableSuccessorArray.addAll(currentNode.parentTask.successors);
				}
			}
			else
				mutableSuccessorArray = null;
			
			if(mutableSuccessorArray != null && mutableSuccessorArray.size() == 1)
			{
				iIDNum = (Integer)mutableSuccessorArray.getFirst();
				SteelJTask child = allTasks.getTaskByUniqueId(iIDNum);
				
				if(child != null && child.parentTask != null && child.parentTask.successors != null && 
						child.start.compareTo(child.parentTask.start) == 0)
				{
					// A single successor that starts together with its parent adds that parent,
					// again making a branch.
					mutableSuccessorArray.add(child.parentTask.getUniqueId());
				}
			}
		}
		
		if(mutableSuccessorArray == null)
		{
			if (currentNode.childTasks == null)
			{
				finishDateOfNode = updateCurrentFinishDate(currentNode, newList, criticalList, finishDateOfNode, 
					previousNode, isChildPass);
			}
			
			if(currentNode.id != null && finishDateOfNode == null && currentNode.childTasks == null)
				return newList;
				
			if(currentNode.childTasks != null && 
					(parent == null || !parent.equals(currentNode)))
			{
				return getParentCriticalPath(currentNode, newList, isChildPass, previousNode);
			}
			else if(currentNode.parentTask != null && !isChildPass)
			{
				// A task without successors continues through its nearest ancestor with
				// successors. This happens when both finish together and one of those successors
				// follows without slack.
				SteelJTask parentWithSuccessor = getPreviousParent(currentNode);
				
				if(parentWithSuccessor != null && parentWithSuccessor.successors != null && 
						currentNode.finish.equals(parentWithSuccessor.finish)) 	
				{
					if(isCriticalSuccessor(currentNode, parentWithSuccessor.successors))
						return addParentCriticalPath(parentWithSuccessor, newList, isChildPass);
				}
			}
			return newList;
		}
		else if(mutableSuccessorArray != null && mutableSuccessorArray.size() > 1)
		{
			finishDateOfNode = updateCurrentFinishDate(currentNode, newList, criticalList, finishDateOfNode, 
					previousNode, isChildPass);
			
			SteelJTask nextNode = currentNode;

			if(currentNode.id != null && finishDateOfNode == null)
				return newList;
			
			// size() is read again on every pass, so parents appended here are examined too.
			for(int i = 0; i < mutableSuccessorArray.size(); ++i)
			{
				Integer iIDNum = (Integer)mutableSuccessorArray.get(i);
				
				SteelJTask child = allTasks.getTaskByUniqueId(iIDNum);
				
				if(child != null && child.parentTask != null && child.parentTask.successors != null && 
						child.start.compareTo(child.parentTask.start) == 0)
				{
					mutableSuccessorArray.add(child.parentTask.getUniqueId());
				}
			}
			
			if(currentNode.parentTask != null && currentNode.parentTask.successors != null && 
					currentNode.finish.compareTo(currentNode.parentTask.finish) == 0)
					{
						mutableSuccessorArray.addAll(currentNode.parentTask.successors);
					}
			
			if(currentNode.childTasks != null && (parent == null || !parent.equals(currentNode)))
			{
				return getParentCriticalPath(currentNode, newList, isChildPass, nextNode);
			}
			
			return calculateLongestPath(parent, nextNode, mutableSuccessorArray, finishDateOfNode, newList,
					isChildPass);
		}
		
		return newList;
	}
	
	/**
	 * The first real task of a path is moved to the end, and its finish (column 3) becomes the
	 * running finish. Later tasks go through calculateFinishDates.
	 */
	private Date updateCurrentFinishDate(SteelJTask currentNode, LinkedList newList, 
			LinkedList criticalList, Date finishDateOfNode, SteelJTask previousNode, 
			boolean isChildPass)
	{
		if(finishDateOfNode != null)
            finishDateOfNode = calculateFinishDates(currentNode, previousNode, finishDateOfNode, newList, 
					criticalList, null, isChildPass);
		else if (currentNode.id != null)
		{
			if(newList.contains(currentNode.getUniqueId()))
				newList.remove(currentNode.getUniqueId());
			
			newList.add(currentNode.getUniqueId());
			
			//finish date column
			finishDateOfNode = (Date)currentNode.get(3);
		}
		
		return finishDateOfNode;
	}
	
	/**
	 * The children's path is computed in a child pass and cached under the summary task's id as a
	 * copy.
	 */
	private LinkedList getParentCriticalPath(SteelJTask currentNode, LinkedList newList, boolean isChildPass, SteelJTask nextNode)
	{
		LinkedList critPathList = null;
		
		if(!isChildPass && mapSuccessorCriticalPath.containsKey(currentNode.getUniqueId()))
		{
			critPathList = (LinkedList)mapSuccessorCriticalPath.get(currentNode.getUniqueId());
		}
		else
		{
			critPathList = criticalPath(currentNode.childTasks, true, isChildPass, null, null);
			mapSuccessorCriticalPath.put(currentNode.getUniqueId(), new LinkedList(critPathList));
		}
		
		if(critPathList != null && !newList.containsAll(critPathList))
			{
				if(nextNode != null && nextNode.childTasks != null)
				{
					if(critPathList.size() > 0)
					{
						int nTaskNodeIndex = ((Integer)critPathList.getFirst()).intValue();
						
						SteelJTask stemThisTaskPath = allTasks.getTaskByUniqueId(new Integer(nTaskNodeIndex));
						
						// When the first child is linked start-to-start and finishes after
						// nextNode, the current path is dropped and the children's path replaces
						// it.
						if(getPredecessorRelationType(stemThisTaskPath, nextNode) == SteelJRelation.START_START
								&& stemThisTaskPath.finish.compareTo(nextNode.finish) > 0) 
						{
							//clear existing array
							if(newList != null)
								newList.clear();
						}
					}
				}
				else if (currentNode != null && critPathList.size() > 0 && currentNode.successors != null)
				{
					updateCurrentCriticalPath(currentNode, newList, critPathList);
				}
				
				//if the first task of the child path is not a critical successor of the previous task, 
				//the existing path is dropped
				if (critPathList.size() > 0)
				{
					Integer iIDNum = (Integer)critPathList.getFirst();
					SteelJTask childTask = allTasks.getTaskByUniqueId(iIDNum);
					// isCriticalSuccessor is true when nextNode is null or has no id, so the
					// current path is then kept.
					if (!isCriticalSuccessor(nextNode, childTask))
					{
						//clear existing array
						if(newList != null)
							newList.clear();
					}
				}			
				
				//get list from above recursive call and add to existing list
				newList.removeAll(critPathList);
				newList.addAll(critPathList);
			}
			
			return newList;
		
	}
	
	//returns the parent of the current task with a successor
	private SteelJTask getPreviousParent(SteelJTask task)
	{
		// Returns the nearest ancestor that has successors, or null if there is none.
		SteelJTask prevParent = null;
		SteelJTask child = task;
			
		while(child.parentTask != null && prevParent == null)
		{
			if(child.parentTask.successors != null)
			{
				prevParent = child.parentTask;
			}
			else
			{
				child = child.parentTask;
			}
		}
		
		return prevParent;
	}
	
	/**
	 * True when, for any successor, the working-day gap equals the lag. The gap is the whole days
	 * from this finish (column 3) to the successor's start, less weekend days. Friday 17:00 to
	 * Monday 08:00 is 2 - 2 = 0, which matches a lag of 0. The lag number is compared as it
	 * stands, with no unit conversion.
	 */
	private boolean isCriticalSuccessor(SteelJTask currentTask, LinkedList successors)
	{
		boolean isCritical = false;
		
		for(int i = 0; i < successors.size(); ++i)
		{
			Integer iIDNum = (Integer)successors.get(i);
			
			SteelJTask successorNode = allTasks.getTaskByUniqueId(iIDNum);
			
			double taskDependancyDuration = getDependencyDuration(successorNode, currentTask);
			long startFinishDiff = successorNode.start.getTime() - ((Date)currentTask.get(3)).getTime();
			int nWeekEnds = 0;
			
			nWeekEnds = getNoOfWeekEnds((Date)currentTask.get(3), successorNode.start);
			
			double durationBetweenTasks = (startFinishDiff / MILLIS_PER_DAY) - nWeekEnds;
			
			if(durationBetweenTasks == taskDependancyDuration)
				isCritical = true;
		}
		
		return isCritical;
	}
	
	/**
	 * True by default when there is no real current task. False with a non-negative lag when the
	 * gap exceeds it, or with a negative lag when the gap is negative.
	 */
	private boolean isCriticalSuccessor(SteelJTask currentTask, SteelJTask successorNode)
	{
		boolean isCritical = true;
		
		if(currentTask != null && currentTask.id != null)
		{
			double taskDependancyDuration = getDependencyDuration(successorNode, currentTask);
			long startFinishDiff = successorNode.start.getTime() - ((Date)currentTask.get(3)).getTime();
			int nWeekEnds = 0;
			
			nWeekEnds = getNoOfWeekEnds((Date)currentTask.get(3), successorNode.start);
			
			double durationBetweenTasks = (startFinishDiff / MILLIS_PER_DAY) - nWeekEnds;
			
			if(taskDependancyDuration >= 0 && durationBetweenTasks > taskDependancyDuration)
			{
				isCritical = false;
			}
			else if(taskDependancyDuration < 0 && durationBetweenTasks < 0)
			{
        			isCritical = false;
			}
		}
		
		return isCritical;
	}
	
    /**
     * Continues a path through the successors of an ancestor, which is put first on the new path.
     */
    private LinkedList addParentCriticalPath(SteelJTask parentWithSuccessor, LinkedList newList, 
    			boolean isChildPass)
    {
		LinkedList critPathList = null;
		
		if(!isChildPass && mapSuccessorCriticalPath.containsKey(parentWithSuccessor.getUniqueId()))
		{
			critPathList = (LinkedList)mapSuccessorCriticalPath.get(parentWithSuccessor.getUniqueId());
			
			for(int i = 0; i < parentWithSuccessor.successors.size(); ++i)
			{
				if(critPathList.contains(parentWithSuccessor.successors.get(i)))
				{
		            Integer iIDNum = (Integer)parentWithSuccessor.successors.get(i);
		        	
		            SteelJTask successorNode = allTasks.getTaskByUniqueId(iIDNum);
		        	
					if(isCriticalSuccessor(parentWithSuccessor, successorNode)
							&& getPredecessorRelationType(successorNode, parentWithSuccessor) == SteelJRelation.START_START
							&& successorNode.finish.compareTo(parentWithSuccessor.finish) > 0)
					{
						// The cached path is returned as it is when a critical start-to-start
						// successor finishes after the ancestor.
						return critPathList;
					}
				}
			}
		}
		else
		{
			SteelJTask successorNode = addNonPredecessorTask(parentWithSuccessor.successors);
		
			LinkedList parentNewList = new LinkedList();
			parentNewList.add(parentWithSuccessor.getUniqueId());
		
			critPathList = criticalPathOfNode(null, successorNode, 
				parentNewList, null, parentWithSuccessor, null, isChildPass);
		}
		
		if(critPathList != null && !newList.containsAll(critPathList))
		{
			if(parentWithSuccessor != null && critPathList.size() > 0
					&& parentWithSuccessor.successors != null)
			{
				updateCurrentCriticalPath(parentWithSuccessor, newList, critPathList);
			}
			
			//get list from above recursive call and add to existing list
			newList.removeAll(critPathList);
			newList.addAll(critPathList);
		}
		
		return newList;
    }

	/**
	 * Clears the current path if the first task of the given path finishes later than the task it succeeds.
	 * 
	 * @param parentWithSuccessor the task whose successors are checked
	 * @param newList the current critical path
	 * @param critPathList the path being added
	 */
	private void updateCurrentCriticalPath(SteelJTask parentWithSuccessor,
			LinkedList newList, LinkedList critPathList)
	{
		// If the first task of the path is not a direct successor, its parent is checked instead.
		// getPredecessorRelation must find a relation for that task.
		Integer iIDNum = (Integer)critPathList.getFirst();
		SteelJTask successorNode = allTasks.getTaskByUniqueId(iIDNum);
		
		if(!parentWithSuccessor.successors.contains(successorNode.getUniqueId())
					&& successorNode.parentTask != null)
				successorNode = successorNode.parentTask;
		
		if(parentWithSuccessor.successors.contains(successorNode.getUniqueId()))
		{
			SteelJRelation relation = getPredecessorRelation(successorNode, parentWithSuccessor);
			
			if(relation.getType() == SteelJRelation.START_START
					&& successorNode.finish.compareTo(parentWithSuccessor.finish) > 0)
			{
				//clear existing array
				if(newList != null)
					newList.clear();
			}
		}
	}
    
	private Date calculateFinishDates(SteelJTask currentNode, SteelJTask previousNode, Date finishDateOfNode, 
			LinkedList newList, LinkedList criticalList, LinkedList complete, boolean isChildPass)
	{
		SteelJRelation relation = getPredecessorRelation(currentNode, previousNode);
		
		boolean isDurationValid = true;
		
		double taskDuration = 0;
		double dependencyDuration = getDependencyDuration(currentNode, previousNode);
		
		// Start-to-start with a leaf predecessor: a start gap larger than the lag, or a start
		// before the predecessor's, breaks the chain. The path from this task is then computed
		// separately, merged only if it reaches the project finish date, and null is returned.
		// With a summary predecessor, a later finish clears both lists.
		if(relation != null && relation.getType() == SteelJRelation.START_START)
		{
			if(previousNode.childTasks == null)
			{
				if((currentNode.start.getTime() - previousNode.start.getTime()) / MILLIS_PER_DAY
						- getNoOfWeekEnds(previousNode.start, currentNode.start) > dependencyDuration ||
						currentNode.start.compareTo(previousNode.start) < 0)
				{
					isDurationValid = false;
					LinkedList critPathList = criticalPathOfNode(previousNode, currentNode, null, 
							newList, null, null, false);
					
					if(critPathList.size() > 0 && getTaskByUniqueId((Integer)critPathList.getLast()).finish
							.compareTo(projFile.getFinishDate()) >= 0 && !newList.containsAll(critPathList))
					{
						newList.removeAll(critPathList);
						newList.addAll(critPathList);
					}
					
					finishDateOfNode = null;
				}
			}
			else
			{
				if(currentNode.finish.compareTo(previousNode.finish) > 0)
				{
					if(criticalList != null)
						criticalList.clear();
					
					newList.clear();
				}
			}
		}
		else if(relation != null && relation.getType() == SteelJRelation.FINISH_FINISH)
		{
			// Finish-to-finish: a finish gap larger than the lag leaves slack, so both lists are
			// cleared and the path restarts at this task.
			if((currentNode.finish.getTime() - previousNode.finish.getTime()) / MILLIS_PER_DAY
					- getNoOfWeekEnds(previousNode.finish, currentNode.finish) > dependencyDuration)
			{
				if(criticalList != null)
					criticalList.clear();
				
				newList.clear();
			}
		}
		else
		{
			// Finish-to-start or no relation: the allowed gap is the lag plus the duration in
			// days. With the running finish on Monday, a duration of 2 days and a lag of 0, a task
			// finishing Wednesday (gap 2) stays on the path. One finishing Thursday (gap 3) clears
			// the lists.
			taskDuration = calculateTaskDuration(currentNode, previousNode);
			
			long startFinishDiff = ((Date)currentNode.get(3)).getTime() - finishDateOfNode.getTime();
			
			int nWeekEnds = getNoOfWeekEnds(finishDateOfNode, (Date)currentNode.get(3));
			
			double durationBetweenTasks = (startFinishDiff / MILLIS_PER_DAY) - nWeekEnds;
			
			if(durationBetweenTasks > taskDuration)
			{
				if(criticalList != null)
					criticalList.clear();

				newList.clear();
			}
			else if(durationBetweenTasks < 0 || currentNode.finish.compareTo(finishDateOfNode) < 0)
			{
				// A task finishing before the running finish does not extend the path. It is
				// followed separately, as for start-to-start.
				isDurationValid = false;
				
				LinkedList critPathList = criticalPathOfNode(previousNode, currentNode, null, 
						newList, null, null, false);
				
				if(critPathList.size() > 0 && getTaskByUniqueId((Integer)critPathList.getLast()).finish
						.compareTo(projFile.getFinishDate()) >= 0 && !newList.containsAll(critPathList))
				{
					newList.removeAll(critPathList);
					newList.addAll(critPathList);
				}
				
				finishDateOfNode = null;
			}
		}
		
		// A valid task goes to the end of the path, or the complete path is merged in, and its
		// finish becomes the running finish.
		if(currentNode.id != null && isDurationValid)
		{
			if(complete == null)
			{
				if(newList.contains(currentNode.getUniqueId()))
					newList.remove(currentNode.getUniqueId());
				
				newList.add(currentNode.getUniqueId());
				finishDateOfNode = (Date)currentNode.get(3);
			}
			else
			{
				newList.removeAll(complete);
				newList.addAll(complete);
			
				finishDateOfNode = (Date)currentNode.get(3);
			}
		}
		
		return (finishDateOfNode);
	}	
	
	/**
	 * Returns the type of the relation, in predecessor's list or in that of its nearest ancestor
	 * with one, whose task is the second argument. Gives FINISH_START when none matches.
	 */
	private int getPredecessorRelationType(SteelJTask predecessor, SteelJTask successor)
	{
		int taskRelation = SteelJRelation.FINISH_START;
		
		SteelJRelationList predecessorsList = (SteelJRelationList)predecessor.get(9);
		
		//use the predecessors of the nearest parent if the task has none
		while(predecessor != null && predecessorsList == null)
		{
			predecessor = predecessor.parentTask;
			
			if(predecessor != null)
			{
				predecessorsList = (SteelJRelationList)predecessor.get(9);
			}
		}
		
		if(predecessorsList != null && successor != null)
		{
			for(int i = 0; i < predecessorsList.list.size(); ++i)
			{
				SteelJRelation relation = (SteelJRelation)predecessorsList.list.get(i);
				
				if(relation.steeljTask.equals(successor))
					return relation.getType();
			}
		}
		
		return taskRelation;
	}
	
	/**
	 * For example, a lag of 1 and a duration worth 2 days give 3.
	 */
	private double calculateTaskDuration(SteelJTask currentNode, SteelJTask previousNode)
	{
		double taskDependencyDuration = getDependencyDuration(currentNode, previousNode);

        return taskDependencyDuration + (getDuration(currentNode.duration));
	}

	/**
	 * 0 without a relation. The lag number is taken as it is.
	 */
	private double getDependencyDuration(SteelJTask currentNode, SteelJTask previousNode)
	{
		double taskDependencyDuration = 0;
		
		if (previousNode != null) 
		{
			SteelJRelation relation = getPredecessorRelation(currentNode, previousNode);
		
			if(relation != null)
			{
				//lag of the relation
				taskDependencyDuration = relation.mpxjRelation.getLag().getDuration();
			}
		}
		
		return taskDependencyDuration;
	}
	
	/**
	 * Returns the relation in currentNode's predecessors whose task is previousNode. Null when
	 * there is none, when there is no list, or when currentNode has no id.
	 */
	private SteelJRelation getPredecessorRelation(SteelJTask currentNode, SteelJTask previousNode)
	{
		//get predecessor info 
		SteelJRelationList predecessorsList = (SteelJRelationList)currentNode.get(9);
		
		if(predecessorsList != null && currentNode.id != null)
		{
			LinkedList arrPredecessors = predecessorsList.list;
			
			for(int i = 0; i < arrPredecessors.size(); ++i)
			{
				SteelJRelation relation = (SteelJRelation)arrPredecessors.get(i);
				
				if(relation.steeljTask.equals(previousNode))
					return relation;
			}

		}
		
		return null;
	}
	
	/**
	 * Of the successors after a branch, keeps in activeList the path with the longest working-day
	 * duration, favouring paths that reach the project finish date, then merges it behind
	 * nextNode.
	 */
	private LinkedList calculateLongestPath(SteelJTask parent, SteelJTask nextNode,
				LinkedList mutableSuccessorArray, Date finishDateOfNode, LinkedList newList, 
				boolean isChildPass)
	{
		double maxDurationOfPath = 0;
		LinkedList activeList = new LinkedList();
		Date greaterFinishDate = null;
		
		LinkedList newPredecessorList = new LinkedList(newList);
		
		for(int i = 0; i < mutableSuccessorArray.size(); ++i)
		{
			try
			{
			Integer iIDNum = (Integer)mutableSuccessorArray.get(i);
            SteelJTask successorNode = allTasks.getTaskByUniqueId(iIDNum);
            SteelJConstraintType constraintValue = successorNode.constraintType;
            
			// In a child pass only the parent's children count. A successor is followed when it
			// follows without slack or has a date constraint.
			if((parent == null || !isChildPass || parent.childTasks.contains(successorNode)) &&
			        (isCriticalSuccessor(nextNode, successorNode) ||
			                constraintValue.getType() != SteelJConstraintType.AS_SOON_AS_POSSIBLE))
			{
				LinkedList criticalPathList = getCriticalPath(parent, nextNode, successorNode, finishDateOfNode,
						newPredecessorList, isChildPass);
				
				if(null != criticalPathList && criticalPathList.size() > 0)
				{
					double criticalPathDuration = calculateCriticalPathDuration(criticalPathList);
					
					if(activeList.size() > 0 && criticalPathList.size() > 0)
					{
						SteelJTask criticalPathListFinalTask = getTaskByUniqueId((Integer)criticalPathList.getLast());
						SteelJTask activeListFinalTask = getTaskByUniqueId((Integer)activeList.getLast());
						
						//some tasks with constraints finish after the project finish date
						boolean isConstraintTask = criticalPathListFinalTask.finish.compareTo(projFile.getFinishDate()) >= 0;
	                
						greaterFinishDate = criticalPathListFinalTask.finish;
						
						boolean isActiveListNotcovered = !activeList.containsAll(criticalPathList);
						boolean hasLargerDate = criticalPathListFinalTask.finish.compareTo(
								activeListFinalTask.finish) >= 0;
	                
						// A path ending on or after the project finish date is merged when it ends
						// together with the active one, and otherwise replaces it.
						if(isConstraintTask && isActiveListNotcovered)
						{
							//merge paths with the same finish, otherwise replace the active list
							if(greaterFinishDate.compareTo(activeListFinalTask.finish) == 0)
							{
								activeList.removeAll(criticalPathList);
								activeList.addAll(criticalPathList);
							}
							else
							{
								addConstrainPathToCP(criticalPathList, activeList);
								
								activeList = criticalPathList;
							}
							
							if(criticalPathDuration > maxDurationOfPath)
								maxDurationOfPath = criticalPathDuration;
						}
						else if(criticalPathDuration > maxDurationOfPath && hasLargerDate)
						{
							if(criticalPathDuration > maxDurationOfPath)
							{
								maxDurationOfPath = criticalPathDuration;
								
								addConstrainPathToCP(criticalPathList, activeList);
								
								activeList = criticalPathList;
							}
							else if(criticalPathDuration == maxDurationOfPath 
									&& !activeList.containsAll(criticalPathList))
							{
								activeList.removeAll(criticalPathList);
								activeList.addAll(criticalPathList);
							}
						}
						else
						{
							// For a path that does not win, only the parts before its critical
							// constraint tasks are kept, in lstCriticalConstraints.
							addConstrainPathToCP(lstCriticalConstraints, criticalPathList);
						}	
					}
					else if(criticalPathList.size() > 0)
					{
						SteelJTask criticalPathListFinalTask = getTaskByUniqueId((Integer)criticalPathList.getLast());
						
						if(criticalPathListFinalTask.finish.compareTo(projFile.getFinishDate()) >= 0)
						{
							activeList = criticalPathList;
						}
					
						if(criticalPathDuration > maxDurationOfPath)
                			{
							maxDurationOfPath = criticalPathDuration;
							activeList = criticalPathList;
                			}
					}
					
					criticalPathList = null;
				}
            }
			} catch(Exception ex) 
			{ 
				// An exception for one successor is printed and that successor is skipped.
				ex.printStackTrace();
			}
			
		}
		
		//get the predecessor with the largest finish date
		if(activeList != null && activeList.size() > 0)
		{
			Integer iTaskNodeIndex = (Integer)activeList.getFirst();
            SteelJTask stemThisTaskPath = allTasks.getTaskByUniqueId(iTaskNodeIndex);
			
			//without a previous task, use the last task of the current path
			if(nextNode == null || nextNode.id == null)
			{
				if(newList.size() > 0)
				{
					iTaskNodeIndex = (Integer)newList.getLast();
					nextNode = allTasks.getTaskByUniqueId(iTaskNodeIndex);
				}
			}
			
			// Merged behind nextNode through calculateFinishDates, which may clear newList first
			// when the active path does not follow without slack.
			if(nextNode != null && nextNode.id != null)
				    calculateFinishDates(stemThisTaskPath, nextNode, nextNode.finish, newList, null, activeList, false);
			else
			{
				newList.removeAll(activeList);
				newList.addAll(activeList);
			}
		}
		
		return newList;
	}
	
	/**
	 * Results outside child passes are cached by successor id as a copy. A summary successor that
	 * has successors is put before its children's path.
	 */
	private LinkedList getCriticalPath(SteelJTask parent, SteelJTask nextNode, SteelJTask successorNode,
			Date finishDateOfNode, LinkedList newPredecessorList, boolean isChildPass)
	{
		LinkedList criticalPathList = new LinkedList();
		
		if(!isChildPass && mapSuccessorCriticalPath.containsKey(successorNode.getUniqueId()))
		{
			criticalPathList = getCriticalPathFromMap(nextNode, successorNode, criticalPathList, 
					newPredecessorList, finishDateOfNode, isChildPass);
		}

		else
		{
			if(successorNode.childTasks == null || (parent !=null && parent.equals(successorNode)))
			{
				criticalPathList = criticalPathOfNode(nextNode, successorNode, 
					criticalPathList, newPredecessorList, parent, finishDateOfNode, isChildPass);
			}
			else if (successorNode.childTasks != null && successorNode.successors != null)
			{
				criticalPathList.add(successorNode.getUniqueId());
				
				criticalPathList = criticalPath(successorNode.childTasks, true, isChildPass, 
					criticalPathList, newPredecessorList);
			}
			else
			{
				criticalPathList = criticalPath(successorNode.childTasks, true, isChildPass, 
						criticalPathList, newPredecessorList);
			}
			
			if(!isChildPass)
			{
				mapSuccessorCriticalPath.put(successorNode.getUniqueId(), new LinkedList(criticalPathList));
			}
		}
		
		return criticalPathList;
	}
	
	/**
	 * For must-start-on, must-finish-on and finish-no-later-than tasks on newList, the part before
	 * them is merged into criticalList. The same applies to start-no-later-than tasks whose
	 * constraint date is on or before their start.
	 */
	private void addConstrainPathToCP(LinkedList criticalList, LinkedList newList)
	{
		
		for(int i = 0; i < constraintTaskList.size(); ++i)
		{
			Integer iIDNum = (Integer)constraintTaskList.get(i);
			SteelJTask successorNode = allTasks.getTaskByUniqueId(iIDNum);
            SteelJConstraintType constraintValue = successorNode.constraintType;
			
			if(constraintValue.getType() == SteelJConstraintType.MUST_START_ON || 
					constraintValue.getType() == SteelJConstraintType.MUST_FINISH_ON ||
					constraintValue.getType() == SteelJConstraintType.FINISH_NO_LATER_THAN)
				addConstraintPath(criticalList, newList, iIDNum);
			else if(constraintValue.getType() == SteelJConstraintType.START_NO_LATER_THAN &&
					successorNode.constraintDate.compareTo(successorNode.start) <= 0)
			{
				addConstraintPath(criticalList, newList, iIDNum);
			}
		}
	}
	
	private void addConstraintPath(LinkedList criticalPathList, LinkedList newList, 
			Integer iIDNum)
	{
		// newList [3,7,9,12] with constraint task 9 moves [3,7] to the end of criticalPathList.
		// tempList is a view of newList, so criticalPathList must not be newList itself.
		if(newList.contains(iIDNum))
		{
			//the part of the path before the constraint task
			List tempList = newList.subList(0, newList.indexOf(iIDNum));
			
			if(!criticalPathList.containsAll(tempList))
			{
				criticalPathList.removeAll(tempList);
				criticalPathList.addAll(tempList);
			}
		}
	}
	
	/**
	 * Summary tasks are skipped. The first leaf counts its duration in days, and each later leaf
	 * finishing after the running finish adds the gap less weekend days. A 3-day task finishing
	 * Wednesday, then one finishing the next Monday at the same time, gives 3 + (5 - 2) = 6.
	 */
	private double calculateCriticalPathDuration(LinkedList criticalPathList)
	{
		Date finishDateofNode = null;
		double criticalPathDuration = 0;
        SteelJTask nodeFirst = null;
		
		if(criticalPathList.size() > 0)
		{
			for(int i = 0; i < criticalPathList.size(); ++i)
			{
                int nTaskNodeIndex = ((Integer)criticalPathList.get(i)).intValue();
                nodeFirst = getTaskByUniqueId(new Integer(nTaskNodeIndex));
				
				if(nodeFirst.childTasks == null)
				{
					//Get the critical path duration working days
					double taskDependencyDuration = getDuration(nodeFirst.duration);

					if(finishDateofNode == null)
					{
						finishDateofNode = (Date) nodeFirst.get(3);
						
	                    criticalPathDuration += taskDependencyDuration;
					}
					else
					{
						Date childFDate = (Date) nodeFirst.get(3);
						
						if(childFDate.after(finishDateofNode))
						{
		                    long startFinishDiff = childFDate.getTime() - finishDateofNode.getTime();
		                    int nWeekEnds = getNoOfWeekEnds(finishDateofNode,childFDate);
		                    criticalPathDuration += (startFinishDiff / MILLIS_PER_DAY) - nWeekEnds;
		                    
		                    finishDateofNode = childFDate;
						}
					}
				}
			}
		}
		
		return criticalPathDuration;
	}
	
	/**
	 * True when no ancestor of node has predecessors.
	 */
	private boolean isParentPredecessorNull(SteelJTask node)
	{
		boolean isNoPredecessor = true;
		
		for(SteelJTask taskNode = node; taskNode != null; taskNode = taskNode.parentTask)
		{
			SteelJTask parentNode = taskNode.parentTask;
			
			if(null != parentNode)
			{
				SteelJRelationList predecessorsList = (SteelJRelationList)parentNode.get(9);
				
				if(parentNode == null || predecessorsList != null)
					return (isNoPredecessor = false);
			}     
		}
		
		return (isNoPredecessor);
	}

	/**
	 * Goes through the direct children in order. Returns true at the first child without
	 * predecessors, and false at the first summary child with predecessors for which this check is
	 * false; otherwise false. node.childTasks must be non-null.
	 */
	private boolean isAllChildPredecessorNull(SteelJTask node)
	{
		boolean isAllPredecessorNull = false;
		
		if(node != null)
		{
			List childList = node.childTasks;
            SteelJTask child;
			for(int i = 0; i < childList.size(); ++i)
			{
                child = (SteelJTask)childList.get(i);
				if(null != child)
				{
					SteelJRelationList predecessors = (SteelJRelationList)child.get(9);
					if(predecessors == null)
						return true;
					else if (child.childTasks != null && 
							!isAllChildPredecessorNull(child))
						return false;
				}
			}
		}
		
		return isAllPredecessorNull;
	}
	
	/**
	 * Gets all named top level tasks without predecessors.
	 * 
	 * @param nodesListList the tasks to check
	 * @return the tasks without predecessors
	 */
	public static List getRootNodes(List nodesListList)
	{
		// A null list gives an empty list.
		List startPathList = new ArrayList();
		
		if(nodesListList != null)
		{
			SteelJTask task;
			ListIterator iter = nodesListList.listIterator();
			while(iter.hasNext())
			{
				task = (SteelJTask)iter.next();
				
				SteelJRelationList predecessors = (SteelJRelationList)task.get(9);
				if(null == predecessors && null != task.name
						&& (task.parentTask == null || task.parentTask.id.intValue() == 0))
				{
                    startPathList.add(task);
				}
			}
		}
		return startPathList;
	}

	/**
	 * Only views named in SteelJView.getMapViews() are kept, and their tables are matched by
	 * position: view i uses table i minus the views skipped so far. Map values are table positions
	 * stored as strings and reset to "0" here. Putting a value for an existing key is not a
	 * structural change, so the key iterator stays valid.
	 */
	private void processViewData()
	{
		//views are only read from mpp files
		if(this.openFileType != TYPE_MPP)
			return;
		
		//get mapping of views
		HashMap lstViewNames = SteelJView.getMapViews();
		
		//the table positions are found anew for each file
		for(Iterator iter = lstViewNames.keySet().iterator(); iter.hasNext();)
			lstViewNames.put(iter.next(), "0");
		
		//get views from all projects
		List views = this.projFile.getViews();
		
		//get tables from all projects
		List tables = this.projFile.getTables();
		
		//number of views that do not use a table of their own position
		int nSkippedViews = 0;
		
		//read data
		for(int i = 0; i < views.size(); ++i)
		{
			View view = (View)views.get(i);
			
			//get view name
			String strViewName = view.getName();
			
			//tables are matched to known views by position. views sharing a table with another view
			//and views that are not in our map are counted so that the position can be corrected
			if(lstViewNames.containsKey(strViewName))
			{
				// A Gantt chart view with its own table is wrapped directly and does not count as
				// skipped.
				if(view instanceof GanttChartView9)
				{
					GanttChartView9 gView = (GanttChartView9)view;
					
					if(null != gView.getTable())
					{
						SteelJView jView = new SteelJView(gView);
						
						listViews.add(jView);
						
						continue;
					}
				}
				
				Table table = null;
				
				try
				{
		        	//if this is tracking gantt
		        	if(strViewName.equals("Tracking Gantt") || strViewName.equals("Task Entry") || 
		        			strViewName.equals("Task Sheet"))
		        	{
		        		// These views use the first table and count as skipped.
		        		++nSkippedViews;
		        		
		        		table = (Table)tables.get(0);
		        	}
		        	
		        	//rollup views share one table
		        	else if(strViewName.equals("Milestone Date Rollup") || strViewName.equals("Milestone Rollup") || 
		        			strViewName.equals("Bar Rollup"))
		        	{
		        		//get values
		        		int nMilestoneDateRollupUsage = Integer.parseInt((String)lstViewNames.get("Milestone Date Rollup"));
		        		int nMilestoneRollupUsage = Integer.parseInt((String)lstViewNames.get("Milestone Rollup"));
		        		int nBarRollupUsage = Integer.parseInt((String)lstViewNames.get("Bar Rollup"));
		        		
		        		// The first view of a sharing group claims the current position for the
		        		// whole group. The others reuse the recorded position and count as
		        		// skipped.
		        		if(nMilestoneDateRollupUsage == 0 && nMilestoneRollupUsage == 0 && nBarRollupUsage == 0)
		        		{
		        			lstViewNames.put("Milestone Date Rollup", "" + (i - nSkippedViews));
		        			lstViewNames.put("Milestone Rollup", "" + (i - nSkippedViews));
		        			lstViewNames.put("Bar Rollup", "" + (i - nSkippedViews));
		        			
		        			table = (Table)tables.get(i - nSkippedViews);
		        		}
		        		else
		        		{
		        			++nSkippedViews;
		        			
		        			table = (Table)tables.get(Integer.parseInt((String)lstViewNames.get("Milestone Rollup")));
		        		}
		        	}
		        	
		        	//detail and leveling gantt share one table
		        	else if(strViewName.equals("Detail Gantt") || strViewName.equals("Leveling Gantt"))
		        	{
		        		//get values
		        		int nDetailGantt = Integer.parseInt((String)lstViewNames.get("Detail Gantt"));
		        		int nLevelingGantt = Integer.parseInt((String)lstViewNames.get("Leveling Gantt"));
		        		
		        		if(nDetailGantt == 0 && nLevelingGantt == 0)
		        		{
		        			lstViewNames.put("Detail Gantt", "" + (i - nSkippedViews));
		        			lstViewNames.put("Leveling Gantt", "" + (i - nSkippedViews));
		        			
		        			table = (Table)tables.get(i - nSkippedViews);
		        		}
		        		else
		        		{
		        			++nSkippedViews;
		        			
		        			table = (Table)tables.get(Integer.parseInt((String)lstViewNames.get("Leveling Gantt")));
		        		}
		        	}
		        	
		        	//resource views share one table
		        	else if(strViewName.equals("Resource Allocation") || strViewName.equals("Resource Usage"))
		        	{
		        		//get values
		        		int nResourceAllocation = Integer.parseInt((String)lstViewNames.get("Resource Allocation"));
		        		int nResourceUsage = Integer.parseInt((String)lstViewNames.get("Resource Usage"));
		        		
		        		if(nResourceUsage == 0 && nResourceAllocation == 0)
		        		{
		        			lstViewNames.put("Resource Allocation", "" + (i - nSkippedViews));
		        			lstViewNames.put("Resource Usage", "" + (i - nSkippedViews));
		        			
		        			// A resource view may lie past the last table, and then gets no table.
		        			table = (((i - nSkippedViews) >= tables.size()) ? null : (Table)tables.get(i - nSkippedViews));
		        		}
		        		else
		        		{
		        			++nSkippedViews;
		        			
		        			//get tables
		        			table = ((null == tables) ? null : (Table)tables.get(Integer.parseInt((String)lstViewNames.get("Resource Usage"))));
		        		}
		        	}
		        	
		        	//not found, just get next table
		        	else
		            	table = ((null != tables && (i - nSkippedViews) < tables.size()) ? (Table)tables.get(i - nSkippedViews) : null);
				}
				catch(IndexOutOfBoundsException iobe)
				{
					//the table index for this view was off
					table = null;
				}
	        	
	        	// Views whose table could not be found are left out.
	        	if(table != null)
	        	{
	        		//get table columns
	        		List columnList = table.getColumns();

	        		LinkedList jViewColumns = new LinkedList();
	        		
	        		for(int j = 0; j < columnList.size(); ++j)
	        		{
	        			//get column
	        			Column column = (Column)columnList.get(j);
	        			
	        			//create view column
	        			SteelJViewColumn jColumn = new SteelJViewColumn(-1, column.getTitle(), column.getAlignData(), column.getWidth());
	    				jViewColumns.add(jColumn);
	        		}
	        		
	        		//create view
	        		SteelJView jView = new SteelJView(strViewName, jViewColumns);
	        		
	        		listViews.add(jView);
	        	}
			}
		
			//every view in mpxj is returned even if they are not shown in .mpp currently.
			else ++nSkippedViews;
		}
	}
	
	/**
	 * Gets all views in the project. steeljViews are wrapped objects around these values.  views are saved 
	 * in the order in which they appear in the mpp file.
	 *
	 * @return the views of the project as a <code>LinkedList</code> object.
	 * @see View
	 * @see SteelJView
	 */
	public static LinkedList getViews()
	{
		return listViews;
	}
	
	/**
	 * ("12", 5) gives "12.5", ("12.", 5) also gives "12.5", and ("", 5) gives "5".
	 */
	protected String constructSteeljId(String offset, Integer id)
	{
		if(!offset.endsWith(SteelJFile.SUBPROJECT_SEPARATOR) && offset.length() > 0)
        	offset += SteelJFile.SUBPROJECT_SEPARATOR;
		
		return (offset + id);
	}

	/**
	 * This method returns the master (visible) view in the project.
	 * 
	 * @return the master view.
	 */
	public static SteelJView getVisibleView()
	{
        // The first view named exactly "Gantt Chart". Null when there is none, as for files other
        // than mpp, since only mpp views are read.
        ListIterator lstViewIterator = listViews.listIterator();

        //default to the master view
        SteelJView master = null;
        
    	//figure out master view
        while(lstViewIterator.hasNext())
        {
            SteelJView cView = (SteelJView)lstViewIterator.next();
    		if(cView.getName().equals("Gantt Chart"))
    		{
    			master = cView;
    			break;
    		}
        }
        
        return master;
	}
	
	/**
	 * Sets the default font name to be used when one is not set in a project file.
	 * 
	 * @param fontName the font name to be used if a font is not set.
	 */
	public static void setDefaultFontName(String fontName)
	{
		SteelJFile.defaultFontName = fontName;
	}

	/**
	 * Returns the default font name that will be used if a font is not set in the project file.
	 * 
	 * @return the default font name.
	 */
	public static String getDefaultFontName()
	{
		return SteelJFile.defaultFontName;
	}
    
    /**
     * Returns the duration on working days.  This method will normalize all durations into working days
     * of 8 hours. A 10 hour duration will return 1.25 (hours vs. days).
     * 
     * @param duration the duration to normalize.
     * @return the normalized time of the duration.
     */
    public double getDuration(SteelJDuration duration)
    {
    		// The unit is read by value: unit 0 is divided by 8*60, 1 by 8, 2 is kept, 3 is
    		// multiplied by 5, 4 by 20 and 5 by 365. Any other value gives 0. So 600 at unit 0 and
    		// 10 at unit 1 both give 1.25.
    		if(null == duration)
    		        return 0;
    
    		//Time can be wall clock time or normal work day hours
    		SteelJTimeUnit durationUnit = duration.getUnits();
    
    		double dur = duration.getDuration();
    
    		switch(durationUnit.getValue())
        		{
        			case 0:
        				dur = dur / 8.0 / 60.0;
        		    break;
        			case 1:
        				dur = dur / 8.0;
        		    break;
        			case 2:
        				dur = dur;
        		    break;
        			case 3:
        				dur = dur * 5.0;
        		    break;
        		    case 4:
        				dur = dur * 20.0;
        		    break;
        		    case 5:
        				dur = dur * 365.0;
        		    break;
        		    default:
        		    	dur = 0;
        	}

    		return dur;
    }

    /**
	 * gets the number of weekend days between two dates
	 */
	public static int getNoOfWeekEnds(Date startDate, Date endDate)
	{	
		Calendar startDateCal = Calendar.getInstance();
		int noOfWeekEnds = 0;
		
		startDateCal.setTime(startDate);
		
		Calendar endDateCal = Calendar.getInstance();
		endDateCal.setTime(endDate);
		
		int weekDayNo;
		
		// Whole days between the dates, with fractions dropped; an end before the start gives 0.
		// Each day after the start up to that count is checked in the default time zone, so Friday
		// to the next Monday at the same time counts Saturday and Sunday, giving 2.
		long dayDiff = (endDateCal.getTime().getTime() - startDateCal.getTime().getTime()) / MILLIS_PER_DAY;
		
		for(int i = 0; i < (int)dayDiff; ++i)
		{
		   	startDateCal.add(Calendar.DAY_OF_MONTH, 1);
		    
		    weekDayNo = startDateCal.get(Calendar.DAY_OF_WEEK);
		    if(weekDayNo == Calendar.SATURDAY || weekDayNo == Calendar.SUNDAY)
		   		++noOfWeekEnds;	    	
		}
		
		return (noOfWeekEnds);
	}

	/**
	 * This method gets the project name.
	 * 
	 * @return A string containing the actual project name (as defined in the mpp file).
	 */
	public static String getProjectName()
	{
		return (null != SteelJFile.projectHeader) ? SteelJFile.projectHeader.getName() : "";
	}

	/**
	 * This method gets the project file path.  The file path is usually hidden in the Document Summary Information
	 * of an mpp file.  This method is only used with mpp files.
	 * 
	 * @return A string containing the actual project file path (if it is saved in the mpp file).
	 */
	public static String getProjectFilePath()
	{
		String strProjectFilePath = "";
		
		try
		{
			// A value that is not a String gives an empty string, as does a missing key.
			strProjectFilePath = (String)getValueFromDocSummaryInfo(SteelJFile.DOC_INFO_MPP_PATH);
		}
		catch(ClassCastException cce)
		{
		}
		
		//prevent nulls
		if(null == strProjectFilePath)
			strProjectFilePath = "";
		
		return strProjectFilePath;
	}

	/**
	 * This method gets the project update e-mail address.  It is usually hidden in the Document Summary Information
	 * of an mpp file.  This method is only used with mpp files.
	 * 
	 * @return A string containing the update e-mail address (if it is saved in the mpp file).
	 */
	public static String getProjectUpdateEmail()
	{
		String strUpdateEmail = "";
		
		try
		{
			strUpdateEmail = (String)getValueFromDocSummaryInfo(SteelJFile.DOC_INFO_UPDATE_EMAIL);
		}
		catch(ClassCastException cce)
		{
		}
		
		//prevent nulls
		if(null == strUpdateEmail)
			strUpdateEmail = "";
		
		return strUpdateEmail;
	}
	
	/**
	 * This method returns values from the Document Summary Information section of an mpp file. If a key is not
	 * found, this method will return an empty string.
	 * 
	 * @param key a string representing a key to get a value from (see DOC_INFO_* variables).
	 * @return the Object associated to the key passed to this method (or an empty string if a key was not found).
	 */
	private static Object getValueFromDocSummaryInfo(String key)
	{
		Object value = "";
		
		// A key present with a null value returns null, not "".
		if((null != SteelJFile.mapDocumentSummaryInfo) && SteelJFile.mapDocumentSummaryInfo.containsKey(key))
			value = SteelJFile.mapDocumentSummaryInfo.get(key);
		
		return value;
	}

	/**
	 * Construct property-name/value map based on all documents summary information (namely the 
	 * project file paths).
	 * 
	 * @param documentSummaryInfo the custom properties by name, from mpxj.getCustomProperties()
	 */
	private static void constructDocSumInfoMap(Map documentSummaryInfo)
	{
		//data type used to build the return map
		SteelJFile.mapDocumentSummaryInfo = new HashMap();
		
		//problem reading information
		if(null == documentSummaryInfo)
			return;
		
		// The map was recreated above, so an earlier file's values are gone even when no
		// properties are given.
		SteelJFile.mapDocumentSummaryInfo.putAll(documentSummaryInfo);
	}

	/**
	 * This method iterates over all of the split tasks in the project.
	 */
	private void processSplitTasks()
	{
		//get an iterator to traverse task data
    	ListIterator taskIter = SteelJFile.allTasks.listAllTasks.listIterator();
    	
		//get all task data
		while(taskIter.hasNext())
		{
			// Includes merged subproject tasks.
			SteelJTask task = (SteelJTask)taskIter.next();
			task.processSplitTasks();
		}
		
	}

	/**
	 * Gets the project header for the opened project file.
	 * 
	 * @return the opened project's header.
	 */
	static ProjectHeader getProjectHeader()
	{
		return SteelJFile.projectHeader;
	}

	/**
	 * Gets the file path of the last loaded project file.
	 * 
	 * @return the file path of the last loaded project file.
	 */
	public static String getLocalFilePath()
	{
		return SteelJFile.localFilePath;
	}

	/**
	 * Gets the first day of the week for an mpp file.
	 * 
	 * @return first day of the week in the mpp file (based off an integer 0-6 with 0 = Sunday).
	 */
	public static int getWeekStartDay()
	{
		// 1 until the main project of an mpp file sets it from its header. Other file types leave
		// the previous value.
		return SteelJFile.weekStartDay;
	}

	/**
	 * Registers a listener object to be called while this mpp file is reading/writing data. The 
	 * listener provides easy to handle callbacks while reading large mpp and mspdi files.
	 * 
	 * @param listener a listener object (SteelJProjectListener) to register.
	 */
	public static void addProjectListener(SteelJProjectListener listener)
	{
		SteelJFile.projectListeners.add(listener);
	}

	/**
	 * Removes a specific listener object to be detected while reading/writing big mpp/mspdi files.
	 * 
	 * @param listener a listener object to remove.
	 */
	public static void removeProjectListener(SteelJProjectListener listener)
	{
		SteelJFile.projectListeners.remove(listener);
	}
	
	/**
	 * Used to notify our project listeners if we were reading or writing a task or resource, or that
	 * processing is done.
	 */
	static void notifyProjectListeners(Object obj, boolean bWrite)
	{
		if(null != SteelJFile.projectListeners)
		{
			// Task and Resource objects give read or written callbacks. Any other object, such as
			// the String "Done", gives mpxjProcessingDone().
			for(int i = 0;i < SteelJFile.projectListeners.size(); ++i)
			{
				SteelJProjectListener listener = (SteelJProjectListener)SteelJFile.projectListeners.get(i);
				if(obj instanceof Task)
				{
					if(bWrite)
						listener.taskWritten();
					else
						listener.taskRead();
				}
				else if(obj instanceof Resource)
				{
					if(bWrite)
						listener.resourceWritten();
					else
						listener.resourceRead();
				}
				else
					listener.mpxjProcessingDone();
			}
		}
	}
	
	/**
	 * Debug output; currently disabled.
	 * 
	 * @param str the message.
	 */
	static void debug(String str)
    {
	}
    
	/**
	 * This class is instantiated by a SteelJFile master method.  
	 */
	private class AllTasks
	{
		/**
		 * Tasks in insertion order, also indexed by unique id and by MPXJ Task. A repeated unique
		 * id replaces the earlier map entry, while the list keeps both tasks.
		 */
		private LinkedList listAllTasks = null;
		private HashMap mapAllTasks = null;
		HashMap mapMpxjTaskToSteeljTask = null;
		
		public AllTasks()
		{
			this.listAllTasks = new LinkedList();
			this.mapAllTasks = new HashMap();
			this.mapMpxjTaskToSteeljTask = new HashMap();
		}
		
		void add(SteelJTask task)
		{
			// Tasks added without their MPXJ task, as for sxls files, cannot be found with
			// getTaskByMpxjTask.
			this.listAllTasks.add(task);
			this.mapAllTasks.put(task.getUniqueId(), task);
			
		}
		
		void add(SteelJTask task, Task mpxjTask)
		{	
			this.listAllTasks.add(task);
			// The unique id must be final before adding; a later change leaves the task under its
			// old key.
			this.mapAllTasks.put(task.getUniqueId(), task);
			this.mapMpxjTaskToSteeljTask.put(mpxjTask, task);
		}
		
		SteelJTask getTaskByMpxjTask(Task mpxjTask)
		{	
			if(this.mapMpxjTaskToSteeljTask.containsKey(mpxjTask))
				return (SteelJTask) this.mapMpxjTaskToSteeljTask.get(mpxjTask);
			
			return null;
		}

		LinkedList getTaskList()
		{
			return this.listAllTasks;
		}
		HashMap getMapTasks()
		{
			return this.mapAllTasks;
		}
		SteelJTask getTaskByUniqueId(Integer id)
		{
			return (SteelJTask)this.mapAllTasks.get(id);
		}
	}		
	
	/**
	 * This class is instantiated by a SteelJFile master method.  
	 */
	private class AllResources
	{
		/**
		 * Laid out like AllTasks. getMapResources lets load re-key resources whose ids are shifted
		 * for subprojects.
		 */
		private LinkedList listAllResources = null;
		private HashMap mapAllResources = null;
		private HashMap mapMpxjResourceToSteeljResource = null;
		
		public AllResources()
		{
			this.listAllResources = new LinkedList();
			this.mapAllResources = new HashMap();
			this.mapMpxjResourceToSteeljResource = new HashMap();
		}
		
		void add(SteelJResource resource)
		{
			this.listAllResources.add(resource);
			this.mapAllResources.put(resource.getUniqueId(), resource);
		}
		
		void add(SteelJResource resource, Resource mpxjResource)
		{	
			this.listAllResources.add(resource);
			this.mapAllResources.put(resource.getUniqueId(), resource);
			this.mapMpxjResourceToSteeljResource.put(mpxjResource, resource);
		}
		
		SteelJResource getResourceByMpxjResource(Resource mpxjResource)
		{	
			if(this.mapMpxjResourceToSteeljResource.containsKey(mpxjResource))
				return (SteelJResource) this.mapMpxjResourceToSteeljResource.get(mpxjResource);
			
			return null;
		}

		LinkedList getResourceList()
		{
			return this.listAllResources;
		}
		HashMap getMapResources()
		{
			return this.mapAllResources;
		}
		SteelJResource getResourceByUniqueId(Integer id)
		{
			return (SteelJResource)this.mapAllResources.get(id);
		}
	}	
}
