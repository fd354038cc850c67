/*
 * Z-order command that brings a shape one step forward. It identifies itself to its base class by
 * command id 33 and supplies localized messages for the already-at-front case and for failure.
 */
package app.ui;

class BringForwardCommand extends AbstractCommand {
    private final BaseComponent owner;

    BringForwardCommand(BaseComponent baseComponent, Presentation view) {
        super(view);
        this.owner = baseComponent;
    }

    protected int getCommandId() {
        return 33;
    }

    protected String getAlreadyMessage() {
        return Localizer.getInstance().translate("Cannot bring shape forward because it is already at front");
    }

    protected String getFailMessage() {
        return Localizer.getInstance().translate("Cannot bring forward");
    }
}
