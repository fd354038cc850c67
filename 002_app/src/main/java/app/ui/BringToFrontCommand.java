/*
 * Z-order command that brings a shape all the way to the front. It identifies itself to its base
 * class by command id 34 and supplies localized messages for the already-at-front case and for
 * failure.
 */
package app.ui;

class BringToFrontCommand extends AbstractCommand {
    private final BaseComponent owner;

    BringToFrontCommand(BaseComponent baseComponent, Presentation view) {
        super(view);
        this.owner = baseComponent;
    }

    protected String getAlreadyMessage() {
        return Localizer.getInstance().translate("Cannot bring shape to front because it is already at front");
    }

    protected int getCommandId() {
        return 34;
    }

    protected String getFailMessage() {
        return Localizer.getInstance().translate("Cannot bring to front");
    }
}
