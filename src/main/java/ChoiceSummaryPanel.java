/*
 * Shows a screen that greets the user by first name, lists the tests flagged in testsToDo and
 * points to the next one, then hands over to a StartOfTestPanel when Continue is clicked or Enter
 * is pressed on it. The constructor builds the components first, then sets their texts from the
 * language pack through fetchLanguage and generateSummary. Indexes 0 to 3 of testsToDo are read
 * together with the comparison, addition, subtraction and multiplication texts and user results.
 * The same array is passed on to the next panel.
 */
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * Represents the aera in which the user sees the summary of his choices
 */
public class ChoiceSummaryPanel extends javax.swing.JPanel {

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel arrowLabel;
    private javax.swing.JLabel choiceLabel;
    private javax.swing.JButton continueButton;
    private javax.swing.JLabel continueLabel;
    private MrCommaPanel mrCommaPanel1;
    // End of variables declaration//GEN-END:variables
    private MainFrame mainFrame;
    /**
     * Supplies every visible text on this screen.
     */
    private LanguagePack languagePack;
    /**
     * Supplies the first name for the greeting and the per-test results whose null state decides
     * the arrow text.
     */
    private User user;
    /**
     * One flag per test, read at indexes 0 to 3; also handed on to StartOfTestPanel.
     */
    private boolean[] testsToDo;

