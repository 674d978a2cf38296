package net.sf.Dorberex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * The class represents one loaded sequence file and is 
 * thus central class for processing.
 */

public class BiomStats{
	
	
	
	/** Private class for maintanance with silent mutations
	 *  Synonimous i.e. mutations wich doesn't have influence 
	 *  on the amino acids*/
	class  silentSNPs {
		/**
		 * The lists below run in parallel: entry i of each one describes the same mutation, and
		 * number always equals their size.
		 */
		private int number=0;
		private ArrayList<Integer> positionSilent= new ArrayList<Integer>();
		private ArrayList<Integer> sequenceNO= new ArrayList<Integer>();
		private ArrayList<Character> aminoAcids = new ArrayList<Character>();

		/** 
		 * Adds the position for silent mutation include
		 * the position, sequence number and type of amino
		 * acid.
		 */
		public void addPosition(int seqNo,int pos,char amino){
			this.number++;
			this.positionSilent.add(new Integer(pos));
			this.sequenceNO.add(new Integer (seqNo));
			this.aminoAcids.add(new Character (amino));
		}

		/**
		 * Prints the base change at the stored position from the origin (sequence 0) to the
		 * recorded sequence, so both sequences must still be in sequenceDB.
		 */
		public String toString(){
			StringBuffer result = new StringBuffer();
			result.append("\n\nSilent mutations happened on following places:\n ");
			for(int i=0;i<this.number;i++){
				int seq=this.sequenceNO.get(i).intValue();
				int pos=this.positionSilent.get(i).intValue();
				result.append("\nOn position "
						+ pos 
						+ " in sequnce numbered by "
						+seq + " " 
						+BiomStats.this.sequenceDB.get(0).Sequence.charAt(pos)
						+ " -> "
						+ BiomStats.this.sequenceDB.get(seq).Sequence.charAt(pos)
						+ " ,but "
						+"amino acid does not change ("
						+this.aminoAcids.get(i)
						+")");
					
			}
			result.append("\nTotal number of silent mutations: " +this.number);
			return result.toString();

		}
	}
	/** Private class for maintanance with semi-silent mutations
	 *  "Semi-silent" i.e. mutations wich changes the the amino 
	 * acid, but do not change amino acid type*/
	class  semiSilentSNPs {
		/**
		 * Kept in step with the lists below in the same way as in silentSNPs, with one entry per
		 * recorded mutation.
		 */
		private int number=0;
		private ArrayList<Integer> positionSemiSilent= new ArrayList<Integer>();
		private ArrayList<Integer> sequenceNO= new ArrayList<Integer>();
		private ArrayList<Character> aminoAcidFrom = new ArrayList<Character>();
		private ArrayList<Character> aminoAcidInto = new ArrayList<Character>();
		private ArrayList<String> type = new ArrayList<String>();

		/** 
		 * Adds the position for semi-silent mutation include
		 * the position, sequence number and type of amino
		 * acid.
		 */
		public void addPosition(int seqNo, int pos, char aminoFrom, char aminoInto,String aminoType){
			this.number++;
			this.positionSemiSilent.add(new Integer(pos));
			this.sequenceNO.add(new Integer (seqNo));
			this.aminoAcidFrom.add(new Character (aminoFrom));
			this.aminoAcidInto.add(new Character (aminoInto));
			this.type.add(aminoType);
		}

		public String toString(){
			StringBuffer result = new StringBuffer();
			result.append("\n\nSemi - Silent mutations "
					+ "happened on following places(amino-acid " 
					+ "changes, but type stays the same: \n ");
			for(int i=0;i<this.number;i++){
				int seq=this.sequenceNO.get(i).intValue();
				int pos=this.positionSemiSilent.get(i).intValue();
				result.append("\nOn position "
						+ pos 
						+ " in sequnce numbered by "
						+seq + " " 
						+BiomStats.this.sequenceDB.get(0).Sequence.charAt(pos)
						+ " -> "
						+ BiomStats.this.sequenceDB.get(seq).Sequence.charAt(pos)
						+ " ,and "
						+this.aminoAcidFrom.get(i)
						+" -> " 
						+this.aminoAcidInto.get(i)
						+" ,but both belong to "
						+ this.type.get(i));
					
			}
			result.append("\nTotal number of semi-silent mutations: " +this.number);
			return result.toString();

		}
	}

