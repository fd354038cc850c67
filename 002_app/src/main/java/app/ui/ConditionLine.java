package app.ui;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One line of a condition block (ConditionEditor): the keyword in the block's colour ("if",
 * "end if", ...), a focusable mark before it that takes the keys, and a small button that opens the
 * block's menu. The left and right marks show where the block's line starts and ends when the
 * line is laid out apart from its box. While a menu of the line is shown, editing on the line is
 * suspended.
 */
class ConditionLine {

    final ConditionEditor editor;

    /** The keyword in the block's colour. */
    final JLabel text = new JLabel();

    /** Takes the keys of the line (StartKeyListener, EndKeyListener); a small mark before the keyword. */
    final JLabel label = new JLabel("\u203A");

    /** Opens the block's menu. */
    final JButton button = new JButton("\u25BE");

    private final JPanel container = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
    private final JLabel left = new JLabel("[");
    private final JLabel right = new JLabel("]");

    private boolean suspended;
    private boolean popupOpen;

    ConditionLine(ConditionEditor editor) {
        this.editor = editor;
        // A JLabel takes no focus by default; the line's keys are handled only while this label
        // owns it.
        label.setFocusable(true);
        label.setForeground(Color.GRAY);
        button.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
        button.setContentAreaFilled(false);
        // Not focusable, so clicking the button leaves the focus on the label and editing goes on.
        button.setFocusable(false);
        left.setForeground(Color.GRAY);
        right.setForeground(Color.GRAY);
        // Transparent, so the row's background shows behind the line.
        container.setOpaque(false);
        container.add(label);
        container.add(text);
        container.add(button);
    }

    /** The caption names the line for the keys' label and is the hint of the line and its button. */
    void setCaption(String caption) {
        // Assistive tools announce the label by the caption, since the label's own text is only a
        // mark.
        label.getAccessibleContext().setAccessibleName(caption);
        label.setToolTipText(caption);
        button.setToolTipText(caption);
        container.setToolTipText(caption);
    }

    JComponent getContainer() {
        return container;
    }

    JLabel getLabel() {
        return label;
    }

    JLabel getLeft() {
        return left;
    }

    JLabel getRight() {
        return right;
    }

    /** The component a menu of the line is shown under. */
    JComponent getAnchor() {
        // The same panel as getContainer and getEditor, so menus appear beneath the whole line.
        return container;
    }

    void suspendEditing() {
        suspended = true;
    }

    void resumeEditing() {
        suspended = false;
    }

    boolean isSuspended() {
        return suspended;
    }

    /** True while the caption label has the focus and no menu of the line suspends editing. */
    boolean isEditing() {
        // Both checks are needed because a shown menu may leave the focus on the label.
        return !suspended && label.isFocusOwner();
    }

    /**
     * Records that a menu of the line was just opened or closed by a key: while it is set, the key
     * listener does not open the menu again until that key is released.
     */
    static void setPopupOpen(ConditionLine line, boolean open) {
        // Static with the line as argument; it sets only that line's flag.
        line.popupOpen = open;
    }

    boolean isPopupOpen() {
        return popupOpen;
    }

    /** The line's number when it is laid out as a row of its own (RowLayout). */
    private final JLabel caption = new JLabel();

    /** Fills the rest of the row right of the line when it is laid out as a row of its own. */
    private final JPanel filler = new JPanel();

    /** The component of the line that takes the focus and the clicks when it is a row of its own. */
    JComponent getEditor() {
        return container;
    }

    JLabel getCaption() {
        return caption;
    }

    JComponent getFiller() {
        return filler;
    }

    /** The keyword of the line; the layout appends the number of the row the line ends. */
    JLabel getLineLabel() {
        return text;
    }
}
