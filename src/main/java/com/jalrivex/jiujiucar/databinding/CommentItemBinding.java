/*
 * Binds one comment row. It shows the comment's avatar and full name, shows or hides the row based
 * on the comment's status, and sends clicks on the reply view to the presenter's submitEvaluate.
 * Setters store their variable and OR a bit into mDirtyFlags. Observable changes to the comment
 * arrive through onFieldChange and add bits too. executeBindings later takes a copy of those bits,
 * clears them and uses the copy to choose which views to refresh. mDirtyFlags is shared between
 * setters and passes, and every access to it is guarded by synchronized(this).
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.CommentResponse;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;

public class CommentItemBinding extends RouterCommentBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps these layout ids to slots 4 to 7 of the bindings array, so mapBindings puts these
        // views at fixed indices that the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chepai, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.comment_tag, 7);
    }
    // views
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView fullNameView;
    @NonNull
    private final TextView replyView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    // dirty bits: 0x1 router, 0x2 comment, 0x4 listener, 0x8 comment field 136, 0x10 initial bind
    private long mDirtyFlags = -1L;
    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root layout in slot 0, the full name, avatar and reply views in
        // slots 1 to 3, and the four id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the router and slot 1 for the
        // comment, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (AppCompatRatingBar) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.fullNameView = (TextView) bindings[1];
        this.fullNameView.setTag(null);
        this.replyView = (TextView) bindings[3];
        this.replyView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Schedules the first pass, which gives every bound view its initial value and attaches
        // the reply click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 with only the initial bit 0x10. Masks 0x12,
                // 0x1a and 0x10 in executeBindings all contain it, so one pass refreshes the
                // avatar, name and visibility and also attaches the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the flags, and again after any
            // setter or field change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so the caller can tell that the variable
        // was not accepted.
        boolean variableSet = true;
        if (BR.routerinfo == variableId) {
            setRouter((RouterInfo) variable);
        }
        else if (BR.commentinfo == variableId) {
            setComment((CommentResponse) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((RouterDetailActivity.RouterDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRouter((RouterInfo) object, fieldId);
            case 1 :
                return onChangeComment((CommentResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRouter(RouterInfo Router, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(CommentResponse Comment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRouter(@Nullable RouterInfo Router) {
        // Stores the router only. executeBindings never reads it, so no flag is set and no rebind
        // is requested.
        this.mRouter = Router;
    }

    @Override
    public void setComment(@Nullable CommentResponse Comment) {
        // Registering slot 1 moves change observation to the new comment, so later property
        // changes on it reach onChangeComment.
        updateRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentinfo);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable RouterDetailActivity.RouterDetailPresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentStatus = false;
        CommentResponse comment = mComment;
        int commentStatusViewVISIBLEViewGONE = 0;
        int commentGetStatus = 0;
        java.lang.String commentFullname = null;
        java.lang.String commentHeadimgurl = null;

        // Mask 0x12 means a new comment or the first pass. A null comment leaves both strings
        // null, and they are passed on unchanged below.
        if ((dirtyFlags & 0x12L) != 0) {
                    if (comment != null) {
                        // read comment.headimgurl
                        commentHeadimgurl = comment.getHeadimgurl();
                        // read comment.fullname
                        commentFullname = comment.getFullname();
                    }
        }
        // Mask 0x1a adds the status bit 0x8. For example, status 0 gives VISIBLE, status 1 gives
        // GONE, and a null comment leaves commentGetStatus at 0, so the row is shown.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (comment != null) {
                    // read comment.status
                    commentGetStatus = comment.getStatus();
                }


                // read (comment.status) == (0)
                commentStatus = (commentGetStatus) == (0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(commentStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (comment.status) == (0) ? View.VISIBLE : View.GONE
                commentStatusViewVISIBLEViewGONE = ((commentStatus) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Passes the default_headimage drawable to the adapter together with the URL, which
            // may be null.
            ImageBindingAdapters.loadCircleImage(this.avatarImage, commentHeadimgurl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_headimage));
            TextViewBindingAdapter.setText(this.fullNameView, commentFullname);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hides or shows the whole row layout, not a single child view.
            this.commentLayout.setVisibility(commentStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only when the initial bit is
            // set.
            this.replyView.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerIsNull = false;
        // The position and the clicked view are ignored. A click on the reply view calls
        // submitEvaluate, or does nothing while no presenter is set.
        RouterDetailActivity.RouterDetailPresenter listener = mListener;
        // listener != null
        listenerIsNull = (listener) != (null);
        // listener != null ? listener.submitEvaluate() : null
        if (listenerIsNull) {
            listener.submitEvaluate();
        }
    }
}
