package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a class diagram: how its classes, attributes, operations and
 * generalizations are shown.
 */
public interface IClassDiagramUIModel extends IDiagramUIModel {
    /**
     * Boolean display switches come as a setter with an is-getter to read them back.
     */
    void setShowAttributeGetterSetter(boolean var);

    boolean isShowAttributeGetterSetter();

    /**
     * Int options take a code, not a flag; this interface declares no constants for the codes.
     */
    void setShowClassOwner(int var);

    int getShowClassOwner();

    void setShowPackageOwner(int var);

    int getShowPackageOwner();

    void setShowTemplateInfoOfGeneralizationAndRealization(boolean var);

    boolean isShowTemplateInfoOfGeneralizationAndRealization();

    void setSuppressImplied1MultiplicityForAttributeAndAssociationEnd(boolean var);

    boolean isSuppressImplied1MultiplicityForAttributeAndAssociationEnd();

    void setShowClassEmptyCompartments(int var);

    int getShowClassEmptyCompartments();

    void setShowAttributesCodeDetails(int var);

    int getShowAttributesCodeDetails();

    void setShowAttributesType(int var);

    int getShowAttributesType();

    void setShowOperationsParameters(int var);

    int getShowOperationsParameters();

    void setShowOperationsReturnType(int var);

    int getShowOperationsReturnType();

    void setShowOperationsCodeDetails(int var);

    int getShowOperationsCodeDetails();

    void setShowParametersCodeDetails(int var);

    int getShowParametersCodeDetails();

    void setShowEllipsisForUnshownClassMembers(int var);

    int getShowEllipsisForUnshownClassMembers();

    /**
     * Sets how generalization sets are drawn, as an int code.
     */
    void setGeneralizationSetNotation(int var);

    int getGeneralizationSetNotation();

    /** The diagram's name. */
    default String getName() {
        // Adds getName to the diagram view; it is the nickname unless an implementation overrides
        // it.
        return getNickname();
    }
}
