import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Rule screen of the comparison test. It shows the rule with two examples, checks it on a few
 * pairs answered by clicking the boxes as in CompTestPanel, and leads to the test once the rule
 * is understood. Each step is a new panel: the rule, the check, the second check after a mistake,
 * and the confirmation. A mistake in the second check leads to CompRulesCallProfPanel.
 */
public class CompRulesPanel extends JPanel {

    /**
     * The steps of the screen, in the order the pupil meets them.
     */
    private enum Step {
        Rule,
        Check,
        CheckAgain,
        OK
    }

    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;
    private boolean[] testsToDo;
    private Step step;
    /**
     * The pairs of the check, one per row of boxes. Answers are stored in the items themselves,
     * as CompTestPanel does: 1 for the left number, 2 for equal, 3 for the right number.
     */
    private ComparisonItem[] items;
    /**
     * Once set, the corrected answers are shown and the panel only waits for Continue, which
     * starts the second check.
     */
    private boolean error;

    /**
     * Creates the rule screen of the comparison test.
     */
    public CompRulesPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo) {
        this(mainFrame, languagePack, user, testsToDo, Step.Rule);
    }

    private CompRulesPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo, Step step) {
        // Must run first: the labels, the boxes and mrCommaPanel1 are created here.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.step = step;
        error = false;

        if (step == Step.Rule) {
            mrCommaPanel1.setImage("9.gif");
            // Two fixed examples: the larger number is the box to click, and equal numbers take the
            // middle box.
            initRow(0, "0,8", "0,3");
            boxes[0][0].setBackground(Color.LIGHT_GRAY);
            initRow(1, "0,4", "0,40");
            boxes[1][1].setText("=");
            boxes[1][1].setBackground(Color.LIGHT_GRAY);
            hideRow(2);
        } else if (step == Step.OK) {
            mrCommaPanel1.setImage("8.gif");
            hideRow(0);
            hideRow(1);
            hideRow(2);
        } else {
            mrCommaPanel1.setImage("1.gif");
            // New pairs of random types are drawn for each check, as ComparisonTest draws its
            // items.
            Random randomizer = new Random();
            items = new ComparisonItem[boxes.length];
            for (int row = 0; row < items.length; row++) {
                items[row] = new ComparisonItem(randomizer.nextInt(7));
                initRow(row, items[row].getNb1(), items[row].getNb2());
            }
            // Continue is enabled once every pair is answered.
            continueButton.setEnabled(false);
        }
        fetchLanguage();
        // The second label holds the equal numbers of the rule; the checks have no use for it.
        secondLabel.setVisible(step == Step.Rule);
        // Focus is requested later on the event thread, once the panel is shown. Enter then
        // continues.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                continueButton.requestFocusInWindow();
            }
        });
    }

    /**
     * Fills the labels and the tooltip for the current step.
     */
    private void fetchLanguage() {
        if (step == Step.Rule) {
            ruleLabel.setText("<html><center>" + languagePack.getCompRule() + "</center></html>");
            firstLabel.setText("<html>" + languagePack.getCompEx() + "</html>");
            secondLabel.setText("<html>" + languagePack.getCompEq() + " " + languagePack.getCompEx2() + "</html>");
        } else if (step == Step.Check) {
            ruleLabel.setText("<html><center>" + languagePack.getCompCheckRules() + "</center></html>");
        } else if (step == Step.CheckAgain) {
            ruleLabel.setText("<html><center>" + languagePack.getCompCheckRules2() + "</center></html>");
        } else if (step == Step.OK) {
            ruleLabel.setText("<html><center>" + languagePack.getCompRuleOK() + "</center></html>");
            firstLabel.setText("<html><center>" + languagePack.getCompClickToCont() + "</center></html>");
        }
        continueLabel.setText("<html>" + languagePack.getCmpCont() + "</html>");
        continueButton.setToolTipText(languagePack.getCmpCont());
    }

    /**
     * Writes a pair in a row of boxes, the middle one left empty.
     */
    private void initRow(int row, String nb1, String nb2) {
        initTextPane(boxes[row][0], nb1);
        initTextPane(boxes[row][1], "");
        initTextPane(boxes[row][2], nb2);
    }

    private void hideRow(int row) {
        for (int col = 0; col < 3; col++) {
            boxes[row][col].setVisible(false);
        }
    }

    /**
     * Centres the text of a box in bold Tahoma 17, as CompTestPanel does.
     */
    private void initTextPane(JTextPane jp, String s) {
        MutableAttributeSet center = new SimpleAttributeSet();
        StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
        StyleConstants.setBold(center, true);
        StyleConstants.setFontSize(center, 17);
        StyleConstants.setFontFamily(center, "Tahoma");
        StyledDocument doc = jp.getStyledDocument();
        doc.setParagraphAttributes(0, 0, center, true);
        jp.setFont(new Font("Tahoma", Font.BOLD, 17));
        jp.setText(s);
    }

    private void initComponents() {

        mrCommaPanel1 = new MrCommaPanel();
        ruleLabel = new JLabel();
        firstLabel = new JLabel();
        secondLabel = new JLabel();
        continueButton = new JButton();
        continueLabel = new JLabel();
        boxes = new JTextPane[3][3];

        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));
        setPreferredSize(new Dimension(700, 550));

        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING).addGap(0, 105, Short.MAX_VALUE));
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING).addGap(0, 88, Short.MAX_VALUE));

        ruleLabel.setFont(new Font("Arial", Font.BOLD, 18));
        ruleLabel.setHorizontalAlignment(SwingConstants.CENTER);

        firstLabel.setFont(new Font("Arial", Font.BOLD, 16));
        firstLabel.setHorizontalAlignment(SwingConstants.CENTER);

        secondLabel.setFont(new Font("Arial", Font.BOLD, 16));
        secondLabel.setHorizontalAlignment(SwingConstants.CENTER);

        // Three rows of a left, a middle and a right box. The boxes are read-only and answered by
        // clicking, as on the test pages.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                final int r = row;
                final int c = col;
                boxes[row][col] = new JTextPane();
                boxes[row][col].setEditable(false);
                boxes[row][col].setBorder(BorderFactory.createLineBorder(Color.GRAY));
                boxes[row][col].setSelectionColor(null);
                boxes[row][col].addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent evt) {
                        boxMouseClicked(r, c);
                    }
                });
            }
        }

        continueButton.setIcon(new ImageIcon(getClass().getResource("/images/Fdroite.gif")));
        continueButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });
        continueButton.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                continueButtonKeyPressed(evt);
            }
        });

        continueLabel.setFont(new Font("Arial", Font.BOLD, 14));
        continueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        continueLabel.setText("Continuer");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        GroupLayout.ParallelGroup columns = layout.createParallelGroup(Alignment.CENTER)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(ruleLabel, GroupLayout.PREFERRED_SIZE, 520, GroupLayout.PREFERRED_SIZE))
            .addComponent(firstLabel, GroupLayout.PREFERRED_SIZE, 630, GroupLayout.PREFERRED_SIZE)
            .addComponent(secondLabel, GroupLayout.PREFERRED_SIZE, 630, GroupLayout.PREFERRED_SIZE)
            .addGroup(Alignment.TRAILING, layout.createParallelGroup(Alignment.TRAILING)
                .addComponent(continueLabel, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE));
        for (int row = 0; row < 3; row++) {
            columns.addGroup(layout.createSequentialGroup()
                .addComponent(boxes[row][0], GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(boxes[row][1], GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(boxes[row][2], GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE));
        }
        layout.setHorizontalGroup(
            layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(columns)
                .addGap(30, 30, 30)
        );
        GroupLayout.ParallelGroup[] rows = new GroupLayout.ParallelGroup[3];
        for (int row = 0; row < 3; row++) {
            rows[row] = layout.createParallelGroup(Alignment.LEADING)
                .addComponent(boxes[row][0], GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addComponent(boxes[row][1], GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addComponent(boxes[row][2], GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE);
        }
        layout.setVerticalGroup(
            layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(layout.createParallelGroup(Alignment.CENTER)
                    .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ruleLabel, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addComponent(firstLabel, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(rows[0])
                .addGap(15, 15, 15)
                .addComponent(secondLabel, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(rows[1])
                .addGap(15, 15, 15)
                .addGroup(rows[2])
                .addPreferredGap(ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addComponent(continueLabel, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
        );
    }

    /**
     * A click on a box of the check answers its pair: the left box gives 1, the middle box 2 and
     * shows "=", the right box 3. A second click on the chosen box clears the answer. The boxes of
     * the rule and the corrected answers do not react.
     */
    private void boxMouseClicked(int row, int col) {
        if (items == null || error) {
            return;
        }
        if (items[row].getGivenAnsInt() == col + 1) {
            items[row].answer(0);
        } else {
            items[row].answer(col + 1);
        }
        for (int c = 0; c < 3; c++) {
            boxes[row][c].setBackground(items[row].getGivenAnsInt() == c + 1 ? Color.LIGHT_GRAY : Color.WHITE);
        }
        boxes[row][1].setText(items[row].getGivenAnsInt() == 2 ? "=" : "");
        boolean answered = true;
        for (int r = 0; r < items.length; r++) {
            answered = answered && items[r].isAnswered();
        }
        continueButton.setEnabled(answered);
        continueButton.requestFocusInWindow();
    }

    /**
     * Continue leads from the rule to the check, and from the confirmation to page 1 of a new
     * comparison test. In a check, all pairs right lead to the confirmation. A first mistake shows
     * the right answers in green, and the next click starts a second check with new pairs. A
     * mistake in the second check leads to CompRulesCallProfPanel.
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        if (step == Step.Rule) {
            mainFrame.setPanel(new CompRulesPanel(mainFrame, languagePack, user, testsToDo, Step.Check));
        } else if (step == Step.OK) {
            CompTestPanel ctPanel = new CompTestPanel(mainFrame, languagePack, user, testsToDo, new ComparisonTest(), 1);
            mainFrame.setPanel(ctPanel);
        } else if (error) {
            mainFrame.setPanel(new CompRulesPanel(mainFrame, languagePack, user, testsToDo, Step.CheckAgain));
        } else {
            boolean correct = true;
            for (int row = 0; row < items.length; row++) {
                correct = correct && items[row].isCorrect();
            }
            if (correct) {
                mainFrame.setPanel(new CompRulesPanel(mainFrame, languagePack, user, testsToDo, Step.OK));
            } else if (step == Step.Check) {
                error = true;
                ruleLabel.setText("<html><center>" + languagePack.getCompWrongRule() + "</center></html>");
                firstLabel.setText("<html><center>" + languagePack.getCompCorrectAnswers() + "</center></html>");
                continueLabel.setText(languagePack.getCompTryAgain() + "     ");
                // The right box of each pair turns green; the pupil's wrong choice stays grey.
                for (int row = 0; row < items.length; row++) {
                    boxes[row][items[row].getExpAnsInt() - 1].setBackground(Color.GREEN);
                    if (items[row].getExpAnsInt() == 2) {
                        boxes[row][1].setText("=");
                    }
                }
            } else {
                mainFrame.setPanel(new CompRulesCallProfPanel(mainFrame, languagePack, user, testsToDo));
            }
        }
    }

    /**
     * Enter clicks Continue, so keyboard and mouse take the same path.
     */
    private void continueButtonKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
    }

    private JTextPane[][] boxes;
    private JButton continueButton;
    private JLabel continueLabel;
    private JLabel firstLabel;
    private MrCommaPanel mrCommaPanel1;
    private JLabel ruleLabel;
    private JLabel secondLabel;
}
