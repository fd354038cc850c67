package app.ui;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JInternalFrame;

/**
 * Removes stencils: closes the shape editor frames showing them (isBreak: without keeping their
 * edits) and takes them from their items, whose categories are saved. Answers how many stencils
 * it took out.
 */
public class RemoveStencilsTask implements EditorCommand {

    private final StencilController controller;

    private final List stencils;

    public RemoveStencilsTask(StencilController controller, List stencils) {
        this.controller = controller;
        this.stencils = stencils;
    }

    public int execute(EditorFrame host, boolean isBreak) {
        JInternalFrame[] frames = host.getDesktopPane().getAllFrames();
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] instanceof ShapeEditorFrame && stencils.contains(((ShapeEditorFrame) frames[i]).getStencil())) {
                ShapeEditorFrame frame = (ShapeEditorFrame) frames[i];
                // Where edits are kept, a modified frame's shape is attached to its stencil before
                // the frame goes.
                if (!isBreak && frame.isModified()) {
                    controller.attachStencil(frame.getStencil(), frame.getShape());
                }
                // The frame is disposed either way.
                frame.dispose();
            }
        }
        // A copy: the list may be an item's own list of stencils.
        Object[] removing = stencils.toArray();
        // A set, so a category that lost several stencils is saved once.
        Set categories = new HashSet();
        int removed = 0;
        for (int i = 0; i < removing.length; i++) {
            Stencil stencil = (Stencil) removing[i];
            // Only a stencil its item actually gave up is counted and marks its category; one
            // already gone adds nothing.
            if (stencil.getItem().removeStencil(stencil)) {
                removed++;
                categories.add(stencil.getItem().getCategory());
            }
        }
        for (Iterator it = categories.iterator(); it.hasNext();) {
            StencilCategory category = (StencilCategory) it.next();
            // A category no longer in its folder is not saved.
            if (category.getFolder().getCategories().contains(category)) {
                category.save();
            }
        }
        return removed;
    }
}
