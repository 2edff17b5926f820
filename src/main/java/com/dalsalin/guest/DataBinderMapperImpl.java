/*
 * Connects this module's twelve layout resources to their binding classes in both directions.
 * getDataBinder turns a resource ID into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the one tag string that layout expects, and builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource ID, through
 * InnerLayoutIdLookup. convertBrIdToString resolves variable IDs through InnerBrLookup, and
 * collectDependencies returns the mappers of four other modules. Adding a layout means updating
 * both lookup tables and the switch together.
 */
package com.dalsalin.guest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.guest.databinding.FragmentLoginBindingImpl;
import com.dalsalin.guest.databinding.ActivityGuidBindingImpl;
import com.dalsalin.guest.databinding.FragmentAuthenticationBindingImpl;
import com.dalsalin.guest.databinding.FragmentEditPassBindingImpl;
import com.dalsalin.guest.databinding.FragmentEditPhoneBindingImpl;
import com.dalsalin.guest.databinding.FragmentEditPhoneNewBindingImpl;
import com.dalsalin.guest.databinding.FragmentGetPasswordBindingImpl;
import com.dalsalin.guest.databinding.FragmentImproveDataBindingImpl;
import com.dalsalin.guest.databinding.FragmentNotGetCodeBindingImpl;
import com.dalsalin.guest.databinding.FragmentPerfectPassBindingImpl;
import com.dalsalin.guest.databinding.FragmentRePasswordBindingImpl;
import com.dalsalin.guest.databinding.FragmentRegBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so the
   * greater-than-zero test in getDataBinder can tell known layouts from unknown ones.
   */
  private static final int LAYOUT_ACTIVITYGUID = 1;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 2;

  private static final int LAYOUT_FRAGMENTEDITPASS = 3;

  private static final int LAYOUT_FRAGMENTEDITPHONE = 4;

  private static final int LAYOUT_FRAGMENTEDITPHONENEW = 5;

  private static final int LAYOUT_FRAGMENTGETPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTIMPROVEDATA = 7;

  private static final int LAYOUT_FRAGMENTNOTGETCODE = 8;

  private static final int LAYOUT_FRAGMENTPERFECTPASS = 9;

  private static final int LAYOUT_FRAGMENTREPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTREG = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  /**
   * Keyed by resource ID, valued by the local constants above; a resource ID with no entry reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guid, LAYOUT_ACTIVITYGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_pass, LAYOUT_FRAGMENTEDITPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_phone, LAYOUT_FRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_phone_new, LAYOUT_FRAGMENTEDITPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_password, LAYOUT_FRAGMENTGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_data, LAYOUT_FRAGMENTIMPROVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_get_code, LAYOUT_FRAGMENTNOTGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_pass, LAYOUT_FRAGMENTPERFECTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_re_password, LAYOUT_FRAGMENTREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg, LAYOUT_FRAGMENTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_reg yields 11 and goes to the LAYOUT_FRAGMENTREG case, while
    // a layout from another module yields 0, skips the whole block and ends in the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root view throws instead of returning null, so a missing
      // tag on one of these twelve layouts fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string ending in _0. Any other tag, including a valid
      // tag of a different layout, throws IllegalArgumentException, and the message quotes the tag
      // that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUID: {
          if ("layout/activity_guid_0".equals(tag)) {
            return new ActivityGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPASS: {
          if ("layout/fragment_edit_pass_0".equals(tag)) {
            return new FragmentEditPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONE: {
          if ("layout/fragment_edit_phone_0".equals(tag)) {
            return new FragmentEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONENEW: {
          if ("layout/fragment_edit_phone_new_0".equals(tag)) {
            return new FragmentEditPhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETPASSWORD: {
          if ("layout/fragment_get_password_0".equals(tag)) {
            return new FragmentGetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPROVEDATA: {
          if ("layout/fragment_improve_data_0".equals(tag)) {
            return new FragmentImproveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_improve_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTGETCODE: {
          if ("layout/fragment_not_get_code_0".equals(tag)) {
            return new FragmentNotGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTPASS: {
          if ("layout/fragment_perfect_pass_0".equals(tag)) {
            return new FragmentPerfectPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPASSWORD: {
          if ("layout/fragment_re_password_0".equals(tag)) {
            return new FragmentRePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREG: {
          if ("layout/fragment_reg_0".equals(tag)) {
            return new FragmentRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every layout, this module's twelve included, the
      // method returns null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 rather than going into the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_login_0" gives R.layout.fragment_login, and any string not in
    // the table gives a null Integer, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0, 1 or 2, and that null is passed
    // straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order of insertion is the order of the returned list; the initial capacity matches the four
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    result.add(new com.dalsalin.basic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", index 1 "bean" and index 2 "model"; these are the only names
     * convertBrIdToString can return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares with equals, so a layout renamed
     * in one table but not the other breaks one direction of the mapping.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_guid_0", R.layout.activity_guid);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_edit_pass_0", R.layout.fragment_edit_pass);
      sKeys.put("layout/fragment_edit_phone_0", R.layout.fragment_edit_phone);
      sKeys.put("layout/fragment_edit_phone_new_0", R.layout.fragment_edit_phone_new);
      sKeys.put("layout/fragment_get_password_0", R.layout.fragment_get_password);
      sKeys.put("layout/fragment_improve_data_0", R.layout.fragment_improve_data);
      sKeys.put("layout/fragment_not_get_code_0", R.layout.fragment_not_get_code);
      sKeys.put("layout/fragment_perfect_pass_0", R.layout.fragment_perfect_pass);
      sKeys.put("layout/fragment_re_password_0", R.layout.fragment_re_password);
      sKeys.put("layout/fragment_reg_0", R.layout.fragment_reg);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
    }
  }
}
