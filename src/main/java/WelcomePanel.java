/*
 * Builds the start screen where a pupil enters a name, birth date, class and school type, and
 * picks which decimal-number tests to take and whether on computer or on paper. The constructors
 * run initComponents first, then optionally fill the fields from an existing User, then replace
 * the built-in French labels with texts from the LanguagePack. Every change to the names, test
 * check boxes or test-mode radio buttons goes through tryEnableOKButton, which keeps the OK button
 * disabled until the current mode has what it needs. Changing the month or year rebuilds the day
 * list so it only offers days that exist in that month. Pressing OK either builds a User and hands
 * a ChoiceSummaryPanel to the MainFrame, or produces paper tests as a PDF file or a print job.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The panel's own fields sit at the end of the class, after the event handlers.
 */
public class WelcomePanel extends javax.swing.JPanel {

    /**
     * Source of every visible text; read by fetchLanguage and by the paper-test dialog.
     */
    private LanguagePack languagePack;

    /**
     * Null until a User is passed to the second constructor or OK is pressed;
     * okButtonActionPerformed always replaces it with a new User.
     */
    private User user = null;
    /**
     * Receives the new User and the next panel when OK is pressed, and is the parent of the file
     * chooser.
     */
    private MainFrame mainFrame;

    /**
     * Starts with an empty form and no User.
     */
    public WelcomePanel(LanguagePack languagePack, MainFrame mainFrame) {
        // Must come first: fetchLanguage writes into the components, which are only created here.
        initComponents();
        this.languagePack = languagePack;
        this.mainFrame = mainFrame;
        this.fetchLanguage();
    }

    /**
     * Opens the form pre-filled from a User, for example when a pupil comes back to this screen.
     */
    public WelcomePanel(LanguagePack languagePack, MainFrame mainFrame, User user) {
        initComponents();
        this.languagePack = languagePack;
        this.mainFrame = mainFrame;
        this.user = user;
        // A null user gives the same empty form as the first constructor.
        if(user != null)
            this.fetchUser();
        this.fetchLanguage();
    }

    /**
     * Copies the User into the widgets and then sets the User's four test results to null so the
     * next run starts without them.
     */
    private void fetchUser(){

        this.lastnameField.setText(user.getLastname());
        this.firstnameField.setText(user.getFirstname());
        // Year is selected before month and day because each selection fires the combo box's
        // action listener; setting year then month rebuilds the day list for the right month
        // before the day index is chosen. Example: born 29 February 2000 gives year 2000, then
        // month index 1, which builds 29 days, so day index 28 is valid.
        this.yearChooser.setSelectedItem(user.getBirthyear());
        // Months and days are stored as 1-based numbers and the lists start at "01", so index =
        // value - 1; month 3 selects index 2, "03".
        this.monthChooser.setSelectedIndex(user.getBirthmonth()-1);
        this.dayChooser.setSelectedIndex(user.getBirthday()-1);
        // The class list holds the strings "1" to "6", so the number is turned into a string to
        // match an entry; class 4 selects "4".
        this.classComboBox.setSelectedItem(""+user.getClassyear());
        if(user.getSchoolType() == User.SchoolType.Primary){
            this.primRadioButton.setSelected(true);
        }else if(user.getSchoolType() == User.SchoolType.Secondary){
            this.secRadioButton.setSelected(true);
        }else if(user.getSchoolType() == User.SchoolType.Other){
            this.otherRadioButton.setSelected(true);
            // Mirrors otherRadioButtonActionPerformed: no class number applies to the Other school
            // type.
            this.classComboBox.setEnabled(false);
        }
        user.setAddTest(null);
        user.setCompTest(null);
        user.setMultTest(null);
        user.setSubTest(null);
    }

