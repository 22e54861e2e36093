/*
 * Creates alarm actions by name and runs a list of them against a data point.
 */
package renvaza.visual.alarm;

import java.util.Enumeration;
import java.util.Vector;

public class AlarmActionRunner
{
    private Vector actions = new Vector();
    public static AlarmAction create(String name) {
        // Names are matched ignoring case; an unknown name returns null, and a null name throws
        // NullPointerException.
        if (name.equalsIgnoreCase("email")) {
            return new EmailAction();
        }
        if (name.equalsIgnoreCase("save")) {
            return new SaveAlarmAction();
        }
        if (name.equalsIgnoreCase("print")) {
            return new PrintAction();
        }
        if (name.equalsIgnoreCase("message")) {
            return new MessageAction();
        } else {
            return null;
        }
    }

    public void add(AlarmAction alarmaction) {
        actions.addElement(alarmaction);
    }

    public void runAll(DataPoint dataPoint) {
        // Actions run in the order they were added, each only when matchesFlags accepts the data
        // point's event flags.
        for (Enumeration objects = actions.elements(); objects.hasMoreElements();) {
            AlarmAction action = (AlarmAction)objects.nextElement();
            if (action.matchesFlags(dataPoint.getEventFlags())) {
                action.execute(dataPoint);
            }
        }
    }
}
