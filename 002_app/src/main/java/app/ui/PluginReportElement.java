package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IActivityAction;
import com.vp.plugin.model.IActor;
import com.vp.plugin.model.IAttribute;
import com.vp.plugin.model.IBusinessRule;
import com.vp.plugin.model.ICallout;
import com.vp.plugin.model.IConstraintElement;
import com.vp.plugin.model.IClass;
import com.vp.plugin.model.IGlossary;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IReference;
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
public class PluginReportElement extends PluginModelElement {

    public PluginReportElement(ModelElement2 element) {
        super(element);
    }

    /**
     * The element as the report sections read it, as the plug-in interface of its type (IUseCase,
     * IRequirement, IGlossary, IActor, IClass, IAttribute, IConstraintElement, IActivityAction,
     * IReference, IBusinessRule, ICallout, IComment, IVoice, IAnalysisComposition, IUIWebTextArea, ISimpleRelationship,
     * IRelationshipEnd, the project-management
     * IPM... types, IArchiMateSpecialization, ITaggedValueContainer, IStereotype); null for null.
     */
    public static IModelElement of(ModelElement2 element) {
        if (element == null) {
            return null;
        }
        // Checks run in order and the first match wins, so an element that fits both a type name
        // and a class gets the earlier wrapper. Moving a branch can change which interface a
        // caller sees.
        String type = element.getModelType();
        if ("UseCase".equals(type)) {
            return new UseCase(element);
        } else if ("Requirement".equals(type)) {
            return new Requirement(element);
        } else if ("Glossary".equals(type)) {
            return new Glossary(element);
        } else if ("Actor".equals(type) || "InteractionActor".equals(type) || "BusinessActor".equals(type)
                || "BusinessWorker".equals(type)) {
            return new Actor(element);
        } else if ("Class".equals(type)) {
            return new ClassElement(element);
        } else if ("Attribute".equals(type)) {
            return new Attribute(element);
        } else if ("Constraint".equals(type)) {
            return new Constraint(element);
        } else if ("ActivityAction".equals(type)) {
            return new ActivityAction(element);
        } else if ("Reference".equals(type)) {
            // Both kinds of reference share the type name "Reference", so the class decides which
            // wrapper is made.
            return element instanceof ReferenceModel ? new ModelReference(element) : new Reference(element);
        } else if ("BusinessRule".equals(type)) {
            return new BusinessRule(element);
        } else if ("Callout".equals(type)) {
            return new Callout(element);
        } else if (element instanceof EjbDeployDetail) {
            return new EjbDeployDetailAdapter(element);
        } else if (element instanceof XsElementModel) {
            return new XsElementWrapper(element);
        } else if (element instanceof ReqIdElement) {
            return new ReqIDWrapper(element);
        } else if (element instanceof BpidModel) {
            return new BpidHolder(element);
        } else if (element instanceof PmPhase) {
            return new PmPhaseWrapper(element);
        } else if (element instanceof PmPriority) {
            return new PmPriorityWrapper(element);
        } else if (element instanceof PmStatus) {
            return new PmStatusWrapper(element);
        } else if (element instanceof PmDifficulty) {
            return new PmDifficultyWrapper(element);
        } else if (element instanceof PmVersion) {
            return new PmVersionWrapper(element);
        } else if (element instanceof PmIteration) {
            return new PmIterationWrapper(element);
        } else if (element instanceof PmDiscipline) {
            return new PmDisciplineWrapper(element);
        } else if (element instanceof AnalysisCompositionModel) {
            return new AnalysisCompositionWrapper(element);
        } else if (element instanceof WebTextAreaModel) {
            return new WebTextArea(element);
        } else if (element instanceof ModelBinding) {
            return new SimpleRelationship(element);
        } else if (element instanceof RelationshipEnd2) {
            return new RelationshipEnd(element);
        } else if ("Comment".equals(type)) {
            return new Comment(element);
        } else if ("Voice".equals(type)) {
            return new Voice(element);
        } else if (element instanceof PMPhaseContainerModel) {
            return new PMPhaseContainerWrapper(element);
        } else if ("BMMInfluencingOrganizationCategory".equals(type)) {
            return new InfluencingOrganizationCategoryWrapper(element);
        } else if (element instanceof ExtendedElementHandler
                && "BMMInfluencingOrganizationCategoryContainer".equals(type)) {
            return new InfluencingOrganizationCategoryContainerImpl(element);
        } else if ("SortColumnInfoContainer".equals(type)) {
            return new SortColumnInfoContainer(element);
        } else if ("SortColumnInfo".equals(type)) {
            return new SortColumnInfoWrapper(element);
        } else if (element instanceof ArchiMateSpecializationModel) {
            return new ModelElementAdapter(element);
        } else if (element instanceof TaggedValueContainerModel) {
            return new TaggedValueContainerAdapter(element);
        } else if ("Stereotype".equals(type)) {
            return new Stereotype(element);
        }
        // The fallback implements none of the specific interfaces, so casting its result to one of
        // them throws ClassCastException.
        return new PluginReportElement(element);
    }

    /** A stereotype: the model type it is meant for (StereotypeModel.getBaseType). */
    static class Stereotype extends PluginReportElement implements com.vp.plugin.model.IStereotype {
        Stereotype(ModelElement2 element) {
            super(element);
        }

        public String getBaseType() {
            // A new StereotypeModel is built on every call; nothing is cached.
            return new StereotypeModel(getElement()).getBaseType();
        }
    }

    static class UseCase extends PluginReportElement implements IUseCase {
        UseCase(ModelElement2 element) {
            super(element);
        }
    }

