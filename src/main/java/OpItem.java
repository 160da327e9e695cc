public class OpItem extends TestItem
{
	public OpItem()
	{
		super();
	}

	
	/**
	 * @return true si la reponse est correcte, sinon false
	 */
	@Override
	public boolean answer(String ans)
	{
		// The answer is stored first because isCorrect reads it back through getGivenAns.
		setGivenAns(ans);
		return isCorrect();
	}

	// retourne le nombre de groupes de chiffres non nuls (une virgule ne coupe pas un groupe)
	public int followingDigits(String ans)
	{
		// Zeros and other characters end a group, but commas do not: "12,5" gives 1 and "102"
		// gives 2.
		int cpt = 0;
		boolean inDigit = false;
		// pour chaque caractere de la reponse
		for(int i = 0; i < ans.length(); ++i)
		{
			// si c'est un chiffre qui n'est pas un 0
			if(isNonZeroDigit(ans.charAt(i)) )
			{
				// on commence un nombre
				if(inDigit == false)
					++cpt;

				inDigit = true;
			}
			// si on a pas une virgule, on n'est pas dans un nombre
			else if(ans.charAt(i) != ',')
				inDigit = false;
		}
		return cpt;
	}

	// retourne les chiffres non nuls du premier groupe, sous forme d'entier
	public int getDigit(String ans)
	{
		// "0,305" gives 3 and "1,25" gives 125. With no nonzero digit, or more digits than an int
		// holds, parseInt throws NumberFormatException.
		int cpt = 0;
		boolean inDigit = false;
		String digit = "";
		// pour chaque caractere de la reponse
		for(int i = 0; i < ans.length(); ++i)
		{
			if(isNonZeroDigit(ans.charAt(i)) )
			{
				// on commence un nombre
				if(inDigit == false)
					++cpt;

				// si c'est le premier groupe
				if(cpt == 1)
					digit += ans.charAt(i);
				inDigit = true;
			}
			else if(ans.charAt(i) != ',')
				inDigit = false;
		}

		return Integer.parseInt(digit);
	}

	// retourne la position (dans le string) du premier chiffre non nul, -1 sinon
	public int getDigitPos(String ans)
	{
		// pour chaque caractere de la reponse
		for(int i = 0; i < ans.length(); ++i)
		{
			if(isNonZeroDigit(ans.charAt(i)) )
				return i;
		}
		return -1;
	}

	// retourne le nombre total de chiffres non nuls (non equivalent a followingDigits() )
	public int getNbrDigits(String ans)
	{
		// "1,25" gives 3 here but 1 from followingDigits.
		int cpt = 0;
		// pour chaque caractere de la reponse
		for(int i = 0; i < ans.length(); ++i)
		{
			if(isNonZeroDigit(ans.charAt(i)) )
				++cpt;
		}
		return cpt;
	}


	@Override
	public boolean isCorrect()
	{
		// A bare answer is padded only when the expected answer ends in ",0", so "7" becomes "7,0"
		// and "12" becomes "12,0".
		String ans2 = getGivenAns();
		if(ans2 == null)
			return false;

		// si la reponse n'a pas de virgule
		if(ans2.contains(",") == false)
			// et que la reponse attendue se termine par ",0"
			if(getExpAns().endsWith(",0") == true)
				// on ajoute la virgule avec zero alors...
				ans2 += ",0"; 



		// on retire les zeros de fin tant que la reponse fait plus de 4 caracteres
		while(ans2.length() > 4 && ans2.charAt(ans2.length() - 1) == '0')
		{
			// Trimming stops at 4 characters, so "2,5000" becomes "2,50". That still matches "2,5"
			// through the one-extra-zero test below.
			ans2 = ans2.substring(0, ans2.length() - 1);
		}

		// si ce n'est pas la bonne reponse
		if(!ans2.equals(getExpAns()) &&
				!ans2.equals(getExpAns() + "0") &&
				!(ans2 + "0").equals(getExpAns()))
			return false;

		return true;
	}

	// retourne vrai si le caractere est un chiffre non nul
	public boolean isNonZeroDigit(char c)
	{
		// si c'est pas un veritable nombre
		if(c != '1' && c != '2' && c != '3' && c != '4' &&
				c != '5' && c != '6' && c != '7' && c != '8' &&
				c != '9')
			return false;

		return true;
	}
}
