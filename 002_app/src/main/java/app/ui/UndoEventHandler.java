package app.ui;

/**
 * Instance that handles undo facility's read/write requests to the event property value
 */
public class UndoEventHandler extends AbstractValueHolder {
  /**
   * The delegate instance
   */
  private UndoDelegate delegate;
  
  /**
   * Constructs the handler
   * @param instance the owner delegate 
   */
  public UndoEventHandler(UndoDelegate instance) {
    delegate = instance;
  }
  
  /**
   * Gets the value property
   * @return null
   */
  public Object getValue() {
    // No current value is exposed to the undo facility.
    return null;
  }

  /**
   * Forwards the element carried by the event to the delegate
   * @param value the value object
   */
  public void setValue(Object value) {
    // Only the two event types are forwarded; any other value, including null, is ignored.
    if(value instanceof ModelElementEvent) {
      ModelElementEvent event = (ModelElementEvent)value;
      delegate.processValue(event.getElement());
    } else if(value instanceof ModelUpdateEvent) {
      ModelUpdateEvent update = (ModelUpdateEvent)value;
      delegate.processValue(update.getTarget());
    }
  }

  /**
   * We can undo
   * @return true
   */
  public boolean isUndoable() {
    return true;
  }

}
