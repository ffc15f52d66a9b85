package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.imageio.ImageIO;

import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.EvalPageStatusGUI;
import selravo.bookletEvaluation.guiComponents.EvaluationBookletGUI;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIHorizontalContainer;
import selravo.fpsutils.gui.GUIPage;
import selravo.fpsutils.gui.GUITextReadOnlyArea;
import selravo.fpsutils.gui.MessagePopup;
import selravo.fpsutils.reporter.IntField;
import selravo.fpsutils.reporter.ReportingUnit;

public abstract class EvalPage extends ReportingUnit {

   protected static int LINE_HEIGHT = 19;
   protected static String IMAGE_FORMAT = "PNG";
   @Expose
   protected boolean teamBooklet;
   @Expose
   protected String evaluator;
   @Expose
   protected String problemId;
   @Expose
   protected String division;
   protected EvalPageGUIFramework framework = null;
   protected EvalPageStatusGUI statusGUI = null;
   protected EvalPageHelper helper = null;
   protected String pageName = "";
   protected int identifierHeight = 25;   // height of the page identifier
   protected int identifierFontSize = 15;
   protected int tabIndex = 0;    // this is the tab index corresponding to this page
   protected ArrayList<GUIComponent> pageComponents = new ArrayList<>();

   // default empty constructor
   public EvalPage() {
      // nothing to do
   }

