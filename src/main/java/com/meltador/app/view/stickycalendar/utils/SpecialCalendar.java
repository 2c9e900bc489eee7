package com.meltador.app.view.stickycalendar.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Month arithmetic for StickyCalendar.
 */
public class SpecialCalendar {

    /** What a calendar page shows. */
    public enum CalendarType {
        MONTH, WEEK
    }

    /** The first day (00:00) of the month that is offset months from the month of date. */
    public static Date firstDayOfMonth(Date date, int offset) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, offset);
        return c.getTime();
    }

    public static int daysOfMonth(Date firstDay) {
        Calendar c = Calendar.getInstance();
        c.setTime(firstDay);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday up to 6 for Saturday. */
    public static int weekdayOf(Date day) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static Date addDays(Date day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
