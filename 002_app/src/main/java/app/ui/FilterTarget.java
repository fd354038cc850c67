package app.ui;

/**
 * What a FilterBar filters: it is given the bar's filter text whenever that changes (empty for
 * no filter).
 */
interface FilterTarget {

    /**
     * Called on every change of the text. Empty text means no filter.
     */
    void setFilter(String text);
}
