/*
 * Mutable singly linked node carrying an index, an EntryData, a depth and the next node.
 */
package app.ui;

final class LinkedEntry {
  int index;
  EntryData entry;
  int depth;
  LinkedEntry next;
}
