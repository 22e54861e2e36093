/*
 * Appends the data point's log time and text to its owner's Log; when the owner has no log, it
 * prints a notice only in debug mode.
 */
package renvaza.visual.alarm;

import renvaza.RenvaZa;
import renvaza.visual.log.Log;

public class SaveAlarmAction extends AlarmAction
{
    public void execute(DataPoint dataPoint) {
        Log log = dataPoint.getOwner().getLog();
        if (log != null) {
            log.add(dataPoint.getLogTime(), dataPoint.getLogText());
        } else if (RenvaZa.DEBUG) {
            System.out.println("AlarmSaveAction: can't save Alarm because Database not found");
        }
    }

    public boolean setProperty(String key, String value) {
        boolean flag = true;
        // The database id key is accepted without being stored; every other key goes to
        // AlarmAction, and its result is returned.
        if (!key.equalsIgnoreCase("alarmaction-save-dbid")) {
            flag  = flag && super.setProperty(key, value);
        }
        return flag;
    }
}
