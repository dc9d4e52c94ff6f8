/*
 * Pairs each Italian province with its two-letter abbreviation, which getName returns; name()
 * still gives the constant identifier, such as REGGIO_DI_CALABRIA for RC.
 */
package enums;

public enum Province {
	
    /**
     * Declared first, so it has ordinal 0 and comes first in values(), ahead of every province.
     */
    VUOTA(""),
    AGRIGENTO("AG"),
    ALESSANDRIA("AL"),
    ANCONA("AN"),
    AOSTA("AO"),
    ASCOLI_PICENO("AP"),
    L_AQUILA("AQ"),
    AREZZO("AR"),
    ASTI("AT"),
    AVELLINO("AV"),
    BARI("BA"),
    BERGAMO("BG"),
    BIELLA("BI"),
    BELLUNO("BL"),
    BENEVENTO("BN"),
    BOLOGNA("BO"),
    BRINDISI("BR"),
    BRESCIA("BS"),
    BOLZANO("BZ"),
    CAGLIARI("CA"),
    CAMPOBASSO("CB"),
    CASERTA("CE"),
    CHIETI("CH"),
    CALTANISSETTA("CL"),
    CUNEO("CN"),
    COMO("CO"),
    CREMONA("CR"),
    COSENZA("CS"),
    CATANIA("CT"),
    CATANZARO("CZ"),
    ENNA("EN"),
    FERRARA("FE"),
    FOGGIA("FG"),
    FIRENZE("FI"),
    /**
     * Ordinal, compareTo and values() follow declaration order; FORLI_CESENA (FC) placed after
     * FIRENZE (FI) shows this does not always match abbreviation order.
     */
    FORLI_CESENA("FC"),
    FROSINONE("FR"),
    GENOVA("GE"),
    GORIZIA("GO"),
    GROSSETO("GR"),
    IMPERIA("IM"),
    ISERNIA("IS"),
    CROTONE("KR"),
    LECCO("LC"),
    LECCE("LE"),
    LIVORNO("LI"),
    LODI("LO"),
    LATINA("LT"),
    LUCCA("LU"),
    MACERATA("MC"),
    MESSINA("ME"),
    MILANO("MI"),
    MANTOVA("MN"),
    MODENA("MO"),
    MASSA_CARRARA("MS"),
    MATERA("MT"),
    NAPOLI("NA"),
    NOVARA("NO"),
    NUORO("NU"),
    ORISTANO("OR"),
    PALERMO("PA"),
    PIACENZA("PC"),
    PADOVA("PD"),
    PESCARA("PE"),
    PERUGIA("PG"),
    PISA("PI"),
    PORDENONE("PN"),
    PRATO("PO"),
    PARMA("PR"),
    PESARO_URBINO("PU"),
    PISTOIA("PT"),
    PAVIA("PV"),
    POTENZA("PZ"),
    RAVENNA("RA"),
    REGGIO_DI_CALABRIA("RC"),
    REGGIO_NELL_EMILIA("RE"),
    RAGUSA("RG"),
    RIETI("RI"),
    ROMA("RM"),
    RIMINI("RN"),
    ROVIGO("RO"),
    SALERNO("SA"),
    SIENA("SI"),
    SONDRIO("SO"),
    LA_SPEZIA("SP"),
    SIRACUSA("SR"),
    SASSARI("SS"),
    SAVONA("SV"),
    TARANTO("TA"),
    TERAMO("TE"),
    TRENTO("TN"),
    TORINO("TO"),
    TRAPANI("TP"),
    TERNI("TR"),
    TRIESTE("TS"),
    TREVISO("TV"),
    UDINE("UD"),
    VARESE("VA"),
    VERBANO_CUSIO_OSSOLA("VB"),
    VERCELLI("VC"),
    VENEZIA("VE"),
    VICENZA("VI"),
    VERONA("VR"),
    VITERBO("VT"),
    VIBO_VALENTIA("VV"),

    /**
     * Ends the constant list after the trailing comma above.
     */
    ;

    /**
     * Never reassigned after the constructor, so each constant keeps the abbreviation it was
     * declared with.
     */
    private String name;

    Province(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
