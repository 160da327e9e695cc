import java.util.Random;

/**
 * Substraction test.
 * Defines which items will be drawn in substraction test
 * Provides feedback, analyse and CSV export methods (specific for substraction test)
 */
public class SubstractionTest extends OpTest {
    
    public SubstractionTest() {
        // The base is given 28 item slots and 7 types, and generateItems places exactly 4 items of
        // each type, so the first argument must stay equal to 7 × 4.
        super(28, 7);
        generateItems();
    }
    
    /**
     * generates items
     */
    private void generateItems() {
        Random randomizer = new Random();
        
        
        //test must have 4 items of each type
        int[] typeCpt = new int[7];
        // One countdown per type, matching the 7 passed to the base constructor.
        for (int i=0;i<typeCpt.length;i++) {
            typeCpt[i] = 4;
        }
        int i=0;
        // A random pick that hits a type already used up is simply retried, so i advances only
        // when an item is placed and ends at exactly 28.
        while (typeCpt[0] > 0 || typeCpt[1] > 0 || typeCpt[2] > 0 || typeCpt[3] > 0 || typeCpt[4] > 0 || typeCpt[5] > 0 || typeCpt[6] > 0) {
            
            //randomly fetch a type
            int type = randomizer.nextInt(7);
            
            if (typeCpt[type] > 0) {
                
                typeCpt[type]--;
                
                //generate item
                SubstractionItem item = new SubstractionItem(type);
                
                //check that item does not already exist
                while (itemAlreadyExists(item)) {
                    // Each type must be able to produce at least 4 distinct items, otherwise this
                    // retry loop never ends.
                    item = new SubstractionItem(type);
                }
                
                //set item
                setItem(i, item);
                
                i++;
            }
        }
    }
    
    /**
     * returns the item at the given position as a SubstractionItem
     * @param i item's position
     * @return 
     */
    public SubstractionItem getItem(int i) {
        // Every slot is filled with a SubstractionItem in generateItems, so this cast holds for
        // items this class created.
        return (SubstractionItem) super.getItem(i);
    }
    
    /**
     * feedback
     * @param languagePack contains feedback messages
     * @return 
     */
    public String getTextFeedback(LanguagePack languagePack) {
        
        //get coding array
        String[][] codingArray = getCodingArray();
        
        String text = "<html>";
        // Either global check replaces all six detailed parts, and confusion takes precedence when
        // both hold.
        if (tooManyConfusion()) {
            text += languagePack.getSbfFB1a()+"<br/>";
        }
        else if (tooManyIntegers()) {
            text += languagePack.getSbfFB1b()+"<br/>";
        }
        else {
            text += getFirstFB(languagePack, codingArray);
            text += getSecondFB(languagePack, codingArray);
            text += getThirdFB(languagePack, codingArray);
            text += getFourthFB(languagePack, codingArray);
            text += getFifthFB(languagePack, codingArray);
            text += getSixthFB(languagePack, codingArray);
        }
        text += "</html>";
        
        return text;
    }
    
    /**
     * 6th fb
     * @param languagePack used to get feedback
     * @param codingArray used to get feedback
     * @return 
     */
    private String getSixthFB(LanguagePack languagePack, String[][] codingArray) {
        String text = "";
        int cptCorrect = 0;
        int cptDiff = 0;
        int pos = 0;
        //faire compter
        for (int i=0;i<codingArray.length;i++) {
            boolean correct = true;
            // A row counts as correct when it has a comma, no confusion, no "0" in columns 6 to 8
            // and no inversion; "-" values never make a row incorrect.
            if (codingArray[i][4].equals("0"))
                correct = false;
            if (codingArray[i][5].equals("1"))
                correct = false;
            for (int j=6;j<9;j++) {
                if (codingArray[i][j].equals("0"))
                    correct = false;
            }
            if (codingArray[i][9].equals("1"))
                correct = false;
            if (correct)
                cptCorrect++;
            // Column 10 is "0" only when column 6 is "1"; pos keeps the last such row, which is
            // the one quoted in the message.
            if (codingArray[i][10].equals("0")) {
                cptDiff++;
                pos = i;
            }
        }
        if (cptDiff > 0) {
            text += languagePack.getSbfFB6aPt1();
            text += " "+cptDiff+" "+languagePack.getSbfFB6aPt2();
            text += " "+cptCorrect+" "+languagePack.getSbfFB6aPt3();
            text += " "+codingArray[pos][1] + " "+languagePack.getSbfFB6aPt4();
            text += " "+codingArray[pos][3] +".";
            return text+"<br/>";
        }
        return "";
    }
    
