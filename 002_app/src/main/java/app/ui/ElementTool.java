package app.ui;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;

/**
 * A tool of a diagram's palette that makes elements; a tool state read from XML (NewElementAction)
 * hands a new one to the palette's ToolManager. A tool of an element type (LifelineLinkTool) has
 * handlers of its mouse work and actions it offers on its menu.
 */
public class ElementTool {

    private String elementType;
    /**
     * Outside code gets these lists only as unmodifiable views, so items are added through
     * addHandler and addAction.
     */
    private final List<LinkToolHandler> handlers = new ArrayList<LinkToolHandler>();
    private final List<Action> actions = new ArrayList<Action>();

    /**
     * Leaves elementType null; only the other constructor sets it.
     */
    public ElementTool() {
    }

    /** A tool that makes elements of the type. */
    public ElementTool(String elementType) {
        this.elementType = elementType;
    }

    public String getElementType() {
        return elementType;
    }

    /**
     * Null until setElementName is called.
     */
    private String elementName;

    /** The name of the class of the elements the tool makes (DataFlowTool gives its element's class). */
    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementName() {
        return elementName;
    }

    public void addHandler(LinkToolHandler handler) {
        handlers.add(handler);
    }

    public List<LinkToolHandler> getHandlers() {
        return Collections.unmodifiableList(handlers);
    }

    /** True where the tool may end its element on the target: a component of a shape. */
    public boolean acceptsTarget(Element2 target, MouseEvent event) {
        // A null target, or a target with no diagram element, is refused. The mouse event is not
        // read here.
        return target != null && target.getDiagramElement() != null;
    }

    /** Adds the tool's menu items to the presentation's and the tool's actions; the plain tool has none. */
    protected void addMenuItems(Presentation presentation) {
        // Each call drops every action added so far, including those added through addAction.
        actions.clear();
    }

    private final List<EventBus.Listener> listeners = new ArrayList<EventBus.Listener>();

    /** Adds a listener of the events the tool posts on the EventBus (a ToolCallback). */
    public void addListener(EventBus.Listener listener) {
        // The listener goes into the tool's own list and is also registered with the shared
        // EventBus. This class never removes it from the bus.
        listeners.add(listener);
        EventBus.getInstance().add(listener);
    }

    public List<EventBus.Listener> getListeners() {
        return Collections.unmodifiableList(listeners);
    }

    /** True where the tool may take the element: a component of a shape or connector. */
    public boolean acceptSelection(Element2 element) {
        return element != null && element.getDiagramElement() != null;
    }

    /**
     * True where the tool may take the element the mouse is over: a component of a shape or
     * connector (checked here, not through acceptSelection, whose overrides may act on a refusal).
     */
    public boolean acceptMouseSelection(Element2 element, MouseEvent event) {
        return element != null && element.getDiagramElement() != null;
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    public List<Action> getActions() {
        return Collections.unmodifiableList(actions);
    }
}
