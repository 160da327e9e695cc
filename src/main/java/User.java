/**
 * The Class User.
 * 
 */
public class User {

	/**
	 * The Enum SchoolType.
	 * 
	 */
	public enum SchoolType {
		/**
		 * Reordering these constants changes their ordinal() and compareTo results.
		 */
		Primary, Secondary, Other;
	}

	/** The firstname. */
	private String firstname;

	/** The lastname. */
	private String lastname;

	/** The class year. */
	private int classyear;

	/** The school type. */
	private SchoolType schoolType;

	/** The birth year. */
	private int birthyear;

	/** The birth month. */
	private int birthmonth;

	/** The birth day. */
	private int birthday;

	/** The comparison test. */
	private ComparisonTest compTest;

	/** The addition test. */
	private AdditionTest addTest;

	/** The substraction test. */
	private SubstractionTest subTest;

	/** The multiplication test. */
	private MultiplicationTest multTest;

	/**
	 * Instantiates a new user.
	 * 
	 * @param firstname
	 *            The firstname
	 * @param lastname
	 *            The lastname
	 * @param classyear
	 *            The class year
	 * @param schoolType
	 *            The school type
	 * @param birthyear
	 *            The birth year
	 * @param birthmonth
	 *            The birth month
	 * @param birthday
	 *            The birth day
	 */
	public User(String firstname, String lastname, int classyear,
			SchoolType schoolType, int birthyear, int birthmonth, int birthday) {
		// Names and birth date values are stored as given, with no range or null checks.
		super();
		this.firstname = firstname;
		this.lastname = lastname;
		this.classyear = classyear;
		this.schoolType = schoolType;
		this.birthyear = birthyear;
		this.birthmonth = birthmonth;
		this.birthday = birthday;

		// Each test stays null until its setter is called, so callers must check for null before
		// using it.
		compTest = null;
		addTest = null;
		subTest = null;
		multTest = null;
	}

	/**
	 * Gets the firstname.
	 * 
	 * @return the firstname
	 */
	public String getFirstname() {
		return firstname;
	}

	/**
	 * Gets the lastname.
	 * 
	 * @return the lastname
	 */
	public String getLastname() {
		return lastname;
	}

	/**
	 * Gets the class year.
	 * 
	 * @return the class year
	 */
	public int getClassyear() {
		return classyear;
	}

	/**
	 * Gets the school type.
	 * 
	 * @return the school type
	 */
	public SchoolType getSchoolType() {
		return schoolType;
	}

	/**
	 * Gets the birth year.
	 * 
	 * @return the birth year
	 */
	public int getBirthyear() {
		return birthyear;
	}

	/**
	 * Gets the birth month.
	 * 
	 * @return the birth month
	 */
	public int getBirthmonth() {
		return birthmonth;
	}

	/**
	 * Gets the birth day.
	 * 
	 * @return the birth day
	 */
	public int getBirthday() {
		return birthday;
	}

	/**
	 * Gets the comparison test.
	 * 
	 * @return the comparison test
	 */
	public ComparisonTest getCompTest() {
		// This returns null until setCompTest has been called.
		return compTest;
	}

	/**
	 * Sets the comparison test.
	 * 
	 * @param compTest
	 *            The new comparison test
	 */
	public void setCompTest(ComparisonTest compTest) {
		// This replaces any earlier comparison test, and passing null clears it.
		this.compTest = compTest;
	}

	/**
	 * Gets the addition test.
	 * 
	 * @return the addition test
	 */
	public AdditionTest getAddTest() {
		// This returns null until setAddTest has been called.
		return addTest;
	}

	/**
	 * Sets the addition test.
	 * 
	 * @param addTest
	 *            The new addition test
	 */
	public void setAddTest(AdditionTest addTest) {
		this.addTest = addTest;
	}

	/**
	 * Gets the substraction test.
	 * 
	 * @return the substraction test
	 */
	public SubstractionTest getSubTest() {
		// This returns null until setSubTest has been called.
		return subTest;
	}

	/**
	 * Sets the substraction test.
	 * 
	 * @param subTest
	 *            The new substraction test
	 */
	public void setSubTest(SubstractionTest subTest) {
		this.subTest = subTest;
	}

	/**
	 * Gets the multiplication test.
	 * 
	 * @return the multiplication test
	 */
	public MultiplicationTest getMultTest() {
		// This returns null until setMultTest has been called.
		return multTest;
	}

	/**
	 * Sets the multiplication test.
	 * 
	 * @param multTest
	 *            the new multiplication test
	 */
	public void setMultTest(MultiplicationTest multTest) {
		this.multTest = multTest;
	}

}
