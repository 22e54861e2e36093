/*
 * Alarm action that holds an e-mail sender, recipient, subject and subject text id, set through
 * property keys.
 */
package renvaza.visual.alarm;

public class EmailAction extends AlarmAction
{
    private String from;
    private String to;
    private String subject;
    private int subjectTextId;

    /**
     * Starting values are empty strings and 0, so the fields are not null before setProperty runs.
     */
    public EmailAction()
    {
        from = "";
        to = "";
        subject = "";
        subjectTextId = 0;
    }

    public void execute(DataPoint datapoint)
    {
    }

    public boolean setProperty(String key, String value)
    {
        boolean flag = true;
        // Keys are compared ignoring case. Any key not matched here goes to AlarmAction, which
        // returns false if it does not know the key either. The subject text id is parsed with
        // Integer.decode and throws NumberFormatException on malformed text.
        if(key.equalsIgnoreCase("alarmaction-email-from"))
            from = value.trim();
        else
        if(key.equalsIgnoreCase("alarmaction-email-to"))
            to = value.trim();
        else
        if(key.equalsIgnoreCase("alarmaction-email-subject"))
            subject = value.trim();
        else
        if(key.equalsIgnoreCase("alarmaction-email-text-id-subject"))
            subjectTextId = Integer.decode(value.trim()).intValue();
        else
            flag  = flag && super.setProperty(key, value);
        return flag;
    }
}
