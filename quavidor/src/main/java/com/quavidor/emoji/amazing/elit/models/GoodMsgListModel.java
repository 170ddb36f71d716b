/*
 * Holds one group of message texts as plain mutable objects: the outer object carries an
 * IntentionId, a Slug and a list of Texts entries, and each entry pairs one Text with one Scoring.
 * Every value, including Scoring's NbDisplays, Rank and Score, is kept as a String or an ArrayList
 * of String with no parsing or checks, so nulls and malformed values pass straight through. The
 * nested classes are inner (non-static) classes, so a Texts needs an enclosing GoodMsgListModel
 * and a Text or Scoring needs an enclosing Texts. The toString methods chain down this tree, so
 * printing the outer object prints everything.
 */
package com.quavidor.emoji.amazing.elit.models;

import java.util.ArrayList;

public class GoodMsgListModel {

    /**
     * Stored as given and null until set; Text has its own IntentionId, and nothing here keeps the
     * two equal.
     */
    private String IntentionId;

    private String Slug;

    /**
     * The field and the inner class share the name Texts; Java keeps type and variable names
     * apart, so ArrayList<Texts> means the class. The setter stores the caller's list and the
     * getter returns that same list, so adding or removing through either one changes this model.
     */
    private ArrayList<Texts> Texts;

    public String getIntentionId() {
        return IntentionId;
    }

    public void setIntentionId(String IntentionId) {
        this.IntentionId = IntentionId;
    }

    public ArrayList<Texts> getTexts() {
        return Texts;
    }

    public void setTexts(ArrayList<Texts> Texts) {
        this.Texts = Texts;
    }

    public String getSlug() {
        return Slug;
    }

    public void setSlug(String Slug) {
        this.Slug = Slug;
    }

    @Override
    public String toString() {
        // Concatenation writes null fields as "null" and prints the list through ArrayList's own
        // toString, which calls Texts.toString on each entry; a model with an empty list prints as
        // ClassPojo [IntentionId = null, Texts = [], Slug = null].
        return "ClassPojo [IntentionId = " + IntentionId + ", Texts = " + Texts + ", Slug = " + Slug + "]";
    }

    /**
     * Inner class: creating one from outside needs an enclosing instance, as in model.new Texts(),
     * and each Texts keeps a reference to that model. Both members start null, so callers must
     * check them before reading nested fields.
     */
    public class Texts {

        private Scoring Scoring;

        private Text Text;

        public Text getText() {
            return Text;
        }

        public void setText(Text Text) {
            this.Text = Text;
        }

        public Scoring getScoring() {
            return Scoring;
        }

        public void setScoring(Scoring Scoring) {
            this.Scoring = Scoring;
        }

        @Override
        public String toString() {
            // Prints Text before Scoring, the reverse of field order, each through its own
            // toString or as "null".
            return "ClassPojo [Text = " + Text + ", Scoring = " + Scoring + "]";
        }

        /**
         * Inner class of Texts, so a Scoring can only be made through a Texts instance, as in
         * texts.new Scoring().
         */
        public class Scoring {
            /**
             * All five fields are Strings with no parsing; compared as Strings, "10" sorts before
             * "9", so callers that sort, add or compare these values must convert them first.
             */
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            private String Score;

            public String getNbDisplays() {
                return NbDisplays;
            }

            public void setNbDisplays(String NbDisplays) {
                this.NbDisplays = NbDisplays;
            }

            public String getRank() {
                return Rank;
            }

            public void setRank(String Rank) {
                this.Rank = Rank;
            }

            public String getDenseRank() {
                return DenseRank;
            }

            public void setDenseRank(String DenseRank) {
                this.DenseRank = DenseRank;
            }

            public String getNbShares() {
                return NbShares;
            }

            public void setNbShares(String NbShares) {
                this.NbShares = NbShares;
            }

            public String getScore() {
                return Score;
            }

            public void setScore(String Score) {
                this.Score = Score;
            }

            @Override
            public String toString() {
                return "ClassPojo [NbDisplays = " + NbDisplays + ", Rank = " + Rank + ", DenseRank = " + DenseRank + ", NbShares = " + NbShares + ", Score = " + Score + "]";
            }
        }

        /**
         * Inner class of Texts, made through a Texts instance as texts.new Text(); it holds 26
         * String and list fields, none of them validated or defaulted.
         */
        public class Text {
            /**
             * Updated and Created are raw Strings; no parsing or format check happens here.
             */
            private String Updated;

            private String Culture;

            /**
             * SuggestedImages, AvailableCultures, TagIds and OtherRealizationIds are stored and
             * returned by reference, so the list a getter returns is the live one and may be null.
             */
            private ArrayList<String> SuggestedImages;

            private String ReferenceUrl;

            /**
             * IsQuote, Impersonal and PoliteForm are Strings, not booleans, so each caller decides
             * how to read the value; null or unexpected text is not rejected.
             */
            private String IsQuote;

            private String Author;

            private String ImageUrl;

