/*
 * Builds a diagram menu by running the base population, then appending interaction items when the
 * context's diagram is an InteractionDiagram.
 */
package app.ui;

import javax.swing.JMenu;

public class MenuPopulator extends DiagramMenuBuilder {

    public MenuPopulator(DiagramContext context) {
        super(context);
    }

    protected void populateMenu(JMenu parent, String separator, Localizer i18n) {

        // Base items come first, so interaction items follow them.
        super.populateMenu(parent, separator, i18n);

        // interaction diagrams get additional items
        if (this.diagramContext.getDiagram() instanceof InteractionDiagram) {
            InteractionMenus.addItems(
                    parent,
                    separator,
                    this.diagramContext, null);
        }

   }
}
