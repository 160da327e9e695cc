/*
 * Tests the report window opened from the teacher's footer of a FeedbackPanel built for a user who
 * has done tests. Each test clicks a footer button and finds the FeedbackSavePanel in whichever
 * showing frame holds it. It then either saves a PDF and reads its text back with iText, or prints
 * and renders page 0 into an image through the panel's print method. Every frame is disposed after
 * each test, the report's own window included.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The teacher's report saved as a PDF, and printed.
 */
public class FeedbackSavePanelTest {

    private MainFrame frame;
    private FeedbackPanel feedback;

    @Before
    public void start() throws Exception {
        User user = Ui.finishedUser();
        frame = Ui.frame(user);
        feedback = Ui.show(frame, new FeedbackPanel(frame, Ui.pack(), user));
        // setProfFeedback is run through Ui.edt before each test, so the teacher's save and print
        // buttons are the ones clicked.
        Ui.edt(feedback::setProfFeedback);
    }

    @After
    public void stop() {
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    /** Clicks Save or Print in the teacher's footer and returns the panel of the window it opens. */
    private FeedbackSavePanel open(String button) throws Exception {
        Ui.click(feedback, button);
        for (Window w : Window.getWindows()) {
            // Only showing frames are searched, so windows already closed or hidden are skipped.
            FeedbackSavePanel panel = w.isShowing() && w instanceof Frame ? Ui.find(w, FeedbackSavePanel.class, null) : null;
            if (panel != null) {
                return panel;
            }
        }
        throw new AssertionError("no report window");
    }

    @Test
    public void okWritesThePupilsReportToThePdfChosen() throws Exception {
        FeedbackSavePanel panel = open("saveButton");
        File file = File.createTempFile("report", "");
        // The temp file only reserves a unique path; it is deleted, and the report is written to
        // that path plus ".pdf", which is where the reader looks.
        file.delete();
        Thread dialogs = Ui.answer(Ui.file(file), Ui.button("OK"));
        Ui.click(panel, "okButton");
        Ui.done(dialogs);
        assertFalse(panel.isShowing());

        PdfReader reader = new PdfReader(file.getPath() + ".pdf");
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        String text = "";
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text += extractor.getTextFromPage(page) + "\n";
        }
        // The report runs over more than one page and carries both tests' counts: 48 answered with
        // 24 right, and 28 answered with 14 right.
        assertTrue(reader.getNumberOfPages() > 1);
        assertTrue(text, text.contains("Rapport des tests passés par Jean Dupont le"));
        assertTrue(text, text.contains("Jean Dupont a répondu à 48 questions et a donné 24 bonnes réponses."));
        assertTrue(text, text.contains("Jean Dupont a répondu à 28 questions et a donné 14 bonnes réponses."));
        assertTrue(text, text.contains("Réponses de l'élève"));
        new File(file.getPath() + ".pdf").delete();
    }

    @Test
    public void printDrawsTheSamePages() throws Exception {
        FeedbackSavePanel panel = open("printButton");
        // Only the comparison test, without its answers: the report fits on one page.
        Ui.click(panel, "addCheckBox");
        Ui.click(panel, "ansCheckBox");
        // Without a printer, the print dialog says so and nothing is printed.
        Thread dialogs = Ui.answer(Ui.button("OK"));
        // With two boxes unticked, the dialog is answered with OK and the panel is then printed by
        // hand below.
        Ui.click(panel, "okButton");
        Ui.done(dialogs);
        BufferedImage image = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 595, 842);
        g.setColor(Color.BLACK);
        // Page 0 draws and page 1 is refused, so the report fits on one page; more than 1000
        // pixels of the white 595 × 842 image must end up non-white.
        assertEquals(Printable.PAGE_EXISTS, panel.print(g, new PageFormat(), 0));
        assertEquals(Printable.NO_SUCH_PAGE, panel.print(g, new PageFormat(), 1));
        int dark = 0;
        for (int y = 0; y < 842; y++) {
            for (int x = 0; x < 595; x++) {
                dark += image.getRGB(x, y) != Color.WHITE.getRGB() ? 1 : 0;
            }
        }
        assertTrue(dark > 1000);
    }
}
