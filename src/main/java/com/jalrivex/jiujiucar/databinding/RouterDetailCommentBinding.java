/*
 * Binds a trip-detail layout to three variables: a RouterInfo, a CommentResponse and a
 * RouterDetailPresenter. Each setter stores its value, sets its own dirty bit, notifies its BR id
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the groups they touch. RouterInfo drives the name, avatar and car text, while the
 * comment and handler drive the root's visibility and the score text. Nothing is observed, so
 * changes inside the model objects reach the views only through a setter call or invalidateAll.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import android.support.v7.content.res.AppCompatResources;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;

/**
 * Header of the trip detail: the driver's avatar and name, the car's plate, colour and brand, and
 * the stars the passenger gave, shown once the trip is rated.
 */
public class RouterDetailCommentBinding extends LayoutRouterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three id-bearing views to slots 1 to 3, which the constructor hands to the
        // superclass as nameText, icon and infoText. Slots 0 and 4 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.infoText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    // dirty flag bits: 0x1L commentResponse, 0x2L handler, 0x4L routerInfo, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public RouterDetailCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0, the three mapped views and mboundView4 at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RouterDetailCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no view would be filled until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so the initial -1 is replaced by the single full-rebind
            // bit, which both branches of executeBindings test.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The handler is matched by BR.presenter, the same id setHandler notifies. An unknown id
        // returns false and changes nothing.
        if (BR.commentinfo == variableId) {
            setCommentResponse((com.jalrivex.jiujiucar.model.response.CommentResponse) variable);
        }
        else if (BR.presenter == variableId) {
            setHandler((com.jalrivex.jiujiucar.ui.RouterDetailActivity.RouterDetailPresenter) variable);
        }
        else if (BR.routerinfo == variableId) {
            setRouterInfo((com.jalrivex.jiujiucar.model.response.RouterInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentResponse(@Nullable com.jalrivex.jiujiucar.model.response.CommentResponse commentResponse) {
        this.commentResponse = commentResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentinfo);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.jalrivex.jiujiucar.ui.RouterDetailActivity.RouterDetailPresenter handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setRouterInfo(@Nullable com.jalrivex.jiujiucar.model.response.RouterInfo routerInfo) {
        this.routerInfo = routerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.routerinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            com.jalrivex.jiujiucar.model.response.RouterInfo routerInfo = this.routerInfo;
            String carText = null;
            if (routerInfo != null) {
                // Null parts become empty strings, so the two separators always remain. Plate
                // "P1", colour null and brand "B" give "P1  B", where the inner double space
                // survives trim. All three null give "  ", which trims to "".
                carText = (routerInfo.getPlate_number() == null ? "" : routerInfo.getPlate_number())
                        + " " + (routerInfo.getVehicleColour() == null ? "" : routerInfo.getVehicleColour())
                        + " " + (routerInfo.getBrand() == null ? "" : routerInfo.getBrand());
            }
            // A null routerInfo writes null into the name and car text instead of leaving the old
            // values in place.
            TextViewBindingAdapter.setText(this.nameText, routerInfo != null ? routerInfo.getFullname() : null);
            TextViewBindingAdapter.setText(this.infoText, carText != null ? carText.trim() : null);
            // The default_headimage drawable is passed along with the URL, even when the URL is
            // null.
            ImageBindingAdapters.loadCircleImage(this.icon, routerInfo != null ? routerInfo.getHeadimgurl() : null, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_headimage));
        }
        if ((dirtyFlags & (0x1L | 0x2L | 0x8L)) != 0) {
            // Shown once the trip is rated (comment status 1), with the stars given.
            com.jalrivex.jiujiucar.model.response.CommentResponse commentResponse = this.commentResponse;
            // A null commentResponse counts as unrated. mboundView0 is the layout root, so the
            // whole header, name and car text included, goes GONE.
            boolean rated = commentResponse != null && commentResponse.getStatus() == 1;
            this.mboundView0.setVisibility(rated ? android.view.View.VISIBLE : android.view.View.GONE);
            // The score needs both a rated comment and a handler. Setting only the handler (0x2)
            // re-runs this block, so a handler set after the comment still fills it.
            TextViewBindingAdapter.setText(this.mboundView4, rated && handler != null ? handler.formatScore(commentResponse.getOrderevaluate()) : null);
        }
    }
}
