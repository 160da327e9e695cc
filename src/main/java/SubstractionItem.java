import java.util.Random;

/**
 * This class is defines a substraction operator for an item.
 */

public class SubstractionItem extends OpItem{
	/**
	 * For type 3, n2 ends up as two-digit hundredths. For types 4 and 5, n1 is two-digit, and for
	 * type 6, n1 is a whole number. The check methods rely on these forms.
	 */
	private int n1;
	private int n2;
	
	/**
	 * Constructor for a SubstractionItem
	 * @param type The Item type
	 */
	public SubstractionItem(int type) {
		// The given answer starts as null, and every check reads it without a null test, so an
		// answer must be set before any check runs.
		setGivenAns(null);
		setType(type);
		
		Random rdm = new Random();
		int na,nb;
		if (type == 0) {
			// n1 is 2..9 and n2 is redrawn until it is below n1, so n1-n2 is 1..8. For example,
			// 0,7 - 0,3 gives 0,4.
			n1 = rdm.nextInt(8)+2;
			n2 = rdm.nextInt(9)+1;
			while (n2 >= n1) {
				n2 = rdm.nextInt(9)+1;				
			}
			setNb1("0,"+n1);
			setNb2("0,"+n2);
			setExpAns("0,"+(n1-n2));
		} else if (type == 1) {
			n1 = rdm.nextInt(8)+2;
			n2 = rdm.nextInt(9)+1;
			while (n2 >= n1) {
				n2 = rdm.nextInt(9)+1;				
			}
			setNb1("0,0"+n1);
			setNb2("0,0"+n2);
			setExpAns("0,0"+(n1-n2));
		} else if (type == 2) {
			n1 = rdm.nextInt(8)+2;
			n2 = rdm.nextInt(9)+1;
			while (n2 >= n1) {
				n2 = rdm.nextInt(9)+1;
			}
			setNb1("0,"+n1);
			setNb2("0,0"+n2);
			// This is tenths minus hundredths, counted in hundredths: 0,6 - 0,05 gives 60-5 = 55,
			// written 0,55. An n1 of at least 2 keeps the result at two digits.
			setExpAns("0,"+(n1*10-n2));
		} else if (type == 3) {
			n1 = rdm.nextInt(8)+2;
			n2 = rdm.nextInt(9)+1;
			while (n2 >= n1) {
				n2 = rdm.nextInt(9)+1;
			}
			int n3 = rdm.nextInt(9)+1;
			// n3 is redrawn while the correct value n1*10-(10*n2+n3) would equal (10*n2+n3)-n1*10
			// or (10*n2+n3)-n1. The latter is what inversion() tests for.
			while (((n1*10-n2*10-n3) == (n2*10+n3-n1*10)) || ((n1*10-n2*10-n3) == (n2*10+n3-n1))) {
				n3 = rdm.nextInt(9)+1;
			}
			// From here on, n2 holds hundredths. With n1=7, n2=3 and n3=4, the item is 0,7 - 0,34
			// = 0,36.
			n2 = 10*n2+n3;
			setNb1("0,"+n1);
			setNb2("0,"+n2);
			// A result under 10 hundredths needs the extra 0, as in 0,05.
			if ((n1*10-n2) < 10) {
				setExpAns("0,0"+(n1*10-n2));
			} else {
				setExpAns("0,"+(n1*10-n2));
			}
		} else if (type == 4) {
			// Both digits of n1 exceed n2, so no borrow occurs: 0,57 - 0,3 gives 57-30 = 27,
			// written 0,27.
			na = rdm.nextInt(8)+2;
			nb = rdm.nextInt(8)+2;
			n2 = rdm.nextInt(9)+1;
			while (n2 >= na || n2 >= nb) {
				n2 = rdm.nextInt(9)+1;				
			}
			n1 = na*10+nb;
			setNb1("0,"+n1);
			setNb2("0,"+n2);
			setExpAns("0,"+(n1-(n2*10)));
		} else if (type == 5) {
			// n2 is above both digits of n1, which forces a borrow. 0,34 - 0,06 gives 28, written
			// 0,28, and 0,12 - 0,05 gives 7, written 0,07.
			na = rdm.nextInt(8)+1;
			nb = rdm.nextInt(8)+1;
			n2 = rdm.nextInt(9)+1;
			while (n2 <= na || n2 <= nb) {
				n2 = rdm.nextInt(9)+1;
			}
			n1 = na*10+nb;
			setNb1("0,"+n1);
			setNb2("0,0"+n2);
			if ((n1-n2) < 10) {
				setExpAns("0,0"+(n1-n2));
			} else {
				setExpAns("0,"+(n1-n2));
			}
		} else if (type == 6) {
			n1 = rdm.nextInt(9)+1;
			n2 = rdm.nextInt(9)+1;
			setNb1(n1+"");
			setNb2("0,"+n2);
			// The units drop by one and the tenths become 10-n2, so 4 - 0,9 gives 3,1.
			setExpAns((n1-1)+","+(10-n2));
		} 
			
	}

