/*
 * Single shared front for the InsertModel singleton: callers fill its map with updateMap, then
 * call submit, which writes through intoDB and passes back its int result.
 */
package controllers;

import java.util.Map;

import models.InsertModel;

public final class InsertController implements IInsertController {
    private final InsertModel model;
    private static InsertController obj;

    private InsertController() {
        this.model = InsertModel.getInstance();
    }

    public void updateMap(String key, Object text) {
        model.updateMap(key, text);
    }

    public int submit() {
        return model.intoDB();
    }

    /**
     * The class lock keeps concurrent first calls from creating two controllers.
     */
    public static InsertController getInstance() {
        synchronized (InsertController.class) {
            if (obj == null) {
                obj = new InsertController();
            }
        }
        return obj;
    }

    @Override
    public int numCustomers() {
        return model.numCustomers();
    }

    @Override
    public Map<String, Object> getMap() {
        return model.getMap();
    }
}
