/*
 * Browse button controller: activation opens a read-file chooser and, when a file is picked,
 * writes its absolute path into the linked text field. The chooser is built once, from the given
 * base component and file filter, by the four-argument constructor.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import selravo.fpsutils.base.Controller;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPushButton;
import selravo.fpsutils.gui.GUIReadFileChooser;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontField;

public class OpenFileBrowserController extends Controller
{
	private GUIReadFileChooser chooser;
	private GUITextSelfAdjustingFontField field;
	
	public OpenFileBrowserController()
	{
		super();	
	}
	public OpenFileBrowserController(GUIPushButton button)
	{
		super(button);
	}
	public OpenFileBrowserController(GUIPushButton button, GUIComponent base, GUITextSelfAdjustingFontField field, FileFilter filter)
	{
		super(button);
		this.field=field;
		chooser=new GUIReadFileChooser(base, filter);
	}
	@Override
	public void activate()
	{
		File file=chooser.showChooser();
		// On null the field keeps its current text.
		if(file!=null)
		{
			field.update(file.getAbsolutePath());
		}
	}

	@Override
	public void deactivate()
	{
		
		
	}

	@Override
	public void update(String value)
	{
		
	}

	@Override
	public void update(int value)
	{
		
	}

}
