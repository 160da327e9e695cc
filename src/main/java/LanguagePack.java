/*
 * Loads the program's interface texts from per-language resource files and hands each one out
 * through a plain getter. The constructor stores the folder name and then runs twenty-three
 * private fetch methods. Each fetch method opens one .lg resource under language/<folder>/, reads
 * it line by line as UTF-8 and fills a fixed group of String fields. All of them share one format:
 * a line whose first character is '#' acts as a separator, and the text lines between two
 * separator runs are joined into one value. Values go to fields by their position in the file, not
 * by any key. Once construction ends, the object only serves the stored strings, and changing the
 * folder afterwards rereads nothing.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Holds one String per displayed text, grouped by screen or test module. A field stays null until
 * its fetch method reaches the file position that feeds it, so a short .lg file leaves its
 * trailing fields null.
 */
public class LanguagePack {
    // Attributes
    private String languageFolder;
            
    // Welcoming screen
    private String softwareTitle;
    /**
     * These fields, together with softwareTitle just above, are filled by fetchMainScreen in
     * declaration order, from softwareTitle at slot 0 to papCancel at slot 22. Adding a field here
     * has no effect unless a matching branch and a matching entry in welcomingScreen.lg are added
     * at the same position.
     */
    private String infosPanelTitle;
    private String lastnameAsk;
    private String firstnameAsk;
    private String birthdayAsk;
    private String classAsk;
    private String primaryRB;
    private String secondaryRB;
    private String otherRB;
    private String testChoicePanelTitle;
    private String comparison;
    private String allOp;
    private String add;
    private String sub;
    private String mult;
    private String compTest;
    private String paperTest;
    private String okB;
    private String fcPaperTest;
    private String papSaveOrPrint;
    private String papSave;
    private String papPrint;
    private String papCancel;
    // Closing pop-up
    private String closingConfirmationText;
    /**
     * closingConfirmationText and the four option fields take slots 0 to 4 of closingPopUp.lg.
     * Their multi-line values carry newline characters, not break tags.
     */
    private String closingConfirmationOpt1;
    private String closingConfirmationOpt2;
    private String closingConfirmationOpt3;
    private String closingConfirmationOpt4;
    // Choice summary pop-up
    private String hello;
    /**
     * hello and the choice-summary fields after it take slots 0 to 9 of choiceSummary.lg in
     * declaration order. arrow is slot 7 and arrowOne is slot 8.
     */
    private String oneTest;
    private String severalTests;
    private String compCh;
    private String addCh;
    private String subCh;
    private String multCh;
    private String arrow;
    private String arrowOne;
    private String continueB;
    // End of test
    private String eotsTerm;
    /**
     * eotsTerm and the end-of-test fields after it take slots 0 to 9 of endOfTestScreen.lg. That
     * file is joined with newlines, so these values contain "\n" where the source had line breaks.
     */
    private String eotsComp;
    private String eotsAdd;
    private String eotsSub;
    private String eotsWhatToDo;
    private String eotsStop;
    private String eotsCont;
    private String eotsEndSing;
    private String eotsEndPlur;
    private String eotsArrow;
    // Feedback
    private String fbsSave;
    /**
     * fbsSave and the fields down to fbsManual map to slots 0 to 32 of feedbackScreen.lg, in the
     * same order as declared here.
     */
    private String fbsPrint;
    private String fbsTerminate;
    private String fbsTabComp;
    private String fbsTabAdd;
    private String fbsTabSub;
    private String fbsTabMult;
    private String fbsExport;
    private String fbsPwd;
    private String fbsWrongPwd;
    private String fbsPwdOK;
    private String fbsPwdCancel;
    private String fbsResType;
    private String fbsResItem;
    private String fbsResExpAns;
    private String fbsResGivenAns;
    private String fbsBirthday;
    private String fbsPrimary;
    private String fbsSecondary;
    private String fbsOther;
    private String fbsPieGood;
    private String fbsPieWrong;
    private String fbsPieNonAns;
    private String fbsHeadHello;
    private String fbsHeadResults;
    private String fbsHeadDoneBy;
    private String fbsHeadDateThe;
    private String fbsProfButton;
    private String fbsResultsButton;
    private String fbsTestNotDone;
    private String fbsSummaryTab;
    private String fbsCallProf;
    private String fbsManual;
    // Thanks screen
    private String thxsThx;
    /**
     * thxsThx, declared just above, and these three fields take slots 0 to 3 of thanksScreen.lg.
     */
    private String thxsResults;
    private String thxsMenu;
    private String thxsExit;
    // Comparison
    private String compRule;
    /**
     * The comparison fields come from four files: compRule to compBackToolTip from compRules.lg,
     * compPapTitle to compPapType from comparison/paperTest.lg, the cpf fields from
     * comparison/feedback.lg and the cpi fields from comparison/intro.lg.
     */
    private String compEx;
    private String compEq;
    private String compEx2;
    private String cmpCont;
    private String compCheckRules;
    private String compWrongRule;
    private String compCorrectAnswers;
    private String compTryAgain;
    private String compCheckRules2;
    private String compWrongRuleAgain;
    private String compCallProf;
    private String compBackToRule;
    private String compRuleOK;
    private String compClickToCont;
    private String compTestRule;
    private String compPage;
    private String compPopInc;
    private String compPopCor;
    private String compPopCont;
    private String compPopEnd;
    private String compPopEndCor;
    private String compPopEndCont;
    /**
     * Declared with Back before Cont, but compRules.lg feeds compContToolTip from slot 23 and
     * compBackToolTip from slot 24. The file therefore has to list the continue tooltip first.
     */
    private String compBackToolTip;
    private String compContToolTip;
    /**
     * compPapTitle through compPapType are slots 0 to 8 of comparison/paperTest.lg, with the same
     * nine-slot order used by the addition, subtraction and multiplication paper files.
     */
    private String compPapTitle;
    private String compPapGenBy;
    private String compPapName;
    private String compPapRule;
    private String compPapPage;
    private String compPapCpr;
    private String compPapDvlp;
    private String compPapCorrection;
    private String compPapType;
    /**
     * cpfProf through cpfColumnsTitles are slots 0 to 34 of comparison/feedback.lg in declaration
     * order. Pairs such as cpfAns and cpfAnsZero are separate slots, so each needs its own entry
     * in the file.
     */
    private String cpfProf;
    private String cpfResults;
    private String cpfStudent;
    private String cpfHello;
    private String cpfThx;
    private String cpfGiven;
    private String cpfAns;
    private String cpfAnsZero;
    private String cpfCorrect;
    private String cpfCorrectZero;
    private String cpfGoodWork;
    private String cpfProfHelp;
    private String cpfTestBy;
    private String cpfThe;
    private String cpfComp;
    private String cpfGave;
    private String cpfAns2Zero;
    private String cpfAns2;
    private String cpfCorrect2Zero;
    private String cpfCorrect2;
    private String cpfArray;
    private String cpfExemple;
    private String cpfType;
    private String cpfNRep;
    private String cpfNRepC;
    private String cpfDom;
    private String cpfTooNot;
    private String cpfRuleNU;
    private String cpfNatural;
    private String cpfLength;
    private String cpfExpert;
    private String cpfExpertErr;
    private String cpfNearExpert;
    private String cpfOther;
    private String cpfColumnsTitles;
    /**
     * The four cpi fields are slots 0 to 3 of comparison/intro.lg: head, exp, foot, arrow.
     */
    private String cpiHead;
    private String cpiExp;
    private String cpiFoot;
    private String cpiArrow;
    // Addition
    private String addPapTitle;
    /**
     * With addPapTitle above, these nine fields are slots 0 to 8 of addition/paperTest.lg and are
     * joined with newlines.
     */
    private String addPapGenBy;
    private String addPapName;
    private String addPapRule;
    private String addPapPage;
    private String addPapCpr;
    private String addPapDvlp;
    private String addPapCorrection;
    private String addPapType;
    /**
     * adrRule through adrItemNbr are slots 0 to 13 of addRules.lg. The two tooltip fields that
     * follow are slots 14 and 15.
     */
    private String adrRule;
    private String adrAnim;
    private String adrCont;
    private String adrClear;
    private String adrRuleCheck;
    private String adrRuleOK;
    private String adrClickToCont;
    private String adrIncorrect;
    private String adrTryAgain;
    private String adrRuleWrong;
    private String adrCallProf;
    private String adrBackToRule;
    private String adrTestRule;
    private String adrItemNbr;
    /**
     * Declared Cont first, but addRules.lg feeds adrBackToolTip from slot 14 and adrContToolTip
     * from slot 15. The file order, not this order, decides which text lands where.
     */
    private String adrContToolTip;
    private String adrBackToolTip;
    /**
     * adfProf through adfColumnsTitles are slots 0 to 51 of addition/feedback.lg in declaration
     * order. The Pt1/Pt2 style fields are consecutive slots, not one value split at run time.
     */
    private String adfProf;
    private String adfResults;
    private String adfStudent;
    private String adfHello;
    private String adfThx;
    private String adfGiven;
    private String adfAns;
    private String adfAnsZero;
    private String adfCorrect;
    private String adfCorrectZero;
    private String adfGoodWork;
    private String adfProfHelp;
    private String adfTestBy;
    private String adfThe;
    private String adfAdd;
    private String adfGave;
    private String adfAns2Zero;
    private String adfAns2;
    private String adfCorrect2Zero;
    private String adfCorrect2;
    private String adfFB1a;
    private String adfFB1b;
    private String adfFB1c;
    private String adfFB2a;
    private String adfFB2bPt1;
    private String adfFB2bPt2;
    private String adfFB3a;
    private String adfFB3b;
    private String adfFB4a;
    private String adfFB4b;
    private String adfFB4c;
    private String adfFB4d;
    private String adfFB5a;
    private String adfFB5bPt1;
    private String adfFB5bPt2;
    private String adfFB5c;
    private String adfFB5d;
    private String adfFB5e;
    private String adfFB6a;
    private String adfFB6bPt1;
    private String adfFB6bPt2;
    private String adfFB7aPt1;
    private String adfFB7aPt2;
    private String adfFB7aPt3;
    private String adfFB7aPt4;
    private String adfArray;
    private String adfExemple;
    private String adfType;
    private String adfNRep;
    private String adfNRepC;
    private String adfDom;
    private String adfColumnsTitles;
    /**
     * The four adi fields are slots 0 to 3 of addition/intro.lg.
     */
    private String adiHead;
    private String adiExp;
    private String adiFoot;
    private String adiArrow;
    // Substraction
    private String subPapTitle;
    /**
     * With subPapTitle above, these are slots 0 to 8 of substraction/paperTest.lg, joined with
     * newlines.
     */
    private String subPapGenBy;
    private String subPapName;
    private String subPapRule;
    private String subPapPage;
    private String subPapCpr;
    private String subPapDvlp;
    private String subPapCorrection;
    private String subPapType;
    /**
     * subRule through subItemNbr are slots 0 to 13 of subRules.lg. The tooltip pair below follows
     * the same back-then-continue file order as the addition rules.
     */
    private String subRule;
    private String subAnim;
    private String subCont;
    private String subClear;
    private String subRuleCheck;
    private String subRuleOK;
    private String subClickToCont;
    private String subIncorrect;
    private String subTryAgain;
    private String subRuleWrong;
    private String subCallProf;
    private String subBackToRule;
    private String subTestRule;
    private String subItemNbr;
    /**
     * subContToolTip is slot 15 and subBackToolTip is slot 14 of subRules.lg, the reverse of their
     * declaration order.
     */
    private String subContToolTip;
    private String subBackToolTip;
    /**
     * sbfProf through sbfColumnsTitles are slots 0 to 48 of substraction/feedback.lg, but not all
     * in declaration order; see the FB1 entries below.
     */
    private String sbfProf;
    private String sbfResults;
    private String sbfStudent;
    private String sbfHello;
    private String sbfThx;
    private String sbfGiven;
    private String sbfAns;
    private String sbfAnsZero;
    private String sbfCorrect;
    private String sbfCorrectZero;
    private String sbfGoodWork;
    private String sbfProfHelp;
    private String sbfTestBy;
    private String sbfThe;
    private String sbfSub;
    private String sbfGave;
    private String sbfAns2Zero;
    private String sbfAns2;
    private String sbfCorrect2Zero;
    private String sbfCorrect2;
    private String sbfFB1a;
    private String sbfFB1b;
    private String sbfFB1c;
    private String sbfFB1d;
    /**
     * Declared after sbfFB1d, yet sbfFB1aPt2 and sbfFB1aPt3 are loaded from slots 21 and 22,
     * directly after sbfFB1a at slot 20. sbfFB1b to sbfFB1d follow at slots 23 to 25.
     */
    private String sbfFB1aPt2;
    private String sbfFB1aPt3;
    private String sbfFB2a;
    private String sbfFB2bPt1;
    private String sbfFB2bPt2;
    private String sbfFB3a;
    private String sbfFB3b;
    private String sbfFB4a;
    private String sbfFB4b;
    private String sbfFB4c;
    private String sbfFB4d;
    private String sbfFB5a;
    private String sbfFB5bPt1;
    private String sbfFB5bPt2;
    private String sbfFB6aPt1;
    private String sbfFB6aPt2;
    private String sbfFB6aPt3;
    private String sbfFB6aPt4;
    private String sbfArray;
    private String sbfExemple;
    private String sbfType;
    private String sbfNRep;
    private String sbfNRepC;
    private String sbfDom;
    private String sbfColumnsTitles;
    /**
     * The four sbi fields are slots 0 to 3 of substraction/intro.lg.
     */
    private String sbiHead;
    private String sbiExp;
    private String sbiFoot;
    private String sbiArrow;
    // Multiplication
    private String multPapTitle;
    /**
     * With multPapTitle above, these are slots 0 to 8 of multiplication/paperTest.lg, joined with
     * newlines.
     */
    private String multPapGenBy;
    private String multPapName;
    private String multPapRule;
    private String multPapPage;
    private String multPapCpr;
    private String multPapDvlp;
    private String multPapCorrection;
    private String multPapType;
    /**
     * multRule through multItemNbr are slots 0 to 13 of multRules.lg. The tooltip pair below uses
     * the same back-then-continue file order as the other rule files.
     */
    private String multRule;
    private String multAnim;
    private String multCont;
    private String multClear;
    private String multRuleCheck;
    private String multRuleOK;
    private String multClickToCont;
    private String multIncorrect;
    private String multTryAgain;
    private String multRuleWrong;
    private String multCallProf;
    private String multBackToRule;
    private String multTestRule;
    private String multItemNbr;
    /**
     * multContToolTip is slot 15 and multBackToolTip is slot 14 of multRules.lg.
     */
    private String multContToolTip;
    private String multBackToolTip;
    /**
     * mtfProf through mtfNRepC are slots 0 to 24 of multiplication/feedback.lg, and the FB fields
     * continue from slot 25 to slot 52. Unlike the addition and subtraction files, the
     * Array/Exemple/Type/NRep entries come before the FB texts here.
     */
    private String mtfProf;
    private String mtfResults;
    private String mtfStudent;
    private String mtfHello;
    private String mtfThx;
    private String mtfGiven;
    private String mtfAns;
    private String mtfAnsZero;
    private String mtfCorrect;
    private String mtfCorrectZero;
    private String mtfGoodWork;
    private String mtfProfHelp;
    private String mtfTestBy;
    private String mtfThe;
    private String mtfSub;
    private String mtfGave;
    private String mtfAns2Zero;
    private String mtfAns2;
    private String mtfCorrect2Zero;
    private String mtfCorrect2;
    private String mtfArray;
    private String mtfExemple;
    private String mtfType;
    private String mtfNRep;
    private String mtfNRepC;
    private String mtfFB1a;
    private String mtfFB1b;
    private String mtfFB1c;
    private String mtfFB2a;
    private String mtfFB2bPt1;
    private String mtfFB2bPt2;
    private String mtfFB2c;
    private String mtfFB2dPt1;
    private String mtfFB2dPt2;
    private String mtfFB2e;
    private String mtfFB2fPt1;
    private String mtfFB2fPt2;
    private String mtfFB2g;
    private String mtfFB2hPt1;
    private String mtfFB2hPt2;
    private String mtfFB2i;
    private String mtfFB2jPt1;
    private String mtfFB2jPt2;
    private String mtfFB2kPt1;
    private String mtfFB2kPt2;
    private String mtfFB2l;
    private String mtfFB2m;
    private String mtfFB2nPt1;
    private String mtfFB2nPt2;
    private String mtfFB3aPt1;
    private String mtfFB3aPt2;
    private String mtfFB3aPt3;
    private String mtfFB3aPt4;
    /**
     * Declared before mtfColumnsTitles, but mtfDom is loaded from slot 54, the last slot, after
     * mtfColumnsTitles at slot 53.
     */
    private String mtfDom;
    private String mtfColumnsTitles;
    /**
     * The four mpi fields are slots 0 to 3 of multiplication/intro.lg.
     */
    private String mpiHead;
    private String mpiExp;
    private String mpiFoot;
    private String mpiArrow;
    // Feedback save
    private String fbspSave;
    /**
     * With fbspSave above, fbspSave through fbspTitle2 are slots 0 to 20 of feedbackSave.lg in
     * declaration order.
     */
    private String fbspPrint;
    private String fbspSaveConf;
    private String fbspPrintConf;
    private String fbspOK;
    private String fbspCancel;
    private String fbspComp;
    private String fbspAdd;
    private String fbspSub;
    private String fbspMult;
    private String fbspItp;
    private String fbspAns;
    private String fbspTitle;
    private String fbspUserIntro;
    private String fbspUserIntroOne;
    private String fbspUserIntro2;
    private String fbspCopyright;
    private String fbspType;
    private String fbspItems;
    private String fbspAnswers;
    private String fbspTitle2;
    
