package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IEJBDeployDetail;
import com.vp.plugin.model.IModelElement;

/**
 * A plug-in reading the project's EJB deploy details (IProject.toAllLevelModelElementArray) sees
 * each as an IEJBDeployDetail (EjbDeployDetailAdapter): it reads and sets the module's details,
 * and a detail that may not be changed refuses a setter.
 */
class EjbDeployDetailPluginTest {

    @Test
    void aPluginReadsAndSetsTheDeployDetailsOnlyWhereTheyMayBeChanged() {
        Project2 project = new Project2();
        ModelElement2 detail = project.getModelRepository().createElement("EJBDeployDetail");

        // The lookup is by element type name, so the one detail created in the repository is
        // found.
        IModelElement[] found = project.toAllLevelModelElementArray("EJBDeployDetail");
        assertEquals(1, found.length);
        assertTrue(found[0] instanceof IEJBDeployDetail, String.valueOf(found[0]));
        IEJBDeployDetail deploy = (IEJBDeployDetail) found[0];
        // The adapter reports the id of the element it wraps.
        assertEquals(detail.getId(), deploy.getId());
        // A detail never set reads as an empty string, not null.
        assertEquals("", deploy.getEjbClientJar());

        deploy.setEjbClientJar("shop-client.jar");
        // The setter writes through to the wrapped element's ejbClientJar property.
        assertEquals("shop-client.jar", detail.getModelPropertyAsString("ejbClientJar"));
        assertEquals("shop-client.jar", deploy.getEjbClientJar());

        detail.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> deploy.setDescription("Orders"));
        // The refused set leaves the stored value as it was.
        assertEquals("", deploy.getDescription());
    }
}
