/*
 * Swing panel that collects a pupil's name, birth date, school type and class together with a
 * choice of decimal tests, and then starts either an on-screen test or a paper test.
 * initComponents builds every widget with French default texts and GroupLayout placement. The
 * constructors then overwrite those texts from the LanguagePack and, when given a User, prefill
 * the form from it. Most listeners funnel into tryEnableOKButton, which enables OK only when the
 * inputs of the current mode are complete, while the month and year choosers rebuild the day list
 * to the selected month's length. Pressing OK builds a new User, hands it to MainFrame, and either
 * swaps in a ChoiceSummaryPanel or saves or prints a PaperTestSuite.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Fixed-size panel that keeps the main frame so that OK can replace it with the next screen.
 */
public class WelcomePanelMac extends JPanel {

    private JCheckBox         addCheckBox;
    /**
     * Shortcut that ticks or clears addition, subtraction and multiplication together; it has no
     * slot of its own in the test selection built on OK.
     */
    private JCheckBox         allOpCheckBox;
    private JLabel            birthdayLabel;
    /**
     * Makes primary, secondary and other mutually exclusive.
     */
    private ButtonGroup       buttonGroup1;
    /**
     * Makes the computer test and the paper test mutually exclusive.
     */
    private ButtonGroup       buttonGroup2;
    private ButtonGroup       buttonGroup3;
    private JPanel            choicePanel;
    /**
     * Holds the class numbers as the strings "1" to "6", which is why fetchUser selects with a
     * string and OK parses the selection.
     */
    private JComboBox         classComboBox;
    private JLabel            classLabel;
    private JCheckBox         compCheckBox;
    private JRadioButton      compTestRadioButton;
    /**
     * Zero-padded day strings up to the length of the selected month; the month and year listeners
     * rebuild it.
     */
    private JComboBox         dayChooser;
    private JTextField        firstnameField;
    private JLabel            firstnameLabel;
    private FooterPanel       footerPanel1;
    private JPanel            infosPanel;
    private JTextField        lastnameField;
    private JLabel            lastnameLabel;
    private LogoPanel         logoPanel1;
    private JComboBox         monthChooser;
    private JCheckBox         multCheckBox;
    private JButton           okButton;
    private JRadioButton      otherRadioButton;
    private JRadioButton      paperTestRadioButton;
    private JRadioButton      primRadioButton;
    private JRadioButton      secRadioButton;
    private JCheckBox         subCheckBox;
    /**
     * Filled in initComponents with years counted back from the current year.
     */
    private JComboBox         yearChooser;
    private LanguagePack      languagePack;
    private MainFrame         mainFrame;
    /**
     * Null after the two-argument constructor until OK is pressed; OK replaces it with a freshly
     * built User in every case.
     */
    private User              user;


    // Constructeur
    public WelcomePanelMac( LanguagePack languagePack,  MainFrame mainFrame){
        // The widgets must exist before fetchLanguage writes their texts, so this call has to come
        // first.
        initComponents();
        this.languagePack = languagePack;
        this.mainFrame = mainFrame;
        fetchLanguage();
   }
   
    // Constructeur
    public WelcomePanelMac( LanguagePack languagePack, MainFrame mainFrame, User user ){
        initComponents();
        this.languagePack = languagePack;
        this.mainFrame = mainFrame;
        this.user = user;
        // fetchUser only sets field texts and selections and fetchLanguage only sets labels and
        // borders, but both rely on initComponents having run.
        if ( user != null )
            fetchUser();
        fetchLanguage();
   }

   
   /**
    * The year is set first, then the month, then the day. Each year or month change fires its
    * listener, which rebuilds the day list, so setting the day last makes its index apply to the
    * final list. Had the day come before the year, a 29 February with the month set while the
    * current year was common would be clamped to 28 first.
    */
   private void fetchUser(){
        lastnameField.setText( user.getLastname() );
        firstnameField.setText( user.getFirstname() );
        // The year list holds Integer items, so a match depends on the boxed birth year being
        // equal to one of them.
        yearChooser.setSelectedItem( user.getBirthyear() );
        // Month n sits at index n-1 because the list starts at "01": month 3 gives index 2, which
        // is "03".
        monthChooser.setSelectedIndex( user.getBirthmonth() -1 );
        // The same offset applies to the day, e.g. 15 gives index 14, which is "15"; the list was
        // just rebuilt for this year and month by the listeners.
        dayChooser.setSelectedIndex( user.getBirthday() - 1 );
        // The class list holds strings, so the number is turned into one first: 4 becomes "4".
        classComboBox.setSelectedItem( ""+user.getClassyear()  );
        if ( user.getSchoolType() == User.SchoolType.Primary )
            primRadioButton.setSelected( true );
        else if (user.getSchoolType() == User.SchoolType.Secondary )
            secRadioButton.setSelected( true );
        else if ( user.getSchoolType() == User.SchoolType.Other ){
            // setSelected does not fire an action event, so the Other handler does not run here;
            // the class chooser is therefore disabled explicitly below.
            otherRadioButton.setSelected( true );
            classComboBox.setEnabled( false );
        }
        // Clears the four test slots on the passed User object. The prefill itself uses only the
        // identity fields, and OK builds a new User regardless.
        user.setAddTest( null );
        user.setCompTest( null );
        user.setMultTest( null );
        user.setSubTest( null );
   }
   
