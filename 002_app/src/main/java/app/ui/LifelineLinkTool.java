/*
 * Tool for drawing lifeline links in an interaction diagram. It draws through a link handler using
 * quality paint options and refuses lifeline figures as link targets. When menus are built, it
 * adds a forward and a reverse message-creation action to both the diagram and itself.
 */
package app.ui;

import java.awt.event.MouseEvent;

public class LifelineLinkTool extends ElementTool {
    public LifelineLinkTool() {
        super("InteractionLifeLineLink");
        addHandler(new LinkToolHandler(this, null, new PaintOptions(PaintOptions.QUALITY)));
    }

    public boolean acceptsTarget(Element2 target, MouseEvent event) {
        // A target passes only when the base check accepts it and it is not a LifelineFigure.
        return super.acceptsTarget(target, event) && !(target instanceof LifelineFigure);
    }

    protected void addMenuItems(Presentation aPresentation) {
        super.addMenuItems(aPresentation);
        Localizer localizer = Localizer.getInstance();
        String prefix = "resource_centric/VPUML/diagram/";
        ResourceLocator locator = ResourceLocator.getInstance();
        Diagram2 diagram = (Diagram2)aPresentation;
        // The last argument tells the two actions apart: false for the forward message and true
        // for the reverse one. Each action is registered on the presentation and also on this
        // tool.
        CreateMessageAction createMessageTo = new CreateMessageAction(diagram, locator.getIcon(prefix + "message_to.gif").getImage(), localizer.translate("Create Message"), false);
        CreateMessageAction createMessageFrom = new CreateMessageAction(diagram, locator.getIcon(prefix + "message_from.gif").getImage(), localizer.translate("Create Reverse Message"), true);
        aPresentation.addAction(createMessageTo);
        aPresentation.addAction(createMessageFrom);
        addAction(createMessageTo);
        addAction(createMessageFrom);
    }

    public EditPart createEditPart(Presentation context) {
        return new LifelineLinkEditPart((Diagram2)context, this);
    }
}
