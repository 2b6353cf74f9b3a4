/*
 * Holds one text tag placed on an image and passes it between components as a Parcelable. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.obvadex.renren.android.lib.camera.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述： 标签
 */
public class ImageTagInfoBean implements Parcelable {
    public ImageTagOrigin mImageTagOrigin;

    public String text;
    //距离图片左边距离
    public float leftMargin = 0;
    //距离图片上边距离
    public float topMargin = 0;
    /**
     * 宽度 用与判断手指按下去的点是否在标签 上
     */
    public int width;


    public ImageTagInfoBean() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null direction is written as -1 so the reader can restore null; otherwise the enum
        // ordinal is stored.
        dest.writeInt(this.mImageTagOrigin == null ? -1 : this.mImageTagOrigin.ordinal());
        dest.writeString(this.text);
        dest.writeFloat(this.leftMargin);
        dest.writeFloat(this.topMargin);
        dest.writeInt(this.width);
    }

    protected ImageTagInfoBean(Parcel in) {
        int tmpMImageTagOrigin = in.readInt();
        // The ordinal maps back through values(), e.g. 1 gives RIGHT, so reordering ImageTagOrigin
        // changes how stored parcels decode.
        this.mImageTagOrigin = tmpMImageTagOrigin == -1 ? null : ImageTagOrigin.values()[tmpMImageTagOrigin];
        this.text = in.readString();
        this.leftMargin = in.readFloat();
        this.topMargin = in.readFloat();
        this.width = in.readInt();
    }

    public static final Parcelable.Creator<ImageTagInfoBean> CREATOR = new Parcelable.Creator<ImageTagInfoBean>() {
        @Override
        public ImageTagInfoBean createFromParcel(Parcel source) {
            return new ImageTagInfoBean(source);
        }

        @Override
        public ImageTagInfoBean[] newArray(int size) {
            return new ImageTagInfoBean[size];
        }
    };
}
