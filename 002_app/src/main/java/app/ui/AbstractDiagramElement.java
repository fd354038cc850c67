package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

public abstract class AbstractDiagramElement implements DiagramContent {
    protected final Diagram2 diagram;

    public AbstractDiagramElement(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * Return the name of the diagram.
     *
     * @return the name from the diagram's moniker, or null if it has none.
     */
    public String getName() {
        // Null when the diagram has no moniker.
        Moniker moniker = diagram.getMoniker();
        return moniker != null ? moniker.getName() : null;
    }

    /**
     * Return the description (documentation) of this diagram,
     * or null if it has no moniker.
     */
    public String getDescription() {
        Moniker moniker = diagram.getMoniker();
        return moniker != null ? moniker.getDescription() : null;
    }

    /**
     * Set the name and the description of this diagram.
     */
    public void setNameAndDescription(String name, String description) {
        // getMoniker is called with true and its result is used without a null check. The name and
        // description are both overwritten, including with null.
        Moniker moniker = new DiagramAccessor(diagram).getMoniker(true);
        moniker.setName(name);
        moniker.setDescription(description);
    }


    /**
     * Return all the items contained in this diagram.
     */
    public ModelItem[] getItems() {
        return new DiagramAccessor(diagram).getItems();
    }


    /**
     * Find all the nested elements of a given item, restricted by the filter.
     */
    public Presentation[] getChildrenOf(ModelItem item) {
        return filterByPresentation(new DiagramAccessor(diagram).getNestedElements(item));
    }


    /**
     * Find all the attached elements of a given element, restricted by the filter.
     */
    public Presentation[] getChildrenWith(Presentation item) {
        return filterByPresentation(new DiagramAccessor(diagram).getAttachedElements(item));
    }


    /**
     * Without a filter, the input array is returned unchanged. With a filter, the result is null
     * both for null input and when nothing is accepted; it is never an empty array. For example, 3
     * presentations with 1 accepted give an array of length 1.
     */
    private Presentation[] filterByPresentation(final Presentation[] array) {
        Presentation[] locArray = array;
        if (locArray != null) {
            PresentationFilter filter = getFilter();
            if (filter != null) {
                List list = new ArrayList();
                for (int i = 0, len = locArray.length; i < len; ++i) {
                    Presentation p = locArray[i];
                    if (filter.accepts(p)) {
                        list.add(p);
                    }
                }
                if (list.isEmpty()) {
                    locArray = null;
                } else {
                    locArray = (Presentation[]) list.toArray(new Presentation[list.size()]);
                }
            }
        }
        return locArray;
    }

    /**
     * By default no filter applies; subclasses override this to restrict the children returned.
     */
    protected PresentationFilter getFilter() {
        return null;
    }


    /**
     * Find a diagram element in the given diagram component.
     *
     * @param comp not used (may be null).
     */
    public ModelItem getItemAt(Component comp) {
        return null;
    }

    /**
     * Return the actions supported by this element.
     *
     * @param jdpanel  toplevel component of the current diagram.
     * @param nodeFlag true if the actions are requested for a node context.
     */
    public Action[] getActions(DiagramPanel jdpanel, boolean nodeFlag) {
        return null;
    }


    /**
     * Return a component editor for this element if it can be edited
     * directly on its figures.
     */
    public ComponentEditor getEditorFor(ComponentEditor locator) {
        return null;
    }


    public ComponentEditor getItemEditor(ModelItem element) {
        return null;
    }


    public boolean isEditable() {
        return false;
    }


    public boolean isSelectable() {
        return true;
    }


    /**
     * Test whether <code>child</code> can be embedded in this element's context.
     */
    public boolean isValidChild(Presentation child) {
        // child must be non-null.
        return child.isEmbeddable();
    }


    public int getOrder() {
        DiagramHierarchy hierarchy = diagram.getHierarchy();
        // -1 when the diagram has no hierarchy.
        return hierarchy != null ? hierarchy.getOrder() : -1;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }
}
