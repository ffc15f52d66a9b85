package selravo.bookletEvaluation.baseComponents;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.GUIPushButton;

/**
 * Starts the program's parts as ZipEval.main joins them and answers its popups the way a user
 * would: each shown option dialog is recorded and its first button (OK / Yes) pressed, or its
 * last button (No) when answerNo is set.
 */
public class ProgramFixture {
    public static final List<String> dialogs = Collections.synchronizedList(new ArrayList<>());
    public static volatile boolean answerNo = false;
    /** The file or folder that the next file chooser approves. */
    public static volatile java.io.File chooseFile;

    static {
        try {
            new FPSLogger("ZipEval");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Thread answerer = new Thread(ProgramFixture::answerDialogs);
        answerer.setDaemon(true);
        answerer.start();
    }

    public final BookletEvaluation program = new BookletEvaluation();
    public final SessionManager manager;

    public ProgramFixture() {
        onEdt(program::bookletEvaluation);
        manager = program.getSessionManager();
        dialogs.clear();
        answerNo = false;
        chooseFile = null;
    }

    /** The path of a file that ships with the program. */
    public static String resource(String name) {
        try {
            return new java.io.File(ProgramFixture.class.getResource("/" + name).toURI()).getPath();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads an assignment file as the start argument does. */
    public void loadAssignment(String path) {
        onEdt(() -> {
            try {
                manager.readAssignmentFile(path);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public List<String> teams() {
        List<String> teams = new ArrayList<>();
        for (selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet booklet : manager.getBookletSet().getBooklets()) {
            teams.add(booklet.getTeamName());
        }
        return teams;
    }

    /** Chooses the given column in each choice row of a Step 6 page. */
    public static void chooseStep6(Object step6, int column) {
        for (String row : new String[] {"relevanceChoice", "effectivenessChoice", "impactChoice", "humanenessChoice", "developmentChoice"}) {
            GUIComponent choices = field(step6, row);
            onEdt(components(choices.getGuiComponent(), javax.swing.JRadioButton.class).get(column)::doClick);
        }
    }

    /** The comment area of an evaluation page. */
    public static JTextComponent comment(selravo.bookletEvaluation.baseComponents.reporters.EvalPage page) {
        return components(page.getGuiComponent().getGuiComponent(), javax.swing.JTextArea.class).stream()
                .filter(JTextComponent::isEditable).findFirst().get();
    }

    public void close() {
        onEdt(() -> program.getSessionFramework().getTop().dispose());
    }

    public static void onEdt(Runnable action) {
        try {
            if (SwingUtilities.isEventDispatchThread()) action.run();
            else SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(GUIPushButton button) {
        onEdt(button.getButton()::doClick);
    }

    /** Selects an entry of a pulldown as the user does. */
    public static void choose(GUIComponent pulldown, int index) {
        onEdt(() -> ((javax.swing.JComboBox<?>) pulldown.getGuiComponent()).setSelectedIndex(index));
    }

    /** Types a text into a field as the user does. */
    public static void type(GUIComponent field, String text) {
        type((JTextComponent) field.getGuiComponent(), text);
    }

    public static void type(JTextComponent field, String text) {
        onEdt(() -> field.setText(text));
    }

    /** The Swing components of a type below a component, in the order they are laid out. */
    public static <T extends Component> List<T> components(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) found.addAll(components(child, type));
        }
        return found;
    }

    /** The texts of the buttons below a component that start with a pattern. */
    public static List<String> buttonTexts(Component root, String prefix) {
        List<String> texts = new ArrayList<>();
        for (AbstractButton button : components(root, AbstractButton.class)) {
            String text = button.getText();
            if (text != null && text.matches("(" + prefix + ").*")) texts.add(text);
        }
        return texts;
    }

    /** The tab titles of the first tabbed pane below a component. */
    public static List<String> tabTitles(Component root) {
        if (root instanceof JTabbedPane) {
            JTabbedPane tabs = (JTabbedPane) root;
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleAt(i));
            return titles;
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                List<String> titles = tabTitles(child);
                if (titles != null) return titles;
            }
        }
        return null;
    }

    /** Clicks the first button or check box below a component that shows the text. */
    public static void press(Component root, String text) {
        for (AbstractButton button : components(root, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                onEdt(button::doClick);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Class<?> type = owner.getClass();
            while (true) {
                try {
                    Field found = type.getDeclaredField(name);
                    found.setAccessible(true);
                    return (T) found.get(owner);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                    if (type == null) throw e;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pause() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answerDialogs() {
        while (true) {
            pause();
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    List<javax.swing.JFileChooser> choosers = components(window, javax.swing.JFileChooser.class);
                    if (!choosers.isEmpty() && chooseFile != null) {
                        dialogs.add(((JDialog) window).getTitle());
                        javax.swing.JFileChooser chooser = choosers.get(0);
                        SwingUtilities.invokeLater(() -> {
                            chooser.setSelectedFile(chooseFile);
                            chooser.approveSelection();
                        });
                        pause();
                        continue;
                    }
                    List<JButton> buttons = components(window, JButton.class);
                    List<JOptionPane> panes = components(window, JOptionPane.class);
                    if (buttons.isEmpty()) continue;
                    String message = panes.isEmpty() ? "" : String.valueOf(panes.get(0).getMessage());
                    dialogs.add(((JDialog) window).getTitle() + ": " + message);
                    JButton answer = answerNo ? buttons.get(buttons.size() - 1) : buttons.get(0);
                    SwingUtilities.invokeLater(answer::doClick);
                    pause();
                }
            }
        }
    }
}
