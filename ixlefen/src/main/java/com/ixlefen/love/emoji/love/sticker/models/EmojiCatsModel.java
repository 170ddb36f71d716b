/*
 * Wraps a list of theme entries, each a Themes object with five String fields and plain accessors.
 */
package com.ixlefen.love.emoji.love.sticker.models;

import java.util.ArrayList;

public class EmojiCatsModel {
    /**
     * Null until setThemes runs. The getter hands out this same list, so callers that add or
     * remove entries change this model.
     */
    private ArrayList<Themes> Themes;

    public ArrayList<Themes> getThemes() {
        return Themes;
    }

    public void setThemes(ArrayList<Themes> themes) {
        Themes = themes;
    }

    @Override
    public String toString() {
        // Printing the list calls each entry's own toString, so one call renders every theme.
        return "ClassPojo [Themes = " + Themes + "]";
    }


    /**
     * Not static, so a Themes object can only be created through an enclosing EmojiCatsModel
     * instance.
     */
    public class Themes {
        private String SearchText;

        private String DefaultImage;

        private String Label;

        private String Language;

        private String Path;

        public String getSearchText() {
            return SearchText;
        }

        public void setSearchText(String searchText) {
            SearchText = searchText;
        }

        public String getDefaultImage() {
            return DefaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            DefaultImage = defaultImage;
        }

        public String getLabel() {
            return Label;
        }

        public void setLabel(String label) {
            Label = label;
        }

        public String getLanguage() {
            return Language;
        }

        public void setLanguage(String language) {
            Language = language;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String path) {
            Path = path;
        }

        @Override
        public String toString() {
            // Null fields print as null.
            return "ClassPojo [SearchText = " + SearchText + ", DefaultImage = " + DefaultImage + ", Label = " + Label + ", Language = " + Language + ", Path = " + Path + "]";
        }
    }
}
