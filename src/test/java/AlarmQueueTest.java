/*
 * Tests each job of AlarmQueue: the daily recurrence through RepeatTest, then future and due.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kr.co.brarivel.milestone.AlarmQueue;
import kr.co.brarivel.milestone.AlarmQueue.Item;

final class AlarmQueueTest {
    static final long NOW = 1_800_000_000_000L, HOUR = 60L * 60L * 1000L;

    static List<String> titles(List<Item> items) {
        return items.stream().map(i -> i.title).collect(Collectors.toList());
    }

    // RepeatTest throws an Error at the first wrong nextDailyAt result.
    @Test
    void dailyRecurrence() {
        RepeatTest.main(new String[0]);
    }

    // The earliest upcoming item per key, ordered by time; now and earlier are left out.
    @Test
    void future() {
        List<Item> items = List.of(
                new Item("a", "a later", "", NOW + 2 * HOUR),
                new Item("a", "a sooner", "", NOW + HOUR),
                new Item("b", "b", "", NOW + 60_000L),
                new Item("c", "c at now", "", NOW),
                new Item("d", "d past", "", NOW - 1));
        assertEquals(List.of("b", "a sooner"), titles(AlarmQueue.future(items, NOW)));
    }

    // Due within (now - 1 h, now]: exactly at now is due, exactly an hour old or future is not.
    @Test
    void due() {
        List<Item> items = List.of(
                new Item("a", "at now", "", NOW),
                new Item("b", "hour old", "", NOW - HOUR),
                new Item("c", "in the hour", "", NOW - HOUR + 1),
                new Item("d", "future", "", NOW + 1));
        assertEquals(List.of("at now", "in the hour"), titles(AlarmQueue.due(items, NOW)));
    }
}
