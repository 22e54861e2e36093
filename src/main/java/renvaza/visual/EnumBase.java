/*
 * Base of the enumerated column types such as ValueType: a name, an ordinal, an id and a format.
 */
package renvaza.visual;

public class EnumBase {
    protected String name;
    protected int ordinal;
    protected int id;
    protected ColumnFormat format;

    public EnumBase(String name, int ordinal, int id, ColumnFormat format) {
        this.name = name;
        this.ordinal = ordinal;
        this.id = id;
        this.format = format;
    }
}
