/*
 * Builds a diagram editor around a context class that is looked up by name once and kept in a
 * static field. That class is passed to the base editor with the diagram, view settings,
 * expression context and edit flag.
 */
package app.ui;

public class TypedDiagramEditor extends DiagramEditorBase
{

    public TypedDiagramEditor(Diagram2 diagram, ViewSettings viewSettings, ExpressionContext expressionContext, boolean editable)
    {
        super(editorClass == null ? (editorClass = classForName("app.ui.DiagramContext2")) : editorClass, diagram, viewSettings, expressionContext, editable);
    }

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class becomes a NoClassDefFoundError with the lookup failure as its cause;
            // being unchecked, it needs no throws clause on the constructor.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    static Class editorClass;
}
