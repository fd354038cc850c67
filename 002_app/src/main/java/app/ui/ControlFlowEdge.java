package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A connector on a diagram (see DiagramElement): it runs from a source shape to a target shape
 * through the bend points between them. Its model element, the relationship it presents, is also
 * its style. The bounds of a connector enclose its ends and bend points.
 */
public class ControlFlowEdge extends DiagramElement implements LinkDiagramElement, ConnectorShape, FragmentElement, acbc, Connector {

    /** The model type connectors are saved under. */
    public static final String MODEL_TYPE = "Connector";
    /**
     * These keys name both the property events and the saved properties; renaming them stops saved
     * connectors from reading back.
     */
    public static final String SOURCE_KEY = "from";
    public static final String TARGET_KEY = "to";
    public static final String POINTS_KEY = "points";

    private ActivityNode source;
    private ReferenceHandler sourceReferrer;
    private ActivityNode target;
    private ReferenceHandler targetReferrer;
    private final List<Point> points = new ArrayList<Point>();

    /** A connector of the given kind, for example "ControlFlow" or "Association". */
    public ControlFlowEdge(String elementType) {
        super(elementType);
    }

    /** The repository creates saved connectors through this constructor; the kind is read back. */
    public ControlFlowEdge(ElementType2 type) {
        // The type argument is not used.
        super(null);
    }

    // ---- ends ----

    // ---- as a connector being made (acbc) ----

    public void setModelConnector(ModelConnector connector) {
        // A connector that is not a ModelElement2 clears the model element instead of failing.
        setModelElement(connector instanceof ModelElement2 ? (ModelElement2) connector : null);
    }

    /**
     * The node is cast, so a node that is not an ActivityNode throws ClassCastException.
     */
    public void setFrom(kjr node) {
        setSource((ActivityNode) node);
    }

    public void setTo(kjr node) {
        setTarget((ActivityNode) node);
    }

    public DiagramElement getDiagramElement() {
        return this;
    }

    public ActivityNode getFrom() {
        return getSourceNode();
    }

    public ActivityNode getTo() {
        return getTargetNode();
    }

    public ActivityNode getSourceNode() {
        return source;
    }

    public ActivityNode getTargetNode() {
        return target;
    }

    public ActivityNode getTarget() {
        return target;
    }

    public ActivityNode getFromNode() {
        return source;
    }

    public ActivityNode getToNode() {
        return target;
    }

    public void setSource(ActivityNode value) {
        // Ends are compared by identity; setting the same node again marks nothing and fires
        // nothing.
        if (source != value) {
            ActivityNode oldValue = source;
            source = value;
            sourceReferrer = relink(SOURCE_KEY, oldValue, value, sourceReferrer);
        }
    }

    public void setTarget(ActivityNode value) {
        if (target != value) {
            ActivityNode oldValue = target;
            target = value;
            targetReferrer = relink(TARGET_KEY, oldValue, value, targetReferrer);
        }
    }

    public void setSourceNode(ActivityNode value) {
        setSource(value);
    }

    public void setTargetNode(ActivityNode value) {
        setTarget(value);
    }

    private ReferenceHandler relink(String key, ActivityNode oldValue, ActivityNode value, ReferenceHandler referrer) {
        // The connector is marked modified, the change is fired with old and new values, the
        // reference is moved, and the bounds are refitted. Refitting happens only when an end is
        // set, so clearing an end keeps the old bounds.
        modified();
        r_firePropertyChange(key, oldValue, value);
        // refer takes the old handler and returns the one to keep; the caller must store what is
        // returned.
        referrer = refer(key, oldValue, value, referrer);
        if (value != null) {
            updateBounds();
        }
        return referrer;
    }

    // ---- style ----

    /** The model element the connector presents (its relationship). */
    public ModelElement2 getModelObject() {
        return getModelElement();
    }

    public void setModelObject(ModelElement2 value) {
        setModelElement(value);
    }

    /** The model element of the connector, which gives it its label and kind of line. */
    public ModelElement2 getStyle() {
        return getModelElement();
    }

    public void setStyle(ModelElement2 style) {
        setModelElement(style);
    }

    // ---- route ----

