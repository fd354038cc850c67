/*
 * Accepts only shape factories whose kind equals 1 and rejects all others.
 */
package app.ui;

class ShapeKindFilter
implements ShapeFilter {
    private final StencilController controller;

    ShapeKindFilter(StencilController stencilController) {
        this.controller = stencilController;
    }

    public boolean accept(ShapeFactory shapeFactory) {
        return shapeFactory.getKind() == 1;
    }
}
