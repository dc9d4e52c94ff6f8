/*
 * Single shared instance that passes each image-chooser action straight to one ImageChooserModel,
 * so files added, removed and submitted anywhere in the program reach the same model.
 */
package controllers;

import java.io.File;
import java.util.List;

import models.ImageChooserModel;

public final class ImageChooserController implements IImageChooserController {
    private final ImageChooserModel model;

    private static ImageChooserController obj;

    private ImageChooserController() {
        model = new ImageChooserModel();
    }

    @Override
    public void addImages(File... selectedFiles) {
        model.addImages(selectedFiles);
    }

    @Override
    public List<String> getList() {
        return model.getList();
    }

    @Override
    public void remove(String path) {
        model.remove(path);
    }

    @Override
    public void submit() {
        model.submit();
    }

    /**
     * Creation happens under the class lock, so concurrent first calls still build only one
     * controller; every later call returns that same object.
     */
    public static ImageChooserController getInstance() {
        synchronized (ImageChooserController.class) {
            if (obj == null) {
                obj = new ImageChooserController();
            }
        }
        return obj;
    }

    @Override
    public boolean isEmpty() {
        return model.isEmpty();
    }
}
