package app.ui;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

/**
 * Passes the problems a template model factory reports on to the progress monitor of the
 * generation; an error that stops an object from being generated is also kept in the state of
 * the template run.
 */
public class FactoryListener implements com.vp.instantgenerator.templatecodemodel.FactoryListener {

    private final ProgressMonitor monitor;

    /**
     * @param generator the generator whose factory it listens to
     * @param options the options of the generation
     */
    public FactoryListener(ParentElement generator, ProgressMonitor monitor, GenerationOptions options) {
        this.monitor = monitor;
    }

    public void warningOccurred(String message, ITemplateObject object, Throwable throwable) {
        // The object and the throwable are dropped; only the message reaches the monitor.
        monitor.reportWarning(message);
    }

    public void errorOccurred(String message, ITemplateObject object, Throwable throwable) {
        monitor.reportError(message, throwable);
    }

    public void significantErrorOccurred(String message, ITemplateObject object, Throwable throwable) {
        // Only significant errors go into the run's state; warnings and plain errors reach only
        // the monitor.
        TemplateRuntime.getState().addError(message);
        monitor.reportError(message, throwable);
    }
}
