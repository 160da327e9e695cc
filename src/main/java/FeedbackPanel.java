/*
 * Builds the results screen shown after a test session, holding a header, a tabbed area of
 * per-test feedback panels and a footer of action buttons for the professor. The constructor
 * creates one sub-panel per test the user has taken, plus a summary panel, and opens in the
 * student view. profButtoned switches between the student view and the professor view, asking for
 * a password on the way in. The two views differ in header text, in which tabs they show and in
 * whether the footer is visible. The footer buttons export the user's results as CSV, open save or
 * print windows, open a manual file or end the session through the shared MainFrame.
 */
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The Feedback panel. This panel contains the headers, a tabbed pane with the
 * other FB panels (a summary and 1 per test), and the footer, which can be
 * hidden or shown based on the type of user (prof or student).
 *
 */
public class FeedbackPanel extends javax.swing.JPanel {

	private javax.swing.JButton exportButton;
	private javax.swing.JPanel footerPanel;
	private MrCommaPanel headerImagePanel;
	private javax.swing.JLabel headerLabel;
	private javax.swing.JPanel headerPanel;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JButton manualButton;
	private javax.swing.JButton printButton;
	private javax.swing.JButton saveButton;
	private javax.swing.JTabbedPane tabbedPane;
	private javax.swing.JButton terminateButton;

	/**
	 * The frame whose content this panel replaces when the session ends; it also parents the
	 * export and password dialogs.
	 */
	private MainFrame mainFrame;
	private LanguagePack languagePack;
	private User user;
	/**
	 * Each test sub-panel stays null when the user has no result for that test, and
	 * setProfFeedback skips null panels.
	 */
	private CompFeedbackPanel cmpFBPanel;
	private AddFeedbackPanel addFBPanel;
	private SubFeedbackPanel subFBPanel;
	private MultFeedbackPanel multFBPanel;
	private SummaryFeedbackPanel sumFBPanel;

	/**
	 * Creates a FeedbackPanel.
	 *
	 * @param mainFrame The main JFrame
	 * @param languagePack The language pack to use
	 * @param user The user for which to display the feedback.
	 */
	public FeedbackPanel(MainFrame mainFrame, LanguagePack languagePack, User user) {
		// Must run first: it creates every Swing field that the lines below and fetchLanguage
		// write to.
		initComponents();
		this.mainFrame = mainFrame;
		this.languagePack = languagePack;
		this.user = user;

		headerImagePanel.setImage("9.gif");
		// The footer, export included, is hidden in the student view, so nothing in it is
		// reachable until the professor view is shown.

		fetchLanguage();
		// Sub-panels are built once here and reused on every view switch, so toggling views keeps
		// their state.
		if (user.getCompTest() != null) {
			cmpFBPanel = new CompFeedbackPanel(mainFrame, languagePack, user, this);
		}
		if (user.getAddTest() != null) {
			addFBPanel = new AddFeedbackPanel(mainFrame, languagePack, user, this);
		}
		if (user.getSubTest() != null) {
			subFBPanel = new SubFeedbackPanel(mainFrame, languagePack, user, this);
		}
		if (user.getMultTest() != null) {
			multFBPanel = new MultFeedbackPanel(mainFrame, languagePack, user, this);
		}
		// The summary panel is built unconditionally, because the student view always shows it
		// even when no test was taken.
		sumFBPanel = new SummaryFeedbackPanel(mainFrame, languagePack, user, this);
		// Sets the starting view: student header, summary tab only and a hidden footer.
		setStudentFeedback();
	}

