/*
 * Pairs a name with an int icon in public mutable fields.
 */
package com.quavidor.emoji.amazing.elit.models;

public class DataModel {
    public String name;
    public  int icon;

    public DataModel(String name,int icon)
    {
        this.icon=icon;
        this.name=name;

    }

}
