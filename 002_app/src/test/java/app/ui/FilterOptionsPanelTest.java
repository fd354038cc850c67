package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The filter options above the model element table of Tools > Model Quality...: Filter by name
 * and its text filter the table, the preview counts what it shows, and the table's own Disable
 * Filter unticks the option.
 */
class FilterOptionsPanelTest {

    @Test
    void filterByNameKeepsTheElementsWhoseNameHoldsTheText() throws Exception {
        final ProjectFrame frame = startFrame();
        // The dialog is looked for in the same EDT task that opened it, so this relies on Model
        // Quality... returning without blocking.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                final ModelElement2 ship = repository.createElement("BPTask");
                ship.setName("Ship goods");
                repository.createElement("BPTask").setName("Bill");
                TreePanelTest.find(EditMenuTest.menu(frame, "Tools").getPopupMenu(), javax.swing.AbstractButton.class,
                        "Model Quality...").doClick();
                ModelElementTablePanel table = null;
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane() instanceof ModelElementTablePanel) {
                        table = (ModelElementTablePanel) ((JDialog) w).getContentPane();
                    }
                }
                try {
                    FilterOptionsPanel options = TreePanelTest.find(table, FilterOptionsPanel.class, null);
                    int all = table.getElementCount();
                    assertFalse(options.nameText.isEnabled());
                    assertEquals(all + " elements", options.preview.getText());

                    options.filterByName.doClick();
                    assertTrue(options.nameText.isEnabled());
                    // Upper-case "SHIP" must still match "Ship goods", so the name filter ignores
                    // case.
                    options.nameText.setText("SHIP");
                    assertEquals(Arrays.asList(ship), Arrays.asList(table.getElements()));
                    assertEquals("1 of " + all + " elements shown", options.preview.getText());

                    // Disabling through the table has to untick the option and grey out its text,
                    // not only show every element again.
                    ModelElementTablePanel.setFilterEnabled(table, false);
                    assertFalse(options.filterByName.isSelected());
                    assertFalse(options.nameText.isEnabled());
                    assertEquals(all, table.getElements().length);
                } finally {
                    // Disposed even when an assertion fails, so no later test finds this dialog.
                    SwingUtilities.getWindowAncestor(table).dispose();
                }
            }
        });
    }
}
