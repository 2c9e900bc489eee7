/*
 * Builds the grid once, in the constructor, for the month current at that time: seven header
 * cells, then blanks for the weekdays before the 1st, then one cell per day. initDate colours the
 * day cells, and isSigned answers from the list that the last initDate stored.
 */
package com.meltador.app.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The sign-in calendar: this month's days in a week grid (Sunday first), signed days marked.
 */
public class SignCalendarView extends GridLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Holds only the day cells: index i is day i + 1. Header and blank cells are not in this list.
     */
    private final List<TextView> days = new ArrayList<>();
    /**
     * A copy of the last initDate list, and empty until the first call.
     */
    private final List<Integer> signed = new ArrayList<>();

    public SignCalendarView(Context context) {
        this(context, null);
    }

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        for (String w : WEEK) {
            addView(cell(w));
        }
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so DAY_OF_WEEK − 1 blanks are added: a month that
        // starts on a Wednesday (4) gets 3 blank cells.
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            addView(cell(""));
        }
        // getActualMaximum gives the length of this month, from 28 to 31.
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            TextView day = cell(String.valueOf(d));
            days.add(day);
            addView(day);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Every cell is a 40 dp square, so the seven columns are 280 dp wide.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
        return view;
    }

    /** Marks the given days of the month (from 1) as signed, the others as not. */
    public void initDate(ArrayList<Integer> signedDays) {
        signed.clear();
        signed.addAll(signedDays);
        for (int i = 0; i < days.size(); i++) {
            // Numbers outside the month's days are never matched, and a day listed twice is simply
            // marked.
            boolean on = signed.contains(i + 1);
            days.get(i).setSelected(on);
            days.get(i).setTextColor(on ? Color.WHITE : Color.DKGRAY);
            days.get(i).setBackgroundColor(on ? 0xFFFF6F00 : Color.TRANSPARENT);
        }
    }

    /** Whether the day of the month (from 1) is marked signed. */
    public boolean isSigned(int day) {
        // Answers from the stored list, not from the cells, so a day outside the month returns
        // true if it was passed in.
        return signed.contains(day);
    }
}
