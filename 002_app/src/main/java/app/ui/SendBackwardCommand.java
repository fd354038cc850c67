/*
 * Z-order command that sends a shape one step backward. It identifies itself to its base class by
 * command id 32 and supplies localized messages for the already-at-back case and for failure.
 */
package app.ui;

class SendBackwardCommand extends AbstractCommand {
    private final BaseComponent owner;

    SendBackwardCommand(BaseComponent baseComponent, Presentation view) {
        super(view);
        this.owner = baseComponent;
    }

    protected String getAlreadyMessage() {
        return Localizer.getInstance().translate("Cannot send shape backward because it is already at back");
    }

    protected String getFailMessage() {
        return Localizer.getInstance().translate("Cannot send backward");
    }

    protected int getCommandId() {
        return 32;
    }
}
