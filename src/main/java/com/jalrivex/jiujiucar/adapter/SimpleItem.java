/*
 * Plain data holder pairing a text label with an integer index, each exposed through a getter and
 * a setter that store and return the value as given.
 */
package com.jalrivex.jiujiucar.adapter;

public class SimpleItem {
    private int index;
    private String label;

    public SimpleItem() {
    }

    public SimpleItem(String label) {
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
