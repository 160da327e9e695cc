/*
 * Shows the final thank-you screen after the whole test suite, with buttons for results, the main
 * menu and quitting, in a panel fixed at 700x550. The constructor builds the components, stores
 * the frame, language pack and user, sets the "7.gif" image on mrCommaPanel1 and then loads the
 * texts from languagePack. The results button builds a FeedbackPanel and calls setProfFeedback on
 * it before showing it with mainFrame.setPanel. The menu button shows a new WelcomePanelMac, and
 * the exit button ends the JVM.
 */
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EndOfTestSuitePanel extends JPanel {

    // Setup for Mac OS X version
    private final boolean MAC_VERSION = true;

    // Variables declaration - do not modify
    private JButton exitButton;
    private JButton menuButton;
    private MrCommaPanel mrCommaPanel1;
    private JButton resultsButton;
    private JLabel thanksLabel;

    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;

    public EndOfTestSuitePanel(MainFrame mainFrame, LanguagePack languagePack, User user) {
        // Must come first: it creates mrCommaPanel1, the label and the buttons that setImage and
        // fetchLanguage use.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;

        mrCommaPanel1.setImage("7.gif");

        // Placed after the field assignments because fetchLanguage reads languagePack.
        fetchLanguage();
    }

    /**
     * Wraps each text in <html> only, without <center>; the label is still centred by its
     * horizontal alignment set in initComponents, and the button texts replace the French defaults
     * given there.
     */
    private void fetchLanguage() {
        thanksLabel.setText("<html>" + languagePack.getThxsThx() + "</html>");
        resultsButton.setText("<html>" + languagePack.getThxsResults() + "</html>");
        menuButton.setText("<html>" + languagePack.getThxsMenu() + "</html>");
        exitButton.setText("<html>" + languagePack.getThxsExit() + "</html>");
    }

    private void initComponents() {
        mrCommaPanel1 = new MrCommaPanel();
        thanksLabel = new javax.swing.JLabel();
        menuButton = new javax.swing.JButton();
        resultsButton = new javax.swing.JButton();
        exitButton = new javax.swing.JButton();

        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));

        // A single gap with preferred size 280x220 sets mrCommaPanel1's preferred size, which the
        // outer layout uses through PREFERRED_SIZE.
        javax.swing.GroupLayout mrCommaPanel1Layout = new javax.swing.GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
                mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 280, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
                mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 220, Short.MAX_VALUE)
        );

        thanksLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        thanksLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        thanksLabel.setText("jLabel1");

        menuButton.setFont(new java.awt.Font("DejaVu Sans", 1, 11)); // NOI18N
        // Default text, replaced by fetchLanguage in the constructor, so it appears only if that
        // replacement does not happen.
        menuButton.setText("Revenir au menu principal");
        menuButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuButtonActionPerformed(evt);
            }
        });

        resultsButton.setFont(new java.awt.Font("DejaVu Sans", 1, 11)); // NOI18N
        resultsButton.setText("Revenir aux résultats");
        resultsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resultsButtonActionPerformed(evt);
            }
        });

        exitButton.setFont(new java.awt.Font("DejaVu Sans", 1, 11)); // NOI18N
        exitButton.setText("Quitter DECIVAL");
        exitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Three overlapping rows: the image starts at 203; the buttons run 23+192+18+241+18+196 =
        // 688, with the exit button allowed to grow; the label starts at 71 and is 551 wide; a
        // container gap closes each row on the right.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(203, 203, 203)
                                                .addComponent(mrCommaPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(23, 23, 23)
                                                .addComponent(resultsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 192, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(menuButton, javax.swing.GroupLayout.PREFERRED_SIZE, 241, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(exitButton, javax.swing.GroupLayout.DEFAULT_SIZE, 196, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(71, 71, 71)
                                                .addComponent(thanksLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 551, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );
        // From top to bottom: a 101 gap, the image (220 high), a related gap, the label (43), 18,
        // the three buttons on one baseline, and a fixed 137 gap at the bottom.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(101, 101, 101)
                                .addComponent(mrCommaPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(thanksLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(menuButton)
                                        .addComponent(resultsButton)
                                        .addComponent(exitButton))
                                .addGap(137, 137, 137))
        );
    }

    /**
     * Ends the JVM at once with status 0, without going through mainFrame.
     */
    private void exitButtonActionPerformed(java.awt.event.ActionEvent evt) {
        System.exit(0);
    }

    /**
     * WelcomePanelMac takes languagePack before mainFrame, the reverse of the order the other
     * panel constructors here use.
     */
    private void menuButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JPanel welcomePanel = new WelcomePanelMac(languagePack, mainFrame, user);

        mainFrame.setPanel(welcomePanel);
    }

    /**
     * setProfFeedback is called before setPanel, so the panel is set up before it is shown; this
     * handler uses setPanel, while EndOfTestPanel's stop handler uses setPanelBL.
     */
    private void resultsButtonActionPerformed(java.awt.event.ActionEvent evt) {
        FeedbackPanel fbPanel = new FeedbackPanel(mainFrame, languagePack, user);
        fbPanel.setProfFeedback();
        mainFrame.setPanel(fbPanel);
    }

}
