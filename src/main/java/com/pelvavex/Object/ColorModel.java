package com.pelvavex.Object;

/**
 * One entry of the text colour list: a colour string from R.array.colorArray that
 * Color.parseColor can read, and whether it is the highlighted entry.
 */
public class ColorModel {

    /**
     * Must parse with Color.parseColor, or ColorAdapter.getView throws.
     */
    public String color;
    public boolean isSelected;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}
