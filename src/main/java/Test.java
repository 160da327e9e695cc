/**
 * The Class Test.
 * 
 */
public class Test {

	/** The items. */
	private TestItem[] items;

	/** The types number. */
	private int typesNbr;

	/**
	 * Instantiates an empty test.
	 */
	public Test() {
		// The items array stays null with this constructor and nothing shown assigns it later, so
		// every method that reads items throws NullPointerException on such an instance; typesNbr
		// is 0.
		super();
	}

	/**
	 * Instantiates a new test.
	 * 
	 * @param size
	 *            The test size
	 * @param typesNbr
	 *            The number of different types of items
	 */
	public Test(int size, int typesNbr) {
		super();
		// All slots start null, and every counting, sorting and export method dereferences each
		// slot, so all slots must be filled through setItem first. Only itemAlreadyExists
		// tolerates empty slots.
		this.items = new TestItem[size];
		this.typesNbr = typesNbr;
	}

	/**
	 * Gets the input order of an item.
	 * 
	 * @param item
	 *            The item
	 * 
	 * @return the order of the item
	 */
	public int getItemPassingOrder(TestItem item) {
		// This calls TestItem.equals(TestItem), which also matches swapped numbers, so it returns
		// the 1-based position of the first item with the same pair in either order.
		for (int i = 0; i < items.length; i++)
			if (items[i].equals(item))
				return i + 1;
		
		// Positions are 1-based, so 0 can only mean that no item matched.
		return 0;
	}

	/**
	 * Gets a CSV formatted String containing the results of the test.
	 * 
	 * @param languagePack
	 *            The language pack to be applied
	 * @return the CSV formatted String
	 */
	public String getCSVExport(LanguagePack languagePack) {
		// The file uses semicolons as separators and has five columns; every row, including the
		// last, ends with a newline.
		String str = "Type;Ordre de passage;Item;Réponse attendue;Réponse donnée\n";
		
		TestItem[] sortedItems = getSortedItems();

		for (int i = 0; i < sortedItems.length; i++) {
			// The two ints are added before the string is appended, so type 2 is written as "3;",
			// which makes types 1-based in the export.
			str += sortedItems[i].getType() + 1 + ";";
			// Each row rescans items, so the export costs n × n equality checks.
			str += getItemPassingOrder(sortedItems[i]) + ";";
			// Each text field gets a leading apostrophe. An unanswered item's given answer is
			// concatenated as the text "'null".
			str += "'" + sortedItems[i].getStringRep() + ";" + "'"
					+ sortedItems[i].getExpAns() + ";";
			str += "'" + sortedItems[i].getGivenAns();
			str += "\n";
		}

		return str;
	}
	
	/**
	 * Gets an item.
	 *
	 * @param i The item number
	 * @return the item
	 */
	public TestItem getItem(int i) {
		return items[i];
	}
	
	/**
	 * Gets a sorted item.
	 *
	 * @param i The sorted item number
	 * @return the sorted item
	 */
	public TestItem getSortedItem(int i) {
		TestItem[] sortedItems = getSortedItems();
		// The whole sorted array is rebuilt on every call.
		return sortedItems[i];
	}
	
	/**
	 * Sets the item.
	 *
	 * @param i The item number
	 * @param item The item
	 */
	public void setItem(int i, TestItem item) {
		this.items[i] = item;
	}

	/**
	 * Gets the number of answered questions. This excludes the NTs.
	 * 
	 * @return the number of answered questions
	 */
	public int getNbrAns() {
		return items.length - getNbrNotAns();
	}

	/**
	 * Gets the number of answered questions of a specific type. This excludes
	 * the NTs.
	 * 
	 * @param type
	 *            The specific type
	 * @return the number of answered questions
	 */
	public int getNbrAnsByType(int type) {
		int cpt = 0;
		for (int i = 0; i < items.length; i++)
			if (items[i].getType() == type && items[i].isAnswered())
				cpt++;

		return cpt;
	}

	/**
	 * Gets the number of correct answers. This excludes the NTs.
	 * 
	 * @return the number of correct answers
	 */
	public int getNbrCorrectAns() {
		int cpt = 0;
		for (int i = 0; i < items.length; i++)
			if (items[i].isCorrect())
				cpt++;

		return cpt;
	}

	/**
	 * Gets the number of correct answers of a specific type. This excludes the
	 * NTs.
	 * 
	 * @param type
	 *            The specific type
	 * @return the number of correct answers
	 */
	public int getNbrCorrectAnsByType(int type) {
		int cpt = 0;
		for (int i = 0; i < items.length; i++)
			if (items[i].getType() == type && items[i].isCorrect())
				cpt++;

		return cpt;
	}

