/*
 * Runnable queued on the Swing event thread when the browser opens; it calls startedBrowser on the
 * listener's JBuilderInit.
 */
package com.vp.vpuml.jbuilderintegration;

class BrowserOpenedStarter implements Runnable {
    private final StartupBrowserListener listener;

    BrowserOpenedStarter(final StartupBrowserListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        StartupBrowserListener.getInit(listener).startedBrowser();
    }
}
