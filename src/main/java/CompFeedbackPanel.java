/*
 * Builds the Swing panel that shows a user's results on a comparison test. The top label states
 * how many answers were given and how many were correct, the pie chart shows correct, wrong and
 * unanswered counts, and the bottom label holds an HTML table of counts for seven item types
 * followed by a profile description. The constructor must create the widgets through
 * initComponents before setProfFeedback fills them, and it assigns the fields first because the
 * text comes from the LanguagePack and from the user's comparison test. The bottom bar has two
 * buttons. One calls back into the FeedbackPanel. The other opens a separate window that lists
 * each answer in a table.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class CompFeedbackPanel extends JPanel {

	private MainFrame mainFrame;
	private LanguagePack languagePack;
	private User user;
	/**
	 * Parent feedback panel, which is told through profButtoned(true) when the teacher button is
	 * clicked.
	 */
	private FeedbackPanel fbPanel;
	
    /**
     * The order matters: initComponents creates the labels, buttons and chart, the fields are
     * assigned next, and only then can setProfFeedback read languagePack and user without hitting
     * null.
     */
    public CompFeedbackPanel(MainFrame mainFrame, LanguagePack languagePack, User user, FeedbackPanel fbPanel) {
    	initComponents();
    	// Initialisation des attributs
    	this.mainFrame = mainFrame;
    	this.languagePack = languagePack;
    	this.user = user;
    	this.fbPanel = fbPanel;
    	
    	// Needs user.getCompTest() to return a test, because every text built below reads its
    	// counts.
    	setProfFeedback();
    }

    /**
     * Fonction qui affiche la version "prof feedback" du formulaire.
     */
    public void setProfFeedback(){
    	// Affichages
    	mrCommaPanel1.setVisible(false);
    	
    	// Keeps the button for opening the answer window available in this view.
    	resultsButton.setVisible(true);
    	
    	// Wrapping the text in html tags lets Swing render markup and wrap long localized text
    	// inside the fixed-width buttons.
    	resultsButton.setText("<html>" + languagePack.getCpfResults() + "</html>");
    	profButton.setText("<html>" + languagePack.getCpfStudent() + "</html>");
    	
    	//// Message haut ////
    	
    	String str = "<html><br/><div align=\"justify\">";
    	
    	str += languagePack.getCpfComp() + "<br/>";
    	// Produces "First Last <gave> N " where N is the total number of answers, and the noun
    	// chosen below follows it.
    	str += user.getFirstname() + " " + user.getLastname() + " " + languagePack.getCpfGave() + " " + user.getCompTest().getNbrAns() + " ";
    	
    	// Chooses the singular or plural form of the noun. With 2 or more answers getCpfAns2 is
    	// used. With 0 or 1 answers the getCpfAns2Zero wording is used, because the test is
    	// greater than 1.
    	if(user.getCompTest().getNbrAns()>1){
    		str += languagePack.getCpfAns2();
    	}else{
    		str += languagePack.getCpfAns2Zero();
    	}
    	
    	// Appends the number of correct answers, whose noun follows the same greater-than-1 rule.
    	str += " " + user.getCompTest().getNbrCorrectAns() + " ";
    	
    	// Example: 1 correct answer gives getCpfCorrect2Zero and 3 correct answers give
    	// getCpfCorrect2.
    	if(user.getCompTest().getNbrCorrectAns()>1){
    		str += languagePack.getCpfCorrect2();
    	}else{
    		str += languagePack.getCpfCorrect2Zero();
    	}	
    	
    	str +="</div></html>";
    	
    	topLabel.setText(str);
    	
    	pieChart();

    	
    	//// Message bas ////
    	
    	String str2 = "<html><br/><div align=\"justify\">";
    	
    	// Closes the justified div before the table, so the table built by getArray sits outside
    	// it.
    	str2+= languagePack.getCpfArray() + "<br/></div>";
    	
    	str2+= getArray();
    	
		// The test supplies the profile text itself and takes languagePack to localize it.
		str2+= "<div align=\"justify\">"+user.getCompTest().getProfileDesc(languagePack)+"</div>";
    	
    	str2 += "</html>";
    	
    	bottomLabel.setText(str2);
    }
    
    /**
     * Affichage du camembert.
     */
    private void pieChart(){
    	// Passes true to setShowNotAns, which matches the third count given to setAnswers below.
    	pieChartPanel.setShowNotAns(true);
    	pieChartPanel.setLanguagePack(languagePack);
    	// The counts go in the order correct, wrong, not answered.
    	pieChartPanel.setAnswers(user.getCompTest().getNbrCorrectAns(),user.getCompTest().getNbrWrongAns(),user.getCompTest().getNbrNotAns());
    }
    
    /**
     * Fonction d'apprêtage du tableau d'affichage
     * @return le code HTML du tableau
     */
    private String getArray(){
    	
    	// Header row: the first cell labels the row names, then seven type columns each show an
    	// example pair of decimal numbers written with a comma separator.
    	String str="<br><center><table width=100% cellpadding=0 cellspacing=1><tr><th bgcolor='#CCCCCC'>"+languagePack.getCpfExemple()+"</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 1 :<br>0,1 vs 0,2</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 2 :<br> 0,1 vs 0,20</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 3 :<br> 0,1 vs 0,01</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 4 :<br> 0,2 vs 0,01</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 5 :<br> 0,1 vs 0,02</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 6 :<br> 0,2 vs 0,10</th><th bgcolor='#CCCCCC'>"+languagePack.getCpfType()+" 7 :<br> 0,1 vs 0,10</th></tr>";
		
		// La ligne "Nombre total de réponses" :
		str+="<tr>";
		
		str+="<td bgcolor='#CCCCCC'>"+languagePack.getCpfNRep()+"</td>";
		
		// The types are indexed 0 to 6 while the headers are numbered 1 to 7, so index i fills the
		// column headed "i+1".
		for(int i=0;i<7;i++){
			str+="<td align center>"+user.getCompTest().getNbrAnsByType(i)+"</td>";
		}
		
		str+="</tr>";
		
		// La ligne "Nombre de bonnes réponses" :
		str+="<tr>";
		
		str+="<td bgcolor='#CCCCCC'>"+languagePack.getCpfNRepC()+"</td>";
		
		// Same seven type indices as above, so each correct count lines up under the total count
		// for its type.
		for(int i=0;i<7;i++){
			str+="<td align center>"+user.getCompTest().getNbrCorrectAnsByType(i)+"</td>";
		}
		
		str+="</tr>";
		
		// La ligne "Règle dominante" :
		str+="<tr>";
		
		str+="<td bgcolor='#CCCCCC'>"+languagePack.getCpfDom()+"</td>";
		
		// Whatever getMainAnsByType returns is joined into the cell through string conversion.
		for(int i=0;i<7;i++){
			str+="<td align center>"+user.getCompTest().getMainAnsByType(i)+"</td>";
		}
		
		str+="</tr>";
		
		// The table ends with a line break so the profile description does not touch it.
		str+="</table></center><br>";
    	
    	return str;
    }
    
    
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

        // The panel never shrinks below 640 by 490.
        setMinimumSize(new Dimension(640, 490));
        setLayout(new BorderLayout());

        jPanel1.setMinimumSize(new Dimension(100, 50));
        jPanel1.setPreferredSize(new Dimension(640, 50));

        profButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        profButton.setText("Pour l'enseignant");
        profButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                profButtonActionPerformed(evt);
            }
        });

        resultsButton.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        resultsButton.setText("Voir les r\u00e9ponses");
        resultsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resultsButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The leading container gap can stretch up to Short.MAX_VALUE, which pushes both 194-pixel
        // buttons to the right edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap(258, Short.MAX_VALUE)
                    .addComponent(resultsButton, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(profButton, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // Baseline alignment keeps the text of the two buttons on the same line.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(profButton)
                        .addComponent(resultsButton))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The button bar sits at the bottom and the scrolling result area fills the center.
        add(jPanel1, BorderLayout.SOUTH);

        // The content width is capped at 650, so in practice extra content scrolls vertically
        // inside jScrollPane1.
        jPanel2.setMaximumSize(new Dimension(650, Integer.MAX_VALUE));
        jPanel2.setPreferredSize(new Dimension(650, 500));
        jPanel2.setLayout(new GridBagLayout());

        topLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 12));
        topLabel.setHorizontalAlignment(SwingConstants.LEFT);
        topLabel.setText("jLabel1");
        topLabel.setVerticalAlignment(SwingConstants.TOP);
        topLabel.setAlignmentX(0.5F);
        topLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        topLabel.setPreferredSize(new Dimension(500, 80));
        // topLabel takes row 0 and spans columns 0 to 2, which leaves column 3 of the same row for
        // mrCommaPanel1.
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
            pieChartPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 500, Short.MAX_VALUE)
        );
        pieChartPanelLayout.setVerticalGroup(
            pieChartPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        // The chart sits on row 1 and spans four columns, so it lies below both the top label and
        // the image.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        jPanel2.add(pieChartPanel, gridBagConstraints);

        bottomLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 12));
        bottomLabel.setHorizontalAlignment(SwingConstants.LEFT);
        bottomLabel.setText("jLabel1");
        bottomLabel.setVerticalAlignment(SwingConstants.TOP);
        bottomLabel.setAlignmentX(0.5F);
        // The preferred height is only 10, but fill VERTICAL and weighty 1.0 let the label take
        // all remaining vertical space for the table and description.
        bottomLabel.setPreferredSize(new Dimension(590, 10));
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
            mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 80, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING)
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
	 * Réaction à un clic sur le bouton Enseignant.
     * @param evt l'évènement généré par le bouton
     */
    private void profButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_profButtonActionPerformed
    	// Hands control to the feedback panel. This panel keeps no state of its own about the
    	// switch.
    	fbPanel.profButtoned(true);
    }//GEN-LAST:event_profButtonActionPerformed

    /**
     * Réaction à un clic sur le bouton Voir les réponses.
     * @param evt évènement qui mène à la méthode
     */
    private void resultsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_resultsButtonActionPerformed

        // Four localized headers: type, item, expected answer and given answer.
        String[] columnNames = new String[4];
        columnNames[0] = languagePack.getFbsResType();
        columnNames[1] = languagePack.getFbsResItem();
        columnNames[2] = languagePack.getFbsResExpAns();
        columnNames[3] = languagePack.getFbsResGivenAns();
        // Each row of this array is added as one table row, so each row should hold values for the
        // four columns in the header order.
        String[][] strArray = user.getCompTest().getResultsArray();

        // The renderer receives this array to decide how each cell is colored.
        int[] correctArray = user.getCompTest().getCorrectArray();

        // Initialisation du modèle de tableau
        UneditableTableModel  utm = new UneditableTableModel();

        // Tableau
        JTable table = new JTable(utm);

        // Couleur des cellules
        IncorrectCellRenderer icr = new IncorrectCellRenderer(correctArray);
        // A default renderer registered for Object.class applies to every column of the table.
        table.setDefaultRenderer(Object.class, icr);
        // Ajout des colonnes
        utm.addColumn(columnNames[0]);
        utm.addColumn(columnNames[1]);
        utm.addColumn(columnNames[2]);
        utm.addColumn(columnNames[3]);
        // ajout des lignes
        for(int i=0;i<strArray.length;i++){
            utm.addRow(strArray[i]);
        }
        // scrollpane
        JScrollPane jsPane = new JScrollPane(table);

        // Nouvelle fenêtre
        JFrame rf = new JFrame();
        // Propriété de la fenêtre
        rf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        rf.setMinimumSize(new Dimension(600,500));
        rf.setPreferredSize(new Dimension(600,500));
        // Opens the window centered over this panel.
        rf.setLocationRelativeTo(this);
        rf.setTitle(languagePack.getSoftwareTitle());
        // The resource path is relative, so it resolves against this class's package.
        ImageIcon icon = new ImageIcon(getClass().getResource("images/ico.gif"));
        rf.setIconImage(icon.getImage());

        // Ajout du tableau à la fenêtre
        rf.add(jsPane);

        // Montrer
        rf.setVisible(true);
    }//GEN-LAST:event_resultsButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel bottomLabel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private MrCommaPanel mrCommaPanel1;
    private PieChartPanel pieChartPanel;
    private JButton profButton;
    private JButton resultsButton;
    private JLabel topLabel;
    // End of variables declaration//GEN-END:variables

}
