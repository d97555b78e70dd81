package com.android.objects;

import java.util.List;

/**
 * One drawing: the server name "level-words_with_underscores" and its steps. category (display name)
 * and type (Easy/Medium/Hard) are filled in by the app from the name.
 */
public class CategoryInfoClass {
    public String name;
    /**
     * Not a JSON key. It stays null until the app derives it from name.
     */
    public String category;
    public String type;
    public Steps steps;

    public static class Steps {
        public String thumb_image;
        /**
         * Step image file names. MyAdapter shows one page per entry, in list order.
         */
        public List<String> images;
    }
}
