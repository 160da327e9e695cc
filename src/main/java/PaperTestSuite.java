/*
 * Lays out four arithmetic worksheets (comparison, addition, subtraction, multiplication) as
 * pages, either into a PDF through iText or onto printer pages through Java printing. The
 * `testsToDo` flags pick the tests; `generateTests` builds each chosen test once and fixes the
 * page index of each page. Answer-key pages get indices from 0, and student pages follow in the
 * same test order. `saveToPDF` draws every page in that order into one document. `printTests`
 * instead lets the printer job call `print` for each index. Every drawing method works through the
 * shared `g2d` field, so `saveToPDF` or `print` must set it first.
 */
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Implementing `Printable` lets a `PrinterJob` use this object as its page source. The same
 * drawing methods also serve the PDF path.
 */
public class PaperTestSuite implements Printable {

    /**
     * Stays null when the printing-only constructor is used. `saveToPDF` may swap it for a name
     * ending in ".pdf".
     */
    private File file = null;
    private LanguagePack languagePack;
    /**
     * Only entries 0 to 3 are read, so the array needs at least four. They select the comparison,
     * addition, subtraction and multiplication tests, in that order.
     */
    private boolean[] testsToDo;
    /**
     * There is one drawing surface for every draw method, which reads this field rather than
     * taking a parameter. For a PDF it is created once per document; when printing, each `print`
     * call replaces it with the printer's graphics.
     */
    private Graphics2D g2d;
    /**
     * Only `saveToPDF` sets this. `printComp` calls `newPage` on it only in PDF mode, so the
     * printing path never touches it.
     */
    private Document document;
    private int pgCpt = 0;
    private boolean[] testsToPrint;
    /**
     * Each test object stays null unless its flag in `testsToDo` is set. It is built once, so
     * answer-key and student pages show the same items.
     */
    private ComparisonTest cpt;
    private AdditionTest addt;
    private SubstractionTest subt;
    private MultiplicationTest mult;
    /**
     * A value of -1 marks a page that does not exist. Printer page indices start at 0, so `print`
     * never matches it. The comparison test takes three indices; each other test takes one.
     */
    private int compProfIndex1 = -1;
    private int compProfIndex2 = -1;
    private int compProfIndex3 = -1;
    private int compStudIndex1 = -1;
    private int compStudIndex2 = -1;
    private int compStudIndex3 = -1;
    private int addProfIndex = -1;
    private int addStudIndex = -1;
    private int subProfIndex = -1;
    private int subStudIndex = -1;
    private int multStudIndex = -1;
    private int multProfIndex = -1;

    /*
     * Constructor creating a paper test suite. Can be only used for printing, not to write to PDF.
     */
    public PaperTestSuite(LanguagePack languagePack, boolean[] testsToDo) {
        this.languagePack = languagePack;
        this.testsToDo = testsToDo;

        // This must run before `print` or `saveToPDF`, because it creates the test objects those
        // methods draw and assigns every page index.
        generateTests();
    }

    /*
     * Constructor creating a paper test suite. Can be used to write to PDF or to print.
     */
    public PaperTestSuite(File file, LanguagePack languagePack, boolean[] testsToDo) {
        this.file = file;
        this.languagePack = languagePack;
        this.testsToDo = testsToDo;

        generateTests();
    }

