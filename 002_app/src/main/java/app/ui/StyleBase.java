package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * A named style of a project's repository (LineFormatStyle) over a stored value: it can be locked
 * (not applied), hidden, and is dirty once one of its values changes, until it is applied.
 */
public class StyleBase extends Style {

    private final ModelRepository2 repository;
    private Object value;
    private String name;
    private boolean locked;
    /**
     * Starts false; load sets it true unless the attribute is exactly "false".
     */
    private boolean visible;
    private boolean dirty;

    public StyleBase(ModelRepository2 repository) {
        super(repository);
        // Kept here as typed; the superclass holds the same object as its untyped owner.
        this.repository = repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    /** The stored value the style reads its values from and writes them to. */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    // ---- a value replaced by another makes the style dirty where the two differ ----

    protected void replaceValue(Color oldValue, Color newValue) {
        // These methods only set dirty and never clear it. They store nothing, so the caller sets
        // the new value itself.
        if (!valuesEqual(oldValue, newValue)) {
            dirty = true;
        }
    }

    protected void replaceValue(BasicStroke oldValue, BasicStroke newValue) {
        if (!valuesEqual(oldValue, newValue)) {
            dirty = true;
        }
    }

    protected void replaceValue(int oldValue, int newValue) {
        if (oldValue != newValue) {
            dirty = true;
        }
    }

    protected void replaceValue(float oldValue, float newValue) {
        // Exact float comparison: 1.0f to 1.0000001f marks the style dirty, and so does NaN to
        // NaN, since NaN != NaN.
        if (oldValue != newValue) {
            dirty = true;
        }
    }

    protected boolean valuesEqual(Color one, Color other) {
        // Two nulls are equal; Color.equals compares red, green, blue and alpha.
        return one == null ? other == null : one.equals(other);
    }

    protected boolean valuesEqual(BasicStroke one, BasicStroke other) {
        // Two nulls are equal; BasicStroke.equals compares width, cap, join, miter limit and dash.
        return one == null ? other == null : one.equals(other);
    }

    protected Color copyColor(Color color) {
        // A new Color with the same red, green, blue and alpha, so the copy is a separate object.
        return color == null ? null : new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    protected BasicStroke copyStroke(BasicStroke stroke) {
        return stroke == null ? null
                : new BasicStroke(stroke.getLineWidth(), stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(),
                        stroke.getDashArray(), stroke.getDashPhase());
    }

    /** Unlocks the style and marks it changed, so its values are written when it is applied. */
    public void resetStyle() {
        locked = false;
        dirty = true;
    }

    /** True for a style of the same name, lock and visibility. */
    public boolean equalsStyle(Style other) {
        if (!(other instanceof StyleBase)) {
            return false;
        }
        StyleBase style = (StyleBase) other;
        // Compares only the name, the lock and the visibility. The colour, the pattern, the stored
        // value and the dirty flag are left out.
        return (name == null ? style.name == null : name.equals(style.name)) && locked == style.locked
                && visible == style.visible;
    }

    // ---- a style read from XML and applied to diagram components (ShapeStyle) ----

    private StyleRenderer renderer;
    private boolean showWhenEmpty;

    /** A style of no repository. */
    public StyleBase() {
        this(null);
    }

    public StyleRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(StyleRenderer renderer) {
        this.renderer = renderer;
    }

    /** Whether what the style is applied to shows while it has no content. */
    public boolean isShowWhenEmpty() {
        return showWhenEmpty;
    }

    public void setShowWhenEmpty(boolean showWhenEmpty) {
        this.showWhenEmpty = showWhenEmpty;
    }

    /** Gives the component the style's colour as its line colour, where the style has one. */
    public void apply(Element2 component) {
        DiagramElement element = component.getDiagramElement();
        // Without a diagram element or a colour nothing changes, and the pattern is never applied
        // here.
        if (element != null && getColor() != null) {
            element.setForeground(getColor());
        }
    }

    /** The child of the style for a child element of its XML; a plain style has none. */
    public StyleNode create(String childName, Object attr) {
        return null;
    }

    /** The kind of the style: its name. */
    public String getTypeName() {
        return name;
    }

    /** Reads the name, lock and visibility from the style's XML element. */
    public void load(XmlElement element) {
        // A missing name attribute keeps the current name.
        if (element.getAttribute("name") != null) {
            name = element.getAttribute("name");
        }
        // Locked only for the exact text "true", so "True" or a missing attribute leaves the style
        // unlocked. Visible unless the attribute is exactly "false".
        locked = "true".equals(element.getAttribute("locked"));
        visible = !"false".equals(element.getAttribute("visible"));
    }
}
