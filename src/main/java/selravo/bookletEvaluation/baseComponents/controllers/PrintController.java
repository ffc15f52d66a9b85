/*
 * Prints the booklets checked on a print results page. Activation switches the zoom to its default
 * and opens the print dialog once, at the first selected booklet. It then prints each selected
 * booklet as its own run on the same PrinterJob, showing a wait cursor meanwhile, and finally
 * restores the user's zoom. A cancelled dialog stops all printing, while a printer error is shown
 * and logged and later booklets are still tried.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.Cursor;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.managementPage.PrintResultsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SelectableBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ZoomLevel;
import selravo.bookletEvaluation.guiComponents.PrintableBooklet;
import selravo.fpsutils.base.Controller;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.MessagePopup;

/**
 * Class to handle printing of checked booklets
 *
 */
public class PrintController extends Controller
{
	/**
	 * Source of the zoom control, the booklet selections and the panel used for the cursor and
	 * popups; set only by the two-argument constructor.
	 */
	private PrintResultsPage parentPage;
	
	public PrintController()
	{
		super();	
	}
	public PrintController(GUIPushButton button)
	{
		super(button);
	}
	public PrintController(GUIPushButton button, PrintResultsPage parent)
	{
		super(button);
		parentPage=parent;
	}
	@Override
	public void activate()
	{
		// doPrint turns false if the dialog is cancelled, and the loop then skips every remaining
		// booklet; havePrinter records that the dialog has already been shown.
		boolean doPrint=true;
		boolean havePrinter=false;
		ZoomLevel zoomControl = parentPage.getManager().getZoomControl();
		// Saved so the user's zoom can be put back after printing; when it already equals the
		// default index, neither setValue call runs.
		int currentZoomIndex= zoomControl.getZoomIndex();
		ArrayList<SelectableBooklet> booklets = parentPage.getSelections();
		JPanel component = (JPanel)parentPage.getPage().getGuiComponent();
		// print at the default zoom, the user's zoom is restored afterwards
		if(currentZoomIndex!=ZoomLevel.DEFAULT_ZOOM_INDEX)
		{
			zoomControl.setValue(ZoomLevel.DEFAULT_ZOOM_INDEX);
		}
		PageFormat format = new PageFormat();
		format.setOrientation(PageFormat.LANDSCAPE);
		// one job prints every selected booklet, with the printer and settings chosen in its dialog
		PrinterJob job = PrinterJob.getPrinterJob();

		for(SelectableBooklet thisBooklet:booklets)
		{
			if(doPrint&&thisBooklet.isSelected())
			{
				// the print dialog is only shown for the first selected booklet
				if(!havePrinter)
				{
					doPrint=job.printDialog();
					havePrinter=true; 
				}
				if (doPrint)
				{
					component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					try
					{
						// Each booklet replaces the job's pageable and is sent with its own print
						// call, so one dialog choice covers several print runs.
						PrintableBooklet printBook = thisBooklet.getBooklet().createPrintableBooklet(job);
						job.setPageable(printBook);
						job.print();
						FPSLogger.getLogger().log(Level.INFO,"Printed booklet "+thisBooklet.getBooklet().getTeamName());
					}
					catch (PrinterException e)
					{
						MessagePopup.showMessage(component,"Error printing booklet, check printer","Printing error",MessagePopup.MessageType.ERROR);
						FPSLogger.getLogger().log(Level.SEVERE,"Unable to print booklet",e);
					}
					// Reached after a success or a caught PrinterException, so the wait cursor is
					// reset in both cases.
					component.setCursor(Cursor.getDefaultCursor());
				}
			}
		}
		if(currentZoomIndex!=ZoomLevel.DEFAULT_ZOOM_INDEX)
		{
			zoomControl.setValue(currentZoomIndex);
		}
		
	}
	@Override
	public void deactivate()
	{}
	@Override
	public void update(String value)
	{}
	@Override
	public void update(int value)
	{}
}
