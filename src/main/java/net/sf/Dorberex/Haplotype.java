package net.sf.Dorberex;

import java.util.ArrayList;

/**
 * Class is representing haplotype in some position. 
 * It means what nucleotids are represented in the positions 
 * higher in the phylogenetic tree
 * 
 */
public class Haplotype
{

	/**
	 * Holds one group per distinct character, in the order each character was first added.
	 */
	private ArrayList<group> groups = new ArrayList<Haplotype.group> ();
	private int position;

	/**
	 * This is an inner (non-static) class so that toString can print the enclosing haplotype's
	 * position.
	 */
	class group
	{

		private char c;
		/**
		 * where and whereNames are parallel lists: the same index holds a sequence number and its
		 * name.
		 */
		private ArrayList<Integer> where;
		private ArrayList<String> whereNames;

		group (char c)
		{
			this.c = c;
			where = new ArrayList<Integer> ();
			whereNames = new ArrayList<String> ();
		}

		group (char c, int pos, String name)
		{
			this (c);
			addWhere (pos, name);
		}

		public void addWhere (int pos, String name)
		{
			where.add (pos);
			whereNames.add (name);
		}

		public String toString ()
		{
			StringBuffer result = new StringBuffer ();
			result.append ("\nGroup of sequences that have nucleotide " + c +
					" on position " + position + " (" + where.size () + " sequences) : ");

			result.append ("\nSequence numbers: " + where.toString ());
			return result.toString ();
		}
	}

	/**
	 * Constructor for the haplotype class 
	 * @param pos position of this haplotype
	 */
	public Haplotype (int pos)
	{
		position = pos;
	}

	/**
	 * Check if there exists nucleotide c in this haplotype
	 * @param c nucleotide which we want to check
	 * @return true if the nucleotide exists in this haplotype 
	 */
	public boolean exists (char c)
	{
		for (group g : groups)
		{
			if (g.c == c)
				return true;
		}
		return false;
	}

	/**
	 * Add nucleotide to the group
	 * @param c - nucleotide which will be added
	 * @param pos - number of the sequence
	 * @param name - name of the sequence                                                      
	 */
	public void add (char c, int pos, String name)
	{
		// Linear scan. Adding 'A' for sequences 0 and 2 and 'G' for sequence 1 gives groups A [0,
		// 2] and G [1]. The match is case-sensitive, so 'a' forms its own group.
		for (group g : groups)
		{
			if (g.c == c)
			{
				g.addWhere (pos, name);
				return;
			}
		}
		groups.add (new group (c, pos, name));
	}

	public String toString ()
	{
		StringBuffer result = new StringBuffer ();
		result.append ("\n\nHaplotype on position " + position + " :");
		for (group g : groups)
		{
			result.append (g.toString ());
		}
		return result.toString ();
	}

}