            private ArrayList<String> AvailableCultures;

            private String Impersonal;

            /**
             * Separate from GoodMsgListModel's own IntentionId; nothing in these setters links the
             * two.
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

            public String getUpdated() {
                return Updated;
            }

            public void setUpdated(String Updated) {
                this.Updated = Updated;
            }

            public String getCulture() {
                return Culture;
            }

            public void setCulture(String Culture) {
                this.Culture = Culture;
            }

            public ArrayList<String> getSuggestedImages() {
                return SuggestedImages;
            }

            public void setSuggestedImages(ArrayList<String> SuggestedImages) {
                this.SuggestedImages = SuggestedImages;
            }

            public String getReferenceUrl() {
                return ReferenceUrl;
            }

            public void setReferenceUrl(String ReferenceUrl) {
                this.ReferenceUrl = ReferenceUrl;
            }

            public String getIsQuote() {
                return IsQuote;
            }

            public void setIsQuote(String IsQuote) {
                this.IsQuote = IsQuote;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public ArrayList<String> getAvailableCultures() {
                return AvailableCultures;
            }

            public void setAvailableCultures(ArrayList<String> AvailableCultures) {
                this.AvailableCultures = AvailableCultures;
            }

            public String getImpersonal() {
                return Impersonal;
            }

            public void setImpersonal(String Impersonal) {
                this.Impersonal = Impersonal;
            }

            public String getIntentionId() {
                return IntentionId;
            }

            public void setIntentionId(String IntentionId) {
                this.IntentionId = IntentionId;
            }

            public String getSender() {
                return Sender;
            }

            public void setSender(String Sender) {
                this.Sender = Sender;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String Created) {
                this.Created = Created;
            }

            public String getTarget() {
                return Target;
            }

            public void setTarget(String Target) {
                this.Target = Target;
            }

            public String getIntentionSlug() {
                return IntentionSlug;
            }

            public void setIntentionSlug(String IntentionSlug) {
                this.IntentionSlug = IntentionSlug;
            }

            public ArrayList<String> getTagIds() {
                return TagIds;
            }

            public void setTagIds(ArrayList<String> TagIds) {
                this.TagIds = TagIds;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getIntentionPrototypeSlug() {
                return IntentionPrototypeSlug;
            }

            public void setIntentionPrototypeSlug(String IntentionPrototypeSlug) {
                this.IntentionPrototypeSlug = IntentionPrototypeSlug;
            }

            public String getIntentionLabel() {
                return IntentionLabel;
            }

            public void setIntentionLabel(String IntentionLabel) {
                this.IntentionLabel = IntentionLabel;
            }

            public String getSortBy() {
                return SortBy;
            }

            public void setSortBy(String SortBy) {
                this.SortBy = SortBy;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getPoliteForm() {
                return PoliteForm;
            }

            public void setPoliteForm(String PoliteForm) {
                this.PoliteForm = PoliteForm;
            }

            public String getPrototypeId() {
                return PrototypeId;
            }

            public void setPrototypeId(String PrototypeId) {
                this.PrototypeId = PrototypeId;
            }

            public String getProximity() {
                return Proximity;
            }

            public void setProximity(String Proximity) {
                this.Proximity = Proximity;
            }

            public ArrayList<String> getOtherRealizationIds() {
                return OtherRealizationIds;
            }

            public void setOtherRealizationIds(ArrayList<String> OtherRealizationIds) {
                this.OtherRealizationIds = OtherRealizationIds;
            }

            public String getTextId() {
                return TextId;
            }

            public void setTextId(String TextId) {
                this.TextId = TextId;
            }

            public String getAbstract() {
                return Abstract;
            }

            public void setAbstract(String Abstract) {
                this.Abstract = Abstract;
            }

            @Override
            public String toString() {
                // Writes every field in declaration order, with null fields and lists as "null"
                // and filled lists in ArrayList's bracketed form, such as TagIds = [a, b].
                return "ClassPojo [Updated = " + Updated + ", Culture = " + Culture + ", SuggestedImages = " + SuggestedImages + ", ReferenceUrl = " + ReferenceUrl + ", IsQuote = " + IsQuote + ", Author = " + Author + ", ImageUrl = " + ImageUrl + ", AvailableCultures = " + AvailableCultures + ", Impersonal = " + Impersonal + ", IntentionId = " + IntentionId + ", Sender = " + Sender + ", Created = " + Created + ", Target = " + Target + ", IntentionSlug = " + IntentionSlug + ", TagIds = " + TagIds + ", Content = " + Content + ", IntentionPrototypeSlug = " + IntentionPrototypeSlug + ", IntentionLabel = " + IntentionLabel + ", SortBy = " + SortBy + ", Status = " + Status + ", PoliteForm = " + PoliteForm + ", PrototypeId = " + PrototypeId + ", Proximity = " + Proximity + ", OtherRealizationIds = " + OtherRealizationIds + ", TextId = " + TextId + ", Abstract = " + Abstract + "]";
            }
        }

    }
}
