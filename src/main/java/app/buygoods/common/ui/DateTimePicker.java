/*
 * Builds a picker for a date, a time of day, or both, and reports the chosen start and end as
 * Dates to a range listener. The mode is a bit mask tested by isMode. DateTimePickerBuilder sets
 * the interval, rounding flags and formatter, creates the wheels, applies the range and then
 * initializes them. In time mode timePicker holds the start time and dayPicker holds the end time.
 * The items of both wheels are slot numbers, and multiplying one by minuteInterval gives minutes
 * after midnight. onSelected rebuilds both wheels through updatePickers(false), and format() hands
 * each item's text to the TimeFormatter.
 */
package app.buygoods.common.ui;

import android.content.Context;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.PickerView;

public class DateTimePicker extends i.c.a.c.b_2 implements BasePickerView.OnSelectedListener, BasePickerView.Formatter {
    /**
     * The modes are bit flags: MODE_DATE_TIME equals MODE_DATE | MODE_TIME.
     */
    public static final int MODE_DATE_TIME = 3;
    public static final int MODE_DATE = 1;
    public static final int MODE_TIME = 2;
    /**
     * DefaultTimeFormatter uses these two: a year-month-day pattern for dates and 24-hour
     * hour:minute for times.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    /**
     * h() sends the selected range here; when this is null, h() does nothing.
     */
    public OnRangeSelectListener rangeListener;

    /**
     * True only when every bit of x is set in the mode. With mode 3, isMode(1) and isMode(2) are
     * both true; with mode 1, isMode(3) is false.
     */
    public boolean isMode(int x) {
        return (getMode() & x) == x;
    }

    /**
     * Builds the start and end dates from the current wheel positions and hands them to
     * rangeListener.
     */
    @Override
    public void h() {
        if (rangeListener != null) {
            Date fromDate = getSelectedStartDate(), toDate = getSelectedEndDate();
            if (fromDate != null) {
                rangeListener.onRangeSelected(this, fromDate, toDate);
            }
        }
    }

    /**
     * In date-only mode dayPicker lists day offsets from minDate. In time mode it is the end-time
     * wheel and timePicker is the start-time wheel.
     */
    public PickerView<Integer> dayPicker, timePicker;

    /**
     * minDate and maxDate bound the range. startDate and endDate seed the first selection, and
     * checkRange resets them to minDate when they fall outside the range.
     */
    public Calendar startDate, endDate, minDate, maxDate;
    /**
     * checkRange sets maxDayIndex from maxDate and minDate, and only in date mode. minuteInterval
     * is the step between time items and is raised to at least 1.
     */
    public int maxDayIndex, minuteInterval;
    public TimeFormatter formatter;
    /**
     * Each flag flips the default rounding direction that roundToInterval uses, one for start
     * times and one for end times.
     */
    public boolean roundDownEnd, roundUpStart;

    public static interface OnRangeSelectListener {
        void onRangeSelected(DateTimePicker picker, Date from, Date to);
    }


    public DateTimePicker(Context context, int mode, OnRangeSelectListener listener) {
        super(context);
        this.mode = mode;
        rangeListener = listener;
    }

    /**
     * In date mode the day is minDate plus the selected position in days; otherwise it is
     * startDate, or the current time if startDate is null. In time mode the start wheel's item
     * times minuteInterval gives minutes after midnight: item 34 with interval 15 is 510 minutes,
     * 08:30. Seconds keep the base calendar's value.
     */
    private Date getSelectedStartDate() {
        Calendar date = Calendar.getInstance();
        if (isMode(MODE_DATE)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
            date.add(Calendar.DAY_OF_YEAR, dayPicker.getSelectedPosition());
        } else if (startDate != null) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (isMode(MODE_TIME)) {
            date.set(Calendar.HOUR_OF_DAY, (int) (timePicker.getSelectedItem() * minuteInterval / 60));
            date.set(Calendar.MINUTE, (int) (timePicker.getSelectedItem() * minuteInterval % 60));
        }
        return date.getTime();
    }

    /**
     * Uses the same day logic as the start but falls back to endDate. The clock time comes from
     * dayPicker, which is the end-time wheel in time mode.
     */
    private Date getSelectedEndDate() {
        Calendar date = Calendar.getInstance();
        if (isMode(MODE_DATE)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
            date.add(Calendar.DAY_OF_YEAR, dayPicker.getSelectedPosition());
        } else if (endDate != null) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (isMode(MODE_TIME)) {
            date.set(Calendar.HOUR_OF_DAY, (int) (dayPicker.getSelectedItem() * minuteInterval / 60));
            date.set(Calendar.MINUTE, (int) (dayPicker.getSelectedItem() * minuteInterval % 60));
        }
        return date.getTime();
    }

