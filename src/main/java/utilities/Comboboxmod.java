package utilities;

import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * A JComboBox of strings that carries its own name, like CombiFeature,
 * used as the key when its selection is stored.
 */
public class Comboboxmod extends JComboBox<String> {
	
	private static final long serialVersionUID = -437887394860813919L;
	
	private final String name;

	public Comboboxmod(final List<String> vet, final String nom) {
		// The list must be a Vector at runtime, or the cast throws ClassCastException.
		super((Vector<String>) vet);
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
