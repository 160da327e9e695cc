import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The window of the teacher's view that saves the report of the pupil's results as an A4 PDF, or
 * prints it. The teacher chooses the tests to report among those the pupil has done, and whether
 * the interpretation and the answers are included. The same pages are drawn for the PDF and for
 * the printer.
 */
public class FeedbackSavePanel extends JPanel implements Printable {

	/** Left margin, width of the text, first and last baselines of a page, in points. */
	private static final int MARGIN = 50;
	private static final int WIDTH = 495;
	private static final int TOP = 60;
	private static final int BOTTOM = 780;
	private static final int LEADING = 14;

	private LanguagePack languagePack;
	private User user;
	private boolean print;
	/**
	 * The lines of the report, each one or three cells (a table row), with the font of each line.
	 */
	private ArrayList<String[]> lines = new ArrayList<String[]>();
	private ArrayList<Font> fonts = new ArrayList<Font>();
	private Font titleFont = new Font("SansSerif", Font.BOLD, 16);
	private Font headFont = new Font("SansSerif", Font.BOLD, 11);
	private Font textFont = new Font("SansSerif", Font.PLAIN, 10);

	/**
	 * Creates a FeedbackSavePanel.
	 *
	 * @param languagePack The language pack to use
	 * @param user The user whose results are reported
	 * @param print true to print the report, false to save it as a PDF
	 * @param fbPanel The feedback panel that opened the window
	 */
	public FeedbackSavePanel(LanguagePack languagePack, User user, boolean print, FeedbackPanel fbPanel) {
		initComponents();
		this.languagePack = languagePack;
		this.user = user;
		this.print = print;
		// A test the pupil has not done is not offered.
		compCheckBox.setVisible(user.getCompTest() != null);
		addCheckBox.setVisible(user.getAddTest() != null);
		subCheckBox.setVisible(user.getSubTest() != null);
		multCheckBox.setVisible(user.getMultTest() != null);
		fetchLanguage();
	}

	private void fetchLanguage() {
		titleLabel.setText(print ? languagePack.getFbspPrint() : languagePack.getFbspSave());
		compCheckBox.setText(languagePack.getFbspComp());
		addCheckBox.setText(languagePack.getFbspAdd());
		subCheckBox.setText(languagePack.getFbspSub());
		multCheckBox.setText(languagePack.getFbspMult());
		itpCheckBox.setText(languagePack.getFbspItp());
		ansCheckBox.setText(languagePack.getFbspAns());
		okButton.setText(languagePack.getFbspOK());
		cancelButton.setText(languagePack.getFbspCancel());
	}

