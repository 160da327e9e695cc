import java.util.Random;

/**
 * Holds one decimal addition; n1 and n2 keep the raw digits so the diagnostic methods can rebuild
 * the exact sum.
 */
public class AdditionItem extends OpItem{

    
    private int n1;
    private int n2;

    /**
     * Constructor of an AdditionItem, creates a random item given the type
     */
    public AdditionItem(int type){
        // A new item starts with no given answer, and the diagnostic methods below need one set
        // before they are called.
        setGivenAns(null);
        setType(type);
        
        Random rdm = new Random(); // Random generator
        
            // Addition with  first decimal, no carry (units)
        if(type == 0){
            // n1 is 1 to 8 and n2 is 1 to 9-n1, so the sum stays between 2 and 9 and never
            // carries; n1=3 gives n2 in 1..6, and n1=8 leaves only n2=1.
            n1 = rdm.nextInt(8)+1;
            if(n1 < 8)
                n2 = rdm.nextInt(9-n1)+1;
            else
                n2 = 1;
            
                setNb1("0,"+n1);
                setNb2("0,"+n2);
                setExpAns("0,"+(n1+n2));
        }
        
            // Addition with second decimal, no carry
        else if(type == 1){
            n1 = rdm.nextInt(8)+1;
            if(n1 < 8)
                n2 = rdm.nextInt(9-n1)+1;
            else
                n2 = 1;
            
                setNb1("0,0"+n1);
                setNb2("0,0"+n2);
                // For example, 0,04 + 0,03 gives "0,07".
                setExpAns("0,0"+(n1+n2));            
        }
        
            // Addition with first and second decimals, no carry
        else if(type == 2){
            n1 = rdm.nextInt(8)+1;
            if(n1 < 8)
                n2 = rdm.nextInt(9-n1)+1;
           else
                n2 = 1;
            
            if(rdm.nextInt(2) == 0){
                setNb1("0,"+n1);
                setNb2("0,0"+n2);
            }
            else{
                setNb1("0,0"+n2);
                setNb2("0,"+n1);
            }
            // n1 becomes the tenths and n2 the hundredths: n1=2 and n2=4 give 0,2 + 0,04 = "0,24",
            // whichever operand comes first.
            setExpAns("0,"+n1+""+n2);
        }
        
            // Addition with first decimal, 1 carry
        else if(type == 3){
            // n1 starts at 2 so that n2=9 can always reach 11 and the loop ends; sums land in
            // 11..18 and are never 10.
            n1 = rdm.nextInt(8)+2;
            n2 = rdm.nextInt(9)+1;
            
            while(n1+n2 < 11)
                n2 = rdm.nextInt(9)+1;
            
                setNb1("0,"+n1);
                setNb2("0,"+n2);
                
                String n = n1+n2+"";
                // The sum always has two digits, so charAt(1) is the tenths left after the carry:
                // 0,5 + 0,8 gives 13 and "1,3".
                setExpAns("1,"+n.charAt(1));
        }
        
            // Addition with second decimal, 1 carry
        else if(type == 4){
            n1 = rdm.nextInt(8)+2;
            n2 = rdm.nextInt(9)+1;
            
            while(n1+n2 < 11)
                n2 = rdm.nextInt(9)+1;
            
                setNb1("0,0"+n1);
                setNb2("0,0"+n2);
                
                String n = n1+n2+"";
                // For example, 0,05 + 0,08 gives 13 and "0,13".
                setExpAns("0,"+n);           
        }
        
            // Addition of a first decimal with a two-decimal number, no carry
        else if(type == 5){
            // x and y stay at most 9-n1, so n1+x is never above 9 and the tenths never carry; n1=8
            // leaves only n2=11.
            n1 = rdm.nextInt(8)+1;
            if(n1 < 8){
                int x = rdm.nextInt(9-n1)+1;
                int y = rdm.nextInt(9-n1)+1;
                n2 = x*10+y;
            }
            else
                n2 = 11;

            if(rdm.nextInt(2)==0){
                setNb1("0,"+n1);
                setNb2("0,"+n2);
            }
            else{
                setNb1("0,"+n2);
                setNb2("0,"+n1);
            }
            // Counted in hundredths, 0,1 + 0,77 is 10 + 77 = 87, which gives "0,87".
            setExpAns("0,"+(n1*10+n2));
        }
        
            // Addition of integer with first decimal, no carry
        else if(type == 6){
            n1 = rdm.nextInt(9)+1;
            n2 = rdm.nextInt(9)+1;
            if(rdm.nextInt(2)==0){
                setNb1(n1+"");
                setNb2("0,"+n2);
            }
            else{
                setNb1("0,"+n2);
                setNb2(n1+"");                
            }
            // For example, 6 + 0,1 gives "6,1".
            setExpAns(n1+","+n2);
        }
    }