	silentSNPs silentS= new silentSNPs();
	semiSilentSNPs semiSilentS= new semiSilentSNPs();
	
	/** a place where all the sequences are stored:*/
	ArrayList<Genom> sequenceDB= new ArrayList<Genom>();
	
	/**number of SNP's in each sequence*/
	ArrayList<Integer> seqSNPno;
	
	/** length of the last loaded sequence*/
	int nucleoSequenceLength=0;
	
	/** a list of lists of mutation types. Each list belongs to
	 *  a nucleotide */
	ArrayList<ArrayList <SNP>> SNPs = null;
	
	/** 
	 * @return the environment for SNP's
	 */
	public SNPenvironment getEnvironment() {
		return environment;
	}
	
	/** 
	 * @return the triplet statistics (first, second, third position)
	 */
	public TripletStatistics getTriplet(){
		return triplet;
	}
	
	/** SNP's environment statistics**/
	private SNPenvironment environment;
	
	/** triplets hypothesis*/
	private TripletStatistics triplet;
	
	/** 
	 *@return name of origin sequence
	 */
	public String getOriginName(){
		return sequenceDB.get(0).getName();
	}
	

	/**
	 * Index 0 is the origin sequence, and the compared sequences start at 1.
	 */
	public String getNameAt(int i){
		return sequenceDB.get(i).getName();
	}

	/** 
	 * @return number of sequences in DB
	 */
	public int getSeqDBSize(){
		return this.sequenceDB.size();
	}

	/**
	 * Uses a specific clustal format.
	 * @param fileName name of file that contains following format:
	 * 
	 * first row: > sequence name
	 * second row: the sequence
	 */
	public void setSeqsFromFile(String fileName) throws IOException {
		// The file is read in blocks: a '>' header, then one or more sequence lines that are
		// appended to the genome named by that header.
		BufferedReader inputStream = null;

		Genom newGenome = null;
		String lineFirst,line,type,genomName;
		
        try {
            inputStream = new BufferedReader(new FileReader(fileName));
         
            while ((line = inputStream.readLine()) != null) {	
            	// A genome is stored in sequenceDB when the next header starts, the last one when the file ends.
            	if (line.startsWith(">")) {
            		if (newGenome!=null)
            			this.sequenceDB.add(newGenome);
            		genomName=line.substring(1,line.length());
            		/* Next,expect the sequence.... */
            		lineFirst = inputStream.readLine();
            		// The type is judged from the first sequence line after the header alone.
            		type= this.determineSeqType(lineFirst);
            		newGenome = new Genom(genomName,type);
            		newGenome.addSeqBuffer(lineFirst);
            	}
            	else {
            		newGenome.addSeqBuffer(line);
            	}
    
            }
            this.sequenceDB.add(newGenome);
            // The working length of every comparison is taken from the genome built last, so every
            // sequence is expected to be at least this long.
            this.nucleoSequenceLength=newGenome.getSequenceLength(); 
            // One counter per stored sequence, indexed like sequenceDB. Slot 0 belongs to the
            // origin and is never increased.
            this.seqSNPno = new ArrayList<Integer>();
            for (int i=0;i<this.sequenceDB.size();i++)
            	this.seqSNPno.add(new Integer( 0 ));
 
        }
            
            finally {
            if (inputStream != null) {
                inputStream.close();
            } 
        }
        
	}
	
