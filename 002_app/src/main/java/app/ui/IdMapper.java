package app.ui;

/**
 * Applies the ids a source gives the elements and diagrams of a project (IdSynchronizer), and gives
 * the BPMN id of one of them.
 */
public interface IdMapper {

    void applyIdMappings(IdPair[] ids, Project2 model);

    String getBpmnId(IdPair idPair);
}
