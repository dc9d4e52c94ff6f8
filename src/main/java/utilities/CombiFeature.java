package utilities;

import javax.swing.JTextField;

/**
 * A JTextField that carries its own name, like Comboboxmod,
 * used as the key when its text is stored.
 */
public class CombiFeature extends JTextField {
	
	private static final long serialVersionUID = -437887394860813919L;
	
	private final String name;

	public CombiFeature(final String nom) {
		super();
		this.name = nom;
	}

	public CombiFeature(final String nom, final int col) {
		super(col);
		this.name = nom;
	}

	/**
	 * Returns the name given at construction.
	 */
	@Override
	public String getName() {
		return this.name;
	}
}
