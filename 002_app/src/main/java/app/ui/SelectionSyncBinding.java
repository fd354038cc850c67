/*
 * Detaches a set of target shapes from their parents and re-attaches them on alternate swapCopies
 * calls, clearing the owner's value and its value-based links along the way. The constructor
 * records each shape's parent, copies the owner's first and second link vectors, and captures the
 * manager's parent node. Because flipped starts true, the first call always detaches and sets
 * newCopies, which the next call reads. Calls must therefore alternate. After enable, the calls
 * also restore or clear the manager's parent node and re-add model elements to it.
 */
package app.ui;

import java.util.Vector;

public class SelectionSyncBinding extends BaseModelView {
    private Element2 sourceShapes[];
    private Element2 sourceCopies[];
    private Element2 targetShapes[];
    /**
     * Parents of targetShapes at construction, index-aligned with them; targets are removed from
     * and later re-added to these.
     */
    private Element2 targetCopies[];
    /**
     * Parents of the targets just before a detach, read by the following re-attach.
     */
    private Element2 newCopies[];
    private BaseComponent owner;
    private ModelTreeNode2 firstLinks[];
    private ModelTreeNode2 secondLinks[];
    private FlowElement manager;
    /**
     * Captured at construction; when enabled, it is restored on detach and receives the shapes'
     * model elements on re-attach.
     */
    private ModelElement2 parentNode;
    
    public SelectionSyncBinding(BaseComponent owner, Element2 sourceShapes[], Element2 targetShapes[]) {
        this.owner = owner;
        this.sourceShapes = sourceShapes;
        this.targetShapes = targetShapes;
        
        if (this.sourceShapes != null) {
            this.sourceCopies = new Element2[this.sourceShapes.length];
            for (int i=0; i < sourceCopies.length; i++) {
                sourceCopies[i] = this.sourceShapes[i].getParentShape();
            }
        }
        
        if (this.targetShapes != null) {
            this.targetCopies = new Element2[this.targetShapes.length];
            for (int i=0; i < targetCopies.length; i++) {
                targetCopies[i] = this.targetShapes[i].getParentShape();
            }
        }
        
        // Copied into arrays so the loops see the links present at construction, not later changes
        // to the vectors.
        Vector target = owner.getFirstLinks();
        firstLinks = new ModelTreeNode2[target.size()];
        target.toArray(firstLinks);
        
        target = owner.getSecondLinks();
        secondLinks = new ModelTreeNode2[target.size()];
        target.toArray(secondLinks);
        
        manager = owner.getManager();
        parentNode = manager.getParentNode();
    }
    
    /**
     * After clear, swapCopies cannot run: both branches use owner, and the detach branch also
     * reads firstLinks.
     */
    public void clear() {
        sourceShapes = null;
        owner = null;
        firstLinks = secondLinks = null;
    }
    
    /**
     * True means the next swapCopies call detaches; false means it re-attaches.
     */
    private boolean flipped = true;
    private boolean enabled = false;
    
    public void swapCopies() {
        // A null array counts as length zero, so its loops are skipped; targetCopies is null only
        // when targetShapes is, and is then never indexed.
        int slenShapes = 0;
        int tlenShapes = 0;
        
        if (sourceShapes != null) {
            slenShapes = sourceShapes.length;
        }
        if (targetShapes != null) {
            tlenShapes = targetShapes.length;
        }
        
        if (flipped) {
            // Process the links
            if (enabled) {
                // Undoes the null parent node set by the previous re-attach.
                manager.setParentNode(parentNode);
            }
            
            owner.setValue(null);
            // Process first link
            int len = firstLinks.length;
            for (int i=0; i < len; i++) {
                ModelTreeNode2 link = firstLinks[i];
                // Only need to set value for value-based link
                if (link.isValueBased()) {
                    link.setValue(null);
                }
            }
            // Process second link
            len = secondLinks.length;
            for (int i=0; i < len; i++) {
                ModelTreeNode2 link = secondLinks[i];
                // Only need to set value for value-based link
                if (link.isValueBased()) {
                    link.setValue(null);
                }
            }
            
            // Remember the current parents of the target shapes
            newCopies = new Element2[tlenShapes];
            for (int i=0; i < tlenShapes; i++) {
                newCopies[i] = targetShapes[i].getParentShape();
            }
            
            for (int i=0; i < tlenShapes; i++) {
                // Removal always uses the construction-time parent, which can differ from the
                // parent just saved in newCopies.
                targetCopies[i].removeShape(targetShapes[i]);
                
                targetCopies[i].refresh();
            }
            // The owner and then its parent, if any, are refreshed after every removal.
            owner.refresh();
            Element2 pNode = owner.getParentShape();
            if (pNode != null) {
                pNode.refresh();
            }
        } else {
            for (int i=0; i < tlenShapes; i++) {
                // A target that had no parent before the detach has a null entry here and is only
                // re-added.
                if (newCopies[i] != null) {
                    newCopies[i].removeShape(targetShapes[i]);
                    newCopies[i].refresh();
                }
                
                // After a detach and this re-attach, each target sits again under its
                // construction-time parent.
                targetCopies[i].addShape(targetShapes[i]);
            }
            
            
            // Process the links
            if (enabled) {
                manager.setParentNode((ModelElement2)null);
            }
            // This branch clears the model value, whereas the detach branch cleared the plain
            // value.
            owner.setModelValue(null);
            
            // Re-attach the model elements to the parent node
            if (enabled) {
                // Source shapes are added first, then targets; only BaseComponent shapes with a
                // non-null model element count, in array order.
                for (int i=0; i < slenShapes; i++) {
                    Element2 shape = sourceShapes[i];
                    if (shape instanceof BaseComponent) {
                        ModelElement2 modelNode = ((BaseComponent) shape).getModelElement();
                        if (modelNode != null) {
                            parentNode.addChild(modelNode);
                        }
                    }
                }
                for (int i=0; i < tlenShapes; i++) {
                    Element2 shape = targetShapes[i];
                    if (shape instanceof BaseComponent) {
                        ModelElement2 modelNode = ((BaseComponent) shape).getModelElement();
                        if (modelNode != null) {
                            parentNode.addChild(modelNode);
                        }
                    }
                }
            }
        }
        // Toggled only at the end, so an exception midway leaves flipped unchanged and the next
        // call repeats the same branch.
        flipped = ! flipped;
    }
    
    /**
     * Nothing in this class resets enabled, so once set it applies to every later call.
     */
    public void enable() {
        enabled = true;
    }
}
