package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A shape or a connector on a diagram: its element type (the kind of shape, such as "Class" or
 * "ControlFlow"), its bounds in model coordinates, its style (font, line and fill colours), the
 * model element it presents, and custom properties. It is saved with the diagram it belongs to,
 * as a child of the diagram or of the shape that contains it.
 * <p>
 * ActivityNode is the shape and ControlFlowEdge the connector.
 */
public abstract class DiagramElement extends ModelElement2 implements SelectableElement, StyledElement, ElementContainer, ModelElementHolder, MetaElement2, GroupMember {

    public static final String ELEMENT_TYPE_KEY = "elementType";
    public static final String MODEL_ELEMENT_KEY = "modelElement";
    public static final String BOUNDS_KEY = "bounds";
    public static final String FOREGROUND_KEY = "foreground";
    public static final String BACKGROUND_KEY = "background";
    public static final String FONT_KEY = "font";
    public static final String VISIBLE_KEY = "visible";
    /** Custom properties are stored under their key with this prefix. */
    static final String PROPERTY_PREFIX = "property.";

    private String elementType;
    private ModelElement2 modelElement;
    private ReferenceHandler modelElementReferrer;
    private int x;
    private int y;
    private int width;
    private int height;
    private Color foreground;
    private Color background;
    private Font font;
    private boolean visible = true;
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    protected DiagramElement(String elementType) {
        this.elementType = elementType;
    }

    /** Gives a shape made without its kind (BaseDiagramElement's copies) the kind. */
    protected void setElementType(String elementType) {
        this.elementType = elementType;
    }

    // ---- type and diagram ----

    /** The kind of shape or connector, for example "Class", "InitialNode" or "ControlFlow". */
    public String getElementType() {
        return elementType;
    }

    /** The kind of the shape or connector (its element type), as an import compares it. */
    public String getType() {
        return getElementType();
    }

    public String getShapeType() {
        return elementType;
    }

    public String getTypeName() {
        return elementType;
    }