    /** The bend points between the source and the target, in model coordinates. */
    public Point[] getPoints() {
        // Each point is copied, so a caller cannot move bend points without routeChanged firing.
        Point[] copy = new Point[points.size()];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = new Point(points.get(i));
        }
        return copy;
    }

    /** Adds a bend point at the end of the route. */
    public void setPoints(int x, int y) {
        // This appends: two calls give two bend points.
        points.add(new Point(x, y));
        routeChanged();
    }

    /** Replaces the bend points (a snapshot's, ConnectorHelper). */
    public void setPoints(Point[] route) {
        points.clear();
        for (int i = 0; i < route.length; i++) {
            points.add(new Point(route[i]));
        }
        routeChanged();
    }

    /** Drops the bend points, so the connector runs straight from source to target. */
    public void reroute() {
        // A connector that is already straight fires nothing.
        if (!points.isEmpty()) {
            points.clear();
            routeChanged();
        }
    }

    /** Moves the bend points by the given offset, as when the connector is dragged. */
    public void translatePoints(int dx, int dy) {
        for (Point point : points) {
            point.translate(dx, dy);
        }
        routeChanged();
    }

    private void routeChanged() {
        modified();
        r_firePropertyChange(POINTS_KEY, null, null);
        updateBounds();
    }

    /**
     * The whole route: from the border of the source shape through the bend points to the border
     * of the target shape, each end on the line towards the centre of its shape. An end without a
     * shape is left out. A connector from a shape to itself without bend points loops beside it.
     */
    public Point[] getRoute() {
        List<Point> route = new ArrayList<Point>();
        for (Point point : points) {
            route.add(new Point(point));
        }
        if (route.isEmpty() && source != null && source == target) {
            Rectangle bounds = source.getBounds();
            // The loop points sit 30 right of the shape's right edge and 10 above and below its
            // centre. For bounds (100,50,80,40) they are (210,60) and (210,80). They are not
            // stored as bend points.
            route.add(new Point(bounds.x + bounds.width + 30, (int) bounds.getCenterY() - 10));
            route.add(new Point(bounds.x + bounds.width + 30, (int) bounds.getCenterY() + 10));
        }
        // The source end aims at the first bend point, or at the target's centre when there are
        // none; the target end aims the other way. A missing other end gives a null aim, which
        // puts the end at the centre.
        Point first = route.isEmpty() ? (target == null ? null : center(target)) : route.get(0);
        Point last = route.isEmpty() ? (source == null ? null : center(source)) : route.get(route.size() - 1);
        if (source != null) {
            route.add(0, border(source, first));
        }
        if (target != null) {
            route.add(border(target, last));
        }
        return route.toArray(new Point[route.size()]);
    }

    private static Point center(ActivityNode node) {
        Rectangle bounds = node.getBounds();
        return new Point((int) bounds.getCenterX(), (int) bounds.getCenterY());
    }

    /** Where the line from the centre of the shape towards the point leaves the shape. */
    private static Point border(ActivityNode node, Point toward) {
        Point center = center(node);
        // An aim that is null or inside the shape, its centre included, puts the end at the centre
        // and so avoids a zero-length direction.
        if (toward == null || node.getBounds().contains(toward)) {
            return center;
        }
        double dx = toward.x - center.x;
        double dy = toward.y - center.y;
        // t scales the direction to the nearer of the side and the top or bottom border. For
        // centre (100,100), size 40×20 and aim (200,110): t = min(20/100, 10/10) = 0.2, giving
        // (120,102).
        double t = Math.min(dx == 0 ? Double.MAX_VALUE : node.getWidth() / 2.0 / Math.abs(dx),
                dy == 0 ? Double.MAX_VALUE : node.getHeight() / 2.0 / Math.abs(dy));
        return new Point((int) Math.round(center.x + t * dx), (int) Math.round(center.y + t * dy));
    }

    /** The bounds and the bend points. */
    @Override
    protected Object saveGeometry() {
        // getPoints copies the points, so later edits leave the snapshot unchanged.
        return new Object[] {getBounds(), getPoints()};
    }

    @Override
    protected void restoreGeometry(Object geometry) {
        Object[] saved = (Object[]) geometry;
        points.clear();
        for (Point point : (Point[]) saved[1]) {
            points.add(new Point(point));
        }
        // routeChanged refits the bounds from the route first; the saved bounds are set afterwards
        // and win.
        routeChanged();
        super.restoreGeometry(saved[0]);
    }

    /** Sets the bounds to the smallest rectangle that holds the route. */
    public void updateBounds() {
        Point[] route = getRoute();
        // With no ends and no bend points there is no route, and the bounds are kept.
        if (route.length == 0) {
            return;
        }
        // The rectangle starts with no size and grows to each point. The route (10,20),(50,5)
        // gives x 10, y 5, width 40, height 15.
        Rectangle bounds = new Rectangle(route[0]);
        for (int i = 1; i < route.length; i++) {
            bounds.add(route[i]);
        }
        setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    // ---- properties by key ----

    @Override
    public boolean setModelPropertyAsMetaModelElement(String key, ModelElement2 value) {
        if (SOURCE_KEY.equals(key)) {
            // A value that is not an ActivityNode throws ClassCastException.
            setSource((ActivityNode) value);
            return true;
        } else if (TARGET_KEY.equals(key)) {
            setTarget((ActivityNode) value);
            return true;
        }
        return super.setModelPropertyAsMetaModelElement(key, value);
    }

    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
        if (SOURCE_KEY.equals(key)) {
            return source;
        } else if (TARGET_KEY.equals(key)) {
            return target;
        }
        return super.getModelPropertyAsMetaModelElement(key);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);
        if (source != null) {
            // Ends are saved by address and read back by readElement under the same key.
            node.setProperty(SOURCE_KEY, new FileLocator(source.getAddress()));
        }
        if (target != null) {
            node.setProperty(TARGET_KEY, new FileLocator(target.getAddress()));
        }
        if (!points.isEmpty()) {
            StringBuilder value = new StringBuilder();
            for (Point point : points) {
                // Only bend points are saved, as "x,y;x,y", for example "10,20;30,40", with no
                // trailing separator.
                value.append(value.length() == 0 ? "" : ";").append(point.x).append(',').append(point.y);
            }
            node.setProperty(POINTS_KEY, value.toString());
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        super.readContent(node, format, monitor);
        ModelElement2 from = readElement(node, format, SOURCE_KEY, null, false, monitor);
        ModelElement2 to = readElement(node, format, TARGET_KEY, null, false, monitor);
        // A missing end is allowed; only an end that is not a shape fails the load.
        if (from != null && !(from instanceof ActivityNode) || to != null && !(to instanceof ActivityNode)) {
            throw new LoadException("connector " + node.getId() + " does not run between shapes");
        }
        // The bounds are read here but applied last, because setSource and setTarget refit the
        // bounds from the route.
        int[] bounds = readInts(node, BOUNDS_KEY, 4);
        setSource((ActivityNode) from);
        setTarget((ActivityNode) to);
        String value = readString(node, POINTS_KEY, null);
        if (value != null) {
            String[] pairs = value.split(";");
            // Read points are added after any already held, not in place of them.
            for (int i = 0; i < pairs.length; i++) {
                int[] xy = parseInts(pairs[i], 2);
                // A pair that cannot be read as two numbers fails the whole load, and the message
                // shows the pair.
                if (xy == null) {
                    throw new LoadException("a bend point of " + node.getId() + " is not x,y: " + pairs[i]);
                }
                // Points are added directly, so reading them marks nothing and fires nothing.
                points.add(new Point(xy[0], xy[1]));
            }
        }
        if (bounds != null) {
            setBounds(bounds[0], bounds[1], bounds[2], bounds[3]);
        }
    }

    /**
     * The connector's saved form (writeContent), under the name the connector tools of a kind
     * (ObjectFlowTool) override.
     */
    protected ModelNode createElement(PersistenceFormat format) throws IOException {
        return writeContent(format);
    }

    /** Reads the connector back from its saved form (readContent) with the load's monitor. */
    protected void configureElement(ModelNode element, LoadContext context) throws IOException, LoadException {
        readContent(element, context, context.getMonitor());
    }

    /**
     * Reads the connector back as configureElement does; what the persistence info tells of the
     * saved file adds nothing to a connector's ends, bend points and bounds.
     */
    protected void configureElementWith(ModelNode element, LoadContext context, PersistenceInfo persistenceInfo)
            throws IOException, LoadException {
        configureElement(element, context);
    }

    /** The type of the diagram the connector is on; null while it is on none. Kinds meant for one diagram type give that type. */
    public String getDiagramType() {
        Diagram2 diagram = getDiagram();
        return diagram == null ? null : diagram.getDiagramType();
    }

    /** The connector's saved form (writeContent), under the name the connector kinds' overrides call it (ArchiMateUsedByDiagram). */
    protected ModelNode readElement(PersistenceFormat format) throws IOException {
        // Despite the name, this writes the saved form.
        return writeContent(format);
    }

    /** Reads the connector back from its saved form (configureElement), under the name the connector kinds' overrides call it. */
    protected void writeElement(ModelNode element, OutputFormat format) throws IOException, LoadException {
        // Despite the name, this reads the connector back.
        configureElement(element, format);
    }

    /** Reads the connector back (writeElement); what the write context holds adds nothing to a connector's ends, bend points and bounds. */
    protected void writeElementWithContext(ModelNode element, OutputFormat format, WriteContext context)
            throws IOException, LoadException {
        writeElement(element, format);
    }

    // ---- reshaping ----

    /** Moves the bend point with the index to the model point. */
    public void movePoint(int index, int x, int y) {
        // The index must be from 0 to the number of bend points minus one; otherwise an
        // IndexOutOfBoundsException is thrown.
        points.get(index).setLocation(x, y);
        routeChanged();
    }

    /** Inserts a bend point at the index (0 for the first). */
    public void insertPoint(int index, int x, int y) {
        // The index may also equal the number of bend points, which appends.
        points.add(index, new Point(x, y));
        routeChanged();
    }

    /** The ports the edge is attached at, where it ends on a port of a node rather than the node. */
    private ActivityNode fromPort;
    private ActivityNode toPort;

    public ActivityNode getFromPort() {
        return fromPort;
    }

    public void setFromPort(ActivityNode port) {
        fromPort = port;
    }

    public ActivityNode getToPort() {
        return toPort;
    }

    public void setToPort(ActivityNode port) {
        toPort = port;
    }

    // ---- a message a combined fragment covers (FragmentElement) ----

    /** The right edge of the connector's bounds. */
    public int getRight() {
        return getX() + getWidth();
    }

    /** The top of the connector's bounds. */
    public int getTop() {
        return getY();
    }

    // ---- a connector's options, stored, loaded, copied and compared (MessageDiagram) ----

    /** The connector's stored node (writeContent); a kind adds its options that are not off. */
    protected ModelNode toModelNode(PersistenceFormat format) throws IOException {
        return writeContent(format);
    }

    /** Reads the connector back from its stored node with the load's monitor. */
    protected void load(ModelNode tree, DiagramLoadContext context) throws IOException, LoadException {
        configureElement(tree, context);
    }

    /** A node of an older form is read as a load reads it. */
    protected void convert(ModelNode tree, DiagramLoadContext context, ConversionRepository repository)
            throws IOException, LoadException {
        load(tree, context);
    }

    /** The options a kind offers by key (ConnectorEnd2s); a plain connector has none. */
    protected void collectProperties(java.util.Collection index) {
    }

    public void setBooleanProperty(String key, boolean value) {
        // A plain connector has no options, so every flag and number accessor throws for any key.
        throw new IllegalArgumentException(getElementType() + " has no flag property " + key);
    }

    public boolean getBooleanProperty(String key) {
        throw new IllegalArgumentException(getElementType() + " has no flag property " + key);
    }

    public void setIntProperty(String key, int value) {
        throw new IllegalArgumentException(getElementType() + " has no number property " + key);
    }

    public int getIntProperty(String key) {
        throw new IllegalArgumentException(getElementType() + " has no number property " + key);
    }

    /**
     * A connector of the same class with this one's bounds, bend points, ends and model element
     * (their copies where the context holds them), kept in the context as this one's copy; a kind
     * copies its options onto it.
     */
    protected DiagramElement copy(CopyContext context, ModelRepository2 repository, boolean root) {
        ControlFlowEdge copy;
        try {
            // A subclass is made through its no-argument constructor, so its element type comes
            // from that constructor. A class without one fails with IllegalStateException.
            copy = getClass() == ControlFlowEdge.class ? new ControlFlowEdge(getElementType()) : getClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
        Rectangle bounds = getBounds();
        if (bounds != null) {
            // setPoints and setSource refit the bounds from the route, so once an end is set the
            // copy's bounds follow its route, not these bounds.
            copy.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        copy.setPoints(getPoints());
        copy.setSource((ActivityNode) copyOf(context, source));
        copy.setTarget((ActivityNode) copyOf(context, target));
        copy.setModelObject(copyOf(context, getModelObject()));
        if (context != null) {
            // The copy is registered only after it is complete.
            context.putCopy(this, copy);
        }
        return copy;
    }

    private static ModelElement2 copyOf(CopyContext context, ModelElement2 element) {
        // An element with no copy in the context is shared, so the copy's end can be the original
        // node.
        ModelElement2 copy = context == null || element == null ? null : context.findCopy(element);
        return copy != null ? copy : element;
    }

    /** Records the options that differ from the stored node; a plain connector has none. */
    protected void collectChanges(ModelNode oldNode, ChangeSet changeSet, ChangeRecorder recorder) {
    }

    protected void markModified() {
        modified();
    }

    /** Tells the listeners that the option changed, without its old and new values. */
    protected void firePropertyChanged(String key) {
        r_firePropertyChange(key, null, null);
    }

    protected boolean readAttribute(ModelNode node, String key, boolean defaultValue) {
        ModelAttribute attribute = node.getAttribute(key);
        // A missing attribute, or one with no value, gives the default.
        return attribute != null && attribute.hasValue() ? attribute.getBooleanValue() : defaultValue;
    }

    protected int readAttribute(ModelNode node, String key, int defaultValue) {
        ModelAttribute attribute = node.getAttribute(key);
        return attribute != null && attribute.hasValue() ? attribute.getIntValue() : defaultValue;
    }

    protected void writeAttribute(ModelNode node, String key, boolean value) {
        node.setProperty(key, String.valueOf(value));
    }

    protected void writeAttribute(ModelNode node, String key, int value) {
        node.setProperty(key, String.valueOf(value));
    }

    // ---- as ClassRegistry makes a connector kind by its type name (MessageDiagram: a ConfigurableElement) ----

    private ElementOption[] elementOptions;

    private ElementContext elementContext;

    private CreateOptions createOptions;

    public void setOptions(ElementOption[] options) {
        this.elementOptions = options;
    }

    public ElementOption[] getOptions() {
        return elementOptions;
    }

    public void setContext(ElementContext context) {
        this.elementContext = context;
    }

    public ElementContext getContext() {
        return elementContext;
    }

    public void setCreateOptions(CreateOptions options) {
        this.createOptions = options;
    }

    public CreateOptions getCreateOptions() {
        return createOptions;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private final java.util.List<java.awt.Point> handles = new java.util.ArrayList<java.awt.Point>();
    private ControlFlowEdge sourceEdge;
    private ControlFlowEdge targetEdge;

    /** The handles of the connector's path, in order, or null where it has none. */
    public java.awt.Point[] getHandles() {
        // This returns null rather than an empty array; the handles are held as given, not copied.
        return handles.isEmpty() ? null : handles.toArray(new java.awt.Point[handles.size()]);
    }

    public void addHandle(java.awt.Point handle) {
        handles.add(handle);
    }

    /** The connector this one starts on, where it starts on a connector; else null. */
    public ControlFlowEdge getSourceEdge() {
        return sourceEdge;
    }

    public void setSourceEdge(ControlFlowEdge edge) {
        sourceEdge = edge;
    }

    /** The connector this one ends on, where it ends on a connector; else null. */
    public ControlFlowEdge getTargetEdge() {
        return targetEdge;
    }

    public void setTargetEdge(ControlFlowEdge edge) {
        targetEdge = edge;
    }

    // ---- what a refactoring's collection follows from a connector (ElementCollector) ----

    /** The connector this one runs from, where it starts on a connector ("fromConnector", its id). */
    public DiagramElement getFromConnector() {
        return findByProperty("fromConnector");
    }

    /** The connector this one runs to, where it ends on a connector ("toConnector", its id). */
    public DiagramElement getToConnector() {
        return findByProperty("toConnector");
    }

    public ActivityNode getFromShape() {
        return getFrom();
    }

    public ActivityNode getToShape() {
        return getTo();
    }
}
