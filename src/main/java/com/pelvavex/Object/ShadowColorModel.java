package com.pelvavex.Object;

/**
 * One entry of the shadow colour list: a colour string from R.array.colorArray that
 * Color.parseColor can read, and whether it is the highlighted entry.
 */
public class ShadowColorModel {

    /**
     * Must parse with Color.parseColor, or ShadowColorAdapter.getView throws when drawn.
     */
    public String shadowColor;
    public boolean isSelected;

    public ShadowColorModel(String shadowColor, boolean isSelected) {
        this.shadowColor = shadowColor;
        this.isSelected = isSelected;
    }
}
