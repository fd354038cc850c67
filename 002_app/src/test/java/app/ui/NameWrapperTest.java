package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A named item wrapped for display (a package item of an ORM generation) shows its name; one
 * without a name shows no text.
 */
class NameWrapperTest {

    @Test
    void aWrappedItemShowsItsName() {
        ModelElement2 element = new Project2().getModelRepository().createElement("Package");
        assertEquals("shop.orders", new NameWrapper(new ModelBuilder.PackageItem(element, "shop.orders")).toString());
        // A null name shows as an empty string, not "null".
        assertEquals("", new NameWrapper(new ModelBuilder.PackageItem(element, null)).toString());
    }
}
