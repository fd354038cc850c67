// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.Node), which no registry serves:
// only the members this program calls.
package oracle.ide.model;

import java.net.URL;

import javax.swing.Icon;

/** A navigator element backed by a document at a URL. */
public class Node implements Element {

    private URL url;

    public Node() {
    }

    public URL getURL() {
        return url;
    }

    public void setURL(URL url) {
        this.url = url;
    }

    public String getShortLabel() {
        return url == null ? null : url.getPath();
    }

    public Icon getIcon() {
        return null;
    }
}
