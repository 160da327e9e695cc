import java.util.Random;

/**
 * A multiplication item with at least one decimal factor. Type codes 0 to 4 are the five kinds
 * shown as types 1 to 5 in the feedback table.
 */
public class MultiplicationItem extends OpItem {


    /**
     * Digits of the two factors, kept to grade the answer later. Both stay 0 for a type outside 0
     * to 4.
     */
    private int n1;
    private int n2;

    /** Creates a multiplication item with the given type.
     * Le boolean de la forme (ex: 3 x 0,2 ou 0,2 x 3) (true = 3 x 0,2)
     */
    public MultiplicationItem(int type,boolean way) {
        // No answer is set yet. tenPower and product call contains on the given answer, so an
        // answer must be set before grading.
        setGivenAns(null);
        setType(type);
        Random rdm = new Random();

        // Type 1
        // Le résultat est d'un chiffre
        if(type == 0){
            // Factors are 2 to 4 and only n2 is drawn again. n2 = 2 always gives a product of at
            // most 8, so the loop ends. Example: 3 and 3 give "3 x 0,3" when way is true, with
            // expected answer "0,9".
            n1 = rdm.nextInt(3) + 2;
            n2 = rdm.nextInt(3) + 2;
            while(n2*n1>=10){
                n2 = rdm.nextInt(3) + 2;
            }
            if(way){
                setNb1(""+n1);
                setNb2("0,"+n2);
            }else{
                setNb1("0,"+n1);
                setNb2(""+n2);
            }
            setExpAns("0,"+n1*n2);
        }
        // Type 2
        // Le résultat est de deux chiffres
        else if(type == 1){
            // Factors are 2 to 9 and the product must be at least 10. n2 = 5 to 9 always
            // qualifies, so the loop ends.
            n1 = rdm.nextInt(8) + 2;
            n2 = rdm.nextInt(8) + 2;
            while(n2*n1<10){
                n2 = rdm.nextInt(8) + 2;
            }
             if(way){
                setNb1(""+n1);
                setNb2("0,"+n2);
            }else{
                setNb1("0,"+n1);
                setNb2(""+n2);
            }
            // The product is 10 to 81, always two digits, so charAt(1) exists. Example: 6 and 7
            // give 42, expected "4,2". A round product such as 40 gives "4,0".
            int n = n1*n2;
            String s1 = ""+n;
            setExpAns(s1.charAt(0)+","+s1.charAt(1));
        // Type 3
        // Résultat d'un chiffre avec un 0 après la virgule
        }else if (type == 2){
            n1 = rdm.nextInt(3) + 2;
            n2 = rdm.nextInt(3) + 2;
            while(n2*n1>=10){
                n2 = rdm.nextInt(3) + 2;
            }
            setNb1("0,"+n1);
            setNb2("0,"+n2);
            // Example: 0,2 x 0,3 gives 6, expected "0,06".
            setExpAns("0,0"+n1*n2);
        // Type 4
        // Résultat de deux chiffres après la virgule
        }else if (type ==3 ){
            n1 = rdm.nextInt(8) + 2;
            n2 = rdm.nextInt(8) + 2;
            while(n2*n1<10){
                n2 = rdm.nextInt(8) + 2;
            }
            setNb1("0,"+n1);
            setNb2("0,"+n2);
            // Example: 0,5 x 0,8 gives 40, expected "0,40".
            setExpAns("0,"+n1*n2);
        // Type 5
        // Résultat de deux chiffres avec un 0 après la virgule
        }else if (type == 4){
            n1 = rdm.nextInt(8) + 2;
            n2 = rdm.nextInt(8) + 2;
            while(n2*n1<10){
                n2 = rdm.nextInt(8) + 2;
            }
            // way only decides which factor gets the extra 0. Example: 5 and 3 give "0,5 x 0,03",
            // expected "0,015".
            if(way){
                setNb1("0,"+n1);
                setNb2("0,0"+n2);
            }else{
                setNb1("0,0"+n1);
                setNb2("0,"+n2);
            }
            setExpAns("0,0"+n1*n2);
        }
    }

