package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IPMPhase;
import com.vp.plugin.model.IPMPhaseContainer;

/**
 * A plug-in reading the project's phase container (IProject.toAllLevelModelElementArray) sees it as
 * an IPMPhaseContainer (PMPhaseContainerWrapper): it makes phases, reorders them, sets the default
 * phase; a container that may not be changed refuses.
 */
class PMPhaseContainerPluginTest {

    @Test
    void aPluginMakesPhasesAndSetsTheDefault() {
        Project2 project = new Project2();
        ModelElement2 folder = project.getModelRepository().createElement("PMPhaseContainer");
        // The container is taken from the project's list, as a plug-in gets it. The element made
        // above is not used directly.
        IPMPhaseContainer container = (IPMPhaseContainer) project.toAllLevelModelElementArray("PMPhaseContainer")[0];

        IPMPhase design = container.createPMPhase();
        ((PMPhaseWrapper) design).getElement().setName("Design");
        IPMPhase build = container.createPMPhase();
        ((PMPhaseWrapper) build).getElement().setName("Build");
        // The array gives the whole new order, with Build first. Index 0 and the iterator both
        // follow it.
        container.reorderPMPhase(new IPMPhase[] {build, design});
        assertEquals("Build", container.getPMPhaseByIndex(0).getName());
        assertEquals("Build", ((IPMPhase) container.pMPhaseIterator().next()).getName());
        // There is no default until one is set.
        assertNull(container.getDefaultValue());
        container.setDefaultValue(container.getPMPhaseByName("Design"));
        assertEquals("Design", container.getDefaultValue().getName());

        // Locking the underlying element makes the wrapper refuse. The count stays 2, so a refused
        // create adds no phase.
        folder.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> container.createPMPhase());
        assertEquals(2, container.pMPhaseCount());
    }
}