	/**
	 * Fetches the displayed language on the panel.
	 */
	private void fetchLanguage() {
		// Replaces the placeholder button labels set in initComponents with text from the language
		// pack, rendered by Swing as HTML.
		saveButton.setText("<html>" + languagePack.getFbsSave() + "</html>");
		printButton.setText("<html>" + languagePack.getFbsPrint() + "</html>");
		terminateButton.setText("<html>" + languagePack.getFbsTerminate() + "</html>");
		exportButton.setText("<html>" + languagePack.getFbsExport() + "</html>");
		manualButton.setText("<html>" + languagePack.getFbsManual() + "</html>");
	}

	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		// Instantiates every component field and lays them out; this is the only place these
		// fields are assigned.
		footerPanel = new javax.swing.JPanel();
		exportButton = new javax.swing.JButton();
		saveButton = new javax.swing.JButton();
		printButton = new javax.swing.JButton();
		terminateButton = new javax.swing.JButton();
		manualButton = new javax.swing.JButton();
		headerPanel = new javax.swing.JPanel();
		jPanel2 = new javax.swing.JPanel();
		headerLabel = new javax.swing.JLabel();
		headerImagePanel = new MrCommaPanel();
		tabbedPane = new javax.swing.JTabbedPane();

		// Minimum, maximum and preferred sizes are all 700x550, so layouts around this panel treat
		// it as a fixed size.
		setMaximumSize(new java.awt.Dimension(700, 550));
		setMinimumSize(new java.awt.Dimension(700, 550));
		setPreferredSize(new java.awt.Dimension(700, 550));
		setLayout(new java.awt.BorderLayout());

		exportButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
		exportButton.setText("Exporter");
		exportButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exportButtonActionPerformed(evt);
			}
		});

		saveButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
		saveButton.setText("Sauvegarder");
		saveButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				saveButtonActionPerformed(evt);
			}
		});

		printButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
		printButton.setText("Imprimer");
		printButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				printButtonActionPerformed(evt);
			}
		});

		terminateButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
		terminateButton.setText("Terminer");
		terminateButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				terminateButtonActionPerformed(evt);
			}
		});

		manualButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
		manualButton.setText("Manuel");
		manualButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				manualButtonActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout footerPanelLayout = new javax.swing.GroupLayout(footerPanel);
		footerPanel.setLayout(footerPanelLayout);
		// The buttons have fixed widths and are pushed right by a leading gap that can grow
		// without limit, so extra width goes to the left of the manual button.
		footerPanelLayout.setHorizontalGroup(
				footerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, footerPanelLayout.createSequentialGroup()
					.addContainerGap(54, Short.MAX_VALUE)
					.addComponent(manualButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addGap(18, 18, 18)
					.addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(saveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(terminateButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addGap(22, 22, 22))
		);
		footerPanelLayout.setVerticalGroup(
				footerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(footerPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(footerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
						.addComponent(terminateButton)
						.addComponent(printButton)
						.addComponent(saveButton)
						.addComponent(exportButton)
						.addComponent(manualButton))
					.addContainerGap(26, Short.MAX_VALUE))
		);

		// The footer sits in the south region; it is added here even for students and is only
		// hidden later by setStudentFeedback.
		add(footerPanel, java.awt.BorderLayout.SOUTH);

		headerPanel.setPreferredSize(new java.awt.Dimension(700, 100));

		headerLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Placeholder text, overwritten by setProfFeedback or setStudentFeedback before the panel
		// is shown.
		headerLabel.setText("jLabel1");
		jPanel2.add(headerLabel);

		javax.swing.GroupLayout headerImagePanelLayout = new javax.swing.GroupLayout(headerImagePanel);
		headerImagePanel.setLayout(headerImagePanelLayout);
		headerImagePanelLayout.setHorizontalGroup(
				headerImagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 81, Short.MAX_VALUE)
		);
		headerImagePanelLayout.setVerticalGroup(
				headerImagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 74, Short.MAX_VALUE)
		);
		jPanel2.add(headerImagePanel);

		javax.swing.GroupLayout headerPanelLayout = new javax.swing.GroupLayout(headerPanel);
		headerPanel.setLayout(headerPanelLayout);
		headerPanelLayout.setHorizontalGroup(
				headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(headerPanelLayout.createSequentialGroup()
					.addGap(215, 215, 215)
					.addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGap(344, 344, 344))
		);
		headerPanelLayout.setVerticalGroup(
				headerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
					.addContainerGap())
		);

		add(headerPanel, java.awt.BorderLayout.PAGE_START);
		// The tabbed pane starts empty; the view methods fill it.
		add(tabbedPane, java.awt.BorderLayout.CENTER);
	}// </editor-fold>

	private void terminateButtonActionPerformed(ActionEvent evt) {
		// Hands the whole frame to a new end-of-session panel; this panel is removed from the
		// frame by setPanel.
		EndOfTestSuitePanel eotsPanel = new EndOfTestSuitePanel(mainFrame, languagePack, user);
		mainFrame.setPanel(eotsPanel);
	}

	/**
	 * Writes a plain-text report: a name and date line, a birthday line, a school line, then a
	 * title line and a CSV block for each test present. PrintWriter's constructor throws
	 * FileNotFoundException when the file cannot be created or opened.
	 */
	public void exportToFile(File file) throws IOException {
		PrintWriter writer = new PrintWriter(file);
		// Calendar.MONTH counts from 0, so the +1 turns January's 0 into 1 in the printed
		// day/month/year.
		writer.println(user.getFirstname() + " " + user.getLastname() + " " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.YEAR));
		writer.println(languagePack.getFbsBirthday() + " " + user.getBirthday() + "/" + user.getBirthmonth() + "/" + user.getBirthyear());
		// A school type other than these three, or a null one, writes no school line at all.
		if (user.getSchoolType() == User.SchoolType.Primary) {
			writer.println(languagePack.getFbsPrimary() + " " + user.getClassyear());
		} else if (user.getSchoolType() == User.SchoolType.Secondary) {
			writer.println(languagePack.getFbsSecondary() + " " + user.getClassyear());
		} else if (user.getSchoolType() == User.SchoolType.Other) {
			writer.println(languagePack.getFbsOther());
		}
		// Test sections always appear in the order comparison, addition, subtraction,
		// multiplication, and absent tests are left out without a heading.
		ComparisonTest cpt = user.getCompTest();
		if (cpt != null) {
			writer.println(languagePack.getFbsTabComp());
			String strCpt = cpt.getCSVExport(languagePack);
			writer.println(strCpt);
		}
		AdditionTest add = user.getAddTest();
		if (add != null) {
			writer.println(languagePack.getFbsTabAdd());
			String strAdd = add.getCSVExport(languagePack);
			writer.println(strAdd);
		}
		SubstractionTest sub = user.getSubTest();
		if (sub != null) {
			writer.println(languagePack.getFbsTabSub());
			String strSub = sub.getCSVExport(languagePack);
			writer.println(strSub);
		}
		MultiplicationTest mult = user.getMultTest();
		if (mult != null) {
			writer.println(languagePack.getFbsTabMult());
			String strMult = mult.getCSVExport(languagePack);
			writer.println(strMult);
		}
		// Closing flushes buffered output, so a failure during that final flush is also reported
		// by the checkError call below.
		writer.close();
		// PrintWriter keeps its write errors to itself until asked.
		if (writer.checkError()) {
			throw new IOException(file.getPath());
		}
	}

	private void exportButtonActionPerformed(ActionEvent evt) {
		// The filter only narrows what the chooser lists; the file name check further down
		// enforces the extension.
		FileFilter filter = new FileNameExtensionFilter("CSV file", "csv");
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(filter);
		String cd = fc.getCurrentDirectory().getAbsolutePath();
		int nbr = 1;
		// Suggests LastName_FirstName_day-month-year.csv in the chooser's starting directory.
		File file2 = new File(cd + "/" + user.getLastname() + "_" + user.getFirstname() + "_" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.YEAR) + ".csv");
		// Probes for a free name: if the plain name and the _2 variant both exist, the loop stops
		// at _3. The suffix _1 is never produced because nbr is incremented before its first use.
		while (file2.exists()) {
			nbr++;
			file2 = new File(cd + "/" + user.getLastname() + "_" + user.getFirstname() + "_" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.YEAR) + "_" + nbr + ".csv");
		}
		fc.setSelectedFile(file2);
		int n = fc.showDialog(mainFrame, languagePack.getFbsExport());
		if (n == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// The check is case-sensitive, so a name ending in .CSV gets .csv appended as well.
			if (!file.getName().endsWith(".csv")) {
				file = new File(file.getAbsolutePath() + ".csv");
			}
			// FileNotFoundException extends IOException, so it must be caught first to get its own
			// message about opening the file.
			try {
				exportToFile(file);
			} catch (FileNotFoundException e) {
				Logger.getLogger(FeedbackPanel.class.getName()).log(Level.SEVERE, null, e);
				JOptionPane.showMessageDialog(null, "Unable to open the export file.\nExport aborted.", "Export error", JOptionPane.ERROR_MESSAGE);
			} catch (IOException e) {
				Logger.getLogger(FeedbackPanel.class.getName()).log(Level.SEVERE, null, e);
				JOptionPane.showMessageDialog(null, "Problem writing the export file.\nExport aborted.", "Export error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Toggles between professor's view and student's view. Switching to the
	 * professor's view asks for a password.
	 *
	 * @param prof Whether the professor's view is currently shown.
	 */
	public void profButtoned(boolean prof) {
		// Stays null unless the user presses the dialog's OK choice, and a null pwd counts as a
		// failed login below.
		String pwd = null;
		if (prof == false) {
			JPasswordField pf = new JPasswordField();

			Object[] message = new Object[2];
			message[0] = languagePack.getFbsPwd();
			message[1] = pf;

			String[] option = new String[2];
			option[0] = languagePack.getFbsPwdOK();
			option[1] = languagePack.getFbsPwdCancel();

			int result = JOptionPane.showOptionDialog(
					FeedbackPanel.this,
					message,
					languagePack.getSoftwareTitle(),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.QUESTION_MESSAGE,
					null, option, pf);

			// With custom options the dialog returns the index of the chosen button; option[0] is
			// the OK text and OK_OPTION is 0. Closing the dialog returns -1 and leaves pwd null.
			if (result == JOptionPane.OK_OPTION) {
				pwd = new String(pf.getPassword());
			}
		}

		// The password check only applies when leaving the student view; leaving the professor
		// view (prof true) skips straight to the else branch with no prompt. The expected value is
		// read from the settings resource bundle on each attempt.
		if ((prof == false) && ((pwd == null) || (pwd.equals(ResourceBundle.getBundle("settings").getString("teacherPassword")) == false))) {
			ImageIcon icon = new ImageIcon(getClass().getResource("images/5little.gif"));
			JOptionPane.showMessageDialog(FeedbackPanel.this, languagePack.getFbsWrongPwd(), languagePack.getSoftwareTitle(),JOptionPane.WARNING_MESSAGE, icon);
		} else {
			// Only the local copy is flipped; the caller's view state is not changed here, only
			// the view shown.
			prof = !prof;
			if (prof) {
				setProfFeedback();
			} else {
				setStudentFeedback();
			}
		}
	}

	/**
	 * Sets a feedback panel for a professor.
	 */
	public void setProfFeedback() {
		// The professor header shows the user's full name and today's date, with the month shifted
		// from 0-based as in exportToFile.
		headerLabel.setText("<html><center>" + languagePack.getFbsHeadDoneBy() + " " + user.getFirstname() + " " + user.getLastname() + ",<br/>" + languagePack.getFbsHeadDateThe() + " " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.YEAR) + ".</center></html>");
		footerPanel.setVisible(true);
		// Clearing first keeps repeated toggles from stacking duplicate tabs.
		tabbedPane.removeAll();
		if (cmpFBPanel != null) {
			// Each sub-panel is added as a tab and then told to switch its own content to the
			// professor view; the summary tab is not part of this view.
			tabbedPane.addTab("<html><b>" + languagePack.getFbsTabComp() + "</b></html>", cmpFBPanel);
			cmpFBPanel.setProfFeedback();
		}
		if (addFBPanel != null) {
			tabbedPane.addTab("<html><b>" + languagePack.getFbsTabAdd() + "</b></html>", addFBPanel);
			addFBPanel.setProfFeedback();
		}
		if (subFBPanel != null) {
			tabbedPane.addTab("<html><b>" + languagePack.getFbsTabSub() + "</b></html>", subFBPanel);
			subFBPanel.setProfFeedback();
		}
		if (multFBPanel != null) {
			tabbedPane.addTab("<html><b>" + languagePack.getFbsTabMult() + "</b></html>", multFBPanel);
			multFBPanel.setProfFeedback();
		}
	}

	/**
	 * Sets a feedback panel for a student.
	 */
	public void setStudentFeedback() {
		// The student header greets by first name only and names no date.
		headerLabel.setText("<html><center>" + languagePack.getFbsHeadHello() + " " + user.getFirstname() + ".<br/>" + languagePack.getFbsHeadResults() + "</center></html>");
		footerPanel.setVisible(false);
		tabbedPane.removeAll();
		// Students only ever see the summary tab, even when several tests were taken.
		tabbedPane.addTab("<html><b>" + languagePack.getFbsSummaryTab() + "</b></html>", sumFBPanel);
	}

	private void saveButtonActionPerformed(ActionEvent evt) {
		// Opens a separate 610x500 window around a FeedbackSavePanel; DISPOSE_ON_CLOSE closes only
		// this window, not the application.
		JFrame rf = new JFrame();
		rf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		rf.setMinimumSize(new Dimension(610, 500));
		rf.setPreferredSize(new Dimension(610, 500));
		rf.setLocationRelativeTo(this);
		rf.setTitle(languagePack.getSoftwareTitle());
		ImageIcon icon = new ImageIcon(getClass().getResource("images/ico.gif"));
		rf.setIconImage(icon.getImage());
		// false is the only argument that differs from the print handler, which passes true.
		FeedbackSavePanel fbsPanel = new FeedbackSavePanel(languagePack, user, false, this);
		rf.setLayout(new GridBagLayout());
		rf.add(fbsPanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		rf.setVisible(true);
	}

	private void printButtonActionPerformed(ActionEvent evt) {
		JFrame rf = new JFrame();
		rf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		rf.setMinimumSize(new Dimension(610, 500));
		rf.setPreferredSize(new Dimension(610, 500));
		rf.setLocationRelativeTo(this);
		rf.setTitle(languagePack.getSoftwareTitle());
		ImageIcon icon = new ImageIcon(getClass().getResource("images/ico.gif"));
		rf.setIconImage(icon.getImage());
		// Same window setup as the save handler, with the third constructor argument set to true.
		FeedbackSavePanel fbsPanel = new FeedbackSavePanel(languagePack, user, true, this);
		rf.setLayout(new GridBagLayout());
		rf.add(fbsPanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		rf.setVisible(true);
	}

	private void manualButtonActionPerformed(ActionEvent evt) {
		  try {
			    // Takes the path of the jar or class folder this class was loaded from; going
			    // through the URI decodes escaped characters such as spaces before building a
			    // File.
			    String urlCourante = getClass().getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
			    File dossierJar = new File(urlCourante);
			    File dossier = dossierJar.getParentFile(); // On remonte au dossier parent
			    File manual = new File(dossier + File.separator + "manual.pdf");

				// The manual must sit beside that jar or folder under the name manual.pdf; when it
				// is missing, the error names the full path that was checked.
				if (manual.exists())
					Desktop.getDesktop().open(manual);
				else
					JOptionPane.showMessageDialog(this, "Erreur de lecture du manuel. Impossible d'ouvrir le manuel.\n" + manual.getAbsolutePath(), "Erreur", JOptionPane.ERROR_MESSAGE );
			  } catch (Exception e) {
			    // Covers URI conversion failures, platforms where Desktop is unsupported and
			    // failures to open the file, all with the same message that omits the path.
			    JOptionPane.showMessageDialog(this, "Erreur de lecture du manuel. Impossible d'ouvrir le manuel.", "Erreur", JOptionPane.ERROR_MESSAGE );
			  }
	}
}
