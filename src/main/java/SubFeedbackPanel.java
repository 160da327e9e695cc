/*
 * Shows a user's subtraction test results on a scrollable feedback screen, with a button bar
 * beneath. The constructor builds the Swing components, stores the shared application objects,
 * then fills the screen through setProfFeedback. That method composes HTML text for the two labels
 * from the language pack and the user's sub test, and hands the answer counts to the pie chart.
 * The two buttons act later: one hands control back to the feedback panel, the other opens a
 * separate window listing each item with its expected and given answer. Each call to
 * setProfFeedback reads the counts again from user.getSubTest(), so calling it again shows the
 * current test state.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * This class is the feedback panel for the subtraction test.
 */
public class SubFeedbackPanel extends javax.swing.JPanel {

    /**
     * Swing components created by initComponents; they must exist before setProfFeedback writes
     * into them.
     */
    private JLabel bottomLabel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private MrCommaPanel mrCommaPanel1;
    private PieChartPanel pieChartPanel;
    private JButton profButton;
    private JButton resultsButton;
    private JLabel topLabel;

    /**
     * Application objects passed to the constructor; languagePack supplies all visible text and
     * user supplies the test whose counts are displayed.
     */
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    private User user;
    private FeedbackPanel fbPanel;

    /**
     * Constructor for the SubFeedbackPanel. 
     *
     * @param mainFrame the mainFrame of the application
     * @param languagePack the languagePackof the application
     * @param user the user of the application
     * @param fbPanel the FeedbackPanel of the application
     */
    public SubFeedbackPanel(MainFrame mainFrame, LanguagePack languagePack, User user, FeedbackPanel fbPanel) {
        // Runs first because setProfFeedback, called at the end of the constructor, writes into
        // the components created here.
        initComponents();

        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
		this.fbPanel = fbPanel;
        // Called only after the four fields are set, since it reads languagePack and user.
        setProfFeedback();
    }

    /**
     * Shows the feedback for the teacher.
     */
    public void setProfFeedback() {
        // Hides mrCommaPanel1, which initComponents places beside the top label, and makes sure
        // the results button is shown.
        mrCommaPanel1.setVisible(false);
        resultsButton.setVisible(true);
        // Text wrapped in html tags is rendered by Swing as HTML, which lets long translated
        // labels wrap inside the fixed 194-pixel button width.
        resultsButton.setText("<html>"+languagePack.getSbfResults()+"</html>");
        profButton.setText("<html>"+languagePack.getSbfStudent()+"</html>");
        String str = "<html><br/><div align=\"justify\">";
        str += languagePack.getSbfSub()+"<br/>";
        // Builds one sentence: full name, a verb, the number of answers and the answer noun, then
        // the number of correct answers and its noun.
        str += (user.getFirstname()+" "+user.getLastname()+" "+languagePack.getSbfGave()+" "+user.getSubTest().getNbrAns()+" ");
        // Only counts above 1 take the getSbfAns2 wording; 0 and 1 both take the Zero variant, so
        // 0 answers and 1 answer read the same way while 2 answers switch.
        if (user.getSubTest().getNbrAns() > 1) {
            str += languagePack.getSbfAns2();
        } else {
            str += languagePack.getSbfAns2Zero();
        }
        str += " "+user.getSubTest().getNbrCorrectAns()+" ";
        // The same choice applies to correct answers: 2 or more picks getSbfCorrect2, while 0 or 1
        // picks getSbfCorrect2Zero.
        if (user.getSubTest().getNbrCorrectAns() > 1) {
            str += languagePack.getSbfCorrect2();
        } else {
            str += languagePack.getSbfCorrect2Zero();
        }
        str += "</div></html>";
        topLabel.setText(str);
        // Updates the chart between the two labels so all three parts show the same test state.
        pieChart();
        str = "<html><br/><div align=\"justify\">";
        str += languagePack.getSbfArray()+"<br/></div>";
        // The summary table is embedded as HTML between the heading and the test's own text
        // feedback, which receives languagePack to produce its wording.
        str += getArray();
        str += "<div align=\"justify\">"+user.getSubTest().getTextFeedback(languagePack);
        str += "</div></html>";
        bottomLabel.setText(str);
    }

