/*
 * Pairs a search field that shows a prompt with an eraser clear button. Both are wired to the same
 * FilterTarget through listener objects that receive this bar and the owner. The prompt stands in
 * for empty text, so setFilterText and getFilterText convert between empty text and the prompt.
 */
package app.ui;

import javax.swing.JButton;

/**
 * Filter text and clear button.
 */
class FilterBar {
    public final PromptTextField searchField;
    public final JButton clearButton;

    final FilterTarget owner;

    public FilterBar(final FilterTarget owner_, final String prompt_) {
        owner = owner_;
        searchField = new PromptTextField(
                new FilterDocumentListener(this, owner_), prompt_);
        this.clearButton = new IconButton(IconLoader
                .getIcon("icons/VPUML/toolbar/EraserSmall.png"));
        clearButton.setToolTipText(Localizer.getInstance().translate("Clear filter"));
        this.clearButton.addActionListener(new ClearFilterAction(this, owner_));
    }

    public void setFilterText(final String text_) {
        String text = text_;
        // The prompt is put in only while the field lacks focus; a focused field set to empty text
        // stays blank.
        if (false == searchField.hasFocus() && (text == null || text.length() == 0)) {
            text = searchField.getPrompt();
        }
        searchField.setText(text);
    }

    public String getFilterText() {
        String text = searchField.getText();
        // Text equal to the prompt reads as empty: with prompt "Filter", a field showing "Filter"
        // returns "".
        if (text != null && text.equals(searchField.getPrompt())) {
            text = "";
        }
        return text;
    }
}
