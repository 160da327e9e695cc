/*
 * Builds the feedback screen for a user's addition test. It shows a header sentence with the
 * answer counts, a pie chart of correct, wrong and unanswered counts, an HTML table of counts per
 * addition type, and the test's own text feedback. The constructor builds the Swing components
 * first, then stores its collaborators, then fills every label and the chart from
 * user.getAddTest() through setProfFeedback. One button passes control back to the owning
 * FeedbackPanel. The other opens a separate window that lists each item with its expected and
 * given answer.
 */
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * This class is a panel that appears after a student submits the answers of the additions questions.
 * It shows the feedback for the test, with a pie chart and text describing the results.
 * The professor feedback can be viewed by clicking on a button.
 * The student answers can be seen by clicking on another button.
 */
public class AddFeedbackPanel extends javax.swing.JPanel {

    private MainFrame mainFrame;
    /**
     * Source of every localized string on this panel. It must be set before setProfFeedback runs,
     * because every text that method builds reads from it.
     */
    private LanguagePack languagePack;
    /**
     * The user whose getAddTest() results fill the labels, the chart and the results window.
     */
    private User user;
    /**
     * Owning feedback panel; the prof button's click is forwarded to it.
     */
    private FeedbackPanel fbPanel;
    
    /**
     * Creates new form AddFeedbackPanel
     */
    public AddFeedbackPanel(MainFrame mainFrame, LanguagePack languagePack, User user, FeedbackPanel fbPanel) {
        // Must come first: setProfFeedback writes into topLabel, bottomLabel, pieChartPanel and
        // the buttons, and those components only exist after this call.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.fbPanel = fbPanel;
        // Called after the fields are assigned because it reads languagePack and user; calling it
        // earlier would hit null references.
        setProfFeedback();
    }
    
    
    /**
     * Set the student feedback text
     */
    public void setProfFeedback(){
    	
    	// Hides the panel placed beside the header in column 3 of the grid.
    	mrCommaPanel1.setVisible(false);
    	resultsButton.setVisible(true);
    	
        // The html wrapper makes Swing render the localized button texts as HTML rather than plain
        // text.
        resultsButton.setText("<html>"+languagePack.getAdfResults()+"</html>");
        profButton.setText("<html>"+languagePack.getAdfStudent()+"</html>");
      
        // The header text is assembled as one HTML string so a single JLabel can show the
        // multi-part sentence with justified alignment.
        String html = "<html><br/><div align=\"justify\">";
        
        // RÉSULTAT DU TEST :
        html += languagePack.getAdfAdd()+"<br/>";
        // Sentence order is first name, last name, the localized verb, then the number of answers
        // given.
        html += user.getFirstname()+" "+user.getLastname()+" "+
                languagePack.getAdfGave()+" "+user.getAddTest().getNbrAns()+" ";
        // Only counts above 1 take the getAdfAns2 wording. For example, 2 answers gives
        // getAdfAns2, while both 1 and 0 give getAdfAns2Zero.
        if(user.getAddTest().getNbrAns() > 1)
            html += languagePack.getAdfAns2();
        else
            html += languagePack.getAdfAns2Zero();
        // Same rule for correct answers: 3 correct gives getAdfCorrect2, while 0 or 1 gives
        // getAdfCorrect2Zero.
        html += " "+user.getAddTest().getNbrCorrectAns()+" ";
        if(user.getAddTest().getNbrCorrectAns() > 1)
            html += languagePack.getAdfCorrect2();
        else
            html += languagePack.getAdfCorrect2Zero();
        html += "</div></html>";
        
        // topLabel's preferred size is fixed at 500x80 in initComponents, so a longer sentence has
        // to fit in that box.
        topLabel.setText(html);
        
        // The chart is filled between the two labels, reading the same test as the header.
        pieChart();
        
        // The first div holds only the heading and is closed before the table. The feedback text
        // gets its own justified div after the table.
        String bottomHtml = "<html><br/><div align=\"justify\">";
        
        // ANALYSE DES INFORMATIONS :
        bottomHtml += languagePack.getAdfArray()+ "<br/></div>";
        
        // The per-type table sits between the heading and the text feedback.
        bottomHtml += getArray();
        bottomHtml += "<div align=\"justify\">"+user.getAddTest().getTextFeedback(languagePack);
        bottomHtml += "</div></html>";
        
        bottomLabel.setText(bottomHtml);
    }
    
    
    
