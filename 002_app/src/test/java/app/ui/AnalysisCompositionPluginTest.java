package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IAnalysisComposition;
import com.vp.plugin.model.IComment;
import com.vp.plugin.model.IModelElement;

/**
 * A plug-in finds an analysis composition as an IAnalysisComposition (AnalysisCompositionWrapper):
 * it reads and sets its documentation, priority and comments through the element, and an element
 * that may not be changed refuses a setter.
 */
class AnalysisCompositionPluginTest {

    @Test
    void aPluginReadsAndSetsAnAnalysisCompositionOnlyWhereItMayBeChanged() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        AnalysisCompositionModel model = (AnalysisCompositionModel) repository.createElement("AnalysisComposition");
        ModelElement2 high = repository.createElement("PMPriority");
        high.setName("High");
        ModelElement2 note = repository.createElement("Comment");
        note.setName("Too slow");

        // The lookup by model type returns the composition as the element a plug-in sees, not as
        // the model itself.
        IModelElement[] found = project.toAllLevelModelElementArray("AnalysisComposition");
        assertEquals(1, found.length);
        // The message names what was found when it is not an IAnalysisComposition.
        assertTrue(found[0] instanceof IAnalysisComposition, String.valueOf(found[0]));
        IAnalysisComposition composition = (IAnalysisComposition) found[0];

        composition.setDocumentation("Checks the stock");
        assertEquals("Checks the stock", model.getDocumentation());
        composition.setAnalysisPropertyName("stock");
        // The setter writes the model property "analysisPropertyName".
        assertEquals("stock", model.getModelPropertyAsString("analysisPropertyName"));

        model.setPmPriority((PmPriority) high);
        assertEquals("High", composition.getPmPriority().getName());
        // what the plug-in was given it can set again; null clears it
        composition.setPmPriority(composition.getPmPriority());
        assertSame(high, model.getPmPriority());
        composition.setPmPriority(null);
        assertNull(model.getPmPriority());

        // The comment is wrapped as a plug-in element to pass it in; the model keeps the same
        // instance it wraps.
        composition.addComment((IComment) PluginReportElement.of(note));
        assertEquals(1, composition.commentCount());
        assertSame(note, model.getComments().get(0));
        assertEquals("Too slow", composition.toCommentArray()[0].getName());

        // Once the element may not be changed, a setter throws IllegalStateException and leaves
        // the value unset.
        model.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> composition.setTransitFrom("Order"));
        assertNull(model.getTransitFrom());
    }
}
