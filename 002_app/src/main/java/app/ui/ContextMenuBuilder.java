/*
 * Context menu for a shape that first lets a PluginMenuContributor add entries through a
 * MenuCallback wrapping this builder, then runs the superclass's own filling. Static helpers take
 * the builder as an argument and forward to its inherited root shape, menu, entry, applicability
 * and radio-item builders, so package code can use them from outside the instance.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class ContextMenuBuilder extends ContextMenu {
  
    public ContextMenuBuilder(ShapeContext shape)
            throws Exception {
        // Any exception from the superclass constructor propagates unchanged.
        super(shape);
    }
    
     /**
      * Contributed entries are added before the superclass populates the menu; the superclass
      * result is discarded and true is always returned.
      */
     protected boolean populateMenu(JMenu newMenu, String name) {
        new PluginMenuContributor().contribute(new MenuCallback(this), newMenu, name);
        super.populateMenu(newMenu, name);
        return true;
    }
    
    /**
     * Each helper below only forwards to the builder instance passed in; none keeps state of its
     * own.
     */
    static DiagramElement getRootShape(ContextMenuBuilder builder) {
        return builder.rootShape;
    }
    
    static JMenu createMenu(ContextMenuBuilder builder, String id, String label, String mnemonic) {
        return builder.buildMenu(id, label, mnemonic);
    }
    
    static void addEntry(ContextMenuBuilder builder, MenuGroup group, ActionInfo info, String menuName, Class c) {
        builder.addActionEntry(group, info, menuName, c);
    }
    
    static boolean checkState(ContextMenuBuilder builder) {
        return builder.isApplicable();
    }
    
    static JRadioButtonMenuItem createRadioItem(ContextMenuBuilder builder, int groupId, int value, String id, String label, VPContextActionController controller, String description, String currentValue) {
       return  builder.buildRadioItem(groupId, value, id, label, controller, description, currentValue);
    }

    /**
     * createRadioItem, createRadioItemSecond and createRadioItemThird pass identical arguments to
     * buildRadioItem, so all three build items the same way.
     */
    static JRadioButtonMenuItem createRadioItemSecond(ContextMenuBuilder builder, int groupId, int value, String id, String label, VPContextActionController controller, String description, String currentValue) {
       return  builder.buildRadioItem(groupId, value, id, label, controller, description, currentValue);
    }

        static JRadioButtonMenuItem createRadioItemThird(ContextMenuBuilder builder, int groupId, int value, String id, String label, VPContextActionController controller, String description, String currentValue) {
       return  builder.buildRadioItem(groupId, value, id, label, controller, description, currentValue);
    }

}
