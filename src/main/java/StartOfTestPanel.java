/*
 * Shows the introduction to the next test a user still has to take and, on continue, opens that
 * test's rules screen. The next test is the first of comparison, addition, subtraction and
 * multiplication, in that order, whose flag in testsToDo is set and for which the user has no
 * stored result. fetchLanguage and continueButtonActionPerformed apply the same checks in the same
 * order, so while the user's results stay unchanged the introduction matches the rules screen that
 * follows. The main frame, user, language pack and testsToDo are handed on to that screen.
 */
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class StartOfTestPanel extends javax.swing.JPanel {

    /**
     * Its setPanel call swaps this panel for the rules screen.
     */
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;
    /**
     * Index 0 is comparison, 1 addition, 2 subtraction, 3 multiplication. An index is read only
     * when every earlier check failed, so the array needs four entries unless an earlier test is
     * still pending.
     */
    private boolean[] testsToDo;

    public StartOfTestPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo) {
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        // Images are set on the header and footer picture panels created by initComponents.
        headerMrCommaPanel.setImage("7.gif");   //set image
        footerMrCommaPanel.setImage("1rev.gif");
        fetchLanguage();
        // Queued on the event thread so the focus request runs once the panel can be displayed,
        // letting Enter start the next screen right away.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                continueButton.requestFocusInWindow();
            }
        });
    }

    /**
     * Example: with testsToDo {true, true, false, true} and a user whose comparison result is
     * stored, index 0 fails the null check, index 1 matches and the addition texts are shown. When
     * no test is pending, no branch matches and the labels keep their placeholder text.
     */
    private void fetchLanguage() {
        if (testsToDo[0] && user.getCompTest() == null) {
            fetchComparison();
        } else if (testsToDo[1] && user.getAddTest() == null) {
            fetchAddition();
        } else if (testsToDo[2] && user.getSubTest() == null) {
            fetchSubstraction();
        } else if (testsToDo[3] && user.getMultTest() == null) {
            fetchMultiplication();
        }
    }

    /**
     * Each fetch method fills header, explanation and footer from its own language pack getters,
     * wrapped in html so long texts wrap within the label width.
     */
    private void fetchComparison() {
        headerLabel.setText("<html>" + languagePack.getCpiHead() + "</html>");
        middleLabel.setText("<html>" + languagePack.getCpiExp() + "</html>");
        footerLabel.setText("<html>" + languagePack.getCpiFoot() + "</html>");
    }

    private void fetchAddition() {
        headerLabel.setText("<html>" + languagePack.getAdiHead() + "</html>");
        middleLabel.setText("<html>" + languagePack.getAdiExp() + "</html>");
        footerLabel.setText("<html>" + languagePack.getAdiFoot() + "</html>");
    }

    private void fetchSubstraction() {
        headerLabel.setText("<html>" + languagePack.getSbiHead() + "</html>");
        middleLabel.setText("<html>" + languagePack.getSbiExp() + "</html>");
        footerLabel.setText("<html>" + languagePack.getSbiFoot() + "</html>");
    }

    private void fetchMultiplication() {
        headerLabel.setText("<html>" + languagePack.getMpiHead() + "</html>");
        middleLabel.setText("<html>" + languagePack.getMpiExp() + "</html>");
        footerLabel.setText("<html>" + languagePack.getMpiFoot() + "</html>");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        continueButton = new javax.swing.JButton();
        headerPanel = new javax.swing.JPanel();
        headerMrCommaPanel = new MrCommaPanel();
        headerLabel = new javax.swing.JLabel();
        footerPanel = new javax.swing.JPanel();
        footerMrCommaPanel = new MrCommaPanel();
        footerLabel = new javax.swing.JLabel();
        middleLabel = new javax.swing.JLabel();

        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));

        // The arrow icon is loaded from the classpath, so /images/Fdroite.gif must be packaged
        // with the classes.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Fdroite.gif"))); // NOI18N
        continueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });
        continueButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                continueButtonKeyPressed(evt);
            }
        });

        // Etched borders frame the header and footer boxes.
        headerPanel.setBorder(BorderFactory.createEtchedBorder());

        GroupLayout headerMrCommaPanelLayout = new GroupLayout(headerMrCommaPanel);
        headerMrCommaPanel.setLayout(headerMrCommaPanelLayout);
        headerMrCommaPanelLayout.setHorizontalGroup(
            headerMrCommaPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 100, Short.MAX_VALUE));
        headerMrCommaPanelLayout.setVerticalGroup(
            headerMrCommaPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 87, Short.MAX_VALUE));

        headerLabel.setFont(new java.awt.Font("Arial", 1, 18));
        headerLabel.setText("jLabel1");

        GroupLayout headerPanelLayout = new GroupLayout(headerPanel);
        headerPanel.setLayout(headerPanelLayout);
        // The header label grows to fill the width, preferring 552 pixels, with the 100 by 87
        // picture panel on its right.
        headerPanelLayout.setHorizontalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(headerLabel, GroupLayout.DEFAULT_SIZE, 552, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(headerMrCommaPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        headerPanelLayout.setVerticalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(headerLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(headerMrCommaPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        footerPanel.setBorder(BorderFactory.createEtchedBorder());
        // The outer layout uses this preferred width but fixes the footer height at 110.
        footerPanel.setPreferredSize(new java.awt.Dimension(525, 115));

        GroupLayout footerMrCommaPanelLayout = new GroupLayout(footerMrCommaPanel);
        footerMrCommaPanel.setLayout(footerMrCommaPanelLayout);
        footerMrCommaPanelLayout.setHorizontalGroup(
            footerMrCommaPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 110, Short.MAX_VALUE));
        footerMrCommaPanelLayout.setVerticalGroup(
            footerMrCommaPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 95, Short.MAX_VALUE));

        footerLabel.setFont(new java.awt.Font("Arial", 1, 17));
        footerLabel.setText("jLabel1");

        GroupLayout footerPanelLayout = new GroupLayout(footerPanel);
        footerPanel.setLayout(footerPanelLayout);
        // Footer: picture panel on the left, label taking the rest, preferring 407 pixels.
        footerPanelLayout.setHorizontalGroup(
            footerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(footerPanelLayout.createSequentialGroup()
                .addComponent(footerMrCommaPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(footerLabel, GroupLayout.DEFAULT_SIZE, 407, Short.MAX_VALUE))
        );
        footerPanelLayout.setVerticalGroup(
            footerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(footerLabel, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
            .addGroup(footerPanelLayout.createSequentialGroup()
                .addComponent(footerMrCommaPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        middleLabel.setFont(new java.awt.Font("Arial", 1, 16)); // NOI18N
        middleLabel.setText("jLabel2");
        // Top alignment keeps the explanation starting just under the header even when the text is
        // short.
        middleLabel.setVerticalAlignment(SwingConstants.TOP);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Header and footer start at the left container gap, the explanation starts 160 pixels in
        // with a fixed 509-pixel width, and the 73-pixel button sits against the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(headerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(160, 160, 160)
                        .addComponent(middleLabel, GroupLayout.PREFERRED_SIZE, 509, GroupLayout.PREFERRED_SIZE))
                    .addComponent(continueButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(footerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // From top: header at preferred height, 18 pixels, explanation taking the spare height, 18
        // pixels, 110-pixel footer, 10 pixels, 35-pixel button, 22 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(middleLabel, GroupLayout.DEFAULT_SIZE, 213, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(footerPanel, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
        );
    }// </editor-fold>

    /**
     * Opens CompRulesPanel for comparison, or OpRulesPanel with the matching OpRulesPanel.OpType
     * for the arithmetic tests. If no test is pending, nothing happens and this panel stays shown.
     */
    private void continueButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (testsToDo[0] && user.getCompTest() == null) {
            CompRulesPanel crPanel = new CompRulesPanel(mainFrame, languagePack, user, testsToDo);
            mainFrame.setPanel(crPanel);
        } else if (testsToDo[1] && user.getAddTest() == null) {
            OpRulesPanel arPanel = new OpRulesPanel(mainFrame, languagePack, user, testsToDo, OpRulesPanel.OpType.Add);
            mainFrame.setPanel(arPanel);
        } else if (testsToDo[2] && user.getSubTest() == null) {
            OpRulesPanel arPanel = new OpRulesPanel(mainFrame, languagePack, user, testsToDo, OpRulesPanel.OpType.Sub);
            mainFrame.setPanel(arPanel);
        } else if (testsToDo[3] && user.getMultTest() == null) {
            OpRulesPanel arPanel = new OpRulesPanel(mainFrame, languagePack, user, testsToDo, OpRulesPanel.OpType.Mult);
            mainFrame.setPanel(arPanel);
        }
    }

    /**
     * Enter on the focused button fires the same action as a click via doClick; other keys are
     * ignored.
     */
    private void continueButtonKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
    }
    // Variables declaration
    private JButton continueButton;
    private JLabel footerLabel;
    private MrCommaPanel footerMrCommaPanel;
    private JPanel footerPanel;
    private JLabel headerLabel;
    private MrCommaPanel headerMrCommaPanel;
    private JPanel headerPanel;
    private JLabel middleLabel;
    // End of variables declaration
}
