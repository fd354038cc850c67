package app.ui;

/** The commands a panel's status menu offers (StatusMenuBuilder), in the order they are shown. */
class MenuActions {

    final VisibleAction propertiesAction;
    final VisibleAction aboutAction;
    final VisibleAction exitAction;
    final VisibleAction optionsAction;

    MenuActions(VisibleAction propertiesAction, VisibleAction aboutAction, VisibleAction exitAction,
            VisibleAction optionsAction) {
        this.propertiesAction = propertiesAction;
        this.aboutAction = aboutAction;
        this.exitAction = exitAction;
        this.optionsAction = optionsAction;
    }
}
