package app.ui;

public class StringValue implements ValueProvider
{
  private final String value;

  public StringValue(String element)
  {
    this.value = element;
  }

  public String getValue()
  {
    return value;
  }
}
