package com.quarevex.sjwnykqml.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date text helpers.
 */
public class StringUtils {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The weekday of the date, 星期一 to 星期日, in the default time zone.
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
