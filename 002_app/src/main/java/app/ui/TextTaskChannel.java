package app.ui;

/**
 * A task channel whose entries are text.
 */
public interface TextTaskChannel extends TaskChannel {

    /** The text of the entry at hand. */
    String readText();
}
