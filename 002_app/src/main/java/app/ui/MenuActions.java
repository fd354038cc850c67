package app.ui;

/** The commands a panel's status menu offers (StatusMenuBuilder), in the order they are shown. */
class MenuActions {

    /**
     * Final because the status constructor sets them; the own-menu fields below cannot be final,
     * as that constructor leaves them unset.
     */
    final VisibleAction propertiesAction;
    final VisibleAction aboutAction;
    final VisibleAction exitAction;
    final VisibleAction optionsAction;

    /**
     * Used for the status menu; all the own-menu commands stay null.
     */
    MenuActions(VisibleAction propertiesAction, VisibleAction aboutAction, VisibleAction exitAction,
            VisibleAction optionsAction) {
        this.propertiesAction = propertiesAction;
        this.aboutAction = aboutAction;
        this.exitAction = exitAction;
        this.optionsAction = optionsAction;
    }

    // The commands of a panel's own menu (MenuBuilder), in the order it builds them.
    VisibleAction primaryAction;
    VisibleAction secondaryAction;
    VisibleAction cutAction;
    VisibleAction copyAction;
    VisibleAction pasteAction;
    VisibleAction deleteAction;
    VisibleAction selectAllAction;
    VisibleAction undoAction;
    VisibleAction redoAction;
    VisibleAction printAction;
    VisibleAction saveAction;
    VisibleAction closeAction;
    VisibleAction helpAction;

    /** The commands of a panel's own menu (MenuBuilder); the status menu's are none. */
    MenuActions(VisibleAction primaryAction, VisibleAction secondaryAction, VisibleAction cutAction,
            VisibleAction copyAction, VisibleAction pasteAction, VisibleAction deleteAction,
            VisibleAction selectAllAction, VisibleAction undoAction, VisibleAction redoAction,
            VisibleAction printAction, VisibleAction saveAction, VisibleAction closeAction, VisibleAction helpAction) {
        // Must come first in the constructor; it leaves the four status commands null.
        this(null, null, null, null);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.cutAction = cutAction;
        this.copyAction = copyAction;
        this.pasteAction = pasteAction;
        this.deleteAction = deleteAction;
        this.selectAllAction = selectAllAction;
        this.undoAction = undoAction;
        this.redoAction = redoAction;
        this.printAction = printAction;
        this.saveAction = saveAction;
        this.closeAction = closeAction;
        this.helpAction = helpAction;
    }
}
