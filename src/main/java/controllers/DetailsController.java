/*
 * Forwards each name lookup to a DetailsModel built once from the constructor's code and returns
 * its string.
 */
package controllers;

import models.DetailsModel;

public class DetailsController implements IDetailsController {
    private final DetailsModel model;

    public DetailsController(int code) {
        this.model = new DetailsModel(code);
    }

    @Override
    public String getData(String name) {
        return this.model.getData(name);
    }
}
