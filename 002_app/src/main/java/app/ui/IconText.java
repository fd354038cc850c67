package app.ui;

import javax.swing.Icon;

/**
 * A value shown as an icon beside a text, such as an element in a table cell.
 */
public interface IconText {

    Icon getIcon();

    String getText();
}
