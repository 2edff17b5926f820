/*
 * Maps this module's layouts to their data-binding classes. A layout resource id is first turned
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, of the form
 * "layout/<name>_0", then picks and confirms the binding class to construct. Reverse lookups turn
 * such a tag back into a resource id and a BR id back into a variable name. collectDependencies
 * lists the mappers of the other modules whose layouts can also be bound.
 */
package com.dalsalin.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.find.databinding.ActivityChineseCultureBindingImpl;
import com.dalsalin.find.databinding.ActivityDetailsCultureBindingImpl;
import com.dalsalin.find.databinding.FragmentChineseCultureBindingImpl;
import com.dalsalin.find.databinding.FragmentFindBindingImpl;
import com.dalsalin.find.databinding.ItemAcChineseCultureBindingImpl;
import com.dalsalin.find.databinding.ItemVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHINESECULTURE = 1;

  private static final int LAYOUT_ACTIVITYDETAILSCULTURE = 2;

  private static final int LAYOUT_FRAGMENTCHINESECULTURE = 3;

  private static final int LAYOUT_FRAGMENTFIND = 4;

  private static final int LAYOUT_ITEMACCHINESECULTURE = 5;

  private static final int LAYOUT_ITEMVIDEOLIST = 6;

  /**
   * Keys are R.layout ids and values the local constants 1 to 6; starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.find.R.layout.activity_chinese_culture, LAYOUT_ACTIVITYCHINESECULTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.find.R.layout.activity_details_culture, LAYOUT_ACTIVITYDETAILSCULTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.find.R.layout.fragment_chinese_culture, LAYOUT_FRAGMENTCHINESECULTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.find.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.find.R.layout.item_ac_chinese_culture, LAYOUT_ITEMACCHINESECULTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalin.find.R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this is 0, and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The id has already matched one of this module's layouts, so a missing tag is an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHINESECULTURE: {
          // The tag must name the same layout the id resolved to; a mismatch throws instead of
          // binding the view to the wrong class.
          if("layout/activity_chinese_culture_0".equals(tag)) {
            return new ActivityChineseCultureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chinese_culture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSCULTURE: {
          if("layout/activity_details_culture_0".equals(tag)) {
            return new ActivityDetailsCultureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_culture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHINESECULTURE: {
          if("layout/fragment_chinese_culture_0".equals(tag)) {
            return new FragmentChineseCultureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chinese_culture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCHINESECULTURE: {
          if("layout/item_ac_chinese_culture_0".equals(tag)) {
            return new ItemAcChineseCultureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_chinese_culture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and since the switch below lists no layouts, a
      // matched id with a tag still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the lookup uses for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 7 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a fresh instance of each of these four mappers on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalsalin.appeal.video.DataBinderMapperImpl());
    result.add(new com.dalsalin.basic.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The inverse of BR: the same ids, 0 to 7, paired with their field names.
     */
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
    /**
     * Maps each tag string to its R.layout id, for the same six layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_chinese_culture_0", com.dalsalin.find.R.layout.activity_chinese_culture);
      sKeys.put("layout/activity_details_culture_0", com.dalsalin.find.R.layout.activity_details_culture);
      sKeys.put("layout/fragment_chinese_culture_0", com.dalsalin.find.R.layout.fragment_chinese_culture);
      sKeys.put("layout/fragment_find_0", com.dalsalin.find.R.layout.fragment_find);
      sKeys.put("layout/item_ac_chinese_culture_0", com.dalsalin.find.R.layout.item_ac_chinese_culture);
      sKeys.put("layout/item_video_list_0", com.dalsalin.find.R.layout.item_video_list);
    }
  }
}
