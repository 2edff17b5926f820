/*
 * Turns an inflated root view and a layout resource ID into the matching binding object for the 74
 * layouts listed here, and answers the reverse lookups a mapper must support. getDataBinder first
 * translates the resource ID through INTERNAL_LAYOUT_ID_LOOKUP into a local number. Its switch
 * then checks the view's tag against the one string that layout accepts before constructing the
 * binding. getLayoutId maps a tag back to a resource ID through InnerLayoutIdLookup, and
 * convertBrIdToString maps a variable id to its name through InnerBrLookup. The tables are static,
 * filled once and only read afterwards, and collectDependencies returns four further mappers.
 */
package com.dalsalin.appeal.friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.databinding.ActivityChooseVideoBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityCodeBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityConversationListBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityCreateGroupFaceBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityGroupNodataBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityGroupSendingBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityHistoryBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityImagesSelectorBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityKefuNewBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityLookGroupGgBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityLookMessageBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityMoreInfoBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityMoreMessageBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivitySelectMap2BindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivitySelectMapBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityTextBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityTrimVideoBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityVideoTrimBindingImpl;
import com.dalsalin.appeal.friend.databinding.ActivityVivoTestBindingImpl;
import com.dalsalin.appeal.friend.databinding.AdapterVerificationBindingImpl;
import com.dalsalin.appeal.friend.databinding.ContactItemBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentAddFriendsBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentAddressBookTopBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentChatImBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentComplaintGroupBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentCreateGroupBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentDelFriendsBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentEditGroupBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentEditGroupNoticeBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentEditNichengBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentEditRemarkBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentFileLookBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentFriendAddBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentFriendBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentFriendMyBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentFriendRecommendBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentGroupListBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentGroupSettingBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentGroupShowBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentImPeopleInfoBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentImPeopleMoreBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentImagePagerBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentLookMapBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentMasshaiBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentMasshaiSelectBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentMobileContactsBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentMyContactesBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentNewFriendsBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentPeopleSettingBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentPlayerBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentRecommendBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentScanBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentSearchFriendBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentSelectManCallBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMapBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentSelectSingleBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentTakeBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationAddBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationBindingImpl;
import com.dalsalin.appeal.friend.databinding.FragmentVerificationEditBzBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemAddAplayBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemFrgFirendBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemGroup1BindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemGroupBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemMdmGroupBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemMobileContactsBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemMyContactesBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemSearchFriendBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemSelectMapTxtBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemSelectRecommendBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemSelectSingleBindingImpl;
import com.dalsalin.appeal.friend.databinding.ItemSelectSingleHiBindingImpl;
import com.dalsalin.appeal.friend.databinding.RvItemFaceNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and behaves
 * identically; creating several costs only the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for a key it does not hold,
     * and getDataBinder treats 0 as "not one of these layouts"; a layout given 0 here could never
     * be matched.
     */
    private static final int LAYOUT_ACTIVITYCHOOSEVIDEO = 1;

    /**
     * Every value must differ from all the others: they are case labels of one switch, and Java
     * refuses to compile a switch with two equal labels.
     */
    private static final int LAYOUT_ACTIVITYCODE = 2;

    /**
     * The numbers follow the sorted order of the layout file names and mean nothing else;
     * renumbering is harmless as long as each constant's put in the static block and its case
     * label move with it.
     */
    private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 3;

    private static final int LAYOUT_ACTIVITYCREATEGROUPFACE = 4;

    private static final int LAYOUT_ACTIVITYGROUPNODATA = 5;

    private static final int LAYOUT_ACTIVITYGROUPSENDING = 6;

    private static final int LAYOUT_ACTIVITYHISTORY = 7;

    private static final int LAYOUT_ACTIVITYIMAGESSELECTOR = 8;

    private static final int LAYOUT_ACTIVITYKEFUNEW = 9;

    private static final int LAYOUT_ACTIVITYLOOKGROUPGG = 10;

    private static final int LAYOUT_ACTIVITYLOOKMESSAGE = 11;

    private static final int LAYOUT_ACTIVITYMOREINFO = 12;

    private static final int LAYOUT_ACTIVITYMOREMESSAGE = 13;

    /**
     * LAYOUT_ACTIVITYSELECTMAP and LAYOUT_ACTIVITYSELECTMAP2 stand for two separate layout files,
     * each with its own tag, binding class and resource ID; the 2 belongs to the file name, which
     * is also why select_map sorts first and gets the lower number.
     */
    private static final int LAYOUT_ACTIVITYSELECTMAP = 14;

    private static final int LAYOUT_ACTIVITYSELECTMAP2 = 15;

    private static final int LAYOUT_ACTIVITYTEXT = 16;

    /**
     * activity_trim_video (17) and activity_video_trim (18) are different files whose names use
     * the same words in a different order; each keeps its own number, tag and binding class.
     */
    private static final int LAYOUT_ACTIVITYTRIMVIDEO = 17;

    private static final int LAYOUT_ACTIVITYVIDEOTRIM = 18;

    private static final int LAYOUT_ACTIVITYVIVOTEST = 19;

    /**
     * The numbering runs across every layout family in one sequence, so adapter_, contact_,
     * fragment_, item_ and rv_ layouts share the range with the activity_ ones and no family has a
     * block of numbers of its own.
     */
    private static final int LAYOUT_ADAPTERVERIFICATION = 20;

    private static final int LAYOUT_CONTACTITEM = 21;

    private static final int LAYOUT_FRAGMENTADDFRIENDS = 22;

    private static final int LAYOUT_FRAGMENTADDRESSBOOKTOP = 23;

    private static final int LAYOUT_FRAGMENTCHATIM = 24;

    private static final int LAYOUT_FRAGMENTCOMPLAINTGROUP = 25;

    private static final int LAYOUT_FRAGMENTCREATEGROUP = 26;

    private static final int LAYOUT_FRAGMENTDELFRIENDS = 27;

    private static final int LAYOUT_FRAGMENTEDITGROUP = 28;

    private static final int LAYOUT_FRAGMENTEDITGROUPNOTICE = 29;

    private static final int LAYOUT_FRAGMENTEDITNICHENG = 30;

    private static final int LAYOUT_FRAGMENTEDITREMARK = 31;

    private static final int LAYOUT_FRAGMENTFILELOOK = 32;

    /**
     * LAYOUT_FRAGMENTFRIEND takes 33, ahead of friend_add, friend_my and friend_recommend, because
     * a name sorts before any longer name that begins with it.
     */
    private static final int LAYOUT_FRAGMENTFRIEND = 33;

    private static final int LAYOUT_FRAGMENTFRIENDADD = 34;

    private static final int LAYOUT_FRAGMENTFRIENDMY = 35;

    private static final int LAYOUT_FRAGMENTFRIENDRECOMMEND = 36;

    private static final int LAYOUT_FRAGMENTGROUPLIST = 37;

    private static final int LAYOUT_FRAGMENTGROUPSETTING = 38;

    private static final int LAYOUT_FRAGMENTGROUPSHOW = 39;

    /**
     * LAYOUT_FRAGMENTIMPEOPLEINFO and LAYOUT_FRAGMENTIMPEOPLEMORE come before
     * LAYOUT_FRAGMENTIMAGEPAGER because in the file names the underscore after "im" sorts ahead of
     * the letter "a"; only the numbering reflects this, not the lookups.
     */
    private static final int LAYOUT_FRAGMENTIMPEOPLEINFO = 40;

    private static final int LAYOUT_FRAGMENTIMPEOPLEMORE = 41;

    private static final int LAYOUT_FRAGMENTIMAGEPAGER = 42;

    private static final int LAYOUT_FRAGMENTLOOKMAP = 43;

    private static final int LAYOUT_FRAGMENTMASSHAI = 44;

    private static final int LAYOUT_FRAGMENTMASSHAISELECT = 45;

    private static final int LAYOUT_FRAGMENTMOBILECONTACTS = 46;

    private static final int LAYOUT_FRAGMENTMYCONTACTES = 47;

    private static final int LAYOUT_FRAGMENTNEWFRIENDS = 48;

    private static final int LAYOUT_FRAGMENTPEOPLESETTING = 49;

    private static final int LAYOUT_FRAGMENTPLAYER = 50;

    private static final int LAYOUT_FRAGMENTRECOMMEND = 51;

    private static final int LAYOUT_FRAGMENTSCAN = 52;

    private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 53;

    private static final int LAYOUT_FRAGMENTSELECTMANCALL = 54;

    /**
     * fragment_select_map (55) is a different layout from activity_select_map (14) and
     * item_select_map_txt (70); the prefix is part of the name, so layouts with similar endings
     * never share a number.
     */
    private static final int LAYOUT_FRAGMENTSELECTMAP = 55;

    private static final int LAYOUT_FRAGMENTSELECTMASS = 56;

    private static final int LAYOUT_FRAGMENTSELECTSINGLE = 57;

    private static final int LAYOUT_FRAGMENTTAKE = 58;

    private static final int LAYOUT_FRAGMENTVERIFICATION = 59;

    private static final int LAYOUT_FRAGMENTVERIFICATIONADD = 60;

    private static final int LAYOUT_FRAGMENTVERIFICATIONEDITBZ = 61;

    private static final int LAYOUT_ITEMADDAPLAY = 62;

    private static final int LAYOUT_ITEMFRGFIREND = 63;

    /**
     * item_group gets 64 and item_group1 gets 65 even though the import list orders their binding
     * classes the other way; import order has no effect on these values.
     */
    private static final int LAYOUT_ITEMGROUP = 64;

    private static final int LAYOUT_ITEMGROUP1 = 65;

    private static final int LAYOUT_ITEMMDMGROUP = 66;

    private static final int LAYOUT_ITEMMOBILECONTACTS = 67;

    private static final int LAYOUT_ITEMMYCONTACTES = 68;

    private static final int LAYOUT_ITEMSEARCHFRIEND = 69;

    private static final int LAYOUT_ITEMSELECTMAPTXT = 70;

    private static final int LAYOUT_ITEMSELECTRECOMMEND = 71;

    private static final int LAYOUT_ITEMSELECTSINGLE = 72;

    private static final int LAYOUT_ITEMSELECTSINGLEHI = 73;

    /**
     * 74 is also the number of entries in each layout table and the capacity both are created
     * with; a new layout needs number 75, a put in both static blocks and a case in the
     * single-view getDataBinder.
     */
    private static final int LAYOUT_RVITEMFACENUMBER = 74;

    /**
     * Keyed by R.layout resource ID and valued by the local numbers above. The initial capacity of
     * 74 covers the 74 puts. Keys are kept sorted and found by binary search, so a lookup among 74
     * keys needs about 7 comparisons, since 2 to the 7th is 128.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

    static {
        // The static block runs once, when the class is initialized, which happens before any
        // getDataBinder call can read the table. put replaces the value of an existing key, so if
        // two lines named the same resource the later number would win and the earlier layout's
        // case would become unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_choose_video, LAYOUT_ACTIVITYCHOOSEVIDEO);
        // Insertion keeps the keys sorted by shifting larger ones along, so the order of these
        // lines has no effect on lookups, only on how much shifting the block does.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_code, LAYOUT_ACTIVITYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_create_group_face, LAYOUT_ACTIVITYCREATEGROUPFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_group_nodata, LAYOUT_ACTIVITYGROUPNODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_group_sending, LAYOUT_ACTIVITYGROUPSENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_images_selector, LAYOUT_ACTIVITYIMAGESSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_kefu_new, LAYOUT_ACTIVITYKEFUNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_look_group_gg, LAYOUT_ACTIVITYLOOKGROUPGG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_look_message, LAYOUT_ACTIVITYLOOKMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_more_info, LAYOUT_ACTIVITYMOREINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_more_message, LAYOUT_ACTIVITYMOREMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_select_map, LAYOUT_ACTIVITYSELECTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_select_map2, LAYOUT_ACTIVITYSELECTMAP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.activity_vivo_test, LAYOUT_ACTIVITYVIVOTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.adapter_verification, LAYOUT_ADAPTERVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.contact_item, LAYOUT_CONTACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_add_friends, LAYOUT_FRAGMENTADDFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_address_book_top, LAYOUT_FRAGMENTADDRESSBOOKTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_chat_im, LAYOUT_FRAGMENTCHATIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_complaint_group, LAYOUT_FRAGMENTCOMPLAINTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_del_friends, LAYOUT_FRAGMENTDELFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_edit_group, LAYOUT_FRAGMENTEDITGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_edit_group_notice, LAYOUT_FRAGMENTEDITGROUPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_edit_nicheng, LAYOUT_FRAGMENTEDITNICHENG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_edit_remark, LAYOUT_FRAGMENTEDITREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_file_look, LAYOUT_FRAGMENTFILELOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_friend_add, LAYOUT_FRAGMENTFRIENDADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_friend_my, LAYOUT_FRAGMENTFRIENDMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_friend_recommend, LAYOUT_FRAGMENTFRIENDRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_group_setting, LAYOUT_FRAGMENTGROUPSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_group_show, LAYOUT_FRAGMENTGROUPSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_im_people_info, LAYOUT_FRAGMENTIMPEOPLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_im_people_more, LAYOUT_FRAGMENTIMPEOPLEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_look_map, LAYOUT_FRAGMENTLOOKMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_masshai, LAYOUT_FRAGMENTMASSHAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_masshai_select, LAYOUT_FRAGMENTMASSHAISELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_mobile_contacts, LAYOUT_FRAGMENTMOBILECONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_my_contactes, LAYOUT_FRAGMENTMYCONTACTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_new_friends, LAYOUT_FRAGMENTNEWFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_people_setting, LAYOUT_FRAGMENTPEOPLESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_select_man_call, LAYOUT_FRAGMENTSELECTMANCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_select_map, LAYOUT_FRAGMENTSELECTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_select_mass, LAYOUT_FRAGMENTSELECTMASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_select_single, LAYOUT_FRAGMENTSELECTSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_take, LAYOUT_FRAGMENTTAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_verification_add, LAYOUT_FRAGMENTVERIFICATIONADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.fragment_verification_edit_bz, LAYOUT_FRAGMENTVERIFICATIONEDITBZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_add_aplay, LAYOUT_ITEMADDAPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_frg_firend, LAYOUT_ITEMFRGFIREND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_group, LAYOUT_ITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_group1, LAYOUT_ITEMGROUP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_mdm_group, LAYOUT_ITEMMDMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_mobile_contacts, LAYOUT_ITEMMOBILECONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_my_contactes, LAYOUT_ITEMMYCONTACTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_select_map_txt, LAYOUT_ITEMSELECTMAPTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_select_recommend, LAYOUT_ITEMSELECTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_select_single, LAYOUT_ITEMSELECTSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.item_select_single_hi, LAYOUT_ITEMSELECTSINGLEHI);
        // Each layout put here also needs a case in the switch of the single-view getDataBinder;
        // with no case, a listed layout would pass the positive check and the tag check, leave the
        // switch without a match and come back as null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.friend.R.layout.rv_item_face_number, LAYOUT_RVITEMFACENUMBER);
    }

    /**
     * Returns a new binding for a single root view, or null when layoutId is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. The tag is read only for listed layouts, so a layout that is not
     * listed still yields null with an untagged view rather than an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss costs one binary search and allocates nothing; a hit is always a value between 1
        // and 74, because those are the only values the static block stores.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive number is the only proof that the layout is one of this mapper's; zero skips
        // the whole block, including the tag checks, and falls to the final return.
        if(localizedLayoutId > 0) {
            // The tag is read once and then compared with String.equals in the chosen case; a tag
            // of any other type, such as an Integer, is never equal to a String and so ends in
            // that case's IllegalArgumentException.
            final Object tag = view.getTag();
            // A null tag is turned away before the switch with a plain RuntimeException, which
            // means the IllegalArgumentException messages below always report a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag and throws otherwise, so a view inflated from one
            // layout cannot receive another layout's binding even if the caller passes the wrong
            // layoutId. Example: the fragment_take resource ID, local 58, with a view tagged
            // "layout/fragment_scan_0" throws with the message "The tag for fragment_take is
            // invalid. Received: layout/fragment_scan_0".
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHOOSEVIDEO: {
                    // Nothing below the root view is examined in this method; only the root's tag
                    // decides whether the binding class is constructed.
                    if ("layout/activity_choose_video_0".equals(tag)) {
                        // A new binding object is created on every successful call and nothing is
                        // cached, so two calls for the same view produce two separate bindings.
                        return new ActivityChooseVideoBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends the received tag by string
                    // concatenation, which calls toString on tags that are not strings, so the
                    // text shows what the view actually carried.
                    throw new IllegalArgumentException("The tag for activity_choose_video is invalid. Received: " + tag);
                }
                // Every case either returns from inside its block or throws, so no case falls
                // through into the next one even though there are no break statements.
                case  LAYOUT_ACTIVITYCODE: {
                    if ("layout/activity_code_0".equals(tag)) {
                        return new ActivityCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
                    if ("layout/activity_conversation_list_0".equals(tag)) {
                        return new ActivityConversationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATEGROUPFACE: {
                    if ("layout/activity_create_group_face_0".equals(tag)) {
                        return new ActivityCreateGroupFaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_group_face is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPNODATA: {
                    if ("layout/activity_group_nodata_0".equals(tag)) {
                        return new ActivityGroupNodataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_nodata is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPSENDING: {
                    if ("layout/activity_group_sending_0".equals(tag)) {
                        return new ActivityGroupSendingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_sending is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORY: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new ActivityHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGESSELECTOR: {
                    if ("layout/activity_images_selector_0".equals(tag)) {
                        return new ActivityImagesSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_images_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKEFUNEW: {
                    if ("layout/activity_kefu_new_0".equals(tag)) {
                        return new ActivityKefuNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kefu_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOOKGROUPGG: {
                    if ("layout/activity_look_group_gg_0".equals(tag)) {
                        return new ActivityLookGroupGgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_look_group_gg is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOOKMESSAGE: {
                    if ("layout/activity_look_message_0".equals(tag)) {
                        return new ActivityLookMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_look_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOREINFO: {
                    if ("layout/activity_more_info_0".equals(tag)) {
                        return new ActivityMoreInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOREMESSAGE: {
                    if ("layout/activity_more_message_0".equals(tag)) {
                        return new ActivityMoreMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTMAP: {
                    if ("layout/activity_select_map_0".equals(tag)) {
                        return new ActivitySelectMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_map is invalid. Received: " + tag);
                }
                // The activity_select_map case just above differs only in its tag and class; each
                // case must keep its own tag, since a view tagged "layout/activity_select_map_0"
                // arriving with the select_map2 resource ID is rejected here.
                case  LAYOUT_ACTIVITYSELECTMAP2: {
                    if ("layout/activity_select_map2_0".equals(tag)) {
                        return new ActivitySelectMap2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_map2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEXT: {
                    if ("layout/activity_text_0".equals(tag)) {
                        return new ActivityTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
                }
                // This case and the next one serve two layouts whose names share words in swapped
                // order; because each checks its own full tag, a layoutId swapped between them
                // shows up as an invalid-tag exception rather than a binding of the wrong class.
                case  LAYOUT_ACTIVITYTRIMVIDEO: {
                    if ("layout/activity_trim_video_0".equals(tag)) {
                        return new ActivityTrimVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOTRIM: {
                    if ("layout/activity_video_trim_0".equals(tag)) {
                        return new ActivityVideoTrimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIVOTEST: {
                    if ("layout/activity_vivo_test_0".equals(tag)) {
                        return new ActivityVivoTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vivo_test is invalid. Received: " + tag);
                }
                // Tags of every family share the form "layout/" plus the file name plus "_0",
                // whether the file name starts with activity_, adapter_, contact_, fragment_,
                // item_ or rv_.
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
                case  LAYOUT_FRAGMENTADDFRIENDS: {
                    if ("layout/fragment_add_friends_0".equals(tag)) {
                        return new FragmentAddFriendsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_friends is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDRESSBOOKTOP: {
                    if ("layout/fragment_address_book_top_0".equals(tag)) {
                        return new FragmentAddressBookTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_book_top is invalid. Received: " + tag);
                }
                // Trace: getDataBinder(component, view, R.layout.fragment_chat_im) finds 24 in the
                // table and lands here. With tag "layout/fragment_chat_im_0" it returns a
                // FragmentChatImBindingImpl, and with tag "layout/fragment_chat_im" it throws,
                // because the suffix is part of the required string.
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
                case  LAYOUT_FRAGMENTEDITNICHENG: {
                    if ("layout/fragment_edit_nicheng_0".equals(tag)) {
                        return new FragmentEditNichengBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_nicheng is invalid. Received: " + tag);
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
                // This tag shares its start with the tags of the next three cases, but equals
                // compares whole strings, so "layout/fragment_friend_0" accepts neither a
                // fragment_friend_add nor a fragment_friend_my view.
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
                case  LAYOUT_FRAGMENTFRIENDRECOMMEND: {
                    if ("layout/fragment_friend_recommend_0".equals(tag)) {
                        return new FragmentFriendRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friend_recommend is invalid. Received: " + tag);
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
                case  LAYOUT_FRAGMENTIMAGEPAGER: {
                    if ("layout/fragment_image_pager_0".equals(tag)) {
                        return new FragmentImagePagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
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
                case  LAYOUT_FRAGMENTPLAYER: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new FragmentPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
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
                case  LAYOUT_FRAGMENTSELECTMASS: {
                    if ("layout/fragment_select_mass_0".equals(tag)) {
                        return new FragmentSelectMassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_mass is invalid. Received: " + tag);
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
                // The three verification cases that start here, together with
                // LAYOUT_ADAPTERVERIFICATION, handle four distinct layouts. Renaming any one file
                // means changing its put in the static block, its tag literal and message here,
                // and its InnerLayoutIdLookup key together.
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
                case  LAYOUT_FRAGMENTVERIFICATIONEDITBZ: {
                    if ("layout/fragment_verification_edit_bz_0".equals(tag)) {
                        return new FragmentVerificationEditBzBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verification_edit_bz is invalid. Received: " + tag);
                }
                // Item layouts go through the same single-view path as activity and fragment
                // layouts; this method draws no distinction between families.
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
                // item_group and item_group1 differ only by the 1 before the suffix; their tags
                // "layout/item_group_0" and "layout/item_group1_0" are unequal strings, so each
                // case admits only its own view.
                case  LAYOUT_ITEMGROUP: {
                    if ("layout/item_group_0".equals(tag)) {
                        return new ItemGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUP1: {
                    if ("layout/item_group1_0".equals(tag)) {
                        return new ItemGroup1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group1 is invalid. Received: " + tag);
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
                case  LAYOUT_ITEMSELECTRECOMMEND: {
                    if ("layout/item_select_recommend_0".equals(tag)) {
                        return new ItemSelectRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTSINGLE: {
                    if ("layout/item_select_single_0".equals(tag)) {
                        return new ItemSelectSingleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_single is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTSINGLEHI: {
                    if ("layout/item_select_single_hi_0".equals(tag)) {
                        return new ItemSelectSingleHiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_single_hi is invalid. Received: " + tag);
                }
                // The switch ends after this case with no default branch, so a positive local
                // number lacking a case would leave the switch silently and reach the return null
                // below instead of throwing.
                case  LAYOUT_RVITEMFACENUMBER: {
                    if ("layout/rv_item_face_number_0".equals(tag)) {
                        return new RvItemFaceNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_face_number is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, so null tells the caller
        // this mapper has no binding for the layout; a listed layout either returns a new binding
        // or throws inside its case.
        return null;
    }

    /**
     * Overload for a layout whose root is given as an array of views. It performs the same guards
     * as the single-view method, but its switch has no case labels, so for every input it either
     * throws on a missing tag or returns null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns before anything is indexed, so views[0] below is always a
        // valid index; the element itself is dereferenced without a null check.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table and same zero-means-absent rule as in the single-view method; for an unlisted
        // layoutId no tag is read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; tags on the other views are ignored.
            final Object tag = views[0].getTag();
            // A listed layout whose first view has no tag still throws here, before the empty
            // switch is reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no labels, control leaves this switch at once for any local number.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Maps a root view's tag back to its R.layout resource ID, the reverse of the tag check in
     * getDataBinder, and returns 0 for a null tag or one not in the table. 0 works as the "none"
     * answer because Android resource IDs are never 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key and would simply miss, so this early return only saves the
        // lookup; the result, 0, is the same either way.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys is what initializes that nested class, so
        // its 74-entry map is built on the first getLayoutId call rather than when this class
        // loads. Example: "layout/fragment_scan_0" gives R.layout.fragment_scan.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, which avoids a NullPointerException on
        // a miss. The bare name "fragment_scan" misses and yields 0, because every key includes
        // the "layout/" prefix and the "_0" suffix.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name registered for a binding variable id, or null for any id outside 0 to 3,
     * since SparseArray.get answers null for a missing key. Example: 2 gives "bean", while 4 and
     * -1 give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with the layout table, this read is the first use of InnerBrLookup and triggers its
        // static block.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // A miss is passed straight through as null; nothing here substitutes a default name.
        return tmpVal;
    }

    /**
     * Builds a new list on every call with one freshly constructed mapper per dependency, four in
     * all, matching the capacity given to the ArrayList. The caller gets its own mutable list, so
     * changing it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The list keeps the order of the adds, so the base-adapters mapper comes first and the
        // four appear exactly in the order written here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
        result.add(new com.dalsalin.basic.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names for binding variable ids. As a nested class it is initialized only when
     * convertBrIdToString first reads sKeys, and the JVM runs that initialization once even when
     * several threads reach it together.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 4 matches the four puts, which cover ids 0 to 3 without a gap.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // The name "_all" sits at id 0 alongside the three variable names. Lookups return each
            // string exactly as stored, case included, so "CreateGroupBean" and "bean" are
            // distinct names.
            sKeys.put(0, "_all");
            sKeys.put(1, "CreateGroupBean");
            sKeys.put(2, "bean");
            sKeys.put(3, "userinfo");
        }
    }

    /**
     * Reverse table for getLayoutId, from the tag a root view carries to the resource ID. Each key
     * must equal the literal that the matching case of getDataBinder compares against. Each value
     * must be the resource that INTERNAL_LAYOUT_ID_LOOKUP sends to that case; if they drift apart,
     * a tag could resolve to a layout whose case then rejects it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 74 up to a table of 128 slots, whose resize
         * threshold at the default load factor of 0.75 is 96, so the 74 puts below never cause a
         * rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

        static {
            // Keys are matched by hash and equals, so case and every character count:
            // "Layout/activity_choose_video_0" misses. A repeated key would overwrite the earlier
            // value, leaving that earlier resource unreachable through getLayoutId.
            sKeys.put("layout/activity_choose_video_0", com.dalsalin.appeal.friend.R.layout.activity_choose_video);
            sKeys.put("layout/activity_code_0", com.dalsalin.appeal.friend.R.layout.activity_code);
            sKeys.put("layout/activity_conversation_list_0", com.dalsalin.appeal.friend.R.layout.activity_conversation_list);
            sKeys.put("layout/activity_create_group_face_0", com.dalsalin.appeal.friend.R.layout.activity_create_group_face);
            sKeys.put("layout/activity_group_nodata_0", com.dalsalin.appeal.friend.R.layout.activity_group_nodata);
            sKeys.put("layout/activity_group_sending_0", com.dalsalin.appeal.friend.R.layout.activity_group_sending);
            sKeys.put("layout/activity_history_0", com.dalsalin.appeal.friend.R.layout.activity_history);
            sKeys.put("layout/activity_images_selector_0", com.dalsalin.appeal.friend.R.layout.activity_images_selector);
            sKeys.put("layout/activity_kefu_new_0", com.dalsalin.appeal.friend.R.layout.activity_kefu_new);
            sKeys.put("layout/activity_look_group_gg_0", com.dalsalin.appeal.friend.R.layout.activity_look_group_gg);
            sKeys.put("layout/activity_look_message_0", com.dalsalin.appeal.friend.R.layout.activity_look_message);
            sKeys.put("layout/activity_more_info_0", com.dalsalin.appeal.friend.R.layout.activity_more_info);
            sKeys.put("layout/activity_more_message_0", com.dalsalin.appeal.friend.R.layout.activity_more_message);
            sKeys.put("layout/activity_select_map_0", com.dalsalin.appeal.friend.R.layout.activity_select_map);
            // The select_map2 key is its own entry, not a variant of the activity_select_map key
            // above it, and the two resolve to different resource IDs.
            sKeys.put("layout/activity_select_map2_0", com.dalsalin.appeal.friend.R.layout.activity_select_map2);
            sKeys.put("layout/activity_text_0", com.dalsalin.appeal.friend.R.layout.activity_text);
            // The two trim layouts need their own keys and values; crossing the values would make
            // getLayoutId answer the other layout's resource for a given tag.
            sKeys.put("layout/activity_trim_video_0", com.dalsalin.appeal.friend.R.layout.activity_trim_video);
            sKeys.put("layout/activity_video_trim_0", com.dalsalin.appeal.friend.R.layout.activity_video_trim);
            sKeys.put("layout/activity_vivo_test_0", com.dalsalin.appeal.friend.R.layout.activity_vivo_test);
            sKeys.put("layout/adapter_verification_0", com.dalsalin.appeal.friend.R.layout.adapter_verification);
            sKeys.put("layout/contact_item_0", com.dalsalin.appeal.friend.R.layout.contact_item);
            sKeys.put("layout/fragment_add_friends_0", com.dalsalin.appeal.friend.R.layout.fragment_add_friends);
            sKeys.put("layout/fragment_address_book_top_0", com.dalsalin.appeal.friend.R.layout.fragment_address_book_top);
            sKeys.put("layout/fragment_chat_im_0", com.dalsalin.appeal.friend.R.layout.fragment_chat_im);
            sKeys.put("layout/fragment_complaint_group_0", com.dalsalin.appeal.friend.R.layout.fragment_complaint_group);
            sKeys.put("layout/fragment_create_group_0", com.dalsalin.appeal.friend.R.layout.fragment_create_group);
            sKeys.put("layout/fragment_del_friends_0", com.dalsalin.appeal.friend.R.layout.fragment_del_friends);
            sKeys.put("layout/fragment_edit_group_0", com.dalsalin.appeal.friend.R.layout.fragment_edit_group);
            sKeys.put("layout/fragment_edit_group_notice_0", com.dalsalin.appeal.friend.R.layout.fragment_edit_group_notice);
            sKeys.put("layout/fragment_edit_nicheng_0", com.dalsalin.appeal.friend.R.layout.fragment_edit_nicheng);
            sKeys.put("layout/fragment_edit_remark_0", com.dalsalin.appeal.friend.R.layout.fragment_edit_remark);
            sKeys.put("layout/fragment_file_look_0", com.dalsalin.appeal.friend.R.layout.fragment_file_look);
            // fragment_friend's key shares its start with the next three keys, but as a whole
            // string it hashes and compares separately from them.
            sKeys.put("layout/fragment_friend_0", com.dalsalin.appeal.friend.R.layout.fragment_friend);
            sKeys.put("layout/fragment_friend_add_0", com.dalsalin.appeal.friend.R.layout.fragment_friend_add);
            sKeys.put("layout/fragment_friend_my_0", com.dalsalin.appeal.friend.R.layout.fragment_friend_my);
            sKeys.put("layout/fragment_friend_recommend_0", com.dalsalin.appeal.friend.R.layout.fragment_friend_recommend);
            sKeys.put("layout/fragment_group_list_0", com.dalsalin.appeal.friend.R.layout.fragment_group_list);
            sKeys.put("layout/fragment_group_setting_0", com.dalsalin.appeal.friend.R.layout.fragment_group_setting);
            sKeys.put("layout/fragment_group_show_0", com.dalsalin.appeal.friend.R.layout.fragment_group_show);
            sKeys.put("layout/fragment_im_people_info_0", com.dalsalin.appeal.friend.R.layout.fragment_im_people_info);
            sKeys.put("layout/fragment_im_people_more_0", com.dalsalin.appeal.friend.R.layout.fragment_im_people_more);
            sKeys.put("layout/fragment_image_pager_0", com.dalsalin.appeal.friend.R.layout.fragment_image_pager);
            sKeys.put("layout/fragment_look_map_0", com.dalsalin.appeal.friend.R.layout.fragment_look_map);
            sKeys.put("layout/fragment_masshai_0", com.dalsalin.appeal.friend.R.layout.fragment_masshai);
            sKeys.put("layout/fragment_masshai_select_0", com.dalsalin.appeal.friend.R.layout.fragment_masshai_select);
            sKeys.put("layout/fragment_mobile_contacts_0", com.dalsalin.appeal.friend.R.layout.fragment_mobile_contacts);
            sKeys.put("layout/fragment_my_contactes_0", com.dalsalin.appeal.friend.R.layout.fragment_my_contactes);
            sKeys.put("layout/fragment_new_friends_0", com.dalsalin.appeal.friend.R.layout.fragment_new_friends);
            sKeys.put("layout/fragment_people_setting_0", com.dalsalin.appeal.friend.R.layout.fragment_people_setting);
            sKeys.put("layout/fragment_player_0", com.dalsalin.appeal.friend.R.layout.fragment_player);
            sKeys.put("layout/fragment_recommend_0", com.dalsalin.appeal.friend.R.layout.fragment_recommend);
            sKeys.put("layout/fragment_scan_0", com.dalsalin.appeal.friend.R.layout.fragment_scan);
            sKeys.put("layout/fragment_search_friend_0", com.dalsalin.appeal.friend.R.layout.fragment_search_friend);
            sKeys.put("layout/fragment_select_man_call_0", com.dalsalin.appeal.friend.R.layout.fragment_select_man_call);
            sKeys.put("layout/fragment_select_map_0", com.dalsalin.appeal.friend.R.layout.fragment_select_map);
            sKeys.put("layout/fragment_select_mass_0", com.dalsalin.appeal.friend.R.layout.fragment_select_mass);
            sKeys.put("layout/fragment_select_single_0", com.dalsalin.appeal.friend.R.layout.fragment_select_single);
            sKeys.put("layout/fragment_take_0", com.dalsalin.appeal.friend.R.layout.fragment_take);
            sKeys.put("layout/fragment_verification_0", com.dalsalin.appeal.friend.R.layout.fragment_verification);
            sKeys.put("layout/fragment_verification_add_0", com.dalsalin.appeal.friend.R.layout.fragment_verification_add);
            sKeys.put("layout/fragment_verification_edit_bz_0", com.dalsalin.appeal.friend.R.layout.fragment_verification_edit_bz);
            sKeys.put("layout/item_add_aplay_0", com.dalsalin.appeal.friend.R.layout.item_add_aplay);
            sKeys.put("layout/item_frg_firend_0", com.dalsalin.appeal.friend.R.layout.item_frg_firend);
            sKeys.put("layout/item_group_0", com.dalsalin.appeal.friend.R.layout.item_group);
            sKeys.put("layout/item_group1_0", com.dalsalin.appeal.friend.R.layout.item_group1);
            sKeys.put("layout/item_mdm_group_0", com.dalsalin.appeal.friend.R.layout.item_mdm_group);
            sKeys.put("layout/item_mobile_contacts_0", com.dalsalin.appeal.friend.R.layout.item_mobile_contacts);
            sKeys.put("layout/item_my_contactes_0", com.dalsalin.appeal.friend.R.layout.item_my_contactes);
            sKeys.put("layout/item_search_friend_0", com.dalsalin.appeal.friend.R.layout.item_search_friend);
            sKeys.put("layout/item_select_map_txt_0", com.dalsalin.appeal.friend.R.layout.item_select_map_txt);
            sKeys.put("layout/item_select_recommend_0", com.dalsalin.appeal.friend.R.layout.item_select_recommend);
            sKeys.put("layout/item_select_single_0", com.dalsalin.appeal.friend.R.layout.item_select_single);
            sKeys.put("layout/item_select_single_hi_0", com.dalsalin.appeal.friend.R.layout.item_select_single_hi);
            // Last of the 74 entries. A key added here without a matching put in
            // INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder would make getLayoutId report
            // a resource ID that getDataBinder then answers with null.
            sKeys.put("layout/rv_item_face_number_0", com.dalsalin.appeal.friend.R.layout.rv_item_face_number);
        }
    }
}
