/*
 * Holds the integer ids of every bindable property and layout variable the data-binding classes
 * refer to. The ids run from 0 to 153 with no gaps, in the case-sensitive ordinal order of the
 * names. Binding classes dispatch on these constants in setVariable and pass them to
 * notifyPropertyChanged. Code that checks an id must use the constant and never a raw number,
 * because a name sorted in earlier shifts every id after it.
 */
package com.jalrivex.jiujiucar;

public class BR {
    /**
     * Id 0 is what BaseObservable.notifyChange signals, meaning every property of the source
     * changed; the adapters library mapper turns 0, and nothing else, into the name "_all".
     */
    public static final int _all = 0;

    public static final int address = 1;

    public static final int addtime = 2;

    public static final int age = 3;

    public static final int agio = 4;

    public static final int areacode = 5;

    public static final int baoche = 6;

    /**
     * The order form binding takes its TitleBarViewModel under this id and passes it on to the
     * included toolbar binding.
     */
    public static final int basepresenter = 7;

    public static final int beizhu = 8;

    public static final int brand = 9;

    public static final int businessCarMayMoney = 10;

    public static final int businessFixedPrice = 11;

    public static final int callbuttonString = 12;

    public static final int canLogin = 13;

    public static final int carid = 14;

    public static final int carinfo = 15;

    public static final int cartype = 16;

    public static final int certificateNo = 17;

    public static final int certiticate = 18;

    public static final int changeline = 19;

    public static final int chauffeurid = 20;

    public static final int city = 21;

    /**
     * cityCarType and citycarModel differ only by case, yet they are separate ids (22 and 23);
     * upper case sorts before lower case, which is why the capitalised one comes first.
     */
    public static final int cityCarType = 22;

    /**
     * The order form binding takes its CityCarModel under this id; it is the one variable that
     * binding observes for property changes.
     */
    public static final int citycarModel = 23;

    public static final int citycode = 24;

    public static final int cityline = 25;

    public static final int citymodel = 26;

    /**
     * The order form binding accepts a CityCarOrder under cityorder and a CityPrice under
     * cityprice.
     */
    public static final int cityorder = 27;

    public static final int cityorderinfo = 28;

    public static final int cityprice = 29;

    public static final int cityvoucherid = 30;

    public static final int codemode = 31;

    public static final int cometime = 32;

    public static final int commentinfo = 33;

    public static final int completetimes = 34;

    public static final int currentPosition = 35;

    public static final int data = 36;

    public static final int databean = 37;

    public static final int destination = 38;

    public static final int discountMoney = 39;

    /**
     * discountMoney and discountmoney are two ids, 39 and 40, so notifying one does not refresh
     * expressions bound to the other.
     */
    public static final int discountmoney = 40;

    /**
     * The order form binding takes the dispatched driver's AcrossCityDriverInfo under this id; it
     * fills the driver name, plate line, photo and call icon.
     */
    public static final int driver = 41;

    public static final int driverName = 42;

    public static final int driverPhone = 43;

    public static final int driverUrl = 44;

    public static final int driverplate = 45;

    public static final int endLocation = 46;

    public static final int endPosition = 47;

    public static final int end_address = 48;

    public static final int end_alias = 49;

    public static final int end_lnglat = 50;

    public static final int end_time = 51;

    public static final int evaluate = 52;

    public static final int fixedPrice = 53;

    public static final int forgetcode = 54;

    public static final int forgettime = 55;

    public static final int fullname = 56;

    public static final int headimgurl = 57;

    public static final int isFixedPrice = 58;

    public static final int line_phone = 59;

    public static final int linemoney = 60;

    public static final int location = 61;

    public static final int mainlineid = 62;

    public static final int mark_price = 63;

    public static final int maymoney = 64;

    public static final int menuitem = 65;

    public static final int mianViewModel = 66;

    public static final int money = 67;

    public static final int money5 = 68;

    public static final int money7 = 69;

    public static final int moneyAll = 70;

    public static final int msg = 71;

    public static final int mvoucher = 72;

    public static final int nickname = 73;

    public static final int order1order1 = 74;

    public static final int orderid = 75;

    public static final int ordersn = 76;

    public static final int orderstatus = 77;

    public static final int othermoney = 78;

    public static final int parkmoney = 79;

    public static final int passengerid = 80;

    public static final int passengerinfo = 81;

    public static final int passloadmoney = 82;

    public static final int password = 83;

    public static final int paytype = 84;

    public static final int peakUpPrice = 85;

    public static final int peoplenum = 86;

    public static final int personNum = 87;

    public static final int phone = 88;

    public static final int plate_number = 89;

    /**
     * The order form binding takes its CityPlaceOrderActivity.ActionHandler under this id; its
     * clicks and the car type name go through that handler.
     */
    public static final int presenter = 90;

    public static final int price = 91;

    public static final int priceid = 92;

    public static final int pricelistid = 93;

    public static final int realend_address = 94;

    public static final int realmoney = 95;

    public static final int realstart_address = 96;

    public static final int realtime = 97;

    public static final int registercode = 98;

    public static final int registertime = 99;

    public static final int reservationtime = 100;

    public static final int routerinfo = 101;

    public static final int secondphone = 102;

    public static final int sendCode = 103;

    public static final int sex = 104;

    public static final int shareplatform = 105;

    public static final int showCalllayout = 106;

    public static final int showCancleInRouter = 107;

    public static final int showCenter = 108;

    /**
     * TitleBarViewModel.setBackListener notifies this id alone, so only expressions registered for
     * showClose are refreshed, not the whole title bar.
     */
    public static final int showClose = 109;

    public static final int showComfire = 110;

    public static final int showComment = 111;

    public static final int showDirverInfo = 112;

    /**
     * showDirverInfo and showDriverInfo are spelled differently and hold ids 112 and 113, so a
     * binding must use the exact name its source notifies.
     */
    public static final int showDriverInfo = 113;

    public static final int showMark = 114;

    public static final int showPaylayout = 115;

    public static final int showPositionlayout = 116;

    public static final int showProgress = 117;

    public static final int showQQ = 118;

    public static final int showRealMonye = 119;

    public static final int showReservationCallUi = 120;

    public static final int showSina = 121;

    public static final int showSubLine = 122;

    public static final int showThankFee = 123;

    public static final int showToolbar = 124;

    public static final int showToolbarBack = 125;

    /**
     * The order form shows its second passenger phone field from CityCarModel.isShowTwoPerson; it
     * rebinds on any change of that model, whatever id is notified.
     */
    public static final int showTwoPerson = 126;

    public static final int showTypelayout = 127;

    public static final int showWx = 128;

    public static final int showcancle = 129;

    public static final int showtopposition = 130;

    public static final int startLocation = 131;

    public static final int startPosition = 132;

    public static final int start_address = 133;

    public static final int start_lnglat = 134;

    public static final int starttime = 135;

    public static final int status = 136;

    public static final int step = 137;

    public static final int tag = 138;

    public static final int thankmoney = 139;

    public static final int time = 140;

    public static final int title = 141;

    public static final int typeid = 142;

    public static final int utils = 143;

    public static final int vehicleColour = 144;

    public static final int vendtime = 145;

    public static final int vmoney = 146;

    public static final int voucher = 147;

    public static final int vouchername = 148;

    public static final int vstarttime = 149;

    public static final int vtotalmoney = 150;

    public static final int waitString = 151;

    public static final int zhuanCarFixedPrice = 152;

    /**
     * 153 is the highest id, so the valid ids here run from 0 to 153.
     */
    public static final int zhuanCarMayMoney = 153;
}
