package net.sf.Dorberex;

import java.io.IOException;

import javax.swing.JOptionPane;

import junit.framework.TestCase;

/**
 * Both tests read inputNucleo.fasta from the working directory.
 */
public class BiomStatsTest extends TestCase{
	
	
	public void testGenerateMutations() throws IOException{
		
		BiomStats s= new BiomStats();
		s.setSeqsFromFile("inputNucleo.fasta");
		s.generateMutations();
	    System.out.println(s.toString());
	    s.toTxtFile("result.txt");
	    // The dialog blocks until it is closed.
	    JOptionPane.showMessageDialog(null,"GOTOVO!");
	}
	
	public void testHaploTypes(){
		BiomStats s= new BiomStats();
			try {
				s.setSeqsFromFile("inputNucleo.fasta");
			    // The sequences must be longer than 1097 positions.
			    System.out.println(s.getHaploTypeAt(1097).toString());
			} catch (IOException e) {
				e.printStackTrace();
		}
	}

}
