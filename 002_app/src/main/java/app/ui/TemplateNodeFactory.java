package app.ui;

import java.util.Iterator;

/**
 * Makes the nodes of a report template from its elements: a "Chapter" element makes a chapter,
 * any other element a node of its kind. A node is set up with the element's "name" and the nodes
 * of its child elements.
 */
public class TemplateNodeFactory {

    /** The node for the element, under the parent (null at the top). */
    public TemplateNode createNode(TemplateElement element, TemplateNode parent) {
        // Only the element's name decides the node; the parent is not used.
        return ChapterNode.KIND.equals(element.getName()) ? new ChapterNode() : new TemplateNode(element.getName());
    }

    /** Gives the node the element's name and the nodes of its child elements. */
    public void initNode(TemplateNode node, TemplateElement element, TemplateNode parent) {
        node.setName(element.getAttribute("name"));
        for (Iterator it = element.children(); it.hasNext();) {
            TemplateElement child = (TemplateElement) it.next();
            TemplateNode childNode = createNode(child, node);
            // The child is filled in before it is added, so each child is complete when attached;
            // deep nesting deepens the recursion.
            initNode(childNode, child, node);
            node.getChildren().add(childNode);
        }
    }
}
