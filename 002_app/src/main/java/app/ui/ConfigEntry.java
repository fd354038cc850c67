/*
 * Immutable name and value pair read through getters, holding a reference to the ConfigPanel it
 * belongs to.
 */
package app.ui;

public class ConfigEntry
{
  final ConfigPanel owner;
  private String name;
  private String value;

  public ConfigEntry(ConfigPanel owner, String name, String value)
  {
      super();
      this.owner = owner;
      this.name = name;
      this.value = value;
  }

    public String getValue()
    {
        return value;
    }

    public String getName()
    {
        return name;
    }
}
