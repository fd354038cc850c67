package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.vp.vpuml.plugin.umlpluginmodel.CoreModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.InternalTransition;
import com.vp.vpuml.plugin.umlpluginmodel.State;

/**
 * The plug-in model a plug-in of the Plugins menu reads: a state gives the internal transitions
 * its project state lists, linked in once the model is made.
 */
class StateInternalTransitionLinkerTest {

    @Test
    void aStateOfThePluginModelGivesItsInternalTransitions() {
        Project2 project = new Project2();
        ModelElement2 idle = project.getModelRepository().createElement("State");
        idle.setName("Idle");
        ModelElement2 tick = idle.createChild("InternalTransition", "tick");
        // This child is not listed in internalTransitions, so the plug-in state must not give it.
        idle.createChild("InternalTransition", "unlisted");
        idle.getModelPropertyAsMetaModelElementCollection("internalTransitions").add(tick);

        // The plug-in model is made only after the state and its list are set up. Idle is the only
        // State, so it comes first.
        State state = (State) CoreModelRepository.createProject(project).getModelRepository()
                .modelIterator("State").next();

        assertEquals("Idle", state.getName());
        InternalTransition[] transitions = state.toInternalTransitionArray();
        assertEquals(1, transitions.length);
        assertEquals("tick", transitions[0].getName());
    }
}