    static class Requirement extends PluginReportElement implements IRequirement {
        Requirement(ModelElement2 element) {
            super(element);
        }
    }

    static class Glossary extends PluginReportElement implements IGlossary {
        Glossary(ModelElement2 element) {
            super(element);
        }
    }

    static class Actor extends PluginReportElement implements IActor {
        Actor(ModelElement2 element) {
            super(element);
        }
    }

    static class ClassElement extends PluginReportElement implements IClass {
        ClassElement(ModelElement2 element) {
            super(element);
        }
    }

    static class Attribute extends PluginReportElement implements IAttribute {
        Attribute(ModelElement2 element) {
            super(element);
        }
    }

    static class Constraint extends PluginReportElement implements IConstraintElement {
        Constraint(ModelElement2 element) {
            super(element);
        }
    }

    static class ActivityAction extends PluginReportElement implements IActivityAction {
        ActivityAction(ModelElement2 element) {
            super(element);
        }
    }

    static class Reference extends PluginReportElement implements IReference {
        Reference(ModelElement2 element) {
            super(element);
        }
    }

    static class BusinessRule extends PluginReportElement implements IBusinessRule {
        BusinessRule(ModelElement2 element) {
            super(element);
        }
    }

    static class Callout extends PluginReportElement implements ICallout {
        Callout(ModelElement2 element) {
            super(element);
        }
    }

    static class Comment extends PluginReportElement implements com.vp.plugin.model.IComment {
        Comment(ModelElement2 element) {
            super(element);
        }
    }

    static class Voice extends PluginReportElement implements com.vp.plugin.model.IVoice {
        Voice(ModelElement2 element) {
            super(element);
        }
    }

    static class SimpleRelationship extends PluginReportElement implements com.vp.plugin.model.ISimpleRelationship {
        SimpleRelationship(ModelElement2 element) {
            super(element);
        }
    }

    static class RelationshipEnd extends PluginReportElement implements com.vp.plugin.model.IRelationshipEnd {
        RelationshipEnd(ModelElement2 element) {
            super(element);
        }
    }

    public String getModelType() {
        return getElement().getModelType();
    }

    /** The element's nickname, or its name where it has no nickname. */
    public String getNickname() {
        String nickname = getElement().getNickname();
        // Only null falls back to the name; an empty nickname is returned as it is.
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
            // The cast holds for children whose model type is "Requirement", because of() maps
            // that type to Requirement before it tries any class check.
            requirements[i] = (IRequirement) of(children[i]);
        }
        return requirements;
    }

    public int subDiagramCount() {
        return getElement().subDiagramCount();
    }

    public IDiagramUIModel getSubDiagramAt(int index) {
        // The index must be in 0..subDiagramCount()-1, or the array access throws. The array is
        // built again on each call.
        return DiagramUIModelAdapter.of(getElement().toSubDiagramArray()[index]);
    }

    public Iterator attributeIterator() {
        return children("Attribute").iterator();
    }

    public Iterator stereotypeIterator() {
        List<String> names = new ArrayList<String>();
        MetaModelElement stereotypes = getElement().getModelPropertyAsMetaModelElementCollection("stereotypes");
        // A missing collection gives an empty iterator, not null.
        for (int i = 0; stereotypes != null && i < stereotypes.size(); i++) {
            names.add(stereotypes.get(i).getName());
        }
        return names.iterator();
    }

    public String getTypeAsText() {
        ModelElement2 type = getElement().getModelPropertyAsMetaModelElement("type");
        // Returns the referenced type's name where the property holds an element, else the
        // property's plain string.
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

    /** The element's references (its "references" list). */
    public Iterator referenceIterator() {
        List<IModelElement> references = new ArrayList<IModelElement>();
        MetaModelElement list = getElement().getModelPropertyAsMetaModelElementCollection("references");
        for (int i = 0; list != null && i < list.size(); i++) {
            // A null entry stays null in the result, since of(null) returns null.
            references.add(of(list.get(i)));
        }
        return references.iterator();
    }

    /**
     * Reads the same "type" property as getTypeAsText, but as an int.
     */
    public int getType() {
        return getElement().getModelPropertyAsInt("type");
    }

    public String getUrl() {
        return getElement().getModelPropertyAsString("url");
    }

    private List<IModelElement> children(String modelType) {
        ModelElement2[] children = getElement().toChildrenArray(modelType);
        List<IModelElement> list = new ArrayList<IModelElement>();
        for (int i = 0; i < children.length; i++) {
            list.add(of(children[i]));
        }
        return list;
    }

    /** The elements of the list (report elements, or diagrams: the elements they show) of the type. */
    static void collect(List sources, String modelType, List found) {
        // An element shown on several diagrams, or also listed directly, is added once, at its
        // first place. Entries already in found are not checked. Sources of other classes are
        // skipped.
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
        // The model type must match exactly, so "InteractionActor" does not match "Actor".
        // modelType must not be null. seen.contains is a linear scan.
        if (element != null && modelType.equals(element.getModelType()) && !seen.contains(element)) {
            seen.add(element);
            found.add(of(element));
        }
    }

    /** An action's effect: the message it gives (its validation message). */
    public String getEffect() {
        return getElement().getModelPropertyAsString("effect");
    }

    /** A callout's text as HTML. */
    public String getNickDocumentationWithReferenceModels() {
        // Gives the same HTML as getNickHTMLDocumentationWithReferenceModels.
        return getNickHTMLDocumentationWithReferenceModels();
    }
}
