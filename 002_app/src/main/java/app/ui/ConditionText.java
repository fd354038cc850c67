package app.ui;

import java.awt.Color;

/**
 * What a condition block shows for its category (ConditionEditor.describeBlock): the start and
 * end keywords (null where the block has none), whether the block is an until-loop, and its
 * colour. Where a pasted row's block cannot be made, its start keyword goes in front of the
 * row's text (TextOverride).
 */
class ConditionText extends TextOverride {

    final String startText;
    final String endText;
    final boolean untilLoop;
    final Color color;

    /**
     * startText and endText may be null where a block lacks that keyword; startText is also passed
     * twice to TextOverride.
     */
    ConditionText(String startText, String endText, boolean untilLoop, Color color) {
        // As a text in front of a pasted cell: the block's start keyword.
        super(startText, false, startText);
        this.startText = startText;
        this.endText = endText;
        this.untilLoop = untilLoop;
        this.color = color;
    }
}