   public EvalPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId, String division, String teamName) {
      super(reportTo, teamName);
      this.teamBooklet = teamBooklet;
      this.evaluator = evaluator;
      this.problemId = problemId;
      this.division = division;
      this.teamName = teamName;
   }

   protected void createFramework(EvalPageStatusGUI statusGUI, EvalPageHelper helper) {
      this.statusGUI = statusGUI;
      this.helper = helper;
      GUIComponent parentComponent = null;
      if (reportTo.get(0)!=null) {
         parentComponent = reportTo.get(0).getGuiComponent();
      }
      GUIPage evalPage = (GUIPage)guiComponent;
      framework = new EvalPageGUIFramework(parentComponent, evalPage, this.statusGUI, this.helper);
   }

   // titles for all no display fields
   private String ProblemTitleName = "Problem";
   private String EvaluatorTitleName = "Evaluator";
   private String DivisionTitleName = "Division";
   private String TeamTitleName = "Team";

   public void createPageIdentifier(String pageName) {
      this.pageName = pageName;
      GUIComponent guiParent = guiComponent;
      int useWidth = guiParent.getUsableWidth();
      if (useWidth == 0) {
         useWidth = guiParent.getWidth();
      }
      GUIHorizontalContainer pageIdentifier = new GUIHorizontalContainer(guiParent, useWidth, identifierHeight, GUIComponent.BORDERS.RAISEDBEVEL);      

      // no display fields can only be readonly text area components
      // these form of course no reporters
      // first determine real dimensions of pageIdentifier
      int usableHeight = pageIdentifier.getUsableHeight();
      if (usableHeight == 0) {
         // guiComponent has not been created yet
         // estimate this value from the container height
         usableHeight = pageIdentifier.getHeight() - 3;
      }
      // now create no display fields
      // first the problem no display field
           GUITextReadOnlyArea problemTitle = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, ProblemTitleName);
      problemTitle.setFontSize(identifierFontSize);
      GUITextReadOnlyArea problemValue = new GUITextReadOnlyArea(pageIdentifier, 150, usableHeight, 
              GUIComponent.BORDERS.NONE, problemId);
      problemValue.setFontSize(identifierFontSize);
      // next the evaluator no display field
      GUITextReadOnlyArea evaluatorTitle = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, EvaluatorTitleName);
      evaluatorTitle.setFontSize(identifierFontSize);
      GUITextReadOnlyArea evaluatorValue = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, evaluator);
      evaluatorValue.setFontSize(identifierFontSize);
      // next the division no display field
      GUITextReadOnlyArea divisionTitle = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, DivisionTitleName);
      divisionTitle.setFontSize(identifierFontSize);
      GUITextReadOnlyArea divisionValue = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, division);
      divisionValue.setFontSize(identifierFontSize);
      // next the team no display field
      GUITextReadOnlyArea teamTitle = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, TeamTitleName);
      teamTitle.setFontSize(identifierFontSize);
      GUITextReadOnlyArea teamNameField = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, teamName);
      teamNameField.setFontSize(identifierFontSize);
      // last the page name no display field
      GUITextReadOnlyArea pageValue = new GUITextReadOnlyArea(pageIdentifier, 100, usableHeight,
              GUIComponent.BORDERS.NONE, this.pageName);
      pageValue.setFontSize(identifierFontSize);
   }

   public int[] alignWithString(GUIComponent titleStringComponent, String titleString) {
      // find size break points for the paragraphs 
      ArrayList<Integer> sizes = new ArrayList<Integer>();
      // find break point, i.e., transition to solid non-blank
      boolean allBlanks = true;
      int startPos = 0;
      // prepare font metrics
      Font font = titleStringComponent.getGuiComponent().getFont();
      int curSize = font.getSize();
      FontMetrics fm = titleStringComponent.getGuiComponent().getFontMetrics(
              new Font(font.getName(), font.getStyle(), curSize));
      for (int i = 0; i < titleString.length(); i++) {
         char thisChar = titleString.charAt(i);
         if (allBlanks) {
            // we are looking for the first non-blank, ignore blanks
            if (thisChar != ' ') {
               allBlanks = false;
            }
         } else {
            // we have a solid word, so we are looking for a blank now
            if (thisChar == ' ') {
               // found new word, so record old word
               String thisPart = titleString.substring(startPos, i);
               int stringWidth = fm.stringWidth(thisPart);
               sizes.add(stringWidth);
               startPos = i;
               allBlanks = true;
            }
         }
      }
      // record last part
      String thisPart = titleString.substring(startPos);
      int stringWidth = fm.stringWidth(thisPart);
      sizes.add(stringWidth);
      // transform to array
      int[] intSizes = new int[sizes.size()];
      for (int i = 0; i < sizes.size(); i++) {
         intSizes[i] = sizes.get(i);
         if (i == 0) {
            // bump up first section (assigned to first title component)
            intSizes[i] = 3 * intSizes[i] / 2;
         }
      }
      return intSizes;
   }

   @Override
   public void customize() {
      // nothing to do here, subclasses can overwrite this if they wish
   }

   @Override
   public void createDisplayFields() {
      // nothing to do here, subclasses can overwrite this if they wish
   }

   @Override
   public void createReporters() {
      // nothing to do here, subclasses can overwrite this if they wish
   }

   @Override
   public void createStaticFields() {
      // nothing to do here, subclasses can overwrite this if they wish
   }

   @Override
   public void createGUIComponent() {
      guiComponent = new GUIPage(FieldNames.STEP1_PAGE);
   }


   public void savePrintablePage(File parentDir, int pageCount) {
      // create the file name for this print out
      // Pxxx_teamName_pageName.PNG
      String name = "P" + pageCount + "_" + teamName + "_" + pageName + "." + IMAGE_FORMAT;
      File outputFile = new File(parentDir, name);
      // retrieve image to be printed out
      BufferedImage image = guiComponent.getPrintImage();
      // output image
      try {
         ImageIO.write(image, IMAGE_FORMAT, outputFile);
      } catch (Exception e) {
         MessagePopup.showMessage(guiComponent, "Unable to write file " + outputFile, "Error saving printable file", MessagePopup.MessageType.ERROR);
         FPSLogger.getLogger().log(Level.SEVERE, "Unable to save printable file " + outputFile, e);
      }
   }

   //<editor-fold defaultstate="collapsed" desc="getters and setters">
   public boolean isTeamBooklet() {
      return teamBooklet;
   }

   public void setTeamBooklet(boolean teamBooklet) {
      this.teamBooklet = teamBooklet;
   }

   /**
    * @return the evaluator
    */
   public String getEvaluator() {
      return evaluator;
   }

   /**
    * @param evaluator the evaluator to set
    */
   public void setEvaluator(String evaluator) {
      this.evaluator = evaluator;
   }

   /**
    * @return the problemId
    */
   public String getProblemId() {
      return problemId;
   }

   /**
    * @param problemId the problemId to set
    */
   public void setProblemId(String problemId) {
      this.problemId = problemId;
   }

   /**
    * @return the division
    */
   public String getDivision() {
      return division;
   }

   /**
    * @param division the division to set
    */
   public void setDivision(String division) {
      this.division = division;
   }

   public EvalPageGUIFramework getFramework() {
      return framework;
   }

   public EvalPageStatusGUI getStatusGUI() {
      return statusGUI;
   }

   public EvalPageHelper getHelper() {
      return helper;
   }

   //</editor-fold>
   /**
    * any value change only updates the completion status and the tab icon of this page
    */
   @Override
   public void setValue(String value) {
      updateCompleteTab();
   }

   /**
    * any value change only updates the completion status and the tab icon of this page
    */
   @Override
   public void setValue(int value) {
      updateCompleteTab();
   }

   private void updateCompleteTab() {
      ArrayList<ReportingUnit> beenThereToo = new ArrayList<ReportingUnit>();
      beenThereToo.add(this);
      updateComplete(true, beenThereToo);
      for (ReportingUnit reportTo : this.reportTo) {
         if (reportTo != null) {
            reportTo.updateComplete(beenThereToo);
         }
      }
      try {
         EvaluationBookletGUI bookletGUI = (EvaluationBookletGUI) reportTo.get(0).getGuiComponent();
         bookletGUI.updateComplete(complete, tabIndex);
         // update module status icon
         if (complete) {
            bookletGUI.setTabIcon(StatusIcons.doneIcon, tabIndex);
         } else {
            bookletGUI.setTabIcon(StatusIcons.notDoneIcon, tabIndex);
         }
      } catch (Exception e) {
         FPSLogger.getLogger().log(Level.INFO, "Attempting to update status icon in container that is not a tab", e);
      }
   }

   public void resize(float zoom) {
      framework.resize(zoom);
   }

   protected void addPageComponent(GUIComponent thisUnit) {
      pageComponents.add(thisUnit);
   }

   protected int[] threeChoiceLayout(int totalWidth) {
      int sectionWidth = totalWidth / 3;
      int[] layout = {sectionWidth, sectionWidth, sectionWidth};
      return layout;
   }

   protected int[] fourChoiceLayout(int totalWidth) {
      int sectionWidth = totalWidth / 4;
      int[] layout = {sectionWidth, sectionWidth, sectionWidth, sectionWidth};
      return layout;
   }

   protected int[] three_three_two_two_ChoiceLayout(int totalWidth) {
      int sectionWidth = totalWidth / 4;
      int third = sectionWidth / 3;
      int half = sectionWidth / 2;
      int[] layout = {third, third, third, third, third, third, half, half, half, half};
      return layout;
   }

   public abstract IntField getTotalField();

   public int getTabIndex() {
      return tabIndex;
   }

   public void setTabIndex(int tabIndex) {
      this.tabIndex = tabIndex;
   }

   public String getPageName() {
      return pageName;
   }

}
