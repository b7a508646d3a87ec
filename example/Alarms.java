/*
 * Example caller of AlarmQueue: builds a few items around the current time and prints what
 * future and due return, and the next daily time of an alarm set a day and a half ago.
 */
import java.util.Date;
import java.util.List;

import kr.co.brarivel.milestone.AlarmQueue;
import kr.co.brarivel.milestone.AlarmQueue.Item;

public final class Alarms {
    public static void main(String[] args) {
        long now = System.currentTimeMillis(), hour = 60L * 60L * 1000L;
        List<Item> items = List.of(
                new Item("walk", "Walk later", "", now + 2 * hour),
                new Item("walk", "Walk soon", "", now + hour),
                new Item("pills", "Pills", "", now - 10 * 60L * 1000L),
                new Item("call", "Old call", "", now - 3 * hour));
        System.out.println("Future:");
        for (Item item : AlarmQueue.future(items, now)) System.out.println("  " + item.title);
        System.out.println("Due:");
        for (Item item : AlarmQueue.due(items, now)) System.out.println("  " + item.title);
        System.out.println("Next daily: " + new Date(AlarmQueue.nextDailyAt(now - 36 * hour, now)));
    }
}
