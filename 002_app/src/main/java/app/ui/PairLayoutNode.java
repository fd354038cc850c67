/*
 * Layout node whose data is an ElementPair of a model element and its child diagram elements;
 * createNode unpacks that pair into a PairNavigator, passing a diagram array on when one is given.
 */
package app.ui;

import java.awt.Rectangle;

public class PairLayoutNode extends LayoutNodeBase {

    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------
    
    public PairLayoutNode(ModelElement2 element, DiagramElement[] children, Project2 project) {
        super(new ElementPair(element, children), project);
    }
    
    public PairLayoutNode(ModelElement2 element, DiagramElement[] children, Diagram2[] diagrams, Project2 project) {
        super(new ElementPair(element, children), project);
    }
    
    // ------------------------------------------------------------------
    // createNode
    // ------------------------------------------------------------------
    
    protected AbstractDiagramNavigator createNode(Object data, Project2 project) {
        // Data must be an ElementPair, as both constructors supply; anything else throws
        // ClassCastException.
        ElementPair pair = (ElementPair)data;
        return new PairNavigator(pair.element, pair.children, project);
    }
    
    protected AbstractDiagramNavigator createNode(Object data, Diagram2[] children, Project2 project) {
        ElementPair pair = (ElementPair)data;
        return new PairNavigator(pair.element, pair.children, children, project);
    }
    
    // ------------------------------------------------------------------
    // getCachedBounds
    // ------------------------------------------------------------------
    
    private static Rectangle cachedBounds = null;
    
    /**
     * The bounds live in a static field, so a value set through any PairLayoutNode is seen by
     * every other one; it is null until first set.
     */
    protected Rectangle getCachedBounds() {
        return cachedBounds;
    }
    protected void setCachedBounds(Rectangle b) {
        cachedBounds = b;
    }
}
