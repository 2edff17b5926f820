/*
 * Tells the data binding runtime which binding class belongs to which layout of this module, and
 * which other mappers to consult. Only activity_splash is known here. INTERNAL_LAYOUT_ID_LOOKUP
 * turns its resource id into the local constant 1, and getDataBinder checks the root view's tag
 * before it builds ActivitySplashBindingImpl. getLayoutId and convertBrIdToString answer from the
 * two nested lookup tables. collectDependencies returns ten more mappers from libraries and
 * sibling modules.
 */
package com.dalsalin.appeal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 stands for a
   * layout that does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.appeal.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip straight to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // On a known layout, any other tag throws IllegalArgumentException instead of returning
          // null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This variant never yields a binding. Null or empty arrays return at once, and for a known
   * layout only the first view's tag is checked for null before null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/activity_splash_0" gives the
    // activity_splash resource id, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in InnerBrLookup, for example 8 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.friend.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    result.add(new com.dalsalin.basic.DataBinderMapperImpl());
    result.add(new com.dalsalin.find.DataBinderMapperImpl());
    result.add(new com.dalsalin.guest.DataBinderMapperImpl());
    result.add(new com.dalsalin.home.DataBinderMapperImpl());
    result.add(new com.dalsalin.sound.DataBinderMapperImpl());
    result.add(new com.dalsalin.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index from BR ids to variable names, where id 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CommentBena");
      sKeys.put(2, "CreateGroupBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "bena");
      sKeys.put(5, "model");
      sKeys.put(6, "ther");
      sKeys.put(7, "userinfo");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_splash_0", com.dalsalin.appeal.R.layout.activity_splash);
    }
  }
}
