/*
 * Wraps a single call as a Runnable: when run, it passes the stored component to the stored
 * updater's update method.
 */
package app.ui;

import java.awt.Component;

class ComponentRepaintTask implements Runnable
    {
        final ComponentUpdater painter;
        final Component component;
        final PropertiesPane pane;

        ComponentRepaintTask(PropertiesPane pane, ComponentUpdater painter, Component component)
        {
            this.pane = pane;
            this.painter = painter;
            this.component = component;
        }

        @Override
        public void run()
        {
            painter.update(component);
        }
    }
