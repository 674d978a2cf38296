/*
 * Counts at which codon position (first, second or third) each mutation fell, keeping a running
 * total. After all increase calls, computePercentages must run before the getters or toString show
 * anything but zero.
 */
package net.sf.Dorberex;

/**
 * Class represents statics about triplet in which some mutation occurred
 */
public class TripletStatistics
{

	/**
	 * total is raised by every increase method, so it always equals first + second + third.
	 */
	private int first;
	private int second;
	private int third;
	private int total;
	private float firstPercentage;
	private float secondPercentage;
	private float thirdPercentage;
	
	public TripletStatistics()
	{
		
	}
	
	public void increaseFirst()
	{
		first ++;
		total ++;
	}
	
	public void increaseSecond()
	{
		second ++;
		total ++;
	}
	
	public void increaseThird()
	{
		third ++;
		total ++;
	}
	
	/**
	 * Two first-position and two third-position hits give 50.0, 0.0 and 50.0; with no hits, float
	 * division gives NaN.
	 */
	public void computePercentages()
	{
		firstPercentage = ((float) first / (float) total) * 100;
		secondPercentage = ((float) second / (float) total) * 100;
		thirdPercentage = ((float) third / (float) total) * 100;	
	}
	
	public String toString()
	{
		return "\n\nStatistics about position in triplet" +
				"where mutation happened : \n"
		+ " First position : " + first + " (" + firstPercentage +"%)"
		+ "\n Second position : " + second + " (" + secondPercentage +"%)"
		+ "\n Third position : " + third + " (" + thirdPercentage +"%)"
		+ "\n Total number of mutations : " + total;
	}

	/**
	 * get firstPercentage
	 */
	public float getFirstPercentage()
	{
		// Holds the value from the last computePercentages call.
		return firstPercentage;
	}
	
	/**
	 * Get secondPercentage
	 */
	public float getSecondPercentage()
	{
		return secondPercentage;
	}

	/**
	 * Get third percentage
	 */
	public float getThirdPercentage()
	{
		return thirdPercentage;
	}
	
}
