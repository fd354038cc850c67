/*
 * Generates Java source for a class mud in package v that registers, by class name, which handler
 * class goes with each owner class in a fixed list. genUndoable creates the v folder under the
 * given directory, opens v/mud.java, and calls writeHeader, writeBody and writerFooter in that
 * order inside one try/finally. writeBody gets each Class through loadClass and stores it in one
 * of the static Class fields, so later reads and later runs reuse it. It then sorts the pairs by
 * owner name and prints one putClassName call per pair. If a class cannot be found, generation
 * stops with a NoClassDefFoundError.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static Class references for the undo model and undoable types used by the
 * diagram editor.
 *
 * Writes the generated source file v/mud.java under the given source directory,
 * made up of a header, a body and a footer.
 */
// Writes the generated source that maps each undo-aware class to the undoable class handling it.
public class UndoClassNameRegistryWriter {

    /**
     * Every field here is static, non-final and package-private, so only classes in app.ui can
     * read or assign it. Nothing in this class assigns any field, so each one reads as null until
     * code in the package sets it. Callers must check for null before using a field to look up or
     * instantiate a type.
     *
     * Each of these fields caches one loaded Class. It starts as null and is filled the first time
     * writeBody needs it, so later uses skip the lookup.
     */
    static Class metaModelElementCollectionPropertyEditorUndoModelClass;

    /**
     * Paired only with metaModelElementCollectionPropertyEditorUndoModelClass in the first put of
     * writeBody, so it is loaded there and no other entry reads it.
     */
    static Class genericPropertyEditorUndoableClass;

    /**
     * Key of its own entry; its value is uMLShapeUndoableClass, which stateShapeClass also maps
     * to.
     */
    static Class uMLShapeClass;

    /**
     * Shared value: the uMLShapeClass entry loads it first, and the stateShapeClass entry further
     * down finds the field already set, so both generated lines name the same handler.
     */
    static Class uMLShapeUndoableClass;

    /**
     * Key of the first entry whose value is genericUndoableClass.
     */
    static Class subprocessRelatedConnectorUndoModelClass;

    /**
     * Value of most entries in writeBody, loaded from the name v.aqit. The field is static and
     * writeBody never clears it, so one load serves every entry of a run and every later
     * genUndoable call in the same JVM. Setting it to null from the package makes the next
     * writeBody load it again.
     */
    static Class genericUndoableClass;

    static Class editIdDialogPaneUndoModelClass;

    static Class addRemoveGroupChildShapeUndoModelClass;

    static Class pinUndoModelClass;

    /**
     * One-to-one pair with uMLConnectorUndoableClass below; each of the two fields appears in only
     * one put.
     */
    static Class uMLConnectorClass;

    static Class uMLConnectorUndoableClass;

    static Class masterViewUndoModelClass;

    static Class editOperationUndoModelClass;

    static Class projectDocumentationTypeUndoModelClass;

    /**
     * First of three connector keys whose value is bPMNFlowUMLConnectorUndoableClass; the other
     * two are bPMessageFlowConnectorClass and bPAssociationConnectorClass.
     */
    static Class bPSequenceFlowConnectorClass;

    /**
     * Loaded by the bPSequenceFlowConnectorClass entry and reused from the field by the two
     * entries right after it. The three generated lines therefore share one second argument while
     * keeping separate first arguments.
     */
    static Class bPMNFlowUMLConnectorUndoableClass;

    static Class bPMessageFlowConnectorClass;

    static Class bPAssociationConnectorClass;

    static Class swapMessageUndoModelClass;

    static Class mergeActivationsUndoModelClass;

    static Class createSubProcessDiagramForSelectionUndoModelClass;

    /**
     * associationConnectorClass with associationUndoableClass, and useCaseShapeClass with
     * useCaseUndoableClass below, are one-to-one pairs; each of these four fields appears in a
     * single put.
     */
    static Class associationConnectorClass;

    static Class associationUndoableClass;

    static Class useCaseShapeClass;

    static Class useCaseUndoableClass;

    static Class uMLDiagramElementPropertyUndoModelClass;

    static Class editImageShapeUndoModelClass;

    static Class manageGeneralizationSetsUndoModelClass;

    /**
     * Maps to selectionObservableUndoableClass; no other entry uses either field.
     */
    static Class selectionClass;

    static Class selectionObservableUndoableClass;

    /**
     * Maps to labelShapeUndoableClass, a value it shares with roleInfoShapeClass.
     */
    static Class labelShapeClass;

    static Class labelShapeUndoableClass;

    /**
     * Key whose value is uMLShapeUndoableClass rather than a handler field of its own.
     */
    static Class stateShapeClass;

    /**
     * Key of a one-to-one pair with addUMLShapeUndoableClass; the similar
     * addUMLConnectorActionClass pairing comes later with its own value field.
     */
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
     * Used as a key, not a value: writeBody maps it to genericUndoableClass like the undo-model
     * keys around it.
     */
    static Class messageReconnectUndoableClass;

    static Class connectorLineModelUndoModelClass;

    /**
     * Key of two puts, both with genericUndoableClass as value; the second of those puts in
     * writeBody shows how the map handles the repeat.
     */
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
     * This field and the next two are keys, each mapped to genericUndoableClass. Whether a field
     * is a key or a value is set by its place as the first or second argument of put, not by its
     * name.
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

    /**
     * Last field before the methods; the remaining cache fields are declared after
     * rethrowUnchecked and work the same way.
     */
    static Class diagramElementMetaModelElementUndoModelClass;


