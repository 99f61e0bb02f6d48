/*
 * Binds the app-bar layout, which wraps an included content_main layout, to a MainViewModel and a
 * MainClickHandler. Setters and observer callbacks OR bits into dirtyFlags under the object's
 * lock. executeBindings takes and clears that mask, and only the view updates whose mask overlaps
 * it run. The view model is forwarded to the included binding, and its showToolbar and
 * showToolbarBack properties drive view visibility. Clicks on four views go through
 * IndexedClickListener objects to onItemClick, which reads the current handler at click time.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.MainActivity;

public class AppBarMainBindingImpl extends AppBarMainBinding implements IndexedClickListener.ItemClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	includes;
	@Nullable
	private static final SparseIntArray		viewsWithIds;
	/**
	 * Bits: 1 included layout, 2 view model, 4 passenger info, 8 click handler, 16 showToolbar, 32
	 * showToolbarBack, 64 full rebind. It starts with every bit set until the constructor's
	 * invalidateAll narrows it to 64.
	 */
	private long				dirtyFlags = -1L;
	@NonNull
	private final CoordinatorLayout			coordinatorLayout;
	@NonNull
	private final ImageView					leftImage;
	@NonNull
	private final ImageView					rightImage;
	@Nullable
	private final View.OnClickListener		checkoutListener;
	@Nullable
	private final View.OnClickListener		cancelListener;
	@Nullable
	private final View.OnClickListener		backListener;
	@Nullable
	private final View.OnClickListener		callListener;

	static {
		// There are seven slots: root 0 includes content_main into slot 5, the toolbar, found by
		// id, takes slot 6, and slots 1 to 4 are the tagged views cast in the private constructor.
		includes = new ViewDataBinding.IncludedLayouts(7);
		includes.setIncludes(0, new String[]{"content_main"}, new int[]{5}, new int[]{R.layout.content_main});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbar, 6);
	}

	public AppBarMainBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, AppBarMainBindingImpl.includes,
			AppBarMainBindingImpl.viewsWithIds));
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (BR.mianViewModel == variableId)
			setMainViewModel((MainViewModel) variable);
		else if (BR.presenter == variableId)
			setMainHandler((MainActivity.MainClickHandler) variable);
		else if (BR.passengerinfo == variableId)
			setPassengerInfo((Passengerinfo) variable);
		else
			variableSet = false;
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		// Pending work in the included content_main binding also counts, since executeBindings
		// runs it through this binding.
		if (contentMain.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 64;
		}
		// Invalidates the included binding too, so a full rebind refreshes both layouts.
		contentMain.invalidateAll();
		requestRebind();
	}

	private AppBarMainBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 3, (ImageView) bindings[4], (ContentMainBinding) bindings[5],
			(ImageView) bindings[3], (Toolbar) bindings[6]);
		// Clearing the tags removes the binding markers that mapBindings used to find these views.
		menuView.setTag(null);
		coordinatorLayout = (CoordinatorLayout) bindings[0];
		coordinatorLayout.setTag(null);
		leftImage = (ImageView) bindings[1];
		leftImage.setTag(null);
		rightImage = (ImageView) bindings[2];
		rightImage.setTag(null);
		checkoutView.setTag(null);
		setRootTag(root);
		checkoutListener = new IndexedClickListener(this, 3);
		cancelListener = new IndexedClickListener(this, 4);
		backListener = new IndexedClickListener(this, 1);
		callListener = new IndexedClickListener(this, 2);
		// Sets the full-rebind bit and schedules a rebind, so the first executeBindings attaches
		// the listeners and pushes the initial state.
		invalidateAll();
	}

	@Override
	public void setMainViewModel(@Nullable final MainViewModel viewModel) {
		// Moves observer slot 1 from any previous model to this one before storing it, so
		// notifications from the old model stop reaching this binding.
		updateRegistration(1, viewModel);
		this.mainViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.mianViewModel);
		super.requestRebind();
	}

	@Override
	public void setMainHandler(@Nullable final MainActivity.MainClickHandler presenter) {
		// The handler is not observed; only bit 8 is set, which refreshes the handler passed to
		// the included layout.
		clickHandler = presenter;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	public void setPassengerInfo(@Nullable final Passengerinfo passengerInfo) {
		this.passengerInfo = passengerInfo;
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		contentMain.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Local field 0 is the included layout, 1 is the view model registered in setMainViewModel,
		// and 2 is passenger info.
		switch (localFieldId) {
			case 0:
				return onChangeLayout((ContentMainBinding) object, fieldId);
			case 1:
				return onChangeViewModel((MainViewModel) object, fieldId);
			case 2:
				return onChangePassengerInfo((Passengerinfo) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLayout(final ContentMainBinding layout, final int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModel(final MainViewModel viewModel, final int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		// The two visibility properties get their own bits, so a change to one skips the work
		// guarded only by the other.
		if (fieldId == BR.showToolbar) {
			synchronized (this) {
				dirtyFlags |= 16;
			}
			return true;
		}
		if (fieldId == BR.showToolbarBack) {
			synchronized (this) {
				dirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePassengerInfo(final Passengerinfo passengerInfo, final int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int viewModelShowToolbarViewVISIBLEGONE = 0;
		int viewModelShowToolbarBackCheckoutViewAndroidVisibilityVISIBLEGONE = 0;
		int _1ViewModelShowToolbarViewVISIBLEGONE = 0;
		final MainViewModel viewModel = this.mainViewModel;
		final MainActivity.MainClickHandler clickHandler = this.clickHandler;
		// 0x72 covers the full-rebind, view-model, showToolbar and showToolbarBack bits; a null
		// model leaves both flags false.
		if ((dirtyFlags & 0x72L) != 0x0L) {
			long l = dirtyFlags & 0x52L;
			if (l != 0L) {
				boolean showToolbar = false;
				if (viewModel != null)
					showToolbar = viewModel.isShowToolbar();
				if (l != 0)
					if (showToolbar)
						dirtyFlags |= 0x400L | 0x1000L;
					else
						dirtyFlags |= 0x200L | 0x800L;
				// 8 and 0 are View.GONE and View.VISIBLE. With showToolbar true, menuView is gone
				// while leftImage and checkoutView are visible; when it is false, the reverse
				// holds.
				viewModelShowToolbarViewVISIBLEGONE = (showToolbar ? 8 : 0);
				_1ViewModelShowToolbarViewVISIBLEGONE = (showToolbar ? 0 : 8);
			}
			l = dirtyFlags & 0x62L;
			if (l != 0L) {
				boolean showToolbarBack = false;
				if (viewModel != null)
					showToolbarBack = viewModel.isShowToolbarBack();
				if (l != 0)
					if (showToolbarBack)
						dirtyFlags |= 0x100;
					else
						dirtyFlags |= 0x80;
				// rightImage is visible only when showToolbarBack is true.
				viewModelShowToolbarBackCheckoutViewAndroidVisibilityVISIBLEGONE = (showToolbarBack ? 0 : 8);
			}
		}
		// Example: setMainViewModel sets only bit 2, which overlaps 0x52, 0x62 and 0x42. Both
		// visibilities are recomputed and the model is passed to contentMain, while the 0x40
		// listener block and the 0x48 handler block are skipped.
		if ((dirtyFlags & 0x52L) != 0x0L) {
			menuView.setVisibility(viewModelShowToolbarViewVISIBLEGONE);
			leftImage.setVisibility(_1ViewModelShowToolbarViewVISIBLEGONE);
			checkoutView.setVisibility(_1ViewModelShowToolbarViewVISIBLEGONE);
		}
		// Listeners are attached only on a full rebind; they are final and look up the handler
		// when clicked, so a new handler needs no reattachment.
		if ((dirtyFlags & 0x40L) != 0x0L) {
			menuView.setOnClickListener(cancelListener);
			leftImage.setOnClickListener(backListener);
			rightImage.setOnClickListener(callListener);
			checkoutView.setOnClickListener(checkoutListener);
		}
		if ((dirtyFlags & 0x42L) != 0x0L)
			contentMain.setViewModel(viewModel);
		if ((dirtyFlags & 0x48L) != 0x0L)
			contentMain.setClickHandler(clickHandler);
		if ((dirtyFlags & 0x62L) != 0x0L)
			rightImage.setVisibility(viewModelShowToolbarBackCheckoutViewAndroidVisibilityVISIBLEGONE);
		// Runs the included binding's pending updates in the same pass, after its variables were
		// set above.
		ViewDataBinding.executeBindingsOn(contentMain);
	}

	// Routes clicks from the listeners above by the id each one was created with.
	@Override
	public final void onItemClick(final int position, final View view) {
		// Ids map as follows: 1 leftImage to openDrawer, 2 rightImage to resetOrderState, 3
		// checkoutView to openMessages, 4 menuView to callRescueLine. A click before a handler is
		// set does nothing.
		switch (position) {
			case 1: {
				final MainActivity.MainClickHandler clickHandler = this.clickHandler;
				if (clickHandler != null)
					clickHandler.openDrawer();
				break;
			}
			case 2: {
				final MainActivity.MainClickHandler clickHandler = this.clickHandler;
				if (clickHandler != null)
					clickHandler.resetOrderState();
				break;
			}
			case 4: {
				final MainActivity.MainClickHandler clickHandler = this.clickHandler;
				if (clickHandler != null)
					clickHandler.callRescueLine();
				break;
			}
			case 3: {
				final MainActivity.MainClickHandler clickHandler = this.clickHandler;
				if (clickHandler != null)
					clickHandler.openMessages();
				break;
			}
		}
	}
}
