/*
 * Lists property typologies by display name, returned by getName; VUOTA comes first in values().
 */
package enums;

public enum Typology {

    VUOTA(""),

    APPARTAMENTO("Flat"),

    VILLA("Villa"),

    CASA_COLONICA("Farm house"),

    CASA_INDIPENDENTE("Independent house"),

    ;

	private String name;

	Typology(String name){
		this.name = name;
    }

    public String getName() {
	    return this.name;
    }

}
