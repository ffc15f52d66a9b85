/*
 * Registers the booklet evaluation jar with the desktop so that its assignment and result files
 * open with a double click. The constructor does all the work: it finds the jar's folder and the
 * operating system, then runs the Windows, Linux or macOS routine. Each routine writes launch
 * scripts, sample files and other artifacts only when they are missing or, for scripts, not newer
 * than the jar. Each routine counts what it newly created; if anything was, it opens a platform
 * help page through the help listener and shows a message. Any exception ends the setup with a
 * warning popup and a log entry.
 */
package selravo.bookletEvaluation.baseComponents;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.fpsutils.FileIO.BinaryFileWriter;
import selravo.fpsutils.FileIO.SmallFileWriter;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.base.Installer;
import selravo.fpsutils.gui.MessagePopup;

/**
 * Interact with desktop during installation to
 * <ul>
 * <li> Set up .azej and .rzej files to be opened by
     double-clicking on a desktop icon - open sample files
 * <li> set up an alias / short cut that ZipEval can be launched
 * </ul>
 */
public class FileClickSetup {
    private String ASSIGN_FILE_NAME = "assignSetup.azej";
    private String DESKTOP_NAME = "zipEval.desktop";
    private String JAR_NAME = "ZipEval2_1_0.jar";
    private String MIME_TYPE = "text/zip-eval";
    private String MIME_XML_FILE_NAME = "fps-zipEvalMime.xml";
    /**
     * The sample file names use the same extensions that the Linux MIME definition below globs
     * for.
     */
    private String RESULT_FILE_NAME = "resultSetup.rzej";
        
    // base name for the platform specific scripts
    private String SCRIPT_NAME_BASE = "ZipEval";
    /**
     * Linux and macOS share the .sh launcher name, but macOS places the script inside the app
     * bundle rather than in the jar folder.
     */
    private String SCRIPT_NAME_LINUX = SCRIPT_NAME_BASE + ".sh";
    private String SCRIPT_NAME_WINDOWS = SCRIPT_NAME_BASE + ".bat";
    private String SCRIPT_NAME_OSX = SCRIPT_NAME_BASE + ".sh";
    private String APPLESCRIPT_NAME_OSX = "macOsZipEval.txt";
    private String ICON_FILE_NAME = "ZipEvalLogo.png";
    private String OSX_ICON_NAME = "ZipEvalLogo.icns";
    private String OSX_SCRIPT_NAME = "macOSSetup.sh"; 
    private String OSX_AWK_FILE = "macOsInfoInstall.awk";

    private SessionManager manager;
    /**
     * The help page's link listener, used to show the finishing-instructions page relative to the
     * help home page.
     */
    private ActivatedHyperlinkListener helpListener;
    private String jarFileFolder = null;
    private File jarFile;
    private Logger useLogger;

    /**
     * Constructor
     *
     * @param m           // for error messages
     */
    public FileClickSetup(SessionManager m){
        useLogger = FPSLogger.getLogger();
        useLogger.log(Level.INFO, "Started setup");
        manager = m;
        WelcomePage wp = m.getHelpPage();
        // The manager's welcome page must already exist, because the help listener is fetched
        // before any setup runs.
        helpListener = wp.getHelpPage().getHyperlinkListener();
        try{
            jarFileFolder = Installer.getJarDirectory();
            // The jar's modification time decides whether the launch scripts are rewritten.
            jarFile = new File(jarFileFolder,JAR_NAME);
            
            // Get the OS
            String os = Installer.getOS();
            // OS names are matched by prefix or substring: "Windows" at the start, "nux" anywhere
            // for Linux, and "mac" in any case or "darwin" for macOS. Any other OS is only logged.
            useLogger.log(Level.INFO, "OS = " + os);
            
            // run the setup for the current OS
            
            if (os.startsWith("Windows")) {
                setupWindows();
            } else if(os.contains("nux")) {
                setupLinux();
            } else if (os.toLowerCase().contains("mac")||os.contains("darwin")){
                setupOsX();
            } else {
                useLogger.log(Level.WARNING, "Unexpected OS " + os);
            }
        } catch (Exception e){
            // Every exception from the platform routines lands here, so a failure partway through
            // leaves any files already written in place.
            MessagePopup.showMessage(manager.getSessionGUI(),
                                     "Unable to setup click on file ",
                                     "Startup Warning",
                                     MessagePopup.MessageType.WARNING);
            useLogger.log(Level.WARNING,"Problem getting information for file click setup", e);
        }
    }

