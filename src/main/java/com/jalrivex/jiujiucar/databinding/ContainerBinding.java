package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of tag_item, which has the same views and variable as item_tag.
 */
public class ContainerBinding extends TagBinding {

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
