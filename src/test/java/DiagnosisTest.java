/*
 * Checks the scoring rules without any window, by answering items directly and reading what the
 * test objects derive from the answers. Profile checks give every comparison item an answer chosen
 * from its type and expected box, and compare the resulting description with the LanguagePack
 * text. Operation checks cover how an answer string is matched, the error codes of the addition
 * coding array, the thresholds that end a test early, and the feedback text built from right and
 * wrong answers, including singular and plural in the summary label.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.ToIntFunction;

import org.junit.Test;

/**
 * The rules behind the diagnosis: the comparison profiles, the check of an operation's
 * answer, the error codes, the early stops and the choice of the feedback texts.
 */
public class DiagnosisTest {

    /** The box of the longer number, or the right one when both have the same length. */
    private static int longer(ComparisonItem item) {
        // d compares the numbers' string lengths, commas included: nb1 "0,25" against nb2 "0,3"
        // gives d = 1 and box 1, the reverse gives box 3, and equal lengths fall back to the
        // expected box.
        int d = item.getNb1().length() - item.getNb2().length();
        return d > 0 ? 1 : d < 0 ? 3 : item.getExpAnsInt();
    }

    private static String profile(ToIntFunction<ComparisonItem> answer) throws Exception {
        ComparisonTest test = new ComparisonTest();
        // Every item is answered, so the profile depends only on the function passed in.
        for (int i = 0; i < test.getNbrItems(); i++) {
            test.getItem(i).answer(answer.applyAsInt(test.getItem(i)));
        }
        return test.getProfileDesc(Ui.pack());
    }

    @Test
    public void theComparisonProfileIsTheFirstThatFits() throws Exception {
        LanguagePack pack = Ui.pack();
        // Each answer pattern is built to produce the profile asserted beside it; here items of
        // types 2, 3 and 4 are answered 0 and all others on their expected box.
        assertEquals(pack.getCpfTooNot(), profile(item -> item.getType() == 2 || item.getType() == 3 || item.getType() == 4 ? 0 : item.getExpAnsInt()));
        // expAns % 3 + 1 always gives another box (1 → 2, 2 → 3, 3 → 1), so here exactly the type
        // 0 items are wrong.
        assertEquals(pack.getCpfRuleNU(), profile(item -> item.getType() == 0 ? item.getExpAnsInt() % 3 + 1 : item.getExpAnsInt()));
        // Type 3 items are right and every other item goes to the longer number's box.
        assertEquals(pack.getCpfNatural(), profile(item -> item.getType() == 3 ? item.getExpAnsInt() : longer(item)));
        assertEquals(pack.getCpfLength(), profile(DiagnosisTest::longer));
        assertEquals(pack.getCpfExpert(), profile(ComparisonItem::getExpAnsInt));
        int[] wrong = new int[7];
        // wrong counts the answers per type, so only the first item of each type from 1 to 6 is
        // answered wrong; its seven slots cover types 0 to 6.
        assertEquals(pack.getCpfExpertErr(), profile(item -> item.getType() > 0 && wrong[item.getType()]++ < 1 ? item.getExpAnsInt() % 3 + 1 : item.getExpAnsInt()));
        // Types 5 and above follow length and the rest are right.
        assertEquals(pack.getCpfNearExpert(), profile(item -> item.getType() >= 5 ? longer(item) : item.getExpAnsInt()));
        // Type 0 items are right and all others answer box 2.
        assertEquals(pack.getCpfOther(), profile(item -> item.getType() == 0 ? item.getExpAnsInt() : 2));
    }

    private static boolean correct(String expected, String given) {
        OpItem item = new OpItem();
        item.setExpAns(expected);
        // Returns what OpItem.answer reports for the given string against the expected one set
        // just before.
        return item.answer(given);
    }

    @Test
    public void anOperationsAnswerIsRightWithTrailingZerosOrAWholeNumber() {
        // Trailing zeros after the comma are accepted and a whole number matches an expected value
        // ending in ",0"; a missing leading zero, a shifted digit, a second comma and null are
        // each rejected.
        assertTrue(correct("0,7", "0,7"));
        assertTrue(correct("0,7", "0,70"));
        assertTrue(correct("0,7", "0,700"));
        assertTrue(correct("0,15", "0,1500"));
        assertTrue(correct("1,0", "1"));
        assertTrue(correct("12,0", "12"));
        assertTrue(correct("6,1", "6,10"));
        assertFalse(correct("0,7", ",7"));
        assertFalse(correct("0,7", "7"));
        assertFalse(correct("0,7", "0,07"));
        assertFalse(correct("0,7", "0,7,0"));
        assertFalse(correct("0,7", null));
    }

    private static int digit(String nb) {
        // Numeric value of the last character, e.g. "0,7" gives 7; only meaningful when the number
        // ends with a digit.
        return nb.charAt(nb.length() - 1) - '0';
    }

    /** The codes of an addition item: comma, power of ten, zero, passing and sum. */
    private static String[] codes(AdditionItem item, String answer) {
        // The item goes to position 0 of a fresh AdditionTest so the coding array holds its row;
        // the row is matched on column 1, the item's text, and column 3, the answer, and columns 4
        // to 8 are returned.
        AdditionTest test = new AdditionTest();
        test.setItem(0, item);
        item.answer(answer);
        for (String[] row : test.getCodingArray()) {
            if (row[1].equals(item.getStringRep()) && answer.equals(row[3])) {
                return new String[] {row[4], row[5], row[6], row[7], row[8]};
            }
        }
        // No matching row fails the test with the item's text.
        throw new AssertionError(item.getStringRep());
    }

