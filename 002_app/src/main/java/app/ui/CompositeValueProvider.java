/*
 * Presents several value providers as one by asking each delegate in array order and merging the
 * answers. The label comes from the first delegate only. Names and the current, default and
 * minimum values are joined into one comma-separated string. getValues instead returns the raw
 * per-delegate results without joining them. The owner is kept in a package-visible field and is
 * not read here.
 */
package app.ui;

class CompositeValueProvider implements ValueProvider {
  private final ValueProvider[] delegates;
  final ValueOwner owner;

  public CompositeValueProvider(ValueOwner owner, ValueProvider[] delegates)
  {
    this.owner = owner;
    this.delegates = delegates;
  }

  public String getLabel() {
    // Needs at least one delegate; an empty array throws ArrayIndexOutOfBoundsException here.
    return delegates[0].getLabel();
  }

  public String getNames() {
    int length = delegates.length;
    String[] values = new String[length];

    for(int index = 0; index < length; index++)
      values[index] = delegates[index].getNames();
    return joinValues((Object[]) values);
  }

  public Object getValue() {
    int length = delegates.length;
    Object[] values = new Object[length];

    for(int index = 0; index < length; index++)
      values[index] = delegates[index].getValue();
    return joinValues(values);
  }

  public Object getDefaultValue() {
    int length = delegates.length;
    Object[] values = new Object[length];

    for(int index = 0; index < length; index++)
      values[index] = delegates[index].getDefaultValue();
    return joinValues(values);
  }

  public Object getMinValue() {
    int length = delegates.length;
    Object[] values = new Object[length];

    for(int index = 0; index < length; index++)
      values[index] = delegates[index].getMinValue();
    return joinValues(values);
  }

  private String joinNames(String[] values) {
    int length = values.length;
    String result = null;
    String key;

    for(int index = 0; index < length; index++) {
      key = values[index];
      if(key != null) {
        if(result == null)
          result = key;
        else
          result += " ," + key;
      }
    }
    return result;
  }

  /**
   * Null entries become empty strings and keep their place, so {"a", null, "b"} gives "a, , b"; an
   * empty array gives null rather than an empty string.
   */
  private String joinValues(Object[] values) {
    int length = values.length;
    String result = null;
    Object value;

    for(int index = 0; index < length; index++) {
      value = values[index];
      if(value == null)
        value = "";
      if(result == null)
        result = value.toString();
      else
        result += ", " + value;
    }
    return result;
  }

  public Object getValues() {
    int length = delegates.length;
    Object[] result = new Object[length];

    // The array is returned as is, one slot per delegate in delegate order, so a caller can tell
    // the delegates' values apart.
    for(int index = 0; index < length; index++)
      result[index] = delegates[index].getValues();
    return result;
  }
}
