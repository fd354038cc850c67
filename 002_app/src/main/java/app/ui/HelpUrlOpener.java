package app.ui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens an address of the help handler's in the web browser, off the event thread; a failure is
 * logged (the handler's dialog shows the link to copy).
 */
class HelpUrlOpener implements Runnable {

    private final DefaultHelpHandler handler;

    private final String url;

    HelpUrlOpener(DefaultHelpHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    public void run() {
        try {
            // The URI constructor rejects a malformed address, and browse may fail where no
            // desktop is present; either failure ends in the log.
            Desktop.getDesktop().browse(new URI(url));
        } catch (Exception e) {
            Logger.error("Cannot open " + url);
            Logger.logException(e);
        }
    }
}