    /**
     * Creates a new language pack
     * @param languageFolder String
     * @throws FileNotFoundException
     * @throws IOException
     */
    public LanguagePack(String languageFolder) 
            throws FileNotFoundException, IOException{
        // The folder must be stored before any fetch call, because every resource path is built
        // from it. The twenty-three fetch calls below each read a different file and write a
        // disjoint set of fields, so their order does not change the result. An exception from any
        // of them ends construction, and the partly filled object never reaches the caller.
        this.languageFolder = languageFolder;
        // Fetches the main screen language
        fetchMainScreen();
        // Fetches the closing pop-up language
        fetchClosingPopUp();
        // Fetches the choice summary language
        fetchChoiceSummary();
        // Fetches the comparison module rules language
        fetchComparisonRules();
        // Fetches the comparison module paper test language
        fetchComparisonPaper();
        // Fetches the end of test screen
        fetchEndOfTestScreen();
        // Fetches the feedback screen language
        fetchFeedbackScreen();
        // Fetches the thanks screen language
        fetchThanksScreen();
        // Fetches the comparison module feedback summary language
        fetchComparisonFeedback();
        // Fetches the addition module paper test language
        fetchAdditionPaper();
        // Fetches the addition module rules language
        fetchAdditionRules();
        // Fetches the addition module feedback summary language
        fetchAdditionFeedback();
        // Fetches the substraction module paper test language
        fetchSubstractionPaper();
        // Fetches the substraction module rules language
        fetchSubstractionRules();
        // Fetches the substraction module feedback summary language
        fetchSubstractionFeedback();
        // Fetches the multiplication module paper test language
        fetchMultiplicationPaper();
        // Fetches the multiplication module rules language
        fetchMultiplicationRules();
        // Fetches the multiplication module feedback summary language
        fetchMultiplicationFeedback();
        // Fetches the feedback (save)
        fetchFeedbackSave();
        // Fetches the comparison intro screen language
        fetchComparisonIntro();
        // Fetches the addition intro screen language
        fetchAdditionIntro();
        // Fetches the substraction intro screen language
        fetchSubstractionIntro();
        // Fetches the multiplication intro screen language
        fetchMultiplicationIntro();
    }
            
