/*
 * Collects image files, lists or removes them by path, and submits them.
 */
package controllers;

import java.io.File;
import java.util.List;

public interface IImageChooserController {
    void addImages(File... files);

    List<String> getList();

    void remove(String path);

    void submit();

    boolean isEmpty();
}
