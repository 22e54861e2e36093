/*
 * Tests how ThresholdRule, SetpointRule and RateRule raise and clear alarms, and how the save and
 * print actions write them out. Each test first starts a RenvaZa applet under AppletViewer, whose
 * `showStatus` prints to standard output, and then points System.out at a buffer that `shown()`
 * reads and empties. `point()` gives each DataPoint one definition named High with a message
 * action and a print action. The message template `CLASS: EXPRESSION VALUE STATE` makes status
 * lines such as `High: temp 120.0 come`.
 */
package renvaza.visual.alarm;

import static org.junit.jupiter.api.Assertions.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import appletviewer.AppletViewer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import renvaza.RenvaZa;
import renvaza.visual.log.Log;

public class AlarmTest {
    ByteArrayOutputStream status = new ByteArrayOutputStream();
    PrintStream out = System.out;

    @BeforeEach
    public void startApplet() throws Exception {
        RenvaZa applet = new RenvaZa();
        new AppletViewer(applet, new String[0], 0);
        applet.init();
        // Redirected only after `init`, so output from start-up stays out of the buffer; autoflush
        // makes each line visible at once.
        System.setOut(new PrintStream(status, true));
    }

    @AfterEach
    public void restoreOut() {
        System.setOut(out);
    }

    /** Takes the status lines shown since the last call. */
    String shown() {
        // `trim` drops the trailing newline, and `reset` makes the next call see only newer
        // output.
        String text = status.toString().trim();
        status.reset();
        return text;
    }

    /**
     * `limit`, `base` and `band` go to alarm types 1, 2 and 3. In these tests, `flags` "5" shows
     * both come and gone, while "1" shows come only.
     */
    static DataPoint point(RuleBase rule, String flags, double limit, double base, double band) {
        AlarmList list = new AlarmList();
        AlarmDefinition definition = new AlarmDefinition();
        definition.setName("High");
        definition.setPriority(3);
        list.add(definition);
        AlarmAction action = AlarmActionRunner.create("message");
        action.setProperty("alarmaction-alarm-event-flag", flags);
        action.setProperty("alarmaction-message", "CLASS: EXPRESSION VALUE STATE");
        definition.addAction(action);
        definition.addAction(AlarmActionRunner.create("print"));
        DataPoint point = new DataPoint("temp", definition, rule, "limit", "too hot", list);
        point.setAlarmTypeValue(1, limit);
        point.setAlarmTypeValue(2, base);
        point.setAlarmTypeValue(3, band);
        return point;
    }

    @Test
    public void thresholdRaisesAndClearsWithItsDeadband() {
        // With limit 10, base 100 and band 5: 100 stays quiet, 120 comes, 105 stays raised, and
        // 100 clears.
        DataPoint point = point(new ThresholdRule(1), "5", 10, 100, 5);
        point.setValue(100);
        assertEquals("", shown());
        point.setValue(120);
        assertEquals("High: temp 120.0 come", shown());
        assertEquals(1, point.getState());
        point.setValue(105);
        assertEquals("", shown(), "above the deadband");
        point.setValue(100);
        assertEquals("High: temp 100.0 gone", shown());

        // ThresholdRule(6) raises at 80 and reaches state 4 at 100. With flags "1" the clearing
        // prints nothing.
        DataPoint low = point(new ThresholdRule(6), "1", 10, 100, 5);
        low.setValue(80);
        assertEquals("High: temp 80.0 come", shown());
        low.setValue(100);
        assertEquals(4, low.getState());
        assertEquals("", shown(), "the action only runs on come");
    }

    @Test
    public void setpointRaisesBelowForLowTypesAndAboveOtherwise() {
        // Type 2 with setpoint 50 and band 10: 40 comes, 48 stays raised, and 55 clears.
        DataPoint low = point(new SetpointRule(2), "5", 50, 0, 10);
        low.setValue(40);
        assertEquals("High: temp 40.0 come", shown());
        low.setValue(48);
        assertEquals("", shown(), "still below the setpoint");
        low.setValue(55);
        assertEquals("High: temp 55.0 gone", shown());

        // Type 1 with the same limits: 40 is quiet, 51 comes, and 45 clears.
        DataPoint high = point(new SetpointRule(1), "5", 50, 0, 10);
        high.setValue(40);
        high.setValue(51);
        assertEquals("High: temp 51.0 come", shown());
        high.setValue(45);
        assertEquals("High: temp 45.0 gone", shown());
    }

    @Test
    public void rateRaisesOnAFastChange() throws Exception {
        // The sleeps make the time between samples non-zero, so jumping from 0 to 100 and back
        // within a few milliseconds raises and then clears with rate limit 1.
        DataPoint point = point(new RateRule(1), "5", 1, 0, 0);
        point.setValue(0);
        Thread.sleep(5);
        point.setValue(100);
        assertEquals("High: temp 100.0 come", shown());
        Thread.sleep(5);
        point.setValue(0);
        assertEquals("High: temp 0.0 gone", shown());
    }

    @Test
    public void saveActionWritesTheLogTextToTheOwnersLog() {
        DataPoint point = point(new SetpointRule(1), "5", 50, 0, 0);
        point.setValue(60);
        shown();
        // The Log collects each entry as `date message`, so the saved text can be compared
        // directly.
        final Vector lines = new Vector();
        point.getOwner().setLog(new Log() {
            public void add(long date, String message) { lines.addElement(date + " " + message); }
            public Vector fetch(long start, int count, boolean forward) { return lines; }
        });
        new SaveAlarmAction().execute(point);
        Timestamp time = new Timestamp(point.getAlarmTime());
        assertEquals(point.getAlarmTime() + " " + time.getDateString() + " " + time.getTimeString()
                     + " temp come 60.0 too hot", lines.elementAt(0));
        new PrintAction().execute(point);
        assertEquals(point.getLogText(), shown());
        point.getOwner().setLog(null);
        // With no log and DEBUG on, the save action reports the failure on standard output. DEBUG
        // is a shared static and is switched off again afterwards.
        RenvaZa.DEBUG = true;
        new SaveAlarmAction().execute(point);
        RenvaZa.DEBUG = false;
        assertTrue(shown().startsWith("AlarmSaveAction: can't save"));
    }
}
