package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The archive browser finds a model by id through the archive's model index: the index entry
 * names the model's file, and an id the index does not list is found nowhere.
 */
class ProjectControllerTest {

    @TempDir
    File folder;

    @Test
    void aModelIsFoundThroughTheArchiveIndex() throws Exception {
        Project2 project = new Project2();
        ModelElement2 shop = project.getModelRepository().createElement("Package");
        shop.setName("Shop");
        File file = new File(folder, "shop.vpp");
        project.saveAs(file, false);

        MainWindow window = new MainWindow();
        try {
            ProjectController controller = window.getController();
            // The project is read from the saved file, so the lookups below go through the
            // archive's own index.
            controller.openProject(file, true);

            ModelPair pair = controller.findModelFile(shop.getId());
            // The model's file in the archive is "model/" followed by the model's id.
            assertEquals("model/" + shop.getId(), pair.model.getName());
            assertEquals("Shop", pair.listener.name);
            assertTrue(controller.hasModel(shop.getId()));

            // An unknown id still yields a pair, but its model is null.
            assertNull(controller.findModelFile("no-such-id").model);
            assertFalse(controller.hasModel("no-such-id"));
            controller.closeProject(true);
        } finally {
            // The window is disposed even when an assertion fails.
            window.dispose();
        }
    }
}
