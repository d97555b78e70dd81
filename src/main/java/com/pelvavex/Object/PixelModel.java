package com.pelvavex.Object;

/**
 * One tile of the editor's snow or love strip: the overlay picture as a "file://" path (null for
 * the download tile when the pack has no down.data), and whether it is the highlighted tile.
 */
public class PixelModel {

    /**
     * Handed straight to the image loader as a URI; null shows the download icon instead.
     */
    public String Pixel;
    public boolean isSelected;

    public PixelModel(String Pixel, boolean isSelected) {
        this.Pixel = Pixel;
        this.isSelected = isSelected;
    }
}
