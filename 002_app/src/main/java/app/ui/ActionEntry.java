/*
 * Holds the name, description and icon of one container action, and runs it. perform hands the
 * container and the shared diagram context to the handler. It then replaces each composite child
 * that holds a single node by that node, and finally arranges the container with AutoLayout
 * against the context's view. afterPerform does nothing.
 */
package app.ui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class ActionEntry implements ContainerAction
{
    ActionEntry(String name, String description, ImageIcon icon, ContainerHandler handler, DiagramContext2 context)
    {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.handler = handler;
        this.context = context;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public Icon getIcon()
    {
        return icon;
    }
    
    /**
     * Unwrapping runs after the handler, so composites the handler leaves with one child are
     * already flattened when the layout sees them.
     */
    public void perform(LayoutContainer container)
    {
        handler.perform(container, context);
        unwrapSingleChildren(container);
        
        // Automatically arrange
        new AutoLayout().arrange(container, context.getView());
    }

    // Replaces composite children holding a single node by that node
    private void unwrapSingleChildren(LayoutContainer container)
    {
        // The child count is read once, which holds because each swap removes one child and adds
        // one at the same index. For example, with three children where child 1 is a composite
        // holding one node, child 1 becomes that node and the count stays 3.
        for (int i = 0, n = container.childCount(); i < n; i++)
        {
            LayoutNode child = container.getChild(i);
            
            if (child instanceof CompositeNode)
            {
                CompositeNode wrapper = (CompositeNode)child;
                
                if (wrapper.childCount() == 1)
                {
                    LayoutNode unwrapped = wrapper.getChild(0);
                    
                    wrapper.setParent(unwrapped);
                    
                    // Removing and then adding at index i keeps the unwrapped node in the
                    // wrapper's old slot, so the order of siblings is kept.
                    container.removeChild(i);
                    container.addChild(unwrapped, i);

                    // The model's item list is updated only when the model is a Diagram2;
                    // other models keep the wrapper as an item.
                    if (context.getModel() instanceof Diagram2)
                    {
                        Diagram2 model = context.getModel();
                    
                        model.removeItem((Item2)wrapper);
                        model.addItem((Item2)unwrapped);
                    }
                }
            }
        }
    }
    
    public void afterPerform(LayoutContainer container) {}
    
    private String name;
    private String description;
    private ImageIcon icon;
    private ContainerHandler handler;
    private DiagramContext2 context;
}
