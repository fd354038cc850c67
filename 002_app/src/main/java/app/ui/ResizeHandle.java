package app.ui;

/**
 * The handle of an edit part (HandledEditPart) by which its view would be resized, placed by its
 * locator; a part that is not resizable keeps it made once and does not resize.
 */
class ResizeHandle {

    private final HandledEditPart part;

    private final HandleLocator locator;

    /**
     * The part and locator are final, so a handle is never moved to another part or locator.
     */
    ResizeHandle(HandledEditPart part, HandleLocator locator) {
        this.part = part;
        this.locator = locator;
    }
}
