/*
 * Checks AlarmQueue.nextDailyAt by fixing the default time zone, building an alarm time on the
 * last day of a year, and throwing an Error at the first wrong result; success prints one line.
 */
import java.util.Calendar;
import java.util.TimeZone;

import kr.co.brarivel.milestone.AlarmQueue;

public final class RepeatTest {
    public static void main(String[] args) {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2026, Calendar.DECEMBER, 31, 9, 30);
        long first = start.getTimeInMillis();
        start.add(Calendar.DATE, 1);
        if (AlarmQueue.nextDailyAt(first, first) != start.getTimeInMillis()) throw new Error("Year rollover");
        long next = start.getTimeInMillis();
        if (AlarmQueue.nextDailyAt(next, first) != next) throw new Error("Future moved");
        start.add(Calendar.DATE, 3);
        long late = start.getTimeInMillis();
        start.add(Calendar.DATE, 1);
        // late is four days after first, and a time equal to now still counts as passed, so the
        // expected result is one day beyond late.
        if (AlarmQueue.nextDailyAt(first, late) != start.getTimeInMillis()) throw new Error("Missed days");
        System.out.println("Daily recurrence: next day, year rollover, future unchanged, missed days passed");
    }
}