	/**Determine type of the file
	 * 
	 * @param seqBuffer
	 * @return type as string (amino or nucleo)
	 */
	public String determineSeqType(String seqBuffer){
		// Only upper-case A, C, G and T count as bases. Anything else, including lower case and
		// gaps, goes into x.
		int x=0,g=0,t=0,c=0,a=0;
		for(int i=0;i<seqBuffer.length();i++){
			char ch=seqBuffer.charAt(i);
			switch(ch){
			case 'A': 
				a++;break;
			case 'C': 
				c++;break;
			case 'G':
				g++;break;
			case 'T':
				t++;break;
			default:
				x++;break;
		}
	}
		// Bases must strictly outnumber the rest. "ACGTN" gives 4 > 1, so it is nucleo. "ACXY"
		// gives 2 vs 2, so it is amino.
		if (a+c+t+g>x)
		return "nucleo";
		else return "amino";
		
	}
	


	
	/** Generates a mutations from all sequences in database*/
	public void generateMutations() throws RuntimeException {
		if(this.sequenceDB==null){
			System.err.println("Load seqence file (Clustal output) first");
			throw new RuntimeException();
		}

		/*We create & allocate memory for "matrix" with rows equal to the 
		 *length of the sequence and each file contains the
		 *list of SNPs for the position (maybe null)*/

		/* Create the structure for the SNPs: */
		this.SNPs = new ArrayList<ArrayList <SNP>>();
		// One list per position. A list stays empty where no sequence differs from the origin.
		for (int i=0;i<this.nucleoSequenceLength;i++)
			this.SNPs.add(new ArrayList<SNP>());

		/*Here determine the type of sequences to do statistics for bases*/
		if ((this.sequenceDB.get(0).getSequenceType()).compareTo("nucleo")==0)
			environment = new SNPenvironment(); 
		else environment=null;
		
		/*Here determine the type of sequences to do statistics for triplets*/
		if ((this.sequenceDB.get(0).getSequenceType()).compareTo("nucleo")==0)
			triplet = new TripletStatistics(); 
		else triplet=null;


		/*For each position in sequence:*/
		int i,j,k;
		char from,into,afterOrigin,beforeOrigin,afterSNP,beforeSNP;
		char afterOrigin1,afterOrigin2,beforeOrigin1,beforeOrigin2;
		char afterSNP1,afterSNP2,beforeSNP1,beforeSNP2;
		char originAmino,SNPamino;


		// Sequence 0 is the origin. Every other sequence is compared to it position by position.
		for (i=0;i<this.nucleoSequenceLength;i++){
			
			/* For each sequence compare the i-th position to the origin sequence:*/
			for(j=1;j<this.sequenceDB.size();j++){
				from = this.sequenceDB.get(0).Sequence.charAt(i);
				into = this.sequenceDB.get(j).Sequence.charAt(i);
				/* and than compare them:*/
				if(from!=into){
					/* Increase number of SNPs in j-th sequence:*/
					k=this.seqSNPno.get(j).intValue();
					++k;
					this.seqSNPno.set(j, new Integer(k));
				
					/* Here do statistics for silent & semi-silent  
					 * mutations, using the codon the position belongs to,
					 * only for nucleotides and where that codon is whole */
					
					if ((this.sequenceDB.get(0).getSequenceType()).compareTo("nucleo")==0 && i-i%3+2<this.sequenceDB.get(0).Sequence.length())
					switch (i%3) {
						case 0: 
							afterOrigin1=this.sequenceDB.get(0).Sequence.charAt(i+1);
							afterOrigin2=this.sequenceDB.get(0).Sequence.charAt(i+2);
							afterSNP1=this.sequenceDB.get(j).Sequence.charAt(i+1);
							afterSNP2=this.sequenceDB.get(j).Sequence.charAt(i+2);
					
							originAmino=Genom.nucleoToAmino(from,afterOrigin1,afterOrigin2);
							SNPamino=Genom.nucleoToAmino(into,afterSNP1,afterSNP2);
							// Same amino acid means the mutation is silent. If only the property
							// class from SNP.getAminoProperties matches, it is semi-silent.
							// Otherwise it is recorded in neither list.
							if (originAmino==SNPamino)
								this.silentS.addPosition(j,i,originAmino);
							else if (SNP.getAminoProperties(originAmino).compareTo(SNP.getAminoProperties(SNPamino))==0)
								this.semiSilentS.addPosition(j, i, originAmino , SNPamino, SNP.getAminoProperties(originAmino));
							break;
						case 1: afterOrigin=this.sequenceDB.get(0).Sequence.charAt(i+1);
								beforeOrigin=this.sequenceDB.get(0).Sequence.charAt(i-1);
								afterSNP=this.sequenceDB.get(j).Sequence.charAt(i+1);
								beforeSNP=this.sequenceDB.get(j).Sequence.charAt(i-1);
							
								originAmino=Genom.nucleoToAmino(beforeOrigin,from,afterOrigin);
								SNPamino=Genom.nucleoToAmino(beforeSNP,into,afterSNP);
								if (originAmino==SNPamino)
									this.silentS.addPosition(j,i,originAmino);
								else if (SNP.getAminoProperties(originAmino).compareTo(SNP.getAminoProperties(SNPamino))==0)
									this.semiSilentS.addPosition(j, i, originAmino , SNPamino, SNP.getAminoProperties(originAmino));
								break;
						case 2: beforeOrigin1=this.sequenceDB.get(0).Sequence.charAt(i-1);
								beforeOrigin2=this.sequenceDB.get(0).Sequence.charAt(i-2);
								beforeSNP1=this.sequenceDB.get(j).Sequence.charAt(i-1);
								beforeSNP2=this.sequenceDB.get(j).Sequence.charAt(i-2);
							
								originAmino=Genom.nucleoToAmino(beforeOrigin2,beforeOrigin1,from);
								SNPamino=Genom.nucleoToAmino(beforeSNP2,beforeSNP1,into);
								if (originAmino==SNPamino)
									this.silentS.addPosition(j,i,originAmino);
								else if (SNP.getAminoProperties(originAmino).compareTo(SNP.getAminoProperties(SNPamino))==0)
									this.semiSilentS.addPosition(j, i, originAmino , SNPamino, SNP.getAminoProperties(originAmino));
								break;
					}

					
					/* 	If in this nucleotide are already discovered any SNPs... */ 
					if (this.SNPs.get(i).isEmpty()==false){
						/* need to create new "where num." for the exact SNP within this nucleotide*/ 
						boolean needsNewMutation=true;
						
						// Sequences with the same target character at this position share one SNP,
						// whose "where" list holds their indices.
						for(k=0;k<this.SNPs.get(i).size();k++){
														
							if (this.SNPs.get(i).get(k).getInto()==into){
								/* increase number of occurances for exact SNP*/
								this.SNPs.get(i).get(k).addWhere(j); 
								/* no need for new Mutation*/
								needsNewMutation=false;
							}
						}
						if (needsNewMutation){
							SNP tmpSNP= new SNP();
							tmpSNP.setFrom(from); 
							tmpSNP.setInto(into); 
							tmpSNP.addWhere(j); 
							this.SNPs.get(i).add(tmpSNP);
						}
					
					}else 
					// is this is the first mutation in the nucleotide
					{
						SNP tmpSNP= new SNP();
						tmpSNP.setFrom(from); tmpSNP.setInto(into); tmpSNP.addWhere(j); 
						this.SNPs.get(i).add(tmpSNP);
					}
					
					/* Here do statistics for SNP environments. 
					 * Also do this only if the type of sequnces is nucleotide*/
					if ((this.sequenceDB.get(0).getSequenceType()).compareTo("nucleo")==0){
						// Neighbours are read from the origin sequence, not from the mutated one.
						this.addMutationEnvironment(i);
						/*here do statistics for "Triplet" hypotheses*/
						switch (i%3)
						{
							case 0:triplet.increaseFirst();break;
							case 1:triplet.increaseSecond();break;
							case 2:triplet.increaseThird();break;
						}
						
						}
				} /* end of "if" for different from & into*/
			} /* end of "for j" loop*/

			
			/*	now compute the percentage for each SNP at the nucleotide.
			 *	The percentage is computed by occurances in the "where" field
			 *	for each SNP */
			for(k=0;k<this.SNPs.get(i).size();k++){
				int  timesOccured= this.SNPs.get(i).get(k).getWhereSize();
				// The denominator counts the origin too. With an origin plus 4 sequences, 2 of
				// which share one change, the result is 2/5*100 = 40.
				float percentage=(((float)timesOccured)/((float)this.sequenceDB.size()))*100;
				SNPs.get(i).get(k).setPercentage(percentage);	
			}
		
		}/* end of "for i" loop*/
		

		// Totals are turned into percentages only after every position has been counted.
		if ((this.sequenceDB.get(0).getSequenceType()).compareTo("nucleo")==0){
			this.environment.computePercentages();
			this.environment.computePyrPur();
			this.triplet.computePercentages();
			}
	} /* end of method */
	
	

