/*
 * Builds the application's main parts in a fixed order. First comes a set manager, then a session
 * manager that is given that set manager and this object. Last comes the GUI framework, built from
 * the session GUI and the set manager's component.
 */
package selravo.bookletEvaluation.baseComponents;

import selravo.bookletEvaluation.guiComponents.SessionGUIFramework;

/**
 * BookletEvaluation is a booklet evaluation tool for scorers.  It sets up the
 * set manager, the session manager and the session GUI framework.
 *
 */
public class BookletEvaluation {
  private SetManager setManager;
  private SessionManager sessionManager; 
  private SessionGUIFramework sessionFramework;
      
  /**
   * This is an ordinary method, not a constructor, so the fields stay null and the getters return
   * null until it is called.
   */
  public void bookletEvaluation(){
    setManager = new SetManager();
    sessionManager = new SessionManager(setManager, this);
    sessionFramework = new SessionGUIFramework(sessionManager.getSessionGUI(), setManager.getGuiComponent(), this );
  }

  public SetManager getSetManager() {
    return setManager;
  }

  public SessionGUIFramework getSessionFramework() {
    return sessionFramework;
  }

  public SessionManager getSessionManager() {
    return sessionManager;
  }

}
