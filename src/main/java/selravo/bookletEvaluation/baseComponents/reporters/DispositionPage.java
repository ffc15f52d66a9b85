/*
 * Builds a booklet page where the evaluator picks a disposition from a pulldown and may add a
 * free-text comment. createStaticFields stacks a filler, a bordered pulldown row, another filler
 * and a bordered comment box (with its title line) on the page. createReporters then fills those
 * containers, so it depends on them already existing. It registers the pulldown and the comment
 * area as reporters. The page has no display fields and no score total.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import javax.swing.JLabel;

import selravo.bookletEvaluation.guiComponents.DispositionHelper;
import selravo.bookletEvaluation.guiComponents.DispositionPageStatusGUI;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIFiller;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUIPulldownField;
import selravo.fpsutils.gui.GUITextReadOnlyField;
import selravo.fpsutils.gui.GUITextSelfAdjustingFontArea;
import selravo.fpsutils.gui.GUIVerticalContainer;
import selravo.fpsutils.reporter.IntField;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.TextField;

public class DispositionPage extends EvalPage {
 
   /**
    * Layout sizes are in pixels; the pulldown row holds a 100-wide title and a 150-wide pulldown
    * inside the full page width.
    */
   private static int FULL_WIDTH = GUIPage.PAGE_WIDTH;
   private static int PULLDOWN_HEIGHT = 30;
   private static int PULLDOWN_TITLE_WIDTH = 100;
   private static int PULLDOWN_WIDTH = 150;
   private static int COMMENT_HEIGHT = 100;
   private static int TITLE_HEIGHT = 20;
   private static int FILLER_HEIGHT = 30;
   private GUIHorizontalContainer pulldownBox;
   private GUIVerticalContainer commentBox;
   private GUIHorizontalContainer commentTitleLine;
   /**
    * Stays null until createReporters builds it; the setter replaces it without touching the
    * pulldown shown on the page.
    */
   private DispositionChoiceField disposition;

   public DispositionPage() {
      // nothing to do
   }

   public DispositionPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId,
           String division, String teamName, Color thisColor) {
      super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
      // statusGUI must hold a DispositionPageStatusGUI before createReporters runs, since that
      // method casts it to get the completion indicator.
      statusGUI = new DispositionPageStatusGUI(thisColor, teamName);
      helper = new DispositionHelper(teamName);
      create(FieldNames.DISPOSITION_PAGE, "");
      // createFramework casts guiComponent to GUIPage, so it has to follow whatever builds the
      // page.
      createFramework(statusGUI, helper);
  }

  @Override
   public void createDisplayFields() {
      // no display fields on this page
   }
      
   @Override
   public void createGUIComponent() {
      guiComponent = new GUIPage("Disposition");
      // The page is created before createPageIdentifier, which reads its width to size the
      // identifier strip.
      guiComponent.create();
      createPageIdentifier("Disposition");
   }

   @Override
   public void createReporters() {
      // retrieve my custom GUI component
      DispositionPageStatusGUI thisStatusGUI = (DispositionPageStatusGUI) statusGUI;
      // determine interior height of pulldownBox
      int interiorHeight = pulldownBox.getUsableHeight();
      // add text title to first cell (pulldown)
      String title = "Disposition";
      GUITextReadOnlyField dispositionTitle = new GUITextReadOnlyField(pulldownBox,
              PULLDOWN_TITLE_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
      dispositionTitle.setMaxFontSize(20);
      addPageComponent(dispositionTitle);
      // add pulldown to second cell
      GUIPulldownField dispositionPulldown = new GUIPulldownField(pulldownBox, PULLDOWN_WIDTH,
              interiorHeight, GUIComponent.BORDERS.NONE);
      dispositionPulldown.setToolTip("Select recommended disposition");
      disposition = new DispositionChoiceField(dispositionPulldown, teamName, FieldNames.DISPOSITION_PULLDOWN);
      // Links the pulldown's completion state to the indicator shown by this page's status GUI.
      disposition.setIndicator(thisStatusGUI.getDispositionComplete());
      addReporter(disposition);
      // add comment title to first row of Comment box
      title = "COMMENTS";
      GUITextReadOnlyField commentTitle = new GUITextReadOnlyField(commentTitleLine,
              commentTitleLine.getUsableWidth(), commentTitleLine.getUsableHeight(), GUIComponent.BORDERS.LINE,
              title.length(), title);
      commentTitle.setHorizontalAlignment(JLabel.CENTER);
      addPageComponent(commentTitle);
      // add comment box to second row of Comment box
      int commentWidth = GUIPage.PAGE_WIDTH;
      // The area's height is what remains of the comment box under its title line; for example,
      // 100 minus a 20-high title line gives 80.
      GUITextSelfAdjustingFontArea comment = new GUITextSelfAdjustingFontArea(commentBox, commentWidth,
              COMMENT_HEIGHT - commentTitleLine.getHeight(),
              GUIComponent.BORDERS.RAISEDBEVEL, "", 80);
      comment.setToolTip("Provide comment about disposition, this is optional");
      TextField commentField = new TextField(comment, teamName, FieldNames.DISPOSITION_COMMENT);
      addReporter(commentField);
      // mark comment field as complete regardless of content --> this is an optional field
      commentField.setComplete(true);
   }

   @Override
   public void createStaticFields() {

      // add filler at top
      GUIFiller filler = new GUIFiller(guiComponent, FULL_WIDTH, FILLER_HEIGHT, GUIComponent.BORDERS.NONE);
      addPageComponent(filler);
     
      // create pulldown element
      pulldownBox = new GUIHorizontalContainer(guiComponent, FULL_WIDTH, PULLDOWN_HEIGHT, GUIComponent.BORDERS.LINE);
      addPageComponent(pulldownBox);
      
      // add filler in between
      filler = new GUIFiller(guiComponent, FULL_WIDTH, FILLER_HEIGHT, GUIComponent.BORDERS.NONE);
      addPageComponent(filler);

      // create comment element box
      commentBox = new GUIVerticalContainer(guiComponent, FULL_WIDTH, COMMENT_HEIGHT, GUIComponent.BORDERS.LINE);
      addPageComponent(commentBox);

      // Create line in comment box for comment title
      commentTitleLine = new GUIHorizontalContainer(commentBox, FULL_WIDTH, TITLE_HEIGHT, GUIComponent.BORDERS.LINE);
      addPageComponent(commentTitleLine);
   }

   @Override
   public IntField getTotalField() {
      // The page has no scored total, so callers must handle null here.
      return null;
   }

   public DispositionChoiceField getDisposition() {
      return disposition;
   }

   public void setDisposition(DispositionChoiceField disposition) {
      this.disposition = disposition;
   }

}
