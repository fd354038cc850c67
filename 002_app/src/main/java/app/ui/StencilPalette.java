package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The stencils selected among the stencil area's tiles. */
public class StencilPalette {

    private final List selection = new ArrayList();

    /**
     * A live list: callers change the selection through it directly.
     */
    public List getSelection() {
        return selection;
    }
}
