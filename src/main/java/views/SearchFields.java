package views;

import controllers.ISearchController;
import controllers.SearchController;

import enums.Typology;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import prefuse.util.ui.JRangeSlider;

import utilities.CombiFeature;
import utilities.Comboboxmod;

/**
 * This is the class that extends from {@link JPanel} and implements all the
 * fields for performing a search on the DBMS
 */
@SuppressWarnings("serial")
public class SearchFields extends JPanel {
	/**
	 * This is the serialization version identifier of the class
	 */
	private static final long serialVersionUID = 2268122488712817633L;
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
	/** This is the standard width of the textfields */
	private static final int TEXTFIELDWIDTH = 15;
	/** This is the {@link ISearchController} of the class */
	private static final ISearchController CONTROLLER = new SearchController();
	/** This is the minimum value for the JRangeSlider of mq */
	private static final int MINVALUEMQ = 0;
	/** This is the maximum value for the JRangeSlider of mq */
	private static int maxvaluemq = CONTROLLER.getMax()[0];
	/** The minimum value for the JRangeSlider of price */
	private static final int MINPRICE = 0;
	/** This is maximum value for the JRangeSlider of price */
	private static int maxprice = CONTROLLER.getMax()[1];

	/** Matching constructor */
	public SearchFields() {
		setLayout(new GridBagLayout());
		// Constraints for out panel
		GridBagConstraints cnstout = new GridBagConstraints();
		cnstout.anchor = GridBagConstraints.WEST;
		cnstout.gridy = 0;
		cnstout.gridx = 0;
		cnstout.weightx = 1;
		cnstout.insets = new Insets(INS1, INS2, INS3, INS4);
		JLabel label = new JLabel("Town ");
		add(label, cnstout);
		// Constraint for TOWN text field
		cnstout.gridx++;
		CombiFeature citta = new CombiFeature("Town", TEXTFIELDWIDTH);
		citta.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent event) {
				// Do nothing

			}

			@Override
			public void focusLost(FocusEvent event) {
				// The town value reaches the controller only when the field loses focus, keyed by
				// the field's own name.
				CONTROLLER.updateMap(citta.getName(), citta.getText());

			}
		});
		add(citta, cnstout);
		// Constraints for TYPOLOGY combo box
		cnstout.gridy++;
		cnstout.gridx = 0;
		label = new JLabel("Tipology ");
		add(label, cnstout);
		cnstout.gridx++;
		JComboBox<String> combo = new JComboBox<>();
		Vector<String> typos = new Vector<>();
		Arrays.asList(Typology.values()).forEach(e -> typos.add(e.getName()));
		// The plain combo box built above is replaced here by one holding every Typology name.
		combo = new Comboboxmod(typos, "Tipology");
		combo.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent event) {
				// Do nothing

			}

			@Override
			public void focusLost(FocusEvent e) {
				Comboboxmod src = (Comboboxmod) e.getSource();
				// The selected typology is stored under the combo box name when focus leaves it.
				CONTROLLER.updateMap(src.getName(), src.getSelectedItem());

			}
		});
		add(combo, cnstout);
		// Constraints for MQ range slider
		cnstout.gridy++;
		cnstout.gridx = 0;
		label = new JLabel("MQ: ");
		add(label, cnstout);
		cnstout.gridx++;
		add(rangePacker(MINVALUEMQ, maxvaluemq, "mq"), cnstout);
		// Constraints for PRICE range slider
		cnstout.gridy++;
		cnstout.gridx = 0;
		label = new JLabel("Rent price: ");
		add(label, cnstout);
		cnstout.gridx++;
		add(rangePacker(MINPRICE, maxprice, "€"), cnstout);
		// The fields start disabled, matching the unchecked advanced research box of the enclosing
		// window.
		setThisEnabled(false);
	}

	/**
	 * It creates a panel with a range slider and two labels that tell us the
	 * minimum and maximum value of the range slider
	 * 
	 * @param minvalue
	 *            the minimum value of the slider
	 * @param maxvalue
	 *            the maximum value of the slider
	 * @param mesun
	 *            the unit of measure shown in the labels
	 * @return the panel holding the slider and its labels
	 */
	public JPanel rangePacker(int minvalue, int maxvalue, String mesun) {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints cnst = new GridBagConstraints();
		cnst.anchor = GridBagConstraints.CENTER;
		cnst.insets = new Insets(3, 3, 3, 3);
		// Variable fot range slider
		JRangeSlider range = new JRangeSlider(minvalue, maxvalue, minvalue * 10, maxvalue / 10,
				JRangeSlider.HORIZONTAL);
		// Variable for minimum label
		JLabel minLabel = new JLabel("MIN: " + minvalue * 10 + " " + mesun);
		// Variable for maximum label
		JLabel maxLabel = new JLabel("MAX: " + maxvalue / 10 + " " + mesun);
		range.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				minLabel.setText("MIN: " + range.getLowValue() + " " + mesun);
				maxLabel.setText("MAX: " + range.getHighValue() + " " + mesun);

			}
		});
		range.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent event) {
				// Do nothing

			}

			@Override
			public void focusLost(FocusEvent event) {
				// The unit string selects which pair of range keys gets updated; any unit other
				// than "mq" or "€" updates nothing.
				if ("mq".equals(mesun)) {
					CONTROLLER.updateRangeMap("MQMin", range.getLowValue());
					CONTROLLER.updateRangeMap("MQMax", range.getHighValue());
				} else if ("€".equals(mesun)) {
					CONTROLLER.updateRangeMap("RentPriceMin", range.getLowValue());
					CONTROLLER.updateRangeMap("RentPriceMax", range.getHighValue());
				}

			}
		});
		range.setEnabled(true);
		panel.add(range, cnst);
		// Both labels share the second row and the same column, so they are positioned by the same
		// constraints.
		cnst.gridy++;
		panel.add(minLabel, cnst);
		panel.add(maxLabel, cnst);
		return panel;
	}

	/**
	 * It sets enable or not the components of this {@link JPanel} depending on
	 * the value of <code>b</code>
	 * 
	 * @param b
	 *            whether the components are enabled
	 */
	public void setThisEnabled(Boolean b) {
		// Only direct children of this panel change state; the sliders sit inside nested panels,
		// so their own enabled flag stays as it is.
		for (Component c : getComponents()) {
			c.setEnabled(b);
		}
		repaint();
		validate();
	}
}
