/*
 * Builds the context menu for a diagram connector. accept adds a Guard item and then defers to the
 * base class. addMenuItems adds a Merge Connector or a Split Connector item, depending on the
 * connector's ends. Each item gets a controller built from this menu. The static helpers at the
 * end let those controllers read the menu's element and run editPropertyValues. That method opens
 * the property dialog on its General page inside a compound edit.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class ConnectorActionMenu extends ContextMenuBase
{

    protected boolean accept(DiagramElement element, ModelElement2 modelElement)
    {
        addGuardItem(Localizer.getInstance());
        return super.accept(element, modelElement);
    }

    private void addGuardItem(Localizer localizer)
    {
        JMenuItem item = addItem("Guard", null, localizer.getString("Guard..."), IconLoader.getIcon("icons/toolbar/empty.gif"));
        // The controller is handed this menu instance, through which it can reach the static
        // helpers below.
        getItem("Guard").setController((VPContextActionController) new GuardController(this));
        add(item);
    }

    private void editPropertyValues()
    {
        // The compound edit is opened before the dialog is shown and ended only after the guard
        // editor is refreshed, so the work in between falls under one "Edit Property Values" edit.
        CompoundEdit info = new CompoundEdit();
        info.add(new ElementEdit(element, "Edit Property Values", 0));
        info.setKind(0);
        // The dialog is parented to the root window of the component that invoked this popup.
        Component parent = SwingUtilities.getRoot(getInvoker());
        DialogFactory factory = DialogFactory.getInstance();
        PropertyDialog dialog = factory.createDialog(element.getModelElement(), null);
        dialog.getTree().setElement(element);
        factory.show(dialog, parent, null, "General", null, false);
        // The node found at the path "General/guard" must be a GuardEditor; any other node type
        // throws ClassCastException here.
        GuardEditor editor = (GuardEditor)dialog.getTree().getNode("General/guard");
        editor.refresh();
        info.end();
    }

    public ConnectorActionMenu(ContextMenuHost host)
    {
        super(host);
    }

    protected void addMenuItems()
    {
        super.addMenuItems();
        Localizer localizer = Localizer.getInstance();
        addConnectorItem(localizer);
    }

    private void addConnectorItem(Localizer localizer)
    {
        JMenuItem item = null;
        // The menu element must be an acbc edge; any other element type throws ClassCastException
        // before any item is added.
        acbc edge = (acbc)element;
        // If either end is an ActivityEdgeConnectorModel, only a merge item is offered; otherwise
        // only a split item is offered. For example, an edge from an action to a connector model
        // gets Merge Connector.
        if((edge.getFrom() instanceof ActivityEdgeConnectorModel) || (edge.getTo() instanceof ActivityEdgeConnectorModel))
        {
            item = addItem("MergeConnector", null, localizer.getString("Merge Connector"), IconLoader.getIcon("icons/toolbar/empty.gif"));
            item.setActionCommand("1MgCtr");
            getItem("MergeConnector").setController((VPContextActionController) new MergeConnectorController(this));
        } else
        {
            item = addItem("SplitConnector", null, localizer.getString("Split Connector"), IconLoader.getIcon("icons/toolbar/empty.gif"));
            item.setActionCommand("0StCtr");
            getItem("SplitConnector").setController((VPContextActionController) new SplitConnectorController(this));
        }
        add(item);
    }

    protected void finishMenu()
    {
        super.finishMenu();
        Localizer.getInstance();
    }

    /**
     * These static helpers give package classes access to the private edit routine and to the
     * element field; each get method returns the same element.
     */
    static void invokeEditPropertyValues(ConnectorActionMenu connectorActionMenu)
    {
        connectorActionMenu.editPropertyValues();
    }

    static DiagramElement getGuardElement(ConnectorActionMenu connectorActionMenu)
    {
        return connectorActionMenu.element;
    }

    static DiagramElement getSplitElement(ConnectorActionMenu connectorActionMenu)
    {
        return connectorActionMenu.element;
    }

    static DiagramElement getMergeElement(ConnectorActionMenu connectorActionMenu)
    {
        return connectorActionMenu.element;
    }

    static DiagramElement getEditElement(ConnectorActionMenu connectorActionMenu)
    {
        return connectorActionMenu.element;
    }

    static DiagramElement getActionElement(ConnectorActionMenu connectorActionMenu)
    {
        return connectorActionMenu.element;
    }

    static DiagramElement getMenuElement(ConnectorActionMenu connectorActionMenu)
    {
        return connectorActionMenu.element;
    }
}
