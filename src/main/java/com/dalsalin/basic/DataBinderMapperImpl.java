/*
 * Resolves data-binding classes for five layouts of this module. getDataBinder turns a layout
 * resource ID into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag equals the expected tag string, and builds the matching binding; layouts not in the table
 * yield null. getLayoutId and convertBrIdToString do the reverse lookups, from tag to layout ID
 * and from variable ID to name, each through a holder class loaded on first use.
 * collectDependencies lists three further mappers.
 */
package com.dalsalin.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.basic.databinding.ActivityCommonBindingImpl;
import com.dalsalin.basic.databinding.ActivityNativeBindingImpl;
import com.dalsalin.basic.databinding.FragmentWebBindingImpl;
import com.dalsalin.basic.databinding.ItemDialogAddressBindingImpl;
import com.dalsalin.basic.databinding.ItemDialogReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final int LAYOUT_ACTIVITYNATIVE = 2;

  private static final int LAYOUT_FRAGMENTWEB = 3;

  private static final int LAYOUT_ITEMDIALOGADDRESS = 4;

  private static final int LAYOUT_ITEMDIALOGREPORT = 5;

  /**
   * Values start at 1 because SparseIntArray.get returns 0 for a missing key, and the callers read
   * 0 as a layout not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.basic.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.basic.R.layout.activity_native, LAYOUT_ACTIVITYNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.basic.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.basic.R.layout.item_dialog_address, LAYOUT_ITEMDIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.basic.R.layout.item_dialog_report, LAYOUT_ITEMDIALOGREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the ID is not one of this module's layouts, and the method answers with
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout variant the view was inflated from, so the binding cannot
      // be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMON: {
          // A known layout whose tag differs from this string throws instead of returning null.
          if("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATIVE: {
          if("layout/activity_native_0".equals(tag)) {
            return new ActivityNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGADDRESS: {
          if("layout/item_dialog_address_0".equals(tag)) {
            return new ItemDialogAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGREPORT: {
          if("layout/item_dialog_report_0".equals(tag)) {
            return new ItemDialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_report is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout passes the tag check and still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID without an entry; only 0 and 1 are registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names. Its table is built the first time convertBrIdToString reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each expected tag maps back to its R.layout ID.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_common_0", com.dalsalin.basic.R.layout.activity_common);
      sKeys.put("layout/activity_native_0", com.dalsalin.basic.R.layout.activity_native);
      sKeys.put("layout/fragment_web_0", com.dalsalin.basic.R.layout.fragment_web);
      sKeys.put("layout/item_dialog_address_0", com.dalsalin.basic.R.layout.item_dialog_address);
      sKeys.put("layout/item_dialog_report_0", com.dalsalin.basic.R.layout.item_dialog_report);
    }
  }
}
