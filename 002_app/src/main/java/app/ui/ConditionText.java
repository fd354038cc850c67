package app.ui;

import java.awt.Color;

/**
 * What a condition block shows for its category (ConditionEditor.describeBlock): the start and
 * end keywords (null where the block has none), whether the block is an until-loop, and its
 * colour.
 */
class ConditionText {

    final String startText;
    final String endText;
    final boolean untilLoop;
    final Color color;

    ConditionText(String startText, String endText, boolean untilLoop, Color color) {
        this.startText = startText;
        this.endText = endText;
        this.untilLoop = untilLoop;
        this.color = color;
    }
}
