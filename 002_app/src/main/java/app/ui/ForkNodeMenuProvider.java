/*
 * Builds a popup menu processor for "ForkNode" elements with three property items: visibility,
 * plus boolean toggles for mustIsolate and leaf. Each item is given a property key, an item class
 * name and a display name, and no icon. getMenuProcessor builds a fresh processor on every call.
 */
package app.ui;

public class ForkNodeMenuProvider implements MenuProcessorProvider {

    public MenuProcessor createForkNodeMenu() {

        MenuProcessor menuProcessor = new MenuProcessor("ForkNode", null, "ModelPopupMenuProcessor");

        // The one variable is reused for all three entries; each block configures its item fully
        // before addItem.
        PropertyMenuItem item = null;
        
        item = new PropertyMenuItem("visibility", "VisibilityPropertyMenuItem");
        {
            item.setIconName(null);
            item.setItemClassName("VisibilityPropertyMenuItem");
            item.setDisplayName("Visibility");

            menuProcessor.addItem(item);
        }

        item = new PropertyMenuItem("mustIsolate", "BooleanPropertyMenuItem");
        {
            item.setIconName(null);
            item.setItemClassName("BooleanPropertyMenuItem");
            item.setDisplayName("Must Isolate");

            menuProcessor.addItem(item);
        }

        item = new PropertyMenuItem("leaf", "BooleanPropertyMenuItem");
        {
            item.setIconName(null);
            item.setItemClassName("BooleanPropertyMenuItem");
            item.setDisplayName("Leaf");

            menuProcessor.addItem(item);
        }

        return menuProcessor;    
    }
    
    public joq getMenuProcessor() {
        return createForkNodeMenu();
    }

}
