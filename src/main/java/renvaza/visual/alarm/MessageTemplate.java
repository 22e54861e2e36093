/*
 * Fills a text template for one DataPoint by replacing bare keywords such as DATE, MESSAGE or
 * VALUE with that point's data. format walks the TOKEN_NAMES table by index, computes the text for
 * each index and passes keyword and text to DrawUtil.replace. The data is read on every call, so
 * the result reflects the DataPoint at that moment.
 */
package renvaza.visual.alarm;

import renvaza.util.DrawUtil;

public class MessageTemplate
{
    private static final int DATE_INDEX = 0;
    private static final int TIME_INDEX = 1;
    private static final int MESSAGE_INDEX = 2;

    private static final int STATE_INDEX = 3;
    private static final int EXPRESSION_INDEX = 4;
    private static final int TARGET_VALUE_INDEX = 5;
    private static final int PRIORITY_INDEX = 6;
    private static final int TYPE_INDEX = 7;
    private static final int CLASS_INDEX = 8;
    private static final int VALUE_INDEX = 9;
    private static final int DEADBAND_INDEX = 10;
    
    /**
     * ALL_DEFAULT_INDEX has no case in format, so ALLDEFAULT is replaced with an empty string.
     * EXTRA_INDEX equals the table length and bounds the loop.
     */
    private static final int ALL_DEFAULT_INDEX = 11;
    private static final int EXTRA_INDEX = 12;
    /**
     * The order must match the index constants above, because format uses one index both to pick
     * the data and to pick the keyword.
     */
    private static final String TOKEN_NAMES[] = {
        "DATE", "TIME",
        "MESSAGE",
        "STATE", "EXPRESSION", "TARGETVALUE",
        "PRIORITY", "TYPE", "CLASS", "VALUE", "DEADBAND",
        "ALLDEFAULT"
    };
    private String template;
    private DataPoint source;

    public MessageTemplate(DataPoint datapoint, String template) {
        this.template = template;
        this.source = datapoint;
    }
    /**
     * @return a string with the substituted strings
     */
    public String format() {
        // A null template throws NullPointerException here. Keywords are handled in table order,
        // so text inserted for an earlier keyword is part of the string passed on for the later
        // ones.
        String templ = new String(template);
        for(int i = 0; i < EXTRA_INDEX; i++)
        {
            String replacement = "";
            switch(i)
            {
            case DATE_INDEX:
                replacement = (new Timestamp(source.getAlarmTime())).getDateString();
                break;

            case TIME_INDEX:
                replacement = (new Timestamp(source.getAlarmTime())).getTimeString();
                break;

            case MESSAGE_INDEX:
                replacement = source.getMessageText();
                break;

            case STATE_INDEX:
                replacement = source.getStateText(); 
                break;

            case EXPRESSION_INDEX:
                replacement = source.getExpression();
                break;

            case TARGET_VALUE_INDEX:
                // Same slot layout as ValueType: 2 is the target value, 0 the current value and 3
                // the deadband. Doubles print with a decimal point, e.g. "5.0".
                replacement = (new Double(source.getAlarmTypeValue(2))).toString();
                break;

            case PRIORITY_INDEX:
                replacement = (new Integer(source.getPriority())).toString();
                break;

            case TYPE_INDEX:
                replacement = source.getAlarmEventName();
                break;

            case CLASS_INDEX:
                replacement = source.getAlarmDefinition().toString();
                break;

            case VALUE_INDEX:
                replacement = (new Double(source.getAlarmTypeValue(0))).toString();
                break;

            case DEADBAND_INDEX:
                replacement = (new Double(source.getAlarmTypeValue(3))).toString();
                break;
            }
            templ = DrawUtil.replace(templ, TOKEN_NAMES[i], replacement);
        }

        return templ;
    }
}
