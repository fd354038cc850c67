/*
 * Generates Java source for a class mpu in package v, whose one static method registers pairs of
 * class names by calling putClassName on the table it receives. main runs the generator with the
 * root "src". genPopupMenuClassTable makes sure the v directory exists, opens mpu.java and calls
 * writeHeader, writeBody and writerFooter in that order, so the method written by writeBody lands
 * inside the class braces opened and closed around it. writeBody resolves every key and value
 * class by name through loadClass, caches each in a static field, and gathers the pairs in a
 * TreeMap ordered by class name. It then prints one registration line per map entry. Each named
 * class must be loadable from this class's loader, or generation stops with a NoClassDefFoundError
 * after the header has been written.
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
 * Instances carry no state of their own: every resolved class is held in a static field. Separate
 * instances, and repeated calls within one JVM, therefore share one cache, and a class is looked
 * up through Class.forName at most once per field for the life of the JVM.
 */
public class PopupMenuClassTableGenerator {
  
  /**
   * Takes the fixed root "src" and ignores args. That path is relative, so File resolves it
   * against the JVM's working directory, and the result is written to src/v/mpu.java under the
   * directory the program was started from.
   */
  public static void main(String[] args) {
    PopupMenuClassTableGenerator me = new PopupMenuClassTableGenerator();
    try {
      me.genPopupMenuClassTable("src");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Output goes to rootDir/v/mpu.java. The subdirectory name v matches the "package v" line that
   * writeHeader writes, which keeps the generated file where a Java source tree expects that
   * package. Only opening the file can throw IOException. PrintWriter does not throw on later
   * write failures and instead records them internally, so the method returns normally once the
   * file has been opened.
   */
  public void genPopupMenuClassTable(String rootDir) throws IOException {
    File afile = new File(rootDir+"/v");
    // mkdirs also creates any missing parent, including rootDir itself. If the directory cannot be
    // made, nothing fails at this point, but the FileWriter below then throws an IOException (a
    // FileNotFoundException) because the parent directory of mpu.java does not exist.
    if (!afile.exists()) {
      afile.mkdirs();
    }
    File file = new File(rootDir+"/v/mpu.java");
    // FileWriter without an append flag truncates any existing mpu.java, so each run replaces the
    // whole file. Characters are encoded with the default charset. The single-argument PrintWriter
    // constructor does not autoflush, so text may sit in buffers until close.
    PrintWriter aWriter = new PrintWriter(new FileWriter(file));
    // The try begins only after the writer exists. The finally block therefore never sees an
    // unopened writer, and a failure while opening propagates before any text is produced.
    try {
      // The order is required. The header opens the class body, writeBody emits a complete method,
      // and the footer closes the class. Swapping any two of them would put the method outside the
      // class braces or close the class before the method, and the generated file would not
      // compile.
      writeHeader(aWriter);
      writeBody(aWriter);
      writerFooter(aWriter);
    } finally {
      // Closing flushes everything buffered, and it also runs when writeBody throws. For example,
      // if a loadClass call fails, the finally block still closes the file, and mpu.java then
      // holds only the header lines written before the failure, because writeBody prints nothing
      // until all of its puts have finished.
      aWriter.close();
    }
  }
  
  /**
   * Works in two phases: first every pair is resolved and stored in the map, then the map is
   * printed. Because all classes are loaded before the first println here, a class that cannot be
   * found stops the method before any part of the generated method text is written.
   */
  private void writeBody(PrintWriter aWriter) {
    // entries are ordered by model class name so the generated table is stable
    Map aMap = new TreeMap(new Comparator() {
      // Two keys with equal names compare as 0, and TreeMap then treats them as the same key, so a
      // second put replaces the value rather than adding a second row. loadClass never returns
      // null, so getName is never called on a null key here.
      public int compare(Object first, Object second) {
        String s0 = ((Class)first).getName();
        String s1 = ((Class)second).getName();
        return s0.compareTo(s1);
      }
    });
    // Every put below follows one pattern: if the field is null, load the class and store it in
    // the field, otherwise reuse the field. Java evaluates arguments left to right, so the key
    // class is resolved and initialized before the value class. The null test works because
    // loadClass either returns a Class or throws, so a null field reliably means "not loaded yet".
    aMap.put(bMMInfluencingOrganizationUIModelClass == null ? (bMMInfluencingOrganizationUIModelClass = loadClass("v.ccap")) : bMMInfluencingOrganizationUIModelClass, bMMInfluencingOrganizationUIModelPopupClass == null ? (bMMInfluencingOrganizationUIModelPopupClass = loadClass("v.cedo")) : bMMInfluencingOrganizationUIModelPopupClass);
    // Class.forName with one argument also initializes the class it loads, so the first put that
    // touches a field runs that class's static initializer. An initializer that throws surfaces as
    // ExceptionInInitializerError, which loadClass does not catch, and writeBody stops at that
    // put.
    aMap.put(bMMInternalInfluencerUIModelClass == null ? (bMMInternalInfluencerUIModelClass = loadClass("v.jxd")) : bMMInternalInfluencerUIModelClass, bMMInternalInfluencerUIModelPopupClass == null ? (bMMInternalInfluencerUIModelPopupClass = loadClass("v.cjff")) : bMMInternalInfluencerUIModelPopupClass);
    aMap.put(bMMExternalInfluencerUIModelClass == null ? (bMMExternalInfluencerUIModelClass = loadClass("v.yrd")) : bMMExternalInfluencerUIModelClass, bMMExternalInfluencerUIModelPopupClass == null ? (bMMExternalInfluencerUIModelPopupClass = loadClass("v.aznv")) : bMMExternalInfluencerUIModelPopupClass);
    aMap.put(bMMBusinessRuleUIModelClass == null ? (bMMBusinessRuleUIModelClass = loadClass("v.chdb")) : bMMBusinessRuleUIModelClass, bMMBusinessRuleUIModelPopupClass == null ? (bMMBusinessRuleUIModelPopupClass = loadClass("v.apqp")) : bMMBusinessRuleUIModelPopupClass);
    aMap.put(bMMAssetUIModelClass == null ? (bMMAssetUIModelClass = loadClass("v.beaz")) : bMMAssetUIModelClass, bMMAssetUIModelPopupClass == null ? (bMMAssetUIModelPopupClass = loadClass("v.beex")) : bMMAssetUIModelPopupClass);
    aMap.put(bMMOrganizationUnitUIModelClass == null ? (bMMOrganizationUnitUIModelClass = loadClass("v.bwld")) : bMMOrganizationUnitUIModelClass, bMMOrganizationUnitUIModelPopupClass == null ? (bMMOrganizationUnitUIModelPopupClass = loadClass("v.bexb")) : bMMOrganizationUnitUIModelPopupClass);
    // The order of the puts does not change the order of the printed lines, which the TreeMap
    // decides. It only decides the order in which classes are loaded and initialized, and which
    // value wins when the same key is put twice.
    aMap.put(bMMAssessmentUIModelClass == null ? (bMMAssessmentUIModelClass = loadClass("v.mrt")) : bMMAssessmentUIModelClass, bMMAssessmentUIModelPopupClass == null ? (bMMAssessmentUIModelPopupClass = loadClass("v.cfu")) : bMMAssessmentUIModelPopupClass);
    // factTypeUIModelPopupClass is filled from "v.acte" at this put. At the next put the field is
    // already set, so the conditional there never evaluates its loadClass call. In general, the
    // first put that finds a shared field null decides which class that field holds, and any
    // different name written in a later put for the same field is ignored.
    aMap.put(factTypeUIModelClass == null ? (factTypeUIModelClass = loadClass("v.fxv")) : factTypeUIModelClass, factTypeUIModelPopupClass == null ? (factTypeUIModelPopupClass = loadClass("v.acte")) : factTypeUIModelPopupClass);
    // Here a different key maps to the same value object as the previous put. The output therefore
    // contains two registration lines with the same second string and different first strings.
    aMap.put(oppositeFactTypeUIModelClass == null ? (oppositeFactTypeUIModelClass = loadClass("v.djn")) : oppositeFactTypeUIModelClass, factTypeUIModelPopupClass == null ? (factTypeUIModelPopupClass = loadClass("v.acte")) : factTypeUIModelPopupClass);
    // The keys analysisDiagramNodeUIModelClass, analysisViewNodeUIModelClass and
    // analysisModelNodeUIModelClass are put again near the end of this method with other values.
    // TreeMap.put replaces the value for an existing key, so the later values are the ones printed
    // for these three keys. The loadClass calls for the values here still run, so those classes
    // must still be loadable.
    aMap.put(analysisDiagramNodeUIModelClass == null ? (analysisDiagramNodeUIModelClass = loadClass("v.cjks")) : analysisDiagramNodeUIModelClass, analysisShapeUIModelPopupMenuClass == null ? (analysisShapeUIModelPopupMenuClass = loadClass("v.ckwq")) : analysisShapeUIModelPopupMenuClass);
    aMap.put(analysisViewNodeUIModelClass == null ? (analysisViewNodeUIModelClass = loadClass("v.brgi")) : analysisViewNodeUIModelClass, analysisShapeUIModelPopupMenuClass == null ? (analysisShapeUIModelPopupMenuClass = loadClass("v.ckwq")) : analysisShapeUIModelPopupMenuClass);
    aMap.put(analysisModelNodeUIModelClass == null ? (analysisModelNodeUIModelClass = loadClass("v.ausr")) : analysisModelNodeUIModelClass, analysisShapeUIModelPopupMenuClass == null ? (analysisShapeUIModelPopupMenuClass = loadClass("v.ckwq")) : analysisShapeUIModelPopupMenuClass);
    // analysisConnectorUIModelPopupMenuClass is loaded here, when it is first found null. This put
    // and the next seven reuse the same cached Class as their value, so those eight keys all print
    // with one shared second argument.
    aMap.put(analysisViewUIModelClass == null ? (analysisViewUIModelClass = loadClass("v.aihd")) : analysisViewUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisReferenceUIModelClass == null ? (analysisReferenceUIModelClass = loadClass("v.lkw")) : analysisReferenceUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisUsedUIModelClass == null ? (analysisUsedUIModelClass = loadClass("v.clpk")) : analysisUsedUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisCompositionUIModelClass == null ? (analysisCompositionUIModelClass = loadClass("v.aeky")) : analysisCompositionUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisParentChildUIModelClass == null ? (analysisParentChildUIModelClass = loadClass("v.qyy")) : analysisParentChildUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisTransitorUIModelClass == null ? (analysisTransitorUIModelClass = loadClass("v.bafg")) : analysisTransitorUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisSubDiagramUIModelClass == null ? (analysisSubDiagramUIModelClass = loadClass("v.brjo")) : analysisSubDiagramUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    aMap.put(analysisRelationshipUIModelClass == null ? (analysisRelationshipUIModelClass = loadClass("v.vfr")) : analysisRelationshipUIModelClass, analysisConnectorUIModelPopupMenuClass == null ? (analysisConnectorUIModelPopupMenuClass = loadClass("v.yrx")) : analysisConnectorUIModelPopupMenuClass);
    // Each put adds one entry as long as its key's class name differs from every other key. The
    // number of printed lines equals the number of distinct key names, not the number of put
    // calls.
    aMap.put(glossaryFactTypeAssociationUIModelClass == null ? (glossaryFactTypeAssociationUIModelClass = loadClass("v.abdm")) : glossaryFactTypeAssociationUIModelClass, glossaryFactTypeAssociationUIModelPopupClass == null ? (glossaryFactTypeAssociationUIModelPopupClass = loadClass("v.cjpl")) : glossaryFactTypeAssociationUIModelPopupClass);
    aMap.put(glossaryFactConnectorUIModelClass == null ? (glossaryFactConnectorUIModelClass = loadClass("v.bhnb")) : glossaryFactConnectorUIModelClass, glossaryFactConnectorUIModelPopupClass == null ? (glossaryFactConnectorUIModelPopupClass = loadClass("v.cse")) : glossaryFactConnectorUIModelPopupClass);
    // The value field name here does not follow the key field name. The pairing is decided only by
    // which two fields appear together in the put, and the field names play no part in the output,
    // which uses Class.getName.
    aMap.put(dependencyUIModelClass == null ? (dependencyUIModelClass = loadClass("v.baib")) : dependencyUIModelClass, classDiagramConnectorUIModelPopupClass == null ? (classDiagramConnectorUIModelPopupClass = loadClass("v.clut")) : classDiagramConnectorUIModelPopupClass);
    aMap.put(generalizationUIModelClass == null ? (generalizationUIModelClass = loadClass("v.cgco")) : generalizationUIModelClass, generalizationUIModelPopupClass == null ? (generalizationUIModelPopupClass = loadClass("v.kzh")) : generalizationUIModelPopupClass);
    aMap.put(generalizationSetUIModelClass == null ? (generalizationSetUIModelClass = loadClass("v.akqj")) : generalizationSetUIModelClass, generalizationSetUIModelPopupClass == null ? (generalizationSetUIModelPopupClass = loadClass("v.brng")) : generalizationSetUIModelPopupClass);
    aMap.put(procedureContainerUIModelClass == null ? (procedureContainerUIModelClass = loadClass("v.bfrb")) : procedureContainerUIModelClass, procedureContainerUIModelPopupClass == null ? (procedureContainerUIModelPopupClass = loadClass("v.cizm")) : procedureContainerUIModelPopupClass);
    aMap.put(portUIModelClass == null ? (portUIModelClass = loadClass("v.agol")) : portUIModelClass, portUIModelPopupClass == null ? (portUIModelPopupClass = loadClass("v.qkh")) : portUIModelPopupClass);
    aMap.put(portBehaviorUIModelClass == null ? (portBehaviorUIModelClass = loadClass("v.brek")) : portBehaviorUIModelClass, portBehaviorUIModelPopupClass == null ? (portBehaviorUIModelPopupClass = loadClass("v.bjnj")) : portBehaviorUIModelPopupClass);
    // baseGenericConnectorUIModelPopupClass is loaded here and reused two puts later as the value
    // for mindConnectorUIModelClass. Both of those keys therefore register the same second class
    // name.
    aMap.put(mindLinkUIModelClass == null ? (mindLinkUIModelClass = loadClass("v.xoy")) : mindLinkUIModelClass, baseGenericConnectorUIModelPopupClass == null ? (baseGenericConnectorUIModelPopupClass = loadClass("v.ryj")) : baseGenericConnectorUIModelPopupClass);
    aMap.put(businessRuleGroupUIModelClass == null ? (businessRuleGroupUIModelClass = loadClass("v.dzb")) : businessRuleGroupUIModelClass, businessRuleGroupUIModelPopupClass == null ? (businessRuleGroupUIModelPopupClass = loadClass("v.hrp")) : businessRuleGroupUIModelPopupClass);
    aMap.put(mindConnectorUIModelClass == null ? (mindConnectorUIModelClass = loadClass("v.ayyd")) : mindConnectorUIModelClass, baseGenericConnectorUIModelPopupClass == null ? (baseGenericConnectorUIModelPopupClass = loadClass("v.ryj")) : baseGenericConnectorUIModelPopupClass);
    // A class whose loading fails at any put stops the whole method. The puts before it have run
    // and their classes stay cached in the static fields, but the map is a local variable that is
    // discarded, and nothing from it is printed.
    aMap.put(dBTriggerContainerUIModelClass == null ? (dBTriggerContainerUIModelClass = loadClass("v.bem")) : dBTriggerContainerUIModelClass, dBTriggerContainerUIModelPopupClass == null ? (dBTriggerContainerUIModelPopupClass = loadClass("v.chkm")) : dBTriggerContainerUIModelPopupClass);
    aMap.put(nodeUIModelClass == null ? (nodeUIModelClass = loadClass("v.btsk")) : nodeUIModelClass, nodeUIModelPopupClass == null ? (nodeUIModelPopupClass = loadClass("v.pcm")) : nodeUIModelPopupClass);
    aMap.put(dBSequenceUIModelClass == null ? (dBSequenceUIModelClass = loadClass("v.clfd")) : dBSequenceUIModelClass, dBSequenceUIModelPopupClass == null ? (dBSequenceUIModelPopupClass = loadClass("v.bgxs")) : dBSequenceUIModelPopupClass);
    aMap.put(procedureResultSetUIModelClass == null ? (procedureResultSetUIModelClass = loadClass("v.bjvk")) : procedureResultSetUIModelClass, procedureResultSetUIModelPopupClass == null ? (procedureResultSetUIModelPopupClass = loadClass("v.ahq")) : procedureResultSetUIModelPopupClass);
    aMap.put(bPLaneUIModelClass == null ? (bPLaneUIModelClass = loadClass("v.bytl")) : bPLaneUIModelClass, bPLaneUIModelPopupClass == null ? (bPLaneUIModelPopupClass = loadClass("v.azjw")) : bPLaneUIModelPopupClass);
    aMap.put(pMProcessUIModelClass == null ? (pMProcessUIModelClass = loadClass("v.apdh")) : pMProcessUIModelClass, pMProcessUIModelPopupClass == null ? (pMProcessUIModelPopupClass = loadClass("v.cevb")) : pMProcessUIModelPopupClass);
    aMap.put(bPSequenceFlowUIModelClass == null ? (bPSequenceFlowUIModelClass = loadClass("v.brww")) : bPSequenceFlowUIModelClass, bPSequenceFlowUIModelPopupClass == null ? (bPSequenceFlowUIModelPopupClass = loadClass("v.alzg")) : bPSequenceFlowUIModelPopupClass);
    aMap.put(bPGroupUIModelClass == null ? (bPGroupUIModelClass = loadClass("v.apoo")) : bPGroupUIModelClass, bPGroupUIModelPopupClass == null ? (bPGroupUIModelPopupClass = loadClass("v.cijl")) : bPGroupUIModelPopupClass);
    aMap.put(bPDataObjectUIModelClass == null ? (bPDataObjectUIModelClass = loadClass("v.chps")) : bPDataObjectUIModelClass, bPDataObjectUIModelPopupClass == null ? (bPDataObjectUIModelPopupClass = loadClass("v.aohq")) : bPDataObjectUIModelPopupClass);
    // baseBPDataObjectUIModelPopupClass is filled at this put and reused by the next put for
    // bPDataOutputUIModelClass, so both data keys share one value.
    aMap.put(bPDataInputUIModelClass == null ? (bPDataInputUIModelClass = loadClass("v.bqqy")) : bPDataInputUIModelClass, baseBPDataObjectUIModelPopupClass == null ? (baseBPDataObjectUIModelPopupClass = loadClass("v.bybs")) : baseBPDataObjectUIModelPopupClass);
    aMap.put(bPDataOutputUIModelClass == null ? (bPDataOutputUIModelClass = loadClass("v.axeh")) : bPDataOutputUIModelClass, baseBPDataObjectUIModelPopupClass == null ? (baseBPDataObjectUIModelPopupClass = loadClass("v.bybs")) : baseBPDataObjectUIModelPopupClass);
    aMap.put(bPDataStoreUIModelClass == null ? (bPDataStoreUIModelClass = loadClass("v.bcev")) : bPDataStoreUIModelClass, bPDataStoreUIModelPopupClass == null ? (bPDataStoreUIModelPopupClass = loadClass("v.bnek")) : bPDataStoreUIModelPopupClass);
    aMap.put(bPTextAnnotationUIModelClass == null ? (bPTextAnnotationUIModelClass = loadClass("v.bmea")) : bPTextAnnotationUIModelClass, bPTextAnnotationUIModelPopupClass == null ? (bPTextAnnotationUIModelPopupClass = loadClass("v.cgui")) : bPTextAnnotationUIModelPopupClass);
    // Each field is also its own cache, independent of the map. Clearing the map would not force a
    // reload, because the fields are static and are never reset to null in this class.
    aMap.put(bPGatewayUIModelClass == null ? (bPGatewayUIModelClass = loadClass("v.tim")) : bPGatewayUIModelClass, bPGateUIModelPopupClass == null ? (bPGateUIModelPopupClass = loadClass("v.tmb")) : bPGateUIModelPopupClass);
    aMap.put(requirementUIModelClass == null ? (requirementUIModelClass = loadClass("v.bslk")) : requirementUIModelClass, requirementUIModelPopupClass == null ? (requirementUIModelPopupClass = loadClass("v.kcu")) : requirementUIModelPopupClass);
    aMap.put(testCaseUIModelClass == null ? (testCaseUIModelClass = loadClass("v.rcs")) : testCaseUIModelClass, testCaseUIModelPopupClass == null ? (testCaseUIModelPopupClass = loadClass("v.bplo")) : testCaseUIModelPopupClass);
    aMap.put(bPTaskUIModelClass == null ? (bPTaskUIModelClass = loadClass("v.kfj")) : bPTaskUIModelClass, bPTaskUIModelPopupClass == null ? (bPTaskUIModelPopupClass = loadClass("v.afvc")) : bPTaskUIModelPopupClass);
    aMap.put(bPCallActivityUIModelClass == null ? (bPCallActivityUIModelClass = loadClass("v.eus")) : bPCallActivityUIModelClass, bPCallActivityUIModelPopupClass == null ? (bPCallActivityUIModelPopupClass = loadClass("v.aree")) : bPCallActivityUIModelPopupClass);
    aMap.put(bPChoreographyTaskUIModelClass == null ? (bPChoreographyTaskUIModelClass = loadClass("v.bpzg")) : bPChoreographyTaskUIModelClass, bPChoreographyTaskUIModelPopupClass == null ? (bPChoreographyTaskUIModelPopupClass = loadClass("v.blmt")) : bPChoreographyTaskUIModelPopupClass);
    aMap.put(activationUIModelClass == null ? (activationUIModelClass = loadClass("v.ahmq")) : activationUIModelClass, activationUIModelPopupClass == null ? (activationUIModelPopupClass = loadClass("v.aybi")) : activationUIModelPopupClass);
    // dFDuplicableShapeUIModelPopupClass is loaded here and reused two puts later for
    // dFExternalEntityUIModelClass. The put in between uses unrelated fields and does not disturb
    // this cache.
    aMap.put(dFDataStoreUIModelClass == null ? (dFDataStoreUIModelClass = loadClass("v.bwus")) : dFDataStoreUIModelClass, dFDuplicableShapeUIModelPopupClass == null ? (dFDuplicableShapeUIModelPopupClass = loadClass("v.bdxg")) : dFDuplicableShapeUIModelPopupClass);
    aMap.put(genericShapeUIModelClass == null ? (genericShapeUIModelClass = loadClass("v.whe")) : genericShapeUIModelClass, genericShapeUIModelPopupClass == null ? (genericShapeUIModelPopupClass = loadClass("v.aksi")) : genericShapeUIModelPopupClass);
    aMap.put(dFExternalEntityUIModelClass == null ? (dFExternalEntityUIModelClass = loadClass("v.tu")) : dFExternalEntityUIModelClass, dFDuplicableShapeUIModelPopupClass == null ? (dFDuplicableShapeUIModelPopupClass = loadClass("v.bdxg")) : dFDuplicableShapeUIModelPopupClass);
    aMap.put(dFProcessUIModelClass == null ? (dFProcessUIModelClass = loadClass("v.bnfb")) : dFProcessUIModelClass, dFProcessUIModelPopupClass == null ? (dFProcessUIModelPopupClass = loadClass("v.vst")) : dFProcessUIModelPopupClass);
    aMap.put(dFDataFlowUIModelClass == null ? (dFDataFlowUIModelClass = loadClass("v.aoqm")) : dFDataFlowUIModelClass, dFDataFlowUIModelPopupClass == null ? (dFDataFlowUIModelPopupClass = loadClass("v.aplt")) : dFDataFlowUIModelPopupClass);
    // The value field basePackageUIModelPopupMenuClass appears only in this put. Its loadClass
    // call therefore runs exactly once per JVM, on the first call to writeBody.
    aMap.put(modelUIModelClass == null ? (modelUIModelClass = loadClass("v.cjdm")) : modelUIModelClass, basePackageUIModelPopupMenuClass == null ? (basePackageUIModelPopupMenuClass = loadClass("v.awfs")) : basePackageUIModelPopupMenuClass);
    aMap.put(classEntityMappingUIModelClass == null ? (classEntityMappingUIModelClass = loadClass("v.bqmo")) : classEntityMappingUIModelClass, classEntityMappingUIModelPopupClass == null ? (classEntityMappingUIModelPopupClass = loadClass("v.cjwa")) : classEntityMappingUIModelPopupClass);
    aMap.put(transition2UIModelClass == null ? (transition2UIModelClass = loadClass("v.bzge")) : transition2UIModelClass, transition2UIModelPopupClass == null ? (transition2UIModelPopupClass = loadClass("v.blen")) : transition2UIModelPopupClass);
    aMap.put(interactionUIModelClass == null ? (interactionUIModelClass = loadClass("v.rho")) : interactionUIModelClass, interactionUIModelPopupClass == null ? (interactionUIModelPopupClass = loadClass("v.bmvl")) : interactionUIModelPopupClass);
    aMap.put(bPEndEventUIModelClass == null ? (bPEndEventUIModelClass = loadClass("v.goj")) : bPEndEventUIModelClass, bPEndEventUIModelPopupClass == null ? (bPEndEventUIModelPopupClass = loadClass("v.hwi")) : bPEndEventUIModelPopupClass);
    // Fields with a digit in their names are handled exactly like the others. Their keys sort by
    // the loaded class's name, and the field name plays no part in the order.
    aMap.put(collaboration2UIModelClass == null ? (collaboration2UIModelClass = loadClass("v.avpb")) : collaboration2UIModelClass, collaboration2UIModelPopupClass == null ? (collaboration2UIModelPopupClass = loadClass("v.alwf")) : collaboration2UIModelPopupClass);
    aMap.put(bPMessageFlowUIModelClass == null ? (bPMessageFlowUIModelClass = loadClass("v.aztt")) : bPMessageFlowUIModelClass, bPMessageFlowUIModelPopupClass == null ? (bPMessageFlowUIModelPopupClass = loadClass("v.npp")) : bPMessageFlowUIModelPopupClass);
    aMap.put(noteUIModelClass == null ? (noteUIModelClass = loadClass("v.avjg")) : noteUIModelClass, noteUIModelPopupClass == null ? (noteUIModelPopupClass = loadClass("v.pqv")) : noteUIModelPopupClass);
    aMap.put(combinedFragmentUIModelClass == null ? (combinedFragmentUIModelClass = loadClass("v.ascp")) : combinedFragmentUIModelClass, combinedFragmentUIModelPopupClass == null ? (combinedFragmentUIModelPopupClass = loadClass("v.aqrs")) : combinedFragmentUIModelPopupClass);
    aMap.put(bPPoolUIModelClass == null ? (bPPoolUIModelClass = loadClass("v.cbnb")) : bPPoolUIModelClass, bPPoolUIModelPopupClass == null ? (bPPoolUIModelPopupClass = loadClass("v.vfc")) : bPPoolUIModelPopupClass);
    aMap.put(activityActionUIModelClass == null ? (activityActionUIModelClass = loadClass("v.bdcy")) : activityActionUIModelClass, activityActionUIModelPopupClass == null ? (activityActionUIModelPopupClass = loadClass("v.apn")) : activityActionUIModelPopupClass);
    aMap.put(activityPartitionHeaderUIModelClass == null ? (activityPartitionHeaderUIModelClass = loadClass("v.cila")) : activityPartitionHeaderUIModelClass, activityPartitionHeaderUIModelPopupClass == null ? (activityPartitionHeaderUIModelPopupClass = loadClass("v.ahgm")) : activityPartitionHeaderUIModelPopupClass);
    // activitySwimlane2UIModelPopupClass is set here and serves as the value again at the next
    // put, for activitySwimlane2NewUIModelClass, so the two keys register the same second name.
    aMap.put(activitySwimlane2UIModelClass == null ? (activitySwimlane2UIModelClass = loadClass("v.rdw")) : activitySwimlane2UIModelClass, activitySwimlane2UIModelPopupClass == null ? (activitySwimlane2UIModelPopupClass = loadClass("v.aatc")) : activitySwimlane2UIModelPopupClass);
    aMap.put(activitySwimlane2NewUIModelClass == null ? (activitySwimlane2NewUIModelClass = loadClass("v.azi")) : activitySwimlane2NewUIModelClass, activitySwimlane2UIModelPopupClass == null ? (activitySwimlane2UIModelPopupClass = loadClass("v.aatc")) : activitySwimlane2UIModelPopupClass);
    aMap.put(gateUIModelClass == null ? (gateUIModelClass = loadClass("v.cch")) : gateUIModelClass, gateUIModelPopupClass == null ? (gateUIModelPopupClass = loadClass("v.cajj")) : gateUIModelPopupClass);
    aMap.put(diagramInfoShapeUIModelClass == null ? (diagramInfoShapeUIModelClass = loadClass("v.apwq")) : diagramInfoShapeUIModelClass, diagramInfoShapeUIModelPopupMenuClass == null ? (diagramInfoShapeUIModelPopupMenuClass = loadClass("v.aqxg")) : diagramInfoShapeUIModelPopupMenuClass);
    // communicationMessageUIModelPopupClass is loaded here and reused by the next put for
    // communicationReverseMessageUIModelClass.
    aMap.put(communicationMessageUIModelClass == null ? (communicationMessageUIModelClass = loadClass("v.babi")) : communicationMessageUIModelClass, communicationMessageUIModelPopupClass == null ? (communicationMessageUIModelPopupClass = loadClass("v.bjvu")) : communicationMessageUIModelPopupClass);
    aMap.put(communicationReverseMessageUIModelClass == null ? (communicationReverseMessageUIModelClass = loadClass("v.ceew")) : communicationReverseMessageUIModelClass, communicationMessageUIModelPopupClass == null ? (communicationMessageUIModelPopupClass = loadClass("v.bjvu")) : communicationMessageUIModelPopupClass);
    aMap.put(diagramOverviewUIModelClass == null ? (diagramOverviewUIModelClass = loadClass("v.anye")) : diagramOverviewUIModelClass, diagramOverviewUIModelPopupClass == null ? (diagramOverviewUIModelPopupClass = loadClass("v.bkgq")) : diagramOverviewUIModelPopupClass);
    // sendToSeqDiagramEnabledConnectorUIModelPopupClass is first filled here. It is reused much
    // later as the value for anchorUIModelClass, where the field is already set, so no second
    // lookup happens there.
    aMap.put(constraintUIModelClass == null ? (constraintUIModelClass = loadClass("v.bjdy")) : constraintUIModelClass, sendToSeqDiagramEnabledConnectorUIModelPopupClass == null ? (sendToSeqDiagramEnabledConnectorUIModelPopupClass = loadClass("v.pgu")) : sendToSeqDiagramEnabledConnectorUIModelPopupClass);
    aMap.put(partUIModelClass == null ? (partUIModelClass = loadClass("v.ciqj")) : partUIModelClass, partUIModelPopupClass == null ? (partUIModelPopupClass = loadClass("v.byij")) : partUIModelPopupClass);
    aMap.put(qualifierUIModelClass == null ? (qualifierUIModelClass = loadClass("v.vvg")) : qualifierUIModelClass, qualifierUIModelPopupClass == null ? (qualifierUIModelPopupClass = loadClass("v.atca")) : qualifierUIModelPopupClass);
    aMap.put(instanceSpecificationUIModelClass == null ? (instanceSpecificationUIModelClass = loadClass("v.pdp")) : instanceSpecificationUIModelClass, instanceSpecificationUIModelPopupMenuClass == null ? (instanceSpecificationUIModelPopupMenuClass = loadClass("v.biit")) : instanceSpecificationUIModelPopupMenuClass);
    aMap.put(interactionOccurrenceUIModelClass == null ? (interactionOccurrenceUIModelClass = loadClass("v.okb")) : interactionOccurrenceUIModelClass, interactionOccurrenceUIModelPopupClass == null ? (interactionOccurrenceUIModelPopupClass = loadClass("v.btmj")) : interactionOccurrenceUIModelPopupClass);
    aMap.put(bPIntermediateEventUIModelClass == null ? (bPIntermediateEventUIModelClass = loadClass("v.nyk")) : bPIntermediateEventUIModelClass, bPIntermediateEventUIModelPopupClass == null ? (bPIntermediateEventUIModelPopupClass = loadClass("v.acnx")) : bPIntermediateEventUIModelPopupClass);
    // Entries are stored as Class objects, not as strings. Two puts whose keys come from different
    // fields still collapse into one entry when the classes share a name, because the comparator
    // looks only at getName.
    aMap.put(bPStartEventUIModelClass == null ? (bPStartEventUIModelClass = loadClass("v.brru")) : bPStartEventUIModelClass, bPStartEventUIModelPopupClass == null ? (bPStartEventUIModelPopupClass = loadClass("v.adng")) : bPStartEventUIModelPopupClass);
    aMap.put(bPChoreographySubProcessUIModelClass == null ? (bPChoreographySubProcessUIModelClass = loadClass("v.ycr")) : bPChoreographySubProcessUIModelClass, bPChoreographySubProcessUIModelPopupClass == null ? (bPChoreographySubProcessUIModelPopupClass = loadClass("v.brnv")) : bPChoreographySubProcessUIModelPopupClass);
    aMap.put(bPCallChoreographyActivityUIModelClass == null ? (bPCallChoreographyActivityUIModelClass = loadClass("v.afsz")) : bPCallChoreographyActivityUIModelClass, bPCallChoreographyActivityUIModelPopupClass == null ? (bPCallChoreographyActivityUIModelPopupClass = loadClass("v.cvy")) : bPCallChoreographyActivityUIModelPopupClass);
    aMap.put(bPAssociationUIModelClass == null ? (bPAssociationUIModelClass = loadClass("v.bcey")) : bPAssociationUIModelClass, bPAssociationUIModelPopupClass == null ? (bPAssociationUIModelPopupClass = loadClass("v.yoi")) : bPAssociationUIModelPopupClass);
    aMap.put(bPDataAssociationUIModelClass == null ? (bPDataAssociationUIModelClass = loadClass("v.cgnz")) : bPDataAssociationUIModelClass, bPDataAssociationUIModelPopupClass == null ? (bPDataAssociationUIModelPopupClass = loadClass("v.ncd")) : bPDataAssociationUIModelPopupClass);
    aMap.put(messageUIModelClass == null ? (messageUIModelClass = loadClass("v.aqss")) : messageUIModelClass, messageUIModelPopupClass == null ? (messageUIModelPopupClass = loadClass("v.oaw")) : messageUIModelPopupClass);
    aMap.put(mindMapNodeUIModelClass == null ? (mindMapNodeUIModelClass = loadClass("v.ailc")) : mindMapNodeUIModelClass, mindMapNodeUIModelPopupClass == null ? (mindMapNodeUIModelPopupClass = loadClass("v.baiv")) : mindMapNodeUIModelPopupClass);
    aMap.put(glossaryUIModelClass == null ? (glossaryUIModelClass = loadClass("v.ajfi")) : glossaryUIModelClass, glossaryUIModelPopupClass == null ? (glossaryUIModelPopupClass = loadClass("v.ccjg")) : glossaryUIModelPopupClass);
    aMap.put(factTypeArrowUIModelClass == null ? (factTypeArrowUIModelClass = loadClass("v.vdo")) : factTypeArrowUIModelClass, factTypeArrowUIModelPopupClass == null ? (factTypeArrowUIModelPopupClass = loadClass("v.caje")) : factTypeArrowUIModelPopupClass);
    aMap.put(businessRuleUIModelClass == null ? (businessRuleUIModelClass = loadClass("v.afu")) : businessRuleUIModelClass, businessRuleUIModelPopupClass == null ? (businessRuleUIModelPopupClass = loadClass("v.vt")) : businessRuleUIModelPopupClass);
    // The value field rotatableTextUIModelPopupMenuClass is used only in this put, so it loads
    // once, together with textBoxUIModelClass.
    aMap.put(textBoxUIModelClass == null ? (textBoxUIModelClass = loadClass("v.bqtl")) : textBoxUIModelClass, rotatableTextUIModelPopupMenuClass == null ? (rotatableTextUIModelPopupMenuClass = loadClass("v.bozs")) : rotatableTextUIModelPopupMenuClass);
    aMap.put(interactionLifeLineUIModelClass == null ? (interactionLifeLineUIModelClass = loadClass("v.btya")) : interactionLifeLineUIModelClass, interactionLifeLineUIModelPopupClass == null ? (interactionLifeLineUIModelPopupClass = loadClass("v.aim")) : interactionLifeLineUIModelPopupClass);
    // interactionDiagramShapeUIModelPopupClass is loaded at this put. It is reused as the value
    // for continuationUIModelClass, lostFoundMessageEndShapeUIModelClass and
    // concurrentUIModelClass further down, so all four keys print with the same second class name.
    aMap.put(frameUIModelClass == null ? (frameUIModelClass = loadClass("v.bzvw")) : frameUIModelClass, interactionDiagramShapeUIModelPopupClass == null ? (interactionDiagramShapeUIModelPopupClass = loadClass("v.acwq")) : interactionDiagramShapeUIModelPopupClass);
    aMap.put(interactionActorUIModelClass == null ? (interactionActorUIModelClass = loadClass("v.dwg")) : interactionActorUIModelClass, interactionActorUIModelPopupClass == null ? (interactionActorUIModelPopupClass = loadClass("v.bcqe")) : interactionActorUIModelPopupClass);
    // The lengthy field names make no difference to the output. Only the strings passed to
    // loadClass, through the classes they load, decide what is printed.
    aMap.put(interactionDiagramDurationConstraintConnectorUIModelClass == null ? (interactionDiagramDurationConstraintConnectorUIModelClass = loadClass("v.cuk")) : interactionDiagramDurationConstraintConnectorUIModelClass, interactionDiagramDurationConstraintConnectorUIModelPopupMenuClass == null ? (interactionDiagramDurationConstraintConnectorUIModelPopupMenuClass = loadClass("v.muj")) : interactionDiagramDurationConstraintConnectorUIModelPopupMenuClass);
    aMap.put(actorUIModelClass == null ? (actorUIModelClass = loadClass("v.azam")) : actorUIModelClass, actorUIModelPopupClass == null ? (actorUIModelPopupClass = loadClass("v.vyh")) : actorUIModelPopupClass);
    aMap.put(continuationUIModelClass == null ? (continuationUIModelClass = loadClass("v.bcda")) : continuationUIModelClass, interactionDiagramShapeUIModelPopupClass == null ? (interactionDiagramShapeUIModelPopupClass = loadClass("v.acwq")) : interactionDiagramShapeUIModelPopupClass);
    aMap.put(lostFoundMessageEndShapeUIModelClass == null ? (lostFoundMessageEndShapeUIModelClass = loadClass("v.bmkd")) : lostFoundMessageEndShapeUIModelClass, interactionDiagramShapeUIModelPopupClass == null ? (interactionDiagramShapeUIModelPopupClass = loadClass("v.acwq")) : interactionDiagramShapeUIModelPopupClass);
    aMap.put(communicationLifeLineUIModelClass == null ? (communicationLifeLineUIModelClass = loadClass("v.cacp")) : communicationLifeLineUIModelClass, communicationLifeLineUIModelPopupClass == null ? (communicationLifeLineUIModelPopupClass = loadClass("v.awee")) : communicationLifeLineUIModelPopupClass);
    // branchShapeUIModelPopupClass is filled here and reused by the puts for forkUIModelClass and
    // joinUIModelClass. The controlFlow put between them does not touch this field.
    aMap.put(forkNodeUIModelClass == null ? (forkNodeUIModelClass = loadClass("v.asrz")) : forkNodeUIModelClass, branchShapeUIModelPopupClass == null ? (branchShapeUIModelPopupClass = loadClass("v.zwe")) : branchShapeUIModelPopupClass);
    aMap.put(controlFlowUIModelClass == null ? (controlFlowUIModelClass = loadClass("v.cgbz")) : controlFlowUIModelClass, controlFlowUIModelPopupClass == null ? (controlFlowUIModelPopupClass = loadClass("v.pps")) : controlFlowUIModelPopupClass);
    aMap.put(forkUIModelClass == null ? (forkUIModelClass = loadClass("v.arif")) : forkUIModelClass, branchShapeUIModelPopupClass == null ? (branchShapeUIModelPopupClass = loadClass("v.zwe")) : branchShapeUIModelPopupClass);
    aMap.put(joinUIModelClass == null ? (joinUIModelClass = loadClass("v.bpbh")) : joinUIModelClass, branchShapeUIModelPopupClass == null ? (branchShapeUIModelPopupClass = loadClass("v.zwe")) : branchShapeUIModelPopupClass);
    // The value field activityEdgeUIModelPopupClass appears in this put alone, so its lookup runs
    // once per JVM.
    aMap.put(activityObjectFlowUIModelClass == null ? (activityObjectFlowUIModelClass = loadClass("v.bhnz")) : activityObjectFlowUIModelClass, activityEdgeUIModelPopupClass == null ? (activityEdgeUIModelPopupClass = loadClass("v.cajf")) : activityEdgeUIModelPopupClass);
    aMap.put(graphicShapeUIModelClass == null ? (graphicShapeUIModelClass = loadClass("v.asqg")) : graphicShapeUIModelClass, graphicShapeUIModelPopupMenuClass == null ? (graphicShapeUIModelPopupMenuClass = loadClass("v.etp")) : graphicShapeUIModelPopupMenuClass);
    aMap.put(dBTableUIModelClass == null ? (dBTableUIModelClass = loadClass("v.fzn")) : dBTableUIModelClass, dBTableUIModelPopupClass == null ? (dBTableUIModelPopupClass = loadClass("v.omo")) : dBTableUIModelPopupClass);
    aMap.put(dBViewUIModelClass == null ? (dBViewUIModelClass = loadClass("v.sam")) : dBViewUIModelClass, dBViewUIModelPopupClass == null ? (dBViewUIModelPopupClass = loadClass("v.chwx")) : dBViewUIModelPopupClass);
    aMap.put(dBForeignKeyUIModelClass == null ? (dBForeignKeyUIModelClass = loadClass("v.aikv")) : dBForeignKeyUIModelClass, dBForeignKeyUIModelPopupClass == null ? (dBForeignKeyUIModelPopupClass = loadClass("v.bxfo")) : dBForeignKeyUIModelPopupClass);
    // noOpenSpecConnectorUIModelPopupClass is used only as the value for containmentUIModelClass.
    // Like every other value, its class is loaded and initialized even though only its name
    // reaches the output.
    aMap.put(containmentUIModelClass == null ? (containmentUIModelClass = loadClass("v.atva")) : containmentUIModelClass, noOpenSpecConnectorUIModelPopupClass == null ? (noOpenSpecConnectorUIModelPopupClass = loadClass("v.hxl")) : noOpenSpecConnectorUIModelPopupClass);
    aMap.put(choiceUIModelClass == null ? (choiceUIModelClass = loadClass("v.aygl")) : choiceUIModelClass, choiceUIModelPopupClass == null ? (choiceUIModelPopupClass = loadClass("v.xkn")) : choiceUIModelPopupClass);
    aMap.put(joinNodeUIModelClass == null ? (joinNodeUIModelClass = loadClass("v.aovr")) : joinNodeUIModelClass, joinNodeUIModelPopupClass == null ? (joinNodeUIModelPopupClass = loadClass("v.apve")) : joinNodeUIModelPopupClass);
    aMap.put(shapeEditorShapeUIModelClass == null ? (shapeEditorShapeUIModelClass = loadClass("v.clyh")) : shapeEditorShapeUIModelClass, shapeEditorShapeUIModelPopupMenuClass == null ? (shapeEditorShapeUIModelPopupMenuClass = loadClass("v.bhst")) : shapeEditorShapeUIModelPopupMenuClass);
    aMap.put(activityObjectUIModelClass == null ? (activityObjectUIModelClass = loadClass("v.bdbs")) : activityObjectUIModelClass, activityObjectUIModelPopupClass == null ? (activityObjectUIModelPopupClass = loadClass("v.gxd")) : activityObjectUIModelPopupClass);
    // A key can appear as a value elsewhere without conflict. Keys and values are cached in
    // separate fields, and the map compares keys only.
    aMap.put(associationUIModelClass == null ? (associationUIModelClass = loadClass("v.bqpw")) : associationUIModelClass, associationUIModelPopupClass == null ? (associationUIModelPopupClass = loadClass("v.bza")) : associationUIModelPopupClass);
    aMap.put(subsystemUIModelClass == null ? (subsystemUIModelClass = loadClass("v.ssv")) : subsystemUIModelClass, subsystemUIModelPopupMenuClass == null ? (subsystemUIModelPopupMenuClass = loadClass("v.bzwj")) : subsystemUIModelPopupMenuClass);
    aMap.put(systemUIModelClass == null ? (systemUIModelClass = loadClass("v.azar")) : systemUIModelClass, systemUIModelPopupClass == null ? (systemUIModelPopupClass = loadClass("v.cgqr")) : systemUIModelPopupClass);
    aMap.put(interactionLifeLineLinkUIModelClass == null ? (interactionLifeLineLinkUIModelClass = loadClass("v.ambv")) : interactionLifeLineLinkUIModelClass, interactionLifeLineLinkUIModelPopupClass == null ? (interactionLifeLineLinkUIModelPopupClass = loadClass("v.aszi")) : interactionLifeLineLinkUIModelPopupClass);
    aMap.put(realizationUIModelClass == null ? (realizationUIModelClass = loadClass("v.aqvr")) : realizationUIModelClass, realizationUIModelPopupClass == null ? (realizationUIModelPopupClass = loadClass("v.ajdf")) : realizationUIModelPopupClass);
    aMap.put(associationRoleUIModelClass == null ? (associationRoleUIModelClass = loadClass("v.bhav")) : associationRoleUIModelClass, associationRoleUIModelPopupClass == null ? (associationRoleUIModelPopupClass = loadClass("v.awld")) : associationRoleUIModelPopupClass);
    aMap.put(componentObjectUIModelClass == null ? (componentObjectUIModelClass = loadClass("v.bnvg")) : componentObjectUIModelClass, componentObjectUIModelPopupClass == null ? (componentObjectUIModelPopupClass = loadClass("v.acri")) : componentObjectUIModelPopupClass);
    aMap.put(componentInterfaceUIModelClass == null ? (componentInterfaceUIModelClass = loadClass("v.dmz")) : componentInterfaceUIModelClass, componentInterfaceUIModelPopupClass == null ? (componentInterfaceUIModelPopupClass = loadClass("v.axsy")) : componentInterfaceUIModelPopupClass);
    aMap.put(componentUIModelClass == null ? (componentUIModelClass = loadClass("v.auvf")) : componentUIModelClass, componentUIModelPopupClass == null ? (componentUIModelPopupClass = loadClass("v.awbr")) : componentUIModelPopupClass);
    aMap.put(artifactUIModelClass == null ? (artifactUIModelClass = loadClass("v.asvb")) : artifactUIModelClass, artifactUIModelPopupClass == null ? (artifactUIModelPopupClass = loadClass("v.bokf")) : artifactUIModelPopupClass);
    aMap.put(genericConnectorUIModelClass == null ? (genericConnectorUIModelClass = loadClass("v.aceo")) : genericConnectorUIModelClass, genericConnectorUIModelPopupClass == null ? (genericConnectorUIModelPopupClass = loadClass("v.cgva")) : genericConnectorUIModelPopupClass);
    // The value here is already cached from the frameUIModelClass put, so only
    // concurrentUIModelClass is looked up at this point.
    aMap.put(concurrentUIModelClass == null ? (concurrentUIModelClass = loadClass("v.btzv")) : concurrentUIModelClass, interactionDiagramShapeUIModelPopupClass == null ? (interactionDiagramShapeUIModelPopupClass = loadClass("v.acwq")) : interactionDiagramShapeUIModelPopupClass);
    aMap.put(bPSubProcessUIModelClass == null ? (bPSubProcessUIModelClass = loadClass("v.bxrm")) : bPSubProcessUIModelClass, bPSubProcessUIModelPopupClass == null ? (bPSubProcessUIModelPopupClass = loadClass("v.btuf")) : bPSubProcessUIModelPopupClass);
    aMap.put(concurrentStateUIModelClass == null ? (concurrentStateUIModelClass = loadClass("v.usa")) : concurrentStateUIModelClass, concurrentStateUIModelPopupClass == null ? (concurrentStateUIModelPopupClass = loadClass("v.soy")) : concurrentStateUIModelPopupClass);
    aMap.put(stateUIModelClass == null ? (stateUIModelClass = loadClass("v.aisl")) : stateUIModelClass, stateUIModelPopupClass == null ? (stateUIModelPopupClass = loadClass("v.jqx")) : stateUIModelPopupClass);
    aMap.put(packageUIModelClass == null ? (packageUIModelClass = loadClass("v.swk")) : packageUIModelClass, packageUIModelPopupClass == null ? (packageUIModelPopupClass = loadClass("v.calm")) : packageUIModelPopupClass);
    aMap.put(state2UIModelClass == null ? (state2UIModelClass = loadClass("v.bdul")) : state2UIModelClass, state2UIModelPopupClass == null ? (state2UIModelPopupClass = loadClass("v.birt")) : state2UIModelPopupClass);
    aMap.put(submachineState2UIModelClass == null ? (submachineState2UIModelClass = loadClass("v.pu")) : submachineState2UIModelClass, submachineState2UIModelPopupClass == null ? (submachineState2UIModelPopupClass = loadClass("v.cdew")) : submachineState2UIModelPopupClass);
    // The puts from here through the structured class entries each pair a key with a value used in
    // no other put, so each of these puts performs two lookups on the first run and none on later
    // runs in the same JVM.
    aMap.put(archiMateBusinessServiceUIModelClass == null ? (archiMateBusinessServiceUIModelClass = loadClass("v.bsiy")) : archiMateBusinessServiceUIModelClass, archiMateBusinessServiceUIModelPopupClass == null ? (archiMateBusinessServiceUIModelPopupClass = loadClass("v.teh")) : archiMateBusinessServiceUIModelPopupClass);
    aMap.put(archiMateBusinessInteractionUIModelClass == null ? (archiMateBusinessInteractionUIModelClass = loadClass("v.bgoc")) : archiMateBusinessInteractionUIModelClass, archiMateBusinessInteractionUIModelPopupClass == null ? (archiMateBusinessInteractionUIModelPopupClass = loadClass("v.aos")) : archiMateBusinessInteractionUIModelPopupClass);
    aMap.put(archiMateBusinessEventUIModelClass == null ? (archiMateBusinessEventUIModelClass = loadClass("v.jqi")) : archiMateBusinessEventUIModelClass, archiMateBusinessEventUIModelPopupClass == null ? (archiMateBusinessEventUIModelPopupClass = loadClass("v.xdn")) : archiMateBusinessEventUIModelPopupClass);
    aMap.put(archiMateBusinessInterfaceUIModelClass == null ? (archiMateBusinessInterfaceUIModelClass = loadClass("v.aple")) : archiMateBusinessInterfaceUIModelClass, archiMateBusinessInterfaceUIModelPopupClass == null ? (archiMateBusinessInterfaceUIModelPopupClass = loadClass("v.aqwu")) : archiMateBusinessInterfaceUIModelPopupClass);
    aMap.put(archiMateBusinessProcessUIModelClass == null ? (archiMateBusinessProcessUIModelClass = loadClass("v.bfaj")) : archiMateBusinessProcessUIModelClass, archiMateBusinessProcessUIModelPopupClass == null ? (archiMateBusinessProcessUIModelPopupClass = loadClass("v.arnp")) : archiMateBusinessProcessUIModelPopupClass);
    aMap.put(archiMateBusinessCollaborationUIModelClass == null ? (archiMateBusinessCollaborationUIModelClass = loadClass("v.bupy")) : archiMateBusinessCollaborationUIModelClass, archiMateBusinessCollaborationUIModelPopupClass == null ? (archiMateBusinessCollaborationUIModelPopupClass = loadClass("v.anln")) : archiMateBusinessCollaborationUIModelPopupClass);
    aMap.put(archiMateBusinessFunctionUIModelClass == null ? (archiMateBusinessFunctionUIModelClass = loadClass("v.civm")) : archiMateBusinessFunctionUIModelClass, archiMateBusinessFunctionUIModelPopupClass == null ? (archiMateBusinessFunctionUIModelPopupClass = loadClass("v.cina")) : archiMateBusinessFunctionUIModelPopupClass);
    aMap.put(archiMateBusinessRoleUIModelClass == null ? (archiMateBusinessRoleUIModelClass = loadClass("v.affq")) : archiMateBusinessRoleUIModelClass, archiMateBusinessRoleUIModelPopupClass == null ? (archiMateBusinessRoleUIModelPopupClass = loadClass("v.bjue")) : archiMateBusinessRoleUIModelPopupClass);
    aMap.put(archiMateBusinessActorUIModelClass == null ? (archiMateBusinessActorUIModelClass = loadClass("v.zcq")) : archiMateBusinessActorUIModelClass, archiMateBusinessActorUIModelPopupClass == null ? (archiMateBusinessActorUIModelPopupClass = loadClass("v.cfja")) : archiMateBusinessActorUIModelPopupClass);
    aMap.put(archiMateInfrastructureInterfaceUIModelClass == null ? (archiMateInfrastructureInterfaceUIModelClass = loadClass("v.tcw")) : archiMateInfrastructureInterfaceUIModelClass, archiMateInfrastructureInterfaceUIModelPopupClass == null ? (archiMateInfrastructureInterfaceUIModelPopupClass = loadClass("v.dbf")) : archiMateInfrastructureInterfaceUIModelPopupClass);
    aMap.put(archiMateCommunicationPathUIModelClass == null ? (archiMateCommunicationPathUIModelClass = loadClass("v.bzha")) : archiMateCommunicationPathUIModelClass, archiMateCommunicationPathUIModelPopupClass == null ? (archiMateCommunicationPathUIModelPopupClass = loadClass("v.alxs")) : archiMateCommunicationPathUIModelPopupClass);
    aMap.put(archiMateAccessUIModelClass == null ? (archiMateAccessUIModelClass = loadClass("v.adsc")) : archiMateAccessUIModelClass, archiMateAccessUIModelPopupClass == null ? (archiMateAccessUIModelPopupClass = loadClass("v.apry")) : archiMateAccessUIModelPopupClass);
    aMap.put(archiMateNetworkUIModelClass == null ? (archiMateNetworkUIModelClass = loadClass("v.cgnl")) : archiMateNetworkUIModelClass, archiMateNetworkUIModelPopupClass == null ? (archiMateNetworkUIModelPopupClass = loadClass("v.xka")) : archiMateNetworkUIModelPopupClass);
    aMap.put(archiMateDeviceUIModelClass == null ? (archiMateDeviceUIModelClass = loadClass("v.bxlm")) : archiMateDeviceUIModelClass, archiMateDeviceUIModelPopupClass == null ? (archiMateDeviceUIModelPopupClass = loadClass("v.caio")) : archiMateDeviceUIModelPopupClass);
    aMap.put(archiMateNodeUIModelClass == null ? (archiMateNodeUIModelClass = loadClass("v.asfw")) : archiMateNodeUIModelClass, archiMateNodeUIModelPopupClass == null ? (archiMateNodeUIModelPopupClass = loadClass("v.bfpy")) : archiMateNodeUIModelPopupClass);
    aMap.put(archiMateArtifactUIModelClass == null ? (archiMateArtifactUIModelClass = loadClass("v.znd")) : archiMateArtifactUIModelClass, archiMateArtifactUIModelPopupClass == null ? (archiMateArtifactUIModelPopupClass = loadClass("v.xgc")) : archiMateArtifactUIModelPopupClass);
    aMap.put(archiMateSystemSoftwareUIModelClass == null ? (archiMateSystemSoftwareUIModelClass = loadClass("v.bpmc")) : archiMateSystemSoftwareUIModelClass, archiMateSystemSoftwareUIModelPopupClass == null ? (archiMateSystemSoftwareUIModelPopupClass = loadClass("v.cidz")) : archiMateSystemSoftwareUIModelPopupClass);
    aMap.put(archiMateApplicationInterfaceUIModelClass == null ? (archiMateApplicationInterfaceUIModelClass = loadClass("v.ckgc")) : archiMateApplicationInterfaceUIModelClass, archiMateApplicationInterfaceUIModelPopupClass == null ? (archiMateApplicationInterfaceUIModelPopupClass = loadClass("v.zev")) : archiMateApplicationInterfaceUIModelPopupClass);
    aMap.put(archiMateApplicationInteractionUIModelClass == null ? (archiMateApplicationInteractionUIModelClass = loadClass("v.ackb")) : archiMateApplicationInteractionUIModelClass, archiMateApplicationInteractionUIModelPopupClass == null ? (archiMateApplicationInteractionUIModelPopupClass = loadClass("v.cyf")) : archiMateApplicationInteractionUIModelPopupClass);
    aMap.put(archiMateApplicationComponentUIModelClass == null ? (archiMateApplicationComponentUIModelClass = loadClass("v.aqmr")) : archiMateApplicationComponentUIModelClass, archiMateApplicationComponentUIModelPopupClass == null ? (archiMateApplicationComponentUIModelPopupClass = loadClass("v.bcyl")) : archiMateApplicationComponentUIModelPopupClass);
    aMap.put(archiMateApplicationFunctionUIModelClass == null ? (archiMateApplicationFunctionUIModelClass = loadClass("v.gvm")) : archiMateApplicationFunctionUIModelClass, archiMateApplicationFunctionUIModelPopupClass == null ? (archiMateApplicationFunctionUIModelPopupClass = loadClass("v.bjyj")) : archiMateApplicationFunctionUIModelPopupClass);
    aMap.put(archiMateApplicationCollaborationUIModelClass == null ? (archiMateApplicationCollaborationUIModelClass = loadClass("v.shg")) : archiMateApplicationCollaborationUIModelClass, archiMateApplicationCollaborationUIModelPopupClass == null ? (archiMateApplicationCollaborationUIModelPopupClass = loadClass("v.bfop")) : archiMateApplicationCollaborationUIModelPopupClass);
    // classUIModelPopupClass is loaded at this put. It is reused as the value for
    // primitiveUIModelClass, enumerationUIModelClass, dataTypeUIModelClass and
    // interfaceClassUIModelClass, all of which print the same second argument.
    aMap.put(classUIModelClass == null ? (classUIModelClass = loadClass("v.wdu")) : classUIModelClass, classUIModelPopupClass == null ? (classUIModelPopupClass = loadClass("v.cndq")) : classUIModelPopupClass);
    // diamondStyleNodeUIModelPopupClass is set here and reused by the next put for
    // mergeNodeUIModelClass.
    aMap.put(decisionNodeUIModelClass == null ? (decisionNodeUIModelClass = loadClass("v.akkb")) : decisionNodeUIModelClass, diamondStyleNodeUIModelPopupClass == null ? (diamondStyleNodeUIModelPopupClass = loadClass("v.bchj")) : diamondStyleNodeUIModelPopupClass);
    aMap.put(mergeNodeUIModelClass == null ? (mergeNodeUIModelClass = loadClass("v.bjil")) : mergeNodeUIModelClass, diamondStyleNodeUIModelPopupClass == null ? (diamondStyleNodeUIModelPopupClass = loadClass("v.bchj")) : diamondStyleNodeUIModelPopupClass);
    aMap.put(imageShapeUIModelClass == null ? (imageShapeUIModelClass = loadClass("v.nrx")) : imageShapeUIModelClass, imageShapeUIModelPopupClass == null ? (imageShapeUIModelPopupClass = loadClass("v.bxap")) : imageShapeUIModelPopupClass);
    // baseStructuredClassUIModelPopupClass is filled here and reused by the next put for
    // structuredClassUIModelClass.
    aMap.put(structuredInterfaceUIModelClass == null ? (structuredInterfaceUIModelClass = loadClass("v.tep")) : structuredInterfaceUIModelClass, baseStructuredClassUIModelPopupClass == null ? (baseStructuredClassUIModelPopupClass = loadClass("v.cmlr")) : baseStructuredClassUIModelPopupClass);
    aMap.put(structuredClassUIModelClass == null ? (structuredClassUIModelClass = loadClass("v.albx")) : structuredClassUIModelClass, baseStructuredClassUIModelPopupClass == null ? (baseStructuredClassUIModelPopupClass = loadClass("v.cmlr")) : baseStructuredClassUIModelPopupClass);
    // objectNodeUIModelPopupMenuClass is loaded here and reused by the puts for
    // centralBufferNodeUIModelClass and dataStoreNodeUIModelClass. The three pin puts in between
    // use their own shared field.
    aMap.put(objectNodeUIModelClass == null ? (objectNodeUIModelClass = loadClass("v.eop")) : objectNodeUIModelClass, objectNodeUIModelPopupMenuClass == null ? (objectNodeUIModelPopupMenuClass = loadClass("v.civt")) : objectNodeUIModelPopupMenuClass);
    // pinUIModelPopupMenuClass is loaded at this put and reused by the next two, so
    // inputPinUIModelClass, valuePinUIModelClass and outputPinUIModelClass share one value.
    aMap.put(inputPinUIModelClass == null ? (inputPinUIModelClass = loadClass("v.spf")) : inputPinUIModelClass, pinUIModelPopupMenuClass == null ? (pinUIModelPopupMenuClass = loadClass("v.cyl")) : pinUIModelPopupMenuClass);
    aMap.put(valuePinUIModelClass == null ? (valuePinUIModelClass = loadClass("v.aflc")) : valuePinUIModelClass, pinUIModelPopupMenuClass == null ? (pinUIModelPopupMenuClass = loadClass("v.cyl")) : pinUIModelPopupMenuClass);
    aMap.put(outputPinUIModelClass == null ? (outputPinUIModelClass = loadClass("v.aphg")) : outputPinUIModelClass, pinUIModelPopupMenuClass == null ? (pinUIModelPopupMenuClass = loadClass("v.cyl")) : pinUIModelPopupMenuClass);
    aMap.put(centralBufferNodeUIModelClass == null ? (centralBufferNodeUIModelClass = loadClass("v.befi")) : centralBufferNodeUIModelClass, objectNodeUIModelPopupMenuClass == null ? (objectNodeUIModelPopupMenuClass = loadClass("v.civt")) : objectNodeUIModelPopupMenuClass);
    aMap.put(dataStoreNodeUIModelClass == null ? (dataStoreNodeUIModelClass = loadClass("v.ajxi")) : dataStoreNodeUIModelClass, objectNodeUIModelPopupMenuClass == null ? (objectNodeUIModelPopupMenuClass = loadClass("v.civt")) : objectNodeUIModelPopupMenuClass);
    aMap.put(visioShapeUIModelClass == null ? (visioShapeUIModelClass = loadClass("v.gpm")) : visioShapeUIModelClass, sendToSeqDiagramEnabledShapeUIModelPopupClass == null ? (sendToSeqDiagramEnabledShapeUIModelPopupClass = loadClass("v.sbq")) : sendToSeqDiagramEnabledShapeUIModelPopupClass);
    // Here only the key is looked up, because classUIModelPopupClass was already filled at the
    // classUIModelClass put. The same holds for the three puts that follow.
    aMap.put(primitiveUIModelClass == null ? (primitiveUIModelClass = loadClass("v.kzi")) : primitiveUIModelClass, classUIModelPopupClass == null ? (classUIModelPopupClass = loadClass("v.cndq")) : classUIModelPopupClass);
    aMap.put(enumerationUIModelClass == null ? (enumerationUIModelClass = loadClass("v.gly")) : enumerationUIModelClass, classUIModelPopupClass == null ? (classUIModelPopupClass = loadClass("v.cndq")) : classUIModelPopupClass);
    aMap.put(dataTypeUIModelClass == null ? (dataTypeUIModelClass = loadClass("v.bea")) : dataTypeUIModelClass, classUIModelPopupClass == null ? (classUIModelPopupClass = loadClass("v.cndq")) : classUIModelPopupClass);
    aMap.put(interfaceClassUIModelClass == null ? (interfaceClassUIModelClass = loadClass("v.bxvw")) : interfaceClassUIModelClass, classUIModelPopupClass == null ? (classUIModelPopupClass = loadClass("v.cndq")) : classUIModelPopupClass);
    aMap.put(useCaseUIModelClass == null ? (useCaseUIModelClass = loadClass("v.agrr")) : useCaseUIModelClass, useCaseUIModelPopupClass == null ? (useCaseUIModelPopupClass = loadClass("v.bfil")) : useCaseUIModelPopupClass);
    // analysisModelNodeUIModelClass is already a key from an earlier put. This put replaces that
    // entry's value, so the generated line for this key carries the class in
    // analysisModelNodeUIModelPopupClass. Moving this put above the earlier one would make the
    // earlier value win instead.
    aMap.put(analysisModelNodeUIModelClass == null ? (analysisModelNodeUIModelClass = loadClass("v.ausr")) : analysisModelNodeUIModelClass, analysisModelNodeUIModelPopupClass == null ? (analysisModelNodeUIModelPopupClass = loadClass("v.brop")) : analysisModelNodeUIModelPopupClass);
    // The key here also already exists, and its value is replaced by
    // analysisViewNodeUIModelPopupClass. The key field itself is cached, so only the value class
    // is looked up.
    aMap.put(analysisViewNodeUIModelClass == null ? (analysisViewNodeUIModelClass = loadClass("v.brgi")) : analysisViewNodeUIModelClass, analysisViewNodeUIModelPopupClass == null ? (analysisViewNodeUIModelPopupClass = loadClass("v.amyy")) : analysisViewNodeUIModelPopupClass);
    // This is the last of the three replacements. analysisDiagramNodeUIModelClass now maps to
    // analysisDiagramNodeUIModelPopupClass in the printed table.
    aMap.put(analysisDiagramNodeUIModelClass == null ? (analysisDiagramNodeUIModelClass = loadClass("v.cjks")) : analysisDiagramNodeUIModelClass, analysisDiagramNodeUIModelPopupClass == null ? (analysisDiagramNodeUIModelPopupClass = loadClass("v.brzp")) : analysisDiagramNodeUIModelPopupClass);
    aMap.put(conditionalNodeWithRegionsUIModelClass == null ? (conditionalNodeWithRegionsUIModelClass = loadClass("v.bxxz")) : conditionalNodeWithRegionsUIModelClass, conditionalNodeWithRegionsUIModelPopupClass == null ? (conditionalNodeWithRegionsUIModelPopupClass = loadClass("v.cjfn")) : conditionalNodeWithRegionsUIModelPopupClass);
    aMap.put(constraintElementUIModelClass == null ? (constraintElementUIModelClass = loadClass("v.bont")) : constraintElementUIModelClass, constraintElementUIModelPopupClass == null ? (constraintElementUIModelPopupClass = loadClass("v.cdjb")) : constraintElementUIModelPopupClass);
    // The value is reused from the constraintUIModelClass put, so this put looks up only the key.
    aMap.put(anchorUIModelClass == null ? (anchorUIModelClass = loadClass("v.cgsz")) : anchorUIModelClass, sendToSeqDiagramEnabledConnectorUIModelPopupClass == null ? (sendToSeqDiagramEnabledConnectorUIModelPopupClass = loadClass("v.pgu")) : sendToSeqDiagramEnabledConnectorUIModelPopupClass);
    aMap.put(timingFrameUIModelClass == null ? (timingFrameUIModelClass = loadClass("v.bqsl")) : timingFrameUIModelClass, timingFrameUIModelPopupMenuClass == null ? (timingFrameUIModelPopupMenuClass = loadClass("v.acn")) : timingFrameUIModelPopupMenuClass);
    aMap.put(uITableUIModelClass == null ? (uITableUIModelClass = loadClass("v.cakj")) : uITableUIModelClass, uITableUIModelPopupMenuClass == null ? (uITableUIModelPopupMenuClass = loadClass("v.cem")) : uITableUIModelPopupMenuClass);
    // This is the last put. Every class in the table has now been resolved, so from here on
    // writeBody can fail only on the printing side, and PrintWriter does not throw there.
    aMap.put(uIMenubarUIModelClass == null ? (uIMenubarUIModelClass = loadClass("v.upp")) : uIMenubarUIModelClass, uIMenubarUIModelPopupMenuClass == null ? (uIMenubarUIModelPopupMenuClass = loadClass("v.cbml")) : uIMenubarUIModelPopupMenuClass);
    // The method header is written as plain text. The generator never resolves ml or putClassName,
    // so a mismatch between this text and those names shows up only when the generated mpu.java is
    // compiled. The method is public static, so it can be called on the class without an instance.
    aWriter.println("  public static void initPopupMenuClassTable(ml aMap) {");
    // A TreeMap's entry set iterates in ascending comparator order, so the lines come out sorted
    // by key class name whatever the put order. Two runs over the same classes produce identical
    // bodies.
    for (Iterator iter = aMap.entrySet().iterator(); iter.hasNext();) {
      Map.Entry en = (Map.Entry)iter.next();
      // Both casts always succeed, because every key and value came from loadClass, which returns
      // only Class objects.
      Class modelClass = (Class)en.getKey();
      Class popupMenuClass = (Class)en.getValue();
      // getName gives the binary name, and for a class loaded by forName("v.ccap") that is
      // "v.ccap". The entry built from the first put therefore prints as
      // aMap.putClassName("v.ccap", "v.cedo");. Names are placed between quotes without escaping.
      // Java class names contain neither quotes nor backslashes, and a nested class's '$' is legal
      // inside a string literal, so the output stays valid.
      aWriter.println("    aMap.putClassName(\""+modelClass.getName()+"\", \""+popupMenuClass.getName()+"\");");
    }
    // This closes the generated method only. The class brace that writeHeader opened is closed by
    // writerFooter.
    aWriter.println("  }");
  }

  /**
   * Writes a marker comment, the package declaration and the opening of class mpu. The package
   * name v must match the v directory that genPopupMenuClassTable writes into.
   */
  private void writeHeader(PrintWriter aWriter) {
    aWriter.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
    // The blank line and the class line use explicit CR LF pairs, while each println, including
    // this one, ends with the platform line separator, so the endings in the file depend on the
    // system that runs the generator.
    aWriter.println("package v;\r\n\r\npublic class mpu {\r\n");    
  }

  /**
   * Must run after writeBody, because this brace closes the class that the header opened around
   * the generated method.
   */
  private void writerFooter(PrintWriter aWriter) {
    aWriter.println("}");
  }
  
  
/**
 * Each static Class field below caches one class that writeBody loads by name. The fields start as
 * null, are set by the conditional assignment in the first put that uses them, and are never
 * cleared. That is why they are non-final and package-private rather than constants.
 */
static  Class bMMInfluencingOrganizationUIModelClass;
static  Class bMMInfluencingOrganizationUIModelPopupClass;
static  Class bMMInternalInfluencerUIModelClass;
static  Class bMMInternalInfluencerUIModelPopupClass;
static  Class bMMExternalInfluencerUIModelClass;
static  Class bMMExternalInfluencerUIModelPopupClass;
static  Class bMMBusinessRuleUIModelClass;
static  Class bMMBusinessRuleUIModelPopupClass;
static  Class bMMAssetUIModelClass;
static  Class bMMAssetUIModelPopupClass;
static  Class bMMOrganizationUnitUIModelClass;
static  Class bMMOrganizationUnitUIModelPopupClass;
static  Class bMMAssessmentUIModelClass;
static  Class bMMAssessmentUIModelPopupClass;
/**
 * Key field filled from "v.fxv". Its paired value field below is shared with the
 * oppositeFactTypeUIModelClass put.
 */
static  Class factTypeUIModelClass;
static  Class factTypeUIModelPopupClass;
/**
 * This key field has no value field of its own. Its put reuses factTypeUIModelPopupClass, which is
 * already set by then.
 */
static  Class oppositeFactTypeUIModelClass;
/**
 * Key field that is put twice in writeBody. The second put, with
 * analysisDiagramNodeUIModelPopupClass, decides the value that is printed.
 */
static  Class analysisDiagramNodeUIModelClass;
/**
 * Value field used only by the three analysis node puts, whose values are all replaced later in
 * writeBody. It is still loaded, so its class must resolve for generation to succeed.
 */
static  Class analysisShapeUIModelPopupMenuClass;
static  Class analysisViewNodeUIModelClass;
static  Class analysisModelNodeUIModelClass;
static  Class analysisViewUIModelClass;
/**
 * Shared value field for the eight analysis puts that pair it with the view, reference, used,
 * composition, parent-child, transitor, sub-diagram and relationship keys.
 */
static  Class analysisConnectorUIModelPopupMenuClass;
static  Class analysisReferenceUIModelClass;
static  Class analysisUsedUIModelClass;
static  Class analysisCompositionUIModelClass;
static  Class analysisParentChildUIModelClass;
static  Class analysisTransitorUIModelClass;
static  Class analysisSubDiagramUIModelClass;
static  Class analysisRelationshipUIModelClass;
static  Class glossaryFactTypeAssociationUIModelClass;
static  Class glossaryFactTypeAssociationUIModelPopupClass;
static  Class glossaryFactConnectorUIModelClass;
static  Class glossaryFactConnectorUIModelPopupClass;
static  Class dependencyUIModelClass;
static  Class classDiagramConnectorUIModelPopupClass;
static  Class generalizationUIModelClass;
static  Class generalizationUIModelPopupClass;
static  Class generalizationSetUIModelClass;
static  Class generalizationSetUIModelPopupClass;
static  Class procedureContainerUIModelClass;
static  Class procedureContainerUIModelPopupClass;
static  Class portUIModelClass;
static  Class portUIModelPopupClass;
static  Class portBehaviorUIModelClass;
static  Class portBehaviorUIModelPopupClass;
static  Class mindLinkUIModelClass;
/**
 * Shared value field filled by the mindLinkUIModelClass put and reused by the
 * mindConnectorUIModelClass put.
 */
static  Class baseGenericConnectorUIModelPopupClass;
static  Class businessRuleGroupUIModelClass;
static  Class businessRuleGroupUIModelPopupClass;
static  Class mindConnectorUIModelClass;
static  Class dBTriggerContainerUIModelClass;
static  Class dBTriggerContainerUIModelPopupClass;
static  Class nodeUIModelClass;
static  Class nodeUIModelPopupClass;
static  Class dBSequenceUIModelClass;
static  Class dBSequenceUIModelPopupClass;
static  Class procedureResultSetUIModelClass;
static  Class procedureResultSetUIModelPopupClass;
static  Class bPLaneUIModelClass;
static  Class bPLaneUIModelPopupClass;
static  Class pMProcessUIModelClass;
static  Class pMProcessUIModelPopupClass;
static  Class bPSequenceFlowUIModelClass;
static  Class bPSequenceFlowUIModelPopupClass;
static  Class bPGroupUIModelClass;
static  Class bPGroupUIModelPopupClass;
static  Class bPDataObjectUIModelClass;
static  Class bPDataObjectUIModelPopupClass;
static  Class bPDataInputUIModelClass;
/**
 * Shared value field for the bPDataInputUIModelClass and bPDataOutputUIModelClass puts.
 */
static  Class baseBPDataObjectUIModelPopupClass;
static  Class bPDataOutputUIModelClass;
static  Class bPDataStoreUIModelClass;
static  Class bPDataStoreUIModelPopupClass;
static  Class bPTextAnnotationUIModelClass;
static  Class bPTextAnnotationUIModelPopupClass;
static  Class bPGatewayUIModelClass;
static  Class bPGateUIModelPopupClass;
static  Class requirementUIModelClass;
static  Class requirementUIModelPopupClass;
static  Class testCaseUIModelClass;
static  Class testCaseUIModelPopupClass;
static  Class bPTaskUIModelClass;
static  Class bPTaskUIModelPopupClass;
static  Class bPCallActivityUIModelClass;
static  Class bPCallActivityUIModelPopupClass;
static  Class bPChoreographyTaskUIModelClass;
static  Class bPChoreographyTaskUIModelPopupClass;
static  Class activationUIModelClass;
static  Class activationUIModelPopupClass;
static  Class dFDataStoreUIModelClass;
/**
 * Shared value field for the dFDataStoreUIModelClass and dFExternalEntityUIModelClass puts.
 */
static  Class dFDuplicableShapeUIModelPopupClass;
static  Class genericShapeUIModelClass;
static  Class genericShapeUIModelPopupClass;
static  Class dFExternalEntityUIModelClass;
static  Class dFProcessUIModelClass;
static  Class dFProcessUIModelPopupClass;
static  Class dFDataFlowUIModelClass;
static  Class dFDataFlowUIModelPopupClass;
static  Class modelUIModelClass;
static  Class basePackageUIModelPopupMenuClass;
static  Class classEntityMappingUIModelClass;
static  Class classEntityMappingUIModelPopupClass;
static  Class transition2UIModelClass;
static  Class transition2UIModelPopupClass;
static  Class interactionUIModelClass;
static  Class interactionUIModelPopupClass;
static  Class bPEndEventUIModelClass;
static  Class bPEndEventUIModelPopupClass;
static  Class collaboration2UIModelClass;
static  Class collaboration2UIModelPopupClass;
static  Class bPMessageFlowUIModelClass;
static  Class bPMessageFlowUIModelPopupClass;
static  Class noteUIModelClass;
static  Class noteUIModelPopupClass;
static  Class combinedFragmentUIModelClass;
static  Class combinedFragmentUIModelPopupClass;
static  Class bPPoolUIModelClass;
static  Class bPPoolUIModelPopupClass;
static  Class activityActionUIModelClass;
static  Class activityActionUIModelPopupClass;
static  Class activityPartitionHeaderUIModelClass;
static  Class activityPartitionHeaderUIModelPopupClass;
static  Class activitySwimlane2UIModelClass;
/**
 * Shared value field for activitySwimlane2UIModelClass and activitySwimlane2NewUIModelClass.
 */
static  Class activitySwimlane2UIModelPopupClass;
static  Class activitySwimlane2NewUIModelClass;
static  Class gateUIModelClass;
static  Class gateUIModelPopupClass;
static  Class diagramInfoShapeUIModelClass;
static  Class diagramInfoShapeUIModelPopupMenuClass;
static  Class communicationMessageUIModelClass;
/**
 * Shared value field for communicationMessageUIModelClass and
 * communicationReverseMessageUIModelClass.
 */
static  Class communicationMessageUIModelPopupClass;
static  Class communicationReverseMessageUIModelClass;
static  Class diagramOverviewUIModelClass;
static  Class diagramOverviewUIModelPopupClass;
static  Class constraintUIModelClass;
/**
 * Shared value field for the constraintUIModelClass and anchorUIModelClass puts, which sit far
 * apart in writeBody.
 */
static  Class sendToSeqDiagramEnabledConnectorUIModelPopupClass;
static  Class partUIModelClass;
static  Class partUIModelPopupClass;
static  Class qualifierUIModelClass;
static  Class qualifierUIModelPopupClass;
static  Class instanceSpecificationUIModelClass;
static  Class instanceSpecificationUIModelPopupMenuClass;
static  Class interactionOccurrenceUIModelClass;
static  Class interactionOccurrenceUIModelPopupClass;
static  Class bPIntermediateEventUIModelClass;
static  Class bPIntermediateEventUIModelPopupClass;
static  Class bPStartEventUIModelClass;
static  Class bPStartEventUIModelPopupClass;
static  Class bPChoreographySubProcessUIModelClass;
static  Class bPChoreographySubProcessUIModelPopupClass;
static  Class bPCallChoreographyActivityUIModelClass;
static  Class bPCallChoreographyActivityUIModelPopupClass;
static  Class bPAssociationUIModelClass;
static  Class bPAssociationUIModelPopupClass;
static  Class bPDataAssociationUIModelClass;
static  Class bPDataAssociationUIModelPopupClass;
static  Class messageUIModelClass;
static  Class messageUIModelPopupClass;
static  Class mindMapNodeUIModelClass;
static  Class mindMapNodeUIModelPopupClass;
static  Class glossaryUIModelClass;
static  Class glossaryUIModelPopupClass;
static  Class factTypeArrowUIModelClass;
static  Class factTypeArrowUIModelPopupClass;
static  Class businessRuleUIModelClass;
static  Class businessRuleUIModelPopupClass;
static  Class textBoxUIModelClass;
static  Class rotatableTextUIModelPopupMenuClass;
static  Class interactionLifeLineUIModelClass;
static  Class interactionLifeLineUIModelPopupClass;
static  Class frameUIModelClass;
/**
 * Shared value field for the frame, continuation, lost-found message end and concurrent key puts.
 */
static  Class interactionDiagramShapeUIModelPopupClass;
static  Class interactionActorUIModelClass;
static  Class interactionActorUIModelPopupClass;
static  Class interactionDiagramDurationConstraintConnectorUIModelClass;
static  Class interactionDiagramDurationConstraintConnectorUIModelPopupMenuClass;
static  Class actorUIModelClass;
static  Class actorUIModelPopupClass;
static  Class continuationUIModelClass;
static  Class lostFoundMessageEndShapeUIModelClass;
static  Class communicationLifeLineUIModelClass;
static  Class communicationLifeLineUIModelPopupClass;
static  Class forkNodeUIModelClass;
/**
 * Shared value field for the forkNode, fork and join key puts.
 */
static  Class branchShapeUIModelPopupClass;
static  Class controlFlowUIModelClass;
static  Class controlFlowUIModelPopupClass;
static  Class forkUIModelClass;
static  Class joinUIModelClass;
static  Class activityObjectFlowUIModelClass;
static  Class activityEdgeUIModelPopupClass;
static  Class graphicShapeUIModelClass;
static  Class graphicShapeUIModelPopupMenuClass;
static  Class dBTableUIModelClass;
static  Class dBTableUIModelPopupClass;
static  Class dBViewUIModelClass;
static  Class dBViewUIModelPopupClass;
static  Class dBForeignKeyUIModelClass;
static  Class dBForeignKeyUIModelPopupClass;
static  Class containmentUIModelClass;
static  Class noOpenSpecConnectorUIModelPopupClass;
static  Class choiceUIModelClass;
static  Class choiceUIModelPopupClass;
static  Class joinNodeUIModelClass;
static  Class joinNodeUIModelPopupClass;
static  Class shapeEditorShapeUIModelClass;
static  Class shapeEditorShapeUIModelPopupMenuClass;
static  Class activityObjectUIModelClass;
static  Class activityObjectUIModelPopupClass;
static  Class associationUIModelClass;
static  Class associationUIModelPopupClass;
static  Class subsystemUIModelClass;
static  Class subsystemUIModelPopupMenuClass;
static  Class systemUIModelClass;
static  Class systemUIModelPopupClass;
static  Class interactionLifeLineLinkUIModelClass;
static  Class interactionLifeLineLinkUIModelPopupClass;
static  Class realizationUIModelClass;
static  Class realizationUIModelPopupClass;
static  Class associationRoleUIModelClass;
static  Class associationRoleUIModelPopupClass;
static  Class componentObjectUIModelClass;
static  Class componentObjectUIModelPopupClass;
static  Class componentInterfaceUIModelClass;
static  Class componentInterfaceUIModelPopupClass;
static  Class componentUIModelClass;
static  Class componentUIModelPopupClass;
static  Class artifactUIModelClass;
static  Class artifactUIModelPopupClass;
static  Class genericConnectorUIModelClass;
static  Class genericConnectorUIModelPopupClass;
static  Class concurrentUIModelClass;
static  Class bPSubProcessUIModelClass;
static  Class bPSubProcessUIModelPopupClass;
static  Class concurrentStateUIModelClass;
static  Class concurrentStateUIModelPopupClass;
static  Class stateUIModelClass;
static  Class stateUIModelPopupClass;
static  Class packageUIModelClass;
static  Class packageUIModelPopupClass;
static  Class state2UIModelClass;
static  Class state2UIModelPopupClass;
static  Class submachineState2UIModelClass;
static  Class submachineState2UIModelPopupClass;
static  Class archiMateBusinessServiceUIModelClass;
static  Class archiMateBusinessServiceUIModelPopupClass;
static  Class archiMateBusinessInteractionUIModelClass;
static  Class archiMateBusinessInteractionUIModelPopupClass;
static  Class archiMateBusinessEventUIModelClass;
static  Class archiMateBusinessEventUIModelPopupClass;
static  Class archiMateBusinessInterfaceUIModelClass;
static  Class archiMateBusinessInterfaceUIModelPopupClass;
static  Class archiMateBusinessProcessUIModelClass;
static  Class archiMateBusinessProcessUIModelPopupClass;
static  Class archiMateBusinessCollaborationUIModelClass;
static  Class archiMateBusinessCollaborationUIModelPopupClass;
static  Class archiMateBusinessFunctionUIModelClass;
static  Class archiMateBusinessFunctionUIModelPopupClass;
static  Class archiMateBusinessRoleUIModelClass;
static  Class archiMateBusinessRoleUIModelPopupClass;
static  Class archiMateBusinessActorUIModelClass;
static  Class archiMateBusinessActorUIModelPopupClass;
static  Class archiMateInfrastructureInterfaceUIModelClass;
static  Class archiMateInfrastructureInterfaceUIModelPopupClass;
static  Class archiMateCommunicationPathUIModelClass;
static  Class archiMateCommunicationPathUIModelPopupClass;
static  Class archiMateAccessUIModelClass;
static  Class archiMateAccessUIModelPopupClass;
static  Class archiMateNetworkUIModelClass;
static  Class archiMateNetworkUIModelPopupClass;
static  Class archiMateDeviceUIModelClass;
static  Class archiMateDeviceUIModelPopupClass;
static  Class archiMateNodeUIModelClass;
static  Class archiMateNodeUIModelPopupClass;
static  Class archiMateArtifactUIModelClass;
static  Class archiMateArtifactUIModelPopupClass;
static  Class archiMateSystemSoftwareUIModelClass;
static  Class archiMateSystemSoftwareUIModelPopupClass;
static  Class archiMateApplicationInterfaceUIModelClass;
static  Class archiMateApplicationInterfaceUIModelPopupClass;
static  Class archiMateApplicationInteractionUIModelClass;
static  Class archiMateApplicationInteractionUIModelPopupClass;
static  Class archiMateApplicationComponentUIModelClass;
static  Class archiMateApplicationComponentUIModelPopupClass;
static  Class archiMateApplicationFunctionUIModelClass;
static  Class archiMateApplicationFunctionUIModelPopupClass;
static  Class archiMateApplicationCollaborationUIModelClass;
static  Class archiMateApplicationCollaborationUIModelPopupClass;
static  Class classUIModelClass;
/**
 * Shared value field for classUIModelClass and the primitive, enumeration, data type and interface
 * class key puts.
 */
static  Class classUIModelPopupClass;
static  Class decisionNodeUIModelClass;
/**
 * Shared value field for decisionNodeUIModelClass and mergeNodeUIModelClass.
 */
static  Class diamondStyleNodeUIModelPopupClass;
static  Class mergeNodeUIModelClass;
static  Class imageShapeUIModelClass;
static  Class imageShapeUIModelPopupClass;
static  Class structuredInterfaceUIModelClass;
/**
 * Shared value field for structuredInterfaceUIModelClass and structuredClassUIModelClass.
 */
static  Class baseStructuredClassUIModelPopupClass;
static  Class structuredClassUIModelClass;
static  Class objectNodeUIModelClass;
/**
 * Shared value field for the objectNode, centralBufferNode and dataStoreNode key puts.
 */
static  Class objectNodeUIModelPopupMenuClass;
static  Class inputPinUIModelClass;
/**
 * Shared value field for the inputPin, valuePin and outputPin key puts.
 */
static  Class pinUIModelPopupMenuClass;
static  Class valuePinUIModelClass;
static  Class outputPinUIModelClass;
static  Class centralBufferNodeUIModelClass;
static  Class dataStoreNodeUIModelClass;
static  Class visioShapeUIModelClass;
static  Class sendToSeqDiagramEnabledShapeUIModelPopupClass;
static  Class primitiveUIModelClass;
static  Class enumerationUIModelClass;
static  Class dataTypeUIModelClass;
static  Class interfaceClassUIModelClass;
static  Class useCaseUIModelClass;
static  Class useCaseUIModelPopupClass;
/**
 * Value field used by the second put for analysisModelNodeUIModelClass, which replaces that key's
 * earlier value in the map.
 */
static  Class analysisModelNodeUIModelPopupClass;
/**
 * Value field for the replacing put on analysisViewNodeUIModelClass.
 */
static  Class analysisViewNodeUIModelPopupClass;
/**
 * Value field for the replacing put on analysisDiagramNodeUIModelClass.
 */
static  Class analysisDiagramNodeUIModelPopupClass;
static  Class conditionalNodeWithRegionsUIModelClass;
static  Class conditionalNodeWithRegionsUIModelPopupClass;
static  Class constraintElementUIModelClass;
static  Class constraintElementUIModelPopupClass;
/**
 * Key field whose put reuses sendToSeqDiagramEnabledConnectorUIModelPopupClass as its value.
 */
static  Class anchorUIModelClass;
static  Class timingFrameUIModelClass;
static  Class timingFrameUIModelPopupMenuClass;
/**
 * Key field for the second-to-last put. It and the fields after it are filled only when writeBody
 * reaches the end of its put list.
 */
static  Class uITableUIModelClass;
  static  Class uITableUIModelPopupMenuClass;
static  Class uIMenubarUIModelClass;
  static  Class uIMenubarUIModelPopupMenuClass;

   /**
    * Turns the checked ClassNotFoundException into an unchecked error, so the puts in writeBody
    * need no try/catch and writeBody declares no throws clause. Class.forName(String) uses the
    * class loader that defined this class, so every named class must be visible to that loader.
    * The method either returns a non-null Class or throws, which the null checks in writeBody rely
    * on.
    */
   static Class loadClass(String aName) {
    try {
      return Class.forName(aName);
    } catch (ClassNotFoundException cnfe) {
      // initCause is declared to return Throwable, so the cast restores the error type. It always
      // succeeds, because initCause returns the same object. The fresh error has no cause yet, so
      // calling initCause once cannot raise IllegalStateException. The error itself carries no
      // message, but the attached cause shows the class name that could not be found in the stack
      // trace.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }

}