    // --------------- Specific set up for each platform -------------------
    
    public void setupWindows() throws IOException{
        // Only newly created sample files are counted here. The script is not counted, so
        // rewriting the script alone shows no instructions.
        int showInstructions = 0;
        useLogger.log(Level.INFO, "setting up Windows");
        String useJarFileFolder;
        useJarFileFolder = jarFileFolder.substring(1);   // drop the leading character of the folder path
        File script = new File (useJarFileFolder,SCRIPT_NAME_WINDOWS);        
        // The batch file is rewritten when it is missing or when the jar is at least as new as it;
        // see fileIsNewer.
        if (fileIsNewer(jarFile,script)){
            useLogger.log(Level.INFO, "creating file " + script.getAbsolutePath());
            SmallFileWriter writer = new SmallFileWriter(script);
            // The folder is joined to the jar name with no separator, and %1 passes the
            // double-clicked file on to the jar.
            writer.writeln("java -jar " + useJarFileFolder + JAR_NAME +" %1");
            writer.close();
        }

        showInstructions += createSampleAssignmentFile();
        showInstructions += createSampleResultFile();
        
        if (showInstructions > 0){
            helpListener.loadRelativePage("windowsClickSetup.html");
            MessagePopup.showMessage(manager.getSessionGUI(),
                    "Follow the instructions in the help page to finish the setup",
                    "Finish Setup",
                    MessagePopup.MessageType.INFO);
            useLogger.log(Level.INFO, "Completed Windows setup");
        }
    }

