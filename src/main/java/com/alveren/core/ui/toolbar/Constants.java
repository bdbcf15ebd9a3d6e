/*
 * Integer codes that pick a toolbar variant and its icon type, plus the view ids of the layouts
 * that render each variant. Type codes run 0 to 4 and icon codes 0 to 1, while INVALID_ID (-1)
 * lies outside both ranges.
 */
package com.alveren.core.ui.toolbar;

import com.alveren.core.R;

public class Constants {
    public static final int INVALID_ID = -1;
    public static final int TOOLBAR_ICON_TYPE_MESSAGE = 0;
    public static final int TOOLBAR_ICON_TYPE_SETTING = 1;
    public static final int TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU = 2;
    public static final int TOOLBAR_TYPE_CHAT = 0;
    public static final int TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU = 3;
    public static final int TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN = 1;
    public static final int TOOLBAR_TYPE_WITH_OR_WITHOUT_OVERFLOW_MENU = 4;
    public static final int TOOLBAR_TYPE_KUDI_CHAT_LAYOUT_ID = R.id.toolbar_type_1;
    public static final int TOOLBAR_TYPE_WITH_DROP_LAYOUT_ID = R.id.toolbar_type_2;
    public static final int TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID = R.id.toolbar_type_3;
    /**
     * Close-nav and overflow-only types reuse the back-nav layout id, so five type codes map onto
     * three layout ids.
     */
    public static final int TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID = TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID;
    public static final int TOOLBAR_TYPE_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID = TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU_LAYOUT_ID;
}