    /** The diagram this element is on: the nearest diagram among its parents, or null. */
    public Diagram2 getDiagram() {
        // The walk goes up past containing shapes, so a shape nested in a package shape still
        // finds its diagram.
        for (ModelElement2 parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof Diagram2) {
                return (Diagram2) parent;
            }
        }
        return null;
    }

    public Diagram2 getOwnerDiagram() {
        return getDiagram();
    }

    /** The elements this one contains, for example the shapes inside a package shape. */
    @Override
    public DiagramElement[] getChildren() {
        List<DiagramElement> list = new ArrayList<DiagramElement>();
        // Children that are not DiagramElements are left out.
        for (Iterator i = childIterator(); i.hasNext();) {
            Object child = i.next();
            if (child instanceof DiagramElement) {
                list.add((DiagramElement) child);
            }
        }
        return list.toArray(new DiagramElement[list.size()]);
    }

    // ---- model element ----

    /** The model element the view shows (getModelElement). */
    public ModelElement2 getModelView() {
        return getModelElement();
    }

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    /** Presents the model element; deleting the model element clears it. */
    public void setModelElement(ModelElement2 value) {
        if (modelElement != value) {
            ModelElement2 oldValue = modelElement;
            // The field is set before the event fires, so listeners reading getModelElement see
            // the new value; the referrer moves afterwards.
            modelElement = value;
            modified();
            r_firePropertyChange(MODEL_ELEMENT_KEY, oldValue, value);
            modelElementReferrer = refer(MODEL_ELEMENT_KEY, oldValue, value, modelElementReferrer);
        }
    }

    /** Moves the property's referrer from the old element to the new one; null for no element. */
    protected ReferenceHandler refer(String key, ModelElement2 oldValue, ModelElement2 value,
            ReferenceHandler referrer) {
        // The old element stops listing the handler before the new one gets it, and one handler is
        // reused across changes. Example: setting A, then B, then null leaves neither A nor B
        // holding it and returns null, so a later value gets a new handler.
        if (oldValue != null) {
            oldValue.removeReferencedBy(referrer);
        }
        if (value == null) {
            return null;
        }
        if (referrer == null) {
            referrer = new PropertyReferenceHolder(this, key);
        }
        value.addReferencedBy(referrer);
        return referrer;
    }

    public ModelElement2 getModel() {
        return getModelElement();
    }

    public void setModel(ModelElement2 value) {
        setModelElement(value);
    }

    // ---- bounds, in model coordinates ----

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(int value) {
        setBounds(value, y, width, height);
    }

    public void setY(int value) {
        setBounds(x, value, width, height);
    }

    public void setWidth(int value) {
        setBounds(x, y, value, height);
    }

    public void setHeight(int value) {
        setBounds(x, y, width, value);
    }

    public void setLocation(int newX, int newY) {
        setBounds(newX, newY, width, height);
    }

    public void setSize(int newWidth, int newHeight) {
        setBounds(x, y, newWidth, newHeight);
    }

    /** A negative width or height is taken as 0. */
    public void setBounds(int newX, int newY, int newWidth, int newHeight) {
        // Clamping comes before the comparison, so asking for a width of -5 on an element already
        // 0 wide changes nothing and fires no event.
        newWidth = Math.max(newWidth, 0);
        newHeight = Math.max(newHeight, 0);
        if (newX != x || newY != y || newWidth != width || newHeight != height) {
            // The old bounds are taken before the fields change; getBounds makes a new object each
            // call, so the event carries two separate snapshots.
            Rectangle oldValue = getBounds();
            x = newX;
            y = newY;
            width = newWidth;
            height = newHeight;
            modified();
            r_firePropertyChange(BOUNDS_KEY, oldValue, getBounds());
        }
    }

    /** The element's place and size; setting them (and the angle, anchor, least size) sets the element's. */
    public Bounds getBounds() {
        return new ElementBounds(this, x, y, width, height);
    }

    /**
     * An undoable edit that puts the element back to where it is now: recorded before the element
     * is moved or resized (ChangeRecorder.record), its undo restores this place and its redo the
     * place the element had when it was undone.
     */
    public javax.swing.undo.UndoableEdit createBoundsEdit() {
        return new BoundsEdit(this);
    }

    /** Where the element is, as createBoundsEdit keeps it: its bounds. */
    protected Object saveGeometry() {
        return getBounds();
    }

    /** Puts the element back to a place that saveGeometry gave. */
    protected void restoreGeometry(Object geometry) {
        // The geometry must come from saveGeometry; a subclass that overrides one of the pair must
        // override the other, or this cast fails.
        Rectangle bounds = (Rectangle) geometry;
        setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    private static final class BoundsEdit extends ChangeRecorder.SwapEdit {
        private final DiagramElement element;

        BoundsEdit(DiagramElement element) {
            this.element = element;
            // Saving in the constructor captures where the element is when the edit is made, not
            // when it is later undone.
            save();
        }

        @Override
        protected Object current() {
            return element.saveGeometry();
        }

        @Override
        protected void restore(Object geometry) {
            element.restoreGeometry(geometry);
        }
    }

    // ---- style ----

    /** The line and text colour; null means the diagram's default. */
    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color value) {
        Color oldValue = foreground;
        foreground = value;
        styleChanged(FOREGROUND_KEY, oldValue, value);
    }

    /** The fill colour; null means the diagram's default. */
    public Color getBackground() {
        return background;
    }

    public void setBackground(Color value) {
        Color oldValue = background;
        background = value;
        styleChanged(BACKGROUND_KEY, oldValue, value);
    }

    /**
     * The style of the element's text: its font's face, size, bold and italics (the dialog font of
     * 12 points where it has none) and its foreground colour.
     */
    public TextStyle getTextStyle() {
        Font f = getFont() != null ? getFont() : new Font(Font.DIALOG, Font.PLAIN, 12);
        return new TextStyle(f.getName(), f.getSize2D(), f.isBold(), f.isItalic(), getForeground());
    }

    /** The font of the element's text (with its colour, ElementFont); null means the diagram's default. */
    public ElementFont getFont() {
        // A stored plain Font is wrapped in a new ElementFont on every call, so two calls do not
        // return the same object.
        return font == null ? null : font instanceof ElementFont ? (ElementFont) font : new ElementFont(this, font);
    }

    public void setFont(Font value) {
        Font oldValue = font;
        font = value;
        styleChanged(FONT_KEY, oldValue, value);
    }

    /** The colour lines are drawn in, with the line's style, weight and transparency (ElementLine). */
    public ElementLine getLine() {
        return new ElementLine(this);
    }

    /** The colour the element is filled with, with the fill's type, style and colours (FillStyle). */
    public FillStyle getFill() {
        return new FillStyle(this);
    }

    Color lineColor() {
        // A null colour falls back to getDefaultForeground, which a subclass may override;
        // writeContent saves the null, never the default.
        return foreground != null ? foreground : getDefaultForeground();
    }

    Color fillColor() {
        return background != null ? background : getDefaultBackground();
    }

    /** The line's style (LineStyles), weight and transparency (percent), as ElementLine sets them. */
    int lineStyle = LineStyles.SOLID;
    int lineWeight = 1;
    int lineTransparency;

    /** The fill's type, style, transparency (percent) and second colour, as FillStyle sets them. */
    int fillType;
    int fillStyle;
    int fillTransparency;
    Color fillColor2;

    public Color getDefaultForeground() {
        return Color.BLACK;
    }

    public Color getDefaultBackground() {
        return new Color(0xFF, 0xFF, 0xCC);
    }

    private void styleChanged(String key, Object oldValue, Object newValue) {
        // Equality is null-safe: setting a colour or font equal to the current one, or null over
        // null, marks nothing modified and fires nothing.
        if (oldValue == null ? newValue != null : !oldValue.equals(newValue)) {
            modified();
            r_firePropertyChange(key, oldValue, newValue);
        }
    }

    /** Takes the font and colours of the other element. */
    public void copyStyle(DiagramElement other) {
        setForeground(other.foreground);
        setBackground(other.background);
        setFont(other.font);
    }

    public boolean isVisible() {
        return visible;
    }

    private boolean locked;

    /** A locked element is shown as it is and not edited. */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean value) {
        // The lock is neither saved by writeContent nor announced by an event, and it does not
        // mark the element modified.
        locked = value;
    }

    public void setVisible(boolean value) {
        if (visible != value) {
            visible = value;
            modified();
            // The old value is the opposite of the new one, since only a real change reaches this
            // line.
            r_firePropertyChange(VISIBLE_KEY, !value, value);
        }
    }

    // ---- custom properties ----

    /** Sets a custom property; a null value removes it. */
    public void setProperty(String key, String value) {
        // Both remove and put return the previous value, which the comparison below uses; removing
        // a key that was never set fires nothing.
        String oldValue = value == null ? properties.remove(key) : properties.put(key, value);
        if (oldValue == null ? value != null : !oldValue.equals(value)) {
            modified();
            // Listeners see the key with its "property." prefix, the same name the key is saved
            // under.
            r_firePropertyChange(PROPERTY_PREFIX + key, oldValue, value);
        }
    }

    public String getProperty(String key) {
        return properties.get(key);
    }

    /** A comma-separated property as its values (shapes' model addresses); null where it is not set. */
    protected String[] getListProperty(String key) {
        String value = getProperty(key);
        // An empty string counts as unset. Example: "a,b" gives {"a", "b"}; setListProperty with
        // an empty array stores "", which reads back as null.
        return value == null || value.length() == 0 ? null : value.split(",");
    }

    /** Sets a property to the values joined by commas; null removes it. */
    protected void setListProperty(String key, String[] values) {
        setProperty(key, values == null ? null : String.join(",", values));
    }

    /** The custom properties, by key (a copy that knows the element it was read from). */
    public Map<String, String> getProperties() {
        // The map is a copy; putting into it does not change the element, so changes go through
        // setProperty.
        return new PropertyMap(this, properties);
    }

    /** A copy of an element's custom properties that knows the element (CopyHelper.elementValues). */
    public static class PropertyMap extends LinkedHashMap<String, String> {

        private final DiagramElement element;

        PropertyMap(DiagramElement element, Map<String, String> properties) {
            super(properties);
            this.element = element;
        }

        public DiagramElement getElement() {
            return element;
        }
    }

    // ---- properties by key ----

    @Override
    public boolean setModelPropertyAsMetaModelElement(String key, ModelElement2 value) {
        if (MODEL_ELEMENT_KEY.equals(key)) {
            setModelElement(value);
            return true;
        }
        return super.setModelPropertyAsMetaModelElement(key, value);
    }

    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
        if (MODEL_ELEMENT_KEY.equals(key)) {
            return getModelElement();
        }
        return super.getModelPropertyAsMetaModelElement(key);
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);
        node.setProperty(ELEMENT_TYPE_KEY, elementType);
        // Bounds are stored as "x,y,width,height", for example "10,20,120,60", which readContent
        // parses back with readInts.
        node.setProperty(BOUNDS_KEY, x + "," + y + "," + width + "," + height);
        if (modelElement != null) {
            node.setProperty(MODEL_ELEMENT_KEY, new FileLocator(modelElement.getAddress()));
        }
        if (foreground != null) {
            // getRGB packs alpha and colour into one signed int, so opaque colours are stored as
            // negative numbers; readContent restores them with hasAlpha true.
            node.setProperty(FOREGROUND_KEY, String.valueOf(foreground.getRGB()));
        }
        if (background != null) {
            node.setProperty(BACKGROUND_KEY, String.valueOf(background.getRGB()));
        }
        if (font != null) {
            // Only the whole-point size from getSize is kept, so a fractional size from getSize2D
            // is lost.
            node.setProperty(FONT_KEY, font.getName() + "," + font.getStyle() + "," + font.getSize());
        }
        // Visibility is written only when false; a node without the key reads back as visible.
        if (!visible) {
            node.setProperty(VISIBLE_KEY, "false");
        }
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            node.setProperty(PROPERTY_PREFIX + entry.getKey(), entry.getValue());
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        super.readContent(node, format, monitor);
        // Without a stored type the element keeps the type it was constructed with.
        elementType = readString(node, ELEMENT_TYPE_KEY, elementType);
        int[] bounds = readInts(node, BOUNDS_KEY, 4);
        if (bounds != null) {
            // Stored bounds are assigned directly, bypassing setBounds, so reading fires no bounds
            // event; a node without bounds leaves the current ones.
            x = bounds[0];
            y = bounds[1];
            width = bounds[2];
            height = bounds[3];
        }
        // The model element goes through setModelElement, so its referrer is registered with the
        // element that was read.
        setModelElement(readElement(node, format, MODEL_ELEMENT_KEY, null, false, monitor));
        if (node.getPropertyValue(FOREGROUND_KEY) != null) {
            foreground = new Color(readInts(node, FOREGROUND_KEY, 1)[0], true);
        }
        if (node.getPropertyValue(BACKGROUND_KEY) != null) {
            background = new Color(readInts(node, BACKGROUND_KEY, 1)[0], true);
        }
        String fontValue = readString(node, FONT_KEY, null);
        if (fontValue != null) {
            // The name runs up to the first comma and the rest must be exactly style and size;
            // "Dialog,1,12" gives a bold 12-point Dialog font.
            int comma = fontValue.indexOf(',');
            int[] styleAndSize = comma < 0 ? null : parseInts(fontValue.substring(comma + 1), 2);
            if (styleAndSize == null) {
                throw new LoadException("font of " + node.getId() + " is not name,style,size: " + fontValue);
            }
            font = new Font(fontValue.substring(0, comma), styleAndSize[0], styleAndSize[1]);
        }
        visible = !"false".equals(readString(node, VISIBLE_KEY, null));
        String[] keys = node.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            // Existing properties are not cleared first; the keys read are added over them.
            if (keys[i].startsWith(PROPERTY_PREFIX)) {
                properties.put(keys[i].substring(PROPERTY_PREFIX.length()), readString(node, keys[i], null));
            }
        }
    }

    /** The comma-separated numbers stored under the key, or null when the node holds none. */
    protected int[] readInts(ModelNode node, String key, int count) throws LoadException {
        String value = readString(node, key, null);
        if (value == null) {
            return null;
        }
        int[] numbers = parseInts(value, count);
        if (numbers == null) {
            throw new LoadException("property " + key + " of " + node.getId() + " is not " + count + " numbers: " + value);
        }
        return numbers;
    }

    /** The comma-separated numbers, or null when there are not count numbers. */
    static int[] parseInts(String value, int count) {
        String[] parts = value.split(",");
        // The count must match exactly. String.split drops trailing empty parts, so "1,2," passes
        // with count 2, while "1,,2" fails with count 3 because the empty part is not a number; "
        // 3" is trimmed first.
        if (parts.length != count) {
            return null;
        }
        int[] numbers = new int[count];
        try {
            for (int i = 0; i < count; i++) {
                numbers[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }

    // ---- copy ----

    /** The key under which a copy records the diagram this element is on. */
    public String getDiagramKey() {
        Diagram2 diagram = getDiagram();
        return diagram == null ? null : CopyHelper.keyOf(diagram);
    }

    /** The properties stored on this element by key, as a copy walks through them. */
    public ConnectorEnd2[] getEnds() {
        java.util.List<ConnectorEnd2> ends = new java.util.ArrayList<ConnectorEnd2>();
        for (String key : getProperties().keySet()) {
            // One end is made per custom property key, in the order the properties were inserted.
            ends.add(new ConnectorEnd2(this, key, 'a'));
        }
        return ends.toArray(new ConnectorEnd2[ends.size()]);
    }

    // ---- style class ----

    /** The custom property that holds the key of the shape's style class (StyleClassMenu). */
    public static final String STYLE_CLASS_KEY = "styleClass";

    /** The key of the style class the shape was given last, or null. */
    public String getStyleClassName() {
        return getProperty(STYLE_CLASS_KEY);
    }

    /** The element's data: its custom properties, by key. */
    public Map<String, String> getData() {
        return getProperties();
    }

    /** Makes the data the element's custom properties (a key it lacks is removed). */
    public void setData(Map<String, String> data) {
        // This walks a copy of the properties, so removing keys through setProperty does not
        // disturb the loop. Keys missing from data go first; a null value in data then removes its
        // key too, and null data clears them all.
        for (String key : getProperties().keySet()) {
            if (data == null || !data.containsKey(key)) {
                setProperty(key, null);
            }
        }
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                setProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Runs the command of the name on the shape (a shape menu's item, ActionDelegate); a shape
     * that has no command of the name leaves itself as it is.
     */
    public void execute(String command) {
    }

    /** The id the element is known by in a diagram's XML. */
    public String getElementId() {
        return getId();
    }

    // ---- as NameUtil loads diagram elements ----

    /** The element becomes a child of this one. */
    public void addElement(DiagramElement element) {
        addChild(element);
    }

    public java.util.Iterator childElements() {
        return java.util.Arrays.asList(getChildren()).iterator();
    }

    public String getElementName() {
        return getName();
    }

    /** Joins the loaded element to the container it was loaded for, where it is not one of its own yet. */
    public void attachTo(JsonObject schema, NameUtil names, ElementContainer container) {
        names.registerLoadedSchema(schema);
        // The element is added only when it has no parent or its parent's id differs from the
        // container's, so loading it twice does not add it twice.
        if (getParent() == null || !container.getId().equals(getParent().getId())) {
            container.addElement(this);
        }
    }
    // ---- formatted elements (FormattedElement): copies and their own read and write ----

    /** Gives the other element this element's kind, bounds, style, visibility, model element and custom properties. */
    public void copyTo(DiagramElement target) {
        target.setElementType(elementType);
        target.setBounds(x, y, width, height);
        target.copyStyle(this);
        target.setVisible(visible);
        target.setModelElement(modelElement);
        // Properties are replaced directly, so the target fires no property events for them,
        // unlike the setters above.
        target.properties.clear();
        target.properties.putAll(properties);
    }

    /**
     * A copy of this element, of its class, made with its kind; it presents the copy of its model
     * element where the map holds one, and the map records it as this element's copy. No deleted
     * elements are kept, so there are none to reuse; the repository is the callers'.
     */
    protected DiagramElement createCopy(ModelMap modelMap, ModelRepository2 modelRepo, boolean reuseDeleted) {
        DiagramElement copy;
        try {
            // Every subclass copied here needs a constructor taking just the element type, of any
            // access; without one the copy fails with IllegalStateException.
            java.lang.reflect.Constructor<? extends DiagramElement> constructor =
                    getClass().getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            copy = constructor.newInstance(elementType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy a " + getClass().getName(), e);
        }
        copyTo(copy);
        if (modelMap != null) {
            // The copy already presents the same model element through copyTo; only when the map
            // holds a copy of that element is it swapped.
            ModelElement2 mappedModel = modelElement == null ? null : modelMap.get(modelElement);
            if (mappedModel != null) {
                copy.setModelElement(mappedModel);
            }
            // The map records this element against its copy even when no copy of the model element
            // was found.
            modelMap.put(this, copy);
        }
        return copy;
    }

    /** The node this element is stored as. */
    protected ModelNode write(PersistenceFormat persistenceFormat) throws IOException {
        return writeContent(persistenceFormat);
    }

    /** Reads this element back from its node. */
    protected void read(ModelNode node, PersistenceManager persistenceManager) throws IOException, LoadException {
        readContent(node, persistenceManager, null);
    }

    /** Stores the line's width and colour under the key; nothing for no line. */
    protected void writeLineFormat(NodeWriter writer, String key, LineFormat format) {
        if (format != null) {
            writer.write(key + ".width", format.getWidth());
            if (format.getColor() != null) {
                writer.write(key + ".color", format.getColor().getRGB());
            }
        }
    }

    /** The line stored under the key; a default line where none is. */
    protected LineFormat readLineFormat(NodeReader reader, PersistenceManager persistenceManager, String key) {
        LineFormat format = new LineFormat();
        format.setWidth(reader.readInt(key + ".width", format.getWidth()));
        if (reader.read(key + ".color") != null) {
            format.setColor(new Color(reader.readInt(key + ".color", 0), true));
        }
        return format;
    }

    /** Stores the fill's colour under the key; nothing for no fill or the default colour. */
    protected void writeFillFormat(NodeWriter writer, String key, FillFormat format) {
        if (format != null && format.getColor() != null) {
            writer.write(key + ".color", format.getColor().getRGB());
        }
    }

    /** The fill stored under the key; a default fill where none is. */
    protected FillFormat readFillFormat(NodeReader reader, PersistenceManager persistenceManager, String key) {
        FillFormat format = new FillFormat();
        if (reader.read(key + ".color") != null) {
            format.setColor(new Color(reader.readInt(key + ".color", 0), true));
        }
        return format;
    }

    /**
     * getModelElement for ModelNameSync: a use case or an actor as its project's id managers
     * keep it (ModelBackedElement, ActorWrapper), so the id dialog lists and sets its id.
     */
    public ModelElement2 getIdElement() {
        ModelElement2 element = getModelElement();
        Project2 project = getDiagram() == null ? null : getDiagram().getParent().getProject();
        if (project != null && element instanceof UseCaseElement) {
            return (ModelElement2) project.getProjectContext(true).idManager().elementForModel(element);
        } else if (project != null && element instanceof ActorModel) {
            return (ModelElement2) project.getProjectContext(true).getActorManager().getOrCreateActor(element);
        }
        return element;
    }

    /** Whether the user may change the shape (EditPermissions.canEditElement). */
    public boolean isEditable() {
        return EditPermissions.canEditElement(this);
    }

    // ---- what a copy carries over besides the properties (PostCopyProcessor) ----

    private double angle;
    private int anchor;
    private double minWidth;
    private double minHeight;
    private LineStyle lineStyleOfLines;
    private Margins margins;

    /** The live bounds of an element: what is set on them is set on the element. */
    private static class ElementBounds extends Bounds {

        private final DiagramElement element;

        ElementBounds(DiagramElement element, int x, int y, int width, int height) {
            super(x, y, width, height);
            this.element = element;
            // The super setters are used so that loading the element's values into this object
            // does not write them back to the element.
            super.setAngle(element.angle);
            super.setAnchor(element.anchor);
            super.setMinWidth(element.minWidth);
            super.setMinHeight(element.minHeight);
        }

        public void setBounds(double x, double y, double width, double height) {
            super.setBounds(x, y, width, height);
            // Doubles are rounded to the nearest int for the element: 10.5 becomes 11 and 10.4
            // becomes 10. A negative width stays on this Bounds object but becomes 0 on the
            // element.
            element.setBounds((int) Math.round(x), (int) Math.round(y), (int) Math.round(width), (int) Math.round(height));
        }

        public void setAngle(double angle) {
            super.setAngle(angle);
            // Angle, anchor and least sizes live only in the element's fields, and writeContent
            // does not save them.
            element.angle = angle;
        }

        public void setAnchor(int anchor) {
            super.setAnchor(anchor);
            element.anchor = anchor;
        }

        public void setMinWidth(double minWidth) {
            super.setMinWidth(minWidth);
            element.minWidth = minWidth;
        }

        public void setMinHeight(double minHeight) {
            super.setMinHeight(minHeight);
            element.minHeight = minHeight;
        }
    }

    /** How the element's lines are drawn. */
    public LineStyle getLineStyle() {
        // The line style is created on first use and kept, so later calls return the same
        // LineStyle.
        if (lineStyleOfLines == null) {
            lineStyleOfLines = new LineStyle(this);
        }
        return lineStyleOfLines;
    }

    /** The space kept free inside the element's outline. */
    public Margins getMargins() {
        if (margins == null) {
            margins = new Margins();
        }
        return margins;
    }

    /** The id by which a model's view of this element is known: the element's id. */
    public String getModelViewId() {
        return getId();
    }

    /** The shapes inside this one (ActivityNode children). */
    public ActivityNode[] getNodes() {
        List<ActivityNode> list = new ArrayList<ActivityNode>();
        for (Iterator i = childIterator(); i.hasNext();) {
            Object child = i.next();
            if (child instanceof ActivityNode) {
                list.add((ActivityNode) child);
            }
        }
        return list.toArray(new ActivityNode[list.size()]);
    }

    /** Puts the shape inside this one. */
    public void addNode(ActivityNode node) {
        addChild(node);
    }

    // ---- what a refactoring's collection follows from a shape or connector (ElementCollector) ----

    /** The shape or connector of this element's diagram whose id the property of the key holds, or null. */
    public DiagramElement findByProperty(String key) {
        String id = getProperty(key);
        Diagram2 diagram = getDiagram();
        return id == null || diagram == null ? null : diagram.findDiagramElement(id);
    }

    /** The properties stored on this element by key (getEnds). */
    public ConnectorEnd2[] getConnectorEnds() {
        return getEnds();
    }

    /** True when the element is marked as inside the scope of a refactoring ("includedInScope"). */
    public boolean isIncludedInScope() {
        // Boolean.valueOf ignores case and gives false for null, so only "true" in some case marks
        // the element.
        return Boolean.valueOf(getProperty("includedInScope")).booleanValue();
    }

    /** The shapes among the children. */
    public ActivityNode[] getChildNodes() {
        java.util.List<ActivityNode> nodes = new java.util.ArrayList<ActivityNode>();
        DiagramElement[] children = getChildren();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof ActivityNode) {
                nodes.add((ActivityNode) children[i]);
            }
        }
        return nodes.toArray(new ActivityNode[nodes.size()]);
    }

    /** The connectors that run from this element: none but a shape's (ActivityNode). */
    public ControlFlowEdge[] getFromConnectors() {
        return new ControlFlowEdge[0];
    }

    /** The connectors that run to this element: none but a shape's (ActivityNode). */
    public ControlFlowEdge[] getToConnectors() {
        return new ControlFlowEdge[0];
    }
}
