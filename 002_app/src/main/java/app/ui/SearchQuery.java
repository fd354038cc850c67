package app.ui;

import java.util.ArrayList;
import java.util.List;

/** What a search field looks for: its text split at white space into terms. */
public class SearchQuery {

    private final String text;

    public SearchQuery(String text) {
        // Null becomes empty, so getText and getTerms never see null.
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    /** The non-blank words of the text, in order. */
    public String[] getTerms() {
        List<String> terms = new ArrayList<String>();
        // Trimming first avoids a leading empty word; an empty text still splits into one empty
        // word, which is dropped below. For example, "  a  b " gives {"a", "b"}.
        for (String word : text.trim().split("\\s+")) {
            if (word.length() > 0) {
                terms.add(word);
            }
        }
        return terms.toArray(new String[terms.size()]);
    }
}
