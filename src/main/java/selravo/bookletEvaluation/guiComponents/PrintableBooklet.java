/*
 * Builds a java.awt.print Book that prints GUI pages, each appended as one landscape letter-size
 * page with half-inch margins. setPrintableArea derives the shared PageFormat from the printer
 * job, so it must run before any page is appended.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import selravo.fpsutils.gui.GUIComponent;

public class PrintableBooklet extends Book
{
	/**
	 * Units are points at 72 per inch: the full page is 612 by 792 and the margins are 36, which
	 * leaves 540 by 720 to print on.
	 */
	private static double 	FULL_PAGE_WIDTH = 8.5 * 72,
							FULL_PAGE_HEIGHT = 11 *72,
							MINX = 36,
							MINY = 36,
							PAGE_WIDTH = FULL_PAGE_WIDTH - 2 * MINX,
							PAGE_HEIGHT = FULL_PAGE_HEIGHT - 2* MINY;
	
	PageFormat format;
	PrinterJob job;

    
	public PrintableBooklet()
	{
		job = PrinterJob.getPrinterJob();
		format = job.defaultPage();
		format.setOrientation(PageFormat.LANDSCAPE);

	}
	
    public PrintableBooklet(ArrayList<GUIComponent> pages, PrinterJob job)
    {
		this.job = job;
		setPrintableArea(MINX, MINY, PAGE_WIDTH, PAGE_HEIGHT);

    	for (GUIComponent thisPage : pages)
    	{
    		// Every page is added as a single page, and all of them share the same format object.
    		append(thisPage, format, 1);
    	}
    		
    	
    }
	
    
    public void setPrintableArea(double minX, double minY, double width, double height)
    {
    	 PageFormat original = job.defaultPage();
    	 original.setOrientation(PageFormat.LANDSCAPE);
         // clone() returns Object, so cast it back to PageFormat
         PageFormat copy = (PageFormat)original.clone();
         Paper p = original.getPaper();
         // letter size paper at 72 points per inch
         p.setSize(FULL_PAGE_WIDTH, FULL_PAGE_HEIGHT);
         // printable area inside the margins
         p.setImageableArea(minX, minY, width, height);
         copy.setPaper(p);
         // validatePage may adjust the paper to what the printer supports, so format can differ
         // from the values requested.
         format = job.validatePage(copy);
    }

    
}
