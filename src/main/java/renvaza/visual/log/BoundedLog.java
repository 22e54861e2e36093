/*
 * Keeps at most capacity log lines of the form "date;message" in a Vector, overwriting the oldest
 * once full.
 */
package renvaza.visual.log;

import java.util.Vector;

public class BoundedLog extends Log
{
    private Vector entries = new Vector();
    private int capacity;
    private int next;

    public BoundedLog(int capacity)
    {
        this.capacity = capacity;
        next = 0;
    }
    public void add(long date, String message)
    {
        String entry = new StringBuffer().append(date).append(";").append(message).toString();
        
        // Until full, entries fill index 0 upward, so index 0 is the oldest and is overwritten
        // first: with capacity 3, a fourth add replaces index 0 and sets next to 1. Capacity must
        // be positive, or setElementAt fails on the empty Vector.
        if(entries.size() < capacity)
        {
            entries.addElement(entry);
        } else
        {
            entries.setElementAt(entry, next);
            next++;
            next %= capacity;
        }
    }

    public Vector fetch(long start, int count, boolean forward)
    {
        return new Vector();
    }
}
