package app.ui;

import java.util.Iterator;

/**
 * Builds a report's elements from its template's XML: each element of the template names the kind
 * of report element it stands for, reads its options and holds the elements nested in it.
 */
public class ReportBuilder {

    /**
     * The report element for a template element and the ones nested in it; null for a template
     * element of a kind this builder does not know.
     */
    public DeferredElement createElement(XmlElement element) {
        DeferredElement result = null;
        // Only ReportOptionChecker is known; any other name gives null, and its nested elements
        // are skipped.
        if ("ReportOptionChecker".equals(element.getName())) {
            result = new ReportOptionChecker(this);
        }
        if (result != null) {
            // A missing enabled attribute means enabled.
            result.setEnabled(element.getBoolean("enabled", true));
            result.readOptions(element);
            for (Iterator it = element.getChildren(); it.hasNext();) {
                // Nested elements of unknown kinds are dropped; known ones keep template order.
                DeferredElement child = createElement((XmlElement) it.next());
                if (child != null) {
                    result.getChildren().add(child);
                }
            }
        }
        return result;
    }
}
