/*
 * Browser listener that triggers the one-time startup of the model integration. Whichever of
 * browserActivated or browserOpened arrives first sets the started flag and queues a starter
 * runnable on the Swing event thread. That runnable reads the JBuilderInit back through getInit
 * and calls startedBrowser. All other browser events are ignored.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserListener;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;

import javax.swing.SwingUtilities;

final class StartupBrowserListener implements BrowserListener {

    private final JBuilderInit init;

    StartupBrowserListener(final JBuilderInit init) {
        super();
        this.init = init;
        started = false;
    }

    /**
     * Limits startup to being scheduled at most once per listener instance; the constructor sets
     * it to false explicitly.
     */
    private boolean started;

    @Override
    public void browserViewerDeactivating(final Browser browserarg,
            final Node nodearg, final NodeViewer nodeviewerarg) throws VetoException {
    }

    @Override
    public void browserViewerActivated(final Browser browserarg,
            final Node nodearg, final NodeViewer nodeviewerarg) {
    }

    @Override
    public void browserNodeClosed(final Browser browserarg, final Node nodearg) {
    }

    @Override
    public void browserNodeActivated(final Browser browserarg,
            final Node nodearg) {
    }

    @Override
    public void browserProjectClosed(final Browser browserarg,
            final Project projectarg) {
    }

    @Override
    public void browserProjectActivated(final Browser browserarg,
            final Project projectarg) {
    }

    @Override
    public void browserClosed(final Browser browserarg) {
    }

    @Override
    public void browserClosing(final Browser browserarg) throws VetoException {
    }

    @Override
    public void browserDeactivated(final Browser browserarg) {
    }

    @Override
    public void browserActivated(final Browser browser) {
        if (!started) {
            started = true;
            // invokeLater defers the start until pending Swing events have run, so startedBrowser
            // is not called inside this callback.
            SwingUtilities.invokeLater(new BrowserActivatedStarter(this));
        }
    }

    @Override
    public void browserOpened(final Browser browser) {
        if (!started) {
            started = true;
            SwingUtilities.invokeLater(new BrowserOpenedStarter(this));
        }
    }

    /**
     * Static accessor that lets the starter runnables reach the private init field.
     */
    static JBuilderInit getInit(final StartupBrowserListener listener) {
        return listener.init;
    }
}
