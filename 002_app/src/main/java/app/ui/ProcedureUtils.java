package app.ui;

import java.awt.Component;

/**
 * Edits the procedures of a business process element from its procedure panel
 * (ProcedureUpdateTask): the procedure dialog lists them to add, rename and remove; confirmed, the
 * container's procedure elements follow the list, as ProcedureSync does for the procedure editor.
 */
public final class ProcedureUtils {

    private ProcedureUtils() {
    }

    /**
     * Shows the procedure dialog over the panel for the procedures listed (one named "Procedure"
     * where none is). Status 0 (OK) returns the procedures listed, with an element of the project
     * in the container for each, and the selected one as a procedure known by its element's id;
     * another status returns the list as it was and no procedure.
     */
    public static UpdateResult editProcedure(ProcedurePlaceholder[] data, ModelRepository2 project,
            Component panel, ProcedureContainer context, ProcessPreferences settings) {
        ProcedurePlaceholder[] placeholders = data;
        if (placeholders == null || placeholders.length == 0) {
            // With no procedures, the dialog starts with one named "Procedure", so there is always
            // something to select or rename.
            placeholders = new ProcedurePlaceholder[] {
                    new ProcedurePlaceholder(Localizer.getInstance().translate("Procedure")) };
        }
        ProcedureDialogResult result = ProcedureDialog.show(placeholders, project, null, panel, null);
        if (result.getStatus() != ProcedureDialogResult.OK) {
            // On Cancel the data passed in is returned, null or empty included, not the default
            // placeholder shown.
            return new UpdateResult(result.getStatus(), data, null);
        }
        ProcedurePlaceholder[] listed = apply(result.getPlaceholders(), project, context);
        ProcedurePlaceholder selection = result.getSelection();
        Procedure procedure = null;
        // By now apply has given every listed placeholder an element, so any selection becomes a
        // procedure known by its element's id.
        if (selection != null && selection.getProcedure() != null) {
            procedure = new Procedure(selection.getName(), selection.getProcedure().getId());
        }
        return new UpdateResult(result.getStatus(), listed, procedure);
    }

    /**
     * Makes the container's procedures those listed: a new name gets a procedure with one empty
     * step, a listed one takes its name, one no longer listed is deleted.
     */
    static ProcedurePlaceholder[] apply(ProcedurePlaceholder[] listed, ModelRepository2 project,
            ProcedureContainer container) {
        ProcedurePlaceholder[] placeholders = listed == null ? new ProcedurePlaceholder[0] : listed;
        MetaModelElement kept = new ElementCollection();
        for (ProcedurePlaceholder placeholder : placeholders) {
            BPProcedure procedure = placeholder.getProcedure();
            // A placeholder without an element was added in the dialog; its element is made with
            // one empty step so it is never stepless.
            if (procedure == null) {
                procedure = (BPProcedure) project.createModel("BPProcedure", placeholder.getName());
                procedure.getSteps().add(project.createModel("BPProcedureStep", ""));
                container.addProcedure(procedure);
                // Linking the placeholder makes it count as existing if the list is applied again.
                placeholder.setProcedure(procedure);
            } else {
                // Renames are stored as the nickname; the element's name is left as it was made.
                procedure.setNickname(placeholder.getName());
            }
            kept.add(procedure);
        }
        // The deletion is run only after every listed procedure is in kept, so new ones just added
        // to the container survive.
        BPProcedure[] procedures = container.getProcedures();
        for (int i = 0; procedures != null && i < procedures.length; i++) {
            if (!kept.contains(procedures[i])) {
                procedures[i].delete(null);
            }
        }
        // The container is reordered only when something is listed; with an empty list all
        // procedures have already been deleted.
        if (kept.size() > 0) {
            container.updateProcedures(kept);
        }
        // Returns the same placeholders, now all linked to elements.
        return placeholders;
    }
}
