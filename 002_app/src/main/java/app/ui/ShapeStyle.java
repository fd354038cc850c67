/*
 * A style holding a graphic width, width and color that loads them from XML attributes and applies
 * them to shapes. apply wraps the three current values in a new StrokeStyle and passes it only to
 * a ShapeElement. load keeps a numeric field's previous value when its attribute is absent or not
 * a number.
 */
package app.ui;

import java.awt.Color;
import java.util.StringTokenizer;

public class ShapeStyle extends StyleBase {
    
    /**
     * Defaults used until a setter or load replaces them: 1, 100 and black.
     */
    private float bpmnGraphicWidth = 1f;
    private float width = 100f;
    private Color color = Color.black;  
    
    public ShapeStyle() {
        setRenderer(new StyleRenderer());
    }
    
    public ShapeStyle(float bpmnGraphicWidth, float width, Color color) {
        setRenderer(new StyleRenderer());
        setBpmnGraphicWidth(bpmnGraphicWidth);
        setWidth(width);
        setColor(color);
    }
    
    @Override
    public void apply(Element2 shapeDiagramElement) {
        if (shapeDiagramElement instanceof ShapeElement) {
            StrokeStyle strokeStyle = new StrokeStyle(bpmnGraphicWidth, width, color);
            ((ShapeElement) shapeDiagramElement).apply(strokeStyle);
        }
    }
    
    /**
     * Has no child style nodes: every child name yields null.
     */
    @Override
    public StyleNode create(String childName, Object attr) {
        
        return null;
    }
    
    @Override
    public String getTypeName() {
        return "Underfined";
    }
    
    public void setBpmnGraphicWidth(float bpmnGraphicWidth) {
        this.bpmnGraphicWidth = bpmnGraphicWidth;
    }
    
    public float getBpmnGraphicWidth() {
        return bpmnGraphicWidth;
    }
    
    public void setWidth(float width) {
        this.width = width;
    }
    
    public float getWidth() {
        return width;
    }
    
    // parses "r,g,b"; invalid input leaves the color unchanged
    public void parseColor (String colorStr) {
        
        int count = 0;
        int r =0;
        int g = 0;
        int b = 0;
        
        // Consecutive commas count as one, so "10,,20" sets red 10 and green 20; missing
        // components stay 0 and tokens past the third are parsed but ignored.
        StringTokenizer tokenizer = new StringTokenizer(colorStr, ",");
        
        try {
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                count++;
                // Tokens are not trimmed, so "10, 20, 30" fails on " 20" and nothing is set.
                int num = Integer.parseInt(token);
                if (count == 1) r = num;
                else if (count == 2)  g = num;
                else if (count == 3)  b = num;

            }
            
            setColorRgb (r, g, b);
        } catch (Exception e) {
        }
    }
    
    public void setColorRgb (int r, int g, int b) {
        try {
            // Components outside 0 to 255 make Color throw; the error is logged here and the color
            // stays, so e.g. "300,0,0" never reaches parseColor's catch.
            setColor(new Color(r, g, b));
        } catch (Exception e) {
            Logger.log("trying to set color with invalidRGB value");
        }
    }
    
    public void setColor(Color color) {
        this.color = color;
    }
    
    public Color getColor() {
        return color;
    }
    
    @Override
    public void load(XmlElement element) {
        super.load(element);
        
        String bpmnGraphicWidthStr = element.getAttribute("graphicWidth");
        if (bpmnGraphicWidthStr != null) {
            try {
                setBpmnGraphicWidth(Float.parseFloat(bpmnGraphicWidthStr));
            } catch (Exception e) {
            }
        }
        
        String widthStr = element.getAttribute("width");
        if (widthStr != null) {
            try {
                setWidth(Float.parseFloat(widthStr));
            } catch (Exception e) {
            }
        }
        
        String colorStr = element.getAttribute("color");
        if (colorStr != null) {
            parseColor(colorStr);
        }
        
        // Only the exact string "false" turns it off; any other value, such as "False" or "no",
        // turns it on.
        String isShowWhenEmpty = element.getAttribute("isShowWhenEmpty");
        if (isShowWhenEmpty != null) {
            if (isShowWhenEmpty.equals("false")) setShowWhenEmpty(false);
            else setShowWhenEmpty(true);
        }
    }
}
