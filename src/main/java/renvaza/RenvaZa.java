/*
 * The applet. init fills it with a trend plot whose axes and series take their attributes from
 * the parameters x-axis, y-axis and series, each a list of name=value pairs separated by ';' (a
 * toggle such as line is written line=), and whose samples come from the parameter values, a
 * list of time=value pairs.
 */
package renvaza;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.util.StringTokenizer;

import renvaza.visual.PlotArea;

public class RenvaZa extends Applet {
    public static boolean DEBUG = false;
    private static RenvaZa instance;
    private static OnlineLayer onlineLayer;

    public static RenvaZa getInstance() {
        return instance;
    }

    public static OnlineLayer getOnlineLayer() {
        return onlineLayer;
    }

    public void init() {
        instance = this;
        DEBUG = "true".equalsIgnoreCase(getParameter("debug"));
        onlineLayer = new OnlineLayer(this);
        PlotArea plot = new PlotArea();
        String lists[] = { "x-axis", "y-axis", "series", "values" };
        for (int list=0; list<lists.length; list++) {
            String parameter = getParameter(lists[list]);
            if (parameter == null) {
                continue;
            }
            StringTokenizer pairs = new StringTokenizer(parameter, ";");
            while (pairs.hasMoreTokens()) {
                String pair = pairs.nextToken();
                int n = pair.indexOf('=');
                String name = pair.substring(0, n).trim();
                String value = pair.substring(n+1).trim();
                if (list == 0) {
                    plot.getXAxis().setAttribute(name, value);
                } else if (list == 1) {
                    plot.getYAxis().setAttribute(name, value);
                } else if (list == 2) {
                    plot.getSeries().setAttribute(name, value);
                } else {
                    plot.addSample(new Double(name).doubleValue(), new Double(value).doubleValue());
                }
            }
        }
        setLayout(new BorderLayout());
        add(plot, BorderLayout.CENTER);
    }
}
