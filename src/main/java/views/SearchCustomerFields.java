/*
 * Panel of labelled text fields for customer search criteria, one row per Customers constant. Each
 * field writes its text into the search controller's map on focus loss, keyed by the constant's
 * name. The fields start enabled or disabled according to controller.isAdvResEnabled(), and
 * setThisEnabled toggles every child at once.
 */
package views;

import controllers.ISearchCustomerController;
import controllers.SearchCustomerController;

import enums.Customers;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

import utilities.CombiFeature;

/**
 * GUI to contain fields for customer search.
 */
public class SearchCustomerFields extends JPanel {

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = 2268122488712817633L;

	/**
	 * Insets for borders.
	 */
	private static final int INS1 = 5, INS2 = 5, INS3 = 5, INS4 = 5;

	/**
	 * Refers to controller.
	 */
	private final ISearchCustomerController controller = new SearchCustomerController();

	/**
	 * Default constructor.
	 */
	public SearchCustomerFields() {
		setLayout(new GridBagLayout());
		final GridBagConstraints cnstout = new GridBagConstraints();
		cnstout.anchor = GridBagConstraints.WEST;
		cnstout.gridy = 0;
		cnstout.gridx = 0;
		cnstout.weightx = 1.0;
		// Every component gets 5 pixels of padding on each side.
		cnstout.insets = new Insets(INS1, INS2, INS3, INS4);
		for (final Customers value : Customers.values()) {
			final JLabel label = new JLabel(value.getName());
			add(label, cnstout);
			// Labels take column 0 and fields column 1. gridx is reset to 0 for the next row
			// below.
			cnstout.gridx++;
			final CombiFeature text = new CombiFeature(value.getName(), value.getCol());
			text.addFocusListener(new FocusListener() {

				@Override
				public void focusGained(final FocusEvent event) {
				}

				@Override
				public void focusLost(final FocusEvent event) {
					controller.updateMap(value.getName(), text.getText());
				}
			});
			add(text, cnstout);
			setThisEnabled(controller.isAdvResEnabled());
			cnstout.gridy++;
			cnstout.gridx = 0;
		}
	}

	/**
	 * Enables or disables all the fields.
	 * 
	 * @param enabled whether the fields are enabled
	 */
	public void setThisEnabled(final Boolean enabled) {
		// Every direct child is toggled, labels as well as fields.
		for (final Component c : getComponents()) {
			c.setEnabled(enabled);
		}
		// Repainting and revalidating make the new enabled state show immediately.
		this.repaint();
		this.validate();
	}
}
