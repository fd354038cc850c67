/*
 * Describes a rounded rectangle by integer position, size and corner arc sizes, and can both build
 * a styled drawable for it and log its geometry.
 */
package app.ui;

import java.awt.geom.RoundRectangle2D;

/**
 *
 * A rectangle with round corners
 */
public class RoundRectShape extends ShapeBase
{
    private int x;
    private int y;
    private int width;
    private int height;
    private int arcWidth;
    private int arcHeight;

    public RoundRectShape(ShapeOwner shapeOwner, int x, int y, int width, int height, int arcw, int arch)
    {
        super(shapeOwner);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        
        this.arcWidth = arcw;
        this.arcHeight = arch;
    }
    
    /**
     * Builds a new RoundRectangle2D.Double from the stored ints on every call, where the arc
     * values are the full width and height of each corner arc, and styles it with the base shape's
     * style.
     */
    public DiagramShape createDrawable(DrawContext drawContext)
    {
        return ShapeFactory.create( new RoundRectangle2D.Double( x, y, width, height, arcWidth, arcHeight ), 
                                    super.getStyle(),drawContext);
    }
    
    /**
     * Logs at debug level, for example "box: Draw Round Rect: x:0 y:0 width:10 height:5 arc
     * width:2 arc height:2" for a shape named box.
     */
    public void logDrawing()
    {
        String details = "x:"+x+" y:"+y+" width:"+width+" height:"+height+" arc width:"+arcWidth+" arc height:"+arcHeight;
        Log.debug( super.getName() + ": Draw Round Rect: " + details );
    }
    
}
