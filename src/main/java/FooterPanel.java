/*
 * Paints three logo images across the full panel height over a fixed orange-brown background: one
 * flush left, one centred and one flush right. Each logo keeps its aspect ratio by deriving its
 * width from the current panel height.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.ImageIcon;

/**
 * The footer panel of the software. It displays the logos of the Communauté
 * Française, CREM and UCL.
 *
 */
public class FooterPanel extends javax.swing.JPanel {

	/**
	 * Loaded once in the constructor from class-path resources and redrawn on every paint.
	 */
	ImageIcon communaute;
	ImageIcon crem;
	ImageIcon ucl;

	/**
	 * Creates a FooterPanel.
	 */
	public FooterPanel() {
		initComponents();
		communaute = new ImageIcon(getClass().getResource("images/logocomfran2.gif"));
		crem = new ImageIcon(getClass().getResource("images/logocrem.gif"));
		ucl = new ImageIcon(getClass().getResource("images/logouclblanc.gif"));

	}

	/**
	 * Displays the panel
	 *
	 * @param g a graphic.
	 */
	@Override
	public void paintComponent(Graphics g) {

		super.paintComponent(g);
		// Width is scaled by the same factor as height: a 200x50 icon in a 100-pixel-high panel is
		// drawn 400 pixels wide.
		float scale = ((float) communaute.getIconWidth()) * (((float) getHeight()) / communaute.getIconHeight());
		int largeur = (int) scale;
		g.drawImage(communaute.getImage(), 10, 0, largeur, getHeight(), this);
		scale = ((float) crem.getIconWidth()) * (((float) getHeight()) / crem.getIconHeight());
		largeur = (int) scale;
		// Centred horizontally: in a 700-wide panel a 400-wide logo starts at (700 - 400) / 2 =
		// 150.
		g.drawImage(crem.getImage(), (getWidth() - largeur) / 2, 0, largeur, getHeight(), this);
		scale = ((float) ucl.getIconWidth()) * (((float) getHeight()) / ucl.getIconHeight());
		largeur = (int) scale;
		// Right-aligned with a 10-pixel margin, mirroring the left logo's offset of 10.
		g.drawImage(ucl.getImage(), getWidth() - largeur - 10, 0, largeur, getHeight(), this);
	}

	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		setBackground(new Color(213, 146, 80));

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// With no child components, these gaps only set a 400x300 preferred size; the actual
		// height, and so the logo sizes, comes from the parent layout.
		layout.setHorizontalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 400, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 300, Short.MAX_VALUE)
		);
	}// </editor-fold>
}
