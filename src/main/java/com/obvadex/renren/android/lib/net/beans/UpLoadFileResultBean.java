/*
 * A mutable record of one uploaded file, with a Builder that sets its fields in a chain.
 */
package com.obvadex.renren.android.lib.net.beans;

/**
 * One uploaded file as the feed and camera code keep it.
 */
public class UpLoadFileResultBean {

    public String localPath;

    public String url;

    public String thumbnail;

    public int code;

    public static class Builder {

        /**
         * Each Builder owns one bean, and build hands back that same instance. A setter called
         * after build still changes the returned bean, and two builds give one object.
         */
        private final UpLoadFileResultBean bean = new UpLoadFileResultBean();

        public Builder localPath(String localPath) {
            bean.localPath = localPath;
            return this;
        }

        public Builder url(String url) {
            bean.url = url;
            return this;
        }

        public Builder thumbnail(String thumbnail) {
            bean.thumbnail = thumbnail;
            return this;
        }

        public Builder code(int code) {
            bean.code = code;
            return this;
        }

        public UpLoadFileResultBean build() {
            return bean;
        }
    }
}
