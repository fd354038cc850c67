package com.vp.vpsde.ec.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JTree;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.Settings;
import app.ui.StencilPanel;

/** The Eclipse plug-in's Stencil Pane view shows the stencil library kept in the settings. */
class StencilPaneViewTest {

    /**
     * Static, so the folder lasts for the whole class, past the moment the property below is
     * cleared.
     */
    @TempDir
    static File folder;

    @AfterAll
    static void end() {
        // The property is JVM-wide; clearing it keeps later tests from reading this folder's
        // settings.
        System.clearProperty(Settings.FILE_PROPERTY);
    }

    @Test
    void theStencilPaneShowsTheLibraryFolders() throws Exception {
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        File root = new File(folder, "shapes");
        new File(root, "default/Basic").mkdirs();
        // The stencil ini is written beside the settings file, where the view is expected to find
        // it.
        Files.write(new File(folder, "genericShapeStencil.ini").toPath(),
                ("[GenericShapeStencil]\nShapeDir=" + root.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
        Frame frame = new Frame();
        new StencilPaneView().attachToFrame(frame);
        StencilPanel panel = find(frame);
        JTree tree = panel.getTree();
        // The library root holds default/Basic, but Basic is the root's first child, so the
        // default level is not shown.
        assertEquals("Basic", String.valueOf(tree.getModel().getChild(tree.getModel().getRoot(), 0)));
        frame.dispose();
    }

    /**
     * Searches depth-first and returns null when there is no panel, after which getTree throws.
     */
    private static StencilPanel find(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof StencilPanel) {
                return (StencilPanel) c;
            }
            if (c instanceof Container) {
                StencilPanel found = find((Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
