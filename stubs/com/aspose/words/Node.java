// Stand-in for the Aspose.Words document model (com.aspose.words.Node), which no public registry
// serves: only the members this program calls.
package com.aspose.words;

/** A node of a Word document. */
public abstract class Node {
}
