/*
 * Shows a confirmation screen after the rules of an addition, subtraction or multiplication test,
 * then starts that test. The constructor builds the widgets, stores the shared navigation objects
 * and the chosen operation, and fills the labels with the language pack texts for that operation.
 * Clicking the continue button, or pressing Enter while it has focus, creates the matching test
 * object, wraps it in an OpTestPanel and hands it to the main frame's setPanel. The user, language
 * pack and testsToDo references are passed on to the test panel.
 */
import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class OpRulesOKPanel extends javax.swing.JPanel {

    private JLabel clickWhenReadyLabel;
    private javax.swing.JButton continueButton;
    private javax.swing.JLabel continueLabel;
    private MrCommaPanel mrCommaPanel1;
    private javax.swing.JLabel ruleOKLabel;
    /**
     * Chosen operation; it selects both the texts shown and the test created on continue. A null
     * value matches no branch, so the labels keep their placeholder text and the button does
     * nothing.
     */
    private OpRulesOKPanel.OpType opType;
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;
    /**
     * This panel never reads the flags; it only forwards the same array reference to the test
     * panel.
     */
    private boolean[] testsToDo;

    /**
     * Distinct from OpRulesPanel.OpType, which StartOfTestPanel uses; values of the two enums are
     * not interchangeable.
     */
    public enum OpType {

        Add,
        Sub,
        Mult;
    }

    /** Creates new form OpRulesOKPanel */
    public OpRulesOKPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo, OpRulesOKPanel.OpType opType) {
        // initComponents must run first because fetchLanguage writes to the labels it creates, and
        // the fields must be set before fetchLanguage because it reads opType and languagePack.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.opType = opType;
        mrCommaPanel1.setImage("8.gif");
        fetchLanguage();
        // The focus request is queued on the event thread so it runs after the constructor
        // returns, once the panel can be in a window; requestFocusInWindow has no effect on a
        // component that is not yet displayable. With focus on the button, Enter reaches
        // continueButtonKeyPressed.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                continueButton.requestFocusInWindow();
            }
        });
    }

    /**
     * The two centred texts are wrapped in html and center tags so JLabel wraps long text over
     * several lines and centres each line; the continue caption gets html only, so it wraps but
     * stays left-aligned. The same caption doubles as the button tooltip.
     */
    private void fetchLanguage() {
        if (opType == OpRulesOKPanel.OpType.Add) {
            ruleOKLabel.setText("<html><center>" + languagePack.getAdrRuleOK() + "</center></html>");
            clickWhenReadyLabel.setText("<html><center>" + languagePack.getAdrClickToCont() + "</center></html>");
            continueLabel.setText("<html>" + languagePack.getAdrCont() + "</html>");
            continueButton.setToolTipText(languagePack.getAdrCont());
        } else if (opType == OpRulesOKPanel.OpType.Sub) {
            ruleOKLabel.setText("<html><center>" + languagePack.getSubRuleOK() + "</center></html>");
            clickWhenReadyLabel.setText("<html><center>" + languagePack.getSubClickToCont() + "</center></html>");
            continueLabel.setText("<html>" + languagePack.getSubCont() + "</html>");
            continueButton.setToolTipText(languagePack.getSubCont());
        } else if (opType == OpRulesOKPanel.OpType.Mult) {
            ruleOKLabel.setText("<html><center>" + languagePack.getMultRuleOK() + "</center></html>");
            clickWhenReadyLabel.setText("<html><center>" + languagePack.getMultClickToCont() + "</center></html>");
            continueLabel.setText("<html>" + languagePack.getMultCont() + "</html>");
            continueButton.setToolTipText(languagePack.getMultCont());
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        ruleOKLabel = new javax.swing.JLabel();
        clickWhenReadyLabel = new javax.swing.JLabel();
        mrCommaPanel1 = new MrCommaPanel();
        continueButton = new javax.swing.JButton();
        continueLabel = new javax.swing.JLabel();

        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));

        // Font style 1 is Font.BOLD; the placeholder text stays visible only if fetchLanguage
        // matches no operation.
        ruleOKLabel.setFont(new java.awt.Font("Arial", 1, 18));
        ruleOKLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ruleOKLabel.setText("jLabel1");

        clickWhenReadyLabel.setFont(new java.awt.Font("Arial", 1, 18));
        clickWhenReadyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        clickWhenReadyLabel.setText("jLabel1");

        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 179, Short.MAX_VALUE));
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 221, Short.MAX_VALUE));

        // The arrow icon is loaded from the classpath, so /images/Fdroite.gif must be packaged
        // with the classes.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Fdroite.gif"))); // NOI18N
        continueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });
        // Enter is routed through doClick so keyboard and mouse run the same action listener code.
        continueButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                continueButtonKeyPressed(evt);
            }
        });

        continueLabel.setFont(new java.awt.Font("Arial", 1, 14));
        continueLabel.setText("Continuer");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally the picture panel starts 259 pixels in, with the button and its caption
        // stacked to its right; both text labels share a column starting 52 pixels in, the rule
        // label preferring 593 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(259, 259, 259)
                        .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 128, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                            .addComponent(continueLabel)))
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(52, 52, 52)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(clickWhenReadyLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(ruleOKLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 593, Short.MAX_VALUE))))
                .addContainerGap(55, Short.MAX_VALUE))
        );
        // Vertically: rule text, the 75-pixel prompt label, then the picture panel beside the
        // caption and button, which sit 225 pixels below the prompt.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(ruleOKLabel, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clickWhenReadyLabel, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(89, 89, 89))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(225, 225, 225)
                        .addComponent(continueLabel)
                        .addGap(9, 9, 9)
                        .addComponent(continueButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(40, 40, 40))))
        );
    }// </editor-fold>

    /**
     * Each branch builds a fresh test object of the kind named by opType and opens it in a new
     * OpTestPanel with the same user, language pack and testsToDo, so the test screen keeps the
     * session's state.
     */
    private void continueButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (opType == OpType.Add) {
            AdditionTest addTest = new AdditionTest();
            OpTestPanel atPanel = new OpTestPanel(mainFrame, languagePack, user, testsToDo, addTest, 1);
            mainFrame.setPanel(atPanel);
        } else if (opType == OpType.Sub) {
            SubstractionTest subTest = new SubstractionTest();
            OpTestPanel atPanel = new OpTestPanel(mainFrame, languagePack, user, testsToDo, subTest, 1);
            mainFrame.setPanel(atPanel);
        } else if (opType == OpType.Mult) {
            MultiplicationTest multTest = new MultiplicationTest();
            OpTestPanel atPanel = new OpTestPanel(mainFrame, languagePack, user, testsToDo, multTest, 1);
            mainFrame.setPanel(atPanel);
        }
    }

    /**
     * Only Enter is handled; any other key is ignored.
     */
    private void continueButtonKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
    }
}
