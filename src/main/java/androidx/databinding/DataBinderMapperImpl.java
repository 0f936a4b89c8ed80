package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name; it merges the app's mapper and, through its
 * collectDependencies, the library and common-module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor, so it is built from inside this package and not by app code.
   */
  DataBinderMapperImpl() {
    // The app's own mapper is the only one added here; the library and common-module mappers come
    // in as its dependencies.
    addMapper(new net.pt106.android.searchapps.SearchAppsDataBinderMapper());
  }
}
