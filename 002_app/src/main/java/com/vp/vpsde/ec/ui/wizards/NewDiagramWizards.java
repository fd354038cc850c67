/*
 * Single-page wizard that writes a small key=value text file for the chosen diagram and then opens
 * it in the editor for its type. performFinish reads the page's file, name, type and model flag,
 * writes the file synchronously in the wizard container, and treats the file's existence as
 * success. Opening the editor is queued on UiTaskQueue. canFinish follows the page's completeness.
 */
package com.vp.vpsde.ec.ui.wizards;

import com.vp.vpsde.ec.VPSDEECLogger;
import com.vp.vpsde.ec.VPSDEECPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

import app.ui.DiagramType;
import app.ui.DiagramTypeProvider;
import app.ui.ProductInfo;
import app.ui.UiTaskQueue;
import app.FileUtils;

public class NewDiagramWizards extends Wizard implements INewWizard
{
	private NewDiagramFirstPage firstPage;


	public NewDiagramWizards()
	{
		super();
		setWindowTitle("New "+ProductInfo.PRODUCT_NAME+" Diagram");
	}

	/**
	 * Returns false, keeping the wizard open, when the page has no target file or the write did
	 * not create it. Example: name "Flow", USE_CASE selected and model ticked give the lines
	 * "PreferredDiagramName=Flow", "Create=true" and "createhints=createWithModel=true;useCase",
	 * joined by newlines with none at the end.
	 */
	public boolean performFinish()
	{
		final IFile file = firstPage.getDiagramFile();
		if (file == null) return false;

		final DiagramType selectedType = firstPage.getSelectedType();
		try
		{
			// Runs in the UI thread (not forked) and cannot be cancelled.
			getContainer().run(false, false, new IRunnableWithProgress()
			{
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
				{
					try
					{
						StringBuffer content = new StringBuffer();
						content.append("PreferredDiagramName");
						content.append('=');
						content.append(firstPage.getDiagramName());
						content.append('\n');
						content.append("Create");
						content.append('=');
						content.append(true);

						String createHint = "";
						if (firstPage.isCreateWithModel()) createHint = "createWithModel=true;";

						if (selectedType == DiagramTypeProvider.USE_CASE)
							createHint += "useCase";
						else if (selectedType == DiagramTypeProvider.ACTORS)
							createHint += "actors";
						else if (selectedType == DiagramTypeProvider.REQUIREMENT)
							createHint += "requirement";
						else if (selectedType == DiagramTypeProvider.GLOSSARY)
							createHint += "glossary";
						else if (selectedType == DiagramTypeProvider.BUSINESS_RULE)
							createHint += "businessRule";
						else if (selectedType == DiagramTypeProvider.RACI)
							createHint += "raci";

						// The createhints line appears only when there is a hint; a type outside
						// the six listed, with the model unticked, produces none.
						if (createHint.trim().length() > 0)
						{
							content.append("\n");
							content.append("createhints");
							content.append("="+createHint);
						}

						FileUtils.writeContents(file, content.toString(), monitor);
					}
					catch (CoreException e)
					{
						VPSDEECLogger.logError("Cannot create diagram file");
						VPSDEECLogger.logWarningException(e);
					}
				}
			});
		}
		catch (Throwable t)
		{
			VPSDEECLogger.logError("Cannot create diagram file");
			VPSDEECLogger.logWarningException(t);
		}

		if (!file.exists())
			return false;

		UiTaskQueue.getInstance().execute(new Runnable()
		{
			public void run()
			{
				try
				{
					// Reads the selected type from the page again when the task runs, rather than
					// using the value captured before the write.
					IDE.openEditor(VPSDEECPlugin.getActiveWorkbenchWindow().getActivePage(), file, firstPage.getSelectedType().getEditorId());
				}
				catch (PartInitException e)
				{
					VPSDEECLogger.logError("Diagram file created but cannot open diagram");
					VPSDEECLogger.logWarningException(e);
				}
			}
		}, true);
		return true;
	}

	public void addPages()
	{
		firstPage = new NewDiagramFirstPage();
		addPage(firstPage);
	}

	public boolean canFinish()
	{
		return firstPage.isPageComplete();
	}

	/**
	 * The selection is ignored; the page resolves its project itself.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{

	}

	public NewDiagramFirstPage getFirstPage() {
		return firstPage;
	}

	public void setFirstPage(NewDiagramFirstPage firstPage) {
		this.firstPage = firstPage;
	}

}
