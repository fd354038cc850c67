package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.ModelElement2;
import app.ui.ModelUtil;
import app.ui.PaneManager;

/** Open Glossary Term: the term is selected in the model tree and the documentation pane shown. */
class OpenGlossaryTermListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final ModelElement2 term;

    OpenGlossaryTermListener(DescriptionPaneMouseListener owner, ModelElement2 term) {
        this.owner = owner;
        this.term = term;
    }

    public void actionPerformed(ActionEvent event) {
        ModelUtil.navigateTo(owner.owner.docController.getModel(), term, true);
        // The pane is looked up by this exact name, and only after the term is selected in the
        // model tree.
        PaneManager.getInstance().showPane("documentationPane");
    }
}
