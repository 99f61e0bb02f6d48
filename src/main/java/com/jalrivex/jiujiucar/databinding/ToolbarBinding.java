/*
 * Typed view binding for the toolbar layout, holding two image views, two text views and a
 * bindable title bar model. Bindings that include this layout hold an instance of it in their
 * toolbarBinding field. Standalone use goes through the static inflate and bind methods, which
 * delegate to the data binding runtime and cast its result to this type. The title model is read
 * through getTitleModel and set through the abstract setViewModel.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class ToolbarBinding extends android.databinding.ViewDataBinding {
    /**
     * Starts as null and is separate from the title model field of any containing binding.
     */
    @android.databinding.Bindable
    protected TitleBarViewModel titleModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView2;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size the array of observers it
     * keeps for bindable fields; the four views are stored in the order given.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
            , ImageView imageView2
            , TextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
    }

    @NonNull
    public static ToolbarBinding inflateToolbar(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateToolbar(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ToolbarBinding bindToolbar(@NonNull View view) {
        return bindToolbar(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }


    @Nullable
    public TitleBarViewModel getTitleModel() {
        return this.titleModel;
    }

    /**
     * The same name, setViewModel, also appears on AcrossCityVouchersBinding and InterCityBinding,
     * but each is a separate abstract method on its own class. This one pairs with getTitleModel.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel titleModel);
    @NonNull
    @Deprecated
    public static ToolbarBinding inflateToolbar(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarBinding inflateToolbar(@NonNull LayoutInflater inflater) {
        return inflateToolbar(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflateToolbar(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the toolbar view is returned unattached
        // and without container layout parameters for the caller to place.
        return (ToolbarBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.toolbar, null, false, bindingComponent);
    }

    @Deprecated
    public static ToolbarBinding bindToolbar(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be a toolbar layout root, whether it was inflated alone or appears inside
        // another layout, for the runtime to return a ToolbarBinding.
        return (ToolbarBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalrivex.jiujiucar.R.layout.toolbar);
    }
}
