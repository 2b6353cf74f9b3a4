/*
 * The reply shape of an upload, nested as data and then a list of per-file entries; each entry
 * carries its own status and the addresses the server gives for that file.
 */
package com.obvadex.renren.android.lib.net.beans;

import java.util.List;

/**
 * Reply of an upload: one entry per file sent, in data.fileInfoList.
 */
public class UploadFileBean extends BaseResponseBean {

    public DataBean data;

    public static class DataBean {

        public List<FileInfoListBean> fileInfoList;

        public static class FileInfoListBean {

            /** the name the file was sent under (its local path) */
            public String fileName;

            /** 0 when this file was stored */
            public int errorCode;

            public String domainUrl;

            public String imageUrl;

            public String headUrl;

            public String largeUrl;

            public String mainUrl;

            public String tinyUrl;

            /**
             * url and thumbnail have getters and no setters, so code outside this class can only
             * read them.
             */
            private String url;

            private String thumbnail;

            public String getUrl() {
                return url;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
