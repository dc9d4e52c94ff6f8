/*
 * Steps through the GalleryModel's image list for a code in both directions, wrapping around at
 * either end. The list is fetched once in the constructor. One cursor is shared by next, prev and
 * the enable checks, so enableNext and enablePrev report on wherever the last step left it.
 */
package controllers;

import java.util.List;

import models.GalleryModel;

public class GalleryController implements IGalleryController {
    private final List<String> images;
    private final Iterator ite;

    /**
     * Holds the cursor i, which starts at index 0; len is read once here, so the bounds follow the
     * list size at construction.
     */
    private class Iterator implements java.util.Iterator<String> {
        private int i = 0;
        private final int len;

        public Iterator() {
            len = images.size();
        }

        @Override
        public boolean hasNext() {
            // With three images, this is true only while i is 0 or 1.
            if (i < len - 1) {
                return true;
            }
            return false;
        }

        public boolean hasPrev() {
            if (i - 1 >= 0) {
                return true;
            }
            return false;
        }

        @Override
        public String next() {
            // At the last index the cursor wraps: with three images and i at 2, next sets i to 0
            // and returns the first image; on an empty list the get throws
            // IndexOutOfBoundsException.
            if (hasNext()) {
                i++;
            } else {
                i = 0;
            }
            return images.get(i);
        }

        public String prev() {
            if (hasPrev()) {
                i--;
            } else {
                // From index 0, prev wraps to the last image.
                i = len - 1;
            }
            return images.get(i);
        }
    }

    public GalleryController(int code) {
        GalleryModel model = new GalleryModel(code);
        this.images = model.getList();
        this.ite = new Iterator();
    }

    @Override
    public boolean enableNext() {
        return ite.hasNext();
    }

    @Override
    public boolean enablePrev() {
        return ite.hasPrev();
    }

    @Override
    public String next() {
        return ite.next();
    }

    @Override
    public String prev() {
        return ite.prev();
    }

    @Override
    public String first() {
        // Reads index 0 directly and leaves the cursor where it was.
        return images.get(0);
    }
}