    /**
     * A private method to get a summary array in a String of the results.
     *
     * @return String rep of the Array
     */
    private String getArray() {
        // The header row has a label cell plus seven type columns, each showing a fixed example
        // subtraction in comma decimal notation; the loops below must produce exactly seven cells
        // per row to stay aligned with it.
        String str = "<br><center><table width=100% cellpadding=0 cellspacing=1><tr><th bgcolor='#CCCCCC'>"+languagePack.getSbfExemple()+"</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 1:<br>0,4 - 0,2</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 2:<br>0,06 - 0,05</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 3:<br>0,7 - 0,03</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 4:<br>0,2 - 0,15</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 5:<br>0,87 - 0,3</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 6:<br>0,27 - 0,09</th>"
                + "<th bgcolor='#CCCCCC'>"+languagePack.getSbfType()+" 7:<br>4 - 0,9</th></tr>";
        str += "<tr><td bgcolor='#CCCCCC'>"+languagePack.getSbfNRep()+"</td>";
        // Row of answer counts, asking the test for types 0 through 6.
        for (int i = 0; i < 7; i++) {
            str += "<td align center>" + user.getSubTest().getNbrAnsByType(i) + "</td>";
        }
        str += "</tr><tr><td bgcolor='#CCCCCC'>"+languagePack.getSbfNRepC()+"</td>";
        // Row of correct-answer counts, using the same indices 0 through 6 as the row above.
        for (int i = 0; i < 7; i++) {
            str += "<td align center>" + user.getSubTest().getNbrCorrectAnsByType(i) + "</td>";
        }
        str += "</tr><tr><td bgcolor='#CCCCCC'>"+languagePack.getSbfDom()+"</td>";
        // The third row passes i+1, so it asks getMainAnsByType for 1 through 7, while the two
        // rows above pass 0 through 6 to their methods.
        for (int i = 0; i < 7; i++) {
            str += "<td align center>" + user.getSubTest().getMainAnsByType(i+1) + "</td>";
        }
        str += "</tr></table></center><br>";
        return str;
    }

    /**
     * Creates a pie chart.
     */
    private void pieChart() {
        // Enables the unanswered slice, so the chart splits the test into correct, wrong and
        // unanswered counts, passed in that order.
        pieChartPanel.setShowNotAns(true);
        pieChartPanel.setLanguagePack(languagePack);
        pieChartPanel.setAnswers(user.getSubTest().getNbrCorrectAns(), user.getSubTest().getNbrWrongAns(), user.getSubTest().getNbrNotAns());
    }

