package app.ui;

/**
 * The start that unnamed.RV calls once it has checked the Java version: the same start as
 * ApplicationLauncher.
 */
public class ApplicationStarter {

    private ApplicationStarter() {
    }

    public static void start(String[] args) {
        // Returns at once; the window is built later on the Swing event thread.
        ApplicationLauncher.launch(args);
    }
}
