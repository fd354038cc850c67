package app.ui;

import java.util.Comparator;

class NameComparator implements Comparator {
    private StringComparator collator;
    final FilterListPanel owner;

    public NameComparator(final FilterListPanel owner_) {
        owner = owner_;
        collator = new StringComparator();
    }

    /**
     * Names are lower-cased before collation, so ordering ignores case. A null name from the
     * provider would throw here.
     */
    public int compare(final Object a_, final Object b_) {
        ListItem a = (ListItem) a_;
        ListItem b = (ListItem) b_;

        NameProvider provider = NameProvider.getInstance();
        String aName = provider.getName(a);
        String bName = provider.getName(b);
        aName = aName.toLowerCase();
        bName = bName.toLowerCase();
        return collator.compare(aName, bName);
    }
}
