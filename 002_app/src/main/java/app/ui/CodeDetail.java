package app.ui;

/**
 * The code detail of a model element for one language (such as ActionScriptOperationCodeDetail,
 * which an operation holds as its actionScriptCodeDetail): the flags the language's code takes
 * beyond the model's own.
 */
public class CodeDetail extends GenericModelElement {

    public CodeDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isFinal() {
        return getModelPropertyAsBoolean("final");
    }
}
