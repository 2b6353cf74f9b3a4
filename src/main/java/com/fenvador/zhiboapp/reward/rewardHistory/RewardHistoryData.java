package com.fenvador.zhiboapp.reward.rewardHistory;

import java.io.Serializable;

/**
 * One record of the reward history lists (tips, withdrawals, earnings, activity rewards,
 * spending), handed to RewardTixianDetailFragment as "data".
 */
public class RewardHistoryData implements Serializable {
    /** Which list the record belongs to. */
    public int type;
    public int status;
    public int resourceType;
    public int rewardType;
    public long resourceId;
    public long fromUserId;
    public long toUserId;
    public long detailId;
    public String fromUserName;
    public String toUserName;
    public String content;
    public String description;
    public String orderNo;
    public String identifier;
    public String payMode;
    public String rewardCount;
    public String earningCount;
    public String withdrawCount;
    public String alipayAccount;
    public String alipayName;
    public String actionText;
    public String statusText;
    public String stateText;
    public String consumeTypeText;
    public String timeText;
    public String monthText;
    public String dateText;
    // The names the list rows and the detail page read.
    public String typeName;
    public String title;
    public String activityName;
    public String time;
    public String createTime;
    public String rewardTime;
    public String amount;
    public String rewardAmount;
    public String withdrawAmount;
    public String tradeAmount;
    public String withdrawAccount;
    public String withdrawAccountName;
    public String rewardStatus;
    public String rewardId;
}
