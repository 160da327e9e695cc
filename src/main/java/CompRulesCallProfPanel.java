/*
 * Shows the screen that tells the user to call the teacher, with a single button that returns to
 * the rule screen. The constructor builds the widgets, fills the three labels and the button
 * tooltip from the LanguagePack, sets the image of the MrCommaPanel, and then queues a focus
 * request on the continue button. Pressing Enter while the button has focus is turned into a
 * click. A click builds a new CompRulesPanel from the same frame, language pack, user and
 * testsToDo, then installs it through mainFrame.setPanel.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class CompRulesCallProfPanel extends JPanel {

	private MainFrame mainFrame;
	private LanguagePack languagePack;
	private User user;
	/**
	 * Not read here: the array is only passed on unchanged to the CompRulesPanel built on
	 * continue.
	 */
	private boolean[] testsToDo;
	
    /**
     * initComponents has to run before fetchLanguage and setImage, because both write into
     * components it creates.
     */
    public CompRulesCallProfPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo) {
        initComponents();
        // Initialisation des attributs
    	this.mainFrame = mainFrame;
    	this.languagePack = languagePack;
    	this.user = user;
    	this.testsToDo = testsToDo;
    	
    	fetchLanguage();
    	// Selects the image shown by the character panel on this screen.
    	mrCommaPanel1.setImage("5.gif");
    	
    	// Mise en place de la possibilité de continuer avec retour
    	SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              // The focus request is deferred with invokeLater so it runs after the constructor
              // returns, by which time the caller has had the chance to put the panel on screen.
              // requestFocusInWindow fails on a component that is not yet displayable, and without
              // focus the Enter key would do nothing.
              continueButton.requestFocusInWindow();
            }
          });
    }

    /**
     * Fonction qui lie les labels au LanguagePack.
     */
    private void fetchLanguage(){
        // The html wrapping lets long localized text wrap within the fixed 636-pixel label width.
        wrongRuleAgainLabel.setText("<html>" + languagePack.getCompWrongRuleAgain() + "</html>");
        callProfLabel.setText("<html>" + languagePack.getCompCallProf() + "</html>");
        continueLabel.setText("<html>" + languagePack.getCompBackToRule() + "</html>");
        // The button shows only an arrow icon, so the tooltip is the only place its localized text
        // appears.
        continueButton.setToolTipText(languagePack.getContinueB());
    }
	
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        wrongRuleAgainLabel = new JLabel();
        callProfLabel = new JLabel();
        continueButton = new JButton();
        continueLabel = new JLabel();
        mrCommaPanel1 = new MrCommaPanel();

        // Minimum, maximum and preferred sizes are all set to 700 by 550, which fixes the panel at
        // that size for layout managers that respect them.
        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));
        setPreferredSize(new Dimension(700, 550));

        wrongRuleAgainLabel.setFont(new Font("Arial", Font.BOLD, 18));
        wrongRuleAgainLabel.setHorizontalAlignment(SwingConstants.CENTER);
        wrongRuleAgainLabel.setText("jLabel1");

        callProfLabel.setFont(new Font("Arial", Font.BOLD, 18));
        callProfLabel.setHorizontalAlignment(SwingConstants.CENTER);
        callProfLabel.setText("jLabel1");

        // The leading slash resolves the image from the classpath root rather than from this
        // class's package.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/images/Fdroite.gif")));
        continueButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });
        // A key listener is needed because clicks alone would not react to Enter. See
        // continueButtonKeyPressed.
        continueButton.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                continueButtonKeyPressed(evt);
            }
        });

        continueLabel.setFont(new Font("Arial", Font.BOLD, 14));
        continueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        continueLabel.setText("Retour à la consigne");

        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 206, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 203, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The 244-pixel gap places the image roughly in the middle. Both labels start after a
        // 30-pixel gap and are 636 pixels wide. The button and its caption are aligned to the
        // right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap(22, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(244, 244, 244)
                                    .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(30, 30, 30)
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(callProfLabel, GroupLayout.PREFERRED_SIZE, 636, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(wrongRuleAgainLabel, GroupLayout.PREFERRED_SIZE, 636, GroupLayout.PREFERRED_SIZE))))
                            .addContainerGap())
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                            .addContainerGap())
                        .addComponent(continueLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE))
                )
        );
        // Top to bottom: the two messages, the image, a gap that grows from 69 pixels to take any
        // spare height, then the caption, the button and a fixed 20-pixel bottom margin.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(38, 38, 38)
                    .addComponent(wrongRuleAgainLabel, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(callProfLabel, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                    .addGap(40, 40, 40)
                    .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 69, Short.MAX_VALUE)
                    .addComponent(continueLabel, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                    .addGap(20, 20, 20))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Fonction qui gère les clicks sur le bouton "continuer".
     * @param evt événement clic
     */
    private void continueButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_continueButtonActionPerformed
        // A fresh rule panel is built on each click. The same user and testsToDo objects are
        // handed over, so the state they carry continues into the next screen.
        CompRulesPanel crPanel = new CompRulesPanel(mainFrame,languagePack,user,testsToDo);
        mainFrame.setPanel(crPanel);
    }//GEN-LAST:event_continueButtonActionPerformed

    /**
     * Fonction qui gère les appuis sur les touches.
     * @param evt évenement d'un appui sur une touche
     */
    private void continueButtonKeyPressed(KeyEvent evt) {//GEN-FIRST:event_continueButtonKeyPressed
    	// Only Enter is handled. doClick fires the action listener, so the keyboard and the mouse
    	// follow the same path into continueButtonActionPerformed.
    	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			  continueButton.doClick();
		  }
    }//GEN-LAST:event_continueButtonKeyPressed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel callProfLabel;
    private JButton continueButton;
    private JLabel continueLabel;
    private MrCommaPanel mrCommaPanel1;
    private JLabel wrongRuleAgainLabel;
    // End of variables declaration//GEN-END:variables

}
