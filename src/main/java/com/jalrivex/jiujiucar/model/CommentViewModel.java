/*
 * Exposes one bindable flag, showComment, which starts true; setShowComment stores it and notifies
 * BR.showComment so bound views re-read it.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

public class CommentViewModel extends BaseObservable {
    private boolean isShowComment = true;

    @Bindable
    public boolean isShowComment() {
        return isShowComment;
    }

    public void setShowComment(boolean showComment) {
        isShowComment = showComment;
        notifyPropertyChanged(BR.showComment);
    }
}
