/*
 * Checked exception that keeps an inner exception in its own field, separate from Throwable's
 * cause.
 */
package app.ui;

public class WrappedException extends Exception {
  private Exception wrapped;

  public WrappedException(String message, Exception inner) {
    super(message);
    wrapped = inner;
  }

  public WrappedException(String message) {
    this(message, null);
  }

  public WrappedException(Exception inner) {
    this(null, inner);
  }

  public Exception getWrapped() {
    return wrapped;
  }

  /**
   * Follows the chain through nested WrappedExceptions. If A wraps B, which wraps an IOException,
   * the result is the IOException; if B wraps nothing, B itself is returned.
   */
  public Exception getRootException() {
    if (wrapped instanceof WrappedException) {
      return ((WrappedException) wrapped).getRootException();
    }
    return wrapped == null ? this : wrapped;
  }
}
