/*
 * Binds a register/login dialog layout to a RegisterViewMode and a LoginDialog.DialogActions
 * callback. Setters and view model property notifications set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the view model values
 * whose groups are dirty, and pushes them into the views. Text typed into the edits flows back
 * into the view model through the InverseBindingListener fields. Clicks reach onItemClick through
 * IndexedClickListener instances, and onItemClick dispatches by id to the callback.
 */
package com.jalrivex.jiujiucar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.dialog.LoginDialog;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.RegisterViewMode;

/**
 * Implements ItemClickCallback so that every IndexedClickListener built in the constructor can
 * route its click, tagged with a fixed id, back into onItemClick.
 */
public class RegisterFragmentBinding extends DialogLoginBinding implements IndexedClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts		sIncludes;
  /**
   * Maps layout ids that have no binding expression to bindings slots 23 to 28, so mapBindings can
   * place those views in the array the private constructor reads.
   */
  private static final SparseIntArray		sViewsWithIds;
  
  @NonNull
  private final RelativeLayout		mainLayout;
  @NonNull
  private final LinearLayout		titleLayout;
  @NonNull
  private final RelativeLayout		progressLayout;
  @NonNull
  private final ImageView		backImage;
  @NonNull
  private final LinearLayout		codeNoticeLayout;
  @NonNull
  private final TextView		loginText;
  @NonNull
  private final TextView		sendCodeText;
  @NonNull
  private final TextView		resendText;
  @NonNull
  private final LinearLayout		protocolLayout;
  @NonNull
  private final TextView		loginCodeText;
  @NonNull
  private final TextView		protocolText;
  @NonNull
  private final TextView		loginButton;
  /**
   * The ten listeners differ only in the id they carry, and that id alone picks the onItemClick
   * branch; for example backClickListener carries 8, which calls registerClick.
   */
  @Nullable
  private final View.OnClickListener		backClickListener;
  @Nullable
  private final View.OnClickListener		resendClickListener;
  @Nullable
  private final View.OnClickListener		loginClickListener;
  @Nullable
  private final View.OnClickListener		sendCodeClickListener;
  @Nullable
  private final View.OnClickListener		protocolClickListener;
  @Nullable
  private final View.OnClickListener		loginButtonClickListener;
  @Nullable
  private final View.OnClickListener		codeClickListener;
  @Nullable
  private final View.OnClickListener		passwordClickListener;
  @Nullable
  private final View.OnClickListener		checkClickListener;
  @Nullable
  private final View.OnClickListener		imageClickListener;
  /**
   * Copies the current text of phoneEdit into the view model's forgetcode; when no view model is
   * set the edit is simply not stored. It is attached to phoneEdit during the full 0x800 pass of
   * executeBindings.
   */
  private InverseBindingListener forgetCodeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String forgetCode = TextViewBindingAdapter.getTextString(phoneEdit);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setForgetcode(forgetCode);
      }
    }
  };
  /**
   * Writes codeEdit's text to password; inviteCodeEdit and extraEditOne feed password through
   * their own watchers, and all three receive password back in executeBindings.
   */
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String password = TextViewBindingAdapter.getTextString(codeEdit);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setPassword(password);
      }
    }
  };
  /**
   * Writes passwordEdit's text to the view model's phone; nameEdit and extraEditTwo feed phone the
   * same way below.
   */
  private InverseBindingListener phoneWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String phone = TextViewBindingAdapter.getTextString(passwordEdit);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setPhone(phone);
      }
    }
  };
  private InverseBindingListener passwordWatcher2 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String password = TextViewBindingAdapter.getTextString(inviteCodeEdit);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setPassword(password);
      }
    }
  };
  private InverseBindingListener phoneWatcher2 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String phone = TextViewBindingAdapter.getTextString(nameEdit);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setPhone(phone);
      }
    }
  };
  private InverseBindingListener passwordWatcher3 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String password = TextViewBindingAdapter.getTextString(extraEditOne);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setPassword(password);
      }
    }
  };
  private InverseBindingListener phoneWatcher3 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String phone = TextViewBindingAdapter.getTextString(extraEditTwo);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setPhone(phone);
      }
    }
  };
  /**
   * Writes extraEditThree's text to registercode, which executeBindings sends back to the same
   * edit under mask 0x841.
   */
  private InverseBindingListener registerCodeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String registerCode = TextViewBindingAdapter.getTextString(extraEditThree);
      RegisterViewMode viewMode = mViewModel;
      if (viewMode != null) {
        viewMode.setRegistercode(registerCode);
      }
    }
  };
  /**
   * Bit layout: 0x1 means the view model as a whole, 0x2 the callback, 0x4 through 0x400 single
   * view model properties (step, phone, password, canLogin, registercode, registertime,
   * forgetcode, forgettime, showProgress), and 0x800 a full refresh. Higher bits record branch
   * choices within one executeBindings pass. The initial -1 is replaced by 0x800 when the
   * constructor calls invalidateAll.
   */
  private long		dirtyFlags = -1L;

  static {
    // No included layouts, so mapBindings only needs the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_text, 23);
    sViewsWithIds.put(R.id.layout, 24);
    sViewsWithIds.put(R.id.code_notice, 25);
    sViewsWithIds.put(R.id.protocol_layout, 26);
    sViewsWithIds.put(R.id.protocol, 27);
    sViewsWithIds.put(R.id.login_button, 28);
  }

  /**
   * Only bit 0x2 is set, and it lies outside the 0xffd mask, so a callback change alone re-reads
   * nothing; onItemClick reads mCallback at click time, so the new callback takes effect on the
   * next click.
   */
  @Override
  public void setCallback(@Nullable LoginDialog.DialogActions Callback ) {
    this.mCallback = Callback;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  /**
   * Registering at local field 0 makes the view model's property changes arrive in onFieldChange
   * with localFieldId 0. Bit 0x1 is part of every group mask, so every value is re-read from the
   * new model, or reset to defaults when it is null.
   */
  @Override
  public void setViewModel(@Nullable RegisterViewMode ViewModel ) {
    updateRegistration( 0, ViewModel );
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.codemode);
    super.requestRebind();
  }
  /**
   * Returns false for any id other than presenter or codemode, which tells the caller the variable
   * does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setCallback((LoginDialog.DialogActions) value );
    }
    else if (BR.codemode == variableId) {
      setViewModel((RegisterViewMode) value );
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }
  /**
   * True while any bit is set, including the branch bits that executeBindings adds only to its
   * local copy.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public RegisterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the size of the bindings array. Every index used below must stay under it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 is the count of observable local fields, the view model alone. The superclass views are
   * taken from fixed bindings indexes that must match the layout.
   */
  private RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1      , (ImageView) bindings[2], (TextView) bindings[25], (TextView) bindings[12], (EditText) bindings[18], (EditText) bindings[20], (EditText) bindings[17], (LinearLayout) bindings[24], (TextView) bindings[15], (TextView) bindings[23], (TextView) bindings[8], (EditText) bindings[5], (EditText) bindings[4], (CheckBox) bindings[27], (LinearLayout) bindings[26], (EditText) bindings[13], (EditText) bindings[10], (EditText) bindings[11]    );
    // Clears the tags mapBindings used to find each view, so the views carry no leftover binding
    // tags.
    this.closeButton.setTag(null);
    this.forgetPasswordText.setTag(null);
    this.phoneEdit.setTag(null);
    this.codeEdit.setTag(null);
    this.passwordEdit.setTag(null);
    this.loginButtonText.setTag(null);
    this.mainLayout = (RelativeLayout) bindings[0];
    this.mainLayout.setTag(null);
    this.backImage = (ImageView) bindings[1];
    this.backImage.setTag(null);
    this.resendText = (TextView) bindings[14];
    this.resendText.setTag(null);
    this.titleLayout = (LinearLayout) bindings[16];
    this.titleLayout.setTag(null);
    this.sendCodeText = (TextView) bindings[19];
    this.sendCodeText.setTag(null);
    this.loginText = (TextView) bindings[21];
    this.loginText.setTag(null);
    this.progressLayout = (RelativeLayout) bindings[22];
    this.progressLayout.setTag(null);
    this.codeNoticeLayout = (LinearLayout) bindings[3];
    this.codeNoticeLayout.setTag(null);
    this.protocolText = (TextView) bindings[6];
    this.protocolText.setTag(null);
    this.loginCodeText = (TextView) bindings[7];
    this.loginCodeText.setTag(null);
    this.protocolLayout = (LinearLayout) bindings[9];
    this.protocolLayout.setTag(null);
    this.loginButton = (TextView) bindings[28];
    this.loginButton.setTag(null);
    this.inviteCodeEdit.setTag(null);
    this.nameEdit.setTag(null);
    this.extraEditOne.setTag(null);
    this.extraEditTwo.setTag(null);
    this.extraEditThree.setTag(null);
    // Associates this binding with the root view so the binding can later be found from it.
    setRootTag(root);
    // The ids here decide the onItemClick branch: 1 backToStepOne, 2 closeDialog, 3 goToStepThree,
    // 4 goToStepTwo, 5 loginClick, 6 and 9 sendVerifyCode, 7 openAgreement, 8 registerClick, 10
    // resetPassword.
    this.backClickListener = new IndexedClickListener(this,8);
    this.resendClickListener = new IndexedClickListener(this,7);
    this.loginClickListener = new IndexedClickListener(this,2);
    this.sendCodeClickListener = new IndexedClickListener(this,9);
    this.protocolClickListener = new IndexedClickListener(this,3);
    this.loginButtonClickListener = new IndexedClickListener(this,10);
    this.codeClickListener = new IndexedClickListener(this,4);
    this.passwordClickListener = new IndexedClickListener(this,6);
    this.checkClickListener = new IndexedClickListener(this,5);
    this.imageClickListener = new IndexedClickListener(this,1);
    // Queues the first full pass, which also installs every listener and watcher.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so it replaces any pending bits with 0x800 alone. Every
      // group mask includes 0x800, so every value is recomputed, and only this bit installs
      // listeners.
      dirtyFlags = 2048L;
    }
    requestRebind();
  }

  /**
   * Maps each BR property id to one dirty bit and returns true so the superclass schedules a
   * rebind. For example, BR.forgettime sets 0x200, which matches only mask 0xa01 (the forget
   * countdown group). Unknown ids return false and schedule nothing.
   */
  private boolean onChangeViewModel(RegisterViewMode ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.step) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.phone) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.password) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.canLogin) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.registercode) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.registertime) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.forgetcode) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.forgettime) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.showProgress) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the view model registered in setViewModel, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RegisterViewMode) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so a change arriving while views are
    // updated sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RegisterViewMode viewModel = mViewModel;
    java.lang.String viewModelForgetcode = null;
    boolean viewModelShowProgress = false;
    java.lang.String viewModelPhone = null;
    int viewModelForgettime = 0;
    int viewModelRegistertime = 0;
    java.lang.String viewModelRegistercode = null;
    java.lang.String viewModelPassword = null;
    boolean viewModelForgettimeGreaterThan0 = false;
    boolean viewModelRegistertimeGreaterThan0 = false;
    boolean viewModelForgettimeEnableSendCode = false;
    boolean viewModelRegistertimeEnableSendCode = false;
    Drawable viewModelForgettimeBackground = null;
    Drawable viewModelRegistertimeBackground = null;
    int viewModelShowProgressVisibility = 0;
    int viewModelStepNot1Visibility = 0;
    int viewModelStep1Visibility = 0;
    int viewModelStep2Visibility = 0;
    int viewModelStep3Visibility = 0;
    boolean viewModelCanLogin = false;
    java.lang.String registerSendCodeText = null;
    java.lang.String forgetSendCodeText = null;
    // 0xffd covers every bit from 0x1 to 0x800 except 0x2, so a callback-only change skips reading
    // the view model.
    if ((dirtyFlags & 0xffdL) != 0) {
      // Each group mask is 0x800 plus 0x1 plus one property bit; 0x841 means full refresh, new
      // model or registercode changed.
      if ((dirtyFlags & 0x841L) != 0) {
        if (viewModel != null) {
          viewModelRegistercode = viewModel.getRegistercode();
        }
      }
      if ((dirtyFlags & 0x821L) != 0) {
        if (viewModel != null) {
          viewModelCanLogin = viewModel.isCanLogin();
        }
        if (viewModelCanLogin) {
          dirtyFlags |= 0x800000000L;
        }
        else {
          dirtyFlags |= 0x400000000L;
        }
      }
      if ((dirtyFlags & 0x809L) != 0) {
        if (viewModel != null) {
          viewModelPhone = viewModel.getPhone();
        }
      }
      // A positive forgettime disables sendCodeText and gives it a stroke_gray background; zero or
      // less enables it with stroke_black. For example, forgettime 30 means disabled, gray, text
      // "30" followed by code_resend.
      if ((dirtyFlags & 0xa01L) != 0) {
        if (viewModel != null) {
          viewModelForgettime = viewModel.getForgettime();
        }
        // A null view model leaves forgettime at 0, so the button stays enabled.
        viewModelForgettimeGreaterThan0 = viewModelForgettime > 0;
        if (viewModelForgettimeGreaterThan0) {
          dirtyFlags |= 0x80000L;
          dirtyFlags |= 0x2000000L;
          dirtyFlags |= 0x8000000L;
        }
        else {
          dirtyFlags |= 0x40000L;
          dirtyFlags |= 0x1000000L;
          dirtyFlags |= 0x4000000L;
        }
        // Drawables are resolved against sendCodeText's context, so they follow that view's theme.
        Context sendCodeContext = sendCodeText.getContext();
        viewModelForgettimeBackground = viewModelForgettimeGreaterThan0
            ? AppCompatResources.getDrawable(sendCodeContext, R.drawable.stroke_gray)
            : AppCompatResources.getDrawable(sendCodeContext, R.drawable.stroke_black);
        viewModelForgettimeEnableSendCode = !viewModelForgettimeGreaterThan0;
      }
      if ((dirtyFlags & 0xc01L) != 0) {
        if (viewModel != null) {
          viewModelShowProgress = viewModel.isShowProgress();
        }
        if (viewModelShowProgress) {
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x100000L;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        viewModelShowProgressVisibility = viewModelShowProgress ? 0 : 8;
      }
      // The register countdown drives forgetPasswordText the same way the forget countdown drives
      // sendCodeText.
      if ((dirtyFlags & 0x881L) != 0) {
        if (viewModel != null) {
          viewModelRegistertime = viewModel.getRegistertime();
        }
        viewModelRegistertimeGreaterThan0 = viewModelRegistertime > 0;
        if (viewModelRegistertimeGreaterThan0) {
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x200000000L;
        }
        else {
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x100000000L;
        }
        viewModelRegistertimeBackground = viewModelRegistertimeGreaterThan0
            ? AppCompatResources.getDrawable(forgetPasswordText.getContext(), R.drawable.stroke_gray)
            : AppCompatResources.getDrawable(forgetPasswordText.getContext(), R.drawable.stroke_black);
        viewModelRegistertimeEnableSendCode = !viewModelRegistertimeGreaterThan0;
      }
      if ((dirtyFlags & 0x901L) != 0) {
        if (viewModel != null) {
          viewModelForgetcode = viewModel.getForgetcode();
        }
      }
      // Step 1 shows codeNoticeLayout and hides backImage, step 2 shows protocolLayout, and step 3
      // shows titleLayout. A null model yields step 0, which shows only backImage among these four
      // views.
      if ((dirtyFlags & 0x805L) != 0) {
        int viewModelStep = 0;
        if (viewModel != null) {
          viewModelStep = viewModel.getStep();
        }
        boolean viewModelStep2 = viewModelStep == 2;
        boolean viewModelStep3 = viewModelStep == 3;
        boolean viewModelStepNot1 = viewModelStep != 1;
        boolean viewModelStep1 = viewModelStep == 1;
        if (viewModelStep2) {
          dirtyFlags |= 0x20000000L;
        }
        else {
          dirtyFlags |= 0x10000000L;
        }
        if (viewModelStep3) {
          dirtyFlags |= 0x800000L;
        }
        else {
          dirtyFlags |= 0x400000L;
        }
        if (viewModelStepNot1) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
        if (viewModelStep1) {
          dirtyFlags |= 0x80000000L;
        }
        else {
          dirtyFlags |= 0x40000000L;
        }
        viewModelStep2Visibility = viewModelStep2 ? 0 : 8;
        viewModelStep3Visibility = viewModelStep3 ? 0 : 8;
        viewModelStepNot1Visibility = viewModelStepNot1 ? 0 : 8;
        viewModelStep1Visibility = viewModelStep1 ? 0 : 8;
      }
      if ((dirtyFlags & 0x811L) != 0) {
        if (viewModel != null) {
          viewModelPassword = viewModel.getPassword();
        }
      }
    }
    // 0x2000 is set only when registertime is positive in this pass; for example, 45 produces "45"
    // plus the code_resend string.
    if ((dirtyFlags & 0x2000L) != 0) {
      registerSendCodeText = viewModelRegistertime + forgetPasswordText.getResources().getString(R.string.code_resend);
    }
    if ((dirtyFlags & 0x80000L) != 0) {
      forgetSendCodeText = viewModelForgettime + sendCodeText.getResources().getString(R.string.code_resend);
    }
    // When the group is dirty but the time is not positive, the send-code label replaces the
    // countdown text. When the group is clean, the text is nulled but never applied, because
    // setText below uses the same mask.
    if ((dirtyFlags & 0x881L) != 0) {
      if (!viewModelRegistertimeGreaterThan0) {
        registerSendCodeText = forgetPasswordText.getResources().getString(R.string.serd_code);
      }
    }
    else {
      registerSendCodeText = null;
    }
    if ((dirtyFlags & 0xa01L) != 0) {
      if (!viewModelForgettimeGreaterThan0) {
        forgetSendCodeText = sendCodeText.getResources().getString(R.string.serd_code);
      }
    }
    else {
      forgetSendCodeText = null;
    }
    // Runs only on a full refresh, so listeners and watchers are attached once per invalidateAll
    // rather than on every property change.
    if ((dirtyFlags & 0x800L) != 0) {
      this.closeButton.setOnClickListener(loginClickListener);
      this.forgetPasswordText.setOnClickListener(passwordClickListener);
      // Only the inverse listener is passed, so each text change in the edit calls the watcher's
      // onChange.
      TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, forgetCodeWatcher);
      TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, passwordWatcher);
      TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, phoneWatcher);
      this.loginButtonText.setOnClickListener(backClickListener);
      this.backImage.setOnClickListener(imageClickListener);
      this.resendText.setOnClickListener(resendClickListener);
      this.sendCodeText.setOnClickListener(sendCodeClickListener);
      this.loginText.setOnClickListener(loginButtonClickListener);
      this.protocolText.setOnClickListener(protocolClickListener);
      this.loginCodeText.setOnClickListener(codeClickListener);
      this.loginButton.setOnClickListener(checkClickListener);
      TextViewBindingAdapter.setTextWatcher(inviteCodeEdit, null, null, null, passwordWatcher2);
      TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, phoneWatcher2);
      TextViewBindingAdapter.setTextWatcher(extraEditOne, null, null, null, passwordWatcher3);
      TextViewBindingAdapter.setTextWatcher(extraEditTwo, null, null, null, phoneWatcher3);
      TextViewBindingAdapter.setTextWatcher(extraEditThree, null, null, null, registerCodeWatcher);
    }
    if ((dirtyFlags & 0x881L) != 0) {
      // The enabled state, background and text are applied together so the countdown look and
      // clickability stay in step.
      this.forgetPasswordText.setEnabled(viewModelRegistertimeEnableSendCode);
      ViewBindingAdapter.setBackground(this.forgetPasswordText, viewModelRegistertimeBackground);
      TextViewBindingAdapter.setText(forgetPasswordText, registerSendCodeText);
    }
    // TextViewBindingAdapter.setText compares the new value with the current text before setting
    // it, so text coming back from a watcher does not reset the edit.
    if ((dirtyFlags & 0x901L) != 0) {
      TextViewBindingAdapter.setText(phoneEdit, viewModelForgetcode);
    }
    if ((dirtyFlags & 0x811L) != 0) {
      // One password value fills three edits, and each edit's watcher writes back to that same
      // property.
      TextViewBindingAdapter.setText(codeEdit, viewModelPassword);
      TextViewBindingAdapter.setText(inviteCodeEdit, viewModelPassword);
      TextViewBindingAdapter.setText(extraEditOne, viewModelPassword);
    }
    if ((dirtyFlags & 0x809L) != 0) {
      // The phone value is shown in passwordEdit, nameEdit and extraEditTwo, the same three edits
      // whose watchers write phone.
      TextViewBindingAdapter.setText(passwordEdit, viewModelPhone);
      TextViewBindingAdapter.setText(nameEdit, viewModelPhone);
      TextViewBindingAdapter.setText(extraEditTwo, viewModelPhone);
    }
    if ((dirtyFlags & 0x805L) != 0) {
      this.backImage.setVisibility(viewModelStepNot1Visibility);
      this.titleLayout.setVisibility(viewModelStep3Visibility);
      this.codeNoticeLayout.setVisibility(viewModelStep1Visibility);
      this.protocolLayout.setVisibility(viewModelStep2Visibility);
    }
    if ((dirtyFlags & 0xa01L) != 0) {
      this.sendCodeText.setEnabled(viewModelForgettimeEnableSendCode);
      ViewBindingAdapter.setBackground(this.sendCodeText, viewModelForgettimeBackground);
      TextViewBindingAdapter.setText(sendCodeText, forgetSendCodeText);
    }
    // The progress overlay is VISIBLE only while showProgress is true.
    if ((dirtyFlags & 0xc01L) != 0) {
      this.progressLayout.setVisibility(viewModelShowProgressVisibility);
    }
    if ((dirtyFlags & 0x821L) != 0) {
      // loginButton stays disabled until the model reports canLogin; a null model leaves it false.
      this.loginButton.setEnabled(viewModelCanLogin);
    }
    if ((dirtyFlags & 0x841L) != 0) {
      TextViewBindingAdapter.setText(extraEditThree, viewModelRegistercode);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int itemId, android.view.View viewArg){
  // Every branch reads mCallback at click time and does nothing when it is null, so clicks before
  // setCallback are ignored.
  switch(itemId) {
          // Comes from imageClickListener on backImage.
          case 1 : 
          {
            boolean viewModelCallbackBackToStepOne = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackBackToStepOne = (viewModelCallback) != (null);
            if (viewModelCallbackBackToStepOne) {
              viewModelCallback.backToStepOne();
            }
            break;
          }
          // Comes from loginClickListener on closeButton.
          case 2 : 
          {
            boolean viewModelCallbackCloseDialog = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackCloseDialog = (viewModelCallback) != (null);
            if (viewModelCallbackCloseDialog) {
              viewModelCallback.closeDialog();
            }
            break;
          }
          // Comes from protocolClickListener on protocolText.
          case 3 : 
          {
            boolean viewModelCallbackGoToStepThree = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackGoToStepThree = (viewModelCallback) != (null);
            if (viewModelCallbackGoToStepThree) {
              viewModelCallback.goToStepThree();
            }
            break;
          }
          // Comes from codeClickListener on loginCodeText.
          case 4 : 
          {
            boolean viewModelCallbackGoToStepTwo = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackGoToStepTwo = (viewModelCallback) != (null);
            if (viewModelCallbackGoToStepTwo) {
              viewModelCallback.goToStepTwo();
            }
            break;
          }
          // Comes from checkClickListener on loginButton, which is enabled only while canLogin
          // holds.
          case 5 : 
          {
            boolean viewModelCallbackLoginClick = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackLoginClick = (viewModelCallback) != (null);
            if (viewModelCallbackLoginClick) {
              viewModelCallback.loginClick();
            }
            break;
          }
          // Comes from passwordClickListener on forgetPasswordText and passes 2; id 9 from
          // sendCodeText passes 3.
          case 6 : 
          {
            boolean viewModelCallbackSendVerifyCode = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackSendVerifyCode = (viewModelCallback) != (null);
            if (viewModelCallbackSendVerifyCode) {
            viewModelCallback.sendVerifyCode(2);
            }
            break;
          }
          // Comes from resendClickListener on resendText.
          case 7 : 
          {
            boolean viewModelCallbackOpenAgreement = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackOpenAgreement = (viewModelCallback) != (null);
            if (viewModelCallbackOpenAgreement) {
              viewModelCallback.openAgreement();
            }
            break;
          }
          // Comes from backClickListener on loginButtonText.
          case 8 : 
          {
            boolean viewModelCallbackRegisterClick = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackRegisterClick = (viewModelCallback) != (null);
            if (viewModelCallbackRegisterClick) {
              viewModelCallback.registerClick();
            }
            break;
          }
          case 9 : 
          {
            boolean viewModelCallbackSendVerifyCode = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackSendVerifyCode = (viewModelCallback) != (null);
            if (viewModelCallbackSendVerifyCode) {
            viewModelCallback.sendVerifyCode(3);
            }
            break;
          }
          // Comes from loginButtonClickListener on loginText.
          case 10 : 
          {
            boolean viewModelCallbackResetPassword = false;
            com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions viewModelCallback = mCallback;
            viewModelCallbackResetPassword = (viewModelCallback) != (null);
            if (viewModelCallbackResetPassword) {
              viewModelCallback.resetPassword();
            }
            break;
          }
  }
}
}
