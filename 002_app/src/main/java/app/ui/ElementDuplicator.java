package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Duplicate of a model element: an ElementCopier copies the element, with the elements it holds
 * (its children and the elements owned by its properties), within its project; the copy stands
 * beside the element in its parent and keeps its properties. The post copy (PostCopyProcessor)
 * then maps what the copies refer to by id, address or resource onto the copies: links in their
 * documentation, nick name values, stored resources.
 */
public class ElementDuplicator {

    private ElementDuplicator() {
    }

    /** The copy of the element; null where the copy failed (the copier's log says why). */
    public static ModelElement2 duplicate(Project2 project, ModelElement2 element) {
        // The element comes first, then each owned element followed by what it holds, then the
        // children, depth first; the post copy gets them in this order.
        List nodes = new ArrayList();
        List owned = new ArrayList();
        // Only owned elements without a parent of their own land in this list, and only these are
        // taken out of the root after the copy.
        collect(project, element, nodes, owned);
        ToolContext context = new ToolContext(project, (CopyNode[]) nodes.toArray(new CopyNode[nodes.size()]));
        ElementCopier copier = new ElementCopier(context);
        // Non-zero means the copy failed; the post copy does not run.
        if (copier.copyElements() != 0) {
            return null;
        }
        // A copy starts as a top-level model; the copy of an owned element lives in its owner's
        // property, not in the model tree.
        ModelElement2 root = project.getModelRepository().getRoot();
        for (Iterator i = owned.iterator(); i.hasNext();) {
            CopyEntry entry = copier.findCopy((ModelElement2) i.next());
            // Only a copy the copier left directly under the root is removed; a copy already
            // placed elsewhere stays where it is.
            if (entry != null && entry.getCopiedElement() != null && entry.getCopiedElement().getParent() == root) {
                root.removeChild(entry.getCopiedElement());
            }
        }
        // The post copy reads the entries the copier made in the context.
        if (new PostCopyProcessor(context).runPostCopy() != 0) {
            return null;
        }
        // The element is looked up only after the post copy, so the copy returned has its
        // references remapped.
        CopyEntry entry = copier.findCopy(element);
        return entry == null ? null : entry.getCopiedElement();
    }

    private static void collect(Project2 project, ModelElement2 element, List nodes, List owned) {
        nodes.add(new CopyNode(project, element));
        for (Iterator i = element.getOwnedElements().iterator(); i.hasNext();) {
            ModelElement2 part = (ModelElement2) i.next();
            // An owned element that has a parent is not collected here. The contains check stops
            // one reached through two properties, or through a cycle, from being copied twice.
            if (part != null && part.getParent() == null && !owned.contains(part)) {
                owned.add(part);
                collect(project, part, nodes, owned);
            }
        }
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            collect(project, children[i], nodes, owned);
        }
    }
}
