/*
 * Main window of the application: a logo under a row of buttons that each open another window.
 * Insert, Search and Customers open InsertGUI, SearchGUI and ClientView. Export PDF asks for a
 * directory and hands it to PdfDrawer. Closing this window exits the application.
 */
package views;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dboperations.Operations;
import pdf.PdfDrawer;
import utilities.EstateCustomersExampleBuilder;

/**
 * Main class with main window.
 */
public class MainView extends JFrame {

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = -6826161044686784696L;

	/**
	 * Screen percentages for dimensions.
	 */
	private static final int WIDTH_FACTOR = 2;
	private static final int HEIGHT_FACTOR = 2;

	/**
	 * Logo.
	 */
	private final URL logo = getClass().getResource("/logo.jpg");

	/**
	 * Icon.
	 */
	private final ImageIcon icon = new ImageIcon(logo);

	/**
	 * Image.
	 */
	private final JLabel image = new JLabel("", icon, JLabel.CENTER);

	/**
	 * Launches app main window.
	 */
	public MainView() {
		super("JEstates");

		// Setting window
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setResizable(false);
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The cast binds to getWidth() before the division, so the division is integer: 1920
		// becomes 960.
		setSize((int) screenSize.getWidth() / WIDTH_FACTOR, (int) screenSize.getHeight() / HEIGHT_FACTOR);

		// Main objects
		final JPanel mainPanel = new JPanel(new BorderLayout());
		// With a nonzero row count, GridLayout ignores the column count, so the four buttons below
		// form four columns in one row.
		final JPanel innerPanel = new JPanel(new GridLayout(1, 3));
		final JButton insert = new JButton("Insert");
		insert.addActionListener(e -> new InsertGUI());

		final JButton search = new JButton("Search");
		search.addActionListener(e -> new SearchGUI());

		final JButton customers = new JButton("Customers");
		customers.addActionListener(e -> new ClientView());

		final JButton pdf = new JButton("Export PDF");
		pdf.addActionListener(e -> {
			final JFileChooser chooser = new JFileChooser();
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.showSaveDialog(null);
			// Cancelling the dialog leaves the selection null, so nothing is exported.
			if (chooser.getSelectedFile() != null) {
				new PdfDrawer(chooser.getSelectedFile());
			}
		});

		// Adding components
		innerPanel.add(insert);
		innerPanel.add(search);
		innerPanel.add(customers);
		innerPanel.add(pdf);
		mainPanel.add(image, BorderLayout.CENTER);
		mainPanel.add(innerPanel, BorderLayout.NORTH);
		getContentPane().add(mainPanel);
		// pack() replaces the size computed above with the preferred size.
		pack();
		setVisible(true);
	}

	/**
	 * Prepares the data folder and the tables, stores the examples on a first start and opens the main window.
	 */
	public static void main(final String[] args) throws IOException, URISyntaxException {
		new File(System.getProperty("user.home"), ".JEstates").mkdirs();
		Operations.getInstance().createTables();
		if (Operations.getInstance().canExample()) {
			new EstateCustomersExampleBuilder();
		}
		new MainView();
	}
}
