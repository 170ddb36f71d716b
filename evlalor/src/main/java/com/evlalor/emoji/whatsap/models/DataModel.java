/*
 * Pairs a display name with an int icon value in public, mutable fields.
 */
package com.evlalor.emoji.whatsap.models;

public class DataModel {

    public int icon;
    public String name;

    public DataModel(String name, int icon) {
        this.icon = icon;
        this.name = name;
    }
}
