import java.util.Random;

/**
 * Represents a Comparison Reasoning test with the classes ComparisonItem as items.
 */
public class ComparisonTest extends Test {

    /**
     * 49 items are split into 7 types of 7 items each. This must match the 7s hard-coded in
     * generateItems.
     */
    public ComparisonTest(){

        // Calling the constructor of the superclass :
        // 49 items, 7 items per type of items

        super(49,7);

        generateItems();

    }

    @Override
    public String getCSVExport(LanguagePack languagePack){

        String str = languagePack.getCpfColumnsTitles()+"\n";

        // This cast works only because getSortedItems below builds a ComparisonItem[]. A plain
        // TestItem[] would throw ClassCastException.
        ComparisonItem[] sortedItems = (ComparisonItem[])getSortedItems();

        for(int i=0; i<sortedItems.length; i++){

            // The type is written 1-based. Example row: "2;5;'0,70 vs 0,3;'0,70;'0,3;0".
            str+=(sortedItems[i].getType()+1)+";";
            str+=getItemPassingOrder(sortedItems[i])+";";

            // The leading apostrophe keeps values such as "0,70" as text when the file is opened
            // in a spreadsheet.
            str+="'"+sortedItems[i].getStringRep()+";";
            str+="'"+sortedItems[i].getExpAns()+";";

            // The chooser might or might not have given an answer to the item
            if(sortedItems[i].isAnswered()) str+="'"+sortedItems[i].getGivenAns()+";";
            else str+="-;";

            str+=sortedItems[i].getCode();

            str+="\n";

        }

        return str;

    }

    /**
     * Randomly generates the items and modifies the items of the test so it matches the random array.
     * There will be N items for each of the L types with:
     *
     *
     * <br />NL = the total number of items
     * <br />L = the total number of item types
     */
    private void generateItems(){

        Random randomizer = new Random();

        // We create an array where each index is related to an item type and we will decrement the item type related to
        // the returned random number from the total number of items per type

        int[] typeCpt = new int[7];
        // Seven items per type; this must agree with the constructor's super(49,7).
        for(int i=0; i<typeCpt.length; i++) typeCpt[i] = 7;
        // Sets the limit as the number of items per type.

        // While all the values are not zero
        int i=0;
        // A draw that hits an exhausted type is discarded and drawn again. Duplicate items are
        // regenerated; types 2 and 6 have only 18 possible contents each (9 digits, 2 orders),
        // which is enough for 7 distinct items.
        while(typeCpt[0]>0||typeCpt[1]>0||typeCpt[2]>0||typeCpt[3]>0||typeCpt[4]>0||typeCpt[5]>0||typeCpt[6]>0){

            // We get the index of the item to create
            int type = randomizer.nextInt(7);

            // If the type hasn't reached its limit
            if(typeCpt[type]>0){

                // We remove one item from its type
                typeCpt[type]--;

                // We create the item
                ComparisonItem item = new ComparisonItem(type);

                // While the item already exists, we create another one
                while(itemAlreadyExists(item)) item = new ComparisonItem(type);

                // And finally sets it in the test
                setItem(i, item);
                // i advances only when an item is placed, so exactly indices 0 to 48 get filled.
                i++;

            }

        }

    }

