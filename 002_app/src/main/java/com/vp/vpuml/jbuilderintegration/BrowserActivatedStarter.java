/*
 * Runnable queued on the Swing event thread when the browser activates; it calls startedBrowser on
 * the listener's JBuilderInit.
 */
package com.vp.vpuml.jbuilderintegration;

class BrowserActivatedStarter implements Runnable {
    private final StartupBrowserListener listener;

    BrowserActivatedStarter(final StartupBrowserListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        StartupBrowserListener.getInit(listener).startedBrowser();
    }
}