	public String toString(){
		
		// Checked first, so the text reports whether sequences were loaded before it reports
		// whether SNPs were computed.
		if (sequenceDB==null)
		return "No sequence loaded!";
		
		if (SNPs==null)
		return "No SNPs computed!";
			
		StringBuffer rezultat= new StringBuffer();
		
		rezultat.append("Origin sequence: ");
		rezultat.append(this.getOriginName());
		rezultat.append("\n\nCompared sequences: ");
		
		for(int i=1;i<this.sequenceDB.size();i++){
			rezultat.append("\n"+i+":"+this.sequenceDB.get(i).getName());
			rezultat.append(" ("+ this.seqSNPno.get(i) +" SNP's)");
			}
		
		for(int i=0;i<this.nucleoSequenceLength;i++){
			if (SNPs.get(i).isEmpty()==false) {
	
			// An 80-character dash line separates the report of each position that has SNPs.
			char [] c=new char[80];
			for(int l=0;l<80;l++) 
				c[l]='-';

			rezultat.append("\nSNP on position " + i +":");
			
			for(int j=0;j<SNPs.get(i).size();j++){
				float percentage= SNPs.get(i).get(j).getPercentage();
				// Formatting follows the default locale, so the decimal separator can differ
				// between machines.
				NumberFormat nf = DecimalFormat.getInstance();
				String dispPercentage = nf.format(percentage);
				rezultat.append("\n\t\t"+SNPs.get(i).get(j).toString());
				rezultat.append("\nPercentage of "
						+ SNPs.get(i).get(j).getInto() 
						+": "+ dispPercentage+"%");
				}
			rezultat.append("\n");
			rezultat.append(c);
			}
		}
		
		// environment and triplet exist only for nucleo input. Amino input gets just the overall
		// count.
		if ((this.sequenceDB.get(0).getSequenceType()).compareTo("nucleo")==0){
			rezultat.append(this.environment.toString());
			rezultat.append(this.triplet.toString());
			rezultat.append(this.silentS.toString());
			rezultat.append(this.semiSilentS.toString());
			}
		else
			rezultat.append("\n Total number of mutations: "+this.getPolymorhismNumber());
		
		return rezultat.toString();
	}


