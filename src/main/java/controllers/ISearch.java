package controllers;

/**
 * Search operations shared by the search controllers.
 * @param <E> type of the values put in the search map
 */
public interface ISearch<E> {
    /**
     * Stores one search criterion under its category key.
     */
    void updateMap(String category, E data);
    Object[][] selectByCode(int code);
    Object[][] selectAll();

    /**
     * Switches the advanced search option on or off.
     */
    void setAdvResEnabled(boolean b);
    Boolean isAdvResEnabled();

}
