package com.pelvavex.Object;

/**
 * One entry of the font list: an asset path from R.array.FontFamily for
 * Typeface.createFromAsset, and whether it is the highlighted entry.
 */
public class FontModel {

    /**
     * createFromAsset throws when this path is missing from the assets.
     */
    public String font;
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}
