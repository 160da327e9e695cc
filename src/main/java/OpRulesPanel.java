/*
 * Shows a rule demonstration for one arithmetic operation (add, subtract or multiply): a sample
 * item, a 4x3 keypad, an animation button and a continue button. The constructor builds the
 * widgets, stores the shared objects, fills the texts from the language pack and locks the keypad,
 * so the user cannot type. Pressing the animation button moves the real mouse pointer from that
 * button to the answer key with a Robot and clicks the key programmatically. That click appends
 * the digit and enables continue, and then the keypad is locked again. Continue builds an
 * OpRulesCheckPanel for the same operation, passes the same shared objects to it, and hands it to
 * the main frame.
 */
import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A single operation type, fixed at construction, chooses the sample item, the rule texts, the key
 * the animation clicks and the check panel that follows.
 */
public class OpRulesPanel extends javax.swing.JPanel {

    //Constructor
    public OpRulesPanel(MainFrame mainFrame, LanguagePack languagePack, User user, boolean[] testsToDo, OpType opType) {
        // Must run first, because every later statement here and in fetchLanguage reads widget
        // fields that this call creates; before it they are all null.
        initComponents();
        this.mainFrame = mainFrame;
        this.languagePack = languagePack;
        this.user = user;
        this.testsToDo = testsToDo;
        // opType has to be stored before fetchLanguage and the item branch below read it.
        // mainFrame, languagePack, user and testsToDo are kept only so
        // continueButtonActionPerformed can pass them on unchanged.
        this.opType = opType;

        //Preferences
        mrCommaPanel1.setImage("9.gif");

        //Language
        fetchLanguage();

        // The keypad, clear button and answer pane stay disabled outside animation(), which
        // enables them only while the pointer is moving, so the answer can be produced only by the
        // animated click.
        b0Button.setEnabled(false);
        b7Button.setEnabled(false);
        b8Button.setEnabled(false);
        b9Button.setEnabled(false);
        b4Button.setEnabled(false);
        b5Button.setEnabled(false);
        b6Button.setEnabled(false);
        b1Button.setEnabled(false);
        b2Button.setEnabled(false);
        b3Button.setEnabled(false);
        bCommaButton.setEnabled(false);
        clearButton.setEnabled(false);
        answerTextPane.setEnabled(false);

        // Each sample item has a single-digit result that matches the key animation() targets: 2 +
        // 4 = 6 goes to b6Button, 8 - 3 = 5 to b5Button, and 3 x 3 = 9 to b9Button. Changing an
        // item here means changing the target key in both branches of animation() as well.
        if (opType == OpType.Add) {
            itemLabel.setText("2 + 4 =");
        } else if (opType == OpType.Sub) {
            itemLabel.setText("8 - 3 =");
        } else if (opType == OpType.Mult) {
            itemLabel.setText("3 x 3 =");
        }

        //Enable the continue button if necessary
        if (opType == OpType.Sub && testsToDo[1] || opType == OpType.Mult && (testsToDo[1] || testsToDo[2])) {
            // When this runs, the user may skip the animation. Otherwise continue becomes enabled
            // only through a keypad handler.
            continueButton.setEnabled(true);
        }

        //Set the focus on the continue button
        SwingUtilities.invokeLater(new Runnable() {
            // Queued on the event thread so the focus request runs after the constructor returns,
            // when the caller has had the chance to place the panel in the frame. A request made
            // on a component not yet shown would not take effect.
            @Override
            public void run() {
                continueButton.requestFocusInWindow();
            }
        });
    }

    //Learning tool reference
    private MainFrame mainFrame;

    //Language pack
    private LanguagePack languagePack;

    //User
    private User user;
    /**
     * Flags read here by index (1 and 2) to decide whether continue starts enabled, then forwarded
     * to OpRulesCheckPanel. This class does not write to them.
     */
    private boolean[] testsToDo;

    //Operation type
    public enum OpType {

        /**
         * Every if/else chain in this class handles exactly these three constants. A new constant
         * would match none of them: the designer texts would stay, the pointer target would stay
         * at (0,0), and a null panel would reach mainFrame.setPanel.
         */
        Add, Sub, Mult
    }
    private OpType opType;