    /**
     * 5th fb
     * @param languagePack used to get feedback
     * @param codingArray used to get feedback
     * @return 
     */
    private String getFifthFB(LanguagePack languagePack, String[][] codingArray) {
        String text = "";
        int cpt = 0;
        int pos = 0;
        //faire compter
        for (int i=0;i<codingArray.length;i++) {
            // Column 0 holds type + 1, so "7" selects the last type, which always has exactly 4
            // rows.
            if (codingArray[i][0].equals("7")) {
                if (codingArray[i][8].equals("1"))
                    cpt++;
                else
                    pos = i;
            }
        }
        
        // With 4 rows, fewer than 3 hits leaves at least two rows that are not "1", so pos always
        // points at a type-7 row here.
        if (cpt >= 3)
            text += languagePack.getSbfFB5a()+"<br/>";
        else
            text += languagePack.getSbfFB5bPt1() + " " + codingArray[pos][1] + " " + languagePack.getSbfFB5bPt2() + " " + codingArray[pos][3] + ".<br/>";
        return text+"<br/>";
    }
    
    /**
     * 4th fb
     * @param languagePack used to get feedback
     * @param codingArray used to get feedback
     * @return 
     */
    private String getFourthFB(LanguagePack languagePack, String[][] codingArray) {
        String text = "";
        int cpt = 0;
        
        //faire compter
        for (int i=0;i<codingArray.length;i++) {
            // Types 3 and 5 together give 8 rows, and 6 of them must have column 6 at "1".
            if ((codingArray[i][0].equals("3") || codingArray[i][0].equals("5")) && codingArray[i][6].equals("1")) {
                cpt++;
            }
        }
        
        if (cpt >= 6) { 
            text += languagePack.getSbfFB4a()+"<br/>";
        }
        else {
            text += languagePack.getSbfFB4b()+"<br/>";
        }
        
        
        cpt = 0;
        
        //faire compter
        for (int i=0;i<codingArray.length;i++) {
            // Type 4 has 4 rows, so 3 of 4 must show inversion.
            if (codingArray[i][0].equals("4") && codingArray[i][9].equals("1")) {
                cpt++;
            }
        }
        
        if (cpt >= 3) {
            text += languagePack.getSbfFB4c()+"<br/>";
        }
        else {
            text += languagePack.getSbfFB4d()+"<br/>";
        }
        return text+"<br/>";
    }
    
    /**
     * 3rd fb
     * @param languagePack used to get feedback
     * @param codingArray used to get feedback
     * @return 
     */
    private String getThirdFB(LanguagePack languagePack, String[][] codingArray) {
        String text = "";
        int cpt = 0;
        //faire compter
        for (int i=0;i<codingArray.length;i++) {
            // Type 2 has 4 rows, so 3 of 4 must have column 7 at "1".
            if (codingArray[i][0].equals("2") && codingArray[i][7].equals("1")) {
                cpt++;
            }
        }
        
        if (cpt >= 3) {
            text += languagePack.getSbfFB3a()+"<br/>";
        }
        else {
            text += languagePack.getSbfFB3b()+"<br/>";
        }
        return text+"<br/>";
    }
    
    /**
     * 2nd fb
     * @param languagePack used to get feedback
     * @param codingArray used to get feedback
     * @return 
     */
    private String getSecondFB(LanguagePack languagePack, String[][] codingArray) {
        String text = "";
        //nbr of correct items
        int cpt = 0;
        int pos = 0;
        //faire compter
        for (int i=0;i<codingArray.length;i++) {
            // Types 1 and 6 give 8 rows; fewer than 6 hits leaves at least 3 failing rows, so pos
            // always points at one of them in the else branch.
            if (codingArray[i][0].equals("1") || codingArray[i][0].equals("6")) {
                if (codingArray[i][6].equals("1"))
                    cpt++;
                else
                    pos = i;
            }
        }
        
        if (cpt >= 6) {
            text += languagePack.getSbfFB2a()+"<br/>";
        }
        else {
            text += languagePack.getSbfFB2bPt1() + " " + codingArray[pos][1] + " " + languagePack.getSbfFB2bPt2() + " " + codingArray[pos][3] + ".<br/>";
        }
        return text+"<br/>";
    }
    
