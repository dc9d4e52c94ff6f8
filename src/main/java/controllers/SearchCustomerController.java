/*
 * Passes customer search filters and queries to one SearchCustomerModel shared by all instances of
 * the class.
 */
package controllers;

import models.SearchCustomerModel;

public class SearchCustomerController implements ISearchCustomerController {

    private static final SearchCustomerModel MODEL = new SearchCustomerModel();
    /**
     * Unlike the model, this flag belongs to each instance, so setting it on one controller leaves
     * the others unchanged.
     */
    private Boolean advResEnable = false;

    @Override
    public Object[][] selectAll() {
        return MODEL.selectAll();
    }

    @Override
    public Object[][] selectByCode(int code) {
        return MODEL.selectByCode(code);
    }

    @Override
    public void setAdvResEnabled(boolean b) {
        this.advResEnable = b;
    }

    @Override
    public Boolean isAdvResEnabled() {
        return this.advResEnable;
    }

    @Override
    public void updateMap(String key, String text) {
        MODEL.updateMap(key, text);
    }

    @Override
    public Object[][] selectCustomer() {
        return MODEL.selectCustomer();
    }
}
