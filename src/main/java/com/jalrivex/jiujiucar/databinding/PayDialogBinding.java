/*
 * Binds the payment dialog to a RouterInfo and a PayDialog.PayActions presenter. RouterInfo is
 * observed through local field 0, and each of its fee properties has its own dirty bit, so
 * executeBindings recomputes only the texts whose inputs changed. The presenter formats the
 * displayed texts: the fee total, the pay button text, the voucher text and a fee-detail remark
 * that is hidden when empty. Five views send clicks through IndexedClickListener objects to
 * onItemClick, which calls presenter actions.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.dialog.PayDialog;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public class PayDialogBinding extends PayBinding implements IndexedClickListener.ItemClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	includes;
	@Nullable
	private static final SparseIntArray		viewsWithIds;
	/**
	 * Bits: 1 info, 2 presenter, 4 money, 8 thankmoney, 0x10 passloadmoney, 0x20 parkmoney, 0x40
	 * othermoney, 0x80 voucher, 0x100 full rebind set by invalidateAll.
	 */
	private long				dirtyFlags = -1L;
	@NonNull
	private final LinearLayout				root;
	@NonNull
	private final TextView					totalView;
	@NonNull
	private final TextView					remarkView;
	@NonNull
	private final TextView					wechatView;
	@NonNull
	private final TextView					zhifubaoView;
	@NonNull
	private final TextView					cashView;
	@NonNull
	private final TextView					moneyView;
	@Nullable
	private final View.OnClickListener		thankListener;
	@Nullable
	private final View.OnClickListener		payListener;
	@Nullable
	private final View.OnClickListener		weixinListener;
	@Nullable
	private final View.OnClickListener		zhifubaoListener;
	@Nullable
	private final View.OnClickListener		wechatListener;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		// Slots 8–10 are the radio group and two buttons. Slot 6 is textView from the base class,
		// for 11 slots in total.
		PayDialogBinding.viewsWithIds.put(R.id.radio_group, 8);
		PayDialogBinding.viewsWithIds.put(R.id.weixin, 9);
		PayDialogBinding.viewsWithIds.put(R.id.zhifubao, 10);
	}

	public PayDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, PayDialogBinding.includes,
			viewsWithIds));
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (BR.routerinfo == variableId)
			setInfo((RouterInfo) variable);
		else if (BR.presenter == variableId)
			setPresenter((PayDialog.PayActions) variable);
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
			dirtyFlags = 256L;
		}
		requestRebind();
	}

	private PayDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot 4 is passed to the base class as well as being kept here as zhifubaoView.
		super(bindingComponent, root, 1, (TextView) bindings[6], (CustomRadioGroup) bindings[8],
			(RadioButton) bindings[9], (RadioButton) bindings[10], (TextView) bindings[4]);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag((Object) null);
		totalView = (TextView) bindings[1];
		totalView.setTag((Object) null);
		remarkView = (TextView) bindings[2];
		remarkView.setTag((Object) null);
		wechatView = (TextView) bindings[3];
		wechatView.setTag((Object) null);
		zhifubaoView = (TextView) bindings[4];
		zhifubaoView.setTag((Object) null);
		cashView = (TextView) bindings[5];
		cashView.setTag((Object) null);
		moneyView = (TextView) bindings[7];
		moneyView.setTag((Object) null);
		textView.setTag((Object) null);
		setRootTag(root);
		thankListener = new IndexedClickListener(this, 5);
		weixinListener = new IndexedClickListener(this, 3);
		payListener = new IndexedClickListener(this, 4);
		zhifubaoListener = new IndexedClickListener(this, 2);
		wechatListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setInfo(@Nullable final RouterInfo info) {
		// Observes the new RouterInfo as local field 0, so its property notifications reach
		// onChangeInfo.
		updateRegistration(0, info);
		this.info = info;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.routerinfo);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable final PayDialog.PayActions presenter) {
		// The presenter is not observed; bit 2 is in every mask of executeBindings, so setting it
		// recomputes all four texts.
		this.presenter = presenter;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only local field 0 exists, so any other id returns false without a cast.
		return localFieldId == 0 && onChangeInfo((RouterInfo) object, fieldId);
	}

	private boolean onChangeInfo(final RouterInfo info, final int fieldId) {
		// A whole-object change sets bit 1, which, like bit 2, invalidates every derived text.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		if (fieldId == BR.money) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		if (fieldId == BR.thankmoney) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		if (fieldId == BR.passloadmoney) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		if (fieldId == BR.parkmoney) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		if (fieldId == BR.othermoney) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		if (fieldId == BR.voucher) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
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
			this.dirtyFlags = 0L;
		}
		double voucher = 0.0;
		double money = 0.0;
		SpannableString buildFeeText = null;
		double parkmoney = 0.0;
		String payButtonText = null;
		String voucherText = null;
		String remarkViewAndroidStringBuildFeeDetailInfo = null;
		int remarkViewAndroidVisibilityGONE = 0;
		final RouterInfo info = this.info;
		final PayDialog.PayActions presenter = this.presenter;
		String buildFeeDetail;
		// 0x1FF is any bit at all. The inner masks pick each text's inputs: 0x17F is every fee but
		// the voucher, 0x183 the voucher, 0x107 money alone, and 0x103 only info, presenter or
		// full rebind.
		if ((dirtyFlags & 0x1FFL) != 0x0L) {
			double thankmoney = 0.0;
			double othermoney = 0.0;
			double passloadmoney = 0.0;
			if ((dirtyFlags & 0x17FL) != 0x0L) {
				if (info != null) {
					money = info.getMoney();
					thankmoney = info.getThankmoney();
					passloadmoney = info.getPassloadmoney();
					parkmoney = info.getParkmoney();
					othermoney = info.getOthermoney();
				}
				// The button text is computed only when money, info, presenter or a full rebind is
				// flagged, even though money is also read for the fee sum.
				if ((dirtyFlags & 0x107L) != 0x0L && presenter != null)
					payButtonText = presenter.getPayButtonText(money);
				buildFeeText = null;
				// Example: amounts 20, 5, 0, 3 and 0 pass 28.0 to buildFeeText. A parkmoney change
				// alone sets 0x20, which reaches this sum but leaves the button and voucher texts
				// untouched.
				if (presenter != null)
					buildFeeText = presenter.buildFeeText(money + thankmoney + passloadmoney + parkmoney + othermoney);
			}
			if ((dirtyFlags & 0x183L) != 0x0L) {
				if (info != null)
					voucher = info.getVoucher();
				// With a null info the voucher is 0.0; with a null presenter the text stays null.
				if (presenter != null)
					voucherText = presenter.getVoucherText(voucher);
			}
			final long l = dirtyFlags & 0x103L;
			buildFeeDetail = null;
			long n = 0L;
			if (l != 0L) {
				if (presenter != null)
					buildFeeDetail = presenter.buildFeeDetail(info);
				boolean b = false;
				// An empty detail string hides the remark (8 is View.GONE); a null detail, as from
				// a null presenter, keeps it visible with no text.
				if (buildFeeDetail != null)
					b = buildFeeDetail.isEmpty();
				if (l != 0)
					if (b)
						dirtyFlags |= 0x400L;
					else
						dirtyFlags |= 0x200L;
				if (b)
					n = 8;
				remarkViewAndroidVisibilityGONE = (int) n;
				remarkViewAndroidStringBuildFeeDetailInfo = buildFeeDetail;
			}
		}
		if ((dirtyFlags & 0x103L) != 0x0L) {
			TextViewBindingAdapter.setText(remarkView, remarkViewAndroidStringBuildFeeDetailInfo);
			remarkView.setVisibility(remarkViewAndroidVisibilityGONE);
		}
		// Listeners are attached only on a full rebind; they read the presenter at click time, so
		// changing it needs no reattachment.
		if ((dirtyFlags & 0x100L) != 0x0L) {
			wechatView.setOnClickListener(wechatListener);
			zhifubaoView.setOnClickListener(zhifubaoListener);
			// cashView gets the listener with id 3, which onItemClick sends to openVouchers, as it
			// does zhifubaoView's id 2.
			cashView.setOnClickListener(weixinListener);
			moneyView.setOnClickListener(thankListener);
			textView.setOnClickListener(payListener);
		}
		// The voucher text goes to zhifubaoView, the fee total to totalView and the pay button
		// text to moneyView.
		if ((dirtyFlags & 0x183L) != 0x0L)
			TextViewBindingAdapter.setText(zhifubaoView, voucherText);
		if ((dirtyFlags & 0x17FL) != 0x0L)
			TextViewBindingAdapter.setText(totalView, buildFeeText);
		if ((dirtyFlags & 0x107L) != 0x0L)
			TextViewBindingAdapter.setText(moneyView, payButtonText);
	}

	// Routes clicks from the listeners above by the id each one was created with.
	@Override
	public final void onItemClick(int position, final View view) {
		// Ids map as follows: 5 moneyView to submitPay, 4 textView to clearVoucher, 3 and 2 to
		// openVouchers, 1 wechatView to openMoneyDetail. With no presenter a click does nothing.
		switch (position) {
			case 5: {
				final PayDialog.PayActions presenter = this.presenter;
				if (presenter != null)
					presenter.submitPay();
				break;
			}
			case 4: {
				final PayDialog.PayActions presenter2 = this.presenter;
				if (presenter2 != null)
					presenter2.clearVoucher();
				break;
			}
			case 3:
			case 2: {
				final PayDialog.PayActions presenter3 = this.presenter;
				if (presenter3 != null)
					presenter3.openVouchers();
				break;
			}
			case 1: {
				final PayDialog.PayActions presenter4 = this.presenter;
				if (presenter4 != null)
					presenter4.openMoneyDetail();
				break;
			}
		}
	}
}
