package app.ui;

import com.vp.plugin.model.IActor;

import java.util.Comparator;

/**
 * Orders actors by name, ignoring case.
 */
public class ActorComparator implements Comparator {

    public int compare(Object a, Object b) {
        return UseCaseComparator.compareText(((IActor) a).getNickname(), ((IActor) b).getNickname());
    }
}