    /**
     * Fetches the main screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchMainScreen() 
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/mainScreen/welcomingScreen.lg");
        // The path has no leading slash, so getResourceAsStream resolves it against this class's
        // package, and with no package declared that is the classpath root: folder "en" gives
        // language/en/mainScreen/welcomingScreen.lg. The text is decoded as UTF-8 whatever the
        // platform default is. If the resource is absent the stream is null, and this constructor
        // throws a NullPointerException.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        // BufferedReader supplies readLine, which strips the line terminator. The joins below
        // therefore insert their own separator between lines, and no trailing terminator from the
        // file ever reaches a value.
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        // True while the scan is inside a run of consecutive '#' lines. Only the first line of
        // such a run closes a value, so a header written over several '#' lines still counts as
        // one separator.
        boolean previousTagIsComment = false;
        // fetchedText collects the text lines of the value being read. It starts empty and is
        // cleared after every separator run.
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // readLine returns null at end of stream, which ends the loop. Text after the last '#'
        // line stays in fetchedText and is never assigned, so the file must end with a separator
        // line for papCancel to be set.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                // Reached when this '#' line follows a text line, an empty line or the start of
                // the file. Later '#' lines in the same run skip everything.
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // contor is the slot of the value just collected. The first separator run
                    // meets contor -1, which matches no branch, so any text above the first '#'
                    // line is dropped and contor becomes 0. Example: lines "#", "Title", "#",
                    // "Panel", "#" store Title in softwareTitle and Panel in infosPanelTitle,
                    // leaving contor at 2.
                    if(contor == 0){
                        this.softwareTitle = fetchedText;
                    } else if(contor == 1){
                        this.infosPanelTitle = fetchedText;
                    } else if(contor == 2){
                        this.lastnameAsk = fetchedText;
                    } else if(contor == 3){
                        this.firstnameAsk = fetchedText;
                    } else if(contor == 4){
                        this.birthdayAsk = fetchedText;
                    } else if(contor == 5){
                        this.classAsk = fetchedText;
                    } else if(contor == 6){
                        this.primaryRB = fetchedText;
                    } else if(contor == 7){
                        this.secondaryRB = fetchedText;
                    } else if(contor == 8){
                        this.otherRB = fetchedText;
                    } else if(contor == 9){
                        // Slot 9 is closed by the eleventh separator run, because the first run
                        // only opens slot 0. In general, run k stores slot k-2.
                        this.testChoicePanelTitle = fetchedText;
                    } else if(contor == 10){
                        this.comparison = fetchedText;
                    } else if(contor == 11){
                        this.allOp = fetchedText;
                    } else if(contor == 12){
                        this.add = fetchedText;
                    } else if(contor == 13){
                        this.sub = fetchedText;
                    } else if(contor == 14){
                        this.mult = fetchedText;
                    } else if(contor == 15){
                        this.compTest = fetchedText;
                    } else if(contor == 16){
                        this.paperTest = fetchedText;
                    } else if(contor == 17){
                        this.okB = fetchedText;
                    } else if(contor == 18){
                        // Slot 18 of welcomingScreen.lg. It is exposed through getFcPaperTest,
                        // which is declared among the comparison getters.
                        this.fcPaperTest = fetchedText;
                    } else if(contor == 19){
                        this.papSaveOrPrint = fetchedText;
                    } else if(contor == 20){
                        this.papSave = fetchedText;
                    } else if(contor == 21){
                        this.papPrint = fetchedText;
                    } else if(contor == 22){
                        // Slot 22 is the last branch. Separator runs after the 24th still advance
                        // contor but store nothing, so extra entries at the end of the file are
                        // ignored.
                        this.papCancel = fetchedText;
                    }
                    // Incremented even when no branch matched. This is what turns the initial -1
                    // into 0, and what lets surplus entries pass without effect.
                    contor++;
                    // Cleared so the next slot starts empty. Without this reset, one value's text
                    // would be prefixed to the next value.
                    fetchedText = "";
                }
            } else {
                // Any line that does not start with '#' ends the separator run, including an empty
                // line or a '#' preceded by spaces. An empty line between two '#' lines therefore
                // splits them into two runs and stores an empty string in the slot between them.
                previousTagIsComment = false;
                // An empty accumulator takes the line as it is. Blank lines right after a
                // separator add nothing, since "" stays "", so leading blank lines of a value
                // disappear.
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Later lines are joined with the literal <br/> tag, so "Line one" then "Line
                    // two" become "Line one<br/>Line two". A blank line inside a value adds a
                    // <br/> followed by nothing.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            // The next line is read at the end of the body, so the null test in the while
            // condition is the loop's only exit.
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the closing pop up language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchClosingPopUp()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/mainScreen/closingPopUp.lg");
        // Reads language/<folder>/mainScreen/closingPopUp.lg as UTF-8. The path is resolved the
        // same way as the welcoming-screen file.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same separator scan as fetchMainScreen, over a file that needs six separator runs: one
        // to open slot 0 and five to close slots 0 to 4.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slot 0 goes to closingConfirmationText and slots 1 to 4 go to
                    // closingConfirmationOpt1 through closingConfirmationOpt4. A file with only
                    // four entries leaves closingConfirmationOpt4 null.
                    if(contor == 0){
                        this.closingConfirmationText = fetchedText;
                    } else if(contor == 1){
                        this.closingConfirmationOpt1 = fetchedText;
                    } else if(contor == 2){
                        this.closingConfirmationOpt2 = fetchedText;
                    } else if(contor == 3){
                        this.closingConfirmationOpt3 = fetchedText;
                    } else if(contor == 4){
                        this.closingConfirmationOpt4 = fetchedText;
                    }
                    // As in every loader, contor advances on each separator run, whether or not a
                    // slot matched.
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Unlike the welcoming-screen loader, lines are joined with a newline
                    // character. A two-line confirmation becomes "first\nsecond", and a blank line
                    // inside it adds a bare "\n".
                    fetchedText = fetchedText + "\n";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the choice summary language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchChoiceSummary()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/mainScreen/choiceSummary.lg");
        // Reads mainScreen/choiceSummary.lg from the chosen folder, decoded as UTF-8.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // The loop runs until readLine returns null. Only values closed by a '#' line before that
        // point reach a field.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Ten slots, 0 to 9, from hello to continueB. arrow (slot 7) and arrowOne
                    // (slot 8) are separate entries, so both must appear in the file even when
                    // their texts are identical.
                    if(contor == 0){
                        this.hello = fetchedText;
                    } else if(contor == 1){
                        this.oneTest = fetchedText;
                    } else if(contor == 2){
                        this.severalTests = fetchedText;
                    } else if(contor == 3){
                        this.compCh = fetchedText;
                    } else if(contor == 4){
                        this.addCh = fetchedText;
                    } else if(contor == 5){
                        this.subCh = fetchedText;
                    } else if(contor == 6){
                        this.multCh = fetchedText;
                    } else if(contor == 7){
                        this.arrow = fetchedText;
                    } else if(contor == 8){
                        this.arrowOne = fetchedText;
                    } else if(contor == 9){
                        // continueB, slot 9, is closed by the eleventh separator run, so
                        // choiceSummary.lg needs a '#' line after the button text.
                        this.continueB = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Multi-line choice-summary texts are joined with <br/>, so callers receive
                    // the break tags inside the string.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the comparison module's rules test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchComparisonRules()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/comparison/compRules.lg");
        // Reads comparison/compRules.lg. Because the path is built from the same folder field, all
        // loaders must find their files under one language directory.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan. Twenty-five values mean twenty-six separator runs in a complete file.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 24 follow the declaration order except at the end: slot 23 feeds
                    // compContToolTip and slot 24 feeds compBackToolTip.
                    if(contor == 0){
                        this.compRule = fetchedText;
                    } else if(contor == 1){
                        this.compEx = fetchedText;
                    } else if(contor == 2){
                        this.compEq = fetchedText;
                    } else if(contor == 3){
                        this.compEx2 = fetchedText;
                    } else if(contor == 4){
                        // cmpCont, spelled with cmp, is slot 4. Its getter is getCmpCont, not
                        // getCompCont.
                        this.cmpCont = fetchedText;
                    } else if(contor == 5){
                        this.compCheckRules = fetchedText;
                    } else if(contor == 6){
                        this.compWrongRule = fetchedText;
                    } else if(contor == 7){
                        this.compCorrectAnswers = fetchedText;
                    } else if(contor == 8){
                        this.compTryAgain = fetchedText;
                    } else if(contor == 9){
                        this.compCheckRules2 = fetchedText;
                    } else if(contor == 10){
                        this.compWrongRuleAgain = fetchedText;
                    } else if(contor == 11){
                        this.compCallProf = fetchedText;
                    } else if(contor == 12){
                        this.compBackToRule = fetchedText;
                    } else if(contor == 13){
                        this.compRuleOK = fetchedText;
                    } else if(contor == 14){
                        this.compClickToCont = fetchedText;
                    } else if(contor == 15){
                        this.compTestRule = fetchedText;
                    } else if(contor == 16){
                        this.compPage = fetchedText;
                    } else if(contor == 17){
                        this.compPopInc = fetchedText;
                    } else if(contor == 18){
                        this.compPopCor = fetchedText;
                    } else if(contor == 19){
                        this.compPopCont = fetchedText;
                    } else if(contor == 20){
                        this.compPopEnd = fetchedText;
                    } else if(contor == 21){
                        this.compPopEndCor = fetchedText;
                    } else if(contor == 22){
                        this.compPopEndCont = fetchedText;
                    } else if(contor == 23){
                        // Slot 23 is the continue tooltip. A translator who follows the field
                        // declarations would swap the two tooltip texts.
                        this.compContToolTip = fetchedText;
                    } else if(contor == 24){
                        // Last slot of this file. Separator runs beyond the 26th are ignored.
                        this.compBackToolTip = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Rule texts are joined with <br/>, so a multi-line rule reaches callers as
                    // one string with break tags.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the comparison module's paper test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchComparisonPaper()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/comparison/paperTest.lg");
        // Reads comparison/paperTest.lg. This loader, the three other paperTest.lg loaders and the
        // closing pop-up and end-of-test loaders are the only ones that join lines with newlines.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan as the other loaders. Nine values need ten separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Nine slots, 0 to 8: Title, GenBy, Name, Rule, Page, Cpr, Dvlp, Correction,
                    // Type. The four paperTest.lg loaders all use this order for their parallel
                    // fields.
                    if(contor == 0){
                        this.compPapTitle = fetchedText;
                    } else if(contor == 1){
                        this.compPapGenBy = fetchedText;
                    } else if(contor == 2){
                        this.compPapName = fetchedText;
                    } else if(contor == 3){
                        this.compPapRule = fetchedText;
                    } else if(contor == 4){
                        this.compPapPage = fetchedText;
                    } else if(contor == 5){
                        this.compPapCpr = fetchedText;
                    } else if(contor == 6){
                        this.compPapDvlp = fetchedText;
                    } else if(contor == 7){
                        this.compPapCorrection = fetchedText;
                    } else if(contor == 8){
                        // compPapType is slot 8, the last one. Its entry must be followed by a '#'
                        // line, or it stays null.
                        this.compPapType = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // A newline join: "a" then "b" gives "a\nb" rather than "a<br/>b".
                    fetchedText = fetchedText + "\n";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the end of test screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchEndOfTestScreen()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/shared/endOfTestScreen.lg");
        // Reads shared/endOfTestScreen.lg from the chosen folder.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Loop over all lines. Lines starting with '#' separate the ten end-of-test values.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 9 go to eotsTerm through eotsArrow. eotsEndSing is slot 7 and
                    // eotsEndPlur is slot 8, so singular and plural variants are two separate
                    // entries.
                    if(contor == 0){
                        this.eotsTerm = fetchedText;
                    } else if(contor == 1){
                        this.eotsComp = fetchedText;
                    } else if(contor == 2){
                        this.eotsAdd = fetchedText;
                    } else if(contor == 3){
                        this.eotsSub = fetchedText;
                    } else if(contor == 4){
                        this.eotsWhatToDo = fetchedText;
                    } else if(contor == 5){
                        this.eotsStop = fetchedText;
                    } else if(contor == 6){
                        this.eotsCont = fetchedText;
                    } else if(contor == 7){
                        this.eotsEndSing = fetchedText;
                    } else if(contor == 8){
                        this.eotsEndPlur = fetchedText;
                    } else if(contor == 9){
                        // eotsArrow, slot 9, is the last value, and the eleventh separator run
                        // stores it.
                        this.eotsArrow = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // End-of-test texts are newline-joined, unlike the feedback-screen texts read
                    // next.
                    fetchedText = fetchedText + "\n";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the feedback screen language
     */
    private void fetchFeedbackScreen()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/shared/feedbackScreen.lg");
        // Reads shared/feedbackScreen.lg, decoded as UTF-8.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan. A complete file has thirty-four separator runs for its thirty-three values.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 32 follow declaration order, from fbsSave through fbsManual.
                    if(contor == 0){
                        this.fbsSave = fetchedText;
                    } else if(contor == 1){
                        this.fbsPrint = fetchedText;
                    } else if(contor == 2){
                        this.fbsTerminate = fetchedText;
                    } else if(contor == 3){
                        this.fbsTabComp = fetchedText;
                    } else if(contor == 4){
                        this.fbsTabAdd = fetchedText;
                    } else if(contor == 5){
                        this.fbsTabSub = fetchedText;
                    } else if(contor == 6){
                        this.fbsTabMult = fetchedText;
                    } else if(contor == 7){
                        this.fbsExport = fetchedText;
                    } else if(contor == 8){
                        this.fbsPwd = fetchedText;
                    } else if(contor == 9){
                        this.fbsWrongPwd = fetchedText;
                    } else if(contor == 10){
                        this.fbsPwdOK = fetchedText;
                    } else if(contor == 11){
                        this.fbsPwdCancel = fetchedText;
                    } else if(contor == 12){
                        this.fbsResType = fetchedText;
                    } else if(contor == 13){
                        this.fbsResItem = fetchedText;
                    } else if(contor == 14){
                        this.fbsResExpAns = fetchedText;
                    } else if(contor == 15){
                        this.fbsResGivenAns = fetchedText;
                    } else if(contor == 16){
                        // fbsBirthday is slot 16. fbsPrimary, fbsSecondary and fbsOther follow at
                        // slots 17 to 19.
                        this.fbsBirthday = fetchedText;
                    } else if(contor == 17){
                        this.fbsPrimary = fetchedText;
                    } else if(contor == 18){
                        this.fbsSecondary = fetchedText;
                    } else if(contor == 19){
                        this.fbsOther = fetchedText;
                    } else if(contor == 20){
                        this.fbsPieGood = fetchedText;
                    } else if(contor == 21){
                        this.fbsPieWrong = fetchedText;
                    } else if(contor == 22){
                        this.fbsPieNonAns = fetchedText;
                    } else if(contor == 23){
                        // The four fbsHead values are slots 23 to 26, directly after the three
                        // fbsPie values at slots 20 to 22.
                        this.fbsHeadHello = fetchedText;
                    } else if(contor == 24){
                        this.fbsHeadResults = fetchedText;
                    } else if(contor == 25){
                        this.fbsHeadDoneBy = fetchedText;
                    } else if(contor == 26){
                        this.fbsHeadDateThe = fetchedText;
                    } else if(contor == 27){
                        this.fbsProfButton = fetchedText;
                    } else if(contor == 28){
                        this.fbsResultsButton = fetchedText;
                    } else if(contor == 29){
                        this.fbsTestNotDone = fetchedText;
                    } else if(contor == 30){
                        this.fbsSummaryTab = fetchedText;
                    } else if(contor == 31){
                        this.fbsCallProf = fetchedText;
                    } else if(contor == 32){
                        // fbsManual, slot 32, is the last stored value.
                        this.fbsManual = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Feedback-screen texts are joined with <br/>.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the thanks screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchThanksScreen()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/shared/thanksScreen.lg");
        // Reads shared/thanksScreen.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan over a short file: four values, five separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 3 go to thxsThx, thxsResults, thxsMenu and thxsExit.
                    if(contor == 0){
                        this.thxsThx = fetchedText;
                    } else if(contor == 1){
                        this.thxsResults = fetchedText;
                    } else if(contor == 2){
                        this.thxsMenu = fetchedText;
                    } else if(contor == 3){
                        this.thxsExit = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join, as in the other screen loaders.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the feedback language of the comparison module
     */
    private void fetchComparisonFeedback()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/comparison/feedback.lg");
        // Reads comparison/feedback.lg from the chosen folder.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan. Thirty-five values need thirty-six separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 34 follow the cpf declaration order, so an entry added to the
                    // file shifts every later field by one slot.
                    if(contor == 0){
                        this.cpfProf = fetchedText;
                    } else if(contor == 1){
                        this.cpfResults = fetchedText;
                    } else if(contor == 2){
                        this.cpfStudent = fetchedText;
                    } else if(contor == 3){
                        this.cpfHello = fetchedText;
                    } else if(contor == 4){
                        this.cpfThx = fetchedText;
                    } else if(contor == 5){
                        this.cpfGiven = fetchedText;
                    } else if(contor == 6){
                        this.cpfAns = fetchedText;
                    } else if(contor == 7){
                        // cpfAnsZero (slot 7) sits right after cpfAns (slot 6), and cpfCorrectZero
                        // (slot 9) right after cpfCorrect (slot 8). Each variant is its own entry.
                        this.cpfAnsZero = fetchedText;
                    } else if(contor == 8){
                        this.cpfCorrect = fetchedText;
                    } else if(contor == 9){
                        this.cpfCorrectZero = fetchedText;
                    } else if(contor == 10){
                        this.cpfGoodWork = fetchedText;
                    } else if(contor == 11){
                        this.cpfProfHelp = fetchedText;
                    } else if(contor == 12){
                        this.cpfTestBy = fetchedText;
                    } else if(contor == 13){
                        this.cpfThe = fetchedText;
                    } else if(contor == 14){
                        this.cpfComp = fetchedText;
                    } else if(contor == 15){
                        this.cpfGave = fetchedText;
                    } else if(contor == 16){
                        // The second answer group puts the Zero variants first: cpfAns2Zero is
                        // slot 16, then cpfAns2 at 17, cpfCorrect2Zero at 18 and cpfCorrect2 at
                        // 19.
                        this.cpfAns2Zero = fetchedText;
                    } else if(contor == 17){
                        this.cpfAns2 = fetchedText;
                    } else if(contor == 18){
                        this.cpfCorrect2Zero = fetchedText;
                    } else if(contor == 19){
                        this.cpfCorrect2 = fetchedText;
                    } else if(contor == 20){
                        this.cpfArray = fetchedText;
                    } else if(contor == 21){
                        this.cpfExemple = fetchedText;
                    } else if(contor == 22){
                        this.cpfType = fetchedText;
                    } else if(contor == 23){
                        this.cpfNRep = fetchedText;
                    } else if(contor == 24){
                        this.cpfNRepC = fetchedText;
                    } else if(contor == 25){
                        this.cpfDom = fetchedText;
                    } else if(contor == 26){
                        this.cpfTooNot = fetchedText;
                    } else if(contor == 27){
                        this.cpfRuleNU = fetchedText;
                    } else if(contor == 28){
                        this.cpfNatural = fetchedText;
                    } else if(contor == 29){
                        this.cpfLength = fetchedText;
                    } else if(contor == 30){
                        this.cpfExpert = fetchedText;
                    } else if(contor == 31){
                        this.cpfExpertErr = fetchedText;
                    } else if(contor == 32){
                        this.cpfNearExpert = fetchedText;
                    } else if(contor == 33){
                        this.cpfOther = fetchedText;
                    } else if(contor == 34){
                        // cpfColumnsTitles is slot 34, the last. It is stored as a single string,
                        // with any multi-line parts joined by <br/>.
                        this.cpfColumnsTitles = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join for every comparison feedback value.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the addition module's paper test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchAdditionPaper()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/addition/paperTest.lg");
        // Reads addition/paperTest.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan, with the nine-slot paper layout.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 8 go to addPapTitle through addPapType, in the same order as the
                    // comparison paper fields.
                    if(contor == 0){
                        this.addPapTitle = fetchedText;
                    } else if(contor == 1){
                        this.addPapGenBy = fetchedText;
                    } else if(contor == 2){
                        this.addPapName = fetchedText;
                    } else if(contor == 3){
                        this.addPapRule = fetchedText;
                    } else if(contor == 4){
                        this.addPapPage = fetchedText;
                    } else if(contor == 5){
                        this.addPapCpr = fetchedText;
                    } else if(contor == 6){
                        this.addPapDvlp = fetchedText;
                    } else if(contor == 7){
                        this.addPapCorrection = fetchedText;
                    } else if(contor == 8){
                        this.addPapType = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Newline join, as in the other paper files.
                    fetchedText = fetchedText + "\n";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the addition module's rules test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchAdditionRules()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/addition/addRules.lg");
        // Reads addition/addRules.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan. Sixteen values need seventeen separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 13 follow declaration order, from adrRule to adrItemNbr.
                    if(contor == 0){
                        this.adrRule = fetchedText;
                    } else if(contor == 1){
                        this.adrAnim = fetchedText;
                    } else if(contor == 2){
                        this.adrCont = fetchedText;
                    } else if(contor == 3){
                        this.adrClear = fetchedText;
                    } else if(contor == 4){
                        this.adrRuleCheck = fetchedText;
                    } else if(contor == 5){
                        this.adrRuleOK = fetchedText;
                    } else if(contor == 6){
                        this.adrClickToCont = fetchedText;
                    } else if(contor == 7){
                        this.adrIncorrect = fetchedText;
                    } else if(contor == 8){
                        this.adrTryAgain = fetchedText;
                    } else if(contor == 9){
                        this.adrRuleWrong = fetchedText;
                    } else if(contor == 10){
                        this.adrCallProf = fetchedText;
                    } else if(contor == 11){
                        this.adrBackToRule = fetchedText;
                    } else if(contor == 12){
                        this.adrTestRule = fetchedText;
                    } else if(contor == 13){
                        this.adrItemNbr = fetchedText;
                    } else if(contor == 14){
                        // Slot 14 is the back tooltip and slot 15 the continue tooltip. This is
                        // the opposite of compRules.lg, where the continue tooltip comes first.
                        this.adrBackToolTip = fetchedText;
                    } else if(contor == 15){
                        this.adrContToolTip = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join for rule texts.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the addition module's feedback test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchAdditionFeedback()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/addition/feedback.lg");
        // Reads addition/feedback.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan over the largest addition file: fifty-two values, fifty-three separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 51 follow declaration order. The first twenty slots mirror the
                    // comparison feedback layout, with adfAdd at slot 14 where the comparison file
                    // has cpfComp.
                    if(contor == 0){
                        this.adfProf = fetchedText;
                    } else if(contor == 1){
                        this.adfResults = fetchedText;
                    } else if(contor == 2){
                        this.adfStudent = fetchedText;
                    } else if(contor == 3){
                        this.adfHello = fetchedText;
                    } else if(contor == 4){
                        this.adfThx = fetchedText;
                    } else if(contor == 5){
                        this.adfGiven = fetchedText;
                    } else if(contor == 6){
                        this.adfAns = fetchedText;
                    } else if(contor == 7){
                        this.adfAnsZero = fetchedText;
                    } else if(contor == 8){
                        this.adfCorrect = fetchedText;
                    } else if(contor == 9){
                        this.adfCorrectZero = fetchedText;
                    } else if(contor == 10){
                        this.adfGoodWork = fetchedText;
                    } else if(contor == 11){
                        this.adfProfHelp = fetchedText;
                    } else if(contor == 12){
                        this.adfTestBy = fetchedText;
                    } else if(contor == 13){
                        this.adfThe = fetchedText;
                    } else if(contor == 14){
                        this.adfAdd = fetchedText;
                    } else if(contor == 15){
                        this.adfGave = fetchedText;
                    } else if(contor == 16){
                        this.adfAns2Zero = fetchedText;
                    } else if(contor == 17){
                        this.adfAns2 = fetchedText;
                    } else if(contor == 18){
                        this.adfCorrect2Zero = fetchedText;
                    } else if(contor == 19){
                        this.adfCorrect2 = fetchedText;
                    } else if(contor == 20){
                        this.adfFB1a = fetchedText;
                    } else if(contor == 21){
                        this.adfFB1b = fetchedText;
                    } else if(contor == 22){
                        this.adfFB1c = fetchedText;
                    } else if(contor == 23){
                        this.adfFB2a = fetchedText;
                    } else if(contor == 24){
                        // adfFB2bPt1 and adfFB2bPt2 are slots 24 and 25. The parts are stored
                        // separately, so any text placed between them is supplied by the caller.
                        this.adfFB2bPt1 = fetchedText;
                    } else if(contor == 25){
                        this.adfFB2bPt2 = fetchedText;
                    } else if(contor == 26){
                        this.adfFB3a = fetchedText;
                    } else if(contor == 27){
                        this.adfFB3b = fetchedText;
                    } else if(contor == 28){
                        this.adfFB4a = fetchedText;
                    } else if(contor == 29){
                        this.adfFB4b = fetchedText;
                    } else if(contor == 30){
                        this.adfFB4c = fetchedText;
                    } else if(contor == 31){
                        this.adfFB4d = fetchedText;
                    } else if(contor == 32){
                        this.adfFB5a = fetchedText;
                    } else if(contor == 33){
                        this.adfFB5bPt1 = fetchedText;
                    } else if(contor == 34){
                        this.adfFB5bPt2 = fetchedText;
                    } else if(contor == 35){
                        this.adfFB5c = fetchedText;
                    } else if(contor == 36){
                        this.adfFB5d = fetchedText;
                    } else if(contor == 37){
                        this.adfFB5e = fetchedText;
                    } else if(contor == 38){
                        this.adfFB6a = fetchedText;
                    } else if(contor == 39){
                        this.adfFB6bPt1 = fetchedText;
                    } else if(contor == 40){
                        this.adfFB6bPt2 = fetchedText;
                    } else if(contor == 41){
                        // adfFB7aPt1 to adfFB7aPt4 occupy slots 41 to 44.
                        this.adfFB7aPt1 = fetchedText;
                    } else if(contor == 42){
                        this.adfFB7aPt2 = fetchedText;
                    } else if(contor == 43){
                        this.adfFB7aPt3 = fetchedText;
                    } else if(contor == 44){
                        this.adfFB7aPt4 = fetchedText;
                    } else if(contor == 45){
                        // adfArray through adfColumnsTitles are slots 45 to 51, with adfDom at 50.
                        this.adfArray = fetchedText;
                    } else if(contor == 46){
                        this.adfExemple = fetchedText;
                    } else if(contor == 47){
                        this.adfType = fetchedText;
                    } else if(contor == 48){
                        this.adfNRep = fetchedText;
                    } else if(contor == 49){
                        this.adfNRepC = fetchedText;
                    } else if(contor == 50){
                        this.adfDom = fetchedText;
                    } else if(contor == 51){
                        this.adfColumnsTitles = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join for addition feedback values.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the substraction module's paper test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchSubstractionPaper()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/substraction/paperTest.lg");
        // Reads substraction/paperTest.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan, with the nine-slot paper layout.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 8 go to subPapTitle through subPapType, in the same order as the
                    // other paper loaders.
                    if(contor == 0){
                        this.subPapTitle = fetchedText;
                    } else if(contor == 1){
                        this.subPapGenBy = fetchedText;
                    } else if(contor == 2){
                        this.subPapName = fetchedText;
                    } else if(contor == 3){
                        this.subPapRule = fetchedText;
                    } else if(contor == 4){
                        this.subPapPage = fetchedText;
                    } else if(contor == 5){
                        this.subPapCpr = fetchedText;
                    } else if(contor == 6){
                        this.subPapDvlp = fetchedText;
                    } else if(contor == 7){
                        this.subPapCorrection = fetchedText;
                    } else if(contor == 8){
                        this.subPapType = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Newline join.
                    fetchedText = fetchedText + "\n";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the substraction module's rules test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchSubstractionRules()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/substraction/subRules.lg");
        // Reads substraction/subRules.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan, sixteen values.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 15 use the same layout as addRules.lg, including the back tooltip
                    // at slot 14 before the continue tooltip at 15.
                    if(contor == 0){
                        this.subRule = fetchedText;
                    } else if(contor == 1){
                        this.subAnim = fetchedText;
                    } else if(contor == 2){
                        this.subCont = fetchedText;
                    } else if(contor == 3){
                        this.subClear = fetchedText;
                    } else if(contor == 4){
                        this.subRuleCheck = fetchedText;
                    } else if(contor == 5){
                        this.subRuleOK = fetchedText;
                    } else if(contor == 6){
                        this.subClickToCont = fetchedText;
                    } else if(contor == 7){
                        this.subIncorrect = fetchedText;
                    } else if(contor == 8){
                        this.subTryAgain = fetchedText;
                    } else if(contor == 9){
                        this.subRuleWrong = fetchedText;
                    } else if(contor == 10){
                        this.subCallProf = fetchedText;
                    } else if(contor == 11){
                        this.subBackToRule = fetchedText;
                    } else if(contor == 12){
                        this.subTestRule = fetchedText;
                    } else if(contor == 13){
                        this.subItemNbr = fetchedText;
                    } else if(contor == 14){
                        this.subBackToolTip = fetchedText;
                    } else if(contor == 15){
                        this.subContToolTip = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the substraction module's feedback test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchSubstractionFeedback()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/substraction/feedback.lg");
        // Reads substraction/feedback.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan. Forty-nine values need fifty separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 19 repeat the shared feedback layout, with sbfSub at slot 14.
                    // From slot 20 on, the order departs from the field declarations.
                    if(contor == 0){
                        this.sbfProf = fetchedText;
                    } else if(contor == 1){
                        this.sbfResults = fetchedText;
                    } else if(contor == 2){
                        this.sbfStudent = fetchedText;
                    } else if(contor == 3){
                        this.sbfHello = fetchedText;
                    } else if(contor == 4){
                        this.sbfThx = fetchedText;
                    } else if(contor == 5){
                        this.sbfGiven = fetchedText;
                    } else if(contor == 6){
                        this.sbfAns = fetchedText;
                    } else if(contor == 7){
                        this.sbfAnsZero = fetchedText;
                    } else if(contor == 8){
                        this.sbfCorrect = fetchedText;
                    } else if(contor == 9){
                        this.sbfCorrectZero = fetchedText;
                    } else if(contor == 10){
                        this.sbfGoodWork = fetchedText;
                    } else if(contor == 11){
                        this.sbfProfHelp = fetchedText;
                    } else if(contor == 12){
                        this.sbfTestBy = fetchedText;
                    } else if(contor == 13){
                        this.sbfThe = fetchedText;
                    } else if(contor == 14){
                        this.sbfSub = fetchedText;
                    } else if(contor == 15){
                        this.sbfGave = fetchedText;
                    } else if(contor == 16){
                        this.sbfAns2Zero = fetchedText;
                    } else if(contor == 17){
                        this.sbfAns2 = fetchedText;
                    } else if(contor == 18){
                        this.sbfCorrect2Zero = fetchedText;
                    } else if(contor == 19){
                        this.sbfCorrect2 = fetchedText;
                    } else if(contor == 20){
                        this.sbfFB1a = fetchedText;
                    } else if(contor == 21){
                        // sbfFB1aPt2 (slot 21) and sbfFB1aPt3 (slot 22) come straight after
                        // sbfFB1a. sbfFB1b is only reached at slot 23.
                        this.sbfFB1aPt2 = fetchedText;
                    } else if(contor == 22){
                        this.sbfFB1aPt3 = fetchedText;
                    } else if(contor == 23){
                        this.sbfFB1b = fetchedText;
                    } else if(contor == 24){
                        this.sbfFB1c = fetchedText;
                    } else if(contor == 25){
                        this.sbfFB1d = fetchedText;
                    } else if(contor == 26){
                        this.sbfFB2a = fetchedText;
                    } else if(contor == 27){
                        this.sbfFB2bPt1 = fetchedText;
                    } else if(contor == 28){
                        this.sbfFB2bPt2 = fetchedText;
                    } else if(contor == 29){
                        this.sbfFB3a = fetchedText;
                    } else if(contor == 30){
                        this.sbfFB3b = fetchedText;
                    } else if(contor == 31){
                        this.sbfFB4a = fetchedText;
                    } else if(contor == 32){
                        this.sbfFB4b = fetchedText;
                    } else if(contor == 33){
                        this.sbfFB4c = fetchedText;
                    } else if(contor == 34){
                        this.sbfFB4d = fetchedText;
                    } else if(contor == 35){
                        this.sbfFB5a = fetchedText;
                    } else if(contor == 36){
                        this.sbfFB5bPt1 = fetchedText;
                    } else if(contor == 37){
                        this.sbfFB5bPt2 = fetchedText;
                    } else if(contor == 38){
                        // sbfFB6aPt1 to sbfFB6aPt4 occupy slots 38 to 41.
                        this.sbfFB6aPt1 = fetchedText;
                    } else if(contor == 39){
                        this.sbfFB6aPt2 = fetchedText;
                    } else if(contor == 40){
                        this.sbfFB6aPt3 = fetchedText;
                    } else if(contor == 41){
                        this.sbfFB6aPt4 = fetchedText;
                    } else if(contor == 42){
                        this.sbfArray = fetchedText;
                    } else if(contor == 43){
                        this.sbfExemple = fetchedText;
                    } else if(contor == 44){
                        this.sbfType = fetchedText;
                    } else if(contor == 45){
                        this.sbfNRep = fetchedText;
                    } else if(contor == 46){
                        this.sbfNRepC = fetchedText;
                    } else if(contor == 47){
                        this.sbfDom = fetchedText;
                    } else if(contor == 48){
                        // sbfColumnsTitles is slot 48, the last. sbfDom precedes it at slot 47.
                        this.sbfColumnsTitles = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the multiplication module's paper test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchMultiplicationPaper()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/multiplication/paperTest.lg");
        // Reads multiplication/paperTest.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan, with the nine-slot paper layout.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 8 go to multPapTitle through multPapType.
                    if(contor == 0){
                        this.multPapTitle = fetchedText;
                    } else if(contor == 1){
                        this.multPapGenBy = fetchedText;
                    } else if(contor == 2){
                        this.multPapName = fetchedText;
                    } else if(contor == 3){
                        this.multPapRule = fetchedText;
                    } else if(contor == 4){
                        this.multPapPage = fetchedText;
                    } else if(contor == 5){
                        this.multPapCpr = fetchedText;
                    } else if(contor == 6){
                        this.multPapDvlp = fetchedText;
                    } else if(contor == 7){
                        this.multPapCorrection = fetchedText;
                    } else if(contor == 8){
                        this.multPapType = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // Newline join.
                    fetchedText = fetchedText + "\n";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the multiplication module's rules test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchMultiplicationRules()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/multiplication/multRules.lg");
        // Reads multiplication/multRules.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan, sixteen values.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 15 follow the addition and subtraction rule layout, with
                    // multBackToolTip at 14 and multContToolTip at 15.
                    if(contor == 0){
                        this.multRule = fetchedText;
                    } else if(contor == 1){
                        this.multAnim = fetchedText;
                    } else if(contor == 2){
                        this.multCont = fetchedText;
                    } else if(contor == 3){
                        this.multClear = fetchedText;
                    } else if(contor == 4){
                        this.multRuleCheck = fetchedText;
                    } else if(contor == 5){
                        this.multRuleOK = fetchedText;
                    } else if(contor == 6){
                        this.multClickToCont = fetchedText;
                    } else if(contor == 7){
                        this.multIncorrect = fetchedText;
                    } else if(contor == 8){
                        this.multTryAgain = fetchedText;
                    } else if(contor == 9){
                        this.multRuleWrong = fetchedText;
                    } else if(contor == 10){
                        this.multCallProf = fetchedText;
                    } else if(contor == 11){
                        this.multBackToRule = fetchedText;
                    } else if(contor == 12){
                        this.multTestRule = fetchedText;
                    } else if(contor == 13){
                        this.multItemNbr = fetchedText;
                    } else if(contor == 14){
                        this.multBackToolTip = fetchedText;
                    } else if(contor == 15){
                        this.multContToolTip = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the multiplication module's feedback test language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchMultiplicationFeedback()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/multiplication/feedback.lg");
        // Reads multiplication/feedback.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan over the longest file: fifty-five values, fifty-six separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 19 repeat the shared feedback layout. Slots 20 to 24 hold
                    // mtfArray through mtfNRepC, before the FB texts.
                    if(contor == 0){
                        this.mtfProf = fetchedText;
                    } else if(contor == 1){
                        this.mtfResults = fetchedText;
                    } else if(contor == 2){
                        this.mtfStudent = fetchedText;
                    } else if(contor == 3){
                        this.mtfHello = fetchedText;
                    } else if(contor == 4){
                        this.mtfThx = fetchedText;
                    } else if(contor == 5){
                        this.mtfGiven = fetchedText;
                    } else if(contor == 6){
                        this.mtfAns = fetchedText;
                    } else if(contor == 7){
                        this.mtfAnsZero = fetchedText;
                    } else if(contor == 8){
                        this.mtfCorrect = fetchedText;
                    } else if(contor == 9){
                        this.mtfCorrectZero = fetchedText;
                    } else if(contor == 10){
                        this.mtfGoodWork = fetchedText;
                    } else if(contor == 11){
                        this.mtfProfHelp = fetchedText;
                    } else if(contor == 12){
                        this.mtfTestBy = fetchedText;
                    } else if(contor == 13){
                        this.mtfThe = fetchedText;
                    } else if(contor == 14){
                        // Slot 14 is stored in mtfSub. It is returned by getMtfSub.
                        this.mtfSub = fetchedText;
                    } else if(contor == 15){
                        this.mtfGave = fetchedText;
                    } else if(contor == 16){
                        this.mtfAns2Zero = fetchedText;
                    } else if(contor == 17){
                        this.mtfAns2 = fetchedText;
                    } else if(contor == 18){
                        this.mtfCorrect2Zero = fetchedText;
                    } else if(contor == 19){
                        this.mtfCorrect2 = fetchedText;
                    } else if(contor == 20){
                        this.mtfArray = fetchedText;
                    } else if(contor == 21){
                        this.mtfExemple = fetchedText;
                    } else if(contor == 22){
                        this.mtfType = fetchedText;
                    } else if(contor == 23){
                        this.mtfNRep = fetchedText;
                    } else if(contor == 24){
                        this.mtfNRepC = fetchedText;
                    } else if(contor == 25){
                        this.mtfFB1a = fetchedText;
                    } else if(contor == 26){
                        this.mtfFB1b = fetchedText;
                    } else if(contor == 27){
                        this.mtfFB1c = fetchedText;
                    } else if(contor == 28){
                        // The FB2 group runs from slot 28 (mtfFB2a) to slot 48 (mtfFB2nPt2), with
                        // each Pt1/Pt2 pair on consecutive slots.
                        this.mtfFB2a = fetchedText;
                    } else if(contor == 29){
                        this.mtfFB2bPt1 = fetchedText;
                    } else if(contor == 30){
                        this.mtfFB2bPt2 = fetchedText;
                    } else if(contor == 31){
                        this.mtfFB2c = fetchedText;
                    } else if(contor == 32){
                        this.mtfFB2dPt1 = fetchedText;
                    } else if(contor == 33){
                        this.mtfFB2dPt2 = fetchedText;
                    } else if(contor == 34){
                        this.mtfFB2e = fetchedText;
                    } else if(contor == 35){
                        this.mtfFB2fPt1 = fetchedText;
                    } else if(contor == 36){
                        this.mtfFB2fPt2 = fetchedText;
                    } else if(contor == 37){
                        this.mtfFB2g = fetchedText;
                    } else if(contor == 38){
                        this.mtfFB2hPt1 = fetchedText;
                    } else if(contor == 39){
                        this.mtfFB2hPt2 = fetchedText;
                    } else if(contor == 40){
                        this.mtfFB2i = fetchedText;
                    } else if(contor == 41){
                        this.mtfFB2jPt1 = fetchedText;
                    } else if(contor == 42){
                        this.mtfFB2jPt2 = fetchedText;
                    } else if(contor == 43){
                        this.mtfFB2kPt1 = fetchedText;
                    } else if(contor == 44){
                        this.mtfFB2kPt2 = fetchedText;
                    } else if(contor == 45){
                        this.mtfFB2l = fetchedText;
                    } else if(contor == 46){
                        this.mtfFB2m = fetchedText;
                    } else if(contor == 47){
                        this.mtfFB2nPt1 = fetchedText;
                    } else if(contor == 48){
                        this.mtfFB2nPt2 = fetchedText;
                    } else if(contor == 49){
                        // mtfFB3aPt1 to mtfFB3aPt4 occupy slots 49 to 52.
                        this.mtfFB3aPt1 = fetchedText;
                    } else if(contor == 50){
                        this.mtfFB3aPt2 = fetchedText;
                    } else if(contor == 51){
                        this.mtfFB3aPt3 = fetchedText;
                    } else if(contor == 52){
                        this.mtfFB3aPt4 = fetchedText;
                    } else if(contor == 53){
                        // mtfColumnsTitles is slot 53 and mtfDom is slot 54. This is the reverse
                        // of the addition and subtraction files, where Dom comes before
                        // ColumnsTitles.
                        this.mtfColumnsTitles = fetchedText;
                    } else if(contor == 54){
                        this.mtfDom = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the feedback save language
     */
    private void fetchFeedbackSave()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/shared/feedbackSave.lg");
        // Reads shared/feedbackSave.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        // Same scan. Twenty-one values need twenty-two separator runs.
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 20 follow declaration order, from fbspSave to fbspTitle2.
                    if(contor == 0){
                        this.fbspSave = fetchedText;
                    } else if(contor == 1){
                        this.fbspPrint = fetchedText;
                    } else if(contor == 2){
                        this.fbspSaveConf = fetchedText;
                    } else if(contor == 3){
                        this.fbspPrintConf = fetchedText;
                    } else if(contor == 4){
                        this.fbspOK = fetchedText;
                    } else if(contor == 5){
                        this.fbspCancel = fetchedText;
                    } else if(contor == 6){
                        this.fbspComp = fetchedText;
                    } else if(contor == 7){
                        this.fbspAdd = fetchedText;
                    } else if(contor == 8){
                        this.fbspSub = fetchedText;
                    } else if(contor == 9){
                        this.fbspMult = fetchedText;
                    } else if(contor == 10){
                        this.fbspItp = fetchedText;
                    } else if(contor == 11){
                        this.fbspAns = fetchedText;
                    } else if(contor == 12){
                        this.fbspTitle = fetchedText;
                    } else if(contor == 13){
                        this.fbspUserIntro = fetchedText;
                    } else if(contor == 14){
                        // fbspUserIntroOne is slot 14, between fbspUserIntro (13) and
                        // fbspUserIntro2 (15). Each is its own entry.
                        this.fbspUserIntroOne = fetchedText;
                    } else if(contor == 15){
                        this.fbspUserIntro2 = fetchedText;
                    } else if(contor == 16){
                        this.fbspCopyright = fetchedText;
                    } else if(contor == 17){
                        this.fbspType = fetchedText;
                    } else if(contor == 18){
                        this.fbspItems = fetchedText;
                    } else if(contor == 19){
                        this.fbspAnswers = fetchedText;
                    } else if(contor == 20){
                        // fbspTitle2, slot 20, is the last value stored.
                        this.fbspTitle2 = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the comparison module's intro screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchComparisonIntro()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/comparison/intro.lg");
        // Reads comparison/intro.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Four slots: cpiHead, cpiExp, cpiFoot, cpiArrow. The other three intro
                    // loaders use the same order for their fields.
                    if(contor == 0){
                        this.cpiHead = fetchedText;
                    } else if(contor == 1){
                        this.cpiExp = fetchedText;
                    } else if(contor == 2){
                        this.cpiFoot = fetchedText;
                    } else if(contor == 3){
                        this.cpiArrow = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join. A multi-line explanation becomes one string with break tags.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the addition module's intro screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchAdditionIntro()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/addition/intro.lg");
        // Reads addition/intro.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 3 go to adiHead, adiExp, adiFoot and adiArrow.
                    if(contor == 0){
                        this.adiHead = fetchedText;
                    } else if(contor == 1){
                        this.adiExp = fetchedText;
                    } else if(contor == 2){
                        this.adiFoot = fetchedText;
                    } else if(contor == 3){
                        this.adiArrow = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the substraction module's intro screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchSubstractionIntro()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/substraction/intro.lg");
        // Reads substraction/intro.lg.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 3 go to sbiHead, sbiExp, sbiFoot and sbiArrow.
                    if(contor == 0){
                        this.sbiHead = fetchedText;
                    } else if(contor == 1){
                        this.sbiExp = fetchedText;
                    } else if(contor == 2){
                        this.sbiFoot = fetchedText;
                    } else if(contor == 3){
                        this.sbiArrow = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Fetches the multiplication module's intro screen language
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void fetchMultiplicationIntro()
            throws FileNotFoundException, IOException{
        // Opens the language file
        InputStream ips = getClass().getResourceAsStream(
        "language/" + this.languageFolder + "/multiplication/intro.lg");
        // Reads multiplication/intro.lg, the last file the constructor loads.
        InputStreamReader ipsr = new InputStreamReader(ips, "UTF-8");
        BufferedReader br = new BufferedReader(ipsr);
        
        // Prepares variables to go through the .lg languages file
        int contor = -1;
        boolean previousTagIsComment = false;
        String line, fetchedText = "";
        
        // Fetches all categories
        line = br.readLine();
        while(line != null){
            // If the line is a comment
            if(line.length() > 0 && line.charAt(0) == '#'){
                if(!previousTagIsComment){
                    previousTagIsComment = true;
                    // Slots 0 to 3 go to mpiHead, mpiExp, mpiFoot and mpiArrow.
                    if(contor == 0){
                        this.mpiHead = fetchedText;
                    } else if(contor == 1){
                        this.mpiExp = fetchedText;
                    } else if(contor == 2){
                        this.mpiFoot = fetchedText;
                    } else if(contor == 3){
                        this.mpiArrow = fetchedText;
                    }
                    contor++;
                    fetchedText = "";
                }
            } else {
                previousTagIsComment = false;
                if(fetchedText.length() == 0){
                    fetchedText = line;
                } else {
                    // <br/> join.
                    fetchedText = fetchedText + "<br/>";
                    fetchedText = fetchedText + line;
                }
            }
            line = br.readLine();
        }
        // Close the stream
        br.close();
    }
    
    /**
     * Returns the language pack's language folder
     * @return String
     */
    public String getLanguageFolder(){
        // Returns the folder name currently stored. After setLanguageFolder, this may differ from
        // the folder the texts were read from.
        return this.languageFolder;
    }
    
    /**
     * Sets a new language pack's language folder
     * @param _languageFolder String
     */
    public void setLanguageFolder(String _languageFolder){
        // Only replaces the stored name. The loaded texts stay as they were, so the getters keep
        // returning the texts from the folder given at construction until a new LanguagePack is
        // built.
        this.languageFolder = _languageFolder;
    }
    
    /**
     * The welcoming-screen getters return the welcomingScreen.lg values unchanged, <br/> joins
     * included. Each returns null if its slot was never reached.
     */
    public String getSoftwareTitle(){
        return this.softwareTitle;
    }
    
    public String getInfosPanelTitle(){
        return this.infosPanelTitle;
    }
    
    public String getLastnameAsk(){
        return this.lastnameAsk;
    }
    
    public String getFirstnameAsk(){
        return this.firstnameAsk;
    }
    
    public String getBirthdayAsk(){
        return this.birthdayAsk;
    }
    
    public String getClassAsk(){
        return this.classAsk;
    }
    
    public String getPrimaryRB(){
        return this.primaryRB;
    }
    
    public String getSecondaryRB(){
        return this.secondaryRB;
    }
    
    public String getOtherRB(){
        return this.otherRB;
    }
    
    public String getTestChoicePanelTitle(){
        return this.testChoicePanelTitle;
    }
    
    /**
     * getComparison returns slot 10 of welcomingScreen.lg, not a value from the comparison folder.
     */
    public String getComparison(){
        return this.comparison;
    }
    
    public String getAllOp(){
        return this.allOp;
    }
    
    public String getAdd(){
        return this.add;
    }
    
    public String getSub(){
        return this.sub;
    }
    
    public String getMult(){
        return this.mult;
    }
    
    public String getCompTest(){
        return this.compTest;
    }
    
    public String getPaperTest(){
        return this.paperTest;
    }
    
    public String getOkB(){
        return this.okB;
    }
    
    /**
     * The closing pop-up getters return newline-joined text from closingPopUp.lg.
     */
    public String getClosingConfirmationText(){
        return this.closingConfirmationText;
    }
    
    public String getClosingConfirmationOpt1(){
        return this.closingConfirmationOpt1;
    }
    
    public String getClosingConfirmationOpt2(){
        return this.closingConfirmationOpt2;
    }
    
    /**
     * The choice-summary getters return slots of choiceSummary.lg. getHello is slot 0.
     */
    public String getHello(){
        return this.hello;
    }
    
    public String getOneTest(){
        return this.oneTest;
    }
    
    public String getSeveralTests(){
        return this.severalTests;
    }
    
    public String getCompCh(){
        return this.compCh;
    }
    
    public String getAddCh(){
        return this.addCh;
    }
    
    public String getSubCh(){
        return this.subCh;
    }
    
    public String getMultCh(){
        return this.multCh;
    }
    
    public String getArrow(){
        return this.arrow;
    }
    
    public String getContinueB(){
        return this.continueB;
    }
    
    /**
     * The comparison rule getters return values from compRules.lg, with <br/> joins.
     */
    public String getCompRule(){
        return this.compRule;
    }
    
    public String getCompEx(){
        return this.compEx;
    }
    
    public String getCompEq(){
        return this.compEq;
    }
    
    public String getCompEx2(){
        return this.compEx2;
    }
    
    public String getCmpCont(){
        return this.cmpCont;
    }
    
    public String getCompCheckRules(){
        return this.compCheckRules;
    }
    
    public String getCompWrongRule(){
        return this.compWrongRule;
    }
    
    public String getCompCorrectAnswers(){
        return this.compCorrectAnswers;
    }
    
    public String getCompTryAgain(){
        return this.compTryAgain;
    }
    
    public String getCompCheckRules2(){
        return this.compCheckRules2;
    }
    
    public String getCompWrongRuleAgain(){
        return this.compWrongRuleAgain;
    }
    
    public String getCompCallProf(){
        return this.compCallProf;
    }
    
    public String getCompBackToRule(){
        return this.compBackToRule;
    }
    
    public String getCompRuleOK(){
        return this.compRuleOK;
    }
    
    public String getCompClickToCont(){
        return this.compClickToCont;
    }
    
    public String getCompTestRule(){
        return this.compTestRule;
    }
    
    public String getCompPage(){
        return this.compPage;
    }
    
    public String getCompPopInc(){
        return this.compPopInc;
    }
    
    public String getCompPopCor(){
        return this.compPopCor;
    }
    
    public String getCompPopCont(){
        return this.compPopCont;
    }
    
    /**
     * Returns slot 18 of welcomingScreen.lg. It is grouped here with the comparison getters but
     * read by fetchMainScreen.
     */
    public String getFcPaperTest(){
        return this.fcPaperTest;
    }
    
    /**
     * The comparison paper getters return newline-joined slots of comparison/paperTest.lg.
     * compPapGenBy is slot 1.
     */
    public String getCompPapGenBy(){
        return this.compPapGenBy;
    }
    
    public String getCompPapName(){
        return this.compPapName;
    }
    
    public String getCompPapRule(){
        return this.compPapRule;
    }
    
    public String getCompPapTitle(){
        return this.compPapTitle;
    }
    
    public String getCompPapPage(){
        return this.compPapPage;
    }
    
    public String getCompPopEnd(){
        return this.compPopEnd;
    }
    
    public String getCompPopEndCor(){
        return this.compPopEndCor;
    }
    
    public String getCompPopEndCont(){
        return this.compPopEndCont;
    }
    
    /**
     * The end-of-test getters return newline-joined values of endOfTestScreen.lg, starting with
     * eotsTerm at slot 0.
     */
    public String getEotsTerm(){
        return this.eotsTerm;
    }
    
    public String getEotsComp(){
        return this.eotsComp;
    }
    
    public String getEotsAdd(){
        return this.eotsAdd;
    }
    
    public String getEotsSub(){
        return this.eotsSub;
    }
    
    public String getEotsWhatToDo(){
        return this.eotsWhatToDo;
    }
    
    public String getEotsStop(){
        return this.eotsStop;
    }
    
    public String getEotsCont(){
        return this.eotsCont;
    }
    
    /**
     * The feedback-screen getters return <br/>-joined values of feedbackScreen.lg.
     */
    public String getFbsSave(){
        return this.fbsSave;
    }
    
    public String getFbsPrint(){
        return this.fbsPrint;
    }
    
    public String getFbsTerminate(){
        return this.fbsTerminate;
    }
    
    public String getFbsTabComp(){
        return this.fbsTabComp;
    }
    
    public String getFbsTabAdd(){
        return this.fbsTabAdd;
    }
    
    public String getFbsTabSub(){
        return this.fbsTabSub;
    }
    
    public String getFbsTabMult(){
        return this.fbsTabMult;
    }
    
    /**
     * The thanks-screen getters return slots 0 to 3 of thanksScreen.lg.
     */
    public String getThxsThx(){
        return this.thxsThx;
    }
    
    public String getThxsResults(){
        return this.thxsResults;
    }
    
    public String getThxsMenu(){
        return this.thxsMenu;
    }
    
    public String getThxsExit(){
        return this.thxsExit;
    }
    
    /**
     * Returns slot 7 of feedbackScreen.lg.
     */
    public String getFbsExport(){
        return this.fbsExport;
    }
    
    /**
     * The cpf getters return values of comparison/feedback.lg. getCpfProf is slot 0.
     */
    public String getCpfProf(){
        return this.cpfProf;
    }
    
    public String getCpfStudent(){
        return this.cpfStudent;
    }
    
    public String getCpfHello(){
        return this.cpfHello;
    }
    
    public String getCpfThx(){
        return this.cpfThx;
    }
    
    public String getCpfGiven(){
        return this.cpfGiven;
    }
    
    public String getCpfAns(){
        return this.cpfAns;
    }
    
    public String getCpfAnsZero(){
        return this.cpfAnsZero;
    }
    
    public String getCpfCorrect(){
        return this.cpfCorrect;
    }
    
    public String getCpfCorrectZero(){
        return this.cpfCorrectZero;
    }
    
    public String getCpfGoodWork(){
        return this.cpfGoodWork;
    }
    
    public String getCpfProfHelp(){
        return this.cpfProfHelp;
    }
    
    public String getCpfTestBy(){
        return this.cpfTestBy;
    }
    
    public String getCpfThe(){
        return this.cpfThe;
    }
    
    public String getCpfComp(){
        return this.cpfComp;
    }
    
    public String getCpfGave(){
        return this.cpfGave;
    }
    
    public String getCpfAns2Zero(){
        return this.cpfAns2Zero;
    }
    
    public String getCpfAns2(){
        return this.cpfAns2;
    }
    
    public String getCpfCorrect2Zero(){
        return this.cpfCorrect2Zero;
    }
    
    public String getCpfCorrect2(){
        return this.cpfCorrect2;
    }
    
    public String getCpfArray(){
        return this.cpfArray;
    }
    
    public String getCpfExemple(){
        return this.cpfExemple;
    }
    
    public String getCpfType(){
        return this.cpfType;
    }
    
    public String getCpfNRep(){
        return this.cpfNRep;
    }
    
    public String getCpfNRepC(){
        return this.cpfNRepC;
    }
    
    public String getCpfDom(){
        return this.cpfDom;
    }
    
    public String getCpfTooNot(){
        return this.cpfTooNot;
    }
    
    public String getCpfRuleNU(){
        return this.cpfRuleNU;
    }
    
    public String getCpfNatural(){
        return this.cpfNatural;
    }
    
    public String getCpfLength(){
        return this.cpfLength;
    }
    
    public String getCpfExpert(){
        return this.cpfExpert;
    }
    
    public String getCpfNearExpert(){
        return this.cpfNearExpert;
    }
    
    public String getCpfOther(){
        return this.cpfOther;
    }
    
    public String getCpfExpertErr(){
        return this.cpfExpertErr;
    }
    
    /**
     * fbsPwd and fbsWrongPwd are slots 8 and 9 of feedbackScreen.lg.
     */
    public String getFbsPwd(){
        return this.fbsPwd;
    }
    
    public String getFbsWrongPwd(){
        return this.fbsWrongPwd;
    }
    
    public String getCpfResults(){
        return this.cpfResults;
    }
    
    /**
     * The addition paper getters return newline-joined slots 0 to 4 of addition/paperTest.lg.
     */
    public String getAddPapTitle(){
        return this.addPapTitle;
    }
    
    public String getAddPapGenBy(){
        return this.addPapGenBy;
    }
    
    public String getAddPapName(){
        return this.addPapName;
    }
    
    public String getAddPapRule(){
        return this.addPapRule;
    }
    
    public String getAddPapPage(){
        return this.addPapPage;
    }
    
    /**
     * The adr getters return values of addRules.lg. getAdrRule is slot 0.
     */
    public String getAdrRule(){
        return this.adrRule;
    }
    
    public String getAdrAnim(){
        return this.adrAnim;
    }
    
    public String getAdrCont(){
        return this.adrCont;
    }
    
    public String getAdrClear(){
        return this.adrClear;
    }
    
    public String getAdrRuleCheck(){
        return this.adrRuleCheck;
    }
    
    public String getAdrRuleOK(){
        return this.adrRuleOK;
    }
    
    public String getAdrClickToCont(){
        return this.adrClickToCont;
    }
    
    public String getAdrIncorrect(){
        return this.adrIncorrect;
    }
    
    public String getAdrTryAgain(){
        return this.adrTryAgain;
    }
    
    public String getAdrRuleWrong(){
        return this.adrRuleWrong;
    }
    
    public String getAdrCallProf(){
        return this.adrCallProf;
    }
    
    public String getAdrBackToRule(){
        return this.adrBackToRule;
    }
    
    public String getAdrTestRule(){
        return this.adrTestRule;
    }
    
    public String getAdrItemNbr(){
        return this.adrItemNbr;
    }
    
    /**
     * The adf getters return values of addition/feedback.lg, following the slot layout described
     * at its loader.
     */
    public String getAdfProf(){
        return this.adfProf;
    }
    
    public String getAdfResults(){
        return this.adfResults;
    }
    
    public String getAdfStudent(){
        return this.adfStudent;
    }
    
    public String getAdfHello(){
        return this.adfHello;
    }
    
    public String getAdfThx(){
        return this.adfThx;
    }
    
    public String getAdfGiven(){
        return this.adfGiven;
    }
    
    public String getAdfAns(){
        return this.adfAns;
    }
    
    public String getAdfAnsZero(){
        return this.adfAnsZero;
    }
    
    public String getAdfCorrect(){
        return this.adfCorrect;
    }
    
    public String getAdfCorrectZero(){
        return this.adfCorrectZero;
    }
    
    public String getAdfGoodWork(){
        return this.adfGoodWork;
    }
    
    public String getAdfProfHelp(){
        return this.adfProfHelp;
    }
    
    public String getAdfTestBy(){
        return this.adfTestBy;
    }
    
    public String getAdfThe(){
        return this.adfThe;
    }
    
    public String getAdfAdd(){
        return this.adfAdd;
    }
    
    public String getAdfGave(){
        return this.adfGave;
    }
    
    public String getAdfAns2Zero(){
        return this.adfAns2Zero;
    }
    
    public String getAdfAns2(){
        return this.adfAns2;
    }
    
    public String getAdfCorrect2Zero(){
        return this.adfCorrect2Zero;
    }
    
    public String getAdfCorrect2(){
        return this.adfCorrect2;
    }
    
    public String getAdfFB1a(){
        return this.adfFB1a;
    }
    
    public String getAdfFB1b(){
        return this.adfFB1b;
    }
    
    public String getAdfFB1c(){
        return this.adfFB1c;
    }
    
    public String getAdfFB2a(){
        return this.adfFB2a;
    }
    
    public String getAdfFB2bPt1(){
        return this.adfFB2bPt1;
    }
    
    public String getAdfFB2bPt2(){
        return this.adfFB2bPt2;
    }
    
    public String getAdfFB3a(){
        return this.adfFB3a;
    }
    
    public String getAdfFB3b(){
        return this.adfFB3b;
    }
    
    public String getAdfFB4a(){
        return this.adfFB4a;
    }
    
    public String getAdfFB4b(){
        return this.adfFB4b;
    }
    
    public String getAdfFB4c(){
        return this.adfFB4c;
    }
    
    public String getAdfFB4d(){
        return this.adfFB4d;
    }
    
    public String getAdfFB5a(){
        return this.adfFB5a;
    }
    
    public String getAdfFB5bPt1(){
        return this.adfFB5bPt1;
    }
    
    public String getAdfFB5bPt2(){
        return this.adfFB5bPt2;
    }
    
    public String getAdfFB5c(){
        return this.adfFB5c;
    }
    
    public String getAdfFB5d(){
        return this.adfFB5d;
    }
    
    public String getAdfFB5e(){
        return this.adfFB5e;
    }
    
    public String getAdfFB6a(){
        return this.adfFB6a;
    }
    
    public String getAdfFB6bPt1(){
        return this.adfFB6bPt1;
    }
    
    public String getAdfFB6bPt2(){
        return this.adfFB6bPt2;
    }
    
    public String getAdfFB7aPt1(){
        return this.adfFB7aPt1;
    }
    
    public String getAdfFB7aPt2(){
        return this.adfFB7aPt2;
    }
    
    public String getAdfFB7aPt3(){
        return this.adfFB7aPt3;
    }
    
    public String getAdfFB7aPt4(){
        return this.adfFB7aPt4;
    }

    /**
     * Returns slot 3 of closingPopUp.lg, newline-joined.
     */
    public String getClosingConfirmationOpt3() {
        return closingConfirmationOpt3;
    }
    
    /**
     * Returns slot 24 of compRules.lg. getCompContToolTip below returns slot 23.
     */
    public String getCompBackToolTip(){
        return this.compBackToolTip;
    }
    
    public String getCompContToolTip(){
        return this.compContToolTip;
    }
    
    /**
     * Returns slot 15 of addRules.lg. getAdrBackToolTip below returns slot 14.
     */
    public String getAdrContToolTip(){
        return this.adrContToolTip;
    }
    
    public String getAdrBackToolTip(){
        return this.adrBackToolTip;
    }

    /**
     * Returns slot 5 of comparison/paperTest.lg. The Dvlp getter next to it returns slot 6.
     */
    public String getCompPapCpr() {
        return compPapCpr;
    }

    public String getCompPapDvlp() {
        return compPapDvlp;
    }

    public String getAddPapCpr() {
        return addPapCpr;
    }

    public String getAddPapDvlp() {
        return addPapDvlp;
    }

    /**
     * The subtraction paper getters return newline-joined slots of substraction/paperTest.lg.
     */
    public String getSubPapTitle() {
        return subPapTitle;
    }

    public String getSubPapGenBy() {
        return subPapGenBy;
    }

    public String getSubPapName() {
        return subPapName;
    }

    public String getSubPapRule() {
        return subPapRule;
    }

    public String getSubPapPage() {
        return subPapPage;
    }

    public String getSubPapCpr() {
        return subPapCpr;
    }

    public String getSubPapDvlp() {
        return subPapDvlp;
    }

    /**
     * The subtraction rule getters return <br/>-joined slots of subRules.lg.
     */
    public String getSubRule() {
        return subRule;
    }

    public String getSubAnim() {
        return subAnim;
    }

    public String getSubCont() {
        return subCont;
    }

    public String getSubClear() {
        return subClear;
    }

    public String getSubRuleCheck() {
        return subRuleCheck;
    }

    public String getSubRuleOK() {
        return subRuleOK;
    }

    public String getSubClickToCont() {
        return subClickToCont;
    }

    public String getSubIncorrect() {
        return subIncorrect;
    }

    public String getSubTryAgain() {
        return subTryAgain;
    }

    public String getSubRuleWrong() {
        return subRuleWrong;
    }

    public String getSubCallProf() {
        return subCallProf;
    }

    public String getSubBackToRule() {
        return subBackToRule;
    }

    public String getSubTestRule() {
        return subTestRule;
    }

    public String getSubItemNbr() {
        return subItemNbr;
    }

    public String getSubContToolTip() {
        return subContToolTip;
    }

    public String getSubBackToolTip() {
        return subBackToolTip;
    }

    /**
     * adfArray through adfNRepC are slots 45 to 49 of addition/feedback.lg.
     */
    public String getAdfArray() {
        return adfArray;
    }

    public String getAdfExemple() {
        return adfExemple;
    }

    public String getAdfType() {
        return adfType;
    }

    public String getAdfNRep() {
        return adfNRep;
    }

    public String getAdfNRepC() {
        return adfNRepC;
    }

    /**
     * The sbf getters return values of substraction/feedback.lg. Their slot order is not the
     * declaration order; see the loader.
     */
    public String getSbfProf() {
        return sbfProf;
    }

    public String getSbfResults() {
        return sbfResults;
    }

    public String getSbfStudent() {
        return sbfStudent;
    }

    public String getSbfHello() {
        return sbfHello;
    }

    public String getSbfThx() {
        return sbfThx;
    }

    public String getSbfGiven() {
        return sbfGiven;
    }

    public String getSbfAns() {
        return sbfAns;
    }

    public String getSbfAnsZero() {
        return sbfAnsZero;
    }

    public String getSbfCorrect() {
        return sbfCorrect;
    }

    public String getSbfCorrectZero() {
        return sbfCorrectZero;
    }

    public String getSbfGoodWork() {
        return sbfGoodWork;
    }

    public String getSbfProfHelp() {
        return sbfProfHelp;
    }

    public String getSbfTestBy() {
        return sbfTestBy;
    }

    public String getSbfThe() {
        return sbfThe;
    }

    public String getSbfSub() {
        return sbfSub;
    }

    public String getSbfGave() {
        return sbfGave;
    }

    public String getSbfAns2Zero() {
        return sbfAns2Zero;
    }

    public String getSbfAns2() {
        return sbfAns2;
    }

    public String getSbfCorrect2Zero() {
        return sbfCorrect2Zero;
    }

    public String getSbfCorrect2() {
        return sbfCorrect2;
    }

    public String getSbfFB1a() {
        return sbfFB1a;
    }

    public String getSbfFB1b() {
        return sbfFB1b;
    }

    public String getSbfFB1c() {
        return sbfFB1c;
    }

    public String getSbfFB1d() {
        return sbfFB1d;
    }

    public String getSbfFB2a() {
        return sbfFB2a;
    }

    public String getSbfFB2bPt1() {
        return sbfFB2bPt1;
    }

    public String getSbfFB2bPt2() {
        return sbfFB2bPt2;
    }

    public String getSbfFB3a() {
        return sbfFB3a;
    }

    public String getSbfFB3b() {
        return sbfFB3b;
    }

    public String getSbfFB4a() {
        return sbfFB4a;
    }

    public String getSbfFB4b() {
        return sbfFB4b;
    }

    public String getSbfFB4c() {
        return sbfFB4c;
    }

    public String getSbfFB4d() {
        return sbfFB4d;
    }

    public String getSbfFB5a() {
        return sbfFB5a;
    }

    public String getSbfFB5bPt1() {
        return sbfFB5bPt1;
    }

    public String getSbfFB5bPt2() {
        return sbfFB5bPt2;
    }

    public String getSbfFB6aPt1() {
        return sbfFB6aPt1;
    }

    public String getSbfFB6aPt2() {
        return sbfFB6aPt2;
    }

    public String getSbfFB6aPt3() {
        return sbfFB6aPt3;
    }

    public String getSbfFB6aPt4() {
        return sbfFB6aPt4;
    }

    public String getSbfArray() {
        return sbfArray;
    }

    public String getSbfExemple() {
        return sbfExemple;
    }

    public String getSbfType() {
        return sbfType;
    }

    public String getSbfNRep() {
        return sbfNRep;
    }

    public String getSbfNRepC() {
        return sbfNRepC;
    }

    /**
     * The multiplication paper getters return newline-joined slots of multiplication/paperTest.lg.
     */
    public String getMultPapTitle() {
        return multPapTitle;
    }

    public String getMultPapGenBy() {
        return multPapGenBy;
    }

    public String getMultPapName() {
        return multPapName;
    }

    public String getMultPapRule() {
        return multPapRule;
    }

    public String getMultPapPage() {
        return multPapPage;
    }

    public String getMultPapCpr() {
        return multPapCpr;
    }

    public String getMultPapDvlp() {
        return multPapDvlp;
    }

    /**
     * The multiplication rule getters return <br/>-joined slots of multRules.lg.
     */
    public String getMultRule() {
        return multRule;
    }

    public String getMultAnim() {
        return multAnim;
    }

    public String getMultCont() {
        return multCont;
    }

    public String getMultClear() {
        return multClear;
    }

    public String getMultRuleCheck() {
        return multRuleCheck;
    }

    public String getMultRuleOK() {
        return multRuleOK;
    }

    public String getMultClickToCont() {
        return multClickToCont;
    }

    public String getMultIncorrect() {
        return multIncorrect;
    }

    public String getMultTryAgain() {
        return multTryAgain;
    }

    public String getMultRuleWrong() {
        return multRuleWrong;
    }

    public String getMultCallProf() {
        return multCallProf;
    }

    public String getMultBackToRule() {
        return multBackToRule;
    }

    public String getMultTestRule() {
        return multTestRule;
    }

    public String getMultItemNbr() {
        return multItemNbr;
    }

    public String getMultContToolTip() {
        return multContToolTip;
    }

    public String getMultBackToolTip() {
        return multBackToolTip;
    }

    /**
     * Returns slot 21 of substraction/feedback.lg. getSbfFB1aPt3 returns slot 22.
     */
    public String getSbfFB1aPt2() {
        return sbfFB1aPt2;
    }

    public String getSbfFB1aPt3() {
        return sbfFB1aPt3;
    }

    /**
     * The mtf getters return values of multiplication/feedback.lg, with the
     * Array/Exemple/Type/NRep block at slots 20 to 24.
     */
    public String getMtfProf() {
        return mtfProf;
    }

    public String getMtfResults() {
        return mtfResults;
    }

    public String getMtfStudent() {
        return mtfStudent;
    }

    public String getMtfHello() {
        return mtfHello;
    }

    public String getMtfThx() {
        return mtfThx;
    }

    public String getMtfGiven() {
        return mtfGiven;
    }

    public String getMtfAns() {
        return mtfAns;
    }

    public String getMtfAnsZero() {
        return mtfAnsZero;
    }

    public String getMtfCorrect() {
        return mtfCorrect;
    }

    public String getMtfCorrectZero() {
        return mtfCorrectZero;
    }

    public String getMtfGoodWork() {
        return mtfGoodWork;
    }

    public String getMtfProfHelp() {
        return mtfProfHelp;
    }

    public String getMtfTestBy() {
        return mtfTestBy;
    }

    public String getMtfThe() {
        return mtfThe;
    }

    /**
     * Returns slot 14 of multiplication/feedback.lg, the slot that holds sbfSub in the subtraction
     * file and adfAdd in the addition file.
     */
    public String getMtfSub() {
        return mtfSub;
    }

    public String getMtfGave() {
        return mtfGave;
    }

    public String getMtfAns2Zero() {
        return mtfAns2Zero;
    }

    public String getMtfAns2() {
        return mtfAns2;
    }

    public String getMtfCorrect2Zero() {
        return mtfCorrect2Zero;
    }

    public String getMtfCorrect2() {
        return mtfCorrect2;
    }

    public String getMtfArray() {
        return mtfArray;
    }

    public String getMtfExemple() {
        return mtfExemple;
    }

    public String getMtfType() {
        return mtfType;
    }

    public String getMtfNRep() {
        return mtfNRep;
    }

    public String getMtfNRepC() {
        return mtfNRepC;
    }

    public String getMtfFB1a() {
        return mtfFB1a;
    }

    public String getMtfFB1b() {
        return mtfFB1b;
    }

    public String getMtfFB1c() {
        return mtfFB1c;
    }

    public String getMtfFB2a() {
        return mtfFB2a;
    }

    public String getMtfFB2bPt1() {
        return mtfFB2bPt1;
    }

    public String getMtfFB2bPt2() {
        return mtfFB2bPt2;
    }

    public String getMtfFB2c() {
        return mtfFB2c;
    }

    public String getMtfFB2dPt1() {
        return mtfFB2dPt1;
    }

    public String getMtfFB2dPt2() {
        return mtfFB2dPt2;
    }

    public String getMtfFB2e() {
        return mtfFB2e;
    }

    public String getMtfFB2fPt1() {
        return mtfFB2fPt1;
    }

    public String getMtfFB2fPt2() {
        return mtfFB2fPt2;
    }

    public String getMtfFB2g() {
        return mtfFB2g;
    }

    public String getMtfFB2hPt1() {
        return mtfFB2hPt1;
    }

    public String getMtfFB2hPt2() {
        return mtfFB2hPt2;
    }

    public String getMtfFB2i() {
        return mtfFB2i;
    }

    public String getMtfFB2jPt1() {
        return mtfFB2jPt1;
    }

    public String getMtfFB2jPt2() {
        return mtfFB2jPt2;
    }

    public String getMtfFB2kPt1() {
        return mtfFB2kPt1;
    }

    public String getMtfFB2kPt2() {
        return mtfFB2kPt2;
    }

    public String getMtfFB2l() {
        return mtfFB2l;
    }

    public String getMtfFB2m() {
        return mtfFB2m;
    }

    public String getMtfFB2nPt1() {
        return mtfFB2nPt1;
    }

    public String getMtfFB2nPt2() {
        return mtfFB2nPt2;
    }

    public String getMtfFB3aPt1() {
        return mtfFB3aPt1;
    }

    public String getMtfFB3aPt2() {
        return mtfFB3aPt2;
    }

    public String getMtfFB3aPt3() {
        return mtfFB3aPt3;
    }

    public String getMtfFB3aPt4() {
        return mtfFB3aPt4;
    }

    /**
     * Returns slot 8 of choiceSummary.lg. getArrow returns slot 7.
     */
    public String getArrowOne() {
        return arrowOne;
    }
    
    /**
     * The fbsp getters return <br/>-joined values of feedbackSave.lg, starting with fbspSave at
     * slot 0.
     */
    public String getFbspSave(){
        return this.fbspSave;
    }
    
    public String getFbspPrint(){
        return this.fbspPrint;
    }
    
    public String getFbspSaveConf(){
        return this.fbspSaveConf;
    }
    
    public String getFbspPrintConf(){
        return this.fbspPrintConf;
    }
    
    public String getFbspOK(){
        return this.fbspOK;
    }
    
    public String getFbspCancel(){
        return this.fbspCancel;
    }
    
    public String getFbspComp(){
        return this.fbspComp;
    }
    
    public String getFbspAdd(){
        return this.fbspAdd;
    }
    
    public String getFbspSub(){
        return this.fbspSub;
    }
    
    public String getFbspMult(){
        return this.fbspMult;
    }
    
    public String getFbspItp(){
        return this.fbspItp;
    }
    
    public String getFbspAns(){
        return this.fbspAns;
    }
    
    public String getFbspTitle(){
        return this.fbspTitle;
    }
    
    public String getFbspUserIntro(){
        return this.fbspUserIntro;
    }
    
    public String getFbspUserIntroOne(){
        return this.fbspUserIntroOne;
    }
    
    public String getFbspUserIntro2(){
        return this.fbspUserIntro2;
    }
    
    public String getFbspCopyright(){
        return this.fbspCopyright;
    }
    
    /**
     * fbsPwdOK and fbsPwdCancel are slots 10 and 11 of feedbackScreen.lg.
     */
    public String getFbsPwdOK(){
        return this.fbsPwdOK;
    }
    
    public String getFbsPwdCancel(){
        return this.fbsPwdCancel;
    }
    
    /**
     * The four fbsRes getters return slots 12 to 15 of feedbackScreen.lg.
     */
    public String getFbsResType(){
        return this.fbsResType;
    }
    
    public String getFbsResItem(){
        return this.fbsResItem;
    }
    
    public String getFbsResExpAns(){
        return this.fbsResExpAns;
    }
    
    public String getFbsResGivenAns(){
        return this.fbsResGivenAns;
    }
    
    /**
     * Returns slot 51 of addition/feedback.lg as a single string.
     */
    public String getAdfColumnsTitles(){
        return this.adfColumnsTitles;
    }
    
    /**
     * Returns slot 34 of comparison/feedback.lg.
     */
    public String getCpfColumnsTitles(){
        return this.cpfColumnsTitles;
    }

    /**
     * fbsBirthday through fbsOther are slots 16 to 19 of feedbackScreen.lg.
     */
    public String getFbsBirthday() {
        return fbsBirthday;
    }

    public String getFbsPrimary() {
        return fbsPrimary;
    }

    public String getFbsSecondary() {
        return fbsSecondary;
    }

    public String getFbsOther() {
        return fbsOther;
    }
    
    /**
     * fbspType, fbspItems and fbspAnswers are slots 17 to 19 of feedbackSave.lg.
     */
    public String getFbspType(){
        return this.fbspType;
    }
    
    public String getFbspItems(){
        return this.fbspItems;
    }
    
    public String getFbspAnswers(){
        return this.fbspAnswers;
    }
    
    /**
     * Returns slot 53 of multiplication/feedback.lg.
     */
    public String getMtfColumnsTitles(){
        return this.mtfColumnsTitles;
    }
    
    /**
     * Returns slot 48 of substraction/feedback.lg.
     */
    public String getSbfColumnsTitles(){
        return this.sbfColumnsTitles;
    }

    /**
     * The three pie getters return slots 20 to 22 of feedbackScreen.lg.
     */
    public String getFbsPieGood() {
        return fbsPieGood; 
    }

    public String getFbsPieWrong() {
        return fbsPieWrong;
    }

    public String getFbsPieNonAns() {
        return fbsPieNonAns;
    }
    
    /**
     * The four Correction getters each return slot 7 of their module's paperTest.lg,
     * newline-joined.
     */
    public String getCompPapCorrection(){
        return this.compPapCorrection;
    }
    
    public String getAddPapCorrection(){
        return this.addPapCorrection;
    }
    
    public String getSubPapCorrection(){
        return this.subPapCorrection; 
    }
    
    public String getMultPapCorrection(){
        return this.multPapCorrection;
    }
    
    /**
     * The four Type getters each return slot 8, the last slot, of their module's paperTest.lg.
     */
    public String getCompPapType(){
        return this.compPapType;
    }
    
    public String getAddPapType(){
        return this.addPapType;
    }
    
    public String getSubPapType(){
        return this.subPapType; 
    }
    
    public String getMultPapType(){
        return this.multPapType;
    }

    /**
     * The cpi getters return slots 0 to 3 of comparison/intro.lg.
     */
    public String getCpiHead() {
        return cpiHead;
    }

    public String getCpiExp() {
        return cpiExp;
    }

    public String getCpiFoot() {
        return cpiFoot;
    }

    public String getCpiArrow() {
        return cpiArrow;
    }

    /**
     * The adi getters return slots 0 to 3 of addition/intro.lg.
     */
    public String getAdiHead() {
        return adiHead;
    }

    public String getAdiExp() {
        return adiExp;
    }

    public String getAdiFoot() {
        return adiFoot;
    }

    public String getAdiArrow() {
        return adiArrow;
    }

    /**
     * The sbi getters return slots 0 to 3 of substraction/intro.lg.
     */
    public String getSbiHead() {
        return sbiHead;
    }

    public String getSbiExp() {
        return sbiExp;
    }

    public String getSbiFoot() {
        return sbiFoot;
    }

    public String getSbiArrow() {
        return sbiArrow;
    }

    /**
     * The mpi getters return slots 0 to 3 of multiplication/intro.lg.
     */
    public String getMpiHead() {
        return mpiHead;
    }

    public String getMpiExp() {
        return mpiExp;
    }

    public String getMpiFoot() {
        return mpiFoot;
    }

    public String getMpiArrow() {
        return mpiArrow;
    }
    
    /**
     * Returns slot 50 of addition/feedback.lg.
     */
    public String getAdfDom(){
        return this.adfDom;
    }
    
    /**
     * Returns slot 47 of substraction/feedback.lg.
     */
    public String getSbfDom(){
        return this.sbfDom;
    }
    
    /**
     * Returns slot 54, the last slot, of multiplication/feedback.lg.
     */
    public String getMtfDom(){
        return this.mtfDom;
    }
    
    /**
     * papSaveOrPrint through papCancel are slots 19 to 22 of welcomingScreen.lg, not of any
     * paperTest.lg.
     */
    public String getPapSaveOrPrint(){
        return this.papSaveOrPrint;
    }
    
    public String getPapSave(){
        return this.papSave;
    }
    
    public String getPapPrint(){
        return this.papPrint;
    }
    
    public String getPapCancel(){
        return this.papCancel;
    }
    
    /**
     * eotsEndSing and eotsEndPlur are slots 7 and 8 of endOfTestScreen.lg.
     */
    public String getEotsEndSing(){
        return this.eotsEndSing;
    }
    
    public String getEotsEndPlur(){
        return this.eotsEndPlur;
    }
    
    /**
     * Returns slot 9 of endOfTestScreen.lg.
     */
    public String getEotsArrow(){
        return this.eotsArrow;
    }

    /**
     * Returns slot 4, the last slot of closingPopUp.lg. It stays null if the file has only four
     * entries.
     */
    public String getClosingConfirmationOpt4() {
        return closingConfirmationOpt4;
    }

    /**
     * The fbsHead getters return slots 23 to 26 of feedbackScreen.lg.
     */
    public String getFbsHeadHello() {
        return fbsHeadHello;
    }

    public String getFbsHeadResults() {
        return fbsHeadResults;
    }

    public String getFbsHeadDoneBy() {
        return fbsHeadDoneBy;
    }

    public String getFbsHeadDateThe() {
        return fbsHeadDateThe;
    }

    /**
     * fbsProfButton through fbsCallProf are slots 27 to 31 of feedbackScreen.lg.
     */
    public String getFbsProfButton() {
        return fbsProfButton;
    }

    public String getFbsResultsButton() {
        return fbsResultsButton;
    }

    public String getFbsTestNotDone() {
        return fbsTestNotDone;
    }

    public String getFbsSummaryTab() {
        return fbsSummaryTab;
    }

    public String getFbsCallProf() {
        return fbsCallProf;
    }

    /**
     * Returns slot 32, the last slot of feedbackScreen.lg.
     */
    public String getFbsManual() {
        return fbsManual;
    }

    /**
     * Returns slot 20, the last slot of feedbackSave.lg.
     */
    public String getFbspTitle2() {
        return fbspTitle2;
    }
    
}
