package com.alveren.networth.Utils.networth;

import androidx.annotation.Nullable;

/**
 * Helpers for net-worth items.
 */
public class NetWorthUtil {

    /**
     * The API's asset type for an index of the item-type selector: 0 Asset ("liquid"), 1 Debt
     * ("debt"), 2 Property ("illiquid"). Any other index has no type and gives null.
     */
    @Nullable
    public static String getAssetType(int selectedIndex) {
        switch (selectedIndex) {
            case 0:
                return "liquid";
            case 1:
                return "debt";
            case 2:
                return "illiquid";
            default:
                return null;
        }
    }
}
