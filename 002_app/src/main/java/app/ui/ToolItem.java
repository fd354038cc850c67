/*
 * Mutable holder for a name, an icon and a component. Every field starts null and can only be set
 * through its setter, with no checks, so any getter may return null.
 */
package app.ui;

import java.awt.Component;

import javax.swing.Icon;

/**
 * A simple item with a name, icon, and visual component.
 *
 */

public class ToolItem implements Item {

    private String name;

    private Icon icon;

    private Component component;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }
}
