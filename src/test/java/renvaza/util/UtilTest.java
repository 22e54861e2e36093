/*
 * Checks the util helpers against known results: hex block encoding, date and time parsing and
 * formatting, date-time splitting, point geometry, ActionList command handling and XYConstraints
 * equality.
 */
package renvaza.util;

import static org.junit.jupiter.api.Assertions.*;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.GregorianCalendar;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import renvaza.RenvaZa;
import renvaza.visual.VisualContext;

public class UtilTest {
    @Test
    public void hexDataBlockEncodesWithDes() {
        HexDataBlock block = new HexDataBlock();
        assertTrue(block.setHexText("0000000000000000"));
        assertEquals("8ca64de9c1b123a7", block.encode());
        assertFalse(block.setHexText("00000000"));
        assertEquals("8ca64de9c1b123a7", block.encode(), "a rejected text keeps the words");
        // All eight digits set give the int -1; a non-hex character makes the result 0.
        assertEquals(-1, HexDataBlock.parseHex("ffffffff"));
        assertEquals(0, HexDataBlock.parseHex("12x4"));
    }

    @Test
    public void datesRoundTripAcrossLeapYears() {
        assertEquals(0, TimeUtil.parseDate("1970-1-1"));
        // One non-leap year: 365 days of 86400 seconds.
        assertEquals(365L * 86400, TimeUtil.dateToSeconds(1971, 1, 1));
        // Formatted dates drop leading zeros, so these texts round trip, including a leap day and
        // a year end.
        String dates[] = { "1972-2-29", "1972-3-1", "1973-12-31", "2026-12-24" };
        for (int i = 0; i < dates.length; i++)
            assertEquals(dates[i], TimeUtil.formatDate(TimeUtil.parseDate(dates[i])));
        assertEquals(TimeUtil.parseDate("1972-3-1"), TimeUtil.parseDate("1972-03-01"));
        // Month 13 and a two-digit year both parse to 0.
        assertEquals(0, TimeUtil.parseDate("1972-13-1"));
        assertEquals(0, TimeUtil.parseDate("72-3-1"));
    }

    @Test
    public void timesParseAndFormat() {
        // 3600000 + 120000 + 3000 + 500 milliseconds.
        assertEquals(3723500, TimeUtil.parseTime("1:2:3.5"));
        // The fraction is read as decimal, so .05 is 50 milliseconds, not 5.
        assertEquals(3723050, TimeUtil.parseTime("01:02:03.05"));
        assertEquals(3723000, TimeUtil.parseTime("1:2:3"));
        assertEquals(45000000, TimeUtil.parseTime("12:30"));
        assertEquals(0, TimeUtil.parseTime("123"));
        assertEquals("1:2:3.500", TimeUtil.formatTime(3723500));
        assertEquals(5, TimeUtil.parseTime(TimeUtil.formatTime(5)), "0:0:0.005");
        assertEquals("T#1m1s500ms", TimeUtil.formatDuration(61500));
        // Zero parts are left out, except a zero total, which shows 0ms.
        assertEquals("T#1m", TimeUtil.formatDuration(60000));
        assertEquals("T#0ms", TimeUtil.formatDuration(0));
        assertEquals(1, TimeUtil.parseUnit("ms"));
        assertEquals(60000, TimeUtil.parseUnit("min"));
        assertEquals(3600000, TimeUtil.parseUnit("h"));
        assertEquals(0, TimeUtil.parseUnit("x"));
    }

    @Test
    public void dateTimeSplitsAndCombines() {
        // GregorianCalendar months start at 0, so 2 is March; the time of day is 1:02:03.500.
        long local = new GregorianCalendar(1972, 2, 1, 1, 2, 3).getTime().getTime() + 500;
        final long parts[] = new long[2];
        TimeUtil.splitDateTime(local, new DateTimeSink() {
            public void setValue(long value) { parts[0] = value; }
        }, new DateTimeSink() {
            public void setValue(long value) { parts[1] = value; }
        });
        // The date part matches parseDate of the same day, the time part is milliseconds into the
        // day, and combine joins them back.
        assertEquals(TimeUtil.parseDate("1972-3-1"), parts[0]);
        assertEquals(3723500, parts[1]);
        assertEquals(local, TimeUtil.combine(parts[0], parts[1]));
    }

    @Test
    public void geometryRotatesAndInterpolates() {
        // Turning (11, 10) by 90 degrees about (10, 10) lands at (10, 11).
        assertEquals(new Point(10, 11), GeometryUtil.rotatePoint(new Point(11, 10), new Point(10, 10), 90));
        // Halfway gives (5, 2.5), and the y ends as 2.
        assertEquals(new Point(5, 2), GeometryUtil.interpolate(new Point(0, 0), new Point(10, 5), 0.5));
        assertEquals(new Rectangle(0, 0, 5, 5),
                     GeometryUtil.interpolateRectangle(new Rectangle(0, 0, 10, 10), new Point(0, 0), 0.5));
    }

    /** A command as the callers of ActionList hand them in. */
    static class CountingCommand implements Command {
        boolean result;
        int runs;
        CountingCommand(boolean result) { this.result = result; }
        public String getText() { return result ? "INTERN LOGIN" : "other"; }
        public int getType() { return result ? 6 : 1; }
        public boolean execute(RenvaZa visu, VisualContext vc, boolean clicked) { runs++; return result; }
        public Command copy(VisualContext vc) { return new CountingCommand(result); }
    }

    @Test
    public void actionListStopsAtTheFirstFailingCommand() {
        ActionList list = new ActionList();
        CountingCommand first = new CountingCommand(true), failing = new CountingCommand(false),
            last = new CountingCommand(true);
        list.addCommand(first);
        list.addCommand(failing);
        assertEquals(2, list.addCommand(last));
        assertFalse(list.execute(null, null, true));
        assertEquals(1, first.runs);
        assertEquals(1, failing.runs);
        assertEquals(0, last.runs);
        // Found through the first and last commands, which carry the INTERN LOGIN text and type 6.
        assertTrue(list.hasInternLogin());
        assertEquals(2, list.getCommandsOfType().size());
        ActionList copy = (ActionList)list.copy(null);
        // The copy holds other command objects; index 3 past the end gives null.
        assertNotSame(first, copy.getCommand(0));
        assertNull(copy.getCommand(3));
        assertTrue(list.removeCommand(1));
        // After index 1 is removed only two commands remain, so index 2 is gone, and without the
        // failing command the list succeeds.
        assertFalse(list.removeCommand(2));
        assertTrue(list.execute(null, null, false));
    }

    @Test
    public void constraintsCompareByValue() {
        XYConstraints c = new XYConstraints(1, 2, 3, 4);
        assertEquals(c, c.clone());
        assertEquals(118, c.hashCode());
        assertNotEquals(c, new XYConstraints(1, 2, 3, 5));
        // A Rectangle with the same numbers is not equal, so equality also needs the class.
        assertNotEquals(c, new Rectangle(1, 2, 3, 4));
    }
}
