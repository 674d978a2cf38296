package net.sf.Dorberex;

import java.util.ArrayList;
import java.util.List;

/**
 * Class stored detected Single Nucleotide Polymorphism
 *
 */
public class SNP
{
	
	private char from;
	private char into;
	private float percentage;
	private String type;
	private List<Integer> where;

	/**
	 * SNP class constructor
	 * @param from - from what
	 * @param into - into what
	 * @param genomeType - type of sequence ( nucleo / amino )
	 * @param where - where it is detected
	 */
	SNP(char from, char into, String genomeType, List<Integer> where)
	{
		super();
		// Positions are copied one by one into a new list, so later changes to the caller's list
		// do not affect this SNP.
		this.where = new ArrayList<Integer>();
		this.from = from;
		this.into = into;
		for (int i=0; i < where.size(); i++)
			this.where.add(where.get(i));
		// The type is worked out once, here. Calling setFrom or setInto later does not update it.
		type = generateType(from, into, genomeType);
	}
	
	/**
	 * constructor for an empty mutation
	 */
	SNP()
	{
		super();
		// From and into are left as character 0, so addWhere throws until both setters have been
		// called. where stays null, so toString and getWhereSize need at least one addWhere first.
		from = 0;
		into = 0;
		type = "unknown";
		where = null;
	}
	
	/**
	 * add the position of SNP 
	 * @param pos - position to be added
	 * @throws RuntimeException if from or into is not set
	 */
	public void addWhere(int pos) throws RuntimeException
	{
		// Character 0 means not set, and both sides must be set before a position can be recorded.
		if (from == 0 | into == 0)
			throw new RuntimeException();
		if (where == null)
		{
			where = new ArrayList<Integer>();	
			where.add(pos);
		}
		else
			where.add(pos);
	}

	/**
	 * constructor for the static mutation detection
	 * @param from - from what
	 * @param into - into what
	 * @param genomeType - type of sequence ( nucleo / amino )
	 * @param where - where it is detected
	 */
	SNP(char from, char into, String genomeType, int where[])
	{
		super();
		this.where = new ArrayList<Integer>();
		this.from = from;
		this.into = into;

		for (int i = 0; i < where.length; i++)
			this.where.add(where[i]);
		type = generateType(from, into, genomeType);
	}
	
	/**
	 * generate type for mutation
	 */
	private String generateType(char from, char into, String genomeType)
	{
		// genomeType must be exactly "amino" or "nucleo" (case-sensitive); anything else throws.
		// For nucleo, 'A' to 'G' gives "A ( purin ) -> G ( purin )". The amino descriptions leave
		// out the letter itself.
		if (genomeType.compareTo("amino") == 0)
			return getAminoProperties(from) + " -> " + getAminoProperties(into);
		else if (genomeType.compareTo("nucleo") == 0)
			return getNucleoProperties(from) + " -> " + getNucleoProperties(into);
		else
			throw new RuntimeException();
	}

	/**
	 *  get aminoacid properties from aminoacid 
	 * @param amino - amino acid for which we want to get properties
	 * @return properties of the aminoacid
	 */
	public static String getAminoProperties(char amino)
	{
		// Upper and lower case are treated alike. Any other character, including '0', gives the
		// unknown text.
		switch (amino)
		{
		case 'A':
		case 'a':
			return " ( tiny, small, hydrophobic )";
		case 'R':
		case 'r':
			return " ( positive, charged, polar )";
		case 'N':
		case 'n':
			return " ( small, polar )";
		case 'D':
		case 'd':
			return " ( negative, charged, small, polar )";
		case 'Q':
		case 'q':
			return " ( polar )";
		case 'E':
		case 'e':
			return " ( negative, charged, polar )";
		case 'G':
		case 'g':
			return " ( tiny, small, hydrophobic )";
		case 'H':
		case 'h':
			return " ( positive, charged, polar, aromatic, hydrophobic )";
		case 'I':
		case 'i':
			return " ( aliphatic, hydrophobic )";
		case 'L':
		case 'l':
			return " ( aliphatic, hydrophobic )";
		case 'K':
		case 'k':
			return " ( positive, charged, polar, hydrophobic )";
		case 'M':
		case 'm':
			return " ( hydrophobic )";
		case 'F':
		case 'f':
			return " ( aromatic, hydrophobic )";
		case 'P':
		case 'p':
			return " ( proline, small )";
		case 'S':
		case 's':
			return " ( tiny, small, polar )";
		case 'T':
		case 't':
			return " ( small, hydrophobic, polar )";
		case 'W':
		case 'w':
			return " ( aromatic, polar, hydrophobic )";
		case 'Y':
		case 'y':
			return " ( aromatic, polar, hydrophobic )";
		case 'V':
		case 'v':
			return " ( aliphatic, small, hydrophobic )";
		}
		return " ( unknown amino acid )";
	}

	/**
	 * Get nucleotid properties from the nucleotid
	 * @param nucleo - nucleotid which properties needs to be determined
	 * @return string representing properties ( purin / pirimidin )
	 */
	private String getNucleoProperties(char nucleo)
	{
		switch (nucleo)
		{
		case 'A':
		case 'a':
		case 'G':
		case 'g':
			return nucleo + " ( purin )";

		case 'C':
		case 'c':
		case 'T':
		case 't':
			return nucleo + " ( pirimidin )";

		default:
			return nucleo + " ( unknown nucleotid )";
		}
	}
	
	
	

	/**
	 * get from
	 */
	public char getFrom()
	{
		return from;
	}

	/**
	 * get into
	 */
	public char getInto()
	{
		return into;
	}

	/**
	 * get type
	 */
	public String getType()
	{
		return type;
	}
	

	/**
	 * get where
	 */
	public List<Integer> getWhere()
	{
		// Returns the internal list itself, so a caller that adds to it changes this SNP.
		return where;
	}

	/**
	 * to string method
	 */
	public String toString()
	{
		return from + " -> " + into + " in genome no: " + where.toString();
	}

	/**
	 * set from
	 */
	public void setFrom(char from)
	{
		this.from = from;
	}

	/**
	 * set into
	 */
	public void setInto(char into)
	{
		this.into = into;
	}

	/**
	 * get percentage
	 */
	public float getPercentage()
	{
		return percentage;
	}

	/**
	 * set percentage
	 */
	public void setPercentage(float percentage)
	{
		this.percentage = percentage;
	}

	public int getWhereSize()
	{
		return where.size();
	}

}
