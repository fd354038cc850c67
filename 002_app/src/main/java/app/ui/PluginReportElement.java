package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IActor;
import com.vp.plugin.model.IAttribute;
import com.vp.plugin.model.IConstraintElement;
import com.vp.plugin.model.IClass;
import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IRequirement;
import com.vp.plugin.model.IUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A model element as the report sections read it through the plug-in API: its name and
 * documentation (as HTML), and for a use case its ID, requirements (its Requirement children)
 * and sub-diagrams, for a requirement its ID.
 */
public class PluginReportElement extends PluginModelElement implements IUseCase, IRequirement, IGlossary, IActor,
        IClass, IAttribute, IConstraintElement {

    public PluginReportElement(ModelElement2 element) {
        super(element);
    }

    /** The element as the report sections read it; null for null. */
    public static IModelElement of(ModelElement2 element) {
        return element == null ? null : new PluginReportElement(element);
    }

    public String getModelType() {
        return getElement().getModelType();
    }

    /** The element's nickname, or its name where it has no nickname. */
    public String getNickname() {
        String nickname = getElement().getNickname();
        return nickname != null ? nickname : getElement().getName();
    }

    public String getNickHTMLDocumentationWithReferenceModels() {
        return getElement().getModelPropertyAsHTMLString("documentation", true);
    }

    public String getUseCaseID() {
        return getElement().getModelPropertyAsString("useCaseID");
    }

    public String getRequirementID() {
        return getElement().getModelPropertyAsString("requirementID");
    }

    public int requirementCount() {
        return getElement().childrenCount("Requirement");
    }

    public IRequirement[] toRequirementArray() {
        ModelElement2[] children = getElement().toChildrenArray("Requirement");
        IRequirement[] requirements = new IRequirement[children.length];
        for (int i = 0; i < children.length; i++) {
            requirements[i] = new PluginReportElement(children[i]);
        }
        return requirements;
    }

    public int subDiagramCount() {
        return getElement().subDiagramCount();
    }

    public IDiagramUIModel getSubDiagramAt(int index) {
        return DiagramUIModelAdapter.of(getElement().toSubDiagramArray()[index]);
    }

    public Iterator attributeIterator() {
        return children("Attribute").iterator();
    }

    public Iterator stereotypeIterator() {
        List<String> names = new ArrayList<String>();
        MetaModelElement stereotypes = getElement().getModelPropertyAsMetaModelElementCollection("stereotypes");
        for (int i = 0; stereotypes != null && i < stereotypes.size(); i++) {
            names.add(stereotypes.get(i).getName());
        }
        return names.iterator();
    }

    public String getTypeAsText() {
        ModelElement2 type = getElement().getModelPropertyAsMetaModelElement("type");
        return type != null ? type.getName() : getElement().getModelPropertyAsString("type");
    }

    /** The attribute's Constraint children. */
    public Iterator constraintsIterator() {
        return children("Constraint").iterator();
    }

    public String getVisibility() {
        return getElement().getModelPropertyAsStringSelection("visibility");
    }

    public String getMultiplicity() {
        return getElement().getModelPropertyAsString("multiplicity");
    }

    private List<PluginReportElement> children(String modelType) {
        ModelElement2[] children = getElement().toChildrenArray(modelType);
        List<PluginReportElement> list = new ArrayList<PluginReportElement>();
        for (int i = 0; i < children.length; i++) {
            list.add(new PluginReportElement(children[i]));
        }
        return list;
    }

    /** The elements of the list (report elements, or diagrams: the elements they show) of the type. */
    static void collect(List sources, String modelType, List found) {
        List<ModelElement2> seen = new ArrayList<ModelElement2>();
        for (int i = 0; i < sources.size(); i++) {
            Object source = sources.get(i);
            if (source instanceof DiagramUIModelAdapter) {
                DiagramElement[] shown = ((DiagramUIModelAdapter) source).getModel().getDiagramElements();
                for (int j = 0; j < shown.length; j++) {
                    add(shown[j].getModelElement(), modelType, seen, found);
                }
            } else if (source instanceof PluginModelElement) {
                add(((PluginModelElement) source).getElement(), modelType, seen, found);
            }
        }
    }

    private static void add(ModelElement2 element, String modelType, List<ModelElement2> seen, List found) {
        if (element != null && modelType.equals(element.getModelType()) && !seen.contains(element)) {
            seen.add(element);
            found.add(new PluginReportElement(element));
        }
    }
}
