/*
 * Tabbed container, built either with the default superclass setup or inside a parent at a given
 * size with no border.
 */
package selravo.bookletEvaluation.guiComponents;

import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUITabbedContainer;

public class EvaluationBookletGUI extends GUITabbedContainer {

	public EvaluationBookletGUI() {

	}
	
	public EvaluationBookletGUI(GUIComponent parent, int width, int height){
		super(parent,width,height,BORDERS.NONE);
	}

}
