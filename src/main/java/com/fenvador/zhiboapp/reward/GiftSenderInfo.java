/*
 * Turns a JSON array of received-gift records into GiftSenderInfo objects, one per element and in
 * the same order, and formats each send time as a readable date string.
 */
package com.fenvador.zhiboapp.reward;

import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获取礼物
 *
 * 对于收到的礼物，获取所有的相关信息
 */
public class GiftSenderInfo {

    public String fromUserName;

    public String fromUserAvatarUrl;

    public String giftCount;

    public String giftId;

    /**
     * 礼物发送时间
     */

    public String sendTime;

    /**
     * 发送方的id
     */

    public long fromUserId;

    public String giftPicUrl;

    public String giftName;

    public String giftTotalPrice;

    public int giftType;

    public int ticketStar;

    public long starIconFlag;
    
    public int redHostFlag;

    public int star;

    /**
     * Returns null for a null array and an empty list for an empty one. Every element is read as a
     * JsonObject, and fromUserImgUrl must be present as an object, since its large_url is read
     * without a check.
     */
    public static List<GiftSenderInfo> parseList(JsonArray jsonArray) {
    	if (jsonArray == null) return null;
        List<GiftSenderInfo> list = new ArrayList<>();

        JsonObject jsonObjects[] = new JsonObject[jsonArray.size()];
        jsonArray.copyInto(jsonObjects);

        int len = jsonArray.size();
        for (int i = 0; i < len; i++) {
            GiftSenderInfo giftSenderInfo1 = new GiftSenderInfo();
            giftSenderInfo1.fromUserName = jsonObjects[i].getString("formUserName");
            giftSenderInfo1.fromUserAvatarUrl = jsonObjects[i].getJsonObject("fromUserImgUrl").getString("large_url");
            giftSenderInfo1.giftCount = jsonObjects[i].getString("giftCount");
            giftSenderInfo1.giftId = jsonObjects[i].getString("giftId");
            // sendGiftTime is taken as milliseconds since the epoch and defaults to 0 when absent.
            giftSenderInfo1.sendTime = formatTime(jsonObjects[i].getNum("sendGiftTime", 0));
            giftSenderInfo1.fromUserId = jsonObjects[i].getNum("fromUserId");
            giftSenderInfo1.giftPicUrl = jsonObjects[i].getString("giftPicUrl");
            giftSenderInfo1.giftName = jsonObjects[i].getString("giftName");
            giftSenderInfo1.giftTotalPrice = jsonObjects[i].getString("giftTotalPrice");
            // giftType and ticketStar stay 0 when their keys are absent; the two flags below are
            // read only when the nested userRedAndVipInfoResponse object exists.
            if (jsonObjects[i].containsKey("giftType")) {
                giftSenderInfo1.giftType = (int) jsonObjects[i].getNum("giftType");
            }
            if (jsonObjects[i].containsKey("ticketStar")) {
                giftSenderInfo1.ticketStar = (int) jsonObjects[i].getNum("ticketStar");
            }
            if (jsonObjects[i].containsKey("userRedAndVipInfoResponse")) {
                giftSenderInfo1.starIconFlag = jsonObjects[i].getJsonObject("userRedAndVipInfoResponse").getNum("star_icon_flag");
            	giftSenderInfo1.redHostFlag = (int) jsonObjects[i].getJsonObject("userRedAndVipInfoResponse").getNum("red_host_flag");
            }
            giftSenderInfo1.star = (int) jsonObjects[i].getNum("star");
            list.add(giftSenderInfo1);
        }
        return list;
    }

    /**
     * Formats with the pattern yyyy-MM-dd HH:mm, a 24-hour clock, in the device's default time
     * zone and locale; a new formatter is created on each call.
     */
    public static String formatTime(long sendGiftTime) {
        Date date = new Date(sendGiftTime);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);

    }
}
