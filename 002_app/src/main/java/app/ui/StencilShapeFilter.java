/*
 * Accepts shape factories of kind 1 whose "stencil" property is contained in the given list.
 * Membership uses the list's contains, so it follows Stencil equality.
 */
package app.ui;

import java.util.List;

class StencilShapeFilter
implements ShapeFilter {
    private final List stencils;
    private final StencilController controller;

    StencilShapeFilter(StencilController stencilController, List list) {
        this.controller = stencilController;
        this.stencils = list;
    }

    public boolean accept(ShapeFactory shapeFactory) {
        if (shapeFactory.getKind() != 1) {
            return false;
        }
        Stencil stencil = (Stencil)shapeFactory.getProperty("stencil");
        // A factory without a stencil property is rejected even though its kind matches.
        return stencil != null && this.stencils.contains(stencil);
    }
}
