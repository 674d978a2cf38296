/*
 * Tallies the left and right neighbours of detected point mutations, one increment call per
 * mutation, and turns the tallies into percentages and pyrimidine/purine side counts. Callers
 * first make every increment call, then call computePercentages and computePyrPur, and only then
 * read the getters or toString. The derived fields are not refreshed by the increment methods, so
 * reading them before the compute calls yields zeros, and reading them after further increments
 * yields stale values.
 */
package net.sf.Dorberex;

/**
 * Class holds statistics about environment of single nucleotid polymorphism
 *
 */
public class SNPenvironment
{

	/**
	 * Neighbour-pair counters: the first letter is the base to the left of the mutated position
	 * and the second is the base to its right, so ac counts the A-X-C context shown by toString.
	 */
	private int aa;
	private int tt;
	private int cc;
	private int gg;

	private int  ac;
	private int  ca;
	private int  at;
	private int  ta;
	private int  ag; 
	private int  ga;
	private int  tc;
	private int  ct;
	private int  tg;
    private int  gt;
    private int  cg;
    private int gc;
    
    /**
     * Derived from the sixteen pair counters by computePyrPur and stay zero until it runs.
     */
    private int pyramidinLeft;
    private int pyramidinRight;
    private int purinLeft;
    private int purinRight;
    
    /**
     * Each pair counter as a percentage of numberOfSNPs, filled only by computePercentages.
     */
    private float aaPercentage;
	private float ttPercentage;
	private float ccPercentage;
	private float ggPercentage;

	private float  acPercentage;
	private float  caPercentage;
	private float  atPercentage;
	private float  taPercentage;
	private float agPercentage; 
	private float  gaPercentage;
	private float  tcPercentage;
	private float  ctPercentage;
	private float  tgPercentage;
	private float gtPercentage;
	private float cgPercentage;
	private float gcPercentage;
	
	/**
	 * Raised by every increment method, so it always equals the sum of the sixteen pair counters
	 * and is the denominator for every percentage.
	 */
	private int numberOfSNPs;
	
	/**
	 * Every increment method bumps exactly one pair counter together with numberOfSNPs, which
	 * keeps the total consistent with the counters.
	 */
	public void incrementAA()
	{
		aa = aa + 1;
		numberOfSNPs ++;
	}
	
	public void incrementCC()
	{
		cc = cc + 1;
		numberOfSNPs ++;
	}
	
	public void incrementTT()
	{
		tt = tt + 1;
		numberOfSNPs ++;
	}
	
	public void incrementGG()
	{
		gg = gg + 1;
		numberOfSNPs ++;
	}
	
	
	public void incrementAC()
	{
		ac = ac + 1;
		numberOfSNPs ++;
	}
	
	public void incrementCA()
	{
		ca = ca + 1;
		numberOfSNPs ++;
	}
	
	public void incrementAT()
	{
		at = at + 1;
		numberOfSNPs ++;
	}
	
	public void incrementTA()
	{
		ta = ta + 1;
		numberOfSNPs ++;
	}
	
	public void incrementAG()
	{
		ag = ag + 1;
		numberOfSNPs ++;
	}
	
	public void incrementGA()
	{
		ga = ga + 1;
		numberOfSNPs ++;
	}
	
	public void incrementTC()
	{
		tc = tc + 1;
		numberOfSNPs ++;
	}
	
	public void incrementCT()
	{
		ct = ct + 1;
		numberOfSNPs ++;
	}
	
	public void incrementTG()
	{
		tg = tg + 1;
		numberOfSNPs ++;
	}
	
	public void incrementGT()
	{
		gt = gt + 1;
		numberOfSNPs ++;
	}
	
	public void incrementCG()
	{
		cg = cg + 1;
		numberOfSNPs ++;
	}
	
	public void incrementGC()
	{
		gc = gc + 1;
		numberOfSNPs ++;
	}
	
	
	/**
	 * Float division means zero recorded SNPs gives NaN rather than an exception. For example,
	 * after three incrementAA calls and one incrementCT call, aaPercentage is 75.0 and
	 * ctPercentage is 25.0.
	 */
	public void computePercentages()
	{
		aaPercentage = ((float) aa / (float) numberOfSNPs) * 100;
		ccPercentage = ((float) cc / (float) numberOfSNPs) * 100;
		ttPercentage = ((float) tt / (float) numberOfSNPs) * 100;
		ggPercentage = ((float) gg / (float) numberOfSNPs) * 100;
		
		acPercentage = ((float) ac / (float) numberOfSNPs) * 100;
		caPercentage = ((float) ca / (float) numberOfSNPs) * 100;
		atPercentage = ((float) at / (float) numberOfSNPs) * 100;
		taPercentage = ((float) ta / (float) numberOfSNPs) * 100;
		agPercentage = ((float) ag / (float) numberOfSNPs) * 100;
		gaPercentage = ((float) ga / (float) numberOfSNPs) * 100;
		tcPercentage = ((float) tc / (float) numberOfSNPs) * 100;
		ctPercentage = ((float) ct / (float) numberOfSNPs) * 100;
		tgPercentage = ((float) tg / (float) numberOfSNPs) * 100;
		gtPercentage = ((float) gt / (float) numberOfSNPs) * 100;
		cgPercentage = ((float) cg / (float) numberOfSNPs) * 100;
		gcPercentage = ((float) gc / (float) numberOfSNPs) * 100;
	}
	

