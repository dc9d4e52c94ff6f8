/*
 * Shows one estate's data as a read-only column of labels. A DetailsController built for the code
 * is asked for each LabelEnum value except Description, then for each Features value. Names are
 * looked up with spaces replaced by underscores, and labels stack by stepping gridy.
 */
package views;

import controllers.DetailsController;
import controllers.IDetailsController;

import enums.Features;
import enums.LabelEnum;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class DetailsData extends JPanel {

	private static final long serialVersionUID = 1557041450792846227L;
	/**
	 * Features of this type hold true/false and are printed as Yes or No.
	 */
	private static final int BOOLEAN = 2;
	private static final String NO = "No";
	private static final String SI = "Yes";
	
	/**
	 * Reassigned for every feature, so it ends up holding only the last feature label.
	 */
	private JLabel label;
	
	public DetailsData(final int code) {
		final IDetailsController controller = new DetailsController(code);
		//one panel holding a label for each element of the enums
		final JPanel inner = new JPanel(new GridBagLayout());
		final GridBagConstraints cnst = new GridBagConstraints();
		cnst.gridy = 0;
		cnst.anchor = GridBagConstraints.BASELINE_LEADING;
		cnst.weightx = 0.5;
		
		for (LabelEnum app : LabelEnum.values()) {
			if(!app.getName().equals("Description")) {
				//writing in DB use _, avoid errors retrieving those fields using {@code replace()}
				final JLabel entryLabel = new JLabel(app.getName() + ": " + 
						controller.getData(app.getName().replace(" ", "_")));
				inner.add(entryLabel, cnst);
				cnst.gridy += 1;
			}
		}
		
		for (Features app : Features.values()) {
			if (app.getType() == BOOLEAN) {
				// Only the exact text "false" shows No; any other stored value shows Yes.
				if (controller.getData(app.getName().replace(" ", "_"))
						.equals("false")) {
					this.label = new JLabel(app.getName() + ": " + NO);
				} else {
					this.label = new JLabel(app.getName() + ": " + SI);
				}
			} else {
				this.label = new JLabel(app.getName() + ": " + 
						controller.getData(app.getName().replace(" ", "_")));
			}
			inner.add(label, cnst);
			cnst.gridy += 1;
		}
		
		this.add(inner);
	}
}
