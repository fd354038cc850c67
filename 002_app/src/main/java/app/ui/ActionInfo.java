package app.ui;

import javax.swing.JMenuItem;

import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * An action entry of a context menu (ContextMenu.addActionEntry): its id and label, and the
 * menu, group and action class it is added with. Its item makes a new action of that class and
 * performs it with the menu's context.
 */
public class ActionInfo {

    final String id;

    String label;

    String tooltip;

    MenuGroup group;

    String menuName;

    Class actionClass;

    public ActionInfo(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    /** The entry's item; an action class that cannot be made gives an item that is off. */
    JMenuItem createItem(VPContext context) {
        String text = Localizer.getInstance().translate(label);
        VPContextActionController controller = null;
        try {
            // A new controller is made each time an item is built. The class needs an accessible
            // no-argument constructor. A null class, or one that is not a
            // VPContextActionController, also lands in the catch.
            controller = (VPContextActionController) actionClass.newInstance();
        } catch (Exception e) {
            Log.warn("Cannot make the action " + actionClass + " of " + id + ": " + e);
        }
        // Any failure to make the action gives a disabled item with the translated label, so the
        // menu still builds.
        if (controller == null) {
            JMenuItem item = new JMenuItem(text);
            item.setEnabled(false);
            return item;
        }
        JMenuItem item = ContextMenu.contextItem(text, controller, context);
        // Only a working item carries the id as its component name.
        item.setName(id);
        return item;
    }
}
