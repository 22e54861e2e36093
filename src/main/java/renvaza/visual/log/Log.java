/*
 * A log of dated messages.
 */
package renvaza.visual.log;

import java.util.Vector;

public abstract class Log
{
    public abstract void add(long date, String message);

    public abstract Vector fetch(long start, int count, boolean forward);
}
