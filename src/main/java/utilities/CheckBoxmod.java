/*
 * A JCheckBox that starts unselected and returns, through getName, the fixed name passed to its
 * constructor.
 */
package utilities;

import javax.swing.JCheckBox;

public class CheckBoxmod extends JCheckBox {
	
	private static final long serialVersionUID = -437887394860813919L;
	
	private final String name;

	public CheckBoxmod(final String nom) {
		super();
		this.setSelected(false);
		this.name = nom;
	}

	@Override
	public String getName() {
		return this.name;
	}
}
