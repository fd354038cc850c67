package app.ui;

/**
 * Processes an object into a component container under a parent, in a render context, and tells
 * the callback of each object processed. Nothing is processed for no object.
 */
public class ReferenceProcessor {

    private final ComponentContainer container;

    private final RenderContext context;

    private final Callback callback;

    public ReferenceProcessor(ComponentContainer container, RenderContext context, Callback callback) {
        this.container = container;
        this.context = context;
        this.callback = callback;
    }

    public void process(Object parent, Object object, Callback callback) {
        // A null object adds nothing and triggers no callback.
        if (object == null) {
            return;
        }
        container.add(parent, object);
        // A callback passed to process takes precedence over the constructor's. With neither, the
        // object is still added.
        Callback target = callback != null ? callback : this.callback;
        if (target != null) {
            target.handle(new CallbackEvent(object));
        }
    }
}
