/*
 * Holds one message category as twenty-one fields, all Strings except two lists: Labels, a list of
 * label records each with an intention id, culture, label and slug, and RelationTypeIds. Each
 * accessor stores or returns the reference unchanged, with no validation, parsing or defaults.
 * toString prints every field in declaration order and, through the Labels list, every nested
 * label record.
 */
package com.evlalor.emoji.whatsap.models;

import java.util.ArrayList;

public class GoodMessagesCatModel {


    /**
     * MostRecentTextUpdate and MostRecentTextUpdateEpoch are separate fields; setting one does not
     * update the other, so they can disagree.
     */
    private String MostRecentTextUpdate;

    private String Culture;

    private String Description;

    private String AreaId;

    /**
     * Field and nested type share the name Labels; Java tells them apart by context. Null until
     * setLabels runs, and held by reference.
     */
    private ArrayList<Labels> Labels;

    /**
     * SortOrder, like SortOrderInArea, is text, so sorting on it directly is lexical: "10" comes
     * before "2"; parse to int first.
     */
    private String SortOrder;

    private String MostRecentTextUpdateEpoch;

    private String Slug;

    private String Impersonal;

    /**
     * Numbers stored as text must be parsed before arithmetic; Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    private String WeightingCoefficient;

    private String IntentionId;

    private String SortOrderInArea;

    private String MediaUrl;

    /**
     * Label is one string while Labels holds a list of records with their own Label fields;
     * nothing keeps the two in step.
     */
    private String Label;

    /**
     * HasImage is kept as text, not a boolean, so callers compare strings and treat null as never
     * set; it is not checked against MediaUrl or ImagePath.
     */
    private String HasImage;

    private String UpdateDate;

    /**
     * RelationTypesString and RelationTypeIds are independent; neither is derived from the other
     * here.
     */
    private String RelationTypesString;

    private String Recurring;

    private String SlugPrototypeLink;

    private String ImagePath;

    private ArrayList<String> RelationTypeIds;


    public String getMostRecentTextUpdate() {
        return MostRecentTextUpdate;
    }

    public void setMostRecentTextUpdate(String MostRecentTextUpdate) {
        this.MostRecentTextUpdate = MostRecentTextUpdate;
    }

    public String getCulture() {
        return Culture;
    }

    public void setCulture(String Culture) {
        this.Culture = Culture;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    /**
     * Returns the live list, so changes through it affect this model.
     */
    public ArrayList<Labels> getLabels() {
        return Labels;
    }

    public void setLabels(ArrayList<Labels> Labels) {
        this.Labels = Labels;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String SortOrder) {
        this.SortOrder = SortOrder;
    }

    public String getMostRecentTextUpdateEpoch() {
        return MostRecentTextUpdateEpoch;
    }

    public void setMostRecentTextUpdateEpoch(String MostRecentTextUpdateEpoch) {
        this.MostRecentTextUpdateEpoch = MostRecentTextUpdateEpoch;
    }

    public String getSlug() {
        return Slug;
    }

    public void setSlug(String Slug) {
        this.Slug = Slug;
    }

    public String getImpersonal() {
        return Impersonal;
    }

    public void setImpersonal(String Impersonal) {
        this.Impersonal = Impersonal;
    }

    public String getWeightingCoefficient() {
        return WeightingCoefficient;
    }

    public void setWeightingCoefficient(String WeightingCoefficient) {
        this.WeightingCoefficient = WeightingCoefficient;
    }

    public String getIntentionId() {
        return IntentionId;
    }

    public void setIntentionId(String IntentionId) {
        this.IntentionId = IntentionId;
    }

    public String getSortOrderInArea() {
        return SortOrderInArea;
    }

    public void setSortOrderInArea(String SortOrderInArea) {
        this.SortOrderInArea = SortOrderInArea;
    }

    public String getMediaUrl() {
        return MediaUrl;
    }

    public void setMediaUrl(String MediaUrl) {
        this.MediaUrl = MediaUrl;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public String getHasImage() {
        return HasImage;
    }

    public void setHasImage(String HasImage) {
        this.HasImage = HasImage;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public String getRelationTypesString() {
        return RelationTypesString;
    }

    public void setRelationTypesString(String RelationTypesString) {
        this.RelationTypesString = RelationTypesString;
    }

    public String getRecurring() {
        return Recurring;
    }

    public void setRecurring(String Recurring) {
        this.Recurring = Recurring;
    }

    public String getSlugPrototypeLink() {
        return SlugPrototypeLink;
    }

    public void setSlugPrototypeLink(String SlugPrototypeLink) {
        this.SlugPrototypeLink = SlugPrototypeLink;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public ArrayList<String> getRelationTypeIds() {
        return RelationTypeIds;
    }

    public void setRelationTypeIds(ArrayList<String> RelationTypeIds) {
        this.RelationTypeIds = RelationTypeIds;
    }

    /**
     * Unset fields print as null; Labels prints as [..] with each record's own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [MostRecentTextUpdate = " + MostRecentTextUpdate + ", Culture = " + Culture + ", Description = " + Description + ", AreaId = " + AreaId + ", Labels = " + Labels + ", SortOrder = " + SortOrder + ", MostRecentTextUpdateEpoch = " + MostRecentTextUpdateEpoch + ", Slug = " + Slug + ", Impersonal = " + Impersonal + ", WeightingCoefficient = " + WeightingCoefficient + ", IntentionId = " + IntentionId + ", SortOrderInArea = " + SortOrderInArea + ", MediaUrl = " + MediaUrl + ", Label = " + Label + ", HasImage = " + HasImage + ", UpdateDate = " + UpdateDate + ", RelationTypesString = " + RelationTypesString + ", Recurring = " + Recurring + ", SlugPrototypeLink = " + SlugPrototypeLink + ", ImagePath = " + ImagePath + ", RelationTypeIds = " + RelationTypeIds + "]";
    }

    /**
     * Inner class, so creating one by hand needs an enclosing model, as in cat.new Labels(). Each
     * record's IntentionId and Culture are its own and are not checked against the outer fields of
     * the same names.
     */
    public class Labels {
        private String IntentionId;

        private String Culture;

        private String Label;

        private String Slug;

        public String getIntentionId() {
            return IntentionId;
        }

        public void setIntentionId(String IntentionId) {
            this.IntentionId = IntentionId;
        }

        public String getCulture() {
            return Culture;
        }

        public void setCulture(String Culture) {
            this.Culture = Culture;
        }

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getSlug() {
            return Slug;
        }

        public void setSlug(String Slug) {
            this.Slug = Slug;
        }

        /**
         * Prints the four fields in declaration order, with null for any never set.
         */
        @Override
        public String toString() {
            return "ClassPojo [IntentionId = " + IntentionId + ", Culture = " + Culture + ", Label = " + Label + ", Slug = " + Slug + "]";
        }
    }
}
