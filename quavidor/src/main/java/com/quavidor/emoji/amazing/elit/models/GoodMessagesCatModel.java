/*
 * Holds one category record as twenty-one fields: nineteen Strings, a list of String ids and a
 * list of nested Labels entries. Each field has a plain getter and setter that store and return
 * the reference as given, with no parsing, defaults or cross-checks, so fields that describe
 * related things in two forms are kept in step only by whoever sets them. Labels is an inner
 * class, so its entries need an enclosing GoodMessagesCatModel to be created.
 */
package com.quavidor.emoji.amazing.elit.models;

import java.util.ArrayList;

public class GoodMessagesCatModel {
    /**
     * This and MostRecentTextUpdateEpoch are set independently; nothing here derives one from the
     * other or checks that they agree.
     */
    private String MostRecentTextUpdate;

    private String Culture;

    private String Description;

    private String AreaId;

    private ArrayList<GoodMessagesCatModel.Labels> Labels;

    /**
     * Sort keys are Strings, so sorting on them directly goes by characters: "10" comes before
     * "9"; parse them to numbers first when numeric order is wanted.
     */
    private String SortOrder;

    private String MostRecentTextUpdateEpoch;

    private String Slug;

    private String Impersonal;

    /**
     * Kept as text; any arithmetic needs parsing first, which fails with an exception on null or
     * non-numeric input.
     */
    private String WeightingCoefficient;

    private String IntentionId;

    /**
     * SortOrderInArea orders the same way by characters, so "2" sorts after "12".
     */
    private String SortOrderInArea;

    private String MediaUrl;

    private String Label;

    /**
     * A flag-named String; nothing here ties it to MediaUrl or ImagePath being set.
     */
    private String HasImage;

    private String UpdateDate;

    /**
     * Relation types exist both as this one String and as the RelationTypeIds list; they are set
     * separately and not reconciled.
     */
    private String RelationTypesString;

    private String Recurring;

    private String SlugPrototypeLink;

    private String ImagePath;

    /**
     * Null and empty are distinct here; iterate only after a null check.
     */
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
     * Returns the stored list itself; changes through it show up in this model, and it is null
     * until setLabels runs.
     */
    public ArrayList<GoodMessagesCatModel.Labels> getLabels() {
        return Labels;
    }

    public void setLabels(ArrayList<GoodMessagesCatModel.Labels> Labels) {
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

    @Override
    public String toString() {
        // Prints all 21 fields in declaration order; the Labels list prints each entry through
        // Labels.toString, and unset fields print as null.
        return "ClassPojo [MostRecentTextUpdate = " + MostRecentTextUpdate + ", Culture = " + Culture + ", Description = " + Description + ", AreaId = " + AreaId + ", Labels = " + Labels + ", SortOrder = " + SortOrder + ", MostRecentTextUpdateEpoch = " + MostRecentTextUpdateEpoch + ", Slug = " + Slug + ", Impersonal = " + Impersonal + ", WeightingCoefficient = " + WeightingCoefficient + ", IntentionId = " + IntentionId + ", SortOrderInArea = " + SortOrderInArea + ", MediaUrl = " + MediaUrl + ", Label = " + Label + ", HasImage = " + HasImage + ", UpdateDate = " + UpdateDate + ", RelationTypesString = " + RelationTypesString + ", Recurring = " + Recurring + ", SlugPrototypeLink = " + SlugPrototypeLink + ", ImagePath = " + ImagePath + ", RelationTypeIds = " + RelationTypeIds + "]";
    }

    /**
     * Labels repeats four outer field names; inside it those simple names mean its own fields, so
     * reaching the outer values needs GoodMessagesCatModel.this. As an inner class it also needs
     * an outer instance to be created.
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

        @Override
        public String toString() {
            // Prints only this entry's four fields, not the enclosing model's same-named ones.
            return "ClassPojo [IntentionId = " + IntentionId + ", Culture = " + Culture + ", Label = " + Label + ", Slug = " + Slug + "]";
        }
    }
}
