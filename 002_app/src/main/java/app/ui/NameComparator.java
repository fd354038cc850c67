/*
 * Orders items by name, ignoring case, in one of two modes chosen by constructor. With a
 * FilterListPanel owner it names ListItems through NameProvider; without one it reads names
 * directly from plug-in model elements.
 */
package app.ui;

import java.util.Comparator;

class NameComparator implements Comparator {
    private StringComparator collator;
    final FilterListPanel owner;

    public NameComparator(final FilterListPanel owner_) {
        owner = owner_;
        collator = new StringComparator();
    }

    public int compare(final Object a_, final Object b_) {
        // A null owner marks the no-argument mode; elements must then be model elements, and a
        // null name compares as the empty string.
        if (owner == null) {
            return collator.compare(nameOf(a_).toLowerCase(), nameOf(b_).toLowerCase());
        }
        ListItem a = (ListItem) a_;
        ListItem b = (ListItem) b_;

        NameProvider provider = NameProvider.getInstance();
        String aName = provider.getName(a);
        String bName = provider.getName(b);
        // Lowercasing both names first means "alpha" and "Beta" compare by letters alone, not by
        // case.
        aName = aName.toLowerCase();
        bName = bName.toLowerCase();
        return collator.compare(aName, bName);
    }

    /** Orders model elements as the plug-in API shows them by name, ignoring case (the report sections). */
    public NameComparator() {
        owner = null;
        collator = new StringComparator();
    }

    private static String nameOf(Object element) {
        String name = ((com.vp.plugin.model.IModelElement) element).getName();
        return name == null ? "" : name;
    }
}
