package app.ui;

/**
 * Keeps a reference to a content object so that it
 * can be passed between components.
 */
public class ContentHolder extends HolderBase{
    /**
     * Replaces any content held before. Null is accepted and is simply returned by getContent.
     */
    public void setContent(ContentObject content) {
        this.content = content;
    }

    public ContentObject getContent() {
        return this.content;
    }

    private ContentObject content;
    
    public ContentHolder() {}
}
