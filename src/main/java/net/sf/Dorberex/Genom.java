package net.sf.Dorberex;

/**
 * A named sequence of nucleotides or amino acids. The type string is stored exactly as given and
 * is not checked here.
 */
public class Genom
{
	// Name of the genom
	private String name;
	// Sequence stored in string bufer
	StringBuffer Sequence;
	// Sequence type Nucleo/amino
	private String sequenceType;

	/**
	 * Return name of the genom 
	 * @return name of the genom 
	 */
	public String getName ()
	{
		return name;
	}

	/**
	 * Return sequence type Nucleo/amino
	 * @return sequence type Nucleo/amino
	 */
	public String getSequenceType ()
	{
		return sequenceType;
	}

	/**
	 *  Constructor for Genom class 
	 * @param name - name of the Genom
	 * @param sequenceType - sequence type Nucleo/amino
	 */
	public Genom (String name, String sequenceType)
	{
		this.name = name;
		this.sequenceType = sequenceType;
		Sequence = null;
	}

	/**
	 * add String (sequence) to the Sequence which is Sring Buffer
	 * @param s - sequence of the nucleotids or aminoacids
	 */
	public void addSeqBuffer (String s)
	{
		// The buffer stays null until the first call, so getSequenceLength must not be called
		// before something has been added.
		if (Sequence == null)
		{
			// Allocate the sequence buffer on first use
			Sequence = new StringBuffer ();
		}

		// Chunks are joined in call order with nothing between them. An empty string leaves the
		// length unchanged.
		Sequence.append (s);
	}

	/**
	 * Return length of the sequence 
	 * @return length of the sequence
	 */
	public int getSequenceLength ()
	{
		// Counts every character appended so far. For example, adding "ATG" and then "GC" gives 5.
		return Sequence.length ();
	}

	/**
	 * Conversion table for nucleotids into aminoacids
	 * @param first - nucleotid number 1
	 * @param second - nucleotid number 2
	 * @param third - nucleotid number 3
	 * @return aminoacid 
	 */
	public static char nucleoToAmino (char first, char second, char third)
	{
		char amino;
		// The three characters are joined into one string such as "ATG" and compared exactly, so a
		// codon in lowercase matches no branch.
		String kodon =
				(new Character (first)).toString () +
						(new Character (second)).toString () +
						(new Character (third)).toString ();
		// Branches are tested from top to bottom, and the first match decides the result.
		if (kodon.compareTo ("ATT") == 0 ||
				kodon.compareTo ("ATC") == 0 ||
				kodon.compareTo ("ATA") == 0)
		{
			amino = 'I';
		}
		else if (kodon.compareTo ("GTT") == 0 ||
				kodon.compareTo ("GTC") == 0 ||
				kodon.compareTo ("GTA") == 0 ||
				kodon.compareTo ("GTG") == 0)
		{
			amino = 'V';
		}
		else if (kodon.compareTo ("GCT") == 0 ||
				kodon.compareTo ("GCC") == 0 ||
				kodon.compareTo ("GCA") == 0 ||
				kodon.compareTo ("GCG") == 0)
		{
			amino = 'A';
		}
		else if (kodon.compareTo ("GGT") == 0 ||
				kodon.compareTo ("GGC") == 0 ||
				kodon.compareTo ("GGA") == 0 ||
				kodon.compareTo ("GGG") == 0)
		{
			amino = 'G';
		}
		else if (kodon.compareTo ("CCT") == 0 ||
				kodon.compareTo ("CCC") == 0 ||
				kodon.compareTo ("CCA") == 0 ||
				kodon.compareTo ("CCG") == 0)
		{
			amino = 'P';
		}
		else if (kodon.compareTo ("ACT") == 0 ||
				kodon.compareTo ("ACC") == 0 ||
				kodon.compareTo ("ACA") == 0 ||
				kodon.compareTo ("ACG") == 0)
		{
			amino = 'T';
		}
		else if (kodon.compareTo ("TTT") == 0 ||
				kodon.compareTo ("TTC") == 0)
		{
			amino = 'F';
		}
		else if (kodon.compareTo ("TGT") == 0 ||
				kodon.compareTo ("TGC") == 0)
		{
			amino = 'C';
		}
		else if (kodon.compareTo ("TAT") == 0 ||
				kodon.compareTo ("TAC") == 0)
		{
			amino = 'Y';
		}
		else if (kodon.compareTo ("CAA") == 0 ||
				kodon.compareTo ("CAG") == 0)
		{
			amino = 'Q';
		}
		else if (kodon.compareTo ("AAT") == 0 ||
				kodon.compareTo ("AAC") == 0)
		{
			amino = 'N';
		}
		else if (kodon.compareTo ("CAT") == 0 ||
				kodon.compareTo ("CAC") == 0)
		{
			amino = 'H';
		}
		else if (kodon.compareTo ("GAA") == 0 ||
				kodon.compareTo ("GAG") == 0)
		{
			amino = 'E';
		}
		else if (kodon.compareTo ("GAT") == 0 ||
				kodon.compareTo ("GAC") == 0)
		{
			amino = 'D';
		}
		else if (kodon.compareTo ("AAA") == 0 ||
				kodon.compareTo ("AAG") == 0)
		{
			amino = 'K';
		}
		else if (kodon.compareTo ("TTT") == 0 ||
				kodon.compareTo ("TTC") == 0)
			amino = 'F';

		else if (kodon.compareTo ("CTT") == 0 ||
				kodon.compareTo ("CTC") == 0 ||
				kodon.compareTo ("CTA") == 0 ||
				kodon.compareTo ("CTG") == 0 ||
				kodon.compareTo ("TTA") == 0 ||
				kodon.compareTo ("TTG") == 0)
		{
			amino = 'L';
		}
		else if (kodon.compareTo ("TCT") == 0 ||
				kodon.compareTo ("TCC") == 0 ||
				kodon.compareTo ("TCA") == 0 ||
				kodon.compareTo ("TCG") == 0 ||
				kodon.compareTo ("AGT") == 0 ||
				kodon.compareTo ("AGC") == 0)
		{
			amino = 'S';
		}
		else if (kodon.compareTo ("CGT") == 0 ||
				kodon.compareTo ("CGC") == 0 ||
				kodon.compareTo ("CGA") == 0 ||
				kodon.compareTo ("CGG") == 0 ||
				kodon.compareTo ("AGA") == 0 ||
				kodon.compareTo ("AGG") == 0)
		{
			amino = 'R';
		}
		else if (kodon.compareTo ("ATG") == 0) // START
			amino = 'M';
		else if (kodon.compareTo ("TGG") == 0)
			amino = 'W';
		else
			amino = '0'; // STOP or unknown codon


		// Any codon not listed, including one with a character other than A, C, G or T, returns
		// the digit character '0' rather than a letter.
		return amino;

	}
}
