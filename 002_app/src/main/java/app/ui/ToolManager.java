package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The tools a diagram's palette offers, in the order they were added (NewElementAction). */
public class ToolManager {

    private final List<ElementTool> tools = new ArrayList<ElementTool>();

    public void add(ElementTool tool) {
        // Appends, so the order of adding is the palette's order. The same tool may be added
        // twice.
        tools.add(tool);
    }
}