    /**
     * 1st fb
     * @param languagePack contains preset messages
     * @param codingArray used to get feedback
     * @return 
     */
    private String getFirstFB(LanguagePack languagePack, String[][] codingArray) {
        String text = "";
        int cpt = 0;
        // This runs only when tooManyConfusion is false, so cpt is at most 4 here.
        for (int i=0;i<getNbrItems();i++) {
            if (getItem(i).isAnswered()) {
                if (getItem(i).confusion().equals("1"))
                    cpt++;
            }
        }
        
        if (cpt > 0) {
            text += languagePack.getSbfFB1aPt2()+" " + cpt + " " + languagePack.getSbfFB1aPt3()+"<br/>";
        }
        
        
        
        /**
         * FB1 2nd point
         * must be done at the same time as it relies on columns
         */
        cpt = 0;
        for (int i=0;i<codingArray.length;i++) {
            if (!codingArray[i][0].equals("7")) {
                // charAt(0) needs a non-empty given answer in every row except type 7; the
                // threshold of 12 is half of those 24 rows.
                if (codingArray[i][3].charAt(0) == ',') {
                    cpt++;
                }
            }
        }
        
        if (cpt >= 12) {
            text += languagePack.getSbfFB1c()+"<br/>";
        }
        
        
        /**
         * FB1 3rd point
         * as it relies on cells, must be checked in each cell
         */
        cpt = 0;
        for (int i=0;i<codingArray.length;i++) {
            // Counts answers with two or more commas, e.g. "1,2,3" counts and "1,23" does not.
            if (codingArray[i][3].contains(",")) {
                int pos = codingArray[i][3].indexOf(',');
                if (codingArray[i][3].substring(pos+1).contains(",")) {
                    cpt++;
                }
            }
        }
        if (cpt >= 1)
            text += languagePack.getSbfFB1d()+"<br/>";
        return text+"<br/>";
    }
    
    /**
     * generates coding array, used for feedback etc
     * @return 
     */
    public String[][] getCodingArray() {
        //coding array, used to get what feedback is needed
        String[][] codingArray = new String[getNbrItems()][11];
        // The cast succeeds only because getSortedItems allocates a SubstractionItem array; rows
        // follow the sorted order, not the positions used by getItem.
        SubstractionItem[] sortedItems = (SubstractionItem[]) getSortedItems();
        
        //repeat for each item to process
        for (int i=0;i<sortedItems.length;i++) {
            //type + 1
            codingArray[i][0] = sortedItems[i].getType()+1+"";
            codingArray[i][1] = sortedItems[i].getStringRep();
            codingArray[i][2] = sortedItems[i].getExpAns();
            codingArray[i][3] = sortedItems[i].getGivenAns();
            
            //methods that will be used to get data can only be used if the item has been answered
            if (sortedItems[i].isAnswered()) {
                //is there a comma in given answer ?
                if (sortedItems[i].getGivenAns().contains(","))
                    codingArray[i][4] = "1";
                else
                    codingArray[i][4] = "0";
                //is there confusion ?
                if (codingArray[i][4].equals("1"))
                    codingArray[i][5] = sortedItems[i].confusion();
                else
                    codingArray[i][5] = "-";
                //is answer a simple power of 10 ?
                if (codingArray[i][5].equals("0"))
                    codingArray[i][6] = sortedItems[i].tenPower();
                else
                    codingArray[i][6] = "-";
                //0/,00 ?
                if (codingArray[i][6].equals("1"))
                    codingArray[i][7] = sortedItems[i].zero();
                else
                    codingArray[i][7] = "-";
                //goes through zeroes ?
                if (codingArray[i][6].equals("1"))
                    codingArray[i][8] = sortedItems[i].passing();
                else
                    codingArray[i][8] = "-";
                //gaf inversion ?
                if (codingArray[i][4].equals("1") && codingArray[i][5].equals("0"))
                    codingArray[i][9] = sortedItems[i].inversion();
                else
                    codingArray[i][9] = "-";
                //difficult ?
                if (codingArray[i][6].equals("1"))
                    codingArray[i][10] = sortedItems[i].diff();
                else
                    codingArray[i][10] = "-";
            }
            else {
                // Unanswered items get "-" in every flag column.
                codingArray[i][4] = "-";
                codingArray[i][5] = "-";
                codingArray[i][6] = "-";
                codingArray[i][7] = "-";
                codingArray[i][8] = "-";
                codingArray[i][9] = "-";
                codingArray[i][10] = "-";
            }
        }
        
        return codingArray;
    }
    
