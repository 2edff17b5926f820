/*
 * Resolves data-binding classes for this module's layouts. getDataBinder turns an R.layout id into
 * a local index 1–29 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId runs
 * the other way, from tag string back to R.layout id, and convertBrIdToString turns a bindable id
 * into its name. collectDependencies lists the mappers of other packages, so layouts not known
 * here can be resolved there; all tables are static and filled once, so instances hold no state.
 */
package com.dalsalin.sound;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.sound.databinding.ActivityAddFlvyBindingImpl;
import com.dalsalin.sound.databinding.ActivityAddReflectBindingImpl;
import com.dalsalin.sound.databinding.ActivityAddReflectNewBindingImpl;
import com.dalsalin.sound.databinding.ActivityAddSoundBindingImpl;
import com.dalsalin.sound.databinding.ActivityAddSoundNewBindingImpl;
import com.dalsalin.sound.databinding.ActivityAddressListBindingImpl;
import com.dalsalin.sound.databinding.ActivityDetailsFlyzBindingImpl;
import com.dalsalin.sound.databinding.ActivityFlyzBindingImpl;
import com.dalsalin.sound.databinding.ActivitySoundDetailsBindingImpl;
import com.dalsalin.sound.databinding.ActivitySoundSearchBindingImpl;
import com.dalsalin.sound.databinding.FragmentAddReportBindingImpl;
import com.dalsalin.sound.databinding.FragmentDetailsNewBindingImpl;
import com.dalsalin.sound.databinding.FragmentHomeListBindingImpl;
import com.dalsalin.sound.databinding.FragmentMySoundBindingImpl;
import com.dalsalin.sound.databinding.FragmentReplyBindingImpl;
import com.dalsalin.sound.databinding.FragmentSelectDepartmentBindingImpl;
import com.dalsalin.sound.databinding.FragmentSoundBindingImpl;
import com.dalsalin.sound.databinding.ItemDetailsCommentBindingImpl;
import com.dalsalin.sound.databinding.ItemDialogCommentBindingImpl;
import com.dalsalin.sound.databinding.ItemDialogCommentReplyBindingImpl;
import com.dalsalin.sound.databinding.ItemFrgFollowBindingImpl;
import com.dalsalin.sound.databinding.ItemFrgFollowNewBindingImpl;
import com.dalsalin.sound.databinding.ItemFrgFollowOldBindingImpl;
import com.dalsalin.sound.databinding.ItemImageBindingImpl;
import com.dalsalin.sound.databinding.ItemImageViewBindingImpl;
import com.dalsalin.sound.databinding.ItemMyFrgFollowBindingImpl;
import com.dalsalin.sound.databinding.ItemRoundSearchTegBindingImpl;
import com.dalsalin.sound.databinding.ItemSelectDepartmentBindingImpl;
import com.dalsalin.sound.databinding.ViewAddressSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or renaming a layout means keeping four places in step: a LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with the exact tag string, and the
 * entry in InnerLayoutIdLookup. A miss in any one makes that layout return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as not this module's layout. They only pick a switch case and carry no
   * meaning beyond that.
   */
  private static final int LAYOUT_ACTIVITYADDFLVY = 1;

  private static final int LAYOUT_ACTIVITYADDREFLECT = 2;

  private static final int LAYOUT_ACTIVITYADDREFLECTNEW = 3;

  private static final int LAYOUT_ACTIVITYADDSOUND = 4;

  private static final int LAYOUT_ACTIVITYADDSOUNDNEW = 5;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 6;

  private static final int LAYOUT_ACTIVITYDETAILSFLYZ = 7;

  private static final int LAYOUT_ACTIVITYFLYZ = 8;

  private static final int LAYOUT_ACTIVITYSOUNDDETAILS = 9;

  private static final int LAYOUT_ACTIVITYSOUNDSEARCH = 10;

  private static final int LAYOUT_FRAGMENTADDREPORT = 11;

  private static final int LAYOUT_FRAGMENTDETAILSNEW = 12;

  private static final int LAYOUT_FRAGMENTHOMELIST = 13;

  private static final int LAYOUT_FRAGMENTMYSOUND = 14;

  private static final int LAYOUT_FRAGMENTREPLY = 15;

  private static final int LAYOUT_FRAGMENTSELECTDEPARTMENT = 16;

  private static final int LAYOUT_FRAGMENTSOUND = 17;

  private static final int LAYOUT_ITEMDETAILSCOMMENT = 18;

  private static final int LAYOUT_ITEMDIALOGCOMMENT = 19;

  private static final int LAYOUT_ITEMDIALOGCOMMENTREPLY = 20;

  private static final int LAYOUT_ITEMFRGFOLLOW = 21;

  private static final int LAYOUT_ITEMFRGFOLLOWNEW = 22;

  private static final int LAYOUT_ITEMFRGFOLLOWOLD = 23;

  private static final int LAYOUT_ITEMIMAGE = 24;

  private static final int LAYOUT_ITEMIMAGEVIEW = 25;

  private static final int LAYOUT_ITEMMYFRGFOLLOW = 26;

  private static final int LAYOUT_ITEMROUNDSEARCHTEG = 27;

  private static final int LAYOUT_ITEMSELECTDEPARTMENT = 28;

  /**
   * Highest index; 29 is also the capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWADDRESSSELECT = 29;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ index as value; sized for the 29 entries
   * put in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // resource id appears once; a second put for the same id would silently replace the first
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_flvy, LAYOUT_ACTIVITYADDFLVY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reflect, LAYOUT_ACTIVITYADDREFLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reflect_new, LAYOUT_ACTIVITYADDREFLECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sound, LAYOUT_ACTIVITYADDSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sound_new, LAYOUT_ACTIVITYADDSOUNDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_flyz, LAYOUT_ACTIVITYDETAILSFLYZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flyz, LAYOUT_ACTIVITYFLYZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_details, LAYOUT_ACTIVITYSOUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_search, LAYOUT_ACTIVITYSOUNDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_report, LAYOUT_FRAGMENTADDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_new, LAYOUT_FRAGMENTDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sound, LAYOUT_FRAGMENTMYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_department, LAYOUT_FRAGMENTSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound, LAYOUT_FRAGMENTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_comment, LAYOUT_ITEMDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_comment, LAYOUT_ITEMDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_comment_reply, LAYOUT_ITEMDIALOGCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frg_follow, LAYOUT_ITEMFRGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frg_follow_new, LAYOUT_ITEMFRGFOLLOWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frg_follow_old, LAYOUT_ITEMFRGFOLLOWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_frg_follow, LAYOUT_ITEMMYFRGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_search_teg, LAYOUT_ITEMROUNDSEARCHTEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_department, LAYOUT_ITEMSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_select, LAYOUT_VIEWADDRESSSELECT);
  }

  /**
   * Single-root lookup. Example: a view inflated from item_image arrives with layoutId
   * R.layout.item_image. That id maps to 24 and selects the LAYOUT_ITEMIMAGE case. If the view's
   * tag is exactly "layout/item_image_0", the case returns a new ItemImageBindingImpl for that
   * view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the table yields 0, which skips the switch and ends in the null at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // modules never reach the tag check here.
      final Object tag = view.getTag();
      // A layout owned by this module but inflated without its tag cannot be matched to a binding
      // class, so this fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "literal".equals(tag), so the tag may be any Object. Only a String
      // equal to that literal matches; anything else falls to the case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFLVY: {
          if ("layout/activity_add_flvy_0".equals(tag)) {
            return new ActivityAddFlvyBindingImpl(component, view);
          }
          // Reached when the layout id belongs to this module but the tag differs. The message
          // names the layout and includes the tag actually found, which points to a view inflated
          // from another layout.
          throw new IllegalArgumentException("The tag for activity_add_flvy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREFLECT: {
          if ("layout/activity_add_reflect_0".equals(tag)) {
            return new ActivityAddReflectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_reflect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREFLECTNEW: {
          if ("layout/activity_add_reflect_new_0".equals(tag)) {
            return new ActivityAddReflectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_reflect_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSOUND: {
          if ("layout/activity_add_sound_0".equals(tag)) {
            return new ActivityAddSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSOUNDNEW: {
          if ("layout/activity_add_sound_new_0".equals(tag)) {
            return new ActivityAddSoundNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_sound_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSFLYZ: {
          if ("layout/activity_details_flyz_0".equals(tag)) {
            return new ActivityDetailsFlyzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_flyz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLYZ: {
          if ("layout/activity_flyz_0".equals(tag)) {
            return new ActivityFlyzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flyz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDDETAILS: {
          if ("layout/activity_sound_details_0".equals(tag)) {
            return new ActivitySoundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDSEARCH: {
          if ("layout/activity_sound_search_0".equals(tag)) {
            return new ActivitySoundSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREPORT: {
          if ("layout/fragment_add_report_0".equals(tag)) {
            return new FragmentAddReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSNEW: {
          if ("layout/fragment_details_new_0".equals(tag)) {
            return new FragmentDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSOUND: {
          if ("layout/fragment_my_sound_0".equals(tag)) {
            return new FragmentMySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLY: {
          if ("layout/fragment_reply_0".equals(tag)) {
            return new FragmentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDEPARTMENT: {
          if ("layout/fragment_select_department_0".equals(tag)) {
            return new FragmentSelectDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_department is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUND: {
          if ("layout/fragment_sound_0".equals(tag)) {
            return new FragmentSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENT: {
          if ("layout/item_details_comment_0".equals(tag)) {
            return new ItemDetailsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCOMMENT: {
          if ("layout/item_dialog_comment_0".equals(tag)) {
            return new ItemDialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCOMMENTREPLY: {
          if ("layout/item_dialog_comment_reply_0".equals(tag)) {
            return new ItemDialogCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRGFOLLOW: {
          if ("layout/item_frg_follow_0".equals(tag)) {
            return new ItemFrgFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frg_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRGFOLLOWNEW: {
          if ("layout/item_frg_follow_new_0".equals(tag)) {
            return new ItemFrgFollowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frg_follow_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRGFOLLOWOLD: {
          if ("layout/item_frg_follow_old_0".equals(tag)) {
            return new ItemFrgFollowOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frg_follow_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEW: {
          if ("layout/item_image_view_0".equals(tag)) {
            return new ItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFRGFOLLOW: {
          if ("layout/item_my_frg_follow_0".equals(tag)) {
            return new ItemMyFrgFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_frg_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDSEARCHTEG: {
          if ("layout/item_round_search_teg_0".equals(tag)) {
            return new ItemRoundSearchTegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_round_search_teg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDEPARTMENT: {
          if ("layout/item_select_department_0".equals(tag)) {
            return new ItemSelectDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_department is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, yet each index 1–29 has a case and each case
        // returns or throws, so no known layout gets past the switch.
        case  LAYOUT_VIEWADDRESSSELECT: {
          if ("layout/view_address_select_0".equals(tag)) {
            return new ViewAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_address_select is invalid. Received: " + tag);
        }
      }
    }
    // Only ids outside this module's table reach here. The null tells the caller this mapper does
    // not own the layout, so the framework can try the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts bound over several root views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id check as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, an untagged first view throws. This happens before the
      // empty switch, so it is the only outcome here other than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout, including this module's own.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout's tag string to its R.layout id. Example:
   * "layout/fragment_reply_0" returns R.layout.fragment_reply, while "layout/fragment_reply_1" or
   * any other tag not put in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null here. The early return saves the lookup and avoids
    // initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // only when a tag is first looked up. The Integer is tested before unboxing because an absent
    // key gives null, and unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable id into its name through InnerBrLookup. SparseArray.get returns null for an
   * absent key, so an id not put there yields null. Example: 1 returns "CommentBena" and 0 returns
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the packages this module builds on, one instance each, so the framework
   * can search their layouts and ids as well as this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    result.add(new com.dalsalin.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Java initializes a nested class on first use, so the
   * table is filled only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the six entries in the static block; the ids are keys and the names are values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "CommentBena");
      // Keys need not be put in order; SparseArray keeps them sorted itself, so putting 1 before 0
      // changes nothing.
      sKeys.put(0, "_all");
      sKeys.put(2, "bean");
      sKeys.put(3, "bena");
      sKeys.put(4, "ther");
      sKeys.put(5, "userinfo");
    }
  }

  /**
   * Holder for the tag-to-layout-id table behind getLayoutId, filled on first use the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout. If the
      // two ever differed, getLayoutId and getDataBinder would disagree about which tag belongs to
      // the layout.
      sKeys.put("layout/activity_add_flvy_0", R.layout.activity_add_flvy);
      sKeys.put("layout/activity_add_reflect_0", R.layout.activity_add_reflect);
      sKeys.put("layout/activity_add_reflect_new_0", R.layout.activity_add_reflect_new);
      sKeys.put("layout/activity_add_sound_0", R.layout.activity_add_sound);
      sKeys.put("layout/activity_add_sound_new_0", R.layout.activity_add_sound_new);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_details_flyz_0", R.layout.activity_details_flyz);
      sKeys.put("layout/activity_flyz_0", R.layout.activity_flyz);
      sKeys.put("layout/activity_sound_details_0", R.layout.activity_sound_details);
      sKeys.put("layout/activity_sound_search_0", R.layout.activity_sound_search);
      sKeys.put("layout/fragment_add_report_0", R.layout.fragment_add_report);
      sKeys.put("layout/fragment_details_new_0", R.layout.fragment_details_new);
      sKeys.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
      sKeys.put("layout/fragment_my_sound_0", R.layout.fragment_my_sound);
      sKeys.put("layout/fragment_reply_0", R.layout.fragment_reply);
      sKeys.put("layout/fragment_select_department_0", R.layout.fragment_select_department);
      sKeys.put("layout/fragment_sound_0", R.layout.fragment_sound);
      sKeys.put("layout/item_details_comment_0", R.layout.item_details_comment);
      sKeys.put("layout/item_dialog_comment_0", R.layout.item_dialog_comment);
      sKeys.put("layout/item_dialog_comment_reply_0", R.layout.item_dialog_comment_reply);
      sKeys.put("layout/item_frg_follow_0", R.layout.item_frg_follow);
      sKeys.put("layout/item_frg_follow_new_0", R.layout.item_frg_follow_new);
      sKeys.put("layout/item_frg_follow_old_0", R.layout.item_frg_follow_old);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_view_0", R.layout.item_image_view);
      sKeys.put("layout/item_my_frg_follow_0", R.layout.item_my_frg_follow);
      sKeys.put("layout/item_round_search_teg_0", R.layout.item_round_search_teg);
      sKeys.put("layout/item_select_department_0", R.layout.item_select_department);
      sKeys.put("layout/view_address_select_0", R.layout.view_address_select);
    }
  }
}
