package app.ui;

import java.awt.Component;

/**
 * The ids of the BPMN elements or requirements of one diagram, as UniqueIdModel shows them
 * (ElementNameSynchronizer): their current ids, a resolved one, the ids filled in and the changes
 * applying them would force.
 */
interface NameSyncTask {

    Diagram2 getDiagram();

    DiagramElement[] getElements();

    boolean isEditable();

    String getNameOf(ModelElement2 me);

    String resolveName(ModelElement4 namedElm, boolean baseMap, ModelElement4[] nameUpdates);

    boolean supportsRename();

    void updateNames(ModelElement4[] valueRecs, ModelElement4[] updateRecs, boolean baseMap);

    IdCheckResult checkNameConflicts(ModelElement4[] valueRecs, NameChange[] changeRecs, Component resultParent,
            boolean includeOther, boolean correctNodes);

    Project2 getModel();
}
