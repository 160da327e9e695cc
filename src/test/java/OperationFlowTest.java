/*
 * Drives the operation panels with JUnit, each test starting from a fresh user and MainFrame
 * disposed afterwards. Answers are typed by clicking the on-screen keypad buttons one character at
 * a time, or by sending key events to the answer pane. The tests follow a rule check to the test
 * or to the teacher, an addition test answered item by item with back and clear, an early stop on
 * too many whole answers, and an item left empty before the feedback is built.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The rule check of an operation and the operation test, item by item.
 */
public class OperationFlowTest {

    private MainFrame frame;
    private User user;
    /**
     * Comparison is off and the three operations are on.
     */
    private boolean[] testsToDo = {false, true, true, true};

    @Before
    public void start() throws Exception {
        user = Ui.user();
        frame = Ui.frame(user);
    }

    @After
    public void stop() {
        frame.dispose();
    }

    /** Types an answer on the on-screen keypad. */
    private void type(JPanel panel, String answer) throws Exception {
        for (char c : answer.toCharArray()) {
            // A comma maps to bCommaButton and a digit to its own button, e.g. "0,7" clicks
            // b0Button, bCommaButton and b7Button.
            Ui.click(panel, c == ',' ? "bCommaButton" : "b" + c + "Button");
        }
    }

    private boolean enabled(JPanel panel, String button) throws Exception {
        return ((JButton) Ui.get(panel, button)).isEnabled();
    }

    @Test
    public void aRightCheckLeadsToTheTestAndTwoWrongOnesCallTheTeacher() throws Exception {
        JPanel check = Ui.show(frame, new OpRulesCheckPanel(frame, Ui.pack(), user, testsToDo, true, OpRulesCheckPanel.OpType.Mult));
        // The right product n1 × n2 is typed as a whole number.
        type(check, "" + ((int) Ui.get(check, "n1") * (int) Ui.get(check, "n2")));
        Ui.click(check, "continueButton");
        JPanel ok = Ui.current(frame);
        assertTrue(ok instanceof OpRulesOKPanel);
        Ui.click(ok, "continueButton");
        assertTrue(Ui.get(Ui.current(frame), "test") instanceof MultiplicationTest);

        check = Ui.show(frame, new OpRulesCheckPanel(frame, Ui.pack(), user, testsToDo, true, OpRulesCheckPanel.OpType.Add));
        type(check, "0");
        Ui.click(check, "continueButton");
        assertSame(check, Ui.current(frame));
        // After a wrong first answer the panel stays and its answer pane shows the correct sum;
        // continue then opens a second check with firstTime false, and a second wrong answer calls
        // the teacher.
        assertEquals("" + ((int) Ui.get(check, "n1") + (int) Ui.get(check, "n2")), ((JTextPane) Ui.get(check, "answerTextPane")).getText());
        Ui.click(check, "continueButton");
        JPanel second = Ui.current(frame);
        assertFalse((boolean) Ui.get(second, "firstTime"));
        type(second, "0");
        Ui.click(second, "continueButton");
        assertTrue(Ui.current(frame) instanceof OpRulesCallProfPanel);
    }

    @Test
    public void anAdditionTestIsAnsweredItemByItemAndStoredOnTheUser() throws Exception {
        AdditionTest test = new AdditionTest();
        JPanel item = Ui.show(frame, new OpTestPanel(frame, Ui.pack(), user, testsToDo, test, 1));
        // Clear takes back the last character; the keyboard types as the keypad does.
        type(item, "5");
        // Clear takes back the only character, leaving the pane empty and continue disabled.
        Ui.click(item, "clearButton");
        assertFalse(enabled(item, "continueButton"));
        JTextPane pane = Ui.get(item, "answerTextPane");
        // The expected answer is sent as KEY_TYPED events with '.' for ','; the pane must still
        // show it with a comma.
        for (char c : test.getItem(0).getExpAns().replace(',', '.').toCharArray()) {
            Ui.edt(() -> pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c)));
        }
        assertEquals(test.getItem(0).getExpAns(), pane.getText());
        Ui.click(item, "continueButton");
        // Back shows the answer given before.
        Ui.click(Ui.current(frame), "backButton");
        assertEquals(test.getItem(0).getExpAns(), ((JTextPane) Ui.get(Ui.current(frame), "answerTextPane")).getText());
        Ui.click(Ui.current(frame), "continueButton");
        // Item 1 is done; each later item shows itemNbr i + 1 and is answered right, so all 28
        // count.
        for (int i = 1; i < test.getNbrItems(); i++) {
            item = Ui.current(frame);
            assertEquals(i + 1, (int) Ui.get(item, "itemNbr"));
            type(item, test.getItem(i).getExpAns());
            Ui.click(item, "continueButton");
        }
        assertSame(test, user.getAddTest());
        assertEquals(28, test.getNbrCorrectAns());
        assertTrue(Ui.current(frame) instanceof EndOfTestPanel);
    }

    @Test
    public void tooManyWholeNumbersStopTheTestWithTheMultiplicationMessage() throws Exception {
        MultiplicationTest test = new MultiplicationTest();
        Ui.show(frame, new OpTestPanel(frame, Ui.pack(), user, testsToDo, test, 1));
        // Ten whole answers "7": the test reaches the user only with the tenth, which ends it
        // early after 10 answers.
        for (int i = 0; i < 10; i++) {
            assertNull(user.getMultTest());
            JPanel item = Ui.current(frame);
            type(item, "7");
            Ui.click(item, "continueButton");
        }
        assertSame(test, user.getMultTest());
        assertEquals(10, test.getNbrAns());
        assertTrue(Ui.current(frame) instanceof EndOfLastTestPanel);
        String feedback = test.getTextFeedback(Ui.pack());
        assertTrue(feedback, feedback.contains(Ui.pack().getMtfFB1a()));
        // The feedback carries the multiplication stop message and not subtraction's.
        assertFalse(feedback.contains(Ui.pack().getSbfFB1b()));
    }

    @Test
    public void backOnAnEmptyItemLeavesItUnansweredAndTheFeedbackBuilds() throws Exception {
        SubstractionTest test = new SubstractionTest();
        JPanel item = Ui.show(frame, new OpTestPanel(frame, Ui.pack(), user, new boolean[] {false, false, true, false}, test, 1));
        type(item, test.getItem(0).getExpAns());
        Ui.click(item, "continueButton");
        // Going back from the second item before typing leaves that item unanswered.
        Ui.click(Ui.current(frame), "backButton");
        assertFalse(test.getItem(1).isAnswered());
        Ui.click(Ui.current(frame), "continueButton");
        item = Ui.current(frame);
        // An empty answer disables both continue and clear, so the click that follows is expected
        // to leave the same item shown, and the loop answers from index 1 on.
        assertFalse(enabled(item, "continueButton"));
        assertFalse(enabled(item, "clearButton"));
        Ui.click(item, "continueButton");
        for (int i = 1; i < test.getNbrItems(); i++) {
            item = Ui.current(frame);
            type(item, test.getItem(i).getExpAns());
            Ui.click(item, "continueButton");
        }
        assertSame(test, user.getSubTest());
        // Building and showing the feedback with one item left unanswered must not throw.
        FeedbackPanel feedback = new FeedbackPanel(frame, Ui.pack(), user);
        Ui.show(frame, feedback);
    }
}
