/*
 * Handles class diagrams for the "Trace" element type. The public constructor fixes that element
 * type, while the protected one lets a subclass pass its own. Every open and load override only
 * delegates to the superclass.
 */
package app.ui;

import java.io.IOException;

public class ClassDiagramTrace
  extends DiagramTypeHandler
{
  public ClassDiagramTrace()
  {
    super("Trace");
  }
  
  protected ClassDiagramTrace(String elementType)
  {
    super(elementType);
  }
  
  @Override
  public String getDiagramType()
  {
    return "ClassDiagram";
  }
  
  @Override
  protected ModelNode openNode(PersistenceFormat format)
    throws IOException
  {
    return super.openNode(format);
  }
  
  @Override
  protected void loadNode(ModelNode node, ModelLoadContext loader)
    throws IOException, LoadException
  {
    super.loadNode(node, loader);
  }
  
  @Override
  protected void loadNodeWithMonitor(ModelNode node, ModelLoadContext loader, LoadMonitor monitor)
    throws IOException, LoadException
  {
    super.loadNodeWithMonitor(node, loader, monitor);
  }
}
