/*
 * Resolves view bindings for this module's data-binding layouts. A layout resource id goes through
 * layoutIdMap to a small internal number, and the root view's tag, of the form "layout/<name>_0"
 * or "layout-land/<name>_0", then picks the portrait or landscape binding class for it.
 * getLayoutId goes the other way, from a tag to the resource id, and both variants of a layout
 * give the same id. Layouts this mapper does not know yield null or 0. The mapper returned by
 * collectDependencies is handed to the data-binding library, which consults it alongside this one.
 */
package com.solvinex.rommania;

import res.DataBindingIds;

import databinding.ActivityBillingBinding;
import databinding.ActivityGameDetailBinding;
import databinding.ActivityGameDetailLandBinding;
import databinding.ActivityGameDownloadingListBinding;
import databinding.ActivityGameFavoriteBinding;
import databinding.ActivityGameListBinding;
import databinding.ActivityGameSearchBinding;
import databinding.ActivityLandBinding;
import databinding.FragmentGameInitializedBinding;
import databinding.GameDownloadListItemBinding;
import databinding.GameDownloadListItemLandBinding;
import databinding.GameNormalListItemBinding;
import databinding.GameNormalListItemLandBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_AAAABCACTIVITYBILLING = 1;

  private static final int LAYOUT_AAAABCACTIVITYGAMEDETAIL = 2;

  private static final int LAYOUT_AAAABCACTIVITYGAMEDOWNLOADINGLIST = 3;

  private static final int LAYOUT_AAAABCACTIVITYGAMEFAVORITE = 4;

  private static final int LAYOUT_AAAABCACTIVITYGAMELIST = 5;

  private static final int LAYOUT_AAAABCACTIVITYGAMESEARCH = 6;

  private static final int LAYOUT_AAAABCACTIVITYLAND = 7;

  private static final int LAYOUT_AAAABCFRAGMENTGAMEINITIALIZED = 8;

  private static final int LAYOUT_AAAABCGAMEDOWNLOADLISTITEM = 9;

  private static final int LAYOUT_AAAABCGAMENORMALLISTITEM = 10;

  /**
   * The capacity of 10 matches the ten entries put in the static block; each DataBindingIds key
   * maps to its own internal number.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

  static {
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_billing, LAYOUT_AAAABCACTIVITYBILLING);
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_game_detail, LAYOUT_AAAABCACTIVITYGAMEDETAIL);
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_game_downloading_list, LAYOUT_AAAABCACTIVITYGAMEDOWNLOADINGLIST);
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_game_favorite, LAYOUT_AAAABCACTIVITYGAMEFAVORITE);
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_game_list, LAYOUT_AAAABCACTIVITYGAMELIST);
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_game_search, LAYOUT_AAAABCACTIVITYGAMESEARCH);
    layoutIdMap.put(DataBindingIds.aaa_abc_activity_land, LAYOUT_AAAABCACTIVITYLAND);
    layoutIdMap.put(DataBindingIds.aaa_abc_fragment_game_initialized, LAYOUT_AAAABCFRAGMENTGAMEINITIALIZED);
    layoutIdMap.put(DataBindingIds.aaa_abc_game_download_list_item, LAYOUT_AAAABCGAMEDOWNLOADLISTITEM);
    layoutIdMap.put(DataBindingIds.aaa_abc_game_normal_list_item, LAYOUT_AAAABCGAMENORMALLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single entry is the base adapters mapper, so layouts and ids from that library resolve
    // through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent fc, View view, int layoutId) {
    // Example: a layout id that is absent from layoutIdMap gives 0, the branch is skipped, and the
    // method returns null at the end.
    int internalId = layoutIdMap.get(layoutId);
    if(internalId > 0) {
      // The tag is required because it alone tells which resource variant (portrait or landscape)
      // was inflated for the same layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality, and a tag can equal at most one
      // string, so the order of checks within a case does not change the result.
      switch(internalId) {
        case  LAYOUT_AAAABCACTIVITYBILLING: {
          if ("layout/aaa_abc_activity_billing_0".equals(tag)) {
            return new ActivityBillingBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCACTIVITYGAMEDETAIL: {
          // Example: the game_detail id with tag "layout-land/aaa_abc_activity_game_detail_0"
          // gives ActivityGameDetailLandBinding, "layout/aaa_abc_activity_game_detail_0" gives
          // ActivityGameDetailBinding, and any other tag throws IllegalArgumentException naming
          // the received tag.
          if ("layout-land/aaa_abc_activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailLandBinding(fc, view);
          }
          if ("layout/aaa_abc_activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCACTIVITYGAMEDOWNLOADINGLIST: {
          if ("layout/aaa_abc_activity_game_downloading_list_0".equals(tag)) {
            return new ActivityGameDownloadingListBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_game_downloading_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCACTIVITYGAMEFAVORITE: {
          if ("layout/aaa_abc_activity_game_favorite_0".equals(tag)) {
            return new ActivityGameFavoriteBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_game_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCACTIVITYGAMELIST: {
          if ("layout/aaa_abc_activity_game_list_0".equals(tag)) {
            return new ActivityGameListBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCACTIVITYGAMESEARCH: {
          if ("layout/aaa_abc_activity_game_search_0".equals(tag)) {
            return new ActivityGameSearchBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCACTIVITYLAND: {
          if ("layout/aaa_abc_activity_land_0".equals(tag)) {
            return new ActivityLandBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_activity_land is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCFRAGMENTGAMEINITIALIZED: {
          if ("layout/aaa_abc_fragment_game_initialized_0".equals(tag)) {
            return new FragmentGameInitializedBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_fragment_game_initialized is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCGAMEDOWNLOADLISTITEM: {
          // Same two-variant choice as game_detail: the landscape tag builds the Land binding and
          // the plain layout tag builds the default one.
          if ("layout-land/aaa_abc_game_download_list_item_0".equals(tag)) {
            return new GameDownloadListItemLandBinding(fc, view);
          }
          if ("layout/aaa_abc_game_download_list_item_0".equals(tag)) {
            return new GameDownloadListItemBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_game_download_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AAAABCGAMENORMALLISTITEM: {
          if ("layout/aaa_abc_game_normal_list_item_0".equals(tag)) {
            return new GameNormalListItemBinding(fc, view);
          }
          if ("layout-land/aaa_abc_game_normal_list_item_0".equals(tag)) {
            return new GameNormalListItemLandBinding(fc, view);
          }
          throw new IllegalArgumentException("The tag for aaa_abc_game_normal_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; every known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent fc, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or null
    // failure.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id this only checks that the first view carries a tag and throws otherwise;
    // every path of this overload returns null.
    if (layoutIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/..._0" or "layout-land/..._0"; 0 for a tag of
   * another module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A switch on String uses equals, so a tag must match exactly, including the "_0" suffix and
    // the "layout-land/" prefix.
    switch (tag) {
      case "layout/aaa_abc_activity_billing_0":
        return DataBindingIds.aaa_abc_activity_billing;
      case "layout/aaa_abc_activity_game_detail_0":
      case "layout-land/aaa_abc_activity_game_detail_0":
        return DataBindingIds.aaa_abc_activity_game_detail;
      case "layout/aaa_abc_activity_game_downloading_list_0":
        return DataBindingIds.aaa_abc_activity_game_downloading_list;
      case "layout/aaa_abc_activity_game_favorite_0":
        return DataBindingIds.aaa_abc_activity_game_favorite;
      case "layout/aaa_abc_activity_game_list_0":
        return DataBindingIds.aaa_abc_activity_game_list;
      case "layout/aaa_abc_activity_game_search_0":
        return DataBindingIds.aaa_abc_activity_game_search;
      case "layout/aaa_abc_activity_land_0":
        return DataBindingIds.aaa_abc_activity_land;
      case "layout/aaa_abc_fragment_game_initialized_0":
        return DataBindingIds.aaa_abc_fragment_game_initialized;
      case "layout/aaa_abc_game_download_list_item_0":
      case "layout-land/aaa_abc_game_download_list_item_0":
        return DataBindingIds.aaa_abc_game_download_list_item;
      case "layout/aaa_abc_game_normal_list_item_0":
      case "layout-land/aaa_abc_game_normal_list_item_0":
        return DataBindingIds.aaa_abc_game_normal_list_item;
    }
    return 0;
  }

  /**
   * These layouts declare no variables, so this module has no BR ids of its own to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

}
