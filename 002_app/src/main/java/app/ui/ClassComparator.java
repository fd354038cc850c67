package app.ui;

import com.vp.plugin.model.IClass;

import java.util.Comparator;

/**
 * Orders classes by name, ignoring case.
 */
public class ClassComparator implements Comparator {

    public int compare(Object a, Object b) {
        // Both arguments must be IClass, or a ClassCastException is thrown. The nickname is
        // compared, not the name.
        return UseCaseComparator.compareText(((IClass) a).getNickname(), ((IClass) b).getNickname());
    }
}
