/*
 * Element tool for data-flow diagrams. The default constructor uses the project name DFDataFlow,
 * and the element name comes from a class loaded by reflection and cached in a static field.
 * createDiagram builds an edit part painted with a quality stroke painter.
 */
package app.ui;

public class DataFlowTool extends ElementTool
  {
  public DataFlowTool()
   {
     this("DFDataFlow"); //$NON-NLS-1$
   }

  protected DataFlowTool(String projectName)
   {
     super(projectName);
     setElementName((cachedClass == null ? (cachedClass = loadClass("v.ceiq")) : cachedClass).getName()); //$NON-NLS-1$
   }

  static Class cachedClass;

  public EditPart createDiagram(Presentation presentation)
   {
     EditPart result = new DataFlowEditPart(this, (Diagram2)presentation, this);
     PaintOptions options = new PaintOptions(PaintOptions.QUALITY);
     result.setPainter(new StrokePainter(null, options));
     return result;
   }

  /**
   * A missing class surfaces as NoClassDefFoundError, with the original exception as its cause.
   */
  static Class loadClass(String className)
   {
     try { return Class.forName(className); }
     catch (ClassNotFoundException e)
      { throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e); }
   }
 }
