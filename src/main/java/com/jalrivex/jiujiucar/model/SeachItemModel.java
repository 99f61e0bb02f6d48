/*
 * Observable search result with a title, an address and a map point; title and address are exposed
 * to data binding, and the point is a plain property. Parcelable lets a result be passed in a
 * Parcel. writeToParcel writes the three fields in order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.jalrivex.jiujiucar.BR;

public class SeachItemModel  extends BaseObservable implements Parcelable {
    private  String title;
    private  String address;
    private LatLonPoint latLonPoint;

    public SeachItemModel() {

    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.address);
        dest.writeParcelable(this.latLonPoint, 0);
    }

    /**
     * Reads must follow writeToParcel's order exactly: title, address, then point. Reordering
     * either side would misassign the strings and misread the point. LatLonPoint's class loader
     * lets the nested Parcelable be recreated.
     */
    protected SeachItemModel(Parcel in) {
        this.title = in.readString();
        this.address = in.readString();
        this.latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Parcelable.Creator<SeachItemModel> CREATOR = new Parcelable.Creator<SeachItemModel>() {
        @Override
        public SeachItemModel createFromParcel(Parcel source) {
            return new SeachItemModel(source);
        }

        @Override
        public SeachItemModel[] newArray(int size) {
            return new SeachItemModel[size];
        }
    };

}
