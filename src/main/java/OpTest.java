/**
 * Test with one added check: tooManyIntegers scans items in order and returns true as soon as ten
 * answered items have a given answer without a comma.
 */
public class OpTest extends Test {

    public  OpTest(int size, int typesNbr)
    {
        super(size, typesNbr);
    }
    
    public boolean tooManyIntegers() {
        int cpt = 0;
        for (int i = 0; i < this.getNbrItems(); i++) {
            if (getItem(i).isAnswered() && !getItem(i).getGivenAns().contains(",")) {
                cpt++;
            }
            if (cpt >= 10) {
                return true;
            }
        }
        return false;
    }
}
