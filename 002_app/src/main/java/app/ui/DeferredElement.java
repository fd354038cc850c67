package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Also a model element whose BPMN export BpmnExporter put off (queueElementExport) until the
 * diagram's contents are written: the element and the XML element it is written into.
 *
 * An element of a report template, read from the template's XML and applied later, when the report
 * is written: it writes into the report output for the context, and holds the elements nested in it.
 * A disabled element is skipped.
 */
public class DeferredElement {

    /** The model element of a put-off BPMN export, and the XML element it goes into; null for a report element. */
    final ModelElement2 element;
    final XmlElement xml;

    /**
     * Holds only DeferredElement entries, since apply casts each one.
     */
    private final List children = new ArrayList();

    /** A report template element. */
    public DeferredElement() {
        // A report element has no model element or XML element; both stay null.
        this(null, null);
    }

    /** A put-off BPMN export of the element into the XML element. */
    public DeferredElement(ModelElement2 element, XmlElement xml) {
        this.element = element;
        this.xml = xml;
    }
    /**
     * New elements start enabled.
     */
    private boolean enabled = true;

    /** The elements nested in this one, in template order. */
    public List getChildren() {
        // The live list, not a copy: nested elements are added to it directly.
        return children;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Reads the element's own options from its template element; a plain element has none. */
    public void readOptions(XmlElement element) {
    }

    /** Writes the element into the report for the context: a plain element, its enabled nested elements in order. */
    public void apply(ReportOutput report, ReportContext context) {
        for (int i = 0; i < children.size(); i++) {
            DeferredElement child = (DeferredElement) children.get(i);
            // A disabled child is skipped along with everything nested in it. Nothing here checks
            // this element's own flag; its parent does that.
            if (child.isEnabled()) {
                child.apply(report, context);
            }
        }
    }
}
