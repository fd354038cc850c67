/*
 * Record holding bounds, an int mode, x and y scale factors and extra record data. writeTo emits
 * them in that order, and readFrom reads them back in the same order into a new instance.
 */
package app.ui;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * Record that stores the following data:
 *  - bounds
 *  - scaling mode
 *  - x/y scaling factors
 *  - extra record data
 */
public class ScaledBoundsElement extends RecordElement implements ScaledRecord
{
    private Rectangle bounds;

    private int mode;

    private float xScale;

    private float yScale;

    private ExtraRecordData extraData;

    /**
     * The no-argument form leaves bounds and extraData null and the numbers zero.
     */
    ScaledBoundsElement()
    {
        super(83, 1);
    }

    public ScaledBoundsElement(
            Rectangle bounds, int mode, float xScale, float yScale, ExtraRecordData extraData)
    {
        this();
        this.bounds    = bounds;
        this.mode = mode;
        this.xScale    = xScale;
        this.yScale    = yScale;
        this.extraData = extraData;
    }

    /**
     * Builds and returns a new element instead of filling this one. The version arguments are not
     * used.
     */
    public RecordElement readFrom(int nVersion, RecordInput in, int nVersionFlags) throws IOException
    {
        // Java evaluates these arguments left to right, so the stream is read as rectangle, int,
        // float, float, then extra data, which matches writeTo.
        ScaledBoundsElement retValue = new ScaledBoundsElement(
                in.readRectangle(),
                in.readInt(),
                in.readFloat(),
                in.readFloat(),
                new ExtraRecordData(in));

        return retValue;
    }

    public void writeTo(int nVersion, RecordOutput out) throws IOException
    {
        out.writeRectangle(this.bounds);
        out.writeInt(this.mode);
        out.writeFloat(this.xScale);
        out.writeFloat(this.yScale);
        // extraData must be set. An instance made with the package-private constructor alone has
        // none and throws NullPointerException here.
        this.extraData.write(out);
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer(super.toString());

        buffer.append("\n  bounds: ").append(this.bounds);
        buffer.append("\n  mode: ").append(this.mode);
        buffer.append("\n  xScale: ").append(this.xScale);
        buffer.append("\n  yScale: ").append(this.yScale);
        buffer.append("\n").append(this.extraData.toString());

        return buffer.toString();
    }
}
