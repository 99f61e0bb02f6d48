/*
 * Holds the title bar's texts and listeners and turns its clicks into listener calls. setTitle,
 * setSubtitle and setCloseListener call notifyChange, which re-evaluates every expression bound to
 * the model, while setBackListener refreshes only the showClose id.
 */
package com.jalrivex.jiujiucar.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrivex.jiujiucar.BR;

/**
 * Model of the title bar (toolbar layout): the title, the text on the right (subtitle) with its
 * CloseListener, the detail icon with its DetailListener and the extra title action with its
 * BackListener. The back icon calls CloseListener.onClose, or finishes the screen when no
 * listener is set.
 */
public class TitleBarViewModel extends BaseObservable {

    public interface CloseListener {
        void onConfirm();

        void onClose();
    }

    public interface DetailListener {
        void onDetail();
    }

    public interface BackListener {
        void onBack();
    }

    /**
     * Used only by confirmClick, which finishes the screen when no CloseListener is set and this
     * context is an Activity.
     */
    private Context context;
    private String title;
    private String subtitle;
    private CloseListener closeListener;
    private DetailListener detailListener;
    private BackListener backListener;
    private boolean visible;

    public TitleBarViewModel(Context context) {
        this.context = context;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public String getCloseText() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyChange();
    }

    public CloseListener getCloseListener() {
        return closeListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        notifyChange();
    }

    public void setVisible(boolean visible) {
        // The flag is stored only and nothing is notified, so bound views pick it up at the next
        // change signal.
        this.visible = visible;
    }

    public DetailListener getDetailListener() {
        return detailListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
        notifyPropertyChanged(BR.showClose);
    }

    @Bindable
    public boolean isRemove() {
        // Derived from backListener rather than stored, so it changes only through
        // setBackListener.
        return backListener != null;
    }

    public void confirmClick() {
        // confirmClick calls onClose, while closeClick below calls onConfirm.
        if (closeListener != null) {
            closeListener.onClose();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void closeClick() {
        // Without a CloseListener this click does nothing, unlike confirmClick.
        if (closeListener != null) {
            closeListener.onConfirm();
        }
    }

    public void detailClick() {
        // detailClick and removeClick ignore the click while their listener is null.
        if (detailListener != null) {
            detailListener.onDetail();
        }
    }

    public void removeClick() {
        if (backListener != null) {
            backListener.onBack();
        }
    }
}
