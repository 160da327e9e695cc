/*
 * Builds a Swing panel that poses one arithmetic item (addition, subtraction or multiplication)
 * and checks the learner's answer. The constructor draws two random operands suited to the
 * operation and shows them in the item label. Answers are entered through an on-screen keypad, and
 * key events are turned into clicks on the keypad, clear and continue buttons, so all input runs
 * through the same button handlers. Continue compares the typed text with the computed result and
 * hands the main frame a success panel. On a first wrong try it shows the right answer and sets an
 * error flag, so the next continue starts a fresh panel with firstTime false; a wrong answer on
 * that later panel hands over a different panel.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

/**
 * La class qui controle les panels d'enoncé sur la regle posé des opérations (addition, soustraction, multiplication)
 */
public class OpRulesCheckPanel extends JPanel {

    /**
     * Selects the operation for this panel. It drives operand generation, which language-pack
     * strings are shown, and which variant of the next panel is built. The next panels use their
     * own OpType enums, so each value is mapped across by hand.
     */
    public enum OpType{
        Add,
        Sub,
        Mult
    }

    //Variables
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;
    /**
     * Never read here; it is only passed on to whichever panel comes next.
     */
    private boolean [] testsToDo;
    /**
     * True on the first attempt at an item. It decides whether a wrong answer gets a second chance
     * with a new item or goes straight to the panel built in the final else branch of
     * continueButtonActionPerformed.
     */
    private boolean firstTime;
    /**
     * Once true, keypad and typed input are ignored and continue builds a replacement panel
     * instead of checking the answer again.
     */
    private boolean error;
    /**
     * Operands of the current item. They are fixed at construction and used again in
     * continueButtonActionPerformed to compute the expected answer.
     */
    private int n1;
    private int n2;
    private OpType opType;

