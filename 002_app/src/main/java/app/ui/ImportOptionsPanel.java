/*
 * Builds a titled panel with two mutually exclusive radio buttons, append or replace, and a
 * checkbox for matching existing diagrams, with every label passed through Localizer's translate.
 * The fields are package-visible, so calling code can read the chosen options straight from the
 * components.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class ImportOptionsPanel extends JPanel {
    JRadioButton replaceButton = new JRadioButton();
    JRadioButton appendButton = new JRadioButton();
    /**
     * Putting both radio buttons in one group means selecting one clears the other.
     */
    ButtonGroup modeGroup = new ButtonGroup();
    JCheckBox matchCheckBox = new JCheckBox();

    ImportOptionsPanel() {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(Localizer.getInstance().translate("Import Options")));
        appendButton.setText(Localizer.getInstance().translate("Append to existing structure"));
        // The mnemonics A and R let the keyboard pick a mode.
        appendButton.setMnemonic('A');
        replaceButton.setText(Localizer.getInstance().translate("Replace existing structure"));
        replaceButton.setMnemonic('R');
        modeGroup.add(appendButton);
        modeGroup.add(replaceButton);
        matchCheckBox.setText(Localizer.getInstance().translate("Match existing diagrams to import structure"));
        // Only the last row has weighty 1.0, so it takes
        // the spare height and keeps the rows packed at the top.
        add(appendButton, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        add(replaceButton, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        add(matchCheckBox, new GridBagConstraints(0, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 1, 1, 1), 0, 0));
        // By default the user appends and matches, so a user who changes nothing gets both.
        appendButton.setSelected(true);
        matchCheckBox.setSelected(true);
    }
}
