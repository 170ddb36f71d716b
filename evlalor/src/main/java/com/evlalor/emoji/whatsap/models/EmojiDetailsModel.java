/*
 * Holds a detail payload as a list of Texts entries plus an image name and link. Each Texts entry
 * pairs a Text, with twenty-six fields of message metadata, and a Scoring with five counters; both
 * are inner classes of Texts, which is itself an inner class, so each level needs an instance of
 * the level above. Every value, including dates and counts, is a String or a list of Strings, and
 * each accessor stores or returns the reference unchanged. Printing the root walks the whole tree,
 * since each toString concatenates the next level, which calls that level's toString.
 */
package com.evlalor.emoji.whatsap.models;

import java.util.ArrayList;

public class EmojiDetailsModel {
    /**
     * Null until setTexts runs; an empty list and a never-set list are different states, and only
     * the first is safe to iterate.
     */
    private ArrayList<Texts> Texts;

    private String ImageName;

    private String ImageLink;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * model.
     */
    public ArrayList<Texts> getTexts() {
        return Texts;
    }

    public void setTexts(ArrayList<Texts> Texts) {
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

    /**
     * ArrayList.toString prints the list as [a, b], calling Texts.toString on each entry; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [Texts = " + Texts + ", ImageName = " + ImageName + ", ImageLink = " + ImageLink + "]";
    }

    /**
     * Needs an enclosing EmojiDetailsModel, so code creating one directly writes details.new
     * Texts(). The fields Text and Scoring share names with the nested types; Java resolves the
     * names by context, as variables in expressions and as types in declarations.
     */
    public class Texts {
        private Text Text;

        private Scoring Scoring;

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
            return "ClassPojo [Text = " + Text + ", Scoring = " + Scoring + "]";
        }

        /**
         * Two levels deep: an instance needs a Texts, which in turn needs an EmojiDetailsModel, as
         * in texts.new Text().
         */
        public class Text {
            /**
             * Updated and Created hold timestamps as raw text; nothing here parses or checks the
             * format, so ordering them needs parsing by the caller.
             */
            private String Updated;

            /**
             * SuggestedImages, like every list field here, is null rather than empty when unset,
             * so iterating it without a null check throws NullPointerException.
             */
            private ArrayList<String> SuggestedImages;

            private String ReferenceUrl;

            /**
             * IsQuote is kept as text, not a boolean, so code reading it compares strings and
             * treats null as never set.
             */
            private String IsQuote;

            private String Author;

            private String ImageUrl;

            /**
             * Culture holds one value and AvailableCultures a list; nothing here ties them, so
             * Culture need not appear in the list.
             */
            private String Culture;

            private ArrayList<String> AvailableCultures;

            private String Impersonal;

            /**
             * IntentionId, PrototypeId and TextId are ids as text; comparing them needs equals,
             * since == on strings compares references.
             */
            private String IntentionId;

            private String Sender;

            private String Created;

            private String Target;

            private String IntentionSlug;

            /**
             * TagIds and OtherRealizationIds are lists of strings with no check for duplicates or
             * order, so the same id may appear twice.
             */
            private ArrayList<String> TagIds;

            private String Content;

            private String IntentionPrototypeSlug;

            private String IntentionLabel;

            /**
             * SortBy is plain text; this class does no sorting with it.
             */
            private String SortBy;

            private String Status;

            private String PoliteForm;

            private String PrototypeId;

            private String Proximity;

            private ArrayList<String> OtherRealizationIds;

            private String TextId;

            private String Abstract;

            /**
             * Accessors and toString list Culture second, ahead of SuggestedImages, which differs
             * from the field order above; reordering fields changes no output.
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

            /**
             * For example, TagIds holding two ids prints as TagIds = [x, y], and any unset field
             * prints as null.
             */
            @Override
            public String toString() {
                return "ClassPojo [Updated = " + Updated + ", Culture = " + Culture + ", SuggestedImages = " + SuggestedImages + ", ReferenceUrl = " + ReferenceUrl + ", IsQuote = " + IsQuote + ", Author = " + Author + ", ImageUrl = " + ImageUrl + ", AvailableCultures = " + AvailableCultures + ", Impersonal = " + Impersonal + ", IntentionId = " + IntentionId + ", Sender = " + Sender + ", Created = " + Created + ", Target = " + Target + ", IntentionSlug = " + IntentionSlug + ", TagIds = " + TagIds + ", Content = " + Content + ", IntentionPrototypeSlug = " + IntentionPrototypeSlug + ", IntentionLabel = " + IntentionLabel + ", SortBy = " + SortBy + ", Status = " + Status + ", PoliteForm = " + PoliteForm + ", PrototypeId = " + PrototypeId + ", Proximity = " + Proximity + ", OtherRealizationIds = " + OtherRealizationIds + ", TextId = " + TextId + ", Abstract = " + Abstract + "]";
            }
        }

        /**
         * Inner class of Texts and a type separate from any other class named Scoring, so
         * instances come from texts.new Scoring().
         */
        public class Scoring {
            /**
             * Counts and ranks are text, so sorting them as strings is lexical: "10" sorts before
             * "9"; parse with Integer.parseInt first, which throws NumberFormatException on empty
             * or non-numeric text.
             */
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            /**
             * Score is text too; a decimal value would need Double.parseDouble, and no range is
             * enforced here.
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

            /**
             * Prints the five values in field order, with null for any that were never set.
             */
            @Override
            public String toString() {
                return "ClassPojo [NbDisplays = " + NbDisplays + ", Rank = " + Rank + ", DenseRank = " + DenseRank + ", NbShares = " + NbShares + ", Score = " + Score + "]";
            }
        }
    }

}
