/*
 * A plain public-field holder for a post to publish, carrying the text, the author id, the
 * visibility and the content type, along with nested Image and Video records and an LBS object.
 */
package com.meltavex.mobile.android.feed.beans;

import com.obvadex.renren.android.lib.camera.beans.UpServerTagInfoBean;

import java.util.List;

/**
 * 功能：发布新鲜事时发给服务端的参数，由 PublishFeedParam 构建
 **/
public class PublishParam {
    /**
     * 内容类型：1411 视频，701 单图，709 多图，502 文字
     */
    public int type;
    /**
     * 可见范围：99 全网公开，-1 好友可见，0 其它
     */
    public int privacy;
    public long userId;
    public String content;
    public List<Image> images;
    public Video video;
    public LBS lbs;

    /**
     * One image of the post with its size, several address variants, a description, an album, a
     * per-image privacy value and tags; privacy here is a long, unlike the outer int.
     */
    public static class Image {
        public int width;
        public int height;
        public String url;
        public String mainUrl;
        public String headUrl;
        public String largeUrl;
        public String description;
        public long privacy;
        public long albumId;
        public List<UpServerTagInfoBean> tags;
    }

    public static class Video {
        public String url;
        public int width;
        public int height;
        public long duration;
        public String coverUrl;
        public String format;
        public String description;
        public String title;
        public String topic;
        public String extra;
        public String source;
    }
}
