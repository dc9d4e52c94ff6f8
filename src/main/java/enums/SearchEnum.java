/*
 * Names the five searchable fields; getName gives their labels, with Rent_price written with an
 * underscore.
 */
package enums;

public enum SearchEnum {

    CITTA("Town"),

    TIPOLOGIA("Tipology"),

    MQ("MQ"),

    PREZZOAFF("Rent_price"),

    DISPONIBILITA("Availability")

    ;

    private String name;

    SearchEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
