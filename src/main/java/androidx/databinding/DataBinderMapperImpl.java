package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name, as the data-binding compiler
 * generates it: the app's mapper, which brings the adapters library's mapper with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvinex.rommania.DataBinderMapperImpl());
    }
}
