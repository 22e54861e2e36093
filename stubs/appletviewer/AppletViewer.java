/*
 * Stand-in for a browser's applet plug-in, which Java 17 no longer has. It does the host's part
 * and no more: it creates the applet class named by the first argument, answers getParameter
 * from the remaining name=value arguments, takes the current directory as code and document
 * base, shows the applet in a Frame and prints status texts on standard output.
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class AppletViewer implements AppletStub, AppletContext {
    private Applet applet;
    private Hashtable parameters = new Hashtable();
    private URL base;

    /** Hands the applet this viewer as its stub, with the parameters name=value from first on. */
    public AppletViewer(Applet applet, String args[], int first) throws MalformedURLException {
        this.applet = applet;
        for (int i = first; i < args.length; i++) {
            int n = args[i].indexOf('=');
            parameters.put(args[i].substring(0, n).toLowerCase(), args[i].substring(n + 1));
        }
        base = new File(System.getProperty("user.dir")).toURI().toURL();
        applet.setStub(this);
    }

    public static void main(String args[]) throws Exception {
        Applet applet = (Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        new AppletViewer(applet, args, 1);
        Frame frame = new Frame(args[0]);
        frame.add(applet);
        frame.setSize(640, 480);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        applet.init();
        frame.setVisible(true);
        applet.start();
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return base;
    }

    public URL getCodeBase() {
        return base;
    }

    public String getParameter(String name) {
        return (String)parameters.get(name.toLowerCase());
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int width, int height) {
    }

    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public void showStatus(String status) {
        System.out.println(status);
    }

    // The applet calls none of the following: there is one applet and no browser.

    public AudioClip getAudioClip(URL url) {
        return null;
    }

    public Applet getApplet(String name) {
        return applet;
    }

    public Enumeration getApplets() {
        Vector applets = new Vector();
        applets.addElement(applet);
        return applets.elements();
    }

    public void showDocument(URL url) {
    }

    public void showDocument(URL url, String target) {
    }

    public void setStream(String key, InputStream stream) {
    }

    public InputStream getStream(String key) {
        return null;
    }

    public Iterator getStreamKeys() {
        return null;
    }
}
