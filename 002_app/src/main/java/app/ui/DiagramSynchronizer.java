/*
 * Snapshots a diagram's left items, right items and connectors from the container in SyncContext
 * at construction time. It also builds helpers for both regions, each connector, and every element
 * and connector reachable from the container. applyChanges restores the canvas to that snapshot:
 * it detaches components that are not in it and re-adds those that are. It then applies the
 * helpers, hands the item arrays to placement in the configured order, reinstalls the connectors,
 * rescales every helper to the current zoom and refreshes the view. clearState drops the container
 * and arrays, so applyChanges belongs before it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Snapshot of a diagram's components that can be restored later.
 */
public class DiagramSynchronizer {
    private DiagramItem leftItems[];
    /**
     * Stays null when the container has no CompareDiagram model; applyChanges then skips it.
     */
    private RegionHelper leftHelper;
    private DiagramItem rightItems[];
    private RegionHelper rightHelper;
    private Connector connectors[];
    /**
     * One helper per connector, in the same order as connectors; null when the container returned
     * no connectors.
     */
    private ConnectorHelper[] connectorHelpers;
    /**
     * Built by createHelpers from every Element2 reachable from the container, including the
     * container itself.
     */
    private ElementHelper[] nodeHelpers;
    /**
     * Built from every connector attached to a collected element, each one once.
     */
    private NodeHelper[] edgeHelpers;
    
    private final SyncContext context;
    
    public DiagramSynchronizer(SyncContext context) {
        this.context = context;
        loadSources();
    }

    /**
     * Runs from the constructor, so the snapshot reflects the container's state at that moment.
     */
    protected void loadSources() {
        // Nodes
        CompareDiagram diagram = SyncContext.getContainer(context).getModel();
        leftItems = SyncContext.getContainer(context).getLeftItems();
        if (diagram != null) {
            leftHelper = new RegionHelper(context, diagram.getLeftArea());
        }

        rightItems = SyncContext.getContainer(context).getRightItems();
        if (diagram != null) {
            rightHelper = new RegionHelper(context, diagram.getRightArea());
        }
        
        // Edges
       connectors = SyncContext.getContainer(context).getConnectors();
       if (connectors != null) {
           connectorHelpers = new ConnectorHelper[connectors.length];
           for (int i = 0; i < connectorHelpers.length; i++) {
               connectorHelpers[i] = new ConnectorHelper(context, connectors[i]);
           }
       }
        // Runs after the item and connector arrays are captured, walking the same container.
        createHelpers();
    }
    
    /**
     * create all required helpers
     */
    protected void createHelpers() {
        // Prepare elements / nodes
        ArrayList elements = new ArrayList(20);
        ArrayList nodes = new ArrayList(3 * 20);
        // The container itself is the root of the walk, so it is the first entry in elements.
        collectRelated(SyncContext.getContainer(context), elements, nodes);
        
        // Create element helpers
        Element2 els[] = new Element2[elements.size()];
        elements.toArray(els);
        nodeHelpers = new ElementHelper[els.length];
        for (int i = 0; i < nodeHelpers.length; i++) {
            nodeHelpers[i] = new ElementHelper(context, els[i]);
        }
        
        // Create node helpers
        ModelTreeNode2[] traits = new ModelTreeNode2[nodes.size()];
        nodes.toArray(traits);
        edgeHelpers = new NodeHelper[traits.length];
        for (int i = 0; i < edgeHelpers.length; i++) {
            edgeHelpers[i] = new NodeHelper(context, traits[i]);
        }
    }

    /**
     * collect elements & nodes from diagram
     * @param parent
     * @param elements
     * @param nodes
     */
    protected void collectRelated(Element2 parent,
            ArrayList elements, ArrayList nodes) {
        // contains uses equals, keeping each element once even if it is reached twice.
        if (!elements.contains(parent)) {
            elements.add(parent);
        }
        
        // Connectors starting and ending at this element both go into nodes. The contains checks
        // keep a connector between two collected elements from being added twice.
        Iterator it = parent.getFromConnectors().iterator();
        ModelTreeNode2 node;
        ModelTreeNode2 trait;
        while (it.hasNext()) {
            node = (ModelTreeNode2) it.next();
            if (!nodes.contains(node)) {
                nodes.add(node);
            }
        }
        
        it = parent.getToConnectors().iterator();
        while (it.hasNext()) {
            trait = (ModelTreeNode2) it.next();
            if (!nodes.contains(trait)) {
                nodes.add(trait);
            }
        }
        
        // Only Element2 children are descended into; other children and their connectors are not
        // collected.
        it = parent.getChildren().iterator();
        while (it.hasNext()) {
            Object child = it.next();
            if (child instanceof Element2) {
                collectRelated((Element2) child, elements, nodes);
            }
        }        
    }

