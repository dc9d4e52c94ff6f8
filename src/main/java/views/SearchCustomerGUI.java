package views;

import controllers.ISearchCustomerController;
import controllers.SearchCustomerController;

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
 * This class defines the GUI to search a customer
 * 
 * @see JFrame
 */
@SuppressWarnings("serial")
public class SearchCustomerGUI extends JFrame {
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
	 * This is the vertical weight of the cell that holds the
	 * {@link JSplitPane}
	 * 
	 * @see JSplitPane
	 */
	private static final double SPLIT_WEIGHT = 0.7;
	/**
	 * This is the value that rappresents the times that the user has to press
	 * on a specific cell of the table
	 * 
	 * @see MouseEvent#getClickCount()
	 */
	private static final int PRESSTWICE = 2;
	/** This is a factor that gives us the width of the {@link SearchCustomerGUI} */
	private static final double WIDTH_FACTOR = 1.5;
	/** This is a factor that gives us the height of the {@link SearchCustomerGUI} */
	private static final double HEIGHT_FACTOR = 1.2;
	/**
	 * This is the controller of the system
	 * 
	 * @see ISearchCustomerController
	 * @see SearchCustomerController
	 */
	private final ISearchCustomerController controller = new SearchCustomerController();
	/** This is the helper for checking the strings */
	private final CheckStrings chStr = new CheckStrings();

	/**
	 * Builds and shows the frame to search a customer
	 */
	public SearchCustomerGUI() {
		super("Search a customer");
		setResizable(false);
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The frame takes two thirds of the screen width and five sixths of its height; on a
		// 1920x1080 screen that gives 1280x900, truncated to whole pixels.
		final Dimension frameSize = new Dimension((int) (screenSize.getWidth() / WIDTH_FACTOR),
				(int) (screenSize.getHeight() / HEIGHT_FACTOR));
		setSize(frameSize);
		setLayout(new BorderLayout());
		final String[] header = { "Code", "Name", "Surname", "CF", "Telephone number", "E-Mail" };
		final JScrollPane resultScroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		resultScroll.setBorder(BorderFactory.createTitledBorder("Results (Click twice on a row to see owned estates)"));
		final JPanel southern = new JPanel(new GridLayout(1, 2));
		final JCheckBox check = new JCheckBox("Advanced research", true);
		final JTextField codetext = new JTextField(4);
		final TableModel table = new DefaultTableModel(new Object[][] {}, header);
		// Cells are read-only so a double click opens the owned estates instead of starting an
		// edit of the cell.
		final JTable tblResults = new JTable() {
			private static final long serialVersionUID = -6125343889757998671L;

			@Override
			public boolean isCellEditable(final int rowIndex, final int colIndex) {
				return false; // Disallow the editing of any cell
			}
		};
		tblResults.addMouseListener(new MouseAdapter() {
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
					// Column 0 of the model holds the customer code as a String; a value that is
					// not a digit string makes parseInt throw here.
					new SearchGUI(Integer.parseInt((String) table.getModel().getValueAt(modelRow, 0)));
				}
			}
		});
		resultScroll.setViewportView(tblResults);
		// The empty model is set before the row sorter is created, so the sorter is built against
		// a model with the right columns.
		tblResults.setModel(table);
		tblResults.setAutoCreateRowSorter(true);
		tblResults.getTableHeader().setAutoscrolls(true);
		tblResults.getTableHeader().setReorderingAllowed(false);
		tblResults.getTableHeader().setResizingAllowed(false);
		tblResults.setShowVerticalLines(true);
		// The table starts filled with every customer; this model replaces the empty one set
		// above.
		tblResults.setModel(new DefaultTableModel(this.controller.selectAll(), header));
		final JButton subm = new JButton("Search");
		try {
			// A missing icon resource only produces a message; the button still works without its
			// image.
			final Image img = ImageIO.read(getClass().getResource("/search.png"));
			subm.setIcon(new ImageIcon(img));
		} catch (final IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		subm.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// With advanced research on, the controller builds the query from the values it
				// collected from the field panel, and the code field is ignored.
				if (check.isSelected()) {
					tblResults.setModel(new DefaultTableModel(SearchCustomerGUI.this.controller.selectCustomer(), header));
				} else {
					// Only an exactly empty text is reported as missing; blanks go on to the digit
					// check.
					if (codetext.getText().equals("")) {
						JOptionPane.showMessageDialog(null, "No code inserted!");
					} else {
						// The digit check runs before parseInt so non-numeric input gets a message
						// rather than an exception.
						if (SearchCustomerGUI.this.chStr.isNumber(codetext.getText())) {
							tblResults.setModel(new DefaultTableModel(
									SearchCustomerGUI.this.controller.selectByCode(Integer.parseInt(codetext.getText())), header));
						} else {
							JOptionPane.showMessageDialog(null, "The 'code' field must be composed by digits only");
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
				// View all discards any current filter and reloads the full customer list into a
				// new model.
				tblResults.setModel(new DefaultTableModel(SearchCustomerGUI.this.controller.selectAll(), header));
			}
		});
		final JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(BORD1, BORD2, BORD1, BORD2));
		panel.setLayout(new BorderLayout(BORD1, BORD2));
		final JPanel advResearch = new SearchCustomerFields();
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
					((SearchCustomerFields) advResearch).setThisEnabled(true);
					SearchCustomerGUI.this.controller.setAdvResEnabled(true);
				} else {
					codelabel.setEnabled(true);
					codetext.setEnabled(true);
					((SearchCustomerFields) advResearch).setThisEnabled(false);
					SearchCustomerGUI.this.controller.setAdvResEnabled(false);
				}
			}
		});
		code.add(check);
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
		southern.add(srcAll, 0);
		southern.add(subm, 1);
		panel.add(southern, BorderLayout.SOUTH);
		this.getContentPane().add(panel);
		// The constructor shows the frame itself, so creating the object is enough to open the
		// window.
		setVisible(true);
	}
}
