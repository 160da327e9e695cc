/*
 * Shows one page of a comparison test as nine rows of three clickable text panes (first number, a
 * middle slot that can show "=", second number) and stores the picked code 1, 2 or 3 on the
 * matching ComparisonTest item. The constructor builds the widgets, fills the labels from the
 * LanguagePack, writes each item's two numbers, repaints answers already stored on the items, then
 * queues focus onto the continue button. Row r (0 to 8) is bound to item (pgNbr-1)*10 + r, so the
 * page number drives every index used here. Answers live only on the shared compTest items, so a
 * CompTestPanel built by the back button works on the same answers. The continue button's Enter
 * and Backspace shortcuts depend on each click handler handing focus back to that button.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 *
 * Le panneau d'affichage pour la dernière page d'un test de comparaison
 */

public class CompTestPanelLast extends javax.swing.JPanel {

    /**
     * Host frame whose setPanel swaps the visible panel; it is passed unchanged to whichever panel
     * comes next.
     */
    private MainFrame mainFrame;
    /**
     * Source of every visible string: read by fetchLanguage for the label, progress text and
     * tooltips, and again by the continue handler for the dialog text and button captions.
     */
    private LanguagePack languagePack;
    /**
     * Receives compTest through setCompTest, and only when the user confirms leaving the test
     * forward; the back button passes it on without storing anything on it.
     */
    private User user;
    /**
     * Flags handed from panel to panel; the continue handler reads only indices 1, 2 and 3 to
     * choose the next panel, and index 0 is never read in this class.
     */
    private boolean []testsToDo;
    /**
     * Item list shared with the other test panels: items are read for their numbers and stored
     * answers, and changed in place through answer(), so changes made on this page stay visible to
     * any panel given the same object.
     */
    private ComparisonTest compTest;
    /**
     * One-based page number. It sets the first item index as (pgNbr-1)*10, the progress bar value
     * out of 5, and whether the back button is enabled; on page 3 the rows use items 20 to 28.
     */
    private int pgNbr;
    /**
     * Overwritten by every StyledVal call, so after construction it refers to the document of the
     * last pane styled (jTextPane27); nothing outside StyledVal reads it.
     */
    private StyledDocument doc;

    /** Creates new form CompTestPanelLast */
    public CompTestPanelLast(MainFrame mainFrame, LanguagePack languagePack, User user, boolean []testsToDo, ComparisonTest compTest, int pgNbr) {
        // Stored first because printItems, printGivenAnswers and fetchLanguage all read it;
        // initComponents itself does not.
        this.pgNbr = pgNbr;
        // Creates every generated field; everything below touches those fields, so calling
        // setImage or the progress bar setters before this line would fail with a
        // NullPointerException.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        this.compTest = compTest;
        // Hands the image name "1.gif" to the panel created in initComponents; how it is loaded
        // and drawn is decided by that class.
        mrCommaPanel1.setImage("1.gif");
        // Range 0..5 matches the "/5" written into the progress string, so setValue(pgNbr) in
        // fetchLanguage fills one fifth per page, e.g. page 4 shows four fifths.
        this.jProgressBar1.setMinimum(0);
        this.jProgressBar1.setMaximum(5);
        this.jProgressBar1.setStringPainted(true);
        // Border and fill use the same blue (RGB 5,73,155) so the bar reads as a single framed
        // strip.
        this.jProgressBar1.setBorder(BorderFactory.createLineBorder(new Color(5,73,155),1));
        this.jProgressBar1.setForeground(new Color(5,73,155));

        // Must follow the range setup above: setValue is clamped to the bar's current range, so
        // calling it while the bar still had its default range could show a different fill.
        fetchLanguage();

        // Has to run before printGivenAnswers because initTextPane writes "" into every middle
        // pane; in the reverse order the "=" restored for an answer of 2 would be wiped.
        printItems();

        // Gray backgrounds and "=" come only from values already stored on the items, so a page
        // reopened through the back button shows the earlier picks.
        printGivenAnswers();

        // SI ON PEUT RETOURNER EN ARRIERE
        if(pgNbr > 1)
            this.backButton.setEnabled(true);

        //mettre le focus sur le bouton continuer
        SwingUtilities.invokeLater(new Runnable()
        {
            // Runs on the event thread after the constructor returns and queued events are
            // processed, by which time the panel may have been put in a window.
            public void run()
            {
                // requestFocusInWindow only works once the button is displayable, which is why it
                // is deferred; keyboard shortcuts need the button focused.
                continueButton.requestFocusInWindow();
            }
        });
    }