    public String getStringRep(){
        return getNb1()+" x "+getNb2();
    }

    /**
     * Grades the order of magnitude: getDigit may differ from n1*n2 by one, but getDigitPos must
     * match. Returns "1" or "0", and "-" for an unknown type.
     */
    public String tenPower(){
        String ans2 = getGivenAns();

        // On rajoute un ",0" si la réponse attendue se termine par ",0" et que la réponse donnée n'a pas de virgule
        if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")){
            ans2 = ans2 + ",0";
        }

        // Type 1
        // Result of one digit (ex: 0,6)
        if(getType() == 0){
            int n = n1*n2;
            // The required position is the index where the digits start in the expected answer: 2
            // in "0,6", 0 in "4,2", 3 in "0,06" and "0,015", 2 in "0,24".
            if (getNbrDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                    && getDigitPos(ans2)==2){
                return "1";
            }else{
                return "0";
            }
        }
        // Type 2
        // Result of two digits (ex: 2,4)
        else if(getType() == 1){
            // For n = 42, values 41 to 43 pass. For n = 39 or 41, the neighbour 40 is round, so
            // the single digit 4 also passes.
            int n = n1*n2;
            // Pour les n*n qui donnent un chiffre rond
            if(n%10==0){
                // For a round product such as 40, either the single digit 4 or a two-digit value
                // from 39 to 41 passes.
                if      ((getNbrDigits(ans2)==1 && followingDigits(ans2)==1 && getDigit(ans2)==(n/10) && getDigitPos(ans2)==0)
                        || (getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                        && getDigitPos(ans2)==0)){
                    return "1";
                }else{
                    return "0";
                }
            }else{
                // On test chiffre environnant
                if ((getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                    && getDigitPos(ans2)==0)
                        || ((n+1)%10==0 && getNbrDigits(ans2)==1 && followingDigits(ans2)==1
                        && getDigit(ans2)==((n+1)/10) && getDigitPos(ans2)==0)
                        || ((n-1)%10==0 && getNbrDigits(ans2)==1 && followingDigits(ans2)==1
                        && getDigit(ans2)==((n-1)/10) && getDigitPos(ans2)==0)){
                    return "1";
                }else{
                    return "0";
                }
            }
        }
        // Type 3
        // Result of one digit with a 0 after the comma (ex: 0,06)
        else if(getType() == 2){
            int n = n1*n2;
            if (getNbrDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                    && getDigitPos(ans2)==3){
                return "1";
            }else{
                return "0";
            }
        }
        // Type 4
        // Result of two digits after the comma (ex: 0,24)
        else if(getType() == 3){
            // Same rules as type 1, with the digits required at position 2.
            int n = n1*n2;
            // Pour les n*n qui donnent un chiffre rond
            if(n%10==0){
                if      ((getNbrDigits(ans2)==1 && followingDigits(ans2)==1 && getDigit(ans2)==(n/10) && getDigitPos(ans2)==2)
                        || (getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                        && getDigitPos(ans2)==2)){
                    return "1";
                }else{
                    return "0";
                }
            }else{
                // On test chiffre environnant
                if ((getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                    && getDigitPos(ans2)==2)
                        || ((n+1)%10==0 && getNbrDigits(ans2)==1 && followingDigits(ans2)==1
                        && getDigit(ans2)==((n+1)/10) && getDigitPos(ans2)==2)
                        || ((n-1)%10==0 && getNbrDigits(ans2)==1 && followingDigits(ans2)==1
                        && getDigit(ans2)==((n-1)/10) && getDigitPos(ans2)==2)){
                    return "1";
                }else{
                    return "0";
                }
            }
        }
        // Type 5
        // Result of two digits with a 0 after the comma (ex: 0,015)
        else if(getType() == 4){
            // Same rules as type 1, with the digits required at position 3.
            int n = n1*n2;
            // Pour les n*n qui donnent un chiffre rond
            if(n%10==0){
                if      ((getNbrDigits(ans2)==1 && followingDigits(ans2)==1 && getDigit(ans2)==(n/10) && getDigitPos(ans2)==3)
                        || (getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                        && getDigitPos(ans2)==3)){
                    return "1";
                }else{
                    return "0";
                }
            }else{
                // On test chiffre environnant
                if ((getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)<=(n+1) && getDigit(ans2)>=(n-1)
                    && getDigitPos(ans2)==3)
                        || ((n+1)%10==0 && getNbrDigits(ans2)==1 && followingDigits(ans2)==1
                        && getDigit(ans2)==((n+1)/10) && getDigitPos(ans2)==3)
                        || ((n-1)%10==0 && getNbrDigits(ans2)==1 && followingDigits(ans2)==1
                        && getDigit(ans2)==((n-1)/10) && getDigitPos(ans2)==3)){
                    return "1";
                }else{
                    return "0";
                }
            }
        }
        // Reached only for a type outside 0 to 4.
        return "-";
    }

    /**
     * Grades the exact product. The structure is the same as tenPower but without the one-unit
     * tolerance. A round product accepts only its leading digit, so 40 accepts 4 (expected "4,0"
     * for type 1).
     */
    public String product(){
        String ans2 = getGivenAns();

        // On rajoute un ",0" si la réponse attendue se termine par ",0" et que la réponse donnée n'a pas de virgule
        if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")){
            ans2 = ans2 + ",0";
        }

        // Type 1
        // Result of one digit (ex: 0,6)
        if(getType() == 0){
            int n = n1*n2;
            if (getNbrDigits(ans2)==1 && getDigit(ans2)==n
                    && getDigitPos(ans2)==2){
                return "1";
            }else{
                return "0";
            }
        }
        // Type 2
        // Result of two digits (ex: 2,4)
        else if(getType() == 1){
            int n = n1*n2;
            // Pour les n*n qui donnent un chiffre rond
            if(n%10==0){
                if (getNbrDigits(ans2)==1 && followingDigits(ans2)==1 && getDigit(ans2)==(n/10) && getDigitPos(ans2)==0){
                    return "1";
                }else{
                    return "0";
                }
            }else{
                if (getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)==n && getDigitPos(ans2)==0){
                    return "1";
                }else{
                    return "0";
                }
            }
        }
        // Type 3
        // Result of one digit with a 0 after the comma (ex: 0,06)
        else if(getType() == 2){
            int n = n1*n2;
            if (getNbrDigits(ans2)==1 && getDigit(ans2)==n && getDigitPos(ans2)==3){
                return "1";
            }else{
                return "0";
            }
        }
        // Type 4
        // Result of two digits after the comma (ex: 0,24)
        else if(getType() == 3){
            int n = n1*n2;
            // Pour les n*n qui donnent un chiffre rond
            if(n%10==0){
                if (getNbrDigits(ans2)==1 && followingDigits(ans2)==1 && getDigit(ans2)==(n/10) && getDigitPos(ans2)==2){
                    return "1";
                }else{
                    return "0";
                }
            }else{
                if (getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)==n && getDigitPos(ans2)==2){
                    return "1";
                }else{
                    return "0";
                }
            }
        }
        // Type 5
        // Result of two digits with a 0 after the comma (ex: 0,015)
        else if(getType() == 4){
            int n = n1*n2;
            // Pour les n*n qui donnent un chiffre rond
            if(n%10==0){
                if (getNbrDigits(ans2)==1 && followingDigits(ans2)==1 && getDigit(ans2)==(n/10) && getDigitPos(ans2)==3){
                    return "1";
                }else{
                    return "0";
                }
            }else{
                if (getNbrDigits(ans2)==2 && followingDigits(ans2)==1 && getDigit(ans2)==n && getDigitPos(ans2)==3){
                    return "1";
                }else{
                    return "0";
                }
            }
        }
        return "-";
    }

}
