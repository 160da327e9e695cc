/*
 * Draws a pie chart of correct, wrong and unanswered counts, with a coloured legend square and a
 * localized caption for each slice. setAnswers and setShowNotAns change what paintComponent draws.
 * PCPaint fills one slice and leaves its colour current, so the legend square painted right after
 * it gets the same colour. The height field scales pie, legend and font, and changeAspect halves
 * it to 50 and sets a white background.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;

public class PieChartPanel extends JPanel {

    private int correctAns;
    private int wrongAns;
    private int notAns;
    private boolean showNotAns;
    private LanguagePack languagePack;

    /**
     * Creates new form PieChartPanel
     */
    public PieChartPanel() {
        initComponents();

        //Temps de test******************************
        correctAns = 15;
        wrongAns = 10;
        notAns = 5;
        showNotAns = true;
        try {
            // If loading fails, the error is logged and languagePack stays null until
            // setLanguagePack supplies one; paintComponent needs it for the captions.
            languagePack = new LanguagePack("french");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(PieChartPanel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PieChartPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Only stores the counts; a repaint is needed to show them. Their sum must be positive,
     * because paintComponent divides by it.
     */
    public void setAnswers(int correctAns, int wrongAns, int notAns) {
        this.correctAns = correctAns;
        this.wrongAns = wrongAns;
        this.notAns = notAns;
    }

    public void setShowNotAns(boolean showNotAns) {
        this.showNotAns = showNotAns;
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Color c = g.getColor();
        // Slices are whole degrees. With counts 15, 10 and 5 the total is 30: correct spans
        // 360*15/30 = 180 degrees from 0, wrong spans 360*10/30 = 120 degrees from 180, and
        // unanswered takes the remaining 360 - 300 = 60. Taking the last slice as the remainder
        // absorbs truncation from the integer divisions.
        int val = 360 * correctAns / (correctAns + wrongAns + notAns);        //the size of the portion in angle value
        PCPaint(g, new Color(47, 194, 32), 0, val);
        g.fillRect(getWidth() / 2 + height / 10, getHeight() / 10 + height * 2 / 10, height / 20, height / 20);
        //wrong answers
        int val2 = 360 * wrongAns / (correctAns + wrongAns + notAns);        //the size of the portion in angle value
        PCPaint(g, new Color(160, 160, 160), val, val2);
        g.fillRect(getWidth() / 2 + height / 10, getHeight() / 10 + height * 4 / 10, height / 20, height / 20);
        //non-answered
        val += val2;
        // When hidden, the remaining arc is left unpainted and no third legend square or caption
        // is drawn.
        if (showNotAns) {
            PCPaint(g, new Color(192, 192, 192), val, (360 - val));
            g.fillRect(getWidth() / 2 + height / 10, getHeight() / 10 + height * 6 / 10, height / 20, height / 20);
        }
        g.setColor(c);
        //the titles
        g.setFont(new Font(g.getFont().getFontName(), g.getFont().getStyle(), height / 10));
        g.drawString(languagePack.getFbsPieGood(), getWidth() / 2 + height / 5, getHeight() / 10 + height * 25 / 100);
        g.drawString(languagePack.getFbsPieWrong(), getWidth() / 2 + height / 5, getHeight() / 10 + height * 45 / 100);
        if (showNotAns) {
            g.drawString(languagePack.getFbsPieNonAns(), getWidth() / 2 + height / 5, getHeight() / 10 + height * 65 / 100);
        }
    }

    /**
     * Fills an arc that starts at start degrees and sweeps angle degrees counter-clockwise, in a
     * square of height*9/10 pixels (90 by default) whose left edge is height pixels left of the
     * panel centre.
     */
    public void PCPaint(Graphics g, Color c, int start, int angle) {
        g.setColor(c);
        g.fillArc(getWidth() / 2 - height, getHeight() / 10, height - height / 10, height - height / 10, start, angle);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));
    }
    private int width = 160;
    private int height = 100;

    public void changeAspect() {
        width = 80;
        height = 50;
        this.setBackground(Color.WHITE);
    }

    public void setLanguagePack(LanguagePack languagePack) {
        this.languagePack = languagePack;
    }
}
