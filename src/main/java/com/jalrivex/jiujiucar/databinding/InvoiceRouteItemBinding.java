/*
 * Fills one invoice-route row from an InvoiceRoute and an InvoiceRouterAdapter.RouterHelper. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the mask, reads the route's fields, and lets the helper turn the order type and start
 * time into display text. Text views that depend only on the route are skipped when just the
 * helper changed.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.InvoiceRouterAdapter;
import com.jalrivex.jiujiucar.model.response.InvoiceRoute;

/**
 * Row binding for one invoice route. It has no observable fields (onFieldChange is always false),
 * so it rebinds only when setRouterHelper or setInvoiceRoute is called.
 */
public class InvoiceRouteItemBinding extends InvoiceRouteItemBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	includes;
	@Nullable
	private static final SparseIntArray		viewsWithIds;
	/**
	 * Bits: 1 helper, 2 route, 4 full rebind; the initial all-ones value is replaced by 4 in the
	 * constructor's invalidateAll.
	 */
	private long				dirtyFlags = -1L;
	@NonNull
	private final LinearLayout				root;
	@NonNull
	private final TextView					startTimeView;
	@NonNull
	private final TextView					orderTypeView;
	@NonNull
	private final TextView					moneyView;
	@NonNull
	private final TextView					startAddressView;
	@NonNull
	private final TextView					endAddressView;
	@NonNull
	private final TextView					orderNumView;

	static {
		includes = null;
		(viewsWithIds = new SparseIntArray()).put(R.id.cb, 7);
		InvoiceRouteItemBinding.viewsWithIds.put(R.id.layout1, 8);
		InvoiceRouteItemBinding.viewsWithIds.put(R.id.layout2, 9);
		InvoiceRouteItemBinding.viewsWithIds.put(R.id.layout3, 10);
	}

	public InvoiceRouteItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
			InvoiceRouteItemBinding.includes, InvoiceRouteItemBinding.viewsWithIds));
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (BR.utils == variableId)
			setRouterHelper((InvoiceRouterAdapter.RouterHelper) variable);
		else if (BR.data == variableId)
			setInvoiceRoute((InvoiceRoute) variable);
		else
			variableSet = false;
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	private InvoiceRouteItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (CheckBox) bindings[7], (LinearLayout) bindings[8],
			(LinearLayout) bindings[9], (LinearLayout) bindings[10]);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag((Object) null);
		startTimeView = (TextView) bindings[1];
		startTimeView.setTag((Object) null);
		orderTypeView = (TextView) bindings[2];
		orderTypeView.setTag((Object) null);
		moneyView = (TextView) bindings[3];
		moneyView.setTag((Object) null);
		startAddressView = (TextView) bindings[4];
		startAddressView.setTag((Object) null);
		endAddressView = (TextView) bindings[5];
		endAddressView.setTag((Object) null);
		orderNumView = (TextView) bindings[6];
		orderNumView.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setRouterHelper(@Nullable final InvoiceRouterAdapter.RouterHelper formatter) {
		// Bit 1 alone refreshes only the start-time and order-type views, since only they use the
		// helper.
		this.routerHelper = formatter;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.utils);
		super.requestRebind();
	}

	@Override
	public void setInvoiceRoute(@Nullable final InvoiceRoute route) {
		// Bit 2 overlaps both masks in executeBindings, so every text view is rewritten.
		this.invoiceRoute = route;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final InvoiceRouterAdapter.RouterHelper formatter = this.routerHelper;
		final InvoiceRoute route = this.invoiceRoute;
		String orderNumViewResourcesGetStringRString = null;
		String string = null;
		String string2 = null;
		String typeName = null;
		String string3 = null;
		String formatTime = null;
		// 0x7 means any change; 0x6 means the route changed or a full rebind, the only cases where
		// route-only text must be rebuilt.
		if ((dirtyFlags & 0x7L) != 0L) {
			if ((dirtyFlags & 0x6L) != 0L) {
				double invoicemoney = 0.0;
				String end_address = null;
				String start_address = null;
				String ordersn = null;
				if (route != null) {
					invoicemoney = route.getInvoicemoney();
					end_address = route.getEnd_address();
					start_address = route.getStart_address();
					ordersn = route.getOrdersn();
				}
				// Appending the double uses Java's decimal form, so 12.5 becomes "12.5" and 30
				// becomes "30.0"; a null route yields "0.0".
				final StringBuilder sb = new StringBuilder();
				sb.append("");
				sb.append(invoicemoney);
				string = sb.toString();
				final StringBuilder sb2 = new StringBuilder();
				sb2.append(orderNumView.getResources().getString(R.string.ordernum));
				// A null route or order number appends the text "null" after the ordernum resource
				// string.
				sb2.append(ordersn);
				orderNumViewResourcesGetStringRString = sb2.toString();
				string2 = end_address;
				string3 = start_address;
			}
			String ordertype = null;
			long start_time = 0L;
			// The route is read again here because the start time and order type are needed even
			// when only the helper changed.
			if (route != null) {
				ordertype = route.getOrdertype();
				start_time = route.getStart_time();
			}
			// Without a helper both strings stay null, so the two views are cleared.
			if (formatter != null) {
				typeName = formatter.getTypeName(ordertype);
				formatTime = formatter.formatTime(start_time);
			}
		}
		if ((dirtyFlags & 0x7L) != 0x0L) {
			TextViewBindingAdapter.setText(startTimeView, formatTime);
			TextViewBindingAdapter.setText(orderTypeView, typeName);
		}
		// Skipped when only bit 1 is set, so a helper change leaves the money, addresses and order
		// number as they were.
		if ((dirtyFlags & 0x6L) != 0x0L) {
			TextViewBindingAdapter.setText(moneyView, string);
			TextViewBindingAdapter.setText(startAddressView, string3);
			TextViewBindingAdapter.setText(endAddressView, string2);
			TextViewBindingAdapter.setText(orderNumView, orderNumViewResourcesGetStringRString);
		}
	}
}
