package core;

import java.util.Comparator;

import oracle.ide.model.Element;

/**
 * Orders the navigator's diagram folders by their labels, ignoring case; other elements come after
 * the folders, in the order they had.
 */
public class DiagramFolderComparator implements Comparator {

    public int compare(Object a, Object b) {
        boolean aFolder = a instanceof SDEFolderElement;
        boolean bFolder = b instanceof SDEFolderElement;
        if (aFolder && bFolder) {
            return String.CASE_INSENSITIVE_ORDER.compare(label(a), label(b));
        }
        // Non-folders compare equal to each other, so their order is kept only under a stable
        // sort.
        return aFolder ? -1 : bFolder ? 1 : 0;
    }

    private static String label(Object element) {
        String label = ((Element) element).getShortLabel();
        // A missing label sorts as empty, ahead of every labelled folder.
        return label == null ? "" : label;
    }
}
