package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A project's NameUtil finds models by address in memory, and reads one that is not in memory
 * back from the model file its saved archive's index lists.
 */
class NameUtilTest {

    @TempDir
    File folder;

    @Test
    void aModelTakenOutOfMemoryIsReadBackFromTheProjectFile() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        shop.setName("Shop");
        ModelElement2 cart = shop.createChild("Class", "Cart");
        // Saving writes the archive whose index loadModel reads once the model is no longer in
        // memory.
        project.saveAs(new File(folder, "shop.vpp"), false);

        NameUtil names = project.getNameUtil();
        // While the model is in memory, the same instance is returned.
        assertSame(cart, names.loadModel(new FileLocator(cart.getAddress()), false));

        // The address is taken before the removal, which drops Shop and its child Cart from the
        // repository.
        String address = cart.getAddress();
        repository.removeElement(shop, true);
        assertNull(repository.getModelById(shop.getId()));

        ModelElement2 loaded = names.loadModel(new FileLocator(address), false);
        assertNotNull(loaded);
        assertEquals("Cart", loaded.getName());
        assertEquals(address, loaded.getAddress());
        // Reading Cart back also brings its owner Shop back into the repository.
        assertEquals("Shop", repository.getModelById(shop.getId()).getName());
        assertSame(loaded, repository.getModelById(cart.getId()));

        // An address the index does not list gives null, not an exception.
        assertNull(names.loadModel(new FileLocator("noSuchModel"), false));
    }
}
