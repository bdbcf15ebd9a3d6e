package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's mapper, which lists the modules' ones
 * (what the data binding compiler writes for the app).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alveren.android.DataBinderMapperImpl());
    }
}
