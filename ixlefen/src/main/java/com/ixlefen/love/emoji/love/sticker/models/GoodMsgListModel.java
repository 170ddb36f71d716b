/*
 * Holds one group of text entries as three nested levels: a GoodMsgListModel with an id, a slug
 * and a list of Texts, each Texts pairing one Text record with one Scoring record. Every value is
 * a plain field reached through a matching getter and setter, with no parsing, validation or
 * defaults, so any field left unset stays null. The nested classes are inner rather than static,
 * so a Texts can only be created through an existing GoodMsgListModel, and a Text or Scoring only
 * through an existing Texts. Each level's toString concatenates its fields, so printing the outer
 * object walks the whole tree.
 */
package com.ixlefen.love.emoji.love.sticker.models;

import java.util.ArrayList;

/**
 * Field names are capitalized and match their getters and setters one-to-one, so anything that
 * fills these objects by field name has to use the same spelling and case.
 */
public class GoodMsgListModel {
    private String IntentionId;

    private String Slug;

    /**
     * Shares its name with its element type: in a type position Texts means the inner class, and
     * in an expression it means this field. It stays null until setTexts runs.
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
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * model.
     */
    public ArrayList<Texts> getTexts ()
    {
        return Texts;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here; passing
     * null makes getTexts return null.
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

    @Override
    public String toString()
    {
        // String concatenation writes null fields as the word null and renders the list through
        // ArrayList.toString, which calls each Texts.toString in turn; for example, an empty list
        // prints as [].
        return "ClassPojo [IntentionId = "+IntentionId+", Texts = "+Texts+", Slug = "+Slug+"]";
    }

    /**
     * This is an inner class, so creating one needs an enclosing instance, as in model.new
     * Texts(), and each Texts keeps a hidden reference to that GoodMsgListModel.
     */
    public class Texts {
        /**
         * The field and its type share the name Text, just as Scoring does below; this field holds
         * an instance of the Text class declared further down.
         */
        private Text Text;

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

        @Override
        public String toString()
        {
            // Delegates to Text.toString and Scoring.toString, so the output nests both full field
            // dumps; a missing part prints as null.
            return "ClassPojo [Text = "+Text+", Scoring = "+Scoring+"]";
        }

        /**
         * This is an inner class of Texts, so it is built as texts.new Scoring() from an existing
         * Texts.
         */
        public class Scoring
        {
            /**
             * All five scoring values, counts and ranks alike, are held as strings with no numeric
             * conversion. A caller that compares or sorts them must parse them first, because
             * string order differs from numeric order: "10" sorts before "9".
             */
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
                // Prints the fields in declaration order, with each null shown as null.
                return "ClassPojo [NbDisplays = "+NbDisplays+", Rank = "+Rank+", DenseRank = "+DenseRank+", NbShares = "+NbShares+", Score = "+Score+"]";
            }
        }

        /**
         * This is an inner class of Texts, built as texts.new Text(); it has no constructor, so
         * every field starts as null.
         */
        public class Text {


            /**
             * Updated and Created are kept as raw strings, with no date parsing or format check.
             */
            private String Updated;

            private String Culture;

            /**
             * The four list fields (SuggestedImages, AvailableCultures, TagIds,
             * OtherRealizationIds) follow the same rule as Texts above: getters hand back the
             * stored list, and setters keep the reference they are given.
             */
            private ArrayList<String> SuggestedImages;

            private String ReferenceUrl;

            /**
             * IsQuote, Impersonal and the other flag-like values are strings as well, so a check
             * against them has to compare text rather than test a boolean.
             */
            private String IsQuote;

            private String Author;

            private String ImageUrl;

            private ArrayList<String> AvailableCultures;

            private String Impersonal;

            /**
             * Repeats a field name from the outer GoodMsgListModel; inside this class the name
             * refers to this Text's own copy, and nothing here keeps the two in agreement.
             */
            private String IntentionId;

            private String Sender;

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

            /**
             * As with every setter here, null is accepted and stored without checks.
             */
            public void setAbstract (String Abstract)
            {
                this.Abstract = Abstract;
            }

            @Override
            public String toString()
            {
                // Lists every field in declaration order; list fields print through
                // ArrayList.toString, for example [a, b], and null ones print as null.
                return "ClassPojo [Updated = "+Updated+", Culture = "+Culture+", SuggestedImages = "+SuggestedImages+", ReferenceUrl = "+ReferenceUrl+", IsQuote = "+IsQuote+", Author = "+Author+", ImageUrl = "+ImageUrl+", AvailableCultures = "+AvailableCultures+", Impersonal = "+Impersonal+", IntentionId = "+IntentionId+", Sender = "+Sender+", Created = "+Created+", Target = "+Target+", IntentionSlug = "+IntentionSlug+", TagIds = "+TagIds+", Content = "+Content+", IntentionPrototypeSlug = "+IntentionPrototypeSlug+", IntentionLabel = "+IntentionLabel+", SortBy = "+SortBy+", Status = "+Status+", PoliteForm = "+PoliteForm+", PrototypeId = "+PrototypeId+", Proximity = "+Proximity+", OtherRealizationIds = "+OtherRealizationIds+", TextId = "+TextId+", Abstract = "+Abstract+"]";
            }
        }
    }
}
