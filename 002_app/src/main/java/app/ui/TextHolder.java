package app.ui;

/**
 * A thing that shows a text.
 */
public interface TextHolder {

    String getText();
}
