/*
 * Builds the estate input form: for each LabelEnum constant, in declaration order, it adds a
 * labelled field to a titled panel for that constant's category, and ends with an owner-code row.
 * Fields keep no copy of their values: each focus-lost listener sends the field's name and current
 * value to the shared InsertController through updateMap. A field that never gains and loses focus
 * therefore sends nothing. The kind of widget comes from getType: -1 gives a combo box, -2 a text
 * area, and any other code is passed to CombiFeature.
 */
package views;

import controllers.IInsertController;
import controllers.InsertController;

import enums.LabelEnum;
import enums.Province;
import enums.Typology;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.DefaultCaret;

import utilities.CombiFeature;
import utilities.Comboboxmod;
import utilities.TextAreamod;

public final class DataPanel extends JPanel {
	
	private static final long serialVersionUID = -1885940185380865298L;
	/**
	 * Sentinel type codes matched against LabelEnum.getType; every other code goes to the default
	 * branch.
	 */
	private static final int COMBOBOX = -1;
	private static final int TEXTAREA = -2;
	private static final int NUMCOL = 35;
	/**
	 * The form takes 58% of the given width and 80% of its height; for example, 1000x800 gives
	 * 580x640.
	 */
	private static final double WIDTHPROP = 0.42;
	private static final double HEIGHTPROP = 0.8;
	/**
	 * One controller instance obtained through getInstance, so every listener in this panel writes
	 * into the same map.
	 */
	private final IInsertController controller = InsertController.getInstance();

	public DataPanel(final Dimension dim) {
		final Dimension size = new Dimension((int) (dim.getWidth() - dim.getWidth() * WIDTHPROP),
				(int) (dim.getHeight() * HEIGHTPROP));
		final JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setPreferredSize(size);
		//constraints for the category panels inside the main panel
		final GridBagConstraints cnsout = new GridBagConstraints();
		cnsout.weighty = 1;
		cnsout.weightx = 1;
		cnsout.fill = GridBagConstraints.BOTH;
		cnsout.gridy = 0;
		// Starting from "" makes the first constant open a new category unless its own category is
		// the empty string.
		String catName = "";
		JPanel cat = null;
		
		for (LabelEnum value : LabelEnum.values()) {
			cnsout.gridwidth = (int) size.getWidth();
			//if the category change, create a new borderpanel
			if (!catName.equals(value.getCat())) {
				//only on first iteration quit in order to not add an empty element
				if (cat != null) {
					// Pins the preferred size at its current computed value before the finished
					// category is placed.
					cat.setPreferredSize(cat.getPreferredSize());
					mainPanel.add(cat, cnsout);
				}
				catName = value.getCat();
				cat = new JPanel(new FlowLayout());
				// Each category gets its own grid row; the increment comes before any add, so
				// categories start at row 1.
				cnsout.gridy += 1;
				Border border = BorderFactory.createTitledBorder(catName);
				cat.setBorder(border);
				cat.validate();
				cat.updateUI();
			}
			
			final JPanel inner = new JPanel(new GridBagLayout());
			final GridBagConstraints cnst = new GridBagConstraints();
			final JLabel label = new JLabel(value.getName() + ": ");
			inner.add(label, cnst);
			JComboBox<String> combo = new JComboBox<String>();
			
			switch(value.getType()) {
			case COMBOBOX:
				// Which list a combo box gets is chosen by the constant's display name.
				switch (value.getName()) {
					//simple case with enumeration of constants
					case "Tipology":
						final Vector<String> typos = new Vector<>();
						Arrays.asList(Typology.values()).forEach(e -> typos.add(e.getName()));
						combo = new Comboboxmod(typos, value.getName());
						break;
					case "Prov":
						final Vector<String> prov = new Vector<>();
						Arrays.asList(Province.values()).forEach(e -> prov.add(e.getName()));
						combo = new Comboboxmod(prov, value.getName());
						break;
					case "Conditions":
						final Vector<String> conditions = new Vector<String>(Arrays.asList(
								new String[] {"", "New", "Good condition", "Restructured", "To be fixed"}));
						combo = new Comboboxmod(conditions, value.getName());
						// The blank first entry is selected at start, so an untouched Conditions
						// box holds "".
						combo.setSelectedItem(conditions.get(0));
						break;
					case "Availability":
						// Here the blank entry is a single space, unlike the empty first entry of
						// Conditions.
						final Vector<String> availability = new Vector<String>(Arrays.asList(new String[] {" ", "Yes" , "No"}));
						combo = new Comboboxmod(availability, value.getName());
						combo.setSelectedItem(availability.get(0));
						break;
					default:
						break;
				} combo.addFocusListener(new FocusListener() {
					
					@Override
					public void focusLost(FocusEvent e) {
						// getName on the Comboboxmod returns the constant's name, which becomes
						// the controller key.
						final Comboboxmod a = (Comboboxmod) e.getSource();
						controller.updateMap(a.getName(), a.getSelectedItem());
					}
					
					@Override public void focusGained(FocusEvent e) {}
				}); 
				inner.add(combo, cnst);
				break;
			
			case TEXTAREA:
				final JTextArea texta = new TextAreamod(value.getName());
				final DefaultCaret caret = (DefaultCaret) texta.getCaret();
				// ALWAYS_UPDATE keeps the caret, and so the scroll position, following the text as
				// it changes.
				caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);
				final JScrollPane scrollPane = new JScrollPane();
				scrollPane.setViewportView(texta);
				// These calls override the TextAreamod defaults: 4 rows, NUMCOL columns, and
				// wrapping at word boundaries.
				texta.setLineWrap(true);
				texta.setRows(4);
				texta.setColumns(NUMCOL);
				texta.setWrapStyleWord(true);
				
				mainPanel.revalidate();
				mainPanel.repaint();
				cat.revalidate();
				cat.repaint();
				
				texta.addFocusListener(new FocusListener() {

					@Override
					public void focusLost(final FocusEvent e) {
						final TextAreamod a = (TextAreamod) e.getSource();
						controller.updateMap(a.getName(), a.getText());
					}

					@Override
					public void focusGained(FocusEvent e) {}

				});
				inner.add(scrollPane, cnst);
				break;
				
			default:
				// The constant's type code is passed on so CombiFeature can shape the field.
				final CombiFeature textf = new CombiFeature(value.getName(), value.getType());
				textf.addFocusListener(new FocusListener() {
					
					@Override
					public void focusLost(FocusEvent e) {
						final CombiFeature a = (CombiFeature) e.getSource();
						controller.updateMap(a.getName(), a.getText());
					}
					
					@Override public void focusGained(FocusEvent e) {}
					
				});
				inner.add(textf, cnst);
				break;
			}
			
			//add each inner to a sub-category
			cat.add(inner);
			// Re-pins the category's size after each addition so it grows with its fields.
			cat.setPreferredSize(cat.getPreferredSize());
		}
		