    /**
     * initComponents must run first: every line after it uses components it creates, and calling
     * those lines earlier would hit null fields.
     */
    public OpRulesCheckPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean [] testsToDo, boolean firstTime, OpType opType) {
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.firstTime = firstTime;
        this.opType = opType;
        error = false; //Par defaut il n'y a pas d'erreur

        // The clear button also starts disabled in initComponents. Here it stays disabled until a
        // first character is entered, so a clear can never act on an empty answer.
        mrCommaPanel1.setImage("1.gif");

        fetchLanguage();

        clearButton.setEnabled(false);

        //Generer les nombres necéssaires pour le testing des régles de l'opération
        Random randomizer = new Random();
        // Each branch draws the operands, then writes the item as "n1 op n2 =" with no answer. For
        // example, n1 = 7 and n2 = 5 give "7 + 5 =".
        if (opType == OpType.Add){
            n1 = randomizer.nextInt(9) + 1; //Numeros entre 1 et 9 (inclus)
            // Only n2 is redrawn by the loop below. It always ends, because n2 = 9 with any n1 of
            // at least 1 reaches 10. For n1 = 3, only n2 in 7..9 is accepted. Sums therefore fall
            // in 10..18, so every addition item crosses ten.
            n2 = randomizer.nextInt(9) + 1; //Numeros entre 1 et 9 (inclus)

            //On boucle jusqu'a les values choisis sont plus de 9
            while(n1 + n2 < 10) {
                n2 = randomizer.nextInt(9) + 1; //Numeros entre 1 et 9 (inclus)
            }
            itemLabel.setText(n1 + " + " + n2 + " =");
        } else if (opType == OpType.Sub){
            // 11 <= n1<= 19
            // 1 <= n2 <= 9
            n1 = randomizer.nextInt(9) + 11; //Numeros entre 11 et 19 (inclus)
            // The loop keeps n1 - n2 of at least 10, so n2 may be at most n1 - 10. For n1 = 11
            // only n2 = 1 passes, for n1 = 14 values 1..4 pass, and n1 = 19 accepts any draw.
            // Differences fall in 10..18, and the loop always ends because n2 = 1 always passes.
            n2 = randomizer.nextInt(9) + 1; //Numeros entre 1 et 9 (inclus)

            //On boucle jusqu'a la difference entre les valeurs est au moins 10
            while(n1 - n2 < 10) {
                n2 = randomizer.nextInt(9) + 1; //Numeros entre 1 et 9 (inclus)
            }
            itemLabel.setText(n1 + " - " + n2 + " =");
        } else if (opType == OpType.Mult){
            // No retry loop here. Both operands are drawn independently, so products run from 2 x
            // 2 = 4 up to 5 x 5 = 25.
            n1 = randomizer.nextInt(4) + 2; //Numeros entre 2 et 5 (inclus)
            n2 = randomizer.nextInt(4) + 2; //Numeros entre 2 et 5 (inclus)
            itemLabel.setText(n1 + " x " + n2 + " =");
        }

        //Donner le focus au champ de réponse
        SwingUtilities.invokeLater(new Runnable() {
            // The focus request is deferred to the event queue. requestFocusInWindow only succeeds
            // on a component that is showing, and during the constructor the panel is not yet in a
            // window.
            public void run() { answerTextPane.requestFocusInWindow(); }
        });

    }

    /**
     * Function pour traduire les components
     */
    private void fetchLanguage(){
        // Each branch sets the same four components from its own operation's language-pack
        // getters. The instruction label is wrapped in centered HTML so long text breaks over
        // lines within the label's fixed width.
        if (opType == OpType.Add) {
            ruleCheckLabel.setText("<html><center>" + languagePack.getAdrRuleCheck() + "</center></html>");
            continueLabel.setText("<html>" + languagePack.getAdrCont() + "</html>");
            continueButton.setToolTipText(languagePack.getAdrContToolTip());
            clearButton.setText(languagePack.getAdrClear());
        }
        else if (opType == OpType.Sub) {
            ruleCheckLabel.setText("<html><center>" + languagePack.getSubRuleCheck() + "</center></html>");
            continueLabel.setText("<html>" + languagePack.getSubCont() + "</html>");
            continueButton.setToolTipText(languagePack.getSubContToolTip());
            clearButton.setText(languagePack.getSubClear());
        }
        else if (opType == OpType.Mult) {
            ruleCheckLabel.setText("<html><center>" + languagePack.getMultRuleCheck() + "</center></html>");
            continueLabel.setText("<html>" + languagePack.getMultCont() + "</html>");
            continueButton.setToolTipText(languagePack.getMultContToolTip());
            clearButton.setText(languagePack.getMultClear());
        }

        // Keypad labels are the same digits and comma for every language. Only the instruction,
        // continue text, tooltip and clear label are translated.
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
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // All components are created first, then configured and placed inside one another. The
        // outer panel holds jPanel1, whose GridBagLayout stacks jPanel2 (instructions) at the
        // default cell, Centre (item, answer and keypad) at row 1, and Footer (continue) at row 2.
        jPanel1 = new JPanel();
        Centre = new JPanel();
        Affichage = new JPanel();
        itemLabel = new JLabel();
        answerTextPane = new JTextPane();
        clearButton = new JButton();
        Clavier = new JPanel();
        b7Button = new JButton();
        b8Button = new JButton();
        b9Button = new JButton();
        b4Button = new JButton();
        b5Button = new JButton();
        b6Button = new JButton();
        b1Button = new JButton();
        b2Button = new JButton();
        b3Button = new JButton();
        b0Button = new JButton();
        jPanel5 = new JPanel();
        bCommaButton = new JButton();
        Footer = new JPanel();
        continueButton = new JButton();
        CurrentLbl = new JLabel();
        continueLabel = new JLabel();
        jPanel2 = new JPanel();
        ruleCheckLabel = new JLabel();
        mrCommaPanel1 = new MrCommaPanel();

        // Minimum and maximum are both 700 x 550, so the panel, and jPanel1 inside it, keep one
        // fixed size.
        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));
        setLayout(new GridBagLayout());

        jPanel1.setFocusable(false);
        jPanel1.setMaximumSize(new Dimension(700, 550));
        jPanel1.setMinimumSize(new Dimension(700, 550));
        jPanel1.setPreferredSize(new Dimension(700, 550));
        jPanel1.setLayout(new GridBagLayout());

        Centre.setFocusable(false);
        Centre.setMinimumSize(new Dimension(440, 240));
        Centre.setPreferredSize(new Dimension(440, 240));
        Centre.setLayout(new GridBagLayout());

        Affichage.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        Affichage.setFocusable(false);
        Affichage.setMinimumSize(new Dimension(290, 186));

        // The item text is right-aligned so that its "=" sits next to the answer field placed to
        // its right by the layout below.
        itemLabel.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        itemLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        itemLabel.setHorizontalTextPosition(SwingConstants.LEFT);

        answerTextPane.setBorder(BorderFactory.createEtchedBorder());
        // The field cannot be edited directly. Its text changes only through setText in the button
        // handlers, and the key listener below maps keys onto those buttons.
        answerTextPane.setEditable(false);
        answerTextPane.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        answerTextPane.setAutoscrolls(false);
        // keyPressed handles Backspace, Delete and Enter, while keyTyped handles digits and the
        // decimal separator, because only key-typed events carry a usable character.
        answerTextPane.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                answerTextPaneKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                answerTextPaneKeyTyped(evt);
            }
        });

        clearButton.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
        // The French default text is replaced by the language pack in fetchLanguage.
        clearButton.setText("Effacer"); //NOI18N
        clearButton.setEnabled(false);
        clearButton.setFocusPainted(false);
        clearButton.setMaximumSize(new Dimension(83, 28));
        clearButton.setMinimumSize(new Dimension(83, 28));
        clearButton.setPreferredSize(new Dimension(83, 28));
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        // Horizontally, the item label (151 wide) sits on the left and the answer field and clear
        // button share a right-hand column. Vertically, the answer field is placed 73 pixels down,
        // with the clear button below it and the label spanning the full height.
        GroupLayout AffichageLayout = new GroupLayout(Affichage);
        Affichage.setLayout(AffichageLayout);
        AffichageLayout.setHorizontalGroup(
            AffichageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, AffichageLayout.createSequentialGroup()
                .addComponent(itemLabel, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 28, Short.MAX_VALUE)
                .addGroup(AffichageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(answerTextPane, GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE)
                    .addComponent(clearButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(20, 20, 20)
            )
        );
        AffichageLayout.setVerticalGroup(
            AffichageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(AffichageLayout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addComponent(answerTextPane, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22)
            )
            .addGroup(AffichageLayout.createSequentialGroup()
                .addComponent(itemLabel, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                .addContainerGap()
            )
        );

        // A gridwidth of 7 with WEST anchoring lets the display panel take the left part of
        // Centre, and the keypad is added next to it with default constraints.
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        Centre.add(Affichage, gridBagConstraints);

        Clavier.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        Clavier.setFocusable(false);
        Clavier.setMinimumSize(new Dimension(145, 186));
        Clavier.setPreferredSize(new Dimension(145, 186));
        // A 4 x 3 grid fills row by row in the order components are added: 7 8 9, 4 5 6, 1 2 3,
        // then 0, an empty filler and the comma.
        Clavier.setLayout(new GridLayout(4, 3, 2, 2));

        // Each digit button has the same setup: a fixed 40 x 40 size, no focus ring, and a
        // listener that calls its own handler. That handler appends the digit only while error is
        // false.
        b7Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b7Button.setText("7");
        b7Button.setFocusPainted(false);
        b7Button.setMaximumSize(new Dimension(40, 40));
        b7Button.setMinimumSize(new Dimension(40, 40));
        b7Button.setPreferredSize(new Dimension(40, 40));
        b7Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b7ButtonClavierAction(evt);
            }
        });
        Clavier.add(b7Button);

        b8Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b8Button.setText("8");
        b8Button.setFocusPainted(false);
        b8Button.setMaximumSize(new Dimension(40, 40));
        b8Button.setMinimumSize(new Dimension(40, 40));
        b8Button.setPreferredSize(new Dimension(40, 40));
        b8Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b8ButtonClavierAction(evt);
            }
        });
        Clavier.add(b8Button);

        b9Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b9Button.setText("9");
        b9Button.setFocusPainted(false);
        b9Button.setMaximumSize(new Dimension(40, 40));
        b9Button.setMinimumSize(new Dimension(40, 40));
        b9Button.setPreferredSize(new Dimension(40, 40));
        b9Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b9ButtonClavierAction(evt);
            }
        });
        Clavier.add(b9Button);

        b4Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b4Button.setText("4");
        b4Button.setFocusPainted(false);
        b4Button.setMaximumSize(new Dimension(40, 40));
        b4Button.setMinimumSize(new Dimension(40, 40));
        b4Button.setPreferredSize(new Dimension(40, 40));
        b4Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b4ButtonClavierAction(evt);
            }
        });
        Clavier.add(b4Button);

        b5Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b5Button.setText("5");
        b5Button.setFocusPainted(false);
        b5Button.setMaximumSize(new Dimension(40, 40));
        b5Button.setMinimumSize(new Dimension(40, 40));
        b5Button.setPreferredSize(new Dimension(40, 40));
        b5Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b5ButtonClavierAction(evt);
            }
        });
        Clavier.add(b5Button);

        b6Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b6Button.setText("6");
        b6Button.setFocusPainted(false);
        b6Button.setMaximumSize(new Dimension(40, 40));
        b6Button.setMinimumSize(new Dimension(40, 40));
        b6Button.setPreferredSize(new Dimension(40, 40));
        b6Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b6ButtonClavierAction(evt);
            }
        });
        Clavier.add(b6Button);

        b1Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b1Button.setText("1");
        b1Button.setFocusPainted(false);
        b1Button.setMaximumSize(new Dimension(40, 40));
        b1Button.setMinimumSize(new Dimension(40, 40));
        b1Button.setPreferredSize(new Dimension(40, 40));
        b1Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b1ButtonClavierAction(evt);
            }
        });
        Clavier.add(b1Button);

        b2Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b2Button.setText("2");
        b2Button.setFocusPainted(false);
        b2Button.setMaximumSize(new Dimension(40, 40));
        b2Button.setMinimumSize(new Dimension(40, 40));
        b2Button.setPreferredSize(new Dimension(40, 40));
        b2Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b2ButtonClavierAction(evt);
            }
        });
        Clavier.add(b2Button);

        b3Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b3Button.setText("3");
        b3Button.setFocusPainted(false);
        b3Button.setMaximumSize(new Dimension(40, 40));
        b3Button.setMinimumSize(new Dimension(40, 40));
        b3Button.setPreferredSize(new Dimension(40, 40));
        b3Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b3ButtonClavierAction(evt);
            }
        });
        Clavier.add(b3Button);

        b0Button.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        b0Button.setText("0");
        b0Button.setFocusPainted(false);
        b0Button.setMaximumSize(new Dimension(40, 40));
        b0Button.setMinimumSize(new Dimension(40, 40));
        b0Button.setPreferredSize(new Dimension(40, 40));
        b0Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                b0ButtonClavierAction(evt);
            }
        });
        Clavier.add(b0Button);

        // jPanel5 is an empty spacer. Adding it between 0 and the comma puts the comma in the last
        // grid cell instead of the middle of the bottom row.
        jPanel5.setFocusable(false);
        jPanel5.setMaximumSize(new Dimension(40, 40));
        jPanel5.setMinimumSize(new Dimension(40, 40));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 45, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );

        Clavier.add(jPanel5);

        // The comma button appends ","; the typed keys '.' and ',' both reach it. Any answer
        // containing it can never equal the integer result checked in
        // continueButtonActionPerformed.
        bCommaButton.setFont(new Font("DejaVu Sans", Font.BOLD, 16)); // NOI18N
        bCommaButton.setText(",");
        bCommaButton.setFocusPainted(false);
        bCommaButton.setMaximumSize(new Dimension(40, 40));
        bCommaButton.setMinimumSize(new Dimension(40, 40));
        bCommaButton.setPreferredSize(new Dimension(40, 40));
        bCommaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bCommaButtonClavierAction(evt);
            }
        });
        Clavier.add(bCommaButton);

        // Default constraints place the keypad in the next free column of Centre, to the right of
        // the display panel.
        Centre.add(Clavier, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(Centre, gridBagConstraints);

        Footer.setFocusable(false);
        Footer.setMinimumSize(new Dimension(600, 50));
        Footer.setPreferredSize(new Dimension(640, 100));

        // The icon comes from the classpath. getResource returns null if /images/Fdroite.gif is
        // missing from the built resources.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/images/Fdroite.gif"))); // NOI18N
        // Continue starts disabled and is enabled by the first appended character. Until then
        // Enter does nothing, because doClick on a disabled button fires no action.
        continueButton.setEnabled(false);
        continueButton.setFocusPainted(false);
        continueButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });

        CurrentLbl.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N

        continueLabel.setFont(new Font("Arial", Font.BOLD, 14)); // NOI18N
        continueLabel.setText("Continuer"); // NOI18N

        // CurrentLbl sits on the left and is never given text in this class. The continue label
        // and button are stacked on the right, separated by a stretchable gap of at least 402
        // pixels.
        GroupLayout FooterLayout = new GroupLayout(Footer);
        Footer.setLayout(FooterLayout);
        FooterLayout.setHorizontalGroup(
            FooterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(CurrentLbl, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 402, Short.MAX_VALUE)
                .addGroup(FooterLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(continueButton)
                    .addComponent(continueLabel)
                )
                .addGap(23, 23, 23)
            )
        );
        FooterLayout.setVerticalGroup(
            FooterLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(CurrentLbl, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                .addGap(56, 56, 56)
            )
            .addGroup(GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(continueLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 31, Short.MAX_VALUE)
                .addGap(21, 21, 21)
            )
        );

        // HORIZONTAL fill stretches the footer across jPanel1's width, which keeps the continue
        // controls at the right edge.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel1.add(Footer, gridBagConstraints);

        jPanel2.setPreferredSize(new Dimension(640, 150));

        ruleCheckLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 18)); // NOI18N
        ruleCheckLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ruleCheckLabel.setText("Consigne");
        ruleCheckLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        ruleCheckLabel.setPreferredSize(new Dimension(640, 29));

        // The layout only reserves a 105 x 88 area for mrCommaPanel1; what it draws is left to
        // that class.
        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 105, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 88, Short.MAX_VALUE)
        );

        // The image panel and the 364-wide instruction label sit side by side, pushed right by a
        // stretchable leading gap and held 82 pixels from the right edge.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(77, Short.MAX_VALUE)
                .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ruleCheckLabel, GroupLayout.PREFERRED_SIZE, 364, GroupLayout.PREFERRED_SIZE)
                .addGap(82, 82, 82)
            )
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(ruleCheckLabel, GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
                .addGap(51, 51, 51)
            )
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(62, Short.MAX_VALUE)
            )
        );

        jPanel1.add(jPanel2, new GridBagConstraints());

        // One wrapper, jPanel1, carries all content, so its fixed 700 x 550 size sets the visible
        // area.
        add(jPanel1, new GridBagConstraints());
    }//GEN-END:initComponents

    /**
     * Every keypad handler follows this pattern. It appends one character, enables clear and
     * continue because the text is now non-empty, and returns focus to the answer field so
     * keyboard entry keeps working after a mouse click. After a wrong first answer, error blocks
     * any change to the green answer shown.
     */
    private void b7ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b7ButtonClavierAction
        if (!error){
            answerTextPane.setText(answerTextPane.getText() + "7");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b7ButtonClavierAction

    /**
     * Same append-and-enable pattern as the 7 key.
     */
    private void b8ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b8ButtonClavierAction
        if (!error){
            answerTextPane.setText(answerTextPane.getText() + "8");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b8ButtonClavierAction

    private void b9ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b9ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "9");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b9ButtonClavierAction

    private void b4ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b4ButtonClavierAction
        if (!error){
            answerTextPane.setText(answerTextPane.getText() + "4");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b4ButtonClavierAction

    private void b5ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b5ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "5");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b5ButtonClavierAction

    private void b6ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b6ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "6");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b6ButtonClavierAction

    private void b1ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b1ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "1");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b1ButtonClavierAction

    private void b2ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b2ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "2");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b2ButtonClavierAction

    private void b3ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b3ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "3");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b3ButtonClavierAction

    private void b0ButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_b0ButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + "0");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_b0ButtonClavierAction

    /**
     * Same pattern, appending "," so decimal-looking input can be entered, even though all
     * expected answers here are whole numbers.
     */
    private void  bCommaButtonClavierAction(ActionEvent evt) {//GEN-FIRST:event_bCommaButtonClavierAction
        if (!error) {
            answerTextPane.setText(answerTextPane.getText() + ",");
            clearButton.setEnabled(true);
            continueButton.setEnabled(true);
            answerTextPane.requestFocusInWindow();
        }
    }//GEN-LAST:event_bCommaButtonClavierAction

    /**
     * Gérer l'action qu'on fait lorsqu'on clique le bouton de continuer
     * @param evt d'evenement
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        // There are three outcomes. With error false, the answer is checked and the panel either
        // moves on or reacts to a wrong answer. With error true, this call replaces the panel with
        // a fresh item.
        if(!error) {
            if (firstTime) {
                // The expected answer is recomputed from the stored operands. For 7 + 5 it is 12;
                // for 16 - 4 it is 12; for 3 x 4 it is 12.
                int expAns = 0;
                if (opType == OpType.Add) {
                    expAns = n1 + n2;
                } else if (opType == OpType.Sub) {
                    expAns = n1 - n2;
                } else if (opType == OpType.Mult) {
                    expAns = n1 * n2;
                }
                // The comparison is an exact string match against the decimal form of expAns. "12"
                // passes, but "012" or "12," fail, because there is no numeric parsing.
                if (answerTextPane.getText().equals("" + (expAns))) {
                    // OpRulesOKPanel has its own OpType, so each value of this class's enum is
                    // mapped to the matching constant by hand.
                    OpRulesOKPanel adrOKPanel = null;
                    if (opType == OpType.Add){
                        adrOKPanel = new OpRulesOKPanel(mainFrame, languagePack, user, testsToDo, OpRulesOKPanel.OpType.Add);//On a trouvé
                    }
                    else if (opType == OpType.Sub){
                        adrOKPanel = new OpRulesOKPanel(mainFrame, languagePack, user, testsToDo, OpRulesOKPanel.OpType.Sub);//On a trouvé
                    }
                    else if (opType == OpType.Mult){
                        adrOKPanel = new OpRulesOKPanel(mainFrame, languagePack, user, testsToDo, OpRulesOKPanel.OpType.Mult);//On a trouvé
                    }
                    mainFrame.setPanel(adrOKPanel);//Change de Panel
                } else {
                    // Setting error freezes input, and the next continue press (mouse or Enter)
                    // builds a new item. Clear is disabled so the green answer shown below cannot
                    // be trimmed.
                    error = true;
                    clearButton.setEnabled(false);
                    if (opType == OpType.Add){
                        // The wrong answer is echoed in red inside the instruction label before
                        // the incorrect-answer message. The field only ever holds digits and
                        // commas, so it adds no other markup.
                        ruleCheckLabel.setText("<html><center><font color=red>" + answerTextPane.getText()
                                + "</font> " + languagePack.getAdrIncorrect() + "</center></html>");
                        continueLabel.setText(languagePack.getAdrTryAgain() + "     ");
                    }
                    else if (opType == OpType.Sub){
                        ruleCheckLabel.setText("<html><center><font color=red>" + answerTextPane.getText()
                                + "</font> " + languagePack.getSubIncorrect() + "</center></html>");
                        continueLabel.setText(languagePack.getSubTryAgain() + "     ");
                    }
                    else if (opType == OpType.Mult){
                        ruleCheckLabel.setText("<html><center><font color=red>" + answerTextPane.getText()
                                + "</font> " + languagePack.getMultIncorrect() + "</center></html>");
                        continueLabel.setText(languagePack.getMultTryAgain() + "     ");
                    }

                    // The field's text is swapped for the right answer in green. Continue stays
                    // enabled because the text is still non-empty.
                    answerTextPane.setForeground(Color.GREEN);//Afficher la bonne réponse en vert
                    answerTextPane.setText("" + (expAns));
                }
            } else {
                // Second-attempt path, reached only on a panel built with firstTime false. It
                // checks the answer the same way as the first-attempt path.
                int expAns = 0;
                if (opType == OpType.Add) {
                    expAns = n1 + n2;
                } else if (opType == OpType.Sub) {
                    expAns = n1 - n2;
                } else if (opType == OpType.Mult) {
                    expAns = n1 * n2;
                }
                if (answerTextPane.getText().equals("" + (expAns))) {
                    OpRulesOKPanel adrOKPanel = null;
                    if (opType == OpType.Add){
                        adrOKPanel = new OpRulesOKPanel(mainFrame, languagePack, user, testsToDo, OpRulesOKPanel.OpType.Add);
                    }
                    else if (opType == OpType.Sub){
                        adrOKPanel = new OpRulesOKPanel(mainFrame, languagePack, user, testsToDo, OpRulesOKPanel.OpType.Sub);
                    }
                    else if (opType == OpType.Mult){
                        adrOKPanel = new OpRulesOKPanel(mainFrame, languagePack, user, testsToDo, OpRulesOKPanel.OpType.Mult);
                    }
                    mainFrame.setPanel(adrOKPanel);//Change de Panel
                }
                else{
                    // A wrong answer here does not loop back for another try. It hands over an
                    // OpRulesCallProfPanel for the same operation.
                    OpRulesCallProfPanel adrWrongPanel = null;
                    if (opType == OpType.Add){
                        adrWrongPanel = new OpRulesCallProfPanel(mainFrame, languagePack, user, testsToDo, OpRulesCallProfPanel.OpType.Add);
                    } else if (opType == OpType.Sub){
                        adrWrongPanel = new OpRulesCallProfPanel(mainFrame, languagePack, user, testsToDo, OpRulesCallProfPanel.OpType.Sub);
                    } else if (opType == OpType.Mult){
                        adrWrongPanel = new OpRulesCallProfPanel(mainFrame, languagePack, user, testsToDo, OpRulesCallProfPanel.OpType.Mult);
                    }
                    mainFrame.setPanel(adrWrongPanel);
                }
            }
        } else {//Erreur detectée: on recommence avec un nouvel exercice
            // Reached after a wrong first answer. The new panel draws new operands and has
            // firstTime false, so a wrong answer there ends in the OpRulesCallProfPanel branch
            // above.
            OpRulesCheckPanel adrcPanel = new OpRulesCheckPanel(mainFrame, languagePack, user, testsToDo, false, opType);
            mainFrame.setPanel(adrcPanel);
        }
    }//GEN-LAST:event_continueButtonActionPerformed

    private void clearButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        // Removes the last character. This is reached only while clear is enabled, which keypad
        // handlers ensure happens only once the text is non-empty, so the substring end is never
        // negative.
        answerTextPane.setText(answerTextPane.getText().substring(0, answerTextPane.getText().length()-1));
        //Check si on a quelques choses ou pas.
        if (answerTextPane.getText().length() == 0) {
            clearButton.setEnabled(false);
            continueButton.setEnabled(false);
        }
        answerTextPane.requestFocusInWindow();
    }//GEN-LAST:event_clearButtonActionPerformed

    //Verifier si on tape un numero
    private void answerTextPaneKeyTyped(KeyEvent evt) {//GEN-FIRST:event_answerTextPaneKeyTyped
        // Each accepted character is replayed as a click on its keypad button, so typing and
        // clicking share one code path. For example, typing '.' runs the comma handler and appends
        // ",".
        if (!error) {
            char key = evt.getKeyChar();
            if (key == '.' || key == ',') {
                bCommaButton.doClick();
            } else if (key == '0'){
                b0Button.doClick();
            } else if (key == '1'){
                b1Button.doClick();
            } else if (key == '2'){
                b2Button.doClick();
            } else if (key == '3'){
                b3Button.doClick();
            } else if (key == '4'){
                b4Button.doClick();
            } else if (key == '5'){
                b5Button.doClick();
            } else if (key == '6'){
                b6Button.doClick();
            } else if (key == '7'){
                b7Button.doClick();
            } else if (key == '8'){
                b8Button.doClick();
            } else if (key == '9'){
                b9Button.doClick();
            }
        }
    }//GEN-LAST:event_answerTextPaneKeyTyped

    //Gérer les touches d'effacement et d'entrée
    private void answerTextPaneKeyPressed(KeyEvent evt) {//GEN-FIRST:event_answerTextPaneKeyPressed
        // Every key-pressed event is consumed. Backspace, Delete and Enter are then handled below
        // through button clicks rather than by the text pane's own key handling.
        evt.consume();
        // Backspace and Delete are ignored while error is set. Clear is disabled at that point
        // anyway, so doClick would have no effect.
        if (!error && (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE || evt.getKeyCode() == KeyEvent.VK_DELETE)) {
            clearButton.doClick();
        }
        // Enter is not gated on error, so after a wrong first answer it triggers continue and
        // loads the fresh item.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
    }//GEN-LAST:event_answerTextPaneKeyPressed




    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel Affichage;
    private JPanel Centre;
    private JPanel Clavier;
    private JLabel CurrentLbl;
    private JPanel Footer;
    /**
     * Holds the learner's answer as plain text. It is changed only through the button handlers and
     * compared as a string in continueButtonActionPerformed.
     */
    private JTextPane answerTextPane;
    private JButton b0Button;
    private JButton b1Button;
    private JButton b2Button;
    private JButton b3Button;
    private JButton b4Button;
    private JButton b5Button;
    private JButton b6Button;
    private JButton b7Button;
    private JButton b8Button;
    private JButton b9Button;
    private JButton bCommaButton;
    private JButton clearButton;
    /**
     * Enabled by the first appended character and disabled again when clear empties the field. It
     * serves both to check an answer and, after an error, to start a new item.
     */
    private JButton continueButton;
    private JLabel continueLabel;
    private JLabel itemLabel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private MrCommaPanel mrCommaPanel1;
    private JLabel ruleCheckLabel;
    // End of variables declaration//GEN-END:variables
}
