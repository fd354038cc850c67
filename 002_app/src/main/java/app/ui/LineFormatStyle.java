/*
 * Holds a line's color, stroke, type and opacity and keeps them in step with a StyleData value
 * stored in the base style. A new style takes its fields from that value, or takes built-in
 * defaults and marks itself dirty. applyStyle writes the fields back only while the style is
 * unlocked and dirty, and then clears the flag. copyStyle and equalsStyle handle these four fields
 * in addition to what the base class copies or compares.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;

import v.StyleTarget;

public class LineFormatStyle extends StyleBase {

    private Color color;

    private BasicStroke stroke;

    private int lineType;

    private float opacity;

    public LineFormatStyle(ModelRepository2 repository) {
        super(repository);
        initDefaults();
    }

    /**
     * The data must be stored before initDefaults runs, because initDefaults reads it to decide
     * between copying it and using defaults.
     */
    public LineFormatStyle(ModelRepository2 repository, StyleData data) {
        super(repository);
        this.setStyleData(data);
        this.initDefaults();
    }

    protected void initDefaults() {
        StyleData styleData = getStyleData();
        if (styleData != null) {
            setColor(styleData.getColor());
            setStroke(styleData.getStroke());
            setLineType(styleData.getLineType());
            setOpacity(styleData.getOpacity());
        } else {
            setColor(Color.BLACK);
            setStroke(new BasicStroke(1.0f));
            setLineType(0);
            setOpacity(1.0f);
            setDirty(true);
        }

        // Every constructed style starts visible, whichever branch ran.
        this.setVisible(true);
    }

    public void setStyleData(StyleData data) {
        setValue((Object) data);
    }

    public StyleData getStyleData() {
        return (StyleData) getValue();
    }

    public void setColor(Color color) {
        replaceValue(this.color, color);
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public void setStroke(BasicStroke stroke) {
        replaceValue(this.stroke, stroke);
        this.stroke = stroke;
    }

    public BasicStroke getStroke() {
        return this.stroke;
    }

    public void setLineType(int type) {
        replaceValue(this.lineType, type);
        this.lineType = type;
    }

    public int getLineType() {
        return this.lineType;
    }

    public void setOpacity(float opacity) {
        replaceValue(this.opacity, opacity);
        this.opacity = opacity;
    }

    public float getOpacity() {
        return this.opacity;
    }

    /**
     * Returns null rather than an empty array; callers must check for it.
     */
    public String[] getStyleNames() {
        return null;
    }

    public void applyStyle(StyleTarget target) {
        // A locked or clean style is left untouched.
        if ((isLocked() == false) && (isApplicable())) {
            StyleData data = getStyleData();
            if (data == null) {
                // The StyleData constructor takes stroke, color, type and opacity in that order,
                // unlike the field order used elsewhere.
                setStyleData(new StyleData(getStroke(), getColor(), getLineType(), getOpacity()));
            } else {
                data.setColor(getColor());
                data.setStroke(getStroke());
                data.setLineType(getLineType());
                data.setOpacity(getOpacity());
            }
            setDirty(false);
        }
    }

    public boolean isApplicable() {
        return isDirty();
    }

    /**
     * Resets to a null color and stroke, type 0 and zero opacity, not to the defaults initDefaults
     * uses (black, width 1.0, opaque).
     */
    public void resetStyle() {
        super.resetStyle();
        setColor(null);
        setStroke(null);
        setLineType(0);
        setOpacity(0.0f);
    }

    public boolean equalsStyle(Style otherStyle) {
        if (this == otherStyle) {
            return true;
        }
        if (otherStyle instanceof LineFormatStyle) {
            LineFormatStyle style = (LineFormatStyle) otherStyle;
            boolean bEqual = true;
            bEqual &= super.equalsStyle(style);

            bEqual &= valuesEqual(getColor(), style.getColor());
            bEqual &= valuesEqual(getStroke(), style.getStroke());
            bEqual &= (getLineType() == style.getLineType());
            bEqual &= (getOpacity() == style.getOpacity());

            return bEqual;
        }
        // Any other kind of style falls back to equals.
        return this.equals(otherStyle);
    }

    public Style copyStyle() {
        // This constructor runs initDefaults with no data and marks the copy dirty; the fields are
        // overwritten below.
        LineFormatStyle style = new LineFormatStyle(getRepository());
        style.setValue(getValue());
        style.setName(getName());
        style.setLocked(isLocked());
        style.setVisible(isVisible());

        style.setColor(copyColor(getColor()));
        style.setStroke(copyStroke(getStroke()));
        style.setLineType(getLineType());
        style.setOpacity(getOpacity());

        // Set last so the copy ends with the source's dirty flag rather than whatever the
        // constructor and setters left.
        style.setDirty(isDirty());
        return style;
    }
}
