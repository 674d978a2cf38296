/*
 * Swing front end that loads a FASTA file into a BiomStats object, prints its summary in a result
 * area and writes progress and timings to a log area. createAndShowGUI assembles the window from
 * lazily built panes and a menu bar, and the menu listeners then share the fields stats, result
 * and log. The Sequence menu stays disabled until a file has loaded, and the Mutations menu is
 * enabled only when the first loaded sequence has type "amino". The haplotype and partition
 * actions read the stats object that the file-open action installs.
 */
package net.sf.Dorberex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class BiomGUI {
	JFrame prozor2;
	JFrame prozor;

	JTextArea log, result;
	JFileChooser fileChooser;
	JScrollPane logPane, resultPane;
	BiomStats stats;

	JPanel glavniPanel = new JPanel(new BorderLayout());

	JScrollPane tablePanel;
	JTable sequenceTable;
	JMenuBar menuBar;
	JMenu menuFile, menuSequence, menuMutations;
	JMenuItem menuOpenFile, getHaploType, menuFileClose, getPartitioned;

	/**
	 * Splits the entries of stats.SNPs into n index ranges of size size/n, with the last range
	 * running to the end, and prints the summed getWhereSize of every SNP in each range. Example:
	 * 10 entries and n=3 give ranges 0-3, 3-6 and 6-10. If n exceeds the entry count, size/n is 0,
	 * so every range is empty except the last, which covers all entries.
	 */
	private final class MenuPartitionsActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {

			try {
				// Cancelling the dialog passes null to parseInt, which throws
				// NumberFormatException and shows the same message as bad text. A zero or negative
				// n skips the loop and appends only the blank lines.
				int n = Integer
						.parseInt(JOptionPane
								.showInputDialog("Enter number ofequal partitions that sequence will be divided to"));
				for (int i = 0; i < n; i++) {
					int start = i * (stats.SNPs.size() / n);
					int end;
					// the last partition also takes the remainder
					if (i == n - 1) {
						end = stats.SNPs.size();
					} else
						end = (i + 1) * (stats.SNPs.size() / n);

					int sum = 0;
					for (int j = start; j < end; j++)
						for (SNP s : stats.SNPs.get(j)) {
							sum += s.getWhereSize();
						}
					result.append("\nNumber of mutations in section " + i + "("
							+ start + "-" + end + ") := " + sum);
				}
				result.append("\n\n");

			} catch (NumberFormatException ex) {
				JOptionPane.showMessageDialog(null,
						"Please enter numeric value");

			}

		}

	}

	/**
	 * Each piece of the input is parsed and handled separately, so one bad piece reports an error
	 * and the remaining pieces are still processed.
	 */
	private final class MenuHaploTypeListener implements ActionListener {
		@Override
		/*
		 * Creates HaploType for nucleoSequence user wants. That HaploType in
		 * user entered position is actually mix of every sequence in list for
		 * that position.
		 */
		public void actionPerformed(ActionEvent event) {
			/* Taking input from textbox and conversion to integer */
			String answer = JOptionPane.showInputDialog(result,
					"Enter position numebrs terminated by semicolon(;):");
			// A cancelled dialog yields null, so the method returns before split.
			if (answer == null) {
				log.append("\nPlease enter a valid value!!");
				return;
			}
			// split drops trailing empty pieces, so "3;5;" gives two indexes, but an empty piece
			// in the middle, as in "3;;5", fails to parse and is reported.
			String[] input = answer.split(";");

			System.out.println(input.toString());
			for (String s : input)
				try {
					Integer index = new Integer(s);

					// Only the upper bound is checked against the sequence length before the
					// haplotype is built.
					if (index >= stats.nucleoSequenceLength) {
						log.append("\nBad haplotype index: " + index
								+ " , must be less than "
								+ stats.nucleoSequenceLength);
						JOptionPane.showMessageDialog(null,
								"\nBad haplotype index: " + index
										+ " , must be less than "
										+ stats.nucleoSequenceLength,
								"Warning", JOptionPane.WARNING_MESSAGE);

					} else {

						// The logged time covers both building the haplotype and converting it to
						// text.
						long start = System.currentTimeMillis();
						result.append(stats.getHaploTypeAt(index).toString());
						long end = System.currentTimeMillis();
						log.append("\nGenerated haplotype on position " + index
								+ " in " + (end - start) + " miliseconds");
					}

				} catch (NumberFormatException exc) {
					log.append("\nPlease enter a numeric values in textbox, seperated by semicolon!");
					JOptionPane
							.showMessageDialog(result,
									"Not a valid input, please enter numeric values only seperated by semicolon!",
									"Warning", JOptionPane.WARNING_MESSAGE);
				} catch (NullPointerException exc) {
					log.append("\nPlease enter a valid value!!");
				}
		}
	}

	/**
	 * Runs only when the user approves a file in the chooser; cancelling does nothing.
	 */
	private final class FileOpenListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent event) {
			/* Bringing up a dialog box */
			int buttonPressed = fileChooser.showOpenDialog(result);
			if (buttonPressed == JFileChooser.APPROVE_OPTION) {

				try { // Try to load the file that user chose and perform
						// necessary calculations to display it
					log.append("\nOpening file: "
							+ fileChooser.getSelectedFile().toString());
					// A new BiomStats replaces the old one once the file is loaded, so results
					// from a previous file are never mixed in.
					BiomStats loaded = new BiomStats();

					loaded.setSeqsFromFile(fileChooser.getSelectedFile()
							.toString());
					// stats is replaced only after setSeqsFromFile returns, so if reading throws
					// IOException, the previous data and the menu states stay as they were.
					stats = loaded;

					log.append("\nSequence data succesfully loaded from file "
							+ fileChooser.getSelectedFile().toString());

					log.append("\nGenerating mutations and calculating statistics");
					long startTime = System.currentTimeMillis();
					stats.generateMutations();
					long endTime = System.currentTimeMillis();
					log
							.append("\nCalculation time: " + (endTime - startTime)
									+ " miliseconds");

					result.setText("");
					result.append(stats.toString());
					menuSequence.setEnabled(true);
					// The type of the first sequence in sequenceDB alone decides the menu state,
					// and it must equal "amino" exactly.
					if (stats.sequenceDB.get(0).getSequenceType().compareTo(
							"amino") == 0) {
						menuMutations.setEnabled(true);
						getPartitioned.setEnabled(true);
					} else {
						menuMutations.setEnabled(false);
						getPartitioned.setEnabled(false);
					}
				} catch (IOException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(null, "Could not read file: "
							+ e.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
				}
			}

		}
	}

	public void createAndShowGUI() {

		prozor = new JFrame("Biom");
		prozor.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		prozor.setPreferredSize(new Dimension(800, 600));
		glavniPanel.add(getLogPane(), BorderLayout.SOUTH);
		glavniPanel.add(getResultPane(), BorderLayout.CENTER);
		glavniPanel.add(getMenuBar(), BorderLayout.NORTH);
		prozor.add(glavniPanel);
		result.setLocation(new Point(30, 30));
		result.repaint();
		prozor.pack();
		prozor.setVisible(true);

	}

	/**
	 * Built on the first call only, while resultPane is still null. It also creates the file
	 * chooser used by the open action, and its text area wraps at word boundaries.
	 */
	private JScrollPane getResultPane() {
		if (resultPane == null) {
			result = new JTextArea(10, 10);
			result.setEditable(false);
			result.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			result.setFont(new Font("Sans", Font.PLAIN, 14));
			resultPane = new JScrollPane(result);

			resultPane.setBorder(BorderFactory.createTitledBorder("Result"));
			fileChooser = new JFileChooser();
			result.setWrapStyleWord(true);
			result.setLineWrap(true);

		}
		return resultPane;

	}

	/**
	 * Built on the first call only; its preferred height of 200 sets the size of the log strip at
	 * the bottom of the window.
	 */
	private JScrollPane getLogPane() {
		if (logPane == null) {
			log = new JTextArea(10, 10);
			log.setEditable(false);
			log.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			log.setFont(new Font("Lucida Sans Typewriter", Font.PLAIN, 12));
			logPane = new JScrollPane(log);

			logPane.setBorder(BorderFactory.createTitledBorder("Biom Log"));
			logPane.setPreferredSize(new Dimension(600, 200));

		}
		return logPane;

	}

	/**
	 * Created once and then reused. The listeners are attached here, so the menu actions work only
	 * after this method has run.
	 */
	private JMenuBar getMenuBar() {

		if (menuBar == null) {
			menuBar = new JMenuBar();
			menuFile = new JMenu("File");
			menuFile.setMnemonic(KeyEvent.VK_F);

			menuOpenFile = new JMenuItem("Open *.fasta file ...");
			menuOpenFile.setMnemonic(KeyEvent.VK_O);
			menuOpenFile
					.setToolTipText("Open file in fasta format which contains nucleo or amino sequences.");

			menuFileClose = new JMenuItem("Quit");
			menuFileClose.setMnemonic(KeyEvent.VK_Q);
			menuFileClose.setToolTipText("Exit application.");

			menuSequence = new JMenu("Sequence");
			getHaploType = new JMenuItem("Get Haplo Type");

			menuFile.add(menuOpenFile);
			menuFile.add(menuFileClose);

			menuSequence.add(getHaploType);

			menuBar.add(menuFile);
			menuBar.add(menuSequence);

			// Disable until file is open
			menuSequence.setEnabled(false);

			// Enabled only once an amino sequence file is loaded
			menuMutations = new JMenu("Mutations");
			getPartitioned = new JMenuItem("Get number per equal partitions");

			menuMutations.add(getPartitioned);

			menuBar.add(menuMutations);

			menuMutations.setEnabled(false);
			getPartitioned.setEnabled(false);

			getPartitioned
					.addActionListener(new MenuPartitionsActionListener());

			menuOpenFile.addActionListener(new FileOpenListener());

			menuFileClose.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					System.exit(0);
				}
			});
			getHaploType.addActionListener(new MenuHaploTypeListener());
		}
		return menuBar;
	}

	/**
	 * Builds the GUI on the Swing event thread. If the system look and feel cannot be set, the
	 * error is printed and the default look and feel is used.
	 */
	public static void main(String args[]) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {

				// This sets the native look and feel. If you want to use the
				// Java
				// look and feel avoid calling this method
				try {
					String lf = UIManager.getSystemLookAndFeelClassName();
					UIManager.setLookAndFeel(lf);
				} catch (Exception e) {
					System.out.println("Error setting native LAF: " + e);
				}

				BiomGUI program = new BiomGUI();

				program.createAndShowGUI();
			}
		});
	}
}
