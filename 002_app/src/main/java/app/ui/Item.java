package app.ui;

import java.awt.Component;

import javax.swing.Icon;

/**
 * An item shown with a name and an icon, and the component it stands for.
 */
public interface Item {

    String getName();

    Icon getIcon();

    Component getComponent();
}
