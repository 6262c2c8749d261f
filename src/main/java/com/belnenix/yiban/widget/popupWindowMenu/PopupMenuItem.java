/*
 * Menu entry holding an id, an icon and a title, set only through the constructors; the title-only
 * constructor leaves id and icon at 0.
 */
package com.belnenix.yiban.widget.popupWindowMenu;

public class PopupMenuItem {

    private int id;
    private int icon;
    private String title;

    public PopupMenuItem(String title) {
        this.title = title;
    }

    public PopupMenuItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
