/*
 * Pairs an icon resource ID with a label for one quick-action entry. Both values are set in the
 * constructor and can be replaced through setters, with no checks on either.
 */
package com.alveren.android.models;

import androidx.annotation.IdRes;

public class QuickAction {
    @IdRes
    private int quickIconImage;
    private String quickActionText;

    public QuickAction(int quickIconImage, String quickActionText) {
        this.quickIconImage = quickIconImage;
        this.quickActionText = quickActionText;
    }

    public String getQuickActionText() {
        return quickActionText;
    }

    public int getQuickIconImage() {
        return quickIconImage;
    }

    public void setQuickActionText(String quickActionText) {
        this.quickActionText = quickActionText;
    }

    public void setQuickIconImage(int quickIconImage) {
        this.quickIconImage = quickIconImage;
    }
}
