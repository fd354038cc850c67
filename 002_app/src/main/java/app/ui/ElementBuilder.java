package app.ui;

/**
 * Builds the model element a source tag stands for under its parent: an empty tag is handed to
 * handleEmptyTag; else the element is created (createTaggedValue) and then linked to the elements
 * it refers to (linkBaseTaggedValue).
 */
public abstract class ElementBuilder {

    private SourceTag sourceTag;
    private ParentEntry scope;
    private ModelElement2 createdElement;

    /** The element built, or null when the tag was empty or nothing was created. */
    public ModelElement2 build(SourceTag tag, ParentEntry parent, BuildContext ctx) {
        // The tag and parent are stored before the hooks run, so subclasses can read them through
        // getSourceTag and getScope. Because this state lives in fields, one builder must not
        // build two tags at once.
        sourceTag = tag;
        scope = parent;
        // Cleared first, so a builder reused for another tag never returns the previous tag's
        // element.
        createdElement = null;
        if (tag.isEmpty()) {
            // An empty tag creates and links nothing. build returns null whatever handleEmptyTag
            // does.
            handleEmptyTag(tag, ctx);
            return null;
        }
        // createTaggedValue must call setCreatedElement for build to return the element. Linking
        // runs afterwards, so it can read that element through getCreatedElement.
        createTaggedValue(tag, parent, ctx);
        linkBaseTaggedValue(ctx);
        return createdElement;
    }

    protected abstract void handleEmptyTag(SourceTag tag, BuildContext ctx);

    protected abstract void createTaggedValue(SourceTag tag, ParentEntry parent, BuildContext ctx);

    protected abstract void linkBaseTaggedValue(BuildContext ctx);

    protected SourceTag getSourceTag() {
        return sourceTag;
    }

    protected ParentEntry getScope() {
        return scope;
    }

    protected ModelElement2 getCreatedElement() {
        return createdElement;
    }

    protected void setCreatedElement(ModelElement2 element) {
        createdElement = element;
    }
}
