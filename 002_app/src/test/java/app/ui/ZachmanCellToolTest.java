package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/**
 * File > New Diagram offers no Zachman Framework in this edition (ProductFeatures.ZACHMAN_FRAMEWORK);
 * behind that check, the framework's Organization Configuration tool opens its component
 * assemblies cell, made once.
 */
class ZachmanCellToolTest {

    @Test
    void zachmanFrameworkIsOffAndTheToolOpensItsCellOnce() throws Exception {
        final ProjectFrame frame = startFrame();
        // Results leave the EDT task in this array and are asserted on the test thread.
        final Object[] seen = new Object[4];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                // Submenus are searched too, so an entry under New Diagram would count.
                seen[0] = Boolean.valueOf(hasItem(EditMenuTest.menu(frame, "File"), "Zachman Framework"));
                ZachmanFramework framework = (ZachmanFramework) frame.getCurrentProject().getModelRepository()
                        .createElement("ZachmanDiagram");
                ComponentAssembliesTool tool = new ComponentAssembliesTool();
                seen[1] = tool.openCell(framework);
                // The second call finds the cell the first call made rather than making another.
                seen[2] = tool.openCell(framework);
                // The opened cell is the framework's Organization Configuration cell.
                seen[3] = framework.getOrganizationConfigurationCell();
            }
        });
        assertFalse(((Boolean) seen[0]).booleanValue());
        assertSame(seen[1], seen[2]);
        assertSame(seen[1], seen[3]);
        assertEquals("Organization Configuration", ((ZachmanCell) seen[1]).getName());
    }

    static boolean hasItem(JMenu menu, String text) {
        for (int i = 0; i < menu.getMenuComponentCount(); i++) {
            Component c = menu.getMenuComponent(i);
            // && binds before ||: a matching item, or a submenu holding one. A JMenu is a
            // JMenuItem, so a submenu's own text also matches.
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())
                    || c instanceof JMenu && hasItem((JMenu) c, text)) {
                return true;
            }
        }
        return false;
    }
}
