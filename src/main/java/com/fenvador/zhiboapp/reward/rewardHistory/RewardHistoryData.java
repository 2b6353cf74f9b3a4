package com.fenvador.zhiboapp.reward.rewardHistory;

import java.io.Serializable;

/**
 * One record of the reward history lists (tips, withdrawals, earnings, activity rewards,
 * spending), handed to RewardTixianDetailFragment as "data".
 */
public class RewardHistoryData implements Serializable {
    /** The activity reward's kind (1 recall, 2 red packet, 5 tokens star); 1 for tips and withdrawals. */
    public int type;
    public int status;
    public int resourceType;
    public long resourceId;
    /** Id of the detail record; a tip or withdrawal row opens its detail only when it is set. */
    public long detailId;
    public long fromUserId;
    public long toUserId;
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
}
