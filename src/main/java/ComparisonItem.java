import java.util.Random;

/**
 * Class used to represent a Comparison Reasoning item. The various possible types are described in the code.
 * The item's content relative to its type is determined by the constructor, then a correction can be provided
 * and the item's correctness is given.
 */
public class ComparisonItem extends TestItem {

    /**
     * Answer code of the item: 1 when the first number is larger, 2 when both are equal, 3 when
     * the second is larger. These are the same indices that answer(int) takes.
     */
    private int expAnsInt;
    private int givenAnsInt;

    /**
     * Class constructor, generates the item's content and determine if it is correct or not.
     * Contents can be of types :
     *
     * <ul>
     * <li>0 : Two different 1-digit decimals.</li>
     * <li>1 : One 1-digit decimal and one 2-digit decimal ending with a 0.</li>
     * <li>2 : One 1-digit decimal and the same digit preceded by a 0.</li>
     * <li>3 : One 1-digit decimal and a smaller digit preceded by a 0.</li>
     * <li>4 : One 1-digit decimal and a bigger digit preceded by a 0.</li>
     * <li>5 : One 1-digit decimal and a smaller digit followed by a 0.</li>
     * <li>6 : One 1-digit decimal and the same digit followed by a 0 (equal numbers).</li>
     * </ul>
     *
     * @param type Used to get the right generation protocol, should be between 0 and 6
     *
     */
    public ComparisonItem(int type){

        setType(type);

        // Atrributes for the numbers
        String nb1s = "0,";
        // Both numbers start as "0," so every item compares decimals written with a comma. The
        // digits appended below give strings such as "0,7", "0,07" or "0,70".
        String nb2s = "0,";

        Random rdm = new Random();

        if(type==0){

            // Easy comparisons of one-digit numbers.

            int n1 = rdm.nextInt(9)+1;
            // nextInt(9)+1 yields 1 to 9, so no digit is ever zero. The loop below draws again
            // until the two digits differ.
            int n2 = rdm.nextInt(9)+1;
            while(n2==n1) n2 = rdm.nextInt(9)+1;
            nb1s+=n1;
            nb2s+=n2;

            if(n2>n1) expAnsInt = 3;
            else if(n2<n1) expAnsInt = 1;
            else expAnsInt = 2;

        }
        else if(type==1){

            // Comparison of a 2-digit number with a (non-zero) 1-digit number by adding a 0
            int n1 = rdm.nextInt(9)+1;
            int n2 = rdm.nextInt(9)+1;
            while(n2==n1) n2 = rdm.nextInt(9)+1;

            // Swap so that n1 is always the smaller digit. The branches below assign the expected
            // answer on that basis.
            if(n2<n1){
                int tmp = n1;
                n1 = n2;
                n2 = tmp;
            }

            // Which number is shown first is chosen at random. Example: n1=3, n2=7 gives "0,70" vs
            // "0,3"; 0.70 > 0.3, so the answer is 1.
            if(rdm.nextInt(2)==0){

                // with the 2-digit number first
                nb1s+=n2+"0";
                nb2s+=n1;
                expAnsInt = 1;

            } else {

                // with the 2-digit number second
                nb1s+=n1;
                nb2s+=n2+"0";
                expAnsInt = 3;

            }

        }
        else if(type==2){

            // Comparison of a 1-digit number with the same digit preceded by a zero

            int n = rdm.nextInt(9)+1;

            // Example: n=7 gives "0,7" vs "0,07"; the single-digit form is always the larger one.
            if(rdm.nextInt(2)==0){

                // bigger number first
                nb1s+=n;
                nb2s+="0"+n;
                expAnsInt = 1;

            } else {

                // smaller number first
                nb1s+="0"+n;
                nb2s+=n;
                expAnsInt = 3;

            }

        }
        else if(type==3){

            // Comparison of a non-zero 1-digit and a 2-digit number made by adding a zero before the smaller digit

            int n1 = rdm.nextInt(9)+1;
            int n2 = rdm.nextInt(9)+1;
            while(n2==n1) n2 = rdm.nextInt(9)+1;

            if(n2<n1){
                int tmp = n1;
                n1 = n2;
                n2 = tmp;
            }

            // Example: n1=3, n2=7 gives "0,03" vs "0,7" (answer 3) or "0,7" vs "0,03" (answer 1).
            if(rdm.nextInt(2)==0){

                // with the 2-digit number first
                nb1s+="0"+n1;
                nb2s+=n2;
                expAnsInt = 3;

            } else {

                // with the 2-digit number second
                nb1s+=n2;
                nb2s+="0"+n1;
                expAnsInt = 1;
            }
        }
        else if(type==4){

            // Comparison of a non-zero 1-digit and a 2-digit number made by adding a zero before the bigger digit

            int n1 = rdm.nextInt(9)+1;
            int n2 = rdm.nextInt(9)+1;
            while(n2==n1) n2 = rdm.nextInt(9)+1;

            if(n2<n1){
                int tmp = n1;
                n1 = n2;
                n2 = tmp;
            }

            // Example: n1=3, n2=7 gives "0,3" vs "0,07"; 0.3 > 0.07, so the single digit wins even
            // though 7 > 3.
            if(rdm.nextInt(2)==0){

                // with the 2-digit number second
                nb1s+=n1;
                nb2s+="0"+n2;
                expAnsInt = 1;

            } else {

                // with the 2-digit number first
                nb1s+="0"+n2;
                nb2s+=n1;
                expAnsInt = 3;
            }
        }
        else if(type==5){

            // Comparison of a 1-digit number with a smaller digit followed by a zero

            int n1 = rdm.nextInt(9)+1;
            int n2 = rdm.nextInt(9)+1;
            while(n2==n1) n2 = rdm.nextInt(9)+1;

            if(n2<n1){
                int tmp = n1;
                n1 = n2;
                n2 = tmp;
            }

            // Example: n1=3, n2=7 gives "0,7" vs "0,30"; 0.7 > 0.30 even though the second string
            // is longer.
            if(rdm.nextInt(2)==0){

                // with the 2-digit number second
                nb1s+=n2;
                nb2s+=n1+"0";
                expAnsInt = 1;

            } else {

                // with the 2-digit number first
                nb1s+=n1+"0";
                nb2s+=n2;
                expAnsInt = 3;
            }
        }
        else if(type==6){

            int n = rdm.nextInt(9)+1;

            // "0,7" and "0,70" have the same value but different lengths, so the expected answer
            // is always "=".
            if(rdm.nextInt(2)==0){

                // shorter number first
                nb1s+=n;
                nb2s+=n+"0";

            } else {

                // longer number first
                nb1s+=n+"0";
                nb2s+=n;

            }

            expAnsInt = 2;

        }

        // The expected answer is stored as the larger number's own string, or "=" for equality.
        // answer(int) passes these same strings, so the two can be compared directly.
        setNb1(nb1s);
        setNb2(nb2s);

        // Getting the expected answers
        if(expAnsInt==1) setExpAns(nb1s);
        else if(expAnsInt==2) setExpAns("=");
        else setExpAns(nb2s);

    }