    public void applyChanges() {
        // Detach components that were not in the snapshot first
        detachRemoved(leftItems, SyncContext.getContainer(context).getLeftItems());
        detachRemoved(rightItems, SyncContext.getContainer(context).getRightItems());
        detachRemoved(connectors, SyncContext.getContainer(context).getConnectors());

        // Add the snapshot items back
        if (leftItems != null) {
            for (int i = 0; i < leftItems.length; i++) {
                // Every snapshot item's view is added, whether or not detachRemoved just re-added
                // the item.
                SyncContext.getContainer(context).add(leftItems[i].getView());
            }
        }
        if (rightItems != null) {
            for (int i = 0; i < rightItems.length; i++) {
                SyncContext.getContainer(context).add(rightItems[i].getView());
            }
        }
        
        // Apply the left / right helpers
        if (leftHelper != null) {
            leftHelper.apply();
        }
        if (rightHelper != null) {
            rightHelper.apply();
        }
        if (connectorHelpers != null) {
            for (int i = 0; i < connectorHelpers.length; i++) {
                connectorHelpers[i].apply();
            }
        }
        
        // Place the items
        if (SyncContext.getPlacement(context).isLeftFirst()) {
            SyncContext.getPlacement(context).setFirst(leftItems);
            SyncContext.getPlacement(context).setSecond(rightItems);
        }
        else {
            SyncContext.getPlacement(context).setFirst(rightItems);
            SyncContext.getPlacement(context).setSecond(leftItems);
        }
        // Reinstalls the snapshot connector array, which may be null.
        SyncContext.getContainer(context).setConnectors(connectors);
        
        // Layout
        double scale = SyncContext.getContainer(context).getZoomInfo().getScale();
        // nodeHelpers and edgeHelpers are always built in the constructor, but clearState nulls
        // them.
        for (int i = 0; i < nodeHelpers.length; i++) {
            nodeHelpers[i].scale(scale);
        }
        for (int i = 0; i < edgeHelpers.length; i++) {
            edgeHelpers[i].scale(scale);
        }
        
        // Update all
        SyncContext.getContainer(context).revalidateItems();
        SyncContext.getContainer(context).setModified(true);
        SyncContext.getContainer(context).refreshView();
    }
    
    /**
     * remove current comps missing from the snapshot and re-add snapshot comps
     * missing from the canvas
     * @param leftComps
     * @param rightComps
     */
    protected void detachRemoved(Object[] leftComps, Object[] rightComps) {
        // leftComps is the snapshot and rightComps the current state. Elements of both arrays must
        // be BaseComponent or the cast throws ClassCastException.
        int i;
        int j;
        BaseComponent item;
        boolean found;
        if (rightComps != null) {
            for (i = 0; i < rightComps.length; i++) {
                item = (BaseComponent) rightComps[i];
                
                found = false;
                if (leftComps != null) {
                    for (j = 0; !found && j < leftComps.length; j++) {
                        // Membership is by identity (==), not equals, so an equal but distinct
                        // component counts as absent.
                        found = (leftComps[j] == rightComps[i]);
                    }
                }
                if (!found) {
                    // A current component that is not in the snapshot is removed and unparented.
                    SyncContext.getContainer(context).removeItem(item);
                    item.setParent((ComponentParent) null);
                }
            }
        }

        if (leftComps != null) {
            for (i = 0; i < leftComps.length; i++) {
                item = (BaseComponent) leftComps[i];
                
                found = false;
                if (rightComps != null) {
                    for (j = 0; !found && j < rightComps.length; j++) {
                        found = (rightComps[j] == leftComps[i]);
                    }
                }
                if (!found) {
                    // A snapshot component that is absent from the canvas has its owner cleared,
                    // then is added back to the container.
                    item.setOwner((ComponentParent) null);
                    SyncContext.getContainer(context).addItem(item);
                }
            }
        }
    }
    
    /**
     * clear the reference to make gc
     */
    public void clearState() {
        // The helper arrays are nulled here as well, so applyChanges cannot run after this call.
        SyncContext.setContainer(context, null);
        leftItems = null;
        rightItems = null;
        connectors = null;
        connectorHelpers = null;
        nodeHelpers = null;
        edgeHelpers = null;
    }
}