    public String getCSVExport(LanguagePack languagePack) {
        // Fields must stay in the same order as the titles string; each row ends with a trailing
        // ';'.
        String text = languagePack.getSbfColumnsTitles()+"\n";
        SubstractionItem[] sortedItems = (SubstractionItem[]) getSortedItems();
        
        // Both arrays come from getSortedItems, so row i of codingArray describes sortedItems[i].
        String[][] codingArray = getCodingArray();
        
        //repeat for each item
        for (int i=0;i<sortedItems.length;i++) {
            //type + 1
            text += (sortedItems[i].getType()+1) +";";
            
            //passing order
            text += getItemPassingOrder(sortedItems[i])+";";
            
            text += "'"+sortedItems[i].getStringRep() + ";";
            //exp ans
            text += "'"+sortedItems[i].getExpAns() + ";";
            //method that will be used to get data can only be used if the item has been answered
            if (sortedItems[i].isAnswered()) {
                text += "'"+sortedItems[i].getGivenAns() + ";";
            }
            else {
                text += "-;";
            }
            
            //is there a comma in given answer ?
            text += codingArray[i][4] + ";";
            //is there confusion ?
            text += codingArray[i][5] + ";";
            //is answer a simple power of 10 ?
            text += codingArray[i][6] + ";";
            //0/,00 ?
            text += codingArray[i][7] + ";";
            //goes through zeroes ?
            text += codingArray[i][8] + ";";
            //gaf inversion ?
            text += codingArray[i][9] + ";";
            //difficult ?
            text += codingArray[i][10] + ";";
            
            
            text += "\n";
        }
        
        return text;
    }
    
    /**
     * returns items sorted by type of operation
     * @return TestItem[] which have the right stuff inside
     */
    public TestItem[] getSortedItems() {
        // A SubstractionItem array is allocated here, not a TestItem array, so callers can cast
        // the result; items of one type keep their generation order.
        SubstractionItem[] sortedItems = new SubstractionItem[getNbrItems()];
        int sortedPos = 0;
        for (int type=0;type < getTypesNbr();type++) {
            for (int i=0;i<getNbrItems();i++) {
                if (getItem(i).getType() == type) {
                    sortedItems[sortedPos] = getItem(i);
                    sortedPos++;
                }
            }
        }
        return sortedItems;
    }
    
    /**
     * is there too much confusion between substraction and addition ?
     * @return 
     */
    public boolean tooManyConfusion() {
        int cpt = 0;
        for (int i=0;i<getNbrItems();i++) {
            if (getItem(i).isAnswered()) {
                if (getItem(i).confusion().equals("1"))
                    cpt++;
            }
            // Returns as soon as 5 confused answers are seen, without scanning the rest.
            if (cpt >= 5)
                return true;
        }
        return false;
    }
    
