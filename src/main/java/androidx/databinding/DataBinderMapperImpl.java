package androidx.databinding;

/**
 * What the data-binding compiler generates into every app: the mapper DataBindingUtil loads by
 * this name. It hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dormeno.weather.DataBinderMapperImpl());
  }
}
