/*
 * Shows the screen a user sees when one test has finished, inside a panel fixed at 700x550. The
 * constructor builds the components first, then stores the frame, language pack, user and
 * testsToDo array, sets the image on mrCommaPanel1 and fills every text from languagePack. The
 * heading depends on which of the user's sub, add or comp tests is non-null, checked in that
 * order. The stop button passes a new FeedbackPanel to mainFrame.setPanelBL. The continue button
 * passes a new StartOfTestPanel, built with the same testsToDo array, to mainFrame.setPanel.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class EndOfTestPanel extends JPanel {
    /**
     * Creates new form EndOfTestPanel
     */
    public EndOfTestPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo) {
        // initComponents must run before anything else here, because it creates mrCommaPanel1 and
        // the labels and buttons; the setImage call and fetchLanguage would hit null fields
        // otherwise.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        // The array reference is stored as given; this panel never reads or changes it and only
        // hands it on to StartOfTestPanel when the user continues.
        this.testsToDo = testsToDo;

        mrCommaPanel1.setImage("2.gif");

        // Must follow the field assignments above, since fetchLanguage dereferences user and
        // languagePack.
        fetchLanguage();
    }

    /**
     * Replaces the "jLabel1"/"jButton1" placeholders set in initComponents with text from
     * languagePack, each wrapped in <html><center> so Swing renders it as HTML, centring it and
     * wrapping long text inside the fixed-width labels and buttons.
     */
    private void fetchLanguage() {
        // The first non-null test wins, so a user with both a sub and an add test gets the sub
        // heading; if all three are null, testEndedLabel keeps its "jLabel1" placeholder.
        if (user.getSubTest() != null)
            testEndedLabel.setText("<html><center>" + languagePack.getEotsTerm() + " " + languagePack.getEotsSub() + "</center></html>");
        else if (user.getAddTest() != null)
            testEndedLabel.setText("<html><center>" + languagePack.getEotsTerm() + " " + languagePack.getEotsAdd() + "</center></html>");
        else if (user.getCompTest() != null)
            testEndedLabel.setText("<html><center>" + languagePack.getEotsTerm() + " " + languagePack.getEotsComp() + "</center></html>");

        whatToDoLabel.setText("<html><center>" + languagePack.getEotsWhatToDo() + "</center></html>");
        stopButton.setText("<html><center>" + languagePack.getEotsStop() + "</center></html>");
        continueButton.setText("<html><center>" + languagePack.getEotsCont() + "</center></html>");
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        testEndedLabel = new JLabel();
        whatToDoLabel = new JLabel();
        stopButton = new JButton();
        continueButton = new JButton();
        mrCommaPanel1 = new MrCommaPanel();

        // Minimum and maximum are both 700x550, so a container that honours these bounds cannot
        // resize the panel.
        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));

        testEndedLabel.setFont(new Font("Arial", Font.BOLD, 18)); // NOI18N
        testEndedLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder only; fetchLanguage overwrites it when a heading case matches.
        testEndedLabel.setText("jLabel1");

        whatToDoLabel.setFont(new Font("Arial", Font.BOLD, 18)); // NOI18N
        whatToDoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        whatToDoLabel.setText("jLabel1");

        stopButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
        stopButton.setText("jButton1");
        // Minimum, preferred and maximum are all 300x25, but the horizontal layout below passes
        // Short.MAX_VALUE as the maximum for both buttons, so they may grow wider across the row
        // while keeping 300 as their minimum.
        stopButton.setMaximumSize(new Dimension(300, 25));
        stopButton.setMinimumSize(new Dimension(300, 25));
        stopButton.setPreferredSize(new Dimension(300, 25));
        // The anonymous listener only forwards to the private handler, so the behaviour lives in
        // stopButtonActionPerformed.
        stopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                stopButtonActionPerformed(evt);
            }
        });

        continueButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
        continueButton.setText("jButton1");
        continueButton.setMaximumSize(new Dimension(300, 25));
        continueButton.setMinimumSize(new Dimension(300, 25));
        continueButton.setPreferredSize(new Dimension(300, 25));
        continueButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });

        // The inner layout holds just a gap with preferred size 280x241, which gives mrCommaPanel1
        // its preferred size; the outer layout then places it at PREFERRED_SIZE.
        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
                mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 280, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
                mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 241, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Three rows share the width: the two labels are 551 wide and right-aligned, with
        // 73+551+76 = 700; the image starts at 208, with 208+280+212 = 700; the buttons stretch
        // between a 39 left gap and a 49 right gap.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap(73, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(whatToDoLabel, GroupLayout.PREFERRED_SIZE, 551, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(testEndedLabel, GroupLayout.PREFERRED_SIZE, 551, GroupLayout.PREFERRED_SIZE))
                                .addGap(76, 76, 76))
                        .addGroup(layout.createSequentialGroup()
                                .addGap(208, 208, 208)
                                .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(212, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                                .addGap(39, 39, 39)
                                .addComponent(continueButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(stopButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(49, 49, 49))
        );
        // From top to bottom: heading (43 high), question (43), both buttons on a shared baseline,
        // a fixed 75 gap, the image (241), then a bottom gap preferring 101 that can grow.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(testEndedLabel, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(whatToDoLabel, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(stopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(75, 75, 75)
                                .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(101, Short.MAX_VALUE))
        );
    }// </editor-fold>

    /**
     * Leaves for feedback and hands the panel to setPanelBL rather than setPanel; testsToDo is not
     * passed on, so the remaining test choices stop here.
     */
    private void stopButtonActionPerformed(ActionEvent evt) {
        FeedbackPanel fbPanel = new FeedbackPanel(mainFrame, languagePack, user);
        mainFrame.setPanelBL(fbPanel);
    }

    /**
     * Continues with a new StartOfTestPanel that receives the same user and the same testsToDo
     * array, so the next test starts from the choices held there.
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        StartOfTestPanel stPanel = new StartOfTestPanel(mainFrame, languagePack, user, testsToDo);
        mainFrame.setPanel(stPanel);
    }

    // Variables declaration - do not modify
    private JButton continueButton;
    private MrCommaPanel mrCommaPanel1;
    private JButton stopButton;
    private JLabel testEndedLabel;
    private JLabel whatToDoLabel;
    // End of variables declaration

    // Other attributes
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;
    /**
     * Held only so the continue handler can pass it to StartOfTestPanel.
     */
    private boolean[] testsToDo;
}
