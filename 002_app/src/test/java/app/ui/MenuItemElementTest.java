package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A menu item element keeps its mnemonic, accelerator and icon path through a save and an open. */
class MenuItemElementTest {

    @TempDir
    File folder;

    @Test
    void menuItemPropertiesSurviveSaveAndOpenAndUnsetOnesStayUnset() throws IOException {
        Project2 project = new Project2();
        ModelElement2 item = project.getModelRepository().createElement("MenuItem");
        item.setName("Open");
        item.setModelPropertyAsString(MenuItemElement.MNEMONIC_PROPERTY, "O");
        // The icon path is never set, so after reopening it must still be null.
        item.setModelPropertyAsString(MenuItemElement.ACCELERATOR_PROPERTY, "ctrl O");

        File file = new File(folder, "menu.vpp");
        project.saveAs(file, false);
        Project2 reopened = new Project2();
        // A fresh project opens the saved file, and the element is found again by the id it had
        // before saving.
        reopened.open(file, false, null);
        MenuItemElement copy = (MenuItemElement) reopened.getModelRepository().getModelById(item.getId());

        assertEquals("Open", copy.getName());
        assertEquals("O", copy.getMnemonic());
        assertEquals("ctrl O", copy.getAccelerator());
        assertNull(copy.getIconPath());
    }
}
