/*
 * Builds a 20-item multiplication test with four items for each of five types, then turns the
 * answers into feedback text and a CSV export. The constructor places the items in random order;
 * getSortedItems regroups them by type, and getCodingArray turns that grouped list into one string
 * row per item with seven columns: type, item, expected answer, given answer, then comma,
 * power-of-ten and product codes. getTextFeedback, getCSVExport and getMainAnsByType each read
 * that array, so row i is the i-th item of the grouped order, not the i-th item asked.
 */
import java.util.Random;

/**
 * Test de multiplication : 20 items repartis en 5 types (4 items par type).
 */
public class MultiplicationTest extends OpTest
{
	public MultiplicationTest()
	{
		// The count of 20 matches the 5 types times 4 slots that generateItems fills at indexes 0
		// to 19.
		super(20, 5);		

		generateItems();
	}
		
		
		/**
		 * Draws a random type on each pass and keeps it only while that type still has slots left,
		 * so the loop ends after exactly 20 accepted items, however many draws are rejected.
		 */
		private void generateItems()
		{				
			Random randomizer = new Random();
			
			int[] typeCpt = new int[5];
			for(int i = 0; i < typeCpt.length; ++i)
				typeCpt[i] = 4;
			
			
			int i = 0;
			while(typeCpt[0] > 0 || typeCpt[1] > 0 || typeCpt[2] > 0 || typeCpt[3] > 0 || typeCpt[4] > 0)
			{				
				int type = randomizer.nextInt(5);
				if(typeCpt[type] > 0)
				{
					// The count is decremented first, so the direction follows the remaining
					// counts 3, 2, 1, 0 and comes out false, true, false, true, giving two items
					// of each direction per type.
					--typeCpt[type];

					// on alterne le sens a chaque item d'un meme type
					boolean way = (typeCpt[type] % 2 == 0 ? true : false);
					
					// on s'assure d'avoir un item different
					MultiplicationItem item = new MultiplicationItem(type, way);
					// Redraws with the same type and direction until itemAlreadyExists returns
					// false.
					while(itemAlreadyExists(item))
						item = new MultiplicationItem(type, way);
						
					// i advances only on accepted draws, so slots fill in order with no gaps.
					this.setItem(i, item);
					++i;
				}
			}
		}

		

		/**
		 * Narrows the return type; the cast holds because this class stores only
		 * MultiplicationItem objects through setItem.
		 */
		@Override
		public MultiplicationItem getItem(int i)
		{
			return (MultiplicationItem) super.getItem(i);
		}

		
		/**
		 * Returns one HTML string: either the single too-many-integers message, or the comma,
		 * power-of-ten and product blocks in that order.
		 */
		public String getTextFeedback(LanguagePack languagePack)
		{	
			// on recupere les matrices contenant les donnees du tableau de score 
			String[][] codingArray = getCodingArray();
			
			String str = "<html>";
			
			// trop d'entiers dans les reponses : un seul feedback
			if(tooManyIntegers() == true)
				str += languagePack.getMtfFB1a() + "<br/>";
			else
			{				
				str += getFirstFB(languagePack, codingArray);			
				str += getSecondFB(languagePack, codingArray);			
				str += getThirdFB(languagePack, codingArray);	
			}
						
			str += "</html>";
			
			return str;
		}


		/**
		 * 3e feedback : erreurs de produit
		 */
		private String getThirdFB(LanguagePack languagePack, String[][] codingArray)
		{
			String str = "";
						
			boolean correct;
			// cptCorrect counts rows whose comma and power-of-ten codes are both not "0", which
			// includes unanswered rows coded "-"; cptProd counts rows whose product code is "0".
			int cptCorrect = 0, cptProd = 0, pos = 0;
			// iteration sur tous les items
			for(int i = 0; i < codingArray.length; ++i)
			{
				correct = true;
				if(codingArray[i][4].equals("0"))
					correct = false;
				if(codingArray[i][5].equals("0"))
					correct = false;
					
				if(correct == true)
					++cptCorrect;
					
				if(codingArray[i][6].equals("0"))
				{
					++cptProd;
					pos = i; // seule la derniere position est gardee
				}
					
			}
				
			// Only product errors produce text, quoting both counts plus the item text (column 1)
			// and given answer (column 3) of the last erroneous row.
			if(cptProd > 0)
			{
				str += languagePack.getMtfFB3aPt1();
				str += " " + cptProd + " " + languagePack.getMtfFB3aPt2();	
				str += " " + cptCorrect + " " + languagePack.getMtfFB3aPt3();
				str += " " + codingArray[pos][1] + " " + languagePack.getMtfFB3aPt4();
				str += " " + codingArray[pos][3] + ".";										
				str += "<br/>";
			}
			
			
			return str;
		}


