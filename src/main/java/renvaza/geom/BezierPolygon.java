/*
 * Turns curves into straight line segments on an AWT Polygon that is built point by point. Callers
 * first add a point with addPoint, then call subdivide or flattenCurve. Each curve starts at the
 * polygon's last point and is worked in FixedMath fixed-point units, split until every piece is
 * flat within tolerance. The pieces' end points are then appended, shifted back to whole pixels.
 * getPolygon returns the same Polygon object that all these calls extend.
 */
package renvaza.geom;

import java.awt.Polygon;

public class BezierPolygon {
    /**
     * Flatness limit: a segment whose flatness() exceeds this value is split again instead of
     * being kept.
     */
    static double tolerance = 0.5;

    Polygon polygon = new Polygon();
    int depth;
    IntPoint startPoint, controlPoint, midPoint, endPoint;
    
    public BezierPolygon() {
    }

    public void addPoint(int x, int y) {
        polygon.addPoint(x, y);
    }

    /**
     * Adds the curve from the last point of the polygon, with the control
     * points (start_x, start_y) and (control_x, control_y), to the point
     * (end_x, end_y) as line segments. Returns the number of added points.
     */
    public int subdivide(int start_x, int start_y, int control_x,
			  int control_y, int end_x, int end_y) {
        IntPoint start = new IntPoint(start_x, start_y);
        IntPoint control = new IntPoint(control_x, control_y);
        IntPoint end = new IntPoint(end_x, end_y);
        return flattenCurve(polygon, start, control, end);
    }

    /**
     * Splits the curve starting at the last point of the polygon until every
     * piece is flat within the tolerance and adds the end points of the
     * pieces to the polygon. Returns the number of added points.
     */
    public int flattenCurve(Polygon polygon, IntPoint startPoint,
					    IntPoint controlPoint, IntPoint endPoint) 
    {
	// The parameters shadow the fields of the same names, so the fields are neither read nor
	// changed here.
	int segmentsSize = 0;
	Segment s1,s2,flatSegments[] = new Segment[64];
	Segment segments[] = new Segment[64];
	// The polygon must already hold a point, because the curve starts at its last one; with an
	// empty polygon npoints-1 is -1 and the array access throws. Pixel coordinates are shifted
	// into fixed point, so with shift 6 a pixel x of 10 becomes 640.
	int startX=polygon.xpoints[polygon.npoints-1] << FixedMath.shift;
	int startY=polygon.ypoints[polygon.npoints-1] << FixedMath.shift;
	FixedPoint startFP = new FixedPoint(startX, startY);
	FixedPoint startControlFP = new FixedPoint(startPoint);
	FixedPoint endControlFP = new FixedPoint(controlPoint);
	FixedPoint endFP = new FixedPoint(endPoint);
	s1 = new Segment(startFP, startControlFP, endControlFP, endFP);
	s2 = new Segment(s1.start, s1.control1, s1.control2, s1.end);
	int index = 0;
	segments[segmentsSize++] = s2;
	// segments is used as a stack. A piece that is not flat enough is split, and s and the piece
	// returned by split are pushed back, so the latter is examined first. Flat pieces are
	// collected in the order they come off the stack.
	while (segmentsSize > 0)
	{
	    segmentsSize--;
	    Segment s = segments[segmentsSize];
	    if (s.flatness() > tolerance) 
	    {
		Segment s0 = s.split();
		segments[segmentsSize++] = s;
		segments[segmentsSize++] = s0;
	    }
	    else
		flatSegments[index++] = s;
	}
	int n=0;
	// flatSegments is read back to front, and only each piece's end point is appended, the curve's
	// start being the polygon's existing last point. The right shift takes fixed point back to
	// pixels rounding down, so 655 becomes 10.
	while (index > 0) {
	    index--;
	    Segment s = flatSegments[index];
	    polygon.addPoint(s.end.x >> FixedMath.shift,
			      s.end.y >> FixedMath.shift);
	    n++;
        }
	return n;
    } // flattenCurve()
    
    public Polygon getPolygon() {
        return polygon;
    }

    public int getDepth() {
        return depth;
    }
}