	/** add a type of mutation to the specified mutations, based on the
	 * nucleotides before and after the position in the origin sequence
	 */
	private void addMutationEnvironment(int i) {
		/* positions at either end of the sequence have no full environment */
		if (i < 1 || i + 1 >= this.sequenceDB.get(0).Sequence.length())
			return;
		char before=this.sequenceDB.get(0).Sequence.charAt(i-1);
		char after=this.sequenceDB.get(0).Sequence.charAt(i+1);
		
		// Case-insensitive. If either neighbour is not A, C, G or T, no pair is counted.
		switch(before){
		case 'A':
		case 'a':
				switch(after){
					case 'A': 
					case 'a':
						this.environment.incrementAA();break;
					case 'C': 
					case 'c':
						this.environment.incrementAC();break;
					case 'G':
					case 'g':
						this.environment.incrementAG();break;
					case 'T':
					case 't':
						this.environment.incrementAT();break;
					default: break;
				}
				break;
		case 'C':
		case 'c':
				switch(after){
					case 'A': 
					case 'a':
						this.environment.incrementCA();break;
					case 'C': 
					case 'c':
						this.environment.incrementCC();break;
					case 'G':
					case 'g':
						this.environment.incrementCG();break;
					case 'T':
					case 't':
						this.environment.incrementCT();break;
					default: break;
				}
				break;
		case 'G':
		case 'g':
				switch(after){
					case 'A': 
					case 'a':
						this.environment.incrementGA();break;
					case 'C': 
					case 'c':
						this.environment.incrementGC();break;
					case 'G':
					case 'g':
						this.environment.incrementGG();break;
					case 'T':
					case 't':
						this.environment.incrementGT();break;
					default: break;
				}
			break;
		case 'T':
		case 't':
				switch(after){
					case 'A': 
					case 'a':
						this.environment.incrementTA();break;
					case 'C': 
					case 'c':
						this.environment.incrementTC();break;
					case 'G':
					case 'g':
						this.environment.incrementTG();break;
					case 'T':
					case 't':
						this.environment.incrementTT();break;
					default: break;
				}
			break;
		default:
				break; 
		}
		}
	