    /**
     * Check for correctness of the answer given as an index by the user
     * @param ans index of the answer (1 for the first number, 2 for equal, 3 for the second number)
     * @return True if the answer is correct, False otherwise
     */
    public boolean answer(int ans){

        // The index is stored before delegating because getCode and ComparisonTest read it later.
        // Any index outside 1 to 3 passes null.
        givenAnsInt = ans;

        if(ans==1) answer(getNb1());
        else if(ans==2) answer("=");
        else if(ans==3) answer(getNb2());
        else answer(null);

        return isCorrect();

    }

    public int getGivenAnsInt(){

        return givenAnsInt;

    }

    public int getExpAnsInt(){
        return expAnsInt;
    }

    @Override
    public String getStringRep(){

        return getNb1()+" vs "+getNb2();

    }

    /**
     * Exports the item's correction to a String formated following a defined code.
     * Rules for the codes are as follows:
     *
     * <ul>
     * <li>0: Incorrect answer</li>
     * <li>1: Correct answer</li>
     * <li>2: Answered equal</li>
     * <li>3: Incorrect item, type 6, chooser picked the shorter number.</li>
     * <li>4: Incorrect item, type 6, chooser picked the longer number.</li>
     * <li>-: Unanswered item</li>
     * </ul>
     * @return A character matching the above rules.
     */
    public String getCode(){

        // Order matters here. Correctness is checked before "=", so a correct "=" on a type 6 item
        // yields 1, not 2.
        if(!isAnswered()) return "-";
        else if(isCorrect()) return "1";
        else if(givenAnsInt==2) return "2";
        else if(getType()==6){

            // Length 3 is the single-digit form such as "0,7"; the two-digit form such as "0,70"
            // has length 4.
            if(getGivenAns().length()==3) return "3";
            else return "4";

        }
        else return "0";

    }

}
