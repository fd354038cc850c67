package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IModelElement;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A shape or connector of a diagram as the plug-in API shows it (a plain shape as an IShapeUIModel,
 * a plain connector as an IConnectorUIModel). The element kinds with options
 * of their own have a UI model of their own (registered below by the element's class); a plug-in
 * reads and sets those options through it. A change through a UI model is refused while the
 * diagram cannot be modified.
 */
public class DiagramElementUIModel implements IDiagramElement {

    /**
     * The key is the element's exact class, because of looks up getClass(). A subclass of a
     * registered class therefore gets a plain model unless it is registered itself.
     */
    private static final Map<Class<?>, Class<? extends DiagramElementUIModel>> UI_MODELS =
            new LinkedHashMap<Class<?>, Class<? extends DiagramElementUIModel>>();

    static {
        // Every UI model class here must have a public constructor taking one DiagramElement.
        // Without one, of fails with IllegalStateException.
        UI_MODELS.put(PermissionModel.class, PermissionUIModelAdapter.class);
        UI_MODELS.put(SEEllipseModel.class, EllipseModelView.class);
        UI_MODELS.put(DFExternalEntityModel.class, DFExternalEntityUI.class);
        UI_MODELS.put(AnalysisModel.class, AnalysisViewUIModel.class);
        UI_MODELS.put(AssociationClassModel.class, AssociationClassUIModelAdapter.class);
        UI_MODELS.put(UIWebTextAreaModel.class, BpTextAreaUiModel.class);
        UI_MODELS.put(ContainerShape.class, ContainerShapeUI.class);
        UI_MODELS.put(UIWebListModel.class, DiagramListModel.class);
        UI_MODELS.put(InteractionDiagramDurationConstraintConnectorModel.class, DurationConstraintConnectorUiModel.class);
        UI_MODELS.put(DBForeignKeyModel.class, ForeignKeyUIModel.class);
        UI_MODELS.put(PrimitiveModel.class, PrimitiveShapeModel.class);
        UI_MODELS.put(RealizationModel.class, RealizationModelWrapper.class);
        UI_MODELS.put(ArchiMateApplicationCollaborationModel.class, ArchiMateApplicationCollaborationUI.class);
        UI_MODELS.put(BusinessRuleModel.class, ExpandableShapeUIModel.class);
        UI_MODELS.put(UIMenubarModel.class, FreezeMenubarModel.class);
        UI_MODELS.put(FrameModel.class, GateShapeFrameUIModel.class);
        UI_MODELS.put(StartEvent.class, StartEventUI.class);
        UI_MODELS.put(CaptionShape.class, CaptionShapeUIModel.class);
        UI_MODELS.put(ActivitySwimlaneCompartmentModel.class, ActivitySwimlaneUIModel2.class);
        UI_MODELS.put(LaneElement.class, LaneUIModel.class);
        UI_MODELS.put(PoolShape.class, PoolUIModel.class);
        UI_MODELS.put(v.ShapeElementModel.class, v.FrameModel.class);
    }

    private final DiagramElement element;

    public DiagramElementUIModel(DiagramElement element) {
        this.element = element;
    }

    /** The UI model of the element: that of its kind, else a plain one; null for null. */
    public static IDiagramElement of(DiagramElement element) {
        if (element == null) {
            return null;
        }
        Class<? extends DiagramElementUIModel> type = UI_MODELS.get(element.getClass());
        // This is checked only for kinds with no UI model of their own. The element type name
        // marks a callout, not its class.
        if (type == null && "Callout".equals(element.getElementType())) {
            return new CalloutShape(element);
        }
        if (type == null) {
            // A ControlFlowEdge is shown as a connector and any other element as a shape.
            return element instanceof ControlFlowEdge ? new PlainConnector(element) : new PlainShape(element);
        }
        try {
            // getConstructor finds public constructors only, so a protected or package-private one
            // ends in the exception below.
            Constructor<? extends DiagramElementUIModel> constructor = type.getConstructor(DiagramElement.class);
            return constructor.newInstance(element);
        } catch (ReflectiveOperationException e) {
            // This also wraps an exception thrown by the constructor itself, since
            // InvocationTargetException is a ReflectiveOperationException.
            throw new IllegalStateException("cannot show " + element.getElementType() + " to plug-ins: " + e, e);
        }
    }

    // ---- the element, under each name the kinds' UI models read it by ----

    public DiagramElement getDiagramElement() {
        return element;
    }

    public DiagramElement getModel() {
        return getDiagramElement();
    }

    public DiagramElement getElement() {
        return getDiagramElement();
    }

    public DiagramElement getDiagram() {
        return getDiagramElement();
    }

    public DiagramElement getShapeModel() {
        return getDiagramElement();
    }

    public DiagramElement getFrameModel() {
        return getDiagramElement();
    }

    /** Two UI models of one diagram element are equal (of makes a new one each time). */
    @Override
    public boolean equals(Object other) {
        // Compares the held element by identity, because of returns a new wrapper on each call.
        // Wrappers of different UI model classes are equal when they hold one element.
        return other instanceof DiagramElementUIModel && ((DiagramElementUIModel) other).element == element;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash to agree with the == test in equals.
        return System.identityHashCode(element);
    }

    // ---- IDiagramElement ----

    public String getId() {
        return getDiagramElement().getId();
    }

    public IDiagramUIModel getDiagramUIModel() {
        Diagram2 diagram = getDiagramElement().getDiagram();
        // An element on no diagram has no diagram UI model.
        return diagram == null ? null : DiagramUIModelAdapter.of(diagram);
    }

    public IModelElement getModelElement() {
        return PluginReportElement.of(getDiagramElement().getModelElement());
    }

    public IModelElement getMetaModelElement() {
        return getModelElement();
    }

    /**
     * The shape that holds this element, as the plug-in API shows it (IShapeUIModel.getParent); null
     * where the element lies on the diagram itself.
     */
    public com.vp.plugin.diagram.IShapeUIModel getParent() {
        ModelElement2 parent = getDiagramElement().getParent();
        // A parent that is no diagram element, such as the diagram itself or a model element,
        // means the element lies on the diagram.
        if (!(parent instanceof DiagramElement)) {
            return null;
        }
        IDiagramElement model = of((DiagramElement) parent);
        // A parent whose UI model is not a shape also gives null.
        return model instanceof com.vp.plugin.diagram.IShapeUIModel ? (com.vp.plugin.diagram.IShapeUIModel) model : null;
    }

    // ---- before a change ----

    /** Refuses a change of the element while its diagram cannot be modified. */
    protected void beforeModify() {
        Diagram2 diagram = getDiagramElement().getDiagram();
        // A change is refused when the element cannot be modified or its diagram is read-only. An
        // element with no diagram is checked by canModify alone.
        if (!getDiagramElement().canModify() || (diagram != null && diagram.isReadOnly())) {
            throw new IllegalStateException("the diagram of " + getId() + " cannot be modified");
        }
    }

    /**
     * This and the four methods below only run beforeModify and refresh nothing. Each of them
     * throws while the diagram cannot be modified.
     */
    protected void prepareChange() {
        beforeModify();
    }

    protected void prepareModification() {
        beforeModify();
    }

    protected void checkEditable() {
        beforeModify();
    }

    protected void refresh() {
        beforeModify();
    }

    protected void refreshView() {
        beforeModify();
    }

    /** A shape of a kind without options of its own. */
    private static final class PlainShape extends DiagramElementUIModel implements com.vp.plugin.diagram.IShapeUIModel {
        PlainShape(DiagramElement element) {
            super(element);
        }
    }

    /** A callout shape. */
    private static final class CalloutShape extends DiagramElementUIModel implements com.vp.plugin.diagram.shape.ICalloutUIModel {
        CalloutShape(DiagramElement element) {
            super(element);
        }
    }

    /** A connector of a kind without options of its own. */
    private static final class PlainConnector extends DiagramElementUIModel implements com.vp.plugin.diagram.IConnectorUIModel {
        PlainConnector(DiagramElement element) {
            super(element);
        }
    }
}
