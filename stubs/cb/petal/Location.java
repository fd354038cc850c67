// Stand-in for the Rose petal-file parser's location value (cb.petal.Location, a parser library that
// no public registry serves): a shape's position as the petal file gives it. Only what this program
// uses.
package cb.petal;

/** A pair of numbers of a petal file (a shape's x and y, in the file's units). */
public abstract class Location extends PetalObject {

    public abstract double getFirstValue();

    public abstract double getSecondValue();
}
