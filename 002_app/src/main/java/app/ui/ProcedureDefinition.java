package app.ui;

/**
 * What defines a procedure shown in a procedure panel (ProcedureUpdateTask): a business process
 * procedure element of the project ("BPProcedure"), looked up by its id.
 */
public interface ProcedureDefinition {

    /**
     * The id that Procedure keeps to find this element again.
     */
    String getId();

    String getNickname();
}
