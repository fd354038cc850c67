/*
 * Shows a chosen model element as a read-only text field beside a drop-down button, and opens the
 * selector's own view in a popup under them to change the choice. The element selector holds the
 * live selection, while the value field keeps the last element committed through selectValue, so
 * restore can return to it. Mouse, key, popup and selector events reach the component through
 * handler objects that are given this instance. The text is the selector's display text, with an
 * asterisk added whenever the selection is not the very object the model reports.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class ProcessSelector extends JComponent implements ElementValueEditor {

    private ElementModel model;

    private ElementSelector selector;

    private SelectorListener listener;

    /**
     * Last element committed through selectValue; restore reselects it even after the selector has
     * moved on to another selection.
     */
    private ModelElement2 value;

    /**
     * Cleared by refresh and changed only through setDirty.
     */
    private boolean dirty;

    private JTextField textField;

    private JButton button;

    private JPopupMenu popup;

    public ProcessSelector(ElementModel model, ElementSelector selector) {
        initialize(model, selector);
    }

    protected void initialize(ElementModel model, ElementSelector selector) {
        setModel(model);
        setSelector(selector);
        build();
    }

    protected void build() {
        JTextField tf = getTextField();
        // Not editable, so the choice changes only through the popup and the field only displays
        // the selection text.
        tf.setEditable(false);
        tf.addMouseListener(new TextFieldMouseHandler(this));
        tf.addKeyListener(new TextFieldKeyHandler(this));

        JButton button = getButton();
        // Kept out of the focus cycle so keyboard focus stays on the text field, where the key
        // handler is attached.
        button.setFocusable(false);
        button.addMouseListener(new ButtonMouseHandler(this));

        JPopupMenu popup = getPopup();
        popup.setLayout(new BorderLayout());
        popup.addComponentListener(new PopupComponentHandler(this));
        popup.addPopupMenuListener(new PopupMenuHandler(this));

        // One grid-colored line border is shared by the field, the button and the popup; the
        // button adds 4 pixels of padding on each side inside it.
        LineBorder basicBorder = new LineBorder(UIManager.getColor("Table.gridColor"), 1);
        CompoundBorder buttonBorder = BorderFactory.createCompoundBorder(basicBorder, new EmptyBorder(4,4,4,4));

        tf.setBorder(basicBorder);
        button.setBorder(buttonBorder);
        popup.setBorder(basicBorder);

        setLayout(new BorderLayout());
        add(tf, BorderLayout.CENTER);
        add(button, BorderLayout.EAST);
    }

    protected void setModel(ElementModel model) {
        this.model = model;
    }

    public ElementModel getModel() {
        return model;
    }

    protected void setSelector(ElementSelector selector) {
        // Detaches the shared listener from any previous selector first, so a replaced selector no
        // longer reports here; the new selector must not be null, since it is dereferenced.
        if (this.selector != null) {
            this.selector.removeSelectorListener(getListener());
        }
        this.selector = selector;
        selector.addSelectorListener(getListener());
    }

    public ElementSelector getSelector() {
        return selector;
    }

    protected SelectorListener getListener() {
        // Created once and reused, so the instance that was added is the same one that is later
        // removed.
        if (listener == null) {
            listener = new SelectorChangeHandler(this);
        }
        return listener;
    }

    protected void setValue(ModelElement2 value) {
        this.value = value;
    }

    protected ModelElement2 getValue() {
        return value;
    }

    protected void setDirty(boolean val) {
        dirty = val;
    }

    protected boolean isDirty() {
        return dirty;
    }

    protected void setTextField(JTextField textField) {
        this.textField = textField;
    }

    protected JTextField getTextField() {
        // The lazy getters create a default only when nothing has been set, so a component set
        // earlier is kept.
        if (textField == null) {
            setTextField(new JTextField());
        }
        return textField;
    }

    protected void setButton(JButton button) {
        this.button = button;
    }

    protected JButton getButton() {
        if (button == null) {
            setButton(new DropDownButton());
        }
        return button;
    }

    protected void setPopup(JPopupMenu popup) {
        this.popup = popup;
    }

    protected JPopupMenu getPopup() {
        if (popup == null) {
            setPopup(new JPopupMenu());
        }
        return popup;
    }

    @Override
    public Dimension getMinimumSize() {
        // Minimum and maximum both equal the preferred size, so layouts hold the component at its
        // natural size.
        return getPreferredSize();
    }

    @Override
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getTextField().setEnabled(enabled);
        getButton().setEnabled(enabled);
    }

    public void selectValue(ModelElement2 value) {
        // Updates the selector, records the element as the committed value and then redraws, so
        // the text reflects the new selection.
        getSelector().setSelectedElement(value);
        setValue(value);
        refreshText();
    }

    public ModelElement2 getCurrentValue() {
        // Reads the selector's live selection, which can differ from the committed value until
        // selectValue runs.
        return getSelector().getSelectedElement();
    }

    @Override
    public void requestFocus() {
        getTextField().requestFocus();
    }

    public void showPopup() {
        if (isEnabled()) {
            Component c = getSelector().getView();
            Dimension dim = c.getPreferredSize();

            JPopupMenu popup = getPopup();
            // Clears the popup first so it holds only the selector view, even after earlier shows.
            popup.removeAll();
            popup.add(c);
            // Width matches this component, and height is the view's preferred height capped at
            // 200: a 350-pixel view gets 200 and a 120-pixel view keeps 120. The popup opens just
            // below the component.
            popup.setPopupSize(getWidth(), Math.min(200, (int)dim.getHeight()));
            popup.show(this, 0, getHeight());

            refreshText();
            c.requestFocus();
        }
    }

    public void hidePopup() {
        if (isEnabled()) {
            getPopup().setVisible(false);
        }
    }

    public void reset() {
        if (isEnabled()) {
            // Commits whatever the selector currently holds as the new value.
            selectValue(getSelector().getSelectedElement());
            refreshText();
        }
    }

    public void restore() {
        if (isEnabled()) {
            // Puts the selector back on the last committed value, discarding any uncommitted
            // choice.
            selectValue(getValue());
            refreshText();
        }
    }

    protected void setText2(String text) {
        getTextField().setText(text);
    }

    public void refreshText() {
        if (isEnabled()) {
            ElementModel model = getModel();
            ElementSelector selector = getSelector();
    
            // Identity, not equals, decides the marker, so a distinct but equal element still
            // counts as different; with display text Order and a differing element, the field
            // shows Order *.
            ModelElement2 m1 = model.getElement(false);
            ModelElement2 m2 = selector.getSelectedElement();
    
            String text = selector.getDisplayText();
            // mark a selection that differs from the model's element
            if (m1 != m2) {
                text += " *";
            }
            setText2(text);
        }
    }

    public void reload() {
        getSelector().update();
    }

    public void refresh() {
        // Only clears the dirty flag; the shown text is left as it is.
        setDirty(false);
    }

}
