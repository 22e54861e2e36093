/*
 * Alarm action that shows its message template, filled in for the data point, in the applet's
 * status line.
 */
package renvaza.visual.alarm;

import renvaza.RenvaZa;

public class MessageAction extends AlarmAction
{
    public void execute(DataPoint dataPoint)
    {
        RenvaZa.getInstance().showStatus(new MessageTemplate(dataPoint, getMessage()).format());
    }
}
