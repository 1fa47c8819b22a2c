/*
 * Fills the merged mapper with the app's generated mapper, so layout lookups are answered there.
 */
package androidx.databinding;

/** The mapper DataBindingUtil creates: it hands each layout to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  public DataBinderMapperImpl() {
    addMapper(new com.miveza.mh.DataBinderMapperImpl());
  }
}