    //Fetch the user language
    private void fetchLanguage() {
        // The rule text is wrapped in html and center tags so the JLabel wraps a long rule over
        // several lines and centres it. The anim and continue captions are wrapped in html only so
        // they can wrap too. The tooltip takes the plain string, because it needs no layout.
        if (opType == OpType.Add) {
            ruleLabel.setText("<html><center>" + languagePack.getAdrRule() + "</center></html>");
            animButton.setText("<html>" + languagePack.getAdrAnim() + "</html>");
            continueLabel.setText("<html>" + languagePack.getAdrCont() + "</html>");
            continueButton.setToolTipText(languagePack.getAdrCont());
            clearButton.setText(languagePack.getAdrClear());
        } else if (opType == OpType.Sub) {
            ruleLabel.setText("<html><center>" + languagePack.getSubRule() + "</center></html>");
            animButton.setText("<html>" + languagePack.getSubAnim() + "</html>");
            continueLabel.setText("<html>" + languagePack.getSubCont() + "</html>");
            continueButton.setToolTipText(languagePack.getSubCont());
            clearButton.setText(languagePack.getSubClear());
        } else if (opType == OpType.Mult) {
            ruleLabel.setText("<html><center>" + languagePack.getMultRule() + "</center></html>");
            animButton.setText("<html>" + languagePack.getMultAnim() + "</html>");
            continueLabel.setText("<html>" + languagePack.getMultCont() + "</html>");
            continueButton.setToolTipText(languagePack.getMultCont());
            clearButton.setText(languagePack.getMultClear());
        }
        // Digit and comma captions do not depend on the language and repeat the values already set
        // in initComponents.
        b0Button.setText("0");
        b7Button.setText("7");
        b8Button.setText("8");
        b9Button.setText("9");
        b4Button.setText("4");
        b5Button.setText("5");
        b6Button.setText("6");
        b1Button.setText("1");
        b2Button.setText("2");
        b3Button.setText("3");
        bCommaButton.setText(",");
    }

