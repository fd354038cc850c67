package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the model element behind the given stereotype.
 */
class RepositoryMenuStereotypeListener implements ActionListener
    {
        final IStereotype stereotype;
        final RepositoryMenu owner;

        /**
         * template is kept as the stereotype to open; owner supplies the host whose element
         * manager opens it.
         */
        RepositoryMenuStereotypeListener(RepositoryMenu owner, IStereotype template)
        {
            this.owner = owner;
            this.stereotype = template;
        }

        /**
         * Runs on the menu action; the event itself is not read.
         */
        @Override
        public void actionPerformed(ActionEvent ev)
        {
            // The stereotype must be a ModelAdapter; otherwise this cast throws
            // ClassCastException.
            owner.host.getElementManager().openElement(((ModelAdapter) stereotype).getModelElement());
        }
    }
