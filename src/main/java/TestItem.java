/**
 * The Class TestItem.
 * 
 */
public class TestItem {

	/** The type. */
	private int type;

	/** The first number. */
	private String nb1;

	/** The second number. */
	private String nb2;

	/** The correct answer. */
	private String expAns;

	/** The answer given (null if not answered). */
	private String givenAns;

	/**
	 * Stores the given answer and checks it.
	 * 
	 * @param ans
	 *            The user's answer
	 * @return true if the answer is correct
	 */
	public boolean answer(String ans) {
		// Storing null here marks the item as unanswered again.
		givenAns = ans;
		return this.isCorrect();
	}

	/**
	 * Returns true if this item is similar to the one specified as parameter.
	 * The equality is achieved when the two numbers are the same or flipped.
	 * 
	 * @return true if it's the case
	 */
	public boolean equals(TestItem item) {
		// This overloads rather than overrides Object.equals, and hashCode is unchanged, so
		// collections and equals(Object) ignore this rule. This item's numbers must not be null.
		if (nb1.equals(item.getNb1()) && nb2.equals(item.getNb2()))
			return true;

		// This is the swapped case, for example "3","5" against "5","3".
		if (nb1.equals(item.getNb2()) && nb2.equals(item.getNb1()))
			return true;

		return false;
	}

	/**
	 * Gets the correct answer.
	 * 
	 * @return the correct answer
	 */
	public String getExpAns() {
		return expAns;
	}

	/**
	 * Gets the user's answer.
	 * 
	 * @return the user's answer
	 */
	public String getGivenAns() {
		return givenAns;
	}

	/**
	 * Gets the first number.
	 * 
	 * @return the first number
	 */
	public String getNb1() {
		return nb1;
	}

	/**
	 * Gets the second number.
	 * 
	 * @return the second number
	 */
	public String getNb2() {
		return nb2;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * Checks if is answered.
	 * 
	 * @return true, if is answered
	 */
	public boolean isAnswered() {
		// An empty string counts as answered.
		return givenAns != null;
	}

	/**
	 * Checks if is correct.
	 * 
	 * @return true, if is correct
	 */
	public boolean isCorrect() {
		// This is an exact string comparison, so "05" does not match "5". If expAns is null, no
		// answer is ever correct.
		if (givenAns != null && givenAns.equals(expAns))
			return true;

		return false;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            The type
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Sets the first number.
	 * 
	 * @param nb1
	 *            The first number
	 */
	public void setNb1(String nb1) {
		this.nb1 = nb1;
	}

	/**
	 * Sets the second number.
	 * 
	 * @param nb2
	 *            The second number
	 */
	public void setNb2(String nb2) {
		this.nb2 = nb2;
	}

	/**
	 * Sets the expected answer.
	 * 
	 * @param expAns
	 *            The expected answer
	 */
	public void setExpAns(String expAns) {
		this.expAns = expAns;
	}

	/**
	 * Sets the answer given.
	 * 
	 * @param givenAns
	 *            The answer given
	 */
	public void setGivenAns(String givenAns) {
		this.givenAns = givenAns;
	}

	/**
	 * Returns the String representation of the item (both numbers separated
	 * by a space).
	 * 
	 * @return the item representation
	 */
	public String getStringRep() {
		// Null numbers appear as "null".
		return getNb1() + " " + getNb2();
	}

}
