/*
 * Shutdown listener that saves the current workspace project when the IDE browser exits, then
 * closes and disposes the open session.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.primetime.ide.ShutdownListener;

import app.ui.AppContext;
import app.ui.Log;
import app.ui.ModelContext;
import app.ui.ProjectSaver;

class ShutdownHandler implements ShutdownListener {
    private final JBuilderInit init;

    ShutdownHandler(final JBuilderInit init) {
        super();
        this.init = init;
    }

    @Override
    public void browserExit(final int exitCode) {
        // A failure while saving or closing is logged instead of thrown out of browserExit;
        // nothing happens when there is no session or it is not open.
        try {
            if (AppContext.getInstance().getSession() != null) {
                if (AppContext.getInstance().getSession().isOpen()) {
                    final ProjectSaver psb = ProjectSaver.getInstance();
                    // Saving comes before close and dispose, which run only if the save returns
                    // without throwing.
                    psb.save(ModelContext.getInstance().getWorkspace().getProject());
                    AppContext.getInstance().getSession().close();
                    AppContext.getInstance().getSession().dispose();
                }
            }
        } catch (Exception ex) {
            Log.logException(ex);
        }
    }
}
