/*
 * Shows a fixed-size message panel for addition, subtraction or multiplication, chosen by opType:
 * two centered texts and a continue hint from the language pack, a picture panel, and a continue
 * button. The constructor builds the components, then fills the texts, then queues a focus request
 * for the button. Clicking the button, or pressing Enter while it has focus, builds a new
 * OpRulesPanel for the same operation with the same frame, language pack, user and testsToDo, and
 * passes it to mainFrame.setPanel.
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

public class OpRulesCallProfPanel extends JPanel
{
	private JLabel callProfLabel;
	private JButton continueButton;
	private JLabel continueLabel;
	private MrCommaPanel mrCommaPanel1;
	private JLabel ruleWrongLabel;
	private MainFrame mainFrame;
	private LanguagePack languagePack;
	private User user;
	/**
	 * Not read here; only handed on to the next OpRulesPanel.
	 */
	private boolean[] testsToDo;
	/**
	 * Selects both the language-pack texts and which OpRulesPanel.OpType the continue button maps
	 * to.
	 */
	private OpType opType;
	
	
	/**
	 * Separate from OpRulesPanel.OpType; continueButtonActionPerformed maps each constant to the
	 * one of the same name.
	 */
	public static enum OpType {Add, Sub, Mult};
	
	public OpRulesCallProfPanel(MainFrame mainFrame, LanguagePack languagePack,
			User user, boolean[] testsToDo, OpType opType)
	{
		// Must come first, because setImage and fetchLanguage dereference components created here
		// and would throw NullPointerException on null fields.
		initComponents();
		
		this.mainFrame = mainFrame;
		this.languagePack = languagePack;
		this.user = user;
		this.testsToDo = testsToDo;
		this.opType = opType;
		
		mrCommaPanel1.setImage("9.gif");
		
		fetchLanguage();
		
		// The focus request is queued on the event dispatch thread so it runs after the current
		// event, once the caller has had the chance to add this panel.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				continueButton.requestFocusInWindow();
			}


		});
	}
	
	/**
	 * Retrieve text in the chosen language 
	 */
	private void fetchLanguage()
	{
		// Each text is wrapped in html tags so the JLabel renders it as HTML, wrapping long text
		// and centering it. If opType matches no branch, the labels keep the placeholder text set
		// in initComponents.
		if(opType == OpType.Add)
		{
			ruleWrongLabel.setText("<html><center>" + languagePack.getAdrRuleWrong() + "</center></html>");
			callProfLabel.setText("<html><center>" + languagePack.getAdrCallProf() + "</center></html>");
			continueLabel.setText("<html>" + languagePack.getAdrBackToRule() + "</html>");
			continueButton.setToolTipText(languagePack.getAdrCont());
		}
		else if(opType == OpType.Sub)
		{
			ruleWrongLabel.setText("<html><center>" + languagePack.getSubRuleWrong() + "</center></html>");
			callProfLabel.setText("<html><center>" + languagePack.getSubCallProf() + "</center></html>");
			continueLabel.setText("<html>" + languagePack.getSubBackToRule() + "</html>");
			continueButton.setToolTipText(languagePack.getSubCont());			
		}
		else if(opType == OpType.Mult)
		{
			ruleWrongLabel.setText("<html><center>" + languagePack.getMultRuleWrong() + "</center></html>");
			callProfLabel.setText("<html><center>" + languagePack.getMultCallProf() + "</center></html>");
			continueLabel.setText("<html>" + languagePack.getMultBackToRule() + "</html>");
			continueButton.setToolTipText(languagePack.getMultCont());	
		}
	}
	
	@SuppressWarnings("serial")
	private void initComponents()
	{
		ruleWrongLabel = new JLabel();
		callProfLabel = new JLabel();
		mrCommaPanel1 = new MrCommaPanel();
		continueButton = new JButton();
		continueLabel = new JLabel();

		// Minimum and maximum are both 700 x 550, so layouts that honor them keep the panel at
		// that size.
		setMaximumSize(new Dimension(700, 550));
		setMinimumSize(new Dimension(700, 550));

		ruleWrongLabel.setFont(new Font("Arial", Font.BOLD, 18));
		ruleWrongLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// Placeholder text, replaced by fetchLanguage.
		ruleWrongLabel.setText("jLabel1");

		callProfLabel.setFont(new Font("Arial", Font.BOLD, 18));
		callProfLabel.setHorizontalAlignment(SwingConstants.CENTER);
		callProfLabel.setText("jLabel1");

		// The picture panel gets an empty layout of 179 by 199 gaps, which sets the preferred size
		// the outer layout reserves for it.
		GroupLayout mrCommaPanel1Layout = new GroupLayout(mrCommaPanel1);
		mrCommaPanel1.setLayout(mrCommaPanel1Layout);
		mrCommaPanel1Layout.setHorizontalGroup(
				mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 179, Short.MAX_VALUE)
				);
		mrCommaPanel1Layout.setVerticalGroup(
				mrCommaPanel1Layout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 199, Short.MAX_VALUE)
				);

		// The icon is loaded as the classpath resource /images/Fdroite.gif.
		continueButton.setIcon(new ImageIcon(getClass().getResource("/images/Fdroite.gif")));
		continueButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				continueButtonActionPerformed(evt);
			}


		});
		continueButton.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent evt)
			{
				continueButtonKeyPressed(evt);
			}


		});

		continueLabel.setFont(new Font("Arial", Font.BOLD, 14));
		continueLabel.setText("Continuer");

		// Horizontally, the continue label and 73-pixel button sit at the right after a gap of at
		// least 615; the message labels span between 52- and 55-pixel margins; the picture sits
		// between 259- and 262-pixel gaps. Vertically, the parts stack top to bottom, and the
		// first label takes any extra height.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap(615, Short.MAX_VALUE)
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addComponent(continueLabel)
								.addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
								.addContainerGap())
								.addGroup(layout.createSequentialGroup()
										.addGap(52, 52, 52)
										.addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
												.addComponent(callProfLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(ruleWrongLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 593, Short.MAX_VALUE))
												.addContainerGap(55, Short.MAX_VALUE))
												.addGroup(layout.createSequentialGroup()
														.addGap(259, 259, 259)
														.addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addContainerGap(262, Short.MAX_VALUE))
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addGap(26, 26, 26)
						.addComponent(ruleWrongLabel, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(callProfLabel, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(mrCommaPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(34, 34, 34)
						.addComponent(continueLabel)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(continueButton, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
						.addGap(20, 20, 20))
				);
	}

	/**
	 * Each OpType constant maps to the OpRulesPanel.OpType of the same name, so the next panel
	 * shows the rules for the same operation.
	 */
	private void continueButtonActionPerformed(ActionEvent evt)
	{
		OpRulesPanel adrPanel = null;
		if(opType == OpType.Add)
			adrPanel = new OpRulesPanel(mainFrame, languagePack, user, testsToDo, OpRulesPanel.OpType.Add);
		else if(opType == OpType.Sub)
			adrPanel = new OpRulesPanel(mainFrame, languagePack, user, testsToDo, OpRulesPanel.OpType.Sub);
		else if(opType == OpType.Mult)
			adrPanel = new OpRulesPanel(mainFrame, languagePack, user, testsToDo, OpRulesPanel.OpType.Mult);
		mainFrame.setPanel(adrPanel);	
	}


	/**
	 * Enter triggers doClick, which fires the action listener, so the keyboard and the mouse take
	 * the same path.
	 */
	private void continueButtonKeyPressed(KeyEvent evt)
	{
		if(evt.getKeyCode() == KeyEvent.VK_ENTER)
			continueButton.doClick();
	}
}
