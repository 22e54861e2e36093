/*
 * Builds one DataPoint with a named, priority-3 definition, three alarm-type values and a current
 * value of 60. For every column kind from 0 to 11 it then checks what a ValueType of that kind
 * formats from the point. The expected date and time come from the point's alarm time read in UTC,
 * with no zero padding, and the milliseconds are appended only when they are not zero.
 */
package renvaza.visual;

import static org.junit.jupiter.api.Assertions.*;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import org.junit.jupiter.api.Test;
import renvaza.visual.alarm.AlarmDefinition;
import renvaza.visual.alarm.AlarmList;
import renvaza.visual.alarm.DataPoint;
import renvaza.visual.alarm.SetpointRule;

public class ValueTypeTest {
    @Test
    public void eachColumnFormatsItsPartOfThePoint() {
        AlarmDefinition definition = new AlarmDefinition();
        definition.setName("High");
        definition.setPriority(3);
        DataPoint point = new DataPoint("temp", definition, new SetpointRule(1), "limit", "too hot", new AlarmList());
        // Alarm types 1 to 3 hold 50, 48 and 10. Kinds 10 and 11 show types 2 and 3 as 48.0 and
        // 10.0.
        point.setAlarmTypeValue(1, 50);
        point.setAlarmTypeValue(2, 48);
        point.setAlarmTypeValue(3, 10);
        // With SetpointRule(1) and limit 50, a value of 60 puts the point into the state that kind
        // 9 shows as `come`.
        point.setValue(60);
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(point.getAlarmTime()), ZoneOffset.UTC);
        int ms = t.getNano() / 1000000;
        // The array is indexed by kind, and kind 0 formats as an empty string.
        String expected[] = { "", t.getYear() + "-" + t.getMonthValue() + "-" + t.getDayOfMonth(),
            t.getHour() + ":" + t.getMinute() + ":" + t.getSecond() + (ms != 0 ? "." + ms : ""),
            "temp", "60.0", "too hot", "3", "limit", "High", "come", "48.0", "10.0" };
        for (int kind = 0; kind < expected.length; kind++)
            assertEquals(expected[kind], new ValueType("c", kind, kind, new ColumnFormat(), kind).formatValue(point));
    }
}
