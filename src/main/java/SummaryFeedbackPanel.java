/**
 * Shows a summary of four arithmetic tests: comparison, addition, subtraction and multiplication.
 * Each test gets a text label and a pie chart of its correct, wrong and unanswered counts. The
 * panel also has a button that opens a table of every answer and a button that passes control to
 * the owning FeedbackPanel. The constructor must call initComponents before any other step,
 * because that call creates every label, button and chart the later steps write to. All later
 * steps read the shared user and languagePack each time they run, and a null test means that test
 * was not taken. The answers window adds its table rows in the order comparison, addition,
 * subtraction, multiplication, and getCorrectArray concatenates its flags in that same order so
 * the flags match the rows.
 */
public class SummaryFeedbackPanel extends javax.swing.JPanel {

    /**
     * These four charts are declared outside the generated variable block but are created inside
     * initComponents, so they stay null until that call returns.
     */
    private PieChartPanel addPieChartPanel;
    private PieChartPanel multPieChartPanel;
    private PieChartPanel compPieChartPanel;
    private PieChartPanel subPieChartPanel;
    
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    /**
     * Source of the four test results; any of its test getters may return null, which each method
     * here reads as "test not done".
     */
    private User user;
    /**
     * Receives the teacher button click; see profButtonActionPerformed.
     */
    private FeedbackPanel fbPanel;

    public SummaryFeedbackPanel(MainFrame mainFrame, LanguagePack languagePack, User user, FeedbackPanel fbPanel) {
        // Must run first: every component used by the following lines is created here, and calling
        // setText before it would throw a NullPointerException.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.fbPanel = fbPanel;
        // Wrapping the translated text in html tags makes the JLabel render it as HTML, so long
        // text wraps inside the label instead of being cut off.
        footerLabel.setText("<html>"+languagePack.getFbsCallProf()+"</html>");
        
        // This replaces the French placeholder captions set in initComponents with the text from
        // the current language pack.
        profButton.setText("<html>"+languagePack.getFbsProfButton()+"</html>");
        resultsButton.setText("<html>"+languagePack.getFbsResultsButton()+"</html>");
        
        // Each of these four calls touches only its own label and chart, so their order does not
        // change the result. They are public so a caller can re-run one after the user's test data
        // changes.
        setCompFeedback();
        setAddFeedback();
        setSubFeedback();
        setMultFeedback();
    }

    /**
     * Builds one sentence from five parts: a lead-in, the answer count, an answer word, the
     * correct count and a correct word. A count above 1 selects the plural string and a count of 0
     * or 1 selects the "Zero" string. For example, 3 answers with 1 correct uses getSbfAns and
     * then getSbfCorrectZero.
     */
    public void setSubFeedback(){
        if(user.getSubTest()!=null)
        {
            String str = "<html>";
            str += languagePack.getSbfGiven();
        
            str += " "+user.getSubTest().getNbrAns()+" ";
            // The test is strictly greater than 1, so a single answer shares the "Zero" wording
            // with no answers.
            if(user.getSubTest().getNbrAns()>1)
                str += languagePack.getSbfAns();
            else
                str += languagePack.getSbfAnsZero();
            str += " "+user.getSubTest().getNbrCorrectAns()+" ";
            if(user.getSubTest().getNbrCorrectAns()>1)
                str += languagePack.getSbfCorrect();
            else
                str += languagePack.getSbfCorrectZero();
            str += "</html>";
            subTopLabel.setText(str);
            // Flags, language and counts are set before the chart is made visible, so it is first
            // shown with this test's numbers. The three counts go in the order correct, wrong, not
            // answered.
            subPieChartPanel.setShowNotAns(true);
            subPieChartPanel.setLanguagePack(languagePack);
            subPieChartPanel.setAnswers(user.getSubTest().getNbrCorrectAns(), user.getSubTest().getNbrWrongAns(), user.getSubTest().getNbrNotAns());
            subPieChartPanel.setVisible(true);
            
        }
        else{
            // When no test exists, only the not-done message stays. Hiding the chart leaves the
            // label alone in the cell, because the chart still holds the placeholder state from
            // initComponents.
            subTopLabel.setText("<html>"+languagePack.getFbsTestNotDone()+"</html>");
            subPieChartPanel.setVisible(false);
        }
    }
    
