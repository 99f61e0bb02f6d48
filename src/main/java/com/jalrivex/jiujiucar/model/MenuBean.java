/*
 * Pairs an int resource id with an item name for one menu entry; both are set in the constructor
 * and can be changed through setters.
 */
package com.jalrivex.jiujiucar.model;

public class MenuBean {
    private int resouceid;
    private  String itemname;

    public MenuBean(int resouceid, String itemname) {
        this.resouceid = resouceid;
        this.itemname = itemname;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public int getResouceid() {
        return resouceid;
    }

    public void setResouceid(int resouceid) {
        this.resouceid = resouceid;
    }
}
