/*
 * Supplies fixed type names for ports: element type "Port" within diagram type
 * "CompositeStructureDiagram".
 */
package app.ui;

class PortElementType implements ElementTypeInfo
{
  private final PortTypeProvider owner;

  PortElementType(PortTypeProvider provider)
  {
    this.owner = provider;
  }

  public String getElementType()
  {
    return "Port";
  }

  public String getDiagramType()
  {
    return "CompositeStructureDiagram";
  }
}
