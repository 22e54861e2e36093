/*
 * Renders a PlotArea into a 400 by 300 white image and checks its grid, curve, point marks and
 * labels by counting pixels of one colour inside small rectangles. It then feeds the plot's own
 * mouse and key listeners synthetic events and checks where the thumb line and the samples are
 * drawn. `plot()` builds the same fixture for every test: both axes get the same attributes, the
 * series gets `points` and `curve-type`, and four samples are added.
 */
package renvaza.visual;

import static org.junit.jupiter.api.Assertions.*;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

public class PlotAreaTest {
    /**
     * Colours as 24-bit RGB with no alpha byte, so they can be compared with masked `getRGB`
     * results; GRID matches the `color` attribute given to both axes.
     */
    static final int GRID = 0xc0c0c0, BLUE = 0x0000ff, BLACK = 0;

    static BufferedImage paint(PlotArea plot) {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, 400, 300);
        plot.paint(g);
        return image;
    }

    /**
     * Counts inclusively from (x0,y0) to (x1,y1), clamped to the 0..399 by 0..299 image, so a box
     * around a point near an edge still works. The `& 0xffffff` drops the alpha byte that `getRGB`
     * returns.
     */
    static int count(BufferedImage image, int rgb, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int x = Math.max(x0, 0); x <= Math.min(x1, 399); x++)
            for (int y = Math.max(y0, 0); y <= Math.min(y1, 299); y++)
                if ((image.getRGB(x, y) & 0xffffff) == rgb)
                    n++;
        return n;
    }

    static PlotArea plot() {
        PlotArea plot = new PlotArea();
        plot.setSize(400, 300);
        // Name/value pairs applied in order to each axis; `line` appears twice with an empty
        // value.
        String x[] = { "font-height", "11", "font-color", "0x000000", "label-divisions", "200", "line", "", "visible", "true", "line-divisions", "100",
                       "color", "0xc0c0c0", "line-type", "2", "line", "" };
        for (int i = 0; i < x.length; i += 2) {
            plot.getXAxis().setAttribute(x[i], x[i+1]);
            // The y axis gets the same pairs except `line-divisions`, which is 10 instead of 100.
            plot.getYAxis().setAttribute(x[i], x[i].equals("line-divisions") ? "10" : x[i+1]);
        }
        plot.getSeries().setAttribute("points", "true");
        plot.getSeries().setAttribute("curve-type", "1");
        // Read as (x, y) pairs: (0,20), (100,35), (500,70), (900,45).
        double samples[] = { 0, 20, 100, 35, 500, 70, 900, 45 };
        for (int i = 0; i < samples.length; i += 2)
            plot.addSample(samples[i], samples[i+1]);
        return plot;
    }

    @Test
    public void plotShowsGridCurvePointsAndLabels() {
        PlotArea plot = plot();
        BufferedImage image = paint(plot);
        Rectangle r = plot.getPlotBounds();
        CoordinateMapper m = plot.getMapper();
        // The plot bounds must leave a margin on the left and below for the value and time labels.
        assertTrue(r.x > 10 && r.y + r.height < 290, "room for the labels");
        // At x = 300 a vertical grid line is expected. The test wants more than 10 grid pixels but
        // fewer than half the height, which is a broken line rather than a solid one.
        int gx = m.toPixelX(300);
        int dots = count(image, GRID, gx, r.y + 1, gx, r.y + r.height - 1);
        assertTrue(dots > 10 && dots < r.height / 2, "dotted vertical grid line");
        // y = 10 is a multiple of the y axis's `line-divisions` of 10.
        int gy = m.toPixelY(10);
        assertTrue(count(image, GRID, r.x + 1, gy, r.x + r.width, gy) > 10, "horizontal grid line");
        // The box runs from -2 to +1 on both axes, which is 4 by 4 = 16 pixels. The mark must fill
        // every one of them in black.
        assertEquals(16, count(image, BLACK, m.toPixelX(500) - 2, m.toPixelY(50) - 2,
                                              m.toPixelX(500) + 1, m.toPixelY(50) + 1), "point mark");
        int midX = m.toPixelX(300), midY = m.toPixelY(32.5);
        // Checks a 3 by 7 pixel column around the point for at least one blue pixel, where the
        // joined curve must pass.
        assertTrue(count(image, BLUE, midX - 1, midY - 3, midX + 1, midY + 3) > 0, "joined curve");
        // The strip below the plot bounds holds the time labels, and the area left of them holds
        // the value labels.
        assertTrue(count(image, BLACK, 0, r.y + r.height + 2, 399, 299) > 20, "time labels");
        assertTrue(count(image, BLACK, 0, 0, r.x - 2, 299) > 20, "value labels");

        plot.getXAxis().setAttribute("line-divisions", "0.5");
        // Reuses `gx` and `r` from the first paint, which assumes the layout does not move when
        // only `line-divisions` changes.
        assertEquals(0, count(paint(plot), GRID, gx, r.y + 1, gx, r.y + r.height - 1), "no vertical grid under one");
    }

    @Test
    public void thumbFollowsTheMouseAndKeysMoveAndNarrowTheWindow() {
        PlotArea plot = plot();
        paint(plot);
        Rectangle r = plot.getPlotBounds();
        int tx = r.x + 150;
        // Before any mouse input the column at `tx`, from 20 px below the top, is mostly not
        // black, so no thumb line is there yet.
        assertTrue(count(paint(plot), BLACK, tx, r.y + 20, tx, r.y + r.height - 1) < 10);
        // Calls the first registered listeners directly: press near the left edge, drag to `tx`,
        // release, then drag again. The last drag comes after the release, so the assertion below
        // expects the line to stay at `tx`.
        plot.getMouseListeners()[0].mousePressed(new MouseEvent(plot, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 1, r.y + 2, 1, false));
        plot.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(plot, MouseEvent.MOUSE_DRAGGED, 0, 0, tx, r.y + 2, 1, false));
        plot.getMouseListeners()[0].mouseReleased(new MouseEvent(plot, MouseEvent.MOUSE_RELEASED, 0, 0, tx, r.y + 2, 1, false));
        plot.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(plot, MouseEvent.MOUSE_DRAGGED, 0, 0, tx + 50, r.y + 2, 1, false));
        BufferedImage image = paint(plot);
        // Nearly the whole column is black, which is the thumb line now drawn at `tx`.
        assertTrue(count(image, BLACK, tx, r.y + 20, tx, r.y + r.height - 1) > r.height - 30, "thumb line moved");

        // Up arrow, then Shift+Left. The test expects the x range afterwards to be 900 and the
        // samples to shift.
        plot.getKeyListeners()[0].keyPressed(new KeyEvent(plot, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
        plot.getKeyListeners()[0].keyPressed(new KeyEvent(plot, KeyEvent.KEY_PRESSED, 0, InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
        image = paint(plot);
        // The mapper is fetched again after the repaint because the keys changed the visible
        // window.
        CoordinateMapper m = plot.getMapper();
        assertEquals(900, plot.getXAxis().getRange());
        assertEquals(16, count(image, BLACK, m.toPixelX(10) - 2, m.toPixelY(0) - 2, m.toPixelX(10) + 1, m.toPixelY(0) + 1),
                     "first sample moved right by the big step");
        // No black pixels at the right edge where the last sample would sit, so it now falls
        // outside the window.
        assertEquals(0, count(image, BLACK, r.x + r.width - 2, m.toPixelY(25) - 2, r.x + r.width, m.toPixelY(25) + 1),
                     "last sample outside the window");
    }
}
