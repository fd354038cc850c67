/*
 * Constant classpath-relative image paths for business workflow diagram icons. Any class that
 * implements this interface, together with IconRegistry2, can use them without qualification.
 */
package v;

import app.ui.IconRegistry2;

public interface BusinessWorkflowIcons extends IconRegistry2 {
	
	/**
	 * Ends with a slash, so the file names below can be appended to it directly to form full
	 * paths.
	 */
	public static final String iconFolder = "icons/VPUML/diagram/businessworkflow/";

	public static final String diagramIcon = iconFolder + "BusinessWorkflowDiagram.png";
	
	public static final String closeFolderIcon = iconFolder + "BusinessWorkflowCloseFolder.png";
	public static final String openFolderIcon = iconFolder + "BusinessWorkflowOpenFolder.png";
	public static final String paperIcon = iconFolder + "BusinessWorkflowPaper.png";
    public static final String newPaperIcon = iconFolder + "NewBusinessWorkflowPaper.png";
	public static final String diagramPaperIcon = iconFolder + "BusinessWorkflowDiagramPaper64.png";
        public static final String processIcon = iconFolder + "Process.png";
        public static final String businessActorIcon = iconFolder + "BusinessActor.png";

	/**
	 * These four paths are written out in full rather than built from iconFolder. They point one
	 * folder above it, at the shared diagram icons, and name GIF files rather than PNG.
	 */
	public static final String useCaseCollaborationIcon = "icons/VPUML/diagram/UseCaseCollaboration.gif" ;
	public static final String signalSendingIcon = "icons/VPUML/diagram/SignalSending.gif";
	public static final String signalReceiptIcon = "icons/VPUML/diagram/SignalReceipt.gif";
	public static final String decisionPointIcon = "icons/VPUML/diagram/DecisionPoint.gif";
	
} // end of BusinessWorkflowIcons interface.
