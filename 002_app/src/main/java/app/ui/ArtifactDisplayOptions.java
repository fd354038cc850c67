package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * The Display Option submenu of an ArchiMate artifact shape's popup menu (ModelPopupMenu):
 * Follow Diagram (the diagram's option in brackets), Show as Box and Show as Symbol, the shape's
 * own option chosen; choosing one sets the shape's option (ArtifactDisplayOptionProvider). Off
 * while the diagram may not be changed.
 */
class ArtifactDisplayOptions implements VPContextActionController {

    private final DiagramPanelBase pane;
    private final ArchiMateArtifactModel shape;
    private final OptionProvider provider;

    ArtifactDisplayOptions(DiagramPanelBase pane, ArchiMateArtifactModel shape) {
        this.pane = pane;
        this.shape = shape;
        // The provider is given this owner; the static helpers below are called back with it.
        this.provider = new ArtifactDisplayOptionProvider(this);
    }

    /** The submenu for the shape. */
    JMenu createMenu() {
        return provider.createMenu("Display Option", provider.getPreferenceKey(), provider.getName());
    }

    static DiagramElement getDefaultSettings(ArtifactDisplayOptions owner) {
        return owner.shape;
    }

    /**
     * The submenu of the name: the provider's items, the shape's option chosen and the diagram's
     * option (its OptionHolder) named on Follow Diagram.
     */
    static JMenu createMenu(ArtifactDisplayOptions owner, String name, String option, String key) {
        JMenu menu = new JMenu(Localizer.getInstance().translate(name));
        menu.setName(option);
        OptionProvider provider = owner.provider;
        // The chosen option is the shape's, since getDefaultSettings gives the shape; the
        // diagram's option is read through an OptionHolder over the pane's model.
        provider.buildMenuItems(menu, Localizer.getInstance(), provider.getCurrentOption(provider.getDefaultSettings()),
                owner, key, provider.getOptionValue(new OptionHolder(owner.pane.getModel(), provider)));
        return menu;
    }

    static void addOptionItem(ArtifactDisplayOptions owner, MenuNode menuNode, OptionType optionType, String option,
            Class classObject) {
        menuNode.addItem(optionType, option, classObject);
    }

    static boolean isEditable(ArtifactDisplayOptions owner) {
        // A pane with no model is editable on the pane's flag alone; with a model, EditPermissions
        // must also allow it.
        return owner.pane.isEditable() && (owner.pane.getModel() == null || EditPermissions.canEdit(owner.pane.getModel()));
    }

    static JMenuItem createFollowDiagramItem(ArtifactDisplayOptions owner, int option, int value, String text, Icon icon,
            VPContextActionController vp, String key, String actionId) {
        return createItem(owner, option, value, text, icon, vp, key, actionId);
    }

    static JMenuItem createShowAsBoxItem(ArtifactDisplayOptions owner, int option, int value, String text, Icon icon,
            VPContextActionController vp, String key, String actionId) {
        return createItem(owner, option, value, Localizer.getInstance().translate(text), icon, vp, key, actionId);
    }

    static JMenuItem createShowAsSymbolItem(ArtifactDisplayOptions owner, int option, int value, String text, Icon icon,
            VPContextActionController vp, String key, String actionId) {
        return createItem(owner, option, value, Localizer.getInstance().translate(text), icon, vp, key, actionId);
    }

    /** A choice of the value, chosen where it is the shape's option; the controller sets it. */
    private static JMenuItem createItem(ArtifactDisplayOptions owner, int option, int value, String text, Icon icon,
            final VPContextActionController vp, String key, String actionId) {
        // The item starts chosen where its value is the current option.
        JRadioButtonMenuItem item = new JRadioButtonMenuItem(text, icon, option == value);
        // The item is named key.actionId, one name per item.
        item.setName(key + "." + actionId);
        // The value travels as decimal text in the action command and performAction parses it
        // back, so it must stay an integer.
        item.setActionCommand(String.valueOf(value));
        // Enablement is read once, when the item is made; a change of permission shows only in a
        // menu built afterwards.
        item.setEnabled(isEditable(owner));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The listener passes no action and no context; performAction reads only the
                // event.
                vp.performAction(null, null, event);
            }
        });
        return item;
    }

    /** Sets the shape's option to the value of the item chosen (its action command). */
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        // An action command that is not an integer throws NumberFormatException here.
        provider.setOption(shape, Integer.parseInt(event.getActionCommand()));
        // The repaint shows the shape in its new option.
        pane.repaint();
    }
}