    /**
     * Same five-part sentence and chart update as setSubFeedback, but built from the comparison
     * test and the Cpf strings of the language pack.
     */
    public void setCompFeedback(){
        if(user.getCompTest()!=null)
        {
            String str = "<html>";
            str += languagePack.getCpfGiven();
        
            str += " "+user.getCompTest().getNbrAns()+" ";
            if(user.getCompTest().getNbrAns()>1)
                str += languagePack.getCpfAns();
            else
                str += languagePack.getCpfAnsZero();
            str += " "+user.getCompTest().getNbrCorrectAns()+" ";
            if(user.getCompTest().getNbrCorrectAns()>1)
                str += languagePack.getCpfCorrect();
            else
                str += languagePack.getCpfCorrectZero();
            str += "</html>";
            compTopLabel.setText(str);
            compPieChartPanel.setShowNotAns(true);
            compPieChartPanel.setLanguagePack(languagePack);
            compPieChartPanel.setAnswers(user.getCompTest().getNbrCorrectAns(), user.getCompTest().getNbrWrongAns(), user.getCompTest().getNbrNotAns());
            compPieChartPanel.setVisible(true);
        }
        else{
            compTopLabel.setText("<html>"+languagePack.getFbsTestNotDone()+"</html>");
            compPieChartPanel.setVisible(false);
        }
    }
    
     /**
      * Same pattern again for the addition test, using the Adf strings; a count of 1 or 0 picks
      * the "Zero" variant.
      */
     public void setAddFeedback(){
        if(user.getAddTest()!=null)
        {
            String str = "<html>";
            str += languagePack.getAdfGiven();
        
            str += " "+user.getAddTest().getNbrAns()+" ";
            if(user.getAddTest().getNbrAns()>1)
                str += languagePack.getAdfAns();
            else
                str += languagePack.getAdfAnsZero();
            str += " "+user.getAddTest().getNbrCorrectAns()+" ";
            if(user.getAddTest().getNbrCorrectAns()>1)
                str += languagePack.getAdfCorrect();
            else
                str += languagePack.getAdfCorrectZero();
            str += "</html>";
            addTopLabel.setText(str);
            addPieChartPanel.setShowNotAns(true);
            addPieChartPanel.setLanguagePack(languagePack);
            addPieChartPanel.setAnswers(user.getAddTest().getNbrCorrectAns(), user.getAddTest().getNbrWrongAns(), user.getAddTest().getNbrNotAns());
            addPieChartPanel.setVisible(true);
        }
        else{
            addTopLabel.setText("<html>"+languagePack.getFbsTestNotDone()+"</html>");
            addPieChartPanel.setVisible(false);
        }
    }
    
