/*
 * Key for a flow of events table's three column widths, usable as a preference key string.
 */
package app.ui;

class TableWidthKey {
    private int first;
    private int second;
    private int third;
    final FlowOfEventsPanel owner;
    public TableWidthKey(FlowOfEventsPanel owner, int a1, int a2, int a3) {
        this.owner = owner;
        first = a1;
        second = a2;
        third = a3;
    }
    public String getKey() {
        // For widths 100, 200 and 300 this gives "FlowOfEventTableWidth 100,200,300".
        return "FlowOfEventTableWidth "+first+","+second+","+third;
    }
    /**
     * Equality compares only the three widths; the owner is ignored.
     */
    public boolean equals(Object argObj) {
        if (this == argObj)
            return true;
        if (argObj instanceof TableWidthKey) {
            TableWidthKey key = (TableWidthKey) argObj;
            return (key.first == first) && (key.second == second) && (key.third == third) ;
        } else
            return false;
    }
}
