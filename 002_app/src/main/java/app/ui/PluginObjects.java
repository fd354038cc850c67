package app.ui;

import com.vp.plugin.model.IBusinessRule;
import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IGridDiagramColumn;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.IValueSpecification;
import com.vp.plugin.model.property.IModelProperty;

/**
 * The plug-in API's objects of the elements a Zachman cell holds, as ModelObjects (so that they
 * can be given back to the cell): a glossary term, a business rule, a value specification, a grid
 * column. The glossary and rule answer as the report sections' elements do (PluginReportElement).
 */
final class PluginObjects {

    private PluginObjects() {
    }

    /** The object of the element's type; another type as the plug-in API shows it; null for null. */
    static Object wrap(ModelElement2 element) {
        // Null in, null out, before the type is read.
        if (element == null) {
            return null;
        }
        String type = element.getModelType();
        // A ZachmanCell is tested by class before the type names, so a cell is always wrapped as a
        // cell, whatever its type name is.
        if (element instanceof ZachmanCell) {
            return new ZachmanCellImpl(element);
        } else if ("Glossary".equals(type)) {
            return new Glossary(element);
        } else if ("BusinessRule".equals(type)) {
            return new BusinessRule(element);
        } else if ("ValueSpecification".equals(type)) {
            return new ValueSpecification(element);
        } else if ("GridDiagramColumn".equals(type)) {
            return new GridDiagramColumn(element);
        }
        // Any type not matched above is shown as a report element, not as a ModelObject.
        return PluginReportElement.of(element);
    }

    /** A ModelObject over an element that answers the plug-in API as its report element does. */
    abstract static class ElementObject extends ModelObject {

        final ModelElement2 element;
        /**
         * Made once per object and reused by every property, tag and nickname read below.
         */
        final PluginReportElement view;

        ElementObject(ModelElement2 element) {
            this.element = element;
            // The view is built over the same element the object holds, so both always answer for
            // one element.
            this.view = new PluginReportElement(element);
        }

        public ModelElement2 getElement() {
            return element;
        }

        public String getModelType() {
            return element.getModelType();
        }

        public IModelProperty getModelPropertyByName(String name) {
            return view.getModelPropertyByName(name);
        }

        public ITaggedValueContainer getTaggedValues() {
            return view.getTaggedValues();
        }

        public String getNickname() {
            return view.getNickname();
        }
    }

    static final class Glossary extends ElementObject implements IGlossary {

        Glossary(ModelElement2 element) {
            super(element);
        }

        /**
         * Glossary terms take their HTML documentation from the report element, with the
         * referenced models included.
         */
        public String getNickHTMLDocumentationWithReferenceModels() {
            return view.getNickHTMLDocumentationWithReferenceModels();
        }
    }

    /**
     * The business rule, value specification and grid column add nothing to ElementObject; each
     * differs only in the interface it implements.
     */
    static final class BusinessRule extends ElementObject implements IBusinessRule {

        BusinessRule(ModelElement2 element) {
            super(element);
        }
    }

    static final class ValueSpecification extends ElementObject implements IValueSpecification {

        ValueSpecification(ModelElement2 element) {
            super(element);
        }
    }

    static final class GridDiagramColumn extends ElementObject implements IGridDiagramColumn {

        GridDiagramColumn(ModelElement2 element) {
            super(element);
        }
    }
}
