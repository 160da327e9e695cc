/*
 * Covers what follows a finished test suite, each test starting from a MainFrame for a user who
 * has done tests, with every frame disposed afterwards. The pupil's view shows the summary, pie
 * charts and a coloured results table; the teacher's view, behind a password, adds a tab per test
 * and a CSV export. Two tests locate the manual: one beside the class directory, one after copying
 * the classes into a folder with a space and loading them through a new class loader. The rest
 * follow the end of the suite back to the menu and the choices offered when the window is closed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;

/**
 * The pupil's and the teacher's feedback, the export, the manual, the
 * end of the suite and the closing of the window.
 */
public class FeedbackTest {

    private MainFrame frame;
    private User user;

    @Before
    public void start() throws Exception {
        user = Ui.finishedUser();
        frame = Ui.frame(user);
    }

    @After
    public void stop() {
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    private JTabbedPane tabs(FeedbackPanel feedback) throws Exception {
        return Ui.get(feedback, "tabbedPane");
    }

    @Test
    public void thePupilSeesTheSummaryAndTheColouredAnswers() throws Exception {
        FeedbackPanel feedback = Ui.show(frame, new FeedbackPanel(frame, Ui.pack(), user));
        // The pupil's view has a single tab, no footer, and pie charts only for the tests done.
        assertEquals(1, tabs(feedback).getTabCount());
        assertFalse(((JPanel) Ui.get(feedback, "footerPanel")).isVisible());
        SummaryFeedbackPanel summary = Ui.get(feedback, "sumFBPanel");
        assertTrue(((PieChartPanel) Ui.get(summary, "compPieChartPanel")).isVisible());
        assertTrue(((PieChartPanel) Ui.get(summary, "addPieChartPanel")).isVisible());
        assertFalse(((PieChartPanel) Ui.get(summary, "subPieChartPanel")).isVisible());
        assertEquals("<html>Tu as répondu à 48 questions et tu as trouvé 24 bonnes réponses.</html>",
                ((javax.swing.JLabel) Ui.get(summary, "compTopLabel")).getText());
        // The results window is the showing frame other than the main one; its table has 49
        // comparison rows followed by 28 addition rows.
        Ui.click(summary, "resultsButton");
        JTable table = null;
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && f != frame) {
                table = Ui.find(((JFrame) f).getContentPane(), JTable.class, null);
            }
        }
        assertNotNull(table);
        assertEquals(49 + 28, table.getRowCount());
        // Comparison rows come first, in the order of passing: right, wrong, ..., not answered.
        assertEquals(new Color(47, 194, 32), foreground(table, 0));
        assertEquals(new Color(207, 40, 15), foreground(table, 1));
        // Row 48, the 49th comparison item, was left unanswered, which matches 48 answered in the
        // label above.
        assertEquals(new Color(16, 16, 16), foreground(table, 48));
    }

    private Color foreground(JTable table, int row) {
        // Prepares column 2 of the row with the table's own renderer and returns the foreground it
        // set.
        return table.prepareRenderer(table.getCellRenderer(row, 2), row, 2).getForeground();
    }

    @Test
    public void theTeacherViewNeedsThePasswordAndShowsOneTabATestAndExport() throws Exception {
        FeedbackPanel feedback = Ui.show(frame, new FeedbackPanel(frame, Ui.pack(), user));
        SummaryFeedbackPanel summary = Ui.get(feedback, "sumFBPanel");
        // The wrong password "abc" brings a message dismissed with OK and leaves one tab and no
        // export; "prof" adds the teacher's tab and shows exportButton.
        Thread dialogs = Ui.answer(Ui.password("abc", "OK"), Ui.button("OK"));
        Ui.click(summary, "profButton");
        Ui.done(dialogs);
        assertEquals(1, tabs(feedback).getTabCount());
        assertFalse(((AbstractButton) Ui.get(feedback, "exportButton")).isShowing());

        dialogs = Ui.answer(Ui.password("prof", "OK"));
        Ui.click(summary, "profButton");
        Ui.done(dialogs);
        assertEquals(2, tabs(feedback).getTabCount());
        assertTrue(((AbstractButton) Ui.get(feedback, "exportButton")).isShowing());
        CompFeedbackPanel comp = Ui.get(feedback, "cmpFBPanel");
        String bottom = ((javax.swing.JLabel) Ui.get(comp, "bottomLabel")).getText();
        assertTrue(bottom, bottom.contains("Profil"));

        File file = File.createTempFile("export", "");
        // The temp file only reserves a unique path; the export is read from that path plus
        // ".csv".
        file.delete();
        dialogs = Ui.answer(Ui.file(file));
        Ui.click(feedback, "exportButton");
        Ui.done(dialogs);
        File csv = new File(file.getPath() + ".csv");
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.get(0).startsWith("Jean Dupont "));
        assertEquals("Date de naissance : 12/3/2015", lines.get(1));
        assertEquals("Enseignement primaire, année 5", lines.get(2));
        assertEquals("Comparaison", lines.get(3));
        assertEquals(Ui.pack().getCpfColumnsTitles(), lines.get(4));
        int add = lines.indexOf("Addition");
        assertEquals(4 + 1 + 49 + 1, add);
        assertEquals(Ui.pack().getAdfColumnsTitles(), lines.get(add + 1));
        // Each row has as many fields as its header.
        assertEquals(lines.get(4).split(";").length, lines.get(5).split(";").length);
        assertEquals(lines.get(add + 1).split(";").length, lines.get(add + 2).split(";").length);
        csv.delete();
    }

    @Test
    public void theManualIsWhereTheButtonLooks() throws Exception {
        // The manual is looked for in the parent of the directory the classes come from.
        File classes = new File(FeedbackPanel.class.getProtectionDomain().getCodeSource().getLocation().getFile());
        File manual = new File(classes.getParentFile(), "manual.pdf");
        assertTrue(new PdfReader(manual.getPath()).getNumberOfPages() >= 1);
    }

    @Test
    public void theManualIsFoundInAFolderWhoseNameHasASpace() throws Exception {
        // The program's classes and the manual are copied into such a folder and loaded from it.
        Path classes = Paths.get(FeedbackPanel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path dir = Files.createTempDirectory("dossier du manuel");
        // Files.walk lists each directory before its contents, so copying a directory creates it
        // empty before its files are copied in.
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, dir.resolve("classes").resolve(classes.relativize(f).toString()));
            }
        }
        Files.copy(classes.resolveSibling("manual.pdf"), dir.resolve("manual.pdf"));
        URL itext = PdfReader.class.getProtectionDomain().getCodeSource().getLocation();
        // With the platform loader as parent, the test's own classpath is left out and each
        // program class comes from the copied folder; the iText location is added beside it.
        ClassLoader loader = new URLClassLoader(new URL[] {dir.resolve("classes").toUri().toURL(), itext}, ClassLoader.getPlatformClassLoader());
        Class<?> pack = loader.loadClass("LanguagePack");
        Class<?> mainFrame = loader.loadClass("MainFrame");
        Class<?> user = loader.loadClass("User");
        Class<?> school = loader.loadClass("User$SchoolType");
        Object lp = pack.getConstructor(String.class).newInstance("french");
        // The first public User constructor gets first name, last name, year 5, the first
        // SchoolType and the birth date as year, month and day, matching "12/3/2015" in the
        // export.
        Object u = user.getConstructors()[0].newInstance("Jean", "Dupont", 5, school.getEnumConstants()[0], 2015, 3, 12);
        Object feedback = loader.loadClass("FeedbackPanel").getConstructor(mainFrame, pack, user).newInstance(mainFrame.getConstructor(pack).newInstance(lp), lp, u);
        Method manual = feedback.getClass().getDeclaredMethod("manualButtonActionPerformed", ActionEvent.class);
        manual.setAccessible(true);
        // Under a bare display the desktop may not open the manual; its error names no path.
        String[] message = new String[1];
        // The handler keeps the text of a manual reading error and closes its window; if no such
        // dialog appears, message[0] stays null and String.valueOf gives "null", which passes.
        Ui.answer(w -> {
            JOptionPane pane = Ui.find(w, JOptionPane.class, null);
            if (pane != null && String.valueOf(pane.getMessage()).startsWith("Erreur de lecture du manuel")) {
                message[0] = (String) pane.getMessage();
                w.dispose();
                return true;
            }
            return false;
        });
        // The private button handler is called directly with a null event.
        Ui.edt(() -> manual.invoke(feedback, (Object) null));
        assertFalse(message[0], String.valueOf(message[0]).contains("manual.pdf"));
    }

    @Test
    public void theEndOfTheSuiteShowsTheResultsOrGoesBackToTheMenuWithThePupil() throws Exception {
        // Results from the end of the suite open the feedback with both tabs at once; terminate
        // and then menu return to the welcome panel with the pupil's names filled in.
        EndOfTestSuitePanel end = Ui.show(frame, new EndOfTestSuitePanel(frame, Ui.pack(), user));
        Ui.click(end, "resultsButton");
        FeedbackPanel feedback = (FeedbackPanel) Ui.current(frame);
        assertEquals(2, tabs(feedback).getTabCount());
        Ui.click(feedback, "terminateButton");
        Ui.click(Ui.current(frame), "menuButton");
        WelcomePanelMac welcome = (WelcomePanelMac) Ui.current(frame);
        assertEquals("Dupont", ((JTextField) Ui.get(welcome, "lastnameField")).getText());
        assertEquals("Jean", ((JTextField) Ui.get(welcome, "firstnameField")).getText());
    }

    private void close() throws Exception {
        // WINDOW_CLOSING is dispatched through Ui.edt to the frame, as a click on the close box
        // would send it.
        Ui.edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    public void closingTheWindowOffersTheFeedbackOnceATestIsDone() throws Exception {
        JPanel before = Ui.current(frame);
        // "Rester ici" keeps the panel shown before the close.
        Thread dialogs = Ui.answer(Ui.button("Rester ici"));
        close();
        Ui.done(dialogs);
        assertSame(before, Ui.current(frame));

        dialogs = Ui.answer(Ui.button("Voir les résultats"));
        close();
        Ui.done(dialogs);
        assertTrue(Ui.current(frame) instanceof FeedbackPanel);

        // With a fresh user who has done no test, the close dialog offers no "Voir les résultats",
        // and going back to the menu leaves a user without a comparison test.
        frame.setUser(Ui.user());
        boolean[] offered = {true};
        dialogs = Ui.answer(w -> {
            offered[0] = Ui.find(w, AbstractButton.class, "Voir les résultats") != null;
            return Ui.button("Revenir au menu principal").answer(w);
        });
        close();
        Ui.done(dialogs);
        assertFalse(offered[0]);
        assertTrue(Ui.current(frame) instanceof WelcomePanelMac);
        assertNull(((User) Ui.get(frame, "user")).getCompTest());
    }
}
