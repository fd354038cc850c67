package app.ui;

import javax.swing.JMenu;

/**
 * Fills a diagram's menu for the diagram of its context: the base adds the context actions of the
 * plug-ins (PluginMenuContributor), performed with the diagram, as the diagram's popup menu offers
 * them; subclasses add items of their own after these (MenuPopulator).
 */
public class DiagramMenuBuilder {

    /** What the menu is filled for. */
    protected final DiagramContext diagramContext;

    public DiagramMenuBuilder(DiagramContext context) {
        this.diagramContext = context;
    }

    /** Adds the items of the menu named name to parent. */
    protected void populateMenu(JMenu parent, String name, Localizer i18n) {
        new PluginMenuContributor().contribute(new MenuCallback(new PluginHost(diagramContext.getDiagram(), parent)),
                parent, name);
    }
}
