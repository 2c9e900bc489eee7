/*
 * Builds its own views in code: a header with previous and next arrows around the month title, a
 * row of weekday names, a grid of day cells and an empty container that takes the remaining
 * height. All state lives in page (months away from today's month), chosenDay and eventDays. Each
 * change calls showMonth, which rebuilds the grid from scratch. Days are compared as yyyy-MM-dd
 * strings, so the time of day never matters when marking or choosing.
 */
package com.meltador.app.view.stickycalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltador.app.view.stickycalendar.utils.SpecialCalendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A month calendar above a container for the host's own views (getFragId()). Tapping a day reports
 * it to the listener; the arrows turn the month and report the new page. Days given to
 * updateEventDates are marked.
 */
public class StickyCalendar extends LinearLayout {

    /**
     * Both callbacks come after the grid has been redrawn.
     */
    public interface IStickyCalendarListener {
        void onChooseDate(Date date);

        void onPageSelected(SpecialCalendar.CalendarType calendarType, int currentPage, Date date);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final TextView monthTitle;
    private final LinearLayout grid;
    private final LinearLayout container;
    /**
     * Day keys of the marked days; each updateEventDates call rebuilds the whole set.
     */
    private final Set<String> eventDays = new HashSet<>();
    private IStickyCalendarListener listener;
    /**
     * Month offset from the current month: 0 is this month and -1 the one before; it is unbounded
     * in both directions.
     */
    private int page;
    /**
     * Key of the tapped day. It stays chosen across month turns and is highlighted again when its
     * month comes back.
     */
    private String chosenDay;

    public StickyCalendar(Context context) {
        this(context, null);
    }

    public StickyCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("<");
        monthTitle = cell("");
        TextView next = cell(">");
        header.addView(prev, new LayoutParams(0, dp(36), 1));
        header.addView(monthTitle, new LayoutParams(0, dp(36), 3));
        header.addView(next, new LayoutParams(0, dp(36), 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            TextView t = cell(w);
            t.setTextColor(Color.GRAY);
            week.addView(t, new LayoutParams(0, dp(28), 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        container.setId(View.generateViewId());
        // A height of 0 with weight 1 gives the container whatever height the calendar rows leave.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(1);
            }
        });
        showMonth();
    }

    public void setCalendarListener(IStickyCalendarListener listener) {
        this.listener = listener;
    }

    /** The id of the container below the calendar. */
    public int getFragId() {
        return container.getId();
    }

    /** Marks the days given, as Long milliseconds or Dates. */
    public void updateEventDates(List dates) {
        eventDays.clear();
        for (Object d : dates) {
            // Any element that is not a Date is cast to Number, so other element types throw
            // ClassCastException.
            Date date = d instanceof Date ? (Date) d : new Date(((Number) d).longValue());
            eventDays.add(dayFormat.format(date));
        }
        showMonth();
    }

    private void turn(int step) {
        page += step;
        showMonth();
        if (listener != null) {
            // The date reported is the first day of the new month, worked out from today each time
            // rather than from the month shown before.
            listener.onPageSelected(SpecialCalendar.CalendarType.MONTH, page, SpecialCalendar.firstDayOfMonth(new Date(), page));
        }
    }

    private void showMonth() {
        Date first = SpecialCalendar.firstDayOfMonth(new Date(), page);
        monthTitle.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(first));
        grid.removeAllViews();
        // lead is the number of blank cells before day 1. A month starting on a Wednesday has lead
        // 3, so day 1 sits in the fourth column.
        int lead = SpecialCalendar.weekdayOf(first);
        int days = SpecialCalendar.daysOfMonth(first);
        LinearLayout row = null;
        for (int i = 0; i < lead + days; i++) {
            // A new row starts every seven cells. i is 0 on the first pass, so row is never null
            // when a cell is added.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            TextView t = cell("");
            if (i >= lead) {
                final Date day = SpecialCalendar.addDays(first, i - lead);
                final String key = dayFormat.format(day);
                t.setText(String.valueOf(i - lead + 1));
                t.setContentDescription(key);
                // When a day is both chosen and marked, the chosen colour wins over the event
                // colour.
                if (key.equals(chosenDay)) {
                    t.setBackgroundColor(Color.parseColor("#FF6F00"));
                    t.setTextColor(Color.WHITE);
                } else if (eventDays.contains(key)) {
                    t.setTextColor(Color.parseColor("#E53935"));
                }
                t.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chosenDay = key;
                        showMonth();
                        if (listener != null) {
                            listener.onChooseDate(day);
                        }
                    }
                });
            }
            row.addView(t, new LayoutParams(0, dp(32), 1));
        }
        // Pads the last row to seven cells: lead 3 and 30 days make 33 cells, 33 % 7 = 5, so two
        // blanks are added; a remainder of 0 adds none.
        for (int i = (lead + days) % 7; i > 0 && i < 7; i++) {
            row.addView(cell(""), new LayoutParams(0, dp(32), 1));
        }
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setText(text);
        t.setTextColor(Color.parseColor("#333333"));
        return t;
    }

    private int dp(int v) {
        // Converts dp to pixels by screen density and truncates: 36 at density 1.5 gives 54.
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
