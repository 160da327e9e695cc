import java.awt.Graphics;

import javax.swing.ImageIcon;

/**
 * The panel showing Mr Comma, the character who guides the pupil. It displays one of the pictures
 * of images/, scaled to the size of the panel.
 *
 */
public class MrCommaPanel extends javax.swing.JPanel {

	ImageIcon image;

	/**
	 * Creates a MrCommaPanel. It shows nothing until an image is set.
	 */
	public MrCommaPanel() {
		setOpaque(false);
	}

	/**
	 * Sets the picture shown by the panel.
	 *
	 * @param name the file name of the picture in images/, such as "9.gif".
	 */
	public void setImage(String name) {
		image = new ImageIcon(getClass().getResource("images/" + name));
		repaint();
	}

	/**
	 * Displays the panel
	 *
	 * @param g a graphic.
	 */
	@Override
	public void paintComponent(Graphics g) {

		super.paintComponent(g);
		if (image == null) {
			return;
		}
		// The picture is scaled to fit the panel while keeping its aspect ratio, and centred.
		float scale = Math.min(((float) getWidth()) / image.getIconWidth(), ((float) getHeight()) / image.getIconHeight());
		int largeur = (int) (image.getIconWidth() * scale);
		int hauteur = (int) (image.getIconHeight() * scale);
		g.drawImage(image.getImage(), (getWidth() - largeur) / 2, (getHeight() - hauteur) / 2, largeur, hauteur, this);
	}
}
