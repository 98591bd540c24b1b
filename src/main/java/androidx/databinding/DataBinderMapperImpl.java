/*
 * Merges the app's mapper into this one, so binding lookups reach its layouts.
 */
package androidx.databinding;

/**
 * DataBindingUtil's mapper: the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvanor.DataBinderMapperImpl());
  }
}