    /**
     * Same pattern for the multiplication test, using the Mtf strings; it fills the bottom-right
     * cell of the grid.
     */
    public void setMultFeedback(){
        if(user.getMultTest()!=null)
        {
            String str = "<html>";
            str += languagePack.getMtfGiven();
        
            str += " "+user.getMultTest().getNbrAns()+" ";
            if(user.getMultTest().getNbrAns()>1)
                str += languagePack.getMtfAns();
            else
                str += languagePack.getMtfAnsZero();
            str += " "+user.getMultTest().getNbrCorrectAns()+" ";
            if(user.getMultTest().getNbrCorrectAns()>1)
                str += languagePack.getMtfCorrect();
            else
                str += languagePack.getMtfCorrectZero();
            str += "</html>";
            multTopLabel.setText(str);
            multPieChartPanel.setShowNotAns(true);
            multPieChartPanel.setLanguagePack(languagePack);
            multPieChartPanel.setAnswers(user.getMultTest().getNbrCorrectAns(), user.getMultTest().getNbrWrongAns(), user.getMultTest().getNbrNotAns());
            multPieChartPanel.setVisible(true);
        }
        else{
            multTopLabel.setText("<html>"+languagePack.getFbsTestNotDone()+"</html>");
            multPieChartPanel.setVisible(false);
        }
    }
    
    
    /**
     * Builds the whole layout. A bottom strip holds the footer label and the two buttons. The
     * center is a 2 by 2 grid of titled cells, and each cell has a label at the top, a pie chart
     * in the middle and a 10 pixel spacer at the bottom.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        profButton = new javax.swing.JButton();
        resultsButton = new javax.swing.JButton();
        footerLabel = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        compPanel = new javax.swing.JPanel();
        compTopLabel = new javax.swing.JLabel();
        compPieChartPanel = new PieChartPanel();
        jPanel3 = new javax.swing.JPanel();
        addPanel = new javax.swing.JPanel();
        addTopLabel = new javax.swing.JLabel();
        addPieChartPanel = new PieChartPanel();
        jPanel4 = new javax.swing.JPanel();
        subPanel = new javax.swing.JPanel();
        subTopLabel = new javax.swing.JLabel();
        subPieChartPanel = new PieChartPanel();
        jPanel5 = new javax.swing.JPanel();
        multPanel = new javax.swing.JPanel();
        multTopLabel = new javax.swing.JLabel();
        multPieChartPanel = new PieChartPanel();
        jPanel6 = new javax.swing.JPanel();

        // The panel will not shrink below 640 by 490; this width matches the 640 preferred width
        // of the bottom strip.
        setMinimumSize(new java.awt.Dimension(640, 490));
        setLayout(new java.awt.BorderLayout());

        jPanel1.setMinimumSize(new java.awt.Dimension(100, 50));
        jPanel1.setPreferredSize(new java.awt.Dimension(640, 50));

        // Font style 1 is Font.BOLD; the footer further down uses style 0, Font.PLAIN.
        profButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
        // These hard-coded French captions are placeholders that the constructor replaces with
        // language pack text.
        profButton.setText("Pour l'enseignant");
        profButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                profButtonActionPerformed(evt);
            }
        });

        resultsButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13));
        resultsButton.setText("Voir les r\u00e9ponses");
        resultsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resultsButtonActionPerformed(evt);
            }
        });

        footerLabel.setFont(new java.awt.Font("DejaVu Sans", 0, 11));
        // The placeholder "jLabel1" is overwritten in the constructor with the footer text.
        footerLabel.setText("jLabel1");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the footer label stretches from 228 pixels up to any width, while both
        // buttons stay fixed at 194 pixels. Extra width therefore goes to the text, not to the
        // buttons.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(footerLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(resultsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(profButton, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, the two buttons share a baseline and sit in parallel with the footer label,
        // which can grow taller from 27 pixels.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(footerLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(profButton)
                        .addComponent(resultsButton)))
                .addContainerGap())
        );

        // The strip is added to BorderLayout.SOUTH, so it keeps its preferred height of 50 while
        // the grid takes the remaining space.
        add(jPanel1, java.awt.BorderLayout.SOUTH);

        // A GridLayout fills cells left to right and then top to bottom. The four add calls below
        // therefore place comparison top left, addition top right, subtraction bottom left and
        // multiplication bottom right.
        jPanel2.setLayout(new java.awt.GridLayout(2, 2));

        compPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("COMPARAISON"));
        compPanel.setLayout(new java.awt.BorderLayout());

        compTopLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 12));
        compTopLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Placeholder text; setCompFeedback replaces it during construction.
        compTopLabel.setText("jLabel1");
        compTopLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        compTopLabel.setAlignmentX(0.5F);
        compTopLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // Every top label gets a preferred size of 500 by 40, which keeps a fixed band above the
        // chart in BorderLayout.PAGE_START.
        compTopLabel.setPreferredSize(new java.awt.Dimension(500, 40));
        compPanel.add(compTopLabel, java.awt.BorderLayout.PAGE_START);

        // Only the comparison chart sets a minimum size of 300 by 200; the other three charts set
        // only a preferred size.
        compPieChartPanel.setMinimumSize(new java.awt.Dimension(300, 200));
        compPieChartPanel.setPreferredSize(new java.awt.Dimension(500, 200));

        // The chart panel has no child components. The GroupLayout with a single gap only gives it
        // a default size of 323 by 141 that can stretch to fill the CENTER area.
        javax.swing.GroupLayout compPieChartPanelLayout = new javax.swing.GroupLayout(compPieChartPanel);
        compPieChartPanel.setLayout(compPieChartPanelLayout);
        compPieChartPanelLayout.setHorizontalGroup(
            compPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        compPieChartPanelLayout.setVerticalGroup(
            compPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 141, Short.MAX_VALUE)
        );

        compPanel.add(compPieChartPanel, java.awt.BorderLayout.CENTER);

        // This spacer holds no components and reserves a strip 10 pixels tall under the chart at
        // PAGE_END; jPanel4, jPanel5 and jPanel6 do the same for the other cells.
        jPanel3.setPreferredSize(new java.awt.Dimension(323, 10));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        compPanel.add(jPanel3, java.awt.BorderLayout.PAGE_END);

        // This is the first component added, so it takes the top-left grid cell.
        jPanel2.add(compPanel);

        addPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("ADDITION"));
        addPanel.setLayout(new java.awt.BorderLayout());

        addTopLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 12));
        addTopLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        addTopLabel.setText("jLabel1");
        addTopLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        addTopLabel.setAlignmentX(0.5F);
        addTopLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        addTopLabel.setPreferredSize(new java.awt.Dimension(500, 40));
        addPanel.add(addTopLabel, java.awt.BorderLayout.PAGE_START);

        addPieChartPanel.setPreferredSize(new java.awt.Dimension(500, 200));

        javax.swing.GroupLayout addPieChartPanelLayout = new javax.swing.GroupLayout(addPieChartPanel);
        addPieChartPanel.setLayout(addPieChartPanelLayout);
        addPieChartPanelLayout.setHorizontalGroup(
            addPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        addPieChartPanelLayout.setVerticalGroup(
            addPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 141, Short.MAX_VALUE)
        );

        addPanel.add(addPieChartPanel, java.awt.BorderLayout.CENTER);

        jPanel4.setPreferredSize(new java.awt.Dimension(323, 10));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        addPanel.add(jPanel4, java.awt.BorderLayout.PAGE_END);

        // This is the second component added, so it takes the top-right grid cell.
        jPanel2.add(addPanel);

        subPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("SOUSTRACTION"));
        subPanel.setLayout(new java.awt.BorderLayout());

        subTopLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 12));
        subTopLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        subTopLabel.setText("jLabel1");
        subTopLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        subTopLabel.setAlignmentX(0.5F);
        subTopLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        subTopLabel.setPreferredSize(new java.awt.Dimension(500, 40));
        subPanel.add(subTopLabel, java.awt.BorderLayout.PAGE_START);

        subPieChartPanel.setPreferredSize(new java.awt.Dimension(500, 200));

        javax.swing.GroupLayout subPieChartPanelLayout = new javax.swing.GroupLayout(subPieChartPanel);
        subPieChartPanel.setLayout(subPieChartPanelLayout);
        subPieChartPanelLayout.setHorizontalGroup(
            subPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        subPieChartPanelLayout.setVerticalGroup(
            subPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 141, Short.MAX_VALUE)
        );

        subPanel.add(subPieChartPanel, java.awt.BorderLayout.CENTER);

        jPanel5.setPreferredSize(new java.awt.Dimension(323, 10));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        subPanel.add(jPanel5, java.awt.BorderLayout.PAGE_END);

        // This is the third component added, so it takes the bottom-left grid cell.
        jPanel2.add(subPanel);

        multPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("MULTIPLICATION"));
        multPanel.setLayout(new java.awt.BorderLayout());

        multTopLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 12));
        multTopLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        multTopLabel.setText("jLabel1");
        multTopLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        multTopLabel.setAlignmentX(0.5F);
        multTopLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        multTopLabel.setPreferredSize(new java.awt.Dimension(500, 40));
        multPanel.add(multTopLabel, java.awt.BorderLayout.PAGE_START);

        multPieChartPanel.setPreferredSize(new java.awt.Dimension(500, 200));

        javax.swing.GroupLayout multPieChartPanelLayout = new javax.swing.GroupLayout(multPieChartPanel);
        multPieChartPanel.setLayout(multPieChartPanelLayout);
        multPieChartPanelLayout.setHorizontalGroup(
            multPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        multPieChartPanelLayout.setVerticalGroup(
            multPieChartPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 141, Short.MAX_VALUE)
        );

        multPanel.add(multPieChartPanel, java.awt.BorderLayout.CENTER);

        jPanel6.setPreferredSize(new java.awt.Dimension(323, 10));

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 323, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        multPanel.add(jPanel6, java.awt.BorderLayout.PAGE_END);

        // This is the fourth component added, so it completes the grid at the bottom right.
        jPanel2.add(multPanel);

        // The grid sits in BorderLayout.CENTER, so it absorbs all resizing that the bottom strip
        // does not take.
        add(jPanel2, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    private void profButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_profButtonActionPerformed
        // Control goes to the owning FeedbackPanel, always with the argument false; this panel
        // keeps no state of its own for the teacher view.
        fbPanel.profButtoned(false);
    }//GEN-LAST:event_profButtonActionPerformed
    
    /**
     * Concatenates the correctness array of each test that exists into one array for the results
     * table renderer. The arrays are fetched in the order add, sub, mult, comp, but they are
     * copied in the order comp, add, sub, mult. That copy order must stay the same as the row
     * order in resultsButtonActionPerformed.
     */
    private int[] getCorrectArray(){
        int size = 0;
        int[] cca=null, aca=null, sca=null, mca=null;
        if(user.getAddTest()!=null){
            aca = user.getAddTest().getShortCorrectArray();
            size+=aca.length;
        }
        if(user.getSubTest()!=null){
            sca = user.getSubTest().getShortCorrectArray();
            size+=sca.length;
        }
        if(user.getMultTest()!=null){
            mca = user.getMultTest().getShortCorrectArray();
            size+=mca.length;
        }
        if(user.getCompTest()!=null){
            cca = user.getCompTest().getShortCorrectArray();
            size+=cca.length;
        }
        // The size is the exact sum of the present arrays. For example, a comparison array of 2
        // and an addition array of 3 give 5 slots: comparison fills indexes 0 to 1 and addition
        // fills 2 to 4. With no tests taken, the array has length 0.
        int[] ca = new int[size];
        // p is the shared write cursor across all four copy loops; after the last loop it equals
        // size.
        int p=0;
        if(cca!=null){
            for(int i=0; i<cca.length; i++){
                ca[p]=cca[i];
                p++;
            }
        }
        
        if(aca!=null){
            for(int i=0; i<aca.length; i++){
                ca[p]=aca[i];
                p++;
            }
        }
        
        if(sca!=null){
            for(int i=0; i<sca.length; i++){
                ca[p]=sca[i];
                p++;
            }
        }
        
        if(mca!=null){
            for(int i=0; i<mca.length; i++){
                ca[p]=mca[i];
                p++;
            }
        }
        
        return ca;
    }
    