	/**
	 * Prints whatever the derived fields last held, so computePercentages and computePyrPur must
	 * run first for the percentages and side counts to be meaningful.
	 */
	public String toString()
	{
		return "\n Nucleotids pair between mutation happened : \n"
		+ " X marks the point of mutation:\n"
		+ " A-X-A : " + aa +" times" + " (" + aaPercentage + "%)"
		 +"\n T-X-T : " + tt +" times" + " (" + ttPercentage + "%)"
		 +"\n C-X-C : " + cc +" times" + " (" + ccPercentage + "%)"
		 +"\n G-X-G : " + gg +" times" + " (" + ggPercentage + "%)"
		 			
		 + "\n A-X-C : " + ac +" times" + " (" + acPercentage + "%)"
		 + "\n C-X-A : " + ca +" times" + " (" + caPercentage + "%)"
		 + "\n A-X-T : " + at +" times" + " (" + atPercentage + "%)"
		 + "\n T-X-A : " + ta +" times" + " (" + taPercentage + "%)"
		 + "\n A-X-G : " + ag +" times" + " (" + agPercentage + "%)"
		 + "\n G-X-A : " + ga +" times" + " (" + gaPercentage + "%)"
		 + "\n T-X-C : " + tc +" times" + " (" + tcPercentage + "%)"
		 + "\n C-X-T : " + ct +" times" + " (" + ctPercentage + "%)"
		 + "\n T-X-G : " + tg +" times" + " (" + tgPercentage + "%)"
		 + "\n G-X-T : " + gt +" times" + " (" + gtPercentage + "%)"
		 + "\n C-X-G : " + cg +" times" + " (" + cgPercentage + "%)"
		 + "\n G-X-C : " + gc +" times" + " (" + gcPercentage + "%)"
		
		 + "\nPyramidin acid was on the left side of SNP " + pyramidinLeft + " times." 
		 + "\nPyramidin acid was on the right side of SNP " + pyramidinRight + " times."
		 + "\nPurin acid was on the left side of SNP " + purinLeft + " times." 
		 + "\nPurin acid was on the right side of SNP " + purinRight + " times."
		 
		 + "\n\n Total number of SNP's :" + numberOfSNPs;
	}

	/**
	 *  How much times was Pyramidin acid / purin acid  on the left / right side of mutation
	 */
	public void computePyrPur()
	{
		// Left counts sum the pairs whose first letter is C or T, and right counts sum the pairs
		// whose second letter is C or T. With three AA and one CT, both pyramidinLeft and
		// pyramidinRight are 1.
		pyramidinLeft = cc + ct + ca + cg + tt + tc + ta + tg;
		pyramidinRight = cc + tc + ac + gc + tt + ct + at + gt;
		
		// Same scheme for A or G. Each pair falls in exactly one left sum and one right sum, so
		// purinLeft plus pyramidinLeft equals numberOfSNPs; in the example, purinLeft and
		// purinRight are both 3.
		purinLeft = aa + ac + at + ag + gg + gc + gt + ga;
		purinRight = aa + ca + ta + ga + gg + cg + tg + ag;
	}
	
	
	/**
	 * return percentage of aa
	 */
	public float getAaPercentage()
	{
		return aaPercentage;
	}

	/**
	 * Like every percentage getter, this returns the value from the last computePercentages call,
	 * not a live figure.
	 */
	public float getTtPercentage()
	{
		return ttPercentage;
	}

	public float getCcPercentage()
	{
		return ccPercentage;
	}

	public float getGgPercentage()
	{
		return ggPercentage;
	}

	public float getAcPercentage()
	{
		return acPercentage;
	}

	public float getAtPercentage()
	{
		return atPercentage;
	}

	public float getAgPercentage()
	{
		return agPercentage;
	}

	public float getTcPercentage()
	{
		return tcPercentage;
	}

	public float getTgPercentage()
	{
		return tgPercentage;
	}

	public float getCgPercentage()
	{
		return cgPercentage;
	}
	
	public float getCaPercentage()
	{
		return caPercentage;
	}

	public float getTaPercentage()
	{
		return taPercentage;
	}

	public float getGaPercentage()
	{
		return gaPercentage;
	}

	public float getCtPercentage()
	{
		return ctPercentage;
	}

	public float getGtPercentage()
	{
		return gtPercentage;
	}

	public float getGcPercentage()
	{
		return gcPercentage;
	}
	
}