    /**
     * returns an example answer of the most representative answer pattern
     * @param type 
     */
    public String getMainAnsByType(int type) {
        //0-1 means true/false, - means non applicable
        //nbr for each pattern
        int comma1 = 0;
        int comma0 = 0;
        int comma_ = 0;
        
        int conf1 = 0;
        int conf0 = 0;
        int conf_ = 0;
        
        int tenPow1 = 0;
        int tenPow0 = 0;
        int tenPow_ = 0;
        
        int zero1 = 0;
        int zero0 = 0;
        int zero_ = 0;
        
        int passing1 = 0;
        int passing0 = 0;
        int passing_ = 0;
        
        int inv1 = 0;
        int inv0 = 0;
        int inv_ = 0;
        
        int diff1 = 0;
        int diff0 = 0;
        int diff_ = 0;
        
        String[][] codingArray = getCodingArray();
        
        for (int i=0;i<codingArray.length;i++) {
            // type is compared with the 1-based column 0, so callers pass 1 to 7; any other value
            // matches no row and the result is "-".
            if (codingArray[i][0].equals(type+"")) {
                if (codingArray[i][4].equals("1"))
                    comma1++;
                else if (codingArray[i][4].equals("0"))
                    comma0++;
                else if (codingArray[i][4].equals("-"))
                    comma_++;
                
                if (codingArray[i][5].equals("1"))
                    conf1++;
                else if (codingArray[i][5].equals("0"))
                    conf0++;
                else if (codingArray[i][5].equals("-"))
                    conf_++;
                
                if (codingArray[i][6].equals("1"))
                    tenPow1++;
                else if (codingArray[i][6].equals("0"))
                    tenPow0++;
                else if (codingArray[i][6].equals("-"))
                    tenPow_++;
                
                if (codingArray[i][7].equals("1"))
                    zero1++;
                else if (codingArray[i][7].equals("0"))
                    zero0++;
                else if (codingArray[i][7].equals("-"))
                    zero_++;
                
                if (codingArray[i][8].equals("1"))
                    passing1++;
                else if (codingArray[i][8].equals("0"))
                    passing0++;
                else if (codingArray[i][8].equals("-"))
                    passing_++;
                
                if (codingArray[i][9].equals("1"))
                    inv1++;
                else if (codingArray[i][9].equals("0"))
                    inv0++;
                else if (codingArray[i][9].equals("-"))
                    inv_++;

                if (codingArray[i][10].equals("1"))
                    diff1++;
                else if (codingArray[i][10].equals("0"))
                    diff0++;
                else if (codingArray[i][10].equals("-"))
                    diff_++;
            }
        }
        
        //finds most representative pattern
        String[] pattern = new String[7];
        // Each type has 4 rows, so 3 is a majority and at most one value can reach it, which makes
        // the order of the checks irrelevant. Comma flags 1,1,1,0 give "1"; flags 1,1,0,- have no
        // majority and give "-".
        if (comma1 >= 3)
            pattern[0] = "1";
        else if (comma0 >= 3)
            pattern[0] = "0";
        else if (comma_ >= 3)
            pattern[0] = "-";
        else
            return "-";
        
        if (conf1 >= 3)
            pattern[1] = "1";
        else if (conf0 >= 3)
            pattern[1] = "0";
        else if (conf_ >= 3)
            pattern[1] = "-";
        else
            return "-";
        
        if (tenPow1 >= 3)
            pattern[2] = "1";
        else if (tenPow0 >= 3)
            pattern[2] = "0";
        else if (tenPow_ >= 3)
            pattern[2] = "-";
        else
            return "-";
        
        if (zero1 >= 3)
            pattern[3] = "1";
        else if (zero0 >= 3)
            pattern[3] = "0";
        else if (zero_ >= 3)
            pattern[3] = "-";
        else
            return "-";
        
        if (passing1 >= 3)
            pattern[4] = "1";
        else if (passing0 >= 3)
            pattern[4] = "0";
        else if (passing_ >= 3)
            pattern[4] = "-";
        else
            return "-";
        
        if (inv1 >= 3)
            pattern[5] = "1";
        else if (inv0 >= 3)
            pattern[5] = "0";
        else if (inv_ >= 3)
            pattern[5] = "-";
        else
            return "-";

        if (diff1 >= 3)
            pattern[6] = "1";
        else if (diff0 >= 3)
            pattern[6] = "0";
        else if (diff_ >= 3)
            pattern[6] = "-";
        else
            return "-";
        
        //gets example of this
        String item = null;
        String answer = null;
        // Columns are voted on separately, so it is possible that no row matches all seven; when
        // several match, the last one is used.
        for (int i=0;i<codingArray.length;i++) {
            if (codingArray[i][0].equals(type+"") && codingArray[i][4].equals(pattern[0]) && codingArray[i][5].equals(pattern[1]) && codingArray[i][6].equals(pattern[2]) && codingArray[i][7].equals(pattern[3]) && codingArray[i][8].equals(pattern[4]) && codingArray[i][9].equals(pattern[5]) && codingArray[i][10].equals(pattern[6])) {
                //example of type and pattern found
                item = codingArray[i][1];
                answer = codingArray[i][3];
            }
        }

        //pass type and pattern, get item, answer
        if (item != null && answer != null) {
            // Produces "<item> = <given answer>", taken from columns 1 and 3.
            String result = item + " = " + answer;
            return result;
        }
        else
            return "-";
    }
}
