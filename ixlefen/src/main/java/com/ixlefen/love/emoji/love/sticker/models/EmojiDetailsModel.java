/*
 * Describes one image together with the texts attached to it: a list of Texts, each pairing a Text
 * body with its Scoring figures. Texts is an inner class of this model, and Text and Scoring are
 * inner classes of Texts. Building a Text or Scoring therefore needs a Texts object, which in turn
 * needs an EmojiDetailsModel. toString walks down this chain, so printing the model prints every
 * nested value, with null for anything unset. All values are stored as given, and nothing is
 * parsed, checked or derived.
 */
package com.ixlefen.love.emoji.love.sticker.models;

import java.util.ArrayList;

public class EmojiDetailsModel {

    /**
     * Null until setTexts runs. The getter and setter share the list reference rather than copying
     * it, so changes on either side are seen by both.
     */
    private ArrayList<Texts> Texts;

    /**
     * ImageName and ImageLink are separate strings and neither is built from the other, so setting
     * one leaves the other as it was.
     */
    private String ImageName;

    private String ImageLink;

    public ArrayList<Texts> getTexts() {
        return Texts;
    }

    public void setTexts(ArrayList<Texts> texts) {
        Texts = texts;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getImageLink() {
        return ImageLink;
    }

    public void setImageLink(String imageLink) {
        ImageLink = imageLink;
    }

    @Override
    public String toString() {
        // Prints the Texts list entry by entry through each element's toString.
        return "ClassPojo [Texts = " + Texts + ", ImageName = " + ImageName + ", ImageLink = " + ImageLink + "]";
    }

    /**
     * Inner class, not static: each instance holds a reference to the EmojiDetailsModel it was
     * created from.
     */
    public class Texts {
        /**
         * Field and type share the name Text. In a type position the name means the class, while
         * inside methods it means this field.
         */
        private Text Text;


        /**
         * Same naming pattern as Text: Scoring here is the field, and the nested class below is
         * its type.
         */
        private Scoring Scoring;

        /**
         * Returns the stored Text object itself, not a copy, so changes to it change this entry.
         */
        public Text getText() {
            return Text;
        }

        public void setText(Text text) {
            Text = text;
        }

        public Scoring getScoring() {
            return Scoring;
        }

        public void setScoring(Scoring scoring) {
            Scoring = scoring;
        }

        @Override
        public String toString() {
            // Prints the nested Text and Scoring through their own toString, or null when unset.
            return "ClassPojo [Text = " + Text + ", Scoring = " + Scoring + "]";
        }

        /**
         * Every score figure is kept as a String. Comparing them as strings orders by characters,
         * so "10" sorts before "9".
         */
        public class Scoring {
            private String NbDisplays;

            private String Rank;

            private String DenseRank;

            private String NbShares;

            private String Score;

            public String getNbDisplays() {
                return NbDisplays;
            }

            public void setNbDisplays(String nbDisplays) {
                NbDisplays = nbDisplays;
            }

            public String getRank() {
                return Rank;
            }

            public void setRank(String rank) {
                Rank = rank;
            }

            public String getDenseRank() {
                return DenseRank;
            }

            public void setDenseRank(String denseRank) {
                DenseRank = denseRank;
            }

            public String getNbShares() {
                return NbShares;
            }

            public void setNbShares(String nbShares) {
                NbShares = nbShares;
            }

            /**
             * Returns the raw string. A caller that needs a number must parse it and handle null
             * or non-numeric text.
             */
            public String getScore() {
                return Score;
            }

            public void setScore(String score) {
                Score = score;
            }

            @Override
            public String toString() {
                return "ClassPojo [NbDisplays = " + NbDisplays + ", Rank = " + Rank + ", DenseRank = " + DenseRank + ", NbShares = " + NbShares + ", Score = " + Score + "]";
            }
        }


        /**
         * Holds the full text record. Its lists and strings are unchecked, and any of them may be
         * null until set.
         */
        public class Text {

            private String Updated;

            private String Culture;

            /**
             * List fields are held by reference: getters return the stored list itself, so edits
             * made through a getter change this object.
             */
            private ArrayList<String> SuggestedImages;

            private ArrayList<String> AvailableCultures;

            private String ReferenceUrl;

            /**
             * Stored as a string, not a boolean, and no parsing happens here.
             */
            private String IsQuote;

            private String ImageUrl;

            private String Author;

            private String Impersonal;

            private String IntentionId;

            private String Sender;

            /**
             * Created and Updated are independent strings. Nothing here keeps them in order or in
             * a date format.
             */
            private String Created;

            private String Target;

            /**
             * IntentionSlug and IntentionPrototypeSlug are set independently, and neither is
             * derived from the other or from IntentionLabel.
             */
            private String IntentionSlug;

            private ArrayList<String> TagIds;

            private String Content;

            private String IntentionPrototypeSlug;

            private String IntentionLabel;

            /**
             * Held as plain text; this class does no sorting with it.
             */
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

            public void setUpdated(String updated) {
                Updated = updated;
            }

            public String getCulture() {
                return Culture;
            }

            public void setCulture(String culture) {
                Culture = culture;
            }

            public ArrayList<String> getSuggestedImages() {
                return SuggestedImages;
            }

            public void setSuggestedImages(ArrayList<String> suggestedImages) {
                SuggestedImages = suggestedImages;
            }

            public String getReferenceUrl() {
                return ReferenceUrl;
            }

            public void setReferenceUrl(String referenceUrl) {
                ReferenceUrl = referenceUrl;
            }

            public String getIsQuote() {
                return IsQuote;
            }

            public void setIsQuote(String isQuote) {
                IsQuote = isQuote;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String author) {
                Author = author;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }


            public ArrayList<String> getAvailableCultures() {
                return AvailableCultures;
            }

            public void setAvailableCultures(ArrayList<String> availableCultures) {
                AvailableCultures = availableCultures;
            }

            public String getImpersonal() {
                return Impersonal;
            }

            public void setImpersonal(String impersonal) {
                Impersonal = impersonal;
            }

            public String getIntentionId() {
                return IntentionId;
            }

            public void setIntentionId(String intentionId) {
                IntentionId = intentionId;
            }

            public String getSender() {
                return Sender;
            }

            public void setSender(String sender) {
                Sender = sender;
            }

            public String getCreated() {
                return Created;
            }

            public void setCreated(String created) {
                Created = created;
            }

            public String getTarget() {
                return Target;
            }

            public void setTarget(String target) {
                Target = target;
            }

            public String getIntentionSlug() {
                return IntentionSlug;
            }

            public void setIntentionSlug(String intentionSlug) {
                IntentionSlug = intentionSlug;
            }

            public ArrayList<String> getTagIds() {
                return TagIds;
            }

            /**
             * Stores the caller's list, so later edits the caller makes to that list show up here.
             */
            public void setTagIds(ArrayList<String> tagIds) {
                TagIds = tagIds;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getIntentionPrototypeSlug() {
                return IntentionPrototypeSlug;
            }

            public void setIntentionPrototypeSlug(String intentionPrototypeSlug) {
                IntentionPrototypeSlug = intentionPrototypeSlug;
            }

            public String getIntentionLabel() {
                return IntentionLabel;
            }

            public void setIntentionLabel(String intentionLabel) {
                IntentionLabel = intentionLabel;
            }

            public String getSortBy() {
                return SortBy;
            }

            public void setSortBy(String sortBy) {
                SortBy = sortBy;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String status) {
                Status = status;
            }

            public String getPoliteForm() {
                return PoliteForm;
            }

            public void setPoliteForm(String politeForm) {
                PoliteForm = politeForm;
            }

            public String getPrototypeId() {
                return PrototypeId;
            }

            public void setPrototypeId(String prototypeId) {
                PrototypeId = prototypeId;
            }

            public String getProximity() {
                return Proximity;
            }

            public void setProximity(String proximity) {
                Proximity = proximity;
            }

            public ArrayList<String> getOtherRealizationIds() {
                return OtherRealizationIds;
            }

            public void setOtherRealizationIds(ArrayList<String> otherRealizationIds) {
                OtherRealizationIds = otherRealizationIds;
            }

            public String getTextId() {
                return TextId;
            }

            public void setTextId(String textId) {
                TextId = textId;
            }

            public String getAbstract() {
                return Abstract;
            }

            /**
             * Abstract is legal as a field name because Java keywords are lower case. The
             * parameter is named anAbstract because abstract itself cannot be a parameter name.
             */
            public void setAbstract(String anAbstract) {
                Abstract = anAbstract;
            }

            @Override
            public String toString() {
                // Output order differs from declaration order: ReferenceUrl follows
                // SuggestedImages, ImageUrl follows Author, and AvailableCultures follows
                // ImageUrl. List fields print in square brackets through their own toString, and
                // nulls print as null.
                return "ClassPojo [Updated = " + Updated + ", Culture = " + Culture + ", SuggestedImages = " + SuggestedImages + ", ReferenceUrl = " + ReferenceUrl + ", IsQuote = " + IsQuote + ", Author = " + Author + ", ImageUrl = " + ImageUrl + ", AvailableCultures = " + AvailableCultures + ", Impersonal = " + Impersonal + ", IntentionId = " + IntentionId + ", Sender = " + Sender + ", Created = " + Created + ", Target = " + Target + ", IntentionSlug = " + IntentionSlug + ", TagIds = " + TagIds + ", Content = " + Content + ", IntentionPrototypeSlug = " + IntentionPrototypeSlug + ", IntentionLabel = " + IntentionLabel + ", SortBy = " + SortBy + ", Status = " + Status + ", PoliteForm = " + PoliteForm + ", PrototypeId = " + PrototypeId + ", Proximity = " + Proximity + ", OtherRealizationIds = " + OtherRealizationIds + ", TextId = " + TextId + ", Abstract = " + Abstract + "]";
            }
        }
    }

}
