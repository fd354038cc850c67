package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * A z-order command on the shapes of a view (the diagram they lie on): the subclass's command id
 * says where they go among the shapes that share their parent (31 to the back, 32 one step
 * backward, 33 one step forward, 34 to the front); a shape later among its parent's children is
 * drawn over the ones before it. The move is one undo step. Where no shape can move the user is
 * told the shapes are already there; where the diagram may not be changed, or the move fails, the
 * command's fail message is shown.
 */
abstract class AbstractCommand {

    static final int TO_BACK = 31;
    static final int BACKWARD = 32;
    static final int FORWARD = 33;
    static final int TO_FRONT = 34;

    private final Presentation view;

    AbstractCommand(Presentation view) {
        this.view = view;
    }

    protected abstract int getCommandId();

    protected abstract String getAlreadyMessage();

    protected abstract String getFailMessage();

    /**
     * Moves the shapes in the z order; messages are shown over the parent component. Returns
     * whether any shape moved.
     */
    public boolean execute(DiagramElement[] shapes, Component parent) {
        // Shapes are grouped by parent, in the order their parents first appear, and each parent
        // is reordered on its own. Shapes with no parent are skipped.
        Map<ModelElement2, List<ModelElement2>> byParent = new LinkedHashMap<ModelElement2, List<ModelElement2>>();
        for (int i = 0; i < shapes.length; i++) {
            ModelElement2 owner = shapes[i].getParent();
            if (owner == null) {
                continue;
            }
            List<ModelElement2> moved = byParent.get(owner);
            if (moved == null) {
                moved = new ArrayList<ModelElement2>();
                byParent.put(owner, moved);
            }
            moved.add(shapes[i]);
        }
        // With no parented shape, a disposed view or a view the user may not edit, nothing moves
        // and the fail message is shown.
        if (byParent.isEmpty() || view.isDisposed()
                || (view instanceof ModelElement2 && !EditPermissions.canEdit((ModelElement2) view))) {
            showMessage(parent, getFailMessage(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        Map<ModelElement2, List<ModelElement2>> orders = new LinkedHashMap<ModelElement2, List<ModelElement2>>();
        for (Map.Entry<ModelElement2, List<ModelElement2>> entry : byParent.entrySet()) {
            // Parents whose order would not change are dropped, so the undo step holds only real
            // moves.
            List<ModelElement2> before = Arrays.asList(entry.getKey().getChildren());
            List<ModelElement2> after = reorder(before, entry.getValue());
            if (!after.equals(before)) {
                orders.put(entry.getKey(), after);
            }
        }
        // Every shape is already where the command would put it, so this is shown as information,
        // not an error.
        if (orders.isEmpty()) {
            showMessage(parent, getAlreadyMessage(), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // All parents' moves go into one compound edit, so a single undo puts them all back.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(view, label(), 0));
        edit.begin(0);
        try {
            for (Map.Entry<ModelElement2, List<ModelElement2>> entry : orders.entrySet()) {
                // The edit saves the old order in its constructor, so it must be made before apply
                // changes that order.
                OrderEdit order = new OrderEdit(entry.getKey(), view);
                apply(entry.getKey(), entry.getValue());
                ChangeRecorder.current().record(order);
            }
        } catch (RuntimeException e) {
            // A failure stops the remaining parents. Those already done stay moved and recorded,
            // and true is still returned.
            Log.logException(e);
            showMessage(parent, getFailMessage(), JOptionPane.ERROR_MESSAGE);
        } finally {
            // end runs even after a failure, so the compound edit is never left open.
            edit.end();
        }
        // The view is redrawn once, after all parents are reordered.
        view.refreshView();
        return true;
    }

    /** The name of the command, as the shape menu and its undo step show it. */
    String label() {
        return Localizer.getInstance().translate(name(getCommandId()));
    }

    static String name(int commandId) {
        switch (commandId) {
        case TO_BACK:
            return "Send to Back";
        case BACKWARD:
            return "Send Backward";
        case FORWARD:
            return "Bring Forward";
        // Any id other than 31, 32 or 33 is named Bring to Front.
        default:
            return "Bring to Front";
        }
    }

    /** The children in their new order: the moved ones go where the command id says. */
    private List<ModelElement2> reorder(List<ModelElement2> children, List<ModelElement2> moved) {
        List<ModelElement2> result = new ArrayList<ModelElement2>(children);
        int id = getCommandId();
        // Stable split: moved and unmoved shapes each keep their relative order. With children A B
        // C D and B, D moved, to back gives B D A C and to front gives A C B D.
        if (id == TO_BACK || id == TO_FRONT) {
            List<ModelElement2> kept = new ArrayList<ModelElement2>();
            List<ModelElement2> taken = new ArrayList<ModelElement2>();
            for (ModelElement2 child : children) {
                (moved.contains(child) ? taken : kept).add(child);
            }
            result.clear();
            result.addAll(id == TO_BACK ? taken : kept);
            result.addAll(id == TO_BACK ? kept : taken);
        } else if (id == FORWARD) {
            // Walks from the end so a run of moved shapes steps up together, each over one unmoved
            // neighbour. With A B C and A, B moved the result is C A B; a shape already last stays
            // put.
            for (int i = result.size() - 2; i >= 0; i--) {
                if (moved.contains(result.get(i)) && !moved.contains(result.get(i + 1))) {
                    result.add(i + 1, result.remove(i));
                }
            }
        } else if (id == BACKWARD) {
            // Walks from the start, mirroring the forward case. With A B C and B, C moved the
            // result is B C A; the first child cannot go further back.
            for (int i = 1; i < result.size(); i++) {
                if (moved.contains(result.get(i)) && !moved.contains(result.get(i - 1))) {
                    result.add(i - 1, result.remove(i));
                }
            }
        }
        return result;
    }

    /**
     * The parent receives its whole new order in one call.
     */
    private static void apply(ModelElement2 owner, List<ModelElement2> order) {
        ElementCollection collection = new ElementCollection();
        for (ModelElement2 child : order) {
            collection.add(child);
        }
        owner.reorderChildren(collection);
    }

    private static void showMessage(Component parent, String message, int type) {
        DialogUtil.showMessage(parent, message, ProductInfo.productName, type);
    }

    /** Puts a parent's children back in the order they had, and forward again on redo. */
    private static final class OrderEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 owner;
        private final Presentation view;

        OrderEdit(ModelElement2 owner, Presentation view) {
            this.owner = owner;
            this.view = view;
            save();
        }

        @Override
        protected Object current() {
            return Arrays.asList(owner.getChildren());
        }

        @Override
        protected void restore(Object value) {
            apply(owner, (List<ModelElement2>) value);
            // Redrawn after each undo or redo, as execute does after the move.
            view.refreshView();
        }
    }
}
