/*
 * Turns the root view of an inflated layout into the generated binding object for that layout, and
 * answers the reverse lookups the data binding runtime asks for. getDataBinder converts an Android
 * layout resource id into a local code from 1 to 68 through layoutCodes. It rejects a root view
 * without a tag, then picks one of two switch helpers by code range. Each helper compares the tag
 * with that layout's expected "layout/<name>_0" string and either builds the binding or throws.
 * getLayoutId maps such a tag back to a resource id, and convertBrToName maps a binding-variable
 * id to its name, each through a static holder class the JVM initializes on first use.
 */
package com.jalrivex.jiujiucar;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.databinding.ActivityInterCityBindingImpl;
import com.jalrivex.jiujiucar.databinding.RegisterBinding;
import com.jalrivex.jiujiucar.databinding.ShareDialogBindingImpl;
import com.jalrivex.jiujiucar.databinding.VoucherItemBindingImpl;
import com.jalrivex.jiujiucar.databinding.TitleItemBinding;
import com.jalrivex.jiujiucar.databinding.InvoiceActivityBindingImpl;
import com.jalrivex.jiujiucar.databinding.UserInfoActivityBindingImpl;
import com.jalrivex.jiujiucar.databinding.ItemCityOrderBinding;
import com.jalrivex.jiujiucar.databinding.ItemMenuBinding;
import com.jalrivex.jiujiucar.databinding.ExperienceBinding;
import com.jalrivex.jiujiucar.databinding.BalanceActivityBindingImpl;
import com.jalrivex.jiujiucar.databinding.InvoiceHistoryBindingImpl;
import com.jalrivex.jiujiucar.databinding.VouchersBindingImpl;
import com.jalrivex.jiujiucar.databinding.AcrossCityVoucherBindingImpl;
import com.jalrivex.jiujiucar.databinding.CityPayDialogBinding;
import com.jalrivex.jiujiucar.databinding.LoadingBinding;
import com.jalrivex.jiujiucar.databinding.InterCityCallBinding;
import com.jalrivex.jiujiucar.databinding.ChooseLocationBindingImpl;
import com.jalrivex.jiujiucar.databinding.InvoiceBinding;
import com.jalrivex.jiujiucar.databinding.WalletBindingImpl;
import com.jalrivex.jiujiucar.databinding.TripPointBinding;
import com.jalrivex.jiujiucar.databinding.ActivityCityCallCarBindingImpl;
import com.jalrivex.jiujiucar.databinding.ActivityMainBindingImpl;
import com.jalrivex.jiujiucar.databinding.ActivityChoosePayBindingImpl;
import com.jalrivex.jiujiucar.databinding.ItemCityOrderBindingImpl;
import com.jalrivex.jiujiucar.databinding.CityOrderListBindingImpl;
import com.jalrivex.jiujiucar.databinding.MessageBindingImpl;
import com.jalrivex.jiujiucar.databinding.WebViewBindingImpl;
import com.jalrivex.jiujiucar.databinding.InvoiceHistoryItemBinding;
import com.jalrivex.jiujiucar.databinding.ActivityCityPlaceOrderBindingImpl;
import com.jalrivex.jiujiucar.databinding.AppBarMainBindingImpl;
import com.jalrivex.jiujiucar.databinding.InvoiceRouteItemBinding;
import com.jalrivex.jiujiucar.databinding.PayDialogBinding;
import com.jalrivex.jiujiucar.databinding.CommonAddressActivityBinding;
import com.jalrivex.jiujiucar.databinding.MainBindingImpl;
import com.jalrivex.jiujiucar.databinding.RouterDetailCommentBinding;
import com.jalrivex.jiujiucar.databinding.ActivityComplaintBindingImpl;
import com.jalrivex.jiujiucar.databinding.MenuItemBinding;
import com.jalrivex.jiujiucar.databinding.MainStatusBinding;
import com.jalrivex.jiujiucar.databinding.ActivityFixedPriceBindingImpl;
import com.jalrivex.jiujiucar.databinding.ActivityRouteBindingImpl;
import com.jalrivex.jiujiucar.databinding.DialogGpsNoticeBindingImpl;
import com.jalrivex.jiujiucar.databinding.ItemMessageBindingImpl;
import com.jalrivex.jiujiucar.databinding.PassengerInfoBinding;
import com.jalrivex.jiujiucar.databinding.ActivityGuideBindingImpl;
import com.jalrivex.jiujiucar.databinding.RouterDetailBinding;
import com.jalrivex.jiujiucar.databinding.RegisterFragmentBinding;
import com.jalrivex.jiujiucar.databinding.SingleLayoutBinding;
import com.jalrivex.jiujiucar.databinding.CommentItemBinding;
import com.jalrivex.jiujiucar.databinding.InterCityAddressBindingImpl;
import com.jalrivex.jiujiucar.databinding.SettingBindingImpl;
import com.jalrivex.jiujiucar.databinding.PolicyDialogBindingImpl;
import com.jalrivex.jiujiucar.databinding.RouterItemBindingImpl;
import com.jalrivex.jiujiucar.databinding.ShareItemWxBindingImpl;
import com.jalrivex.jiujiucar.databinding.ActivityInterCityMapMarkerBindingImpl;
import com.jalrivex.jiujiucar.databinding.MainOrderBinding;
import com.jalrivex.jiujiucar.databinding.TagBinding;
import com.jalrivex.jiujiucar.databinding.ContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper whose four public methods all override it. It keeps
 * no instance fields: all its state lives in static tables that the shown code only reads once
 * their static initializers have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts". Each constant must equal the literal
   * stored for its layout in the static block below, since that stored value is what the helpers
   * switch on.
   */
  private static final int LAYOUT_ACTIVITY_ACROSSCITY_VOUCHERS = 1;

  private static final int LAYOUT_ACTIVITY_BALANCE = 2;

  private static final int LAYOUT_ACTIVITY_CALL_INTERCITY = 3;

  private static final int LAYOUT_ACTIVITY_CHOOSE_LOCATION = 4;

  private static final int LAYOUT_ACTIVITY_CITY_CALL_CAR = 5;

  private static final int LAYOUT_ACTIVITY_CITY_ORDER_LIST = 6;

  private static final int LAYOUT_ACTIVITY_CITY_PLACE_ORDER = 7;

  private static final int LAYOUT_ACTIVITY_COMMON_ADDRESS = 8;

  private static final int LAYOUT_ACTIVITY_COMPLAINT = 9;

  private static final int LAYOUT_ACTIVITY_FIXEDPRICE = 10;

  private static final int LAYOUT_ACTIVITY_GUIDE = 11;

  private static final int LAYOUT_ACTIVITY_INTER_CITY_ADDRESS = 12;

  private static final int LAYOUT_ACTIVITY_INTER_CITY_MAP_MARKER = 13;

  private static final int LAYOUT_ACTIVITY_INTERCITY = 14;

  private static final int LAYOUT_ACTIVITY_INVOICE = 15;

  private static final int LAYOUT_ACTIVITY_INVOICE_HISTORY = 16;

  private static final int LAYOUT_ACTIVITY_INVOICE_MAKE = 17;

  private static final int LAYOUT_ACTIVITY_MAIN = 18;

  private static final int LAYOUT_ACTIVITY_MESSAGE = 19;

  private static final int LAYOUT_ACTIVITY_MONEY_DETAIL = 20;

  private static final int LAYOUT_ACTIVITY_RECHARGE = 21;

  private static final int LAYOUT_ACTIVITY_RESERVATION = 22;

  private static final int LAYOUT_ACTIVITY_ROUTE = 23;

  private static final int LAYOUT_ACTIVITY_ROUTER_DETAIL = 24;

  private static final int LAYOUT_ACTIVITY_SETTING = 25;

  private static final int LAYOUT_ACTIVITY_START = 26;

  private static final int LAYOUT_ACTIVITY_USER_LOGIN = 27;

  private static final int LAYOUT_ACTIVITY_USERINFO = 28;

  private static final int LAYOUT_ACTIVITY_VOUCHERS = 29;

  private static final int LAYOUT_ACTIVITY_WALLET = 30;

  private static final int LAYOUT_ACTIVITY_WAY2PAY = 31;

  private static final int LAYOUT_ACTIVITY_WEBVIEW = 32;

  private static final int LAYOUT_APP_BAR_MAIN = 33;

  private static final int LAYOUT_CONTENT_MAIN = 34;

  private static final int LAYOUT_DIALOG_AGE = 35;

  private static final int LAYOUT_DIALOG_GPS_NOTICE = 36;

  private static final int LAYOUT_DIALOG_LOGIN = 37;

  private static final int LAYOUT_DIALOG_POLICY = 38;

  private static final int LAYOUT_DIALOG_SEX = 39;

  private static final int LAYOUT_DIALOG_SHARE = 40;

  private static final int LAYOUT_ITEM_ACROSSCITY_ORDER = 41;

  private static final int LAYOUT_ITEM_ACROSSCITY_VOUCHER = 42;

  private static final int LAYOUT_ITEM_CASH_FLOW = 43;

  private static final int LAYOUT_ITEM_CITY_ORDER = 44;

  private static final int LAYOUT_ITEM_INVOICE_HISTORY = 45;

  private static final int LAYOUT_ITEM_INVOICE_ROUTER = 46;

  private static final int LAYOUT_ITEM_LOCATION = 47;

  private static final int LAYOUT_ITEM_MENU = 48;

  private static final int LAYOUT_ITEM_MESSAGE = 49;

  /**
   * Code 50 is the last one the first helper handles: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEM_RECHARGE = 50;

  /**
   * Code 51 opens the second group: (51 - 1) / 50 = 1, so this code and every code up to 68 go to
   * createBindingForSecondGroup.
   */
  private static final int LAYOUT_ITEM_ROUTER = 51;

  private static final int LAYOUT_ITEM_TAG = 52;

  private static final int LAYOUT_ITEM_VOUCHER = 53;

  private static final int LAYOUT_ITEM_VOUCHER_FOOT = 54;

  private static final int LAYOUT_LAYOUT_ACROSSCITY_PAY = 55;

  private static final int LAYOUT_LAYOUT_CANCLE_PAY = 56;

  private static final int LAYOUT_LAYOUT_CITY_PAY = 57;

  private static final int LAYOUT_LAYOUT_DRIVER_INFO = 58;

  private static final int LAYOUT_LAYOUT_PAY = 59;

  private static final int LAYOUT_LAYOUT_ROUTER_INFO = 60;

  private static final int LAYOUT_MARK_LAYOUT = 61;

  private static final int LAYOUT_NAV_HEADER_MAIN = 62;

  private static final int LAYOUT_ROUTER_COMMENT = 63;

  private static final int LAYOUT_SHARE_ITEM_WX = 64;

  private static final int LAYOUT_TAG_ITEM = 65;

  private static final int LAYOUT_TOOLBAR = 66;

  private static final int LAYOUT_VIEW_GUIDE = 67;

  /**
   * Highest code in use. (68 - 1) / 50 = 1 still lands in the second group, while a code of 101 or
   * more would give a group index of 2, which getDataBinder has no branch for.
   */
  private static final int LAYOUT_WEBVIEW_LOADING = 68;

  /**
   * Maps R.layout resource ids, which are large generated integers, to the dense codes above. The
   * initial capacity of 68 matches the number of puts in the static block.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(68);

  static {
    // Each code is written here as a literal rather than through its constant, so adding or
    // renumbering a layout means changing the constant, this put and the case in the right helper
    // together. The order of the puts is free, because SparseIntArray keeps its keys sorted
    // itself.
    layoutCodes.put(R.layout.activity_acrosscity_vouchers, 1);
    layoutCodes.put(R.layout.activity_balance, 2);
    layoutCodes.put(R.layout.activity_call_intercity, 3);
    layoutCodes.put(R.layout.activity_choose_location, 4);
    layoutCodes.put(R.layout.activity_city_call_car, 5);
    layoutCodes.put(R.layout.activity_city_order_list, 6);
    layoutCodes.put(R.layout.activity_city_place_order, 7);
    layoutCodes.put(R.layout.activity_common_address, 8);
    layoutCodes.put(R.layout.activity_complaint, 9);
    layoutCodes.put(R.layout.activity_fixedprice, 10);
    layoutCodes.put(R.layout.activity_guide, 11);
    layoutCodes.put(R.layout.activity_inter_city_address, 12);
    layoutCodes.put(R.layout.activity_inter_city_map_marker, 13);
    layoutCodes.put(R.layout.activity_intercity, 14);
    layoutCodes.put(R.layout.activity_invoice, 15);
    layoutCodes.put(R.layout.activity_invoice_history, 16);
    layoutCodes.put(R.layout.activity_invoice_make, 17);
    layoutCodes.put(R.layout.activity_main, 18);
    layoutCodes.put(R.layout.activity_message, 19);
    layoutCodes.put(R.layout.activity_money_detail, 20);
    layoutCodes.put(R.layout.activity_recharge, 21);
    layoutCodes.put(R.layout.activity_reservation, 22);
    layoutCodes.put(R.layout.activity_route, 23);
    layoutCodes.put(R.layout.activity_router_detail, 24);
    layoutCodes.put(R.layout.activity_setting, 25);
    layoutCodes.put(R.layout.activity_start, 26);
    layoutCodes.put(R.layout.activity_user_login, 27);
    layoutCodes.put(R.layout.activity_userinfo, 28);
    layoutCodes.put(R.layout.activity_vouchers, 29);
    layoutCodes.put(R.layout.activity_wallet, 30);
    layoutCodes.put(R.layout.activity_way2pay, 31);
    layoutCodes.put(R.layout.activity_webview, 32);
    layoutCodes.put(R.layout.app_bar_main, 33);
    layoutCodes.put(R.layout.content_main, 34);
    layoutCodes.put(R.layout.dialog_age, 35);
    layoutCodes.put(R.layout.dialog_gps_notice, 36);
    layoutCodes.put(R.layout.dialog_login, 37);
    layoutCodes.put(R.layout.dialog_policy, 38);
    layoutCodes.put(R.layout.dialog_sex, 39);
    layoutCodes.put(R.layout.dialog_share, 40);
    layoutCodes.put(R.layout.item_acrosscity_order, 41);
    layoutCodes.put(R.layout.item_acrosscity_voucher, 42);
    layoutCodes.put(R.layout.item_cash_flow, 43);
    layoutCodes.put(R.layout.item_city_order, 44);
    layoutCodes.put(R.layout.item_invoice_history, 45);
    layoutCodes.put(R.layout.item_invoice_router, 46);
    layoutCodes.put(R.layout.item_location, 47);
    layoutCodes.put(R.layout.item_menu, 48);
    layoutCodes.put(R.layout.item_message, 49);
    layoutCodes.put(R.layout.item_recharge, 50);
    // item_router is the first layout whose code, 51, routes it to the second helper rather than
    // the first.
    layoutCodes.put(R.layout.item_router, 51);
    layoutCodes.put(R.layout.item_tag, 52);
    layoutCodes.put(R.layout.item_voucher, 53);
    layoutCodes.put(R.layout.item_voucher_foot, 54);
    layoutCodes.put(R.layout.layout_acrosscity_pay, 55);
    layoutCodes.put(R.layout.layout_cancle_pay, 56);
    layoutCodes.put(R.layout.layout_city_pay, 57);
    layoutCodes.put(R.layout.layout_driver_info, 58);
    layoutCodes.put(R.layout.layout_pay, 59);
    layoutCodes.put(R.layout.layout_router_info, 60);
    layoutCodes.put(R.layout.mark_layout, 61);
    layoutCodes.put(R.layout.nav_header_main, 62);
    layoutCodes.put(R.layout.router_comment, 63);
    layoutCodes.put(R.layout.share_item_wx, 64);
    layoutCodes.put(R.layout.tag_item, 65);
    layoutCodes.put(R.layout.toolbar, 66);
    layoutCodes.put(R.layout.view_guide, 67);
    layoutCodes.put(R.layout.webview_loading, 68);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of these
   * layouts and throws RuntimeException when the view has no tag. Otherwise it returns whatever
   * the chosen helper produces: a new binding, or an IllegalArgumentException for a tag that does
   * not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from layoutCodes, such as a layout with no binding here, yields 0, skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what the helpers test, so it is read once here and passed down with
      // the code.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws rather than returning null, so a root view without its tag fails at once instead
        // of being mistaken for a layout this mapper does not know.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_main has code 18, and (18 - 1) / 50 = 0, so it goes to the first helper.
      // webview_loading has code 68, and (68 - 1) / 50 = 1, so it goes to the second.
      if(methodIndex == 0) {
        return createBindingForFirstGroup(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return createBindingForSecondGroup(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only for ids absent from layoutCodes. Every code stored there lies from 1 to 68 and
    // so returns from one of the two branches above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the helpers. It takes a tag such as "layout/toolbar_0" and returns
   * R.layout.toolbar, or 0 when the tag is null or unknown, so 0 is the only "no match" value
   * callers see.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers a null tag without touching LayoutIdHolder, so that class is not initialized just to
    // reject a null.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdHolder runs its static block, so the 68-entry map is built on
    // the first non-null lookup and not when this class loads.
    Integer tmpVal = LayoutIdHolder.layoutIdByTag.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a binding-variable id in BrNameHolder. SparseArray.get
   * returns null for an id outside 0 to 153, so callers get null rather than an exception: 36
   * gives "data" and 154 gives null.
   */
  @Override
  public String convertBrToName(int localId) {
    return BrNameHolder.namesById.get(localId);
  }

  /**
   * Builds a fresh one-element list on each call holding a new base adapters mapper, which is the
   * one other mapper this class names as a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles codes 1 to 50, one case per code. Each case accepts only the exact tag string for its
   * layout and otherwise throws IllegalArgumentException naming the layout and the tag it got.
   * Because the test is "literal".equals(tag), a tag that is not a String, or that is the String
   * for another layout, takes the throw path rather than returning null.
   */
  private final ViewDataBinding createBindingForFirstGroup(DataBindingComponent bindingComponent, View view, int localizedLayout, Object tag) {
	  // localizedLayout is the code from layoutCodes, not the resource id, which is why the case
	  // labels are the LAYOUT_ constants.
	  switch(localizedLayout) {
	        case  LAYOUT_ACTIVITY_ACROSSCITY_VOUCHERS: {
	          // The literal is the receiver of equals, so the tag itself is never dereferenced
	          // here. getDataBinder has also already thrown for a null tag.
	          if ("layout/activity_acrosscity_vouchers_0".equals(tag)) {
	            // The binding class is chosen per case and does not follow from the layout name.
	            // activity_acrosscity_vouchers builds ListActivityBinding, written with its full
	            // package because the import list does not name it.
	            return new com.jalrivex.jiujiucar.databinding.ListActivityBinding(bindingComponent, view);
	          }
	          // The message concatenates the received tag, so the tag object's toString shows
	          // which tag was actually found on the view.
	          throw new IllegalArgumentException("The tag for activity_acrosscity_vouchers is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_BALANCE: {
	          if ("layout/activity_balance_0".equals(tag)) {
	            return new BalanceActivityBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_CALL_INTERCITY: {
	          if ("layout/activity_call_intercity_0".equals(tag)) {
	            return new InterCityCallBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_call_intercity is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_CHOOSE_LOCATION: {
	          if ("layout/activity_choose_location_0".equals(tag)) {
	            return new ChooseLocationBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_CITY_CALL_CAR: {
	          if ("layout/activity_city_call_car_0".equals(tag)) {
	            return new ActivityCityCallCarBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_city_call_car is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_CITY_ORDER_LIST: {
	          if ("layout/activity_city_order_list_0".equals(tag)) {
	            return new CityOrderListBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_city_order_list is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_CITY_PLACE_ORDER: {
	          if ("layout/activity_city_place_order_0".equals(tag)) {
	            return new ActivityCityPlaceOrderBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_city_place_order is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_COMMON_ADDRESS: {
	          if ("layout/activity_common_address_0".equals(tag)) {
	            return new CommonAddressActivityBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_common_address is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_COMPLAINT: {
	          if ("layout/activity_complaint_0".equals(tag)) {
	            return new ActivityComplaintBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_FIXEDPRICE: {
	          if ("layout/activity_fixedprice_0".equals(tag)) {
	            return new ActivityFixedPriceBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_fixedprice is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_GUIDE: {
	          if ("layout/activity_guide_0".equals(tag)) {
	            return new ActivityGuideBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_INTER_CITY_ADDRESS: {
	          if ("layout/activity_inter_city_address_0".equals(tag)) {
	            return new InterCityAddressBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_inter_city_address is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_INTER_CITY_MAP_MARKER: {
	          if ("layout/activity_inter_city_map_marker_0".equals(tag)) {
	            return new ActivityInterCityMapMarkerBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_inter_city_map_marker is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_INTERCITY: {
	          if ("layout/activity_intercity_0".equals(tag)) {
	            return new ActivityInterCityBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_intercity is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_INVOICE: {
	          if ("layout/activity_invoice_0".equals(tag)) {
	            return new InvoiceActivityBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_INVOICE_HISTORY: {
	          if ("layout/activity_invoice_history_0".equals(tag)) {
	            return new InvoiceHistoryBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_invoice_history is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_INVOICE_MAKE: {
	          if ("layout/activity_invoice_make_0".equals(tag)) {
	            // activity_invoice_make builds InvoiceBinding, not a class named after the layout;
	            // searching by layout name will not find it.
	            return new InvoiceBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_invoice_make is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_MAIN: {
	          if ("layout/activity_main_0".equals(tag)) {
	            return new ActivityMainBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_MESSAGE: {
	          if ("layout/activity_message_0".equals(tag)) {
	            return new MessageBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_MONEY_DETAIL: {
	          if ("layout/activity_money_detail_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.MoneyDetailActivityBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_money_detail is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_RECHARGE: {
	          if ("layout/activity_recharge_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.ActivityListBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_RESERVATION: {
	          if ("layout/activity_reservation_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.ReservationActivityBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_ROUTE: {
	          if ("layout/activity_route_0".equals(tag)) {
	            return new ActivityRouteBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_ROUTER_DETAIL: {
	          if ("layout/activity_router_detail_0".equals(tag)) {
	            return new RouterDetailBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_router_detail is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_SETTING: {
	          if ("layout/activity_setting_0".equals(tag)) {
	            return new SettingBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_START: {
	          if ("layout/activity_start_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.ActivityStartBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_USER_LOGIN: {
	          if ("layout/activity_user_login_0".equals(tag)) {
	            // activity_user_login builds RegisterBinding; dialog_login at code 37 builds a
	            // different class, RegisterFragmentBinding.
	            return new RegisterBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_USERINFO: {
	          if ("layout/activity_userinfo_0".equals(tag)) {
	            return new UserInfoActivityBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_VOUCHERS: {
	          if ("layout/activity_vouchers_0".equals(tag)) {
	            return new VouchersBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_vouchers is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_WALLET: {
	          if ("layout/activity_wallet_0".equals(tag)) {
	            return new WalletBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_WAY2PAY: {
	          if ("layout/activity_way2pay_0".equals(tag)) {
	            // activity_way2pay builds ActivityChoosePayBindingImpl, another case where layout
	            // name and binding class differ.
	            return new ActivityChoosePayBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_way2pay is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ACTIVITY_WEBVIEW: {
	          if ("layout/activity_webview_0".equals(tag)) {
	            return new WebViewBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
	        }
	        case  LAYOUT_APP_BAR_MAIN: {
	          if ("layout/app_bar_main_0".equals(tag)) {
	            return new AppBarMainBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
	        }
	        case  LAYOUT_CONTENT_MAIN: {
	          if ("layout/content_main_0".equals(tag)) {
	            return new MainBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
	        }
	        case  LAYOUT_DIALOG_AGE: {
	          if ("layout/dialog_age_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.AgeDialogBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for dialog_age is invalid. Received: " + tag);
	        }
	        case  LAYOUT_DIALOG_GPS_NOTICE: {
	          if ("layout/dialog_gps_notice_0".equals(tag)) {
	            return new DialogGpsNoticeBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for dialog_gps_notice is invalid. Received: " + tag);
	        }
	        case  LAYOUT_DIALOG_LOGIN: {
	          if ("layout/dialog_login_0".equals(tag)) {
	            return new RegisterFragmentBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
	        }
	        case  LAYOUT_DIALOG_POLICY: {
	          if ("layout/dialog_policy_0".equals(tag)) {
	            return new PolicyDialogBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
	        }
	        case  LAYOUT_DIALOG_SEX: {
	          if ("layout/dialog_sex_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.SexDialogBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
	        }
	        case  LAYOUT_DIALOG_SHARE: {
	          if ("layout/dialog_share_0".equals(tag)) {
	            return new ShareDialogBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_ACROSSCITY_ORDER: {
	          if ("layout/item_acrosscity_order_0".equals(tag)) {
	            // Two distinct classes with close names: item_acrosscity_order builds
	            // ItemCityOrderBinding here, while item_city_order at code 44 builds
	            // ItemCityOrderBindingImpl.
	            return new ItemCityOrderBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_acrosscity_order is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_ACROSSCITY_VOUCHER: {
	          if ("layout/item_acrosscity_voucher_0".equals(tag)) {
	            return new AcrossCityVoucherBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_acrosscity_voucher is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_CASH_FLOW: {
	          if ("layout/item_cash_flow_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.SimpleItemBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_cash_flow is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_CITY_ORDER: {
	          if ("layout/item_city_order_0".equals(tag)) {
	            return new ItemCityOrderBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_city_order is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_INVOICE_HISTORY: {
	          if ("layout/item_invoice_history_0".equals(tag)) {
	            return new InvoiceHistoryItemBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_INVOICE_ROUTER: {
	          if ("layout/item_invoice_router_0".equals(tag)) {
	            return new InvoiceRouteItemBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_invoice_router is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_LOCATION: {
	          if ("layout/item_location_0".equals(tag)) {
	            return new com.jalrivex.jiujiucar.databinding.ItemSearchResultBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_MENU: {
	          if ("layout/item_menu_0".equals(tag)) {
	            return new MenuItemBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
	        }
	        case  LAYOUT_ITEM_MESSAGE: {
	          if ("layout/item_message_0".equals(tag)) {
	            return new ItemMessageBindingImpl(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
	        }
	        // Code 50, the last case in this helper; the next layout, item_router, is handled in
	        // the second helper.
	        case  LAYOUT_ITEM_RECHARGE: {
	          if ("layout/item_recharge_0".equals(tag)) {
	            return new SingleLayoutBinding(bindingComponent, view);
	          }
	          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
	        }
	  }
	    // Every code from 1 to 50 has a case, and getDataBinder only sends codes in that range, so
	    // this return is the fallback for an unexpected code. It also keeps the method complete,
	    // since the switch has no default.
	    return null;
}
/**
 * Applies the same check-then-construct pattern to codes 51 to 68. getDataBinder sends a code here
 * when (code - 1) / 50 equals 1.
 */
private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent bindingComponent, View view, int localizedLayout, Object tag) {
    switch(localizedLayout) {
        // A case must sit in the helper that matches its code. item_router is code 51, so putting
        // its case in the first helper would leave getDataBinder returning null for that layout.
        case  LAYOUT_ITEM_ROUTER: {
          if ("layout/item_router_0".equals(tag)) {
            return new RouterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_router is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TAG: {
          if ("layout/item_tag_0".equals(tag)) {
            // item_tag at code 52 builds TagBinding, while tag_item at code 65 builds
            // ContainerBinding; the similar layout names map to unrelated classes.
            return new TagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VOUCHER: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new VoucherItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VOUCHER_FOOT: {
          if ("layout/item_voucher_foot_0".equals(tag)) {
            // item_voucher_foot builds ItemMenuBinding; the binding class name does not follow
            // from this layout's name.
            return new ItemMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ACROSSCITY_PAY: {
          if ("layout/layout_acrosscity_pay_0".equals(tag)) {
            return new CityPayDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_acrosscity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_CANCLE_PAY: {
          if ("layout/layout_cancle_pay_0".equals(tag)) {
            return new TripPointBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancle_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_CITY_PAY: {
          if ("layout/layout_city_pay_0".equals(tag)) {
            return new com.jalrivex.jiujiucar.databinding.CityCarPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_DRIVER_INFO: {
          if ("layout/layout_driver_info_0".equals(tag)) {
            // layout_driver_info builds MainOrderBinding, so searching by layout name will not
            // lead to this class.
            return new MainOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_driver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_PAY: {
          if ("layout/layout_pay_0".equals(tag)) {
            return new PayDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ROUTER_INFO: {
          if ("layout/layout_router_info_0".equals(tag)) {
            return new RouterDetailCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_router_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MARK_LAYOUT: {
          if ("layout/mark_layout_0".equals(tag)) {
            return new MainStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mark_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAV_HEADER_MAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new PassengerInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTER_COMMENT: {
          if ("layout/router_comment_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for router_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARE_ITEM_WX: {
          if ("layout/share_item_wx_0".equals(tag)) {
            return new ShareItemWxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_item_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_TAG_ITEM: {
          if ("layout/tag_item_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // toolbar builds TitleItemBinding.
            return new TitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GUIDE: {
          if ("layout/view_guide_0".equals(tag)) {
            return new ExperienceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEW_LOADING: {
          if ("layout/webview_loading_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for webview_loading is invalid. Received: " + tag);
        }
    }
    // All 18 codes from 51 to 68 have a case, so this return is only the fallback for an
    // unexpected code, as in the first helper.
    return null;
}

  /**
   * Holds the tag-to-layout table in a nested class so the JVM builds it only when getLayoutId
   * first reads it. Its keys must match the helpers' tag literals exactly and its values the keys
   * of layoutCodes, so a tag round-trips: "layout/item_tag_0" gives R.layout.item_tag, layoutCodes
   * gives 52, (52 - 1) / 50 = 1, and the second helper builds TagBinding.
   */
  private static class LayoutIdHolder {
    /**
     * HashMap rounds the requested 68 up to a table of 128 slots. At the default 0.75 load factor
     * that gives a resize threshold of 96, so all 68 tags fit without a resize.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(68);
    static {
      // One put per layout, in the same order as layoutCodes. A repeated key would silently
      // replace the earlier value, so each tag string has to stay unique.
      layoutIdByTag.put("layout/activity_acrosscity_vouchers_0", R.layout.activity_acrosscity_vouchers);
      layoutIdByTag.put("layout/activity_balance_0", R.layout.activity_balance);
      layoutIdByTag.put("layout/activity_call_intercity_0", R.layout.activity_call_intercity);
      layoutIdByTag.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      layoutIdByTag.put("layout/activity_city_call_car_0", R.layout.activity_city_call_car);
      layoutIdByTag.put("layout/activity_city_order_list_0", R.layout.activity_city_order_list);
      layoutIdByTag.put("layout/activity_city_place_order_0", R.layout.activity_city_place_order);
      layoutIdByTag.put("layout/activity_common_address_0", R.layout.activity_common_address);
      layoutIdByTag.put("layout/activity_complaint_0", R.layout.activity_complaint);
      layoutIdByTag.put("layout/activity_fixedprice_0", R.layout.activity_fixedprice);
      layoutIdByTag.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIdByTag.put("layout/activity_inter_city_address_0", R.layout.activity_inter_city_address);
      layoutIdByTag.put("layout/activity_inter_city_map_marker_0", R.layout.activity_inter_city_map_marker);
      layoutIdByTag.put("layout/activity_intercity_0", R.layout.activity_intercity);
      layoutIdByTag.put("layout/activity_invoice_0", R.layout.activity_invoice);
      layoutIdByTag.put("layout/activity_invoice_history_0", R.layout.activity_invoice_history);
      layoutIdByTag.put("layout/activity_invoice_make_0", R.layout.activity_invoice_make);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_message_0", R.layout.activity_message);
      layoutIdByTag.put("layout/activity_money_detail_0", R.layout.activity_money_detail);
      layoutIdByTag.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIdByTag.put("layout/activity_reservation_0", R.layout.activity_reservation);
      layoutIdByTag.put("layout/activity_route_0", R.layout.activity_route);
      layoutIdByTag.put("layout/activity_router_detail_0", R.layout.activity_router_detail);
      layoutIdByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByTag.put("layout/activity_start_0", R.layout.activity_start);
      layoutIdByTag.put("layout/activity_user_login_0", R.layout.activity_user_login);
      layoutIdByTag.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      layoutIdByTag.put("layout/activity_vouchers_0", R.layout.activity_vouchers);
      layoutIdByTag.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIdByTag.put("layout/activity_way2pay_0", R.layout.activity_way2pay);
      layoutIdByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIdByTag.put("layout/app_bar_main_0", R.layout.app_bar_main);
      layoutIdByTag.put("layout/content_main_0", R.layout.content_main);
      layoutIdByTag.put("layout/dialog_age_0", R.layout.dialog_age);
      layoutIdByTag.put("layout/dialog_gps_notice_0", R.layout.dialog_gps_notice);
      layoutIdByTag.put("layout/dialog_login_0", R.layout.dialog_login);
      layoutIdByTag.put("layout/dialog_policy_0", R.layout.dialog_policy);
      layoutIdByTag.put("layout/dialog_sex_0", R.layout.dialog_sex);
      layoutIdByTag.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIdByTag.put("layout/item_acrosscity_order_0", R.layout.item_acrosscity_order);
      layoutIdByTag.put("layout/item_acrosscity_voucher_0", R.layout.item_acrosscity_voucher);
      layoutIdByTag.put("layout/item_cash_flow_0", R.layout.item_cash_flow);
      layoutIdByTag.put("layout/item_city_order_0", R.layout.item_city_order);
      layoutIdByTag.put("layout/item_invoice_history_0", R.layout.item_invoice_history);
      layoutIdByTag.put("layout/item_invoice_router_0", R.layout.item_invoice_router);
      layoutIdByTag.put("layout/item_location_0", R.layout.item_location);
      layoutIdByTag.put("layout/item_menu_0", R.layout.item_menu);
      layoutIdByTag.put("layout/item_message_0", R.layout.item_message);
      layoutIdByTag.put("layout/item_recharge_0", R.layout.item_recharge);
      layoutIdByTag.put("layout/item_router_0", R.layout.item_router);
      layoutIdByTag.put("layout/item_tag_0", R.layout.item_tag);
      layoutIdByTag.put("layout/item_voucher_0", R.layout.item_voucher);
      layoutIdByTag.put("layout/item_voucher_foot_0", R.layout.item_voucher_foot);
      layoutIdByTag.put("layout/layout_acrosscity_pay_0", R.layout.layout_acrosscity_pay);
      layoutIdByTag.put("layout/layout_cancle_pay_0", R.layout.layout_cancle_pay);
      layoutIdByTag.put("layout/layout_city_pay_0", R.layout.layout_city_pay);
      layoutIdByTag.put("layout/layout_driver_info_0", R.layout.layout_driver_info);
      layoutIdByTag.put("layout/layout_pay_0", R.layout.layout_pay);
      layoutIdByTag.put("layout/layout_router_info_0", R.layout.layout_router_info);
      layoutIdByTag.put("layout/mark_layout_0", R.layout.mark_layout);
      layoutIdByTag.put("layout/nav_header_main_0", R.layout.nav_header_main);
      layoutIdByTag.put("layout/router_comment_0", R.layout.router_comment);
      layoutIdByTag.put("layout/share_item_wx_0", R.layout.share_item_wx);
      layoutIdByTag.put("layout/tag_item_0", R.layout.tag_item);
      layoutIdByTag.put("layout/toolbar_0", R.layout.toolbar);
      layoutIdByTag.put("layout/view_guide_0", R.layout.view_guide);
      // Last entry. The map now holds 68 tags, one for each code in layoutCodes.
      layoutIdByTag.put("layout/webview_loading_0", R.layout.webview_loading);
    }
  }
  /**
   * Names of binding variables keyed by integer id, built on the first call to convertBrToName.
   * Ids run without gaps from 0 to 153, giving 154 entries.
   */
  private static class BrNameHolder {
    /**
     * SparseArray grows past its initial capacity, so 154 only sizes the array to fit the entries
     * below and is not a limit.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(154);
    static {
      // Id 0 is "_all", the data binding library's id for a change to every property at once,
      // rather than a named variable.
      namesById.put(0, "_all");
      namesById.put(1, "address");
      namesById.put(2, "addtime");
      namesById.put(3, "age");
      namesById.put(4, "agio");
      namesById.put(5, "areacode");
      namesById.put(6, "baoche");
      namesById.put(7, "basepresenter");
      namesById.put(8, "beizhu");
      namesById.put(9, "brand");
      namesById.put(10, "businessCarMayMoney");
      namesById.put(11, "businessFixedPrice");
      namesById.put(12, "callbuttonString");
      namesById.put(13, "canLogin");
      namesById.put(14, "carid");
      namesById.put(15, "carinfo");
      namesById.put(16, "cartype");
      namesById.put(17, "certificateNo");
      namesById.put(18, "certiticate");
      namesById.put(19, "changeline");
      namesById.put(20, "chauffeurid");
      namesById.put(21, "city");
      namesById.put(22, "cityCarType");
      namesById.put(23, "citycarModel");
      namesById.put(24, "citycode");
      namesById.put(25, "cityline");
      namesById.put(26, "citymodel");
      namesById.put(27, "cityorder");
      namesById.put(28, "cityorderinfo");
      namesById.put(29, "cityprice");
      namesById.put(30, "cityvoucherid");
      namesById.put(31, "codemode");
      namesById.put(32, "cometime");
      namesById.put(33, "commentinfo");
      namesById.put(34, "completetimes");
      namesById.put(35, "currentPosition");
      namesById.put(36, "data");
      namesById.put(37, "databean");
      namesById.put(38, "destination");
      // Names are case-sensitive, so discountMoney (39) and discountmoney (40) are separate
      // variables with separate ids.
      namesById.put(39, "discountMoney");
      namesById.put(40, "discountmoney");
      namesById.put(41, "driver");
      namesById.put(42, "driverName");
      namesById.put(43, "driverPhone");
      namesById.put(44, "driverUrl");
      namesById.put(45, "driverplate");
      namesById.put(46, "endLocation");
      namesById.put(47, "endPosition");
      namesById.put(48, "end_address");
      namesById.put(49, "end_alias");
      namesById.put(50, "end_lnglat");
      namesById.put(51, "end_time");
      namesById.put(52, "evaluate");
      namesById.put(53, "fixedPrice");
      namesById.put(54, "forgetcode");
      namesById.put(55, "forgettime");
      namesById.put(56, "fullname");
      namesById.put(57, "headimgurl");
      namesById.put(58, "isFixedPrice");
      namesById.put(59, "line_phone");
      namesById.put(60, "linemoney");
      namesById.put(61, "location");
      namesById.put(62, "mainlineid");
      namesById.put(63, "mark_price");
      namesById.put(64, "maymoney");
      namesById.put(65, "menuitem");
      namesById.put(66, "mianViewModel");
      namesById.put(67, "money");
      namesById.put(68, "money5");
      namesById.put(69, "money7");
      namesById.put(70, "moneyAll");
      namesById.put(71, "msg");
      namesById.put(72, "mvoucher");
      namesById.put(73, "nickname");
      namesById.put(74, "order1order1");
      namesById.put(75, "orderid");
      namesById.put(76, "ordersn");
      namesById.put(77, "orderstatus");
      namesById.put(78, "othermoney");
      namesById.put(79, "parkmoney");
      namesById.put(80, "passengerid");
      namesById.put(81, "passengerinfo");
      namesById.put(82, "passloadmoney");
      namesById.put(83, "password");
      namesById.put(84, "paytype");
      namesById.put(85, "peakUpPrice");
      namesById.put(86, "peoplenum");
      namesById.put(87, "personNum");
      namesById.put(88, "phone");
      namesById.put(89, "plate_number");
      namesById.put(90, "presenter");
      namesById.put(91, "price");
      namesById.put(92, "priceid");
      namesById.put(93, "pricelistid");
      namesById.put(94, "realend_address");
      namesById.put(95, "realmoney");
      namesById.put(96, "realstart_address");
      namesById.put(97, "realtime");
      namesById.put(98, "registercode");
      namesById.put(99, "registertime");
      namesById.put(100, "reservationtime");
      namesById.put(101, "routerinfo");
      namesById.put(102, "secondphone");
      namesById.put(103, "sendCode");
      namesById.put(104, "sex");
      namesById.put(105, "shareplatform");
      namesById.put(106, "showCalllayout");
      namesById.put(107, "showCancleInRouter");
      namesById.put(108, "showCenter");
      namesById.put(109, "showClose");
      namesById.put(110, "showComfire");
      namesById.put(111, "showComment");
      // showDirverInfo (112) and showDriverInfo (113) are likewise distinct names with their own
      // ids.
      namesById.put(112, "showDirverInfo");
      namesById.put(113, "showDriverInfo");
      namesById.put(114, "showMark");
      namesById.put(115, "showPaylayout");
      namesById.put(116, "showPositionlayout");
      namesById.put(117, "showProgress");
      namesById.put(118, "showQQ");
      namesById.put(119, "showRealMonye");
      namesById.put(120, "showReservationCallUi");
      namesById.put(121, "showSina");
      namesById.put(122, "showSubLine");
      namesById.put(123, "showThankFee");
      namesById.put(124, "showToolbar");
      namesById.put(125, "showToolbarBack");
      namesById.put(126, "showTwoPerson");
      namesById.put(127, "showTypelayout");
      namesById.put(128, "showWx");
      namesById.put(129, "showcancle");
      namesById.put(130, "showtopposition");
      namesById.put(131, "startLocation");
      namesById.put(132, "startPosition");
      namesById.put(133, "start_address");
      namesById.put(134, "start_lnglat");
      namesById.put(135, "starttime");
      namesById.put(136, "status");
      namesById.put(137, "step");
      namesById.put(138, "tag");
      namesById.put(139, "thankmoney");
      namesById.put(140, "time");
      namesById.put(141, "title");
      namesById.put(142, "typeid");
      namesById.put(143, "utils");
      namesById.put(144, "vehicleColour");
      namesById.put(145, "vendtime");
      namesById.put(146, "vmoney");
      namesById.put(147, "voucher");
      namesById.put(148, "vouchername");
      namesById.put(149, "vstarttime");
      namesById.put(150, "vtotalmoney");
      namesById.put(151, "waitString");
      namesById.put(152, "zhuanCarFixedPrice");
      // Highest id, 153. A new variable needs its own id and entry here, or convertBrToName
      // returns null for it.
      namesById.put(153, "zhuanCarMayMoney");
    }
  }
}
