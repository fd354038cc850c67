package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Locale;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A chooser over the items of a combo box model: a text field above a list of the items. Typing
 * selects the item whose text is the one typed (ignoring case) and, while filtering, leaves in the
 * list only the items whose text holds it; clicking an item selects it and shows its text.
 */
public class ListComboPanel extends JPanel {

    final ComboBoxModel comboModel;

    private final boolean filtering;

    private final JTextField textField = new JTextField(25);

    private final DefaultListModel shown = new DefaultListModel();

    private final JList list;

    private final ComboContentsListener contentsListener;

    /** The item the user picked in the list, kept while the combo model takes it. */
    private Object pendingItem;

    public ListComboPanel(ComboBoxModel comboModel, boolean filtering) {
        super(new BorderLayout(0, 4));
        this.comboModel = comboModel;
        this.filtering = filtering;
        list = new ControlClickList(this);
        list.setModel(shown);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.addMouseListener(new PressSelectionListener(this));
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                listSelectionChanged();
            }
        });
        contentsListener = new ComboContentsListener(this);
        // Typing drives this same listener through textChanged, so changes of the items and typed
        // text are handled in one place.
        comboModel.addListDataListener(contentsListener);
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                textChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                textChanged();
            }

            public void changedUpdate(DocumentEvent e) {
                textChanged();
            }
        });
        JScrollPane scroll = new JScrollPane(list);
        scroll.setPreferredSize(new Dimension(300, 200));
        add(searchBar(), BorderLayout.NORTH);
        add(scroll, BorderLayout.CENTER);
        // Fills the list once at the start, so it shows the items before anything is typed.
        applyFilter();
    }

    public String getFilterText() {
        return textField.getText();
    }

    public boolean isFiltering() {
        return filtering;
    }

    public JTextField getTextField() {
        return textField;
    }

    /** The item chosen: the combo model's selected item, or null. */
    public Object getSelectedItem() {
        return comboModel.getSelectedItem();
    }

    static JList getList(ListComboPanel panel) {
        return panel.list;
    }

    static Object getPendingItem(ListComboPanel panel) {
        return panel.pendingItem;
    }

    static void setPendingItem(ListComboPanel panel, Object item) {
        panel.pendingItem = item;
    }

    /** The item selected in the list now. */
    static Object getSelectedDefault(ListComboPanel panel) {
        return panel.list.getSelectedValue();
    }

    static void applyFilter(ListComboPanel panel) {
        panel.applyFilter();
    }

    /** Leaves in the list the items whose text holds the text typed (all while not filtering). */
    private void applyFilter() {
        // Without filtering, the wanted text is empty and every item is listed. Trimming and
        // lowercasing turn "  Ab " into "ab", which lists both "Tab" and "ABC". The English locale
        // keeps the case folding the same whatever the default locale is.
        String wanted = filtering ? getFilterText().trim().toLowerCase(Locale.ENGLISH) : "";
        Object selected = comboModel.getSelectedItem();
        shown.clear();
        for (int i = 0; i < comboModel.getSize(); i++) {
            Object item = comboModel.getElementAt(i);
            // String.valueOf turns a null item into "null" rather than failing.
            if (wanted.length() == 0 || String.valueOf(item).toLowerCase(Locale.ENGLISH).contains(wanted)) {
                shown.addElement(item);
            }
        }
        if (selected != null) {
            // The chosen item is selected again and scrolled to, but only if the filter left it in
            // the list.
            list.setSelectedValue(selected, true);
        }
    }

    /** The text changed: the item of that text is selected and the list filtered again. */
    private void textChanged() {
        // A non-null pendingItem means the text is being set by the panel itself. The change then
        // neither reselects nor refilters.
        if (pendingItem == null) {
            contentsListener.contentsChanged(new ListDataEvent(comboModel, ListDataEvent.CONTENTS_CHANGED, -1, -1));
        }
    }

    /** The user picked an item in the list: the combo model selects it and the field shows it. */
    private void listSelectionChanged() {
        Object picked = list.getSelectedValue();
        // Clearing the list selection, or selecting the combo's current item, does nothing. This
        // also ends the round trip when applyFilter selects the chosen item in the list again.
        if (picked == null || picked == comboModel.getSelectedItem()) {
            return;
        }
        // Marks the pick so the field's text change below is skipped by textChanged. finally
        // clears the mark even if the model throws.
        pendingItem = picked;
        try {
            comboModel.setSelectedItem(picked);
            textField.setText(String.valueOf(picked));
        } finally {
            pendingItem = null;
        }
    }

    // ---- clearing the search ----

    /** The text field with Clear beside it, which empties the search and keeps the item picked. */
    private JPanel searchBar() {
        JPanel bar = new JPanel(new BorderLayout(4, 0));
        bar.add(textField, BorderLayout.CENTER);
        javax.swing.JButton clear = new javax.swing.JButton(Localizer.getInstance().getText("Clear"));
        clear.addActionListener(new ClearSearchActionListener(this));
        bar.add(clear, BorderLayout.EAST);
        return bar;
    }

    static boolean isSearchEmpty(ListComboPanel panel) {
        return panel.textField.getText().length() == 0;
    }

    static JTextField getSearchField(ListComboPanel panel) {
        return panel.textField;
    }

    /**
     * Shows the text in the field; with select the item of that text is chosen as typing does,
     * without it the item chosen stays (refresh then filters the list by the text).
     */
    public void setFilterText(String text, boolean select) {
        if (select) {
            textField.setText(text);
            return;
        }
        Object pending = pendingItem;
        // The field itself serves as a non-null mark, so textChanged skips this change. The
        // previous mark comes back afterwards, even on failure.
        pendingItem = textField;
        try {
            textField.setText(text);
        } finally {
            pendingItem = pending;
        }
    }

    /** Lists the items again as the text in the field lets through. */
    public void refresh() {
        applyFilter();
    }

    // ---- the popup that shows the panel ----

    private boolean popupShowing;

    /** Whether the popup that shows the panel is open (PopupVisibilityListener keeps it). */
    static void setPopupShowing(ListComboPanel panel, boolean showing) {
        panel.popupShowing = showing;
    }

    boolean isPopupShowing() {
        return popupShowing;
    }
}
