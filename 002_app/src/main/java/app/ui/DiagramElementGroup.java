/*
 * Captures the state of a set of diagram items so it can later be restored and the owning
 * presentation refreshed. The constructor splits the items into EditPart states and shape states.
 * Refresh restores both kinds and then asks the owner to redraw, and release drops everything.
 */
package app.ui;

import java.util.ArrayList;

public class DiagramElementGroup extends BaseModelView {

    public DiagramElementGroup(DiagramItem[] elements, Presentation owner) {
        this.owner = owner;
        int size = elements.length;
        ArrayList bandedItemList = new ArrayList(size);
        ArrayList detachedItemList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            DiagramItem element = elements[i];
            // Any element that is not an EditPart is cast to Element2, so every element must be
            // one or the other.
            if (element instanceof EditPart) {
                bandedItemList.add(new EditPartState((EditPart) element));
            } else {
                detachedItemList.add(new ShapeState(this, (Element2) element, null));
            }
        }

        // Each array stays null when no element of its kind was given, which release and refresh
        // check for.
        size = bandedItemList.size();
        if (size > 0) {
            this.items = (EditPartState[]) bandedItemList.toArray(new EditPartState[size]);
        }

        size = detachedItemList.size();
        if (size > 0) {
            this.shapes = (ShapeState[]) detachedItemList.toArray(new ShapeState[size]);
        }
    }

    public void release() {
        if (this.items != null) {
            for (int i = 0, size = this.items.length; i < size; i++) {
                this.items[i].release();
            }
            this.items = null;
        }

        this.shapes = null;
        this.owner = null;
    }

    public void refresh() {
        if (this.shapes != null) {
            for (int i = 0, size = this.shapes.length; i < size; i++) {
                ShapeState.restore(this.shapes[i]);
            }
        }

        if (this.items != null) {
            for (int i = 0, size = this.items.length; i < size; i++) {
                this.items[i].restore();
            }
        }

        // Shapes are restored before edit parts, and then the owner redraws. This method must not
        // be called after release, which clears the owner.
        this.owner.refreshView();
    }
    private EditPartState[] items;
    private ShapeState[] shapes;
    private Presentation owner;
}
