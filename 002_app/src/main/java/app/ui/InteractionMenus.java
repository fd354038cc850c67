package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

import com.vp.plugin.action.VPContextActionController;

/**
 * The items an interaction diagram's menu has beside every diagram's (MenuPopulator): Auto Extend
 * Activations and Show Sequence Numbers, check items performed as the diagram's popup menu
 * performs them (AutoExtendActivationsAction, SequenceNumberingToggleAction).
 */
final class InteractionMenus {

    /**
     * There are no instances; only the static addItems is used.
     */
    private InteractionMenus() {
    }

    /** Adds the items to parent, a separator before them; nothing where the context's diagram is not an interaction diagram. */
    static void addItems(JMenu parent, String name, DiagramContext context, Object selection) {
        Diagram2 diagram = context.getDiagram();
        // Other diagrams get neither the items nor the separator.
        if (!(diagram instanceof InteractionDiagram)) {
            return;
        }
        DiagramPopupMenu owner = new DiagramPopupMenu(diagram);
        // The separator goes only between these items and existing ones, never at the top of an
        // empty menu.
        if (parent.getItemCount() > 0) {
            parent.addSeparator();
        }
        JCheckBoxMenuItem autoExtend = item(parent, "Auto Extend Activations", new AutoExtendActivationsAction(owner));
        // Ticked from the diagram's own setting, and disabled on a read-only diagram so it cannot
        // be changed there.
        autoExtend.setSelected(((InteractionDiagram) diagram).isAutoExtendActivations());
        autoExtend.setEnabled(!diagram.isReadOnly());
        // The tick follows the application-wide preference, not the diagram, and the item stays
        // enabled on read-only diagrams.
        item(parent, "Show Sequence Numbers", new SequenceNumberingToggleAction(owner))
                .setSelected(AppContext.getInstance().getDiagramPreferences().getInteractionShowSequenceNumbers());
    }

    private static JCheckBoxMenuItem item(JMenu parent, String label, final VPContextActionController action) {
        JCheckBoxMenuItem item = new JCheckBoxMenuItem(Localizer.getInstance().translate(label));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The action gets only the Swing event; both other arguments are null.
                action.performAction(null, null, event);
            }
        });
        parent.add(item);
        return item;
    }
}
