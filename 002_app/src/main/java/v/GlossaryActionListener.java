package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Add "term" to Glossary on a description text's menu (DescriptionPane.addToGlossary). */
class GlossaryActionListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final String term;

    GlossaryActionListener(DescriptionPaneMouseListener owner, String term) {
        this.owner = owner;
        this.term = term;
    }

    public void actionPerformed(ActionEvent event) {
        // The term is fixed when the menu is built; the pane behind the mouse listener adds it.
        owner.owner.addToGlossary(term);
    }
}
