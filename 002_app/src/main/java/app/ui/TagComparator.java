package app.ui;

import java.util.Comparator;

/** Orders PublishDialog's tags by name, ignoring case, as it orders its categories and industries. */
class TagComparator implements Comparator<Tag> {

    final PublishDialog owner;

    TagComparator(PublishDialog owner) {
        this.owner = owner;
    }

    public int compare(Tag tag1, Tag tag2) {
        // Both names must be non-null. "abc" and "ABC" compare equal.
        return tag1.getName().compareToIgnoreCase(tag2.getName());
    }
}
