/*
 * Shared base for interaction-diagram tools that wrap existing messages in a combined fragment. A
 * subclass can collect the fragment elements lying horizontally inside a dragged rectangle with
 * findContainedElements. It then builds, snaps, sizes and adds the fragment figure with its
 * interaction operator through createCombinedFragment. finishCombinedFragment then shifts the
 * fragment down to its topmost message, selects it and commits it on the diagram's command stack.
 * Status text for each creation goes to the sink given at construction.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

abstract class FragmentTool extends app.ui.CombinedFragmentToolBase {
    FragmentTool(StatusSink statusSink) {
        statusReporter = statusSink;
    }

    /**
     * Only the horizontal extent is tested and y is ignored. An element is taken when its left
     * edge is at or right of the rectangle's left, and its right edge is strictly less than x +
     * width. For example, with x=100 and width=200, an element spanning 100..299 is taken but one
     * ending at 300 is not. Contents that are not FragmentElement are skipped, and the result may
     * be empty.
     */
    protected ArrayList findContainedElements(Rectangle aRectangle, Presentation target) {
        ArrayList list = new ArrayList(5);
        int minX = aRectangle.x;
        int maxX = minX + aRectangle.width;
        for (Iterator<Object> it = target.getContents().iterator(); it.hasNext(); ) {
            Object content = it.next();
            if (content instanceof FragmentElement) {
                FragmentElement messageFigure = (FragmentElement)content;
                if ((messageFigure.getX() >= minX) && (messageFigure.getRight() < maxX)) {
                    list.add(messageFigure);
                }
            }
        }
        return list;
    }

    protected CombinedFragmentFigure createCombinedFragment(String toolType, Presentation aContainer, Rectangle bounds, AbstractList messages, String interactionOperator) {
        Localizer localizer = Localizer.getInstance();
        // Only the AltCombinedFragment tool type gets the alt label in the status text; every
        // other type is reported with the loop label.
        statusReporter.report(new StringBuffer(localizer.translate("Create")).append(' ').append(localizer.translate("AltCombinedFragment".equals(toolType) ? "Alt Combined Fragment" : "Loop Combined Fragment")).toString());
        ElementFactory factory = ((Diagram2)aContainer).createElement(toolType, "InteractionDiagram");
        CombinedFragmentFigure newFigure = (CombinedFragmentFigure)factory.createFigure(aContainer);
        // The caller's Rectangle is changed in place. Left and top are snapped first. The right
        // and bottom edges are then snapped on their own and width and height are recomputed from
        // them, so both corners are snapped. For example, if snapX(103) is 100 and snapX(198) is
        // 200, x=103 with width 95 becomes x=100 with width 100.
        bounds.x = newFigure.snapX(bounds.x);
        bounds.y = newFigure.snapY(bounds.y);
        int width = bounds.width;
        int right = bounds.x + width;
        int snappedRight = newFigure.snapX(right);
        bounds.width = snappedRight - bounds.x;
        int height = bounds.height;
        int bottom = bounds.y + height;
        int snappedBottom = newFigure.snapY(bottom);
        bounds.height = snappedBottom - bounds.y;
        Dimension size = factory.getDefaultSize();
        // The factory's default size is a floor applied after snapping, so even a tiny drag yields
        // a fragment at least that wide and tall.
        if (bounds.width < size.width) {
            bounds.width = size.width;
        }
        if (bounds.height < size.height) {
            bounds.height = size.height;
        }
        // The figure is added and refreshed before its bounds are set. Each child is then cast to
        // OperandFigure and re-laid out against the new bounds.
        aContainer.add(newFigure);
        newFigure.refresh();
        newFigure.setBounds(bounds);
        Iterator iterator = newFigure.getChildFigures();
        while (iterator.hasNext()) {
            OperandFigure figure = (OperandFigure)iterator.next();
            figure.refreshLayout();
        }
        // The operator is stored as a model property only after layout is done.
        newFigure.getPropertyHolder().setModelPropertyAsStringSelection("interactionOperator", interactionOperator);
        return newFigure;
    }

    protected void finishCombinedFragment(CombinedFragmentFigure aFragment, Presentation aContainer) {
        // The fragment is reset and switched to auto-resize before its messages are read. The loop
        // keeps the smallest top among them as minY.
        aFragment.reset();
        aFragment.setAutoResize(true);
        Iterator iterator = aFragment.getMessages();
        // With no messages, the fragment stays where it is and only the selection and commit steps
        // run.
        if (iterator.hasNext()) {
            FragmentElement message = (FragmentElement)iterator.next();
            int minY = message.getTop();
            while (iterator.hasNext()) {
                FragmentElement newMessage = (FragmentElement)iterator.next();
                int mY = newMessage.getTop();
                if (mY < minY) {
                    minY = mY;
                }
            }
            int fragmentTop = aFragment.getY();
            // Move the fragment and its children down to the first message
            if (fragmentTop < minY) {
                // dY runs from the old top to the snapped target. Adding the same dY to each
                // operand keeps the operands in place relative to the moved fragment. The move
                // happens only when the fragment's top lies above its topmost message.
                int snappedY = aFragment.snapToFragment(minY, true);
                int dY = snappedY - fragmentTop;
                aFragment.setLocation(aFragment.getX(), snappedY);
                aFragment.validateBounds();
                Iterator iterator2 = aFragment.getChildFigures();
                while (iterator2.hasNext()) {
                    OperandFigure operandFigure = (OperandFigure)iterator2.next();
                    operandFigure.setLocation(operandFigure.getX(), operandFigure.getY() + dY);
                    operandFigure.validateBounds();
                    operandFigure.refreshLayout();
                }
            }
        }
        // The fragment is selected in the container before the command stack adds it, commits,
        // selects it and marks the history changed.
        aContainer.selectElement((SelectableFigure) aFragment, (MouseEvent) null);
        CommandHistory history = aContainer.getCommandStack();
        history.add(aFragment);
        history.commit();
        history.select(aFragment);
        history.setChanged(true);
    }

    /**
     * Receives the "Create ..." status line built in createCombinedFragment.
     */
    private final StatusSink statusReporter;
}
