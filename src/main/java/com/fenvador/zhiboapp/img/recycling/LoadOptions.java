/*
 * Holds mutable, chainable settings for one image load: placeholder and fail resources, size and
 * crop, download and memory-cache switches, GIF, WebP and fade flags. The copy constructor
 * duplicates these settings field by field. parameterKeyString joins the four settings that shape
 * the result into one string.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fenvador.zhiboapp.img.ImageLoaderUtils;
import com.fenvador.zhiboapp.utils.NetworkType;

public class LoadOptions {

	public boolean syncFlag = false;
	public boolean createMemory = true;
    public boolean allowDownload = true;
	/**
	 * Resource ids, where zero means none. For imageOnFail, zero also means the view is cleared on
	 * failure, and a negative value leaves the view unchanged.
	 */
	public int stubImage = 0;
	public int imageOnFail = 0;
	public Bitmap defaultBitmap;
	public boolean animationForAsync = false;
	public boolean isGif = false;
	public boolean noCache;
	public Context resContext;

	public String sizeString = ImageLoaderUtils.getDefaultSize();
	public ImageLoaderUtils.CropType cropType = ImageLoaderUtils.CropType.CROP_NOTHING;
	private boolean requestWebp = false;
	public boolean isProcessTransfer = false;

	public boolean getRequestWebp() {
		return requestWebp;
	}

	public LoadOptions setRequestWebp(boolean requestWebp) {
		// WebP is requested only when asked for and the network type is anything but wifi. On wifi
		// the flag is always cleared.
		if (requestWebp && NetworkType.get() != NetworkType.wifi){
			this.requestWebp = true;
		} else {
			this.requestWebp = false;
		}
		return this;
	}

	public static LoadOptions defaultOption(){
		return new LoadOptions();
	}

	public LoadOptions(){
		
	}
	
	public LoadOptions(LoadOptions src){
		stubImage = src.stubImage;
		imageOnFail = src.imageOnFail;
		sizeString = src.sizeString;
		cropType = src.cropType;
		syncFlag = src.syncFlag;
        allowDownload = src.allowDownload;
		createMemory = src.createMemory;
		requestWebp = src.requestWebp;
		isProcessTransfer = src.isProcessTransfer;
		animationForAsync = src.animationForAsync ;
		isGif = src.isGif ;
		defaultBitmap = src.defaultBitmap ;
		noCache = src.noCache;
	}
	
	public String parameterKeyString(){
		// With size string S, both flags true and the crop type's string form C, this yields
		// "S*C*true*true".
		StringBuilder sb = new StringBuilder(sizeString).append("*").append(cropType).append("*").append(allowDownload).append("*").append(createMemory);
		return sb.toString();
	}

	public boolean isHighQuality() {
		// High quality means the size string equals the formatSize(0, 0) form, which highQuality()
		// sets.
		return !TextUtils.isEmpty(sizeString) && sizeString.equals(ImageLoaderUtils.formatSize(0, 0));
	}

	public LoadOptions highQuality(){
		sizeString = ImageLoaderUtils.formatSize(0, 0);
		return this;
	}

	public LoadOptions setSize(int width, int height) {
		sizeString = ImageLoaderUtils.formatSize(width, height);
		return this;
	}
}
