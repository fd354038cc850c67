package app.ui;

/** The search terms a label's text is highlighted with (HighlightedLabel). */
public class SearchHighlights {

    private final String[] terms;

    public SearchHighlights(String[] terms) {
        // The array is kept as given and returned as is, so changes to it show here.
        this.terms = terms;
    }

    public String[] getTerms() {
        return terms;
    }
}
