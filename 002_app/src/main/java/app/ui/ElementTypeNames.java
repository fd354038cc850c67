/*
 * At construction, registers eleven element type names in the inherited registry, each mapped to
 * the fully qualified class name of its model class. Label text for an element is taken from
 * ElementLabels.
 */
package app.ui;

public class ElementTypeNames extends ElementTypeRegistry implements ElementNameProvider {
    public ElementTypeNames() {
        register("Page", PageModel.class.getName());
        register("WorkflowProcess", WorkflowProcessModel.class.getName());
        register("Participant", ParticipantModel.class.getName());
        register("Pool", PoolModel.class.getName());
        register("Lane", LaneModel.class.getName());
        register("MessageFlow", MessageFlowModel.class.getName());
        register("Association", AssociationModel.class.getName());
        register("ActivitySet", ActivitySetModel.class.getName());
        register("Activity", ActivityModel.class.getName());
        register("Artifact", ArtifactModel.class.getName());
        register("Transition", TransitionModel.class.getName());
    }

    /**
     * Returns whatever ElementLabels.getLabel gives for this element.
     */
    protected String elementLabel(DiagramElement diagramElement) {
        return ElementLabels.getLabel(diagramElement);
    }
}
