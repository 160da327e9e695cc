/*
 * Shows one item of an arithmetic OpTest as a Swing panel, collects the typed answer and then
 * hands control to the next screen. The constructor builds the widgets and fills the labels from
 * the LanguagePack according to the test's concrete type. It then shows the item at index
 * itemNbr-1, along with any answer already recorded on it. Digits and the comma come from the
 * on-screen keypad or the keyboard, and the key handlers route each key through the matching
 * button's doClick, so both paths share one append-and-enable routine. Continue and Back store the
 * answer on the shared OpTest, then move by building a fresh OpTestPanel for the neighbouring item
 * and passing it to MainFrame.setPanel, so the test object carries the state from screen to
 * screen. When the test ends, the test is stored on the User and an end-of-test or final panel
 * follows, chosen from testsToDo.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Panel for a single test item; navigation builds a new instance for each item shown instead of
 * updating this one.
 */
public class OpTestPanel extends javax.swing.JPanel {
    
    // Variables déclaration
    private javax.swing.JPanel Affichage;
    /**
     * Holds Affichage (operation, answer box and clear button) together with the Clavier keypad.
     */
    private javax.swing.JPanel Centre;
    /**
     * On-screen keypad whose buttons append characters to answerTextPane.
     */
    private javax.swing.JPanel Clavier;
    private javax.swing.JLabel CurrentLbl;
    /**
     * Bottom strip holding the progress bar, the back and continue arrow buttons and
     * continueLabel.
     */
    private javax.swing.JPanel Footer;
    /**
     * Answer box, set non-editable in initComponents, so its text changes only through the setText
     * calls in this class.
     */
    private javax.swing.JTextPane answerTextPane;
    /**
     * Keypad digit buttons b0 to b9; each appends its own digit, and keyboard digits reach them
     * through doClick.
     */
    private javax.swing.JButton b0Button;
    private javax.swing.JButton b1Button;
    private javax.swing.JButton b2Button;
    private javax.swing.JButton b3Button;
    private javax.swing.JButton b4Button;
    private javax.swing.JButton b5Button;
    private javax.swing.JButton b6Button;
    private javax.swing.JButton b7Button;
    private javax.swing.JButton b8Button;
    private javax.swing.JButton b9Button;
    /**
     * Appends a comma; the '.' key triggers it as well, so either decimal key yields ",".
     */
    private javax.swing.JButton bCommaButton;
    /**
     * Enabled only when itemNbr > 1, so Back never asks for a panel at item 0.
     */
    private javax.swing.JButton backButton;
    /**
     * The handlers keep this enabled only while the answer box has text, which protects the
     * one-character removal in clearButtonActionPerformed.
     */
    private javax.swing.JButton clearButton;
    /**
     * Enabled and disabled together with clearButton; while disabled, Enter's doClick fires
     * nothing.
     */
    private javax.swing.JButton continueButton;
    /**
     * Hidden by fetchLanguage on every panel.
     */
    private javax.swing.JLabel continueLabel;
    /**
     * Shows the item's string representation followed by " =".
     */
    private javax.swing.JLabel itemLabel;
    /**
     * Fixed 700x550 wrapper holding jPanel2, Centre and Footer.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Container for ruleLabel.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * Blank keypad cell, so the bottom row reads 0, gap, comma.
     */
    private javax.swing.JPanel jPanel5;
    /**
     * Range 0 to test.getNbrItems(), with value itemNbr, so item 3 of 12 fills a quarter of the
     * bar.
     */
    private javax.swing.JProgressBar jProgressBar1;
    /**
     * Shows the test's rule inside html center tags so that long text wraps centred.
     */
    private javax.swing.JLabel ruleLabel;
    // Fin de la déclaration des variables
    
    private MainFrame mainFrame;
    /**
     * Source of the displayed strings; it is passed unchanged to every panel built from here.
     */
    private LanguagePack languagePack;
    /**
     * Receives the finished test through setAddTest, setSubTest or setMultTest once the test
     * closes.
     */
    private User user;
    /**
     * Read here only at indices 2 and 3, which the closing logic's own comments treat as
     * subtractions and multiplications still to come; it is passed on unchanged.
     */
    private boolean[] testsToDo;
    /**
     * Shared by all panels of one run, so answers recorded here remain visible when moving back or
     * forward.
     */
    private OpTest test;
    /**
     * One-based position of the shown item; the item list is zero-based, so itemNbr 1 reads
     * getItem(0).
     */
    private int itemNbr;
    
