package app.ui;

/** Holds the StyleModel its set-style actions work on (SetStyleOneAction, SetStyleTwoAction). */
class StyleActionProvider {

    private final StyleModel model;

    StyleActionProvider(StyleModel model) {
        this.model = model;
    }

    /**
     * Static accessor; the model is fixed once the provider is made.
     */
    static StyleModel getModel(StyleActionProvider provider) {
        return provider.model;
    }
}
