/*
 * Parses a JSON array of received gifts into MyGiftItem objects for the gift grid.
 */
package com.fenvador.zhiboapp.reward;

import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表中的对象
 */
public class MyGiftItem {
    
    /**
     * 礼物id
     */
    public int giftId;
    /**
     * 礼物名称
     */
    public String giftName;
    /**
     * 礼物图片
     */
    public String picUrl;
    
    /**
     * 接受到礼物数量
     */
    public long receivedCount;
    /**
     * 是否被选中
     */
    public boolean checked;
    
    /**
     * 是否可被选择
     */
    public boolean checkable; 
    
    
    /**
     * Each element is cast to JsonObject, and a missing giftId or receviedCount defaults to 0.
     * checked and checkable always start false, so the grid shows no select icon until a caller
     * changes them.
     */
    public static List<MyGiftItem> parseList(JsonArray array) {
        List<MyGiftItem> list = new ArrayList<>();
        JsonObject jsonObject;
        for (int i = 0; i < array.size(); i++) {
            jsonObject = (JsonObject) array.get(i);
            MyGiftItem gift = new MyGiftItem();
            gift.giftId = (int) jsonObject.getNum("giftId", 0);
            gift.receivedCount = jsonObject.getNum("receviedCount", 0);
            gift.giftName = jsonObject.getString("giftName");
            gift.picUrl = jsonObject.getString("picUrl");
            gift.checked = false;
            gift.checkable = false;
            list.add(gift);
        }
        return list;
    }
}
