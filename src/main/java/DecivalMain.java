import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Application launcher class, loads the panel. Main class of the project.
 */
public class DecivalMain {

    /**
     * Loads the MainFrame of the program.
     * Also loads the LanguagePack but loads with french only because there is no other language and no language
     * chooser at the beginning.
     * @param args argument given to the JVM, not used by the program
     */
    public static void main(String[] args) {

        // We try to get a LanguagePack of the French language (other languages are not supported so far)
        LanguagePack languagePack = null;
        // If the language pack cannot be loaded, a dialog is shown and the program exits with
        // status 1. MainFrame is therefore never built with a null pack.
        try {

            languagePack = new LanguagePack("french");

        } catch (FileNotFoundException ex) {

            // FileNotFoundException is a subclass of IOException, so this catch must stay first.
            // Both branches handle the failure the same way.
            Logger.getLogger(DecivalMain.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Unable to access the language files.\nThis program will now close.",
                    "Language fetching error", JOptionPane.ERROR_MESSAGE);
            System.exit(1);

        } catch (IOException ex) {

            Logger.getLogger(DecivalMain.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Unable to access the language files.\nThis program will now close.",
                    "Language fetching error", JOptionPane.ERROR_MESSAGE);
            System.exit(1);

        }

        // And if we got it, we create our main frame with the language
        JFrame mainFrame = new MainFrame(languagePack);
        mainFrame.setVisible(true);

    }

}
