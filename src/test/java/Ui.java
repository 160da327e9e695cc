import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows for the tests as a user would: buttons are clicked, boxes receive
 * mouse clicks and the modal dialogs that a job opens are answered from another thread.
 */
public class Ui {

    /** A step answers one modal dialog; it returns false when the dialog is not its own. */
    public interface Step {
        boolean answer(Window dialog);
    }

    static LanguagePack pack() throws Exception {
        return new LanguagePack("french");
    }

    static User user() {
        return new User("Jean", "Dupont", 5, User.SchoolType.Primary, 2015, 3, 12);
    }

    /**
     * A pupil who finished the comparison test (every other item right, the last one not
     * answered) and the addition test (every other item right).
     */
    static User finishedUser() {
        User user = user();
        ComparisonTest comp = new ComparisonTest();
        for (int i = 0; i < 48; i++) {
            ComparisonItem item = comp.getItem(i);
            item.answer(i % 2 == 0 ? item.getExpAnsInt() : item.getExpAnsInt() % 3 + 1);
        }
        AdditionTest add = new AdditionTest();
        for (int i = 0; i < 28; i++) {
            add.getItem(i).answer(i % 2 == 0 ? add.getItem(i).getExpAns() : "9,9");
        }
        user.setCompTest(comp);
        user.setAddTest(add);
        return user;
    }

    static MainFrame frame(User user) throws Exception {
        MainFrame frame = new MainFrame(pack());
        frame.setUser(user);
        frame.setVisible(true);
        return frame;
    }

    /** Shows a panel in the frame, as the panels do, and returns it. */
    static <T extends JPanel> T show(MainFrame frame, T panel) throws Exception {
        edt(() -> frame.setPanel(panel));
        return panel;
    }

    static JPanel current(MainFrame frame) throws Exception {
        return get(frame, "currentPanel");
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // looked up in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Clicks the button held in the named field of a panel. */
    static void click(Object panel, String button) throws Exception {
        AbstractButton b = get(panel, button);
        edt(b::doClick);
    }

    /** Sends a mouse click to a component, as the comparison boxes receive them. */
    static void clickBox(Component box) throws Exception {
        edt(() -> box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
    }

    interface Action {
        void run() throws Exception;
    }

    /** Runs an action on the event thread and waits for it; a modal dialog keeps it waiting. */
    static void edt(Action action) throws Exception {
        Exception[] thrown = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    /**
     * Answers the coming modal dialogs, one step each, in order. The returned thread ends once
     * every step has answered its dialog.
     */
    static Thread answer(Step... steps) {
        Thread t = new Thread(() -> {
            for (Step step : steps) {
                long end = System.currentTimeMillis() + 20000;
                boolean done = false;
                while (!done && System.currentTimeMillis() < end) {
                    for (Window w : Window.getWindows()) {
                        boolean[] ok = new boolean[1];
                        if (w instanceof Dialog && w.isShowing()) {
                            try {
                                SwingUtilities.invokeAndWait(() -> ok[0] = step.answer(w));
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                        if (ok[0]) {
                            done = true;
                            while (w.isShowing()) {
                                pause();
                            }
                            break;
                        }
                    }
                    pause();
                }
                if (!done) {
                    return;
                }
            }
            Thread.currentThread().setName("answered");
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** Clicks the button of that text in the dialog. */
    static Step button(String text) {
        return w -> {
            AbstractButton b = find(w, AbstractButton.class, text);
            if (b != null) {
                SwingUtilities.invokeLater(b::doClick);
            }
            return b != null;
        };
    }

    /** Chooses a file in a file chooser dialog. */
    static Step file(File file) {
        return w -> {
            JFileChooser fc = find(w, JFileChooser.class, null);
            if (fc != null) {
                fc.setSelectedFile(file);
                SwingUtilities.invokeLater(fc::approveSelection);
            }
            return fc != null;
        };
    }

    /** Types a password and clicks the button of that text. */
    static Step password(String pwd, String ok) {
        return w -> {
            JPasswordField pf = find(w, JPasswordField.class, null);
            if (pf != null) {
                pf.setText(pwd);
                return button(ok).answer(w);
            }
            return false;
        };
    }

    static void done(Thread dialogs) throws Exception {
        dialogs.join(30000);
        if (!dialogs.getName().equals("answered")) {
            throw new AssertionError("a dialog was not answered");
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return (T) child;
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
