/*
 * Translates between Android layout resource ids, root-view tags and binding classes for twelve
 * layouts. getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal
 * id, checks the root view's tag and constructs the matching binding. getLayoutId goes the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variables through InnerBrLookup. All tables are filled once in static initializers, and this
 * class only reads them afterwards.
 */
package com.alveren.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.databinding.AlertDialogVisionBoardBindingImpl;
import com.alveren.core.databinding.BottomSheetViewBindingImpl;
import com.alveren.core.databinding.CardOneImageTitleDescBindingImpl;
import com.alveren.core.databinding.CustomToolbarBindingImpl;
import com.alveren.core.databinding.DialogFragmentFriendContactBindingImpl;
import com.alveren.core.databinding.FragmentReferralInviteCardBindingImpl;
import com.alveren.core.databinding.ItemActivityCommentsBindingImpl;
import com.alveren.core.databinding.ItemCardviewOneIvTwoTvBindingImpl;
import com.alveren.core.databinding.ItemFriendContactBindingImpl;
import com.alveren.core.databinding.LayoutBottomSkipDoneBorderBindingImpl;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBindingImpl;
import com.alveren.core.databinding.TabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ALERTDIALOGVISIONBOARD = 1;

  private static final int LAYOUT_BOTTOMSHEETVIEW = 2;

  private static final int LAYOUT_CARDONEIMAGETITLEDESC = 3;

  private static final int LAYOUT_CUSTOMTOOLBAR = 4;

  private static final int LAYOUT_DIALOGFRAGMENTFRIENDCONTACT = 5;

  private static final int LAYOUT_FRAGMENTREFERRALINVITECARD = 6;

  private static final int LAYOUT_ITEMACTIVITYCOMMENTS = 7;

  private static final int LAYOUT_ITEMCARDVIEWONEIVTWOTV = 8;

  private static final int LAYOUT_ITEMFRIENDCONTACT = 9;

  private static final int LAYOUT_LAYOUTBOTTOMSKIPDONEBORDER = 10;

  private static final int LAYOUT_LAYOUTCOMMUNITYBOTTOMBORDER = 11;

  private static final int LAYOUT_TAB = 12;

  /**
   * Capacity 12 matches the twelve entries put below; the keys are R.layout ids and the values are
   * the internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each R.layout id is paired with its constant, so the switch in getDataBinder can branch on
    // small ints.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_vision_board, LAYOUT_ALERTDIALOGVISIONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view, LAYOUT_BOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_one_image_title_desc, LAYOUT_CARDONEIMAGETITLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_friend_contact, LAYOUT_DIALOGFRAGMENTFRIENDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_invite_card, LAYOUT_FRAGMENTREFERRALINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_comments, LAYOUT_ITEMACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardview_one_iv_two_tv, LAYOUT_ITEMCARDVIEWONEIVTWOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_contact, LAYOUT_ITEMFRIENDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_skip_done_border, LAYOUT_LAYOUTBOTTOMSKIPDONEBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_bottom_border, LAYOUT_LAYOUTCOMMUNITYBOTTOMBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab, LAYOUT_TAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, because the androidx base-adapters mapper is the only dependency
    // declared.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, which skips the switch and returns null. For example,
    // R.layout.tab maps to 12, which selects LAYOUT_TAB, and with tag "layout/tab_0" this yields a
    // TabBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localizedLayoutId is always between 1 and 12 here, and every case below either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTDIALOGVISIONBOARD: {
          // Each case accepts only the exact "layout/<name>_0" tag of its own layout. Any other
          // tag, including one from a different registered layout, throws IllegalArgumentException
          // naming the received tag.
          if ("layout/alert_dialog_vision_board_0".equals(tag)) {
            return new AlertDialogVisionBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_vision_board is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIEW: {
          if ("layout/bottom_sheet_view_0".equals(tag)) {
            return new BottomSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDONEIMAGETITLEDESC: {
          if ("layout/card_one_image_title_desc_0".equals(tag)) {
            return new CardOneImageTitleDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_one_image_title_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFRIENDCONTACT: {
          if ("layout/dialog_fragment_friend_contact_0".equals(tag)) {
            return new DialogFragmentFriendContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_friend_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALINVITECARD: {
          if ("layout/fragment_referral_invite_card_0".equals(tag)) {
            return new FragmentReferralInviteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_invite_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCOMMENTS: {
          if ("layout/item_activity_comments_0".equals(tag)) {
            return new ItemActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDVIEWONEIVTWOTV: {
          if ("layout/item_cardview_one_iv_two_tv_0".equals(tag)) {
            return new ItemCardviewOneIvTwoTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cardview_one_iv_two_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDCONTACT: {
          if ("layout/item_friend_contact_0".equals(tag)) {
            return new ItemFriendContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSKIPDONEBORDER: {
          if ("layout/layout_bottom_skip_done_border_0".equals(tag)) {
            return new LayoutBottomSkipDoneBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_skip_done_border is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITYBOTTOMBORDER: {
          if ("layout/layout_community_bottom_border_0".equals(tag)) {
            return new LayoutCommunityBottomBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_bottom_border is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB: {
          if ("layout/tab_0".equals(tag)) {
            return new TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/custom_toolbar_0" gives
    // R.layout.custom_toolbar, while "layout/custom_toolbar_1" gives 0.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, hence the null check before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so 2 gives "itemClickListener" and 7
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so unregistered layouts return null
    // without reading a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so every call that passes the tag check returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keyed by binding variable id, with capacity 5 for the five names below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These ids use this mapper's own numbering and are read only through convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "itemClickListener");
      sKeys.put(3, "optionsModel");
      sKeys.put(4, "position");
    }

    /**
     * The private constructor means the class only carries its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to its
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/alert_dialog_vision_board_0", R.layout.alert_dialog_vision_board);
      sKeys.put("layout/bottom_sheet_view_0", R.layout.bottom_sheet_view);
      sKeys.put("layout/card_one_image_title_desc_0", R.layout.card_one_image_title_desc);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/dialog_fragment_friend_contact_0", R.layout.dialog_fragment_friend_contact);
      sKeys.put("layout/fragment_referral_invite_card_0", R.layout.fragment_referral_invite_card);
      sKeys.put("layout/item_activity_comments_0", R.layout.item_activity_comments);
      sKeys.put("layout/item_cardview_one_iv_two_tv_0", R.layout.item_cardview_one_iv_two_tv);
      sKeys.put("layout/item_friend_contact_0", R.layout.item_friend_contact);
      sKeys.put("layout/layout_bottom_skip_done_border_0", R.layout.layout_bottom_skip_done_border);
      sKeys.put("layout/layout_community_bottom_border_0", R.layout.layout_community_bottom_border);
      sKeys.put("layout/tab_0", R.layout.tab);
    }

    /**
     * Not instantiable, so it is used only through sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
