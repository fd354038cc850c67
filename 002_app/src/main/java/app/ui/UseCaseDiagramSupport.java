/*
 * Two static helpers for use case description diagrams. bindUseCaseDiagrams finds description
 * diagrams that have no use case and reattaches each one to the use case whose description diagram
 * id names it. copyDescriptionText copies one element's description file to another element,
 * rewriting child ids along the way.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Iterator;

public class UseCaseDiagramSupport {
    
	public static void bindUseCaseDiagrams(Project2 project) {
		// get list of use case description diagrams without a use case
		Hashtable list = new Hashtable();
		DiagramGroup group = project.getDiagramIndex().getDiagramsOfType("UseCaseDescriptionDiagram"); //$NON-NLS-1$
		if (group != null) {
			Iterator iter = group.diagrams();
			if (iter != null)
            {
				while (iter.hasNext())
                {
					UseCaseDescriptionDiagram ude = (UseCaseDescriptionDiagram) iter.next();
					if (ude.getUseCase() == null)
                    {
						// Keyed by diagram id, so each use case's stored id can be matched and
						// removed with one lookup.
						list.put(ude.getId(), ude);
                    }
				}
			}
		}
		if (list.isEmpty()) { //no orphan
			return;
		}

		ModelRepository mCtl = project.getModelRepository();
		AddressCodec acCtl = project.getAddressCodec();
		Iterator iter = mCtl.elementsOfType("UseCase");
		if (iter != null) {
			while (iter.hasNext()) {
				ModelElementHandle impl = (ModelElementHandle) iter.next();
				TemplateEntity mElement = (TemplateEntity) impl.getMetaModelElement();
				String dId = mElement.getDescriptionDiagramId();
				if (dId != null) {
					// Removing the match stops a diagram from being bound twice and lets the loop
					// stop as soon as every orphan is bound.
					UseCaseDescriptionDiagram diagram = (UseCaseDescriptionDiagram) list.remove(dId);
					if (diagram != null) {
						diagram.setUseCase(mElement);
						acCtl.update(diagram);
						if (list.isEmpty()) {
                            return;
                        }
					}
				}
			}
		}
	}

	public static boolean copyDescriptionText(FileStore mCtl, ModelElement2 from,
			ModelElement2 to) {
		((DescribedElement) to).setDescription((String) null);
		ProjectFile src = mCtl.findFile(UseCaseDescriptionDiagram.fileNameFor(from.getId()));
		if (src != null) {
			ProjectFile dest = mCtl.createFile(UseCaseDescriptionDiagram
					.fileNameFor(to.getId()));
			String content = ""; //$NON-NLS-1$
			try {
				InputStream in = src.openInputStream();
				// The buffer holds at least 1024 bytes; reads repeat until end of stream, and each
				// chunk is appended as text.
				byte buf[] = new byte[Math.max(in.available(), 1024)];
				int n;
				while ((n = in.read(buf)) != -1) {
					content += new String(buf, 0, n);
				}
				in.close();
				if (content.length() <= 0) {
					return false;
				}
				// replace nested description IDs
				int c = from.childrenCount();
				for (int i = 0; i < c; i++) {
					ModelElement2 n1 = from.getChildAt(i);
					ModelElement2 n2 = to.getChildAt(i);
					// Children are paired by index, so this assumes the target has at least as
					// many children as the source, in matching order; each old id is used as a
					// regular expression pattern.
					content = content.replaceAll(n1.getId(), n2.getId());
				}
				// write content
				try {
					OutputStream out = dest.openOutputStream();
					PrintWriter pw = new PrintWriter(out);
					try {
						pw.write(content);
					} finally {
						pw.close();
					}
					return true;
				} catch (Exception e) {
					Log.exception(e);
				}
			} catch (Exception e) {
				Log.exception(e);
			}
		}
		return false;
	}
}