		/**
		 * 2e feedback : puissances de 10 par type d'item
		 */
		private String getSecondFB(LanguagePack languagePack, String[][] codingArray)
		{
			// au moins 3 puissances de 10 justes pour le type 1 ?
			String str = "";
			
			// pos keeps the last type-1 row whose code is not "1", including "-" rows. With four
			// items per type, fewer than three "1" codes means at least one miss, so the else
			// branch quotes a type-1 row.
			int cpt = 0, pos = 0;
			
			for(int i = 0; i < codingArray.length; ++i)
			{
				if(codingArray[i][0].equals("1"))
				{				
					if(codingArray[i][5].equals("1"))
						++cpt;
					else
						pos = i; // seule la derniere erreur est gardee
				}
			}
			if(cpt >= 3)
			{
				str += languagePack.getMtfFB2a();
				str += "<br/>";
			}
			else
			{
				str += languagePack.getMtfFB2bPt1() + " " + codingArray[pos][1];
				str += " " + languagePack.getMtfFB2bPt2() + " " + codingArray[pos][3] + ".";
				str += "<br/>";
			}
			
			
			// au moins 3 puissances de 10 justes pour le type 2 ?
			int cpt2 = 0, pos2 = 0;			
			// The type 2 message depends on both counts, so cpt from the type 1 loop must still
			// hold here.
			for(int i = 0; i < codingArray.length; ++i)
			{				
				if(codingArray[i][0].equals("2"))
				{
					if(codingArray[i][5].equals("1"))
						++cpt2;
					else
						pos2 = i; // seule la derniere erreur est gardee
				}
			}
			
			// selon les resultats des types 1 et 2
			if(cpt >= 3 && cpt2 >= 3)
			{
				str += languagePack.getMtfFB2c();
				str += "<br/>";
			}
			else if(cpt >= 3 && cpt2 < 3)
			{
				str += languagePack.getMtfFB2dPt1() + " " + codingArray[pos2][1];
				str += " " + languagePack.getMtfFB2dPt2() + " " + codingArray[pos2][3] + ".";
				str += "<br/>";
			}
			else if(cpt < 3 && cpt2 >= 3)
			{
				str += languagePack.getMtfFB2e();
				str += "<br/>";
			}
			else if(cpt < 3 && cpt2 < 3)
			{
				str += languagePack.getMtfFB2fPt1() + " " + codingArray[pos2][1];
				str += " " + languagePack.getMtfFB2fPt2() + " " + codingArray[pos2][3] + ".";
				str += "<br/>";
			}
			
			
			// au moins 3 puissances de 10 justes pour le type 4 ?
			int cpt4 = 0, pos4 = 0;			
			// Type 4 is tallied before type 3 because the type 3 message below combines cpt3 with
			// cpt4.
			for(int i = 0; i < codingArray.length; ++i)
			{				
				if(codingArray[i][0].equals("4"))
				{
					if(codingArray[i][5].equals("1"))
						++cpt4;
					else
						pos4 = i; // seule la derniere erreur est gardee
				}
			}
			if(cpt4 >= 3)
			{
				str += languagePack.getMtfFB2g();
				str += "<br/>";
			}
			else
			{
				str += languagePack.getMtfFB2hPt1() + " " + codingArray[pos4][1];
				str += " " + languagePack.getMtfFB2hPt2() + " " + codingArray[pos4][3] + ".";
				str += "<br/>";
			}

			
			// au moins 3 puissances de 10 justes pour le type 3 ?
			int cpt3 = 0, pos3 = 0;			
			for(int i = 0; i < codingArray.length; ++i)
			{				
				if(codingArray[i][0].equals("3"))
				{
					if(codingArray[i][5].equals("1"))
						++cpt3;
					else
						pos3 = i; // seule la derniere erreur est gardee
				}
			}			
			// The four branches cover every combination of the two thresholds, so exactly one
			// message is appended.
			if(cpt3 >= 3 && cpt4 >= 3)
			{
				str += languagePack.getMtfFB2i();
				str += "<br/>";
			}
			else if(cpt4 >= 3 && cpt3 < 3)
			{
				str += languagePack.getMtfFB2jPt1() + " " + codingArray[pos3][1];
				str += " " + languagePack.getMtfFB2jPt2() + " " + codingArray[pos3][3] + ".";
				str += "<br/>";
			}
			else if(cpt3 < 3 && cpt4 < 3)
			{
				str += languagePack.getMtfFB2kPt1() + " " + codingArray[pos3][1];
				str += " " + languagePack.getMtfFB2kPt2() + " " + codingArray[pos3][3] + ".";
				str += "<br/>";
			}	
			else if(cpt4 < 3 && cpt3 >= 3)
			{
				str += languagePack.getMtfFB2l();
				str += "<br/>";
			}
			
						
			// au moins 3 puissances de 10 justes pour le type 5 ?
			int cpt5 = 0, pos5 = 0;			
			// Type 5 stands alone, like type 1, with the same threshold of 3.
			for(int i = 0; i < codingArray.length; ++i)
			{				
				if(codingArray[i][0].equals("5"))
				{
					if(codingArray[i][5].equals("1"))
						++cpt5;
					else
						pos5 = i; // seule la derniere erreur est gardee
				}
			}			
			if(cpt5 >= 3)
			{
				str += languagePack.getMtfFB2m();
				str += "<br/>";
			}
			else
			{
				str += languagePack.getMtfFB2nPt1() + " " + codingArray[pos5][1];
				str += " " + languagePack.getMtfFB2nPt2() + " " + codingArray[pos5][3] + ".";
				str += "<br/>";
			}
			
		
				
			// An extra break separates this block from the product feedback.
			str += "<br/>";
			
			return str;
		}


