package app.ui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** A text field whose text is its search model's query, kept as it is typed. */
public class SearchField extends JTextField {

    private final SearchModel searchModel = new SearchModel();

    public SearchField() {
        // 16 is the column count, which sets the preferred width, not a limit on length.
        super(16);
        // All three events replace the query, so the model follows every insert and removal and
        // the query is never stale.
        getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                searchModel.setQuery(new SearchQuery(getText()));
            }

            public void removeUpdate(DocumentEvent e) {
                searchModel.setQuery(new SearchQuery(getText()));
            }

            // This is an attribute change with the same text; the query is rebuilt anyway.
            public void changedUpdate(DocumentEvent e) {
                searchModel.setQuery(new SearchQuery(getText()));
            }
        });
    }

    public SearchModel getSearchModel() {
        return searchModel;
    }
}
