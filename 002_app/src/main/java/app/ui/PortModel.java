package app.ui;

/**
 * A port between two models, shown on a diagram.
 */
public interface PortModel {

    ModelElement2 getSource();

    /**
     * Both ends are set through references but read back as elements.
     */
    void setSource(ModelElement2Ref source);

    ModelElement2 getTarget();

    void setTarget(ModelElement2Ref target);

    String getDiagramId();

    void setDiagramId(String id);
}
