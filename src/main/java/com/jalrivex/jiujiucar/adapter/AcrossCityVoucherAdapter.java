/*
 * Shows voucher beans as rows. Each bean's six-digit usedtype string is decoded into adapter
 * fields, which choose between the single-use and multi-use layouts, set the discount label and
 * decide whether the amount is shown. When selectable, clicking a row moves the chose flag and
 * selectedIndex to that row. addAll pre-marks the voucher given to setSelectedVoucher, and
 * getSelectedVoucher reads the current pick back. A footer binding branch opens a web page whose
 * address carries an encrypted passenger parameter. setSelectedVoucher and setSelectable are read
 * during addAll and binding, so set them first.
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
import com.jalrivex.jiujiucar.databinding.AcrossCityVoucherBinding;
import com.jalrivex.jiujiucar.databinding.ItemVoucherFootBinding;
import com.jalrivex.jiujiucar.model.response.AcrossCityVoucherResopnse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.ui.BaseActivity;
import com.jalrivex.jiujiucar.ui.WebviewActivity;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AcrossCityVoucherAdapter extends BaseAdapter<AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean> {

    /**
     * Index into items of the row the user picked; -1 means nothing has been picked in this
     * adapter yet.
     */
    private int selectedIndex = -1;
    private boolean selectable;
    private final int headerViewType = 0;
    private final int footerViewType = 1;
    /**
     * The voucher chosen earlier. addAll matches it by voucherid to restore the tick, and
     * getSelectedVoucher falls back to it while selectedIndex is -1.
     */
    private AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean selectedVoucher = null;

    /**
     * These four fields are shared by all rows and overwritten by each parseUsedType call, so they
     * describe only the row bound most recently.
     */
    private int category;
    private int amountFlag;//为0时隐藏抵扣金额
    private int discountRate;//0为全额抵扣，否则按百分比计算折扣
    private int usageMode;//0一次使用，1多次使用

    /**
     * Splits a six-character digit string by position: index 0 is category, index 1 is amountFlag,
     * indexes 2 to 4 are discountRate, and the rest is usageMode. For example, "010200" gives
     * category 0, amountFlag 1, discountRate 20 and usageMode 0. Shorter input or non-digits make
     * substring or parseInt throw.
     */
    public void parseUsedType(String usedType){
        category = Integer.parseInt(usedType.substring(0,1));
        amountFlag = Integer.parseInt(usedType.substring(1,2));
        discountRate = Integer.parseInt(usedType.substring(2,5));
        usageMode = Integer.parseInt(usedType.substring(5));
    }

    public void setSelectedVoucher(AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean selectedVoucher) {
        this.selectedVoucher = selectedVoucher;
    }

    /**
     * selectedIndex, when set and in range, takes priority over the stored voucher and also
     * overwrites it, so later calls return the clicked item.
     */
    public AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean getSelectedVoucher() {

        if(selectedIndex != -1 && selectedIndex < items.size()){
            selectedVoucher = items.get(selectedIndex);
        }

        return selectedVoucher;
    }

    public AcrossCityVoucherAdapter(Context context) {
        super(context);
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public int getItemCount() {
            return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
            // Every position reports headerViewType, so onCreateViewHolder inflates the voucher
            // row layout for each one.
            return headerViewType;
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;

        if(viewType == headerViewType) {
            AcrossCityVoucherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_acrosscity_voucher, parent, false);
             holder = new BindingViewHolder<>(binding);
        }else{

            ItemVoucherFootBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_voucher_foot, parent, false);
            holder = new BindingViewHolder<>(binding);

        }

        return holder;
    }

    /**
     * Left-pads to six characters with zeros before parsing, so "10200" becomes "010200". Longer
     * strings pass through unchanged, because 6 - len is negative and the loop does not run.
     * Callers must pass a non-null value, since new StringBuilder(null) throws
     * NullPointerException.
     */
    public void padUsedType(String usedType){
        //不足6位时在前面补0
        int len = usedType != null ? usedType.length() : 0;

        if(len != 6){
            StringBuilder builder = new StringBuilder(usedType);
            for(int i = 0 ; i < (6 - len); ++i){
                builder.insert(0, "0");
            }

            usedType = builder.toString();
        }

        parseUsedType(usedType);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        //优惠券整体界面
        if(holder.getBinding() instanceof AcrossCityVoucherBinding){
            if (items != null && items.size() > position && items.get(position) != null) {

                final AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean scanResponse = items.get(position);
                AcrossCityVoucherBinding binding = (AcrossCityVoucherBinding) holder.getBinding();

                if (scanResponse.getTitle() != null) {
                    binding.voucherName.setText(scanResponse.getTitle());
                }else {
                    binding.voucherName.setText("");
                }

                // When usedtype is null, the usage views keep what the row last bound here showed,
                // and the usage label below is left empty.
                if (scanResponse.getUsedtype() != null) {
                    //补足6位后解析usedType
                    padUsedType(scanResponse.getUsedtype());

                    // Visibilities are set in both branches because recycled rows may carry
                    // another voucher's state. amountFlag 0 hides the balance and deduction views
                    // only when discountRate is not 0.
                    if(usageMode == 0) {
                        binding.lyMoreLayout.setVisibility(View.GONE);
                        binding.lyOneLayout.setVisibility(View.VISIBLE);
                        binding.balance.setVisibility(View.VISIBLE);
                        binding.deductionMoney.setVisibility(View.VISIBLE);
                        if (discountRate == 0) {
                            binding.rate.setText("全额抵");
                        } else {
                            if(amountFlag == 0){
                                binding.balance.setVisibility(View.GONE);
                                binding.deductionMoney.setVisibility(View.GONE);
                            }
                            // The label is the share paid, in tenths. discountRate 20 gives (100 -
                            // 20) / 10.0 = 8.0, shown as "8.0折", and discountRate 15 gives 8.5.
                            double rate = (100 - discountRate)/10.0;
                            binding.rate.setText(rate + "折");
                        }
                    }else if(usageMode == 1){
                        binding.lyMoreLayout.setVisibility(View.VISIBLE);
                        binding.lyOneLayout.setVisibility(View.GONE);
                        // A multi-use voucher shows its remaining balance instead of the
                        // single-use block.
                        binding.remainMoney.setText(scanResponse.getBalance() + "元");
                    }
                }
                //使用次数
                String useType = null;
                // usageMode was just refreshed by padUsedType whenever usedtype is non-null. When
                // usedtype is null the label is empty, so a stale value from another row is never
                // shown.
                int type = usageMode;
                if (scanResponse.getUsedtype() == null) {
                    useType = "";
                } else if(type == 0){
                    useType = "(一次使用)";
                }else{
                    useType = "(多次使用)";
                }
                binding.useType.setText(useType);

                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                // getLifetime is treated as seconds. Multiplying by 1000L makes the product long,
                // giving the milliseconds Date expects without int overflow.
                binding.voucherLifetime.setText(mSimpleDateFormat.format(new Date(scanResponse.getLifetime() * 1000L)) + "截止");

                if (scanResponse.getBalance() != null) {
                    SpannableString spanableInfo = new SpannableString(scanResponse.getBalance() + "");
                    binding.balance.setText(spanableInfo + "元");
                    binding.deductionMoney.setText("最多可抵扣" + "(" + scanResponse.getBalance() + "元" + ")");
                } else {
                    // With no balance, the amount reads "0.00元" and deductionMoney is not
                    // rewritten.
                    SpannableString spanableInfo = new SpannableString("0.00");
                    binding.balance.setText(spanableInfo + "元");
                }

                //设置item的大小
                ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                // Row height is one third of the screen width in pixels, so a 1080-pixel-wide
                // screen gives 360-pixel rows.
                layoutParams.height = context.getResources().getDisplayMetrics().widthPixels/3;
                binding.getRoot().setLayoutParams(layoutParams);

                //标记哪个被选中
                if (selectable) {
                    // The tick comes from each bean's chose flag, not from selectedIndex. addAll
                    // and the click handler both keep that flag in step.
                    if(scanResponse.isChose()){
                        binding.chooseIcon.setImageResource(R.drawable.voucher_choose);
                    }else {
                        binding.chooseIcon.setImageResource(R.drawable.voucher_normal);
                    }

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position was captured when the row was bound. Clicking the row that
                            // is already picked does nothing, so a pick cannot be cleared by
                            // clicking it again. notifyDataSetChanged rebinds every row so each
                            // one redraws its tick.
                            if(selectedIndex != position) {
                                if(selectedIndex != -1 ) {
                                    items.get(selectedIndex).setChose(false);
                                    notifyItemChanged(selectedIndex);
                                }

                                selectedIndex = position;
                                items.get(position).setChose(true);
                                notifyDataSetChanged();
                            }
                        }
                    });


                }
            }
        }
        //优惠券尾巴界面
        else if(holder.getBinding() instanceof ItemVoucherFootBinding){

            ItemVoucherFootBinding binding = (ItemVoucherFootBinding)holder.getBinding();
            binding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The passenger record is read through BaseActivity's application object, so
                    // the footer does nothing in other contexts or when no record is saved.
                    if(context instanceof BaseActivity){
                        Passengerinfo mPassengerinfo = (Passengerinfo) ((BaseActivity) context).application.loadSerializable("shencheuser_info");
                        if(mPassengerinfo != null){
                            String param = "{\"rnd\":" + KeyStorage.getKey(context) + ","
                                    + "\"passengerid\":" + mPassengerinfo.getPassengerid() + "}";
                            try {
                                String url = "https://api.carservice.example/web/voucher.php?info=";
                                // The JSON parameter is encrypted by DesUtil, trimmed, then
                                // URL-encoded as UTF-8 before being appended to the query. Any
                                // failure is only printed and no page opens.
                                String destUrl = url + URLEncoder.encode(DesUtil.encryptWithPrefix(param).trim(), "utf-8");
                                //打开webview显示用户的券
                                Intent intent=new Intent();
                                intent.putExtra("data", destUrl);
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

    /**
     * Read during onBindViewHolder, so changing it needs a notify call before rows that are
     * already shown will change.
     */
    public void setSelectable(boolean selectable){
        this.selectable = selectable;
    }

    @Override
    public void addAll(List<AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean> items) {
        // selectedIndex is the position within the list passed in. It matches the adapter position
        // only when the adapter held no items before this call. Only the first voucher with a
        // matching id is flagged.
        if(items != null && selectedVoucher != null){
            int index = 0;
            selectedIndex = -1;
            for(AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean voucherBean : items){
                if(selectedVoucher != null && voucherBean.getVoucherid() == selectedVoucher.getVoucherid()){
                    selectedIndex = index;
                    items.get(index).setChose(true);
                    break;
                }
                index++;
            }
        }
        super.addAll(items);
    }
}
