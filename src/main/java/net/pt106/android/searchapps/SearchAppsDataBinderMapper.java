/*
 * Turns an inflated layout into its binding object for the app's twenty layouts. getDataBinder
 * translates the resource id to a small index through layoutIds, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId
 * goes the other way, from tag string back to resource id, and convertBrIdToString names variable
 * ids. Layouts this mapper does not know yield null or 0, which leaves room for the mappers listed
 * by collectDependencies. All lookup tables are static and filled once in static initializers.
 */
package net.pt106.android.searchapps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.pt106.android.commonmodule.CommonDataBinderMapper;
import net.pt106.android.searchapps.binding.AdapterCategoryBindingImpl;
import net.pt106.android.searchapps.binding.AdapterResultsBindingImpl;
import net.pt106.android.searchapps.binding.AdapterReviewBindingImpl;
import net.pt106.android.searchapps.binding.AdapterSettingBindingImpl;
import net.pt106.android.searchapps.binding.FragmentCategoryTopBindingImpl;
import net.pt106.android.searchapps.binding.DetailBinding;
import net.pt106.android.searchapps.binding.FragmentBookmarkResultsBindingImpl;
import net.pt106.android.searchapps.binding.FragmentCategoryListBindingImpl;
import net.pt106.android.searchapps.binding.FragmentCategoryResultsBindingImpl;
import net.pt106.android.searchapps.binding.FragmentSearchTopBindingImpl;
import net.pt106.android.searchapps.binding.FragmentSettingCashTimeBindingImpl;
import net.pt106.android.searchapps.binding.FragmentSettingCountryBindingImpl;
import net.pt106.android.searchapps.binding.FragmentSettingPayFreeBindingImpl;
import net.pt106.android.searchapps.binding.HistoryResultsBindingImpl;
import net.pt106.android.searchapps.binding.ActivityMainBindingImpl;
import net.pt106.android.searchapps.binding.FragmentSettingPrivacyPolicyBindingImpl;
import net.pt106.android.searchapps.binding.ResultCountsBindingImpl;
import net.pt106.android.searchapps.binding.ReviewBindingImpl;
import net.pt106.android.searchapps.binding.SearchResultsBindingImpl;
import net.pt106.android.searchapps.binding.SettingTopBindingImpl;

/**
 * Maps layout resource ids to binding classes for this module; collectDependencies() lists the
 * other mappers it delegates to.
 */