		/**
		 * 1er feedback : placement des virgules
		 */
		private String getFirstFB(LanguagePack languagePack, String[][] codingArray)
		{
			String str = "";
			
			int cpt = 0;
			// reponses commencant par une virgule (hors type 2)
			for(int i = 0; i < codingArray.length; ++i)
			{
				// Counts answers whose first character is a comma, such as ",35", skipping type 2
				// rows; four or more trigger the message.
				if(!codingArray[i][0].equals("2"))
					// virgule en premiere place
					if(codingArray[i][3].charAt(0) == ',')
						++cpt;
			}
			
			if(cpt >= 4)
				str += languagePack.getMtfFB1b() + "<br/>";
			
			
			cpt = 0;
			// reponses contenant plus d'une virgule
			for(int i = 0; i < codingArray.length; ++i)
			{
				if(codingArray[i][3].contains(","))
				{
					int pos = codingArray[i][3].indexOf(',');
					// Example: "1,2,5" has its first comma at index 1 and the rest "2,5" still
					// holds a comma, so it counts; one such answer is enough.
					if(codingArray[i][3].substring(pos+1).contains(","))
						++cpt;
				}
			}
			if(cpt >= 1)
				str += languagePack.getMtfFB1c() + "<br/>";
			
			return str + "<br/>";
		}


		/**
		 * Column 4 is "1" when the answer contains a comma, "-" when it has none but is correct,
		 * else "0"; column 5 calls tenPower only when column 4 is not "0"; column 6 calls product
		 * only when column 5 is "1". A wrong answer "42" gives "0", "-", "-"; unanswered rows are
		 * "-" in all three.
		 */
		public String[][] getCodingArray()
		{
			String[][] strArray = new String[getNbrItems()][7];
			
			// The cast works because getSortedItems creates its array as MultiplicationItem[].
			MultiplicationItem[] sortedItems = (MultiplicationItem[]) this.getSortedItems();
	
			for(int i = 0; i < sortedItems.length; ++i)
			{
				// The type is stored 1-based, "1" to "5", which is what the feedback loops and
				// getMainAnsByType compare against.
				strArray[i][0] = "" + (sortedItems[i].getType() + 1);
				strArray[i][1] = sortedItems[i].getStringRep();
				strArray[i][2] = sortedItems[i].getExpAns();
				strArray[i][3] = sortedItems[i].getGivenAns();				
				
				if(sortedItems[i].isAnswered())
				{
					// presence d'une virgule dans la reponse
					if(sortedItems[i].getGivenAns().contains(","))
						strArray[i][4] = "1";
					else if(sortedItems[i].isCorrect())
						strArray[i][4] = "-";
					else
						strArray[i][4] = "0";
					
					
					if(strArray[i][4].equals("1") || strArray[i][4].equals("-"))
						strArray[i][5] = sortedItems[i].tenPower();					
					else
						strArray[i][5] = "-";
					
					
					// le produit n'est evalue que si la puissance de 10 est bonne
					if(strArray[i][5].equals("1"))
						strArray[i][6] = sortedItems[i].product();
					else
						strArray[i][6] = "-";
				
				}
				else
				{
					strArray[i][4] = "-";
					strArray[i][5] = "-";
					strArray[i][6] = "-";
				}
			}
			
			return strArray;
		}



