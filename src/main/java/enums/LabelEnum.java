/*
 * Describes estate fields: each constant holds a display label, a type number, a category string
 * and a control string, all read back through getters. Constants are grouped by category: Specs,
 * then Area, then Prices and expenses.
 */
package enums;

public enum LabelEnum {

    /**
     * Tipologia dell'abitazione, numero piani, quadrature,
     * numero locali, disponibilità, condizioni.
     */
    TIPOLOGIA("Tipology", -1, "Specs", "none"),

    PIANI("Floors", 4, "Specs", "Number"),

    MQ("MQ", 5, "Specs", "Number"),

    NVANI("Rooms number", 4, "Specs", "Number"),

    ANNO("Year of construction", 4, "Specs", "Number"),

    /**
     * Every constant with a negative type, like this one, has control none.
     */
    CONDIZIONI("Conditions", -1, "Specs", "none"),

    DISPONIBILITA("Availability", -1, "Specs", "none"),

    /**
     * The only constant with type -2.
     */
    DESCRIZIONE("Description", -2, "Specs", "none"),

    /**
     * Indirizzo dell'abitazione, citta, CAP, regione geografica.
     */
    INDIRIZZO("Address", 30, "Area", "none"),

    CITTA("Town", 25, "Area", "Letters"),

    PROVINCIA("Prov", -1, "Area", "none"),

    CAP("CAP", 5, "Area", "Number"),

    /**
     * Has a positive type but control none, as INDIRIZZO does.
     */
    ZONA("Area", 15, "Area", "none"),

    /**
     * Prezzi e costi delle abitazioni.
     */
    SPESECOND("Utilities", 5, "Prices and expenses", "Number"),

    PREZZOAFF("Rent price", 5, "Prices and expenses", "Number"),

    ;

    private String name;
    private int type;
    private String cat;
    private String controll;

    LabelEnum(String name, int type, String cat, String control) {
        this.name = name;
        this.type = type;
        this.cat = cat;
        this.controll = control;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type; // -1 if type is undefined, -2 for long text
    }

    public String getCat() {
        return cat;
    }

    /**
     * Returns none, Number or Letters, the only values the constants use.
     */
    public String getControll() {
        return controll;
    }
}
