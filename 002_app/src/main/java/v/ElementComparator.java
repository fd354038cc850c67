/*
 * Orders diagram elements for display using the sort mode from the global settings. Mode 0
 * compares labels, and mode 1 compares model types and falls back to labels on a tie. Any other
 * mode compares as equal, as does a pair where either object is not a diagram element.
 */
package v;

import app.ui.ElementLabels;
import app.ui.Settings;
import com.vp.plugin.diagram.IDiagramElement;

import java.util.Comparator;

class ElementComparator implements Comparator {

    public int compare(Object el1Gen, Object el2Gen) {
        if (el1Gen instanceof IDiagramElement && el2Gen instanceof IDiagramElement) {
            IDiagramElement el1 = (IDiagramElement) el1Gen;
            IDiagramElement el2 = (IDiagramElement) el2Gen;
            switch (Settings.getInstance().getSortOptions().getSortMode()) {
                case 0: { // by name
                    String el1Name = null, el2Name = null;
                    if (el1.getMetaModelElement() != null) {
                        el1Name = ElementLabels.getLabel(el1, false);
                    }
                    if (el2.getMetaModelElement() != null) {
                        el2Name = ElementLabels.getLabel(el2, false);
                    }

                    // A missing model element or a null label becomes the empty string, so such
                    // elements sort ahead of every labelled one.
                    if (el1Name == null) el1Name = "";
                    if (el2Name == null) el2Name = "";
                    // String.compareTo is case-sensitive by character code, so "Zeta" sorts before
                    // "alpha".
                    return el1Name.compareTo(el2Name);
                }
                case 1: { // by type, then by name
                    String el1Type = null, el2Type = null;
                    if (el1.getMetaModelElement() != null) {
                        el1Type = el1.getMetaModelElement().getModelType();
                    }
                    if (el2.getMetaModelElement() != null) {
                        el2Type = el2.getMetaModelElement().getModelType();
                    }

                    if (el1Type == null) el1Type = "";
                    if (el2Type == null) el2Type = "";
                    // Example: types "Actor" and "Class" differ, so the result is
                    // "Actor".compareTo("Class"), which is negative, and the actor comes first;
                    // only equal types reach the label comparison.
                    if (el1Type.equals(el2Type)) {
                        String el1Name = null, el2Name = null;
                        if (el1.getMetaModelElement() != null) {
                            el1Name = ElementLabels.getLabel(el1, false);
                        }
                        if (el2.getMetaModelElement() != null) {
                            el2Name = ElementLabels.getLabel(el2, false);
                        }

                        if (el1Name == null) el1Name = "";
                        if (el2Name == null) el2Name = "";
                        return el1Name.compareTo(el2Name);
                    } else {
                        return el1Type.compareTo(el2Type);
                    }
                }
            }
        }
        return 0;
    }

}
