/*
 * Converts a date-time string to epoch milliseconds and turns a millisecond time into a Chinese
 * relative phrase measured from the current clock.
 */
package com.lanterex.yspjsyl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatUtils {
    public static Long getMSecond(String sDate){
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // A string that fails to parse leaves this at 0.
        Long mSecond = 0L;
        try {
            mSecond = sdf.parse(sDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mSecond;
    }


    public  static String getRecentTimeSpanByNow(long milliseconds) {
        // A future time gives a negative span, which lands in the first branch.
        long span = System.currentTimeMillis() - milliseconds;
        String result;
        if (span < 1000) {
            result = "刚刚";
        } else if (span < 60 * 1000) {
            result = String.format(Locale.getDefault(), "%d秒前",span / 1000);
        } else if (span < 60 * 60 * 1000) {
            result = String.format(Locale.getDefault(), "%d分钟前", span / (60 * 1000));
        } else if (span < 24 * 60 * 60 * 1000) {
            result = String.format(Locale.getDefault(), "%d小时前", span / (60 * 60 * 1000));
        } else if (span < 30 * 24 * 60 * 60 * 1000L) {
            result = String.format(Locale.getDefault(), "%d天前", span / (24 * 60 * 60 * 1000));
        } else if (span < 12 * 30 * 24 * 60 * 60 * 1000L) {
            result = String.format(Locale.getDefault(), "%d月前", span / (30 * 24 * 60 * 60 * 1000L));
        } else if (span > 12 * 30 * 24 * 60 * 60 * 1000L) {
            result = String.format(Locale.getDefault(), "%d年前", span / (12 * 30 * 24 * 60 * 60 * 1000L));
        } else {
            result = String.format("%tF", milliseconds);
        }

        return result;
    }


}
