/*
 * Renders the printable paper-test suite into an in-memory PDF, one PDF page per printer page, and
 * reads the text back to check the page count and order. The suite is asked for page 0, 1, 2 and
 * so on until it answers NO_SUCH_PAGE, and the extracted text must show the teacher copies before
 * the pupil copies.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The printer pages of the paper tests, teacher copies first.
 */
public class PaperTestSuiteTest {

    @Test
    public void printDrawsTheChosenTestsPageByPage() throws Exception {
        // Only the second and third flags are set, which select addition and subtraction, so two
        // tests give two answer-key pages and two pupil pages.
        PaperTestSuite suite = new PaperTestSuite(Ui.pack(), new boolean[] {false, true, true, false});
        // Each printer page is drawn into a PDF page, so its text can be read back.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(document, out);
        document.open();
        int page = 0;
        while (true) {
            // A graphics sized to the A4 page in points is made on every pass, including the final
            // one whose print call returns NO_SUCH_PAGE.
            Graphics2D g = writer.getDirectContent().createGraphics(595, 842, new DefaultFontMapper());
            int result = suite.print(g, new PageFormat(), page);
            g.dispose();
            if (result == Printable.NO_SUCH_PAGE) {
                break;
            }
            document.newPage();
            page++;
        }
        document.close();
        assertEquals(4, page);
        PdfTextExtractor text = new PdfTextExtractor(new PdfReader(out.toByteArray()));
        String[] expected = {"Addition de décimaux : corrigé", "Soustraction de décimaux : corrigé", "Addition de décimaux", "Soustraction de décimaux"};
        for (int i = 0; i < 4; i++) {
            String t = text.getTextFromPage(i + 1);
            assertTrue(t, t.contains(expected[i]));
            // Only the pupil copies, pages three and four, carry the name line.
            assertEquals(t, i >= 2, t.contains("Nom et prénom"));
        }
    }
}
