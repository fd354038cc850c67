/*
 * Runs the procedure editor on the owner's panel data; on status 0 it stores the returned data and
 * shows the returned procedure, or clears the panel when none comes back. Any other status changes
 * nothing.
 */
package app.ui;

class ProcedureUpdateTask implements Runnable {

    final ProcedureOwner owner;
    
    ProcedureUpdateTask(ProcedureOwner owner) {
        this.owner = owner;
    }
    
    public void run() {
        UpdateResult result = ProcedureUtils.editProcedure(owner.panel.procedureData,
                owner.panel.project, owner.panel,
                owner.panel.context, owner.panel.settings);

        if (result.getStatus() == 0) {
            owner.panel.procedureData = result.getData();
            Procedure procedure = result.getProcedure();
            
            if (procedure != null) {
                // A procedure without its definition gets it looked up as a BPProcedure by
                // definition id before display.
                if (procedure.getDefinition() == null) {
                    procedure.setDefinition((ProcedureDefinition)owner.panel.project.findElement("BPProcedure", procedure.getDefinitionId(), false));
                }
                owner.panel.showProcedure(procedure);
                
            } else {
                owner.panel.clearProcedure();
            }
        }
    }
}
