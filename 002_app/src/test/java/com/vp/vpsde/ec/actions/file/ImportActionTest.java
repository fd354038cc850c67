package com.vp.vpsde.ec.actions.file;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.eclipse.jface.action.IAction;
import org.junit.jupiter.api.Test;

import app.ui.ProjectActionController;

/**
 * An import runs queued between the controller's prepareImport and finishImport.
 */
class ImportActionTest {

    @Test
    void anImportThatFailsStillFinishes() throws Exception {
        // A one-element array, so the anonymous controller can set the flag.
        final boolean[] finished = new boolean[1];
        final ProjectActionController controller = new ProjectActionController() {
            public boolean prepareImport() {
                return true;
            }

            public void finishImport() {
                finished[0] = true;
            }
        };
        new ImportAction() {
            public ProjectActionController getController() {
                return controller;
            }

            public void performImport(IAction action) throws Throwable {
                // The failing import must not skip finishImport.
                throw new IllegalStateException("not a model file");
            }
        }.startImport(null);
        // The import runs queued on the event thread; waiting on an empty task there means it has
        // finished before the assertion.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertTrue(finished[0]);
    }
}