	/**
	 * Gets the operator representation as a String
	 * @return String rep
	 */
	@Override
	public String getStringRep() {
		return  getNb1()+" - "+getNb2();
	}

	/**
	 * Verifies if the given answer is a positional transposition error
	 * (a 0 or a power of ten error)
	 * @return error type as a String
	 */
	public String tenPower() {
		String ans2 = getGivenAns();
		// ",0" is appended to an answer without a comma only when the expected answer is one
		// character followed by ",0".
		if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")) {
			ans2 += ",0";
		}
		// The result is "1" if the error pattern matches, "0" if not, and "-" for types this check
		// does not cover.
		if (getType() == 0 || getType() == 1) {
			int n = n1-n2;
			if (getNbrDigits(ans2) == 1) {
				// A value within one of n, in either direction, counts as a match.
				if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
					return "1";
				}
			}
			return "0";
		} else if (getType() == 2) {
			int n = n1*10-n2;
			if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
				if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
					return "1";
				}
			}
			return "0";
		} else if (getType() == 3 || getType() == 6) {
			// For type 6, n1 is whole, so n is in tenths: 4 - 0,9 gives n = 31. For type 3, n2 is
			// already two-digit, so 0,7 - 0,34 gives 70-34 = 36.
			int n = n1*10-n2;
			if (n < 10) {
				if (getNbrDigits(ans2) == 1) {
					if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
						return "1";
					}
				}
			} else {
				if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
					if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
						return "1";
					}
				}
			}
			return "0";
		} else if (getType() == 4) {
			int n = n1-n2*10;
			if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
				if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
					return "1";
				}
			}
			return "0";
		} else if (getType() == 5) {
			int n = n1-n2;
			if (n < 10) {
				if (getNbrDigits(ans2) == 1) {
					if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
						return "1";
					}
				}
			} else {
				if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
					if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
						return "1";
					}
				}
			}
			return "0";
		}
		return "-";
	}
	
	/**
	 * Verifies if the given answer is accepting a 0 as a decimal
	 * @example 3,0 - 1,6 = 2,4 instead of 1,4
	 * @return error type as a String
	 */
	public String zero() {
		String ans2 = getGivenAns();
		if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")) {
			ans2 += ",0";
		}
		if (getType() ==  1) {
			if (getDigitPos(ans2) == 3) {
				return "1";
			} else {
				return "0";
			}
		} else if (getType() == 2) {
			if (getDigitPos(ans2) == 2) {
				return "1";
			} else {
				return "0";
			}
		} else if (getType() == 5) {
			// The position checked depends on whether the result is written 0,0x (under 10) or
			// 0,xy.
			int n = n1-n2;
			if (n < 10) {
				if (getDigitPos(ans2) == 3) {
					return "1";
				} else {
					return "0";
				}
			}
			if (getDigitPos(ans2) == 2) {
				return "1";
			} else {
				return "0";
			}
		}
		return "-";
	}
	
	/**
	 * Verifies if the given answer is real passing error (accepting that a^0 = 1)
	 * @example 5 - 0,9 = 5,1 instead of 4,1
	 * @return error type as a String
	 */
	public String passing() {
		String ans2 = getGivenAns();
		if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")) {
			ans2 += ",0";
		}
		if (getType() ==  2) {
			if (getDigitPos(ans2) == 2) {
				return "1";
			} else {
				return "0";
			}
		} else if (getType() == 3) {
			int n = n1*10-n2;
			if (n < 10) {
				if (getDigitPos(ans2) == 3) {
					return "1";
				} else {
					return "0";
				}
			}
			if (getDigitPos(ans2) == 2) {
				return "1";
			} else {
				return "0";
			}			
		} else if (getType() == 5) {
			int n = n1-n2;
			if (n < 10) {
				if (getDigitPos(ans2) == 3) {
					return "1";
				} else {
					return "0";
				}
			}
			if (getDigitPos(ans2) == 2) {
				return "1";
			} else {
				return "0";
			}	
		} else if (getType() == 6) {
			if (getDigitPos(ans2) == 0) {
				return "1";
			} else {
				return "0";
			}	
		}
		return "-";
	}
	
	/**
	 * Verifies if the given answer is an inversion of the terms substracted.
	 * @return error type as a String
	 */
	public String inversion() {
		String ans2 = getGivenAns();
		if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")) {
			ans2 += ",0";
		}
		if (getType() ==  3) {
			// This is the reversed subtraction: 0,7 - 0,34 gives 34-7 = 27. The generator keeps
			// this value distinct from the correct answer.
			int n = n2-n1;
			if (n < 10) {
				if (getNbrDigits(ans2) == 1) {
					if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
						return "1";
					}
				}
			} else {
				if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
					if (getDigit(ans2) <= n+1 && getDigit(ans2) >= n-1) {
						return "1";
					}
				}
			}
			return "0";			
		}
		return "-";
	}
	
	/**
	 * Verifies if the given answer could be the result of an operation 
	 * done by only looking at the difference of each term of the substraction.
	 * @return error type as a String
	 */
	public String diff() {
		String ans2 = getGivenAns();
		if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")) {
			ans2 += ",0";
		}
		if (getType() == 0 || getType() == 1) {
			int n = n1-n2;
			if (getNbrDigits(ans2) == 1) {
				// The cases are the same as in tenPower, but only an exact match with n counts.
				if (getDigit(ans2) == n) {
					return "1";
				}
			}
			return "0";
		} else if (getType() == 2) {
			int n = n1*10-n2;
			if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
				if (getDigit(ans2) == n) {
					return "1";
				}
			}
			return "0";
		} else if (getType() == 3 || getType() == 6) {
			int n = n1*10-n2;
			if (n < 10) {
				if (getNbrDigits(ans2) == 1) {
					if (getDigit(ans2) == n) {
						return "1";
					}
				}
			} else {
				if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
					if (getDigit(ans2) == n) {
						return "1";
					}
				}
			}
			return "0";
		} else if (getType() == 4) {
			int n = n1-n2*10;
			if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
				if (getDigit(ans2) == n) {
					return "1";
				}
			}
			return "0";
		}  else if (getType() == 5) {
			int n = n1-n2;
			if (n < 10) {
				if (getNbrDigits(ans2) == 1) {
					if (getDigit(ans2) == n) {
						return "1";
					}
				}
			} else {
				if (getNbrDigits(ans2) == 2 && followingDigits(ans2) == 1) {
					if (getDigit(ans2) == n) {
						return "1";
					}
				}
			}
			return "0";
		}
		return "-";
	}
	
	
	/**
	 * Verifies if the given answer is an operation sign confusion
	 * @example 2 - 0,5 = 2,5 instead of 1,5
	 * @return error type as a String
	 */
	public String confusion() {
		String ans2 = getGivenAns();
		if (!ans2.contains(",") && getExpAns().substring(1).equals(",0")) {
			ans2 += ",0";
		}
		// nSum adds the terms in each type's unit, so type 4 with 0,57 - 0,3 gives 57+30 = 87. For
		// any other type it stays 0, and this check never returns "-".
		int nSum = 0;
		if (getType() == 0 || getType() == 1 || getType() == 5) {
			nSum = (n1+n2);
		} else if (getType() == 2 || getType() == 3 || getType() == 6) {
			nSum = (n1*10+n2);
		} else if (getType() == 4) {
			nSum = (n1+n2*10);
		}		
		if (followingDigits(ans2) == 1) {
			if (getDigit(ans2) == nSum) {
				return "1";
			}
		}
			return "0";
	}
	
}
