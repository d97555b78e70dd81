package com.pelvavex.Object;

/**
 * One tile of the editor's filter strip: the drawable name of its thumbnail ("filter_0" is the
 * original picture, "filter_n" lookup n - 1), and whether it is the highlighted tile.
 */
public class FilterModel {

    /**
     * Used as a drawable resource name; an unknown name resolves to id 0.
     */
    public String Filter;
    public boolean isSelected;

    public FilterModel(String Filter, boolean isSelected) {
        this.Filter = Filter;
        this.isSelected = isSelected;
    }
}
