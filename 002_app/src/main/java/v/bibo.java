package v;

/**
 * A model class TreeNodeRegistry registers by this name (to the node class beii); no file shows
 * more of its role.
 */
public class bibo {
}
