/*
 * Resets a given activity node and then sets it to one fixed value.
 */
package app.ui;

class NodeSettingsInitializer implements NodeSettingsWriter
{
  private final NodeSource source;

  NodeSettingsInitializer(NodeSource source)
  {
    this.source = source;
  }

  public void writeSettings(ActivityNode node)
  {
    node.reset();
    node.setValue("uFtSzWnNd"); //NOTRANS
  }

}
