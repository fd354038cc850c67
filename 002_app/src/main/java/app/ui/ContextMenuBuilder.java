package app.ui;

import com.vp.plugin.action.VPContextActionController;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class ContextMenuBuilder extends ContextMenu {
  
    public ContextMenuBuilder(ShapeContext shape)
            throws Exception {
        super(shape);
    }
    
     /**
      * Plugin entries are added before the inherited ones. Returns true whatever super adds.
      */
     protected boolean populateMenu(JMenu newMenu, String name) {
        new PluginMenuContributor().contribute(new MenuCallback(this), newMenu, name);
        super.populateMenu(newMenu, name);
        return true;
    }
    
    /**
     * These static helpers give other classes in the package access to the builder's inherited
     * members.
     */
    static DiagramElement getRootShape(ContextMenuBuilder builder) {
        return builder.rootShape;
    }
    
    static JMenu createMenu(ContextMenuBuilder builder, String s1, String s2, String s3) {
        return builder.buildMenu(s1, s2, s3);
    }
    
    static void addEntry(ContextMenuBuilder builder, MenuGroup group, ActionInfo info, String s, Class c) {
        builder.addActionEntry(group, info, s, c);
    }
    
    static boolean checkState(ContextMenuBuilder builder) {
        return builder.isApplicable();
    }
    
    static JRadioButtonMenuItem createRadioItem(ContextMenuBuilder builder, int i1, int i2, String s1, String s2, VPContextActionController controller, String s3, String s4) {
       return  builder.buildRadioItem(i1, i2, s1, s2, controller, s3, s4);
    }

    /**
     * All three radio-item helpers delegate identically to buildRadioItem.
     */
    static JRadioButtonMenuItem createRadioItemSecond(ContextMenuBuilder builder, int i1, int i2, String s1, String s2, VPContextActionController controller, String s3, String s4) {
       return  builder.buildRadioItem(i1, i2, s1, s2, controller, s3, s4);
    }

        static JRadioButtonMenuItem createRadioItemThird(ContextMenuBuilder builder, int i1, int i2, String s1, String s2, VPContextActionController controller, String s3, String s4) {
       return  builder.buildRadioItem(i1, i2, s1, s2, controller, s3, s4);
    }

}
