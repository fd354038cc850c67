package v;

/**
 * A model class TreeNodeRegistry registers by this name (to the node class apde); no file shows
 * more of its role.
 */
public class byva {
}
