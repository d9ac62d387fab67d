/*
 * Holds one menu item: title, path, position index and an int draw value, with a three-argument
 * constructor and an empty one.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * Does not override equals or hashCode, so two items with the same title, path and index still
 * count as different objects, for example as keys in a HashMap.
 */
public class MenuEntity implements Serializable {

    /**
     * The three-argument constructor leaves this at 0 until setDraw is called.
     */
    private int draw;
    private String nameTitle;
    private String path;
    private int index;


    public MenuEntity(String nameTitle, String path, int index) {
        this.nameTitle = nameTitle;
        this.path = path;
        this.index = index;
    }

    public MenuEntity() {
    }

    public int getDraw() {
        return draw;
    }

    public int getIndex() {
        return index;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public String getPath() {
        return path;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
