// Stand-in for the Rose petal-file parser's partition object (cb.petal.Partition, a parser library
// that no public registry serves): a swimlane partition of an activity model. Only what this
// program uses.
package cb.petal;

/** A partition of a petal file: its name and its properties by name. */
public abstract class Partition extends PetalObject {

    /** The name the partition is given in the file; null where it has none. */
    public abstract String getNameParameter();

    /** The property of the name as a text (its "quidu", the id of the element it stands for). */
    public abstract String getPropertyAsString(String name);
}
