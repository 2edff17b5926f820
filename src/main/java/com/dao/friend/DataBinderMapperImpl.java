/*
 * Maps this module's view layouts to their binding classes, so that data binding can build a
 * binding for an inflated view. getDataBinder turns the incoming layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and checks the root view's
 * tag string before constructing the matching binding implementation. getLayoutId works the other
 * way, from a tag string back to a layout id, through InnerLayoutIdLookup, whose keys must be the
 * same strings the switch compares. convertBrIdToString names small integer keys through
 * InnerBrLookup, and collectDependencies returns the mappers of other packages, which a merging
 * mapper can consult for layouts this class answers with null. All tables are static, filled once
 * when their class is first initialized, and only read afterwards.
 */
package com.dao.friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dao.friend.databinding.ActivityConversationListBindingImpl;
import com.dao.friend.databinding.ActivityCreateGroupFaceBindingImpl;
import com.dao.friend.databinding.ActivityImsBindingImpl;
import com.dao.friend.databinding.ActivityKefuNewBindingImpl;
import com.dao.friend.databinding.ActivitySendDetailsBindingImpl;
import com.dao.friend.databinding.AdapterVerificationBindingImpl;
import com.dao.friend.databinding.ContactItemBindingImpl;
import com.dao.friend.databinding.FragmentAddressBookTopBindingImpl;
import com.dao.friend.databinding.FragmentChatFunctionBindingImpl;
import com.dao.friend.databinding.FragmentChatImBindingImpl;
import com.dao.friend.databinding.FragmentComplaintGroupBindingImpl;
import com.dao.friend.databinding.FragmentCreateGroupBindingImpl;
import com.dao.friend.databinding.FragmentDelFriendsBindingImpl;
import com.dao.friend.databinding.FragmentEditGroupBindingImpl;
import com.dao.friend.databinding.FragmentEditGroupNoticeBindingImpl;
import com.dao.friend.databinding.FragmentEditRemarkBindingImpl;
import com.dao.friend.databinding.FragmentFileLookBindingImpl;
import com.dao.friend.databinding.FragmentFriendAddBindingImpl;
import com.dao.friend.databinding.FragmentFriendBindingImpl;
import com.dao.friend.databinding.FragmentFriendMyBindingImpl;
import com.dao.friend.databinding.FragmentGroupListBindingImpl;
import com.dao.friend.databinding.FragmentGroupSettingBindingImpl;
import com.dao.friend.databinding.FragmentGroupShowBindingImpl;
import com.dao.friend.databinding.FragmentImPeopleInfoBindingImpl;
import com.dao.friend.databinding.FragmentImPeopleMoreBindingImpl;
import com.dao.friend.databinding.FragmentLookMapBindingImpl;
import com.dao.friend.databinding.FragmentMasshaiBindingImpl;
import com.dao.friend.databinding.FragmentMasshaiSelectBindingImpl;
import com.dao.friend.databinding.FragmentMobileContactsBindingImpl;
import com.dao.friend.databinding.FragmentMyContactesBindingImpl;
import com.dao.friend.databinding.FragmentNewFriendsBindingImpl;
import com.dao.friend.databinding.FragmentPeopleSettingBindingImpl;
import com.dao.friend.databinding.FragmentRecommendBindingImpl;
import com.dao.friend.databinding.FragmentScanBindingImpl;
import com.dao.friend.databinding.FragmentSearchFriendBindingImpl;
import com.dao.friend.databinding.FragmentSelectManCallBindingImpl;
import com.dao.friend.databinding.FragmentSelectMapBindingImpl;
import com.dao.friend.databinding.FragmentSelectSingleBindingImpl;
import com.dao.friend.databinding.FragmentTakeBindingImpl;
import com.dao.friend.databinding.FragmentVerificationAddBindingImpl;
import com.dao.friend.databinding.FragmentVerificationBindingImpl;
import com.dao.friend.databinding.ItemAddAplayBindingImpl;
import com.dao.friend.databinding.ItemFrgFirendBindingImpl;
import com.dao.friend.databinding.ItemGroupBindingImpl;
import com.dao.friend.databinding.ItemMdmGroupBindingImpl;
import com.dao.friend.databinding.ItemMobileContactsBindingImpl;
import com.dao.friend.databinding.ItemMyContactesBindingImpl;
import com.dao.friend.databinding.ItemSearchFriendBindingImpl;
import com.dao.friend.databinding.ItemSelectMapTxtBindingImpl;
import com.dao.friend.databinding.ItemSelectSingleBindingImpl;
import com.dao.friend.databinding.RvItemFaceNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields, so any number of instances answer alike. Every table they read is a
 * static final shared by all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 51 with no gaps or repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of
   * this module". A new layout needs the next number, a put in the static block and a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 1;

  private static final int LAYOUT_ACTIVITYCREATEGROUPFACE = 2;

  private static final int LAYOUT_ACTIVITYIMS = 3;

  private static final int LAYOUT_ACTIVITYKEFUNEW = 4;

  private static final int LAYOUT_ACTIVITYSENDDETAILS = 5;

  private static final int LAYOUT_ADAPTERVERIFICATION = 6;

  private static final int LAYOUT_CONTACTITEM = 7;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKTOP = 8;

  private static final int LAYOUT_FRAGMENTCHATFUNCTION = 9;

  private static final int LAYOUT_FRAGMENTCHATIM = 10;

  private static final int LAYOUT_FRAGMENTCOMPLAINTGROUP = 11;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 12;

  private static final int LAYOUT_FRAGMENTDELFRIENDS = 13;

  private static final int LAYOUT_FRAGMENTEDITGROUP = 14;

  private static final int LAYOUT_FRAGMENTEDITGROUPNOTICE = 15;

  private static final int LAYOUT_FRAGMENTEDITREMARK = 16;

  private static final int LAYOUT_FRAGMENTFILELOOK = 17;

  private static final int LAYOUT_FRAGMENTFRIEND = 18;

  private static final int LAYOUT_FRAGMENTFRIENDADD = 19;

  private static final int LAYOUT_FRAGMENTFRIENDMY = 20;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 21;

  private static final int LAYOUT_FRAGMENTGROUPSETTING = 22;

  private static final int LAYOUT_FRAGMENTGROUPSHOW = 23;

  private static final int LAYOUT_FRAGMENTIMPEOPLEINFO = 24;

  private static final int LAYOUT_FRAGMENTIMPEOPLEMORE = 25;

  private static final int LAYOUT_FRAGMENTLOOKMAP = 26;

  private static final int LAYOUT_FRAGMENTMASSHAI = 27;

  private static final int LAYOUT_FRAGMENTMASSHAISELECT = 28;

  private static final int LAYOUT_FRAGMENTMOBILECONTACTS = 29;

  private static final int LAYOUT_FRAGMENTMYCONTACTES = 30;

  private static final int LAYOUT_FRAGMENTNEWFRIENDS = 31;

  private static final int LAYOUT_FRAGMENTPEOPLESETTING = 32;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 33;

  private static final int LAYOUT_FRAGMENTSCAN = 34;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 35;

  private static final int LAYOUT_FRAGMENTSELECTMANCALL = 36;

  private static final int LAYOUT_FRAGMENTSELECTMAP = 37;

  private static final int LAYOUT_FRAGMENTSELECTSINGLE = 38;

  private static final int LAYOUT_FRAGMENTTAKE = 39;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 40;

  private static final int LAYOUT_FRAGMENTVERIFICATIONADD = 41;

  private static final int LAYOUT_ITEMADDAPLAY = 42;

  private static final int LAYOUT_ITEMFRGFIREND = 43;

  private static final int LAYOUT_ITEMGROUP = 44;

  private static final int LAYOUT_ITEMMDMGROUP = 45;

  private static final int LAYOUT_ITEMMOBILECONTACTS = 46;

  private static final int LAYOUT_ITEMMYCONTACTES = 47;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 48;

  private static final int LAYOUT_ITEMSELECTMAPTXT = 49;

  private static final int LAYOUT_ITEMSELECTSINGLE = 50;

  private static final int LAYOUT_RVITEMFACENUMBER = 51;

  /**
   * Keyed by layout id and valued by the local numbers above. The initial capacity of 51 equals
   * the number of put calls below, so filling it does not need to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Static initializers run in textual order, so this block fills the array only after the field
    // above has been assigned. Each of the 51 layout ids gets exactly one local number, and a
    // layout left out here can never reach its case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.activity_create_group_face, LAYOUT_ACTIVITYCREATEGROUPFACE);
    // This layout is paired with a "layout-hdpi/" tag rather than a "layout/" one, both in its
    // switch case and in InnerLayoutIdLookup. The key put here is still the single activity_ims
    // layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.activity_ims, LAYOUT_ACTIVITYIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.activity_kefu_new, LAYOUT_ACTIVITYKEFUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.activity_send_details, LAYOUT_ACTIVITYSENDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.adapter_verification, LAYOUT_ADAPTERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_address_book_top, LAYOUT_FRAGMENTADDRESSBOOKTOP);
    // Like activity_ims, fragment_chat_function is matched against a "layout-hdpi/" tag in the
    // switch and in the reverse table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_chat_function, LAYOUT_FRAGMENTCHATFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_chat_im, LAYOUT_FRAGMENTCHATIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_complaint_group, LAYOUT_FRAGMENTCOMPLAINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_del_friends, LAYOUT_FRAGMENTDELFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_edit_group, LAYOUT_FRAGMENTEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_edit_group_notice, LAYOUT_FRAGMENTEDITGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_edit_remark, LAYOUT_FRAGMENTEDITREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_file_look, LAYOUT_FRAGMENTFILELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_friend_add, LAYOUT_FRAGMENTFRIENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_friend_my, LAYOUT_FRAGMENTFRIENDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_group_setting, LAYOUT_FRAGMENTGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_group_show, LAYOUT_FRAGMENTGROUPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_im_people_info, LAYOUT_FRAGMENTIMPEOPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_im_people_more, LAYOUT_FRAGMENTIMPEOPLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_look_map, LAYOUT_FRAGMENTLOOKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_masshai, LAYOUT_FRAGMENTMASSHAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_masshai_select, LAYOUT_FRAGMENTMASSHAISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_mobile_contacts, LAYOUT_FRAGMENTMOBILECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_my_contactes, LAYOUT_FRAGMENTMYCONTACTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_new_friends, LAYOUT_FRAGMENTNEWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_people_setting, LAYOUT_FRAGMENTPEOPLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_select_man_call, LAYOUT_FRAGMENTSELECTMANCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_select_map, LAYOUT_FRAGMENTSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_select_single, LAYOUT_FRAGMENTSELECTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_take, LAYOUT_FRAGMENTTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.fragment_verification_add, LAYOUT_FRAGMENTVERIFICATIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_add_aplay, LAYOUT_ITEMADDAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_frg_firend, LAYOUT_ITEMFRGFIREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_mdm_group, LAYOUT_ITEMMDMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_mobile_contacts, LAYOUT_ITEMMOBILECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_my_contactes, LAYOUT_ITEMMYCONTACTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_select_map_txt, LAYOUT_ITEMSELECTMAPTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.item_select_single, LAYOUT_ITEMSELECTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dao.friend.R.layout.rv_item_face_number, LAYOUT_RVITEMFACENUMBER);
  }

  /**
   * Returns a new binding for a view with a single root, or null when layoutId was not put in the
   * static block. For a known id, a null tag throws RuntimeException and any tag other than the
   * expected one throws IllegalArgumentException naming the layout and the tag received. A view
   * inflated from a different file is therefore never bound with the wrong class. component is
   * passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module's layout is not a key here, so it yields 0 and skips the
    // switch entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local numbers start at 1, this test is exactly "layoutId was put in the static
    // block".
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view of an
      // unrelated layout still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be verified, so the method throws instead
      // of guessing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the fragment_scan layout id gives local number 34, which selects case
      // LAYOUT_FRAGMENTSCAN, which builds a FragmentScanBindingImpl when the tag is exactly
      // "layout/fragment_scan_0". Every case has this shape: one equals test, then construct or
      // throw. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
          // Calling equals on the literal means a tag that is not a String, such as an Integer,
          // simply fails the test and reaches the throw. The "_0" suffix is part of the match, so
          // "layout/activity_conversation_list" alone is rejected.
          if ("layout/activity_conversation_list_0".equals(tag)) {
            return new ActivityConversationListBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so whatever object it is
          // appears through its toString.
          throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUPFACE: {
          if ("layout/activity_create_group_face_0".equals(tag)) {
            return new ActivityCreateGroupFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMS: {
          // Only the "layout-hdpi/" form is accepted. A tag of "layout/activity_ims_0" throws here
          // even though the layout id matched.
          if ("layout-hdpi/activity_ims_0".equals(tag)) {
            return new ActivityImsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ims is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEFUNEW: {
          if ("layout/activity_kefu_new_0".equals(tag)) {
            return new ActivityKefuNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDDETAILS: {
          if ("layout/activity_send_details_0".equals(tag)) {
            return new ActivitySendDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVERIFICATION: {
          if ("layout/adapter_verification_0".equals(tag)) {
            return new AdapterVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKTOP: {
          if ("layout/fragment_address_book_top_0".equals(tag)) {
            return new FragmentAddressBookTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATFUNCTION: {
          // As with activity_ims, the "layout-hdpi/" prefix is required, and the identical key in
          // InnerLayoutIdLookup keeps getLayoutId consistent with this check.
          if ("layout-hdpi/fragment_chat_function_0".equals(tag)) {
            return new FragmentChatFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATIM: {
          if ("layout/fragment_chat_im_0".equals(tag)) {
            return new FragmentChatImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTGROUP: {
          if ("layout/fragment_complaint_group_0".equals(tag)) {
            return new FragmentComplaintGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGROUP: {
          if ("layout/fragment_create_group_0".equals(tag)) {
            return new FragmentCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELFRIENDS: {
          if ("layout/fragment_del_friends_0".equals(tag)) {
            return new FragmentDelFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_del_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITGROUP: {
          if ("layout/fragment_edit_group_0".equals(tag)) {
            return new FragmentEditGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITGROUPNOTICE: {
          if ("layout/fragment_edit_group_notice_0".equals(tag)) {
            return new FragmentEditGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITREMARK: {
          if ("layout/fragment_edit_remark_0".equals(tag)) {
            return new FragmentEditRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILELOOK: {
          if ("layout/fragment_file_look_0".equals(tag)) {
            return new FragmentFileLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_look is invalid. Received: " + tag);
        }
        // The tag must match exactly, so "layout/fragment_friend_add_0" fails here. The case is
        // chosen by layout id first and the tag only confirms it, which keeps look-alike names
        // such as fragment_friend and fragment_friend_add apart.
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDADD: {
          if ("layout/fragment_friend_add_0".equals(tag)) {
            return new FragmentFriendAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDMY: {
          if ("layout/fragment_friend_my_0".equals(tag)) {
            return new FragmentFriendMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPLIST: {
          if ("layout/fragment_group_list_0".equals(tag)) {
            return new FragmentGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSETTING: {
          if ("layout/fragment_group_setting_0".equals(tag)) {
            return new FragmentGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSHOW: {
          if ("layout/fragment_group_show_0".equals(tag)) {
            return new FragmentGroupShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPEOPLEINFO: {
          if ("layout/fragment_im_people_info_0".equals(tag)) {
            return new FragmentImPeopleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_people_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPEOPLEMORE: {
          if ("layout/fragment_im_people_more_0".equals(tag)) {
            return new FragmentImPeopleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_people_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKMAP: {
          if ("layout/fragment_look_map_0".equals(tag)) {
            return new FragmentLookMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASSHAI: {
          if ("layout/fragment_masshai_0".equals(tag)) {
            return new FragmentMasshaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_masshai is invalid. Received: " + tag);
        }
        // fragment_masshai and fragment_masshai_select have separate local numbers, 27 and 28, and
        // separate exact tags, so neither binding is ever built for the other's view.
        case  LAYOUT_FRAGMENTMASSHAISELECT: {
          if ("layout/fragment_masshai_select_0".equals(tag)) {
            return new FragmentMasshaiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_masshai_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILECONTACTS: {
          if ("layout/fragment_mobile_contacts_0".equals(tag)) {
            return new FragmentMobileContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCONTACTES: {
          if ("layout/fragment_my_contactes_0".equals(tag)) {
            return new FragmentMyContactesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_contactes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFRIENDS: {
          if ("layout/fragment_new_friends_0".equals(tag)) {
            return new FragmentNewFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLESETTING: {
          if ("layout/fragment_people_setting_0".equals(tag)) {
            return new FragmentPeopleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFRIEND: {
          if ("layout/fragment_search_friend_0".equals(tag)) {
            return new FragmentSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMANCALL: {
          if ("layout/fragment_select_man_call_0".equals(tag)) {
            return new FragmentSelectManCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_man_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMAP: {
          if ("layout/fragment_select_map_0".equals(tag)) {
            return new FragmentSelectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSINGLE: {
          if ("layout/fragment_select_single_0".equals(tag)) {
            return new FragmentSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_single is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKE: {
          if ("layout/fragment_take_0".equals(tag)) {
            return new FragmentTakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONADD: {
          if ("layout/fragment_verification_add_0".equals(tag)) {
            return new FragmentVerificationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDAPLAY: {
          if ("layout/item_add_aplay_0".equals(tag)) {
            return new ItemAddAplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_aplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRGFIREND: {
          if ("layout/item_frg_firend_0".equals(tag)) {
            return new ItemFrgFirendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frg_firend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMDMGROUP: {
          if ("layout/item_mdm_group_0".equals(tag)) {
            return new ItemMdmGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mdm_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILECONTACTS: {
          if ("layout/item_mobile_contacts_0".equals(tag)) {
            return new ItemMobileContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobile_contacts is invalid. Received: " + tag);
        }
        // item_my_contactes and fragment_my_contactes share a stem but have different layout ids.
        // The id picks the case, and each case checks its own full tag.
        case  LAYOUT_ITEMMYCONTACTES: {
          if ("layout/item_my_contactes_0".equals(tag)) {
            return new ItemMyContactesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_contactes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFRIEND: {
          if ("layout/item_search_friend_0".equals(tag)) {
            return new ItemSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMAPTXT: {
          if ("layout/item_select_map_txt_0".equals(tag)) {
            return new ItemSelectMapTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_map_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSINGLE: {
          if ("layout/item_select_single_0".equals(tag)) {
            return new ItemSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_single is invalid. Received: " + tag);
        }
        // This is the last of 51 cases, one for each local number from 1 to 51. Every value the
        // lookup can hold past the guard therefore returns or throws inside the switch.
        case  LAYOUT_RVITEMFACENUMBER: {
          if ("layout/rv_item_face_number_0".equals(tag)) {
            return new RvItemFaceNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_face_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case above returns or throws. Null tells
    // the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts whose root gives several views. It returns null for a null or empty array
   * before any lookup, and reads the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing views[0] keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for any id not put in the static block, which
    // skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is consulted. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the other overload, a known layout whose first view has no tag throws
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every known layout with a tagged first view, control
      // passes through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into the layout id it belongs to. Null gives 0 without touching the map,
   * and an unknown string also gives 0. Example: "layout/fragment_scan_0" gives the fragment_scan
   * layout id, which getDataBinder then turns into local number 34.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup initializes that nested class, so its table is
    // built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and the ternary unboxes only non-null values, so
    // a miss gives 0 instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId. SparseArray.get returns null for any key without an
   * entry, so 1 gives "bean", 3 gives null and negative keys also give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here is what initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding four new mapper instances on every call, and caches nothing. The
   * order of the adds is the order of the list: the androidx base adapters mapper first, then the
   * three mappers from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a DataBinderMapperImpl from its own package. They are written fully qualified
    // because their simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.basic.DataBinderMapperImpl());
    result.add(new com.dalsalin.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the integer-to-name table that convertBrIdToString reads. As a nested static class, it
   * is initialized only when sKeys is first touched, following Java class-initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integers convertBrIdToString receives, and values are the exact strings it
     * returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The three puts here give the only names this mapper can return: 0 is "_all", 1 is "bean"
      // and 2 is "userinfo".
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "userinfo");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the exact tag strings the switch in getDataBinder
   * compares. Changing a key here without changing the matching literal there makes the two
   * disagree: a tag could resolve to a layout whose case then throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP, 51 in all. Any layout id reached
     * from a tag therefore also has a case in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is "layout/" plus the layout name plus "_0", except the two "layout-hdpi/" keys.
      // HashMap keys match exactly, so a lookup of "layout/activity_ims_0" misses and getLayoutId
      // returns 0.
      sKeys.put("layout/activity_conversation_list_0", com.dao.friend.R.layout.activity_conversation_list);
      sKeys.put("layout/activity_create_group_face_0", com.dao.friend.R.layout.activity_create_group_face);
      // This key and the fragment_chat_function key below are the two "layout-hdpi/" entries. They
      // match the literals in the corresponding switch cases.
      sKeys.put("layout-hdpi/activity_ims_0", com.dao.friend.R.layout.activity_ims);
      sKeys.put("layout/activity_kefu_new_0", com.dao.friend.R.layout.activity_kefu_new);
      sKeys.put("layout/activity_send_details_0", com.dao.friend.R.layout.activity_send_details);
      sKeys.put("layout/adapter_verification_0", com.dao.friend.R.layout.adapter_verification);
      sKeys.put("layout/contact_item_0", com.dao.friend.R.layout.contact_item);
      sKeys.put("layout/fragment_address_book_top_0", com.dao.friend.R.layout.fragment_address_book_top);
      // Without the "-hdpi" segment, this tag would not be found and getLayoutId would return 0
      // for a view that getDataBinder accepts.
      sKeys.put("layout-hdpi/fragment_chat_function_0", com.dao.friend.R.layout.fragment_chat_function);
      sKeys.put("layout/fragment_chat_im_0", com.dao.friend.R.layout.fragment_chat_im);
      sKeys.put("layout/fragment_complaint_group_0", com.dao.friend.R.layout.fragment_complaint_group);
      sKeys.put("layout/fragment_create_group_0", com.dao.friend.R.layout.fragment_create_group);
      sKeys.put("layout/fragment_del_friends_0", com.dao.friend.R.layout.fragment_del_friends);
      sKeys.put("layout/fragment_edit_group_0", com.dao.friend.R.layout.fragment_edit_group);
      sKeys.put("layout/fragment_edit_group_notice_0", com.dao.friend.R.layout.fragment_edit_group_notice);
      sKeys.put("layout/fragment_edit_remark_0", com.dao.friend.R.layout.fragment_edit_remark);
      sKeys.put("layout/fragment_file_look_0", com.dao.friend.R.layout.fragment_file_look);
      sKeys.put("layout/fragment_friend_0", com.dao.friend.R.layout.fragment_friend);
      sKeys.put("layout/fragment_friend_add_0", com.dao.friend.R.layout.fragment_friend_add);
      sKeys.put("layout/fragment_friend_my_0", com.dao.friend.R.layout.fragment_friend_my);
      sKeys.put("layout/fragment_group_list_0", com.dao.friend.R.layout.fragment_group_list);
      sKeys.put("layout/fragment_group_setting_0", com.dao.friend.R.layout.fragment_group_setting);
      sKeys.put("layout/fragment_group_show_0", com.dao.friend.R.layout.fragment_group_show);
      sKeys.put("layout/fragment_im_people_info_0", com.dao.friend.R.layout.fragment_im_people_info);
      sKeys.put("layout/fragment_im_people_more_0", com.dao.friend.R.layout.fragment_im_people_more);
      sKeys.put("layout/fragment_look_map_0", com.dao.friend.R.layout.fragment_look_map);
      sKeys.put("layout/fragment_masshai_0", com.dao.friend.R.layout.fragment_masshai);
      sKeys.put("layout/fragment_masshai_select_0", com.dao.friend.R.layout.fragment_masshai_select);
      sKeys.put("layout/fragment_mobile_contacts_0", com.dao.friend.R.layout.fragment_mobile_contacts);
      sKeys.put("layout/fragment_my_contactes_0", com.dao.friend.R.layout.fragment_my_contactes);
      sKeys.put("layout/fragment_new_friends_0", com.dao.friend.R.layout.fragment_new_friends);
      sKeys.put("layout/fragment_people_setting_0", com.dao.friend.R.layout.fragment_people_setting);
      sKeys.put("layout/fragment_recommend_0", com.dao.friend.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_scan_0", com.dao.friend.R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_friend_0", com.dao.friend.R.layout.fragment_search_friend);
      sKeys.put("layout/fragment_select_man_call_0", com.dao.friend.R.layout.fragment_select_man_call);
      sKeys.put("layout/fragment_select_map_0", com.dao.friend.R.layout.fragment_select_map);
      sKeys.put("layout/fragment_select_single_0", com.dao.friend.R.layout.fragment_select_single);
      sKeys.put("layout/fragment_take_0", com.dao.friend.R.layout.fragment_take);
      sKeys.put("layout/fragment_verification_0", com.dao.friend.R.layout.fragment_verification);
      sKeys.put("layout/fragment_verification_add_0", com.dao.friend.R.layout.fragment_verification_add);
      sKeys.put("layout/item_add_aplay_0", com.dao.friend.R.layout.item_add_aplay);
      sKeys.put("layout/item_frg_firend_0", com.dao.friend.R.layout.item_frg_firend);
      sKeys.put("layout/item_group_0", com.dao.friend.R.layout.item_group);
      sKeys.put("layout/item_mdm_group_0", com.dao.friend.R.layout.item_mdm_group);
      sKeys.put("layout/item_mobile_contacts_0", com.dao.friend.R.layout.item_mobile_contacts);
      sKeys.put("layout/item_my_contactes_0", com.dao.friend.R.layout.item_my_contactes);
      sKeys.put("layout/item_search_friend_0", com.dao.friend.R.layout.item_search_friend);
      sKeys.put("layout/item_select_map_txt_0", com.dao.friend.R.layout.item_select_map_txt);
      sKeys.put("layout/item_select_single_0", com.dao.friend.R.layout.item_select_single);
      // Last of the 51 entries. Its value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 51, so "layout/rv_item_face_number_0" passed through getLayoutId and then getDataBinder
      // builds a RvItemFaceNumberBindingImpl.
      sKeys.put("layout/rv_item_face_number_0", com.dao.friend.R.layout.rv_item_face_number);
    }
  }
}