    public void setupLinux() throws IOException{
        // Counts new MIME, desktop, sample and icon files; the xdg-mime commands run and the help
        // is shown only if at least one was created.
        int showInstructions = 0;
        useLogger.log(Level.INFO, "setting up Linux");
        
        File script = new File (jarFileFolder,SCRIPT_NAME_LINUX);
        if (fileIsNewer(jarFile,script)){
            SmallFileWriter writer = new SmallFileWriter(script);
            writer.writeln("java -jar " + jarFileFolder + JAR_NAME +" $1");
            writer.close();
            // The executable bit lets the desktop entry run the script directly.
            script.setExecutable(true);
        }
        useLogger.log(Level.INFO, "created script file" + script.getAbsolutePath());
        
        File mimeXML = new File(jarFileFolder,MIME_XML_FILE_NAME);
        // An existing MIME definition is never rewritten, even when the jar is newer.
        if (!mimeXML.exists()){
            SmallFileWriter writer = new SmallFileWriter( mimeXML);
            writer.writeln("<?xml version=\"1.0\"?>\n");
            writer.writeln(" <mime-info xmlns='http://www.freedesktop.org/standards/shared-mime-info'>");
            // Declares the custom MIME type and binds both the result and assignment extensions to
            // it.
            writer.writeln("   <mime-type type=\"" + MIME_TYPE  + "\">");
            writer.writeln("   <comment>File for ZipEval</comment>");
            writer.writeln("   <glob pattern=\"*.rzej\"/>");
            writer.writeln("   <glob pattern=\"*.azej\"/>");
            writer.writeln("  </mime-type>\n");
            writer.writeln(" </mime-info>");
            writer.close();
            showInstructions++;
            useLogger.log(Level.INFO, "Created mimeXML file " + mimeXML.getAbsolutePath());
        }

        String home = System.getProperty("user.home");
        // The desktop entry goes in the per-user applications folder under the home directory.
        String appFileName = home + "/.local/share/applications/" + DESKTOP_NAME;
        File applicationFile = new File(appFileName);
        if (!applicationFile.exists()){
            // Creates the applications folder if the user has none yet, before writing into it.
            applicationFile.getParentFile().mkdirs();
            
            SmallFileWriter writer = new SmallFileWriter(applicationFile);
            writer.writeln("[Desktop Entry]");
            writer.writeln("Type=Application");
            writer.writeln("Name=ZipEval");
            // %f hands the opened file's path to the script, which passes it on to the jar as $1.
            writer.writeln("Exec=" + script.getAbsolutePath() + " %f");
            writer.writeln("Comment=FPS GIPS Booklet Evaluation Tool");
            writer.writeln("Icon=" + jarFileFolder + "/" + ICON_FILE_NAME);
            writer.writeln("Terminal=false");
            writer.writeln("Categories=Education");
            writer.writeln("MimeType=" + MIME_TYPE);
            writer.writeln("Path=" + jarFileFolder);
            writer.close();
            applicationFile.setExecutable(true);
            showInstructions++;
            useLogger.log(Level.INFO, "Created application file " + applicationFile.getAbsolutePath());                    
        }
        
        showInstructions += createSampleAssignmentFile();
        showInstructions += createSampleResultFile();
        showInstructions += createIconFiles();
        
        if (showInstructions > 0){  // update if anything was made/changed
            // Installs the MIME definition for this user, then makes the desktop entry the default
            // handler for the type; the output of each command is only logged.
            String[] installCommand = {"xdg-mime", "install", "--mode", "user", mimeXML.getAbsolutePath()};
            useLogger.log(Level.INFO, "install command "  + String.join(" ", installCommand));
            String output = runCommand(installCommand);
            useLogger.log(Level.INFO, "Install command output" + output);
            
            String[] associateCommand = {"xdg-mime", "default", DESKTOP_NAME, MIME_TYPE};
            useLogger.log(Level.INFO, "Associate command " + String.join(" ", associateCommand));
            String associateOutput = runCommand(associateCommand);
            useLogger.log(Level.INFO, "Associate command output " + associateOutput);
            
            File linked = new File(home + "/Desktop/" + DESKTOP_NAME);
            // The desktop symbolic link is made only if none exists yet, so a later run does not
            // repeat ln.
            if (!linked.exists()){
                String[] linkCommand = {"ln", "-s", applicationFile.getAbsolutePath(), linked.getAbsolutePath()};
                useLogger.log(Level.INFO, "linkCommand " + String.join(" ", linkCommand));
                String linkOutput = runCommand(linkCommand); 
                useLogger.log(Level.INFO, "link command output " + linkOutput);
            }
            
            helpListener.loadRelativePage("linuxClickSetup.html");
            useLogger.log(Level.INFO, "loading web page");
            MessagePopup.showMessage(manager.getSessionGUI(),
                    "File associations should be complete.  If you are unable to open ZipEval by double-cliking on the sample files, follow the instructions in the help page to finish the setup",
                    "Finish Setup",
                    MessagePopup.MessageType.INFO);
            useLogger.log(Level.INFO, "Completed Linux setup");
        }
    }
  
