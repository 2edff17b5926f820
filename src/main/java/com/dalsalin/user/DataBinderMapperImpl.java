/*
 * Resolves this module's layout resources to their binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense internal number from 1 to 52.
 * getDataBinder splits that number into groups of 50 and hands it to internalGetViewDataBinding0
 * or internalGetViewDataBinding1, which check the root view's tag string before constructing the
 * matching BindingImpl. getLayoutId runs the reverse path, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString maps small binding variable ids to names
 * through InnerBrLookup. All tables are static and filled once in static initializers, so
 * instances hold no state of their own.
 */
package com.dalsalin.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.user.databinding.ActivityAboutBindingImpl;
import com.dalsalin.user.databinding.ActivityAboutVersionBindingImpl;
import com.dalsalin.user.databinding.ActivityFontSizeBindingImpl;
import com.dalsalin.user.databinding.ActivityLinianBindingImpl;
import com.dalsalin.user.databinding.ActivityMessageDetailsBindingImpl;
import com.dalsalin.user.databinding.ActivityMyCouponBindingImpl;
import com.dalsalin.user.databinding.ActivityMyLikeBindingImpl;
import com.dalsalin.user.databinding.ActivityUserInfoBindingImpl;
import com.dalsalin.user.databinding.FragmentAboutListBindingImpl;
import com.dalsalin.user.databinding.FragmentAccountSecurityBindingImpl;
import com.dalsalin.user.databinding.FragmentAddWayBindingImpl;
import com.dalsalin.user.databinding.FragmentBindThreeBindingImpl;
import com.dalsalin.user.databinding.FragmentBlackListBindingImpl;
import com.dalsalin.user.databinding.FragmentBmBackBindingImpl;
import com.dalsalin.user.databinding.FragmentCollectionBindingImpl;
import com.dalsalin.user.databinding.FragmentCommentBackBindingImpl;
import com.dalsalin.user.databinding.FragmentComplaintBindingImpl;
import com.dalsalin.user.databinding.FragmentCouponBindingImpl;
import com.dalsalin.user.databinding.FragmentHelpBindingImpl;
import com.dalsalin.user.databinding.FragmentHuodongBindingImpl;
import com.dalsalin.user.databinding.FragmentHuodongChildBindingImpl;
import com.dalsalin.user.databinding.FragmentInvitedByBindingImpl;
import com.dalsalin.user.databinding.FragmentMeBindingImpl;
import com.dalsalin.user.databinding.FragmentMessageBindingImpl;
import com.dalsalin.user.databinding.FragmentMessageSettingBindingImpl;
import com.dalsalin.user.databinding.FragmentMoreUserInfoBindingImpl;
import com.dalsalin.user.databinding.FragmentMyFansBindingImpl;
import com.dalsalin.user.databinding.FragmentMyFollowBindingImpl;
import com.dalsalin.user.databinding.FragmentMyNichengBindingImpl;
import com.dalsalin.user.databinding.FragmentMyQianmingBindingImpl;
import com.dalsalin.user.databinding.FragmentMyYisiBindingImpl;
import com.dalsalin.user.databinding.FragmentSecurityBindingImpl;
import com.dalsalin.user.databinding.FragmentSelectCollectionBindingImpl;
import com.dalsalin.user.databinding.FragmentSelectSingleTwoBindingImpl;
import com.dalsalin.user.databinding.FragmentSettingBindingImpl;
import com.dalsalin.user.databinding.FragmentSysMessageBindingImpl;
import com.dalsalin.user.databinding.FragmentUserGeBindingImpl;
import com.dalsalin.user.databinding.FrgDetailsMessageBindingImpl;
import com.dalsalin.user.databinding.FrgSettingTyBindingImpl;
import com.dalsalin.user.databinding.ItemBackBmBindingImpl;
import com.dalsalin.user.databinding.ItemBlackListBindingImpl;
import com.dalsalin.user.databinding.ItemCollectionBindingImpl;
import com.dalsalin.user.databinding.ItemCouponExpireBindingImpl;
import com.dalsalin.user.databinding.ItemCouponNoUseBindingImpl;
import com.dalsalin.user.databinding.ItemCouponYesUseBindingImpl;
import com.dalsalin.user.databinding.ItemFrgMeSoundBindingImpl;
import com.dalsalin.user.databinding.ItemFrgMessageBindingImpl;
import com.dalsalin.user.databinding.ItemHuodongChildBindingImpl;
import com.dalsalin.user.databinding.ItemMyLikeBindingImpl;
import com.dalsalin.user.databinding.ItemMyLikeFollowBindingImpl;
import com.dalsalin.user.databinding.ItemSelectSingleTwoBindingImpl;
import com.dalsalin.user.databinding.ItemUserGetSoundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper calls for the com.dalsalin.user package from three static tables,
 * so any number of instances behave identically. A layout handled here must appear in four places
 * kept in step: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its
 * tag string, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 52 without gaps, in the same order as the static block below. 0 is
   * left unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads
   * any value not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTVERSION = 2;

  private static final int LAYOUT_ACTIVITYFONTSIZE = 3;

  private static final int LAYOUT_ACTIVITYLINIAN = 4;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 6;

  private static final int LAYOUT_ACTIVITYMYLIKE = 7;

  private static final int LAYOUT_ACTIVITYUSERINFO = 8;

  private static final int LAYOUT_FRAGMENTABOUTLIST = 9;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 10;

  private static final int LAYOUT_FRAGMENTADDWAY = 11;

  private static final int LAYOUT_FRAGMENTBINDTHREE = 12;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 13;

  private static final int LAYOUT_FRAGMENTBMBACK = 14;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 15;

  private static final int LAYOUT_FRAGMENTCOMMENTBACK = 16;

  private static final int LAYOUT_FRAGMENTCOMPLAINT = 17;

  private static final int LAYOUT_FRAGMENTCOUPON = 18;

  private static final int LAYOUT_FRAGMENTHELP = 19;

  private static final int LAYOUT_FRAGMENTHUODONG = 20;

  private static final int LAYOUT_FRAGMENTHUODONGCHILD = 21;

  private static final int LAYOUT_FRAGMENTINVITEDBY = 22;

  private static final int LAYOUT_FRAGMENTME = 23;

  private static final int LAYOUT_FRAGMENTMESSAGE = 24;

  private static final int LAYOUT_FRAGMENTMESSAGESETTING = 25;

  private static final int LAYOUT_FRAGMENTMOREUSERINFO = 26;

  private static final int LAYOUT_FRAGMENTMYFANS = 27;

  private static final int LAYOUT_FRAGMENTMYFOLLOW = 28;

  private static final int LAYOUT_FRAGMENTMYNICHENG = 29;

  private static final int LAYOUT_FRAGMENTMYQIANMING = 30;

  private static final int LAYOUT_FRAGMENTMYYISI = 31;

  private static final int LAYOUT_FRAGMENTSECURITY = 32;

  private static final int LAYOUT_FRAGMENTSELECTCOLLECTION = 33;

  private static final int LAYOUT_FRAGMENTSELECTSINGLETWO = 34;

  private static final int LAYOUT_FRAGMENTSETTING = 35;

  private static final int LAYOUT_FRAGMENTSYSMESSAGE = 36;

  private static final int LAYOUT_FRAGMENTUSERGE = 37;

  private static final int LAYOUT_FRGDETAILSMESSAGE = 38;

  private static final int LAYOUT_FRGSETTINGTY = 39;

  /**
   * Ids 40 to 52 belong to the item_ layouts. The numbers only need to be unique and contiguous;
   * beyond that, their order only decides which group method handles a layout.
   */
  private static final int LAYOUT_ITEMBACKBM = 40;

  private static final int LAYOUT_ITEMBLACKLIST = 41;

  private static final int LAYOUT_ITEMCOLLECTION = 42;

  private static final int LAYOUT_ITEMCOUPONEXPIRE = 43;

  private static final int LAYOUT_ITEMCOUPONNOUSE = 44;

  private static final int LAYOUT_ITEMCOUPONYESUSE = 45;

  private static final int LAYOUT_ITEMFRGMESOUND = 46;

  private static final int LAYOUT_ITEMFRGMESSAGE = 47;

  private static final int LAYOUT_ITEMHUODONGCHILD = 48;

  private static final int LAYOUT_ITEMMYLIKE = 49;

  private static final int LAYOUT_ITEMMYLIKEFOLLOW = 50;

  /**
   * 51 is the first id past the group size of 50, so this layout and the next one go to
   * internalGetViewDataBinding1 instead of internalGetViewDataBinding0: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSELECTSINGLETWO = 51;

  /**
   * 52 is the highest id and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities are only starting sizes, so a 53rd entry would
   * still be stored once the table grows.
   */
  private static final int LAYOUT_ITEMUSERGETSOUND = 52;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. Resource ids are large,
   * scattered ints, so a sparse map with binary search over sorted keys stands in for an array
   * indexed by id. Only the two getDataBinder methods read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a resource id with its internal number. The resource ids are assigned outside
    // this class, so only the value side of each pair is fixed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_version, LAYOUT_ACTIVITYABOUTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_size, LAYOUT_ACTIVITYFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linian, LAYOUT_ACTIVITYLINIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_list, LAYOUT_FRAGMENTABOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_way, LAYOUT_FRAGMENTADDWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_three, LAYOUT_FRAGMENTBINDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bm_back, LAYOUT_FRAGMENTBMBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_back, LAYOUT_FRAGMENTCOMMENTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint, LAYOUT_FRAGMENTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huodong, LAYOUT_FRAGMENTHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huodong_child, LAYOUT_FRAGMENTHUODONGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invited_by, LAYOUT_FRAGMENTINVITEDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_setting, LAYOUT_FRAGMENTMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_user_info, LAYOUT_FRAGMENTMOREUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fans, LAYOUT_FRAGMENTMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_nicheng, LAYOUT_FRAGMENTMYNICHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qianming, LAYOUT_FRAGMENTMYQIANMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_yisi, LAYOUT_FRAGMENTMYYISI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_collection, LAYOUT_FRAGMENTSELECTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_single_two, LAYOUT_FRAGMENTSELECTSINGLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_message, LAYOUT_FRAGMENTSYSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_ge, LAYOUT_FRAGMENTUSERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_details_message, LAYOUT_FRGDETAILSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_setting_ty, LAYOUT_FRGSETTINGTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_back_bm, LAYOUT_ITEMBACKBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_expire, LAYOUT_ITEMCOUPONEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_no_use, LAYOUT_ITEMCOUPONNOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_yes_use, LAYOUT_ITEMCOUPONYESUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frg_me_sound, LAYOUT_ITEMFRGMESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frg_message, LAYOUT_ITEMFRGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_huodong_child, LAYOUT_ITEMHUODONGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_like, LAYOUT_ITEMMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_like_follow, LAYOUT_ITEMMYLIKEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_single_two, LAYOUT_ITEMSELECTSINGLETWO);
    // Last of the 52 entries. If a layout is missing from this block, getDataBinder returns null
    // for it even when its switch case exists, because the lookup yields 0 and the > 0 test fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_get_sound, LAYOUT_ITEMUSERGETSOUND);
  }

  /**
   * Handles internal ids 1 to 50. For each known id, it compares the view's tag with the one
   * string expected for that layout. On a match it builds the binding from the given component and
   * root view; on a mismatch it throws. An id outside 1 to 50 falls through the switch and yields
   * null. getDataBinder calls it only after confirming the tag is non-null and the id came from
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape. The expected tag is "layout/" plus the layout file name
      // plus "_0", the same string InnerLayoutIdLookup uses as its key, so a tag accepted here
      // resolves back to the same layout through getLayoutId.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a null tag fails the match instead of raising
        // NullPointerException. A tag of any non-String type also fails, because String.equals
        // only matches another String.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A tag that is present but different names some other layout or none at all, for example
        // "layout/activity_about_version_0" arriving here. The message includes the received tag
        // so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTVERSION: {
        if ("layout/activity_about_version_0".equals(tag)) {
          return new ActivityAboutVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFONTSIZE: {
        if ("layout/activity_font_size_0".equals(tag)) {
          return new ActivityFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINIAN: {
        if ("layout/activity_linian_0".equals(tag)) {
          return new ActivityLinianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLIKE: {
        if ("layout/activity_my_like_0".equals(tag)) {
          return new ActivityMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTLIST: {
        if ("layout/fragment_about_list_0".equals(tag)) {
          return new FragmentAboutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
        if ("layout/fragment_account_security_0".equals(tag)) {
          return new FragmentAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDWAY: {
        if ("layout/fragment_add_way_0".equals(tag)) {
          return new FragmentAddWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDTHREE: {
        if ("layout/fragment_bind_three_0".equals(tag)) {
          return new FragmentBindThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBMBACK: {
        if ("layout/fragment_bm_back_0".equals(tag)) {
          return new FragmentBmBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bm_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTBACK: {
        if ("layout/fragment_comment_back_0".equals(tag)) {
          return new FragmentCommentBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINT: {
        if ("layout/fragment_complaint_0".equals(tag)) {
          return new FragmentComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUODONG: {
        if ("layout/fragment_huodong_0".equals(tag)) {
          return new FragmentHuodongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huodong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUODONGCHILD: {
        if ("layout/fragment_huodong_child_0".equals(tag)) {
          return new FragmentHuodongChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huodong_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEDBY: {
        if ("layout/fragment_invited_by_0".equals(tag)) {
          return new FragmentInvitedByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invited_by is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTING: {
        if ("layout/fragment_message_setting_0".equals(tag)) {
          return new FragmentMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREUSERINFO: {
        if ("layout/fragment_more_user_info_0".equals(tag)) {
          return new FragmentMoreUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFANS: {
        if ("layout/fragment_my_fans_0".equals(tag)) {
          return new FragmentMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOLLOW: {
        if ("layout/fragment_my_follow_0".equals(tag)) {
          return new FragmentMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYNICHENG: {
        if ("layout/fragment_my_nicheng_0".equals(tag)) {
          return new FragmentMyNichengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_nicheng is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQIANMING: {
        if ("layout/fragment_my_qianming_0".equals(tag)) {
          return new FragmentMyQianmingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_qianming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYYISI: {
        if ("layout/fragment_my_yisi_0".equals(tag)) {
          return new FragmentMyYisiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_yisi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITY: {
        if ("layout/fragment_security_0".equals(tag)) {
          return new FragmentSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOLLECTION: {
        if ("layout/fragment_select_collection_0".equals(tag)) {
          return new FragmentSelectCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSINGLETWO: {
        if ("layout/fragment_select_single_two_0".equals(tag)) {
          return new FragmentSelectSingleTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_single_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSMESSAGE: {
        if ("layout/fragment_sys_message_0".equals(tag)) {
          return new FragmentSysMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGE: {
        if ("layout/fragment_user_ge_0".equals(tag)) {
          return new FragmentUserGeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_ge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGDETAILSMESSAGE: {
        if ("layout/frg_details_message_0".equals(tag)) {
          return new FrgDetailsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_details_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGSETTINGTY: {
        if ("layout/frg_setting_ty_0".equals(tag)) {
          return new FrgSettingTyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_setting_ty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKBM: {
        if ("layout/item_back_bm_0".equals(tag)) {
          return new ItemBackBmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_bm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new ItemBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONEXPIRE: {
        if ("layout/item_coupon_expire_0".equals(tag)) {
          return new ItemCouponExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONNOUSE: {
        if ("layout/item_coupon_no_use_0".equals(tag)) {
          return new ItemCouponNoUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_no_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONYESUSE: {
        if ("layout/item_coupon_yes_use_0".equals(tag)) {
          return new ItemCouponYesUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_yes_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRGMESOUND: {
        if ("layout/item_frg_me_sound_0".equals(tag)) {
          return new ItemFrgMeSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frg_me_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRGMESSAGE: {
        if ("layout/item_frg_message_0".equals(tag)) {
          return new ItemFrgMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frg_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUODONGCHILD: {
        if ("layout/item_huodong_child_0".equals(tag)) {
          return new ItemHuodongChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_huodong_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLIKE: {
        if ("layout/item_my_like_0".equals(tag)) {
          return new ItemMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_like is invalid. Received: " + tag);
      }
      // Id 50 is the last one in group 0, because (50 - 1) / 50 = 0 in integer division. It is
      // handled here, while 51 moves to the second method.
      case  LAYOUT_ITEMMYLIKEFOLLOW: {
        if ("layout/item_my_like_follow_0".equals(tag)) {
          return new ItemMyLikeFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_like_follow is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch, such as 51 or 52, which getDataBinder
    // never passes here. Null tells the caller that no binding was made.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal ids 51 and 52, the only ones
   * past the first group of 50. Splitting the cases keeps each switch to at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1 in getDataBinder, which is why its case lives in this method
      // and not the first one.
      case  LAYOUT_ITEMSELECTSINGLETWO: {
        if ("layout/item_select_single_two_0".equals(tag)) {
          return new ItemSelectSingleTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_single_two is invalid. Received: " + tag);
      }
      // The tag check and exception follow the same rule as in the first group. The expected
      // string must stay identical to the item_user_get_sound key in InnerLayoutIdLookup.
      case  LAYOUT_ITEMUSERGETSOUND: {
        if ("layout/item_user_get_sound_0".equals(tag)) {
          return new ItemUserGetSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_get_sound is invalid. Received: " + tag);
      }
    }
    // Ids 1 to 50 have no case here and end with null, as do any ids above 52.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to the internal number,
   * rejects views without a tag, and selects the group method by integer division. A layout id
   * from outside this module gets 0 from the lookup, and the method returns null without reading
   * the view. So null means the layout is not handled here, while a wrong tag on a known layout
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which is why internal ids begin at
    // 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against the expected string.
        // Throwing here keeps that case apart from the null that stands for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 give (id - 1) / 50 = 0. For example, id 23 gives 22 / 50 = 0 and
        // reaches the first group method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 and 52 give 50 / 50 = 1 and 51 / 50 = 1. An id of 101 or more would give 2 and
        // fall past both cases to the null below, but the table holds no such id.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached directly when the lookup gave 0 for a layout id this module does not know.
    return null;
  }

  /**
   * Variant for a binding given as an array of root views. It returns null for a null or empty
   * array and otherwise looks only at the first view. For a known layout, a missing tag there
   * still throws, but no binding is built for any layout, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of the 52 handled here,
    // and the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check. It turns a tag such as "layout/fragment_me_0" into the R.layout id
   * of fragment_me. A null tag and a string absent from the table both give 0, the same value that
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without consulting the map. HashMap itself would
    // accept a null key and return null for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so its 52 entries are
    // built on the first call of this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, from 0 → "_all" up to 4 → "userinfo". SparseArray.get
   * returns null for any id not in the table, such as 5 or -1, and that null goes straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers the static initializer of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other packages: the androidx base adapters, com.chad.library, and
   * two further com.dalsalin packages. A new list is built on each call, so a caller that changes
   * it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each class is written fully qualified because it shares the simple name DataBinderMapperImpl
    // with this class; an import would clash with that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    result.add(new com.dalsalin.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table. As a static nested class, it is initialized on its
   * first use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids, 0 to 4, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids are added in increasing order. SparseArray keeps its keys sorted in any case, so each
      // lookup is a binary search over the five keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "model");
      sKeys.put(3, "ther");
      sKeys.put(4, "userinfo");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId and, like InnerBrLookup, is filled on
   * first use. Its keys must match the tag literals in the two group methods character for
   * character; otherwise getLayoutId and getDataBinder would disagree about which layout a tag
   * names.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap because the keys are strings rather than ints. It holds 52 entries, one per
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the id
      // returned for this tag leads getDataBinder to internal id 1 and the case that accepts this
      // exact tag.
      sKeys.put("layout/activity_about_0", com.dalsalin.user.R.layout.activity_about);
      sKeys.put("layout/activity_about_version_0", com.dalsalin.user.R.layout.activity_about_version);
      sKeys.put("layout/activity_font_size_0", com.dalsalin.user.R.layout.activity_font_size);
      sKeys.put("layout/activity_linian_0", com.dalsalin.user.R.layout.activity_linian);
      sKeys.put("layout/activity_message_details_0", com.dalsalin.user.R.layout.activity_message_details);
      sKeys.put("layout/activity_my_coupon_0", com.dalsalin.user.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_like_0", com.dalsalin.user.R.layout.activity_my_like);
      sKeys.put("layout/activity_user_info_0", com.dalsalin.user.R.layout.activity_user_info);
      sKeys.put("layout/fragment_about_list_0", com.dalsalin.user.R.layout.fragment_about_list);
      sKeys.put("layout/fragment_account_security_0", com.dalsalin.user.R.layout.fragment_account_security);
      sKeys.put("layout/fragment_add_way_0", com.dalsalin.user.R.layout.fragment_add_way);
      sKeys.put("layout/fragment_bind_three_0", com.dalsalin.user.R.layout.fragment_bind_three);
      sKeys.put("layout/fragment_black_list_0", com.dalsalin.user.R.layout.fragment_black_list);
      sKeys.put("layout/fragment_bm_back_0", com.dalsalin.user.R.layout.fragment_bm_back);
      sKeys.put("layout/fragment_collection_0", com.dalsalin.user.R.layout.fragment_collection);
      sKeys.put("layout/fragment_comment_back_0", com.dalsalin.user.R.layout.fragment_comment_back);
      sKeys.put("layout/fragment_complaint_0", com.dalsalin.user.R.layout.fragment_complaint);
      sKeys.put("layout/fragment_coupon_0", com.dalsalin.user.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_help_0", com.dalsalin.user.R.layout.fragment_help);
      sKeys.put("layout/fragment_huodong_0", com.dalsalin.user.R.layout.fragment_huodong);
      sKeys.put("layout/fragment_huodong_child_0", com.dalsalin.user.R.layout.fragment_huodong_child);
      sKeys.put("layout/fragment_invited_by_0", com.dalsalin.user.R.layout.fragment_invited_by);
      sKeys.put("layout/fragment_me_0", com.dalsalin.user.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", com.dalsalin.user.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_setting_0", com.dalsalin.user.R.layout.fragment_message_setting);
      sKeys.put("layout/fragment_more_user_info_0", com.dalsalin.user.R.layout.fragment_more_user_info);
      sKeys.put("layout/fragment_my_fans_0", com.dalsalin.user.R.layout.fragment_my_fans);
      sKeys.put("layout/fragment_my_follow_0", com.dalsalin.user.R.layout.fragment_my_follow);
      sKeys.put("layout/fragment_my_nicheng_0", com.dalsalin.user.R.layout.fragment_my_nicheng);
      sKeys.put("layout/fragment_my_qianming_0", com.dalsalin.user.R.layout.fragment_my_qianming);
      sKeys.put("layout/fragment_my_yisi_0", com.dalsalin.user.R.layout.fragment_my_yisi);
      sKeys.put("layout/fragment_security_0", com.dalsalin.user.R.layout.fragment_security);
      sKeys.put("layout/fragment_select_collection_0", com.dalsalin.user.R.layout.fragment_select_collection);
      sKeys.put("layout/fragment_select_single_two_0", com.dalsalin.user.R.layout.fragment_select_single_two);
      sKeys.put("layout/fragment_setting_0", com.dalsalin.user.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sys_message_0", com.dalsalin.user.R.layout.fragment_sys_message);
      sKeys.put("layout/fragment_user_ge_0", com.dalsalin.user.R.layout.fragment_user_ge);
      sKeys.put("layout/frg_details_message_0", com.dalsalin.user.R.layout.frg_details_message);
      sKeys.put("layout/frg_setting_ty_0", com.dalsalin.user.R.layout.frg_setting_ty);
      sKeys.put("layout/item_back_bm_0", com.dalsalin.user.R.layout.item_back_bm);
      sKeys.put("layout/item_black_list_0", com.dalsalin.user.R.layout.item_black_list);
      sKeys.put("layout/item_collection_0", com.dalsalin.user.R.layout.item_collection);
      sKeys.put("layout/item_coupon_expire_0", com.dalsalin.user.R.layout.item_coupon_expire);
      sKeys.put("layout/item_coupon_no_use_0", com.dalsalin.user.R.layout.item_coupon_no_use);
      sKeys.put("layout/item_coupon_yes_use_0", com.dalsalin.user.R.layout.item_coupon_yes_use);
      sKeys.put("layout/item_frg_me_sound_0", com.dalsalin.user.R.layout.item_frg_me_sound);
      sKeys.put("layout/item_frg_message_0", com.dalsalin.user.R.layout.item_frg_message);
      sKeys.put("layout/item_huodong_child_0", com.dalsalin.user.R.layout.item_huodong_child);
      sKeys.put("layout/item_my_like_0", com.dalsalin.user.R.layout.item_my_like);
      sKeys.put("layout/item_my_like_follow_0", com.dalsalin.user.R.layout.item_my_like_follow);
      sKeys.put("layout/item_select_single_two_0", com.dalsalin.user.R.layout.item_select_single_two);
      // Last of the 52 keys, paired with LAYOUT_ITEMUSERGETSOUND = 52 through its resource id. A
      // repeated key in this block would replace the earlier value and leave one layout
      // unreachable through getLayoutId.
      sKeys.put("layout/item_user_get_sound_0", com.dalsalin.user.R.layout.item_user_get_sound);
    }
  }
}
