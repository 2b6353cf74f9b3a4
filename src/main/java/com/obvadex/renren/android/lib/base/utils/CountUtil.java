package com.obvadex.renren.android.lib.base.utils;

public class CountUtil {

    /**
     * 求正整数的简写
     * 此方法不支持负数
     * @param number 要简写的数量
     */
    public static String getSimplifiedCount(int number) {
        String wan = "w";
        String count= "";
        // Numbers below 10000 are returned as plain digits; zero and negatives give an empty
        // string.
        if(number < 10000){
            if(number > 0){
                count = String.valueOf(number);
            }
            return count;
        }
        // Example: 123456 / 100 = 1234, decimal 34, tempData 12, giving "12.34w"; 120500 gives
        // "12.05w" and 120000 gives "12w".
        int tempData = number / 100;
        int decimal = tempData % 100;
        tempData /= 100;
        if(decimal == 0){
            return tempData + wan;
        }
        return tempData + "." + String.format("%02d", decimal) + wan;
    }
}
