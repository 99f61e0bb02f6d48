/*
 * Abstract data-binding holder for the item_tag layout. Its single exposed view is the tag
 * TextView and its one bindable variable is a TagMode. A caller inflates or binds the layout
 * through the static factories, then passes a TagMode to the abstract setTagMode, which a concrete
 * subclass implements. getTagMode simply returns the protected mTagMode field.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.response.TagMode;

/**
 * item_tag布局对应的ViewDataBinding
 */

public abstract class ItemTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tagText;//该view中的文本控件

    /**
     * Stays null until a TagMode has been stored; getTagMode returns it unchanged.
     */
    @Bindable
    protected TagMode mTagMode;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    //inflate
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attach false, so the caller places the root view.
        return (ItemTagBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_tag, null, false, component);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //bind
    public static ItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_tag.
        return (ItemTagBinding) ViewDataBinding.bind(component, view, R.layout.item_tag);
    }

    public abstract void setTagMode(@Nullable TagMode tagMode);//set

    @Nullable
    public TagMode getTagMode() {
        return mTagMode;//get
    }

}
