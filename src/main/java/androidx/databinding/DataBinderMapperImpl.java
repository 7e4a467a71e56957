/*
 * Registers the app's own mapper in the merged mapper, so binding lookups reach the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; as the data-binding compiler writes it, it hands over
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evmeria.hah.DataBinderMapperImpl());
    }
}
