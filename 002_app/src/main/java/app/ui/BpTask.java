/*
 * Defines the diagram style for a task shape: the constructor fixes its renderer, its node and
 * link classes, a fixed 50x40 size and a visible 12-point caption. createPresentation then builds
 * the figure for this style on a diagram. The node and link Class objects are loaded by name once
 * and cached in static fields shared by every instance.
 */
package app.ui;

import java.awt.Dimension;

public class BpTask extends DiagramStyle {
    public final String taskTypeName() {
        return "BPTask";
    }

    public BpTask(String string) {
        super(string);
        setShapeRenderer(new TaskShapeRenderer());
        // The node class is loaded only when the static cache is still null, and later instances
        // reuse the cached Class.
        setNodeClassName((nodeClass == null ?
                (nodeClass = loadClass(
                        "app.ui.ActivityNode"))
                : nodeClass).getName());
        // Default and minimum size are both 50x40 and resizing is off, so the shape keeps exactly
        // this size.
        setDefaultSize(new Dimension
                (50, 40));
        setMinimumShapeSize(new Dimension(50, 40));
        setResizable(false);
        // Uses the same lazy cache as the node class, but keeps it in its own static field.
        setLinkClassName((linkClass == null ? (linkClass = loadClass(
                "app.ui.ControlFlowEdge")) :
                linkClass).getName());
        setFontSize(12);
        setCaptionVisible(true);
    }

    /**
     * Casts the presentation to Diagram2, so any other presentation type fails with a
     * ClassCastException.
     */
    public Element2 createPresentation(
            Presentation presentation) {
        return new BpTaskFigure((Diagram2) presentation
                , this);
    }

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * exception as its cause, so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class nodeClass;
    static Class linkClass;
}