  public void setupOsX() throws IOException {
      int showInstructions = 0;
      useLogger.log(Level.INFO, "setting up Os X");      
      // The app bundle is a folder in the jar folder, named after the script base with .app added.
      String appDirString = SCRIPT_NAME_BASE + ".app";
      File appDir = new File(jarFileFolder,appDirString);
      
      String rawScriptName = SCRIPT_NAME_BASE + ".scpt";
      // The bundle is built only once. The AppleScript resource is written to a temporary .scpt
      // file, compiled with osacompile, and the temporary file is then deleted.
      File rawScriptFile = new File(jarFileFolder,rawScriptName);
      
      // if the app doesn't exist, build it from the applescript
      if (!appDir.exists()){
          useLogger.log(Level.INFO, "appDir = " + appDir.getAbsolutePath());
          SmallFileWriter writer = new SmallFileWriter(rawScriptFile);
          writer.copyFromJarResource(APPLESCRIPT_NAME_OSX);
          writer.close();
          // compile the applescript into an app
          String[] compileCommand = {"osacompile", "-o", appDir.getAbsolutePath(), rawScriptFile.getAbsolutePath()};
          useLogger.log(Level.INFO, "compileCommand " + String.join(" ", compileCommand));
          String compileOutput = runCommand(compileCommand); 
          useLogger.log(Level.INFO, "link command output " + compileOutput); 
          rawScriptFile.delete();  // remove the script file
      }
      
      // add the access script commands to the app directory
      String scriptDirString = appDirString + "/Contents/Resources/Scripts";
      // The launcher script goes into the bundle's Scripts folder, which mkdirs creates together
      // with any missing parent folders.
      File scriptDir = new File(jarFileFolder, scriptDirString);
      if (!scriptDir.exists()){
          scriptDir.mkdirs();
          useLogger.log(Level.INFO, "Made directory " + scriptDir.getAbsolutePath());
      }
      
      File script = new File (scriptDir,SCRIPT_NAME_OSX);
      // The same rule as on the other platforms applies: the script is rewritten when missing or
      // when the jar is not older.
      if (fileIsNewer(jarFile,script)){
          SmallFileWriter writer = new SmallFileWriter(script);
          writer.writeln("#!/bin/bash");
          // Unlike the Linux and Windows scripts, this command puts a slash between the folder and
          // the jar name.
          writer.writeln("java -jar " + jarFileFolder + "/" + JAR_NAME +" $1");
          writer.close();
          script.setExecutable(true);
          useLogger.log(Level.INFO, "created script file" + script.getAbsolutePath());
      }
      
      // put the icon in the correct place
      String resourceDir = appDirString +"/Contents/Resources";
      File resources = new File(jarFileFolder,resourceDir);
      
      File iconFile = new File(resources,OSX_ICON_NAME);
      // Resources is the parent of the Scripts folder made above, so it usually exists by now and
      // a new icon is the usual trigger for the association step.
      if (!resources.exists()){
          showInstructions++;
          resources.mkdir();
          useLogger.log(Level.INFO, "Created directory " + resources.getAbsolutePath());
      }
      if (!iconFile.exists()){
          BinaryFileWriter writer = new BinaryFileWriter(iconFile);
          writer.copyFromJarResource(OSX_ICON_NAME);
          writer.close();
          showInstructions++;
          useLogger.log(Level.INFO, "Created icon file " + iconFile.getAbsolutePath());
      }
      
      // make .azej and results files open with the app
      if (showInstructions > 0){
          // Copies the setup shell script and its awk helper out of the jar, makes the script
          // executable and runs it, then deletes both. runCommand returns only after the script's
          // output streams close, so the files are removed after it runs.
          File setupScript = new File(jarFileFolder,OSX_SCRIPT_NAME);    // set up the script file
          File awkFile = new File(jarFileFolder, OSX_AWK_FILE);         // set up the awk file
          BinaryFileWriter scriptWriter = new BinaryFileWriter(setupScript);
          scriptWriter.copyFromJarResource(OSX_SCRIPT_NAME);
          scriptWriter.close();
          BinaryFileWriter awkWriter = new BinaryFileWriter(awkFile);
          awkWriter.copyFromJarResource(OSX_AWK_FILE);
          awkWriter.close();          
          
          // run the setup script
          runCommand("chmod", "+x", setupScript.getAbsolutePath());
          runCommand(setupScript.getAbsolutePath());
          
          // remove the files
          runCommand("rm", setupScript.getAbsolutePath());
          runCommand("rm", awkFile.getAbsolutePath());
      }          
      
      // Sample files are counted after the association step, so creating only these shows the help
      // page but does not rerun the setup script.
      showInstructions += createSampleAssignmentFile();
      showInstructions += createSampleResultFile();
      
      if (showInstructions > 0){
          helpListener.loadRelativePage("osXClickSetup.html");
          MessagePopup.showMessage(manager.getSessionGUI(),
                  "File associations should be complete.  If you are unable to open ZipEval by double-cliking on the sample files, follow the instructions in the help page to finish the setup",
                  "Finish Setup",
                  MessagePopup.MessageType.INFO);
          useLogger.log(Level.INFO, "Completed OsX setup");
      }
  }
  
