/*
 * Navigates a gallery of image strings and reports whether stepping is possible.
 */
package controllers;

public interface IGalleryController {
    boolean enableNext();

    boolean enablePrev();

    String next();

    String prev();

    String first();
}
