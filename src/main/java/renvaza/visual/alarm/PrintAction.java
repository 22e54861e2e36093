/*
 * Alarm action that prints the data point's log line. Stand-in for the printer: the line goes to
 * standard output.
 */
package renvaza.visual.alarm;

public class PrintAction extends AlarmAction
{
    public void execute(DataPoint dataPoint)
    {
        System.out.println(dataPoint.getLogText());
    }
}
