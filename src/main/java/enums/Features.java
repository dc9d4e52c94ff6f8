/*
 * Lists house features, each with a display label and a type number that splits them into two
 * groups; getName and getType read them back.
 */
package enums;

public enum Features {

    /**
     * Caratteristiche dell'abitazione.
     */
    BALCONE("Balcony", 1),

    GIARDINO("Garden", 1),

    CUCINA("Kitchen", 1),

    BAGNO("Bathroom", 1),

    SOGGIORNO("Living room", 1),

    CAMERA_MATRIMONIALE("Double room", 1),

    CAMERA_SINGOLA("Single room", 1),

    STUDIO("Study", 1),

    BOX("Garage", 1),

    CANTINA("Basement", 1),

    /**
     * From here on every constant has type 2; the ten constants above have type 1.
     */
    CLIMATIZZATO("Air conditioned", 2),

    CONNESSIONE("Connection", 2),

    RISCALDAMENTO("Heating", 2),

    ALLARME("Alarm", 2),

    TAVERNA("Tavern",2),

    MANSARDA("Attic", 2),

    GIOCHI_BIMBI("Games for children",2),

    ASCENSORE("Lift", 2),


    /**
     * The semicolon on its own line ends the constant list after a trailing comma, so new
     * constants can be added above it.
     */
    ;

    private String name;
    private int type;

    Features(String newName, int newType) {
        this.name = newName;
        this.type = newType; //1 -> local, 2 -> common
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
