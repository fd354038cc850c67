package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepositoryActionListener implements ActionListener
    {
        final String name;
        final RepositoryMenu owner;

        RepositoryActionListener(RepositoryMenu owner, String name)
        {
            this.owner = owner;
            this.name = name;
        }

        @Override
        public void actionPerformed(ActionEvent ev)
        {
            // The element is looked up by name in the host's repository each time the item is
            // chosen.
            owner.host.getElementManager().openByName(name, owner.host.getModelRepository());
        }
    }
