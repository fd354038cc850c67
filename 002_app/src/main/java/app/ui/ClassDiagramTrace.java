package app.ui;

import java.io.IOException;

/**
 * Class diagram handler registered under the name "Trace"; loading is delegated unchanged to the
 * superclass.
 */
public class ClassDiagramTrace
  extends DiagramTypeHandler
{
  public ClassDiagramTrace()
  {
    super("Trace");
  }
  
  protected ClassDiagramTrace(String paramString)
  {
    super(paramString);
  }
  
  @Override
  public String getDiagramType()
  {
    // Always reports the class diagram type, whatever name was passed in.
    return "ClassDiagram";
  }
  
  @Override
  protected ModelNode openNode(PersistenceFormat paramPersistenceFormat)
    throws IOException
  {
    return super.openNode(paramPersistenceFormat);
  }
  
  @Override
  protected void loadNode(ModelNode paramModelNode, ModelLoadContext paramModelLoader)
    throws IOException, LoadException
  {
    super.loadNode(paramModelNode, paramModelLoader);
  }
  
  @Override
  protected void loadNodeWithMonitor(ModelNode paramModelNode, ModelLoadContext paramModelLoader, LoadMonitor paramLoadMonitor)
    throws IOException, LoadException
  {
    super.loadNodeWithMonitor(paramModelNode, paramModelLoader, paramLoadMonitor);
  }
}
