package app.ui;

import javax.swing.SwingUtilities;

/**
 * Starts the modeler: shows the main window on the Swing event thread and registers it with the
 * application context.
 */
public class ApplicationLauncher {

    private ApplicationLauncher() {
    }

    public static void launch(String[] args) {
        Log.message("Starting " + ProductInfo.productName + " " + ProductEdition.version);
        // Swing components are built on the event thread, so launch returns before the window
        // exists.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The options kept by the Options dialog are put in force before the window shows.
                OptionsRegistry.getInstance().restore(Settings.getInstance());
                ProjectFrame frame = new ProjectFrame();
                // Set before setVisible, so code reached while the window shows already finds the
                // main frame in AppContext.
                AppContext.getInstance().setMainFrame(frame);
                // What the IDE integrations' commands work on: this main window.
                SharedStateHolder.getInstance().setShared(new ModelerSharedState());
                frame.setVisible(true);
            }
        });
    }
}
