package com.vp.plugin.model;

import com.vp.plugin.diagram.IDiagramUIModel;

/**
 * The plug-in API's view of a use case: its ID, its requirements and its sub-diagrams.
 */
public interface IUseCase extends IModelElement {

    String getNickname();

    /** The documentation as HTML. */
    String getNickHTMLDocumentationWithReferenceModels();

    /**
     * This ID is separate from getName and getNickname.
     */
    String getUseCaseID();

    int requirementCount();

    IRequirement[] toRequirementArray();

    int subDiagramCount();

    /**
     * Use subDiagramCount to get the range of indexes to pass here.
     */
    IDiagramUIModel getSubDiagramAt(int index);
}
