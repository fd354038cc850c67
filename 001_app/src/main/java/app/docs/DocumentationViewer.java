package app.docs;

import java.awt.Desktop;
import java.net.URI;
import java.net.URL;

import javax.swing.JOptionPane;

import app.util.ErrorLog;
import p.dialogs.Dialogs;

/**
 * Shows a documentation page in the desktop's browser, or, where there is none, tells the user
 * where the page is.
 */
public class DocumentationViewer {
    private final URI uri;
    private final String title;
    private final String description;

    private DocumentationViewer(URI uri, String title, String description) {
        this.uri = uri;
        this.title = title;
        this.description = description;
    }

    /**
     * Throws when the url is not a valid absolute URL. With <code>mustExist</code>, a local
     * page that is missing is refused as well.
     */
    public static DocumentationViewer create(String url, String title, String description,
            boolean mustExist) throws Exception {
        // new URL rejects strings without a known protocol, and toURI rejects characters a URI
        // disallows, e.g. an unescaped space.
        URI uri = new URL(url).toURI();
        // Only file URLs are checked, and a web address is accepted without being contacted.
        if (mustExist && "file".equals(uri.getScheme()) && !new java.io.File(uri).exists()) {
            throw new java.io.FileNotFoundException(url);
        }
        return new DocumentationViewer(uri, title, description);
    }

    /**
     * Opens the page in the browser; where that fails, a message tells where the page is.
     */
    public void show() {
        try {
            // Headless systems and desktops that cannot browse skip straight to the message.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(uri);
                return;
            }
        } catch (Exception e) {
            // A failed browse is logged and falls through to the same message, so the user still
            // gets the address.
            ErrorLog.log(e);
        }
        Dialogs.showMessageDialog(null, description + ":\n" + uri, title, JOptionPane.INFORMATION_MESSAGE);
    }
}
