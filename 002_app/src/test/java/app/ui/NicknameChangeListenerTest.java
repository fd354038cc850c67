package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A diagram view bound to its project marks the diagrams dirty when the repository's nickname changes. */
class NicknameChangeListenerTest {

    @Test
    void aNicknameChangeMarksTheDiagramsDirtyOnlyWhileTheViewShowsNicknames() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        Diagram2 other = repository.createDiagram("UseCaseDiagram");
        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        DiagramView.bindToProject(pane, project);

        repository.setProperty("nickname", "Chinese");
        // The view does not show nicknames yet, so a nickname change marks nothing.
        assertFalse(diagram.isDirty());

        DiagramView.setShowsNicknames(pane, true);
        // A language change is not a nickname change, so nothing is marked.
        repository.setProperty("language", "Chinese");
        assertFalse(diagram.isDirty());
        repository.setProperty("nickname", "English");
        assertTrue(diagram.isDirty());
        // Every diagram in the project is marked, not only the one the view shows.
        assertTrue(other.isDirty());

        DiagramView.unbindFromProject(pane);
    }
}
