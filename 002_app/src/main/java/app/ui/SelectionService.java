package app.ui;

import java.awt.Component;

/**
 * What a diagram view offers to select diagrams, shapes and model elements in the view and in the
 * main window's panes, and to repair, check and renumber a project (SelectionSyncHandler).
 */
public abstract class SelectionService {

    /** The component the view reports as having the focus. */
    public abstract Component getComponent();

    public abstract void refreshDiagrams();

    public abstract void expandAll();

    public abstract void collapseAll();

    public abstract void selectDiagram(Diagram2 diagram);

    public abstract void selectDiagrams(Diagram2[] diagrams);

    public abstract void selectDiagramElement(DiagramElement element);

    public abstract void selectDiagramElements(DiagramElement[] elements);

    public abstract void selectDiagramInModel(Diagram2 diagram);

    public abstract void selectDiagramsInModel(Diagram2[] diagrams);

    public abstract void selectModelElement(ModelElement2 element);

    public abstract void selectModelElements(ModelElement2[] elements);

    /** Clears the selections and selects what the text names (an element's id or address) in the main window. */
    public abstract void select(String select);

    /**
     * These three act on a whole project, whatever is selected.
     */
    public abstract void repairProject(Project2 project);

    public abstract void checkProject(Project2 project);

    public abstract void mergeBookmarkFolders(Project2 project);

    /**
     * Each update...Ids method receives the project with the diagrams and elements to renumber.
     */
    public abstract void updateBpmnIds(Project2 project, Diagram2[] diagrams, ModelElement2[] elements);

    public abstract void updateRequirementIds(Project2 project, Diagram2[] diagrams, ModelElement2[] elements);

    public abstract void updateUseCaseIds(Project2 project, Diagram2[] diagrams, ModelElement2[] elements);

    public abstract void updateActorIds(Project2 project, Diagram2[] diagrams, ModelElement2[] elements);

    public abstract void updateBusinessRuleIds(Project2 project, Diagram2[] diagrams, ModelElement2[] elements);
}
