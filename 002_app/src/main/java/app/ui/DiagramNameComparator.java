package app.ui;

import java.util.Comparator;

/** Orders the state diagrams of StateMachineMenuPopulator's list by name, ignoring case. */
class DiagramNameComparator implements Comparator {

    final StateMachineMenuPopulator owner;

    DiagramNameComparator(StateMachineMenuPopulator owner) {
        this.owner = owner;
    }

    public int compare(Object a, Object b) {
        return StateMachineNameComparator.compareNames(((Diagram2) a).getDiagramName(), ((Diagram2) b).getDiagramName());
    }
}
