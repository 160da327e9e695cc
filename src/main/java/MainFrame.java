import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The main window of our software. It loads one of the panels of the software
 * into its content panel, it allows to change the background color of the
 * panel to correspond to the topic of operations and also handles the
 * closing of the window (hitting the close cross).
 *
 */
public class MainFrame extends javax.swing.JFrame {

	private LanguagePack languagePack;
	private JPanel currentPanel;
	private User user;
	private final boolean MAC_VERSION = true;

	/**
	 * Creates a MainFrame, with its default content panel. This panel is the
	 * welcome panel, where the user chooses its name.
	 *
	 * @param languagePack A languagePack object carrying our language data (for
	 * multiple languages support).
	 */
	public MainFrame(LanguagePack languagePack) {
		this.languagePack = languagePack;
		initComponents();
		setLocationRelativeTo(null);

		setTitle(languagePack.getSoftwareTitle());
		getContentPane().setBackground(new java.awt.Color(0, 74, 75));

		ImageIcon icon = new ImageIcon(getClass().getResource("images/ico.gif"));
		setIconImage(icon.getImage());

		// The welcome panel is always WelcomePanelMac, whatever the platform.
		JPanel welcomePanel = new WelcomePanelMac(languagePack, this);
		currentPanel = welcomePanel;
		add(welcomePanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Allows to change the content panel of the main frame. This is done using
	 * a full-window GridBag layout.
	 *
	 * @param panel The JPanel that will be displayed in the main frame.
	 */
	public void setPanel(JPanel panel) {
		// Panels other than the two welcome panels keep the background last set by changeColor.
		// Welcome panels reset it to the default teal.
		remove(currentPanel);
		if (panel instanceof WelcomePanel || panel instanceof WelcomePanelMac) {
			getContentPane().setBackground(new java.awt.Color(0, 74, 75));
		}
		// A GridBag cell with zero weights keeps the panel at its preferred size, centred in the
		// window. setPanelBL instead stretches the panel to fill the window.
		setLayout(new GridBagLayout());
		add(panel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		currentPanel = panel;
		validate();
		// paintAll repaints at once rather than waiting for a queued repaint.
		paintAll(getGraphics());
	}

	/**
	 * Allows to change the content panel of the main frame. This is done using
	 * a BorderLayout.
	 *
	 * @param panel The JPanel that will be displayed in the main frame.
	 */
	public void setPanelBL(JPanel panel) {
		remove(currentPanel);
		if (panel instanceof WelcomePanel || panel instanceof WelcomePanelMac) {
			getContentPane().setBackground(new java.awt.Color(0, 74, 75));
		}
		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
		currentPanel = panel;
		validate();
		paintAll(getGraphics());
	}

	/**
	 * Allows to change the color in the correct parts of the main frame.
	 *
	 * @param c The new color.
	 */
	public void changeColor(Color c) {
		setBackground(c);
		getContentPane().setBackground(c);
		validate();
		paintAll(getGraphics());
	}

	/**
	 * Allows to define the current user. This is necessary only to maintain the
	 * information that the user is defined or not (user == null?).
	 *
	 * @param user the User object that holds the public information of the
	 * user.
	 */
	public void setUser(User user) {
		// Only the null-or-not state matters here: it decides whether the closing dialog offers
		// the feedback option.
		this.user = user;
	}

	private void initComponents() {

		// Closing the window does nothing by itself. formWindowClosing decides whether to exit,
		// return to the welcome panel or show feedback.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setBackground(new java.awt.Color(0, 74, 75));
		setForeground(new java.awt.Color(0, 74, 75));
		// Leaves room around the 700x550 panels that are placed in the frame.
		setMinimumSize(new java.awt.Dimension(720, 570));
		addWindowListener(new java.awt.event.WindowAdapter() {

			@Override
			public void windowClosing(java.awt.event.WindowEvent evt) {
				formWindowClosing(evt);
			}
		});
		getContentPane().setLayout(new GridBagLayout());
		pack();
	}

	private void formWindowClosing(WindowEvent evt) {
		ImageIcon icon = new ImageIcon(getClass().getResource("images/5little.gif"));
		String[] options = null;
		// The fourth option, feedback, is offered only when a user is set and has at least one
		// test. Without a test, FeedbackPanel would have nothing to show beyond the summary.
		if (user != null && (user.getAddTest() != null ||
				user.getCompTest() != null ||
				user.getMultTest() != null ||
				user.getSubTest() != null)) {
			options = new String[4];
			options[3] = languagePack.getClosingConfirmationOpt4();
		} else {
			options = new String[3];
		}
		options[0] = languagePack.getClosingConfirmationOpt1();
		options[1] = languagePack.getClosingConfirmationOpt2();
		options[2] = languagePack.getClosingConfirmationOpt3();
		int choice = JOptionPane.showOptionDialog(MainFrame.this, languagePack.getClosingConfirmationText(), languagePack.getSoftwareTitle(), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, icon, options, null);
		// The choice is the index of the button pressed. 0 exits, 2 returns to the welcome panel
		// keeping the user, and 3 opens feedback. Choice 1, or closing the dialog (-1), leaves the
		// window as it is.
		if (choice == JOptionPane.YES_OPTION) {
			System.exit(0);
		} else if (choice == 2) {
			JPanel welcomePanel = new WelcomePanelMac(languagePack, this, user);
			setPanel(welcomePanel);
		} else if (choice == 3) {
			FeedbackPanel fbPanel = new FeedbackPanel(this, languagePack, user);
			// The feedback panel is shown through BorderLayout here, but
			// terminateButtonActionPerformed and the other panel switches use the GridBag variant.
			setPanelBL(fbPanel);
		}
	}
}
