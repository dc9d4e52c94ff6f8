/*
 * Builds a non-resizable window with one labelled input for each Features constant, one row per
 * constant. A constant's type decides whether its input is a text field or a checkbox. Each input
 * writes its value into the map of the shared InsertController when it loses focus, keyed by the
 * feature name, so a value is recorded only once focus moves away. When that map already holds
 * entries, fillFields copies them back into the inputs, so reopening the window shows what was
 * entered before.
 */
package views;

import controllers.IInsertController;
import controllers.InsertController;

import enums.Features;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import utilities.CheckBoxmod;
import utilities.CombiFeature;

/**
 * GUI to set the features of a new estate.
 */
public class FeaturesPanel extends JFrame {

	/**
	 * Fields type (textfield or checkbox).
	 */
	private static final int TEXTFIELD = 1, CHECKBOX = 2;

	/**
	 * Screen percentages to obtain dimensions.
	 */
	private static final int HEIGHT_PROP = 2;
	private static final int WIDTH_PROP = 7;

	/**
	 * Unique ID.
	 */
	private static final long serialVersionUID = -2537173541813800611L;

	/**
	 * Estate controller.
	 */
	private final IInsertController controller = InsertController.getInstance();

	/**
	 * Main panel.
	 */
	private final JPanel mainPanel = new JPanel(new GridBagLayout());

	/**
	 * Scrollpane.
	 */
	private final JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	/**
	 * Constructor.
	 */
	public FeaturesPanel() {
		setResizable(false);
		// Setting dimension
		final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Each side is the screen side divided by its factor. On a 1920x1080 screen that gives
		// about 274 wide (1920 / 7) and 540 high (1080 / 2).
		dim.setSize(dim.getWidth() / WIDTH_PROP, dim.getHeight() / HEIGHT_PROP);
		setSize(dim);

		mainPanel.setBorder(BorderFactory.createTitledBorder("Features"));
		final GridBagConstraints cnst = new GridBagConstraints();
		cnst.gridy = 0;
		// Only gridy is set, so a label and its input share a row and sit in successive columns,
		// left-aligned.
		cnst.anchor = GridBagConstraints.WEST;
		cnst.weightx = 1.0;
		for (final Features value : Features.values()) {
			final JLabel label = new JLabel(value.getName() + " ");
			mainPanel.add(label, cnst);
			// A constant whose type is neither TEXTFIELD nor CHECKBOX gets a label but no input.
			if (value.getType() == TEXTFIELD) {
				final CombiFeature text = new CombiFeature(value.getName());
				// The "0" default reaches the controller map only after the field has gained and
				// then lost focus.
				text.setText("0");
				text.addFocusListener(new FocusListener() {

					@Override
					public void focusGained(final FocusEvent e) {
					}

					@Override
					public void focusLost(final FocusEvent e) {
						final CombiFeature source = (CombiFeature) e.getSource();
						// The captured loop variable gives each listener its own feature name, so
						// every field writes under its own key.
						controller.updateMap(value.getName(), source.getText());
					}

				});
				mainPanel.add(text, cnst);
			} else if (value.getType() == CHECKBOX) {
				final CheckBoxmod check = new CheckBoxmod(value.getName());
				check.addFocusListener(new FocusListener() {

					@Override
					public void focusGained(final FocusEvent e) {
					}

					@Override
					public void focusLost(final FocusEvent e) {
						final CheckBoxmod source = (CheckBoxmod) e.getSource();
						controller.updateMap(value.getName(), String.valueOf(source.isSelected()));
					}
				});
				mainPanel.add(check, cnst);
			}
			// The row advances once per constant, whether or not an input was added.
			cnst.gridy++;
		}

		// fillFields matches components to map keys by getName(), and it runs only after every
		// input exists.
		if (!controller.getMap().isEmpty()) {
			fillFields();
		}

		scroll.getViewport().add(mainPanel);
		getContentPane().add(scroll);
		setVisible(true);
	}

	/**
	 * Method to fill fields with the values already stored in the controller map.
	 */
	private void fillFields() {
		final Map<String, Object> map = controller.getMap();
		for (final Component c : mainPanel.getComponents()) {
			// The exact class is compared, so labels and any subclasses of these types are
			// skipped.
			if (c.getClass() == CombiFeature.class) {
				CombiFeature field = (CombiFeature) c;
				// Map values are cast to String, so entries must be stored as strings, as the
				// focus listeners above do.
				field.setText((String) map.get(field.getName()));
			} else if (c.getClass() == CheckBoxmod.class) {
				CheckBoxmod field = (CheckBoxmod) c;
				// Checkboxes are only ever selected here and never cleared. A stored "false" or a
				// missing key leaves the box as constructed.
				if ("true".equals(map.get(field.getName()))) {
					field.setSelected(true);
				}
			}
		}
	}
}
