package app.ui;

import com.vp.plugin.model.IUseCase;

import java.util.Comparator;

/**
 * Orders use cases by their ID (those without one last), then by name.
 */
public class UseCaseComparator implements Comparator {

    public int compare(Object a, Object b) {
        IUseCase first = (IUseCase) a;
        IUseCase second = (IUseCase) b;
        // IDs decide first, and only equal or both-missing IDs fall through to the nickname.
        int result = compareText(first.getUseCaseID(), second.getUseCaseID());
        return result != 0 ? result : compareText(first.getNickname(), second.getNickname());
    }

    /** Compares two texts ignoring case; an empty or missing text comes last. */
    static int compareText(String a, String b) {
        boolean noA = a == null || a.length() == 0;
        boolean noB = b == null || b.length() == 0;
        if (noA || noB) {
            // Two missing texts are equal. One missing sorts after the other, so (null, "UC1")
            // gives 1.
            return noA == noB ? 0 : (noA ? 1 : -1);
        }
        // Ignores case, so "uc1" equals "UC1". The comparison is by text, so "UC10" sorts before
        // "UC2".
        return a.compareToIgnoreCase(b);
    }
}
