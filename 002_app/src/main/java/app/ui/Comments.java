package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a model element as its record holds them (ModelElementData): their texts, in
 * order.
 */
public class Comments implements Cloneable {

    private List<String> texts = new ArrayList<String>();

    /** The key its record is stored under (CommentsCodec). */
    public String getKey() {
        return "Comments";
    }

    public List<String> getTexts() {
        // The live list: adding to it or removing from it changes the comments.
        return texts;
    }

    public void add(String text) {
        texts.add(text);
    }

    /** A copy with a list of its own. */
    public Object clone() {
        // Builds a new list rather than calling super.clone, so adding to the copy does not show
        // in the original.
        Comments copy = new Comments();
        copy.texts = new ArrayList<String>(texts);
        return copy;
    }
}