    /* Print items in their textpanes */
    private void printItems(){

        // First item of the page: page 1 starts at 0, page 5 at 40; each later row steps i by one,
        // so the nine rows cover start through start+8.
        int startItem = ((pgNbr-1)*10);
        int i = startItem;
        // Each row gets getNb1 in its left pane and getNb2 in its right pane; the middle pane
        // starts empty so it can hold "=" only when that choice is picked.
        initTextPane(jTextPane1,compTest.getItem(i).getNb1());
        initTextPane(jTextPane2,"");
        initTextPane(jTextPane3,compTest.getItem(i).getNb2());
        // Second row: panes 4 to 6 show item start+1, e.g. item 11 on page 2.
        i++;
        initTextPane(jTextPane4,compTest.getItem(i).getNb1());
        initTextPane(jTextPane5,"");
        initTextPane(jTextPane6,compTest.getItem(i).getNb2());
        i++;
        initTextPane(jTextPane7,compTest.getItem(i).getNb1());
        initTextPane(jTextPane8,"");
        initTextPane(jTextPane9,compTest.getItem(i).getNb2());
        // Fourth row: panes 10 to 12 show item start+3, e.g. item 43 on page 5.
        i++;
        initTextPane(jTextPane10,compTest.getItem(i).getNb1());
        initTextPane(jTextPane11,"");
        initTextPane(jTextPane12,compTest.getItem(i).getNb2());
        i++;
        initTextPane(jTextPane13,compTest.getItem(i).getNb1());
        initTextPane(jTextPane14,"");
        initTextPane(jTextPane15,compTest.getItem(i).getNb2());
        // Sixth row: panes 16 to 18 show item start+5.
        i++;
        initTextPane(jTextPane16,compTest.getItem(i).getNb1());
        initTextPane(jTextPane17,"");
        initTextPane(jTextPane18,compTest.getItem(i).getNb2());
        i++;
        initTextPane(jTextPane19,compTest.getItem(i).getNb1());
        initTextPane(jTextPane20,"");
        initTextPane(jTextPane21,compTest.getItem(i).getNb2());
        // Eighth row: panes 22 to 24 show item start+7.
        i++;
        initTextPane(jTextPane22,compTest.getItem(i).getNb1());
        initTextPane(jTextPane23,"");
        initTextPane(jTextPane24,compTest.getItem(i).getNb2());
        // Last row: panes 25 to 27 show item start+8, e.g. item 48 on page 5; no row reads item
        // start+9.
        i++;
        initTextPane(jTextPane25,compTest.getItem(i).getNb1());
        initTextPane(jTextPane26,"");
        initTextPane(jTextPane27,compTest.getItem(i).getNb2());

    }

    // Print givenAnswers
    private void printGivenAnswers(){

        // Uses the same start index as printItems so each row's highlight lands on the panes that
        // show that item's numbers.
        int startItem = ((pgNbr-1)*10);
        int i = startItem;
        // Code 1 grays the left pane, 2 grays the middle pane and writes "=", 3 grays the right
        // pane; any other value, such as 0 stored after a toggle-off, leaves the row white.
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane1.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            // Only the middle choice needs text, because the middle pane was emptied by
            // printItems; the other two panes already show their numbers.
            jTextPane2.setBackground(Color.LIGHT_GRAY);
            jTextPane2.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane3.setBackground(Color.LIGHT_GRAY);

        // Second row: item start+1 decides the highlight of panes 4, 5 and 6.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane4.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane5.setBackground(Color.LIGHT_GRAY);
            jTextPane5.setText("=");
       }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane6.setBackground(Color.LIGHT_GRAY);

        // Third row: item start+2 drives panes 7, 8 and 9.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane7.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane8.setBackground(Color.LIGHT_GRAY);
            jTextPane8.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane9.setBackground(Color.LIGHT_GRAY);

        // Fourth row: item start+3 drives panes 10, 11 and 12.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane10.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane11.setBackground(Color.LIGHT_GRAY);
            jTextPane11.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane12.setBackground(Color.LIGHT_GRAY);

        // Fifth row: item start+4 drives panes 13, 14 and 15.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane13.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane14.setBackground(Color.LIGHT_GRAY);
            jTextPane14.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane15.setBackground(Color.LIGHT_GRAY);

        // Sixth row: item start+5 drives panes 16, 17 and 18.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane16.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane17.setBackground(Color.LIGHT_GRAY);
            jTextPane17.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane18.setBackground(Color.LIGHT_GRAY);

        // Seventh row: item start+6 drives panes 19, 20 and 21.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane19.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane20.setBackground(Color.LIGHT_GRAY);
            jTextPane20.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane21.setBackground(Color.LIGHT_GRAY);

        // Eighth row: item start+7 drives panes 22, 23 and 24.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane22.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane23.setBackground(Color.LIGHT_GRAY);
            jTextPane23.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane24.setBackground(Color.LIGHT_GRAY);