    /**
     * initComponents must run first because every later statement touches the widgets it creates,
     * and the fields must be assigned before fetchLanguage, which reads test, itemNbr and
     * languagePack.
     */
    public OpTestPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo, OpTest test, int itemNbr) {
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.test = test;
        this.itemNbr = itemNbr;
        
        // Initialisation de la barre d'avancement
        jProgressBar1.setMinimum(0);
        // The maximum is the item count, so setting the value to itemNbr in fetchLanguage gives a
        // proportional fill.
        jProgressBar1.setMaximum(test.getNbrItems());
         // Définition du texte de la barre d'avancement
        jProgressBar1.setStringPainted(true);
        // Border and bar fill use the same colour so the outline matches the filled part.
        jProgressBar1.setBorder(BorderFactory.createLineBorder(new Color(5,73,155),1));
        jProgressBar1.setForeground(new Color(5,73,155));
        
        // On adapte l'affichage à la langue choisie
        fetchLanguage();
        
        // On initialise l'affichage avec l'opération courante
        clearButton.setEnabled(false);
        // On the first item Back stays disabled, because no earlier item exists.
        if (itemNbr > 1) backButton.setEnabled(true);
        else backButton.setEnabled(false);
        // Continue starts disabled and is re-enabled below only if an answer is restored, so an
        // empty box cannot be submitted at once.
        continueButton.setEnabled(false);
        // Converts the one-based itemNbr to the list index, for example itemNbr 5 reads
        // getItem(4).
        itemLabel.setText(test.getItem(itemNbr-1).getStringRep() + " =");
        // Restoring a saved answer also enables Clear and Continue, so a revisited item can be
        // edited or passed over without retyping.
        if (test.getItem(itemNbr-1).isAnswered()) {
            // The stored text goes straight into the box, and later digits are appended to it.
            answerTextPane.setText(test.getItem(itemNbr-1).getGivenAns());
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
        }
        else answerTextPane.setText("");
        // The focus request is queued on the event thread so that it runs after the caller has
        // installed this panel; keyboard entry depends on focus being in answerTextPane, because
        // that is where the key listener is attached.
        SwingUtilities.invokeLater(new Runnable() {
                   public void run() {
                        answerTextPane.requestFocusInWindow();}});
    }
    
    /**
     * Chooses the language getters by the test's concrete class and fills the rule, the progress
     * text, the tooltips and the clear label; the progress string reads as the type's item prefix,
     * then for example "3/10". A test of none of the three listed types keeps the texts set in
     * initComponents.
     */
    private void fetchLanguage() {
        if(test instanceof AdditionTest) {
            ruleLabel.setText("<html><center>"+languagePack.getAdrTestRule()+"</center></html>");
            // Progress text combines the localized prefix with the current position and the total,
            // for example "<prefix> 3/10".
            jProgressBar1.setString(languagePack.getAdrItemNbr()+" "+itemNbr+"/"+test.getNbrItems());
            // Setting the value here rather than in the constructor keeps it next to the matching
            // progress string.
            jProgressBar1.setValue(itemNbr);
            continueButton.setToolTipText(languagePack.getAdrContToolTip());
            backButton.setToolTipText(languagePack.getAdrBackToolTip());
            clearButton.setText(languagePack.getAdrClear());
        }
        else if (test instanceof SubstractionTest) {
            ruleLabel.setText("<html><center>"+languagePack.getSubTestRule()+"</center></html>");
            jProgressBar1.setString(languagePack.getSubItemNbr()+" "+itemNbr+"/"+test.getNbrItems());
            jProgressBar1.setValue(itemNbr);
            continueButton.setToolTipText(languagePack.getSubContToolTip());
            backButton.setToolTipText(languagePack.getSubBackToolTip());
            clearButton.setText(languagePack.getSubClear());
        }
        else if (test instanceof MultiplicationTest) {
            ruleLabel.setText("<html><center>"+languagePack.getMultTestRule()+"</center></html>");
            jProgressBar1.setString(languagePack.getMultItemNbr()+" "+itemNbr+"/"+test.getNbrItems());
            jProgressBar1.setValue(itemNbr);
            continueButton.setToolTipText(languagePack.getMultContToolTip());
            backButton.setToolTipText(languagePack.getMultBackToolTip());
            clearButton.setText(languagePack.getMultClear());
        }
        
        // continueLabel is hidden on every item whatever the test type.
        continueLabel.setVisible(false);
        // The keypad labels are language-independent and match those set in initComponents.
        b0Button.setText("0");
        b7Button.setText("7");
        b8Button.setText("8");
        b9Button.setText("9");
        b4Button.setText("4");
        b5Button.setText("5");
        b6Button.setText("6");
        b1Button.setText("1");
        b2Button.setText("2");
        b3Button.setText("3");
        bCommaButton.setText(",");
    }
    
    /**
     * Builds the fixed widget tree and wires each button and key listener to the handlers further
     * down; it is called once from the constructor, before any field is read.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        jPanel1 = new javax.swing.JPanel();
        Centre = new javax.swing.JPanel();
        Affichage = new javax.swing.JPanel();
        itemLabel = new javax.swing.JLabel();
        answerTextPane = new javax.swing.JTextPane();
        clearButton = new javax.swing.JButton();
        Clavier = new javax.swing.JPanel();
        b7Button = new javax.swing.JButton();
        b8Button = new javax.swing.JButton();
        b9Button = new javax.swing.JButton();
        b4Button = new javax.swing.JButton();
        b5Button = new javax.swing.JButton();
        b6Button = new javax.swing.JButton();
        b1Button = new javax.swing.JButton();
        b2Button = new javax.swing.JButton();
        b3Button = new javax.swing.JButton();
        b0Button = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        bCommaButton = new javax.swing.JButton();
        Footer = new javax.swing.JPanel();
        continueButton = new javax.swing.JButton();
        CurrentLbl = new javax.swing.JLabel();
        continueLabel = new javax.swing.JLabel();
        backButton = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();
        jPanel2 = new javax.swing.JPanel();
        ruleLabel = new javax.swing.JLabel();

        // Equal minimum and maximum sizes pin the panel at 700x550.
        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setFocusable(false);
        jPanel1.setMaximumSize(new java.awt.Dimension(700, 550));
        jPanel1.setMinimumSize(new java.awt.Dimension(700, 550));
        jPanel1.setPreferredSize(new java.awt.Dimension(700, 550));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        Centre.setFocusable(false);
        Centre.setMinimumSize(new java.awt.Dimension(440, 240));
        Centre.setPreferredSize(new java.awt.Dimension(440, 240));
        Centre.setLayout(new java.awt.GridBagLayout());

        // Raised etched border frames the operation and answer area.
        Affichage.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        Affichage.setFocusable(false);
        Affichage.setMinimumSize(new java.awt.Dimension(290, 186));

        itemLabel.setFont(new Font("Tahoma", Font.BOLD, 18));
        // The operation sits right-aligned against the answer box.
        itemLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // Text is positioned to the left of any icon, so the operation ends next to the answer
        // box.
        itemLabel.setHorizontalTextPosition(SwingConstants.LEFT);

        answerTextPane.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Non-editable: typed keys do not insert text themselves but are handled by the key
        // listener, which clicks the keypad buttons.
        answerTextPane.setEditable(false);
        answerTextPane.setFont(new Font("Tahoma", Font.BOLD, 18));
        answerTextPane.setAutoscrolls(false);
        // keyTyped handles characters (digits, comma, period) and keyPressed handles Enter,
        // Backspace and Delete.
        answerTextPane.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                answerTextPaneKeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                answerTextPaneKeyPressed(evt);
            }
        });

        clearButton.setFont(new Font("Tahoma", Font.BOLD, 11));
        clearButton.setText("Effacer");
        // Starts disabled; the constructor decides the real state from the item.
        clearButton.setEnabled(false);
        clearButton.setFocusPainted(false);
        clearButton.setMaximumSize(new java.awt.Dimension(83, 28));
        clearButton.setMinimumSize(new java.awt.Dimension(83, 28));
        clearButton.setPreferredSize(new java.awt.Dimension(83, 28));
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        // Horizontally the operation label sits on the left, with the answer box above the clear
        // button on the right; vertically the box is offset 73 pixels from the top.
        GroupLayout AffichageLayout = new GroupLayout(Affichage);
        Affichage.setLayout(AffichageLayout);
        AffichageLayout.setHorizontalGroup(
            AffichageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, AffichageLayout.createSequentialGroup()
                .addComponent(itemLabel, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 28, Short.MAX_VALUE)
                .addGroup(AffichageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(answerTextPane, GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE)
                    .addComponent(clearButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(20, 20, 20))
        );
        AffichageLayout.setVerticalGroup(
            AffichageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(AffichageLayout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addComponent(answerTextPane, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
            .addGroup(AffichageLayout.createSequentialGroup()
                .addComponent(itemLabel, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Affichage spans seven grid columns in Centre and is anchored to the west edge.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        Centre.add(Affichage, gridBagConstraints);

        Clavier.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        Clavier.setFocusable(false);
        Clavier.setMinimumSize(new java.awt.Dimension(145, 186));
        Clavier.setPreferredSize(new java.awt.Dimension(145, 186));
        // GridLayout fills its 4 rows by 3 columns in add order, so the order of the adds below
        // gives 7 8 9 / 4 5 6 / 1 2 3 / 0 blank comma, with 2-pixel gaps.
        Clavier.setLayout(new java.awt.GridLayout(4, 3, 2, 2));

        b7Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b7Button.setText("7");
        // Only the focus ring is hidden; a mouse click still moves focus to the button, which is
        // why each digit handler gives focus back to answerTextPane.
        b7Button.setFocusPainted(false);
        b7Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b7Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b7Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b7Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b7ButtonClavierAction(evt);
            }
        });
        // The add order decides the cell; moving this call reorders the keypad.
        Clavier.add(b7Button);

        b8Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b8Button.setText("8");
        b8Button.setFocusPainted(false);
        b8Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b8Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b8Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b8Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b8ButtonClavierAction(evt);
            }
        });
        Clavier.add(b8Button);

        b9Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b9Button.setText("9");
        b9Button.setFocusPainted(false);
        b9Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b9Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b9Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b9Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b9ButtonClavierAction(evt);
            }
        });
        Clavier.add(b9Button);

        b4Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b4Button.setText("4");
        b4Button.setFocusPainted(false);
        b4Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b4Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b4Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b4Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b4ButtonClavierAction(evt);
            }
        });
        Clavier.add(b4Button);

        b5Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b5Button.setText("5");
        b5Button.setFocusPainted(false);
        b5Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b5Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b5Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b5Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b5ButtonClavierAction(evt);
            }
        });
        Clavier.add(b5Button);

        b6Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b6Button.setText("6");
        b6Button.setFocusPainted(false);
        b6Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b6Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b6Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b6Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b6ButtonClavierAction(evt);
            }
        });
        Clavier.add(b6Button);

        b1Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b1Button.setText("1");
        b1Button.setFocusPainted(false);
        b1Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b1Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b1Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b1Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b1ButtonClavierAction(evt);
            }
        });
        Clavier.add(b1Button);

        b2Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b2Button.setText("2");
        b2Button.setFocusPainted(false);
        b2Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b2Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b2Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b2Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b2ButtonClavierAction(evt);
            }
        });
        Clavier.add(b2Button);

        b3Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b3Button.setText("3");
        b3Button.setFocusPainted(false);
        b3Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b3Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b3Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b3Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b3ButtonClavierAction(evt);
            }
        });
        Clavier.add(b3Button);

        b0Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        b0Button.setText("0");
        b0Button.setFocusPainted(false);
        b0Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b0Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b0Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b0Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b0ButtonClavierAction(evt);
            }
        });
        Clavier.add(b0Button);

        // The empty panel only fills the cell between 0 and the comma so that the comma lands in
        // the right-hand column.
        jPanel5.setFocusable(false);
        jPanel5.setMaximumSize(new java.awt.Dimension(40, 40));
        jPanel5.setMinimumSize(new java.awt.Dimension(40, 40));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // The gaps give this blank cell a preferred size of about 45 by 44 pixels, close to the
        // buttons.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 45, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );

        // Added between b0Button and bCommaButton so that it fills the middle cell of the last
        // row.
        Clavier.add(jPanel5);

        bCommaButton.setFont(new Font("DejaVu Sans", Font.BOLD, 16));
        bCommaButton.setText(",");
        bCommaButton.setFocusPainted(false);
        bCommaButton.setMaximumSize(new java.awt.Dimension(40, 40));
        bCommaButton.setMinimumSize(new java.awt.Dimension(40, 40));
        bCommaButton.setPreferredSize(new java.awt.Dimension(40, 40));
        bCommaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bCommaButtonClavierAction(evt);
            }
        });
        Clavier.add(bCommaButton);

        Centre.add(Clavier, new GridBagConstraints());

        // Centre occupies column 0, row 1 of jPanel1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(Centre, gridBagConstraints);

        Footer.setFocusable(false);
        Footer.setMinimumSize(new java.awt.Dimension(600, 50));
        Footer.setPreferredSize(new java.awt.Dimension(640, 100));

        // Icons load from the classpath under /images; if the resource is absent, getResource
        // returns null and the ImageIcon constructor throws.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/images/Fdroite.gif")));
        continueButton.setEnabled(false);
        continueButton.setFocusPainted(false);
        continueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });

        CurrentLbl.setFont(new Font("Tahoma", Font.BOLD, 18));

        continueLabel.setFont(new Font("Arial", Font.BOLD, 14));
        continueLabel.setText("Continuer");

        backButton.setIcon(new ImageIcon(getClass().getResource("/images/Fgauche.gif")));
        backButton.setEnabled(false);
        backButton.setFocusPainted(false);
        backButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                backButtonActionPerformed(evt);
            }
        });

        // The progress bar is on the left; back and continue buttons sit side by side on the
        // right, with continueLabel and CurrentLbl placed above them.
        GroupLayout FooterLayout = new GroupLayout(Footer);
        Footer.setLayout(FooterLayout);
        FooterLayout.setHorizontalGroup(
            FooterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(FooterLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(FooterLayout.createSequentialGroup()
                        .addGap(115, 115, 115)
                        .addComponent(CurrentLbl, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 144, Short.MAX_VALUE)
                        .addComponent(continueLabel))
                    .addGroup(FooterLayout.createSequentialGroup()
                        .addComponent(backButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(continueButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addGap(23, 23, 23))
        );
        FooterLayout.setVerticalGroup(
            FooterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addGroup(FooterLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, FooterLayout.createSequentialGroup()
                        .addGap(26, 26, 26)
                        .addComponent(continueLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(FooterLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(continueButton)
                            .addComponent(backButton)))
                    .addGroup(FooterLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(FooterLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                            .addComponent(CurrentLbl, GroupLayout.DEFAULT_SIZE, 39, Short.MAX_VALUE))
                        .addGap(35, 35, 35)))
                .addGap(14, 14, 14))
        );

        // The footer goes in row 2 and stretches horizontally to the width of jPanel1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel1.add(Footer, gridBagConstraints);

        jPanel2.setPreferredSize(new java.awt.Dimension(640, 150));

        // Its text is replaced by fetchLanguage for each of the three handled test types.
        ruleLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 18));
        ruleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ruleLabel.setText("Consigne");
        ruleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        ruleLabel.setPreferredSize(new java.awt.Dimension(640, 29));

        // The rule label is held at 479 pixels wide with flexible space on its left, and 51 pixels
        // are left below it.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(79, Short.MAX_VALUE)
                .addComponent(ruleLabel, GroupLayout.PREFERRED_SIZE, 479, GroupLayout.PREFERRED_SIZE)
                .addGap(82, 82, 82))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(ruleLabel, GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
                .addGap(51, 51, 51))
        );

        // Added with default constraints, so the layout places it relative to the components added
        // before.
        jPanel1.add(jPanel2, new GridBagConstraints());

        // The fixed-size wrapper is the only child of this panel and is centred by GridBagLayout.
        add(jPanel1, new GridBagConstraints());
    }//GEN-END:initComponents
    
    /**
     * Appends the digit, enables Clear and Continue because the box now has text, and returns
     * focus to the box so that keyboard typing keeps reaching the key listener; for example "1"
     * becomes "17".
     */
    private void b7ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"7");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same append, enable and refocus sequence as for 7, using "8".
     */
    private void b8ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"8");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "9"; no length limit applies to the box text.
     */
    private void b9ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"9");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "4".
     */
    private void b4ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"4");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "5".
     */
    private void b5ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"5");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "6".
     */
    private void b6ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"6");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    
    /**
     * Same sequence with "1".
     */
    private void b1ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"1");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "2".
     */
    private void b2ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"2");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "3".
     */
    private void b3ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"3");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Same sequence with "0"; leading zeros are kept as typed, so "0" then "5" gives "05".
     */
    private void b0ButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+"0");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * The comma is appended like a digit; the box text reaches answer() exactly as typed.
     */
    private void bCommaButtonClavierAction(ActionEvent evt) {
        answerTextPane.setText(answerTextPane.getText()+",");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
        answerTextPane.requestFocusInWindow();
    }
     
    /**
     * Records the box text as the item's answer, then goes on or closes the test. Going on
     * requires both a later item (itemNbr < getNbrItems) and no stop condition: tooManyIntegers
     * must be false, and for a SubstractionTest tooManyConfusion must be false too, where the
     * instanceof check short-circuits before the cast. For example, item 4 of 10 with no flag set
     * opens item 5, while item 10 of 10 always goes to the closing branch. The early-stop closing
     * steps match the last-item steps.
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        // Enregistrement de la réponse à l'opération
        test.getItem(itemNbr-1).answer(answerTextPane.getText());
        
        // S'il reste des opérations à afficher
        if (itemNbr < test.getNbrItems()) {
            // Si les réponses données ne justifient pas l'arrêt du test
            if (!test.tooManyIntegers() && (!(test instanceof SubstractionTest) || !(((SubstractionTest)test).tooManyConfusion()))) {
                // On passe à l'opération suivante
                OpTestPanel atPanel = new OpTestPanel(mainFrame, languagePack, user, testsToDo, test, itemNbr+1);
                // The new panel shares test, user and testsToDo, so the answer just recorded stays
                // on the test; this panel is then replaced.
                mainFrame.setPanel(atPanel);
            }
            else {
                // Early stop: the test is stored on the user before the next screen is built, so
                // it is already there when that screen's constructor runs.
                if (test instanceof AdditionTest) {
                    // The cast is safe because of the instanceof check on the line above.
                    user.setAddTest((AdditionTest)test);
                    // S'il n'y a pas de soustractions et de multiplications
                    if (!testsToDo[2] && !testsToDo[3]) {
                        // On affiche le panel des résultats
                        EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user,testsToDo);
                        // Chosen when testsToDo[2] and testsToDo[3] are both false; if either is
                        // true, EndOfTestPanel is shown instead.
                        mainFrame.setPanel(fbPanel);
                    }
                    else {
                        // Sinon, on affiche le panel de fin de test
                        EndOfTestPanel eotsPanel = new EndOfTestPanel(mainFrame, languagePack, user, testsToDo);
                        // At least one later test is scheduled, so the intermediate end-of-test
                        // screen is shown.
                        mainFrame.setPanel(eotsPanel);
                    }
                }
                else if (test instanceof SubstractionTest) {
                    // For subtraction only testsToDo[3] matters, since index 2 is the current test
                    // itself according to the comments.
                    user.setSubTest((SubstractionTest)test);
                    // Si les multiplications sont dans le test
                    if (testsToDo[3]) {
                        // On affiche le panel de fin de test
                        EndOfTestPanel eotsPanel = new EndOfTestPanel(mainFrame, languagePack, user, testsToDo);
                        // Multiplications still follow, so the intermediate screen is shown.
                        mainFrame.setPanel(eotsPanel);
                    }
                    else {
                        // Sinon, si les multiplications ne sont pas dans le test
                        // On affiche le panel des résultats
                        EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user, testsToDo);
                        // No multiplications follow, so this is the last screen of the run.
                        mainFrame.setPanel(fbPanel);
                    }
                }
                else if (test instanceof MultiplicationTest) {
                    // Multiplication always closes the run; testsToDo is not consulted here.
                    user.setMultTest((MultiplicationTest)test);
                    // On affiche le panel des résultats
                    EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(fbPanel);
                }
            }
        }
        
        // S'il ne reste plus d'opération à afficher
        else {
            // Last item answered: the same type-based storing and screen choice as the early-stop
            // branch above.
            if (test instanceof AdditionTest) {
                user.setAddTest((AdditionTest)test);
                // S'il n'y a pas de soustractions et de multiplications
                if (!testsToDo[2] && !testsToDo[3]) {
                    // On affiche le panel des résultats
                    EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user,testsToDo);
                    // Neither index 2 nor index 3 is set, so the run ends here.
                    mainFrame.setPanel(fbPanel);
                }
                else {
                    // Sinon, on affiche le panel de fin de test
                    EndOfTestPanel eotsPanel = new EndOfTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(eotsPanel);
                }
            }
            else if (test instanceof SubstractionTest) {
                // Only testsToDo[3] decides between the two screens.
                user.setSubTest((SubstractionTest)test);
                // Si les multiplications sont dans le test
                if (testsToDo[3]) {
                    // On affiche le panel de fin de test
                    EndOfTestPanel eotsPanel = new EndOfTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(eotsPanel);
                }
                // Si les multiplications ne sont pas dans le test
                else {
                    // On affiche le panel des résultats
                    EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(fbPanel);
                }
            }
            else if (test instanceof MultiplicationTest) {
                // Storing the test before building the final panel matches the order used in the
                // other branches.
                user.setMultTest((MultiplicationTest)test);
                
                // On affiche le panel des résultats
                EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user, testsToDo);
                mainFrame.setPanel(fbPanel);
            }
        }
    }
     
    /**
     * Removes the last character, for example "125" becomes "12". It relies on the box being
     * non-empty; the button is disabled once the text is empty, and doClick on a disabled button
     * fires no action, so Backspace on an empty box changes nothing.
     */
    private void clearButtonActionPerformed(ActionEvent evt) {
        // Suppression du dernier caractère entré par l'enfant
        answerTextPane.setText(answerTextPane.getText().substring(0, answerTextPane.getText().length()-1));
        // Si l'enfant n'a pas entré d'autre caractère, on désactive les boutons "continuer" et "effacer"
        if (answerTextPane.getText().length() == 0) {
            // An empty box returns to the state of an unanswered item: nothing to clear and
            // nothing to submit.
            clearButton.setEnabled(false);
            continueButton.setEnabled(false);
        }
        // Focus goes back to the box because clicking Clear moves it to the button.
        answerTextPane.requestFocusInWindow();
    }
     
    // Gestion de l'entrée d'une réponse à l'aide du clavier
    private void answerTextPaneKeyTyped(KeyEvent evt) {
        // Uses the typed character rather than the key code, so the digit keys of the main row and
        // of the numeric keypad both match.
        char key = evt.getKeyChar();
        // Both separators insert ",", so typing "3.5" shows "3,5".
        if (key == ',' || key == '.') {
            bCommaButton.doClick();
        }
        else if (key == '0') {
            // doClick runs the button's handler and briefly shows it pressed, so keyboard and
            // mouse entry behave the same; characters other than digits and separators are
            // ignored.
            b0Button.doClick();
        }
        else if (key == '1') {
            b1Button.doClick();
        }
        else if (key == '2') {
            b2Button.doClick();
        }
        else if (key == '3') {
            b3Button.doClick();
        }
        else if (key == '4') {
            b4Button.doClick();
        }
        else if (key == '5') {
            b5Button.doClick();
        }
        else if (key == '6') {
            b6Button.doClick();
        }
        else if (key == '7') {
            b7Button.doClick();
        }
        else if (key == '8') {
            b8Button.doClick();
        }
        else if (key == '9') {
            b9Button.doClick();
        }
    }
     
    // Détection de l'appui sur certaines touches
    private void answerTextPaneKeyPressed(KeyEvent evt) {
        // Consuming the event before the key checks stops the pane's own key bindings from acting
        // on pressed keys; digit entry still arrives through keyTyped.
        evt.consume();
        // Enter submits through Continue's doClick, which does nothing while Continue is disabled.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Si l'enfant appuie sur la touche "Entrer", on clique sur le bouton "Continuer"
            continueButton.doClick();
        }
        else if (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            // Backspace removes the last character through Clear, so the precondition that the box
            // has text also applies here.
            clearButton.doClick();
        }
        else if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
            // Delete acts like Backspace; it also removes the last character, because the box
            // tracks no caret position.
            clearButton.doClick();
        }
    }
    
    /**
     * Saves the answer in the box before going back; an empty box leaves the item unanswered. On
     * return the constructor shows the answer again if the item reports itself answered. Back is enabled only from
     * item 2 on, so itemNbr-1 is at least 1 here.
     */
    private void backButtonActionPerformed(ActionEvent evt) {
        // Enregistrement de la réponse à l'opération (une case vide laisse l'item sans réponse)
        test.getItem(itemNbr-1).answer(answerTextPane.getText().isEmpty() ? null : answerTextPane.getText());
        // On revient à l'opération précédente
        OpTestPanel atPanel = new OpTestPanel(mainFrame, languagePack, user, testsToDo, test, itemNbr-1);
        // The panel for the previous item restores that item's own saved answer in its
        // constructor, if the item reports being answered.
        mainFrame.setPanel(atPanel);
    }
    
}
