/*
 * A point in FixedMath fixed-point units.
 */
package renvaza.geom;

public class FixedPoint {
    public int x;
    public int y;

    /** Keeps values that are already in fixed point. */
    public FixedPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Converts a pixel point to fixed point. */
    public FixedPoint(IntPoint p) {
        this(FixedMath.intToFixed(p.x), FixedMath.intToFixed(p.y));
    }
}
