/*
 * Checked exception raised within this package.
 */
package com.brabeza.sxls;

public class SXLSException extends Exception
{
	public static final String INVALID_TIME_UNIT = "Invalid time unit";
	
	public SXLSException(String message)
	{
		super(message);
	}
	
	/**
	 * Keeps string as the message and borrows e's stack trace, but does not record e as the cause.
	 */
	public SXLSException(Exception e, String string)
	{
		super(string);
		this.setStackTrace(e.getStackTrace());
	}

	public SXLSException(Exception e)
	{
		super(e);
	}
}
