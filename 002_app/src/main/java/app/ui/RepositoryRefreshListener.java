package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepositoryRefreshListener implements ActionListener
    {
        final String name;
        final RepositoryMenu owner;

        RepositoryRefreshListener(RepositoryMenu owner, String name)
        {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public void actionPerformed(ActionEvent ev)
        {
            // The element is looked up by name in the host's repository each time the item is
            // chosen.
            // The element is looked up by name each time; same action as RepositoryActionListener.
            owner.host.getElementManager().openByName(name, owner.host.getModelRepository());
        }
    }