    /*
     * Writes Paper Tests to a PDF File
     */
    public void saveToPDF() {

        // The test is case-sensitive for only two spellings. For example, "quiz" becomes
        // "quiz.pdf", while "quiz.Pdf" becomes "quiz.Pdf.pdf".
        if (!file.getName().endsWith(".pdf") && !file.getName().endsWith(".PDF")) {
            file = new File(file.getAbsolutePath() + ".pdf");
        }

        // Zero margins on an A4 page let the graphics coordinates below cover the whole sheet.
        document = new Document(PageSize.A4, 0, 0, 0, 0);

        try {
            // A path that cannot be opened throws `FileNotFoundException`. That is an
            // `IOException`, so the second catch reports it.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file.getAbsolutePath()));
            document.open();

            PdfContentByte cb = writer.getDirectContent();

            // A single Graphics2D spans the full A4 page in points. The draw methods can then use
            // the same coordinates as on printer pages.
            g2d = cb.createGraphics(PageSize.A4.getWidth(), PageSize.A4.getHeight(), new DefaultFontMapper());

            // The first pass draws the answer-key pages, and the second pass draws the student
            // pages. This matches the order of the page indices used for printing.
            boolean profVersion = true;
            if (testsToDo[0]) {
                printComp(cpt, profVersion, false, 0);
                // A new page is started only when a later test will follow. This keeps a blank
                // page from appearing between the passes.
                if (testsToDo[1] || testsToDo[2] || testsToDo[3]) {
                    document.newPage();
                }
            }
            if (testsToDo[1]) {
                printAdd(addt, profVersion);
                if (testsToDo[2] || testsToDo[3]) {
                    document.newPage();
                }
            }
            if (testsToDo[2]) {
                printSub(subt, profVersion);
                if (testsToDo[3]) {
                    document.newPage();
                }
            }
            if (testsToDo[3]) {
                printMult(mult, profVersion);
            }

            // This break always separates the last answer-key page from the first student page.
            document.newPage();

            profVersion = false;
            if (testsToDo[0]) {
                printComp(cpt, profVersion, false, 0);
                if (testsToDo[1] || testsToDo[2] || testsToDo[3]) {
                    document.newPage();
                }
            }
            if (testsToDo[1]) {
                printAdd(addt, profVersion);
                if (testsToDo[2] || testsToDo[3]) {
                    document.newPage();
                }
            }
            if (testsToDo[2]) {
                printSub(subt, profVersion);
                if (testsToDo[3]) {
                    document.newPage();
                }
            }
            if (testsToDo[3]) {
                printMult(mult, profVersion);
            }

        } catch (DocumentException ex) {
            // Both failure paths log under the `FeedbackPanel` logger name and show the same
            // dialog. The document is then closed below, whether or not writing finished.
            Logger.getLogger(FeedbackPanel.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Unable to write the paper test.\nWriting aborted.", "Writing error", JOptionPane.ERROR_MESSAGE);
        } catch (IOException ex) {
            Logger.getLogger(FeedbackPanel.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Unable to write the paper test.\nWriting aborted.", "Writing error", JOptionPane.ERROR_MESSAGE);
        }

        // This runs after either catch as well, so a failed write still closes the document.
        document.close();
    }

    /*
     * Print a paper test (paper test suite not saved to a pdf)
     */
    public void printTests() {
        pgCpt = 0;
        testsToPrint = new boolean[testsToDo.length * 2];  // 2 pages printed for each test : student and professor versions
        for (int i = 0; i < testsToDo.length; i++) {
            testsToPrint[i] = testsToDo[i];
            testsToPrint[testsToDo.length + i] = testsToDo[i];
        }

        // If the user cancels, `printDialog` returns false and nothing is printed. When it returns
        // true, `print` drives calls back into `print(Graphics, PageFormat, int)` with indices 0,
        // 1, 2 and so on, until `NO_SUCH_PAGE` is returned.
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(this, getPageFormat());
        if (printJob.printDialog()) {
            try {
                printJob.print();
            } catch (PrinterException ex) {
                Logger.getLogger(FeedbackPanel.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Unable to print the paper tests.\nPrinting aborted.", "Printing error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * The page format of the printed pages, shared with the printed feedback report.
     */
    static PageFormat getPageFormat() {
        PageFormat pageFormat = new PageFormat();

        // The sizes in inches are converted to points at 72 per inch: 8.26 × 72 = 594.72 wide and
        // 11.69 × 72 = 841.68 high.
        double paperWidth = 8.26;
        double paperHeight = 11.69;
        Paper paper = new Paper();
        paper.setSize(paperWidth * 72.0, paperHeight * 72.0);
        // The printable area starts 36 points from the left edge at the very top. Since 594.72 −
        // 36 − 522.99 ≈ 35.73, the right margin is nearly equal to the left one.
        paper.setImageableArea(36.0, 0.0, 522.992125984252, 840.8897637795276);
        pageFormat.setPaper(paper);
        return pageFormat;
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // The printer graphics replace the shared field, so the draw methods below draw onto this
        // page. The page is rebuilt from the fields on every call, so repeated calls for one index
        // give the same output.
        g2d = (Graphics2D) g;
        // The shift moves the drawing left of and above the printable origin. With the format from
        // `getPageFormat`, the origin (36, 0) becomes a translation of (21, −10).
        g2d.translate(pf.getImageableX() - 15.0, pf.getImageableY() - 10.0);

        // Answer-key indices are checked before student ones. Since `generateTests` gives every
        // page a distinct index, the order only affects speed, not which page is drawn. For a
        // comparison page, the last argument tells `printComp` which of its three pages to draw.
        if (pageIndex == compProfIndex1) {
            printComp(cpt, true, true, 1);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == compProfIndex2) {
            printComp(cpt, true, true, 2);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == compProfIndex3) {
            printComp(cpt, true, true, 3);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == addProfIndex) {
            printAdd(addt, true);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == subProfIndex) {
            printSub(subt, true);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == multProfIndex) {
            printMult(mult, true);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == compStudIndex1) {
            printComp(cpt, false, true, 1);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == compStudIndex2) {
            printComp(cpt, false, true, 2);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == compStudIndex3) {
            printComp(cpt, false, true, 3);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == addStudIndex) {
            printAdd(addt, false);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == subStudIndex) {
            printSub(subt, false);
            return Printable.PAGE_EXISTS;
        } else if (pageIndex == multStudIndex) {
            printMult(mult, false);
            return Printable.PAGE_EXISTS;
        } else {
            return Printable.NO_SUCH_PAGE;
        }
    }

    /**
     * The comparison test spans three answer-key pages (0 to 2), and each other test spans one. An
     * answer-key index counts the answer-key pages of the selected tests before it. A student
     * index adds the total number of answer-key pages to the same count. For example, with all
     * four tests there are six answer-key pages (0 to 5), and the student pages are comparison 6
     * to 8, addition 9, subtraction 10 and multiplication 11.
     */
    private void generateTests() {
        if (testsToDo[0]) {
            cpt = new ComparisonTest();
            compProfIndex1 = 0;
            compProfIndex2 = 1;
            compProfIndex3 = 2;
            // The first student comparison page follows 3 + k answer-key pages, where k is how
            // many of the other three tests are chosen. That gives 6, 5, 4 or 3 for k = 3, 2, 1 or
            // 0. The final else covers exactly one other test.
            if (testsToDo[1] && testsToDo[2] && testsToDo[3]) {
                compStudIndex1 = 6;
                compStudIndex2 = 7;
                compStudIndex3 = 8;
            } else if ((testsToDo[1] && testsToDo[2]) || (testsToDo[1] && testsToDo[3]) || (testsToDo[2] && testsToDo[3])) {
                compStudIndex1 = 5;
                compStudIndex2 = 6;
                compStudIndex3 = 7;
            } else if (!testsToDo[1] && !testsToDo[3] && !testsToDo[2]) {
                compStudIndex1 = 3;
                compStudIndex2 = 4;
                compStudIndex3 = 5;
            } else {
                compStudIndex1 = 4;
                compStudIndex2 = 5;
                compStudIndex3 = 6;
            }
        }
        if (testsToDo[1]) {
            addt = new AdditionTest();
            // With comparison chosen, addition comes after three comparison pages. Its student
            // page is 7 + the number of subtraction and multiplication tests chosen. Without
            // comparison it is 1 + that number; for example, addition and subtraction alone give 0
            // and 2.
            if (testsToDo[0]) {
                addProfIndex = 3;
                if (testsToDo[2] && testsToDo[3]) {
                    addStudIndex = 9;
                } else if (!testsToDo[2] && !testsToDo[3]) {
                    addStudIndex = 7;
                } else {
                    addStudIndex = 8;
                }
            } else {
                addProfIndex = 0;
                if (testsToDo[2] && testsToDo[3]) {
                    addStudIndex = 3;
                } else if (!testsToDo[2] && !testsToDo[3]) {
                    addStudIndex = 1;
                } else {
                    addStudIndex = 2;
                }
            }
        }
        if (testsToDo[2]) {
            subt = new SubstractionTest();
            // Subtraction's answer-key index is 3 per comparison plus 1 for addition. Its student
            // index counts every answer-key page plus the student pages before it. For example,
            // comparison plus subtraction gives answer-key pages 0 to 3, student comparison 4 to 6
            // and student subtraction 7, or 8 when multiplication adds an answer-key page.
            if (testsToDo[0] && testsToDo[1]) {
                subProfIndex = 4;
                if (testsToDo[3]) {
                    subStudIndex = 10;
                } else {
                    subStudIndex = 9;
                }
            } else if (testsToDo[0]) {
                subProfIndex = 3;
                if (testsToDo[3]) {
                    subStudIndex = 8;
                } else {
                    subStudIndex = 7;
                }
            } else {
                if (testsToDo[1]) {
                    subProfIndex = 1;
                    if (testsToDo[3]) {
                        subStudIndex = 4;
                    } else {
                        subStudIndex = 3;
                    }
                } else {
                    subProfIndex = 0;
                    if (testsToDo[3]) {
                        subStudIndex = 2;
                    } else {
                        subStudIndex = 1;
                    }
                }
            }
        }
        if (testsToDo[3]) {
            mult = new MultiplicationTest();
            // Multiplication is always the last page of each set. Its answer-key index equals the
            // answer-key pages before it, and its student index is twice that plus 1. For example,
            // comparison alone gives 3 and 7, and addition with subtraction gives 2 and 5.
            if (testsToDo[0] && testsToDo[1] && testsToDo[2]) {
                multProfIndex = 5;
                multStudIndex = 11;
            } else if (testsToDo[0] && (testsToDo[1] || testsToDo[2])) {
                multProfIndex = 4;
                multStudIndex = 9;
            } else if (testsToDo[0]) {
                multProfIndex = 3;
                multStudIndex = 7;
            } else if (testsToDo[1] && testsToDo[2]) {
                multProfIndex = 2;
                multStudIndex = 5;
            } else if (testsToDo[1] || testsToDo[2]) {
                multProfIndex = 1;
                multStudIndex = 3;
            } else {
                multProfIndex = 0;
                multStudIndex = 1;
            }
        }
    }

    /**
     * In PDF mode (`printOrSave` false) all three pages are drawn in one call, with a new document
     * page started between them. In print mode only the page numbered `page` (1 to 3) is drawn,
     * since the printer asks for each index separately. Items 0 to 21 go on page 1, 22 to 43 on
     * page 2, and 44 to 48 on page 3, so `cpt` must supply 49 items.
     */
    private void printComp(ComparisonTest cpt, boolean profVersion, boolean printOrSave, int page) {

        // Each box is h high, but rows are placed 2 × h apart, which leaves a blank row between
        // boxes. The eleventh row (i = 10) starts at 120 + 600 = 720 and ends at 750, where the
        // middle divider line stops.
        int h = 30;  // row height
        int w = 150; // column width
        int x = 80;    // x position (upper left corner)
        int y = 120;  // y position (upper left corner)

        // The same layout code repeats for each page. Only the item offset, the page label and the
        // row counts on page 3 change.
        if (!printOrSave || page == 1) {

            // "1st" part of page
            g2d.drawLine(20, 30, 550, 30);

            if (profVersion) {
                g2d.drawString(languagePack.getCompPapTitle() + " : " + languagePack.getCompPapCorrection(), 150, 60);
            } else {
                g2d.drawString(languagePack.getCompPapName() + " ...................................................................", 25, 25);
                g2d.drawString(languagePack.getCompPapTitle(), 200, 60);
            }
            g2d.drawString(languagePack.getCompPapRule(), 40, 90);
            g2d.drawLine(300, 120, 300, 750);

            // The left column holds items 0 to 10. The right column, drawn at x = 380, holds items
            // 11 to 21.
            for (int i = 0; i < 11; i++) {
                if (profVersion) {
                    // The stored type is shown plus one, so a type of 0 prints as 1.
                    g2d.drawString(languagePack.getCompPapType() + " " + (cpt.getItem(i).getType() + 1), x - 50, y + 2 * i * h + 20);
                    // On answer keys an ellipse circles the expected answer. A value of 1 marks
                    // the first number (drawn at x + 10), and 3 marks the second number (drawn at
                    // x + 110). A value of 2 marks the middle, where an "=" is also written. Any
                    // other value leaves the item unmarked.
                    if (cpt.getItem(i).getExpAnsInt() == 1) {
                        g2d.draw(new Ellipse2D.Double(x + 5, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i).getExpAnsInt() == 2) {
                        g2d.drawString("=", x + 70, y + 2 * i * h + 20);
                        g2d.draw(new Ellipse2D.Double(x + 55, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i).getExpAnsInt() == 3) {
                        g2d.draw(new Ellipse2D.Double(x + 105, y + 2 * i * h + 5, 40, 20));
                    }
                }
                // Both versions draw the box and the two numbers. The student version only lacks
                // the type label and the circled answer.
                g2d.draw(new Rectangle2D.Double(x, y + 2 * i * h, w, h));
                g2d.drawString(cpt.getItem(i).getNb1(), x + 10, y + 2 * i * h + 20);
                g2d.drawString(cpt.getItem(i).getNb2(), x + 110, y + 2 * i * h + 20);
            }
            x = 380;
            for (int i = 0; i < 11; i++) {
                if (profVersion) {
                    g2d.drawString(languagePack.getCompPapType() + " " + (cpt.getItem(i + 11).getType() + 1), x - 50, y + 2 * i * h + 20);
                    if (cpt.getItem(i + 11).getExpAnsInt() == 1) {
                        g2d.draw(new Ellipse2D.Double(x + 5, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 11).getExpAnsInt() == 2) {
                        g2d.drawString("=", x + 70, y + 2 * i * h + 20);
                        g2d.draw(new Ellipse2D.Double(x + 55, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 11).getExpAnsInt() == 3) {
                        g2d.draw(new Ellipse2D.Double(x + 105, y + 2 * i * h + 5, 40, 20));
                    }
                }
                g2d.draw(new Rectangle2D.Double(x, y + 2 * i * h, w, h));
                g2d.drawString(cpt.getItem(i + 11).getNb1(), x + 10, y + 2 * i * h + 20);
                g2d.drawString(cpt.getItem(i + 11).getNb2(), x + 110, y + 2 * i * h + 20);
            }

            // The page label, the line at y 800 and the line at y 820 are drawn at the same spots
            // on every worksheet page.
            g2d.drawString(languagePack.getCompPapPage() + " 1/3", 450, 780);
            g2d.drawString(languagePack.getCompPapCpr(), 25, 800);
            g2d.drawString(languagePack.getCompPapDvlp(), 25, 820);

            // In PDF mode the next part draws at the same coordinates, so it must start on a new
            // document page. In print mode the printer owns the page, and the other parts are
            // skipped by their page checks.
            if (!printOrSave) {
                g2d.dispose();
                document.newPage();
            }

        }

        // Page 2 resets x to the left column, because the previous part left it at 380.
        if (!printOrSave || page == 2) {

            // "2nd" part of page
            g2d.drawLine(20, 30, 550, 30);

            if (profVersion) {
                g2d.drawString(languagePack.getCompPapTitle() + " : " + languagePack.getCompPapCorrection(), 150, 60);
            } else {
                g2d.drawString(languagePack.getCompPapName() + " ...................................................................", 25, 25);
                g2d.drawString(languagePack.getCompPapTitle(), 200, 60);
            }
            g2d.drawString(languagePack.getCompPapRule(), 40, 90);
            g2d.drawLine(300, 120, 300, 750);

            x = 80;
            for (int i = 0; i < 11; i++) {
                if (profVersion) {
                    g2d.drawString(languagePack.getCompPapType() + " " + (cpt.getItem(i + 22).getType() + 1), x - 50, y + 2 * i * h + 20);
                    if (cpt.getItem(i + 22).getExpAnsInt() == 1) {
                        g2d.draw(new Ellipse2D.Double(x + 5, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 22).getExpAnsInt() == 2) {
                        g2d.drawString("=", x + 70, y + 2 * i * h + 20);
                        g2d.draw(new Ellipse2D.Double(x + 55, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 22).getExpAnsInt() == 3) {
                        g2d.draw(new Ellipse2D.Double(x + 105, y + 2 * i * h + 5, 40, 20));
                    }
                }
                g2d.draw(new Rectangle2D.Double(x, y + 2 * i * h, w, h));
                g2d.drawString(cpt.getItem(i + 22).getNb1(), x + 10, y + 2 * i * h + 20);
                g2d.drawString(cpt.getItem(i + 22).getNb2(), x + 110, y + 2 * i * h + 20);
            }
            x = 380;
            for (int i = 0; i < 11; i++) {
                if (profVersion) {
                    g2d.drawString(languagePack.getCompPapType() + " " + (cpt.getItem(i + 33).getType() + 1), x - 50, y + 2 * i * h + 20);
                    if (cpt.getItem(i + 33).getExpAnsInt() == 1) {
                        g2d.draw(new Ellipse2D.Double(x + 5, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 33).getExpAnsInt() == 2) {
                        g2d.drawString("=", x + 70, y + 2 * i * h + 20);
                        g2d.draw(new Ellipse2D.Double(x + 55, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 33).getExpAnsInt() == 3) {
                        g2d.draw(new Ellipse2D.Double(x + 105, y + 2 * i * h + 5, 40, 20));
                    }
                }
                g2d.draw(new Rectangle2D.Double(x, y + 2 * i * h, w, h));
                g2d.drawString(cpt.getItem(i + 33).getNb1(), x + 10, y + 2 * i * h + 20);
                g2d.drawString(cpt.getItem(i + 33).getNb2(), x + 110, y + 2 * i * h + 20);
            }

            g2d.drawString(languagePack.getCompPapPage() + " 2/3", 450, 780);
            g2d.drawString(languagePack.getCompPapCpr(), 25, 800);
            g2d.drawString(languagePack.getCompPapDvlp(), 25, 820);

            if (!printOrSave) {
                g2d.dispose();
                document.newPage();
            }

        }

        // Page 3 holds only five items: three on the left and two on the right. A new page is not
        // started after it, because `saveToPDF` decides whether another page follows.
        if (!printOrSave || page == 3) {

            // "3rd" part of page
            g2d.drawLine(20, 30, 550, 30);

            if (profVersion) {
                g2d.drawString(languagePack.getCompPapTitle() + " : " + languagePack.getCompPapCorrection(), 150, 60);
            } else {
                g2d.drawString(languagePack.getCompPapName() + " ...................................................................", 25, 25);
                g2d.drawString(languagePack.getCompPapTitle(), 200, 60);
            }
            g2d.drawString(languagePack.getCompPapRule(), 40, 90);
            // The divider is shortened to fit the three left rows. The third row (i = 2) starts at
            // 120 + 120 = 240 and ends at 270.
            g2d.drawLine(300, 120, 300, 270);

            x = 80;
            // Items 44 to 46 fill the left column and 47 to 48 the right. This covers indices 44
            // to 48, so items beyond 48 are never drawn.
            for (int i = 0; i < 3; i++) {
                if (profVersion) {
                    g2d.drawString(languagePack.getCompPapType() + " " + (cpt.getItem(i + 44).getType() + 1), x - 50, y + 2 * i * h + 20);
                    if (cpt.getItem(i + 44).getExpAnsInt() == 1) {
                        g2d.draw(new Ellipse2D.Double(x + 5, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 44).getExpAnsInt() == 2) {
                        g2d.drawString("=", x + 70, y + 2 * i * h + 20);
                        g2d.draw(new Ellipse2D.Double(x + 55, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 44).getExpAnsInt() == 3) {
                        g2d.draw(new Ellipse2D.Double(x + 105, y + 2 * i * h + 5, 40, 20));
                    }
                }
                g2d.draw(new Rectangle2D.Double(x, y + 2 * i * h, w, h));
                g2d.drawString(cpt.getItem(i + 44).getNb1(), x + 10, y + 2 * i * h + 20);
                g2d.drawString(cpt.getItem(i + 44).getNb2(), x + 110, y + 2 * i * h + 20);
            }
            x = 380;
            for (int i = 0; i < 2; i++) {
                if (profVersion) {
                    g2d.drawString(languagePack.getCompPapType() + " " + (cpt.getItem(i + 47).getType() + 1), x - 50, y + 2 * i * h + 20);
                    if (cpt.getItem(i + 47).getExpAnsInt() == 1) {
                        g2d.draw(new Ellipse2D.Double(x + 5, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 47).getExpAnsInt() == 2) {
                        g2d.drawString("=", x + 70, y + 2 * i * h + 20);
                        g2d.draw(new Ellipse2D.Double(x + 55, y + 2 * i * h + 5, 40, 20));
                    } else if (cpt.getItem(i + 47).getExpAnsInt() == 3) {
                        g2d.draw(new Ellipse2D.Double(x + 105, y + 2 * i * h + 5, 40, 20));
                    }
                }
                g2d.draw(new Rectangle2D.Double(x, y + 2 * i * h, w, h));
                g2d.drawString(cpt.getItem(i + 47).getNb1(), x + 10, y + 2 * i * h + 20);
                g2d.drawString(cpt.getItem(i + 47).getNb2(), x + 110, y + 2 * i * h + 20);
            }

            g2d.drawString(languagePack.getCompPapPage() + " 3/3", 450, 780);
            g2d.drawString(languagePack.getCompPapCpr(), 25, 800);
            g2d.drawString(languagePack.getCompPapDvlp(), 25, 820);

            if (!printOrSave) {
                g2d.dispose();
            }
        }
    }

    /**
     * This draws one page whose layout matches `printSub` and `printMult`, differing only in the
     * operator sign and the item count. It ends by disposing the shared graphics, so `saveToPDF`
     * starts the next page afterwards.
     */
    private void printAdd(AdditionTest addt, boolean profVersion) {

        // Prints the test title and rule
        g2d.drawLine(20, 30, 550, 30);
        if (profVersion) {
            g2d.drawString(languagePack.getAddPapTitle() + " : " + languagePack.getAddPapCorrection(), 170, 60);
        } else {
            g2d.drawString(languagePack.getAddPapName() + " ...................................................................", 25, 25);
            g2d.drawString(languagePack.getAddPapTitle(), 220, 60);
        }
        g2d.drawString(languagePack.getAddPapRule(), 40, 90);
        g2d.drawLine(300, 120, 300, 750);

        // Prints 28 addition items (14 in each of the 2 columns)
        int h = 23;  // row height
        int w = 150; // column width
        int x = 80;    // x position (upper left corner)
        int y = 120;  // y position (upper left corner)
        // Rows are 2 × 23 = 46 points apart. The last left row (i = 13) has its baseline at 120 +
        // 598 + 20 = 738. Items 0 to 13 fill the left column, and items 14 to 27 fill the right at
        // x = 380.
        for (int i = 0; i < 14; i++) {
            g2d.drawString(addt.getItem(i).getNb1() + " + " + addt.getItem(i).getNb2(), x, y + 2 * i * h + 20);
            if (profVersion) {
                // On answer keys the type label sits 55 points left of the item. A short vertical
                // line at x − 5 separates the label from the item, and the expected answer follows
                // the "=".
                g2d.drawString(languagePack.getAddPapType() + " " + (addt.getItem(i).getType() + 1) + "  ", x - 55, y + 2 * i * h + 20);
                g2d.drawLine(x - 5, y + 2 * i * h + 3, x - 5, y + 2 * i * h + 27);
                g2d.drawString("=   " + addt.getItem(i).getExpAns(), x + 80, y + 2 * i * h + 20);
            } else {
                // The student version gets a dotted blank where the answer goes, and no type
                // label.
                g2d.drawString("= ..................", x + 80, y + 2 * i * h + 20);
            }
        }
        x = 380;
        for (int i = 0; i < 14; i++) {
            g2d.drawString(addt.getItem(i + 14).getNb1() + " + " + addt.getItem(i + 14).getNb2(), x, y + 2 * i * h + 20);
            if (profVersion) {
                g2d.drawString(languagePack.getAddPapType() + " " + (addt.getItem(i + 14).getType() + 1) + "  ", x - 55, y + 2 * i * h + 20);
                g2d.drawLine(x - 5, y + 2 * i * h + 3, x - 5, y + 2 * i * h + 27);
                g2d.drawString("=   " + addt.getItem(i + 14).getExpAns(), x + 80, y + 2 * i * h + 20);
            } else {
                g2d.drawString("= ..................", x + 80, y + 2 * i * h + 20);
            }
        }

        // Prints page number
        g2d.drawString(languagePack.getAddPapPage() + " 1/1", 450, 780);
        g2d.drawString(languagePack.getAddPapCpr(), 25, 800);
        g2d.drawString(languagePack.getAddPapDvlp(), 25, 820);

        // This closes the graphics once the page content is complete, whether it belongs to the
        // PDF or the printer.
        g2d.dispose();
    }

    /**
     * This uses the same layout as `printAdd`, but with subtraction items and " - " between the
     * numbers. The title is placed at x 150 and 200 instead of 170 and 220.
     */
    private void printSub(SubstractionTest subt, boolean profVersion) {

        // Prints the test title and rule
        g2d.drawLine(20, 30, 550, 30);
        if (profVersion) {
            g2d.drawString(languagePack.getSubPapTitle() + " : " + languagePack.getSubPapCorrection(), 150, 60);
        } else {
            g2d.drawString(languagePack.getSubPapName() + " ...................................................................", 25, 25);
            g2d.drawString(languagePack.getSubPapTitle(), 200, 60);
        }
        g2d.drawString(languagePack.getSubPapRule(), 40, 90);
        g2d.drawLine(300, 120, 300, 750);

        // Prints 28 subtraction items (14 in each of the 2 columns)
        int h = 23;  // row height
        int w = 150; // column width
        int x = 80;    // x position (upper left corner)
        int y = 120;  // y position (upper left corner)
        for (int i = 0; i < 14; i++) {
            // There are 28 items, 14 per column, taken from indices 0 to 27 of `subt`.
            g2d.drawString(subt.getItem(i).getNb1() + " - " + subt.getItem(i).getNb2(), x, y + 2 * i * h + 20);
            if (profVersion) {
                g2d.drawString(languagePack.getSubPapType() + " " + (subt.getItem(i).getType() + 1) + "  ", x - 55, y + 2 * i * h + 20);
                g2d.drawLine(x - 5, y + 2 * i * h + 3, x - 5, y + 2 * i * h + 27);
                g2d.drawString("=   " + subt.getItem(i).getExpAns(), x + 80, y + 2 * i * h + 20);
            } else {
                g2d.drawString("= ..................", x + 80, y + 2 * i * h + 20);
            }
        }
        x = 380;
        for (int i = 0; i < 14; i++) {
            g2d.drawString(subt.getItem(i + 14).getNb1() + " - " + subt.getItem(i + 14).getNb2(), x, y + 2 * i * h + 20);
            if (profVersion) {
                g2d.drawString(languagePack.getSubPapType() + " " + (subt.getItem(i + 14).getType() + 1) + "  ", x - 55, y + 2 * i * h + 20);
                g2d.drawLine(x - 5, y + 2 * i * h + 3, x - 5, y + 2 * i * h + 27);
                g2d.drawString("=   " + subt.getItem(i + 14).getExpAns(), x + 80, y + 2 * i * h + 20);
            } else {
                g2d.drawString("= ..................", x + 80, y + 2 * i * h + 20);
            }
        }

        // Prints page number
        g2d.drawString(languagePack.getSubPapPage() + " 1/1", 450, 780);
        g2d.drawString(languagePack.getSubPapCpr(), 25, 800);
        g2d.drawString(languagePack.getSubPapDvlp(), 25, 820);

        g2d.dispose();
    }

    /**
     * This uses the same layout as `printAdd`, but with 20 multiplication items and " x " between
     * the numbers. Only ten rows per column are used, so the lower part of the page stays empty.
     */
    private void printMult(MultiplicationTest mult, boolean profVersion) {

        // Prints the test title and rule
        g2d.drawLine(20, 30, 550, 30);
        if (profVersion) {
            g2d.drawString(languagePack.getMultPapTitle() + " : " + languagePack.getMultPapCorrection(), 150, 60);
        } else {
            g2d.drawString(languagePack.getMultPapName() + " ...................................................................", 25, 25);
            g2d.drawString(languagePack.getMultPapTitle(), 200, 60);
        }
        g2d.drawString(languagePack.getMultPapRule(), 40, 90);
        g2d.drawLine(300, 120, 300, 750);

        // prints multiplication items
        int h = 23;  // row height
        int w = 150; // column width
        int x = 80;    // x position (upper left corner)
        int y = 120;  // y position (upper left corner)
        // Items 0 to 9 go on the left and 10 to 19 on the right. The last baseline is at 120 + 2 ×
        // 9 × 23 + 20 = 554.
        for (int i = 0; i < 10; i++) {
            g2d.drawString(mult.getItem(i).getNb1() + " x " + mult.getItem(i).getNb2(), x, y + 2 * i * h + 20);
            if (profVersion) {
                g2d.drawString(languagePack.getMultPapType() + " " + (mult.getItem(i).getType() + 1) + "  ", x - 55, y + 2 * i * h + 20);
                g2d.drawLine(x - 5, y + 2 * i * h + 3, x - 5, y + 2 * i * h + 27);
                g2d.drawString("=   " + mult.getItem(i).getExpAns(), x + 80, y + 2 * i * h + 20);
            } else {
                g2d.drawString("= ..................", x + 80, y + 2 * i * h + 20);
            }
        }
        x = 380;
        for (int i = 0; i < 10; i++) {
            g2d.drawString(mult.getItem(i + 10).getNb1() + " x " + mult.getItem(i + 10).getNb2(), x, y + 2 * i * h + 20);
            if (profVersion) {
                g2d.drawString(languagePack.getMultPapType() + " " + (mult.getItem(i + 10).getType() + 1) + "  ", x - 55, y + 2 * i * h + 20);
                g2d.drawLine(x - 5, y + 2 * i * h + 3, x - 5, y + 2 * i * h + 27);
                g2d.drawString("=   " + mult.getItem(i + 10).getExpAns(), x + 80, y + 2 * i * h + 20);
            } else {
                g2d.drawString("= ..................", x + 80, y + 2 * i * h + 20);
            }
        }

        // Prints page number
        g2d.drawString(languagePack.getMultPapPage() + " 1/1", 450, 780);
        g2d.drawString(languagePack.getMultPapCpr(), 25, 800);
        g2d.drawString(languagePack.getMultPapDvlp(), 25, 820);

        g2d.dispose();
    }
}
