/*
 * Shows an invoice form, checks the entries and sends them to the server as one invoice request.
 * Three radio groups set invoiceType, invoiceLine and titleType, and also show or hide form rows.
 * The submit handler reads those fields and the text inputs, checks them in a fixed order and
 * stops with a toast at the first failure. Only when every check passes does it fill a
 * MakeInvoiceRequest, show the loading dialog, start a five-second cooldown on the submit button
 * and call ApiClient. A server result of 0 closes the screen.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.InvoiceMakeBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.request.MakeInvoiceRequest;
import com.jalrivex.jiujiucar.model.response.MakeInvoiceResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.utils.ToastUtils;

import rx.Subscriber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceMakeActivity extends BaseActivity {
    private static final String TAG = "InvoiceActivity";
    InvoiceMakeBinding binding;
    private Passengerinfo passengerInfo;
    private WebLoadingDialog loadingDialog;
    /**
     * Invoice amount from the "money" intent extra, or 0 when the extra is missing. It is shown
     * and sent as money + "", so 12.5 becomes "12.5" and 0 becomes "0.0".
     */
    private double money;
    private String orderIds;
    /**
     * Invoice type code sent to the server: "2" for the invoicetype_01 option and "1" for
     * invoicetype_02. The checks in the submit handler depend on it.
     */
    private String invoiceType;
    private String invoiceLine;
    /**
     * Sent as isenterprise. "1" requires a tax number and "0" sends "0" in its place.
     */
    private String titleType;
    /**
     * 倒计时
     */
    private int countdownSeconds = 5;
    /**
     * Runs once per second while the cooldown lasts. It keeps the submit button disabled and
     * reposts itself until countdownSeconds reaches 0.
     */
    private Runnable countdownRunnable;
    private Handler countdownHandler = new Handler();
    /**
     * 手机正则
     */
    public static final String PHONE_PATTERN = "^1\\d{10}$";

    /**
     * These defaults hold until the user changes a radio group, so a submit with no changes is
     * treated as type "2", line "pc" and title type "1".
     */
    public InvoiceMakeActivity() {
        this.invoiceType = "2";
        this.invoiceLine = "pc";
        this.titleType = "1";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before registerDownloadReceiver runs, because every step there
        // uses it.
        binding = (InvoiceMakeBinding) DataBindingUtil.setContentView(this, R.layout.activity_invoice_make);
        registerDownloadReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void registerDownloadReceiver() {
        money = getIntent().getDoubleExtra("money", 0);
        orderIds = getIntent().getStringExtra("orderids");
        binding.submitText.setText(money + "");
        // Stored passenger info; the submit handler reads the passenger id from it.
        passengerInfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
        loadingDialog = new WebLoadingDialog(this);
        TitleBarViewModel titleBar = new TitleBarViewModel(this);
        // Confirm and close both just finish the screen.
        titleBar.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        titleBar.setTitle("示例出行开发票");
        binding.setPresenter(titleBar);

        // amountText serves as the submit button. The cooldown runnable also disables it and
        // changes its background.
        binding.amountText.setOnClickListener(v -> notifyActivityClass());
        // Choosing type "2" hides the tax row and choosing type "1" shows it. Any other id leaves
        // the type and the row unchanged.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.invoicetype_01:
                    invoiceType = "2";
                    binding.layoutTaxRow.setVisibility(View.GONE);
                    break;
                case R.id.invoicetype_02:
                    invoiceType = "1";
                    binding.layoutTaxRow.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        // "bs" hides extraRadio2 and "pc" shows it again.
        binding.contentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.invoicetype_bs:
                    invoiceLine = "bs";
                    binding.extraRadio2.setVisibility(View.GONE);
                    break;
                case R.id.invoicetype_pc:
                    invoiceLine = "pc";
                    binding.extraRadio2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        // Title type "1" shows the address row and contentRadio1, and "0" hides both.
        binding.extraGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.titletype_01:
                    binding.layoutAddressRow.setVisibility(View.VISIBLE);
                    titleType = "1";
                    binding.contentRadio1.setVisibility(View.VISIBLE);
                    break;
                case R.id.titletype_02:
                    binding.layoutAddressRow.setVisibility(View.GONE);
                    titleType = "0";
                    binding.contentRadio1.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
        // Starting from 5, the first run drops the count to 4 and each later run lowers it by one.
        // The sixth run, about five seconds after the first, finds 0, resets the count to 5 and
        // re-enables the button without reposting.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds == 0) {
                    countdownSeconds = 5;
                    binding.amountText.setEnabled(true);
                    binding.amountText.setBackgroundResource(R.drawable.background_button);
                } else {
                    countdownSeconds--;
                    binding.amountText.setEnabled(false);
                    binding.amountText.setBackgroundResource(R.drawable.gray_bt);
                    countdownHandler.postDelayed(this, 1000);
                }
            }
        };

    }

    /**
     * Checks run in this order: title, the type-specific fields, the tax number, the name and ID
     * pair, the ID format, then the phone. Each failure shows a toast and returns before the
     * loading dialog, the cooldown or any network call.
     */
    private void notifyActivityClass() {
        String remark = binding.descriptionInput.getText();
        String emailStr = binding.emailInput.getText().toString();
        MakeInvoiceRequest makeInvoiceRequest = new MakeInvoiceRequest();
        makeInvoiceRequest.setEnews("createInvoice");
        makeInvoiceRequest.setPassengerid(passengerInfo.getPassengerid());
        // The title in extraInput is required for both invoice types.
        if (TextUtils.isEmpty(binding.extraInput.getText().toString())) {
            ToastUtils.showToast(this, "请输入抬头!");
            return;
        }
        // Type "1" requires an address and a receiver name, and sends "0" when the email is blank.
        // Type "2" requires a valid email and sends an empty receiver name.
        switch (invoiceType) {
            case "1":
                if (TextUtils.isEmpty(binding.titleInput.getText().toString())) {
                    ToastUtils.showToast(this, "请输入地址!");
                    return;
                } else {
                    makeInvoiceRequest.setBuyerAddress(binding.titleInput.getText().toString());
                }
                if (TextUtils.isEmpty(emailStr)) {
                    makeInvoiceRequest.setEmail("0");
                } else {
                    makeInvoiceRequest.setEmail(emailStr);
                }
                // The receiver name is checked after trimming but sent untrimmed.
                if (TextUtils.isEmpty(binding.addressInput.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入收件人姓名!");
                    return;
                } else {
                    makeInvoiceRequest.setReceiveName(binding.addressInput.getText().toString());
                }
                break;
            case "2":
                if (!isValidEmail(emailStr)) {
                    ToastUtils.showToast(this, "请输入正确的邮箱地址!");
                    return;
                } else {
                    makeInvoiceRequest.setEmail(emailStr);
                    makeInvoiceRequest.setReceiveName("");
                }
                break;
            default:
                break;
        }
        // Title type "1" requires the tax number from remarkInput.
        switch (titleType) {
            case "1":
                if (TextUtils.isEmpty(binding.remarkInput.getText().toString())) {
                    ToastUtils.showToast(this, "请输入税号!");
                    return;
                } else {
                    makeInvoiceRequest.setBuyerTaxNum(binding.remarkInput.getText().toString());
                }
                break;
            case "0":
                makeInvoiceRequest.setBuyerTaxNum("0");
                break;
            default:
                break;
        }
        // Fails when exactly one of the two fields is empty, e.g. a name given with a blank ID
        // number gives false != true. The emptiness test here is on the untrimmed text.
        if (TextUtils.isEmpty(binding.extraNoteInput.getText().toString()) != TextUtils.isEmpty(binding.accountInput.getText().toString())) {
            ToastUtils.showToast(this, "姓名和身份证号须为都填写或都不填写!");
            return;
        }

        // The ID format is checked only when an ID number was entered.
        if (!TextUtils.isEmpty(binding.accountInput.getText().toString())) {
            if (!isValidIdCard(binding.accountInput.getText().toString())) {
                ToastUtils.showToast(this, "身份证号格式错误！");
                return;
            }
        }

        makeInvoiceRequest.setTitle(binding.extraInput.getText().toString());
        makeInvoiceRequest.setInvoicemoney(money + "");
        // A blank phone is allowed only for type "2". For type "1", an empty string fails
        // PHONE_PATTERN and also fails isValidPhone, which needs 6 to 9 digits at that length, so
        // the toast is shown.
        if (invoiceType.equals("2") && TextUtils.isEmpty(binding.bankInput.getText().toString().trim())) {
            makeInvoiceRequest.setBuyerTel("");
        } else if (Pattern.matches(PHONE_PATTERN, binding.bankInput.getText().toString().trim()) || isValidPhone(binding.bankInput.getText().toString().trim())) {
            makeInvoiceRequest.setBuyerTel(binding.bankInput.getText().toString().trim());
        } else {
            ToastUtils.showToast(this, "请输入正确的手机号码");
            return;
        }


        // The optional fields below are sent trimmed, or as "" when blank. A blank address keeps
        // the address already set for type "1".
        if (TextUtils.isEmpty(binding.taxNumberInput.getText().toString().trim())) {
            if (!"1".equals(invoiceType)) {
                makeInvoiceRequest.setBuyerAddress("");
            }
        } else {
            makeInvoiceRequest.setBuyerAddress(binding.taxNumberInput.getText().toString().trim());
        }
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
            makeInvoiceRequest.setBankname("");
        } else {
            makeInvoiceRequest.setBankname(binding.phoneInput.getText().toString().trim());
        }
        if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            makeInvoiceRequest.setBankaccount("");
        } else {
            makeInvoiceRequest.setBankaccount(binding.nameInput.getText().toString().trim());
        }
        if (TextUtils.isEmpty(binding.extraNoteInput.getText().toString().trim())) {
            makeInvoiceRequest.setUsername("");
        } else {
            makeInvoiceRequest.setUsername(binding.extraNoteInput.getText().toString().trim());
        }
        if (TextUtils.isEmpty(binding.accountInput.getText().toString().trim())) {
            makeInvoiceRequest.setCardnum("");
        } else {
            makeInvoiceRequest.setCardnum(binding.accountInput.getText().toString().trim());
        }
        // The order ids go through exactly as received from the "orderids" extra.
        makeInvoiceRequest.setOrderids(orderIds);
        makeInvoiceRequest.setIsenterprise(titleType);
        makeInvoiceRequest.setInvoiceType(invoiceType);
        makeInvoiceRequest.setInvoiceLine(invoiceLine);
        if (TextUtils.isEmpty(remark)) {
            makeInvoiceRequest.setRemark("");
        } else {
            makeInvoiceRequest.setRemark(remark);
        }
        // The cooldown starts at once because the runnable is posted with no delay. The loading
        // dialog is cancelled in onCompleted or onError.
        loadingDialog.show();
        countdownHandler.postDelayed(countdownRunnable, 0);
        // onCompleted and onError both cancel the loading dialog. onNext shows the server message
        // whatever the result.
        ApiClient.getInstance(this).makeInvoice(makeInvoiceRequest, new Subscriber<MakeInvoiceResponse>() {
            @Override
            public void onNext(MakeInvoiceResponse response) {
                ToastUtils.showToast(getApplicationContext(), response.getMessage());
                // Only result 0 closes the screen. Any other result leaves the form open for
                // another try once the cooldown ends.
                if (response.getResult() == 0) {
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
                loadingDialog.cancel();
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Throwable: " + throwable.toString());
                loadingDialog.cancel();
                ToastUtils.showToast(getApplicationContext(), "提交失败，请重试");
            }
        });

    }

    public boolean isValidEmail(String email) {
        if ((email != null) && (!"".equals(email))) {
            String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            return email.matches(regex);
        }
        return false;// 邮箱为空时返回false
    }

    /**
     * Only passes the message on to the base class.
     */
    @Override
    public void onMessage(String message) {
        super.onMessage(message);
    }

    /**
     * 验证电话号码输入是否正确
     */
    public static boolean isValidPhone(String numberStr) {
        // numberStr must not be null. Over 9 characters it must be 0, a digit 1-9, one or two more digits, a
        // hyphen, then 5 to 10 digits, e.g. "0755-1234567". Up to 9 characters it must be 6 to 9
        // digits not starting with 0.
        boolean isValid;
        String mobileNumPattern = "^[0][1-9][0-9]{1,2}-[0-9]{5,10}$";
        String noMobileNumPattern = "^[1-9]{1}[0-9]{5,8}$";
        if (numberStr.length() > 9) {
            Pattern p = Pattern.compile(mobileNumPattern);
            Matcher m = p.matcher(numberStr);
            isValid = m.matches();
        } else {
            Pattern p1 = Pattern.compile(noMobileNumPattern);
            Matcher m1 = p1.matcher(numberStr);
            isValid = m1.matches();
        }
        return isValid;
    }

    /**
     * 判断身份证格式
     */
    public static boolean isValidIdCard(String numberStr) {
        // The 18-character form is a non-zero first digit, five digits, a year beginning 18, 19 or
        // 20, a month 01 to 12, a day, three digits and then a digit, X or x. The 15-character
        // form is all digits with a two-digit year.
        String mobileNumPattern = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
        String noMobileNumPattern = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$";
        Pattern p;      //设置正则表达式
        // The length picks the pattern, and any length other than 18 or 15 returns false at once.
        // Both patterns are anchored, so find() needs the whole string to match.
        if (numberStr.length() == 18) {
            p = Pattern.compile(mobileNumPattern);
        } else if (numberStr.length() == 15) {
            p = Pattern.compile(noMobileNumPattern);
        } else {
            return false;
        }
        Matcher m = p.matcher(numberStr);
        //m.find()   true 正确 false错误
        return m.find();
    }
}