    /**
     * Opens a separate window with a three-column table listing each answer of every test taken. A
     * renderer built from getCorrectArray colors the cells, and the table rows must line up index
     * for index with that array.
     */
    private void resultsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resultsButtonActionPerformed
        String[] columnNames = new String[3];
        columnNames[0] = languagePack.getFbsResItem();
        columnNames[1] = languagePack.getFbsResExpAns();
        columnNames[2] = languagePack.getFbsResGivenAns();
        
        UneditableTableModel utm = new UneditableTableModel();
        
        javax.swing.JTable table = new javax.swing.JTable(utm);
        
        // The renderer is registered for Object.class, so it paints every cell whose column class
        // is reported as Object. It receives the flags before any rows exist, which works because
        // cells are rendered only when the table paints.
        IncorrectCellRenderer icr = new IncorrectCellRenderer(getCorrectArray());
        table.setDefaultRenderer(Object.class, icr);
        
        // The columns must exist before addRow is called, so each three-element row array maps
        // onto item, expected answer and given answer.
        utm.addColumn(columnNames[0]);
        utm.addColumn(columnNames[1]);
        utm.addColumn(columnNames[2]);
        
        // Comparison rows are added first, then addition, subtraction and multiplication.
        // Reordering these blocks without changing getCorrectArray would shift the correctness
        // flags onto the wrong rows.
        if(user.getCompTest()!=null){
            // Each inner array becomes one table row.
            String[][] strArray = user.getCompTest().getShortResultsArray();
            for(int i=0; i < strArray.length; i++)
                utm.addRow(strArray[i]);
        }
        
