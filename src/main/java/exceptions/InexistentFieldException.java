/*
 * Checked exception with no fields, thrown when a model is asked to update a key its map lacks.
 */
package exceptions;

public class InexistentFieldException extends Exception {

	private static final long serialVersionUID = 313408534130504434L;
	
}
