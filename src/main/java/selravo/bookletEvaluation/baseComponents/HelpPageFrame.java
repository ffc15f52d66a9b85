/*
 * The help viewer of the welcome page: an HTML pane in the given panel that shows the help pages
 * from the resources and follows their links, starting at the main help page.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.BorderLayout;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;

public class HelpPageFrame {

	private JEditorPane editorPane;
	private ActivatedHyperlinkListener hyperlinkListener;

	public HelpPageFrame(JPanel helpPanel) {
		editorPane = new JEditorPane();
		editorPane.setEditable(false);
		editorPane.setContentType("text/html");
		hyperlinkListener = new ActivatedHyperlinkListener(editorPane);
		editorPane.addHyperlinkListener(hyperlinkListener);
		helpPanel.setLayout(new BorderLayout());
		helpPanel.add(new JScrollPane(editorPane), BorderLayout.CENTER);
		hyperlinkListener.loadURL(getClass().getClassLoader().getResource(HelpPageController.HELPPAGE));
	}

	public ActivatedHyperlinkListener getHyperlinkListener() {
		return hyperlinkListener;
	}

}
