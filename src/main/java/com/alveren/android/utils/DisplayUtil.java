package com.alveren.android.utils;

import android.content.Context;

/**
 * The app's name for core's DisplayUtil (dp, density and screen size helpers).
 */
public class DisplayUtil extends com.alveren.core.utils.DisplayUtil {

    public DisplayUtil(Context context) {
        super(context);
    }

    public float dp(int dp) {
        return dp((float) dp);
    }
}
