/*
 * Shows a row of read-only choice units inside one horizontal container and highlights the unit
 * that matches a given value. update(int) adds offset to the value and passes it to every unit,
 * and each unit selects itself when the result equals its index. update(String) passes the text on
 * unchanged, and units match it against their label. create builds the container, so it has to run
 * before units are added or built.
 */
package selravo.fpsutils.gui;

import java.util.ArrayList;

public class GUIReadOnlyChoiceArray extends GUIComponent {

	private ArrayList<GUIReadOnlyChoiceUnit> choiceUnits = new ArrayList<GUIReadOnlyChoiceUnit>();
	private GUIHorizontalContainer container;
	/**
	 * Added to every incoming int before it is compared; for example, an offset of -1 turns value
	 * 3 into 2, which selects the unit with index 2.
	 */
	private int offset = 0;
	
	
	public GUIReadOnlyChoiceArray()
	{
	}
	
	public GUIReadOnlyChoiceArray(GUIComponent parent)
	{
		super (parent); 
		
	}
	
	public GUIReadOnlyChoiceArray(GUIComponent parent, int width, int height, BORDERS border)
	{
		super (parent, width, height, border); 
	}
	
	public GUIReadOnlyChoiceArray(GUIComponent parent, int width, int height, BORDERS borderType, ArrayList<GUIReadOnlyChoiceUnit> choiceUnits)
	{
		super (parent, width, height, borderType);
		this.choiceUnits = choiceUnits;
	}
	
	@Override
	public void update(int value) {
		// With offset 0 the value is passed through unchanged.
		int useValue  = value + offset;
		if (choiceUnits != null)
		{
			for (GUIReadOnlyChoiceUnit choiceUnit : choiceUnits) {
				choiceUnit.update(useValue);
			}
		}
		
	}
	
	@Override
	public void update(String value) {
		if (choiceUnits != null)
		{
			for (GUIReadOnlyChoiceUnit choiceUnit : choiceUnits) {
				choiceUnit.update(value);
			}
		}
		
	}

	@Override
	public void create() {
		container = new GUIHorizontalContainer(parent, width, height, GUIComponent.BORDERS.NONE);
		this.guiComponent = container.getGuiComponent();
		this.guiComponent.setBackground(GUIPage.READ_ONLY_COLOR);
		if (choiceUnits != null)
		{
			for (GUIReadOnlyChoiceUnit thisUnit : choiceUnits) {
				container.addComponent(thisUnit);  // already in choiceUnits
			}
		}
	}
	
	public void addChoiceUnit (GUIReadOnlyChoiceUnit choiceUnit)
	{
		// The unit is placed in the container and also kept in choiceUnits, so later update and
		// resize calls reach it.
		container.addComponent(choiceUnit);
		choiceUnits.add(choiceUnit);
	}
	
	public void addChoiceUnit (int width, int height, String title, int index)
	{
		// The new unit's parent is container, which is assigned only in create, so this overload
		// depends on create having run.
		GUIReadOnlyChoiceUnit newUnit = new GUIReadOnlyChoiceUnit (container, width, height, title, index);
		choiceUnits.add(newUnit);
	}

	public void createChoiceUnits (int height, int[] widths)
	{
		createChoiceUnits(height, widths, 1);
	}
	
	/**
	 * Unit indexes always start at 1, while the titles start at startValue; for example, three
	 * widths with startValue 0 give titles "0", "1" and "2" with indexes 1, 2 and 3.
	 */
	public void createChoiceUnits (int height, int[] widths, int startValue)
	{
		for (int i = 0; i < widths.length; i++) {
			int entry = i + 1;
			String entryTitle  = Integer.toString(i + startValue);
			addChoiceUnit(widths[i], height, entryTitle, entry);
		}
	}
	
	@Override
	public void resize(float zoom) {
		// Does nothing when the zoom equals the stored zoom, so repeated calls with the same zoom
		// do no work.
		if (this.zoom != zoom)
		{
			super.resize(zoom);
			for (GUIReadOnlyChoiceUnit thisChoice : choiceUnits) {
				thisChoice.resize(zoom);
			}
		}
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
	
}
