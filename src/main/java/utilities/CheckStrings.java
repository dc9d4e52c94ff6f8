/*
 * Character checks on input text: isAlpha needs every character to be a letter, isNumber only
 * needs none to be, so both accept an empty string.
 */
package utilities;

public class CheckStrings {

	public boolean isAlpha(final String name) {
		final char[] chars = name.toCharArray();
		
		for (char c : chars) {
			if(!Character.isLetter(c)) {
				return false;
			}
		}
		return true;
	}
	
	public boolean isNumber(final String name) {
		final char[] chars = name.toCharArray();
		
		for (char c : chars) {
			if(Character.isLetter(c)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * True when the text has fewer than col characters; for example "ab" with col 3 is too short.
	 */
	public boolean isTooShort(final String name, final int col) {
		if (name.length() < col) {
			return true;
		}
		return false;
	}
	
}
