package androidx.databinding;

/** What DataBindingUtil instantiates (static init: new androidx.databinding.DataBinderMapperImpl()). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.examination.DataBinderMapperImpl());
    }
}
