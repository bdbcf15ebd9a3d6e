/*
 * Callbacks a toolbar raises when its navigation action, images or dropdown are tapped.
 */
package com.alveren.core.ui.toolbar;

public interface ToolbarActionListener {
    void onCloseNavWithActionClick();
    void onUserImageClick();
    void onToolbarImageClick();
    void onDropdownClick(String organizationId);
}
