/*
 * Holds one group of message texts under an intention id and slug, as a tree of plain mutable
 * objects. The outer object owns a list of Texts entries, and each entry pairs one Text (the
 * message content and its metadata) with one Scoring (counts and ranks). Every value is kept as a
 * String or a list of Strings, with no parsing, validation or defaults, so any field never set
 * reads back as null. The nested types are inner (non-static) classes, so a Texts needs an
 * existing outer instance, and a Text or Scoring needs an existing Texts. Each level's toString
 * includes the levels below it.
 */
package com.evlalor.emoji.whatsap.models;

import java.util.ArrayList;

public class GoodMsgListModel
{
    private String IntentionId;

    private String Slug;

    /**
     * The field has the same name as the inner type Texts; Java keeps variable and type names
     * apart, so ArrayList<Texts> still refers to the class.
     */
    private ArrayList<Texts> Texts;

    public String getIntentionId ()
    {
        return IntentionId;
    }

    public void setIntentionId (String IntentionId)
    {
        this.IntentionId = IntentionId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model.
     */
    public ArrayList<Texts> getTexts ()
    {
        return Texts;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * getTexts and toString.
     */
    public void setTexts (ArrayList<Texts> Texts)
    {
        this.Texts = Texts;
    }

    public String getSlug ()
    {
        return Slug;
    }

    public void setSlug (String Slug)
    {
        this.Slug = Slug;
    }

    /**
     * Prints in the order IntentionId, Texts, Slug, which differs from the declaration order. The
     * Texts part comes from ArrayList.toString, which calls each entry's toString, so the whole
     * tree is printed. A null field prints as the word null.
     */
    @Override
    public String toString()
    {
        // The labels are literal text, so renaming a field does not update its label here.
        return "ClassPojo [IntentionId = "+IntentionId+", Texts = "+Texts+", Slug = "+Slug+"]";
    }

    /**
     * Inner class: creating one needs an outer instance, as in model.new Texts(), and each
     * instance keeps a hidden reference to that model.
     */
    public class Texts
    {
        private Text Text;

        /**
         * As with Texts above, the field name matches its type name; both fields stay null until
         * their setters run.
         */
        private Scoring Scoring;

        public Text getText ()
        {
            return Text;
        }

        public void setText (Text Text)
        {
            this.Text = Text;
        }

        public Scoring getScoring ()
        {
            return Scoring;
        }

        public void setScoring (Scoring Scoring)
        {
            this.Scoring = Scoring;
        }

        /**
         * Calls Text.toString and Scoring.toString, so one entry prints as three nested blocks
         * that each begin with ClassPojo.
         */
        @Override
        public String toString()
        {
            return "ClassPojo [Text = "+Text+", Scoring = "+Scoring+"]";
        }

        /**
         * All five values are Strings, so callers must parse them before doing arithmetic or
         * numeric comparison. As text, a Rank of "10" sorts before "9" because '1' comes before
         * '9'.
         */
        public class Scoring
        {
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            private String Score;

            public String getNbDisplays ()
            {
                return NbDisplays;
            }

            public void setNbDisplays (String NbDisplays)
            {
                this.NbDisplays = NbDisplays;
            }

            public String getRank ()
            {
                return Rank;
            }

            public void setRank (String Rank)
            {
                this.Rank = Rank;
            }

            public String getDenseRank ()
            {
                return DenseRank;
            }

            public void setDenseRank (String DenseRank)
            {
                this.DenseRank = DenseRank;
            }

            public String getNbShares ()
            {
                return NbShares;
            }

            public void setNbShares (String NbShares)
            {
                this.NbShares = NbShares;
            }

            public String getScore ()
            {
                return Score;
            }

            public void setScore (String Score)
            {
                this.Score = Score;
            }

            @Override
            public String toString()
            {
                // With only NbDisplays set to "3", this returns ClassPojo [NbDisplays = 3, Rank =
                // null, DenseRank = null, NbShares = null, Score = null].
                return "ClassPojo [NbDisplays = "+NbDisplays+", Rank = "+Rank+", DenseRank = "+DenseRank+", NbShares = "+NbShares+", Score = "+Score+"]";
            }
        }

        /**
         * Inner class of Texts, so creating one needs a Texts instance, as in entry.new Text().
         */
        public class Text
        {
            private String Updated;

            private String Culture;

            /**
             * The list fields in this class are stored and returned by reference, the same way as
             * Texts on the outer model.
             */
            private ArrayList<String> SuggestedImages;

            private String ReferenceUrl;

            /**
             * Kept as a String rather than a boolean, so any true or false check has to compare
             * text.
             */
            private String IsQuote;

            private String Author;

            private String ImageUrl;

            private ArrayList<String> AvailableCultures;

            private String Impersonal;

            /**
             * Separate from the outer model's IntentionId; setting one never changes the other,
             * and nothing here keeps the two equal.
             */
            private String IntentionId;

            private String Sender;

            /**
             * Created and Updated are plain Strings, so no date parsing or ordering happens in
             * this class.
             */
            private String Created;

            private String Target;

            private String IntentionSlug;

            private ArrayList<String> TagIds;

            private String Content;

            private String IntentionPrototypeSlug;

            private String IntentionLabel;

            private String SortBy;

            private String Status;

            private String PoliteForm;

            private String PrototypeId;

            private String Proximity;

            private ArrayList<String> OtherRealizationIds;

            private String TextId;

            /**
             * The capitalized name compiles because Java keywords are case-sensitive and only
             * lowercase abstract is reserved.
             */
            private String Abstract;

            public String getUpdated ()
            {
                return Updated;
            }

            public void setUpdated (String Updated)
            {
                this.Updated = Updated;
            }

            public String getCulture ()
            {
                return Culture;
            }

            public void setCulture (String Culture)
            {
                this.Culture = Culture;
            }

            public ArrayList<String> getSuggestedImages ()
            {
                return SuggestedImages;
            }

            public void setSuggestedImages (ArrayList<String> SuggestedImages)
            {
                this.SuggestedImages = SuggestedImages;
            }

            public String getReferenceUrl ()
            {
                return ReferenceUrl;
            }

            public void setReferenceUrl (String ReferenceUrl)
            {
                this.ReferenceUrl = ReferenceUrl;
            }

            public String getIsQuote ()
            {
                return IsQuote;
            }

            public void setIsQuote (String IsQuote)
            {
                this.IsQuote = IsQuote;
            }

            public String getAuthor ()
            {
                return Author;
            }

            public void setAuthor (String Author)
            {
                this.Author = Author;
            }

            public String getImageUrl ()
            {
                return ImageUrl;
            }

            public void setImageUrl (String ImageUrl)
            {
                this.ImageUrl = ImageUrl;
            }

            public ArrayList<String> getAvailableCultures ()
            {
                return AvailableCultures;
            }

            public void setAvailableCultures (ArrayList<String> AvailableCultures)
            {
                this.AvailableCultures = AvailableCultures;
            }

            public String getImpersonal ()
            {
                return Impersonal;
            }

            public void setImpersonal (String Impersonal)
            {
                this.Impersonal = Impersonal;
            }

            public String getIntentionId ()
            {
                return IntentionId;
            }

            public void setIntentionId (String IntentionId)
            {
                this.IntentionId = IntentionId;
            }

            public String getSender ()
            {
                return Sender;
            }

            public void setSender (String Sender)
            {
                this.Sender = Sender;
            }

            public String getCreated ()
            {
                return Created;
            }

            public void setCreated (String Created)
            {
                this.Created = Created;
            }

            public String getTarget ()
            {
                return Target;
            }

            public void setTarget (String Target)
            {
                this.Target = Target;
            }

            public String getIntentionSlug ()
            {
                return IntentionSlug;
            }

            public void setIntentionSlug (String IntentionSlug)
            {
                this.IntentionSlug = IntentionSlug;
            }

            public ArrayList<String> getTagIds ()
            {
                return TagIds;
            }

            public void setTagIds (ArrayList<String> TagIds)
            {
                this.TagIds = TagIds;
            }

            public String getContent ()
            {
                return Content;
            }

            public void setContent (String Content)
            {
                this.Content = Content;
            }

            public String getIntentionPrototypeSlug ()
            {
                return IntentionPrototypeSlug;
            }

            public void setIntentionPrototypeSlug (String IntentionPrototypeSlug)
            {
                this.IntentionPrototypeSlug = IntentionPrototypeSlug;
            }

            public String getIntentionLabel ()
            {
                return IntentionLabel;
            }

            public void setIntentionLabel (String IntentionLabel)
            {
                this.IntentionLabel = IntentionLabel;
            }

            public String getSortBy ()
            {
                return SortBy;
            }

            public void setSortBy (String SortBy)
            {
                this.SortBy = SortBy;
            }

            public String getStatus ()
            {
                return Status;
            }

            public void setStatus (String Status)
            {
                this.Status = Status;
            }

            public String getPoliteForm ()
            {
                return PoliteForm;
            }

            public void setPoliteForm (String PoliteForm)
            {
                this.PoliteForm = PoliteForm;
            }

            public String getPrototypeId ()
            {
                return PrototypeId;
            }

            public void setPrototypeId (String PrototypeId)
            {
                this.PrototypeId = PrototypeId;
            }

            public String getProximity ()
            {
                return Proximity;
            }

            public void setProximity (String Proximity)
            {
                this.Proximity = Proximity;
            }

            public ArrayList<String> getOtherRealizationIds ()
            {
                return OtherRealizationIds;
            }

            public void setOtherRealizationIds (ArrayList<String> OtherRealizationIds)
            {
                this.OtherRealizationIds = OtherRealizationIds;
            }

            public String getTextId ()
            {
                return TextId;
            }

            public void setTextId (String TextId)
            {
                this.TextId = TextId;
            }

            public String getAbstract ()
            {
                return Abstract;
            }

            public void setAbstract (String Abstract)
            {
                this.Abstract = Abstract;
            }

            @Override
            public String toString()
            {
                // Prints all 26 fields in declaration order. List fields appear in ArrayList's
                // bracketed form, such as [a, b], and unset fields appear as null.
                return "ClassPojo [Updated = "+Updated+", Culture = "+Culture+", SuggestedImages = "+SuggestedImages+", ReferenceUrl = "+ReferenceUrl+", IsQuote = "+IsQuote+", Author = "+Author+", ImageUrl = "+ImageUrl+", AvailableCultures = "+AvailableCultures+", Impersonal = "+Impersonal+", IntentionId = "+IntentionId+", Sender = "+Sender+", Created = "+Created+", Target = "+Target+", IntentionSlug = "+IntentionSlug+", TagIds = "+TagIds+", Content = "+Content+", IntentionPrototypeSlug = "+IntentionPrototypeSlug+", IntentionLabel = "+IntentionLabel+", SortBy = "+SortBy+", Status = "+Status+", PoliteForm = "+PoliteForm+", PrototypeId = "+PrototypeId+", Proximity = "+Proximity+", OtherRealizationIds = "+OtherRealizationIds+", TextId = "+TextId+", Abstract = "+Abstract+"]";
            }
        }
    }

}
