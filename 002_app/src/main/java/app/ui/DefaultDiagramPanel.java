/*
 * A diagram panel whose BasePanel is built on a new DefaultPanelModel.
 */
package app.ui;

public class DefaultDiagramPanel
  extends BasePanel
{
  public DefaultDiagramPanel()
  {
    super(new DefaultPanelModel());
  }
}