    /**
     * Returns the answer most often given by the person for the items of the given type.
     * @param type The item type
     * @return The main answer, "-" if none stands out, "" for an unknown type
     */
    public String getMainAnsByType(int type){

        // For types 0 to 5, one number is always correct, so largest counts correct picks and
        // smallest counts the other number. Type 6 has no correct number, so longest and shortest
        // count the length of the chosen string instead.
        int smallest = 0;
        int largest = 0;
        int eq = 0;

        int notAns = 0;

        int longest = 0;
        int shortest = 0;

        for(int i=0; i<getNbrItems(); i++){

            ComparisonItem item = getItem(i);
            if(item.getType()==type){

                if(!item.isAnswered()) notAns++;
                else if(item.getGivenAnsInt()==2) eq++;
                else if(type!=6){

                    if(item.isCorrect()) largest++;
                    else smallest++;

                } else {

                    String sG,sE;
                    if(item.getGivenAnsInt()==1){
                        sG=item.getNb1();
                        sE=item.getNb2();
                    } else {
                        sG=item.getNb2();
                        sE=item.getNb1();
                    }
                    if(sG.length()<sE.length()) shortest++;
                    else longest++;

                }

            }

        }

        // The returned strings are fixed patterns, with 1 standing for the smaller digit and 2 for
        // the larger. Example: in type 1 the correct pick is shaped like "0,20". Since 5+5 > 7, at
        // most one count can reach the threshold of 5.
        if(type==0){

            if(smallest>=5) return "0,1";
            else if(largest>=5) return "0,2";
            else if(eq>=5) return "=";
            else return "-";

        } else if(type==1){

            if(smallest>=5) return "0,1";
            else if(largest>=5) return "0,20";
            else if(eq>=5) return "=";
            else return "-";

        } else if(type==2){

            if(smallest>=5) return "0,01";
            else if(largest>=5) return "0,1";
            else if(eq>=5) return "=";
            else return "-";

        } else if(type==3){

            if(smallest>=5) return "0,01";
            else if(largest>=5) return "0,2";
            else if(eq>=5) return "=";
            else return "-";

        } else if(type==4){

            if(smallest>=5) return "0,02";
            else if(largest>=5) return "0,1";
            else if(eq>=5) return "=";
            else return "-";

        } else if(type==5){

            if(smallest>=5) return "0,10";
            else if(largest>=5) return "0,2";
            else if(eq>=5) return "=";
            else return "-";

        } else if(type==6){

            if(eq>=5) return "=";
            else if(longest>=5) return "0,10";
            else if(shortest>=5) return "0,1";
            else return "-";

        } else return "";

    }

