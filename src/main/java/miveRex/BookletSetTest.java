/*
 * Shows a SetManager's GUI in a standalone window, built from six fixed evaluation steps and three
 * team codes. The frame is both the display container and, wrapped in a ReportingContainer, the
 * reporting target passed to the manager.
 */
package miveRex;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.JFrame;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.fpsutils.gui.GuiIcons;
import selravo.fpsutils.reporter.ReportingContainer;
import selravo.fpsutils.reporter.ReportingUnit;

public class BookletSetTest implements WindowListener
{

    public static void main(String[] args)
    {
        JFrame top = new JFrame();
        // Closing the frame ends the JVM instead of only hiding the window.
        top.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        ReportingUnit fake = new ReportingContainer(top);

        ArrayList<STEPS> steps = new ArrayList<STEPS>();
        steps.add(STEPS.Step1);
        steps.add(STEPS.Step2);
        steps.add(STEPS.Step3);
        steps.add(STEPS.Step4_5);
        steps.add(STEPS.Step6);
        steps.add(STEPS.Overall);

        ArrayList<String> teams = new ArrayList<String>();
        teams.add("S1"); teams.add("S2"); teams.add("S100");

        // The instance is discarded, so only its constructor runs, before the manager is built.
        new GuiIcons();
        SetManager set = new SetManager(fake, true, "me", "test", "senior", teams, steps, true, 3);
        // The manager's GUI object is unwrapped twice to reach the Swing component added to the
        // frame.
        top.add(set.getGuiComponent().getGuiComponent());
        top.pack();
        top.setVisible( true );
    }

    @Override
    public void windowActivated(WindowEvent arg0) { }

    /**
     * Exits the JVM once the window has closed; the other callbacks do nothing.
     */
    @Override
    public void windowClosed(WindowEvent arg0) { System.exit(0); }

    @Override
    public void windowClosing(WindowEvent arg0) { }

    @Override
    public void windowDeactivated(WindowEvent arg0) { }

    @Override
    public void windowDeiconified(WindowEvent arg0) { }

    @Override
    public void windowIconified(WindowEvent arg0) { }

    @Override
    public void windowOpened(WindowEvent arg0) { }
}
