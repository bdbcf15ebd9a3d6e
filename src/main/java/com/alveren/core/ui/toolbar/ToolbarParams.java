/*
 * Holds every setting needed to build one toolbar: a type code from Constants, on/off flags for
 * back, close, dropdown, overflow and image, text and subtext, a menu resource, an image given as
 * resource id, URL or Drawable, and the listener that receives taps. All fields are plain mutable
 * state, set through setters and read back unchanged. No field is checked against or derived from
 * another. From outside ToolbarParams, the nested ToolbarAlertData carrying an optional alert
 * label can only be made through its Builder, which fills in default styling for anything not set.
 */
package com.alveren.core.ui.toolbar;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.fragment.app.Fragment;

import com.alveren.core.R;
import com.alveren.core.utils.FontUtils;

public class ToolbarParams {

    private Fragment currentFragment;
    /**
     * Receiver of the toolbar's tap callbacks; stays null until setListener is called.
     */
    private ToolbarActionListener listener;
    /**
     * Null means no alert label; build one with ToolbarAlertData.Builder.
     */
    private ToolbarAlertData toolbarAlertData;
    private boolean hasBackNav;
    private boolean hasCloseAction;
    private boolean hasDropdown;
    private boolean hasOverflowMenu;
    private boolean hasToolbarImage;
    private boolean isChatbot;
    private int menuResId;
    /**
     * Meant to hold a Constants.TOOLBAR_ICON_TYPE_* code; left unset it is 0, which equals
     * TOOLBAR_ICON_TYPE_MESSAGE.
     */
    private int toolbarIconType;
    /**
     * The image may be given by resource id, URL or Drawable; all three are stored independently
     * and nothing here picks one over the others.
     */
    private int toolbarImageId;
    /**
     * Meant to hold a Constants.TOOLBAR_TYPE_* code; left unset it is 0, the same value as
     * TOOLBAR_TYPE_CHAT, not INVALID_ID.
     */
    private int toolbarType;
    private String toolbarImageUrl;
    private String toolbarSubText;
    private String toolbarText;
    private Drawable toolbarImageDrawable;
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public ToolbarActionListener getListener() {
        return listener;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public ToolbarAlertData getToolbarAlertData() {
        return toolbarAlertData;
    }

    public int getToolbarIconType() {
        return toolbarIconType;
    }

    public Drawable getToolbarImageDrawable() {
        return toolbarImageDrawable;
    }



    public int getToolbarImageId() {
        return toolbarImageId;
    }

    public String getToolbarImageUrl() {
        return toolbarImageUrl;
    }

    public String getToolbarSubText() {
        return toolbarSubText;
    }

    public String getToolbarText() {
        return toolbarText;
    }

    public int getToolbarType() {
        return toolbarType;
    }

    /**
     * All has* flags and isChatbot default to false until their setters are called.
     */
    public boolean hasBackNav() {
        return hasBackNav;
    }

    public boolean hasCloseAction() {
        return hasCloseAction;
    }

    public boolean hasDropdown() {
        return hasDropdown;
    }

    public boolean hasOverflowMenu() {
        return hasOverflowMenu;
    }

    public boolean hasToolbarImage() {
        return hasToolbarImage;
    }

    public boolean isChatbot() {
        return isChatbot;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public void setHasBackNav(boolean hasBackNav) {
        this.hasBackNav = hasBackNav;
    }

    public void setHasCloseAction(boolean hasCloseAction) {
        this.hasCloseAction = hasCloseAction;
    }

    public void setHasDropdown(boolean hasDropDown) {
        this.hasDropdown = hasDropDown;
    }

    public void setHasOverflowMenu(boolean hasOverflowMenu) {
        this.hasOverflowMenu = hasOverflowMenu;
    }

    public void setHasToolbarImage(boolean hasToolbarImage) {
        this.hasToolbarImage = hasToolbarImage;
    }
    public void setIsChatbot(boolean isChatbot) {
        this.isChatbot = isChatbot;
    }

    public void setListener(ToolbarActionListener listener) {
        this.listener = listener;
    }

    public void setMenuResId(@MenuRes int menuResId) {
        this.menuResId = menuResId;
    }

    public void setToolbarAlertData(ToolbarParams.ToolbarAlertData toolbarAlertData) {
        this.toolbarAlertData = toolbarAlertData;
    }

    public void setToolbarIconType(int toolbarIconType) {
        this.toolbarIconType = toolbarIconType;
    }

    public void setToolbarImageDrawable(Drawable toolbarImageDrawable) {
        this.toolbarImageDrawable = toolbarImageDrawable;
    }

    public void setToolbarImageId(int toolbarImageId) {
        this.toolbarImageId = toolbarImageId;
    }

    public void setToolbarImageUrl(String toolbarImageUrl) {
        this.toolbarImageUrl = toolbarImageUrl;
    }

    public void setToolbarSubText(String toolbarSubText) {
        this.toolbarSubText = toolbarSubText;
    }

    public void setToolbarText(String toolbarText) {
        this.toolbarText = toolbarText;
    }

    public void setToolbarType(int toolbarType) {
        this.toolbarType = toolbarType;
    }

    /**
     * Immutable once built: fields are written only by the private constructor and read through
     * public getters.
     */
    public final static class ToolbarAlertData {

        private String text;
        /**
         * A drawable resource id for the label background, not a Drawable object.
         */
        @DrawableRes
        private int textBg;
        /**
         * A color resource id, not a packed ARGB color, so it must be resolved through resources
         * before it is applied.
         */
        @ColorRes
        private int textColor;
        /**
         * A plain number with no unit fixed here; the Builder defaults it to 12.
         */
        private int textSize;
        /**
         * A FontUtils style code; the Builder defaults it to STYLE_REGULAR.
         */
        private int textStyle;

        /**
         * Copies each Builder value once, so changing the Builder afterwards never alters an
         * instance it already built.
         */
        private ToolbarAlertData (Builder builder) {
            setText(builder.getText());
            setTextSize(builder.getTextSize());
            setTextStyle(builder.getTextStyle());
            setTextColor(builder.getTextColor());
            setTextBg(builder.getTextBg());
        }

        private void setText(String text) {
            this.text = text;
        }

        private void setTextBg(int textBg) {
            this.textBg = textBg;
        }

        private void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        private void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        private void setTextStyle(int textStyle) {
            this.textStyle = textStyle;
        }

        public String getText() {
            return text;
        }

        public int getTextBg() {
            return textBg;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getTextStyle() {
            return textStyle;
        }

        /**
         * Starts from default styling (regular style, size 12, red alert background, white text)
         * with text left null; each setter returns the same Builder so calls chain.
         */
        public static class Builder {

            private String text;
            private int textStyle = FontUtils.STYLE_REGULAR;
            private int textSize = 12;
            @DrawableRes
            private int textBg = R.drawable.bg_alert_red;
            @ColorRes
            private int textColor = R.color.colorWhite;

            /**
             * Private, yet readable by ToolbarAlertData because both are nested in the same
             * top-level class.
             */
            private String getText() {
                return text;
            }

            private int getTextBg() {
                return textBg;
            }

            private int getTextColor() {
                return textColor;
            }

            private int getTextSize() {
                return textSize;
            }

            private int getTextStyle() {
                return textStyle;
            }

            /**
             * Does no validation, so a label with null text is allowed; each call returns a new
             * instance holding the Builder's current values.
             */
            public ToolbarAlertData build() {
                return new ToolbarAlertData(this);
            }

            public Builder setText(String text) {
                this.text = text;
                return this;
            }

            public Builder setTextBg(int textBg) {
                this.textBg = textBg;
                return this;
            }

            public Builder setTextColor(int textColor) {
                this.textColor = textColor;
                return this;
            }

            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Builder setTextStyle(int textStyle) {
                this.textStyle = textStyle;
                return this;
            }
        }
    }
}
