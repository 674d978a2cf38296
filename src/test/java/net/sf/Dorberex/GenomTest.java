/*
 * Checks that Genom.nucleoToAmino maps three-letter DNA codons to one-letter amino acid codes.
 */
package net.sf.Dorberex;

import junit.framework.TestCase;

public class GenomTest extends TestCase{

	public void testNucleoToAmino(){
		assertEquals('A', Genom.nucleoToAmino('G', 'C', 'T'));
		assertEquals('T', Genom.nucleoToAmino('A', 'C', 'G'));
		assertEquals('R', Genom.nucleoToAmino('A', 'G', 'G'));
		assertEquals('G', Genom.nucleoToAmino('G', 'G', 'C'));
		// TAA is a stop codon, and the expected result for it is '0'.
		assertEquals('0', Genom.nucleoToAmino('T', 'A', 'A'));
	}

}