    //Animation             
    private void animation() {

        //Clear the answer text pane and enable every button of the digit keypad
        b0Button.setEnabled(true);
        b7Button.setEnabled(true);
        b8Button.setEnabled(true);
        b9Button.setEnabled(true);
        b4Button.setEnabled(true);
        b5Button.setEnabled(true);
        b6Button.setEnabled(true);
        b1Button.setEnabled(true);
        b2Button.setEnabled(true);
        b3Button.setEnabled(true);
        bCommaButton.setEnabled(true);
        clearButton.setEnabled(true);
        answerTextPane.setEnabled(true);
        answerTextPane.setText("");
        // animation() runs inside the button's action handler, on the event thread, and the loop
        // below blocks that thread. validate and paintAll(getGraphics()) force the enabled keypad
        // and empty answer to be drawn now; otherwise the change would only appear after the
        // pointer had finished moving.
        validate();
        paintAll(getGraphics());

        try {
            // Creating a Robot throws AWTException where the platform does not allow synthetic
            // input. The catch below handles that case, and the keypad is still locked again
            // afterwards.
            Robot r = new Robot();

            //Initial position
            int xd = animButton.getLocationOnScreen().x + (animButton.getWidth() / 2);
            int yd = animButton.getLocationOnScreen().y + (animButton.getHeight() / 2);

            //Final position
            int xf = 0;
            int yf = 0;
            // The end point is the centre of the key holding the sample item's result (6, 5 or 9).
            // The position is read at run time, so window placement and the keypad grid layout
            // need no fixed coordinates.
            if (opType == OpType.Add) {
                xf = b6Button.getLocationOnScreen().x + (b6Button.getWidth() / 2);
                yf = b6Button.getLocationOnScreen().y + (b6Button.getHeight() / 2);
            } else if (opType == OpType.Sub) {
                xf = b5Button.getLocationOnScreen().x + (b5Button.getWidth() / 2);
                yf = b5Button.getLocationOnScreen().y + (b5Button.getHeight() / 2);
            } else if (opType == OpType.Mult) {
                xf = b9Button.getLocationOnScreen().x + (b9Button.getWidth() / 2);
                yf = b9Button.getLocationOnScreen().y + (b9Button.getHeight() / 2);
            }

            //Move the cursor
            int x = xd;
            int y = yd;
            r.mouseMove(x, y);
            // Each pass moves x and y by one pixel each toward the target, so the path runs
            // diagonally until one axis matches and then straight. The number of steps is the
            // larger of the two distances. Example: a start 200 px left of and 80 px below the
            // target gives 80 diagonal steps, then 120 horizontal steps, 200 in all. The loop
            // always ends, because each pass shrinks every axis that is still off target.
            while (x != xf || y != yf) {
                if (x < xf) {
                    x++;
                } else if (x > xf) {
                    x--;
                }
                if (y < yf) {
                    y++;
                } else if (y > yf) {
                    y--;
                }
                r.mouseMove(x, y);
                // A 15 ms pause per pixel makes the movement visible; at 200 steps the trip takes
                // about 3 seconds.
                r.delay(15);
            }

            //Click the answer button
            if (opType == OpType.Add) {
                b6Button.doClick();
            } else if (opType == OpType.Sub) {
                b5Button.doClick();
            } else if (opType == OpType.Mult) {
                b9Button.doClick();
            }

        } catch (AWTException e) {
            Logger.getLogger(FeedbackPanel.class
                    .getName()).log(Level.SEVERE, null, e);
            JOptionPane.showMessageDialog(null, "Unable to show the animation.\nAnimation aborted.",
                    "Animation error", JOptionPane.ERROR_MESSAGE);
        }

        //Disable every button of the digit keypad
        b0Button.setEnabled(false);
        b7Button.setEnabled(false);
        b8Button.setEnabled(false);
        b9Button.setEnabled(false);
        b4Button.setEnabled(false);
        b5Button.setEnabled(false);
        b6Button.setEnabled(false);
        b1Button.setEnabled(false);
        b2Button.setEnabled(false);
        b3Button.setEnabled(false);
        bCommaButton.setEnabled(false);
        clearButton.setEnabled(false);
        answerTextPane.setEnabled(false);
        // The keypad is locked again, but continue stays enabled, because the clicked digit
        // handler enabled it. Focus returns to continue so that Enter advances through
        // continueButtonKeyPressed.
        continueButton.requestFocusInWindow();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        Centre = new javax.swing.JPanel();
        Affichage = new javax.swing.JPanel();
        itemLabel = new javax.swing.JLabel();
        answerTextPane = new javax.swing.JTextPane();
        clearButton = new javax.swing.JButton();
        animButton = new javax.swing.JButton();
        Clavier = new javax.swing.JPanel();
        b7Button = new javax.swing.JButton();
        b8Button = new javax.swing.JButton();
        b9Button = new javax.swing.JButton();
        b4Button = new javax.swing.JButton();
        b5Button = new javax.swing.JButton();
        b6Button = new javax.swing.JButton();
        b1Button = new javax.swing.JButton();
        b2Button = new javax.swing.JButton();
        b3Button = new javax.swing.JButton();
        b0Button = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        bCommaButton = new javax.swing.JButton();
        Footer = new javax.swing.JPanel();
        continueButton = new javax.swing.JButton();
        CurrentLbl = new javax.swing.JLabel();
        continueLabel = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        ruleLabel = new javax.swing.JLabel();
        mrCommaPanel1 = new MrCommaPanel();

        // The panel has a fixed 700 x 550 size, and jPanel1 below holds all the content at the
        // same size.
        setMaximumSize(new java.awt.Dimension(700, 550));
        setMinimumSize(new java.awt.Dimension(700, 550));
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setFocusable(false);
        jPanel1.setMaximumSize(new java.awt.Dimension(700, 550));
        jPanel1.setMinimumSize(new java.awt.Dimension(700, 550));
        jPanel1.setPreferredSize(new java.awt.Dimension(700, 550));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        Centre.setFocusable(false);
        Centre.setMinimumSize(new java.awt.Dimension(440, 240));
        Centre.setPreferredSize(new java.awt.Dimension(440, 240));
        Centre.setLayout(new java.awt.GridBagLayout());

        // Affichage holds the sample item, the answer pane, the clear button and the animation
        // button, arranged by a GroupLayout.
        Affichage.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        Affichage.setFocusable(false);
        Affichage.setMinimumSize(new java.awt.Dimension(290, 186));

        itemLabel.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        itemLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        itemLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        answerTextPane.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Not editable, so text reaches the pane only through the setText calls in the keypad
        // handlers and in animation().
        answerTextPane.setEditable(false);
        answerTextPane.setFont(new java.awt.Font("Tahoma", 1, 18));
        answerTextPane.setAutoscrolls(false);

        clearButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        clearButton.setText("Effacer");
        // Starts disabled, and its caption is replaced by fetchLanguage.
        clearButton.setEnabled(false);
        clearButton.setFocusPainted(false);
        clearButton.setMaximumSize(new java.awt.Dimension(83, 28));
        clearButton.setMinimumSize(new java.awt.Dimension(83, 28));
        clearButton.setPreferredSize(new java.awt.Dimension(83, 28));

        animButton.setFont(new java.awt.Font("DejaVu Sans", 1, 13)); // NOI18N
        animButton.setText("Voir l'animation");
        // This listener is the only route into animation().
        animButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                animButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout AffichageLayout = new javax.swing.GroupLayout(Affichage);
        Affichage.setLayout(AffichageLayout);
        // Horizontally: the item label is 151 px wide, then a 28 px gap, then a column holding the
        // answer pane over the right-aligned clear button. The animation button, 189 px wide, sits
        // in its own row.
        AffichageLayout.setHorizontalGroup(
            AffichageLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, AffichageLayout.createSequentialGroup()
                .addComponent(itemLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28)
                .addGroup(AffichageLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(answerTextPane, javax.swing.GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE)
                    .addComponent(clearButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(20, 20, 20))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, AffichageLayout.createSequentialGroup()
                .addContainerGap(54, Short.MAX_VALUE)
                .addComponent(animButton, javax.swing.GroupLayout.PREFERRED_SIZE, 189, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(43, 43, 43))
        );
        AffichageLayout.setVerticalGroup(
            AffichageLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(AffichageLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(animButton)
                .addGroup(AffichageLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(AffichageLayout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addComponent(answerTextPane, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(26, 26, 26)
                        .addComponent(clearButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(AffichageLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(itemLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(22, Short.MAX_VALUE))
        );

        // Affichage spans seven grid columns anchored west; Clavier is then added beside it with
        // default constraints.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        Centre.add(Affichage, gridBagConstraints);

        Clavier.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        Clavier.setFocusable(false);
        Clavier.setMinimumSize(new java.awt.Dimension(145, 186));
        Clavier.setPreferredSize(new java.awt.Dimension(145, 186));
        // A 4 x 3 GridLayout with 2 px gaps fills the cells in the order components are added: 7 8
        // 9 / 4 5 6 / 1 2 3 / 0, blank, comma. Reordering the add calls moves the keys, which
        // animation() picks up through getLocationOnScreen.
        Clavier.setLayout(new java.awt.GridLayout(4, 3, 2, 2));

        b7Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b7Button.setText("7");
        b7Button.setFocusPainted(false);
        b7Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b7Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b7Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b7Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Each key's listener calls its own handler, which appends that key's character.
                b7ButtonClavierAction(evt);
            }
        });
        Clavier.add(b7Button);

        b8Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b8Button.setText("8");
        b8Button.setFocusPainted(false);
        b8Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b8Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b8Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b8Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b8ButtonClavierAction(evt);
            }
        });
        Clavier.add(b8Button);

        b9Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b9Button.setText("9");
        b9Button.setFocusPainted(false);
        b9Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b9Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b9Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b9Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b9ButtonClavierAction(evt);
            }
        });
        Clavier.add(b9Button);

        b4Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b4Button.setText("4");
        b4Button.setFocusPainted(false);
        b4Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b4Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b4Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b4Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b4ButtonClavierAction(evt);
            }
        });
        Clavier.add(b4Button);

        b5Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b5Button.setText("5");
        b5Button.setFocusPainted(false);
        b5Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b5Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b5Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b5Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b5ButtonClavierAction(evt);
            }
        });
        Clavier.add(b5Button);

        b6Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b6Button.setText("6");
        b6Button.setFocusPainted(false);
        b6Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b6Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b6Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b6Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b6ButtonClavierAction(evt);
            }
        });
        Clavier.add(b6Button);

        b1Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b1Button.setText("1");
        b1Button.setFocusPainted(false);
        b1Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b1Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b1Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b1Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b1ButtonClavierAction(evt);
            }
        });
        Clavier.add(b1Button);

        b2Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b2Button.setText("2");
        b2Button.setFocusPainted(false);
        b2Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b2Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b2Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b2Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b2ButtonClavierAction(evt);
            }
        });
        Clavier.add(b2Button);

        b3Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b3Button.setText("3");
        b3Button.setFocusPainted(false);
        b3Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b3Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b3Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b3Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b3ButtonClavierAction(evt);
            }
        });
        Clavier.add(b3Button);

        b0Button.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        b0Button.setText("0");
        b0Button.setFocusPainted(false);
        b0Button.setMaximumSize(new java.awt.Dimension(40, 40));
        b0Button.setMinimumSize(new java.awt.Dimension(40, 40));
        b0Button.setPreferredSize(new java.awt.Dimension(40, 40));
        b0Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                b0ButtonClavierAction(evt);
            }
        });
        Clavier.add(b0Button);

        jPanel5.setFocusable(false);
        jPanel5.setMaximumSize(new java.awt.Dimension(40, 40));
        jPanel5.setMinimumSize(new java.awt.Dimension(40, 40));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 45, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );

        // jPanel5 is an empty filler that takes the middle cell of the last row, between 0 and the
        // comma.
        Clavier.add(jPanel5);

        bCommaButton.setFont(new java.awt.Font("DejaVu Sans", 1, 16)); // NOI18N
        bCommaButton.setText(",");
        bCommaButton.setFocusPainted(false);
        bCommaButton.setMaximumSize(new java.awt.Dimension(40, 40));
        bCommaButton.setMinimumSize(new java.awt.Dimension(40, 40));
        bCommaButton.setPreferredSize(new java.awt.Dimension(40, 40));
        bCommaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bCommaButtonClavierAction(evt);
            }
        });
        Clavier.add(bCommaButton);

        // Centre is placed in row 1 of jPanel1, and the footer in row 2.
        Centre.add(Clavier, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(Centre, gridBagConstraints);

        Footer.setFocusable(false);
        Footer.setMinimumSize(new java.awt.Dimension(600, 50));
        Footer.setPreferredSize(new java.awt.Dimension(640, 100));

        // The icon is loaded as a classpath resource, so the image must be packaged under images.
        continueButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Fdroite.gif"))); // NOI18N
        // Enabled later either by the constructor's testsToDo check or by any keypad handler.
        continueButton.setEnabled(false);
        continueButton.setFocusPainted(false);
        continueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                continueButtonActionPerformed(evt);
            }
        });
        // Lets Enter activate continue while it has focus; the constructor and animation() put the
        // focus there.
        continueButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                continueButtonKeyPressed(evt);
            }
        });

        CurrentLbl.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N

        continueLabel.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        continueLabel.setText("Continuer");

        javax.swing.GroupLayout FooterLayout = new javax.swing.GroupLayout(Footer);
        Footer.setLayout(FooterLayout);
        FooterLayout.setHorizontalGroup(
            FooterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(CurrentLbl, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 402, Short.MAX_VALUE)
                .addGroup(FooterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(continueButton)
                    .addComponent(continueLabel))
                .addGap(23, 23, 23))
        );
        FooterLayout.setVerticalGroup(
            FooterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(CurrentLbl, javax.swing.GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE)
                .addGap(56, 56, 56))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, FooterLayout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(continueLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(continueButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(21, 21, 21))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // The footer stretches across the full width of jPanel1.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Footer, gridBagConstraints);

        // jPanel2 holds the picture panel (about 105 x 99) at the left and the 530 px wide rule
        // label at the right.
        jPanel2.setPreferredSize(new java.awt.Dimension(640, 150));

        ruleLabel.setFont(new java.awt.Font("DejaVu Sans", 1, 14)); // NOI18N
        ruleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ruleLabel.setText("Consigne");
        ruleLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        ruleLabel.setPreferredSize(new java.awt.Dimension(640, 29));

        // mrCommaPanel1 has no children; its layout only reserves space. The image shown is set in
        // the constructor.
        javax.swing.GroupLayout mrCommaPanel1Layout = new javax.swing.GroupLayout(mrCommaPanel1);
        mrCommaPanel1.setLayout(mrCommaPanel1Layout);
        mrCommaPanel1Layout.setHorizontalGroup(
            mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 105, Short.MAX_VALUE)
        );
        mrCommaPanel1Layout.setVerticalGroup(
            mrCommaPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 99, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(mrCommaPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(535, Short.MAX_VALUE))
            .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                    .addContainerGap(110, Short.MAX_VALUE)
                    .addComponent(ruleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 530, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addComponent(mrCommaPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(51, 51, 51))
            .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addComponent(ruleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(51, Short.MAX_VALUE)))
        );

        jPanel1.add(jPanel2, new java.awt.GridBagConstraints());

        add(jPanel1, new java.awt.GridBagConstraints());
    }// </editor-fold>//GEN-END:initComponents

    //Clavier - 7 - On click behavior
    private void b7ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Appends the digit to the current answer, then enables clear and continue. Every keypad
        // handler follows this same pattern, and animation() depends on it to enable continue.
        answerTextPane.setText(answerTextPane.getText() + "7");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 8 - On click behavior
    private void b8ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Same append-and-enable pattern as the other keys.
        answerTextPane.setText(answerTextPane.getText() + "8");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 9 - On click behavior
    private void b9ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // The key animation() clicks for the multiplication item (3 x 3 = 9).
        answerTextPane.setText(answerTextPane.getText() + "9");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 4 - On click behavior
    private void b4ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Same append-and-enable pattern as the other keys.
        answerTextPane.setText(answerTextPane.getText() + "4");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 5 - On click behavior
    private void b5ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // The key animation() clicks for the subtraction item (8 - 3 = 5).
        answerTextPane.setText(answerTextPane.getText() + "5");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 6 - On click behavior
    private void b6ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // The key animation() clicks for the addition item (2 + 4 = 6).
        answerTextPane.setText(answerTextPane.getText() + "6");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 1 - On click behavior
    private void b1ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Same append-and-enable pattern as the other keys.
        answerTextPane.setText(answerTextPane.getText() + "1");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 2 - On click behavior
    private void b2ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Same append-and-enable pattern as the other keys.
        answerTextPane.setText(answerTextPane.getText() + "2");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 3 - On click behavior
    private void b3ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Same append-and-enable pattern as the other keys.
        answerTextPane.setText(answerTextPane.getText() + "3");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - 0 - On click behavior
    private void b0ButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Same append-and-enable pattern as the other keys.
        answerTextPane.setText(answerTextPane.getText() + "0");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Clavier - Virgule - On click behavior
    private void bCommaButtonClavierAction(java.awt.event.ActionEvent evt) {
        // Appends a comma as the decimal separator. Repeated presses append repeated commas,
        // because no count or position check is made here.
        answerTextPane.setText(answerTextPane.getText() + ",");
        clearButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    //Footer - Continue button - On click behavior
    private void continueButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The typed answer is not passed on. Only the shared objects, a true flag and the
        // operation are handed over, and each branch maps this class's OpType to the check panel's
        // constant of the same name.
        OpRulesCheckPanel adrcPanel = null;

        if (opType == OpType.Add) {
            adrcPanel = new OpRulesCheckPanel(mainFrame, languagePack, user, testsToDo, true,
                    OpRulesCheckPanel.OpType.Add);
        } else if (opType == OpType.Sub) {
            adrcPanel = new OpRulesCheckPanel(mainFrame, languagePack, user, testsToDo, true,
                    OpRulesCheckPanel.OpType.Sub);
        } else if (opType == OpType.Mult) {
            adrcPanel = new OpRulesCheckPanel(mainFrame, languagePack, user, testsToDo, true,
                    OpRulesCheckPanel.OpType.Mult);
        }
        // The main frame replaces this panel with the check panel.
        mainFrame.setPanel(adrcPanel);
    }

    //Affichage - Animation button - On click behavior
    private void animButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Runs synchronously on the event thread, so the window takes no other input until the
        // pointer reaches its target.
        animation();
    }

    //Footer - Continue button - Key pressed behavior
    private void continueButtonKeyPressed(java.awt.event.KeyEvent evt) {
        // Only Enter is handled. doClick does nothing while continue is disabled, so Enter cannot
        // skip a step the button does not allow yet.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            continueButton.doClick();
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel Affichage;
    private javax.swing.JPanel Centre;
    private javax.swing.JPanel Clavier;
    private javax.swing.JLabel CurrentLbl;
    private javax.swing.JPanel Footer;
    private javax.swing.JButton animButton;
    /**
     * Cleared at the start of animation() and otherwise only appended to by the keypad handlers.
     */
    private javax.swing.JTextPane answerTextPane;
    private javax.swing.JButton b0Button;
    private javax.swing.JButton b1Button;
    private javax.swing.JButton b2Button;
    private javax.swing.JButton b3Button;
    private javax.swing.JButton b4Button;
    private javax.swing.JButton b5Button;
    private javax.swing.JButton b6Button;
    private javax.swing.JButton b7Button;
    private javax.swing.JButton b8Button;
    private javax.swing.JButton b9Button;
    private javax.swing.JButton bCommaButton;
    private javax.swing.JButton clearButton;
    private javax.swing.JButton continueButton;
    private javax.swing.JLabel continueLabel;
    private javax.swing.JLabel itemLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    /**
     * The picture panel whose image the constructor sets.
     */
    private MrCommaPanel mrCommaPanel1;
    private javax.swing.JLabel ruleLabel;
    // End of variables declaration//GEN-END:variables
}
