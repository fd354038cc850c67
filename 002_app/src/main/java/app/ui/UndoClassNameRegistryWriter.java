package app.ui;

/**
 * Static Class references for the undo model and undoable types used by the
 * diagram editor.
 */
public class UndoClassNameRegistryWriter {

    /**
     * Every field here is static, non-final and package-private, so only classes in app.ui can
     * read or assign it. Nothing in this class assigns any field, so each one reads as null until
     * code in the package sets it. Callers must check for null before using a field to look up or
     * instantiate a type.
     */
    static Class metaModelElementCollectionPropertyEditorUndoModelClass;

    static Class genericPropertyEditorUndoableClass;

    /**
     * The raw Class type gives no compile-time tie between a field and the type it holds.
     * Assigning the wrong class here compiles fine and only fails later, wherever the value is
     * used.
     */
    static Class uMLShapeClass;

    /**
     * This field is declared beside uMLShapeClass. Several element types are paired this way with
     * an undoable counterpart, and each of a pair is assigned separately, so one can be set while
     * the other is still null.
     */
    static Class uMLShapeUndoableClass;

    static Class subprocessRelatedConnectorUndoModelClass;

    static Class genericUndoableClass;

    static Class editIdDialogPaneUndoModelClass;

    static Class addRemoveGroupChildShapeUndoModelClass;

    static Class pinUndoModelClass;

    /**
     * Each connector class is followed by its undoable field, as the shapes are. Keep this order
     * when adding types so the pairs stay easy to find.
     */
    static Class uMLConnectorClass;

    static Class uMLConnectorUndoableClass;

    static Class masterViewUndoModelClass;

    static Class editOperationUndoModelClass;

    static Class projectDocumentationTypeUndoModelClass;

    static Class bPSequenceFlowConnectorClass;

    static Class bPMNFlowUMLConnectorUndoableClass;

    static Class bPMessageFlowConnectorClass;

    static Class bPAssociationConnectorClass;

    static Class swapMessageUndoModelClass;

    static Class mergeActivationsUndoModelClass;

    static Class createSubProcessDiagramForSelectionUndoModelClass;

    static Class associationConnectorClass;

    static Class associationUndoableClass;

    static Class useCaseShapeClass;

    static Class useCaseUndoableClass;

    static Class uMLDiagramElementPropertyUndoModelClass;

    static Class editImageShapeUndoModelClass;

    static Class manageGeneralizationSetsUndoModelClass;

    /**
     * Because these fields are not final, any class in the package can overwrite one at any time.
     * Code that reads a field more than once may see different classes between reads.
     */
    static Class selectionClass;

    static Class selectionObservableUndoableClass;

    static Class labelShapeClass;

    static Class labelShapeUndoableClass;

    static Class stateShapeClass;

    static Class addUMLShapeActionClass;

    static Class addUMLShapeUndoableClass;

    static Class moveActivationUndoModelClass;

    static Class multipleShapesViewUndoModelClass;

    static Class combinedFragmentShapeSizeUndoModelClass;

    static Class insertMessageUndoModelClass;

    static Class interactionDiagramDurationConstraintConnectorRebuildInfoUndoModelClass;

    static Class interactionDiagramLayoutOptionsUndoModelClass;

    static Class timeConstraintShapeCaptionDifferenceUndoModelClass;

    static Class combinedFragmentShapeBoundUndoModelClass;

    static Class messageActivationUndoModelClass;

    static Class setCombinedFragmentNameUpdateGuardUndoModelClass;

    /**
     * This field is named as an undoable, not an undo model. Do not treat the two name groups as
     * the same kind of type.
     */
    static Class messageReconnectUndoableClass;

    static Class connectorLineModelUndoModelClass;

    static Class compartmentsOwnerUIModelColorModelUndoModelClass;

    static Class diagramElementLineModelUndoModelClass;

    static Class splitBPSequenceFlowUndoModelClass;

    static Class vShapesUndoModelClass;

    static Class splitActivationUndoModelClass;

    static Class stateRegionUndoModelClass;

    static Class poolMoveExpandGroupUndoModelClass;

    static Class reverseMessageConnectorUndoModelClass;

    static Class updateGeneralizationSetUndoModelClass;

    static Class reverseAssociationUndoModelClass;

    static Class removeDiagramInfoItemUndoModelClass;

