package app.ui;

import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPanel;

/**
 * Shows the stencils of the stencil item selected in the tree as tiles: a click selects a tile
 * (with Ctrl, adds it), a double click opens the stencil in the window's shape editor.
 */
public class StencilArea extends JPanel {

    private final StencilPalette palette = new StencilPalette();

    private StencilController controller;

    private StencilItem selectedItem;

    public StencilArea() {
        super(new FlowLayout(FlowLayout.LEFT));
    }

    void setController(StencilController controller) {
        this.controller = controller;
    }

    public StencilItem getSelectedItem() {
        return selectedItem;
    }

    public StencilPalette getPalette() {
        return palette;
    }

    /** Shows the item's stencils (none for null). */
    public void show(StencilItem item) {
        selectedItem = item;
        // Shows the item's tiles anew, with nothing selected.
        clearSelection();
    }

    /**
     * Drops the tile selection and shows the selected item's stencils anew; an item no longer in
     * its category is let go.
     */
    public void clearSelection() {
        palette.getSelection().clear();
        // Checked on every refresh, so the tiles of an item removed from its category disappear at
        // the next clearSelection.
        if (selectedItem != null && !selectedItem.getCategory().getItems().contains(selectedItem)) {
            selectedItem = null;
        }
        // All tiles are rebuilt, so the selection marks on the old tiles go with them.
        removeAll();
        if (selectedItem != null) {
            List stencils = selectedItem.getStencils();
            for (int i = 0; i < stencils.size(); i++) {
                add(tile((Stencil) stencils.get(i)));
            }
        }
        revalidate();
        repaint();
    }

    private StencilComponent tile(final Stencil stencil) {
        final StencilComponent tile = new StencilComponent(stencil);
        tile.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The first click of a double click has already selected the tile. Without a
                // controller, a double click selects like a single click.
                if (e.getClickCount() >= 2 && controller != null) {
                    controller.runCommand(stencil);
                    return;
                }
                // Without Ctrl, every tile is unmarked and the palette's selection emptied before
                // this tile is added.
                if (!e.isControlDown()) {
                    palette.getSelection().clear();
                    for (int i = 0; i < getComponentCount(); i++) {
                        ((StencilComponent) getComponent(i)).setSelected(false);
                    }
                }
                palette.getSelection().add(stencil);
                tile.setSelected(true);
            }
        });
        return tile;
    }
}
