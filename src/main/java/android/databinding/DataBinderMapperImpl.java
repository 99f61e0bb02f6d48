/*
 * The app's merged data-binding mapper, which the Android Gradle plugin normally generates:
 * DataBindingUtil creates it and it chains the app module's mapper with the mappers that one
 * depends on.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalrivex.jiujiucar.DataBinderMapperImpl());
    }
}
