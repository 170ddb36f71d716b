/*
 * Pairs a name with an int icon in public fields that anyone can change.
 */
package com.ixlefen.love.emoji.love.sticker.models;

public class DataModel {

    public int icon;
    public String name;

    public DataModel(String name, int icon) {
        this.icon = icon;
        this.name = name;
    }
}
