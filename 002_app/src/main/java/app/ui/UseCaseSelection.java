/*
 * Holds, for one project, the chosen use case diagrams, the use cases on them, a chart diagram,
 * and teamwork revision data. The selection is read from an XML file next to the project file,
 * whose suffix each subclass supplies. loadSelection fills the lists, and the getters return null
 * until it has found such a file. Diagrams are matched by type and nickname, and use cases by name
 * within a diagram. Use cases are deduplicated by model id across all diagrams. Branch name and
 * revision history come from an injected provider, and only for teamwork projects.
 */
package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;
import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IProject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class UseCaseSelection {
	public static final String fillColor = "DAEEF3";
	public static final String lineColor = "000000";
	// XML构造相关的常量
	private static final String diagramsTag = "SelectedUseCaseDiagrams";
	private static final String diagramTag = "SelectedUseCaseDiagram";
	private static final String useCasesTag = "SelectedUseCases";
	private static final String useCaseTag = "SelectedUseCase";
	private static final String nameAttr = "name";
	private static final String chartDiagramTag = "ChartDiagram";
	
	/**
	 * True if either the doc or the report variant has a selection file beside this project's
	 * file; each check builds a throwaway instance.
	 */
	public static boolean hasSavedSelection(IProject project){
		return new UseCaseDocSelection(project).hasSelectionFile() || new UseCaseReportSelection(project).hasSelectionFile();
	}
	
	public static final ObjectCache styleCache = new ObjectCache(true);
	static{
		styleCache.add(new Integer(36));
	}
	
	private final IProject project;

	/**
	 * Null until loadSelection finds the diagrams element; afterwards it holds the matched
	 * diagrams in file order.
	 */
	private List selectedDiagrams;
	/**
	 * Stays null unless at least one matched diagram returns a non-null use case element array.
	 */
	private List selectedUseCases;
	// 选定的图表数据
	private IChartDiagramUIModel chartDiagram;
	
	private File selectionFile;
	// 表头图片文件，此文件与项目文件在相同路径下（但后缀不同）
	private File headerImageFile;
	private TeamworkSettings teamworkSettings;

	// Teamwork 项目的修订历史数据提供者
	private RevisionHistoryProvider historyProvider;

	/** 构造时必须指定项目实例 */
	public UseCaseSelection(IProject project) {
		this.project = project;
	}

	/** 获取选中的用例列表。
	 * 返回列表是对选定列表的一份复本，未装入时返回 null。*/
	public List getSelectedUseCases() {
		if (this.selectedUseCases != null) {
			return new ArrayList(this.selectedUseCases);
		} else {
			return this.selectedUseCases;
		}
	}

	/** 获取选中的图表列表。 */
	public List getSelectedDiagrams() {
		// Returns the list itself, unlike getSelectedUseCases, so changes by the caller alter this
		// selection.
		return this.selectedDiagrams;
	}

	/** 通过工程文件路径来构造表头图片文件 */
	public File getHeaderImageFile() {
		if(this.headerImageFile==null) {
			File projectFile = this.project.getProjectFile();
			if(projectFile!=null) {
				// For example, a project file /work/demo.prj gives /work/demo.prj.header.png. The
				// result is cached once the project file exists; while it is null, each call tries
				// again.
				String path = projectFile.getAbsolutePath() + ".header.png";
				this.headerImageFile = new File(path);
			}
		}
		return this.headerImageFile;
	}
	/** 通过工程文件后缀名来构造获取我们记录所选定用例的扩展信息的文件 */
	private File getSelectionFile() {
		// Cached once found; while the project file is null this returns null and hasSelectionFile
		// is false.
		if(this.selectionFile==null) {
			File projectFile = this.project.getProjectFile();
			if(projectFile!=null) {
				String path = projectFile.getAbsolutePath() + this.getFileSuffix();
				this.selectionFile = new File(path);
			}
		}
		return this.selectionFile;
	}
	protected abstract String getFileSuffix();

	/** 判断记录选择结果的文件是否存在 */
	public boolean hasSelectionFile() {
		File file = this.getSelectionFile();
		return file != null && file.exists();
	}

	/** 从对应的功能扩展文件中装入工程相关的拓展数据。
	 * 需确认此对象的项目文件为有效的值，并且有对应已保存的记录文件存在，否则不做任何事情。 */
	public void loadSelection() {
		File file = this.getSelectionFile();
		if (file != null && file.exists()) {
			try {
				XmlDocument doc = new XmlDocument();
				XmlElement root = doc.parse(file).getRootElement();
				
				// Without a diagrams element both lists are left as they were.
				XmlElement elmDiagrams = root.getChild(diagramsTag, 0);
				if (elmDiagrams != null) {
					this.selectedDiagrams = new ArrayList();
					// Shared by all diagrams, so a use case that appears on two diagrams is taken
					// once, from the first.
					HashSet useCaseIds = new HashSet();// 记录所有出现过的 Use Case；
					Iterator iter = elmDiagrams.childIterator(diagramTag);
					while (iter.hasNext()) {
						XmlElement elmDiagram = (XmlElement) iter.next();
						String name = elmDiagram.getAttribute(nameAttr);
						if (name != null) {
							// -- 此图需要选择 Use Case 类型
							IDiagramUIModel diagram = this.findDiagram("UseCaseDiagram", name);
							if (diagram != null) {
								this.selectedDiagrams.add(diagram);
								IDiagramElement[] diagramElements = diagram.toDiagramElementArray("UseCase");
								// The diagram has already been added, so it stays selected even
								// though none of its use cases are.
								if(diagramElements==null) {
									continue;
								}
								
								if (this.selectedUseCases == null) {
									this.selectedUseCases = new ArrayList();
								}
								if (elmDiagram.getChildCount() < 1) {
									// 如果没有 Use Case 指定，我们将使用全部图中
									// 出现了的 Use Case；但注意，多个图较事中有可能出现相同的 Use Case；
									// 我们会进行去重操作
									List modelElementList = new ArrayList();
									for(int i=0; i<diagramElements.length; i++) {
										IDiagramElement diagramElement = diagramElements[i];
										IModelElement modelElement = diagramElement.getMetaModelElement();
										String id = modelElement.getId();
										if (!useCaseIds.contains(id)) {
											useCaseIds.add(id);
											modelElementList.add(modelElement);
										}// 否则说明之前已有重复的
									}
									if (!modelElementList.isEmpty()) {
										// Sorting is done per diagram before appending, so the
										// whole list is grouped in diagram order, with each group
										// sorted.
										Collections.sort(modelElementList, new ModelElementComparator());
										this.selectedUseCases.addAll(modelElementList);
									}
								} else {
									Iterator iterUseCases = elmDiagram.childIterator(useCaseTag);
									while (iterUseCases.hasNext()) {
										XmlElement elmUseCase = (XmlElement) iterUseCases.next();
										String useCaseName = elmUseCase.getAttribute(nameAttr);
										if (useCaseName != null) {
											// 找图中对应的 Use Case，将会有不同的实例，
											// 但区分其皆源相同则用 id 判断
											for(int i=0; i<diagramElements.length; i++) {
												IDiagramElement diagramElement = diagramElements[i];
												IModelElement modelElement = diagramElement.getMetaModelElement();
												// A name can match several elements: distinct ids
												// are each added, while a repeated id is skipped.
												// For example, two Login elements with ids a and b
												// are both taken, but a later diagram's Login with
												// id a is not.
												if (modelElement != null && useCaseName.equals(modelElement.getName()) && !useCaseIds.contains(modelElement.getId())) {// useCaseName 点名 Use Case 被选择
													useCaseIds.add(modelElement.getId());
													this.selectedUseCases.add(modelElement);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				
				IChartDiagramUIModel chartDiagram = null;
				XmlElement elmChartDiagram = root.getChild(chartDiagramTag, 0);
				if(elmChartDiagram!=null) {
					String name = elmChartDiagram.getAttributeOrDefault(nameAttr, (String)null);
					if(name!=null) {
						// The chart diagram is looked up by the type string ChartDiagram together
						// with the saved name.
						chartDiagram = (IChartDiagramUIModel) this.findDiagram(chartDiagramTag, name);
					}
				}
				// Fallback: exactly one chart diagram in the project is used. With none, the
				// result stays null. With two or more, the loop breaks at the second and the
				// result is null.
				if(chartDiagram==null) {// 未明确指定可能默认使用项目中唯一的一个图标
					for(Iterator it = this.project.diagramIterator(); it.hasNext(); ) {
						IDiagramUIModel diagram = (IDiagramUIModel) it.next();
						if(diagram instanceof IChartDiagramUIModel) {
							if(chartDiagram==null) {
								chartDiagram = (IChartDiagramUIModel) diagram;
							} else {
								chartDiagram = null;
								break;
							}
						}
					}
				}
				// Assigned only after everything above succeeds; an exception leaves the earlier
				// chart diagram in place and the lists as filled so far.
				this.chartDiagram = chartDiagram;
			} catch (Exception ex) {
				// Errors are reported, not rethrown, so callers learn of a bad file only through
				// the unchanged or partial state.
				AppLog.reportException(ex);
			}
		}
	}

	/**
	 * Returns the first diagram whose type and nickname both match, or null when none does.
	 */
	private IDiagramUIModel findDiagram(String type, String nickname) {
		for (Iterator iter = this.project.diagramIterator(); iter.hasNext();) {
			IDiagramUIModel diagram = (IDiagramUIModel) iter.next();
			if (type.equals(diagram.getType()) && nickname.equals(diagram.getNickname())) {
				return diagram;
			}
		}
		return null;
	}
	
	public TeamworkSettings getTeamworkSettings() {
		return this.getTeamworkSettingsOrCreate(true);
	}
	/**
	 * With false this returns null until some call creates the settings; getTeamworkSettings
	 * always creates them.
	 */
	public TeamworkSettings getTeamworkSettingsOrCreate(boolean createIfRequired) {
		if(teamworkSettings==null && createIfRequired) {
			teamworkSettings = new TeamworkSettings();
		}
		return teamworkSettings;
	}
	
	public abstract String getDiagramTypeName();

	/** 指定 Teamwork 项目修订历史的数据提供者 */
	public void setHistoryProvider(RevisionHistoryProvider historyProvider) {
		this.historyProvider = historyProvider;
	}

	/** 获取 Teamwork 项目的 Branch （分支）名称 */
	public String getTeamworkBranchName() {
		// Null when no provider is set or the project is not a teamwork one; the latter case also
		// logs a message.
		if (this.historyProvider != null) {
			if (this.project instanceof TeamworkProject) {
				TeamworkProject teamwork = (TeamworkProject) this.project;
				Project2 casProject = teamwork.getRemoteProject();
				return this.historyProvider.getBranchName(casProject);
			} else {
				AppLog.logMessage("getTeamworkProjectBranchName fail. " + this.project);
			}
		}
		return null;
	}

	/** 获取 Teamwork 项目（有）的修订历史数据 */
	public RevisionHistoryEntry[] getRevisionHistoryEntries() {
		// Same conditions as the branch name: this needs a provider and a teamwork project,
		// otherwise it returns null.
		if (this.historyProvider != null) {
			if (this.project instanceof TeamworkProject) {
				TeamworkProject teamwork = (TeamworkProject) this.project;
				Project2 casProject = teamwork.getRemoteProject();
				return this.historyProvider.getRevisionHistory(casProject);
			} else {
				AppLog.logMessage("getCustomReportRevisionHistoryEntries fail. " + this.project);
			}
		}
		return null;
	}

	public IChartDiagramUIModel getChartDiagram() {
		return chartDiagram;
	}
}
