package app.ui;

/**
 * Two selected model elements, each with the style handle whose option the set-style actions
 * change while that element can be edited (SetStyleOneAction, SetStyleTwoAction).
 */
class StyleModel {

    private final ModelElement2 selectionOne;
    private final StyleHandle styleOne;
    private final ModelElement2 selectionTwo;
    private final StyleHandle styleTwo;

    /**
     * Each handle belongs with the selection before it; the order of the arguments keeps the pairs
     * together.
     */
    StyleModel(ModelElement2 selectionOne, StyleHandle styleOne, ModelElement2 selectionTwo, StyleHandle styleTwo) {
        this.selectionOne = selectionOne;
        this.styleOne = styleOne;
        this.selectionTwo = selectionTwo;
        this.styleTwo = styleTwo;
    }

    /**
     * Static accessors taking the model; each gives back what the constructor was given.
     */
    static ModelElement2 getSelectionOne(StyleModel model) {
        return model.selectionOne;
    }

    static StyleHandle getStyleOne(StyleModel model) {
        return model.styleOne;
    }

    static ModelElement2 getSelectionTwo(StyleModel model) {
        return model.selectionTwo;
    }

    static StyleHandle getStyleTwo(StyleModel model) {
        return model.styleTwo;
    }
}
