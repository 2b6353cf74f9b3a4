/*
 * Tag as uploaded: integer position, direction code and text.
 */
package com.obvadex.renren.android.lib.camera.beans;

/**
 * 功能描述： 标签贴图提交给服务器
 */
public class UpServerTagInfoBean {
    public int tag_left;
    public int tag_top;
    public int tag_type;
    public String tag_content;
}
