/*
 * A read-only pair of two objects, exposed through getFirst and getSecond.
 */
package app.ui;

public interface ValuePair {
   Object getFirst();

   Object getSecond();
}