    /**
     * Overwrites the French texts set in initComponents with the language pack's texts.
     */
    private void fetchLanguage() {
        // A titled border's title cannot be changed through the panel, so the whole border is
        // rebuilt with the same font and colour as in initComponents and only the title taken from
        // the pack.
        infosPanel.setBorder(BorderFactory.createTitledBorder(null, languagePack.getInfosPanelTitle(), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        choicePanel.setBorder(BorderFactory.createTitledBorder(null, languagePack.getTestChoicePanelTitle(), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        lastnameLabel.setText(languagePack.getLastnameAsk());
        firstnameLabel.setText(languagePack.getFirstnameAsk());
        birthdayLabel.setText(languagePack.getBirthdayAsk());
        classLabel.setText(languagePack.getClassAsk());
        primRadioButton.setText(languagePack.getPrimaryRB());
        secRadioButton.setText(languagePack.getSecondaryRB());
        otherRadioButton.setText(languagePack.getOtherRB());
        compCheckBox.setText(languagePack.getComparison());
        allOpCheckBox.setText(languagePack.getAllOp());
        addCheckBox.setText(languagePack.getAdd());
        subCheckBox.setText(languagePack.getSub());
        multCheckBox.setText(languagePack.getMult());
        compTestRadioButton.setText(languagePack.getCompTest());
        paperTestRadioButton.setText(languagePack.getPaperTest());

        okButton.setText(languagePack.getOkB());
    }

    /**
     * Creates every widget, sets its look and default text, wires each listener to a handler
     * method of this class, and lays the panels out with GroupLayout.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        buttonGroup3 = new ButtonGroup();
        infosPanel = new JPanel();
        lastnameLabel = new JLabel();
        firstnameLabel = new JLabel();
        birthdayLabel = new JLabel();
        classLabel = new JLabel();
        lastnameField = new JTextField();
        firstnameField = new JTextField();
        dayChooser = new JComboBox<String>();
        monthChooser = new JComboBox<String>();
        yearChooser = new JComboBox<Integer>();
        classComboBox = new JComboBox<String>();
        primRadioButton = new JRadioButton();
        secRadioButton = new JRadioButton();
        otherRadioButton = new JRadioButton();
        choicePanel = new JPanel();
        compCheckBox = new JCheckBox();
        allOpCheckBox = new JCheckBox();
        addCheckBox = new JCheckBox();
        subCheckBox = new JCheckBox();
        multCheckBox = new JCheckBox();
        okButton = new JButton();
        compTestRadioButton = new JRadioButton();
        paperTestRadioButton = new JRadioButton();
        footerPanel1 = new FooterPanel();
        logoPanel1 = new LogoPanel();
        // Minimum, maximum and preferred sizes are equal, which holds the panel at 700 by 550
        // pixels.
        setBackground(new Color(0, 74, 75));
        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));
        setPreferredSize(new Dimension(700, 550));
        infosPanel.setBackground(new Color(0, 74, 75));
        infosPanel.setBorder(BorderFactory.createTitledBorder(null, "Infos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        infosPanel.setMinimumSize(new Dimension(320, 150));
        infosPanel.setPreferredSize(new Dimension(340, 210));
        lastnameLabel.setFont(new Font("Tahoma", Font.BOLD, 10));
        lastnameLabel.setForeground(new Color(255, 255, 255));
        lastnameLabel.setText("Nom :");
        firstnameLabel.setFont(new Font("Tahoma", Font.BOLD, 10));
        firstnameLabel.setForeground(new Color(255, 255, 255));
        firstnameLabel.setText("Prénom :");
        birthdayLabel.setFont(new Font("Tahoma", Font.BOLD, 10));
        birthdayLabel.setForeground(new Color(255, 255, 255));
        birthdayLabel.setText("Date de naissance :");
        classLabel.setFont(new Font("Tahoma", Font.BOLD, 10));
        classLabel.setForeground(new Color(255, 255, 255));
        classLabel.setText(" Classe :");
        lastnameField.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // Enter in the field re-checks whether OK can be enabled.
        lastnameField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                lastnameFieldActionPerformed(evt);
            }
        });
        // All three key events re-check the OK button, so typing or deleting a character updates
        // it at once; keyReleased comes after the character has reached the field, so that call
        // sees the new text.
        lastnameField.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent evt) {
                lastnameFieldKeyTyped(evt);
            }

            public void keyPressed(KeyEvent evt) {
                lastnameFieldKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                lastnameFieldKeyReleased(evt);
            }
        });
        firstnameField.setFont(new Font("Tahoma", Font.PLAIN, 10));
        firstnameField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                firstnameFieldActionPerformed(evt);
            }
        });
        firstnameField.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent evt) {
                firstnameFieldKeyTyped(evt);
            }

            public void keyPressed(KeyEvent evt) {
                firstnameFieldKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                firstnameFieldKeyReleased(evt);
            }
        });
        dayChooser.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // Starts with 31 days; the list is only shortened once the month or year is changed and
        // monthChooserSetDays or yearChooserSetDays runs.
        dayChooser.setModel(new DefaultComboBoxModel<String>(new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"}));
        monthChooser.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // Zero-padded strings; Integer.valueOf and Integer.parseInt later turn "09" back into 9.
        monthChooser.setModel(new DefaultComboBoxModel<String>(new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"}));
        monthChooser.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                monthChooserSetDays(evt);
            }
        });
        yearChooser.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // The year list runs from five years before the current year down to 1930, newest first: a
        // current year N gives N-5, N-6, …, 1930.
        Calendar date = Calendar.getInstance();
        int Annee = date.get(Calendar.YEAR);
        yearChooser.removeAllItems();
        for(int i = Annee-5; i>=1930;i--)
            yearChooser.addItem(i);
        // The listener is attached after the loop, so filling the list does not rebuild the day
        // list.
        yearChooser.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                yearChooserSetDays(evt);
            }
        });
        classComboBox.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // Stored as strings; okButtonActionPerformed parses the selected entry back to an int.
        classComboBox.setModel(new DefaultComboBoxModel<String>(new String[]{"1", "2", "3", "4", "5", "6"}));
        primRadioButton.setBackground(new Color(0, 75, 74));
        // buttonGroup1 keeps the three school-type buttons exclusive; Primary is selected by
        // default, so a school type is set even if the pupil never clicks one.
        buttonGroup1.add(primRadioButton);
        primRadioButton.setFont(new Font("Bitstream Vera Sans", Font.PLAIN, 10));
        primRadioButton.setForeground(Color.white);
        primRadioButton.setSelected(true);
        primRadioButton.setText("Primaire");
        primRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                primRadioButtonActionPerformed(evt);
            }
        });
        secRadioButton.setBackground(new Color(0, 75, 74));
        buttonGroup1.add(secRadioButton);
        secRadioButton.setFont(new Font("Bitstream Vera Sans", Font.PLAIN, 10));
        secRadioButton.setForeground(Color.white);
        secRadioButton.setText("Secondaire");
        secRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                secRadioButtonActionPerformed(evt);
            }
        });
        otherRadioButton.setBackground(new Color(0, 75, 74));
        buttonGroup1.add(otherRadioButton);
        otherRadioButton.setFont(new Font("Bitstream Vera Sans", Font.PLAIN, 10));
        otherRadioButton.setForeground(Color.white);
        otherRadioButton.setText("Autre");
        otherRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                otherRadioButtonActionPerformed(evt);
            }
        });
        // Infos panel: name rows, then the birth date row with day, month and year side by side,
        // then the class row with the school-type buttons.
        GroupLayout infosPanelLayout = new GroupLayout(infosPanel);
        infosPanel.setLayout(infosPanelLayout);
        infosPanelLayout.setHorizontalGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(infosPanelLayout.createSequentialGroup().addContainerGap().addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(infosPanelLayout.createSequentialGroup().addComponent(birthdayLabel, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dayChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(monthChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(yearChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(infosPanelLayout.createSequentialGroup().addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(firstnameLabel).addComponent(lastnameLabel, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lastnameField, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE).addComponent(firstnameField, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE))).addGroup(infosPanelLayout.createSequentialGroup().addComponent(classLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(classComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(primRadioButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(secRadioButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(otherRadioButton))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        infosPanelLayout.setVerticalGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(infosPanelLayout.createSequentialGroup().addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lastnameLabel).addComponent(lastnameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(firstnameLabel).addComponent(firstnameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(birthdayLabel).addComponent(dayChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(monthChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(yearChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(classLabel).addComponent(classComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(primRadioButton).addComponent(secRadioButton).addComponent(otherRadioButton))).addContainerGap(49, Short.MAX_VALUE)));
        choicePanel.setBackground(new Color(0, 74, 75));
        choicePanel.setBorder(BorderFactory.createTitledBorder(null, "Choix des Tests", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        choicePanel.setMinimumSize(new Dimension(320, 150));
        choicePanel.setPreferredSize(new Dimension(320, 210));
        compCheckBox.setBackground(new Color(0, 74, 75));
        compCheckBox.setFont(new Font("Tahoma", Font.BOLD, 10));
        compCheckBox.setForeground(new Color(255, 255, 255));
        compCheckBox.setText("Comparaison de décimaux");
        compCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                compCheckBoxActionPerformed(evt);
            }
        });

        allOpCheckBox.setBackground(new Color(0, 74, 75));
        allOpCheckBox.setFont(new Font("Tahoma", Font.BOLD, 10));
        allOpCheckBox.setForeground(new Color(255, 255, 255));
        allOpCheckBox.setText("Toutes les opérations sur les décimaux");
        allOpCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                allOpCheckBoxActionPerformed(evt);
            }
        });
        addCheckBox.setBackground(new Color(0, 74, 75));
        addCheckBox.setFont(new Font("Tahoma", Font.BOLD, 10));
        addCheckBox.setForeground(new Color(255, 255, 255));
        addCheckBox.setText("Addition");
        // Each operation box keeps allOpCheckBox in step through its handler.
        addCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                addCheckBoxActionPerformed(evt);
            }
        });

        subCheckBox.setBackground(new Color(0, 74, 75));
        subCheckBox.setFont(new Font("Tahoma", Font.BOLD, 10));
        subCheckBox.setForeground(new Color(255, 255, 255));
        subCheckBox.setText("Soustraction");
        subCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                subCheckBoxActionPerformed(evt);
            }
        });
        multCheckBox.setBackground(new Color(0, 74, 75));
        multCheckBox.setFont(new Font("Tahoma", Font.BOLD, 10));
        multCheckBox.setForeground(new Color(255, 255, 255));
        multCheckBox.setText("Multiplication");

        multCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                multCheckBoxActionPerformed(evt);
            }
        });
        okButton.setText("OK");
        // Starts disabled because the names are empty and no test is ticked; tryEnableOKButton is
        // the only shown place that enables it.
        okButton.setEnabled(false);
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        // Lets Enter on the focused OK button act like a click.
        okButton.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                okButtonKeyPressed(evt);
            }
        });

        compTestRadioButton.setBackground(new Color(0, 75, 74));
        // buttonGroup2 makes computer test and paper test exclusive; computer test is the default,
        // which is why the info fields start enabled.
        buttonGroup2.add(compTestRadioButton);
        compTestRadioButton.setFont(new Font("Bitstream Vera Sans", Font.BOLD, 10));
        compTestRadioButton.setForeground(new Color(255, 255, 255));
        compTestRadioButton.setSelected(true);
        compTestRadioButton.setText("Test informatique");
        compTestRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                compTestRadioButtonActionPerformed(evt);
            }
        });
        paperTestRadioButton.setBackground(new Color(0, 75, 74));
        buttonGroup2.add(paperTestRadioButton);
        paperTestRadioButton.setFont(new Font("Bitstream Vera Sans", Font.BOLD, 10));
        paperTestRadioButton.setForeground(new Color(255, 255, 255));
        paperTestRadioButton.setText("Test papier-crayon");
        paperTestRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                paperTestRadioButtonActionPerformed(evt);
            }
        });

        GroupLayout choicePanelLayout = new GroupLayout(choicePanel);
        choicePanel.setLayout(choicePanelLayout);
        // Choice panel: the comparison and all-operations boxes, the three operation boxes
        // indented under them, the two mode buttons, and OK pushed to the right edge.
        choicePanelLayout.setHorizontalGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(choicePanelLayout.createSequentialGroup().addGap(19, 19, 19).addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(compCheckBox).addComponent(allOpCheckBox))).addGroup(choicePanelLayout.createSequentialGroup().addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(choicePanelLayout.createSequentialGroup().addContainerGap().addComponent(compTestRadioButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(paperTestRadioButton)).addGroup(choicePanelLayout.createSequentialGroup().addGap(55, 55, 55).addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(subCheckBox).addComponent(multCheckBox).addComponent(addCheckBox)))).addContainerGap(34, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.TRAILING, choicePanelLayout.createSequentialGroup().addContainerGap(266, Short.MAX_VALUE).addComponent(okButton).addContainerGap()));
        choicePanelLayout.setVerticalGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(choicePanelLayout.createSequentialGroup().addComponent(compCheckBox).addGap(3, 3, 3).addComponent(allOpCheckBox).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(addCheckBox).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(subCheckBox).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(multCheckBox).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(compTestRadioButton).addComponent(paperTestRadioButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(okButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        footerPanel1.setBackground(new Color(0, 74, 75));

        GroupLayout footerPanel1Layout = new GroupLayout(footerPanel1);
        footerPanel1.setLayout(footerPanel1Layout);
        footerPanel1Layout.setHorizontalGroup(footerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 676, Short.MAX_VALUE));
        footerPanel1Layout.setVerticalGroup(footerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 47, Short.MAX_VALUE));

        GroupLayout logoPanel1Layout = new GroupLayout(logoPanel1);
        logoPanel1.setLayout(logoPanel1Layout);
        logoPanel1Layout.setHorizontalGroup(logoPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 676, Short.MAX_VALUE));
        logoPanel1Layout.setVerticalGroup(logoPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 256, Short.MAX_VALUE));

        // Outer layout, top to bottom: logo, then the infos and choice panels side by side at 190
        // pixels high, then the footer and a 33-pixel gap at the bottom.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(infosPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(choicePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(footerPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(logoPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addComponent(logoPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(infosPanel, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE).addComponent(choicePanel, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(footerPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(33, 33, 33)));
    }

    /**
     * Rebuilds the day list for the chosen month and year while keeping the chosen day where
     * possible; it runs whenever the month selection changes, including the change made in
     * fetchUser.
     */
    private void monthChooserSetDays(java.awt.event.ActionEvent evt) {
        Calendar date = Calendar.getInstance();
        // first day, so that a short month does not roll over into the next one
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.MONTH, Integer.valueOf(monthChooser.getSelectedItem().toString()) - 1);
        // The year comes from the combo box, so February gets 29 days only in a leap year.
        date.set(Calendar.YEAR, Integer.valueOf(yearChooser.getSelectedItem().toString()));
        // getActualMaximum gives 28 to 31 for the set month.
        int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Read before removeAllItems, which clears the selection.
        int index = dayChooser.getSelectedIndex();
        dayChooser.removeAllItems();
        for (int i = 1; i < (max + 1); i++) {
            String opt;
            if (i < 10) {
                // Zero-pads days 1 to 9 so the list matches the "01" to "31" format used at start.
                opt = "0".concat(String.valueOf(i));
            }else{
                opt = String.valueOf(i);
            }
            dayChooser.addItem(opt);
        }
        // Keeps the old position if it still exists, else falls back to the last day. Example: day
        // 31 (index 30) and then April gives max 30; 30 > 29, so index 29, "30", is selected.
        if (index <= max-1){
            dayChooser.setSelectedIndex(index);
        }else{
            dayChooser.setSelectedIndex(max-1);
        }
    }
    /**
     * Same computation as monthChooserSetDays, run when the year changes; it matters for February.
     * Example: 29 February 2000 (index 28), then 2001 gives max 28, so index 27, "28", is
     * selected.
     */
    private void yearChooserSetDays(java.awt.event.ActionEvent evt) {
        Calendar date = Calendar.getInstance();
        // first day, so that a short month does not roll over into the next one
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.MONTH, Integer.valueOf(monthChooser.getSelectedItem().toString()) - 1);
        date.set(Calendar.YEAR, Integer.valueOf(yearChooser.getSelectedItem().toString()));
        int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        int index = dayChooser.getSelectedIndex();
        dayChooser.removeAllItems();
        for (int i = 1; i < (max + 1); i++) {
            String opt;
            if (i < 10) {
                opt = "0".concat(String.valueOf(i));
            }else{
                opt = String.valueOf(i);
            }
            dayChooser.addItem(opt);
        }
        if (index <= max-1){
            dayChooser.setSelectedIndex(index);
        }else{
            dayChooser.setSelectedIndex(max-1);
        }
    }
    /**
     * Reads the whole form and, for a computer test, switches MainFrame to the next panel; for a
     * paper test it asks whether to save or print.
     */
    private void okButtonActionPerformed(ActionEvent evt) {

        // Stays null only if none of the three school buttons is selected.
        User.SchoolType schoolType = null;

        if (primRadioButton.isSelected()) {
            schoolType = User.SchoolType.Primary;
        } else if (secRadioButton.isSelected()) {
            schoolType = User.SchoolType.Secondary;
        } else if (otherRadioButton.isSelected()) {
            schoolType = User.SchoolType.Other;
        }

        int birthyear = Integer.parseInt(yearChooser.getSelectedItem().toString());
        int birthmonth = Integer.parseInt(monthChooser.getSelectedItem().toString());
        // The selected day always exists in the chosen month because the SetDays handlers rebuilt
        // the list.
        int birthday = Integer.parseInt(dayChooser.getSelectedItem().toString());

        // A new User is created on every click, even in paper mode with disabled and possibly
        // empty fields; the class is parsed even when the class box is disabled, because it still
        // holds a selected item.
        user = new User(firstnameField.getText(), lastnameField.getText(), Integer.parseInt((String) classComboBox.getSelectedItem()), schoolType, birthyear, birthmonth, birthday);
        mainFrame.setUser(user);

        // Position order is fixed: 0 comparison, 1 addition, 2 subtraction, 3 multiplication;
        // ChoiceSummaryPanel and PaperTestSuite receive the array as it is. allOpCheckBox has no
        // slot because it only mirrors the three operation boxes.
        boolean[] testsToDo = new boolean[4];
        testsToDo[0] = compCheckBox.isSelected();
        testsToDo[1] = addCheckBox.isSelected();
        testsToDo[2] = subCheckBox.isSelected();
        testsToDo[3] = multCheckBox.isSelected();
        if(compTestRadioButton.isSelected()){
            ChoiceSummaryPanel csPanel = new ChoiceSummaryPanel(mainFrame, languagePack, user, testsToDo);
            // The frame takes its colour from the new panel before showing it.
            mainFrame.changeColor(csPanel.getBackground());
            mainFrame.setPanel(csPanel);
        }else if(paperTestRadioButton.isSelected()){
            ImageIcon icon = new ImageIcon(getClass().getResource("images/1revlittle.gif"));
            String[] options = new String[3];
            options[0] = languagePack.getPapSave();
            options[1] = languagePack.getPapPrint();
            options[2] = languagePack.getPapCancel();
            // The returned index is the position in options: 0 save, 1 print, 2 cancel; closing
            // the dialog returns JOptionPane.CLOSED_OPTION (-1), which, like cancel, matches
            // neither branch and does nothing.
            int choice = JOptionPane.showOptionDialog(this, languagePack.getPapSaveOrPrint(), languagePack.getSoftwareTitle(), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, icon, options, null);
            if(choice == 0){
                // The filter only narrows what the chooser lists; the chosen File is passed on as
                // picked, without adding a ".pdf" suffix.
                FileFilter filter = new FileNameExtensionFilter("PDF file", "pdf");
                JFileChooser fc = new JFileChooser();
                fc.setFileFilter(filter);
                int n = fc.showDialog(mainFrame, languagePack.getFcPaperTest());
                // Cancelling or closing the chooser writes nothing.
                if(n == JFileChooser.APPROVE_OPTION){
                    File file = fc.getSelectedFile();
                    PaperTestSuite ppt = new PaperTestSuite(file, languagePack, testsToDo);
                    ppt.saveToPDF();
                }
            }else if (choice == 1){
                // Printing needs no file, so this PaperTestSuite constructor takes no File.
                PaperTestSuite ppt = new PaperTestSuite(languagePack, testsToDo);
                ppt.printTests();
            }
        }
    }

    private void lastnameFieldActionPerformed(ActionEvent evt) {
        tryEnableOKButton();
    }

    private void compCheckBoxActionPerformed(ActionEvent evt) {
        tryEnableOKButton();
    }

    /**
     * Ticking or unticking "all operations" sets the three operation boxes to the same state; the
     * comparison box is left alone.
     */
    private void allOpCheckBoxActionPerformed(ActionEvent evt) {
        if(allOpCheckBox.isSelected()){
            addCheckBox.setSelected(true);
            subCheckBox.setSelected(true);
            multCheckBox.setSelected(true);
        }else{
            addCheckBox.setSelected(false);
            subCheckBox.setSelected(false);
            multCheckBox.setSelected(false);
        }
        tryEnableOKButton();
    }

    /**
     * Keeps allOpCheckBox true exactly when all three operation boxes are ticked. Example: with
     * subtraction and multiplication ticked, ticking addition turns it on; unticking addition
     * turns it off.
     */
    private void addCheckBoxActionPerformed(ActionEvent evt) {
        if(!addCheckBox.isSelected()) allOpCheckBox.setSelected(false);
        else if(subCheckBox.isSelected() && multCheckBox.isSelected()) allOpCheckBox.setSelected(true);
        tryEnableOKButton();
    }

    private void subCheckBoxActionPerformed(ActionEvent evt) {
        if(!subCheckBox.isSelected()) allOpCheckBox.setSelected(false);
        else if(addCheckBox.isSelected() && multCheckBox.isSelected()) allOpCheckBox.setSelected(true);
        tryEnableOKButton();
    }

    private void multCheckBoxActionPerformed(ActionEvent evt) {
        if(!multCheckBox.isSelected()) allOpCheckBox.setSelected(false);
        else if(subCheckBox.isSelected() && addCheckBox.isSelected()) allOpCheckBox.setSelected(true);
        tryEnableOKButton();
    }

    private void lastnameFieldKeyTyped(java.awt.event.KeyEvent evt) {
        tryEnableOKButton();
    }

    private void lastnameFieldKeyPressed(java.awt.event.KeyEvent evt) {
        tryEnableOKButton();
    }

    private void lastnameFieldKeyReleased(java.awt.event.KeyEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldActionPerformed(java.awt.event.ActionEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldKeyPressed(java.awt.event.KeyEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldKeyReleased(java.awt.event.KeyEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldKeyTyped(java.awt.event.KeyEvent evt) {
        tryEnableOKButton();
    }

    /**
     * No class number applies to the Other school type, so the class box is disabled; its current
     * entry is still read on OK.
     */
    private void otherRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
        classComboBox.setEnabled(false);
    }

    private void secRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
       classComboBox.setEnabled(true);
    }

    private void primRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
       classComboBox.setEnabled(true);
    }

    /**
     * Enter on the focused OK button runs doClick, which goes through the same action listener as
     * a mouse click.
     */
    private void okButtonKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            okButton.doClick();
        }
    }

    /**
     * Paper tests do not use the pupil's details, so every info widget is greyed out; the OK state
     * is re-checked because this mode no longer needs names.
     */
    private void paperTestRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
        infosPanel.setEnabled(false);
        lastnameField.setEnabled(false);
        firstnameField.setEnabled(false);
        dayChooser.setEnabled(false);
        monthChooser.setEnabled(false);
        yearChooser.setEnabled(false);
        classComboBox.setEnabled(false);
        primRadioButton.setEnabled(false);
        secRadioButton.setEnabled(false);
        otherRadioButton.setEnabled(false);
        firstnameLabel.setEnabled(false);
        lastnameLabel.setEnabled(false);
        birthdayLabel.setEnabled(false);
        classLabel.setEnabled(false);
        tryEnableOKButton();
    }

