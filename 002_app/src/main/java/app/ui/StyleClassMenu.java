/*
 * Popup menu that lists recently used style classes as check items, followed by a More... entry.
 * The recent list is static, so every menu shares it; it starts with five names, and rememberStyle
 * keeps it at most five long with the most recent first. Building the menu first promotes the
 * element's current style into the list if the registry knows it. It then checks the item whose
 * key matches that style and records its name as selectedStyle, which openEditor passes to the
 * dialog. Applying a style runs an EditStyleClass action for the element and then promotes the
 * name.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class StyleClassMenu extends JPopupMenu {

    private final EditorContext context;
    private final StyledElement element;
    /**
     * Name of the checked item, or null when no recent item matched; it is used as the dialog's
     * initial selection.
     */
    private String selectedStyle;
    
    
    /**
     * Static and shared by every menu instance; index 0 holds the most recent name.
     */
    private static final List recentStyles = new ArrayList(5);
    
    // initialize not empty list
    
    static {
        recentStyles.add("Heading 1");
        recentStyles.add("Heading 2");
        recentStyles.add("Heading 3");
        recentStyles.add("Row caption 1");
        recentStyles.add("Sub-row caption 1");
    }
    
    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------
    
    public StyleClassMenu(EditorContext context, StyledElement element) {
        this.context = context;
        this.element = element;
        buildItems();
        // The popup itself cannot take keyboard focus.
        setFocusable(false);
    }
    
    // ------------------------------------------------------------------
    // buildItems
    // ------------------------------------------------------------------
    
    private void buildItems() {
        String style = null;
        
        StyledElement element = this.element;
        if (element != null) style = element.getStyleClassName();        
        // Only a style the registry knows and that is not already listed is promoted, so an
        // already listed style keeps its position.
        if (style != null && !recentStyles.contains(style)
                && context.getDocument().getStyleRegistry().hasStyle(style)) {
            rememberStyle(style);
        }
        
        StyleRegistry registry = context.getDocument().getStyleRegistry();
        
        // add recent items
        
        for (int i = 0, n = recentStyles.size(); i < n; i++) {
            // Each recent name is looked up in the registry, and its check item is built from the
            // returned style class.
            StyleClass styleClass = registry.getStyleClass((String)recentStyles.get(i));
            
            StyledCheckMenuItem menuItem = new StyledCheckMenuItem(this, styleClass);
            
            // select item
            
            if (style != null && StyleRegistry.toKey(styleClass.getName()).equals(style)) {
                menuItem.setSelected(true);
                selectedStyle = styleClass.getName();
            }
            add(menuItem);
        }
        
        // More item
        
        JMenuItem item = new JMenuItem(Localizer.getInstance().getText("More..."));
        item.addActionListener(new MoreListener(this));
        
        add(item);
    }
    
    // ------------------------------------------------------------------
    // openEditor
    // ------------------------------------------------------------------
    
    protected void openEditor() {
        StyleEditorDialog dialog = new StyleEditorDialog(context, selectedStyle, null);
        DialogUtils.showDialog(context.getFrame(), dialog);
        String s = dialog.getSelectedStyle();
        // A null selected style from the dialog leaves the element unchanged.
        if (s != null) applyStyle(s);
    }
    
    // ------------------------------------------------------------------
    // applyStyle
    // ------------------------------------------------------------------
    
    final void applyStyle(String name) {
        // With no element nothing happens, and the recent list is not changed either.
        if (element != null) {
            String key = StyleRegistry.toKey(name);
            
            // The element is made the context's selection first, and then an EditStyleClass action
            // carrying the style key runs with the element as the event source.
            context.setSelectedElement(element);
            ActionEvent event = new ActionEvent(element, ActionEvent.ACTION_PERFORMED, "EditStyleClass");
            new StyleAction("EditStyleClass", key).actionPerformed(event);
            rememberStyle(name);
        }
    }
    
    // ------------------------------------------------------------------
    // rememberStyle
    // ------------------------------------------------------------------
    
    private void rememberStyle(String name) {
        // Removing first avoids duplicates. With [A,B,C,D,E], remembering C gives [C,A,B,D,E].
        // Remembering F gives [F,A,B,C,D,E], which then drops index 5 to leave [F,A,B,C,D].
        recentStyles.remove(name);
        recentStyles.add(0, name);
        
        // check size
        
        if (recentStyles.size() > 5) {
            recentStyles.remove(5);
        }
    }
}
