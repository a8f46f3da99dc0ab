package androidx.databinding;

/**
 * The app's merged mapper, as the data binding compiler generates it: DataBindingUtil loads it and
 * reaches the app's own mapper, and through it the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvono.freequery.DataBinderMapperImpl());
  }
}