		// The loop adds a category only when the next one begins, so the last category is added
		// here.
		mainPanel.add(cat, cnsout);
		
		//Add customer choice
		cnsout.gridy += 1;
		final JPanel customer = new JPanel(new GridBagLayout());
		customer.setBorder(BorderFactory.createTitledBorder("Select the owner of the new Estate"));
		final GridBagConstraints cnsta = new GridBagConstraints();
		cnsta.fill = GridBagConstraints.BOTH;
		cnsta.gridx = 0;
		cnsta.insets = new Insets(3, 3, 3, 3);
		
		final JLabel labCustomer = new JLabel("Owner's code: ");
		// The owner code is typed directly and stored under the "CodOwner" key, the same key the
		// example builder fills.
		final JTextField textCustomer = new JTextField(3);
		textCustomer.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				final JTextField a = (JTextField) e.getSource();
				controller.updateMap("CodOwner", a.getText());
			}
			
			@Override public void focusGained(FocusEvent e) {}
		});
		
		final JButton selCustomer = new JButton("...");
		selCustomer.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// With no customers stored, the new-customer form opens instead of the search
				// window.
				if(controller.numCustomers() == 0) {
					JOptionPane.showMessageDialog(null, "There are no customers stored, please insert the first one");
					new NewCView();
				} else {
					new SearchCustomerGUI();
				}	
			}
		});
		
		customer.add(labCustomer, cnsta);
		// Each gridx step puts the label, field and button side by side on one row.
		cnsta.gridx += 1;
		customer.add(textCustomer, cnsta);
		cnsta.gridx += 1;
		customer.add(selCustomer, cnsta);
		
		mainPanel.add(customer, cnsout);
		
		this.add(mainPanel);
	}
	
	@Override
	public void setPreferredSize(final Dimension dim) {
		super.setPreferredSize(dim);
	}
}
