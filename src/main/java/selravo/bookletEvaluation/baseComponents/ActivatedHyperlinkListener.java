/*
 * Lets a JEditorPane browse linked help pages while keeping a stack of visited URLs. Clicks reach
 * loadURL through hyperlinkUpdate, and the back, home and relative-page methods also load only
 * through loadURL, which pushes a URL only after the pane accepts it. The stack's first element
 * serves as home, so loadHomePage and loadRelativePage need one URL already pushed, either by the
 * two-argument constructor or by a successful load.
 */
package selravo.bookletEvaluation.baseComponents;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Stack;
import java.util.logging.Level;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.MessagePopup;

public class ActivatedHyperlinkListener implements HyperlinkListener { 
  private JEditorPane editorPane;
  private Stack<URL> pageStack = new Stack<URL>();
    
  public ActivatedHyperlinkListener(JEditorPane editorPane) {
    this.editorPane = editorPane; 
  }
    
  public ActivatedHyperlinkListener(JEditorPane editorPane,  URL homePageURL){
    this.editorPane = editorPane;
    pageStack.push(homePageURL);
  }

  public void hyperlinkUpdate(HyperlinkEvent hyperlinkEvent) { 
    HyperlinkEvent.EventType type = hyperlinkEvent.getEventType(); 
    // Only a click (ACTIVATED) loads a page; the hover events ENTERED and EXITED are ignored.
    if (type == HyperlinkEvent.EventType.ACTIVATED) { 
      URL url = hyperlinkEvent.getURL();
      loadURL(url); 
    } 
  }
  
  public void loadURL(URL url){
    // The shown document is kept so that a failed load can restore it; the stack is left unchanged
    // on failure.
    Document doc = editorPane.getDocument(); 
    try { 
      editorPane.setPage(url); 
      pageStack.push(url);
    } catch (IOException ioException) {
        MessagePopup.showMessage(editorPane, 
                "Could not load file" + url.toString(), 
                "Help system error", 
                MessagePopup.MessageType.ERROR);
        FPSLogger.getLogger().log(Level.WARNING, "Unable to load help file " + url.toString(), ioException);
        editorPane.setDocument(doc); 
    } 
  }

  public void loadPreviousPage() {
    if (pageStack.size() < 2) return;  // only the page on screen is known, there is no previous one
    URL current = pageStack.pop();  // that's the current page
    URL previous = pageStack.pop();  // next to pop is the previous page
    // On success loadURL pushes the previous page back, so the top of the stack again names the
    // page on screen; on failure both are put back, as the current page stays on screen.
    int depth = pageStack.size();
    loadURL(previous);
    if (pageStack.size() == depth) {
      pageStack.push(previous);
      pageStack.push(current);
    }
  }
  
  public void loadHomePage(){
    URL thisURL = pageStack.firstElement();
    // loadURL then pushes the home URL again, so the stack ends up holding it twice.
    while (pageStack.size() > 1){
      pageStack.pop(); // clear the stack
    } 
    loadURL(thisURL);
  }

  public void loadRelativePage(String page) {
    URL homeURL = pageStack.firstElement();
    // For file:/opt/help/index.html the last slash is at index 9, so path is /opt/help and base is
    // file:/opt/help; page x.html then becomes file:/opt/help/x.html.
    int slashPoint = homeURL.getFile().lastIndexOf('/');
    String path = "";
    if (slashPoint > 0 ){
      path = homeURL.getFile().substring(0,slashPoint);
    }
    String host = homeURL.getAuthority() == null ? "" : "//" + homeURL.getAuthority();
    String base = homeURL.getProtocol() + ":" + host + path;
    
    try{
      String newURLString;
      if (!base.endsWith("/") && path.length()!=0){
        newURLString = base + "/" + page;
      } else {
        newURLString = base + page;
      }
      URL newURL = new URL(newURLString);
      loadURL(newURL);
    } catch (MalformedURLException e){
      FPSLogger.getLogger().log(Level.WARNING, "Improperly formed URL for help page " + page, e);
    }
  }
}
