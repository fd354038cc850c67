/*
 * Z-order command that sends a shape all the way to the back. It identifies itself to its base
 * class by command id 31 and supplies localized messages for the already-at-back case and for
 * failure.
 */
package app.ui;

class SendToBackCommand extends AbstractCommand {
    private final BaseComponent owner;

    SendToBackCommand(BaseComponent baseComponent, Presentation view) {
        super(view);
        this.owner = baseComponent;
    }

    protected String getAlreadyMessage() {
        return Localizer.getInstance().translate("Cannot send shape to back because it is already at back");
    }

    protected int getCommandId() {
        return 31;
    }

    protected String getFailMessage() {
        return Localizer.getInstance().translate("Cannot send to back");
    }
}
