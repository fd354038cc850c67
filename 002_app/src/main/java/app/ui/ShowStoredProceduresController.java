package app.ui;

/**
 * Show Stored Procedures on an ER diagram's menu: sets from its check box whether the diagram
 * shows its stored procedures, as one undo step; a diagram that may not be changed stays as it is.
 */
class ShowStoredProceduresController extends ErDiagramOptionController {

    ShowStoredProceduresController(StoredProcedureMenuListener owner) {
        super(owner, ErDiagram.SHOW_STORED_PROCEDURES_KEY, "Show Stored Procedures");
    }
}
