package app.ui;

import java.awt.Component;

import javax.swing.Icon;

/** A tab of the editors under a diagram (CollapsibleEditorPanel.createTabs): its name and component. */
public class ToolItem2 implements Item {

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
