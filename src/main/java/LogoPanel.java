import java.awt.Color;
import java.awt.Graphics;

import javax.swing.ImageIcon;

/**
 * The logo panel of the software, shown above the form of the welcome panel.
 *
 */
public class LogoPanel extends javax.swing.JPanel {

	ImageIcon logo;

	/**
	 * Creates a LogoPanel.
	 */
	public LogoPanel() {
		setBackground(new Color(0, 74, 75));
		logo = new ImageIcon(getClass().getResource("images/logo.gif"));
	}

	/**
	 * Displays the panel
	 *
	 * @param g a graphic.
	 */
	@Override
	public void paintComponent(Graphics g) {

		super.paintComponent(g);
		// The logo is scaled to the panel's full height while keeping its aspect ratio, and
		// centred horizontally.
		float scale = ((float) logo.getIconWidth()) * (((float) getHeight()) / logo.getIconHeight());
		int largeur = (int) scale;
		g.drawImage(logo.getImage(), (getWidth() - largeur) / 2, 0, largeur, getHeight(), this);
	}
}
