package app.ui;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The content and labels of the New Diagram wizard's tree: the categories (DiagramCategory) and
 * the diagram types under them. The types whose diagram files the wizard writes hints for have
 * constants here.
 */
public class DiagramTypeProvider extends LabelProvider implements ITreeContentProvider {

    /**
     * The prefix of every editor id; each id is a class name under this package.
     */
    private static final String EDITORS = "com.vp.vpsde.ec.ui.editors.";

    /**
     * The public constants are the same objects registered below, so comparing a category's types
     * with them by identity holds.
     */
    public static final DiagramType USE_CASE = new DiagramType("Use Case Diagram", EDITORS + "UseCaseDiagramEditor", "sde_uc");

    public static final DiagramType ACTORS = new DiagramType("Actor Grid Diagram", EDITORS + "ActorGridDiagramEditor", "sde_ag");

    public static final DiagramType REQUIREMENT = new DiagramType("Requirement Diagram", EDITORS + "RequirementDiagramEditor", "sde_re");

    public static final DiagramType GLOSSARY = new DiagramType("Glossary Grid Diagram", EDITORS + "GlossaryGridDiagramEditor", "sde_gg");

    public static final DiagramType BUSINESS_RULE = new DiagramType("Business Rule Diagram", EDITORS + "BusinessRuleDiagramEditor", "sde_br");

    public static final DiagramType RACI = new DiagramType("Matrix Diagram", EDITORS + "MatrixDiagramEditor", "sde_mx");

    /**
     * Read and written only under the class lock of registerTypes.
     */
    private static boolean registered;

    /** Puts the types into their categories, once. */
    static synchronized void registerTypes() {
        // The flag is set before any category is built, so a later call returns at once and adds
        // no category a second time.
        if (registered) {
            return;
        }
        registered = true;
        DiagramCategory uml = DiagramCategory.addRoot("UML");
        uml.add(USE_CASE);
        uml.add(type("Class Diagram", "ClassDiagramEditor", "sde_cs"));
        uml.add(type("Sequence Diagram", "SequenceDiagramEditor", "sde_sq"));
        uml.add(type("Communication Diagram", "CollaborationDiagramEditor", "sde_cb"));
        uml.add(type("State Machine Diagram", "StateDiagramEditor", "sde_st"));
        uml.add(type("Activity Diagram", "ActivityDiagramEditor", "sde_at"));
        uml.add(type("Component Diagram", "ComponentDiagramEditor", "sde_cm"));
        uml.add(type("Deployment Diagram", "DeploymentDiagramEditor", "sde_dp"));
        uml.add(type("Package Diagram", "PackageDiagramEditor", "sde_pk"));
        uml.add(type("Object Diagram", "ObjectDiagramEditor", "sde_oj"));
        uml.add(type("Composite Structure Diagram", "CompositeStructureDiagramEditor", "sde_cp"));
        uml.add(type("Timing Diagram", "TimingDiagramEditor", "sde_tm"));
        uml.add(type("Interaction Overview Diagram", "InteractionOverviewDiagramEditor", "sde_io"));
        DiagramCategory requirements = DiagramCategory.addRoot("Requirements Capturing");
        requirements.add(REQUIREMENT);
        requirements.add(type("Textual Analysis", "TextualAnalysisEditor", "sde_ta"));
        requirements.add(type("CRC Card Diagram", "CRCCardDiagramEditor", "sde_cc"));
        requirements.add(ACTORS);
        requirements.add(GLOSSARY);
        DiagramCategory business = DiagramCategory.addRoot("Business Modeling");
        business.add(type("Business Process Diagram", "BusinessProcessDiagramEditor", "sde_bp"));
        business.add(type("Business Workflow Diagram", "BusinessWorkflowDiagramEditor", "sde_bw"));
        business.add(type("EPC Diagram", "EPCDiagramEditor", "sde_ep"));
        business.add(type("Process Map Diagram", "ProcessMapDiagramEditor", "sde_pm"));
        business.add(type("Organization Chart", "OrganizationChartEditor", "sde_oc"));
        business.add(BUSINESS_RULE);
        business.add(RACI);
        DiagramCategory database = DiagramCategory.addRoot("Database Modeling");
        database.add(type("Entity Relationship Diagram", "EntityRelationshipDiagramEditor", "sde_er"));
        database.add(type("ORM Diagram", "ORMDiagramEditor", "sde_om"));
        DiagramCategory others = DiagramCategory.addRoot("Others");
        others.add(type("Data Flow Diagram", "DataFlowDiagramEditor", "sde_df"));
        others.add(type("EJB Diagram", "EJBDiagramEditor", "sde_ej"));
        others.add(type("Mind Mapping Diagram", "MindMapDiagramEditor", "sde_mm"));
        others.add(type("Overview Diagram", "OverviewDiagramEditor", "sde_ov"));
    }

    private static DiagramType type(String name, String editor, String extension) {
        return new DiagramType(name, EDITORS + editor, extension);
    }

    /** The type whose diagram files have the extension, or null. */
    public static DiagramType forExtension(String extension) {
        // The first match in category order wins. Case is ignored, so "SDE_CS" finds the class
        // diagram type. A null extension matches nothing and gives null.
        DiagramCategory[] categories = DiagramCategory.getRootCategories();
        for (int i = 0; i < categories.length; i++) {
            for (DiagramType type : categories[i].getTypes()) {
                if (type.getExtension().equalsIgnoreCase(extension)) {
                    return type;
                }
            }
        }
        return null;
    }

    public Object[] getElements(Object input) {
        // An array given as the viewer's input is listed as it is. Any other input shows the root
        // categories.
        return input instanceof Object[] ? (Object[]) input : DiagramCategory.getRootCategories();
    }

    public Object[] getChildren(Object element) {
        // Types and anything else have no children. A category's list is turned into a fresh array
        // on each call.
        return element instanceof DiagramCategory ? ((DiagramCategory) element).getTypes().toArray() : new Object[0];
    }

    public Object getParent(Object element) {
        // Categories report no parent, so they show as the tree's roots.
        return element instanceof DiagramType ? ((DiagramType) element).getCategory() : null;
    }

    public boolean hasChildren(Object element) {
        return element instanceof DiagramCategory && !((DiagramCategory) element).getTypes().isEmpty();
    }

    public String getText(Object element) {
        if (element instanceof DiagramType) {
            // The English name serves as the localization key.
            return Localizer.getInstance().getString(((DiagramType) element).getName());
        }
        // Anything else gets LabelProvider's default text.
        return element instanceof DiagramCategory ? Localizer.getInstance().getString(((DiagramCategory) element).getName())
                : super.getText(element);
    }

    /**
     * Nothing to do: the content is computed afresh on each call and keeps no state per input.
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
}