		/**
		 * Writes a header line from the language pack and one semicolon-separated line per item in
		 * grouped order.
		 */
		@Override
		public String getCSVExport(LanguagePack languagePack)
		{
			String str = languagePack.getMtfColumnsTitles() + "\n";
			
			MultiplicationItem[] sortedItems = (MultiplicationItem[]) this.getSortedItems();
			
			String[][] codingArray = this.getCodingArray();
			
			for(int i = 0; i < sortedItems.length; ++i)
			{
				str += (sortedItems[i].getType() + 1) + ";";
				str += getItemPassingOrder(sortedItems[i]) + ";";
				// The item text and the expected and given answers are written with a leading
				// apostrophe; unanswered items write "-" instead of a given answer.
				str += "'" + sortedItems[i].getStringRep() + ";";
				str += "'" + sortedItems[i].getExpAns() + ";";
				
				if(sortedItems[i].isAnswered())
					str += "'" + sortedItems[i].getGivenAns() + ";";
				else
					str += "-;";

				// The code columns line up with sortedItems because both arrays come from
				// getSortedItems in the same order.
				str += codingArray[i][4] + ";";
				str += codingArray[i][5] + ";";
				str += codingArray[i][6] + ";";							
				str += "\n";
			}
			
			return str;
		}
		
		
		/**
		 * Scans every item once per type, from 0 up to getTypesNbr() - 1, so within a type the
		 * generation order is kept. Creating the array as MultiplicationItem[] lets callers cast
		 * the result back without a ClassCastException.
		 */
		@Override
		public TestItem[] getSortedItems()
		{
			MultiplicationItem[] sortedItems = new MultiplicationItem[getNbrItems()];
			
			int sortedPos = 0;
			for(int type = 0; type < getTypesNbr(); ++type)
			{
				for(int i = 0; i < getNbrItems(); ++i)
				{
					if(this.getItem(i).getType() == type)
					{
						sortedItems[sortedPos] = this.getItem(i);
						++sortedPos;
					}
				}
			}
			
			return sortedItems;
		}


		/**
		 *  retourne la chaine "item = reponse" d'un item du type suivant le pattern dominant, "-" sinon
		 */
		public String getMainAnsByType(int type)
		{
			int comma1 = 0, comma0 = 0, comma_ = 0;
			int tenPow1 = 0, tenPow0 = 0, tenPow_ = 0;
			int prod1 = 0, prod0 = 0, prod_ = 0;
			
			String[][] codingArray = getCodingArray();
			for(int i = 0; i < codingArray.length; ++i)
			{
				// Column 0 is 1-based, so type must be 1 to 5 here.
				if(codingArray[i][0].equals(type + ""))
				{
					if(codingArray[i][4].equals("1"))
						++comma1;
					else if(codingArray[i][4].equals("0"))
						++comma0;
					else if(codingArray[i][4].equals("-"))
						++comma_;
					
					if(codingArray[i][5].equals("1"))
						++tenPow1;
					else if(codingArray[i][5].equals("0"))
						++tenPow0;
					else if(codingArray[i][5].equals("-"))
						++tenPow_;
					
					if(codingArray[i][6].equals("1"))
						++prod1;
					else if(codingArray[i][6].equals("0"))
						++prod0;
					else if(codingArray[i][6].equals("-"))
						++prod_;
				}
			}
			
			String[] pattern = new String[3];
			// Each column takes the value held by at least 3 of the type's rows, tried as "1",
			// then "0", then "-"; with four rows per type no two values can both reach 3. If none
			// does, the type has no dominant pattern and "-" is returned.
			if(comma1 >= 3)
				pattern[0] = "1";
			else if(comma0 >= 3)
				pattern[0] = "0";
			else if(comma_ >= 3)
				pattern[0] = "-";
			else
				return "-";

			if(tenPow1 >= 3)
				pattern[1] = "1";
			else if(tenPow0 >= 3)
				pattern[1] = "0";
			else if(tenPow_ >= 3)
				pattern[1] = "-";
			else
				return "-";

			if(prod1 >= 3)
				pattern[2] = "1";
			else if(prod0 >= 3)
				pattern[2] = "0";
			else if(prod_ >= 3)
				pattern[2] = "-";
			else
				return "-";
			
			
			String item = null, answer = null;
			
			// on cherche un item qui correspond au pattern (le dernier trouve est garde)
			for(int i = 0; i < codingArray.length; ++i)
			{
				// The last matching row wins. For example, comma and power codes all "1" with
				// product codes 1, 1, 0, 1 give pattern 1/1/1, so the fourth row's item and answer
				// are kept.
				if(codingArray[i][0].equals(type + "") && 
				   codingArray[i][4].equals(pattern[0]) &&
				   codingArray[i][5].equals(pattern[1]) &&
				   codingArray[i][6].equals(pattern[2]))
				{
					item = codingArray[i][1];
					answer = codingArray[i][3];
				}
			}			
			
			// si on a trouve des lignes qui correspondent
			if(item != null && answer != null)
			{
				String str = item + " = " + answer;
				return str;
			}
			
			return "-";
		}
}
