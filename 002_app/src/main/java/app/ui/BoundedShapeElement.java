/*
 * Base for diagram shapes that pass their lifecycle, geometry and child events to a ShapeHelper
 * after the inherited handling, and keep label, comment and action supports in step. Most
 * overrides call super first and then update the helper. Some, such as onStartRefresh and
 * onLevelChanged, notify the helper before super. Layout refreshes take a state number from the
 * diagram. onShow, onResized and onDiagramChanged skip their extra work while the UI is suspended,
 * in batch mode, or while operations are replayed. onShow and onResized also skip it while the
 * diagram is loading.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Properties;
import java.util.Vector;

abstract class BoundedShapeElement extends AbstractShape
        implements HelperHost {

    /**
     * A changed model element causes a full refresh, with both flags set.
     */
    public final void onModelElementChanged(ModelElement2 modelElement2) {
        super.onModelElementChanged(modelElement2);
        this.refreshLayout(true, true);
    }

    /**
     * The state passed to the helper is the ProcessInfo state when the diagram is a
     * ProcessDiagram, and 0 for any other diagram. The info object of a ProcessDiagram must
     * therefore be a ProcessInfo.
     */
    private void refreshLayout(boolean refresh, boolean reset) {
        Diagram2 diagram = this.getDiagram();
        int n = diagram instanceof ProcessDiagram
                ? ((ProcessInfo) diagram.getInfo()).getState()
                : 0;
        this.refreshHelper(n, refresh, reset);
    }

    protected final void refreshWithModels(boolean bl, ModelElement2[] modelElement2Array) {
        super.refreshWithModels(bl, modelElement2Array);
        this.shapeHelper.update();
        // Focus is requested again only when this shape already held it, so the refresh does not
        // move focus away.
        if (this.getDiagramPane().getFocusedShape() == this) {
            this.requestShapeFocus();
        }
        this.refreshLayout(true, true);
    }

    /**
     * Snapping applies only inside a HostShape. If the host is not selected, the far corner is
     * snapped as a point and the size is taken back from it. For example, with x 13 and width 40,
     * a snapped corner x of 60 gives width 47. If the host is selected, width and height are
     * snapped on their own.
     */
    protected void adjustSize(Dimension dimension) {
        Element2 element2 = this.getParentElement();
        if (element2 instanceof HostShape) {
            if (this.getDiagram().getSelection().getElements().indexOf(element2) < 0) {
                Point point = snapPoint(this.getX() + dimension.width,
                        this.getY() + dimension.height);
                dimension.width = point.x - this.getX();
                dimension.height = point.y - this.getY();
            } else {
                dimension.width = this.snapWidth(dimension.width);
                dimension.height = this.snapHeight(dimension.height);
            }
        }
        super.adjustSize(dimension);
    }

    /**
     * Edit parts that come from an AttachTool are allowed even when the inherited check refuses
     * them.
     */
    public boolean isEditPartAllowed(EditPart editPart) {
        return super.isEditPartAllowed(editPart)
                || editPart.getTool() instanceof AttachTool;
    }

    /**
     * For a single element, the AttachTool exception applies only when that element is an
     * AttachableElement.
     */
    public boolean isEditPartAllowedFor(Element2 element2, EditPart editPart) {
        return super.isEditPartAllowedFor(element2, editPart)
                || element2 instanceof AttachableElement
                && editPart.getTool() instanceof AttachTool;
    }

    /**
     * Once the inherited bounds are set, the helper updates and the labels are laid out against
     * the new geometry.
     */
    protected final void adjustBounds(Rectangle rectangle, boolean bl, boolean bl2,
            Rectangle rectangle2, Point point, Point point2) {
        super.adjustBounds(rectangle, bl, bl2, rectangle2, point, point2);
        this.shapeHelper.update();
        this.layoutLabels();
    }

    /**
     * The helper narrows the inherited child list for the given element.
     */
    protected final Vector getChildrenFor(Element2 element2) {
        return this.shapeHelper.filterChildren(super.getChildrenFor(element2), element2);
    }

    public final void resizeChild(ChildShape childShape, Dimension dimension, boolean bl) {
        this.shapeHelper.resizeChild(childShape, dimension, bl);
    }

    /**
     * The shape is detached from its helper's element, which must be a ChildShape, before the
     * inherited removal runs.
     */
    public void onRemoved() {
        ShapeHelper.detach(this, (ChildShape) this.shapeHelper.getElement());
        super.onRemoved();
    }

    public final Element2 getHelperElement() {
        return this.shapeHelper.getElement();
    }

    protected void onChildChanged(ChildView childView, ViewChange change) {
        super.onChildChanged(childView, change);
        this.shapeHelper.childChanged(childView);
    }

    /**
     * The helper learns of the removal after super, and super's result is returned unchanged.
     */
    protected boolean handleChildRemoval(ChildView childView) {
        boolean handled = super.handleChildRemoval(childView);
        this.shapeHelper.childRemoved(childView);
        return handled;
    }

    /**
     * The helper gets the last adjustment of the inherited bounds.
     */
    protected final Rectangle getAdjustedBounds(Rectangle rectangle) {
        return this.shapeHelper.adjustBounds(super.getAdjustedBounds(rectangle));
    }

    public final void onLocationChanged(int n, int n2) {
        super.onLocationChanged(n, n2);
        this.shapeHelper.update();
    }

    public void onActivate() {
        super.onActivate();
        this.shapeHelper.refreshState();
    }

    public void onDeactivate() {
        super.onDeactivate();
        this.shapeHelper.refreshState();
    }

    /**
     * The helper is told of the flag and its state refreshed only when the inherited handler
     * reports a change.
     */
    public boolean onFlagChanged(boolean bl) {
        boolean bl2;
        if (bl2 = super.onFlagChanged(bl)) {
            this.shapeHelper.flagChanged();
            this.shapeHelper.refreshState();
        }
        return bl2;
    }

    /**
     * The helper is prepared before the inherited refresh starts, and its state is refreshed
     * afterwards. onStopRefresh follows the same order.
     */
    public boolean onStartRefresh(boolean bl) {
        this.shapeHelper.beforeStartRefresh();
        boolean result = super.onStartRefresh(bl);
        this.shapeHelper.refreshState();
        return result;
    }

    public boolean onStopRefresh(boolean bl) {
        this.shapeHelper.beforeStopRefresh();
        boolean result = super.onStopRefresh(bl);
        this.shapeHelper.refreshState();
        return result;
    }

    public boolean onFinishChange(boolean bl) {
        boolean result = super.onFinishChange(bl);
        this.shapeHelper.afterFinishChange();
        this.shapeHelper.refreshState();
        return result;
    }

    /**
     * The order is helper update, then label layout, then finishUpdate on the helper, so the
     * labels are placed against the updated helper before the update closes.
     */
    protected final void onReset() {
        super.onReset();
        this.shapeHelper.update();
        this.layoutLabels();
        this.shapeHelper.finishUpdate();
    }

    /**
     * beginUpdate runs before the inherited level change, so the helper sees it as part of one
     * update.
     */
    protected final void onLevelChanged(int n) {
        this.shapeHelper.beginUpdate();
        super.onLevelChanged(n);
        this.shapeHelper.update();
    }

    /**
     * Same bracketing as a level change, with finishUpdate closing the update after the helper
     * refresh.
     */
    protected final void onStateToggle(boolean bl) {
        this.shapeHelper.beginUpdate();
        super.onStateToggle(bl);
        this.shapeHelper.update();
        this.shapeHelper.finishUpdate();
    }

    public final void onGeometryChanged(int n, int n2, boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5) {
        super.onGeometryChanged(n, n2, bl, bl2, bl3, bl4, bl5);
        this.shapeHelper.update();
    }

    public void onSizeChanged(int n, int n2) {
        super.onSizeChanged(n, n2);
        this.shapeHelper.update();
    }

    public void onPositionChanged(int n, int n2) {
        super.onPositionChanged(n, n2);
        this.shapeHelper.update();
    }

    protected final void onDisplayChanged() {
        super.onDisplayChanged();
        this.shapeHelper.update();
    }

    /**
     * Created during instance initialisation, after the superclass constructor has run.
     */
    private ShapeHelper shapeHelper = new ShapeHelper(this);

    /**
     * The helper is released only if one exists, and the inherited release always runs.
     */
    protected void releaseHelper() {
        if (this.shapeHelper != null) {
            this.shapeHelper.release();
        }
        super.releaseHelper();
    }

    public final void onModelUpdate() {
        this.shapeHelper.update();
    }

    public boolean acceptsChild(Element2 element2, boolean bl) {
        return super.acceptsChild(element2, bl);
    }

    public void refreshHelper(int n, boolean bl, boolean bl2) {
        this.shapeHelper.refresh(n, bl, bl2);
    }

    public int getHelperState() {
        return this.shapeHelper.getState();
    }

    public void setHelperFlags(boolean bl, boolean bl2) {
        this.shapeHelper.setFlags(bl, bl2);
    }

    public HelperView getHelperView() {
        return this.shapeHelper.getView();
    }

    /**
     * The label, comment and action supports are each bound to this shape and driven by the init,
     * clear, dispose and layout hooks below.
     */
    private LabelSupport labelSupport = new LabelSupport(this);

    private CommentSupport commentSupport = new CommentSupport(this);

    private ActionSupport actionSupport = new ActionSupport(this);

    /**
     * A child is refused when this shape sits in a ShapeElement3 parent or when the child is a
     * NoteElement.
     */
    public boolean canAcceptChild(Element2 element2) {
        return super.canAcceptChild(element2) && !(this.getParentElement() instanceof ShapeElement3)
                && !(element2 instanceof NoteElement);
    }

    /**
     * Returns true whenever the parent is anything other than a ShapeElement3, null included.
     */
    public final boolean isInEdgeShapeParent() {
        return !(this.getParentElement() instanceof ShapeElement3);
    }

    public boolean isSelectable() {
        return true;
    }

    protected boolean isEnabledFor(ToolAction action) {
        return true;
    }

    protected final void onShowInit() {
        super.onShowInit();
        this.shapeHelper.update();
    }

    /**
     * Label and comment state is cleared before the helper updates, so the helper sees the cleared
     * state.
     */
    protected final void onClear() {
        super.onClear();
        this.labelSupport.clear();
        this.commentSupport.clear();
        this.shapeHelper.update();
    }

    protected final void onDisposeLabels() {
        super.onDisposeLabels();
        this.commentSupport.dispose();
        this.labelSupport.dispose();
    }

    protected final void onResetLayouts() {
        super.onResetLayouts();
        this.labelSupport.resetLayout();
        this.commentSupport.resetLayout();
    }

    protected final void onInit() {
        super.onInit();
        this.commentSupport.init();
        this.labelSupport.init();
    }

    /**
     * For this one key, the given Properties object is filled with two boolean values written as
     * strings, and the inherited writer is skipped. Every other key goes to super.
     */
    protected void writeProperties(DiagramElement diagramElement, String string, Object object) {
        if ("1IsWiEgSpPr".equals(string)) {
            Properties properties = (Properties) object;
            properties.setProperty("isWithinEdgeShapeParent", String.valueOf(this.isWithinEdgeShapeParent()));
            properties.setProperty("isExtraHidden", String.valueOf(this.isExtraHidden()));
        } else {
            super.writeProperties(diagramElement, string, object);
        }
    }

    protected void handleAction(DiagramElement diagramElement, String string) {
        // The action support gets the first chance at every action; the branches below run only
        // when it does not handle it.
        if (!this.actionSupport.handle(string)) {
            if ("0DtFmAct".equals(string)) {
                HostShape hostShape = (HostShape) this.getParentElement();
                // The side is read before attachShape runs, so the position below uses the side
                // from before the attach.
                int n = this.getAttachedSide();
                OperationManager oKManager = OperationManager.getInstance();
                // Before and after actions are recorded only while recording is on and no replay
                // is in progress.
                if (oKManager != null && oKManager.isRecording()
                        && !oKManager.isReplaying()) {
                    oKManager.addBeforeAction(new BeforeAttachAction(this));
                    oKManager.addAfterAction(new AfterAttachAction(this));
                }
                hostShape.attachShape(this);
                // The gap scales with the scale factor; for example, a factor of 1.5 gives 30
                // pixels. Side 1 puts the shape above the host, 2 to its right, 3 below it and 4
                // to its left. Any other value leaves the location unchanged.
                int n2 = (int) (20.0 * scaleFactor);
                if (n == 1) {
                    this.setLocation(this.getX(), hostShape.getY() - this.getHeight() - n2);
                } else if (n == 2) {
                    this.setLocation(hostShape.getRight() + n2, this.getY());
                } else if (n == 3) {
                    this.setLocation(this.getX(), hostShape.getBottom() + n2);
                } else if (n == 4) {
                    this.setLocation(hostShape.getX() - this.getWidth() - n2, this.getY());
                }
                // The bounds are recomputed after the move, and the controller is marked modified
                // so the change counts as unsaved.
                this.updateBounds(false, false);
                this.getDiagramPane().getController().setModified(true);
            } else if ("showIdOption2".equals(string) || "idRotate".equals(string)) {
                this.refreshLayout(false, true);
            } else {
                super.handleAction(diagramElement, string);
            }
        }
    }

    /**
     * The reveal is skipped when the UI is suspended or in batch mode, while the diagram loads,
     * and while operations are replayed.
     */
    public void onShow() {
        super.onShow();
        if (UiFlags.isSuspended() || UiFlags.isBatchMode()) {
            return;
        }
        Diagram2 diagram = this.getDiagram();
        if (diagram != null && diagram.isLoading()) {
            return;
        }
        OperationManager oKManager = OperationManager.getInstance();
        if (oKManager != null && oKManager.isReplaying()) {
            return;
        }
        this.refreshLayout(false, false);
        this.shapeHelper.reveal();
    }

    /**
     * Takes the same early exits as onShow, then does a full refresh and lets the helper react to
     * the move.
     */
    public void onResized(int n, int n2) {
        super.onResized(n, n2);
        if (UiFlags.isSuspended() || UiFlags.isBatchMode()) {
            return;
        }
        Diagram2 diagram = this.getDiagram();
        if (diagram != null && diagram.isLoading()) {
            return;
        }
        OperationManager oKManager = OperationManager.getInstance();
        if (oKManager != null && oKManager.isReplaying()) {
            return;
        }
        this.refreshLayout(true, true);
        this.updateAfterMove();
    }

    public void updateAfterMove() {
        this.shapeHelper.updateAfterMove();
    }

    /**
     * Reactivates the shape unless the UI is suspended, in batch mode, or replaying. Unlike
     * onShow, it has no loading check.
     */
    protected void onDiagramChanged(Diagram2 diagram) {
        super.onDiagramChanged(diagram);
        if (UiFlags.isSuspended() || UiFlags.isBatchMode()) {
            return;
        }
        OperationManager oKManager = OperationManager.getInstance();
        if (oKManager == null || !oKManager.isReplaying()) {
            this.onActivate();
        }
    }

    protected Rectangle[] getCompartmentBounds() {
        return this.shapeHelper.getCompartmentBounds();
    }

    /**
     * A change to auto-size disables the action support; onLayoutReset does the same.
     */
    protected void onAutoSizeChanged(boolean bl) {
        super.onAutoSizeChanged(bl);
        this.actionSupport.setEnabled(false);
    }

    /**
     * The resize mode is set on the shape options right after the superclass constructor.
     */
    protected BoundedShapeElement(Diagram2 diagram, DiagramStyle diagramStyle) {
        super(diagram, diagramStyle);
        this.getShapeOptions().setResizeMode(5);
    }

    protected void onLayoutReset() {
        super.onLayoutReset();
        this.actionSupport.setEnabled(false);
    }

    /**
     * The object must be a HelperHost; its helper state drives a full refresh of this shape's
     * helper.
     */
    protected void onPropertyChanged(PropertyEvent propertyEvent, Object object) {
        super.onPropertyChanged(propertyEvent, object);
        this.refreshHelper(((HelperHost) object).getHelperState(), true, true);
    }
}
