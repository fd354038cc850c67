package app.ui;

/**
 * Applies ids to the elements and diagrams of a project (IdSynchronizer).
 */
public final class ModelUpdater {

    private ModelUpdater() {
    }

    /**
     * Gives each element the id at its index, and each diagram the id at its index, in the
     * project's repository.
     */
    public static void update(Project2 project, ModelElement2[] elements, String[] elementIds, Diagram2[] diagrams,
            String[] diagramIds) {
        ModelRepository2 repository = project.getModelRepository();
        // Index i of each id array pairs with index i of its element or diagram array. The id
        // arrays must be at least as long, or this throws.
        for (int i = 0; i < elements.length; i++) {
            repository.changeId(elements[i], elementIds[i]);
        }
        for (int i = 0; i < diagrams.length; i++) {
            repository.changeId(diagrams[i], diagramIds[i]);
        }
    }

    /**
     * The requirements keep the requirement id texts at their indexes and are queued with the
     * project's RequirementIdManager, which numbers them again where the text is taken.
     */
    public static void updateRequirementIds(Project2 project, ModelElement2[] elements, String[] ids) {
        RequirementIdManager manager = project.getServices(true).getIdManager();
        for (int i = 0; i < elements.length; i++) {
            // Elements the manager has no requirement for are skipped, and their ids go unused.
            Requirement requirement = manager.getRequirement(elements[i]);
            if (requirement != null) {
                // A null id leaves the number as it is, and an equal one is not set again.
                if (ids[i] != null && !ids[i].equals(requirement.getNumber())) {
                    requirement.setNumber(ids[i]);
                }
                // Every requirement found is queued, even one whose number did not change.
                manager.queueAdd(requirement);
            }
        }
    }

    /** The use cases keep the use case id texts ("useCaseID") at their indexes. */
    public static void updateUseCaseIds(Project2 project, ModelElement2[] elements, String[] ids) {
        setTexts(elements, ModelBackedElement.USE_CASE_ID_KEY, ids);
    }

    /** The actors keep the actor id texts ("actorID") at their indexes. */
    public static void updateActorIds(Project2 project, ModelElement2[] elements, String[] ids) {
        setTexts(elements, "actorID", ids);
    }

    /** The business rules keep the rule ids ("businessRuleID") at their indexes. */
    public static void updateBusinessRuleIds(Project2 project, ModelElement2[] elements, String[] ids) {
        setTexts(elements, BusinessRuleElement.BUSINESS_RULE_ID_KEY, ids);
    }

    /** The BPMN elements and diagrams keep the BPMN ids ("bpmnId") at their indexes. */
    public static void updateBpmnIds(Project2 project, ModelElement2[] elements, String[] ids, Diagram2[] diagrams,
            String[] diagramIds) {
        setTexts(elements, "bpmnId", ids);
        for (int i = 0; i < diagrams.length; i++) {
            // Diagrams are written without the null and equality checks that elements get, so a
            // null id is set as it stands.
            diagrams[i].setCustomProperty("bpmnId", diagramIds[i]);
        }
    }

    private static void setTexts(ModelElement2[] elements, String key, String[] values) {
        for (int i = 0; i < elements.length; i++) {
            String value = elements[i].getModelPropertyAsString(key);
            // A null value keeps the current text, and an equal one is not written again.
            if (values[i] != null && !values[i].equals(value)) {
                elements[i].setModelPropertyAsString(key, values[i]);
            }
        }
    }
}