public class SearchAppsDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the indices 1 to 20 that the switch uses; the capacity of
   * 20 equals the number of entries. SparseIntArray.get returns 0 for a missing key, so no layout
   * may be given index 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // The indices here must match the case numbers in both getDataBinder() methods; changing one side alone
    // picks the wrong binding class.
    layoutIds.put(net.pt106.android.searchapps.R.layout.activity_main, 1);
    layoutIds.put(net.pt106.android.searchapps.R.layout.adapter_category, 2);
    layoutIds.put(net.pt106.android.searchapps.R.layout.adapter_results, 3);
    layoutIds.put(net.pt106.android.searchapps.R.layout.adapter_review, 4);
    layoutIds.put(net.pt106.android.searchapps.R.layout.adapter_setting, 5);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_bookmark_results, 6);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_category_list, 7);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_category_results, 8);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_category_top, 9);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_detail, 10);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_history_results, 11);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_review, 12);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_search_results, 13);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_search_top, 14);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_setting_cash_time, 15);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_setting_country, 16);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_setting_pay_free, 17);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_setting_privacy_policy, 18);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_setting_result_counts, 19);
    layoutIds.put(net.pt106.android.searchapps.R.layout.fragment_setting_top, 20);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout missing from the table this is 0, so the if below is skipped and the method
    // ends with null. Example: R.layout.fragment_setting_country gives 16, so case 16 runs.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout that has no tag ends the lookup with an exception instead of
      // the null returned for unknown layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: equals against a single tag string ending in _0, so only
      // that tag is accepted for each layout. A tag that is not a String, or a String with a
      // different suffix, reaches the IllegalArgumentException that carries the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_category_0".equals(tag)) {
            return new AdapterCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_results_0".equals(tag)) {
            return new AdapterResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_results is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_review_0".equals(tag)) {
            return new AdapterReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_review is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_setting_0".equals(tag)) {
            return new AdapterSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_bookmark_results_0".equals(tag)) {
            return new FragmentBookmarkResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_results is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_category_results_0".equals(tag)) {
            return new FragmentCategoryResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_results is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_category_top_0".equals(tag)) {
            return new FragmentCategoryTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_top is invalid. Received: " + tag);
        }
        case  10: {
          // Example: a view inflated from fragment_detail carries the tag
          // "layout/fragment_detail_0", which passes this check after layoutIds has mapped
          // R.layout.fragment_detail to 10.
          if ("layout/fragment_detail_0".equals(tag)) {
            // This case builds a class named without Impl: DetailBinding extends DetailBindingBase.
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  11: {
          // The binding class for fragment_history_results is HistoryResultsBindingImpl, whose
          // name does not follow the layout name. Renaming either one means changing this case and
          // the import together.
          if ("layout/fragment_history_results_0".equals(tag)) {
            return new HistoryResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_results is invalid. Received: " + tag);
        }
        case  12: {
          // fragment_review is bound by ReviewBindingImpl, not by a class named after the full
          // layout name.
          if ("layout/fragment_review_0".equals(tag)) {
            return new ReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  13: {
          // fragment_search_results is bound by SearchResultsBindingImpl.
          if ("layout/fragment_search_results_0".equals(tag)) {
            return new SearchResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_search_top_0".equals(tag)) {
            return new FragmentSearchTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_top is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_setting_cash_time_0".equals(tag)) {
            return new FragmentSettingCashTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_cash_time is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_setting_country_0".equals(tag)) {
            return new FragmentSettingCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_country is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_setting_pay_free_0".equals(tag)) {
            return new FragmentSettingPayFreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_pay_free is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_setting_privacy_policy_0".equals(tag)) {
            return new FragmentSettingPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_privacy_policy is invalid. Received: " + tag);
        }
        case  19: {
          // fragment_setting_result_counts is bound by ResultCountsBindingImpl, and the error
          // message below still uses the layout name.
          if ("layout/fragment_setting_result_counts_0".equals(tag)) {
            return new ResultCountsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_result_counts is invalid. Received: " + tag);
        }
        case  20: {
          // fragment_setting_top is bound by SettingTopBindingImpl.
          if ("layout/fragment_setting_top_0".equals(tag)) {
            return new SettingTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_top is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids fall through to null, and the caller can then try the mappers from
    // collectDependencies().
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout the only work is the tag check on the first view. No case builds a
    // binding from several root views, so every path that does not throw ends in the null below.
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
    // A null tag yields 0, the same value an unknown tag gets, so 0 is the not-found result in
    // both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown string. The conditional turns that into 0 before
    // unboxing, because unboxing null would throw NullPointerException. Example:
    // "layout/fragment_detail_0" returns R.layout.fragment_detail.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, such as 2, 3 or 4, and that null is
    // passed back unchanged. Example: 1 gives "viewModel", the only id accepted by the setVariable
    // methods of the view-model bindings.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers consulted by the merged mapper. This module's CommonDataBinderMapper is
    // one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds a new list holding new mapper instances: the library's base-adapters mapper
    // first, then CommonDataBinderMapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  /**
   * There is no generated BR class: the bindings use these variable ids as int literals.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 equals the seven ids put below. The keys are sparse (0, 1, then 5 to 9),
     * which suits SparseArray better than a plain array. As a nested class, the table is filled
     * only when convertBrIdToString first touches InnerBrLookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0, "_all", is the field id that FragmentSearchTopBindingImpl.onChangeText treats as a
      // change of the observed LiveData.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(5, "item");
      sKeys.put(6, "listener");
      sKeys.put(7, "presenter");
      sKeys.put(8, "review");
      sKeys.put(9, "setting");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is exactly the tag string one switch case
   * compares against, and each value is the R.layout id that layoutIds maps to that case. Adding a
   * layout therefore needs an entry here, an entry in layoutIds and a case, all kept consistent.
   * As a nested class, the map is built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_main_0", net.pt106.android.searchapps.R.layout.activity_main);
      sKeys.put("layout/adapter_category_0", net.pt106.android.searchapps.R.layout.adapter_category);
      sKeys.put("layout/adapter_results_0", net.pt106.android.searchapps.R.layout.adapter_results);
      sKeys.put("layout/adapter_review_0", net.pt106.android.searchapps.R.layout.adapter_review);
      sKeys.put("layout/adapter_setting_0", net.pt106.android.searchapps.R.layout.adapter_setting);
      sKeys.put("layout/fragment_bookmark_results_0", net.pt106.android.searchapps.R.layout.fragment_bookmark_results);
      sKeys.put("layout/fragment_category_list_0", net.pt106.android.searchapps.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_category_results_0", net.pt106.android.searchapps.R.layout.fragment_category_results);
      sKeys.put("layout/fragment_category_top_0", net.pt106.android.searchapps.R.layout.fragment_category_top);
      sKeys.put("layout/fragment_detail_0", net.pt106.android.searchapps.R.layout.fragment_detail);
      sKeys.put("layout/fragment_history_results_0", net.pt106.android.searchapps.R.layout.fragment_history_results);
      sKeys.put("layout/fragment_review_0", net.pt106.android.searchapps.R.layout.fragment_review);
      sKeys.put("layout/fragment_search_results_0", net.pt106.android.searchapps.R.layout.fragment_search_results);
      sKeys.put("layout/fragment_search_top_0", net.pt106.android.searchapps.R.layout.fragment_search_top);
      sKeys.put("layout/fragment_setting_cash_time_0", net.pt106.android.searchapps.R.layout.fragment_setting_cash_time);
      sKeys.put("layout/fragment_setting_country_0", net.pt106.android.searchapps.R.layout.fragment_setting_country);
      sKeys.put("layout/fragment_setting_pay_free_0", net.pt106.android.searchapps.R.layout.fragment_setting_pay_free);
      sKeys.put("layout/fragment_setting_privacy_policy_0", net.pt106.android.searchapps.R.layout.fragment_setting_privacy_policy);
      sKeys.put("layout/fragment_setting_result_counts_0", net.pt106.android.searchapps.R.layout.fragment_setting_result_counts);
      sKeys.put("layout/fragment_setting_top_0", net.pt106.android.searchapps.R.layout.fragment_setting_top);
    }
  }
}
