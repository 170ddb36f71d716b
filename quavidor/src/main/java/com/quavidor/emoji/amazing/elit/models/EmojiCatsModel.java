/*
 * Wraps a list of theme entries, each holding five String properties. getThemes returns the very
 * list stored by setThemes, not a copy, so a caller that changes it changes the model, and the
 * list stays null until setThemes runs.
 */
package com.quavidor.emoji.amazing.elit.models;

import java.util.ArrayList;

public class EmojiCatsModel {
    /**
     * Field and element type both use the name Themes; Java keeps variable and type names apart,
     * so this compiles, and the getter qualifies the type anyway.
     */
    private ArrayList<Themes> Themes;

    public ArrayList<EmojiCatsModel.Themes> getThemes() {
        return Themes;
    }

    public void setThemes(ArrayList<EmojiCatsModel.Themes> Themes) {
        this.Themes = Themes;
    }

    @Override
    public String toString() {
        return "ClassPojo [Themes = " + Themes + "]";
    }

    /**
     * An inner class, so each instance needs an enclosing EmojiCatsModel and is created as
     * outer.new Themes().
     */
    public class Themes
    {
        private String SearchText;

        private String DefaultImage;

        private String Label;

        private String Language;

        private String Path;

        public String getSearchText () {
            return SearchText;
        }

        public void setSearchText(String SearchText) {
            this.SearchText = SearchText;
        }

        public String getDefaultImage() {
            return DefaultImage;
        }

        public void setDefaultImage(String DefaultImage) {
            this.DefaultImage = DefaultImage;
        }

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getLanguage() {
            return Language;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public String getPath() {
            return Path;
        }

        public void setPath(String Path) {
            this.Path = Path;
        }

        @Override
        public String toString() {
            return "ClassPojo [SearchText = " + SearchText + ", DefaultImage = " + DefaultImage + ", Label = " + Label + ", Language = " + Language + ", Path = " + Path + "]";
        }
    }
}
