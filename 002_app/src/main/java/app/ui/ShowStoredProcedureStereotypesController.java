package app.ui;

/**
 * Show Stored Procedure Stereotypes on an ER diagram's menu: sets from its check box whether the
 * diagram shows the stereotypes of its stored procedures, as one undo step; a diagram that may not
 * be changed stays as it is.
 */
class ShowStoredProcedureStereotypesController extends ErDiagramOptionController {

    ShowStoredProcedureStereotypesController(StoredProcedureMenuListener owner) {
        super(owner, ErDiagram.SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, "Show Stored Procedure Stereotypes");
    }
}
