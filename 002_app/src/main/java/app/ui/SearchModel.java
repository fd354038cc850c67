package app.ui;

/** The query a search field holds now. */
public class SearchModel {

    /**
     * Starts as an empty query, so getQuery returns no null before the first setQuery.
     */
    private SearchQuery query = new SearchQuery("");

    public SearchQuery getQuery() {
        return query;
    }

    public void setQuery(SearchQuery query) {
        this.query = query;
    }
}
