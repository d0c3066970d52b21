package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it merges the app's mapper, which in turn names the
 * adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new messenger.chat.social.messenger.DataBinderMapperImpl());
  }
}
