/*
 * Converts a Gregorian year, month and day given as decimal strings into its Chinese lunar month
 * and day, written in Chinese numerals. The date goes through a millisecond timestamp into the
 * platform's ChineseCalendar, and the text tables below turn the lunar month and day into
 * characters.
 */
package com.quarevex.sjwnykqml.utils;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * Chinese lunar calendar dates.
 */
public class Lauar {
    /**
     * Indexed by ChineseCalendar.MONTH, which counts from 0, so index 0 is the first lunar month.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    /**
     * The lunar month and day of the given Gregorian date (month 1 to 12), e.g. 十一月初十 for
     * 2026-12-18; a leap month starts with 闰.
     */
    public static String getLunar(String year, String month, String day) {
        // Integer.parseInt throws NumberFormatException on non-numeric text, and the minus one
        // converts the 1-based month into GregorianCalendar's 0-based month.
        GregorianCalendar solar = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        ChineseCalendar lunar = new ChineseCalendar();
        // Both calendars use the default time zone, so the Gregorian midnight falls on the same
        // civil day when it is read back as a lunar date.
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String dayName;
        // Round days need their own text because the general formula would index DIGITS at -1,
        // since for example 10 % 10 - 1 is -1.
        if (lunarDay == 10) {
            dayName = "初十";
        } else if (lunarDay == 20) {
            dayName = "二十";
        } else if (lunarDay == 30) {
            dayName = "三十";
        } else {
            // Day 21 gives TENS[2] "廿" plus DIGITS[0] "一", which is "廿一", and day 3 gives "初三".
            dayName = TENS[lunarDay / 10] + DIGITS[lunarDay % 10 - 1];
        }
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        return leap + MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月" + dayName;
    }
}
