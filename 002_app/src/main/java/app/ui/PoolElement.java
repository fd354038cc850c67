/*
 * Diagram style for pool elements with type name BPPool. The constructor registers a PoolTool and
 * sets a 70x70 minimum and an 80x80 default size. It also turns resizing off, puts the element on
 * layer 8, and records figure and editor class names. Their Class objects are loaded on first use
 * and cached in static fields. createFigure builds a PoolFigure for the given diagram.
 */
package app.ui;

import java.awt.Dimension;

public class PoolElement extends DiagramStyle {
    public PoolElement() {
        this("BPPool");
    }

    public final String getTypeName() {
        return "BPPool";
    }

    protected PoolElement(String name) {
        super(name);
        addTool(new PoolTool(this, null));
        setMinimumSize(new Dimension(70, 70));
        setDefaultSize(new Dimension(80, 80));
        // The cached Class is reused after the first construction, so Class.forName runs at most
        // once per field while it stays set.
        setFigureClassName((poolClass == null ? (poolClass = classForName("app.ui.PoolFigure")) : poolClass).getName());
        setEditorClassName((laneClass == null ? (laneClass = classForName("app.ui.InlineEditor")) : laneClass).getName());
        setResizable(false);
        setLayer(8);
    }

    public Element2 createFigure(Presentation diagram) {
        return new PoolFigure((Diagram2)diagram, this);
    }

    static Class poolClass;
    static Class laneClass;

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError carrying the original as
     * its cause, so callers need no throws clause.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    /**
     * The process of the pool. This is the pool's diagram style, not the pool's model element: it
     * holds no process, so none.
     */
    public ProcessProxy getProcess() {
        return null;
    }
}
