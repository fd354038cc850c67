package app.ui;

public class NameKey {
  private String value;

  public NameKey(String value1) {
    value = value1;
  }

  /**
   * The value must not be null.
   */
  public int hashCode() {
    return value.hashCode();
  }

  /**
   * Two NameKeys are equal when their wrapped strings are equal.
   */
  public boolean equals(Object other) {
    return other instanceof NameKey && value.equals(((NameKey) other).value);
  }

  public String toString() {
    return value;
  }
}
