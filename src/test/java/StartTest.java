/*
 * Starts the program through its main method on the event thread and checks the visible welcome
 * screen, then loads the French language pack and calls each of its text getters through
 * reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.lang.reflect.Method;

import org.junit.Test;

/**
 * The program starts on the welcome screen, with the title and every text from the language
 * files.
 */
public class StartTest {

    @Test
    public void mainOpensTheWelcomeScreenTitledFromTheLanguagePack() throws Exception {
        Ui.edt(() -> DecivalMain.main(new String[0]));
        MainFrame frame = null;
        // If more than one MainFrame is showing, the last one listed is kept.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof MainFrame && f.isShowing()) {
                frame = (MainFrame) f;
            }
        }
        assertNotNull(frame);
        assertEquals("DECIVAL", frame.getTitle());
        WelcomePanelMac welcome = (WelcomePanelMac) Ui.current(frame);
        assertTrue(((LogoPanel) Ui.get(welcome, "logoPanel1")).isShowing());
        assertTrue(((FooterPanel) Ui.get(welcome, "footerPanel1")).isShowing());
        assertEquals("Nom :", ((javax.swing.JLabel) Ui.get(welcome, "lastnameLabel")).getText());
        frame.dispose();
    }

    @Test
    public void everyTextOfThePackIsRead() throws Exception {
        LanguagePack pack = new LanguagePack("french");
        int texts = 0;
        // getMethods also lists inherited public methods, but only parameterless getters returning
        // String count, with getLanguageFolder left out, so exactly 422 texts must each come back
        // non-null.
        for (Method m : LanguagePack.class.getMethods()) {
            if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getReturnType() == String.class
                    && !m.getName().equals("getLanguageFolder")) {
                assertNotNull(m.getName(), m.invoke(pack));
                texts++;
            }
        }
        assertEquals(422, texts);
    }
}
