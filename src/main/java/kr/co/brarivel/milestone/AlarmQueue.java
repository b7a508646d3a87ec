/*
 * Holds immutable alarm items and static helpers that judge them against a caller-given now in
 * milliseconds: nextDailyAt rolls a daily time forward, future lists pending items, and due lists
 * ones that just passed.
 */
package kr.co.brarivel.milestone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AlarmQueue {
    public static final class Item {
        public final String key;
        public final String title;
        public final String date;
        public final long at;
        public final boolean voice;
        public final String speech;

        public Item(String key, String title, String date, long at) {
            this(key, title, date, at, false, "");
        }

        public Item(String key, String title, String date, long at, boolean voice, String speech) {
            this.key = key;
            this.title = title;
            this.date = date;
            this.at = at;
            this.voice = voice;
            this.speech = speech;
        }
    }

    /**
     * Steps whole calendar days in the default time zone, keeping the wall-clock time across month
     * and year ends; the result is strictly after now, and a previousAt already after now comes
     * back unchanged.
     */
    public static long nextDailyAt(long previousAt, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(previousAt);
        while (calendar.getTimeInMillis() <= now) calendar.add(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }

    // Keeps the first upcoming item per key, ordered by time.
    public static List<Item> future(List<Item> items, long now) {
        List<Item> out = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        // A stable sort first, so keys.add keeps the earliest item of each key, and items at the
        // same time keep their list order.
        List<Item> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong(i -> i.at));
        for (Item item : sorted) if (item.at > now && keys.add(item.key)) out.add(item);
        return out;
    }

    // Items whose time has passed within the last hour.
    public static List<Item> due(List<Item> items, long now) {
        List<Item> out = new ArrayList<>();
        // The window is (now - 3,600,000 ms, now]: an item exactly at now is due, one exactly an
        // hour old is not.
        for (Item item : items) if (item.at <= now && item.at > now - 60L * 60L * 1000L) out.add(item);
        return out;
    }
}
