/*
 * Wraps a list of theme entries, each holding five strings with plain accessors; toString on the
 * wrapper prints every entry through the list's own toString.
 */
package com.evlalor.emoji.whatsap.models;

import java.util.ArrayList;

public class EmojiCatsModel {
    /**
     * The field and the nested type share the name Themes; Java keeps them apart, as one is a
     * variable and one a type. The list is null until setThemes runs and is held by reference, not
     * copied.
     */
    private ArrayList<Themes> Themes;

    public ArrayList<Themes> getThemes ()
    {
        return Themes;
    }

    public void setThemes (ArrayList<Themes> Themes)
    {
        this.Themes = Themes;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Themes = "+Themes+"]";
    }
    /**
     * Inner, not static, so building one by hand needs an enclosing instance, as in cats.new
     * Themes().
     */
    public class Themes
    {
        private String SearchText;

        private String DefaultImage;

        private String Label;

        private String Language;

        private String Path;

        public String getSearchText ()
        {
            return SearchText;
        }

        public void setSearchText (String SearchText)
        {
            this.SearchText = SearchText;
        }

        public String getDefaultImage ()
        {
            return DefaultImage;
        }

        public void setDefaultImage (String DefaultImage)
        {
            this.DefaultImage = DefaultImage;
        }

        public String getLabel ()
        {
            return Label;
        }

        public void setLabel (String Label)
        {
            this.Label = Label;
        }

        public String getLanguage ()
        {
            return Language;
        }

        public void setLanguage (String Language)
        {
            this.Language = Language;
        }

        public String getPath ()
        {
            return Path;
        }

        public void setPath (String Path)
        {
            this.Path = Path;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [SearchText = "+SearchText+", DefaultImage = "+DefaultImage+", Label = "+Label+", Language = "+Language+", Path = "+Path+"]";
        }
    }
}
