/*
 * Lists the customer fields, each with a display label, a col number, a type number and a control
 * string, all read back through getters.
 */
package enums;

public enum Customers {

    /**
     * All five constants use type 1; the two name fields use control String and the rest use
     * Alpha.
     */
    NOME("Name", 22, 1, "String"),
    COGNOME("Surname", 22, 1, "String"),
    CODICE_FISCALE("CF", 16, 1, "Alpha"),
    TELEFONO("Telephone number", 14, 1, "Alpha"),
    EMAIL("Email", 30, 1, "Alpha");

    private String name;
    private int col;
    private int type;
    private String control;

    Customers(String name, int col, int type, String control) {
        this.name = name;
        this.col = col;
        this.type = type;
        this.control = control;
    }

    public String getName() {
        return name;
    }

    public int getCol() {
        return col;
    }

    public int getType() {
        return type;
    }

    public String getControl() {
        return control;
    }
}