    /**
     * Return the array of results for additions feedback
     * @return HTML table of the results by addition type
     */
    private String getArray(){
    	// The header row has a label cell and then seven type columns, each showing a sample sum
    	// written with decimal commas. The seven loops below must match this count of seven.
    	String html = "<br><center><table width=100% cellpadding=0 cellspacing=1><tr><th "+
                "bgcolor='#CCCCCC'>"+languagePack.getAdfExemple()+
                "</th><th bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 1:<br>0,2 + 0,5</th><th bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 2:<br>0,02 + 0,03</th><th "+"bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 3:<br>0,2 + 0,04</th><th bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 4:<br>0,5 + 0,8</th><th bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 5:<br>0,05 + 0,08</th><th bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 6:<br>0,1 + 0,77</th><th bgcolor='#CCCCCC'>"+languagePack.getAdfType()+
                " 7:<br>6 + 0,1</th></tr>";
        
        // Answers given per type, read with indices 0 to 6 in column order.
        html += "<tr><td bgcolor='#CCCCCC'>"+languagePack.getAdfNRep()+"</td>";
        for(int i = 0; i < 7; i++)
            html += "<td align center>"+user.getAddTest().getNbrAnsByType(i)+"</td>";
        
        html += "</tr><tr><td bgcolor='#CCCCCC'>"+languagePack.getAdfNRepC()+
                "</td>";
        // Correct answers per type, also read with indices 0 to 6.
        for(int i = 0; i < 7; i++)
            html += "<td align center>"+user.getAddTest().getNbrCorrectAnsByType(i)+"</td>";
        
        // Unlike the two rows above, this row passes i+1, so getMainAnsByType is read with indices
        // 1 to 7. Type column 1 shows getMainAnsByType(1), and so on.
        html += "</tr><tr><td bgcolor='#CCCCCC'>"+languagePack.getAdfDom()+"</td>";
        for(int i = 0; i < 7; i++)
            html += "<td align center>"+user.getAddTest().getMainAnsByType(i+1)+"</td>";
        
        html += "</tr></table></center><br>";
        
        return html;
    }
    
    
    
    /**
     * Set the pie chart
     */
    private void pieChart(){
        // Set the pie chart
        pieChartPanel.setShowNotAns(true);
        // The language pack is handed over before the counts. The three counts are passed in the
        // order correct, wrong, not answered.
        pieChartPanel.setLanguagePack(languagePack);
        pieChartPanel.setAnswers(user.getAddTest().getNbrCorrectAns(),
                user.getAddTest().getNbrWrongAns(),
                user.getAddTest().getNbrNotAns());
    }

    
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        profButton = new javax.swing.JButton();
        resultsButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        topLabel = new javax.swing.JLabel();
        pieChartPanel = new PieChartPanel();
        bottomLabel = new javax.swing.JLabel();
        mrCommaPanel1 = new MrCommaPanel();

        // The panel refuses to shrink below 640x490.
        setMinimumSize(new java.awt.Dimension(640, 490));
        setLayout(new java.awt.BorderLayout());

        jPanel1.setMinimumSize(new java.awt.Dimension(100, 50));
        // Fixes the height of the button bar at 50 pixels.
        jPanel1.setPreferredSize(new java.awt.Dimension(640, 50));

        profButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13)); // NOI18N
        profButton.setText("Pour l'enseignant");
        profButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                profButtonActionPerformed(evt);
            }
        });

        resultsButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13)); // NOI18N
        resultsButton.setText("Voir les réponses");
        resultsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resultsButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // A stretchable leading gap pushes both 194-pixel buttons to the right edge, with the
        // results button first.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(258, Short.MAX_VALUE)
                .addComponent(resultsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(profButton, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(profButton)
                    .addComponent(resultsButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The button bar is docked at the bottom; the scrolling content fills the centre.
        add(jPanel1, java.awt.BorderLayout.SOUTH);

        // Width is capped at 650 while the preferred height is 1000, so the enclosing scroll pane
        // scrolls vertically when the window is shorter than that.
        jPanel2.setMaximumSize(new java.awt.Dimension(650, Integer.MAX_VALUE));
        jPanel2.setPreferredSize(new java.awt.Dimension(650, 1000));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        topLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 12)); // NOI18N
        topLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        topLabel.setText("jLabel1");
        topLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        topLabel.setAlignmentX(0.5F);
        topLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        topLabel.setPreferredSize(new java.awt.Dimension(500, 80));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans columns 0 to 2, which leaves column 3 of row 0 free for the side panel added
        // later.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        jPanel2.add(topLabel, gridBagConstraints);

        pieChartPanel.setPreferredSize(new java.awt.Dimension(500, 100));

        javax.swing.GroupLayout pieChartPanelLayout = new javax.swing.GroupLayout(pieChartPanel);
        pieChartPanel.setLayout(pieChartPanelLayout);
        pieChartPanelLayout.setHorizontalGroup(
            pieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 500, Short.MAX_VALUE)
        );
        pieChartPanelLayout.setVerticalGroup(
            pieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The chart spans four columns, so it runs under both the header and the side panel.
        gridBagConstraints.gridwidth = 4;
        jPanel2.add(pieChartPanel, gridBagConstraints);

        bottomLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 12)); // NOI18N
        bottomLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        bottomLabel.setText("jLabel1");
        bottomLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        bottomLabel.setAlignmentX(0.5F);
        bottomLabel.setPreferredSize(new java.awt.Dimension(600, 10));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        // Spans seven rows, stretches vertically and takes all extra height (weighty 1). Its
        // preferred height of 10 therefore only matters when no space is left over.
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(bottomLabel, gridBagConstraints);

        mrCommaPanel1.setMinimumSize(new java.awt.Dimension(150, 150));
        mrCommaPanel1.setPreferredSize(new java.awt.Dimension(80, 80));

        javax.swing.GroupLayout mrCommaPanel1Layout = new javax.swing.GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed to the right of the header in row 0. setProfFeedback hides it.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        jPanel2.add(mrCommaPanel1, gridBagConstraints);

        // All content goes into the scroll pane's viewport rather than directly into this panel.
        jScrollPane1.setViewportView(jPanel2);

        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    
    
private void profButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_profButtonActionPerformed
    // The button does no work itself; it only tells the owning FeedbackPanel that the prof button
    // was pressed.
    fbPanel.profButtoned(true);
}//GEN-LAST:event_profButtonActionPerformed

private void resultsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resultsButtonActionPerformed
    // Header order must match the position of the values inside each row from getResultsArray:
    // type, item, expected answer, given answer.
    String[] columnNames= new String[4];
    columnNames[0]=languagePack.getFbsResType();
    columnNames[1]=languagePack.getFbsResItem();
    columnNames[2]=languagePack.getFbsResExpAns();
    columnNames[3]=languagePack.getFbsResGivenAns();
    
    String[][] resultRows = user.getAddTest().getResultsArray();
    // Per-item correctness flags, handed to the renderer below so it can style each row.
    int[] correctArray = user.getAddTest().getCorrectArray();
    
        UneditableTableModel utm = new UneditableTableModel();
        JTable table = new JTable(utm);
        IncorrectCellRenderer icr = new IncorrectCellRenderer(correctArray);
        // Registered for Object.class, so it applies to every column whose class resolves to
        // Object.
        table.setDefaultRenderer(Object.class, icr);

        // Columns are added before any rows, so each row array is split across these four columns
        // by position.
        utm.addColumn(columnNames[0]);
        utm.addColumn(columnNames[1]);
        utm.addColumn(columnNames[2]);
        utm.addColumn(columnNames[3]);

        // Rows are added in the order of the results array; the renderer's flags are expected to
        // follow the same order.
        for(int i = 0; i < resultRows.length; i++)
            utm.addRow(resultRows[i]);

        JScrollPane jsPane = new JScrollPane(table);

        // Every click opens a new window, released when it is closed.
        JFrame rf=new JFrame();
        rf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Minimum and preferred sizes are both 600x500, because the frame is never packed before
        // it is shown.
        rf.setMinimumSize(new java.awt.Dimension(600,500));
        rf.setPreferredSize(new java.awt.Dimension(600,500));
        // Centres the new window over this panel.
        rf.setLocationRelativeTo(this);
        rf.setTitle(languagePack.getSoftwareTitle());
        // The icon path is resolved relative to this class's location on the classpath.
        ImageIcon icon = new ImageIcon(this.getClass().getResource("images/ico.gif"));
        rf.setIconImage(icon.getImage());

        rf.add(jsPane);

        // Each click builds and shows a fresh table and window; nothing is cached between clicks.
        rf.setVisible(true);
}//GEN-LAST:event_resultsButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel bottomLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private MrCommaPanel mrCommaPanel1;
    private PieChartPanel pieChartPanel;
    private javax.swing.JButton profButton;
    private javax.swing.JButton resultsButton;
    private javax.swing.JLabel topLabel;
    // End of variables declaration//GEN-END:variables
}
