// Stand-in for the edmodo image cropper (com.theartofdev.edmodo.cropper), written for this project from its callers.
package com.theartofdev.edmodo.cropper;

/** Holds the guideline choice the callers pass; the stand-in crops without a view. */
public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
