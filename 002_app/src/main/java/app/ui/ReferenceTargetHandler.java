package app.ui;

public class ReferenceTargetHandler implements Handler {
  public void handle(Object object, RenderContext context, ComponentContainer container, Callback callback) {
    // The cast throws ClassCastException for any object that is not a ReferenceTarget.
    ReferenceTarget reference = (ReferenceTarget) object;

    // Processes only the reference's target, with no parent passed in.
    new ReferenceProcessor(container, context, callback).process(null, reference.getTarget(), callback);
  }
}
