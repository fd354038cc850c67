package app.ui;

import java.net.URL;

import javax.help.JHelp;

/**
 * Run on the event thread by DefaultHelpHandler.showHelp: goes to the page's URL in the handler's
 * viewer (a null page id keeps the viewer's page) and shows its window.
 */
class HelpNavigationTask implements Runnable {

    private final DefaultHelpHandler handler;

    private final String pageId;

    HelpNavigationTask(DefaultHelpHandler handler, String pageId) {
        this.handler = handler;
        this.pageId = pageId;
    }

    public void run() {
        try {
            JHelp viewer = DefaultHelpHandler.getJHelp(handler);
            if (pageId != null) {
                // The page's address is resolved against the help set's URL, so a relative address
                // lands inside the help file.
                viewer.setCurrentURL(new URL(viewer.getHelpSetURL(), handler.getHelpUrl(pageId)));
            }
            DefaultHelpHandler.getNavigator(handler).show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
