/*
 * The settings of one tolerance band of a DataSeries, kept by name as DataSeries hands them in.
 */
package renvaza.visual;

import java.util.Hashtable;

public class SeriesSettings {
    private Hashtable attributes = new Hashtable();

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }
}
