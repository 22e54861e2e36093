/*
 * A cubic Bezier piece in fixed point, which BezierPolygon splits until it is flat.
 */
package renvaza.geom;

import java.awt.geom.CubicCurve2D;

public class Segment {
    public FixedPoint start, control1, control2, end;

    public Segment(FixedPoint start, FixedPoint control1, FixedPoint control2, FixedPoint end) {
        this.start = start;
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    /** The larger distance of the two control points from the chord, in pixels. */
    public double flatness() {
        return CubicCurve2D.getFlatness(
            FixedMath.fixedToDouble(start.x), FixedMath.fixedToDouble(start.y),
            FixedMath.fixedToDouble(control1.x), FixedMath.fixedToDouble(control1.y),
            FixedMath.fixedToDouble(control2.x), FixedMath.fixedToDouble(control2.y),
            FixedMath.fixedToDouble(end.x), FixedMath.fixedToDouble(end.y));
    }

    /**
     * Halves the curve at t = 1/2 with de Casteljau's construction: this segment becomes the
     * first half, and the second half is returned.
     */
    public Segment split() {
        FixedPoint p01 = middle(start, control1);
        FixedPoint p12 = middle(control1, control2);
        FixedPoint p23 = middle(control2, end);
        FixedPoint p012 = middle(p01, p12);
        FixedPoint p123 = middle(p12, p23);
        FixedPoint mid = middle(p012, p123);
        Segment second = new Segment(mid, p123, p23, end);
        control1 = p01;
        control2 = p012;
        end = mid;
        return second;
    }

    private static FixedPoint middle(FixedPoint a, FixedPoint b) {
        return new FixedPoint(FixedMath.average(a.x, b.x), FixedMath.average(a.y, b.y));
    }
}
