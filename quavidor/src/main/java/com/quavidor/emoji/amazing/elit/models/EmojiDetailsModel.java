/*
 * Models one image with a list of scored texts, three classes deep: the outer object holds an
 * image name, link and a Texts list, and each Texts pairs one Text, carrying content and metadata,
 * with one Scoring of display, share and rank values. Every nested class is an inner class, so
 * building the tree by hand runs outward in: a model first, then model.new Texts(), then texts.new
 * Text() or texts.new Scoring(). All values, counts included, are kept as Strings or lists of
 * Strings, and every getter hands back the stored reference itself, so no level copies or checks
 * what it holds.
 */
package com.quavidor.emoji.amazing.elit.models;

import java.util.ArrayList;

public class EmojiDetailsModel {
    /**
     * Null until setTexts runs; an empty list and a null list are different states for callers
     * that iterate.
     */
    private ArrayList<EmojiDetailsModel.Texts> Texts;

    private String ImageName;

    private String ImageLink;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public ArrayList<EmojiDetailsModel.Texts> getTexts() {
        return Texts;
    }

    public void setTexts(ArrayList<EmojiDetailsModel.Texts> Texts) {
        this.Texts = Texts;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String ImageName) {
        this.ImageName = ImageName;
    }

    public String getImageLink() {
        return ImageLink;
    }

    public void setImageLink(String ImageLink) {
        this.ImageLink = ImageLink;
    }

    @Override
    public String toString() {
        // ArrayList.toString calls toString on each element, which in turn prints its Text and
        // Scoring, so one call renders the whole tree; a null list prints as null.
        return "ClassPojo [Texts = " + Texts + ", ImageName = " + ImageName + ", ImageLink = " + ImageLink + "]";
    }

    /**
     * Inner class: each Texts is tied to an enclosing EmojiDetailsModel and cannot be built
     * without one.
     */
    public class Texts {
        /**
         * The field is named like its type; in a type position Text means the class and in an
         * expression it means this field, so toString below prints the field.
         */
        private Text Text;

        private Scoring Scoring;

        /**
         * The qualified return type is the same Text class the field holds; the simple name would
         * resolve the same way here.
         */
        public EmojiDetailsModel.Texts.Text getText() {
            return Text;
        }

        /**
         * Stores the reference given; a Text built under another Texts instance can still be set
         * here, since the field type does not tie it to this enclosing instance.
         */
        public void setText(EmojiDetailsModel.Texts.Text Text) {
            this.Text = Text;
        }

        /**
         * Returns Texts.Scoring, the scoring type nested here, not the same-named class in
         * GoodMsgDetailsModel.
         */
        public Scoring getScoring() {
            return Scoring;
        }

        public void setScoring(Scoring Scoring) {
            this.Scoring = Scoring;
        }

        @Override
        public String toString() {
            // Prints the Text and Scoring through their own toString methods, or null for either
            // one not set.
            return "ClassPojo [Text = " + Text + ", Scoring = " + Scoring + "]";
        }

        /**
         * Inner class of an inner class: creating one needs a Texts instance, which itself needs
         * an EmojiDetailsModel.
         */
        public class Text {
            private String Proximity;

            /**
             * List fields, like this one, stay null until set and are returned without copying.
             */
            private ArrayList<String> SuggestedImages;

            private ArrayList<String> TagIds;

            private String Content;

            /**
             * Updated and Created are plain text; nothing here parses them, so ordering them as
             * dates needs parsing by the caller.
             */
            private String Updated;

            private String Author;

            private String ReferenceUrl;

            private String Target;

            private String Status;

            /**
             * Impersonal, PoliteForm and IsQuote are Strings, so tests on them compare text rather
             * than booleans.
             */
            private String Impersonal;

            private String Created;

            private String PoliteForm;

            private String TextId;

            private String Culture;

            private String Sender;

            private String IntentionPrototypeSlug;

            private String Abstract;

            private String IntentionLabel;

            private String IntentionSlug;

            private String IntentionId;

            private String ImageUrl;

            private String PrototypeId;

            private String SortBy;

            private String IsQuote;

            private ArrayList<String> AvailableCultures;

            private ArrayList<String> OtherRealizationIds;

            /**
             * Accessors run in a different order from the field declarations; toString follows the
             * accessor order.
             */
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

            /**
             * Text carries its own ImageUrl, separate from the outer ImageLink; nothing here keeps
             * them in step.
             */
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
                // Prints all 26 fields in accessor order; unset Strings and lists print as null,
                // and set lists print through ArrayList.toString as bracketed, comma-separated
                // values.
                return "ClassPojo [Updated = " + Updated + ", Culture = " + Culture + ", SuggestedImages = " + SuggestedImages + ", ReferenceUrl = " + ReferenceUrl + ", IsQuote = " + IsQuote + ", Author = " + Author + ", ImageUrl = " + ImageUrl + ", AvailableCultures = " + AvailableCultures + ", Impersonal = " + Impersonal + ", IntentionId = " + IntentionId + ", Sender = " + Sender + ", Created = " + Created + ", Target = " + Target + ", IntentionSlug = " + IntentionSlug + ", TagIds = " + TagIds + ", Content = " + Content + ", IntentionPrototypeSlug = " + IntentionPrototypeSlug + ", IntentionLabel = " + IntentionLabel + ", SortBy = " + SortBy + ", Status = " + Status + ", PoliteForm = " + PoliteForm + ", PrototypeId = " + PrototypeId + ", Proximity = " + Proximity + ", OtherRealizationIds = " + OtherRealizationIds + ", TextId = " + TextId + ", Abstract = " + Abstract + "]";
            }
        }

        /**
         * Same five fields as Images.Scoring in GoodMsgDetailsModel, but a separate inner type of
         * Texts, so values of one cannot be assigned to the other.
         */
        public class Scoring {
            /**
             * Counts and ranks are kept as Strings; a caller needing numbers must parse them and
             * handle failure, since parsing null or non-numeric text throws an exception.
             */
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            /**
             * Score is text as well; comparing two scores as Strings orders them by characters, so
             * "9" sorts after "10".
             */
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
                // Prints the five values as stored, null for any unset one.
                return "ClassPojo [NbDisplays = " + NbDisplays + ", Rank = " + Rank + ", DenseRank = " + DenseRank + ", NbShares = " + NbShares + ", Score = " + Score + "]";
            }
        }
    }
}
