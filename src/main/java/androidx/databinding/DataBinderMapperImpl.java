/*
 * Builds a merged mapper whose constructor registers the app's own mapper; MergedDataBinderMapper
 * then consults the added mappers when resolving a layout to its binding.
 */
package androidx.databinding;

/**
 * Registration that DataBindingUtil loads by name: it merges the app's mapper
 * (com.garnolia.android.DataBinderMapperImpl) with the mappers that one names as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnolia.android.DataBinderMapperImpl());
  }
}
