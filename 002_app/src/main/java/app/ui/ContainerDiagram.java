package app.ui;

/** A diagram kept in a container: the container's address is written with the diagram. */
public interface ContainerDiagram {

    /**
     * The address of the container the diagram is kept in.
     */
    String getAddress();
}
