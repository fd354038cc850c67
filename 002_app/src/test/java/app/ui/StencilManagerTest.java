/*
 * Adds two items to a category made in a temporary folder, detaches through a StencilManager built
 * with null, and expects the first item back.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The stencil library (StencilManager): detaching takes a category's first item out of it. */
class StencilManagerTest {

    @TempDir
    File dir;

    @Test
    void detachingTakesTheFirstItemOutOfItsCategory() {
        StencilCategory category = new StencilFolder(dir).createDiagram("Shapes");
        StencilItem box = category.addItem("Box");
        category.addItem("Circle");
        assertSame(box, new StencilManager(null).detachItem(category));
        assertEquals("[Circle]", category.getItems().toString());
        // A category read afresh from the same source also lacks Box, so the removal reached
        // storage.
        assertEquals("[Circle]", new StencilCategory(null, category.getSource()).getItems().toString());
    }
}
