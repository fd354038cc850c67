package app.ui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The tags of PublishDialog: a check box for each of the server's tags (setTags), in the tag's
 * colour; the checked ones are the tags the process is published with (getSelectedTags).
 */
class TagsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * tags and boxes share indexes. setTags keeps them in step.
     */
    private Tag[] tags = new Tag[0];

    private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();

    private WorkflowClient client;

    TagsPanel() {
        // Left-aligned, with 4 pixels between boxes and none above or below.
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
    }

    void setTags(Tag[] tags) {
        // Null gives an empty panel.
        this.tags = tags == null ? new Tag[0] : tags;
        // The old boxes go first, so earlier checks are lost. setSelectedTags restores them.
        removeAll();
        boxes.clear();
        for (int i = 0; i < this.tags.length; i++) {
            JCheckBox box = new JCheckBox(this.tags[i].getName());
            // Tags without a readable colour keep the default foreground.
            Color color = colorOf(this.tags[i]);
            if (color != null) {
                box.setForeground(color);
            }
            boxes.add(box);
            add(box);
        }
        // Swing needs revalidate and repaint after children change on a shown panel.
        revalidate();
        repaint();
    }

    /** The tag's colour, or null where the server gave none that reads as a colour. */
    private static Color colorOf(Tag tag) {
        if (tag.getColor() == null || tag.getColor().length() == 0) {
            return null;
        }
        try {
            // Color.decode reads "#ff0000" or "0xff0000", and also decimal text. Any other text
            // throws NumberFormatException.
            return Color.decode(tag.getColor());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Checks the tags of the same ids as those given, and only those. */
    void setSelectedTags(Tag[] selected) {
        for (int i = 0; i < tags.length; i++) {
            boolean found = false;
            // A null selection unchecks every box.
            for (int j = 0; selected != null && j < selected.length; j++) {
                // Matching by id lets tags from another reply still match.
                if (selected[j].getId() == tags[i].getId()) {
                    found = true;
                }
            }
            boxes.get(i).setSelected(found);
        }
    }

    Tag[] getSelectedTags() {
        List<Tag> selected = new ArrayList<Tag>();
        // Returned in the order setTags gave.
        for (int i = 0; i < tags.length; i++) {
            if (boxes.get(i).isSelected()) {
                selected.add(tags[i]);
            }
        }
        return selected.toArray(new Tag[selected.size()]);
    }

    /** The server the tags are of. */
    void setServerUrl(String serverUrl) {
        // The server address shows as the panel's tool tip.
        setToolTipText(serverUrl);
    }

    /** The client of the server the tags are of. */
    void setClient(WorkflowClient client) {
        this.client = client;
    }
}