	/**
	 * Ignores args and always writes beneath the relative path src, resolved against the process
	 * working directory, so it must be started from the folder that holds src. Only IOException is
	 * caught. A NoClassDefFoundError or ExceptionInInitializerError from loading a class escapes
	 * main and ends the run with a stack trace.
	 */
	public static void main(String args[]) {
		try {
			// The instance carries no state of its own, since every cache field is static, so
			// creating a fresh object per run changes nothing about what is cached.
			new UndoClassNameRegistryWriter().genUndoable("src");
		} catch (IOException ioe) {
			// After printing the trace, main returns normally. An IOException here can only come
			// from opening the output file, so in that case no mud.java was written.
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Writes dir/v/mud.java, replacing any existing file of that name. dir may be relative or
	 * absolute; the path pieces are joined with forward slashes, which java.io.File accepts on
	 * every platform.
	 */
	public void genUndoable(String dir) throws IOException {
		// The folder name v matches the package clause writeHeader prints, so with dir as a source
		// root the generated file sits where a compiler looks for package v.
		File f = new File(dir + "/v");
		// If dir/v already exists as a plain file rather than a folder, mkdirs is skipped and the
		// FileWriter below fails with an IOException.
		if (!f.exists()) {
			// mkdirs also creates any missing parents, so dir itself need not exist yet. Its
			// boolean result is not checked; a failed creation shows up when the FileWriter below
			// cannot open the file.
			f.mkdirs();
		}
		File undoableFile = new File(dir + "/v/mud.java");
		// FileWriter opens in overwrite mode, truncating an existing mud.java, and encodes with
		// the platform default charset. The PrintWriter around it does not throw IOException from
		// println or close; it only records errors for checkError. The IOException this method
		// declares can therefore come only from this line.
		PrintWriter out = new PrintWriter(new FileWriter(undoableFile));
		// The try begins only after the writer is open, so a failure to open leaves nothing to
		// close; once the writer is open, the finally below closes it on every path.
		try {
			// The three steps must keep this order: writeHeader leaves the class body open,
			// writeBody places initUndoable inside it, and writerFooter supplies the closing
			// brace. Any other order yields source with a method outside its class.
			writeHeader(out);
			// Any class-loading failure surfaces from this call, after the header is already
			// buffered.
			writeBody(out);
			// Reached only when writeBody returns normally, so an incomplete file never receives
			// its closing brace.
			writerFooter(out);
			
		} finally {
			// Runs whether or not writeBody throws, flushing the buffer and releasing the file.
			// writeBody loads every class before printing anything, so a failed load leaves
			// mud.java holding only the header lines.
			out.close();
		}
		
	}
	

  /**
   * Output starts with a generated-file marker comment, then the package clause and the class
   * declaration with its opening brace; writerFooter writes the matching brace.
   */
  private void writeHeader(PrintWriter writer) {
    // The marker is the first line of the output, ahead of the package clause, which Java allows
    // because comments may precede it.
    writer.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
    // The literal carries its own \r\n pairs, so these breaks are CRLF on every platform, and
    // println then appends the platform line separator. The result is one blank line after the
    // package clause and one after the opening brace. The package name must stay v to match the
    // folder genUndoable writes into.
    writer.println("package v;\r\n\r\npublic class mud {\r\n");
  }

  /**
   * Prints only the brace that closes class mud. The brace ending initUndoable comes from
   * writeBody, so the two together close both blocks.
   */
  private void writerFooter(PrintWriter writer) {
    writer.println("}");
  }

  /**
   * Builds every owner-to-handler pair first and prints afterwards, so all class loading finishes,
   * or fails, before any line of initUndoable is written. The output is a public static method
   * initUndoable of class mud with one parameter and one putClassName call per map entry, in
   * ascending owner-name order.
   */
  private void writeBody(PrintWriter writer) {
    // sorted by class name so the generated output is stable
    Map mappings =  new TreeMap(new Comparator() {
      // TreeMap calls this on every put; a result of zero is what makes a repeated key replace an
      // entry instead of adding a second one.
      public int compare(Object o1, Object o2) {
        String s1 = ((Class)o1).getName();
        // getName gives the binary name, which here is the same text passed to loadClass, so
        // sorting is done on strings such as v.jg and v.isc.
        String s2 = ((Class)o2).getName();

        // String.compareTo compares UTF-16 code units one by one and is case-sensitive, so
        // uppercase sorts before lowercase. Example: v.abfz and v.aksq first differ at the fourth
        // character, and b comes before k, so the v.abfz line is printed first.
        return s1.compareTo(s2);
      }
    });

    // Java evaluates the key argument before the value argument. Each operand returns its field
    // when it is non-null; otherwise it calls loadClass and assigns the result to the field in the
    // same expression, so one load both fills the cache and supplies the argument. If the key load
    // throws, the value is never loaded and the entry is not added.
    mappings.put(metaModelElementCollectionPropertyEditorUndoModelClass != null ? metaModelElementCollectionPropertyEditorUndoModelClass : (metaModelElementCollectionPropertyEditorUndoModelClass = loadClass("v.jg")), genericPropertyEditorUndoableClass != null ? genericPropertyEditorUndoableClass : (genericPropertyEditorUndoableClass = loadClass("v.brid")));
    // Put second but printed ahead of the first entry: v.isc sorts before v.jg because i comes
    // before j at the third character.
    mappings.put(uMLShapeClass != null ? uMLShapeClass : (uMLShapeClass = loadClass("v.isc")), uMLShapeUndoableClass != null ? uMLShapeUndoableClass : (uMLShapeUndoableClass = loadClass("v.bwql")));
    // First put that needs genericUndoableClass, so its Class.forName call happens here. Every
    // later entry with the same value takes the non-null branch and loads only its key.
    mappings.put(subprocessRelatedConnectorUndoModelClass != null ? subprocessRelatedConnectorUndoModelClass : (subprocessRelatedConnectorUndoModelClass = loadClass("v.cluc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(editIdDialogPaneUndoModelClass != null ? editIdDialogPaneUndoModelClass : (editIdDialogPaneUndoModelClass = loadClass("v.cmqx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveGroupChildShapeUndoModelClass != null ? addRemoveGroupChildShapeUndoModelClass : (addRemoveGroupChildShapeUndoModelClass = loadClass("v.btru")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(pinUndoModelClass != null ? pinUndoModelClass : (pinUndoModelClass = loadClass("v.bzvt")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(uMLConnectorClass != null ? uMLConnectorClass : (uMLConnectorClass = loadClass("v.baas")), uMLConnectorUndoableClass != null ? uMLConnectorUndoableClass : (uMLConnectorUndoableClass = loadClass("v.cchb")));
    mappings.put(masterViewUndoModelClass != null ? masterViewUndoModelClass : (masterViewUndoModelClass = loadClass("v.bwls")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(editOperationUndoModelClass != null ? editOperationUndoModelClass : (editOperationUndoModelClass = loadClass("v.cjyp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(projectDocumentationTypeUndoModelClass != null ? projectDocumentationTypeUndoModelClass : (projectDocumentationTypeUndoModelClass = loadClass("v.jeu")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPSequenceFlowConnectorClass != null ? bPSequenceFlowConnectorClass : (bPSequenceFlowConnectorClass = loadClass("v.abfz")), bPMNFlowUMLConnectorUndoableClass != null ? bPMNFlowUMLConnectorUndoableClass : (bPMNFlowUMLConnectorUndoableClass = loadClass("v.bego")));
    mappings.put(bPMessageFlowConnectorClass != null ? bPMessageFlowConnectorClass : (bPMessageFlowConnectorClass = loadClass("v.fpg")), bPMNFlowUMLConnectorUndoableClass != null ? bPMNFlowUMLConnectorUndoableClass : (bPMNFlowUMLConnectorUndoableClass = loadClass("v.bego")));
    mappings.put(bPAssociationConnectorClass != null ? bPAssociationConnectorClass : (bPAssociationConnectorClass = loadClass("v.borx")), bPMNFlowUMLConnectorUndoableClass != null ? bPMNFlowUMLConnectorUndoableClass : (bPMNFlowUMLConnectorUndoableClass = loadClass("v.bego")));
    mappings.put(swapMessageUndoModelClass != null ? swapMessageUndoModelClass : (swapMessageUndoModelClass = loadClass("v.bsti")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(mergeActivationsUndoModelClass != null ? mergeActivationsUndoModelClass : (mergeActivationsUndoModelClass = loadClass("v.amyu")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(createSubProcessDiagramForSelectionUndoModelClass != null ? createSubProcessDiagramForSelectionUndoModelClass : (createSubProcessDiagramForSelectionUndoModelClass = loadClass("v.aksq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(associationConnectorClass != null ? associationConnectorClass : (associationConnectorClass = loadClass("v.skv")), associationUndoableClass != null ? associationUndoableClass : (associationUndoableClass = loadClass("v.ahrd")));
    mappings.put(useCaseShapeClass != null ? useCaseShapeClass : (useCaseShapeClass = loadClass("v.bioa")), useCaseUndoableClass != null ? useCaseUndoableClass : (useCaseUndoableClass = loadClass("v.aucn")));
    mappings.put(uMLDiagramElementPropertyUndoModelClass != null ? uMLDiagramElementPropertyUndoModelClass : (uMLDiagramElementPropertyUndoModelClass = loadClass("v.cdnb")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(editImageShapeUndoModelClass != null ? editImageShapeUndoModelClass : (editImageShapeUndoModelClass = loadClass("v.cdxn")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(manageGeneralizationSetsUndoModelClass != null ? manageGeneralizationSetsUndoModelClass : (manageGeneralizationSetsUndoModelClass = loadClass("v.aefq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(selectionClass != null ? selectionClass : (selectionClass = loadClass("v.bqob")), selectionObservableUndoableClass != null ? selectionObservableUndoableClass : (selectionObservableUndoableClass = loadClass("v.clmn")));
    mappings.put(labelShapeClass != null ? labelShapeClass : (labelShapeClass = loadClass("v.awzt")), labelShapeUndoableClass != null ? labelShapeUndoableClass : (labelShapeUndoableClass = loadClass("v.btad")));
    mappings.put(stateShapeClass != null ? stateShapeClass : (stateShapeClass = loadClass("v.bbos")), uMLShapeUndoableClass != null ? uMLShapeUndoableClass : (uMLShapeUndoableClass = loadClass("v.bwql")));
    mappings.put(addUMLShapeActionClass != null ? addUMLShapeActionClass : (addUMLShapeActionClass = loadClass("v.atvv")), addUMLShapeUndoableClass != null ? addUMLShapeUndoableClass : (addUMLShapeUndoableClass = loadClass("v.npm")));
    mappings.put(moveActivationUndoModelClass != null ? moveActivationUndoModelClass : (moveActivationUndoModelClass = loadClass("v.yoc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(multipleShapesViewUndoModelClass != null ? multipleShapesViewUndoModelClass : (multipleShapesViewUndoModelClass = loadClass("v.abaq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(combinedFragmentShapeSizeUndoModelClass != null ? combinedFragmentShapeSizeUndoModelClass : (combinedFragmentShapeSizeUndoModelClass = loadClass("v.atyx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(insertMessageUndoModelClass != null ? insertMessageUndoModelClass : (insertMessageUndoModelClass = loadClass("v.imc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionDiagramDurationConstraintConnectorRebuildInfoUndoModelClass != null ? interactionDiagramDurationConstraintConnectorRebuildInfoUndoModelClass : (interactionDiagramDurationConstraintConnectorRebuildInfoUndoModelClass = loadClass("v.hcy")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionDiagramLayoutOptionsUndoModelClass != null ? interactionDiagramLayoutOptionsUndoModelClass : (interactionDiagramLayoutOptionsUndoModelClass = loadClass("v.aqa")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeConstraintShapeCaptionDifferenceUndoModelClass != null ? timeConstraintShapeCaptionDifferenceUndoModelClass : (timeConstraintShapeCaptionDifferenceUndoModelClass = loadClass("v.gcf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(combinedFragmentShapeBoundUndoModelClass != null ? combinedFragmentShapeBoundUndoModelClass : (combinedFragmentShapeBoundUndoModelClass = loadClass("v.cfvv")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(messageActivationUndoModelClass != null ? messageActivationUndoModelClass : (messageActivationUndoModelClass = loadClass("v.caht")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setCombinedFragmentNameUpdateGuardUndoModelClass != null ? setCombinedFragmentNameUpdateGuardUndoModelClass : (setCombinedFragmentNameUpdateGuardUndoModelClass = loadClass("v.aunh")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(messageReconnectUndoableClass != null ? messageReconnectUndoableClass : (messageReconnectUndoableClass = loadClass("v.afpe")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(connectorLineModelUndoModelClass != null ? connectorLineModelUndoModelClass : (connectorLineModelUndoModelClass = loadClass("v.avke")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(compartmentsOwnerUIModelColorModelUndoModelClass != null ? compartmentsOwnerUIModelColorModelUndoModelClass : (compartmentsOwnerUIModelColorModelUndoModelClass = loadClass("v.nuz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramElementLineModelUndoModelClass != null ? diagramElementLineModelUndoModelClass : (diagramElementLineModelUndoModelClass = loadClass("v.akkp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(splitBPSequenceFlowUndoModelClass != null ? splitBPSequenceFlowUndoModelClass : (splitBPSequenceFlowUndoModelClass = loadClass("v.bjcs")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(vShapesUndoModelClass != null ? vShapesUndoModelClass : (vShapesUndoModelClass = loadClass("v.cwk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(splitActivationUndoModelClass != null ? splitActivationUndoModelClass : (splitActivationUndoModelClass = loadClass("v.axaw")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(stateRegionUndoModelClass != null ? stateRegionUndoModelClass : (stateRegionUndoModelClass = loadClass("v.btsf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(poolMoveExpandGroupUndoModelClass != null ? poolMoveExpandGroupUndoModelClass : (poolMoveExpandGroupUndoModelClass = loadClass("v.jgy")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reverseMessageConnectorUndoModelClass != null ? reverseMessageConnectorUndoModelClass : (reverseMessageConnectorUndoModelClass = loadClass("v.anfd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(updateGeneralizationSetUndoModelClass != null ? updateGeneralizationSetUndoModelClass : (updateGeneralizationSetUndoModelClass = loadClass("v.bjld")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reverseAssociationUndoModelClass != null ? reverseAssociationUndoModelClass : (reverseAssociationUndoModelClass = loadClass("v.cmjt")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(removeDiagramInfoItemUndoModelClass != null ? removeDiagramInfoItemUndoModelClass : (removeDiagramInfoItemUndoModelClass = loadClass("v.cigf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reverseUMLConnectorUndoModelClass != null ? reverseUMLConnectorUndoModelClass : (reverseUMLConnectorUndoModelClass = loadClass("v.atou")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(instanceSpecificationClassifierUndoModelClass != null ? instanceSpecificationClassifierUndoModelClass : (instanceSpecificationClassifierUndoModelClass = loadClass("v.akw")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(instanceSpecificationDeleteSlotsUndoModelClass != null ? instanceSpecificationDeleteSlotsUndoModelClass : (instanceSpecificationDeleteSlotsUndoModelClass = loadClass("v.ayyg")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(multiTypedMetaModelElementCollectionPropertyEditorUndoModelClass != null ? multiTypedMetaModelElementCollectionPropertyEditorUndoModelClass : (multiTypedMetaModelElementCollectionPropertyEditorUndoModelClass = loadClass("v.avnr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(dFDuplicableShapeUIModelDuplicateUndoModelClass != null ? dFDuplicableShapeUIModelDuplicateUndoModelClass : (dFDuplicableShapeUIModelDuplicateUndoModelClass = loadClass("v.ainq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(framedInteractionDiagramUIModelRootFrameUndoModelClass != null ? framedInteractionDiagramUIModelRootFrameUndoModelClass : (framedInteractionDiagramUIModelRootFrameUndoModelClass = loadClass("v.aswt")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveDiagramUndoModelClass != null ? addRemoveDiagramUndoModelClass : (addRemoveDiagramUndoModelClass = loadClass("v.bvkr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveDiagramElementUndoModelClass != null ? addRemoveDiagramElementUndoModelClass : (addRemoveDiagramElementUndoModelClass = loadClass("v.yxt")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(connectorUIModelFromToUndoModelClass != null ? connectorUIModelFromToUndoModelClass : (connectorUIModelFromToUndoModelClass = loadClass("v.bryk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPMessageFlowUIModelReturnMessageUndoModelClass != null ? bPMessageFlowUIModelReturnMessageUndoModelClass : (bPMessageFlowUIModelReturnMessageUndoModelClass = loadClass("v.afmu")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(durationConstraintUIInfoUndoModelClass != null ? durationConstraintUIInfoUndoModelClass : (durationConstraintUIInfoUndoModelClass = loadClass("v.aiwq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(packageHeaderUndoModelClass != null ? packageHeaderUndoModelClass : (packageHeaderUndoModelClass = loadClass("v.caxm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(removeAllTurningPointsUndoModelClass != null ? removeAllTurningPointsUndoModelClass : (removeAllTurningPointsUndoModelClass = loadClass("v.eyw")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(subdiagramMenuItemUndoModelClass != null ? subdiagramMenuItemUndoModelClass : (subdiagramMenuItemUndoModelClass = loadClass("v.ykf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(fontUndoModelClass != null ? fontUndoModelClass : (fontUndoModelClass = loadClass("v.hpl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(removeFromGeneralizationSetUndoModelClass != null ? removeFromGeneralizationSetUndoModelClass : (removeFromGeneralizationSetUndoModelClass = loadClass("v.bdih")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setGeneralizationSetUndoModelClass != null ? setGeneralizationSetUndoModelClass : (setGeneralizationSetUndoModelClass = loadClass("v.afib")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(showAssociationAsAttributeUndoModelClass != null ? showAssociationAsAttributeUndoModelClass : (showAssociationAsAttributeUndoModelClass = loadClass("v.itl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(removeRecordForRemoveColumnUndoModelClass != null ? removeRecordForRemoveColumnUndoModelClass : (removeRecordForRemoveColumnUndoModelClass = loadClass("v.aypd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveDiagramLayerUndoModelClass != null ? addRemoveDiagramLayerUndoModelClass : (addRemoveDiagramLayerUndoModelClass = loadClass("v.eto")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramLayersActiveLayerUndoModelClass != null ? diagramLayersActiveLayerUndoModelClass : (diagramLayersActiveLayerUndoModelClass = loadClass("v.bszd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reorderDiagramLayersUndoModelClass != null ? reorderDiagramLayersUndoModelClass : (reorderDiagramLayersUndoModelClass = loadClass("v.zeb")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramLayerVisibleUndoModelClass != null ? diagramLayerVisibleUndoModelClass : (diagramLayerVisibleUndoModelClass = loadClass("v.clnf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramLayerNameUndoModelClass != null ? diagramLayerNameUndoModelClass : (diagramLayerNameUndoModelClass = loadClass("v.bzbx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramLayerLockedUndoModelClass != null ? diagramLayerLockedUndoModelClass : (diagramLayerLockedUndoModelClass = loadClass("v.apwh")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramElementsLayerUndoModelClass != null ? diagramElementsLayerUndoModelClass : (diagramElementsLayerUndoModelClass = loadClass("v.bxpv")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramElementUndoModelClass != null ? diagramElementUndoModelClass : (diagramElementUndoModelClass = loadClass("v.bxuu")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramUIModelAddRemoveDiagramElementUndoModelClass != null ? diagramUIModelAddRemoveDiagramElementUndoModelClass : (diagramUIModelAddRemoveDiagramElementUndoModelClass = loadClass("v.bqga")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveChildDiagramElementUndoModelClass != null ? addRemoveChildDiagramElementUndoModelClass : (addRemoveChildDiagramElementUndoModelClass = loadClass("v.cjjd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(uMLShapeShapeUIModelUndoModelClass != null ? uMLShapeShapeUIModelUndoModelClass : (uMLShapeShapeUIModelUndoModelClass = loadClass("v.bfzt")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(uMLConnectorConnectorUIModelUndoModelClass != null ? uMLConnectorConnectorUIModelUndoModelClass : (uMLConnectorConnectorUIModelUndoModelClass = loadClass("v.apge")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(genericFontUndoModelClass != null ? genericFontUndoModelClass : (genericFontUndoModelClass = loadClass("v.akad")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    // Repeats the key and value of an earlier put. Both fields are already cached, so nothing is
    // loaded. Because the comparator finds an equal name, the map replaces that entry with an
    // identical pair instead of adding one, and the generated method still registers this class
    // once.
    mappings.put(compartmentsOwnerUIModelColorModelUndoModelClass != null ? compartmentsOwnerUIModelColorModelUndoModelClass : (compartmentsOwnerUIModelColorModelUndoModelClass = loadClass("v.nuz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(fillColorUndoModelClass != null ? fillColorUndoModelClass : (fillColorUndoModelClass = loadClass("v.aqqp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(oCLineConnectorRebuildUndoModelClass != null ? oCLineConnectorRebuildUndoModelClass : (oCLineConnectorRebuildUndoModelClass = loadClass("v.boms")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(syncORMModelUndoModelClass != null ? syncORMModelUndoModelClass : (syncORMModelUndoModelClass = loadClass("v.bdkx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(postDuplicateAttributeColumnMappingUndoModelClass != null ? postDuplicateAttributeColumnMappingUndoModelClass : (postDuplicateAttributeColumnMappingUndoModelClass = loadClass("v.gf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(changePoolLaneModelUndoModelClass != null ? changePoolLaneModelUndoModelClass : (changePoolLaneModelUndoModelClass = loadClass("v.adzg")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPPoolLaneUndoModelClass != null ? bPPoolLaneUndoModelClass : (bPPoolLaneUndoModelClass = loadClass("v.blqu")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPMNIDLabelDiffUndoModelClass != null ? bPMNIDLabelDiffUndoModelClass : (bPMNIDLabelDiffUndoModelClass = loadClass("v.rmz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPMNFlowUMLConnectorTempFromToUndoableClass != null ? bPMNFlowUMLConnectorTempFromToUndoableClass : (bPMNFlowUMLConnectorTempFromToUndoableClass = loadClass("v.betr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPMNFlowUMLConnectorFromToProcessRegionUndoableClass != null ? bPMNFlowUMLConnectorFromToProcessRegionUndoableClass : (bPMNFlowUMLConnectorFromToProcessRegionUndoableClass = loadClass("v.bapd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPSubProcessShapeDelegateRelatedConnectorUndoableClass != null ? bPSubProcessShapeDelegateRelatedConnectorUndoableClass : (bPSubProcessShapeDelegateRelatedConnectorUndoableClass = loadClass("v.buv")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(bPSubProcessShapeDelegateSizeBeforeToggleExpandUndoModelClass != null ? bPSubProcessShapeDelegateSizeBeforeToggleExpandUndoModelClass : (bPSubProcessShapeDelegateSizeBeforeToggleExpandUndoModelClass = loadClass("v.bpei")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setHorizontalUndoModelClass != null ? setHorizontalUndoModelClass : (setHorizontalUndoModelClass = loadClass("v.bikw")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setPoolUndoModelClass != null ? setPoolUndoModelClass : (setPoolUndoModelClass = loadClass("v.gnj")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setLaneShapesUndoModelClass != null ? setLaneShapesUndoModelClass : (setLaneShapesUndoModelClass = loadClass("v.znj")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setTopBottomLaneUndoModelClass != null ? setTopBottomLaneUndoModelClass : (setTopBottomLaneUndoModelClass = loadClass("v.allj")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(rebuildPoolUndoModelClass != null ? rebuildPoolUndoModelClass : (rebuildPoolUndoModelClass = loadClass("v.axoz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reorderLaneUIModelsUndoModelClass != null ? reorderLaneUIModelsUndoModelClass : (reorderLaneUIModelsUndoModelClass = loadClass("v.teu")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(shapeZOrderUndoModelClass != null ? shapeZOrderUndoModelClass : (shapeZOrderUndoModelClass = loadClass("v.qsm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(captionDiagramUndoModelClass != null ? captionDiagramUndoModelClass : (captionDiagramUndoModelClass = loadClass("v.cemj")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(shapeDiagramUndoModelClass != null ? shapeDiagramUndoModelClass : (shapeDiagramUndoModelClass = loadClass("v.jsx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(shapeChildZOrderUndoModelClass != null ? shapeChildZOrderUndoModelClass : (shapeChildZOrderUndoModelClass = loadClass("v.bghs")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(zOrderUndoModelClass != null ? zOrderUndoModelClass : (zOrderUndoModelClass = loadClass("v.kpr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(lineModelUndoModelClass != null ? lineModelUndoModelClass : (lineModelUndoModelClass = loadClass("v.bvrs")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(uIComponentBorderUndoModelClass != null ? uIComponentBorderUndoModelClass : (uIComponentBorderUndoModelClass = loadClass("v.fvv")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addCoveredShapeAsGroupChildrenUndoModelClass != null ? addCoveredShapeAsGroupChildrenUndoModelClass : (addCoveredShapeAsGroupChildrenUndoModelClass = loadClass("v.aotz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(arrowHeadUndoModelClass != null ? arrowHeadUndoModelClass : (arrowHeadUndoModelClass = loadClass("v.fgv")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(groupingUndoModelClass != null ? groupingUndoModelClass : (groupingUndoModelClass = loadClass("v.wqn")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(ungroupUndoModelClass != null ? ungroupUndoModelClass : (ungroupUndoModelClass = loadClass("v.cfmw")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(baseBPCallActivityShapeActivityShapeUndoModelClass != null ? baseBPCallActivityShapeActivityShapeUndoModelClass : (baseBPCallActivityShapeActivityShapeUndoModelClass = loadClass("v.biht")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(callableBPActivityShapeBaseBPCallActivityShapeUndoModelClass != null ? callableBPActivityShapeBaseBPCallActivityShapeUndoModelClass : (callableBPActivityShapeBaseBPCallActivityShapeUndoModelClass = loadClass("v.kxf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(createBPMNGroupUndoModelClass != null ? createBPMNGroupUndoModelClass : (createBPMNGroupUndoModelClass = loadClass("v.udf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(ungroupAllUndoModelClass != null ? ungroupAllUndoModelClass : (ungroupAllUndoModelClass = loadClass("v.ccgx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(deleteNotDeleteChildrenUndoModelClass != null ? deleteNotDeleteChildrenUndoModelClass : (deleteNotDeleteChildrenUndoModelClass = loadClass("v.anl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(deleteNotDeleteGroupChildrenUndoModelClass != null ? deleteNotDeleteGroupChildrenUndoModelClass : (deleteNotDeleteGroupChildrenUndoModelClass = loadClass("v.hkx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramElementPropertyUndoModelClass != null ? diagramElementPropertyUndoModelClass : (diagramElementPropertyUndoModelClass = loadClass("v.ccac")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramElementMetaModelElementUndoModelClass != null ? diagramElementMetaModelElementUndoModelClass : (diagramElementMetaModelElementUndoModelClass = loadClass("v.xyv")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramUIModelPropertyUndoModelClass != null ? diagramUIModelPropertyUndoModelClass : (diagramUIModelPropertyUndoModelClass = loadClass("v.agin")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramInfoShapeUIModelItemUndoModelClass != null ? diagramInfoShapeUIModelItemUndoModelClass : (diagramInfoShapeUIModelItemUndoModelClass = loadClass("v.abfa")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramInfoItemUndoModelClass != null ? diagramInfoItemUndoModelClass : (diagramInfoItemUndoModelClass = loadClass("v.boad")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(normalInteractionMotionUndoModelClass != null ? normalInteractionMotionUndoModelClass : (normalInteractionMotionUndoModelClass = loadClass("v.fja")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(classReorderMemberUndoModelClass != null ? classReorderMemberUndoModelClass : (classReorderMemberUndoModelClass = loadClass("v.cgmk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    // Key and value are the same field. The key operand loads and stores it, so the value operand
    // finds it non-null and yields the same Class. The generated line therefore passes v.gvp as
    // both arguments, registering the class as its own handler.
    mappings.put(classSelectMemberUndoModelClass != null ? classSelectMemberUndoModelClass : (classSelectMemberUndoModelClass = loadClass("v.gvp")), classSelectMemberUndoModelClass != null ? classSelectMemberUndoModelClass : (classSelectMemberUndoModelClass = loadClass("v.gvp")));
    // Same self-pairing as the entry above, for the class loaded from v.adso.
    mappings.put(entitySelectMemberUndoModelClass != null ? entitySelectMemberUndoModelClass : (entitySelectMemberUndoModelClass = loadClass("v.adso")), entitySelectMemberUndoModelClass != null ? entitySelectMemberUndoModelClass : (entitySelectMemberUndoModelClass = loadClass("v.adso")));
    mappings.put(createParentForSelectedShapesUndoModelClass != null ? createParentForSelectedShapesUndoModelClass : (createParentForSelectedShapesUndoModelClass = loadClass("v.jwl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveShapeUndoModelClass != null ? addRemoveShapeUndoModelClass : (addRemoveShapeUndoModelClass = loadClass("v.aqzr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(shapeBoundsUndoModelClass != null ? shapeBoundsUndoModelClass : (shapeBoundsUndoModelClass = loadClass("v.afvm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(edgeShapeBoundsUndoModelClass != null ? edgeShapeBoundsUndoModelClass : (edgeShapeBoundsUndoModelClass = loadClass("v.bbha")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(edgeShapeWithinEdgeShapeParentUndoModelClass != null ? edgeShapeWithinEdgeShapeParentUndoModelClass : (edgeShapeWithinEdgeShapeParentUndoModelClass = loadClass("v.bqvy")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(showHideDiagramElementUndoModelClass != null ? showHideDiagramElementUndoModelClass : (showHideDiagramElementUndoModelClass = loadClass("v.biri")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(calloutUIModelUndoModelClass != null ? calloutUIModelUndoModelClass : (calloutUIModelUndoModelClass = loadClass("v.chds")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(rectangleUIModelUndoModelClass != null ? rectangleUIModelUndoModelClass : (rectangleUIModelUndoModelClass = loadClass("v.bccy")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(polygonUIModelUndoModelClass != null ? polygonUIModelUndoModelClass : (polygonUIModelUndoModelClass = loadClass("v.bcin")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(freehandUIModelUndoModelClass != null ? freehandUIModelUndoModelClass : (freehandUIModelUndoModelClass = loadClass("v.betc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(structuredClassBoundsUndoModelClass != null ? structuredClassBoundsUndoModelClass : (structuredClassBoundsUndoModelClass = loadClass("v.cfbb")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(showPortsUndoModelClass != null ? showPortsUndoModelClass : (showPortsUndoModelClass = loadClass("v.bjjx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(shapeChildBoundsUndoModelClass != null ? shapeChildBoundsUndoModelClass : (shapeChildBoundsUndoModelClass = loadClass("v.apxq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionLifeLineShapeBaseLocationUndoModelClass != null ? interactionLifeLineShapeBaseLocationUndoModelClass : (interactionLifeLineShapeBaseLocationUndoModelClass = loadClass("v.jad")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionLifeLineShapeBoundsUndoModelClass != null ? interactionLifeLineShapeBoundsUndoModelClass : (interactionLifeLineShapeBoundsUndoModelClass = loadClass("v.amuw")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionOperandAddRemoveMessageUndoModelClass != null ? interactionOperandAddRemoveMessageUndoModelClass : (interactionOperandAddRemoveMessageUndoModelClass = loadClass("v.ckhr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionOperandShapeYDiffUndoModelClass != null ? interactionOperandShapeYDiffUndoModelClass : (interactionOperandShapeYDiffUndoModelClass = loadClass("v.bko")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(interactionDiagramFrameShapeUncoveringCoverLifeShapeUndoModelClass != null ? interactionDiagramFrameShapeUncoveringCoverLifeShapeUndoModelClass : (interactionDiagramFrameShapeUncoveringCoverLifeShapeUndoModelClass = loadClass("v.bvmr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(toggleExpandBPSubProcessUndoModelClass != null ? toggleExpandBPSubProcessUndoModelClass : (toggleExpandBPSubProcessUndoModelClass = loadClass("v.awpl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveDBForeignKeyUndoModelClass != null ? addRemoveDBForeignKeyUndoModelClass : (addRemoveDBForeignKeyUndoModelClass = loadClass("v.bjyx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(uMLDiagramCopyUndoModelClass != null ? uMLDiagramCopyUndoModelClass : (uMLDiagramCopyUndoModelClass = loadClass("v.anjq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(setBoundsForAddedChildForEndMoveUndoModelClass != null ? setBoundsForAddedChildForEndMoveUndoModelClass : (setBoundsForAddedChildForEndMoveUndoModelClass = loadClass("v.rgq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(dBColumnInlineEditUndoModelClass != null ? dBColumnInlineEditUndoModelClass : (dBColumnInlineEditUndoModelClass = loadClass("v.bbtg")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(eRDiagramUIModelDelegateUndoModelClass != null ? eRDiagramUIModelDelegateUndoModelClass : (eRDiagramUIModelDelegateUndoModelClass = loadClass("v.ardn")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(recordTableRefreshUndoModelClass != null ? recordTableRefreshUndoModelClass : (recordTableRefreshUndoModelClass = loadClass("v.igh")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(tableRecordEditorComponentUpdateFontUndoModelClass != null ? tableRecordEditorComponentUpdateFontUndoModelClass : (tableRecordEditorComponentUpdateFontUndoModelClass = loadClass("v.aopr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(classMemberInlineEditUndoModelClass != null ? classMemberInlineEditUndoModelClass : (classMemberInlineEditUndoModelClass = loadClass("v.bghz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(tempFileUndoModelClass != null ? tempFileUndoModelClass : (tempFileUndoModelClass = loadClass("v.beor")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveModelUndoModelClass != null ? addRemoveModelUndoModelClass : (addRemoveModelUndoModelClass = loadClass("v.bled")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveSubDiagramUndoModelClass != null ? addRemoveSubDiagramUndoModelClass : (addRemoveSubDiagramUndoModelClass = loadClass("v.ajgi")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(nicknameUndoableClass != null ? nicknameUndoableClass : (nicknameUndoableClass = loadClass("v.uvz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(nickPropertyUndoableClass != null ? nickPropertyUndoableClass : (nickPropertyUndoableClass = loadClass("v.bkus")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveChildModelUndoModelClass != null ? addRemoveChildModelUndoModelClass : (addRemoveChildModelUndoModelClass = loadClass("v.atbp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(metaModelElementParentUndoModelClass != null ? metaModelElementParentUndoModelClass : (metaModelElementParentUndoModelClass = loadClass("v.xaz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(simpleRelationshipFromToUndoModelClass != null ? simpleRelationshipFromToUndoModelClass : (simpleRelationshipFromToUndoModelClass = loadClass("v.bywz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reorderChildrenModelUndoModelClass != null ? reorderChildrenModelUndoModelClass : (reorderChildrenModelUndoModelClass = loadClass("v.avll")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(requirementHtmlDocumentationUndoModelClass != null ? requirementHtmlDocumentationUndoModelClass : (requirementHtmlDocumentationUndoModelClass = loadClass("v.ajqm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(requirementDiagramTableViewUndoModelClass != null ? requirementDiagramTableViewUndoModelClass : (requirementDiagramTableViewUndoModelClass = loadClass("v.arf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(moveBPLaneUpUndoModelClass != null ? moveBPLaneUpUndoModelClass : (moveBPLaneUpUndoModelClass = loadClass("v.ayub")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addUMLConnectorActionClass != null ? addUMLConnectorActionClass : (addUMLConnectorActionClass = loadClass("v.adlp")), addUMLConnectorUndoableClass != null ? addUMLConnectorUndoableClass : (addUMLConnectorUndoableClass = loadClass("v.bham")));
    mappings.put(addRemoveChildShapeUndoModelClass != null ? addRemoveChildShapeUndoModelClass : (addRemoveChildShapeUndoModelClass = loadClass("v.bdym")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addCoveredShapeAsChildrenUndoModelClass != null ? addCoveredShapeAsChildrenUndoModelClass : (addCoveredShapeAsChildrenUndoModelClass = loadClass("v.cetl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(resizeCaptionUndoModelClass != null ? resizeCaptionUndoModelClass : (resizeCaptionUndoModelClass = loadClass("v.bhwm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(vConnShapeParentUndoModelClass != null ? vConnShapeParentUndoModelClass : (vConnShapeParentUndoModelClass = loadClass("v.bpws")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(transferActivationsToUndoModelClass != null ? transferActivationsToUndoModelClass : (transferActivationsToUndoModelClass = loadClass("v.acfg")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveActivationUndoModelClass != null ? addRemoveActivationUndoModelClass : (addRemoveActivationUndoModelClass = loadClass("v.bwpn")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(activationShapeYDiffUndoModelClass != null ? activationShapeYDiffUndoModelClass : (activationShapeYDiffUndoModelClass = loadClass("v.akkl")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(createBranchStructureUndoModelClass != null ? createBranchStructureUndoModelClass : (createBranchStructureUndoModelClass = loadClass("v.avsz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(compoundAddRemoveShapeUndoModelClass != null ? compoundAddRemoveShapeUndoModelClass : (compoundAddRemoveShapeUndoModelClass = loadClass("v.cbnj")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(compoundShapeBoundsUndoModelClass != null ? compoundShapeBoundsUndoModelClass : (compoundShapeBoundsUndoModelClass = loadClass("v.cmsm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(connectorUIModelChangedUndoModelClass != null ? connectorUIModelChangedUndoModelClass : (connectorUIModelChangedUndoModelClass = loadClass("v.blip")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(vConnectorLocationUndoModelClass != null ? vConnectorLocationUndoModelClass : (vConnectorLocationUndoModelClass = loadClass("v.ausk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(coverLifeLineShapeUndoModelClass != null ? coverLifeLineShapeUndoModelClass : (coverLifeLineShapeUndoModelClass = loadClass("v.afcx")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    // This put and the three after it each pair a key with a value field that no other entry uses,
    // so on a first run each of them loads two classes.
    mappings.put(deleteDiagramSelectionActionClass != null ? deleteDiagramSelectionActionClass : (deleteDiagramSelectionActionClass = loadClass("v.bsap")), vShapeDeleteCompondUndoClass != null ? vShapeDeleteCompondUndoClass : (vShapeDeleteCompondUndoClass = loadClass("v.aclf")));
    mappings.put(metaModelElementPropertyChangeActionClass != null ? metaModelElementPropertyChangeActionClass : (metaModelElementPropertyChangeActionClass = loadClass("v.vrw")), metaModelElementPropertyChangeUndoableClass != null ? metaModelElementPropertyChangeUndoableClass : (metaModelElementPropertyChangeUndoableClass = loadClass("v.cgso")));
    mappings.put(uMLCaptionClass != null ? uMLCaptionClass : (uMLCaptionClass = loadClass("v.breq")), uMLCaptionUndoableClass != null ? uMLCaptionUndoableClass : (uMLCaptionUndoableClass = loadClass("v.axjv")));
    mappings.put(uMLDiagramClass != null ? uMLDiagramClass : (uMLDiagramClass = loadClass("v.biwo")), wholeUMLDiagramUndlableClass != null ? wholeUMLDiagramUndlableClass : (wholeUMLDiagramUndlableClass = loadClass("v.btci")));
    mappings.put(createSwimlaneUndoModelClass != null ? createSwimlaneUndoModelClass : (createSwimlaneUndoModelClass = loadClass("v.sii")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(deletePartitionUndoModelClass != null ? deletePartitionUndoModelClass : (deletePartitionUndoModelClass = loadClass("v.nah")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(insertPartitionUndoModelClass != null ? insertPartitionUndoModelClass : (insertPartitionUndoModelClass = loadClass("v.tig")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(resizePartitionUndoModelClass != null ? resizePartitionUndoModelClass : (resizePartitionUndoModelClass = loadClass("v.cjjn")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(movePartitionUndoModelClass != null ? movePartitionUndoModelClass : (movePartitionUndoModelClass = loadClass("v.bvip")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(resizeShapeCaptionUndoModelClass != null ? resizeShapeCaptionUndoModelClass : (resizeShapeCaptionUndoModelClass = loadClass("v.msn")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(conditionalNodeBoundsUndoModelClass != null ? conditionalNodeBoundsUndoModelClass : (conditionalNodeBoundsUndoModelClass = loadClass("v.bohr")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(reorderLaneUndoModelClass != null ? reorderLaneUndoModelClass : (reorderLaneUndoModelClass = loadClass("v.btjf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramZoomUndoRedoActionClass != null ? diagramZoomUndoRedoActionClass : (diagramZoomUndoRedoActionClass = loadClass("v.cifc")), zoomUndoableClass != null ? zoomUndoableClass : (zoomUndoableClass = loadClass("v.boyu")));
    mappings.put(diagramSizeScrollUndoModelClass != null ? diagramSizeScrollUndoModelClass : (diagramSizeScrollUndoModelClass = loadClass("v.mti")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(diagramOverviewUndoModelClass != null ? diagramOverviewUndoModelClass : (diagramOverviewUndoModelClass = loadClass("v.bftg")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(shapeDisplayImageUndoModelClass != null ? shapeDisplayImageUndoModelClass : (shapeDisplayImageUndoModelClass = loadClass("v.aocp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(addRemoveQualifierUndoModelClass != null ? addRemoveQualifierUndoModelClass : (addRemoveQualifierUndoModelClass = loadClass("v.amyz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(operandAddRemoveMessageUndoModelClass != null ? operandAddRemoveMessageUndoModelClass : (operandAddRemoveMessageUndoModelClass = loadClass("v.qm")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(mindMapNodeDetailsUndoModelClass != null ? mindMapNodeDetailsUndoModelClass : (mindMapNodeDetailsUndoModelClass = loadClass("v.cilq")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(mindMapNodeShiftShapesAndConnectorsUndoModelClass != null ? mindMapNodeShiftShapesAndConnectorsUndoModelClass : (mindMapNodeShiftShapesAndConnectorsUndoModelClass = loadClass("v.bdbj")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(mindMapNodeIconsUndoModelClass != null ? mindMapNodeIconsUndoModelClass : (mindMapNodeIconsUndoModelClass = loadClass("v.apzd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timingFrameShapeStateUndoModelClass != null ? timingFrameShapeStateUndoModelClass : (timingFrameShapeStateUndoModelClass = loadClass("v.ksp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timingDiagramFrameNicknameUndoModelClass != null ? timingDiagramFrameNicknameUndoModelClass : (timingDiagramFrameNicknameUndoModelClass = loadClass("v.buxd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timingDiagramFrameLifeLinesUndoModelClass != null ? timingDiagramFrameLifeLinesUndoModelClass : (timingDiagramFrameLifeLinesUndoModelClass = loadClass("v.nfc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timingDiagramFrameLifeLineWidthUndoModelClass != null ? timingDiagramFrameLifeLineWidthUndoModelClass : (timingDiagramFrameLifeLineWidthUndoModelClass = loadClass("v.axzf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timingDiagramFrameStateConditionWidthUndoModelClass != null ? timingDiagramFrameStateConditionWidthUndoModelClass : (timingDiagramFrameStateConditionWidthUndoModelClass = loadClass("v.aels")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(lifeLineNicknameUndoModelClass != null ? lifeLineNicknameUndoModelClass : (lifeLineNicknameUndoModelClass = loadClass("v.dmp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(lifeLineStateConditionsUndoModelClass != null ? lifeLineStateConditionsUndoModelClass : (lifeLineStateConditionsUndoModelClass = loadClass("v.ars")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(stateConditionNicknameUndoModelClass != null ? stateConditionNicknameUndoModelClass : (stateConditionNicknameUndoModelClass = loadClass("v.bwdc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(stateConditionHeightUndoModelClass != null ? stateConditionHeightUndoModelClass : (stateConditionHeightUndoModelClass = loadClass("v.anos")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeScaleUnitNicknameUndoModelClass != null ? timeScaleUnitNicknameUndoModelClass : (timeScaleUnitNicknameUndoModelClass = loadClass("v.bmjt")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeMessageNicknameUndoModelClass != null ? timeMessageNicknameUndoModelClass : (timeMessageNicknameUndoModelClass = loadClass("v.bfcy")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(durationConstraintNicknameUndoModelClass != null ? durationConstraintNicknameUndoModelClass : (durationConstraintNicknameUndoModelClass = loadClass("v.ayek")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeScaleUnitsUndoModelClass != null ? timeScaleUnitsUndoModelClass : (timeScaleUnitsUndoModelClass = loadClass("v.blyk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeScaleUnitWidthUndoModelClass != null ? timeScaleUnitWidthUndoModelClass : (timeScaleUnitWidthUndoModelClass = loadClass("v.xwf")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeInstanceStimulusUndoModelClass != null ? timeInstanceStimulusUndoModelClass : (timeInstanceStimulusUndoModelClass = loadClass("v.lkp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(timeInstanceTimeConstraintUndoModelClass != null ? timeInstanceTimeConstraintUndoModelClass : (timeInstanceTimeConstraintUndoModelClass = loadClass("v.clmo")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(communicationMessageReverseDirectionUndoModelClass != null ? communicationMessageReverseDirectionUndoModelClass : (communicationMessageReverseDirectionUndoModelClass = loadClass("v.bvfc")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(subsystemComponentDividerLocationUndoModelClass != null ? subsystemComponentDividerLocationUndoModelClass : (subsystemComponentDividerLocationUndoModelClass = loadClass("v.afyp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(vPOperationUndoModelClass != null ? vPOperationUndoModelClass : (vPOperationUndoModelClass = loadClass("v.akfi")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(analysisRelationshipConnectorRelationshipsUndoModelClass != null ? analysisRelationshipConnectorRelationshipsUndoModelClass : (analysisRelationshipConnectorRelationshipsUndoModelClass = loadClass("v.suk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(analysisRelationshipUIModelRelationshipUndoModelClass != null ? analysisRelationshipUIModelRelationshipUndoModelClass : (analysisRelationshipUIModelRelationshipUndoModelClass = loadClass("v.ngo")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(analysisUsedConnectorRefByInfosUndoModelClass != null ? analysisUsedConnectorRefByInfosUndoModelClass : (analysisUsedConnectorRefByInfosUndoModelClass = loadClass("v.byyk")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(analysisDiagramGroupNodeShapeDiagramsUndoModelClass != null ? analysisDiagramGroupNodeShapeDiagramsUndoModelClass : (analysisDiagramGroupNodeShapeDiagramsUndoModelClass = loadClass("v.bqiz")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(analysisModelGroupNodeShapeMetaModelElementsUndoModelClass != null ? analysisModelGroupNodeShapeMetaModelElementsUndoModelClass : (analysisModelGroupNodeShapeMetaModelElementsUndoModelClass = loadClass("v.bmd")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    mappings.put(analysisViewGroupNodeShapeDiagramElementsUndoModelClass != null ? analysisViewGroupNodeShapeDiagramElementsUndoModelClass : (analysisViewGroupNodeShapeDiagramElementsUndoModelClass = loadClass("v.bkhp")), genericUndoableClass != null ? genericUndoableClass : (genericUndoableClass = loadClass("v.aqit")));
    // Being put last has no effect on where its line appears; the comparator places it by name
    // among the rest.
    mappings.put(roleInfoShapeClass != null ? roleInfoShapeClass : (roleInfoShapeClass = loadClass("v.avye")), labelShapeUndoableClass != null ? labelShapeUndoableClass : (labelShapeUndoableClass = loadClass("v.btad")));

    // Printed only after every load above has succeeded. No imports are written, so the parameter
    // type ml must be resolvable from package v for mud.java to compile.
    writer.println("  public static void initUndoable(ml aMap) {");
    // Iterating the entrySet of a TreeMap yields entries in ascending key order under its
    // comparator, which is what gives the sorted output.
    Iterator i = mappings.entrySet().iterator();
    while(i.hasNext()) {
      // Each entry pairs one owner key with the value from the last put made for that key.
      Map.Entry entry = (Map.Entry)i.next();
      Class uiClass = (Class)entry.getKey();
      // The map is raw, so keys and values come back as Object. Every value put above is a Class
      // returned by loadClass or read from a cache field, so both casts hold.
      Class implClass = (Class)entry.getValue();

      // Example: the entry loaded from v.isc and v.bwql prints as four spaces followed by
      // aMap.putClassName("v.isc", "v.bwql"); with the escaped quotes becoming literal ones.
      // getName returns the binary name, which for these names without $ equals the string given
      // to loadClass. Class names cannot contain quotes or backslashes, so no escaping is needed.
      writer.println("    aMap.putClassName(\"" + uiClass.getName() + "\", \"" + implClass.getName() + "\");");
    }
    // Closes initUndoable; writerFooter then closes the class.
    writer.println("  }");
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
   * the long chain of ternaries in writeBody needs no try block or throws clause. It returns a
   * Class or throws, never null, and the original exception stays attached as the cause.
   */
  static Class loadClass(String className) {
    try {
      // Class.forName with one argument uses this class's loader and runs the target's static
      // initializers if they have not run yet, so generation executes each listed class's static
      // setup. A failure there arrives as ExceptionInInitializerError, which this catch does not
      // handle.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // The fresh NoClassDefFoundError has no cause yet, so initCause succeeds and returns the
      // same error typed as Throwable. rethrowUnchecked then throws it. The outer throw is never
      // reached, but it tells the compiler this branch ends without returning a value.
      throw rethrowUnchecked(new NoClassDefFoundError().initCause(e));
    }
  }

  // Throws the given throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Generic casts are erased, so the cast to T is not checked at run time and the throwable
    // passes through unchanged. At a call site with no other constraints, Java infers T as
    // RuntimeException, so callers need neither catch nor throws for it. The RuntimeException
    // return type lets callers put throw in front of the call.
    throw (T) thrown;
  }

    // The rest of the lazily loaded owner and undoable classes that writeBody fills, one field
    // each, in the order writeBody first names them.
    static Class diagramUIModelPropertyUndoModelClass;
    /**
     * Declaring these fields after the methods is legal, because Java restricts forward references
     * only in initializers, not in method bodies such as writeBody.
     */
    static Class diagramInfoShapeUIModelItemUndoModelClass;
    static Class diagramInfoItemUndoModelClass;
    static Class normalInteractionMotionUndoModelClass;
    static Class classReorderMemberUndoModelClass;
    /**
     * Also the value of its own entry, so writeBody has no separate handler field for it;
     * entitySelectMemberUndoModelClass below behaves the same way.
     */
    static Class classSelectMemberUndoModelClass;
    static Class entitySelectMemberUndoModelClass;
    static Class createParentForSelectedShapesUndoModelClass;
    static Class addRemoveShapeUndoModelClass;
    static Class shapeBoundsUndoModelClass;
    static Class edgeShapeBoundsUndoModelClass;
    static Class edgeShapeWithinEdgeShapeParentUndoModelClass;
    static Class showHideDiagramElementUndoModelClass;
    static Class calloutUIModelUndoModelClass;
    static Class rectangleUIModelUndoModelClass;
    static Class polygonUIModelUndoModelClass;
    static Class freehandUIModelUndoModelClass;
    static Class structuredClassBoundsUndoModelClass;
    static Class showPortsUndoModelClass;
    static Class shapeChildBoundsUndoModelClass;
    static Class interactionLifeLineShapeBaseLocationUndoModelClass;
    static Class interactionLifeLineShapeBoundsUndoModelClass;
    static Class interactionOperandAddRemoveMessageUndoModelClass;
    static Class interactionOperandShapeYDiffUndoModelClass;
    static Class interactionDiagramFrameShapeUncoveringCoverLifeShapeUndoModelClass;
    static Class toggleExpandBPSubProcessUndoModelClass;
    static Class addRemoveDBForeignKeyUndoModelClass;
    static Class uMLDiagramCopyUndoModelClass;
    static Class setBoundsForAddedChildForEndMoveUndoModelClass;
    static Class dBColumnInlineEditUndoModelClass;
    static Class eRDiagramUIModelDelegateUndoModelClass;
    static Class recordTableRefreshUndoModelClass;
    static Class tableRecordEditorComponentUpdateFontUndoModelClass;
    static Class classMemberInlineEditUndoModelClass;
    static Class tempFileUndoModelClass;
    static Class addRemoveModelUndoModelClass;
    static Class addRemoveSubDiagramUndoModelClass;
    /**
     * Key of an entry mapped to genericUndoableClass, like nickPropertyUndoableClass on the next
     * line.
     */
    static Class nicknameUndoableClass;
    static Class nickPropertyUndoableClass;
    static Class addRemoveChildModelUndoModelClass;
    static Class metaModelElementParentUndoModelClass;
    static Class simpleRelationshipFromToUndoModelClass;
    static Class reorderChildrenModelUndoModelClass;
    static Class requirementHtmlDocumentationUndoModelClass;
    static Class requirementDiagramTableViewUndoModelClass;
    static Class moveBPLaneUpUndoModelClass;
    /**
     * Key of a one-to-one pair with addUMLConnectorUndoableClass on the next line; neither field
     * appears in any other put.
     */
    static Class addUMLConnectorActionClass;
    static Class addUMLConnectorUndoableClass;
    static Class addRemoveChildShapeUndoModelClass;
    static Class addCoveredShapeAsChildrenUndoModelClass;
    static Class resizeCaptionUndoModelClass;
    static Class vConnShapeParentUndoModelClass;
    static Class transferActivationsToUndoModelClass;
    static Class addRemoveActivationUndoModelClass;
    static Class activationShapeYDiffUndoModelClass;
    static Class createBranchStructureUndoModelClass;
    static Class compoundAddRemoveShapeUndoModelClass;
    static Class compoundShapeBoundsUndoModelClass;
    static Class connectorUIModelChangedUndoModelClass;
    static Class vConnectorLocationUndoModelClass;
    static Class coverLifeLineShapeUndoModelClass;
    /**
     * Maps to vShapeDeleteCompondUndoClass on the next line, a value no other entry shares.
     */
    static Class deleteDiagramSelectionActionClass;
    static Class vShapeDeleteCompondUndoClass;
    /**
     * Pairs with metaModelElementPropertyChangeUndoableClass; both fields serve a single entry.
     */
    static Class metaModelElementPropertyChangeActionClass;
    static Class metaModelElementPropertyChangeUndoableClass;
    /**
     * Pairs with uMLCaptionUndoableClass, which only this entry uses.
     */
    static Class uMLCaptionClass;
    static Class uMLCaptionUndoableClass;
    /**
     * Maps to wholeUMLDiagramUndlableClass on the next line, which no other key uses.
     */
    static Class uMLDiagramClass;
    static Class wholeUMLDiagramUndlableClass;
    static Class createSwimlaneUndoModelClass;
    static Class deletePartitionUndoModelClass;
    static Class insertPartitionUndoModelClass;
    static Class resizePartitionUndoModelClass;
    static Class movePartitionUndoModelClass;
    static Class resizeShapeCaptionUndoModelClass;
    static Class conditionalNodeBoundsUndoModelClass;
    static Class reorderLaneUndoModelClass;
    /**
     * Pairs with zoomUndoableClass, a value field used by this entry alone, while the entries
     * around it fall back to genericUndoableClass.
     */
    static Class diagramZoomUndoRedoActionClass;
    static Class zoomUndoableClass;
    static Class diagramSizeScrollUndoModelClass;
    static Class diagramOverviewUndoModelClass;
    static Class shapeDisplayImageUndoModelClass;
    static Class addRemoveQualifierUndoModelClass;
    static Class operandAddRemoveMessageUndoModelClass;
    static Class mindMapNodeDetailsUndoModelClass;
    static Class mindMapNodeShiftShapesAndConnectorsUndoModelClass;
    static Class mindMapNodeIconsUndoModelClass;
    static Class timingFrameShapeStateUndoModelClass;
    static Class timingDiagramFrameNicknameUndoModelClass;
    static Class timingDiagramFrameLifeLinesUndoModelClass;
    static Class timingDiagramFrameLifeLineWidthUndoModelClass;
    static Class timingDiagramFrameStateConditionWidthUndoModelClass;
    static Class lifeLineNicknameUndoModelClass;
    static Class lifeLineStateConditionsUndoModelClass;
    static Class stateConditionNicknameUndoModelClass;
    static Class stateConditionHeightUndoModelClass;
    static Class timeScaleUnitNicknameUndoModelClass;
    static Class timeMessageNicknameUndoModelClass;
    static Class durationConstraintNicknameUndoModelClass;
    static Class timeScaleUnitsUndoModelClass;
    static Class timeScaleUnitWidthUndoModelClass;
    static Class timeInstanceStimulusUndoModelClass;
    static Class timeInstanceTimeConstraintUndoModelClass;
    static Class communicationMessageReverseDirectionUndoModelClass;
    static Class subsystemComponentDividerLocationUndoModelClass;
    static Class vPOperationUndoModelClass;
    static Class analysisRelationshipConnectorRelationshipsUndoModelClass;
    static Class analysisRelationshipUIModelRelationshipUndoModelClass;
    static Class analysisUsedConnectorRefByInfosUndoModelClass;
    static Class analysisDiagramGroupNodeShapeDiagramsUndoModelClass;
    static Class analysisModelGroupNodeShapeMetaModelElementsUndoModelClass;
    static Class analysisViewGroupNodeShapeDiagramElementsUndoModelClass;
    /**
     * Key of the last put in writeBody. Its value is already cached from the labelShapeClass
     * entry, so on a first run only this key is loaded.
     */
    static Class roleInfoShapeClass;
}
