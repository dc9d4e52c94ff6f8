/*
 * Passes customer field updates, submit and example-map building to a DataClientModel; each
 * controller creates its own model, so entries are not shared between instances.
 */
package controllers;

import java.util.Map;

import models.DataClientModel;

public class InsertCustomerController implements IInsertCustomerController {
    private final DataClientModel model;

    public InsertCustomerController() {
        this.model = new DataClientModel();
    }

    public void updateMap(String key, Object text) {
        this.model.updateMap(key, text);
    }

    @Override
    public boolean submit() {
        return this.model.submit();
    }

    @Override
    public void exampleMapBuilder(Map<String, String> map) {
        this.model.exampleMapBuilder(map);
    }
}
