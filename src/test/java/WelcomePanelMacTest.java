/*
 * Drives the welcome panel of a freshly shown main frame with no user: typing the names, ticking
 * test boxes, picking a birth date and pressing OK. The checks cover when OK is enabled, how the
 * day list follows the month and year, which tests reach the choice summary panel, and the PDF
 * written when paper tests are chosen. Each test gets its own frame, made before it and disposed
 * after it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The pupil's form, the choice of tests and the paper tests written to a PDF.
 */
public class WelcomePanelMacTest {

    private MainFrame frame;
    private WelcomePanelMac welcome;

    @Before
    public void start() throws Exception {
        frame = Ui.frame(null);
        welcome = (WelcomePanelMac) Ui.current(frame);
    }

    @After
    public void stop() {
        frame.dispose();
    }

    /**
     * Sets the text and then sends a key release, as typing would, so that the field's reaction to
     * keystrokes runs; setText alone raises no key event.
     */
    private void type(String field, String text) throws Exception {
        JTextField f = Ui.get(welcome, field);
        Ui.edt(() -> {
            f.setText(text);
            f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        });
    }

    private boolean okEnabled() throws Exception {
        return ((JButton) Ui.get(welcome, "okButton")).isEnabled();
    }

    @Test
    public void okWaitsForBothNamesAndATestThenHandsTheUserOn() throws Exception {
        // OK needs both names and at least one ticked test; a last name and the comparison box are
        // not enough.
        assertFalse(okEnabled());
        type("lastnameField", "Dupont");
        Ui.click(welcome, "compCheckBox");
        assertFalse(okEnabled());
        type("firstnameField", "Jean");
        assertTrue(okEnabled());
        Ui.click(welcome, "compCheckBox");
        assertFalse(okEnabled());
        Ui.click(welcome, "multCheckBox");
        JComboBox<?> year = Ui.get(welcome, "yearChooser");
        JComboBox<?> month = Ui.get(welcome, "monthChooser");
        JComboBox<?> day = Ui.get(welcome, "dayChooser");
        // February 2016 has 29 days and February 2015 has 28, so the day list is rebuilt when only
        // the year changes.
        Ui.edt(() -> {
            year.setSelectedItem(2016);
            month.setSelectedItem("02");
        });
        assertEquals(29, day.getItemCount());
        Ui.edt(() -> year.setSelectedItem(2015));
        assertEquals(28, day.getItemCount());
        Ui.edt(() -> day.setSelectedItem("14"));

        Ui.click(welcome, "okButton");
        ChoiceSummaryPanel summary = (ChoiceSummaryPanel) Ui.current(frame);
        User user = Ui.get(frame, "user");
        assertEquals("Jean", user.getFirstname());
        assertEquals("Dupont", user.getLastname());
        assertEquals(14, user.getBirthday());
        assertEquals(2, user.getBirthmonth());
        assertEquals(2015, user.getBirthyear());
        assertEquals(User.SchoolType.Primary, user.getSchoolType());
        // Flags are in the order comparison, addition, subtraction, multiplication; only
        // multiplication was left ticked.
        assertArrayEquals(new boolean[] {false, false, false, true}, (boolean[]) Ui.get(summary, "testsToDo"));
    }

    @Test
    public void allOperationsTicksAndClearsTheThree() throws Exception {
        type("lastnameField", "Dupont");
        type("firstnameField", "Jean");
        Ui.click(welcome, "allOpCheckBox");
        assertTrue(okEnabled());
        Ui.click(welcome, "allOpCheckBox");
        assertFalse(okEnabled());
        // The third click ticks the three operations again; clearing subtraction also clears the
        // all-operations box, and adding comparison leaves comparison, addition and
        // multiplication.
        Ui.click(welcome, "allOpCheckBox");
        Ui.click(welcome, "subCheckBox");
        assertFalse(((javax.swing.JCheckBox) Ui.get(welcome, "allOpCheckBox")).isSelected());
        Ui.click(welcome, "compCheckBox");
        Ui.click(welcome, "okButton");
        assertArrayEquals(new boolean[] {true, true, false, true}, (boolean[]) Ui.get(Ui.current(frame), "testsToDo"));
    }

    @Test
    public void paperTestsGoToAPdfTeacherCopiesFirst() throws Exception {
        // The temporary file is deleted at once so that only its unused name is kept; the export
        // writes to that path with .pdf added.
        File file = File.createTempFile("paper", "");
        file.delete();
        Ui.click(welcome, "paperTestRadioButton");
        Ui.click(welcome, "compCheckBox");
        Ui.click(welcome, "addCheckBox");
        // The answering thread starts before OK is clicked because the click waits on the event
        // thread while the modal dialogs are open: first the save-as-PDF button, then the file
        // chooser.
        Thread dialogs = Ui.answer(Ui.button("Enregistrer en PDF"), Ui.file(file));
        Ui.click(welcome, "okButton");
        Ui.done(dialogs);

        File pdf = new File(file.getPath() + ".pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        // Comparison takes three pages per copy and addition one, so the teacher copies fill pages
        // 1 to 4 and the pupil copies, with the name line, fill pages 5 to 8.
        assertEquals(8, reader.getNumberOfPages());
        PdfTextExtractor text = new PdfTextExtractor(reader);
        String[] expected = {"Comparaison de décimaux : corrigé", "Comparaison de décimaux : corrigé", "Comparaison de décimaux : corrigé",
            "Addition de décimaux : corrigé", "Comparaison de décimaux", "Comparaison de décimaux", "Comparaison de décimaux",
            "Addition de décimaux"};
        for (int page = 1; page <= 8; page++) {
            String t = text.getTextFromPage(page);
            assertTrue(t, t.contains(expected[page - 1]));
            assertEquals(t, page > 4, t.contains("Nom et prénom"));
        }
        pdf.delete();
    }
}
