package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

/**
 * The Generate SQL link of a SqlGeneratorPanel: a click runs the panel's own generation as a
 * user-started run (generateSqlIfReady(true)). It is not an inner class of the
 * panel, so it reaches the panel's private method by reflection.
 */
public class GenerateSqlMouseListener extends MouseAdapter {

    private final SqlGeneratorPanel panel;

    public GenerateSqlMouseListener(SqlGeneratorPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e) {
        // Clicks are ignored while the panel's SQL button is hidden.
        if (!panel.sqlButton.isVisible()) {
            return;
        }
        try {
            Method generate = SqlGeneratorPanel.class.getDeclaredMethod("generateSqlIfReady", boolean.class);
            // Needed because generateSqlIfReady is private to SqlGeneratorPanel.
            generate.setAccessible(true);
            generate.invoke(panel, Boolean.TRUE);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            Log.error(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            Log.error(ex);
        }
    }
}
