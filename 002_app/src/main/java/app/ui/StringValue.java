package app.ui;

public class StringValue implements ValueProvider
{
  private String value;

  public StringValue(String element)
  {
    this.value = element;
  }

  public String getValue()
  {
    return value;
  }

  /** Sets the text the value holds (an annotation's value, EntityMappingSynchronizer). */
  public void setText(String text)
  {
    this.value = text;
  }
}
