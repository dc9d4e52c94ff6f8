/*
 * Form window for a new customer. For each Customers constant it adds a label and either a text
 * field or a job combo box. Each input writes into the controller map on focus loss, keyed by its
 * component name. Submit calls controller.submit() and closes the window only when that returns
 * false.
 */
package views;

import controllers.IInsertCustomerController;
import controllers.InsertCustomerController;

import enums.Customers;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utilities.CombiFeature;
import utilities.Comboboxmod;

/**
 * GUI to create new customer.
 */
public class NewCView extends JFrame {

	/**
	 * Field type.
	 */
	private static final int TEXTFIELD = 1;

	/**
	 * Insets around the fields.
	 */
	private static final Insets INS = new Insets(3, 3, 3, 3);

	/**
	 * Reference to controller.
	 */
	private final IInsertCustomerController controller = new InsertCustomerController();

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = 6582746920368075982L;

	/**
	 * Constructor.
	 */
	public NewCView() {
		super("New Customer");
		// thisOne lets the anonymous listener reach the frame, since `this` there is the listener.
		final JFrame thisOne = this;

		// Control objects
		final JPanel mainPane = new JPanel(new GridBagLayout());
		final JPanel pane = new JPanel();
		pane.setLayout(new GridBagLayout());
		final GridBagConstraints cnst = new GridBagConstraints();
		cnst.insets = INS;
		cnst.gridwidth = GridBagConstraints.REMAINDER;

		// Inserting labels in the correct order by gridy
		for (final Customers c : Customers.values()) {
			// gridy starts at RELATIVE (-1). Two increments here plus one at the loop end put
			// inputs on rows 1, 4, 7 and so on. The empty rows collapse to zero height.
			cnst.gridy++;
			cnst.gridy++;
			// Labels are added with default constraints, not cnst, and flow in before each input.
			pane.add(new JLabel(c.getName() + ":"));

			// Inserting the field
			if (c.getType() == TEXTFIELD) {
				final CombiFeature cf = new CombiFeature(c.getName(), c.getCol());
				// gridwidth REMAINDER makes each input end its row.
				pane.add(cf, cnst);
				cf.addFocusListener(new FocusListener() {

					@Override
					public void focusLost(final FocusEvent e) {
						final CombiFeature source = (CombiFeature) e.getSource();
						// cf and source refer to the same component, so either gives the text.
						controller.updateMap(source.getName(), cf.getText());
					}

					@Override
					public void focusGained(final FocusEvent e) {
					}
				});
				// Combobox of job
			} else {
				// The empty first entry lets no job be selected.
				final Vector<String> jobs = new Vector<String>(Arrays.asList("", "Employed", "Unemployed"));
				final Comboboxmod combo = new Comboboxmod(jobs, c.getName());
				combo.addFocusListener(new FocusListener() {

					@Override
					public void focusGained(final FocusEvent e) {
					}

					@Override
					public void focusLost(final FocusEvent e) {
						final Comboboxmod source = (Comboboxmod) e.getSource();
						controller.updateMap(source.getName(), source.getSelectedItem().toString());
					}
				});
				pane.add(combo, cnst);
			}
			cnst.gridy++;
		}

		// Submit button
		final JButton sub = new JButton("Submit");
		sub.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// The window closes only when submit() returns false; otherwise it stays open.
				if (!controller.submit()) {
					thisOne.dispose();
				}
			}
		});

		mainPane.add(pane);
		cnst.gridy++;
		// The submit button goes below the fields panel, on the row after the last increment.
		mainPane.add(sub, cnst);

		getContentPane().add(mainPane);

		// Dimension
		pack();
		setResizable(false);
		setVisible(true);
	}
}