	/**
	 * Gets the number of items. This includes NTs.
	 * 
	 * @return the number of items
	 */
	public int getNbrItems() {
		return items.length;
	}

	/**
	 * Gets the number of not answered questions.
	 * 
	 * @return the number of not answered items
	 */
	public int getNbrNotAns() {
		int cpt = 0;
		for (int i = 0; i < items.length; i++)
			if (!items[i].isAnswered())
				cpt++;

		return cpt;
	}

	/**
	 * Gets the number of wrong answers. This excludes the NTs.
	 * 
	 * @return the number of wrong answers
	 */
	public int getNbrWrongAns() {
		// isCorrect implies isAnswered, so nothing is subtracted twice. For example, 10 items with
		// 6 correct and 1 unanswered gives 3 wrong.
		return items.length - getNbrCorrectAns() - getNbrNotAns();
	}

	/**
	 * Gets the results (sorted by type) in a format suitable for a results
	 * table.
	 * 
	 * @return the results
	 */
	public String[][] getResultsArray() {
		String[][] strArray = new String[items.length][4];
		TestItem[] sortedItems = getSortedItems();

		for (int i = 0; i < sortedItems.length; i++) {
			// The parentheses matter: without them, "" + 2 + 1 would give "21" instead of "3".
			strArray[i][0] = "" + (sortedItems[i].getType() + 1);
			strArray[i][1] = sortedItems[i].getStringRep();
			strArray[i][2] = sortedItems[i].getExpAns();
			strArray[i][3] = sortedItems[i].getGivenAns();
		}

		return strArray;
	}

	/**
	 * To be used for a specific short table (excludes types).
	 * 
	 * @return the results in an array
	 */
	public String[][] getShortResultsArray() {
		String[][] strArray = new String[items.length][3];

		for (int i = 0; i < items.length; i++) {
			strArray[i][0] = items[i].getStringRep();
			strArray[i][1] = items[i].getExpAns();
			strArray[i][2] = items[i].getGivenAns();
		}

		return strArray;
	}

	/**
	 * Returns the test as an array (value 0 = NT; value 1 = correct; value 2 =
	 * wrong).
	 * 
	 * @return the test array
	 */
	public int[] getCorrectArray() {
		int[] correctArray = new int[items.length];
		TestItem[] sortedItems = getSortedItems();

		for (int i = 0; i < sortedItems.length; i++)
			if (!sortedItems[i].isAnswered())
				correctArray[i] = 0;
			else if (sortedItems[i].isCorrect())
				correctArray[i] = 1;
			else
				correctArray[i] = 2;

		return correctArray;
	}

	/**
	 * Returns the (input order-sorted) test as an array (value 0 = NT; value 1
	 * = correct; value 2 = wrong).
	 * 
	 * @return the test array
	 */
	public int[] getShortCorrectArray() {
		int[] correctArray = new int[items.length];

		for (int i = 0; i < items.length; i++)
			if (!items[i].isAnswered())
				correctArray[i] = 0;
			else if (items[i].isCorrect())
				correctArray[i] = 1;
			else
				correctArray[i] = 2;

		return correctArray;
	}

	/**
	 * Gets the sorted items by type.
	 * 
	 * @return the sorted items
	 */
	public TestItem[] getSortedItems() {
		// Precondition: every item's type must be in 0..typesNbr-1. Other items are left out,
		// their slots stay null at the end, and callers that read every entry then throw.
		TestItem[] sortedItems = new TestItem[items.length];
		int sortedPos = 0;

		// Items are grouped by type, and within a type they keep their input order; this takes
		// typesNbr × n comparisons.
		for (int type = 0; type < typesNbr; type++)
			for (int i = 0; i < items.length; i++) {
				if (items[i].getType() == type) {
					sortedItems[sortedPos] = items[i];
					sortedPos++;
				}
			}

		return sortedItems;
	}

	/**
	 * Checks if an item (with its number 1 and number 2 inverted) already
	 * exists.
	 * 
	 * @return true, if it's the case
	 */
	public boolean itemAlreadyExists(TestItem item) {
		// With the swapped-pair equality, an item 3 5 is found when 5 3 is already stored.
		for (int i = 0; i < items.length; i++)
			if (items[i] != null && items[i].equals(item))
				return true;

		return false;
	}

	/**
	 * Gets the types' number.
	 * 
	 * @return the types' number
	 */
	public int getTypesNbr() {
		return typesNbr;
	}
}
