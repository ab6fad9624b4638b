package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: it merges the app's mapper (and, through it, the
 * library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welnerex.DataBinderMapperImpl());
  }
}
