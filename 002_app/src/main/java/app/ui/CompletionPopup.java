package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.JLayeredPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.text.JTextComponent;

public class CompletionPopup extends JPopupMenu {

    public CompletionPopup(JTextComponent textComponent, String[] items, CompletionHandler handler) {
        this.textComponent = textComponent;
        this.items = items;
        this.handler = handler;

        // Stays unfocusable so typing keeps going to the text component.
        setFocusable(false);
        buildList();
        installListeners();
    }

    private void buildList() {
        DefaultListModel model = new DefaultListModel();
        if (this.items != null) {
            for (int i = 0; i < this.items.length; ++i) {
                model.addElement(this.items[i]);
            }
        }

        CompletionList list = new CompletionList(this, model);
        list.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setFocusable(false);
        JScrollPane scrollPane = new JScrollPane(list);
        this.add(scrollPane);
        this.list = list;
    }

    private void installListeners() {
        this.textComponent.getDocument().addDocumentListener(new TextChangeHandler(this));
        this.textComponent.addCaretListener(new CaretChangeHandler(this));
        this.list.addMouseListener(new ListMouseHandler(this));
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    protected void onCancel() {
    }

    protected void acceptSelection() {
        if (this.items != null) {
            // May pass null to the handler when nothing is selected.
            String text = (String) this.list.getSelectedValue();
            this.handler.complete(text);
        }
    }

    public void showPopup(JLayeredPane pane) {
        // Null items, including an empty array from setItems, mean there is nothing to show.
        if (this.items != null) {
            this.fitToContent();
            // Preselects an entry equal to the current text, if there is one, and scrolls to it.
            this.list.setSelectedValue(this.textComponent.getText(), true);
            // Opens directly below the text component.
            this.show(this.textComponent, 0, this.textComponent.getHeight());
        }
    }

    private void fitToContent() {
        // Just let the list and the scroll pane manage their preferred sizes
        this.pack();
    }

    public void handleKeyEvent(KeyEvent e) {
        if (this.items != null) {
            int index = this.list.getSelectedIndex();
            int keyCode = e.getKeyCode();
            if (index != -1) {
                if ((0 == index) && (keyCode == KeyEvent.VK_UP)) {
                    // If the first item is selected, and the Up Arrow is pressed
                    // then don't select any item inside the combo popup
                    this.list.clearSelection();
                    e.consume();
                } else if ((index == (this.list.getModel().getSize() - 1)) && (keyCode == KeyEvent.VK_DOWN)) {
                    // If the last item is selected, and the Down Arrow is pressed
                    // then don't select any item inside the combo popup
                    this.list.clearSelection();
                    e.consume();
                } else {
                    // otherwise, we forward the event to the inner JList
                    this.list.processKey(e);
                }
            } else if (keyCode == KeyEvent.VK_UP) {
                // If no selection is set, and the Up Arrow is pressed
                // the select the last item on the list
                this.list.setSelectedIndex(this.list.getModel().getSize() - 1);
                this.list.ensureIndexIsVisible(this.list.getSelectedIndex());
                e.consume();
            } else if (keyCode == KeyEvent.VK_DOWN) {
                // If no selection is set, and the Down Arrow is pressed
                // then select the first item on the list
                this.list.setSelectedIndex(0);
                this.list.ensureIndexIsVisible(this.list.getSelectedIndex());
                e.consume();
            }
        }
    }

    public boolean hasSelection() {
        return this.list.getSelectedIndex() != -1;
    }

    public void hidePopup() {
        this.setVisible(false);
    }

    public String getSelectedItem() {
        return (String) this.list.getSelectedValue();
    }

    public void setItems(String[] items) {
        // An empty array becomes null, so an empty popup is handled like one without items.
        if ((items != null) && (items.length == 0)) {
            items = null;
        }
        this.items = items;

        DefaultListModel model = (DefaultListModel) this.list.getModel();
        model.clear();
        if (this.items != null) {
            for (int i = 0; i < this.items.length; ++i) {
                model.addElement(this.items[i]);
            }
        }
        // Selection is cleared so no stale index points into the new list.
        this.list.clearSelection();
    }

    static String[] getItems(CompletionPopup popup) {
        return popup.items;
    }

    static CompletionList getList(CompletionPopup popup) {
        return popup.list;
    }

    private String[] items;
    private final JTextComponent textComponent;
    private CompletionList list;
    private final CompletionHandler handler;
}
