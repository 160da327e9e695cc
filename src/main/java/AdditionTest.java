/*
 * Builds and scores a 28-item addition test with four items for each of seven types, then turns
 * the user's answers into a per-item coding table. That table drives the HTML feedback, the CSV
 * export and a per-type majority answer. generateItems fills the item slots in random type order
 * at construction. getSortedItems regroups the items by type, and getCodingArray follows that
 * order, so rows 0 to 3 hold the first type, rows 4 to 7 the second, and so on. Each feedback and
 * export method rebuilds the coding table from the current answers each time it is called.
 */
import java.util.Random;

public class AdditionTest extends OpTest {

    /**
     * Creates a new instance of AdditionTest
     */
    public AdditionTest() {
        // 28 equals the 7 types times the 4 items per type that generateItems places; the fixed
        // four-rows-per-type layout is what getSecondFB and the thresholds of 3 rely on.
        super(28, 7);
        generateItems();
    }

    /**
     * Generates items of the test
     */
    private void generateItems() {
        Random randomizer = new Random();
        // Remaining items still to create for each type, starting at 4 each; the loop below ends
        // when all seven reach zero.
        int[] typeCpt = new int[7];
        for (int i = 0; i < typeCpt.length; i++) {
            typeCpt[i] = 4;
        }
        AdditionItem item;

        //As soon as there are no type that we need we stop
        int i = 0;
        // Types are drawn at random, and a draw of an exhausted type is simply skipped without
        // advancing i. As more types run out, more draws are wasted, so the number of iterations
        // varies from run to run.
        while (typeCpt[0] > 0 || typeCpt[1] > 0 || typeCpt[2] > 0 || typeCpt[3] > 0
                || typeCpt[4] > 0 || typeCpt[5] > 0 || typeCpt[6] > 0) {

            int type = randomizer.nextInt(7);

            if (typeCpt[type] > 0) {
                typeCpt[type]--;
                item = new AdditionItem(type);
                // Re-creates an item of the same type for as long as itemAlreadyExists reports a
                // match, so the loop only ends once a different item of that type is produced.
                while (itemAlreadyExists(item)) {
                    item = new AdditionItem(type);
                }
                // i counts placed items only, so slots fill in order 0 to 27 while types arrive in
                // random order.
                this.setItem(i, item);
                i++;
            }

        }

    }

    /**
     * Narrows the inherited return type; the cast holds because generateItems stores only
     * AdditionItem objects.
     */
    public AdditionItem getItem(int i) {
    	return (AdditionItem)super.getItem(i);
    }

    /**
     * This method receives an user answer and returns the text feedback to be
     * displayed at the end
     * @return textFeedback
     */
    public String getTextFeedback(LanguagePack languagePack) {

        // Computed once and shared by all seven sections, so every section reads the same coding
        // of the answers.
        String[][] codingArray = this.getCodingArray();
        String str = "<html>";

        // When tooManyIntegers reports true, only the FB1b message is shown and the seven detailed
        // sections are skipped.
        if (tooManyIntegers()) {
            str = str + languagePack.getAdfFB1b() + "<br/>";
        } else {
            str = str + this.getFirstFB(languagePack, codingArray);
            str = str + this.getSecondFB(languagePack, codingArray);
            str = str + this.getThirdFB(languagePack, codingArray);
            str = str + this.getFourthFB(languagePack, codingArray);
            str = str + this.getFifthFB(languagePack, codingArray);
            str = str + this.getSixthFB(languagePack, codingArray);
            str = str + this.getSeventhFB(languagePack, codingArray);
        }

        str = str + "</html>";

        return str;
    }

    /**
     * Reports rows whose sum code (column 8) is "0". A row counts toward cptCorrect when none of
     * columns 4 to 7 is "0"; "-" is not "0", so dashes do not stop a row from counting. pos keeps
     * the last row with sum code "0", and that row's item and answer are quoted. Example: sum
     * errors at rows 9 and 17 give cptSum 2 and quote row 17.
     */
    private String getSeventhFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cptCorrect = 0;
        int cptSum = 0;
        int pos = 0;
        for (int i = 0; i < codingArray.length; i++) {
            boolean correct = true;
            for (int j = 4; j < 8; j++) {
                if (codingArray[i][j].equals("0")) {
                    correct = false;
                }
            }
            if (correct) {
                cptCorrect++;
            }
            if (codingArray[i][8].equals("0")) {
                cptSum++;
                pos = i;
            }
        }

