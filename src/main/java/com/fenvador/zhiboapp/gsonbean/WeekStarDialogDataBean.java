/*
 * A read-only holder of a list of URL strings and an integer rank count; nothing in the class
 * assigns either field.
 */
package com.fenvador.zhiboapp.gsonbean;

import java.util.List;

public class WeekStarDialogDataBean {
    private List<String> championHeadUrls;
    private int rankCount;

    public List<String> getChampionHeadUrls() {
        return championHeadUrls;
    }

    public int getRankCount() {
        return rankCount;
    }
}
