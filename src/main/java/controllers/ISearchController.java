/*
 * Adds range filters, owned-estate lookup and maximum values to the ISearch operations.
 */
package controllers;

public interface ISearchController extends ISearch<Object> {
    void updateRangeMap(String key, Integer val);
    Object[][] selectOwnedEstates(int i);
    int[] getMax();
}
