/*
 * Flat record of one history row with public fields and no logic, so parsing and display are left
 * to the code that uses it.
 */
package com.fenvador.zhiboapp.reward.rewardHistory;

import java.io.Serializable;

/**
 * One row of the reward history (tips, withdrawals, popularity income, activity rewards,
 * lottery spending); passed to RewardTixianDetailFragment as the "data" argument.
 */
public class RewardHistoryData implements Serializable {
    /**
     * Only primitives and Strings are held, so the object can travel in a Bundle as Serializable.
     * With no serialVersionUID declared, adding a field changes the computed one.
     */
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
    public String orderNo;
    public String payMode;
    public String rewardId;
    public String typeName;
    public String title;
    public String activityName;
    public String statusText;
    public String time;
    public String monthText;
    public String createTime;
    public String rewardAmount;
    public String withdrawAmount;
    public String withdrawAccount;
    public String withdrawAccountName;
}
