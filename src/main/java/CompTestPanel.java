/*
 * Shows one page of a five-page comparison test as ten rows, each made of a left number, a middle
 * cell and a right number taken from the shared ComparisonTest, and records the user's choice for
 * each row as a click. The constructor builds the widgets, fills the rows from item (pgNbr-1)*10
 * onward, then re-highlights answers already stored on those items, so a page rebuilt by the back
 * or continue button shows earlier choices. Each click handler switches its row between codes 1,
 * 2, 3 and 0 through answer() and then gives focus back to the continue button. That button's key
 * listener maps Enter and Backspace to the two navigation buttons. Navigation never reuses a
 * panel: it builds a new CompTestPanel, or a CompTestPanelLast when leaving page 4, and hands it
 * to MainFrame.setPanel.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class CompTestPanel extends JPanel 
{
    /**
     * Disabled when created in initComponents and enabled by the constructor only when pgNbr is
     * above 1, so on page 1 neither a click nor Backspace can go back.
     */
    private JButton backButton;
    /**
     * Every click handler ends by moving focus here, because its key listener is what turns Enter
     * and Backspace into navigation.
     */
    private JButton continueButton;
    /**
     * Runs from 0 to 5 and is set to pgNbr, so page 2 fills it to 2/5, which is 40 percent.
     */
    private JProgressBar jProgressBar1;
    /**
     * Each scroll pane wraps one text pane, but the numbers do not always match: scroll panes 10
     * to 12 hold panes 16 to 18, 16 to 18 hold panes 10 to 12, 19 to 21 hold panes 25 to 27 and 25
     * to 27 hold panes 19 to 21.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane13;
    private JScrollPane jScrollPane14;
    private JScrollPane jScrollPane15;
    private JScrollPane jScrollPane16;
    private JScrollPane jScrollPane17;
    private JScrollPane jScrollPane18;
    private JScrollPane jScrollPane19;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane20;
    private JScrollPane jScrollPane21;
    private JScrollPane jScrollPane22;
    private JScrollPane jScrollPane23;
    private JScrollPane jScrollPane24;
    private JScrollPane jScrollPane25;
    private JScrollPane jScrollPane26;
    private JScrollPane jScrollPane27;
    private JScrollPane jScrollPane28;
    private JScrollPane jScrollPane29;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane30;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    /**
     * The thirty panes form ten rows of three, where panes 3k-2, 3k-1 and 3k belong to item
     * (pgNbr-1)*10 + k-1; for example panes 13, 14 and 15 show item offset 4 on the page.
     */
    private JTextPane jTextPane1;
    private JTextPane jTextPane10;
    private JTextPane jTextPane11;
    private JTextPane jTextPane12;
    private JTextPane jTextPane13;
    private JTextPane jTextPane14;
    private JTextPane jTextPane15;
    private JTextPane jTextPane16;
    private JTextPane jTextPane17;
    private JTextPane jTextPane18;
    private JTextPane jTextPane19;
    private JTextPane jTextPane2;
    private JTextPane jTextPane20;
    private JTextPane jTextPane21;
    private JTextPane jTextPane22;
    private JTextPane jTextPane23;
    private JTextPane jTextPane24;
    private JTextPane jTextPane25;
    private JTextPane jTextPane26;
    private JTextPane jTextPane27;
    private JTextPane jTextPane28;
    private JTextPane jTextPane29;
    private JTextPane jTextPane3;
    private JTextPane jTextPane30;
    private JTextPane jTextPane4;
    private JTextPane jTextPane5;
    private JTextPane jTextPane6;
    private JTextPane jTextPane7;
    private JTextPane jTextPane8;
    private JTextPane jTextPane9;
    /**
     * Given the image name "1.gif" in the constructor; its own GroupLayout gives it a flexible
     * size of at least 83 by 67.
     */
    private MrCommaPanel mrCommaPanel1;
    /**
     * Holds the localized rule text wrapped in centered HTML by fetchLanguage, replacing the
     * placeholder set in initComponents.
     */
    private JLabel testRuleLabel;
    /**
     * Used only to swap the visible panel through setPanel when the user moves to another page.
     */
    private MainFrame mainFrame;
    private LanguagePack languagePack;
    /**
     * Not read on this page; only handed on to the next or previous panel so the whole test
     * session keeps the same user.
     */
    private User user;
    /**
     * Not read on this page; passed unchanged to every panel built by the navigation handlers.
     */
    private boolean[] testsToDo;
    /**
     * The same test object is passed from page to page, so answers written into its items outlive
     * this panel and are read back by printGivenAnswers when a page is rebuilt.
     */
    private ComparisonTest compTest;
    /**
     * One-based page number; the first item shown is (pgNbr-1)*10, so page 3 shows items 20 to 29,
     * and page 5 shows only items 40 to 48.
     */
    private int pgNbr;
    /**
     * Overwritten on every StyledVal call, so after construction it holds the document of
     * whichever pane was set up last.
     */
    private StyledDocument doc;
    
    /**
     * Creator of comparison test
     * @param mainFrame The main frame of the program
     * @param languagePack (English, Français, ...)
     * @param user
     * @param testsToDo
     * @param compTest (the test)
     * @param pgNbr (number of the page)
     */
    public CompTestPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo, ComparisonTest compTest, int pgNbr) 
    {
        // Stored before anything else, although initComponents does not read it; fetchLanguage,
        // printItems and printGivenAnswers all depend on it later.
        this.pgNbr = pgNbr;
        // Must run before the remaining steps, because every widget used below is created here and
        // would otherwise be null.
        initComponents();
        
        // The collaborators are stored after the widgets exist but before fetchLanguage and
        // printItems, which need languagePack and compTest.
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.compTest = compTest;
        
        mrCommaPanel1.setImage("1.gif");
        
        // With a maximum of 5 and the value set to pgNbr in fetchLanguage, the bar advances by one
        // fifth per page.
        jProgressBar1.setMinimum(0);
        jProgressBar1.setMaximum(5);
        jProgressBar1.setStringPainted(true);
        jProgressBar1.setBorder(BorderFactory.createLineBorder(new Color(5,73,155), 1));
        jProgressBar1.setForeground(new Color(5,73,155));
        
        // fetchLanguage must come after the progress bar is configured, since it sets the bar's
        // string and value on top of these settings.
        fetchLanguage();
        // printItems resets every middle pane to empty text, so it has to run before
        // printGivenAnswers; in the reverse order a stored "=" answer would be erased.
        printItems();
        printGivenAnswers();
        // Page 1 keeps the button disabled as set in initComponents, so Backspace on the continue
        // button cannot build a page 0.
        if (pgNbr > 1) backButton.setEnabled(true);
        // The focus request is queued on the event thread instead of being made at once, because
        // focus can only move to a component already showing in a window, and the panel is added
        // to the frame only after this constructor returns.
        javax.swing.SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                continueButton.requestFocusInWindow();
            }
        });
    }
    
    /**
     * Prints the ten items on the page (nine on the last page)
     */
    private void printItems(){
        // Rows map to consecutive items from this index; on page 2, i runs from 10 for the first
        // row to 19 for the tenth.
        int startItem = (pgNbr-1)*10;
        int i = startItem;
        // The middle pane gets empty text and the two outer panes get the item's two numbers; the
        // answer highlight is applied separately by printGivenAnswers.
        initTextPane(jTextPane1, compTest.getItem(i).getNb1());
        initTextPane(jTextPane2, "");
        initTextPane(jTextPane3, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane4, compTest.getItem(i).getNb1());
        initTextPane(jTextPane5, "");
        initTextPane(jTextPane6, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane7, compTest.getItem(i).getNb1());
        initTextPane(jTextPane8, "");
        initTextPane(jTextPane9, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane10, compTest.getItem(i).getNb1());
        initTextPane(jTextPane11, "");
        initTextPane(jTextPane12, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane13, compTest.getItem(i).getNb1());
        initTextPane(jTextPane14, "");
        initTextPane(jTextPane15, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane16, compTest.getItem(i).getNb1());
        initTextPane(jTextPane17, "");
        initTextPane(jTextPane18, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane19, compTest.getItem(i).getNb1());
        initTextPane(jTextPane20, "");
        initTextPane(jTextPane21, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane22, compTest.getItem(i).getNb1());
        initTextPane(jTextPane23, "");
        initTextPane(jTextPane24, compTest.getItem(i).getNb2());
        
        i++;
        initTextPane(jTextPane25, compTest.getItem(i).getNb1());
        initTextPane(jTextPane26, "");
        initTextPane(jTextPane27, compTest.getItem(i).getNb2());
        
        i++;
        // The tenth row is hidden on page 5 and getItem is not called for it, so that page shows
        // nine items, 40 to 48.
        if (pgNbr == 5){ //if last page
            jTextPane28.setVisible(false);
            jTextPane29.setVisible(false);
            jTextPane30.setVisible(false);
        } else {
            // On pages 1 to 4 the tenth row shows item (pgNbr-1)*10 + 9, for example item 39 on
            // page 4.
            initTextPane(jTextPane28, compTest.getItem(i).getNb1());
            initTextPane(jTextPane29, "");
            initTextPane(jTextPane30, compTest.getItem(i).getNb2());
        }
    }
    
    /**
     * Prints the items that have been given an answer
     */
    private void printGivenAnswers(){
        // Rebuilds the on-screen choice of each row from the stored answer code: 1 greys the left
        // pane, 2 greys the middle pane and writes "=", 3 greys the right pane, and any other code
        // leaves the row as printItems left it.
        int startItem = (pgNbr-1)*10;
        int i = startItem;
        // The same three-way test repeats for each row with i advanced by one, matching the pane
        // triples used by printItems.
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane1.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane2.setBackground(Color.LIGHT_GRAY); jTextPane2.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane3.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane4.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane5.setBackground(Color.LIGHT_GRAY); jTextPane5.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane6.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane7.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane8.setBackground(Color.LIGHT_GRAY); jTextPane8.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane9.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane10.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane11.setBackground(Color.LIGHT_GRAY); jTextPane11.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane12.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane13.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane14.setBackground(Color.LIGHT_GRAY); jTextPane14.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane15.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane16.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane17.setBackground(Color.LIGHT_GRAY); jTextPane17.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane18.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane19.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane20.setBackground(Color.LIGHT_GRAY); jTextPane20.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane21.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane22.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane23.setBackground(Color.LIGHT_GRAY); jTextPane23.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane24.setBackground(Color.LIGHT_GRAY);
        
        i++;
        if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane25.setBackground(Color.LIGHT_GRAY);
        else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane26.setBackground(Color.LIGHT_GRAY); jTextPane26.setText("="); }
        else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane27.setBackground(Color.LIGHT_GRAY);
        
        i++;
        // Mirrors printItems: on page 5 the hidden tenth row is skipped, and getItem is not asked
        // for the item after 48.
        if (pgNbr < 5){ 
            if (compTest.getItem(i).getGivenAnsInt() == 1) jTextPane28.setBackground(Color.LIGHT_GRAY);
            else if (compTest.getItem(i).getGivenAnsInt() == 2){ jTextPane29.setBackground(Color.LIGHT_GRAY); jTextPane29.setText("="); }
            else if (compTest.getItem(i).getGivenAnsInt() == 3) jTextPane30.setBackground(Color.LIGHT_GRAY);
        } 
    }
    
    /**
     * Initialize position, font, etc. of given TextPane
     * @param jp
     * @param s 
     */
    private void initTextPane(JTextPane jp, String s){
        // The pane's own document is given centered, bold, 17-point Tahoma paragraph attributes
        // before setText runs, so the text is inserted into that centered paragraph.
        jp.setDocument(StyledVal(jp));
        // Editing is turned off so a click only triggers the mouse handler and the user cannot
        // type into the numbers or the middle cell.
        jp.setEditable(false);
        // The component font is set to the same family, weight and size as the document
        // attributes, so both give the same rendering.
        jp.setFont(new Font("Tahoma", Font.BOLD, 17));
        // Both selection colors are cleared, which affects how a selection is painted when the
        // user drags across a pane.
        jp.setSelectedTextColor(null);
        jp.setSelectionColor(null);
        jp.setText(s);
    }
    
    /** 
     * Aligns the text on center of the text pane
     * Uses styleConstants to set text
     * @param jt
     * @return 
     */
    private StyledDocument StyledVal(JTextPane jt){
        // The attribute set is built fresh on each call and applied to the paragraph at offset 0;
        // with a length of 0 only that first paragraph is changed, which covers the whole text
        // because the panes hold one short line.
        MutableAttributeSet center = new SimpleAttributeSet();
        StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
        StyleConstants.setBold(center, true);
        StyleConstants.setFontSize(center, 17);
        StyleConstants.setFontFamily(center, "Tahoma");
        // The pane's existing document is changed in place and returned, so setDocument in
        // initTextPane gets back the same document object.
        doc = jt.getStyledDocument();
        doc.setParagraphAttributes(0, 0, center, true);
        return doc;
    }

    /**
     * Sets properties depending on user language
     */
    private void fetchLanguage(){
        // The rule text is wrapped in HTML with a center tag so the label can break long localized
        // text over several centered lines within its 553-pixel width.
        testRuleLabel.setText("<html><center>" + languagePack.getCompTestRule() + "</center></html>");
        // Builds a label such as the localized page word followed by " 2/5"; the denominator is
        // fixed at 5 whatever the number of items in the test.
        jProgressBar1.setString(languagePack.getCompPage()+ " " + pgNbr + "/5");
        jProgressBar1.setValue(pgNbr);
        // Both tooltips come from the language pack, so a change of language is applied when the
        // next page panel is built.
        continueButton.setToolTipText(languagePack.getCompContToolTip());
        backButton.setToolTipText(languagePack.getCompBackToolTip());
    }
    
    /** 
     * Initialises the components, these are auto generated methods
     */
    private void initComponents() 
    {
        // All components are created first and configured afterwards, so listeners and layout can
        // refer to any of them.
        testRuleLabel = new JLabel();
        continueButton = new JButton();
        mrCommaPanel1 = new MrCommaPanel();
        backButton = new JButton();
        jScrollPane7 = new JScrollPane();
        jTextPane7 = new JTextPane();
        jScrollPane8 = new JScrollPane();
        jTextPane8 = new JTextPane();
        jScrollPane9 = new JScrollPane();
        jTextPane9 = new JTextPane();
        jScrollPane4 = new JScrollPane();
        jTextPane4 = new JTextPane();
        jScrollPane5 = new JScrollPane();
        jTextPane5 = new JTextPane();
        jScrollPane6 = new JScrollPane();
        jTextPane6 = new JTextPane();
        jScrollPane1 = new JScrollPane();
        jTextPane1 = new JTextPane();
        jScrollPane2 = new JScrollPane();
        jTextPane2 = new JTextPane();
        jScrollPane3 = new JScrollPane();
        jTextPane3 = new JTextPane();
        jScrollPane10 = new JScrollPane();
        jTextPane16 = new JTextPane();
        jScrollPane11 = new JScrollPane();
        jTextPane17 = new JTextPane();
        jScrollPane12 = new JScrollPane();
        jTextPane18 = new JTextPane();
        jScrollPane13 = new JScrollPane();
        jTextPane13 = new JTextPane();
        jScrollPane14 = new JScrollPane();
        jTextPane14 = new JTextPane();
        jScrollPane15 = new JScrollPane();
        jTextPane15 = new JTextPane();
        jScrollPane16 = new JScrollPane();
        jTextPane10 = new JTextPane();
        jScrollPane17 = new JScrollPane();
        jTextPane11 = new JTextPane();
        jScrollPane18 = new JScrollPane();
        jTextPane12 = new JTextPane();
        jScrollPane19 = new JScrollPane();
        jTextPane25 = new JTextPane();
        jScrollPane20 = new JScrollPane();
        jTextPane26 = new JTextPane();
        jScrollPane21 = new JScrollPane();
        jTextPane27 = new JTextPane();
        jScrollPane22 = new JScrollPane();
        jTextPane22 = new JTextPane();
        jScrollPane23 = new JScrollPane();
        jTextPane23 = new JTextPane();
        jScrollPane24 = new JScrollPane();
        jTextPane24 = new JTextPane();
        jScrollPane25 = new JScrollPane();
        jTextPane19 = new JTextPane();
        jScrollPane26 = new JScrollPane();
        jTextPane20 = new JTextPane();
        jScrollPane27 = new JScrollPane();
        jTextPane21 = new JTextPane();
        jScrollPane28 = new JScrollPane();
        jTextPane28 = new JTextPane();
        jScrollPane29 = new JScrollPane();
        jTextPane29 = new JTextPane();
        jScrollPane30 = new JScrollPane();
        jTextPane30 = new JTextPane();
        jProgressBar1 = new JProgressBar();
        
        // Equal minimum and maximum sizes fix the panel at 700 by 550 pixels inside the frame's
        // layout.
        setMaximumSize(new Dimension(700, 550));
        setMinimumSize(new Dimension(700, 550));
        
        testRuleLabel.setFont(new Font("Arial", Font.BOLD, 16));
        testRuleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder text only; fetchLanguage replaces it before the panel is shown.
        testRuleLabel.setText("jLabel1");

        // The icon is loaded with an absolute class-path resource; if the image is missing,
        // getResource returns null and the ImageIcon constructor throws.
        continueButton.setIcon(new ImageIcon(getClass().getResource("/images/Fdroite.gif")));
        // A mouse click and the doClick call from the Enter key both end up in
        // continueButtonActionPerformed.
        continueButton.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                continueButtonActionPerformed(evt);
            }
        });
        // Key events reach this listener only while the continue button has focus, which the click
        // handlers and the constructor keep giving back to it.
        continueButton.addKeyListener(new KeyAdapter() 
        {
            public void keyPressed(KeyEvent evt) 
            {
                continueButtonKeyPressed(evt);
            }
        });

        // The mascot panel gets its own GroupLayout with an empty gap of at least 83 by 67, which
        // fixes its preferred size since it contains no children.
        GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 83, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 67, Short.MAX_VALUE)
        );

        // Created disabled; the constructor enables it for pages above 1.
        backButton.setIcon(new ImageIcon(getClass().getResource("/images/Fgauche.gif")));
        backButton.setEnabled(false);
        backButton.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                backButtonActionPerformed(evt);
            }
        });

        // Each pane gets a mouse listener that forwards to its own handler; the handler for pane 7
        // changes item offset 2 on the page.
        jTextPane7.setMinimumSize(new Dimension(6, 27));
        jTextPane7.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane7MouseClicked(evt);
            }
        });
        // The pane is shown through its scroll pane, and the layout positions only the scroll
        // panes, never the panes themselves.
        jScrollPane7.setViewportView(jTextPane7);

        jTextPane8.setMinimumSize(new Dimension(6, 27));
        jTextPane8.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane8MouseClicked(evt);
            }
        });
        jScrollPane8.setViewportView(jTextPane8);

        jTextPane9.setMinimumSize(new Dimension(6, 27));
        jTextPane9.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane9MouseClicked(evt);
            }
        });
        jScrollPane9.setViewportView(jTextPane9);

        jTextPane4.setMinimumSize(new Dimension(6, 27));
        jTextPane4.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane4MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTextPane4);

        jTextPane5.setMinimumSize(new Dimension(6, 27));
        jTextPane5.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane5MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTextPane5);

        jTextPane6.setMinimumSize(new Dimension(6, 27));
        jTextPane6.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane6MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTextPane6);

        // Panes 1 to 3, 10 to 12 and 19 to 21 also get a maximum size equal to their minimum; the
        // other panes get only the minimum.
        jTextPane1.setMaximumSize(new Dimension(6, 27));
        jTextPane1.setMinimumSize(new Dimension(6, 27));
        jTextPane1.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTextPane1);

        jTextPane2.setMaximumSize(new Dimension(6, 27));
        jTextPane2.setMinimumSize(new Dimension(6, 27));
        jTextPane2.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTextPane2);

        jTextPane3.setMaximumSize(new Dimension(6, 27));
        jTextPane3.setMinimumSize(new Dimension(6, 27));
        jTextPane3.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTextPane3);

        // Pane 16 goes into scroll pane 10, one of the places where scroll pane and pane numbers
        // differ; the layout places scroll pane 10 on the sixth row, which matches item offset 5.
        jTextPane16.setMinimumSize(new Dimension(6, 27));
        jTextPane16.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane16MouseClicked(evt);
            }
        });
        jScrollPane10.setViewportView(jTextPane16);

        jTextPane17.setMinimumSize(new Dimension(6, 27));
        jTextPane17.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane17MouseClicked(evt);
            }
        });
        jScrollPane11.setViewportView(jTextPane17);

        jTextPane18.setMinimumSize(new Dimension(6, 27));
        jTextPane18.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane18MouseClicked(evt);
            }
        });
        jScrollPane12.setViewportView(jTextPane18);

        jTextPane13.setMinimumSize(new Dimension(6, 27));
        jTextPane13.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane13MouseClicked(evt);
            }
        });
        jScrollPane13.setViewportView(jTextPane13);

        jTextPane14.setMinimumSize(new Dimension(6, 27));
        jTextPane14.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane14MouseClicked(evt);
            }
        });
        jScrollPane14.setViewportView(jTextPane14);

        jTextPane15.setMinimumSize(new Dimension(6, 27));
        jTextPane15.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane15MouseClicked(evt);
            }
        });
        jScrollPane15.setViewportView(jTextPane15);

        // Pane 10 sits in scroll pane 16, which the vertical layout puts on the fourth row,
        // matching item offset 3.
        jTextPane10.setMaximumSize(new Dimension(6, 27));
        jTextPane10.setMinimumSize(new Dimension(6, 27));
        jTextPane10.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane10MouseClicked(evt);
            }
        });
        jScrollPane16.setViewportView(jTextPane10);

        jTextPane11.setMaximumSize(new Dimension(6, 27));
        jTextPane11.setMinimumSize(new Dimension(6, 27));
        jTextPane11.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane11MouseClicked(evt);
            }
        });
        jScrollPane17.setViewportView(jTextPane11);

        jTextPane12.setMaximumSize(new Dimension(6, 27));
        jTextPane12.setMinimumSize(new Dimension(6, 27));
        jTextPane12.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane12MouseClicked(evt);
            }
        });
        jScrollPane18.setViewportView(jTextPane12);

        // Pane 25 sits in scroll pane 19, which the vertical layout places on the ninth row,
        // matching item offset 8.
        jTextPane25.setMinimumSize(new Dimension(6, 27));
        jTextPane25.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane25MouseClicked(evt);
            }
        });
        jScrollPane19.setViewportView(jTextPane25);

        jTextPane26.setMinimumSize(new Dimension(6, 27));
        jTextPane26.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane26MouseClicked(evt);
            }
        });
        jScrollPane20.setViewportView(jTextPane26);

        jTextPane27.setMinimumSize(new Dimension(6, 27));
        jTextPane27.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane27MouseClicked(evt);
            }
        });
        jScrollPane21.setViewportView(jTextPane27);

        jTextPane22.setMinimumSize(new Dimension(6, 27));
        jTextPane22.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane22MouseClicked(evt);
            }
        });
        jScrollPane22.setViewportView(jTextPane22);

        jTextPane23.setMinimumSize(new Dimension(6, 27));
        jTextPane23.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane23MouseClicked(evt);
            }
        });
        jScrollPane23.setViewportView(jTextPane23);

        jTextPane24.setMinimumSize(new Dimension(6, 27));
        jTextPane24.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane24MouseClicked(evt);
            }
        });
        jScrollPane24.setViewportView(jTextPane24);

        // Pane 19 sits in scroll pane 25, which the vertical layout places on the seventh row,
        // matching item offset 6.
        jTextPane19.setMaximumSize(new Dimension(6, 27));
        jTextPane19.setMinimumSize(new Dimension(6, 27));
        jTextPane19.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane19MouseClicked(evt);
            }
        });
        jScrollPane25.setViewportView(jTextPane19);

        jTextPane20.setMaximumSize(new Dimension(6, 27));
        jTextPane20.setMinimumSize(new Dimension(6, 27));
        jTextPane20.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane20MouseClicked(evt);
            }
        });
        jScrollPane26.setViewportView(jTextPane20);

        jTextPane21.setMaximumSize(new Dimension(6, 27));
        jTextPane21.setMinimumSize(new Dimension(6, 27));
        jTextPane21.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane21MouseClicked(evt);
            }
        });
        jScrollPane27.setViewportView(jTextPane21);

        // The last triple, panes 28 to 30, is the row printItems hides on page 5; its handlers
        // write to item offset 9.
        jTextPane28.setMinimumSize(new Dimension(6, 27));
        jTextPane28.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane28MouseClicked(evt);
            }
        });
        jScrollPane28.setViewportView(jTextPane28);

        jTextPane29.setMinimumSize(new Dimension(6, 27));
        jTextPane29.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane29MouseClicked(evt);
            }
        });
        jScrollPane29.setViewportView(jTextPane29);

        jTextPane30.setMinimumSize(new Dimension(6, 27));
        jTextPane30.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTextPane30MouseClicked(evt);
            }
        });
        jScrollPane30.setViewportView(jTextPane30);

        // The panel's own GroupLayout positions every scroll pane, both buttons, the progress bar,
        // the rule label and the mascot panel.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // After a 41-pixel left margin, every row runs 91 + 18 + 42 + 18 + 91 = 260 pixels: left
        // number, middle cell, right number. The last row adds a 50-pixel gap and the two 73-pixel
        // buttons. The progress bar sits before the rows with a stretchable gap, and the header
        // row places the 553-pixel label beside the mascot panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(41, 41, 41)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane28, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane29, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane30, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addGap(50, 50, 50)
                                .addComponent(backButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane19, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane20, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane21, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane22, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane23, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane24, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane25, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane26, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jScrollPane27, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jScrollPane10, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(jScrollPane11, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(jScrollPane12, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jScrollPane13, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane14, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane15, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jScrollPane16, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane17, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane18, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane8, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane9, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE))))))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(testRuleLabel, GroupLayout.PREFERRED_SIZE, 553, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Top to bottom: a container gap, the header band with the label at a preferred 67 pixels,
        // then the ten rows separated by unrelated gaps. The rows use scroll panes 1-3, 4-6, 7-9,
        // 16-18, 13-15, 10-12, 25-27, 22-24, 19-21 and 28-30, so the rows appear in item order.
        // The rows end with a 69-pixel gap, and the buttons and progress bar are bottom-aligned 56
        // pixels above the bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(mrCommaPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(testRuleLabel, GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(jScrollPane3, GroupLayout.Alignment.LEADING)
                                .addComponent(jScrollPane2, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                            .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                            .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jScrollPane9)
                            .addComponent(jScrollPane7)
                            .addComponent(jScrollPane8, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(jScrollPane18, GroupLayout.Alignment.LEADING)
                                .addComponent(jScrollPane17, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jScrollPane16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane13, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                            .addComponent(jScrollPane14, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                            .addComponent(jScrollPane15, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jScrollPane12)
                            .addComponent(jScrollPane10)
                            .addComponent(jScrollPane11, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(jScrollPane27, GroupLayout.Alignment.LEADING)
                                .addComponent(jScrollPane26, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jScrollPane25, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane22, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                            .addComponent(jScrollPane23, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                            .addComponent(jScrollPane24, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jScrollPane21)
                            .addComponent(jScrollPane19)
                            .addComponent(jScrollPane20, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jScrollPane30)
                            .addComponent(jScrollPane28)
                            .addComponent(jScrollPane29, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addGap(69, 69, 69))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(backButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                        .addGap(56, 56, 56))))
        );
    }

    /**
     * Action of continue button<br>
     * Checks if items have been answered.<br>
     * If not, a dialog question appears asking if not answered (correct) or continue<br>
     * If answered or continue has been checked, new comparison test panel is loaded
     * @param evt 
     */
    private void continueButtonActionPerformed(ActionEvent evt) {
        // Only this page's items are checked, and the loop also stops at getNbrItems, so page 5
        // stops after item 48 if the test has 49 items.
        int startItem = (pgNbr-1)*10;
        int i = startItem;
        boolean answered = true;
        // Stops at the first unanswered item; for example, if item 13 on page 2 is unanswered, the
        // loop reads items 10 to 13 and leaves answered false.
        while (answered == true && i < startItem + 10 && i < compTest.getNbrItems()){ //while every item checked so far is answered
            answered = compTest.getItem(i).isAnswered();
            i++;
        }
        if (answered == false){
            // A two-button dialog is shown; option 0 is the localized "correct" choice and option
            // 1 is "continue".
            ImageIcon icon = new ImageIcon(getClass().getResource("images/5little.gif"));
            String[] options = new String[2];
            options[0] = languagePack.getCompPopCor();
            options[1] = languagePack.getCompPopCont();
            // showOptionDialog returns the index of the chosen option, or
            // JOptionPane.CLOSED_OPTION (-1) if the dialog is closed, so closing it or choosing
            // option 0 leaves the user on this page.
            int choice = JOptionPane.showOptionDialog(this, "<html>" + languagePack.getCompPopInc() + "</html>", languagePack.getSoftwareTitle(), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, icon, options, null);
            if (choice == 1){ //continue
                // From pages 1 to 3 the next page is another CompTestPanel; from page 4 the next
                // page, numbered 5, is a CompTestPanelLast.
                if (pgNbr < 4) {
                    // The new panel gets the same test object, so answers given here remain in
                    // compTest and are shown again if the user comes back.
                    CompTestPanel ctPanel = new CompTestPanel(mainFrame, languagePack, user, testsToDo, compTest, pgNbr+1);
                    mainFrame.setPanel(ctPanel);
                } else {
                    CompTestPanelLast ctPanel = new CompTestPanelLast(mainFrame, languagePack, user, testsToDo, compTest, pgNbr+1);
                    mainFrame.setPanel(ctPanel);
                }
            }
        } else {
            // With every item answered, no dialog appears and the same choice of next panel is
            // made: pgNbr 3 leads to CompTestPanel page 4, pgNbr 4 to CompTestPanelLast page 5.
            if (pgNbr < 4){
                CompTestPanel ctPanel = new CompTestPanel(mainFrame, languagePack, user, testsToDo, compTest, pgNbr+1);
                mainFrame.setPanel(ctPanel);
            } else {
                CompTestPanelLast ctPanel = new CompTestPanelLast(mainFrame, languagePack, user, testsToDo, compTest, pgNbr+1);
                mainFrame.setPanel(ctPanel);
            }
        }
    }

    /**
     * Back button, takes you to previous page
     * @param evt 
     */
    private void backButtonActionPerformed(ActionEvent evt) {
        // Always builds a plain CompTestPanel for the previous page; its printGivenAnswers
        // restores the highlights from compTest. The button is enabled only when pgNbr is above 1,
        // so the result never has page 0.
        CompTestPanel ctPanel = new CompTestPanel(mainFrame, languagePack, user, testsToDo, compTest, pgNbr-1);
        mainFrame.setPanel(ctPanel);
    }

    /**
     * Action of TextPane #7
     * @param evt 
     */
    private void jTextPane7MouseClicked(MouseEvent evt) {
        // Left pane of the third row, item offset 2, answer code 1. If code 1 is already stored,
        // the click clears the whole row and stores 0; otherwise it greys only this pane, blanks
        // the middle text and stores 1.
        if (compTest.getItem((pgNbr-1)*10 + 2).getGivenAnsInt() == 1) {
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 2).answer(0);
        }
        else {
            jTextPane7.setBackground(Color.LIGHT_GRAY);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(1);
        }
        // Focus goes back to the continue button after every choice, so Enter still moves on and
        // Backspace still goes back without another click on that button.
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #8
     * @param evt 
     */
    private void jTextPane8MouseClicked(MouseEvent evt) {
        // Middle pane of the third row, code 2. A second click on an "=" already chosen clears the
        // row and stores 0; otherwise the middle pane shows "=" in grey, both number panes turn
        // white and 2 is stored.
        if (compTest.getItem((pgNbr-1)*10 + 2).getGivenAnsInt() == 2) {
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 2).answer(0);
        }
        else {
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("=");
            jTextPane8.setBackground(Color.LIGHT_GRAY);
            jTextPane9.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 2).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #9
     * @param evt 
     */
    private void jTextPane9MouseClicked(MouseEvent evt) {
        // Right pane of the third row, code 3. Clicking it when 3 is stored resets the row to
        // white with an empty middle and stores 0; otherwise only this pane is greyed and 3 is
        // stored.
        if (compTest.getItem((pgNbr-1)*10 + 2).getGivenAnsInt() == 3) {
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(0);
        }
        else {
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.LIGHT_GRAY); 
            compTest.getItem((pgNbr-1)*10 + 2).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #4
     * @param evt 
     */
    private void jTextPane4MouseClicked(MouseEvent evt) {
        // Left pane of the second row, item offset 1. Choosing it sets code 1; choosing it again
        // while 1 is stored undoes the choice with code 0.
        if (compTest.getItem((pgNbr-1)*10 + 1).getGivenAnsInt() == 1) {
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 1).answer(0);
        }
        else {
            jTextPane4.setBackground(Color.LIGHT_GRAY);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 1).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #5
     * @param evt 
     */
    private void jTextPane5MouseClicked(MouseEvent evt) {
        // Middle pane of the second row, item offset 1, code 2. Only this choice writes "=" into
        // the middle pane; the other two choices in the row empty it.
        if (compTest.getItem((pgNbr-1)*10 + 1).getGivenAnsInt() == 2) {
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 1).answer(0);
        }
        else {
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("=");
            jTextPane5.setBackground(Color.LIGHT_GRAY);
            jTextPane6.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 1).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #6
     * @param evt 
     */
    private void jTextPane6MouseClicked(MouseEvent evt) {
        // Right pane of the second row, item offset 1, code 3. The row is always repainted in
        // full, so a previous choice of 1 or 2 is replaced in one click.
        if (compTest.getItem((pgNbr-1)*10 + 1).getGivenAnsInt() == 3) {
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 1).answer(0);
        }
        else {
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 1).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #1
     * @param evt 
     */
    private void jTextPane1MouseClicked(MouseEvent evt) {
        // Left pane of the first row, item (pgNbr-1)*10, so page 1 changes item 0. It stores 1, or
        // 0 when 1 was already stored.
        if (compTest.getItem((pgNbr-1)*10).getGivenAnsInt() == 1) {
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10).answer(0);
        }
        else {
            jTextPane1.setBackground(Color.LIGHT_GRAY);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #2
     * @param evt 
     */
    private void jTextPane2MouseClicked(MouseEvent evt) {
        // Middle pane of the first row. On page 2 this toggles item 10 between 2, with "=" shown,
        // and 0.
        if (compTest.getItem((pgNbr-1)*10).getGivenAnsInt() == 2) {
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10).answer(0);
        }
        else {
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("=");
            jTextPane2.setBackground(Color.LIGHT_GRAY);
            jTextPane3.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #3
     * @param evt 
     */
    private void jTextPane3MouseClicked(MouseEvent evt) {
        // Right pane of the first row. On page 3 this toggles item 20 between 3 and 0 and leaves
        // both other panes white.
        if (compTest.getItem((pgNbr-1)*10).getGivenAnsInt() == 3) {
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10).answer(0);
        }
        else {
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #16
     * @param evt 
     */
    private void jTextPane16MouseClicked(MouseEvent evt) {
        // Left pane of the sixth row, item offset 5, since panes 16 to 18 form the sixth triple;
        // on page 1 this is item 5.
        if (compTest.getItem((pgNbr-1)*10 + 5).getGivenAnsInt() == 1) {
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(0);
        }
        else {
            jTextPane16.setBackground(Color.LIGHT_GRAY);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #17
     * @param evt 
     */
    private void jTextPane17MouseClicked(MouseEvent evt) {
        // Middle pane of the sixth row, code 2 on item offset 5; the "=" text is the only visible
        // mark besides the grey background.
        if (compTest.getItem((pgNbr-1)*10 + 5).getGivenAnsInt() == 2) {
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 5).answer(0);
        }
        else {
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("=");
            jTextPane17.setBackground(Color.LIGHT_GRAY);
            jTextPane18.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 5).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #18
     * @param evt 
     */
    private void jTextPane18MouseClicked(MouseEvent evt) {
        // Right pane of the sixth row, code 3 on item offset 5; a repeated click stores 0 and
        // resets all three panes to white.
        if (compTest.getItem((pgNbr-1)*10 + 5).getGivenAnsInt() == 3) {
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 5).answer(0);
        }
        else {
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 5).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #13
     * @param evt 
     */
    private void jTextPane13MouseClicked(MouseEvent evt) {
        // Left pane of the fifth row, item offset 4; on page 4 this changes item 34.
        if (compTest.getItem((pgNbr-1)*10 + 4).getGivenAnsInt() == 1) {
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 4).answer(0);
        }
        else {
            jTextPane13.setBackground(Color.LIGHT_GRAY);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #14
     * @param evt 
     */
    private void jTextPane14MouseClicked(MouseEvent evt) {
        // Middle pane of the fifth row, code 2 on item offset 4, cleared to 0 by a second click.
        if (compTest.getItem((pgNbr-1)*10 + 4).getGivenAnsInt() == 2) {
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(0);
        }
        else {
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("=");
            jTextPane14.setBackground(Color.LIGHT_GRAY);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #15
     * @param evt 
     */
    private void jTextPane15MouseClicked(MouseEvent evt) {
        // Right pane of the fifth row, code 3 on item offset 4.
        if (compTest.getItem((pgNbr-1)*10 + 4).getGivenAnsInt() == 3) {
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(0);
        }
        else {
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.LIGHT_GRAY); 
            compTest.getItem((pgNbr-1)*10 + 4).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #10
     * @param evt 
     */
    private void jTextPane10MouseClicked(MouseEvent evt) {
        // Left pane of the fourth row, item offset 3, since panes 10 to 12 are the fourth triple
        // even though they sit in scroll panes 16 to 18.
        if (compTest.getItem((pgNbr-1)*10 + 3).getGivenAnsInt() == 1) {
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(0);
        }
        else {
            jTextPane10.setBackground(Color.LIGHT_GRAY);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 3).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #11
     * @param evt 
     */
    private void jTextPane11MouseClicked(MouseEvent evt) {
        // Middle pane of the fourth row, code 2 on item offset 3.
        if (compTest.getItem((pgNbr-1)*10 + 3).getGivenAnsInt() == 2) {
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 3).answer(0);
        }
        else {
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("=");
            jTextPane11.setBackground(Color.LIGHT_GRAY);
            jTextPane12.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 3).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #12
     * @param evt 
     */
    private void jTextPane12MouseClicked(MouseEvent evt) {
        // Right pane of the fourth row, code 3 on item offset 3; a repeated click stores 0.
        if (compTest.getItem((pgNbr-1)*10 + 3).getGivenAnsInt() == 3) {
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(0);
        }
        else {
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 3).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #25
     * @param evt 
     */
    private void jTextPane25MouseClicked(MouseEvent evt) {
        // Left pane of the ninth row, item offset 8; on page 5 this is item 48, the last item that
        // page shows.
        if (compTest.getItem((pgNbr-1)*10 + 8).getGivenAnsInt() == 1) {
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 8).answer(0);
        }
        else {
            jTextPane25.setBackground(Color.LIGHT_GRAY);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 8).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #26
     * @param evt 
     */
    private void jTextPane26MouseClicked(MouseEvent evt) {
        // Middle pane of the ninth row, code 2 on item offset 8.
        if (compTest.getItem((pgNbr-1)*10 + 8).getGivenAnsInt() == 2) {
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 8).answer(0);
        }
        else {
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("=");
            jTextPane26.setBackground(Color.LIGHT_GRAY);
            jTextPane27.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 8).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #27
     * @param evt 
     */
    private void jTextPane27MouseClicked(MouseEvent evt) {
        // Right pane of the ninth row, code 3 on item offset 8.
        if (compTest.getItem((pgNbr-1)*10 + 8).getGivenAnsInt() == 3) {
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 8).answer(0);
        }
        else {
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 8).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #22
     * @param evt 
     */
    private void jTextPane22MouseClicked(MouseEvent evt) {
        // Left pane of the eighth row, item offset 7; on page 2 this is item 17.
        if (compTest.getItem((pgNbr-1)*10 + 7).getGivenAnsInt() == 1) {
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 7).answer(0);
        }
        else {
            jTextPane22.setBackground(Color.LIGHT_GRAY);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #23
     * @param evt 
     */
    private void jTextPane23MouseClicked(MouseEvent evt) {
        // Middle pane of the eighth row, code 2 on item offset 7.
        if (compTest.getItem((pgNbr-1)*10 + 7).getGivenAnsInt() == 2) {
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(0);
        }
        else {
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("=");
            jTextPane23.setBackground(Color.LIGHT_GRAY);
            jTextPane24.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 7).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #24
     * @param evt 
     */
    private void jTextPane24MouseClicked(MouseEvent evt) {
        // Right pane of the eighth row, code 3 on item offset 7.
        if (compTest.getItem((pgNbr-1)*10 + 7).getGivenAnsInt() == 3) {
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(0);
        }
        else {
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 7).answer(3);
        }
        continueButton.requestFocusInWindow();
    }
    /**
     * Action of TextPane #19
     * @param evt 
     */
    private void jTextPane19MouseClicked(MouseEvent evt) {
        // Left pane of the seventh row, item offset 6, since panes 19 to 21 are the seventh triple
        // though they sit in scroll panes 25 to 27.
        if (compTest.getItem((pgNbr-1)*10 + 6).getGivenAnsInt() == 1) {
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 6).answer(0);
        }
        else {
            jTextPane19.setBackground(Color.LIGHT_GRAY);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #20
     * @param evt 
     */
    private void jTextPane20MouseClicked(MouseEvent evt) {
        // Middle pane of the seventh row, code 2 on item offset 6.
        if (compTest.getItem((pgNbr-1)*10 + 6).getGivenAnsInt() == 2) {
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 6).answer(0);
        }
        else {
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("=");
            jTextPane20.setBackground(Color.LIGHT_GRAY);
            jTextPane21.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 6).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #21
     * @param evt 
     */
    private void jTextPane21MouseClicked(MouseEvent evt) {
        // Right pane of the seventh row, code 3 on item offset 6.
        if (compTest.getItem((pgNbr-1)*10 + 6).getGivenAnsInt() == 3) {
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(0);
        }
        else {
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 6).answer(3);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #28
     * @param evt 
     */
    private void jTextPane28MouseClicked(MouseEvent evt) {
        // Left pane of the tenth row, item offset 9. This row is hidden on page 5, so in practice
        // it changes items 9, 19, 29 or 39.
        if (compTest.getItem((pgNbr-1)*10 + 9).getGivenAnsInt() == 1) {
            jTextPane28.setBackground(Color.WHITE);
            jTextPane29.setText("");
            jTextPane29.setBackground(Color.WHITE);
            jTextPane30.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 9).answer(0);
        }
        else {
            jTextPane28.setBackground(Color.LIGHT_GRAY);
            jTextPane29.setText("");
            jTextPane29.setBackground(Color.WHITE);
            jTextPane30.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 9).answer(1);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #29
     * @param evt 
     */
    private void jTextPane29MouseClicked(MouseEvent evt) {
        // Middle pane of the tenth row, code 2 on item offset 9.
        if (compTest.getItem((pgNbr-1)*10 + 9).getGivenAnsInt() == 2) {
            jTextPane28.setBackground(Color.WHITE);
            jTextPane29.setText("");
            jTextPane29.setBackground(Color.WHITE);
            jTextPane30.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 9).answer(0);
        }
        else {
            jTextPane28.setBackground(Color.WHITE);
            jTextPane29.setText("=");
            jTextPane29.setBackground(Color.LIGHT_GRAY);
            jTextPane30.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 9).answer(2);
        }
        continueButton.requestFocusInWindow();
    }

    /**
     * Action of TextPane #30
     * @param evt 
     */
    private void jTextPane30MouseClicked(MouseEvent evt) {
        // Right pane of the tenth row, code 3 on item offset 9; a repeated click stores 0 and
        // clears the row.
        if (compTest.getItem((pgNbr-1)*10 + 9).getGivenAnsInt() == 3) {
            jTextPane28.setBackground(Color.WHITE);
            jTextPane29.setText("");
            jTextPane29.setBackground(Color.WHITE);
            jTextPane30.setBackground(Color.WHITE); 
            compTest.getItem((pgNbr-1)*10 + 9).answer(0);
        }
        else {
            jTextPane28.setBackground(Color.WHITE);
            jTextPane29.setText("");
            jTextPane29.setBackground(Color.WHITE);
            jTextPane30.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 9).answer(3);
        }
        continueButton.requestFocusInWindow();
    }
    
    /**
     * If enter is pressed while focus is on continue button, enters the button<br>
     * if backspace is pressed while focus is on continue button, presses back button
     * @param evt 
     */
    private void continueButtonKeyPressed(KeyEvent evt) {
        // doClick sends the press through the button's normal action path, so Enter runs the same
        // check and dialog as a mouse click on continue.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
        else if (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            // On page 1 the back button is disabled, and doClick on a disabled button fires no
            // action, so Backspace does nothing there.
            backButton.doClick();
        }
    }
}