    /** 
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        profButton = new JButton();
        resultsButton = new JButton();
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        topLabel = new JLabel();
        pieChartPanel = new PieChartPanel();
        bottomLabel = new JLabel();
        mrCommaPanel1 = new MrCommaPanel();

        // Layout: buttons in a bar along the bottom, everything else in a scroll pane in the
        // centre.
        setMinimumSize(new Dimension(640, 490));
        setLayout(new BorderLayout());

        jPanel1.setMinimumSize(new Dimension(100, 50));
        jPanel1.setPreferredSize(new Dimension(640, 50));

        profButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
        profButton.setText("Pour l'enseignant");
        profButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                profButtonActionPerformed(evt);
            }
        });

        resultsButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
        resultsButton.setText("Voir les réponses");
        resultsButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resultsButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The growing leading gap of at least 258 pixels pushes both 194-pixel buttons to the
        // right edge, with the results button first.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(258, Short.MAX_VALUE)
                .addComponent(resultsButton, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(profButton, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(profButton)
                    .addComponent(resultsButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        add(jPanel1, BorderLayout.SOUTH);

        // A preferred height of 1000 inside the scroll pane makes the content taller than the
        // 490-pixel minimum, so the pane scrolls vertically.
        jPanel2.setMaximumSize(new Dimension(650, Integer.MAX_VALUE));
        jPanel2.setPreferredSize(new Dimension(650, 1000));
        jPanel2.setLayout(new GridBagLayout());

        topLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 12)); // NOI18N
        topLabel.setHorizontalAlignment(SwingConstants.LEFT);
        topLabel.setText("jLabel1");
        topLabel.setVerticalAlignment(SwingConstants.TOP);
        topLabel.setAlignmentX(0.5F);
        topLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        topLabel.setPreferredSize(new Dimension(500, 80));
        // The top label sits in row 0 spanning columns 0 to 2, leaving column 3 for mrCommaPanel1.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        jPanel2.add(topLabel, gridBagConstraints);

        pieChartPanel.setPreferredSize(new Dimension(500, 100));

        GroupLayout pieChartPanelLayout = new GroupLayout(pieChartPanel);
        pieChartPanel.setLayout(pieChartPanelLayout);
        pieChartPanelLayout.setHorizontalGroup(
            pieChartPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 500, Short.MAX_VALUE)
        );
        pieChartPanelLayout.setVerticalGroup(
            pieChartPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        jPanel2.add(pieChartPanel, gridBagConstraints);

        bottomLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 12)); // NOI18N
        bottomLabel.setHorizontalAlignment(SwingConstants.LEFT);
        bottomLabel.setText("jLabel1");
        bottomLabel.setVerticalAlignment(SwingConstants.TOP);
        bottomLabel.setAlignmentX(0.5F);
        // The tiny preferred height is offset by vertical fill and weighty 1.0, which give this
        // label the leftover height of jPanel2 for the long HTML table and feedback text.
        bottomLabel.setPreferredSize(new Dimension(600, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(bottomLabel, gridBagConstraints);

        mrCommaPanel1.setMinimumSize(new Dimension(150, 150));
        mrCommaPanel1.setPreferredSize(new Dimension(80, 80));

        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        jPanel2.add(mrCommaPanel1, gridBagConstraints);

        jScrollPane1.setViewportView(jPanel2);

        add(jScrollPane1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /** 
     * Action to perform if the profButton is pressed.
     * @param evt the action event
     */
    private void profButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_profButtonActionPerformed
		// Delegates to the enclosing FeedbackPanel, passing true; what it then shows is decided
		// there.
		fbPanel.profButtoned(true);
    }//GEN-LAST:event_profButtonActionPerformed

    /** 
     * Action to perform if the resultsButton is pressed.
     * @param evt the action event
     */
    private void resultsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_resultsButtonActionPerformed
        // Header names for the four columns; each row from getResultsArray is expected to hold
        // four strings in the same order.
        String[] columnNames = new String[4];
            columnNames[0] = languagePack.getFbsResType();
            columnNames[1] = languagePack.getFbsResItem();
            columnNames[2] = languagePack.getFbsResExpAns();
            columnNames[3] = languagePack.getFbsResGivenAns();
        
        String[][] strArray = user.getSubTest().getResultsArray();        
        int[] correctArray = user.getSubTest().getCorrectArray();
				
		UneditableTableModel utm = new UneditableTableModel();
		JTable table = new JTable(utm);
		// The renderer receives the correct-answer array and is registered for Object.class, so it
		// handles cells in any column whose class is Object.
		IncorrectCellRenderer icr = new IncorrectCellRenderer(correctArray);
		table.setDefaultRenderer(Object.class, icr);
		// Columns are added before the rows so that each row's values fall under these four
		// headers.
		utm.addColumn(columnNames[0]);
		utm.addColumn(columnNames[1]);
		utm.addColumn(columnNames[2]);
		utm.addColumn(columnNames[3]);
		// Adds one table row per entry of strArray; an empty array gives a table with headers
		// only.
		for(int i = 0; i < strArray.length; i++){
			utm.addRow(strArray[i]);
		}
		JScrollPane jsPane = new JScrollPane(table);
		// Each press opens a new window, released when it is closed.
		JFrame rf = new JFrame();
		rf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        rf.setMinimumSize(new Dimension(600,500));
        rf.setPreferredSize(new Dimension(600,500));
        // Places the new window relative to this panel on screen.
        rf.setLocationRelativeTo(this);
		rf.setTitle(languagePack.getSoftwareTitle());
        // The icon is looked up as a class-path resource relative to this class.
        ImageIcon icon = new ImageIcon(this.getClass().getResource("images/ico.gif"));
        rf.setIconImage(icon.getImage());
		rf.add(jsPane);
		// Made visible only after the table has been added, so the window opens with its content
		// in place.
		rf.setVisible(true);
    }//GEN-LAST:event_resultsButtonActionPerformed
}
