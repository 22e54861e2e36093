/*
 * Checks that BezierPolygon turns a cubic curve after a start point into a polygon, where
 * subdivide returns how many points it added.
 */
package renvaza.geom;

import static org.junit.jupiter.api.Assertions.*;
import java.awt.Polygon;
import org.junit.jupiter.api.Test;

public class BezierPolygonTest {
    @Test
    public void curveIsFlattenedInOrderInsideItsHullToTheEndPoint() {
        BezierPolygon bp = new BezierPolygon();
        bp.addPoint(0, 0);
        int n = bp.subdivide(0, 100, 100, 100, 100, 0);
        Polygon p = bp.getPolygon();
        // A bent curve needs several points, appended in order after the start point and ending
        // exactly at the end point.
        assertTrue(n > 4);
        assertEquals(n + 1, p.npoints);
        for (int i = 1; i < p.npoints; i++) {
            assertTrue(p.xpoints[i] >= p.xpoints[i-1], "x runs from start to end");
            assertTrue(p.ypoints[i] >= 0 && p.ypoints[i] <= 100, "y stays in the hull");
        }
        assertEquals(100, p.xpoints[p.npoints-1]);
        assertEquals(0, p.ypoints[p.npoints-1]);
    }

    @Test
    public void straightInputAddsOnePoint() {
        BezierPolygon bp = new BezierPolygon();
        bp.addPoint(0, 0);
        // Collinear control points are already flat, so only the end point is added.
        assertEquals(1, bp.subdivide(10, 10, 20, 20, 30, 30));
        assertEquals(30, bp.getPolygon().xpoints[1]);
    }
}
