/*
 * Passes search filters and queries to the SearchModel singleton and keeps an advanced-search
 * flag.
 */
package controllers;

import models.SearchModel;

public class SearchController implements ISearchController {
    /**
     * Both fields are static, so every SearchController shares one model and one flag: enabling
     * advanced search on one instance enables it on all.
     */
    private static SearchModel model = SearchModel.getInstance();
    private static Boolean advResEnable = false;

    public SearchController() {
    }

    public void updateMap(String key, Object value) {
        model.updateMap(key, value);
    }

    public void updateRangeMap(String key, Integer value) {
        model.updateRangeMap(key, value);
    }

    /**
     * Static, so it can be called without creating a controller.
     */
    public static Object[][] select() {
        return model.select();
    }

    public Object[][] selectByCode(int code) {
        return model.selectByCode(code);
    }

    @Override
    public Object[][] selectAll() {
        return model.selectAll();
    }

    @Override
    public Object[][] selectOwnedEstates(int codOwner) {
        return model.selectOwnedEstates(codOwner);
    }

    @Override
    public void setAdvResEnabled(boolean b) {
        advResEnable = b;
    }

    @Override
    public Boolean isAdvResEnabled() {
        return advResEnable;
    }

    public int[] getMax() {
        return model.getMax();
    }
}
