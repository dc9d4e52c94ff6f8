/*
 * A JTextArea of 5 rows and 20 columns that wraps at any character rather than at word boundaries
 * and reports its constructor-given name.
 */
package utilities;

import javax.swing.JTextArea;

public class TextAreamod extends JTextArea {
	
	private static final long serialVersionUID = -437887394860813919L;
	
	private static final int ROWS = 5;
	private static final int COLUMNS = 20;
	private final String name;

	public TextAreamod(final String nom) {
		super(ROWS, COLUMNS);
		this.name = nom;
		this.setLineWrap(true);
		this.setWrapStyleWord(false);
	}

	@Override
	public String getName() {
		return this.name;
	}
}