    private Calendar getStartCalendar() {
        Calendar date = Calendar.getInstance();
        if (isMode(MODE_DATE)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
            date.add(Calendar.DAY_OF_YEAR, dayPicker.getSelectedPosition());
        } else if (startDate != null) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (isMode(MODE_TIME)) {
            date.set(Calendar.HOUR_OF_DAY, (int) (dayPicker.getSelectedItem() * minuteInterval / 60));
            date.set(Calendar.MINUTE, (int) (dayPicker.getSelectedItem() * minuteInterval % 60));
        }
        return date;
    }

    private Date getCurrentDayDate() {
        return dateForDayOffset(dayPicker.getSelectedPosition());
    }

    private int daysBetween(Calendar start, Calendar end) { //相差天数
        return i.c.a.e.a_2.a(start.getTimeInMillis(), end.getTimeInMillis());
    }

    /**
     * Offset 0 is minDate's own day, and offset 2 from the 10th gives the 12th at the same clock
     * time. minDate must be set.
     */
    private Date dateForDayOffset(int offset) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(minDate.getTimeInMillis());
        date.add(Calendar.DAY_OF_YEAR, offset);
        return date.getTime();
    }

    private int daysFromMinDate(Calendar calendar) {
        return i.c.a.e.a_2.a(calendar.getTimeInMillis(), minDate.getTimeInMillis());
    }

    /**
     * Converts minutes to a slot and subtracts the start wheel's first item to get a list
     * position. With interval 15, first item 32 and 540 minutes, the result is 36 - 32 = 4.
     */
    private int timeOffset(int minutes) {
        return minuteToIndex(minutes) - (int) timePicker.getAdapter().getItem(0);
    }

    /**
     * Does the same conversion against the end-time wheel held in dayPicker.
     */
    private int dayOffset(int minutes) {
        return minuteToIndex(minutes) - (int) dayPicker.getAdapter().getItem(0);
    }

    /**
     * Integer division drops the remainder, so 547 minutes with interval 15 gives slot 36, which
     * is 09:00.
     */
    private int minuteToIndex(int minutes) {
        return minutes / minuteInterval;
    }

    /**
     * Multiplies the item at a list position by minuteInterval and places that time on today's
     * date. format() uses it for the text of time items.
     */
    private Date timeForIndex(int schedulerIndex) {
        Calendar date = Calendar.getInstance();

        int minutes = (int) timePicker.getAdapter().getItem(schedulerIndex) * minuteInterval,
                hourOfDay = minutes / 60, minute = minutes % 60;
        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
        date.set(Calendar.MINUTE, minute);

        return date.getTime();
    }

    /**
     * Returns the minutes after midnight for the start-wheel item at a list position.
     */
    private int minutesForIndex(int timeIndex) {
        return (int) timePicker.getAdapter().getItem(timeIndex) * minuteInterval;
    }

    /**
     * A value already on the interval comes back unchanged. With interval 15 and 487 minutes
     * (08:07): a start becomes 495 by default, or 480 when roundUpStart is set; an end becomes 480
     * by default, or 495 when roundDownEnd is set.
     */
    private int roundToInterval(int minutes, boolean roundStart) { //分转换
        int remainder = minutes % minuteInterval;
        if (remainder != 0) {
            minutes -= remainder;
            if (roundStart) {
                if (roundUpStart) {
                    return minutes;
                }
                return minutes + minuteInterval;
            } else {
                if (roundDownEnd) {
                    return minutes + minuteInterval;
                }
                return minutes;
            }
        }
        return minutes;
    }

    /**
     * A null calendar counts as midnight, 0 minutes. Otherwise the clock time in minutes is
     * rounded as a start when roundUp is true and as an end when it is false.
     */
    private int roundCalendarMinutes(@O Calendar calendar, boolean roundUp) {
        if (calendar == null) {
            return 0;
        }
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return roundToInterval(minutes, roundUp);
    }

    /**
     * All values are minutes after midnight. selected* are the current start and end choices,
     * limit* bound the end wheel, and minStartMinute to maxEndMinute bound the start wheel.
     */
    public int selectedStartMinute, selectedEndMinute, limitStartMinute, limitEndMinute, minStartMinute, maxEndMinute;

    /**
     * Must run after setDateRange. When minDate is set, maxDate is assumed set too, because
     * setDateRange always sets both.
     */
    private void checkRange() {
        // A missing or out-of-range start resets both start and end to minDate.
        if (minDate != null && (startDate == null || startDate.getTimeInMillis() < minDate.getTimeInMillis() ||
                startDate.getTimeInMillis() > maxDate.getTimeInMillis())) {
            setDefaultDate(minDate.getTimeInMillis());
        }
        // minuteToIndex and roundToInterval divide by the interval, so a value of 0 or less would
        // fail there.
        if (minuteInterval < 1) {
            minuteInterval = 1; // 不适用 0
        }
        if (isMode(MODE_DATE)) { // 日期选择模式 需要重算两个日期的天数的差
            maxDayIndex = daysFromMinDate(maxDate);
        }
    }

    /**
     * Must run before initialize, because updatePickers sets adapters on both wheels.
     */
    private void createPickers() {
        if (isMode(MODE_DATE)) {
            dayPicker = a(MODE_DATE, 1.5f);
            dayPicker.setFormatter(this);
            if (!isMode(MODE_TIME)) {
            }
        }

        if (isMode(MODE_TIME)) {
            timePicker = a(MODE_TIME, 1f);
            timePicker.setFormatter(this);

                // In time mode this wheel holds end times: updatePickers fills it with end slots
                // and getSelectedEndDate reads it.
                dayPicker = a(MODE_TIME, 1.5f);
                dayPicker.setFormatter(this);

            if (isMode(MODE_TIME)) {
                timePicker.setOnSelectedListener(new HourPickerChangeListener(this));
                dayPicker.setOnSelectedListener(new MinutePickerChangeListener(this));
            }
        }
    }

    /**
     * Only time mode fills the wheels here; date-only mode stops after checkRange.
     */
    private void initialize() {
        checkRange();
        if (isMode(MODE_DATE)) {
        }
        if (isMode(MODE_TIME)) {
            updatePickers(true);
        }
    }

    /**
     * With true, it reseeds from startDate and recomputes the bounds: when both are set, the
     * rounded minDate and maxDate give the start wheel's range, otherwise the whole day does. With
     * false, it reads the current start and end selections and keeps the bounds. Both paths then
     * rebuild both adapters and pass each selection's list position to its wheel.
     */
    private void updatePickers(boolean updateStartMinute) {
        if (updateStartMinute) { // true 更新开始
            selectedStartMinute = updateStartMinute ? roundCalendarMinutes(startDate, true) : (int) timePicker.getSelectedItem() * minuteInterval;
            if (minDate != null && maxDate != null) { // 代表分， 最小时间，不为空，代表限定 开始时间
                minStartMinute = roundCalendarMinutes(minDate, true);
                maxEndMinute = roundCalendarMinutes(maxDate, false);
            } else {
                minStartMinute = 0;
                // Without a range the bound is the day's last slot: interval 15 gives 1425
                // minutes, 23:45, slot 95.
                maxEndMinute = roundToInterval(24 * 60 - minuteInterval, false);
            }

            limitStartMinute = minStartMinute;
            limitEndMinute = maxEndMinute;

            // On a reseed the end starts out equal to the start.
            selectedEndMinute = selectedStartMinute;

        } else { // false 更新结束
            // The wheels return slot numbers, so multiplying by minuteInterval turns them back
            // into minutes.
            selectedEndMinute = (int) dayPicker.getSelectedItem() * minuteInterval;
            selectedStartMinute = (int) timePicker.getSelectedItem() * minuteInterval;
        }

        // The end wheel spans limitStartMinute to limitEndMinute and the start wheel spans
        // minStartMinute to maxEndMinute, each converted to slots.
        dayPicker.setAdapter(new i.c.a.a.b_2(minuteToIndex(limitStartMinute), minuteToIndex(limitEndMinute)));
        dayPicker.a(dayOffset(selectedEndMinute), false);

        timePicker.setAdapter(new i.c.a.a.b_2(minuteToIndex(minStartMinute), minuteToIndex(maxEndMinute)));
        timePicker.a(timeOffset(selectedStartMinute), false);
    }

    /**
     * Creates the start and end calendars on first use and sets both to the same instant.
     */
    private void setDefaultDate(long time) {
        if (startDate == null) {
            startDate = Calendar.getInstance();
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
        }
        endDate.setTimeInMillis(time);
        startDate.setTimeInMillis(time);
    }

    /**
     * Uses a new Calendar for each bound, so minDate and maxDate never share an instance.
     */
    private void setDateRange(long minTime, long maxTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minTime);
        minDate = calendar;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(maxTime);
        maxDate = calendar;
    }

    /**
     * Seeds start and end, then runs initialize again. checkRange moves a time outside minDate to
     * maxDate back to minDate.
     */
    public void setInitialDate(long initialDate) {
        setDefaultDate(initialDate);
        initialize();
    }

    @Override
    public void onSelected(BasePickerView view, int index) {
        updatePickers(false);
    }

    @Override
    public CharSequence format(BasePickerView view, int index, CharSequence oldText) {
        if (formatter == null) {
            return oldText;
        }
        int tag = (int) view.getTag();
        if (tag == MODE_DATE) {
            return formatter.formatText(this, MODE_DATE, dateForDayOffset(index), index);
        } else if (tag == MODE_TIME) {
            return formatter.formatText(this, MODE_TIME, timeForIndex(index), index);
        }
        return oldText;
    }

    public void setFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
    }

    public int getMode() {
        return mode;
    }

    public int mode = MODE_DATE_TIME;


    /**
     * format() passes MODE_DATE or MODE_TIME as type, and oldIndex is the item's list position.
     */
    public interface TimeFormatter {

        CharSequence formatText(DateTimePicker picker, int type, Date date, int oldIndex);
    }

    /**
     * Any type other than MODE_DATE gets the time pattern.
     */
    public static class DefaultTimeFormatter implements TimeFormatter {

        @Override
        public CharSequence formatText(DateTimePicker picker, int type, Date date, int oldIndex) {
            if (type == MODE_DATE) {
                return DATE_FORMAT.format(date);
            } else {
                return TIME_FORMAT.format(date);
            }
        }
    }

    public static class DateTimePickerBuilder {
        public Context context;
        public int mode;
        public OnRangeSelectListener listener;
        /**
         * -1 marks a value that was not set; build() treats any negative value as unset.
         */
        public long rangeStart = -1, rangeEnd = -1, defaultDate = -1;
        public TimeFormatter formatter;
        /**
         * This value is passed through unchanged; the picker raises anything below 1 to 1.
         */
        public int minuteInterval = 1;
        public i.c.a.c.b_2.b_3 style;
        public boolean roundUpStart = false, roundDownEnd = false;

        public DateTimePickerBuilder(Context context, int mode, OnRangeSelectListener listener) {
            this.context = context;
            this.mode = mode;
            this.listener = listener;
        }

        public DateTimePickerBuilder setRange(long start, long end) {
            rangeStart = start;
            rangeEnd = end;
            return this;
        }

        public DateTimePickerBuilder setRoundUpStart(boolean roundUpStart) {
            this.roundUpStart = roundUpStart;
            return this;
        }

        public DateTimePickerBuilder setDefaultDate(long date) {
            defaultDate = date;
            return this;
        }

        public DateTimePickerBuilder setMinuteInterval(int interval) {
            minuteInterval = interval;
            return this;
        }

        public DateTimePickerBuilder setRoundDownEnd(boolean roundDownEnd) {
            this.roundDownEnd = roundDownEnd;
            return this;
        }

        public DateTimePickerBuilder setFormatter(TimeFormatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public DateTimePickerBuilder setStyle(i.c.a.c.b_2.b_3 style) {
            this.style = style;
            return this;
        }

        /**
         * Date mode needs a range because day offsets count from minDate, so build throws without
         * one. The order matters: settings and formatter come before createPickers, the wheels
         * before the range, and the range before initialize, because checkRange and updatePickers
         * read minDate, maxDate and minuteInterval. Without a default date the selection starts at
         * minDate when a range is set, or at midnight when none is.
         */
        public DateTimePicker build() {
            if ((mode & MODE_DATE) == MODE_DATE && (rangeStart < 0 || rangeEnd < 0)) {
                throw new RuntimeException("must set start and end date when contains date type.");
            }
            DateTimePicker picker = new DateTimePicker(context, mode, listener);
            picker.a(style);
            picker.minuteInterval = minuteInterval;
            picker.roundUpStart = roundUpStart;
            picker.roundDownEnd = roundDownEnd;
            if (formatter == null) {
                formatter = new DefaultTimeFormatter();
            }
            picker.setFormatter(formatter);
            picker.createPickers();

            if (rangeStart > -1 && rangeEnd > -1) {
                picker.setDateRange(rangeStart, rangeEnd);
            }
            if (defaultDate < 0) {
                picker.initialize();
            } else {
                picker.setInitialDate(defaultDate);
            }

            return picker;
        }
    }
}
