package app.ui;

/**
 * The diagram a drag, a stencil manager or a dependency handler works in (DragContext,
 * StencilManager, DependentElementsHandler). Not the Go To submenu of package v, which shares the
 * simple name. The classes that use it only keep it.
 */
public interface DiagramContext {

    /** The diagram the context works in (a diagram's menu is filled for it, DiagramMenuBuilder); null where it has none, as the stencil window. */
    default Diagram2 getDiagram() {
        return null;
    }

    /** The id of the context's diagram; null where it has none. */
    default String getId() {
        return getDiagram() == null ? null : getDiagram().getId();
    }

    /** The use case id text of a use case ("useCaseID"); null for a context that is no use case. */
    default String getUseCaseId() {
        return null;
    }

    /** The model type of the context's diagram; null where it has none. */
    default String getModelType() {
        return getDiagram() == null ? null : getDiagram().getModelType();
    }

    /** The name the context's diagram is shown by (its nickname, else its name); null where it has none. */
    default String getNickname() {
        Diagram2 diagram = getDiagram();
        // The nickname wins whenever it is not null, even when empty; only a null nickname falls
        // back to the name.
        return diagram == null ? null : diagram.getNickname() != null ? diagram.getNickname() : diagram.getName();
    }

    /** The project of the context's diagram (Diagram2.getProject); null where it has none. */
    default Project2 getProject() {
        Diagram2 diagram = getDiagram();
        return diagram == null ? null : diagram.getProject();
    }

    /** The element the context's diagram is mainly about (DependentElementsHandler); null where it has none. */
    default ModelElement2 getMainElement() {
        return null;
    }

    /** The elements the context's diagram depends on besides its main element; none by default. */
    default ElementCollection getDependentElements() {
        // A new empty collection on every call, so a caller adding to it changes nothing the
        // context keeps.
        return new ElementCollection();
    }

    /** The rank element of the context's diagram; none by default. */
    default ModelElement2 getRank() {
        return null;
    }

    /** The diagram that describes the context's use case; none by default. */
    default Diagram2 getUseCaseDescriptionDiagramId() {
        return null;
    }

    /** The model new elements are made in (BaseDiagramBuilder): the repository of the context's project; null without one. */
    default ModelRepository2 getModel() {
        Project2 project = getProject();
        // Null both when there is no diagram and when the diagram has no project.
        return project == null ? null : project.getRepository();
    }

    /** What makes the elements of a diagram builder (InteractionDiagram2): the context's model. */
    default ModelRepository2 getFactory() {
        return getModel();
    }

    /** The defaults of a model type's properties, to give the context's element (CreateElementMenu); for a context that is no element, nothing to give them to. */
    default TypeDefaults getTypeDefaults() {
        // The context itself is passed when it is a ModelElement2; otherwise TypeDefaults gets
        // null.
        return new TypeDefaults(this instanceof ModelElement2 ? (ModelElement2) this : null);
    }

    /** The flows of events the context holds; null where it holds none. */
    default StepContainerList getStepContainers() {
        return null;
    }

    /** Gives the context the flows of events of the list; a context that is no element holds none. */
    default void setStepContainers(StepContainerList containers) {
        // The default refuses the list rather than ignoring it, so a caller learns at once that
        // this context keeps no flows of events.
        throw new UnsupportedOperationException("no flows of events in " + getClass().getName());
    }
}