	/**
	 * Rebuilds the SNP list of position i alone. Per-sequence counts, percentages, codon
	 * statistics and environment statistics are left as they were.
	 */
	public void generateMutation(int i) {
		
		// Creates the per-position structure on first use so that a single position can be
		// computed without a full run.
		if (this.SNPs==null){
		/*We create & allocate memory for "matrix" with rows equal to the 
		 *length of the sequence and each file contains the
		 *list of SNPs for the position (maybe null)*/
		
		/* Create the structure for the SNPs: */
		this.SNPs = new ArrayList<ArrayList <SNP>>();
		for (int k=0;k<this.nucleoSequenceLength;k++)
			this.SNPs.add(new ArrayList<SNP>());
		}
		
		// Replaces any earlier result for i, so calling this twice does not count the same
		// sequences twice.
		this.SNPs.set(i, new ArrayList<SNP>());
		
		int j,k;
		char from,into;


		

			
			/* For each sequence compare the i-th position to the origin sequence:*/
			for(j=1;j<this.sequenceDB.size();j++){

				System.out.println("Proveravam u genomu br:" + j);
				from = this.sequenceDB.get(0).Sequence.charAt(i);
				into = this.sequenceDB.get(j).Sequence.charAt(i);
				/* and than compare them:*/
				if(from!=into){
					System.out.println("U genomu br: " + j + " mutira " + from + "->" + into);
				
					
					
					/* 	If in this nucleotide are already discovered any SNPs... */ 
					if (this.SNPs.get(i).isEmpty()==false){
						/* need to create new "where num." for the exact SNP within this nucleotide*/ 
						boolean needsNewMutation=true;
						
						for(k=0;k<this.SNPs.get(i).size();k++){
														
							if (this.SNPs.get(i).get(k).getInto()==into){
								/* increase number of occurances for exact SNP*/
								this.SNPs.get(i).get(k).addWhere(j); 
								/* no need for new Mutation*/
								needsNewMutation=false;
							}
						}
						if (needsNewMutation){
							SNP tmpSNP= new SNP();
							tmpSNP.setFrom(from); 
							tmpSNP.setInto(into); 
							tmpSNP.addWhere(j); 
							this.SNPs.get(i).add(tmpSNP);
						}
					
					}else 
					// is this is the first mutation in the nucleotide
					{
						System.out.println("Na genomu br"
								+ j 
								+ "ne postoji ni jedna mutacija,"
								+ "pa je generisem" );
						SNP tmpSNP= new SNP();
						tmpSNP.setFrom(from); 
						tmpSNP.setInto(into); 
						tmpSNP.addWhere(j); 
						this.SNPs.get(i).add(tmpSNP);
					}
		
				}
			} /* end of "for j" loop*/

	}	/* end of method */
	/**
	 * Write a result to file
	 */
	public void toTxtFile(String fileName) throws IOException {
		BufferedWriter outStream = null;
		
        try {
            // FileWriter replaces any existing file of this name.
            outStream = new BufferedWriter(new FileWriter(fileName));
            outStream.write(this.toString());
        }  finally {
            if (outStream != null) {
                outStream.close();
            }
        }
	}
	

	/**
	 * Sum over all sequences of the positions where they differ from the origin.
	 */
	public int getPolymorhismNumber(){
		
		int sum=0;
		for(Integer i: this.seqSNPno)
			sum+=i.intValue();
		return sum;
		
	}

	
	/**
	 * Fills-in a text file describing the mutations on each position,
	 * for representing them in a *.svg file
	 * 
	 * @param  fileName name of *.txt file to write
	 * @throws IOException
	 */
	