        if(user.getAddTest()!=null){
            String[][] strArray = user.getAddTest().getShortResultsArray();
            for(int i=0; i < strArray.length; i++)
                utm.addRow(strArray[i]);
        }
        
        if(user.getSubTest()!=null){
            String[][] strArray = user.getSubTest().getShortResultsArray();
            for(int i=0; i < strArray.length; i++)
                utm.addRow(strArray[i]);
        }
        
        if(user.getMultTest()!=null){
            String[][] strArray = user.getMultTest().getShortResultsArray();
            for(int i=0; i < strArray.length; i++)
                utm.addRow(strArray[i]);
        }
        
        javax.swing.JScrollPane jsPane = new javax.swing.JScrollPane(table);
        // Every click builds a new frame, so several results windows can be open at the same time.
        javax.swing.JFrame rf = new javax.swing.JFrame();
        rf.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        // The minimum and preferred sizes are both set to 600 by 500 before the frame is placed
        // relative to this panel.
        rf.setMinimumSize(new java.awt.Dimension(600,500));
        rf.setPreferredSize(new java.awt.Dimension(600,500));
        rf.setLocationRelativeTo(this);
        rf.setTitle(languagePack.getSoftwareTitle());
        // getResource resolves the path relative to this class's package on the classpath.
        javax.swing.ImageIcon icon = new javax.swing.ImageIcon(getClass().getResource("images/ico.gif"));
        rf.setIconImage(icon.getImage());
        // The scroll pane wraps the table so long result lists scroll and the column headers stay
        // visible.
        rf.add(jsPane);
        // Closing the frame releases it and the application keeps running.
        rf.setVisible(true);
    }//GEN-LAST:event_resultsButtonActionPerformed

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:variables
    private javax.swing.JPanel addPanel;
    private javax.swing.JLabel addTopLabel;
    private javax.swing.JPanel compPanel;
    private javax.swing.JLabel compTopLabel;
    private javax.swing.JLabel footerLabel;
    /**
     * jPanel1 is the bottom strip that holds the footer label and the two buttons.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * jPanel2 is the 2 by 2 grid that holds the four test cells.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * jPanel3 through jPanel6 are the empty 10 pixel spacers at the bottom of the comparison,
     * addition, subtraction and multiplication cells, in that order.
     */
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel multPanel;
    private javax.swing.JLabel multTopLabel;
    /**
     * Both buttons get their language pack captions in the constructor; their listeners call
     * profButtonActionPerformed and resultsButtonActionPerformed.
     */
    private javax.swing.JButton profButton;
    private javax.swing.JButton resultsButton;
    private javax.swing.JPanel subPanel;
    private javax.swing.JLabel subTopLabel;
    // End of variables declaration//GEN-END:variables

}
