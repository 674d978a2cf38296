package net.sf.Dorberex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import junit.framework.TestCase;

/**
 * The tests read inputNucleo.fasta and inputAmino.fasta from the working directory.
 */
public class BiomStatsTest extends TestCase{
	
	
	public void testGenerateMutations() throws IOException{
		
		BiomStats s= new BiomStats();
		// inputNucleo.fasta ends with a blank line
		s.setSeqsFromFile("inputNucleo.fasta");
		s.generateMutations();
	    System.out.println(s.toString());
	    s.toTxtFile("result.txt");
		String report = s.toString();
		assertTrue(report.contains("\n1:s1 (1 SNP's)\n2:s2 (2 SNP's)\n3:s3 (2 SNP's)"));
		assertEquals(4, report.split("\nSNP on position ").length - 1);
		assertTrue(report.contains("\nSNP on position 4:\n\t\tC -> T in genome no: [1, 3]"));
		assertTrue(report.contains("\nSNP on position 7:\n\t\tC -> G in genome no: [2]"));
		assertTrue(report.contains("\nSNP on position 11:\n\t\tT -> C in genome no: [2]"));
		assertTrue(report.contains("\nSNP on position 14:\n\t\tC -> T in genome no: [3]"));
		assertTrue(report.contains("\n A-X-T : 2 times"));
		assertTrue(report.contains("\nPyramidin acid was on the right side of SNP 3 times."));
		assertTrue(report.contains("\n Second position : 3 "));
		assertTrue(report.contains("\nOn position 11 in sequnce numbered by 2 T -> C ,but amino acid does not change (R)"));
		assertTrue(report.contains("\nOn position 14 in sequnce numbered by 3 C -> T ,but amino acid does not change (G)"));
		assertTrue(report.contains("\nTotal number of silent mutations: 2"));
		assertTrue(report.contains("\nOn position 7 in sequnce numbered by 2 C -> G ,and A -> G ,but both belong to  ( tiny, small, hydrophobic )"));
		assertTrue(report.contains("\nTotal number of semi-silent mutations: 1"));
		// ACT -> ATT turns threonine into isoleucine: neither silent nor semi-silent
		assertFalse(report.contains("On position 4 in sequnce"));
		assertEquals(report, new String(Files.readAllBytes(Paths.get("result.txt"))));
	}
	
	public void testHaploTypes(){
		BiomStats s= new BiomStats();
			try {
				s.setSeqsFromFile("inputNucleo.fasta");
			    // Position 4 holds C in sequences 0 and 2, T in sequences 1 and 3.
			    System.out.println(s.getHaploTypeAt(4).toString());
				assertEquals("\n\nHaplotype on position 4 :"
						+ "\nGroup of sequences that have nucleotide C on position 4 (2 sequences) : \nSequence numbers: [0, 2]"
						+ "\nGroup of sequences that have nucleotide T on position 4 (2 sequences) : \nSequence numbers: [1, 3]",
						s.getHaploTypeAt(4).toString());
			} catch (IOException e) {
				fail(e.toString());
		}
	}

	public void testAminoReport() throws IOException{
		BiomStats s= new BiomStats();
		// 20 positions, so the last codon is incomplete, and both sequences differ in the last one.
		s.setSeqsFromFile("inputAmino.fasta");
		s.generateMutations();
		String report = s.toString();
		assertTrue(report.contains("\nSNP on position 19:\n\t\tL -> F in genome no: [1, 2]"));
		assertTrue(report.endsWith("\n Total number of mutations: 4"));
	}

	public void testTxtForSVG() throws IOException{
		BiomStats s= new BiomStats();
		s.setSeqsFromFile("inputNucleo.fasta");
		s.generateMutations();
		s.txtForSVG("svg.txt");
		List<String> lines = Files.readAllLines(Paths.get("svg.txt"));
		assertEquals(24, lines.size());
		assertEquals("0", lines.get(0));
		// two sequences differ, then the flags for A, C, T and G of C -> T
		assertEquals("2 0 1 1 0 ", lines.get(4));

		s= new BiomStats();
		s.setSeqsFromFile("inputAmino.fasta");
		s.generateMutations();
		s.txtForSVG("svg.txt");
		lines = Files.readAllLines(Paths.get("svg.txt"));
		// flags in the order P A S G N V T D Q E K R H Y W F M L I for L -> F
		assertEquals("2 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 1 0 ", lines.get(19));
	}

	public void testGenerateMutation() throws IOException{
		BiomStats s= new BiomStats();
		s.setSeqsFromFile("inputNucleo.fasta");
		s.generateMutation(4);
		// a second call replaces the first result instead of adding to it
		s.generateMutation(4);
		assertEquals("[C -> T in genome no: [1, 3]]", s.SNPs.get(4).toString());
		assertTrue(s.SNPs.get(14).isEmpty());
	}

	public void testDetermineSeqType(){
		BiomStats s= new BiomStats();
		assertEquals("nucleo", s.determineSeqType("ACGTN"));
		assertEquals("amino", s.determineSeqType("ACXY"));
		assertEquals("amino", s.determineSeqType("acgt"));
	}

}