        // With no sum error this section returns an empty string, without the blank line the other
        // sections add.
        if (cptSum > 0) {
            str = str + languagePack.getAdfFB7aPt1();
            str = str + " " + cptSum + " " + languagePack.getAdfFB7aPt2();
            str = str + " " + cptCorrect + " " + languagePack.getAdfFB7aPt3();
            str = str + " " + codingArray[pos][1] + " " + languagePack.getAdfFB7aPt4();
            str = str + " " + codingArray[pos][3] + ".";
            str = str + "<br/>";
        } else {
            return "";
        }
        return str;
    }

    /**
     * Checks the ten-power code (column 5) of the type "7" rows. With four rows, cpt >= 3 allows
     * one miss at most. Otherwise pos is the last type "7" row not coded "1", including "-". Since
     * cpt < 3 leaves at least two such rows, the quoted row is always of that type.
     */
    private String getSixthFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cpt = 0;
        int pos = 0;
        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][0].equals("7")) {
                if (codingArray[i][5].equals("1")) {
                    cpt++;
                } else {
                    pos = i;
                }
            }
        }
        if (cpt >= 3) {
            str = str + languagePack.getAdfFB6a() + "<br/>";
        } else {
            str = str + languagePack.getAdfFB6bPt1() + " " + codingArray[pos][1]
                    + " " + languagePack.getAdfFB6bPt2() + " " + codingArray[pos][3] + ".<br/>";
        }
        str = str + "<br/>";
        return str;
    }

    /**
     * Uses the passing code (column 7) for types "4" and "5". The first message depends on type
     * "4" alone and quotes its last row not coded "1". The second message compares both types:
     * both at 3 or more gives 5c, both below 3 gives 5d, and only type "5" at 3 or more gives 5e.
     * Type "4" at 3 or more with type "5" below adds nothing.
     */
    private String getFifthFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cptT4 = 0;
        int cptT5 = 0;
        int posT4 = 0;
        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][0].equals("4")) {
                if (codingArray[i][7].equals("1")) {
                    cptT4++;
                } else {
                    posT4 = i;
                }
            } else if (codingArray[i][0].equals("5")) {
                if (codingArray[i][7].equals("1")) {
                    cptT5++;
                }
            }
        }

        if (cptT4 >= 3) {
            str = str + languagePack.getAdfFB5a() + "<br/>";
        } else {
            str = str + languagePack.getAdfFB5bPt1() + " " + codingArray[posT4][1]
                    + " " + languagePack.getAdfFB5bPt2() + " " + codingArray[posT4][3] + ".<br/>";
        }

        if (cptT4 >= 3 && cptT5 >= 3) {
            str = str + languagePack.getAdfFB5c() + "<br/>";
        } else if (cptT4 < 3 && cptT5 < 3) {
            str = str + languagePack.getAdfFB5d() + "<br/>";
        } else if (cptT4 < 3 && cptT5 >= 3) {
            str = str + languagePack.getAdfFB5e() + "<br/>";
        }

        str = str + "<br/>";
        return str;
    }

    /**
     * Uses the zero code (column 6). The first message depends on type "2" alone. The combined
     * message is added only when types "2" and "5" agree: 4c when both reach 3, 4d when both stay
     * below. When they differ, nothing is added.
     */
    private String getFourthFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cpt = 0;

        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][0].equals("2")) {
                if (codingArray[i][6].equals("1")) {
                    cpt++;
                }
            }
        }

        if (cpt >= 3) {
            str = str + languagePack.getAdfFB4a() + "<br/>";
        } else {
            str = str + languagePack.getAdfFB4b() + "<br/>";
        }

        int cpt2 = 0;
        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][0].equals("5")) {
                if (codingArray[i][6].equals("1")) {
                    cpt2++;
                }
            }
        }

        if (cpt >= 3 && cpt2 >= 3) {
            str = str + languagePack.getAdfFB4c() + "<br/>";
        } else if (cpt < 3 && cpt2 < 3) {
            str = str + languagePack.getAdfFB4d() + "<br/>";
        }

        str = str + "<br/>";
        return str;
    }

    /**
     * Pools the eight rows of types "3" and "6" on column 5. The threshold of 6 allows two misses
     * across both types, so 3 plus 3 passes while 4 plus 1 fails.
     */
    private String getThirdFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cpt = 0;
        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][0].equals("3") || codingArray[i][0].equals("6")) {
                if (codingArray[i][5].equals("1")) {
                    cpt++;
                }
            }
        }

        if (cpt >= 6) {
            str = str + languagePack.getAdfFB3a() + "<br/>";
        } else {
            str = str + languagePack.getAdfFB3b() + "<br/>";
        }
        str = str + "<br/>";
        return str;
    }

    /**
     * Reads fixed rows 0 to 3, which after sorting are the four items coded as type "1". pos is
     * the last of them whose column 5 is not "1", and its item and answer are quoted when fewer
     * than 3 pass.
     */
    private String getSecondFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cpt = 0;
        int pos = 0;
        for (int i = 0; i < 4; i++) {
            if (codingArray[i][5].equals("1")) {
                cpt++;
            } else {
                pos = i;
            }
        }
        if (cpt >= 3) {
            str = str + languagePack.getAdfFB2a() + "<br/>";
        } else {
            str = str + languagePack.getAdfFB2bPt1() + " " + codingArray[pos][1]
                    + " " + languagePack.getAdfFB2bPt2() + " " + codingArray[pos][3] + ".<br/>";
        }
        str = str + "<br/>";
        return str;
    }

    /**
     * Runs two independent checks. The first counts answers beginning with a comma, among rows
     * whose type is not "4"; 4 or more adds FB1a. The second counts answers holding at least two
     * commas; for "3,4,5", indexOf gives 1 and the rest "4,5" still contains a comma. A single
     * such row adds FB1c.
     */
    private String getFirstFB(LanguagePack languagePack, String[][] codingArray) {
        String str = "";
        int cpt = 0;
        for (int i = 0; i < codingArray.length; i++) {
            if (!codingArray[i][0].equals("4")) {
                if (codingArray[i][3].charAt(0) == ',') {
                    cpt++;
                }
            }
        }
        if (cpt >= 4) {
            str = str + languagePack.getAdfFB1a() + "<br/>";
        }
        // The counter is reset so the second check starts from zero.
        cpt = 0;
        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][3].contains(",")) {
                int pos = codingArray[i][3].indexOf(',');
                if (codingArray[i][3].substring(pos + 1).contains(",")) {
                    cpt++;
                }
            }
        }
        if (cpt >= 1) {
            str = str + languagePack.getAdfFB1c() + "<br/>";
        }

        // Added even when neither message applies, so this section always yields at least a blank
        // line.
        str = str + "<br/>";

        return str;
    }

    /**
     * Returns the coding of the user answers
     * @return codingArray, each line is an item, [item type, Stringrep, expected answer, user answer, code for virgule, code for 10 power, code for zero, code for passing, code for sum]
     */
    public String[][] getCodingArray() {
        // Each code column is filled only when an earlier one passes. The ten-power code is
        // computed only when the answer contains a comma. The zero, passing and sum codes are
        // computed only when the ten-power code is "1", and are "-" otherwise. Example: answer
        // "12" gets comma "0" and "-" in columns 5 to 8.
        String[][] strArray = new String[this.getNbrItems()][9];
        AdditionItem[] sortedItems = (AdditionItem[]) this.getSortedItems();
        for (int i = 0; i < sortedItems.length; i++) {
            // Stored 1-based, so the feedback methods compare against "1" to "7", and
            // getMainAnsByType must be given a 1-based type.
            strArray[i][0] = (sortedItems[i].getType() + 1) + "";
            strArray[i][1] = sortedItems[i].getStringRep();
            strArray[i][2] = sortedItems[i].getExpAns();
            strArray[i][3] = sortedItems[i].getGivenAns();
            // Unanswered rows get "-" in all five code columns, which keeps them apart from
            // answered rows coded "0".
            if (sortedItems[i].isAnswered()) {

                if (sortedItems[i].getGivenAns().contains(",")) {
                    strArray[i][4] = "1";
                } else {
                    strArray[i][4] = "0";
                }
                if (strArray[i][4].equals("1")) {
                    strArray[i][5] = sortedItems[i].tenPower();
                } else {
                    strArray[i][5] = "-";
                }
                if (strArray[i][5].equals("1")) {
                    strArray[i][6] = sortedItems[i].zero();
                } else {
                    strArray[i][6] = "-";
                }
                if (strArray[i][5].equals("1")) {
                    strArray[i][7] = sortedItems[i].passing();
                } else {
                    strArray[i][7] = "-";
                }
                if (strArray[i][5].equals("1")) {
                    strArray[i][8] = sortedItems[i].sum();
                } else {
                    strArray[i][8] = "-";
                }
            } else {
                strArray[i][4] = "-";
                strArray[i][5] = "-";
                strArray[i][6] = "-";
                strArray[i][7] = "-";
                strArray[i][8] = "-";

            }

        }
        return strArray;
    }

    /**
     * This method receive a language pack and returns a CSV String for the Addition test
     * @param languagePack
     * @return csvString
     */
    public String getCSVExport(LanguagePack languagePack) {
        // Each row holds type, passing order, item, expected answer and given answer (or "-"),
        // followed by the five codes. Every field, the last included, ends with ";". Row i of
        // sortedItems matches row i of codingArray because both come from getSortedItems, which
        // returns the same order when the items have not changed.
        String str = languagePack.getAdfColumnsTitles() + "\n";
        AdditionItem[] sortedItems = (AdditionItem[]) this.getSortedItems();
        String[][] codingArray = this.getCodingArray();
        for (int i = 0; i < sortedItems.length; i++) {
            str = str + (sortedItems[i].getType() + 1) + ";";            
            str = str + this.getItemPassingOrder(sortedItems[i]) + ";";
            // The item, the expected answer and the given answer are written with a leading
            // apostrophe; the "-" for an unanswered item is not.
            str = str + "'" + sortedItems[i].getStringRep() + ";";
            str = str + "'" + sortedItems[i].getExpAns() + ";";
            if (sortedItems[i].isAnswered()) {
                str = str + "'" + sortedItems[i].getGivenAns() + ";";
            } else {
                str = str + "-;";
            }
            str = str + codingArray[i][4] + ";";
            str = str + codingArray[i][5] + ";";
            str = str + codingArray[i][6] + ";";
            str = str + codingArray[i][7] + ";";
            str = str + codingArray[i][8] + ";";
            str = str + "\n";
        }
        return str;
    }

    /**
     * Groups items by type without reordering within a type. The outer loop runs over types and
     * the inner loop over slots, so items of one type keep their slot order, at a cost of types
     * times items checks (7 by 28). The array fills completely because generateItems only draws
     * types 0 to 6.
     */
    public TestItem[] getSortedItems() {
        AdditionItem[] sortedItems = new AdditionItem[this.getNbrItems()];
        int sortedPos = 0;

        for (int type = 0; type < this.getTypesNbr(); type++) {
            for (int i = 0; i < this.getNbrItems(); i++) {
                if (this.getItem(i).getType() == type) {
                    sortedItems[sortedPos] = this.getItem(i);
                    sortedPos++;
                }
            }
        }

        return sortedItems;
    }

    /**
     * Returns the "main answer" for an item of a given type
     * @param type
     * @return mainAns: "item = answer" for the item matching the majority coding, or "-"
     */
    public String getMainAnsByType(int type) {

        // Tallies each of the five code columns over the rows of the given type. A column's value
        // is chosen when it reaches 3, checked in the order "1", "0", "-"; with four rows, only
        // one value can reach 3. If any column lacks such a value, "-" is returned. Example: comma
        // codes 1,1,1,0 pick "1", but ten-power codes 1,1,0,- pick nothing and return "-".
        int comma1 = 0;
        int comma0 = 0;
        int comma_ = 0;
        int tenPow1 = 0;
        int tenPow0 = 0;
        int tenPow_ = 0;
        int zero1 = 0;
        int zero0 = 0;
        int zero_ = 0;
        int passing1 = 0;
        int passing0 = 0;
        int passing_ = 0;
        int sum1 = 0;
        int sum0 = 0;
        int sum_ = 0;

        String[][] codingArray = this.getCodingArray();

        //Counts the number of comma / 10 powers ... etc for a given type
        for (int i = 0; i < codingArray.length; i++) {
            // Compares against the 1-based column 0, so a type of 0 matches no row, and every
            // tally stays below 3.
            if (codingArray[i][0].equals(type + "")) {
                if (codingArray[i][4].equals("1")) {
                    comma1++;
                } else if (codingArray[i][4].equals("0")) {
                    comma0++;
                } else if (codingArray[i][4].equals("-")) {
                    comma_++;
                }
                if (codingArray[i][5].equals("1")) {
                    tenPow1++;
                } else if (codingArray[i][5].equals("0")) {
                    tenPow0++;
                } else if (codingArray[i][5].equals("-")) {
                    tenPow_++;
                }
                if (codingArray[i][6].equals("1")) {
                    zero1++;
                } else if (codingArray[i][6].equals("0")) {
                    zero0++;
                } else if (codingArray[i][6].equals("-")) {
                    zero_++;
                }
                if (codingArray[i][7].equals("1")) {
                    passing1++;
                } else if (codingArray[i][7].equals("0")) {
                    passing0++;
                } else if (codingArray[i][7].equals("-")) {
                    passing_++;
                }
                if (codingArray[i][8].equals("1")) {
                    sum1++;
                } else if (codingArray[i][8].equals("0")) {
                    sum0++;
                } else if (codingArray[i][8].equals("-")) {
                    sum_++;
                }
            }
        }

        String[] pattern = new String[5];

        if (comma1 >= 3) {
            pattern[0] = "1";
        } else if (comma0 >= 3) {
            pattern[0] = "0";
        } else if (comma_ >= 3) {
            pattern[0] = "-";
        } else {
            return "-";
        }
        if (tenPow1 >= 3) {
            pattern[1] = "1";
        } else if (tenPow0 >= 3) {
            pattern[1] = "0";
        } else if (tenPow_ >= 3) {
            pattern[1] = "-";
        } else {
            return "-";
        }
        if (zero1 >= 3) {
            pattern[2] = "1";
        } else if (zero0 >= 3) {
            pattern[2] = "0";
        } else if (zero_ >= 3) {
            pattern[2] = "-";
        } else {
            return "-";
        }
        if (passing1 >= 3) {
            pattern[3] = "1";
        } else if (passing0 >= 3) {
            pattern[3] = "0";
        } else if (passing_ >= 3) {
            pattern[3] = "-";
        } else {
            return "-";
        }
        if (sum1 >= 3) {
            pattern[4] = "1";
        } else if (sum0 >= 3) {
            pattern[4] = "0";
        } else if (sum_ >= 3) {
            pattern[4] = "-";
        } else {
            return "-";
        }

        // Even when each column has a majority, no single row may carry all five values together;
        // item then stays null and "-" is returned. When several rows match, the last one wins.
        String item = null;
        String answer = null;

        for (int i = 0; i < codingArray.length; i++) {
            if (codingArray[i][0].equals(type + "") && codingArray[i][4].equals(pattern[0])
                    && codingArray[i][5].equals(pattern[1]) && codingArray[i][6].equals(pattern[2])
                    && codingArray[i][7].equals(pattern[3]) && codingArray[i][8].equals(pattern[4])) {
                item = codingArray[i][1];
                answer = codingArray[i][3];
            }
        }

        if (item != null && answer != null) {
            String str = item + " = " + answer;
            return str;
        }

        return "-";
    }

}
