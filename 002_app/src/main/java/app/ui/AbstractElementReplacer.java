/*
 * Replaces shapes in place: for each of the first count children of a Bounds, the subclass's
 * replacementFor supplies a new shape, or null to keep the original. Replacements are first added
 * to the diagram's ShapeData, then swapped into their compartments inside one undo batch. Layout
 * is then refreshed and the new shapes become the selection.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractElementReplacer {

    /**
     * A null bounds, a non-positive count or no non-null replacement returns before the undo batch
     * opens, so nothing is recorded.
     */
    public void replaceAll(DiagramShape2 diagram, Bounds bounds) {
        if (bounds == null) {
            return;
        }
        int count = bounds.getCount();
        if (count <= 0) {
            return;
        }
        List pairs = new ArrayList();
        List originals = new ArrayList();
        ShapeData shapeData = diagram.getShapeData();
        List children = bounds.getChildren();
        for (int i = 0; i < count; ++i) {
            ShapeModel original = (ShapeModel) children.get(i);
            ShapeModel replacement = this.replacementFor(original);
            if (replacement == null) {
                continue;
            }
            shapeData.addShape(replacement);
            pairs.add(new ReplacementPair(original, replacement));
            originals.add(original);
        }
        if (pairs.size() <= 0) {
            return;
        }
        UndoBatch undoBatch = (UndoBatch) diagram.getUndoManager();
        undoBatch.begin();
        undoBatch.record(originals);
        List newNodes = new ArrayList();
        // Walks the pairs from last to first, so newNodes holds the replacements in reverse child
        // order; each replacement takes the exact list slot of its original.
        for (int i = pairs.size() - 1; i >= 0; --i) {
            ReplacementPair pair = (ReplacementPair) pairs.get(i);
            ShapeModel shape = pair.getOriginal();
            ShapeModel replacement = pair.getReplacement();
            int containerIndex = shapeData.indexOf(shape);
            CompartmentModel cm = shapeData.getCompartment(containerIndex);
            List children2 = cm.ensureLoaded(true).getChildren();
            shape.detach();
            int index = children2.indexOf(shape);
            children2.set(index, replacement);
            undoBatch.replace(shape, replacement, containerIndex, index);
            newNodes.add(replacement);
        }
        undoBatch.end();
        diagram.refreshLayout();
        SelectionModel selection = diagram.getSelection();
        selection.setEnabled(false);
        selection.setNodes(newNodes);
        selection.setCommitted(true);
        selection.refresh();
        diagram.repaint();
    }

    protected abstract ShapeModel replacementFor(ShapeModel n);
}
