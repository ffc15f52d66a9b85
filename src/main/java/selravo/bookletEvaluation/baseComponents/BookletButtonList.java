/*
 * Holds the booklet controllers that appear as buttons in a vertical panel and keeps their order
 * and ranks in step with that panel. Adding or removing a booklet calls update, which sorts and
 * numbers the controllers. It rebuilds the panel only when the sorted list differs from the list
 * last shown. The session manager supplies the maximum reportable rank and the current button, so
 * the two-argument constructor must be used before any add or update.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIBookletButton;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIVerticalContainer;

/**
   A class which manages the list of booklet buttons.  
   It splits out the buttons into a panel;
*/
public class BookletButtonList {
  private GUIVerticalContainer listPanel;
  /**
   * booklets holds the controllers in display order after each update, and oldList is the copy
   * that matches what the panel currently shows.
   */
  private ArrayList<BookletButtonController> booklets = new ArrayList<BookletButtonController>();
  private ArrayList<BookletButtonController> oldList = new ArrayList<BookletButtonController>();
  private SessionManager manager;

  /**
     constructor without a panel or manager
  */
  public BookletButtonList(){
  }
  
  /**
     constructor with the panel holding the buttons and the session manager
  */
  public BookletButtonList(GUIVerticalContainer panel, SessionManager sessionManager){
      listPanel = panel;
      manager = sessionManager;
  }


  public BookletButtonController addBooklet(String teamName, EvaluationBooklet booklet, Color thisColor){
      // The button spans the panel's usable width and starts with the not-done icon; the line
      // below places its text to the left of the icon.
      GUIBookletButton thisButton =
        new GUIBookletButton(listPanel,
                             listPanel.getUsableWidth(),  
                             SessionManager.BOOKLET_BUTTON_HEIGHT, 
                             GUIComponent.BORDERS.RAISEDBEVEL,
                             teamName,
                             StatusIcons.notDoneIcon,                              
                             thisColor);
      thisButton.getButton().setHorizontalTextPosition(SwingConstants.LEFT);
      thisButton.setToolTip("Evaluate booklet for " + teamName);
      BookletButtonController thisController = new BookletButtonController(thisButton, booklet, this, manager);
      addBooklet(thisController);
      return thisController;
 }

 public void addBooklet(BookletButtonController thisBooklet){
    booklets.add(thisBooklet);
    update();
 }

  public void removeBooklet(String teamName){
    BookletButtonController removeThis = null;
    // Matches on the team name text. If several booklets match, only the last one is removed, and
    // an unknown name changes nothing.
    for (BookletButtonController thisBooklet: booklets){
      if ( thisBooklet.getBooklet().getTeamName().contentEquals(teamName)){
        removeThis = thisBooklet;
      }
    }
    if (removeThis!=null){
      booklets.remove(removeThis);
      update();
    }
  }

  /**
   * Sorts the controllers by their own ordering before comparing, so rank 1 goes to whichever
   * controller that ordering puts first.
   */
  public void update(){
    /* keep an extra list (oldList).  If the sorted booklet list equals it, don't do anything.
       Otherwise rebuild the panel and set the old list as a copy of the current list of booklets
    */
     Collections.sort(booklets);
     int count = 1;
     int maxRank = manager.getBookletSet().getMaxReportableRank();
     
     // List equality compares elements in order, so ranks and button text are refreshed only when
     // membership or order changes.
     if (!booklets.equals(oldList)){
       oldList.clear();  // start afresh
       JPanel panel = (JPanel)listPanel.getGuiComponent();
       panel.removeAll();
       int reportedRank;
       for(BookletButtonController thisBooklet: booklets){
           reportedRank = count;
           // A positive maxRank caps the reported rank. With maxRank 3 and five booklets, the
           // ranks are 1 to 5 but the reported ranks are 1, 2, 3, 3, 3. A maxRank of zero or less
           // leaves the two equal.
           if (maxRank > 0) {
               reportedRank = Math.min(count, maxRank);
           }
           thisBooklet.getBooklet().setRank(count);
           thisBooklet.getBooklet().setReportedRank(reportedRank);
           GUIBookletButton bButton = thisBooklet.getButton();
           // A booklet with no positive total score still gets its rank fields set, but its button
           // text is not updated with a rank.
           if (thisBooklet.getBooklet().getTotalScore() > 0){
               bButton.setTeamRank(count);
               bButton.updateButtonText();
           }
           oldList.add(thisBooklet);
           panel.add(thisBooklet.getButton().getGuiComponent());
           count++;
       }
       // After removeAll and add, Swing needs revalidate and repaint to lay out and draw the new
       // button order.
       panel.revalidate();
       panel.repaint();
    }
  }
  
  public void deselectAll(){
      // Clears the manager's selection first, then shows every button as released.
      manager.setCurrentButton(null);
      for (BookletButtonController thisBooklet: booklets){
          thisBooklet.getButton().showReleased();
      }
  }

    public SessionManager getManager() {
        return manager;
    }
}
