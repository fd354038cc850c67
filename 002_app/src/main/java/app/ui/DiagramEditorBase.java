package app.ui;

import java.awt.BorderLayout;
import java.lang.reflect.InvocationTargetException;

/**
 * The editor of a diagram type: it creates the type's view class (a DiagramContext2 with a
 * constructor taking the diagram, the view settings, the options and whether the diagram may be
 * edited) and shows it. The IDE editors extend it with no diagram and name their type.
 */
public class DiagramEditorBase extends DiagramEditor {

    private Diagram2 diagram;
    private DiagramContext2 context;
    private boolean modified;

    /** An editor with no diagram yet. */
    public DiagramEditorBase() {
    }

    /**
     * An editor showing the diagram through a new instance of the view class. A view class that
     * cannot be created with those arguments fails with IllegalArgumentException.
     */
    public DiagramEditorBase(Class viewClass, Diagram2 diagram, ViewSettings viewSettings,
            ExpressionContext options, boolean editable) {
        this.diagram = diagram;
        try {
            // Boolean.TYPE: the view class needs a constructor whose last parameter is a primitive
            // boolean; one taking Boolean is not found.
            context = (DiagramContext2) viewClass.getConstructor(new Class[] {Diagram2.class, ViewSettings.class,
                    ExpressionContext.class, Boolean.TYPE}).newInstance(new Object[] {diagram, viewSettings, options,
                    Boolean.valueOf(editable)});
        } catch (InvocationTargetException e) {
            // The constructor's own failure is reported with its cause rather than the reflection
            // wrapper.
            throw new IllegalArgumentException("cannot show " + diagram.getDiagramType() + " in " + viewClass.getName()
                    + ": " + e.getCause(), e.getCause());
        } catch (ReflectiveOperationException | ClassCastException e) {
            // ClassCastException covers a view class that is no DiagramContext2.
            throw new IllegalArgumentException("cannot show " + diagram.getDiagramType() + " in " + viewClass.getName()
                    + ": " + e, e);
        }
        add(context, BorderLayout.CENTER);
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** What the editor shows of its diagram, or null before it has one. */
    public DiagramContext2 getContext() {
        return context;
    }

    public DiagramView getView() {
        return context == null ? null : context.getView();
    }

    /** The diagram type in words, for example "Class Diagram". */
    public String getDiagramTypeName() {
        return diagram == null ? null : TypeLabels.getInstance().getLabel(diagram.getDiagramType());
    }

    /** True when shapes were moved or resized in the editor since it was last saved. */
    public boolean isDirty() {
        // Dirty when either the editor's flag or the view's is set.
        return modified || getView() != null && getView().isModified();
    }

    public void setModified(boolean dirty) {
        modified = dirty;
        // The view's flag is kept in step, so clearing after a save clears both.
        if (getView() != null) {
            getView().setModified(dirty);
        }
    }

    /** Closing the editor asks to save while it is dirty. */
    public boolean isSaveOnCloseNeeded() {
        return isDirty();
    }
}
