package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Gutter component that shows line numbers
 */
class LineNumberGutter extends JComponent
{
    /**
     * Lower bound in pixels for getWidth, used when the measured width is smaller or measuring
     * throws.
     */
    public static final int MIN_GUTTER_WIDTH = 28;

    private final CodeEditor editor;

    /**
        editor The CodeEditor this Gutter is associated with
    */
    public LineNumberGutter(CodeEditor editor)
    {
        super();
        this.editor = editor;
    }

    /** How many lines to step between numbers (0 numbers every line). */
    private int step = 0;

    /** How many lines to step between numbers (0 numbers every line). */
    public void setStep(int step) {
        this.step = step;
    }
    
    /** How many lines to step between numbers (0 numbers every line). */
    public int getStep() {
        return this.step;
    }
    
    private int highlightLine = -1;
    public void setHighlightLine(int line) {
        this.highlightLine = line;
    }

    /**
    * Paint the numbers of the visible lines of the CodeEditor and
    * highlight the highlight line.
    *
    */
    @Override
    public void paint(Graphics g)
    {
        if (editor.view == null)
            return;

        // Whole rows that fit in the view, e.g. a 300 px view with 15 px rows gives 20.
        int rowh = editor.view.getHeight() / editor.view.metrics().getHeight();
        int lines = editor.lineCount();

        g.setFont(editor.view.getFont());
        int yOffset = 0;
        int rowHeight = editor.view.metrics().getHeight();
        // One row past the visible count, so a partly shown last row still gets a number.
        int endLine = editor.firstLine + rowh + 1;

        if (lines < rowh)
        endLine = editor.firstLine + lines;

        int descent = editor.view.metrics().getDescent();
        String maxLineNum = String.valueOf(lines);

        // Also bounded by lines, so nothing past the last line is numbered.
        for (int i = editor.firstLine; i <= endLine && i <= lines; i++) 
        {
        	int x1 = 0;

        	// The highlight is painted before the step check, so a line without a number is still
        	// highlighted.
        	if (i == highlightLine)
        	{
        		g.setColor(editor.highlightColor());
        		g.fillRoundRect(0, yOffset, getWidth()-1, rowHeight-1, 5, 5);
        		g.setColor(Color.black);
        		g.drawRoundRect(0, yOffset, getWidth()-1, rowHeight-1, 5, 5);
        	}
        		
            // Line 1 is always numbered; with step 5 the numbered lines are 1, 5, 10, 15 and so
            // on.
            if (i != 1 && step > 0 && i % step != 0) 
            {
                yOffset += rowHeight;
                continue; // skip over lines we are not numbering
            }
            
            StringBuffer outstr = new StringBuffer(" ");
            
            String label = String.valueOf(i);
            // Right-aligns labels to the widest number: with 120 lines, "7" gets two pad spaces
            // after the leading one.
            int pad = maxLineNum.length() - label.length();

            for (int p = 0; p < pad; p++) 
            {
                outstr.append(" ");
            }
            
            outstr.append(label);
            g.drawString(outstr.toString(), x1, yOffset + rowHeight - descent);
            
            yOffset += rowHeight;
        }         
    }
    
    @Override
    public Dimension getPreferredSize() 
    {
        // Keeps the inherited height but takes the width from getWidth.
        Dimension dim = super.getPreferredSize();
        int w, h;
        h = dim.height;
        w = getWidth();

        return new Dimension(w, h);
    }


    /**
     * Get the desired width of this component
     *
     */
    public int getWidth() 
    {
        int w = LineNumberGutter.MIN_GUTTER_WIDTH;
        
        try {
            // see how big a string for the maximum number of lines needs to be drawn
            int maxLines = (editor.lineCount() * 100) + 10;
            // Measures a number derived from the line count, e.g. 57 lines gives "5710", two
            // digits more than the largest label.
            w = SwingUtilities.computeStringWidth(editor.view.metrics(), String.valueOf(maxLines));
            if (w < LineNumberGutter.MIN_GUTTER_WIDTH) 
                 w = LineNumberGutter.MIN_GUTTER_WIDTH;
        } 
        catch (Exception exc) {
     
        }
        
        return w;
    }
}
