/*
 * Writes the end marker of a bookmark as a w:bookmarkEnd child element whose w:id attribute holds
 * the id given at construction.
 */
package app.ui;

public class BookmarkEnd implements DocumentNode {
    private final int bookmarkId;

    public BookmarkEnd(int bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    /**
     * Adds one new child to the given root on each call, so calling it twice writes two end
     * markers.
     */
    public void writeTo(XmlElement root) {
        root
                .addChild("w:bookmarkEnd")
                .setAttribute("w:id", bookmarkId);
    }
}