        // Last row: item start+8 drives panes 25, 26 and 27, e.g. item 48 on page 5.
        i = i+1;
        if(compTest.getItem(i).getGivenAnsInt() == 1)
            jTextPane25.setBackground(Color.LIGHT_GRAY);
        else if(compTest.getItem(i).getGivenAnsInt() == 2){
            jTextPane26.setBackground(Color.LIGHT_GRAY);
            jTextPane26.setText("=");
        }
        else if(compTest.getItem(i).getGivenAnsInt() == 3)
            jTextPane27.setBackground(Color.LIGHT_GRAY);

    }

    /**
     * Sets up one pane in a fixed order: center and style its document, make it read-only, set the
     * font, clear the selection colors, and only then write the text, so the text goes into a
     * paragraph that already carries the centered style.
     */
    private void initTextPane(JTextPane jp, String s) {
        // Installs the document that StyledVal has just given centered, bold, 17-point Tahoma
        // paragraph attributes.
        jp.setDocument(StyledVal(jp));

        /* Rendre la jTextPane non-editable */
        jp.setEditable(false);

        /* Donner le font */
        jp.setFont(new Font("Tahoma",Font.BOLD, 17));

        jp.setSelectedTextColor(null);
        jp.setSelectionColor(null);

        /* Setter texte */
        jp.setText(s);
    }

    /**
     * Builds one attribute set (centered, bold, size 17, Tahoma), applies it to the first
     * paragraph of the given pane's styled document, keeps that document in the doc field and
     * returns it to initTextPane.
     */
    private StyledDocument StyledVal(JTextPane jt) {
        MutableAttributeSet center = new SimpleAttributeSet();
        StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
        StyleConstants.setBold(center,true);
        StyleConstants.setFontSize(center,17);
        StyleConstants.setFontFamily(center, "Tahoma");

        /* Assigner les paragraph attributes */
        doc = jt.getStyledDocument();
        // Offset 0 with length 0 still targets the paragraph that contains offset 0, the only
        // paragraph of a one-line pane; true replaces any paragraph attributes already there.
        doc.setParagraphAttributes(0, 0, center, true);

        return doc;
    }

    /**
     * Aller chercher la langue dans le LanguagePack et afficher l'information appropriée
     */
    private void fetchLanguage(){
        // Texte de la ligne 1
        testRuleLabel.setText("<html><center>" + languagePack.getCompTestRule() + "</center></html>");
        // Texte dans la progress bar
        this.jProgressBar1.setString(languagePack.getCompPage()+ " " + pgNbr + "/5");
        // With the range set in the constructor, page 2 fills two fifths; the string set just
        // above is shown instead of a percentage because string painting was turned on.
        this.jProgressBar1.setValue(pgNbr);
        // ToolTip Bouton CONTINUER
        this.continueButton.setToolTipText(languagePack.getCompContToolTip());
        // ToolTip Bouton RETOUR
        this.backButton.setToolTipText(languagePack.getCompBackToolTip());
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Each text pane is created right after the scroll pane that will hold it, and the numbers
        // do not match: jScrollPane10 holds jTextPane16, jScrollPane16 holds jTextPane10,
        // jScrollPane19 holds jTextPane25 and jScrollPane25 holds jTextPane19.
        testRuleLabel = new javax.swing.JLabel();
        continueButton = new javax.swing.JButton();
        mrCommaPanel1 = new MrCommaPanel();
        backButton = new javax.swing.JButton();
        jScrollPane19 = new javax.swing.JScrollPane();
        jTextPane25 = new javax.swing.JTextPane();
        jScrollPane20 = new javax.swing.JScrollPane();
        jTextPane26 = new javax.swing.JTextPane();
        jScrollPane21 = new javax.swing.JScrollPane();
        jTextPane27 = new javax.swing.JTextPane();
        jScrollPane22 = new javax.swing.JScrollPane();
        jTextPane22 = new javax.swing.JTextPane();
        jScrollPane23 = new javax.swing.JScrollPane();
        jTextPane23 = new javax.swing.JTextPane();
        jScrollPane24 = new javax.swing.JScrollPane();
        jTextPane24 = new javax.swing.JTextPane();
        jScrollPane25 = new javax.swing.JScrollPane();
        jTextPane19 = new javax.swing.JTextPane();
        jScrollPane26 = new javax.swing.JScrollPane();
        jTextPane20 = new javax.swing.JTextPane();
        jScrollPane27 = new javax.swing.JScrollPane();
        jTextPane21 = new javax.swing.JTextPane();
        jScrollPane10 = new javax.swing.JScrollPane();
        jTextPane16 = new javax.swing.JTextPane();
        jScrollPane11 = new javax.swing.JScrollPane();
        jTextPane17 = new javax.swing.JTextPane();
        jScrollPane12 = new javax.swing.JScrollPane();
        jTextPane18 = new javax.swing.JTextPane();
        jScrollPane13 = new javax.swing.JScrollPane();
        jTextPane13 = new javax.swing.JTextPane();
        jScrollPane14 = new javax.swing.JScrollPane();
        jTextPane14 = new javax.swing.JTextPane();
        jScrollPane15 = new javax.swing.JScrollPane();
        jTextPane15 = new javax.swing.JTextPane();
        jScrollPane16 = new javax.swing.JScrollPane();
        jTextPane10 = new javax.swing.JTextPane();
        jScrollPane17 = new javax.swing.JScrollPane();
        jTextPane11 = new javax.swing.JTextPane();
        jScrollPane18 = new javax.swing.JScrollPane();
        jTextPane12 = new javax.swing.JTextPane();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTextPane7 = new javax.swing.JTextPane();
        jScrollPane8 = new javax.swing.JScrollPane();
        jTextPane8 = new javax.swing.JTextPane();
        jScrollPane9 = new javax.swing.JScrollPane();
        jTextPane9 = new javax.swing.JTextPane();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTextPane4 = new javax.swing.JTextPane();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTextPane5 = new javax.swing.JTextPane();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTextPane6 = new javax.swing.JTextPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextPane1 = new javax.swing.JTextPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextPane2 = new javax.swing.JTextPane();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextPane3 = new javax.swing.JTextPane();
        jProgressBar1 = new javax.swing.JProgressBar();

        // Minimum and maximum are both 700 by 550, so layouts that respect these sizes keep the
        // panel at that size.
        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));

        // Placeholder text "jLabel1" is replaced in fetchLanguage by the rule text wrapped in
        // HTML.
        testRuleLabel.setFont(new Font("Arial", Font.BOLD, 16)); // NOI18N
        testRuleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        testRuleLabel.setText("jLabel1");

        // Loaded from the classpath root; if the resource is missing getResource returns null and
        // the ImageIcon constructor throws, so the panel is never built.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Fdroite.gif"))); // NOI18N
        continueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });
        // Shortcuts are attached to the continue button alone, so they fire only while it has
        // focus; that is why each pane handler ends by requesting focus for it.
        continueButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                continueButtonKeyPressed(evt);
            }
        });

        // The image panel gets a layout holding nothing but gaps, which gives it a preferred size
        // of 83 by 67 pixels and lets it stretch.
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

        // Starts disabled; the constructor enables it only when pgNbr is greater than 1, so page 1
        // has no way back.
        backButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Fgauche.gif"))); // NOI18N
        backButton.setEnabled(false);
        backButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                backButtonActionPerformed(evt);
            }
        });

        // Each pane gets a 27-pixel minimum height and a listener that forwards clicks to its own
        // handler; mouseClicked fires only after a press and release without a drag.
        jTextPane25.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane25.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane25MouseClicked(evt);
            }
        });
        // The scroll pane, not the text pane, is what the group layout positions and sizes below.
        jScrollPane19.setViewportView(jTextPane25);

        jTextPane26.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane26.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane26MouseClicked(evt);
            }
        });
        jScrollPane20.setViewportView(jTextPane26);

        jTextPane27.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane27MouseClicked(evt);
            }
        });
        jScrollPane21.setViewportView(jTextPane27);

        jTextPane22.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane22MouseClicked(evt);
            }
        });
        jScrollPane22.setViewportView(jTextPane22);

        jTextPane23.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane23MouseClicked(evt);
            }
        });
        jScrollPane23.setViewportView(jTextPane23);

        jTextPane24.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane24.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane24MouseClicked(evt);
            }
        });
        jScrollPane24.setViewportView(jTextPane24);

        // Panes 19 to 21, like panes 10 to 12 and 1 to 3, also get a maximum size equal to their
        // minimum size.
        jTextPane19.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane19.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane19MouseClicked(evt);
            }
        });
        jScrollPane25.setViewportView(jTextPane19);

        jTextPane20.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane20.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane20MouseClicked(evt);
            }
        });
        jScrollPane26.setViewportView(jTextPane20);

        jTextPane21.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane21.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane21.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane21MouseClicked(evt);
            }
        });
        jScrollPane27.setViewportView(jTextPane21);

        jTextPane16.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane16MouseClicked(evt);
            }
        });
        jScrollPane10.setViewportView(jTextPane16);

        jTextPane17.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane17MouseClicked(evt);
            }
        });
        jScrollPane11.setViewportView(jTextPane17);

        jTextPane18.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane18MouseClicked(evt);
            }
        });
        jScrollPane12.setViewportView(jTextPane18);

        jTextPane13.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane13MouseClicked(evt);
            }
        });
        jScrollPane13.setViewportView(jTextPane13);

        jTextPane14.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane14MouseClicked(evt);
            }
        });
        jScrollPane14.setViewportView(jTextPane14);

        jTextPane15.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane15MouseClicked(evt);
            }
        });
        jScrollPane15.setViewportView(jTextPane15);

        jTextPane10.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane10.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane10MouseClicked(evt);
            }
        });
        jScrollPane16.setViewportView(jTextPane10);

        jTextPane11.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane11.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane11MouseClicked(evt);
            }
        });
        jScrollPane17.setViewportView(jTextPane11);

        jTextPane12.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane12.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane12MouseClicked(evt);
            }
        });
        jScrollPane18.setViewportView(jTextPane12);

        jTextPane7.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane7MouseClicked(evt);
            }
        });
        jScrollPane7.setViewportView(jTextPane7);

        jTextPane8.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane8MouseClicked(evt);
            }
        });
        jScrollPane8.setViewportView(jTextPane8);

        jTextPane9.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane9MouseClicked(evt);
            }
        });
        jScrollPane9.setViewportView(jTextPane9);

        jTextPane4.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane4MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTextPane4);

        jTextPane5.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane5MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTextPane5);

        jTextPane6.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane6MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTextPane6);

        jTextPane1.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane1.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTextPane1);

        jTextPane2.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane2.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTextPane2);

        jTextPane3.setMaximumSize(new java.awt.Dimension(6, 27));
        jTextPane3.setMinimumSize(new java.awt.Dimension(6, 27));
        jTextPane3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextPane3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTextPane3);

        // One GroupLayout places every widget: a top band with the rule label and image, nine
        // answer rows, then the progress bar and the two buttons at the bottom.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally each row is 91 + 18 + 42 + 18 + 91 = 260 pixels (number, gap, middle slot,
        // gap, number), placed after a stretchable gap with preferred size 227 and followed by a
        // fixed 214-pixel gap; the top band starts 41 pixels in with the 553-pixel label, and the
        // bottom band holds the progress bar, a stretchable gap, then the back and continue
        // buttons at 73 pixels each.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(41, 41, 41)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(backButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(testRuleLabel, GroupLayout.PREFERRED_SIZE, 553, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(227, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
                                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)))))
                .addGap(214, 214, 214))
        );
        // Vertically the rows run top to bottom in text-pane order 1-3, 4-6, 7-9, 10-12, 13-15,
        // 16-18, 19-21, 22-24, 25-27 (scroll panes 1-3, 4-6, 7-9, 16-18, 13-15, 10-12, 25-27,
        // 22-24, 19-21), separated by unrelated-size gaps, with the buttons 18 pixels below the
        // last row, the progress bar aligned to their bottom edge, and a 56-pixel bottom gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(mrCommaPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(testRuleLabel, GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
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
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(backButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                .addGap(56, 56, 56))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks whether the page's items are all answered, shows a warning or a confirmation dialog
     * accordingly, and only when the user picks the second button stores the test on the user and
     * moves to the end-of-test panel chosen from testsToDo.
     */
    private void continueButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_continueButtonActionPerformed

        // Scans from the page's first item up to ten indices, start through start+9, and never
        // past getNbrItems; with 45 items on page 5 it checks items 40 to 44 only.
        int startItem = ((pgNbr-1)*10);
        int i = startItem;
        boolean answered = true;
        // Stops at the first unanswered item, leaving answered false; if start is already at or
        // past getNbrItems the loop never runs and answered stays true, leading to the
        // confirmation dialog.
        while(answered && i<(startItem+10) && i<compTest.getNbrItems()){
            answered = compTest.getItem(i).isAnswered();
            i++;
        }


        // Incomplete page: the warning dialog offers options[0] from getCompPopCor and options[1]
        // from getCompPopCont, with no default button chosen.
        if (answered == false){
            // A relative name is resolved against the class's package; this class declares no
            // package, so it resolves from the classpath root just like the absolute "/images/..."
            // names above.
            ImageIcon icon = new ImageIcon(getClass().getResource("images/5little.gif"));
            String[] options = new String[2];
            options[0] = languagePack.getCompPopCor(); options[1] = languagePack.getCompPopCont();
            // With a custom options array the returned value is the index of the clicked button (0
            // or 1), or JOptionPane.CLOSED_OPTION (-1) when the dialog is closed without a choice.
            int choice = JOptionPane.showOptionDialog(this, "<html>" + languagePack.getCompPopInc() + "</html>",
                    languagePack.getSoftwareTitle(),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE,
                    icon,
                    options,
                    null);
            // Only the second button leaves the page; choice 0 or a closed dialog keeps this panel
            // so the user can still change answers.
            if (choice == 1){
                // Stores the test on the user before any panel swap, so the next panel, which is
                // given the user, can reach it.
                user.setCompTest(compTest);
                // All three flags false selects EndOfLastTestPanel; any one true selects
                // EndOfTestPanel, e.g. flags 1, 2, 3 = false, true, false go to EndOfTestPanel.
                if(testsToDo[1] == false && testsToDo[2] == false && testsToDo[3] == false){
                    EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(fbPanel);
                }
                else{
                    EndOfTestPanel eotsPanel = new EndOfTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(eotsPanel);
                }
            }
        }
        else{
            // Complete page: the same two-button dialog with a question icon and the end-of-test
            // strings getCompPopEndCor, getCompPopEndCont and getCompPopEnd.
            ImageIcon icon = new ImageIcon(getClass().getResource("images/6little.gif"));
            String[] options = new String[2];
            options[0] = languagePack.getCompPopEndCor(); options[1] = languagePack.getCompPopEndCont();
            int choice = JOptionPane.showOptionDialog(this, "<html>" + languagePack.getCompPopEnd() + "</html>",
                    languagePack.getSoftwareTitle(),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    icon,
                    options,
                    null);
            // Same exit rule as the warning branch: only index 1 saves and leaves; 0 or -1 keeps
            // the page open.
            if (choice == 1){
                user.setCompTest(compTest);
                if(testsToDo[1] == false && testsToDo[2] == false && testsToDo[3] == false){
                    EndOfLastTestPanel fbPanel = new EndOfLastTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(fbPanel);
                }
                else{
                    EndOfTestPanel eotsPanel = new EndOfTestPanel(mainFrame, languagePack, user, testsToDo);
                    mainFrame.setPanel(eotsPanel);
                }
            }
        }
    }//GEN-LAST:event_continueButtonActionPerformed

    private void backButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_backButtonActionPerformed
       // Replaces this panel with the previous page, e.g. pgNbr 5 opens CompTestPanel page 4;
       // compTest is passed as is, so answers given here stay on the items, but nothing is stored
       // on the user.
       CompTestPanel ctPanel = new CompTestPanel(mainFrame,languagePack,user,testsToDo,compTest,(pgNbr-1));
        mainFrame.setPanel(ctPanel);
    }//GEN-LAST:event_backButtonActionPerformed

    private void continueButtonKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_continueButtonKeyPressed
         // Enter triggers the continue button and Backspace the back button; doClick on a disabled
         // button fires no action, so Backspace does nothing on page 1.
         if(evt.getKeyCode() == KeyEvent.VK_ENTER)
            continueButton.doClick();
        else if(evt.getKeyCode() == KeyEvent.VK_BACK_SPACE)
            backButton.doClick();
    }//GEN-LAST:event_continueButtonKeyPressed

    /**
     * Left pane of the last row, tied to item (pgNbr-1)*10+8 (item 48 on page 5). A click toggles
     * code 1: if the item already holds 1 the whole row goes white and answer(0) is stored;
     * otherwise pane 25 turns gray, panes 26 and 27 turn white, the "=" is removed and answer(1)
     * is stored.
     */
    private void jTextPane25MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane25MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 8).getGivenAnsInt() == 1){
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE);
            // 0 matches none of the codes 1 to 3 that printGivenAnswers highlights, so the row
            // comes back blank if the page is drawn again.
            compTest.getItem((pgNbr-1)*10 + 8).answer(0);
        }
        else{
            // Whatever was picked before (2 or 3) is replaced, so a row never shows more than one
            // gray pane.
            jTextPane25.setBackground(Color.LIGHT_GRAY);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 8).answer(1);
        }
        // A click can move focus into the pane; giving it back to the continue button keeps the
        // Enter and Backspace shortcuts working.
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane25MouseClicked

    /**
     * Middle pane of the last row, same item start+8: toggles code 2, writing "=" and graying this
     * pane when picked, and clearing the text and storing 0 when the item already held 2.
     */
    private void jTextPane26MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane26MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 8).getGivenAnsInt() == 2){
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 8).answer(0);
        }
        else{
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("=");
            jTextPane26.setBackground(Color.LIGHT_GRAY);
            jTextPane27.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 8).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane26MouseClicked

    /**
     * Right pane of the last row, same item start+8: toggles code 3; picking it whites out the
     * other two panes and removes any "=", picking it again clears the row and stores 0.
     */
    private void jTextPane27MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane27MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 8).getGivenAnsInt() == 3){
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 8).answer(0);
        }
        else{
            jTextPane25.setBackground(Color.WHITE);
            jTextPane26.setText("");
            jTextPane26.setBackground(Color.WHITE);
            jTextPane27.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 8).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane27MouseClicked

    /**
     * Left pane of the eighth row, bound to item (pgNbr-1)*10+7 (item 17 on page 2); toggles code
     * 1 with the same clear-or-select rule as the other left panes.
     */
    private void jTextPane22MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane22MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 7).getGivenAnsInt() == 1){
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(0);
        }
        else{
            jTextPane22.setBackground(Color.LIGHT_GRAY);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane22MouseClicked

    /**
     * Middle pane of the eighth row, item start+7: toggles code 2; if the item held 3, a click
     * here grays pane 23, writes "=" and makes pane 24 white.
     */
    private void jTextPane23MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane23MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 7).getGivenAnsInt() == 2){
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(0);
        }
        else{
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("=");
            jTextPane23.setBackground(Color.LIGHT_GRAY);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane23MouseClicked

    /**
     * Right pane of the eighth row, item start+7: toggles code 3; the check reads the stored
     * answer before writing, so two clicks return the item to 0.
     */
    private void jTextPane24MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane24MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 7).getGivenAnsInt() == 3){
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 7).answer(0);
        }
        else{
            jTextPane22.setBackground(Color.WHITE);
            jTextPane23.setText("");
            jTextPane23.setBackground(Color.WHITE);
            jTextPane24.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 7).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane24MouseClicked

    /**
     * Left pane of the seventh row, bound to item (pgNbr-1)*10+6 (item 6 on page 1); toggles code
     * 1.
     */
    private void jTextPane19MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane19MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 6).getGivenAnsInt() == 1){
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(0);
        }
        else{
            jTextPane19.setBackground(Color.LIGHT_GRAY);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane19MouseClicked

    /**
     * Middle pane of the seventh row, item start+6: toggles code 2 and is the only handler of that
     * row that writes "=" into pane 20.
     */
    private void jTextPane20MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane20MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 6).getGivenAnsInt() == 2){
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(0);
        }
        else{
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("=");
            jTextPane20.setBackground(Color.LIGHT_GRAY);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane20MouseClicked

    /**
     * Right pane of the seventh row, item start+6: toggles code 3, clearing panes 19 and 20 and
     * the "=" when selecting.
     */
    private void jTextPane21MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane21MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 6).getGivenAnsInt() == 3){
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 6).answer(0);
        }
        else{
            jTextPane19.setBackground(Color.WHITE);
            jTextPane20.setText("");
            jTextPane20.setBackground(Color.WHITE);
            jTextPane21.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 6).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane21MouseClicked

    /**
     * Left pane of the sixth row, bound to item (pgNbr-1)*10+5 (item 35 on page 4); toggles code
     * 1.
     */
    private void jTextPane16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane16MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 5).getGivenAnsInt() == 1){
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(0);
        }
        else{
            jTextPane16.setBackground(Color.LIGHT_GRAY);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane16MouseClicked

    /**
     * Middle pane of the sixth row, item start+5: toggles code 2 and shows "=" in pane 17 while
     * selected.
     */
    private void jTextPane17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane17MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 5).getGivenAnsInt() == 2){
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(0);
        }
        else{
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("=");
            jTextPane17.setBackground(Color.LIGHT_GRAY);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane17MouseClicked

    /**
     * Right pane of the sixth row, item start+5: toggles code 3; every branch repaints all three
     * panes so none keeps a stale gray.
     */
    private void jTextPane18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane18MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 5).getGivenAnsInt() == 3){
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 5).answer(0);
        }
        else{
            jTextPane16.setBackground(Color.WHITE);
            jTextPane17.setText("");
            jTextPane17.setBackground(Color.WHITE);
            jTextPane18.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 5).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane18MouseClicked

    /**
     * Left pane of the fifth row, bound to item (pgNbr-1)*10+4 (item 24 on page 3); toggles code
     * 1.
     */
    private void jTextPane13MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane13MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 4).getGivenAnsInt() == 1){
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(0);
        }
        else{
            jTextPane13.setBackground(Color.LIGHT_GRAY);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane13MouseClicked

    /**
     * Middle pane of the fifth row, item start+4: toggles code 2, writing "=" into pane 14 when
     * selected and emptying it when toggled off.
     */
    private void jTextPane14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane14MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 4).getGivenAnsInt() == 2){
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(0);
        }
        else{
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("=");
            jTextPane14.setBackground(Color.LIGHT_GRAY);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane14MouseClicked

    /**
     * Right pane of the fifth row, item start+4: toggles code 3.
     */
    private void jTextPane15MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane15MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 4).getGivenAnsInt() == 3){
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 4).answer(0);
        }
        else{
            jTextPane13.setBackground(Color.WHITE);
            jTextPane14.setText("");
            jTextPane14.setBackground(Color.WHITE);
            jTextPane15.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 4).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane15MouseClicked

    /**
     * Left pane of the fourth row, bound to item (pgNbr-1)*10+3 (item 43 on page 5); toggles code
     * 1.
     */
    private void jTextPane10MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane10MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 3).getGivenAnsInt() == 1){
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(0);
        }
        else{
            jTextPane10.setBackground(Color.LIGHT_GRAY);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane10MouseClicked

    /**
     * Middle pane of the fourth row, item start+3: toggles code 2 with "=" shown in pane 11.
     */
    private void jTextPane11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane11MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 3).getGivenAnsInt() == 2){
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(0);
        }
        else{
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("=");
            jTextPane11.setBackground(Color.LIGHT_GRAY);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane11MouseClicked

    /**
     * Right pane of the fourth row, item start+3: toggles code 3.
     */
    private void jTextPane12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane12MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 3).getGivenAnsInt() == 3){
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 3).answer(0);
        }
        else{
            jTextPane10.setBackground(Color.WHITE);
            jTextPane11.setText("");
            jTextPane11.setBackground(Color.WHITE);
            jTextPane12.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 3).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane12MouseClicked

    /**
     * Left pane of the third row, bound to item (pgNbr-1)*10+2 (item 12 on page 2); toggles code
     * 1.
     */
    private void jTextPane7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane7MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 2).getGivenAnsInt() == 1){
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(0);
        }
        else{
            jTextPane7.setBackground(Color.LIGHT_GRAY);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane7MouseClicked

    /**
     * Middle pane of the third row, item start+2: toggles code 2 with "=" shown in pane 8.
     */
    private void jTextPane8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane8MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 2).getGivenAnsInt() == 2){
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(0);
        }
        else{
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("=");
            jTextPane8.setBackground(Color.LIGHT_GRAY);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane8MouseClicked

    /**
     * Right pane of the third row, item start+2: toggles code 3.
     */
    private void jTextPane9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane9MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 2).getGivenAnsInt() == 3){
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 2).answer(0);
        }
        else{
            jTextPane7.setBackground(Color.WHITE);
            jTextPane8.setText("");
            jTextPane8.setBackground(Color.WHITE);
            jTextPane9.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 2).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane9MouseClicked

    /**
     * Left pane of the second row, bound to item (pgNbr-1)*10+1 (item 1 on page 1); toggles code
     * 1.
     */
    private void jTextPane4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane4MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 1).getGivenAnsInt() == 1){
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 1).answer(0);
        }
        else{
            jTextPane4.setBackground(Color.LIGHT_GRAY);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 1).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane4MouseClicked

    /**
     * Middle pane of the second row, item start+1: toggles code 2 with "=" shown in pane 5.
     */
    private void jTextPane5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane5MouseClicked
        if(compTest.getItem((pgNbr-1)*10 + 1).getGivenAnsInt() == 2){
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 1).answer(0);
        }
        else{
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("=");
            jTextPane5.setBackground(Color.LIGHT_GRAY);
            jTextPane6.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 1).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane5MouseClicked

    /**
     * Right pane of the second row, item start+1: toggles code 3.
     */
    private void jTextPane6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane6MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 1).getGivenAnsInt() == 3){
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 1).answer(0);
        }
        else{
            jTextPane4.setBackground(Color.WHITE);
            jTextPane5.setText("");
            jTextPane5.setBackground(Color.WHITE);
            jTextPane6.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 1).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane6MouseClicked

    /**
     * Left pane of the first row, bound to the page's first item (pgNbr-1)*10 (item 20 on page 3);
     * toggles code 1: an item already at 1 is reset to 0 with the row white, otherwise pane 1
     * turns gray and answer(1) is stored.
     */
    private void jTextPane1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane1MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 0).getGivenAnsInt() == 1){
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 0).answer(0);
        }
        else{
            jTextPane1.setBackground(Color.LIGHT_GRAY);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 0).answer(1);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane1MouseClicked

    /**
     * Middle pane of the first row, first item of the page: toggles code 2, showing "=" in pane 2
     * while selected.
     */
    private void jTextPane2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane2MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 0).getGivenAnsInt() == 2){
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 0).answer(0);
        }
        else{
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("=");
            jTextPane2.setBackground(Color.LIGHT_GRAY);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 0).answer(2);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane2MouseClicked

    /**
     * Right pane of the first row, first item of the page: toggles code 3; like every pane handler
     * it ends by handing focus back to the continue button.
     */
    private void jTextPane3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextPane3MouseClicked
         if(compTest.getItem((pgNbr-1)*10 + 0).getGivenAnsInt() == 3){
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.WHITE);
            compTest.getItem((pgNbr-1)*10 + 0).answer(0);
        }
        else{
            jTextPane1.setBackground(Color.WHITE);
            jTextPane2.setText("");
            jTextPane2.setBackground(Color.WHITE);
            jTextPane3.setBackground(Color.LIGHT_GRAY);
            compTest.getItem((pgNbr-1)*10 + 0).answer(3);
        }
        continueButton.requestFocusInWindow();
    }//GEN-LAST:event_jTextPane3MouseClicked


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton backButton;
    /**
     * Carries the key listener for Enter and Backspace and receives focus after construction and
     * after every pane click.
     */
    private javax.swing.JButton continueButton;
    /**
     * Shows pgNbr out of 5 together with the localized page text set in fetchLanguage.
     */
    private javax.swing.JProgressBar jProgressBar1;
    /**
     * Scroll panes are what the layout positions; their numbers follow creation order, not the
     * pane they hold, so see initComponents for which scroll pane holds which text pane.
     */
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane10;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JScrollPane jScrollPane13;
    private javax.swing.JScrollPane jScrollPane14;
    private javax.swing.JScrollPane jScrollPane15;
    private javax.swing.JScrollPane jScrollPane16;
    private javax.swing.JScrollPane jScrollPane17;
    private javax.swing.JScrollPane jScrollPane18;
    private javax.swing.JScrollPane jScrollPane19;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane20;
    private javax.swing.JScrollPane jScrollPane21;
    private javax.swing.JScrollPane jScrollPane22;
    private javax.swing.JScrollPane jScrollPane23;
    private javax.swing.JScrollPane jScrollPane24;
    private javax.swing.JScrollPane jScrollPane25;
    private javax.swing.JScrollPane jScrollPane26;
    private javax.swing.JScrollPane jScrollPane27;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JScrollPane jScrollPane9;
    /**
     * Text panes come in triples (3k+1, 3k+2, 3k+3) for row k: first number, middle "=" slot,
     * second number, all bound to item (pgNbr-1)*10+k.
     */
    private javax.swing.JTextPane jTextPane1;
    private javax.swing.JTextPane jTextPane10;
    private javax.swing.JTextPane jTextPane11;
    private javax.swing.JTextPane jTextPane12;
    private javax.swing.JTextPane jTextPane13;
    private javax.swing.JTextPane jTextPane14;
    private javax.swing.JTextPane jTextPane15;
    private javax.swing.JTextPane jTextPane16;
    private javax.swing.JTextPane jTextPane17;
    private javax.swing.JTextPane jTextPane18;
    private javax.swing.JTextPane jTextPane19;
    private javax.swing.JTextPane jTextPane2;
    private javax.swing.JTextPane jTextPane20;
    private javax.swing.JTextPane jTextPane21;
    private javax.swing.JTextPane jTextPane22;
    private javax.swing.JTextPane jTextPane23;
    private javax.swing.JTextPane jTextPane24;
    private javax.swing.JTextPane jTextPane25;
    private javax.swing.JTextPane jTextPane26;
    private javax.swing.JTextPane jTextPane27;
    private javax.swing.JTextPane jTextPane3;
    private javax.swing.JTextPane jTextPane4;
    private javax.swing.JTextPane jTextPane5;
    private javax.swing.JTextPane jTextPane6;
    private javax.swing.JTextPane jTextPane7;
    private javax.swing.JTextPane jTextPane8;
    private javax.swing.JTextPane jTextPane9;
    /**
     * Image panel placed beside the rule label in the top band; its picture is set from the
     * constructor through setImage.
     */
    private MrCommaPanel mrCommaPanel1;
    /**
     * Shows the comparison rule from the LanguagePack, centered and wrapped by the HTML set in
     * fetchLanguage.
     */
    private javax.swing.JLabel testRuleLabel;
    // End of variables declaration//GEN-END:variables

}
