/*
 * Stand-in for the data-binding runtime (android.databinding.DataBinderMapper of the Android Gradle
 * plugin 3.x runtime): the contract that each module's generated mapper fulfils.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout's inflated views into that layout's binding class, and names layouts and
 * bindable properties.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id named by a root tag "layout/NAME_0", or 0 when this mapper does not know it.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrToName(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