   /**
    * Replaces the French defaults from initComponents with texts from the language pack. A border
    * title lives inside the border object, so both titled borders are rebuilt with the same font
    * and white title colour as in initComponents instead of having a text set.
    */
   private void fetchLanguage(){
        infosPanel.setBorder(BorderFactory.createTitledBorder(null, languagePack.getInfosPanelTitle(), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        choicePanel.setBorder(BorderFactory.createTitledBorder(null, languagePack.getTestChoicePanelTitle(), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        lastnameLabel.setText( languagePack.getLastnameAsk() );
        firstnameLabel.setText( languagePack.getFirstnameAsk() );
        birthdayLabel.setText( languagePack.getBirthdayAsk() );
        classLabel.setText( languagePack.getClassAsk() );
        primRadioButton.setText( languagePack.getPrimaryRB() );
        secRadioButton.setText(languagePack.getSecondaryRB() );
        otherRadioButton.setText( languagePack.getOtherRB() );
        compCheckBox.setText(languagePack.getComparison() );
        allOpCheckBox.setText(languagePack.getAllOp() );
        addCheckBox.setText(languagePack.getAdd() );
        subCheckBox.setText(languagePack.getSub() );
        multCheckBox.setText(languagePack.getMult() );
        compTestRadioButton.setText(languagePack.getCompTest() );
        paperTestRadioButton.setText(languagePack.getPaperTest() );
        okButton.setText(languagePack.getOkB() );
   }


    /**
     * Creates and styles all widgets, registers their listeners and arranges them with
     * GroupLayout. The texts set here are French defaults that fetchLanguage overwrites. Each
     * combo's action listener is attached only after its items are filled, so building the lists
     * triggers no day-list rebuild.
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
        yearChooser = new JComboBox<String>();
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

        // Minimum, maximum and preferred size are all 700x550, so a layout that honours these
        // sizes keeps the panel fixed.
        setBackground(new Color(0, 74, 75));
        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));
        setPreferredSize(new Dimension(700, 550));

        infosPanel.setBackground(new Color(0, 74, 75));
        infosPanel.setBorder(BorderFactory.createTitledBorder(null, "Infos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255))); // NOI18N
        infosPanel.setMinimumSize(new Dimension(320, 150));
        infosPanel.setPreferredSize(new Dimension(340, 210));

        lastnameLabel.setFont(new Font("Tahoma", Font.BOLD, 9));
        lastnameLabel.setForeground(new Color(255, 255, 255));
        lastnameLabel.setText("Nom :");

        firstnameLabel.setFont(new Font("Tahoma", Font.BOLD, 9));
        firstnameLabel.setForeground(new Color(255, 255, 255));
        firstnameLabel.setText("Prénom :");

        birthdayLabel.setFont(new Font("Tahoma", Font.BOLD, 9));
        birthdayLabel.setForeground(new Color(255, 255, 255));
        birthdayLabel.setText("Date de naissance :");
        birthdayLabel.setMaximumSize(new Dimension(86, 10));
        birthdayLabel.setMinimumSize(new Dimension(86, 10));
        birthdayLabel.setPreferredSize(new Dimension(86, 10));

        classLabel.setFont(new Font("Tahoma", Font.BOLD, 9));
        classLabel.setForeground(new Color(255, 255, 255));
        classLabel.setText(" Classe :");

        lastnameField.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // Enter in the field re-checks whether OK may be enabled.
        lastnameField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lastnameFieldActionPerformed(evt);
            }
        });
        // Key listeners run before the text component inserts the typed character, so only
        // keyReleased sees the updated text; the pressed and typed checks use the old text.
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

        dayChooser.setFont(new Font("Tahoma", Font.PLAIN, 8));
        // The initial 31 entries stay until the first month or year change rebuilds the list.
        dayChooser.setModel(new DefaultComboBoxModel<String>(new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"}));

        monthChooser.setFont(new Font("Tahoma", Font.PLAIN, 8));
        monthChooser.setModel(new DefaultComboBoxModel<String>(new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"}));
        // Any month selection, including the programmatic ones from fetchUser, rebuilds the day
        // list.
        monthChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                monthChooserSetDays(evt);
            }
        }
        );
        yearChooser.setFont(new Font("Tahoma", Font.PLAIN, 8));

        Calendar date = Calendar.getInstance();
        int Annee = date.get(Calendar.YEAR);
        yearChooser.removeAllItems();

        // The years offered run from five years before the current year down to 1930, newest
        // first. With current year Y, the first item is Y-5 and the list has Y-5-1930+1 entries.
        for (int i = Annee - 5; i >= 1930; i--) {
            // addItem with an int autoboxes it to Integer, so this chooser holds Integers while
            // the others hold Strings; readers go through toString, so both forms parse.
            yearChooser.addItem(i);
        }
        // Attached after the fill because adding the first item selects it, which would otherwise
        // already fire a rebuild.
        yearChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                yearChooserSetDays(evt);
            }
        }
        );
        classComboBox.setFont(new Font("Tahoma", Font.PLAIN, 10));
        // Six class numbers as strings; OK parses the selected one with Integer.parseInt.
        classComboBox.setModel(new DefaultComboBoxModel<String>(new String[]{"1", "2", "3", "4", "5", "6"}));

        primRadioButton.setBackground(new Color(0, 75, 74));
        // The school types share group 1; primary is selected initially, so the class chooser
        // starts enabled.
        buttonGroup1.add(primRadioButton);
        primRadioButton.setFont(new Font("Bitstream Vera Sans", Font.PLAIN, 9));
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
        secRadioButton.setFont(new Font("Bitstream Vera Sans", Font.PLAIN, 9));
        secRadioButton.setForeground(Color.white);
        secRadioButton.setText("Secondaire");
        secRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                secRadioButtonActionPerformed(evt);
            }
        });

        otherRadioButton.setBackground(new Color(0, 75, 74));
        buttonGroup1.add(otherRadioButton);
        otherRadioButton.setFont(new Font("Bitstream Vera Sans", Font.PLAIN, 9));
        otherRadioButton.setForeground(Color.white);
        otherRadioButton.setText("Autre");
        otherRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                otherRadioButtonActionPerformed(evt);
            }
        });

        // Horizontally, the name labels and fields form two columns. Below them, the class label
        // and class chooser share a column with the birthday label, and the day, month and year
        // choosers share the next column with the school-type radios.
        GroupLayout infosPanelLayout = new GroupLayout(infosPanel);
        infosPanel.setLayout(infosPanelLayout);
        infosPanelLayout.setHorizontalGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(infosPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(infosPanelLayout.createSequentialGroup()
                        .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(firstnameLabel)
                            .addComponent(lastnameLabel, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lastnameField, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                            .addComponent(firstnameField, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(infosPanelLayout.createSequentialGroup()
                        .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(infosPanelLayout.createSequentialGroup()
                                .addComponent(classLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(classComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(birthdayLabel, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(infosPanelLayout.createSequentialGroup()
                                .addComponent(dayChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(monthChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(yearChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(otherRadioButton)
                            .addGroup(infosPanelLayout.createSequentialGroup()
                                .addComponent(primRadioButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(secRadioButton)))))
                .addContainerGap(56, Short.MAX_VALUE))
        );
        // Vertically, there are rows for last name, first name and birth date, then the class row
        // aligned with primary and secondary, and finally Other on its own row.
        infosPanelLayout.setVerticalGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(infosPanelLayout.createSequentialGroup()
                .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lastnameLabel)
                    .addComponent(lastnameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(firstnameLabel)
                    .addComponent(firstnameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(birthdayLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dayChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(monthChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(yearChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(classLabel)
                        .addComponent(classComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(infosPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(primRadioButton)
                        .addComponent(secRadioButton)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(otherRadioButton)
                .addContainerGap(33, Short.MAX_VALUE))
        );

        choicePanel.setBackground(new Color(0, 74, 75));
        choicePanel.setBorder(BorderFactory.createTitledBorder(null, "Choix des Tests", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("DejaVu Sans", Font.PLAIN, 13), new Color(255, 255, 255)));
        choicePanel.setMinimumSize(new Dimension(320, 150));
        choicePanel.setPreferredSize(new Dimension(320, 210));

        compCheckBox.setBackground(new Color(0, 74, 75));
        compCheckBox.setFont(new Font("Tahoma", Font.BOLD, 9));
        compCheckBox.setForeground(new Color(255, 255, 255));
        compCheckBox.setText("Comparaison de décimaux");
        // Ticking or clearing comparison can change whether any test is selected.
        compCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                compCheckBoxActionPerformed(evt);
            }
        });

        allOpCheckBox.setBackground(new Color(0, 74, 75));
        allOpCheckBox.setFont(new Font("Tahoma", Font.BOLD, 9));
        allOpCheckBox.setForeground(new Color(255, 255, 255));
        allOpCheckBox.setText("Toutes les opérations sur les décimaux");
        // Keeps the three operation boxes in step with this box.
        allOpCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                allOpCheckBoxActionPerformed(evt);
            }
        });

        addCheckBox.setBackground(new Color(0, 74, 75));
        addCheckBox.setFont(new Font("Tahoma", Font.BOLD, 9));
        addCheckBox.setForeground(new Color(255, 255, 255));
        addCheckBox.setText("Addition");
        addCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addCheckBoxActionPerformed(evt);
            }
        });

        subCheckBox.setBackground(new Color(0, 74, 75));
        subCheckBox.setFont(new Font("Tahoma", Font.BOLD, 9));
        subCheckBox.setForeground(new Color(255, 255, 255));
        subCheckBox.setText("Soustraction");
        subCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                subCheckBoxActionPerformed(evt);
            }
        });

        multCheckBox.setBackground(new Color(0, 74, 75));
        multCheckBox.setFont(new Font("Tahoma", Font.BOLD, 9));
        multCheckBox.setForeground(new Color(255, 255, 255));
        multCheckBox.setText("Multiplication");
        multCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                multCheckBoxActionPerformed(evt);
            }
        });

        okButton.setFont(new Font("DejaVu Sans", Font.PLAIN, 12));
        okButton.setText("OK");
        // Starts disabled; tryEnableOKButton is the only code that enables it.
        okButton.setEnabled(false);
        okButton.setMaximumSize(new Dimension(29, 27));
        okButton.setMinimumSize(new Dimension(29, 27));
        okButton.setPreferredSize(new Dimension(29, 27));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        // Enter while the button has focus activates it through doClick, which runs the action
        // listener above.
        okButton.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                okButtonKeyPressed(evt);
            }
        });

        compTestRadioButton.setBackground(new Color(0, 75, 74));
        // Group 2 holds the two test modes; the computer test is selected initially, so the
        // identity fields start enabled.
        buttonGroup2.add(compTestRadioButton);
        compTestRadioButton.setFont(new Font("Bitstream Vera Sans", Font.BOLD, 9));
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
        paperTestRadioButton.setFont(new Font("Bitstream Vera Sans", Font.BOLD, 9));
        paperTestRadioButton.setForeground(new Color(255, 255, 255));
        paperTestRadioButton.setText("Test papier-crayon");
        paperTestRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                paperTestRadioButtonActionPerformed(evt);
            }
        });

        GroupLayout choicePanelLayout = new GroupLayout(choicePanel);
        choicePanel.setLayout(choicePanelLayout);
        // The comparison and all-operations boxes are indented 19; the three operation boxes are
        // indented 55 so they sit under all-operations. The bottom row holds the two mode radios
        // and the OK button, which stretches to fill the width.
        choicePanelLayout.setHorizontalGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(choicePanelLayout.createSequentialGroup()
                .addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(choicePanelLayout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(compCheckBox)
                            .addComponent(allOpCheckBox)))
                    .addGroup(choicePanelLayout.createSequentialGroup()
                        .addGap(55, 55, 55)
                        .addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(addCheckBox)
                            .addComponent(subCheckBox)
                            .addComponent(multCheckBox)))
                    .addGroup(choicePanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(compTestRadioButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(paperTestRadioButton)
                        .addGap(6, 6, 6)
                        .addComponent(okButton, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // One row per check box, then the mode radios and OK on a single baseline-aligned row,
        // with the leftover height below.
        choicePanelLayout.setVerticalGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(choicePanelLayout.createSequentialGroup()
                .addComponent(compCheckBox)
                .addGap(3, 3, 3)
                .addComponent(allOpCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(addCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(subCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(multCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(choicePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(compTestRadioButton)
                    .addComponent(paperTestRadioButton)
                    .addComponent(okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        footerPanel1.setBackground(new Color(0, 74, 75));

        // The only content of this layout is a gap, which sets the panel's size range: minimum 0,
        // preferred 676 wide and 47 high, unbounded maximum.
        GroupLayout footerPanel1Layout = new GroupLayout(footerPanel1);
        footerPanel1.setLayout(footerPanel1Layout);
        footerPanel1Layout.setHorizontalGroup(footerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 676, Short.MAX_VALUE)
        );
        footerPanel1Layout.setVerticalGroup(footerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 47, Short.MAX_VALUE)
        );

        // Same pattern as the footer, with a preferred height of 256.
        GroupLayout logoPanel1Layout = new GroupLayout(logoPanel1);
        logoPanel1.setLayout(logoPanel1Layout);
        logoPanel1Layout.setHorizontalGroup(logoPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 676, Short.MAX_VALUE)            
        );
        logoPanel1Layout.setVerticalGroup(logoPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 256, Short.MAX_VALUE)
        );

        // Horizontally, the info and choice panels sit side by side and the logo and footer span
        // the width. Vertically, the logo stretches at the top, then both panels share one
        // non-resizable parallel group (preferred 202) so they get equal height, then the footer
        // and a 21-pixel bottom gap.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(infosPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(choicePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(logoPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(footerPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(logoPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(infosPanel, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
                    .addComponent(choicePanel, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(footerPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(21, 21, 21))
        );
    }

    /**
     * Rebuilds the day list to the length of the selected month in the selected year, keeping the
     * chosen day when it still exists and otherwise falling back to the last day. Example: with
     * "31" (index 30) selected and the month switched to "04", max is 30; since 30 is more than
     * 29, index 29 ("30") is selected. getActualMaximum accounts for leap years, giving 29 for
     * "02" in a leap year.
     */
    private void monthChooserSetDays(ActionEvent evt) {
        Calendar date = Calendar.getInstance();
        // first day, so that a short month does not roll over into the next one
        date.set(Calendar.DAY_OF_MONTH, 1);
        // Month items are 1-based strings and Calendar months are 0-based, so "04" becomes 3.
        date.set(Calendar.MONTH, Integer.valueOf(monthChooser.getSelectedItem().toString()) - 1);
        // toString also covers the Integer items of the year list.
        date.set(Calendar.YEAR, Integer.valueOf(yearChooser.getSelectedItem().toString()));
        int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Read before clearing, because removeAllItems drops the selection.
        int index = dayChooser.getSelectedIndex();

        // During the rebuild the first addItem selects "01"; the saved index is restored
        // afterwards.
        dayChooser.removeAllItems();

        for (int i = 1; i < max + 1; i++) {
            String opt;
            // Zero-pads single digits so the items match the initial "01"..."31" format.
            if (i < 10) {
                opt = "0".concat(String.valueOf(i));
            } else {
                opt = String.valueOf(i);
            }
            dayChooser.addItem(opt);
        }

        // A previous index of -1 (no selection) also passes this test, and setSelectedIndex(-1)
        // clears the selection.
        if (index <= max - 1) {
            dayChooser.setSelectedIndex(index);
        } else {
            dayChooser.setSelectedIndex(max - 1);
        }
    }

    /**
     * Same rebuild as monthChooserSetDays, triggered by the year instead. It matters for February:
     * a selected "29" is kept in a leap year but moves to "28" in a common year.
     */
    private void yearChooserSetDays(ActionEvent evt) {
        Calendar date = Calendar.getInstance();
        // first day, so that a short month does not roll over into the next one
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.MONTH, Integer.valueOf(monthChooser.getSelectedItem().toString()) - 1);
        date.set(Calendar.YEAR, Integer.valueOf(yearChooser.getSelectedItem().toString()));
        int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);

        int index = dayChooser.getSelectedIndex();

        dayChooser.removeAllItems();

        for (int i = 1; i < max + 1; i++) {
            String opt;
            if (i < 10) {
                opt = "0".concat(String.valueOf(i));
            } else {
                opt = String.valueOf(i);
            }
            dayChooser.addItem(opt);
        }

        if (index <= max - 1) {
            dayChooser.setSelectedIndex(index);
        } else {
            dayChooser.setSelectedIndex(max - 1);
        }
    }

    /**
     * Builds a User from the form, stores it on the main frame, then starts the chosen kind of
     * test.
     */
    private void okButtonActionPerformed(ActionEvent evt) {
        User.SchoolType schoolType = null;
        if (primRadioButton.isSelected()) {
            schoolType = User.SchoolType.Primary;
        } else if (secRadioButton.isSelected()) {
            schoolType = User.SchoolType.Secondary;
        } else if (otherRadioButton.isSelected()) {
            schoolType = User.SchoolType.Other;
        }
        // Each chooser's item text is parsed: "07" gives 7. The year's Integer item goes through
        // toString.
        int birthyear = Integer.parseInt(yearChooser.getSelectedItem().toString());
        int birthmonth = Integer.parseInt(monthChooser.getSelectedItem().toString());
        int birthday = Integer.parseInt(dayChooser.getSelectedItem().toString());
        // The class is parsed even while the class chooser is disabled for Other or for paper
        // mode, so the User still receives the number shown. The User is built and passed to the
        // main frame in both test modes, even when the name fields are empty in paper mode.
        user = new User(firstnameField.getText(), lastnameField.getText(), Integer.parseInt( (String) classComboBox.getSelectedItem() ), schoolType, birthyear, birthmonth, birthday);
        mainFrame.setUser( user);
        // Slot order is comparison, addition, subtraction, multiplication, and all-operations acts
        // only through the three boxes it ticks. Example: comparison and multiplication ticked
        // gives {true, false, false, true}.
        boolean[] testsToDo = new boolean[4];
        testsToDo[0] = compCheckBox.isSelected();
        testsToDo[1] = addCheckBox.isSelected();
        testsToDo[2] = subCheckBox.isSelected();
        testsToDo[3] = multCheckBox.isSelected();
        if (compTestRadioButton.isSelected()) {
            ChoiceSummaryPanel csPanel = new ChoiceSummaryPanel( mainFrame, languagePack, user, testsToDo);
            // The frame takes the new panel's background colour before the panel is swapped in.
            mainFrame.changeColor( csPanel.getBackground() );
            mainFrame.setPanel(csPanel);

        } else if (paperTestRadioButton.isSelected()) {
            
            // Resolved on the class path relative to this class.
            ImageIcon icon = new ImageIcon(getClass().getResource("images/1revlittle.gif"));
            String[] options = new String[3];
            options[0] = languagePack.getPapSave();
            options[1] = languagePack.getPapPrint();
            options[2] = languagePack.getPapCancel();

            // The buttons are save, print and cancel in that order, and the returned index follows
            // it. Closing the dialog returns CLOSED_OPTION (-1), which, like cancel (2), matches
            // neither branch below, so nothing happens.
            int choice =  JOptionPane.showOptionDialog( this, languagePack.getPapSaveOrPrint(), languagePack.getSoftwareTitle(), JOptionPane.YES_NO_CANCEL_OPTION,
                                                       JOptionPane.QUESTION_MESSAGE, icon, options, null );

            if (choice == 0) {

                // The filter only limits which files the chooser lists; the selected file is
                // passed on as chosen.
                javax.swing.filechooser.FileFilter filter = new FileNameExtensionFilter("PDF file", "pdf");
                final JFileChooser fc = new JFileChooser();
                fc.setFileFilter( filter );
                // Shows the chooser over the main frame with the language pack's text on its
                // approve button.
                int n = fc.showDialog(mainFrame, languagePack.getFcPaperTest() );
                if (n == JFileChooser.APPROVE_OPTION) {
                    java.io.File file = fc.getSelectedFile();
                    
                    // Paper tests get only the language pack and the test flags, not the data of
                    // the User built above.
                    PaperTestSuite ppt = new PaperTestSuite( file, languagePack, testsToDo);
                    ppt.saveToPDF();
                }
            } else if (choice ==1) {
                // Printing needs no file, so this constructor omits it.
                PaperTestSuite ppt = new PaperTestSuite( languagePack, testsToDo);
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

    private void allOpCheckBoxActionPerformed(ActionEvent evt) {
        if (allOpCheckBox.isSelected()) {
            addCheckBox.setSelected(true);
            subCheckBox.setSelected(true);
            multCheckBox.setSelected(true);
        } else {
            addCheckBox.setSelected(false);
            subCheckBox.setSelected(false);
            multCheckBox.setSelected(false);
        }
        tryEnableOKButton();
    }

    /**
     * setSelected does not fire action events, so changing the all-operations box here does not
     * re-enter allOpCheckBoxActionPerformed. Example: ticking addition while subtraction and
     * multiplication are ticked also ticks all-operations; clearing addition clears it while the
     * other two stay.
     */
    private void addCheckBoxActionPerformed(ActionEvent evt) {
        if (!addCheckBox.isSelected()) {
            allOpCheckBox.setSelected(false);
        } else {
            if (subCheckBox.isSelected() && multCheckBox.isSelected()) {
                allOpCheckBox.setSelected(true);
            }
        }
        tryEnableOKButton();
    }

    private void subCheckBoxActionPerformed(ActionEvent evt) {
        // Mirrors the addition handler for subtraction.
        if (!subCheckBox.isSelected()) {
            allOpCheckBox.setSelected(false);
        } else {
            if (addCheckBox.isSelected() && multCheckBox.isSelected()) {
                allOpCheckBox.setSelected(true);
            }
        }
        tryEnableOKButton();
    }

    private void multCheckBoxActionPerformed(ActionEvent evt) {
        // Mirrors the addition handler for multiplication.
        if (!multCheckBox.isSelected()) {
            allOpCheckBox.setSelected(false);
        } else {
            if (subCheckBox.isSelected() && addCheckBox.isSelected()) {
                allOpCheckBox.setSelected(true);
            }
        }
        tryEnableOKButton();
    }

    private void lastnameFieldKeyTyped(KeyEvent evt) {
        tryEnableOKButton();
    }

    private void lastnameFieldKeyPressed(KeyEvent evt) {
        tryEnableOKButton();
    }

    /**
     * The check that sees the text after the keystroke has been applied.
     */
    private void lastnameFieldKeyReleased(KeyEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldActionPerformed(ActionEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldKeyPressed(KeyEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldKeyReleased(KeyEvent evt) {
        tryEnableOKButton();
    }

    private void firstnameFieldKeyTyped(KeyEvent evt) {
        tryEnableOKButton();
    }

    private void otherRadioButtonActionPerformed(ActionEvent evt) {
        // Other has no class number, so the class chooser is disabled.
        classComboBox.setEnabled(false);
    }

    private void secRadioButtonActionPerformed(ActionEvent evt) {
        // Secondary and primary both use a class number, so the chooser is re-enabled.
        classComboBox.setEnabled(true);
    }

    private void primRadioButtonActionPerformed(ActionEvent evt) {
        classComboBox.setEnabled(true);
    }

    private void okButtonKeyPressed(KeyEvent evt) {
        // Enter on the focused OK button behaves like a mouse click.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }

    /**
     * Paper mode disables every identity input, because tryEnableOKButton does not check them in
     * this mode.
     */
    private void paperTestRadioButtonActionPerformed(ActionEvent evt) {
        // JComponent.setEnabled does not propagate to children, so each child widget is disabled
        // on its own below.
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
     * Computer mode re-enables every input that the paper handler disabled, then re-checks OK.
     */
    private void compTestRadioButtonActionPerformed(ActionEvent evt) {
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

    /**
     * In paper mode, OK needs at least one of the four test boxes. In computer mode it also needs
     * a non-empty first name and last name. Example: first name "A", last name empty and addition
     * ticked leaves OK disabled; typing a last name enables it on key release.
     */
    private void tryEnableOKButton() {
        if (paperTestRadioButton.isSelected()) {
            if (compCheckBox.isSelected() || addCheckBox.isSelected() || subCheckBox.isSelected() || multCheckBox.isSelected()) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } else {
            // Only the length is tested, so a name of a single space counts as filled.
            if (firstnameField.getText().length() < 1) {
                okButton.setEnabled(false);
            } else {
                if (lastnameField.getText().length() < 1) {
                    okButton.setEnabled(false);
                } else {
                    if (compCheckBox.isSelected() || addCheckBox.isSelected() || subCheckBox.isSelected() || multCheckBox.isSelected()) {
                        okButton.setEnabled(true);
                    } else {
                        okButton.setEnabled(false);
                    }
                }
            }
        }
    }
}