    @Test
    public void additionErrorsAreCodedByKind() {
        AdditionItem tenths = new AdditionItem(0);
        int sum = digit(tenths.getNb1()) + digit(tenths.getNb2());
        // The expected answer scores 1 on every code that applies, and "-" where a code does not
        // apply to this item.
        assertArrayEquals(new String[] {"1", "1", "-", "-", "1"}, codes(tenths, tenths.getExpAns()));
        // The bare digit sum, e.g. "9" when the last digits are 4 and 5, has no comma: comma code
        // 0 and "-" for every other code.
        assertArrayEquals(new String[] {"0", "-", "-", "-", "-"}, codes(tenths, "" + sum));
        // A comma in place with a sum one short keeps the comma and power codes at 1 and sets only
        // the sum code to 0.
        assertArrayEquals(new String[] {"1", "1", "-", "-", "0"}, codes(tenths, "0," + (sum - 1)));
        AdditionItem hundredths = new AdditionItem(1);
        int sum2 = digit(hundredths.getNb1()) + digit(hundredths.getNb2());
        assertArrayEquals(new String[] {"1", "1", "1", "-", "1"}, codes(hundredths, hundredths.getExpAns()));
        // For the hundredths item, "0," followed by the digit sum gets zero code 0 while the other
        // coded columns stay 1.
        assertArrayEquals(new String[] {"1", "1", "0", "-", "1"}, codes(hundredths, "0," + sum2));
        AdditionItem carry = new AdditionItem(3);
        int sum3 = digit(carry.getNb1()) + digit(carry.getNb2());
        assertArrayEquals(new String[] {"1", "1", "-", "1", "1"}, codes(carry, carry.getExpAns()));
        // For the carry item the same shape of answer gets passing code 0.
        assertArrayEquals(new String[] {"1", "1", "-", "0", "1"}, codes(carry, "0," + sum3));
    }

    @Test
    public void tenWholeNumbersOrFiveSumsStopATest() {
        MultiplicationTest mult = new MultiplicationTest();
        // Nine whole answers 2 to 10 and one decimal answer are not yet too many; the tenth whole
        // answer, "12" on item 10, turns tooManyIntegers true.
        for (int i = 0; i < 9; i++) {
            mult.getItem(i).answer("" + (i + 2));
        }
        mult.getItem(9).answer("0,5");
        assertFalse(mult.tooManyIntegers());
        mult.getItem(10).answer("12");
        assertTrue(mult.tooManyIntegers());

        SubstractionTest sub = new SubstractionTest();
        for (int i = 0; i < 5; i++) {
            SubstractionItem item = new SubstractionItem(0);
            // Items whose last digits add up to exactly 10 are redrawn; each of the five kept
            // receives "0," plus that digit sum, and tooManyConfusion stays false before each
            // answer and turns true after the fifth.
            while (digit(item.getNb1()) + digit(item.getNb2()) == 10) {
                item = new SubstractionItem(0);
            }
            sub.setItem(i, item);
            assertFalse(sub.tooManyConfusion());
            item.answer("0," + (digit(item.getNb1()) + digit(item.getNb2())));
        }
        assertTrue(sub.tooManyConfusion());
    }

    @Test
    public void theFeedbackTextsFollowTheAnswers() throws Exception {
        LanguagePack pack = Ui.pack();
        AdditionTest add = new AdditionTest();
        for (int i = 0; i < add.getNbrItems(); i++) {
            // With every item right, the feedback must contain each of the seven texts listed and
            // not the first part of FB7a.
            add.getItem(i).answer(add.getItem(i).getExpAns());
        }
        String right = add.getTextFeedback(pack);
        for (String text : new String[] {pack.getAdfFB2a(), pack.getAdfFB3a(), pack.getAdfFB4a(), pack.getAdfFB4c(), pack.getAdfFB5a(), pack.getAdfFB5c(), pack.getAdfFB6a()}) {
            assertTrue(text, right.contains(text));
        }
        assertFalse(right.contains(pack.getAdfFB7aPt1()));
        // A wrong tenths sum is quoted with its item and answer.
        AdditionItem first = (AdditionItem) add.getSortedItem(0);
        // Sorted items 0 and 1 are both answered 9,9; the wrong-sum sentence expected quotes
        // sorted item 1 and that answer.
        first.answer("9,9");
        add.getSortedItem(1).answer("9,9");
        String wrong = add.getTextFeedback(pack);
        assertTrue(wrong, wrong.contains(pack.getAdfFB2bPt1() + " " + add.getSortedItem(1).getStringRep() + " " + pack.getAdfFB2bPt2() + " 9,9."));

        // Counts of 0 and 1 take the singular, counts above 1 the plural.
        User user = Ui.user();
        // The comparison test is set on a fresh user and summary rebuilds the label after each
        // answer, so each assertion reads the current counts.
        ComparisonTest comp = new ComparisonTest();
        user.setCompTest(comp);
        assertEquals("<html>Tu as répondu à 0 question et tu as trouvé 0 bonne réponse.</html>", summary(user));
        comp.getItem(0).answer(comp.getItem(0).getExpAnsInt());
        assertEquals("<html>Tu as répondu à 1 question et tu as trouvé 1 bonne réponse.</html>", summary(user));
        comp.getItem(1).answer(comp.getItem(1).getExpAnsInt());
        assertEquals("<html>Tu as répondu à 2 questions et tu as trouvé 2 bonnes réponses.</html>", summary(user));
    }

    private static String summary(User user) throws Exception {
        // Built with a null frame and null test flags; only the text of compTopLabel is read.
        SummaryFeedbackPanel panel = new SummaryFeedbackPanel(null, Ui.pack(), user, null);
        return ((javax.swing.JLabel) Ui.get(panel, "compTopLabel")).getText();
    }
}