    /**
     * Return the character representation of an addition item
     * @return string representation of an addition item
     */
    public String getStringRep(){
        return getNb1()+" + "+getNb2();
    }

    /**
     * Return "1" if the given result has the right digits, within one, but
     * may be missing a 10 power, "0" if not, "-" for an unknown type
     * @return "1", "0" or "-"
     */
    public String tenPower(){
        // The given answer must be set here, because a null answer fails at contains.
        String givenAns = getGivenAns(); 
        
        // ",0" is added to an answer with no comma only when the expected answer is one character
        // followed by ",0", so a whole number then compares in that form.
        if(!givenAns.contains(",") && this.getExpAns().substring(1).equals(",0"))
            givenAns+=",0";
        
        // Unit additions
        if(getType() == 0 || getType() == 1){
            int n = n1+n2;
            // A single digit from n-1 to n+1 passes; n1=3 and n2=5 accept 7, 8 or 9.
            if(getNbrDigits(givenAns) == 1 && getDigit(givenAns) <= n+1 &&
                    getDigit(givenAns) >= n-1)
                return "1";
            else
                return "0";
        }
        
        // Decimal additions
        else if(getType() == 2 || getType() == 5 || getType() == 6){
            // The value is read in units of the smallest place: 0,2 + 0,04 is 24, and 6 + 0,1 is
            // 61.
            int n = n1*10+n2;
            if(getNbrDigits(givenAns) == 2 && followingDigits(givenAns) == 1 &&
                    getDigit(givenAns) <= n+1 && getDigit(givenAns) >= n-1)
                return "1";
            else
                return "0";
        }
        
        // Carries
        else if(getType() == 3 || getType() == 4){
            // Carry sums are 11 to 18, so the answer must be a two-digit number; 0,5 + 0,8 accepts
            // 12 to 14.
            int n = n1+n2;
            if(getNbrDigits(givenAns) == 2 && followingDigits(givenAns) == 1 &&
                    getDigit(givenAns) <= n+1 && getDigit(givenAns) >= n-1)
                return "1";
            else
                return "0";
        }
        
        else
            return "-";
    }
    
    
     /**
     * Return true if the given result is correct but the result is missing
     * a zero in the hundrends or in the thousands.
     * @return true if the given result is correct without a zero or an extra zero
     */
    public String zero(){
        String givenAns = getGivenAns();
        
        if(!givenAns.contains(",") && this.getExpAns().substring(1).equals(",0"))
            givenAns+=",0";

        // Only types 1 and 4 are checked, each against its own digit position; every other type
        // gives "-".
        if(getType() == 1){
            if(getDigitPos(givenAns)==3)
                return "1";
            else
                return "0";
        }
        else if(getType() == 4){
            if(getDigitPos(givenAns)==2)
                return "1";
            else
                return "0";
        }
        else
            return "-";
    }
    
    
    /**
     * Return true if the result of the item is written without the passing
     * unit.
     * @return true if the given result is written without the passing unit
     */
    public String passing(){
        String givenAns = getGivenAns();
        
        if(!givenAns.contains(",") && this.getExpAns().substring(1).equals(",0"))
            givenAns+=",0";
        
        // Only the two carry types, 3 and 4, are checked; every other type gives "-".
        if(getType() == 3){
            if(getDigitPos(givenAns) == 0)
                return "1";
            else
                return "0";
        }
        else if(getType() == 4){
            if(getDigitPos(givenAns) == 2)
                return "1";
            else
                return "0";
        }
        else
            return "-";        
    }
    
      /**
     * Return "1" if the digits of the given result are exactly the sum,
     * "0" if not, "-" for an unknown type
     * @return "1", "0" or "-"
     */
    public String sum(){
        String givenAns = getGivenAns(); 
        
        if(!givenAns.contains(",") && this.getExpAns().substring(1).equals(",0"))
            givenAns+=",0";
        
        // Unit additions
        if(getType() == 0 || getType() == 1){
            int n = n1+n2;
            // The type groups match tenPower, but only the exact value n passes.
            if(getNbrDigits(givenAns) == 1 && getDigit(givenAns) == n)
                return "1";
            else
                return "0";
        }
        
        // Decimal additions
        else if(getType() == 2 || getType() == 5 || getType() == 6){
            int n = n1*10+n2;
            if(getNbrDigits(givenAns) == 2 && followingDigits(givenAns) == 1 &&
                    getDigit(givenAns) == n)
                return "1";
            else
                return "0";
        }
        
        // Carries
        else if(getType() == 3 || getType() == 4){
            int n = n1+n2;
            if(getNbrDigits(givenAns) == 2 && followingDigits(givenAns) == 1 &&
                    getDigit(givenAns) == n)
                return "1";
            else
                return "0";
        }
        
        else
            return "-";
    }
    
}
