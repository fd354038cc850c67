package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The addresses of a project's elements of the types asked for: of the elements its repository
 * holds, and of the top-level models its saved model files hold.
 */
class ModelAddressLoaderTest {

    @TempDir
    File folder;

    /**
     * Compared as a set, so the order of the locators is not relied on.
     */
    private static Set<String> paths(FileLocator[] locators) {
        Set<String> paths = new HashSet<String>();
        for (FileLocator locator : locators) {
            paths.add(locator.getPath());
        }
        return paths;
    }

    @Test
    void listsTheAddressesOfTheElementsOfTheTypesAskedFor() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        shop.setName("Shop");
        ModelElement2 cart = shop.createChild("Class", "Cart");
        ModelElement2 item = shop.createChild("Class", "Item");

        ModelAddressLoader loader = new ModelAddressLoader(project, new String[] {"Class", "Package"});
        // The repository lists Cart and Item by their own addresses. Shop is not a Class, so it is
        // not among them.
        assertEquals(new HashSet<String>(Arrays.asList(cart.getAddress(), item.getAddress())),
                paths(loader.getAddresses("Class")));
        // Shop is the only Package.
        assertEquals(1, loader.getAddresses("Package").length);
        // Actor was not among the types asked for, so it gives null rather than an empty array.
        assertNull(loader.getAddresses("Actor"));

        // Saved, the model file of Shop is read as well, its node addressed by its name: the
        // repository addresses by ids, so a saved top-level model is listed under both.
        File file = new File(folder, "shop.vpp");
        project.saveAs(file, false);
        loader = new ModelAddressLoader(project, "Package", "Shop: ");
        // The same package appears once by its repository address and once as "Shop".
        assertEquals(new HashSet<String>(Arrays.asList(shop.getAddress(), "Shop")), paths(loader.getAddresses("Package")));
    }
}
