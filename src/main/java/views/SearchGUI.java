package views;

import controllers.ISearchController;
import controllers.SearchController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import utilities.CheckStrings;

/**
 * This class defines the GUI to search an habitation
 * 
 * @see JFrame
 */
@SuppressWarnings("serial")
public class SearchGUI extends JFrame {
	/**
	 * This is the serialization version identifier of the class
	 */
	private static final long serialVersionUID = -3156273454075470686L;
	/**
	 * This is the value for insets of the first parameter of the method.
	 * 
	 * @see Insets,JPanel#setBorder
	 */
	private static final int INS1 = 5;
	/**
	 * This is the value for insets of the second parameter of the method.
	 * 
	 * @see Insets,JPanel#setBorder
	 */
	private static final int INS2 = 5;
	/**
	 * This is the value for insets of the third parameter of the method.
	 * 
	 * @see Insets,JPanel#setBorder
	 */
	private static final int INS3 = 5;
	/**
	 * This is the value for insets of the fourth parameter of the method.
	 * 
	 * @see Insets,JPanel#setBorder
	 */
	private static final int INS4 = 5;
	/**
	 * This is the first parameter to the method {@link BorderFactory#createEmptyBorder}
	 * 
	 * @see Insets,JPanel#setBorder
	 */
	private static final int BORD1 = 5;
	/**
	 * This is the second parameter to the method {@link BorderFactory#createEmptyBorder}
	 * 
	 * @see Insets,JPanel#setBorder
	 */
	private static final int BORD2 = 5;
	/**
	 * This is the value that rappresents the times that the user has to press
	 * on a specific cell of the table
	 * 
	 * @see MouseEvent#getClickCount()
	 */
	private static final int PRESSTWICE = 2;
	/** This is a factor that gives us the width of the {@link SearchGUI} */
	private static final double WIDTH_FACTOR = 1.5;
	/** This is a factor that gives us the height of the {@link SearchGUI} */
	private static final double HEIGHT_FACTOR = 1.2;
	/**
	 * This is the vertical weight of the cell that holds the
	 * {@link JSplitPane}
	 * 
	 * @see JSplitPane
	 */
	private static final double SPLIT_WEIGHT = 0.7;
	/**
	 * This is the controller of the system
	 * 
	 * @see ISearchController
	 * @see SearchController
	 */
	private final ISearchController controller = new SearchController();
	/** This is the table of results */
	private JTable tblResults;
	/**
	 * This is the header of the table
	 * 
	 * @see JTable
	 */
	private final String[] header = { "Code", "Town", "Tipology", "MQ", "Rent price", "Availability" };
	/** This is the helper for checking the strings */
	private final CheckStrings chStr = new CheckStrings();

	/**
	 * This constructor shows the estates owned by the customer with the given
	 * code
	 * 
	 * @param code
	 *            the code of the customer
	 * @see ISearchController#selectOwnedEstates(int)
	 */
	public SearchGUI(final int code) {
		// The full window is built first, then the table is reloaded with only this customer's
		// estates in place of the complete list.
		this();
		this.tblResults.setModel(new DefaultTableModel(this.controller.selectOwnedEstates(code), this.header));
	}