	public void txtForSVG(String fileName) throws IOException {
		BufferedWriter outStream = null;
		
        try {
            // One line is written per position, so the file has nucleoSequenceLength lines.
            // Positions without SNPs get "0".
            outStream = new BufferedWriter(new FileWriter(fileName));
      
//          example (for nucleotides) of format for one column:1 1 0 1 0 
//          	   A A C T G 
//            ex:(for 2 aminos, P->Q and X->Y) of format for one column   1 1 0 1 0 1 0 0 1 0 0 0 0 0 0 0 0 0 0
//			first number represents number of mutations on final position 
        	
        	
        	  
        	for (int i=0;i<this.nucleoSequenceLength;i++)
	        	if (this.SNPs.get(i).isEmpty()==false) {
	        		/*count snp on final position*/
	        		int sum = 0;
	        		// The leading number is how many sequences differ from the origin at this
	        		// position.
	        		for(int j=0;j<this.SNPs.get(i).size();j++)
	        			sum+=this.SNPs.get(i).get(j).getWhereSize();

	        		// The type is taken from sequence 1, so at least two sequences must be loaded.
	        		if (((this.sequenceDB.get(1)).getSequenceType()).compareTo("nucleo")==0){
	        			outStream.append(sum+" ");
	        			this.txtForSVGhelperFn(outStream,i,'A');
	        			this.txtForSVGhelperFn(outStream,i,'C');
	        			this.txtForSVGhelperFn(outStream,i,'T');
	        			this.txtForSVGhelperFn(outStream,i,'G');
	        			outStream.append('\n');
	        		} else if (((this.sequenceDB.get(1)).getSequenceType()).compareTo("amino")==0){
	        					outStream.append(sum+" ");
								// The letters are written in this fixed order, and a reader of the
								// file relies on that order.
								this.txtForSVGhelperFn(outStream,i,'P');
								this.txtForSVGhelperFn(outStream,i,'A');
								this.txtForSVGhelperFn(outStream,i,'S');
					        	this.txtForSVGhelperFn(outStream,i,'G');
					        	this.txtForSVGhelperFn(outStream,i,'N');
					        	this.txtForSVGhelperFn(outStream,i,'V');
								this.txtForSVGhelperFn(outStream,i,'T');
					        	this.txtForSVGhelperFn(outStream,i,'D');
								this.txtForSVGhelperFn(outStream,i,'Q');
					        	this.txtForSVGhelperFn(outStream,i,'E');
					        	this.txtForSVGhelperFn(outStream,i,'K');
								this.txtForSVGhelperFn(outStream,i,'R');
								this.txtForSVGhelperFn(outStream,i,'H');
					        	this.txtForSVGhelperFn(outStream,i,'Y');
								this.txtForSVGhelperFn(outStream,i,'W');
					        	this.txtForSVGhelperFn(outStream,i,'F');
								this.txtForSVGhelperFn(outStream,i,'M');
								this.txtForSVGhelperFn(outStream,i,'L');
								this.txtForSVGhelperFn(outStream,i,'I');
								outStream.append('\n');
	        		} else JOptionPane.showMessageDialog(null,"nesto ne valja");
	        	}else outStream.append("0\n");

        	} finally {
            if (outStream != null) {
                outStream.close();
            }
        }
		
		
	}

	/**
	 * @return the haplotype of all sequences at the given position
	 */
	
	public Haplotype getHaploTypeAt(int pos){
		
		// pos must be within every stored sequence.
		Haplotype result=new Haplotype(pos);
		for(int i=0;i<this.sequenceDB.size();i++)
			result.add(this.sequenceDB.get(i).Sequence.charAt(pos),i,sequenceDB.get(i).getName());
		return result;
		
	}

	/**
	 * Helper method for fill in the SVG file 
	 */
	private void txtForSVGhelperFn(BufferedWriter outStream,int i,char c) throws IOException {
		
		// Writes one flag per SNP at the position, so a line holds 1 + letters × SNPs numbers. For
		// example, a nucleo position with 2 SNPs gives 1 + 4×2 = 9.
		for(int j=0;j<this.SNPs.get(i).size();j++)
				if ((this.SNPs.get(i).get(j).getInto()==c) || (this.SNPs.get(i).get(j).getFrom()==c))
					outStream.append("1 ");
				else outStream.append("0 ");
		}
	
}
