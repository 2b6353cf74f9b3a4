/*
 * Static helpers that build or send NetRequest calls for feed features: comments, content
 * deletion, feed detail, paged lists, likes, publishing and file uploads. Each request is a
 * builder with named params, an endpoint from FeedApi and a listener. The build methods return an
 * unsent request, while the others call send themselves, and the paged methods pick between the
 * two with returnOnly. Uploads run uploadImage or uploadVideo, then uploadMedia, then
 * uploadSingleFile, which checks the file, uploads it and hands the first converted result to the
 * caller's listener. Like and comment requests read the current user's avatar and name from
 * UserManager.
 */
package com.meltavex.mobile.android.feed.managers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.obvadex.renren.android.lib.net.beans.UploadFileBean;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.requests.NetRequest;
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils;
import com.meltavex.mobile.android.feed.api.FeedApi;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.EventCommentResult;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.LikeUser;
import com.meltavex.mobile.android.feed.beans.PublishParam;
import com.meltavex.mobile.android.feed.beans.PublishResultBean;
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedApiManager {

    private static final String TAG = "PublishApiManager";


    /**
     * Returns the delete-comment request unsent; the caller decides when to send it, and the
     * result reaches only the given listener.
     */
    public static NetRequest buildDeleteCommentRequest(long id,long contentUid, long cid,@NonNull HttpResultListener<EventCommentResult> httpResultListener){
        return NetRequest.builderRequestBuilder()
                .addParams("ugc_id",id)
                .addParams("ugc_uid",contentUid)
                .addParams("cid",cid)
                .setRequestUrl(FeedApi.DELETE_COMMENT)
                .setRequestListener(httpResultListener)
                .build();
    }


    /**
     * Sends at once; the outcome is known only through the listener.
     */
    public static void deleteContent(long contentUid, long id,int contentType,@NonNull HttpResultListener httpResultListener){
        NetRequest.builderRequestBuilder()
                .addParams("ugc_id",id)
                .addParams("content_type",contentType)
                .setRequestUrl(FeedApi.DELETE_CONTENT)
                .setRequestListener(httpResultListener)
                .build()
                .send();
    }

    /**
     * Returns an unsent comment-page request carrying all paging and sort values as named params,
     * so the caller can keep it and choose when it runs.
     */
    public static NetRequest buildCommentListRequest(long id , long contentUid, long parentCid, long lastCid, float lastScore, int limit, int sort, @NonNull HttpResultListener<List<CommentItemBean>> httpResultListener) {
        return NetRequest.builderRequestBuilder()
                .addParams("ugc_id",id)
                .addParams("ugc_uid",contentUid)
                .addParams("parent_cid",parentCid)
                .addParams("last_cid",lastCid)
                .addParams("last_score",lastScore)
                .addParams("limit",limit)
                .addParams("sort_type",sort)
                .setRequestUrl(FeedApi.COMMENT_LIST)
                .setRequestListener(httpResultListener)
                .build();
    }

    /**
     * Same as requestFeedWithPack with a null pack; whether a null param is sent depends on
     * NetRequest.
     */
    public static void requestFeed(long feedUserId, long id, @NonNull HttpResultListener<FeedBean> httpResultListener) {
        requestFeedWithPack(feedUserId, id, null, httpResultListener);
    }


    public static void requestFeedWithPack(long feedUserId,long id, String pack, @NonNull HttpResultListener<FeedBean> httpResultListener) {
        NetRequest.builderRequestBuilder()
                .addParams("ugc_uid", feedUserId)
                .addParams("ugc_id", id)
                .addParams("pack", pack)
                .setRequestUrl(FeedApi.FEED_DETAIL)
                .setRequestListener(httpResultListener)
                .build()
                .send();
    }


    /**
     * Shared paging base: count, offset, before and after plus the listener, with no URL. Each
     * caller adds its own URL and extra params and then builds.
     */
    private static NetRequest.Builder buildPagedRequest(int limit, long cursor, long before, long after, @NonNull HttpResultListener<?> httpResultListener) {
        return NetRequest.builderRequestBuilder()
                .addParams("count", limit)
                .addParams("offset", cursor)
                .addParams("before", before)
                .addParams("after", after)
                .setRequestListener(httpResultListener);
    }

    /* ========================= Paginated request helpers ========================= */

    public static NetRequest fetchFeedPage(int limit, long cursor, long before, long after, @NonNull HttpResultListener<?> httpResultListener, boolean returnOnly) {
        // With returnOnly true the request comes back unsent; with false it is sent here and null
        // is returned, so callers must not use the return value in that mode.
        NetRequest request = buildPagedRequest(limit, cursor, before, after, httpResultListener)
                .setRequestUrl(FeedApi.FEED_PAGE)
                .build();
        if (returnOnly) {
            return request;
        } else {
            request.send();
            return null;
        }
    }

    /**
     * @param startTime 作为 last_liked_time 传给服务端
     * @param limit     分页数量
     */
    public static void requestLikeUsers(long id,long startTime,int limit, @NonNull HttpResultListener<List<LikeUser>> listener) {
        // The same id goes as both like_id and ugc_uid, and like_type is fixed at 1.
        NetRequest.builderRequestBuilder()
                .addParams("like_id", id)
                .addParams("ugc_uid", id)
                .addParams("like_type", 1)
                .addParams("last_liked_time", startTime)
                .addParams("limit", limit)
                .setRequestUrl(FeedApi.LIKE_USERS)
                .setRequestListener(listener)
                .build()
                .send();
    }

    public static NetRequest requestHomeFeeds(long homeId, int limit, long cursor, long before, long after, int filterMonths, @NonNull HttpResultListener<?> httpResultListener, boolean returnOnly) {
        // Same paging params as fetchFeedPage plus home_id and filter_month, with the same
        // returnOnly rule.
        NetRequest request = buildPagedRequest(limit, cursor, before, after, httpResultListener)
                .addParams("home_id", homeId)
                .addParams("filter_month", filterMonths)
                .setRequestUrl(FeedApi.HOME_FEEDS)
                .build();
        if (returnOnly) {
            return request;
        } else {
            request.send();
            return null;
        }
    }

    public static NetRequest requestFeedList(int limit, long cursor, long before, long after, @NonNull HttpResultListener<?> httpResultListener, boolean returnOnly) {
        NetRequest request = buildPagedRequest(limit, cursor, before, after, httpResultListener)
                .setRequestUrl(FeedApi.FEED_LIST)
                .build();
        if (returnOnly) {
            return request;
        } else {
            request.send();
            return null;
        }
    }


    /**
     * Never returns null. A null bean, a non-zero errorCode, missing data or an empty fileInfoList
     * all give an empty list.
     */
    public static List<UpLoadFileResultBean> convertUploadResult(BaseHttpResult<UploadFileBean.DataBean> bean) {
        if (bean == null) {
            return new ArrayList<>();
        }
        List<UpLoadFileResultBean> results = new ArrayList<>();
        if (bean.errorCode == 0 && bean.data != null && !ListUtils.isEmpty(bean.data.fileInfoList)) {
            // Each file keeps its own errorCode, so a successful batch can still hold failed
            // entries; localPath is taken from the server's fileName.
            for (UploadFileBean.DataBean.FileInfoListBean fileInfoListBean: bean.data.fileInfoList) {
                UpLoadFileResultBean result = new UpLoadFileResultBean.Builder()
                        .localPath(fileInfoListBean.fileName)
                        .url(fileInfoListBean.getUrl())
                        .thumbnail(fileInfoListBean.getThumbnail())
                        .code(fileInfoListBean.errorCode)
                        .build();
                results.add(result);
            }
        }
        return results;
    }

    /**
     * liked_status is 1 for like and 2 for unlike, so likeStatus false sends 2. The listener only
     * logs the URL, so a failed like is never reported back. getUserInfo must not be null here.
     */
    public static void sendLike(long ugcId, long ugcUid, long likeId, int likeType, boolean likeStatus) {
        NetRequest.builderRequestBuilder()
                .addParams("ugc_id", ugcId)
                .addParams("ugc_uid", ugcUid)
                .addParams("like_id", likeId)
                .addParams("like_type", likeType)
                .addParams("liked_status", likeStatus ? 1 : 2)
                .addParams("icon_url", UserManager.INSTANCE.getUserInfo().head_url)
                .addParams("nickname", UserManager.INSTANCE.getUserInfo().user_name)
                .setRequestUrl(FeedApi.LIKE)
                .setRequestListener(new HttpResultListener() {
                    @Override
                    public void onComplete(String requestUrl, @NonNull BaseHttpResult httpResult) {
                        L.i("点赞 ：" + requestUrl);
                    }
                })
                .build()
                .send();
    }

    public static void sendLikeTypeTwo(long ugcId, long ugcUid, long likeId, boolean likeStatus) {
        // Same as sendLike with like_type fixed at 2.
        sendLike(ugcId, ugcUid, likeId, 2, likeStatus);
    }

    public static void sendFeedLike(long feedId, long feedUid, boolean likeStatus) {
        // The local broadcast goes out before the request and does not wait for the server, so the
        // UI shows the new like state even if the request fails.
        FeedReceiver.getInstance().sendLikeUpdate(feedId, likeStatus);
        sendLike(feedId, feedUid, feedId, 1, likeStatus);
    }

  /* ========================= Publish flow ========================= */

    /**
     * 发布动态，回调返回动态id，失败时为0
     */
    public static void publishFeed(PublishParam param, CommonCallback<Long> callback) {
        // The callback may be null. It gets the new id on success and 0 on any failure, after a
        // toast with the server message or a generic text.
        NetRequest.Builder builder = new NetRequest.Builder();
        builder.addParams("content_type", param.type);
        builder.addParams("privacy_type", param.privacy);
        builder.addParams("content", param.content);
        builder.addParams("images", param.images);
        builder.addParams("video", param.video);
        builder.addParams("lbs", param.lbs);
        builder.setRequestUrl(FeedApi.PUBLISH);
        builder.setRequestListener(new HttpResultListener<PublishResultBean>() {
            @Override
            public void onComplete(String requestUrl, @NonNull BaseHttpResult<PublishResultBean> httpResult) {
                L.i(TAG, requestUrl);
                long feedId = 0;
                // A result that is ok but has publishId 0 still counts as failure, so it falls
                // through to a toast and the callback gets 0.
                if (httpResult.resultIsOk() && httpResult.data != null && httpResult.data.publishId > 0) {
                    feedId = httpResult.data.publishId;
                } else if (!TextUtils.isEmpty(httpResult.errorMsg)) {
                    T.show(httpResult.errorMsg);
                } else {
                    T.show("发布失败");
                }
                if (callback != null) {
                    callback.callback(feedId);
                }
            }
        }).build().send();
    }


    public static NetRequest buildAddCommentRequest(long id, long uid,long parentId, CommentItemBean.CommentContent commentContent, HttpResultListener<EventCommentResult> httpResultListener) {
        // Returns an unsent request; the whole comment object goes as one param along with the
        // current user's avatar and name.
        return NetRequest.builderRequestBuilder()
                .addParams("ugc_id", id)
                .addParams("ugc_uid", uid)
                .addParams("parent_id", parentId)
                .addParams("comment", commentContent)
                .addParams("icon_url", UserManager.INSTANCE.getUserInfo().head_url)
                .addParams("nickname", UserManager.INSTANCE.getUserInfo().user_name)
                .setRequestUrl(FeedApi.ADD_COMMENT)
                .setRequestListener(httpResultListener)
                .build();
    }

    /**
     * A null listener means nothing is uploaded. An empty path or a missing file is reported at
     * once, before any network call, with an empty URL and a failure result.
     */
    private static void uploadSingleFile(String bucketName, String localFile, HttpResultListener<UpLoadFileResultBean> listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(localFile)) {
            listener.onComplete("", listener.createFailureResult("文件不存在或已删除"));
            return;
        }
        File file = new File(localFile);
        if (!file.exists()) {
            listener.onComplete("", listener.createFailureResult("文件不存在或已删除"));
            return;
        }
        // UploadNetUtils takes a list, so the single file is wrapped in a one-element list.
        List<File> files = new ArrayList<>();
        files.add(file);
        UploadNetUtils.getInstance().uploadFile(files, bucketName, new HttpResultListener<UploadFileBean.DataBean>() {
            @Override
            public void onComplete(String requestUrl, @NonNull BaseHttpResult<UploadFileBean.DataBean> httpResult) {
                // The server's errorCode and errorMsg are copied as they are; data stays null when
                // conversion yields no entries.
                BaseHttpResult<UpLoadFileResultBean> result = new BaseHttpResult<>();
                result.errorCode = httpResult.errorCode;
                result.errorMsg = httpResult.errorMsg;
                List<UpLoadFileResultBean> resultBeans = convertUploadResult(httpResult);
                if (!ListUtils.isEmpty(resultBeans)) {
                    result.data = resultBeans.get(0);
                }
                listener.onComplete(requestUrl, result);
            }

            @Override
            public void onProgress(int progress) {
                // Progress is passed straight through to the caller's listener.
                super.onProgress(progress);
                listener.onProgress(progress);
            }
        });
    }

    /**
     * The bucket name picks the storage target; uploadImage and uploadVideo fix it for their media
     * type.
     */
    public static void uploadMedia(String bucketName, String localFile, HttpResultListener<UpLoadFileResultBean> listener) {
        uploadSingleFile(bucketName, localFile, listener);
    }

    public static void uploadImage(String localFile, HttpResultListener<UpLoadFileResultBean> listener) {
        uploadMedia("zbfd-image", localFile, listener);
    }

    public static void uploadVideo(String localFile, HttpResultListener<UpLoadFileResultBean> listener) {
        uploadMedia("zbfd-video", localFile, listener);
    }

}
