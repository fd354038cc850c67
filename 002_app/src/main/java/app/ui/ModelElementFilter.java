/*
 * Predicate that decides whether a given model element is accepted.
 */
package app.ui;

interface ModelElementFilter {
	public boolean accepts(ModelElement2 me);
}
