package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a report template, read from the template's XML and applied later, when the report
 * is written: it writes into the report output for the context, and holds the elements nested in it.
 * A disabled element is skipped.
 */
public abstract class DeferredElement {

    private final List children = new ArrayList();
    private boolean enabled = true;

    /** The elements nested in this one, in template order. */
    public List getChildren() {
        return children;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Reads the element's own options from its template element. */
    public abstract void readOptions(XmlElement element);

    /** Writes the element into the report for the context. */
    public abstract void apply(ReportOutput report, ReportContext context);
}
