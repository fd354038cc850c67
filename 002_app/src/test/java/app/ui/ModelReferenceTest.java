package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IReference;

/**
 * A reference of an element as the plug-in API and the report sections read it (an IReference,
 * ModelReference): pointed at a model element it keeps the element's address and gives the
 * element back; a reference that may not be changed refuses.
 */
class ModelReferenceTest {

    @Test
    void aReferencePointedAtAnElementGivesItBack() throws Exception {
        final ProjectFrame frame = startFrame();
        // invokeAndWait rethrows a failed assertion from the runnable as
        // InvocationTargetException, so the test still fails on the event dispatch thread.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A new project makes the context's project the one the elements are created in.
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                ModelElement2 actor = repository.createElement("Actor");
                actor.setName("Customer");
                ModelElement2 pay = repository.createElement("ActivityAction");
                ModelElement2 element = repository.createElement("Reference", false);
                // Adding the reference to the action's references gives it an owner.
                pay.getModelPropertyAsMetaModelElementCollection("references").add(element);

                IReference reference = (IReference) PluginReportElement.of(element);
                ((ModelReference) reference).setUrlAsModel(AppContext.getInstance().getProject().getModelElementByAddress(actor.getAddress()));
                // The URL holds the actor's address.
                assertEquals(actor.getAddress(), reference.getUrl());
                assertEquals("Customer", ((ModelReference) reference).getUrlAsModel().getName());

                // Once the element may not be modified, setters throw IllegalStateException.
                element.setCanModify(false);
                assertThrows(IllegalStateException.class, () -> ((ModelReference) reference).setDescription("the buyer"));
            }
        });
    }
}
