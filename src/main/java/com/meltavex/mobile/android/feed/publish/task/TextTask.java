/*
 * Publishes text-only feeds; there is nothing to upload, so doPublish goes straight to submitFeed.
 */
package com.meltavex.mobile.android.feed.publish.task;

import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishFeedParam;

/**
 * 作用: 纯文字
 */
public class TextTask extends BasePublishTask {
    public TextTask(PublishFeedParam param) {
        super(param);
    }

    @Override
    protected void doPublish(PublishFeedParam param) {
        submitFeed();
    }
}
