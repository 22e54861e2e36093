/*
 * Format of an alarm column; EnumBase keeps the one it is given.
 */
package renvaza.visual;

public class ColumnFormat {
}