    /**
     * Re-enables every info widget, the class box included, and re-checks OK, because computer
     * tests need both names again.
     */
    private void compTestRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {
        infosPanel.setEnabled(true);
        lastnameField.setEnabled(true);
        firstnameField.setEnabled(true);
        dayChooser.setEnabled(true);
        monthChooser.setEnabled(true);
        yearChooser.setEnabled(true);
        classComboBox.setEnabled(true);
        primRadioButton.setEnabled(true);
        secRadioButton.setEnabled(true);
        otherRadioButton.setEnabled(true);
        firstnameLabel.setEnabled(true);
        lastnameLabel.setEnabled(true);
        birthdayLabel.setEnabled(true);
        classLabel.setEnabled(true);
        tryEnableOKButton();
    }

    // Paper tests only need a test choice; computer tests also need both names.
    private void tryEnableOKButton(){
        // In paper mode, one ticked test among comparison, addition, subtraction and
        // multiplication is enough, whatever the names hold.
        if(paperTestRadioButton.isSelected()){
            if(!compCheckBox.isSelected() && !addCheckBox.isSelected() && !subCheckBox.isSelected() && !multCheckBox.isSelected()) {
                okButton.setEnabled(false);
                return;
            }
            okButton.setEnabled(true);
        }else{
            // Any text counts, even a single space; only an empty field keeps OK disabled.
            if(firstnameField.getText().length()<1) {
                okButton.setEnabled(false);
                return;
            }
            if(lastnameField.getText().length()<1) {
                okButton.setEnabled(false);
                return;
            }
            // Example: both names filled but no test ticked leaves OK disabled; ticking addition
            // then enables it.
            if(!compCheckBox.isSelected() && !addCheckBox.isSelected() && !subCheckBox.isSelected() && !multCheckBox.isSelected()) {
                okButton.setEnabled(false);
                return;
            }
            okButton.setEnabled(true);
        }
    }
    /**
     * buttonGroup1 groups the three school types and buttonGroup2 the two test modes.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.ButtonGroup buttonGroup3;
    private javax.swing.JCheckBox addCheckBox;
    private javax.swing.JCheckBox allOpCheckBox;
    private javax.swing.JLabel birthdayLabel;
    private javax.swing.JPanel choicePanel;
    private javax.swing.JCheckBox compCheckBox;
    private javax.swing.JComboBox classComboBox;
    private javax.swing.JLabel classLabel;
    private javax.swing.JRadioButton compTestRadioButton;
    private javax.swing.JRadioButton paperTestRadioButton;
    /**
     * Its entries are rebuilt by monthChooserSetDays and yearChooserSetDays, so its length is
     * always the number of days in the chosen month.
     */
    private javax.swing.JComboBox dayChooser;
    private javax.swing.JTextField firstnameField;
    private javax.swing.JLabel firstnameLabel;
    private javax.swing.JCheckBox subCheckBox;
    private javax.swing.JCheckBox multCheckBox;
    private FooterPanel footerPanel1;
    private LogoPanel logoPanel1;
    private javax.swing.JPanel infosPanel;
    private javax.swing.JTextField lastnameField;
    private javax.swing.JLabel lastnameLabel;
    private javax.swing.JComboBox monthChooser;
    private javax.swing.JButton okButton;
    private javax.swing.JRadioButton otherRadioButton;
    private javax.swing.JRadioButton primRadioButton;
    private javax.swing.JRadioButton secRadioButton;
    /**
     * Unlike the other combo boxes, this one holds Integer items, so fetchUser can select a year
     * with an int.
     */
    private javax.swing.JComboBox yearChooser;
}
