/*
 * Binds a registration form. Two-way text binding ties the phone and code inputs to a registration
 * model, and a countdown drives the label and enabled state of a send-code view. A title model is
 * passed on to an included toolbar, and four clickable views dispatch to a login presenter.
 * Setters and observed-field callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings snapshots and clears those bits, computes values only for the
 * masks that are set, and writes just the views affected. Bits 0x1 to 0x40 mark changes to the
 * toolbar, model, title model, presenter, phone, code and countdown; 0x80 means rebind everything.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.RegisterViewMode;

public class RegisterBinding extends UserLoginBinding
    implements com.jalrivex.jiujiucar.callback.IndexedClickListener.ItemClickCallback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound slots. The root in slot 0 includes the toolbar layout, whose binding is stored
        // in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.jalrivex.jiujiucar.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions: the protocol layout goes to slot 8 and the
        // protocol check box to slot 9.
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.protocol_layout, 8);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.protocol, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText phoneInput;
    @NonNull
    private final EditText codeInput;
    @NonNull
    private final TextView registerButton;
    @NonNull
    private final TextView loginButton;
    @NonNull
    private final TextView agreementText;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener agreementClickListener;
    @Nullable
    private final android.view.View.OnClickListener registerClickListener;
    /**
     * Return path of the two-way binding for the phone input. After each text change it copies the
     * input text into the current model, and does nothing while no model is set.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Get String of inputPhone.
            String inputPhoneJava = TextViewBindingAdapter.getTextString(phoneInput);
            // registerModel != null
            com.jalrivex.jiujiucar.model.RegisterViewMode registerModel = RegisterBinding.this.registerModel;
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.setPhone(inputPhone)
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModel.setPhone(inputPhoneJava);
            }
        }
    };
    /**
     * The same return path for the code input, written through setRegistercode.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Get String of inputCode.
            String inputCodeJava = TextViewBindingAdapter.getTextString(codeInput);
            // registerModel != null
            com.jalrivex.jiujiucar.model.RegisterViewMode registerModel = RegisterBinding.this.registerModel;
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.setRegistercode(inputCode)
            registerModelJavaLangObjectNull = (registerModel) != (null);
            if (registerModelJavaLangObjectNull) {


                registerModel.setRegistercode(inputCodeJava);
            }
        }
    };
    /**
     * All ones until the constructor's invalidateAll sets it to exactly 0x80.
     */
    private long mDirtyFlags = -1L;

    public RegisterBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull android.view.View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask that executeBindings tests, so it forces every value to
            // be recomputed and the listeners to be attached.
            mDirtyFlags = 128L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private RegisterBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, which onFieldChange maps to the toolbar, the
        // registration model and the title model. Slots 3, 9, 8 and 7 fill superclass fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalrivex.jiujiucar.databinding.ToolbarBinding) bindings[7]
        );
        // Clears the tags mapBindings used to locate each bound view. The root itself is then
        // tagged with this binding.
        textView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[1];
        this.phoneInput.setTag(null);
        this.codeInput = (android.widget.EditText) bindings[2];
        this.codeInput.setTag(null);
        this.registerButton = (android.widget.TextView) bindings[4];
        this.registerButton.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[5];
        this.loginButton.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[6];
        this.agreementText.setTag(null);
        setRootTag(root);
        // Listeners
        this.loginClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 3);
        this.backClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        this.agreementClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 4);
        this.registerClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; any other id returns false.
        if (BR.presenter == variableId) {

            setPresenter((com.jalrivex.jiujiucar.ui.UserLoginActivity.LoginClickHandler) variable);
        }
        else if (BR.codemode == variableId) {

            setRegisterModel((com.jalrivex.jiujiucar.model.RegisterViewMode) variable);
        }
        else if (BR.basepresenter == variableId) {

            setTitleModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not observed, and no view value depends on its bit 0x8. onItemClick reads
     * the field at click time, so a new presenter takes effect on the next click.
     */
    @Override
    public void setPresenter(@Nullable com.jalrivex.jiujiucar.ui.UserLoginActivity.LoginClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setRegisterModel(@Nullable com.jalrivex.jiujiucar.model.RegisterViewMode registerModel) {
        // Moves the slot 1 observation to the new model, so later property notifications from that
        // model reach onChangeRegisterModel.
        updateRegistration(1, registerModel);
        this.registerModel = registerModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.codemode);
        super.requestRebind();
    }

    @Override
    public void setTitleModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel) {
        // Slot 2 observes the title model. Its changes set bit 0x4, and executeBindings uses that
        // bit to pass the model to the toolbar.
        updateRegistration(2, titleModel);
        this.titleModel = titleModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered in. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrivex.jiujiucar.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRegisterModel((com.jalrivex.jiujiucar.model.RegisterViewMode) object, fieldId);
            case 2 :
                return onChangeTitleModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed model property to its own bit so executeBindings re-reads only what
     * changed: whole object 0x2, phone 0x10, registercode 0x20, registertime 0x40. Any other
     * property is ignored.
     */
    private boolean onChangeRegisterModel(RegisterViewMode ModelRegisterViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.registercode) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.registertime) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(TitleBarViewModel ModelTitleBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set after this point belong to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.jiujiucar.model.RegisterViewMode registerModel = this.registerModel;
        com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel = this.titleModel;
        // registerModel.getRegistertime() > 0
        boolean registerModelRegistertimeInt0 = false;
        java.lang.String registerModelRegistercode;
        java.lang.String registerModelPhone;
        int registerModelRegistertime;
        // registerModel.getRegistertime() > 0 ? false : true
        boolean registerModelRegistertimeInt0BooleanFalseElse;
        // 0xf2 combines the model bit 0x2, the full rebind 0x80 and the three property bits. If
        // none of them is set, every model-derived value keeps its default and no view using them
        // is written.
        if ((dirtyFlags & 0xf2L) != 0) {
            // Code is re-read only for 0x2, 0x20 or 0x80 (mask 0xa2), and phone only for 0x2, 0x10
            // or 0x80 (mask 0x92). A null model yields null text.
            registerModelRegistercode = (dirtyFlags & 0xa2L) != 0 && registerModel != null
                ? registerModel.getRegistercode() : null;
            registerModelPhone = (dirtyFlags & 0x92L) != 0 && registerModel != null
                ? registerModel.getPhone() : null;
            // Countdown path, mask 0xc2, where a null model counts as 0. The branch bits added
            // below apply only to this pass: 0x200 and 0x800 when the time is positive, 0x100 and
            // 0x400 otherwise.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (registerModel != null) {
                    registerModelRegistertime = registerModel.getRegistertime();
                }
                else {
                    registerModelRegistertime = 0;
                }
                registerModelRegistertimeInt0 = (registerModelRegistertime) > (0);
                if (registerModelRegistertimeInt0) {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
                // The send-code view is enabled only when no countdown runs: a time of 30 gives
                // false, and a time of 0 gives true.
                registerModelRegistertimeInt0BooleanFalseElse = !registerModelRegistertimeInt0;
            }
            else {
                registerModelRegistertime = 0;
                registerModelRegistertimeInt0BooleanFalseElse = false;
            }
        }
        else {
            registerModelRegistercode = null;
            registerModelPhone = null;
            registerModelRegistertime = 0;
            registerModelRegistertimeInt0BooleanFalseElse = false;
        }
        // Remaining seconds + code_resend while counting down, serd_code otherwise
        java.lang.String textViewAndroidStringCodeReSendTextViewAndroidStringSerdCode = (dirtyFlags & 0x200L) != 0
            ? registerModelRegistertime + textView.getResources().getString(com.jalrivex.jiujiucar.R.string.code_resend)
            : null;
        // Example: a time of 30 sets 0x200, so the text above becomes "30" followed by the
        // code_resend string and is kept. A time of 0 leaves it null until this branch replaces it
        // with the serd_code string. Outside mask 0xc2 the text is null, but it is also not
        // applied.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!registerModelRegistertimeInt0) {
                textViewAndroidStringCodeReSendTextViewAndroidStringSerdCode = textView.getResources().getString(com.jalrivex.jiujiucar.R.string.serd_code);
            }
        }
        else {
            textViewAndroidStringCodeReSendTextViewAndroidStringSerdCode = null;
        }
        // Runs only on a full rebind, which the constructor performs. The text watchers and click
        // listeners are therefore attached once, not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {
            textView.setOnClickListener(backClickListener);
            // Only the after-change callback is supplied; it invokes phoneListener, which pushes
            // the typed text back into the model.
            TextViewBindingAdapter.setTextWatcher(phoneInput
                , null
                , null
                , null
                , phoneListener
            );
            TextViewBindingAdapter.setTextWatcher(codeInput
                , null
                , null
                , null
                , codeListener
            );
            registerButton.setOnClickListener(registerClickListener);
            loginButton.setOnClickListener(loginClickListener);
            agreementText.setOnClickListener(agreementClickListener);
        }
        // Enabled state and label are written together, from the same countdown value.
        if ((dirtyFlags & 0xc2L) != 0) {
            textView.setEnabled(registerModelRegistertimeInt0BooleanFalseElse);
            TextViewBindingAdapter.setText(textView, textViewAndroidStringCodeReSendTextViewAndroidStringSerdCode);
        }
        // Writing model text can fire the watcher again. TextViewBindingAdapter.setText skips the
        // write when the text is unchanged, which ends that round trip.
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, registerModelPhone);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(codeInput, registerModelRegistercode);
        }
        // Bit 0x4 or 0x80 passes the title model to the toolbar, even when the model is null.
        if ((dirtyFlags & 0x84L) != 0) {
            toolbarBinding.setViewModel(titleModel);
        }
        // Executes the toolbar's pending work now, after it was handed the title model.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    // ListenerImpl
    @Override
    public final void onItemClick(int indexItem, android.view.View viewItem) {
        // If [indexClicker == 3] is True
        if (indexItem == (3)) {
            // Index 3 comes from the login view. Every branch reads the presenter at click time
            // and does nothing while it is null.
            com.jalrivex.jiujiucar.ui.UserLoginActivity.LoginClickHandler presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.login();
            }
        }
        // If [indexClicker == 1] is True
        else if (indexItem == (1)) {
            com.jalrivex.jiujiucar.ui.UserLoginActivity.LoginClickHandler presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // Index 1 is the one wired to textView, and it asks the presenter to send a code
                // with argument 2.
                presenter.sendCode(2);
            }
        }
        // If [indexClicker == 4] is True
        else if (indexItem == (4)) {
            com.jalrivex.jiujiucar.ui.UserLoginActivity.LoginClickHandler presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.openAgreement();
            }
        }
        // If [indexClicker == 2] is True
        else if (indexItem == (2)) {
            com.jalrivex.jiujiucar.ui.UserLoginActivity.LoginClickHandler presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // Index 2 comes from the register view.
                presenter.register();
            }
        }
    }
}