    /**
     * Creates new form ChoiceSummaryPanel
     */
    public ChoiceSummaryPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo) {
        // Must come first, because fetchLanguage and generateSummary set text on labels created
        // here.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.fetchLanguage();
        this.generateSummary();

        //Set focus to continue button
         SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        // Deferred through invokeLater so it runs after the current event has
                        // finished and the panel has normally been installed; a focus request on a
                        // component that is not yet shown can fail.
                        continueButton.requestFocusInWindow();
                    }
                });
    }

    /**
     * Changes the text's values depending on the language pack selected
     */
    private void fetchLanguage() {
        this.continueLabel.setText(this.languagePack.getContinueB());
        // The tooltip reuses the same continue text as the label.
        this.continueButton.setToolTipText(this.languagePack.getContinueB());

        // Picks the first test, in index order 0 to 3, that is flagged and has no stored result
        // yet, so tests the user already has results for are passed over.
        if (testsToDo[0] && user.getCompTest() == null) { //If there is at least a comparison test to do, we display the corresponding arrow label
            this.arrowLabel.setText("<html>"+this.languagePack.getCpiArrow() + "</html>");
        } else if (testsToDo[1] && user.getAddTest() == null) { //If no comparison test to do but an addition we display the corresponding arrow label
            this.arrowLabel.setText("<html>"+this.languagePack.getAdiArrow() + "</html>");
        } else if (testsToDo[2] && user.getSubTest() == null) {
            this.arrowLabel.setText("<html>"+this.languagePack.getSbiArrow() + "</html>");
        } else if (testsToDo[3] && user.getMultTest() == null) {
            this.arrowLabel.setText("<html>"+this.languagePack.getMpiArrow() + "</html>");
        }
    }

    /**
     * Generates the value of the choiceLabel depending on the test the user has
     * chosen
     */
    private void generateSummary() {
        // Opens the HTML that the label renders; the remaining steps append the list and the
        // closing arrow text.
        String text = "<html>" + this.languagePack.getHello() + " " + user.getFirstname() + ".<br></br>";
        int nbrTests = 0;
        // Counts the flagged tests; the steps below count this value down.
        for (int i = 0; i < testsToDo.length; i++) {
            if (testsToDo[i]) {
                nbrTests++;
            }
        }

        // Chooses the plural or singular introduction before the list starts.
        if (nbrTests > 1) {
            text = text + languagePack.getSeveralTests() + "<br/><ul>";
        } else {
            text = text + languagePack.getOneTest() + "<br/><ul>";
        }

        // Each listed test decrements nbrTests. When it reaches 0 right after the last flagged
        // test, the list is closed, and the extra decrement to -1 keeps later checks from closing
        // it again. Example: flags true,false,true,false give 2, then 1 after index 0, then 0
        // after index 2 (closing the list), then -1. With no flags set, the first check closes an
        // empty list.
        if (this.testsToDo[0]) {
            text = text + "<li>" + this.languagePack.getCompCh() + "</li>";
            nbrTests--;
        }
        if (nbrTests == 0) {
            text = text + "</ul><br/>";
            nbrTests--;
        }
        if (this.testsToDo[1]) {
            text = text + "<li>" + this.languagePack.getAddCh() + "</li>";
            nbrTests--;
        }
        if (nbrTests == 0) {
            text = text + "</ul><br/>";
            nbrTests--;
        }
        if (this.testsToDo[2]) {
            text = text + "<li>" + this.languagePack.getSubCh() + "</li>";
            nbrTests--;
        }
        if (nbrTests == 0) {
            text = text + "</ul><br/>";
            nbrTests--;
        }
        if (this.testsToDo[3]) {
            text = text + "<li>" + this.languagePack.getMultCh() + "</li>";
            nbrTests--;
        }
        if (nbrTests == 0) {
            text = text + "</ul><br/>";
            nbrTests--;
        }


        // Recounted because the value above was used up; picks the plural or singular arrow text.
        nbrTests = 0;
        for (int i = 0; i < testsToDo.length; i++) {
            if (testsToDo[i]) {
                nbrTests++;
            }
        }
        if (nbrTests > 1) {
            text = text + this.languagePack.getArrow() + "</html>";
        } else {
            text = text + this.languagePack.getArrowOne() + "</html>";
        }
        this.choiceLabel.setText(text);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        continueButton = new javax.swing.JButton();
        continueLabel = new javax.swing.JLabel();
        mrCommaPanel1 = new MrCommaPanel();
        choiceLabel = new javax.swing.JLabel();
        arrowLabel = new javax.swing.JLabel();

        // Equal minimum and maximum sizes fix the panel at 700 by 550.
        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));

        // The icon is loaded from the /images folder on the classpath.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Fdroite.gif"))); // NOI18N
        // The click handler opens the next screen; the key handler below routes Enter to the same
        // action.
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

        continueLabel.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        continueLabel.setText("Continuer");

        javax.swing.GroupLayout mrCommaPanel1Layout = new javax.swing.GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        // The mascot panel has no children and only reserves 165 by 130 through gaps.
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 165, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 130, Short.MAX_VALUE)
        );

        choiceLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        choiceLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        choiceLabel.setText("Consignes");
        choiceLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        choiceLabel.setMaximumSize(new java.awt.Dimension(450, 450));
        choiceLabel.setMinimumSize(new java.awt.Dimension(450, 450));
        choiceLabel.setPreferredSize(new java.awt.Dimension(450, 450));

        arrowLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        arrowLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        arrowLabel.setText("jLabel1");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally: the mascot is indented 261, the arrow label is 547 wide with a stretchable
        // gap before the stacked continue label and button, and the summary label is 626 wide at
        // an indent of 40.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(261, 261, 261)
                        .addComponent(mrCommaPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addComponent(arrowLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 547, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 39, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(continueLabel)
                            .addComponent(continueButton, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(40, 40, 40)
                        .addComponent(choiceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 626, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically: the mascot, an 18 gap, the summary at 251 high, then a stretchable gap, the
        // continue label, and a row sharing the arrow label and the button, with 20 at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mrCommaPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(choiceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 251, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 62, Short.MAX_VALUE)
                .addComponent(continueLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(arrowLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(continueButton, javax.swing.GroupLayout.DEFAULT_SIZE, 35, Short.MAX_VALUE))
                .addGap(20, 20, 20))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * This method is activated if the continue button is pressed. It opens a
     * start of test panel
     */
    private void continueButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_continueButtonActionPerformed
        // The next panel gets the same frame, language pack, user and flags; setPanel swaps it in
        // place of this screen.
        StartOfTestPanel stPanel = new StartOfTestPanel(this.mainFrame, this.languagePack, this.user, this.testsToDo);
        mainFrame.setPanel(stPanel);
    }//GEN-LAST:event_continueButtonActionPerformed

    private void continueButtonKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_continueButtonKeyPressed
        // Enter on the focused button calls doClick, which fires the same action listener as a
        // mouse click. Since the constructor focuses the button, Enter advances straight away.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
    }//GEN-LAST:event_continueButtonKeyPressed
}
