/*
 * Holds alarm definitions in insertion order and finds them by id, by name or by position.
 */
package renvaza.visual.alarm;

import java.util.Enumeration;
import java.util.Vector;

import renvaza.visual.log.Log;

/**
 * The list of all alarm definitions.
 */
public class AlarmList
{
    private Vector items = new Vector();
    /** Where SaveAlarmAction writes; null while there is no database. */
    private Log log;

    public Log getLog() {
        return log;
    }

    public void setLog(Log log) {
        this.log = log;
    }

    public void add(AlarmDefinition alarmdef) {
        items.addElement(alarmdef);
    }

    public int size() {
        return items.size();
    }

    /**
     * Linear scan in insertion order: with duplicate ids the first one added wins, and null means
     * no match.
     */
    public AlarmDefinition findById(int alarmid) {
        for (Enumeration objects = items.elements(); objects.hasMoreElements();) {
            AlarmDefinition alarmDefinition = (AlarmDefinition)objects.nextElement();
            if (alarmDefinition.getAlarmId() == alarmid) {
                return alarmDefinition;
            }
        }
        return null;
    }

    public AlarmDefinition findByName(String alarmname) {
        for (Enumeration objects = items.elements(); objects.hasMoreElements();) {
            AlarmDefinition alarmDefinition = (AlarmDefinition)objects.nextElement();
            // Each stored definition needs a non-null name, since equals is called on it; a null
            // alarmname never matches.
            if (alarmDefinition.getName().equals(alarmname)) {
                return alarmDefinition;
            }
        }
        return null;
    }

    public AlarmDefinition get(int i) {
        // Throws ArrayIndexOutOfBoundsException for i outside 0 to size() - 1.
        return (AlarmDefinition)items.elementAt(i);
    }
}