    static Class reverseUMLConnectorUndoModelClass;

    static Class instanceSpecificationClassifierUndoModelClass;

    static Class instanceSpecificationDeleteSlotsUndoModelClass;

    static Class multiTypedMetaModelElementCollectionPropertyEditorUndoModelClass;

    static Class dFDuplicableShapeUIModelDuplicateUndoModelClass;

    static Class framedInteractionDiagramUIModelRootFrameUndoModelClass;

    static Class addRemoveDiagramUndoModelClass;

    static Class addRemoveDiagramElementUndoModelClass;

    static Class connectorUIModelFromToUndoModelClass;

    static Class bPMessageFlowUIModelReturnMessageUndoModelClass;

    static Class durationConstraintUIInfoUndoModelClass;

    static Class packageHeaderUndoModelClass;

    static Class removeAllTurningPointsUndoModelClass;

    static Class subdiagramMenuItemUndoModelClass;

    static Class fontUndoModelClass;

    static Class removeFromGeneralizationSetUndoModelClass;

    static Class setGeneralizationSetUndoModelClass;

    static Class showAssociationAsAttributeUndoModelClass;

    static Class removeRecordForRemoveColumnUndoModelClass;

    static Class addRemoveDiagramLayerUndoModelClass;

    static Class diagramLayersActiveLayerUndoModelClass;

    static Class reorderDiagramLayersUndoModelClass;

    static Class diagramLayerVisibleUndoModelClass;

    static Class diagramLayerNameUndoModelClass;

    static Class diagramLayerLockedUndoModelClass;

    static Class diagramElementsLayerUndoModelClass;

    static Class diagramElementUndoModelClass;

    static Class diagramUIModelAddRemoveDiagramElementUndoModelClass;

    static Class addRemoveChildDiagramElementUndoModelClass;

    static Class uMLShapeShapeUIModelUndoModelClass;

    static Class uMLConnectorConnectorUIModelUndoModelClass;

    static Class genericFontUndoModelClass;

    static Class fillColorUndoModelClass;

    static Class oCLineConnectorRebuildUndoModelClass;

    static Class syncORMModelUndoModelClass;

    static Class postDuplicateAttributeColumnMappingUndoModelClass;

    static Class changePoolLaneModelUndoModelClass;

    static Class bPPoolLaneUndoModelClass;

    static Class bPMNIDLabelDiffUndoModelClass;

    /**
     * The three bPMNFlowUMLConnector fields, at lines 40, 204 and 206, are separate references.
     * Setting one of them does not fill in the others.
     */
    static Class bPMNFlowUMLConnectorTempFromToUndoableClass;

    static Class bPMNFlowUMLConnectorFromToProcessRegionUndoableClass;

    static Class bPSubProcessShapeDelegateRelatedConnectorUndoableClass;

    static Class bPSubProcessShapeDelegateSizeBeforeToggleExpandUndoModelClass;

    static Class setHorizontalUndoModelClass;

    static Class setPoolUndoModelClass;

    static Class setLaneShapesUndoModelClass;

    static Class setTopBottomLaneUndoModelClass;

    static Class rebuildPoolUndoModelClass;

    static Class reorderLaneUIModelsUndoModelClass;

    static Class shapeZOrderUndoModelClass;

    static Class captionDiagramUndoModelClass;

    static Class shapeDiagramUndoModelClass;

    static Class shapeChildZOrderUndoModelClass;

    static Class zOrderUndoModelClass;

    static Class lineModelUndoModelClass;

    static Class uIComponentBorderUndoModelClass;

    static Class addCoveredShapeAsGroupChildrenUndoModelClass;

    static Class arrowHeadUndoModelClass;

    static Class groupingUndoModelClass;

    static Class ungroupUndoModelClass;

    static Class baseBPCallActivityShapeActivityShapeUndoModelClass;

    static Class callableBPActivityShapeBaseBPCallActivityShapeUndoModelClass;

    static Class createBPMNGroupUndoModelClass;

    static Class ungroupAllUndoModelClass;

    static Class deleteNotDeleteChildrenUndoModelClass;

    static Class deleteNotDeleteGroupChildrenUndoModelClass;

    static Class diagramElementPropertyUndoModelClass;

    static Class diagramElementMetaModelElementUndoModelClass;

}
