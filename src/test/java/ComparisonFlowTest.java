/*
 * Drives the comparison part of the program through its panels with JUnit, each test starting from
 * a fresh user and MainFrame from Ui and disposing the frame afterwards. A test shows a panel with
 * Ui.show, clicks its buttons by field name and then checks the panel that Ui.current reports on
 * the frame. Each assertion follows one step of the pupil's path: choice summary, test
 * introduction, rule, rule check, the five comparison pages and the end of the test. testsToDo
 * selects comparison and subtraction, which is why the summary lists exactly those two and the
 * introduction after comparison names subtraction.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * From the choice summary through the comparison rule and the five pages of
 * the comparison test to the end of the test.
 */
public class ComparisonFlowTest {

    private MainFrame frame;
    private User user;
    /**
     * Flags by test position; the assertions show index 0 as comparison and index 2 as
     * subtraction, the two tests set here.
     */
    private boolean[] testsToDo = {true, false, true, false};

    @Before
    public void start() throws Exception {
        user = Ui.user();
        frame = Ui.frame(user);
    }

    @After
    public void stop() {
        frame.dispose();
    }

    /**
     * Casts what Ui.get returns for the name to JLabel, so a name that is not a label fails with
     * ClassCastException.
     */
    private String text(JPanel panel, String label) throws Exception {
        return ((JLabel) Ui.get(panel, label)).getText();
    }

    /** Answers the pairs of a rule check: the right box, or one beside it. */
    private void answerCheck(JPanel rules, boolean right) throws Exception {
        ComparisonItem[] items = Ui.get(rules, "items");
        JTextPane[][] boxes = Ui.get(rules, "boxes");
        // Each row's expected answer is a box number from 1 to 3, so col is its 0-based column; a
        // wrong answer takes the next column round, e.g. expected 3 gives col 2 and the wrong box
        // (2 + 1) % 3 = 0.
        for (int row = 0; row < items.length; row++) {
            int col = items[row].getExpAnsInt() - 1;
            Ui.clickBox(boxes[row][right ? col : (col + 1) % 3]);
        }
        // Continue starts disabled on a fresh check (asserted in
        // theRuleCheckedRightLeadsToPageOneOfANewTest), so it is clicked only after every row has
        // a box.
        Ui.click(rules, "continueButton");
    }

    @Test
    public void summaryGreetsAndListsThenTheNextTestNotDoneIsIntroduced() throws Exception {
        ChoiceSummaryPanel summary = Ui.show(frame, new ChoiceSummaryPanel(frame, Ui.pack(), user, testsToDo));
        String choice = text(summary, "choiceLabel");
        // The greeting uses the first name of the Ui.user() pupil, and the two list items must
        // appear in this order, closing the list.
        assertTrue(choice, choice.startsWith("<html>Bonjour Jean."));
        assertTrue(choice, choice.contains("<li>la comparaison de nombres décimaux</li><li>la soustraction de nombres décimaux</li></ul>"));
        assertTrue(choice.contains("les tests suivants"));
        Ui.click(summary, "continueButton");
        assertTrue(text(Ui.current(frame), "headerLabel").contains("comparaison"));

        // Once a comparison test is set on the user, the next introduction moves on to
        // subtraction, the next flag set, and its continue leads to the operation rules.
        user.setCompTest(new ComparisonTest());
        StartOfTestPanel next = Ui.show(frame, new StartOfTestPanel(frame, Ui.pack(), user, testsToDo));
        assertTrue(text(next, "headerLabel").contains("soustraction"));
        Ui.click(next, "continueButton");
        assertTrue(Ui.current(frame) instanceof OpRulesPanel);
    }

    @Test
    public void theRuleCheckedRightLeadsToPageOneOfANewTest() throws Exception {
        StartOfTestPanel intro = Ui.show(frame, new StartOfTestPanel(frame, Ui.pack(), user, testsToDo));
        Ui.click(intro, "continueButton");
        JPanel rule = Ui.current(frame);
        assertTrue(text(rule, "ruleLabel").contains("plus grand des deux nombres"));
        Ui.click(rule, "continueButton");
        JPanel check = Ui.current(frame);
        // The check's continue button is disabled until its rows are answered.
        assertFalse(((javax.swing.JButton) Ui.get(check, "continueButton")).isEnabled());
        answerCheck(check, true);
        JPanel ok = Ui.current(frame);
        assertTrue(text(ok, "ruleLabel").contains("Bravo"));
        Ui.click(ok, "continueButton");
        CompTestPanel page = (CompTestPanel) Ui.current(frame);
        // A right check starts a new ComparisonTest on page 1 with no answers yet.
        assertEquals(1, (int) Ui.get(page, "pgNbr"));
        assertEquals(0, ((ComparisonTest) Ui.get(page, "compTest")).getNbrAns());
    }

