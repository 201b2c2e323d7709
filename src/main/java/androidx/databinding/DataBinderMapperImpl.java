/*
 * Registers the app's generated mapper, so merged lookups for its layouts resolve through it.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalleza.webcontxt.DataBinderMapperImpl());
  }
}
