/*
 * The trend plot: a horizontal time axis, a vertical value axis, one data series, and a scroll
 * thumb that can be dragged along the plot. It shows the (time, value) samples that lie inside
 * the zoom window, which the arrow keys move (left, right) and narrow or widen (up, down), in big
 * steps with Shift.
 */
package renvaza.visual;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import renvaza.util.DrawUtil;

public class PlotArea extends Canvas
{
    private HorizontalAxis xAxis = new HorizontalAxis();
    private VerticalAxis yAxis = new VerticalAxis();
    private DataSeries series = new DataSeries();
    /**
     * Reconfigured at the start of every paint; the axes read it through getMapper.
     */
    private CoordinateMapper mapper = new CoordinateMapper();
    private ScrollThumb thumb = new ScrollThumb(this);
    private ZoomState zoomState = new ZoomState();
    private Rectangle plotBounds = new Rectangle();
    /**
     * Parallel vectors: index i of each is one sample, stored by addSample in the order given,
     * never sorted.
     */
    private Vector times = new Vector();
    private Vector values = new Vector();

    public PlotArea()
    {
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                // Taking focus on a click lets the arrow keys reach this canvas.
                requestFocus();
                thumb.startDrag(e.getX(), e.getY());
            }

            public void mouseReleased(MouseEvent e)
            {
                thumb.endDrag(e.getX(), e.getY());
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e)
            {
                // Repaints only when the thumb reports that the drag changed it.
                if(thumb.drag(e.getX(), e.getY()))
                    repaint();
            }
        });
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e)
            {
                switch(e.getKeyCode())
                {
                case KeyEvent.VK_RIGHT:
                case KeyEvent.VK_LEFT:
                    // Passes code 2 for left and right, code 1 for up and down; the flag is true
                    // for right or up.
                    zoomState.adjust(2, e.getKeyCode() == KeyEvent.VK_RIGHT, e.isShiftDown());
                    break;
                case KeyEvent.VK_UP:
                case KeyEvent.VK_DOWN:
                    zoomState.adjust(1, e.getKeyCode() == KeyEvent.VK_UP, e.isShiftDown());
                    break;
                default:
                    // Other keys skip the repaint.
                    return;
                }
                repaint();
            }
        });
    }

    public void addSample(double time, double value)
    {
        // Checked before storing, so the first sample restarts the range: values 20, 70, 40 give
        // minimum 20, maximum 70.
        yAxis.include(value, times.isEmpty());
        times.addElement(new Double(time));
        values.addElement(new Double(value));
    }

    public HorizontalAxis getXAxis()
    {
        return xAxis;
    }

    public VerticalAxis getYAxis()
    {
        return yAxis;
    }

    public DataSeries getSeries()
    {
        return series;
    }

    public Rectangle getPlotBounds()
    {
        return plotBounds;
    }

    CoordinateMapper getMapper()
    {
        return mapper;
    }

    public void paint(Graphics g)
    {
        // initFont precedes layout, since layout measures text with each axis font.
        xAxis.initFont(g, zoomState, this);
        yAxis.initFont(g, zoomState, this);
        xAxis.layout(this);
        yAxis.layout(this);
        int left = yAxis.getSize().width;
        // A 400 by 300 canvas with y-axis width 30 and x-axis height 17 gives (30, 10, 360, 273).
        plotBounds = new Rectangle(left, 10, getWidth() - left - 10,
                                   getHeight() - xAxis.getSize().height - 10);
        // Both directions count from the window's start: times from the zoom offset, values
        // from the axis minimum.
        double offset = zoomState.getOffset();
        double minimum = yAxis.getMinimum();
        // Both ranges start at zero, so every coordinate passed to the mapper below must be
        // shifted first; samples 20 to 70 span 0 to 50.
        mapper.configure(0, zoomState.getSpan(), 0, yAxis.getMaximum() - minimum,
                         plotBounds.width, plotBounds.height, plotBounds.x, plotBounds.y);
        // Order matters: bodies, then labels, then the black edge lines on top.
        xAxis.paint(g, this);
        yAxis.paint(g, this);
        xAxis.paintLabels(g, this);
        yAxis.paintLabels(g, this);
        xAxis.paintOverlay(g, this);
        yAxis.paintOverlay(g, this);
        series.prepare(this);
        // Only the first count entries get filled; the rest stay null, so count travels with the
        // array.
        Point pts[] = new Point[times.size()];
        int count = 0;
        for(int i = 0; i < times.size(); i++)
        {
            double time = ((Double)times.elementAt(i)).doubleValue() - offset;
            // Both ends included: offset 100 and span 800 keep times 100 to 900.
            if(time >= 0 && time <= zoomState.getSpan())
                pts[count++] = new Point(mapper.toPixelX(time),
                    mapper.toPixelY(((Double)values.elementAt(i)).doubleValue() - minimum));
        }
        // Only the linear curve type joins the points, in solid blue.
        if(series.getCurveType() == DataSeries.CURVE_LINEAR)
        {
            g.setColor(Color.blue);
            drawPolyline(g, pts, count, 0);
        }
        // Points go over the line.
        if(series.hasPoints())
            series.paintPoints(g, pts, count);
        // A fresh copy of the bounds each paint lets the thumb follow resizing; it is drawn last,
        // over the plot.
        thumb.setBounds(new Rectangle(plotBounds));
        thumb.paint(g);
    }

    public void drawPolyline(Graphics g, Point pts[], int count, int lineType)
    {
        // Type 0 is one solid polyline; types 1 to 4 pick a DrawUtil dash pattern per segment, so
        // each segment restarts its dashes.
        if(lineType == 0)
        {
            Polygon p = toPolygon(pts, count);
            g.drawPolyline(p.xpoints, p.ypoints, p.npoints);
            return;
        }
        for(int i = 1; i < count; i++)
            DrawUtil.drawStyledLine(g, pts[i - 1].x, pts[i - 1].y, pts[i].x, pts[i].y, lineType);
    }

    public void drawPolygon(Graphics g, Point pts[], int count)
    {
        g.fillPolygon(toPolygon(pts, count));
    }

    private static Polygon toPolygon(Point pts[], int count)
    {
        Polygon p = new Polygon();
        // Reads only the first count entries, never the null tail.
        for(int i = 0; i < count; i++)
            p.addPoint(pts[i].x, pts[i].y);
        return p;
    }
}
