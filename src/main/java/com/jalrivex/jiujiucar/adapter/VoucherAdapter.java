/*
 * Binds voucher beans, taken from the parent adapter's items, into voucher card rows and
 * optionally lets the user pick one. For each row, setCode pads the voucher's usedtype code and
 * parseCode splits it into four fields shared by all rows. Those fields decide between a discount
 * block and a fixed-amount block, and between a one-time and a multi-use label. Selection is
 * tracked by selectedPosition and each bean's chose flag. addAll restores a preset voucher by
 * voucherid, and getSelectedVoucher reads the choice back.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemVoucherFootBinding;
import com.jalrivex.jiujiucar.databinding.VoucherItemBinding;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.VoucherResopnse;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.ui.BaseActivity;
import com.jalrivex.jiujiucar.ui.WebviewActivity;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VoucherAdapter extends BaseAdapter<VoucherResopnse.VoucherinfoBean> {
    private boolean selectable;//判断是否可以选择代金券


    //选中的Item
    private int selectedPosition = -1;
    //即将选中的代金券
    private VoucherResopnse.VoucherinfoBean selectedVoucher = null;

    public VoucherAdapter(Context context) {
        super(context);
    }

    /**
     * These fields hold the code last decoded by parseCode. Each bind overwrites them, so they
     * describe only the row currently being bound.
     */
    private int category;
    private int limitFlag;
    private int discount;
    private int usageType;

    //按位拆分六位编码
    public void parseCode(String code) {
        // Digit layout: one digit category, one digit limit flag, three digits discount, and the
        // rest usage type. For example, "013000" gives category 0, limitFlag 1, discount 30 and
        // usageType 0. Fewer than six characters makes substring throw.
        category = Integer.parseInt(code.substring(0, 1));
        limitFlag = Integer.parseInt(code.substring(1, 2));
        discount = Integer.parseInt(code.substring(2, 5));
        usageType = Integer.parseInt(code.substring(5));
    }

    public VoucherResopnse.VoucherinfoBean getSelectedVoucher() {
        // Returns the bean at selectedPosition when that index is inside items and caches it.
        // Otherwise it returns whatever selectedVoucher last held, possibly null.
        if (selectedPosition != -1 && selectedPosition < items.size())
            selectedVoucher = items.get(selectedPosition);
        return selectedVoucher;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    //控制为两种类型的item
    private final int viewTypeItem = 0;
    private final int viewTypeFoot = 1;

    @Override
    public int getItemViewType(int position) {
        return viewTypeItem;//不加footview
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // viewType 0 inflates the voucher card layout, and any other value inflates the footer
        // layout.
        if (viewType == viewTypeItem) {
            VoucherItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_voucher, parent, false);
            holder = new BindingViewHolder(binding);

        } else {

            ItemVoucherFootBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_voucher_foot, parent, false);
            holder = new BindingViewHolder(binding);
        }
        return holder;
    }

    //不足六位时左侧补0
    public void setCode(String couponcode) {
        // Left-pads to six digits, so "3000" (length 4) gets two zeros and becomes "003000". A
        // code longer than six skips the loop and is parsed as is.
        int length = couponcode != null ? couponcode.length() : 0;
        if (length != 6) {
            StringBuilder sb = new StringBuilder(couponcode);
            for (int i = 0; i < 6 - length; i++) {
                sb.insert(0, "0");
            }
            couponcode = sb.toString();
        }
        parseCode(couponcode);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {


        if (holder.getBinding() instanceof VoucherItemBinding) {
            // Returns without touching the row when the position has no bean.
            if (items == null || items.size() <= position || items.get(position) == null)
                return;
            final VoucherResopnse.VoucherinfoBean voucherinfoBean = items.get(position);
            final VoucherItemBinding binding = (VoucherItemBinding) holder.getBinding();
            String payMix = voucherinfoBean.getTitle();
            if (payMix != null) {
                binding.textView7.setText(voucherinfoBean.getTitle());
            } else {
                binding.textView7.setText("");
            }
            String usedType = voucherinfoBean.getUsedtype();
            if (usedType != null) {
                setCode(voucherinfoBean.getUsedtype());
                binding.textView6.setVisibility(View.VISIBLE);
                binding.textView.setVisibility(View.VISIBLE);
                // Usage type 0 shows the discount block. A discount of 0 reads as full offset;
                // otherwise the three digits are percent off, so 30 gives (100-30)/10.0 = 7.0 and
                // the text 7.0折.
                if (usageType == 0) {
                    binding.linearLayout2.setVisibility(View.GONE);
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                    if (discount == 0) {
                        binding.textView2.setText("全额抵");
                    } else {
                        // limitFlag 0 hides the two amount texts that are filled further down.
                        if (limitFlag == 0) {
                            binding.textView6.setVisibility(View.GONE);

                            binding.textView.setVisibility(View.GONE);
                        }
                        double discounts = (100 - discount) / 10.0;
                        binding.textView2.setText(discounts + "折");
                    }
                } else if (usageType == 1) {
                    // Usage type 1 shows the fixed-amount block with the voucher's money in yuan.
                    // Any other value leaves both blocks as they were.
                    binding.linearLayout2.setVisibility(View.VISIBLE);
                    binding.linearLayout3.setVisibility(View.GONE);

                    binding.textView3.setText(voucherinfoBean.getMoney() + "元");

                }


            }
            String voucherType;
            // No code gives an empty label, and any decoded usage type other than 0 is labelled
            // multi-use.
            if (usedType == null) {
                voucherType = "";
            } else if (usageType == 0) {
                voucherType = "(一次使用)";
            } else {
                voucherType = "(多次使用)";
            }
            binding.textView4.setText(voucherType);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            // lifetime is in seconds, so it is multiplied by 1000 to get the milliseconds that
            // Date expects.
            binding.textView5.setText(simpleDateFormat.format(new Date(voucherinfoBean.getLifetime() * 1000L)) + "截止");
            if (voucherinfoBean.getMoney() != null) {
                SpannableString spannableString = new SpannableString(voucherinfoBean.getMoney() + "");

                binding.textView6.setText(spannableString + "元");
                binding.textView.setText("最多可抵扣" + "(" + voucherinfoBean.getMoney() + "元)");
            } else {
                SpannableString spannableString = new SpannableString("0.00");

                binding.textView6.setText(spannableString + "元");
            }

            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            // Row height is one third of the screen width; a screen 1080 px wide gives cards 360
            // px tall.
            layoutParams.height = context.getResources().getDisplayMetrics().widthPixels / 3;
            binding.getRoot().setLayoutParams(layoutParams);
            //是否可选，可选则显示选中或者未选中的状态
            if (selectable) {
                // The icon reflects the bean's chose flag. When the adapter is not selectable, no
                // icon or click listener is set here.
                if (voucherinfoBean.isChose()) {
                    binding.imageView.setImageResource(R.drawable.voucher_choose);
                } else {
                    binding.imageView.setImageResource(R.drawable.voucher_normal);
                }
                //点击的Item不是之前选中的Item时才切换选中状态
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPosition != position) {
                            // position is the value captured when this row was bound. The previous
                            // bean is unchecked and its row refreshed, the new bean is marked, and
                            // the full refresh then redraws every icon.
                            if (selectedPosition != -1) {
                                VoucherResopnse.VoucherinfoBean old_bean = items.get(selectedPosition);
                                old_bean.setChose(false);
                                notifyItemChanged(selectedPosition);
                            }
                            selectedPosition = position;
                            items.get(position).setChose(true);

                            //刷新列表
                            notifyDataSetChanged();
                        }

                    }
                });
            }
        } else if (holder.getBinding() instanceof ItemVoucherFootBinding) {
            // The footer's label builds a JSON string from the key returned by KeyStorage and the
            // saved passenger id. It encrypts this with DesUtil, URL-encodes it as the info query
            // parameter, and opens WebviewActivity with that URL and a title. It does nothing when
            // the context is not a BaseActivity or no passenger info is stored, and exceptions are
            // only printed.
            ItemVoucherFootBinding binding = (ItemVoucherFootBinding) holder.getBinding();
            binding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof BaseActivity) {
                        Passengerinfo passengerinfo = (Passengerinfo) ((BaseActivity) context).application.loadSerializable("shencheuser_info");
                        if (passengerinfo != null) {
                            String info = "{" +
                                    "\"rnd\":" + KeyStorage.getKey(context) + "," +
                                    "\"passengerid\":" + passengerinfo.getPassengerid() +
                                    "}";
                            try {
                                String data = "https://api.voucher-host.example/web/voucher.php?" +
                                        "info=" + URLEncoder.encode(DesUtil.encryptWithPrefix(info).trim(), "utf-8");
                                Intent intent = new Intent();
                                intent.putExtra("data", data);
                                intent.putExtra("title", "代金券");
                                intent.setClass(context, WebviewActivity.class);
                                context.startActivity(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                }
            });

        }
    }


    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setSelectedVoucher(VoucherResopnse.VoucherinfoBean selectedVoucher) {
        this.selectedVoucher = selectedVoucher;
    }

    @Override
    public void addAll(List<VoucherResopnse.VoucherinfoBean> vouchs) {
        //遍历
        if (vouchs != null && selectedVoucher != null) {
            // Runs only when a voucher was preset through setSelectedVoucher. The first incoming
            // voucher with the same voucherid is marked, and with no match selectedPosition stays
            // -1.
            selectedPosition = -1;
            int index = 0;
            for (VoucherResopnse.VoucherinfoBean vouch : vouchs) {
                if (selectedVoucher != null && vouch.getVoucherid() == selectedVoucher.getVoucherid()) {
                    selectedPosition = index;
                    vouchs.get(index).setChose(true);
                    break;
                }
                index++;
            }
        }
        // Marking happens before the list is handed to super.addAll, so the chose flags are
        // already set when the rows bind.
        super.addAll(vouchs);
    }


}
