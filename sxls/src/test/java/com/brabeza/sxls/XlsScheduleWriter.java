/*
 * Builds a one-sheet .xls workbook with a header row from HEADER and one row per entry of the
 * given rows, then saves it to the given file and returns it. ROWS supplies three sample tasks
 * whose dates come from date().
 */
package com.brabeza.sxls;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Writes Excel schedule reports for the tests with POI's HSSF.
 */
public class XlsScheduleWriter
{
	public static final String[] HEADER = { "ID", "Task Name", "Duration", "Start", "Finish", "Resources", "Predecessors", "% Complete", "Outline Level", "Customer" };

	// three tasks: Design (Ann), Build (Ann, Bob; after 1), Ship (Bob; after 1 and 2)
	public static final Object[][] ROWS = {
		{ new Integer(1), "Design", new Double(2), date(8), date(9), "Ann", null, new Double(1), new Integer(1), "Acme" },
		{ new Integer(2), "Build", new Double(3), date(10), date(12), "Ann, Bob", "1", new Double(0.5), new Integer(1), "Globex" },
		{ new Integer(3), "Ship", new Double(0), date(15), date(15), "Bob", "1,2", new Double(0), new Integer(1), null }
	};

	public static Date date(int dayOfJanuary2024)
	{
		// Month 0 is January in GregorianCalendar, so date(8) gives 8 January 2024 at local
		// midnight.
		return new GregorianCalendar(2024, 0, dayOfJanuary2024).getTime();
	}

	public static File write(File file, Object[][] rows) throws Exception
	{
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("Schedule");
		HSSFCellStyle dateStyle = wb.createCellStyle();
		// One style is shared by all date cells, since Excel stores dates as numbers and would
		// otherwise show the raw serial value.
		dateStyle.setDataFormat(HSSFDataFormat.getBuiltinFormat("m/d/yy"));

		HSSFRow header = sheet.createRow(0);
		for (int col = 0; col < HEADER.length; col++)
			header.createCell(col).setCellValue(HEADER[col]);

		for (int r = 0; r < rows.length; r++)
		{
			// Data starts at sheet row 1 because row 0 holds the header, so rows[0] lands on row
			// 1.
			HSSFRow row = sheet.createRow(r + 1);
			for (int col = 0; col < rows[r].length; col++)
			{
				Object value = rows[r][col];
				// A null leaves no cell at all, as for the first task's Predecessors.
				if (null == value)
					continue;
				HSSFCell cell = row.createCell(col);
				if (value instanceof Date)
				{
					cell.setCellValue((Date)value);
					cell.setCellStyle(dateStyle);
				}
				else if (value instanceof Number)
					cell.setCellValue(((Number)value).doubleValue());
				else
					cell.setCellValue((String)value);
			}
		}

		FileOutputStream out = new FileOutputStream(file);
		wb.write(out);
		out.close();
		return file;
	}
}