  /**
   * Returns 1 when the sample is copied from the jar and 0 when it already existed, so callers can
   * sum the results to count new files.
   */
  public int createSampleAssignmentFile() throws IOException{
    int didIt = 0;
    File assignFile = new File(jarFileFolder,ASSIGN_FILE_NAME);
    if (!assignFile.exists()){
      SmallFileWriter writer = new SmallFileWriter(assignFile);            
      writer.copyFromJarResource("sampleAssign.azej");                      
      writer.close();    
      didIt = 1;
    }
    return didIt;
  }
  
  public int createSampleResultFile() throws IOException{
      int didIt = 0;
      File resultFile = new File(jarFileFolder,RESULT_FILE_NAME);
      if (!resultFile.exists()){
          SmallFileWriter writer = new SmallFileWriter(resultFile);            
          writer.copyFromJarResource("sampleResult.rzej");                       
          writer.close();
          didIt = 1;
      } 
      return didIt;
  }
  
  /**
   * Returns 1 if any listed icon was copied and 0 if all already existed; icons are copied with
   * the binary writer.
   */
  public int createIconFiles() throws IOException{
      String[] fileNames ={ICON_FILE_NAME} ;
      int didIt = 0;
      for (String thisFile: fileNames){
          File resultFile = new File(jarFileFolder,thisFile);
          if (!resultFile.exists()){
              BinaryFileWriter writer = new BinaryFileWriter(resultFile);            
              writer.copyFromJarResource(thisFile);                    
              writer.close();
              didIt = 1;
          } 
      }
      return didIt;
  }
  
    // run a command and collect its standard output and error output
    private String runCommand(String... command) throws IOException{
        // The result begins with the fixed label, followed by the lines of standard output and
        // then standard error, all joined with no separators; the exit status is never checked.
        StringBuilder sb = new StringBuilder("Exec results");
        String s;
        // Each element is one argument and no shell runs, so a path may contain spaces, but shell
        // features such as pipes are unavailable.
        Process p = Runtime.getRuntime().exec(command);
        
        BufferedReader stdInput = new BufferedReader(new 
                                                     InputStreamReader(p.getInputStream()));
        
        // Standard output is read to its end before standard error is read at all.
        BufferedReader stdError = new BufferedReader(new 
                                                     InputStreamReader(p.getErrorStream()));
        // read the output from the command
        while ((s = stdInput.readLine()) != null) {
            sb.append(s);
        }
        
        // read any errors from the attempted command
        while ((s = stdError.readLine()) != null) {
            sb.append(s);
        }
        stdInput.close();
        stdError.close();
        p.getOutputStream().close();
        return sb.toString();
    }
    
    /**
       Compare two files to see if a file is out of date.
       
       @param fileA    file to check
       @param fileB    file that may be more recent than fileA
       @return true    if fileB does not exist, or both files exist and fileA is not older than fileB.
    */
    private boolean fileIsNewer(File fileA, File fileB){
        // Example: a jar modified at time 2000 and a script at 1500 gives true, so the script is
        // rewritten; a script at 2500 gives false. Equal times give true, and an existing script
        // with a missing jar gives false.
        boolean newer = true;
        if (fileB.exists()){
            if (fileA.exists()){
                if (fileA.lastModified() < fileB.lastModified()){
                    newer = false;
                }  // else it's newer, just return true
            } else {
                newer = false;   // fileA does not exist
            }
        }  // else fileB does not exist, just return true
        return newer;
    }
}
