// Stand-in for the Rose petal-file parser's object model (cb.petal.PetalObject, a parser library
// that no public registry serves): the base of the parsed petal objects, which PetalModelFactory
// maps by their runtime class. Only what this program uses.
package cb.petal;

/** One object read from a Rose petal file; its kind is its class. */
public abstract class PetalObject {
}
