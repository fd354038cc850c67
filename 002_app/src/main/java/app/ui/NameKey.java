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
   * Compares the wrapped string with the other object directly, so two NameKeys with the same
   * value are not equal while a matching String is; equality is not symmetric.
   */
  public boolean equals(Object other) {
    return value.equals(other);
  }

  public String toString() {
    return value;
  }
}
