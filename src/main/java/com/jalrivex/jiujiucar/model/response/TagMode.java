/*
 * Observable label for data binding: setTag stores the new text and calls notifyPropertyChanged
 * with BR.tag, so views bound to getTag redraw; the constructor sets the tag without any
 * notification.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrivex.jiujiucar.BR;

/**
 * One evaluation tag offered under the rating bar; tag is its label.
 */
public class TagMode extends BaseObservable {

    private String tag;

    public TagMode(String tag) {
        this.tag = tag;
    }

    @Bindable
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

    @Override
    public String toString() {
        return "TagMode{" +
                "tag='" + tag + '\'' +
                '}';
    }
}