    @Test
    public void twoWrongChecksCallTheTeacherWhoseContinueGoesBackToTheRule() throws Exception {
        CompRulesPanel rule = Ui.show(frame, new CompRulesPanel(frame, Ui.pack(), user, testsToDo));
        Ui.click(rule, "continueButton");
        JPanel check = Ui.current(frame);
        // A first wrong check keeps the same panel, shows a correction and colours the expected
        // box of each row green, as checked on row 0; its continue then opens a second check that
        // says to try again.
        answerCheck(check, false);
        assertSame(check, Ui.current(frame));
        assertTrue(text(check, "ruleLabel").contains("trompé"));
        ComparisonItem[] items = Ui.get(check, "items");
        JTextPane[][] boxes = Ui.get(check, "boxes");
        assertEquals(java.awt.Color.GREEN, boxes[0][items[0].getExpAnsInt() - 1].getBackground());
        Ui.click(check, "continueButton");
        JPanel second = Ui.current(frame);
        assertTrue(text(second, "ruleLabel").contains("Essaie encore"));
        answerCheck(second, false);
        // A second wrong check brings the call-the-teacher panel, whose continue returns to the
        // rule text rather than to a check.
        CompRulesCallProfPanel callProf = (CompRulesCallProfPanel) Ui.current(frame);
        Ui.click(callProf, "continueButton");
        assertTrue(text(Ui.current(frame), "ruleLabel").contains("plus grand des deux nombres"));
    }

    /** Clicks the right box of every row of a page. */
    private void answerPage(JPanel page, ComparisonTest test, int pgNbr) throws Exception {
        // Pages 1 to 4 have ten rows and page 5 nine, for 4 × 10 + 9 = 49 items; the row's item is
        // (pgNbr - 1) * 10 + row, e.g. page 5 row 8 is item 48.
        for (int row = 0; row < (pgNbr == 5 ? 9 : 10); row++) {
            int col = test.getItem((pgNbr - 1) * 10 + row).getExpAnsInt() - 1;
            // Boxes are numbered row by row, three per row from 1, so row 2's box with col 1 is
            // jTextPane 3 * 2 + 1 + 1 = 8.
            Ui.clickBox(Ui.get(page, "jTextPane" + (3 * row + col + 1)));
        }
    }

    @Test
    public void theFivePagesStoreTheTestOnTheUser() throws Exception {
        ComparisonTest test = new ComparisonTest();
        JPanel page = Ui.show(frame, new CompTestPanel(frame, Ui.pack(), user, testsToDo, test, 1));
        // An unanswered page warns, and "Compléter" keeps the pupil on it.
        Thread dialogs = Ui.answer(Ui.button("Compléter"));
        Ui.click(page, "continueButton");
        Ui.done(dialogs);
        assertSame(page, Ui.current(frame));
        // The page is re-read from the frame after each continue, so the loop follows the frame
        // from page 1 to page 4.
        for (int pgNbr = 1; pgNbr <= 4; pgNbr++) {
            answerPage(page, test, pgNbr);
            Ui.click(page, "continueButton");
            page = Ui.current(frame);
        }
        assertTrue(page instanceof CompTestPanelLast);
        answerPage(page, test, 5);
        // The user holds no comparison test until the last page is confirmed with "Terminer le
        // test"; only then is this same test object stored.
        assertNull(user.getCompTest());
        dialogs = Ui.answer(Ui.button("Terminer le test"));
        Ui.click(page, "continueButton");
        Ui.done(dialogs);
        assertSame(test, user.getCompTest());
        // All 49 items were answered on their expected box, so all 49 count as correct.
        assertEquals(49, test.getNbrCorrectAns());
        assertTrue(Ui.current(frame) instanceof EndOfTestPanel);
    }

    @Test
    public void endOfTestStopsOrGoesOnAndTheLastOneOpensTheFeedback() throws Exception {
        user.setCompTest(new ComparisonTest());
        EndOfTestPanel end = Ui.show(frame, new EndOfTestPanel(frame, Ui.pack(), user, testsToDo));
        // Continue leads to the introduction of the next flagged test, subtraction; stop goes
        // straight to the feedback, as does continueButton1 of the end-of-last-test panel.
        assertTrue(text(end, "testEndedLabel").contains("terminé le test de comparaison"));
        Ui.click(end, "continueButton");
        assertTrue(text(Ui.current(frame), "headerLabel").contains("soustraction"));
        end = Ui.show(frame, new EndOfTestPanel(frame, Ui.pack(), user, testsToDo));
        Ui.click(end, "stopButton");
        assertTrue(Ui.current(frame) instanceof FeedbackPanel);
        EndOfLastTestPanel last = Ui.show(frame, new EndOfLastTestPanel(frame, Ui.pack(), user, testsToDo));
        assertTrue(text(last, "testEndedLabel").contains("tous les tests"));
        Ui.click(last, "continueButton1");
        assertTrue(Ui.current(frame) instanceof FeedbackPanel);
    }
}
