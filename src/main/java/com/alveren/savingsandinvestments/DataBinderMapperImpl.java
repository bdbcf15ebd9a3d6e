/*
 * Turns Android layout resource ids and root-view tags into binding objects for this module's 32
 * data-bound layouts. A binding request first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 32. It then checks that the root view's
 * tag equals that layout's "layout/<name>_0" string, and builds the matching BindingImpl.
 * InnerLayoutIdLookup does the reverse step, from tag string to resource id, and InnerBrLookup
 * turns bindable-property ids into their names. collectDependencies names two more mappers, so the
 * data binding library can consult them for layouts this class does not know, which is why unknown
 * ids here yield null or 0 rather than an error.
 */
package com.alveren.savingsandinvestments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.databinding.DashboardVisionBoardItemBindingImpl;
import com.alveren.savingsandinvestments.databinding.DialogVerifySecurityBindingImpl;
import com.alveren.savingsandinvestments.databinding.DialogVisionBoardCostBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentAboutInvestmentBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentBankInfoBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentDashboardVisionBoardCardBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentDeleteArchiveVisionBoardBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentEditVisionBoardBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentInvestmentActivityBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentInvestmentCalculatorBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentInvestmentSummaryBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentNewVisionBoardStepOneBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentNewVisionBoardStepTwoBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentViewpagerWithTabsBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardActivityBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardDetailBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardHomeBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardImageBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardInviteFriendsBindingImpl;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardManageFriendsBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemGoalBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVbMessageNotifsBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVbMessageReceivedBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVbMessageSentBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardCardBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardFriendsBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardListBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardNameBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardPhotoBindingImpl;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardTemplateBindingImpl;
import com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBindingImpl;
import com.alveren.savingsandinvestments.databinding.LayoutVisionBoardAssignMarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module, built on the androidx DataBinderMapper contract. Every lookup table is
 * static and filled once, when the class loads. After that the methods only read them, so
 * instances hold no state of their own and are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers run densely from 1 to 32 and must stay above zero. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of ours". A constant set
   * to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_DASHBOARDVISIONBOARDITEM = 1;

  private static final int LAYOUT_DIALOGVERIFYSECURITY = 2;

  private static final int LAYOUT_DIALOGVISIONBOARDCOST = 3;

  private static final int LAYOUT_FRAGMENTABOUTINVESTMENT = 4;

  private static final int LAYOUT_FRAGMENTBANKINFO = 5;

  private static final int LAYOUT_FRAGMENTDASHBOARDVISIONBOARDCARD = 6;

  private static final int LAYOUT_FRAGMENTDELETEARCHIVEVISIONBOARD = 7;

  private static final int LAYOUT_FRAGMENTEDITVISIONBOARD = 8;

  private static final int LAYOUT_FRAGMENTINVESTMENTACTIVITY = 9;

  private static final int LAYOUT_FRAGMENTINVESTMENTCALCULATOR = 10;

  private static final int LAYOUT_FRAGMENTINVESTMENTSUMMARY = 11;

  private static final int LAYOUT_FRAGMENTNEWVISIONBOARDSTEPONE = 12;

  private static final int LAYOUT_FRAGMENTNEWVISIONBOARDSTEPTWO = 13;

  private static final int LAYOUT_FRAGMENTVIEWPAGERWITHTABS = 14;

  private static final int LAYOUT_FRAGMENTVISIONBOARDACTIVITY = 15;

  private static final int LAYOUT_FRAGMENTVISIONBOARDDETAIL = 16;

  private static final int LAYOUT_FRAGMENTVISIONBOARDHOME = 17;

  private static final int LAYOUT_FRAGMENTVISIONBOARDIMAGE = 18;

  private static final int LAYOUT_FRAGMENTVISIONBOARDINVITEFRIENDS = 19;

  private static final int LAYOUT_FRAGMENTVISIONBOARDMANAGEFRIENDS = 20;

  private static final int LAYOUT_ITEMGOAL = 21;

  private static final int LAYOUT_ITEMVBMESSAGENOTIFS = 22;

  private static final int LAYOUT_ITEMVBMESSAGERECEIVED = 23;

  private static final int LAYOUT_ITEMVBMESSAGESENT = 24;

  private static final int LAYOUT_ITEMVISIONBOARDCARD = 25;

  private static final int LAYOUT_ITEMVISIONBOARDFRIENDS = 26;

  private static final int LAYOUT_ITEMVISIONBOARDLIST = 27;

  private static final int LAYOUT_ITEMVISIONBOARDNAME = 28;

  private static final int LAYOUT_ITEMVISIONBOARDPHOTO = 29;

  private static final int LAYOUT_ITEMVISIONBOARDTEMPLATE = 30;

  private static final int LAYOUT_LAYOUTVISIONBOARDACTIVITY = 31;

  /**
   * This is the highest local number, and it equals the count of layouts handled here. A new
   * layout needs the next number, an entry in the static block below, a case in getDataBinder and
   * a tag entry in InnerLayoutIdLookup, all using the same name.
   */
  private static final int LAYOUT_LAYOUTVISIONBOARDASSIGNMARK = 32;

  /**
   * Keyed by the R.layout resource id, with the local number as the value. The initial capacity of
   * 32 matches the number of entries put in below, so filling the table does not grow it. A lookup
   * of any other id returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // One entry per layout, pairing each resource id with its local constant. Resource ids are
    // distinct, so no put overwrites another. Leaving a layout out here makes getDataBinder return
    // null for it, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_vision_board_item, LAYOUT_DASHBOARDVISIONBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_security, LAYOUT_DIALOGVERIFYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vision_board_cost, LAYOUT_DIALOGVISIONBOARDCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_investment, LAYOUT_FRAGMENTABOUTINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_info, LAYOUT_FRAGMENTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_vision_board_card, LAYOUT_FRAGMENTDASHBOARDVISIONBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_archive_vision_board, LAYOUT_FRAGMENTDELETEARCHIVEVISIONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_vision_board, LAYOUT_FRAGMENTEDITVISIONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investment_activity, LAYOUT_FRAGMENTINVESTMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investment_calculator, LAYOUT_FRAGMENTINVESTMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_investment_summary, LAYOUT_FRAGMENTINVESTMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vision_board_step_one, LAYOUT_FRAGMENTNEWVISIONBOARDSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vision_board_step_two, LAYOUT_FRAGMENTNEWVISIONBOARDSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager_with_tabs, LAYOUT_FRAGMENTVIEWPAGERWITHTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision_board_activity, LAYOUT_FRAGMENTVISIONBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision_board_detail, LAYOUT_FRAGMENTVISIONBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision_board_home, LAYOUT_FRAGMENTVISIONBOARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision_board_image, LAYOUT_FRAGMENTVISIONBOARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision_board_invite_friends, LAYOUT_FRAGMENTVISIONBOARDINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vision_board_manage_friends, LAYOUT_FRAGMENTVISIONBOARDMANAGEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal, LAYOUT_ITEMGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vb_message_notifs, LAYOUT_ITEMVBMESSAGENOTIFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vb_message_received, LAYOUT_ITEMVBMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vb_message_sent, LAYOUT_ITEMVBMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vision_board_card, LAYOUT_ITEMVISIONBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vision_board_friends, LAYOUT_ITEMVISIONBOARDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vision_board_list, LAYOUT_ITEMVISIONBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vision_board_name, LAYOUT_ITEMVISIONBOARDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vision_board_photo, LAYOUT_ITEMVISIONBOARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vision_board_template, LAYOUT_ITEMVISIONBOARDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vision_board_activity, LAYOUT_LAYOUTVISIONBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vision_board_assign_mark, LAYOUT_LAYOUTVISIONBOARDASSIGNMARK);
  }

  /**
   * Returns a new list with two fresh mapper instances on each call: the androidx base-adapters
   * mapper and the mapper of the com.alveren.core package. The library can then search those
   * mappers for layouts and tags this class returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alveren.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: with layoutId R.layout.item_goal, the
   * lookup gives 21 (LAYOUT_ITEMGOAL). If the view's tag is "layout/item_goal_0", the result is a
   * new ItemGoalBindingImpl for that component and view. A layout id not in the table returns null
   * without touching the view. A known id whose view has a null tag throws RuntimeException, and a
   * known id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to belong to this module, so views of other
    // modules' layouts are never inspected here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root view is required for every known layout. A missing tag fails at once with a
      // RuntimeException, before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number in the table has a case, and each case either returns or throws.
      // Control reaches the final return null only when the id was not found.
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDVISIONBOARDITEM: {
          // The literal comes first, so equals still works when the tag is not a String. A tag of
          // any other type, or a String with a different name or suffix, fails this test and
          // reaches the throw below.
          if ("layout/dashboard_vision_board_item_0".equals(tag)) {
            return new DashboardVisionBoardItemBindingImpl(component, view);
          }
          // The message carries the tag that was actually found, so a view inflated from the wrong
          // layout can be spotted from the exception alone.
          throw new IllegalArgumentException("The tag for dashboard_vision_board_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYSECURITY: {
          if ("layout/dialog_verify_security_0".equals(tag)) {
            return new DialogVerifySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_security is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVISIONBOARDCOST: {
          if ("layout/dialog_vision_board_cost_0".equals(tag)) {
            return new DialogVisionBoardCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vision_board_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTINVESTMENT: {
          if ("layout/fragment_about_investment_0".equals(tag)) {
            return new FragmentAboutInvestmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_investment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKINFO: {
          if ("layout/fragment_bank_info_0".equals(tag)) {
            return new FragmentBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDVISIONBOARDCARD: {
          if ("layout/fragment_dashboard_vision_board_card_0".equals(tag)) {
            return new FragmentDashboardVisionBoardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_vision_board_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEARCHIVEVISIONBOARD: {
          if ("layout/fragment_delete_archive_vision_board_0".equals(tag)) {
            return new FragmentDeleteArchiveVisionBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_archive_vision_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVISIONBOARD: {
          if ("layout/fragment_edit_vision_board_0".equals(tag)) {
            return new FragmentEditVisionBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_vision_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTACTIVITY: {
          if ("layout/fragment_investment_activity_0".equals(tag)) {
            return new FragmentInvestmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTCALCULATOR: {
          if ("layout/fragment_investment_calculator_0".equals(tag)) {
            return new FragmentInvestmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTSUMMARY: {
          if ("layout/fragment_investment_summary_0".equals(tag)) {
            return new FragmentInvestmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVISIONBOARDSTEPONE: {
          if ("layout/fragment_new_vision_board_step_one_0".equals(tag)) {
            return new FragmentNewVisionBoardStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vision_board_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVISIONBOARDSTEPTWO: {
          if ("layout/fragment_new_vision_board_step_two_0".equals(tag)) {
            return new FragmentNewVisionBoardStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vision_board_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERWITHTABS: {
          if ("layout/fragment_viewpager_with_tabs_0".equals(tag)) {
            return new FragmentViewpagerWithTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager_with_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIONBOARDACTIVITY: {
          if ("layout/fragment_vision_board_activity_0".equals(tag)) {
            return new FragmentVisionBoardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision_board_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIONBOARDDETAIL: {
          if ("layout/fragment_vision_board_detail_0".equals(tag)) {
            return new FragmentVisionBoardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision_board_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIONBOARDHOME: {
          if ("layout/fragment_vision_board_home_0".equals(tag)) {
            return new FragmentVisionBoardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision_board_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIONBOARDIMAGE: {
          if ("layout/fragment_vision_board_image_0".equals(tag)) {
            return new FragmentVisionBoardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision_board_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIONBOARDINVITEFRIENDS: {
          if ("layout/fragment_vision_board_invite_friends_0".equals(tag)) {
            return new FragmentVisionBoardInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision_board_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIONBOARDMANAGEFRIENDS: {
          if ("layout/fragment_vision_board_manage_friends_0".equals(tag)) {
            return new FragmentVisionBoardManageFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision_board_manage_friends is invalid. Received: " + tag);
        }
        // Example of the pattern shared by every case: local 21 accepts only the tag
        // "layout/item_goal_0" and builds ItemGoalBindingImpl. Any other tag, such as
        // "layout/item_goal_1", throws.
        case  LAYOUT_ITEMGOAL: {
          if ("layout/item_goal_0".equals(tag)) {
            return new ItemGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVBMESSAGENOTIFS: {
          if ("layout/item_vb_message_notifs_0".equals(tag)) {
            return new ItemVbMessageNotifsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vb_message_notifs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVBMESSAGERECEIVED: {
          if ("layout/item_vb_message_received_0".equals(tag)) {
            return new ItemVbMessageReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vb_message_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVBMESSAGESENT: {
          if ("layout/item_vb_message_sent_0".equals(tag)) {
            return new ItemVbMessageSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vb_message_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIONBOARDCARD: {
          if ("layout/item_vision_board_card_0".equals(tag)) {
            return new ItemVisionBoardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision_board_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIONBOARDFRIENDS: {
          if ("layout/item_vision_board_friends_0".equals(tag)) {
            return new ItemVisionBoardFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision_board_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIONBOARDLIST: {
          if ("layout/item_vision_board_list_0".equals(tag)) {
            return new ItemVisionBoardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision_board_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIONBOARDNAME: {
          if ("layout/item_vision_board_name_0".equals(tag)) {
            return new ItemVisionBoardNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision_board_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIONBOARDPHOTO: {
          if ("layout/item_vision_board_photo_0".equals(tag)) {
            return new ItemVisionBoardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision_board_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISIONBOARDTEMPLATE: {
          if ("layout/item_vision_board_template_0".equals(tag)) {
            return new ItemVisionBoardTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision_board_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVISIONBOARDACTIVITY: {
          if ("layout/layout_vision_board_activity_0".equals(tag)) {
            return new LayoutVisionBoardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vision_board_activity is invalid. Received: " + tag);
        }
        // This is the last case and the highest local number, 32. It follows the same
        // check-then-construct pattern as the cases above.
        case  LAYOUT_LAYOUTVISIONBOARDASSIGNMARK: {
          if ("layout/layout_vision_board_assign_mark_0".equals(tag)) {
            return new LayoutVisionBoardAssignMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vision_board_assign_mark is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, for example "layout/fragment_bank_info_0"
   * to R.layout.fragment_bank_info. A null tag, or a tag not listed in InnerLayoutIdLookup,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is handled before the map lookup and gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a miss returns 0 rather than throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array returns null at
   * once. For a known layout id, only the first view's tag is checked, and a null tag throws. No
   * layout in this module is built from an array of views here, so the method returns null
   * whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id lookup as the single-view overload, and 0 again means the id is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Tags on the later views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an empty array, an unknown layout id, or a known id whose first view has a
    // non-null tag.
    return null;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. For example, 3 gives
   * "itemClickListener" and 0 gives "_all". An id outside 0 to 5 returns null, since
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Each key must be the same string that
   * getDataBinder compares for that layout, or a view could be bound by id but not found by tag,
   * or the other way round. The initial capacity of 32 matches the entry count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Every key has the form "layout/<resource name>_0". This is the exact text the switch in
      // getDataBinder accepts for the same layout.
      sKeys.put("layout/dashboard_vision_board_item_0", R.layout.dashboard_vision_board_item);
      sKeys.put("layout/dialog_verify_security_0", R.layout.dialog_verify_security);
      sKeys.put("layout/dialog_vision_board_cost_0", R.layout.dialog_vision_board_cost);
      sKeys.put("layout/fragment_about_investment_0", R.layout.fragment_about_investment);
      sKeys.put("layout/fragment_bank_info_0", R.layout.fragment_bank_info);
      sKeys.put("layout/fragment_dashboard_vision_board_card_0", R.layout.fragment_dashboard_vision_board_card);
      sKeys.put("layout/fragment_delete_archive_vision_board_0", R.layout.fragment_delete_archive_vision_board);
      sKeys.put("layout/fragment_edit_vision_board_0", R.layout.fragment_edit_vision_board);
      sKeys.put("layout/fragment_investment_activity_0", R.layout.fragment_investment_activity);
      sKeys.put("layout/fragment_investment_calculator_0", R.layout.fragment_investment_calculator);
      sKeys.put("layout/fragment_investment_summary_0", R.layout.fragment_investment_summary);
      sKeys.put("layout/fragment_new_vision_board_step_one_0", R.layout.fragment_new_vision_board_step_one);
      sKeys.put("layout/fragment_new_vision_board_step_two_0", R.layout.fragment_new_vision_board_step_two);
      sKeys.put("layout/fragment_viewpager_with_tabs_0", R.layout.fragment_viewpager_with_tabs);
      sKeys.put("layout/fragment_vision_board_activity_0", R.layout.fragment_vision_board_activity);
      sKeys.put("layout/fragment_vision_board_detail_0", R.layout.fragment_vision_board_detail);
      sKeys.put("layout/fragment_vision_board_home_0", R.layout.fragment_vision_board_home);
      sKeys.put("layout/fragment_vision_board_image_0", R.layout.fragment_vision_board_image);
      sKeys.put("layout/fragment_vision_board_invite_friends_0", R.layout.fragment_vision_board_invite_friends);
      sKeys.put("layout/fragment_vision_board_manage_friends_0", R.layout.fragment_vision_board_manage_friends);
      sKeys.put("layout/item_goal_0", R.layout.item_goal);
      sKeys.put("layout/item_vb_message_notifs_0", R.layout.item_vb_message_notifs);
      sKeys.put("layout/item_vb_message_received_0", R.layout.item_vb_message_received);
      sKeys.put("layout/item_vb_message_sent_0", R.layout.item_vb_message_sent);
      sKeys.put("layout/item_vision_board_card_0", R.layout.item_vision_board_card);
      sKeys.put("layout/item_vision_board_friends_0", R.layout.item_vision_board_friends);
      sKeys.put("layout/item_vision_board_list_0", R.layout.item_vision_board_list);
      sKeys.put("layout/item_vision_board_name_0", R.layout.item_vision_board_name);
      sKeys.put("layout/item_vision_board_photo_0", R.layout.item_vision_board_photo);
      sKeys.put("layout/item_vision_board_template_0", R.layout.item_vision_board_template);
      sKeys.put("layout/layout_vision_board_activity_0", R.layout.layout_vision_board_activity);
      sKeys.put("layout/layout_vision_board_assign_mark_0", R.layout.layout_vision_board_assign_mark);
    }

    /**
     * The private constructor prevents instances, so the table is reached only through the static
     * sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Table of the bindable-property ids used by this module, from their numbers to their names. The
   * ids run densely from 0 to 5, and the initial capacity of 6 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", which sits alongside the named properties in the same table. Ids 1 to
      // 5 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "friendData");
      sKeys.put(3, "itemClickListener");
      sKeys.put(4, "optionsModel");
      sKeys.put(5, "position");
    }

    /**
     * The private constructor prevents instances, so convertBrIdToString reaches the names only
     * through the static sKeys field.
     */
    private InnerBrLookup() {}
  }
}
