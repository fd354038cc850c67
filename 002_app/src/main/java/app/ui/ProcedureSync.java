/*
 * Opens the procedure dialog for the editor's procedure container and, on OK, applies the edited
 * list back to the model. Existing procedures are wrapped as placeholders for the dialog.
 * Afterwards, placeholders without a procedure create new ones and the others rename theirs. Every
 * procedure not backed by a returned placeholder is deleted, and the editor then shows the
 * selected procedure or its default view.
 */
package app.ui;

class ProcedureSync implements Runnable {
	final ProcedureEditorHandler owner;

	ProcedureSync(ProcedureEditorHandler owner) {
		this.owner = owner;
	}

	public void run() {
		ProcedureContainer bi = owner.editor.getProcedureContainer();
		BPProcedure[] procedures = bi.getProcedures();
		ProcedurePlaceholder[] placeholders;
		int i;
		int iPh;
		int iRem;
		// A null or empty procedure array gives n=0, and then the dialog gets one new placeholder
		// named by the translated "Procedure", so it always has at least one entry.
		int n = (procedures == null ? 0 : procedures.length);
		if(n == 0) {
			placeholders = new ProcedurePlaceholder[1];
			placeholders[0] = new ProcedurePlaceholder(Localizer.getInstance().translate("Procedure"));
		} else {
			placeholders = new ProcedurePlaceholder[n];
			for(i = 0; i < n; i++) {
				placeholders[i] = new ProcedurePlaceholder(procedures[i]);
			}
		}

		ProcedureDialogResult result = ProcedureDialog.show(
			placeholders,
			owner.editor.modelFactory,
			owner.editor,
			owner.editor.parentFrame,
			owner.editor.diagram);
		iRem = result.getStatus();
		// Only an OK status applies changes; any other status leaves the model untouched.
		if(iRem == ProcedureDialogResult.OK) {
			// Now we build a collection of
			// those Procedures that still exist after the run:
			MetaModelElement collect = new ElementCollection();
			placeholders = result.getPlaceholders();
			n = (placeholders == null ? 0 : placeholders.length);
			ProcedurePlaceholder ph;
			for(iPh = 0; iPh < n; iPh++) {
				ph = placeholders[iPh];
				BPProcedure bp = ph.getProcedure();
				// A placeholder with no procedure is new: it gets a BPProcedure with the
				// placeholder's name and one empty initial step, is added to the container, and is
				// bound to the placeholder so the selection below can show it.
				if(bp == null) {
					bp = (BPProcedure) owner.editor.modelFactory.createModel(
						"BPProcedure",
						ph.getName());
					ProcedureStep flow = (ProcedureStep) owner.editor.modelFactory.createModel("BPProcedureStep", "");
					bp.getSteps().add(flow);
					bi.addProcedure(bp);
					ph.setProcedure(bp);
				} else {
					bp.setNickname(ph.getName());
				}
				collect.add(bp);
			}

			// Delete Procedures no longer used:
			procedures = bi.getProcedures();
			n = (procedures == null ? 0 : procedures.length);
			for(i = 0; i < n; i++) {
				if(! collect.contains(procedures[i])) {
					procedures[i].delete(null);
				}
			}
			// The container's procedures are updated only when at least one placeholder remains.
			if(collect.size() > 0) {
				bi.updateProcedures(collect);
			}

			// A null selection falls back to the editor's default view.
			ph = result.getSelection();
			if(ph != null) {
				owner.editor.showProcedure(ph.getProcedure());
			} else {
				owner.editor.showDefault();
			}
		}
	}
}