    /**
     * Returns a string matching to the results of the person for this test.
     * @param languagePack The currently used language for the logs
     * @return String providing the corresponding profile etiquette
     */
    public String getProfileDesc(LanguagePack languagePack){

        // We test for too many skipped items
        if(getNbrNotAns()>=15) return languagePack.getCpfTooNot();

        // Counts the number of answer and wrong answers in the comparison of natural numbers
        int cptAns=0;
        int cptWrong=0;
        // cptAns/2 rounds down: with 7 answered, 3 wrong answers already trigger RuleNU. With none
        // answered, 0>=0 holds and RuleNU is returned.
        for(int i=0; i<getNbrItems(); i++)
            if(getItem(i).getType()==0 && getItem(i).isAnswered()){

                cptAns++;
                if(!getItem(i).isCorrect()) cptWrong++;

            }

        // Rule not understood if he has at least half wrongs for the comparison of natural numbers
        if(cptWrong>=cptAns/2) return languagePack.getCpfRuleNU();

        // Number of matching answers for each item type
        int t1=0;
        int t2=0;
        int t3=0;
        int t4=0;
        int t5=0;
        int t6=0;
        int t7=0;

        // Profiles are tried in order, and the first one met is returned. Each counter here
        // follows what comparing the digits after the comma as whole numbers would give. Example:
        // "0,30" vs "0,7" picks "0,30" (30 > 7), and "0,7" vs "0,07" gives "=" or the longer
        // string.
        for(int i=0; i<getNbrItems(); i++){

            ComparisonItem item = getItem(i);

            if(item.isAnswered()){

                if(item.getType()==0){
                    if( item.isCorrect() ) t1++;
                } else if(item.getType()==1){
                    if( item.isCorrect() ) t2++;
                } else if(item.getType()==2){
                    if( item.getGivenAnsInt()==2 || item.getGivenAns().length()>3 ) t3++;
                } else if(item.getType()==3){
                    if( item.isCorrect() ) t4++;
                } else if(item.getType()==4){
                    if( !item.isCorrect() && item.getGivenAnsInt()!=2 ) t5++;
                } else if(item.getType()==5){
                    if( !item.isCorrect() && item.getGivenAnsInt()!=2 ) t6++;
                } else if(item.getType()==6){
                    if( item.getGivenAns().length()>3 ) t7++;
                }

            }

        }

        // Naturality
        if( t1>=5 && t2>=5 && t3>=5 && t4>=5 && t5>=5 && t6>=5 && t7>=5 ) return languagePack.getCpfNatural();

        // Number of matching answers for each item type
        t1=0;
        t2=0;
        t3=0;
        t4=0;
        t5=0;
        t6=0;
        t7=0;

        // Typical length

        for(int i=0; i<getNbrItems(); i++){

            // A length above 3 means the two-digit decimal was chosen. Type 0 items only have
            // single digits, so correctness is counted for that type instead.
            ComparisonItem item = getItem(i);

            if(item.isAnswered()){

                if(item.getType()==0){
                    if( item.isCorrect() ) t1++;
                } else if(item.getType()==1){
                    if( item.getGivenAns().length()>3 ) t2++;
                } else if(item.getType()==2){
                    if( item.getGivenAns().length()>3 ) t3++;
                } else if(item.getType()==3){
                    if( item.getGivenAns().length()>3 ) t4++;
                } else if(item.getType()==4){
                    if( item.getGivenAns().length()>3 ) t5++;
                } else if(item.getType()==5){
                    if( item.getGivenAns().length()>3 ) t6++;
                } else if(item.getType()==6){
                    if( item.getGivenAns().length()>3 ) t7++;
                }

            }
        }

        // Length
        if( t1>=5 && t2>=5 && t3>=5 && t4>=5 && t5>=5 && t6>=5 && t7>=5 ) return languagePack.getCpfLength();

        // Number of correct answers for each item type
        t1=0;
        t2=0;
        t3=0;
        t4=0;
        t5=0;
        t6=0;
        t7=0;

        // Expert

        for(int i=0; i<getNbrItems(); i++){

            ComparisonItem item = getItem(i);

            if(item.isAnswered()){

                if(item.getType()==0){
                    if( item.isCorrect() ) t1++;
                } else if(item.getType()==1){
                    if( item.isCorrect() ) t2++;
                } else if(item.getType()==2){
                    if( item.isCorrect() ) t3++;
                } else if(item.getType()==3){
                    if( item.isCorrect() ) t4++;
                } else if(item.getType()==4){
                    if( item.isCorrect() ) t5++;
                } else if(item.getType()==5){
                    if( item.isCorrect() ) t6++;
                } else if(item.getType()==6){
                    if( item.isCorrect() ) t7++;
                }

            }

        }

        // Every type needs at least 5 of 7 correct. A total of at least 45 of 49 then separates
        // expert from expert with errors.
        if( t1>=5 && t2>=5 && t3>=5 && t4>=5 && t5>=5 && t6>=5 && t7>=5 ){

            // Expert
            if( getNbrCorrectAns()>=45 ) return languagePack.getCpfExpert();
            // Expert with errors
            else return languagePack.getCpfExpertErr();

        }

        // Number of matching answers for each item type
        t1=0;
        t2=0;
        t3=0;
        t4=0;
        t5=0;
        t6=0;
        t7=0;

        // Near expert
        for(int i=0; i<getNbrItems(); i++){

            // Same as expert for types 0 to 4, but types 5 and 6 count picks of the longer string
            // instead.
            ComparisonItem item = getItem(i);

            if(item.isAnswered()){

                if(item.getType()==0){
                    if( item.isCorrect() ) t1++;
                } else if(item.getType()==1){
                    if( item.isCorrect() ) t2++;
                } else if(item.getType()==2){
                    if( item.isCorrect() ) t3++;
                } else if(item.getType()==3){
                    if( item.isCorrect() ) t4++;
                } else if(item.getType()==4){
                    if( item.isCorrect() ) t5++;
                } else if(item.getType()==5){
                    if( item.getGivenAns().length()>3 ) t6++;
                } else if(item.getType()==6){
                    if( item.getGivenAns().length()>3 ) t7++;
                }

            }

        }

        if( t1>=5 && t2>=5 && t3>=5 && t4>=5 && t5>=5 && t6>=5 && t7>=5 ) return languagePack.getCpfNearExpert();

        return languagePack.getCpfOther();

    }

    @Override
    public ComparisonItem getItem(int i){
        return (ComparisonItem)super.getItem(i);
    }

    /**
     * Exports the test data in an array of items.
     * Used typically to separate the items before an export and keep the order of the items but have them grouped by categories,
     * even if they were answered in a different order.
     * @return Returns an array of the items sorted and grouped by categories
     */
    @Override
    public TestItem[] getSortedItems(){

        // Items are grouped by type while keeping their original order within each type. The array
        // is built as ComparisonItem[] so the cast in getCSVExport holds.
        ComparisonItem[] sortedItems = new ComparisonItem[getNbrItems()];

        int sortedPos = 0;

        for(int type=0; type<getTypesNbr(); type++)
            for(int i=0; i<getNbrItems(); i++){

                if(getItem(i).getType()==type){

                    sortedItems[sortedPos]=getItem(i);
                    sortedPos++;

                }

            }

        return sortedItems;

    }

}
