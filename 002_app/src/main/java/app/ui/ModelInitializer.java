package app.ui;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

/**
 * Once JDeveloper's main window (JDeveloperVPUMLAddin) or IntelliJ's project window (VpdManager)
 * is open, makes the modeler's main window, not shown until a command (or IntelliJ's .vpd tab)
 * shows it, and registers it with the application context, as the modeler's own start does
 * (ApplicationLauncher).
 */
public class ModelInitializer {

    public void initialize() {
        Runnable make = new Runnable() {
            public void run() {
                // Only the first call makes a frame; later calls keep the one registered.
                if (AppContext.getInstance().getMainFrame() == null) {
                    AppContext.getInstance().setMainFrame(new ProjectFrame());
                }
            }
        };
        // The frame is made on the event thread. invokeAndWait cannot be called from that thread,
        // so there it runs directly.
        if (EventQueue.isDispatchThread()) {
            make.run();
        } else {
            try {
                EventQueue.invokeAndWait(make);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the frame may then not be made yet when this
                // returns.
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                // A failure while making the frame is logged, not rethrown, and initialize returns
                // normally.
                Log.logException(e.getCause());
            }
        }
    }
}
