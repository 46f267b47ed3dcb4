/*
 * Checked exception for failures while opening, reading or writing project files, carrying message
 * constants for the known cases. getMessage recognizes the MPX parse-error messages and prefixes
 * them with FILE_CORRUPT, so the user is told the file may be damaged.
 */
package com.brabeza.steelj;

public class SteelJException extends Exception
{
  public static final String PASSWORD_PROTECTED = "File is password protected";
  public static final String MPXJ_EXCEPTION = "An MPXJ error occurred when opening the file.";
  public static final String MPX_INVALID_FILE_FORMAT = "Invalid file format";

  public static final String MPX_SUBPROJECT_FILE_NOT_FOUND = "Subproject file not found or invalid.";
  public static final String MPX_RESOURCE_POOL_FILE_NOT_FOUND = "Resource pool file not found or invalid.";
  public static final String FILE_HAS_NO_TASKS = "This project file contains no tasks.";

  /**
   * Its trailing newline puts the original message on a line of its own after the prefix.
   */
  public static final String FILE_CORRUPT = "File may be corrupt.\n";

  public static final String MPX_READ_ERROR = "Error reading file";
  public static final String MPX_MAXIMUM_RECORDS = "Maximum number of records of this type exist";
  public static final String MPX_INVALID_TIME_UNIT = "Invalid time unit";
  public static final String MPX_INVALID_TIME = "Invalid time";
  public static final String MPX_INVALID_DATE = "Invalid date";
  public static final String MPX_INVALID_NUMBER = "Invalid number or number format";
  public static final String MPX_INVALID_DURATION = "Invalid duration";
  public static final String MPX_INVALID_RECORD = "Invalid record";
  public static final String MPX_CALENDAR_ERROR = "Invalid calendar";
  public static final String MPX_INVALID_OUTLINE = "Invalid outline level";
  public static final String MPX_INVALID_FORMAT = "Invalid format";
  public static final String MPX_INVALID_TASK_FIELD_NAME = "Invalid task field name";
  public static final String MPX_INVALID_RESOURCE_FIELD_NAME = "Invalid resource field name";

  /**
   * Messages for XML export failures; getMessage returns them unchanged.
   */
  public static final String INVALID_FORMAT_FOR_WRITE_XML = "SteelJ can only write MPP files to XML.";
  public static final String WRITE_XML_ERROR = "SteelJ could not write the XML file";


  public SteelJException(Exception myException)
  {
    // The message comes from the wrapped exception, which is also kept as the cause.
    super(myException);
  }
  public SteelJException(Exception myException, String msg)
  {
    // The given text becomes the message, and the original's stack trace is copied in without
    // setting it as the cause.
    super(msg);
    this.setStackTrace(myException.getStackTrace());
  }
  public String getMessage()
  {
    boolean mightBeCorrupt = false;
    // The checks below compare by reference with ==, so only a message passed in as one of these
    // constant objects matches; an equal string built at runtime is returned without the prefix.
    String message = super.getMessage();

    if(message == SteelJException.MPX_READ_ERROR)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_MAXIMUM_RECORDS)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_TIME_UNIT)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_TIME)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_DATE)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_NUMBER)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_DURATION)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_RECORD)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_CALENDAR_ERROR)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_OUTLINE)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_FORMAT)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_TASK_FIELD_NAME)
    {
      mightBeCorrupt = true;
    }
    else if(message == SteelJException.MPX_INVALID_RESOURCE_FIELD_NAME)
    {
      mightBeCorrupt = true;
    }

    // For example, MPX_INVALID_DATE comes back as "File may be corrupt.\nInvalid date".
    if(mightBeCorrupt == true)
    {
      return (new StringBuffer(SteelJException.FILE_CORRUPT).append(message)).toString();
    }

    return message;
  }

}