	private void initComponents() {

		titleLabel = new JLabel();
		compCheckBox = new JCheckBox();
		addCheckBox = new JCheckBox();
		subCheckBox = new JCheckBox();
		multCheckBox = new JCheckBox();
		itpCheckBox = new JCheckBox();
		ansCheckBox = new JCheckBox();
		okButton = new JButton();
		cancelButton = new JButton();

		setPreferredSize(new Dimension(560, 420));

		titleLabel.setFont(new Font("Arial", Font.BOLD, 18));
		titleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		// Every test done and both parts are chosen at first.
		JCheckBox[] boxes = {compCheckBox, addCheckBox, subCheckBox, multCheckBox, itpCheckBox, ansCheckBox};
		for (JCheckBox box : boxes) {
			box.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
			box.setSelected(true);
		}

		okButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				okButtonActionPerformed(evt);
			}
		});

		cancelButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SwingUtilities.getWindowAncestor(FeedbackSavePanel.this).dispose();
			}
		});

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addComponent(titleLabel, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE)
			.addGroup(layout.createSequentialGroup()
				.addGap(60, 60, 60)
				.addGroup(layout.createParallelGroup(Alignment.LEADING)
					.addComponent(compCheckBox)
					.addComponent(addCheckBox)
					.addComponent(subCheckBox)
					.addComponent(multCheckBox)
					.addComponent(itpCheckBox)
					.addComponent(ansCheckBox)))
			.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
				.addComponent(okButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
				.addGap(22, 22, 22))
		);
		layout.setVerticalGroup(
			layout.createSequentialGroup()
			.addGap(20, 20, 20)
			.addComponent(titleLabel, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
			.addGap(20, 20, 20)
			.addComponent(compCheckBox)
			.addComponent(addCheckBox)
			.addComponent(subCheckBox)
			.addComponent(multCheckBox)
			.addGap(25, 25, 25)
			.addComponent(itpCheckBox)
			.addComponent(ansCheckBox)
			.addPreferredGap(ComponentPlacement.RELATED, 30, Short.MAX_VALUE)
			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
				.addComponent(okButton)
				.addComponent(cancelButton))
			.addGap(20, 20, 20)
		);
	}

	/**
	 * Builds the report, then saves it to the chosen file or prints it. The window closes once the
	 * report is written or printed.
	 */
	private void okButtonActionPerformed(ActionEvent evt) {
		buildReport();
		if (print) {
			PrinterJob printJob = PrinterJob.getPrinterJob();
			printJob.setPrintable(this, PaperTestSuite.getPageFormat());
			if (printJob.printDialog()) {
				try {
					printJob.print();
					JOptionPane.showMessageDialog(this, languagePack.getFbspPrintConf(), languagePack.getSoftwareTitle(), JOptionPane.INFORMATION_MESSAGE);
					SwingUtilities.getWindowAncestor(this).dispose();
				} catch (PrinterException ex) {
					Logger.getLogger(FeedbackSavePanel.class.getName()).log(Level.SEVERE, null, ex);
					JOptionPane.showMessageDialog(null, "Impossible d'imprimer le rapport.\nImpression annulée.", "Erreur d'impression", JOptionPane.ERROR_MESSAGE);
				}
			}
		} else {
			// The proposed name is the one of the CSV export, with the PDF extension.
			FileFilter filter = new FileNameExtensionFilter("Fichier PDF", "pdf");
			JFileChooser fc = new JFileChooser();
			fc.setFileFilter(filter);
			String name = fc.getCurrentDirectory().getAbsolutePath() + "/" + user.getLastname() + "_" + user.getFirstname() + "_" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.YEAR);
			File file2 = new File(name + ".pdf");
			int nbr = 1;
			while (file2.exists()) {
				nbr++;
				file2 = new File(name + "_" + nbr + ".pdf");
			}
			fc.setSelectedFile(file2);
			if (fc.showDialog(this, languagePack.getFbspSave()) == JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				if (!file.getName().endsWith(".pdf") && !file.getName().endsWith(".PDF")) {
					file = new File(file.getAbsolutePath() + ".pdf");
				}
				if (saveToPDF(file)) {
					JOptionPane.showMessageDialog(this, languagePack.getFbspSaveConf(), languagePack.getSoftwareTitle(), JOptionPane.INFORMATION_MESSAGE);
					SwingUtilities.getWindowAncestor(this).dispose();
				}
			}
		}
	}

	/**
	 * Writes the pages of the report to an A4 PDF file.
	 *
	 * @return true if the file was written
	 */
	private boolean saveToPDF(File file) {
		Document document = new Document(PageSize.A4, 0, 0, 0, 0);
		boolean written = false;
		try {
			PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file.getAbsolutePath()));
			document.open();
			PdfContentByte cb = writer.getDirectContent();
			// One graphics context per page, disposed before the next page starts.
			for (int page = 0; page * linesPerPage() < lines.size(); page++) {
				if (page > 0) {
					document.newPage();
				}
				Graphics2D g2d = cb.createGraphics(PageSize.A4.getWidth(), PageSize.A4.getHeight(), new DefaultFontMapper());
				drawPage(g2d, page);
				g2d.dispose();
			}
			written = true;
		} catch (DocumentException | IOException ex) {
			Logger.getLogger(FeedbackSavePanel.class.getName()).log(Level.SEVERE, null, ex);
			JOptionPane.showMessageDialog(null, "Impossible d'écrire le rapport.\nÉcriture annulée.", "Erreur d'écriture", JOptionPane.ERROR_MESSAGE);
		}
		if (document.isOpen()) {
			document.close();
		}
		return written;
	}

	/**
	 * Draws a page of the report for the print job, with the origin moved as the paper tests move
	 * it.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		if (pageIndex * linesPerPage() >= lines.size()) {
			return Printable.NO_SUCH_PAGE;
		}
		Graphics2D g2d = (Graphics2D) g;
		g2d.translate(pf.getImageableX() - 15.0, pf.getImageableY() - 10.0);
		drawPage(g2d, pageIndex);
		return Printable.PAGE_EXISTS;
	}

	private int linesPerPage() {
		return (BOTTOM - TOP) / LEADING + 1;
	}

	/**
	 * Draws the lines of a page, a table row in three columns, and the copyright at its foot.
	 */
	private void drawPage(Graphics2D g2d, int page) {
		int first = page * linesPerPage();
		for (int i = first; i < lines.size() && i < first + linesPerPage(); i++) {
			g2d.setFont(fonts.get(i));
			int y = TOP + (i - first) * LEADING;
			String[] cells = lines.get(i);
			if (cells.length == 1) {
				g2d.drawString(cells[0], MARGIN, y);
			} else {
				g2d.drawString(cells[0], MARGIN, y);
				g2d.drawString(cells[1], MARGIN + 60, y);
				g2d.drawString(cells[2], MARGIN + 300, y);
			}
		}
		g2d.setFont(new Font("SansSerif", Font.PLAIN, 8));
		g2d.drawString(languagePack.getFbspCopyright(), MARGIN, 815);
	}

	/**
	 * Builds the lines of the report from the user's results and the parts chosen.
	 */
	private void buildReport() {
		lines.clear();
		fonts.clear();
		boolean comp = compCheckBox.isVisible() && compCheckBox.isSelected();
		boolean add = addCheckBox.isVisible() && addCheckBox.isSelected();
		boolean sub = subCheckBox.isVisible() && subCheckBox.isSelected();
		boolean mult = multCheckBox.isVisible() && multCheckBox.isSelected();
		int nbrTests = (comp ? 1 : 0) + (add ? 1 : 0) + (sub ? 1 : 0) + (mult ? 1 : 0);

		addText(languagePack.getFbspTitle(), titleFont);
		addText("", textFont);
		// The pupil, as the CSV export writes it.
		addText((nbrTests > 1 ? languagePack.getFbspUserIntro() : languagePack.getFbspUserIntroOne()) + " " + user.getFirstname() + " " + user.getLastname() + " " + languagePack.getFbspUserIntro2() + " " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.YEAR) + ".", textFont);
		addText(languagePack.getFbsBirthday() + " " + user.getBirthday() + "/" + user.getBirthmonth() + "/" + user.getBirthyear(), textFont);
		if (user.getSchoolType() == User.SchoolType.Primary) {
			addText(languagePack.getFbsPrimary() + " " + user.getClassyear(), textFont);
		} else if (user.getSchoolType() == User.SchoolType.Secondary) {
			addText(languagePack.getFbsSecondary() + " " + user.getClassyear(), textFont);
		} else if (user.getSchoolType() == User.SchoolType.Other) {
			addText(languagePack.getFbsOther(), textFont);
		}
		// The counts as the teacher's tabs give them, then the interpretation.
		if (comp) {
			addTest(languagePack.getFbspComp(), user.getCompTest(), languagePack.getCpfGave(), languagePack.getCpfAns2(), languagePack.getCpfAns2Zero(), languagePack.getCpfCorrect2(), languagePack.getCpfCorrect2Zero(), user.getCompTest().getProfileDesc(languagePack));
		}
		if (add) {
			addTest(languagePack.getFbspAdd(), user.getAddTest(), languagePack.getAdfGave(), languagePack.getAdfAns2(), languagePack.getAdfAns2Zero(), languagePack.getAdfCorrect2(), languagePack.getAdfCorrect2Zero(), user.getAddTest().getTextFeedback(languagePack));
		}
		if (sub) {
			addTest(languagePack.getFbspSub(), user.getSubTest(), languagePack.getSbfGave(), languagePack.getSbfAns2(), languagePack.getSbfAns2Zero(), languagePack.getSbfCorrect2(), languagePack.getSbfCorrect2Zero(), user.getSubTest().getTextFeedback(languagePack));
		}
		if (mult) {
			addTest(languagePack.getFbspMult(), user.getMultTest(), languagePack.getMtfGave(), languagePack.getMtfAns2(), languagePack.getMtfAns2Zero(), languagePack.getMtfCorrect2(), languagePack.getMtfCorrect2Zero(), user.getMultTest().getTextFeedback(languagePack));
		}
		if (ansCheckBox.isSelected() && nbrTests > 0) {
			addText("", textFont);
			addText(languagePack.getFbspTitle2(), titleFont);
			if (comp) {
				addAnswers(languagePack.getFbspComp(), user.getCompTest());
			}
			if (add) {
				addAnswers(languagePack.getFbspAdd(), user.getAddTest());
			}
			if (sub) {
				addAnswers(languagePack.getFbspSub(), user.getSubTest());
			}
			if (mult) {
				addAnswers(languagePack.getFbspMult(), user.getMultTest());
			}
		}
	}

	/**
	 * Adds a test's title, its counts and, when chosen, its interpretation. Counts of 0 and 1 take
	 * the Zero wording, as in the feedback tabs.
	 */
	private void addTest(String title, Test test, String gave, String ans2, String ans2Zero, String correct2, String correct2Zero, String itp) {
		addText("", textFont);
		addText(title, headFont);
		addText(user.getFirstname() + " " + user.getLastname() + " " + gave + " " + test.getNbrAns() + " " + (test.getNbrAns() > 1 ? ans2 : ans2Zero) + " " + test.getNbrCorrectAns() + " " + (test.getNbrCorrectAns() > 1 ? correct2 : correct2Zero), textFont);
		if (itpCheckBox.isSelected()) {
			addText(itp, textFont);
		}
	}

	/**
	 * Adds a test's table of types, items and given answers ("-" when not answered).
	 */
	private void addAnswers(String title, Test test) {
		addText("", textFont);
		addText(title, headFont);
		lines.add(new String[] {languagePack.getFbspType(), languagePack.getFbspItems(), languagePack.getFbspAnswers()});
		fonts.add(headFont);
		String[][] results = test.getResultsArray();
		for (int i = 0; i < results.length; i++) {
			lines.add(new String[] {results[i][0], results[i][1], results[i][3] == null ? "-" : results[i][3]});
			fonts.add(textFont);
		}
	}

	/**
	 * Adds a text made plain from its HTML, each break starting a new line and each line wrapped
	 * to the width of the page.
	 */
	private void addText(String html, Font font) {
		String text = html.replaceAll("(?i)<br\\s*/?>|</?p>|</li>", "\n").replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
		FontMetrics fm = getFontMetrics(font);
		for (String paragraph : text.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.trim().split("\\s+")) {
				if (!line.isEmpty() && fm.stringWidth(line + " " + word) > WIDTH) {
					lines.add(new String[] {line});
					fonts.add(font);
					line = word;
				} else {
					line = line.isEmpty() ? word : line + " " + word;
				}
			}
			lines.add(new String[] {line});
			fonts.add(font);
		}
	}

	private JCheckBox addCheckBox;
	private JCheckBox ansCheckBox;
	private JButton cancelButton;
	private JCheckBox compCheckBox;
	private JCheckBox itpCheckBox;
	private JCheckBox multCheckBox;
	private JButton okButton;
	private JCheckBox subCheckBox;
	private JLabel titleLabel;
}