	/** This is the classical constructor of the class */
	public SearchGUI() {
		super("Search an habitation");
		setResizable(false);
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The frame takes two thirds of the screen width and five sixths of its height; on a
		// 1920x1080 screen that gives 1280x900, truncated to whole pixels.
		final Dimension frameSize = new Dimension((int) (screenSize.getWidth() / WIDTH_FACTOR),
				(int) (screenSize.getHeight() / HEIGHT_FACTOR));
		setSize(frameSize);
		setLayout(new BorderLayout());
		/* Scroll pane for the results */
		final JScrollPane resultScroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		resultScroll.setBorder(BorderFactory.createTitledBorder("Results (Press twice on a row for more details)"));
		final JPanel southern = new JPanel(new GridLayout(1, 2));
		/* Checkbox for the advanced research */
		final JCheckBox check = new JCheckBox("Advanced research", true);
		/* Textfield of the code */
		final JTextField codetext = new JTextField(4);
		final TableModel table = new DefaultTableModel(new Object[][] {}, this.header);
		// The table is a field so the customer constructor can replace its model after the shared
		// setup has finished.
		this.tblResults = new JTable() {
			private static final long serialVersionUID = -6125343889757998671L;

			@Override
			public boolean isCellEditable(final int rowIndex, final int colIndex) {
				// Cells are read-only so a double press opens the details instead of starting an
				// edit of the cell.
				return false; // Disallow the editing of any cell
			}
		};
		this.tblResults.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(final MouseEvent me) {
				final JTable table = (JTable) me.getSource();
				final Point p = me.getPoint();
				final int row = table.rowAtPoint(p);
				// Only a double press on an actual row reacts; rowAtPoint gives -1 below the last
				// row, which the row check filters out.
				if (me.getClickCount() == PRESSTWICE && row >= 0) {
					// The view row may differ from the model row once the table is sorted
					final int modelRow = table.convertRowIndexToModel(row);
					// Column 0 of the model holds the estate code as a String; a value that is not
					// a digit string makes parseInt throw here.
					new DetailsFrame(Integer.parseInt((String) table.getModel().getValueAt(modelRow, 0)));
				}
			}
		});
		resultScroll.setViewportView(this.tblResults);
		// The empty model is set before the row sorter is created, so the sorter is built against
		// a model with the right columns.
		this.tblResults.setModel(table);
		this.tblResults.setAutoCreateRowSorter(true);
		this.tblResults.getTableHeader().setAutoscrolls(true);
		this.tblResults.getTableHeader().setReorderingAllowed(false);
		this.tblResults.getTableHeader().setResizingAllowed(false);
		this.tblResults.setShowVerticalLines(true);
		// The table starts filled with every estate; this model replaces the empty one set above.
		this.tblResults.setModel(new DefaultTableModel(this.controller.selectAll(), this.header));
		/*
		 * The subm button and its actionlistener.
		 */
		final JButton subm = new JButton("Search");
		try {
			/* Setting the icon of the subm button */
			final Image img = ImageIO.read(getClass().getResource("/search.png"));
			subm.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		subm.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				if (check.isSelected()) {
					// Advanced search goes through the static select of the controller class,
					// which builds the query from the values collected by the field panel, rather
					// than through this window's controller instance.
					SearchGUI.this.tblResults.setModel(new DefaultTableModel(SearchController.select(), SearchGUI.this.header));
				} else {
					// Only an exactly empty text is reported as missing; blanks go on to the digit
					// check.
					if (codetext.getText().equals("")) {
						JOptionPane.showMessageDialog(null, "No code inserted!");
					} else {
						// The digit check runs before parseInt so non-numeric input gets a message
						// rather than an exception.
						if (SearchGUI.this.chStr.isNumber(codetext.getText())) {
							SearchGUI.this.tblResults.setModel(new DefaultTableModel(
									SearchGUI.this.controller.selectByCode(Integer.parseInt(codetext.getText())), SearchGUI.this.header));
						} else {
							JOptionPane.showMessageDialog(null, "The 'code' field must be composed by digits only'");
						}
					}
				}
			}
		});
		final JButton srcAll = new JButton("View all");
		try {
			final Image img = ImageIO.read(getClass().getResource("/list.png"));
			srcAll.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		srcAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// View all discards any current filter and reloads the full estate list into a new
				// model.
				SearchGUI.this.tblResults
						.setModel(new DefaultTableModel(SearchGUI.this.controller.selectAll(), SearchGUI.this.header));
			}
		});
		final JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(BORD1, BORD2, BORD1, BORD2));
		panel.setLayout(new BorderLayout(BORD1, BORD2));
		final JPanel advResearch = new SearchFields();
		/* This is the center panel inside panel */
		final JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new GridBagLayout());
		final JPanel code = new JPanel();
		final JLabel codelabel = new JLabel("Code: ");
		code.add(codelabel);
		code.add(codetext);
		// The box is built selected and turned off here, so the window starts in code search mode;
		// setSelected fires no action event, so the listener below is not involved in this first
		// state.
		check.setSelected(false);
		check.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				final JCheckBox src = (JCheckBox) e.getSource();
				// The code field and the advanced fields are enabled in turn, and the controller
				// is told which mode is active so its query follows the visible inputs.
				if (src.isSelected()) {
					codelabel.setEnabled(false);
					codetext.setEnabled(false);
					((SearchFields) advResearch).setThisEnabled(true);
					SearchGUI.this.controller.setAdvResEnabled(true);
				} else {
					codelabel.setEnabled(true);
					codetext.setEnabled(true);
					((SearchFields) advResearch).setThisEnabled(false);
					SearchGUI.this.controller.setAdvResEnabled(false);
				}
			}
		});
		code.add(check);
		/* Adding code panel and search pane on the northern panel */
		final JPanel northern = new JPanel(new GridBagLayout());
		/* Constraints for northern part */
		final GridBagConstraints cns = new GridBagConstraints();
		cns.gridx = 0;
		cns.gridy = 0;
		cns.anchor = GridBagConstraints.WEST;
		northern.add(code, cns);
		cns.gridy++;
		northern.add(advResearch, cns);
		final JSplitPane jsplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, northern, resultScroll);
		// The split pane is fixed: it cannot be dragged and shows no divider, serving only to
		// stack the search area above the results.
		jsplit.setEnabled(false);
		jsplit.setDividerSize(0);
		/* Constraints for center panel. */
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridy = 1;
		// Only the split pane cell has weight, so it absorbs the extra vertical and horizontal
		// space of the center panel.
		gbc.weighty = SPLIT_WEIGHT;
		centerPanel.add(jsplit, gbc);
		panel.add(centerPanel, BorderLayout.CENTER);
		/* Southern part */
		southern.add(srcAll, 0);
		southern.add(subm, 1);
		panel.add(southern, BorderLayout.SOUTH);
		this.getContentPane().add(panel);
		// The constructor shows the frame before the customer constructor swaps the model, so the
		// full list can appear briefly.
		setVisible(true);
	}
}
