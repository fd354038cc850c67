// Stand-in for the Rose petal-file parser's swimlane view (cb.petal.Swimlane, a parser library that
// no public registry serves): the shape of a partition on an activity diagram. Only what this
// program uses.
package cb.petal;

/** A swimlane view of a petal file: where it is and how wide (in the file's units). */
public abstract class Swimlane extends PetalObject {

    public abstract Location getLocation();

    public abstract double getWidth();
}
