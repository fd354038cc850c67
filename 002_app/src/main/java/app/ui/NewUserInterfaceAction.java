package app.ui;

/**
 * File › New Diagram › User Interface.
 */
public class NewUserInterfaceAction extends DiagramTypeAction {

    public NewUserInterfaceAction() {
        // Its mnemonic 'U' is also used by the two use case actions.
        super("UserInterfaceDiagram", ProductFeatures.USER_INTERFACE, "New User Interface", 'U', "icons/sdejd/diagram/new/userInterfaceDiagram.gif");
    }
}
