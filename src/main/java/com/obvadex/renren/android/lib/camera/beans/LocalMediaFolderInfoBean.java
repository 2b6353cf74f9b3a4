/*
 * Groups local media items under one folder and passes the group between components as a
 * Parcelable. The item count comes from the list itself, not from the stored mediaNum field. The
 * parcel constructor reads the fields back in the same order they are written.
 */
package com.obvadex.renren.android.lib.camera.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvadex.renren.android.lib.base.utils.ListUtils;

import java.util.ArrayList;

public class LocalMediaFolderInfoBean implements Parcelable {
    public String fileFolderPath;
    public String fileFolderName;
    public String firstMediaPath;
    private int mediaNum;

    public ArrayList<LocalMediaInfoBean> mLocalMediaInfoBeanList;
    public boolean isCheck;


    /**
     * Gives 0 for a null or empty list, otherwise the list size; the mediaNum field is not
     * consulted.
     */
    public int getMediaNum() {
        if (ListUtils.isEmpty(mLocalMediaInfoBeanList)) {
            return 0;
        } else {
            return mLocalMediaInfoBeanList.size();
        }
    }

    @Override
    public String toString() {
        return "LocalMediaFolderInfoBean{" +
                "fileFolderPath='" + fileFolderPath + '\'' +
                ", fileFolderName='" + fileFolderName + '\'' +
                ", firstMediaPath='" + firstMediaPath + '\'' +
                ", mediaNum=" + mediaNum +
                ", mLocalMediaInfoBeanList=" + mLocalMediaInfoBeanList +
                ", isCheck=" + isCheck +
                '}';
    }

    public LocalMediaFolderInfoBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileFolderPath);
        dest.writeString(this.fileFolderName);
        dest.writeString(this.firstMediaPath);
        dest.writeInt(this.mediaNum);
        // writeList stores each element with its class, so readList below can rebuild the
        // LocalMediaInfoBean items through their CREATOR using the given class loader.
        dest.writeList(this.mLocalMediaInfoBeanList);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    protected LocalMediaFolderInfoBean(Parcel in) {
        this.fileFolderPath = in.readString();
        this.fileFolderName = in.readString();
        this.firstMediaPath = in.readString();
        this.mediaNum = in.readInt();
        // The list is created before readList fills it, so after unparceling it is an empty list
        // rather than null even if null was written.
        this.mLocalMediaInfoBeanList = new ArrayList<LocalMediaInfoBean>();
        in.readList(this.mLocalMediaInfoBeanList, LocalMediaInfoBean.class.getClassLoader());
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LocalMediaFolderInfoBean> CREATOR = new Parcelable.Creator<LocalMediaFolderInfoBean>() {
        @Override
        public LocalMediaFolderInfoBean createFromParcel(Parcel source) {
            return new LocalMediaFolderInfoBean(source);
        }

        @Override
        public LocalMediaFolderInfoBean[] newArray(int size) {
            return new LocalMediaFolderInfoBean[size];
        }
    };
}
