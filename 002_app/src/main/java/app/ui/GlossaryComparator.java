package app.ui;

import com.vp.plugin.model.IGlossary;

import java.util.Comparator;

/**
 * Orders glossary terms by the term, ignoring case.
 */
public class GlossaryComparator implements Comparator {

    /**
     * Both arguments must be IGlossary; anything else throws ClassCastException.
     */
    public int compare(Object a, Object b) {
        return UseCaseComparator.compareText(((IGlossary) a).getNickname(), ((IGlossary) b).getNickname());
    }
}
