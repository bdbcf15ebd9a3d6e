/*
 * Holds a card option's drawable resource icon, title and details, all fixed at construction and
 * exposed only through getters.
 */
package com.alveren.core.models;

import androidx.annotation.DrawableRes;

public class ItemCardViewOptionModel {
    @DrawableRes
    private int icon;
    private String title;
    private String details;



    public ItemCardViewOptionModel(int icon,String title, String details){
        this.icon = icon;
        this.title = title;
        this.details = details;
    }


    public String getDetails() {
        return details;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
