package app.ui;

import java.awt.Color;

/**
 * How the nodes of a context are drawn (NodeContext2.settings): the colour of their lines and text.
 */
public class NodeSettings {
    public Color color = Color.BLACK;
}
