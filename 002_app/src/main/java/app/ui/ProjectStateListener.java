/*
 * Stops the properties pane from updating while a project opens or closes by setting its
 * updatesSuspended flag on the opening and closing events. The opened and closed events clear the
 * flag and then refresh the pane. Save and modify events do nothing.
 */
package app.ui;

class ProjectStateListener implements ProjectLifecycleListener
    {
        final PropertiesPane pane;

        ProjectStateListener(PropertiesPane pane)
        {
            this.pane = pane;
        }

        @Override
        public void projectOpening(ProjectEvent project)
        {
            pane.updatesSuspended = true;
        }

        @Override
        public void projectClosing(ProjectEvent project)
        {
            pane.updatesSuspended = true;
        }

        @Override
        public void projectOpened(ProjectEvent project)
        {
            pane.updatesSuspended = false;
            pane.refresh();
        }

        @Override
        public void projectClosed(ProjectEvent project)
        {
            pane.updatesSuspended = false;
            pane.refresh();
        }

        @Override
        public void projectSaved(ProjectEvent project)
        {
        }

        @Override
        public void projectModified(ProjectEvent project)
        {
        }
    }
