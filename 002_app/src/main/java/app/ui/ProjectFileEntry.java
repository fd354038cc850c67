/*
 * Project file entry whose lookup, modification and save checks return fixed values. Merge
 * resolution goes to a ProjectMergeResolver that is created on first use. Loading records the
 * file's folder and base name in the package-visible fields before handing the item to
 * ProjectFileLoader with a callback bound to this entry.
 */
package app.ui;

public class ProjectFileEntry extends ProjectFileBase implements ProjectFileSource {
	final ProjectFileOwner owner;
	private MergeResolver resolver;
	String filePath;
	String baseName;
	
	public ProjectFileEntry(FileContainer parent, ProjectFileOwner owner2) {
		super(parent);
		owner = owner2;
	}
	public ProjectElement findElement(String id, String elementPath, String elementType) {
		return null;
	}
	public boolean isModified() {
		return false;
	}
	public boolean isSaveRequired() {
		return false;
	}
	public void setLocation(String name, String fileType, String encoding) {
	}
	public MergeResult getMergeToVpp(String location, String workingDir, int mergeType, boolean brokenClosureAllowed) {
		Log.warn("getMergeToVpp not impl");
		return null;
	}
	public MergeResult resolve(String itemPath, String workingDir, int mergeType, boolean brokenClosureAllowed) {
		// Created on the first resolve and reused afterwards, so every later call goes through the
		// same resolver instance.
		if (resolver == null) {
			resolver = new ProjectMergeResolver(this, container, owner);
		}
		return resolver.resolve(itemPath, workingDir, mergeType, brokenClosureAllowed);
	}	
	
	public LoadResult loadFile(ProjectFile file) {
		return loadFileEntry((ProjectFileItem) file);
	}
	private LoadResult loadFileEntry(ProjectFileItem fileEntry) {
		String path = fileEntry.getPath();

		String parentPath = PathUtil.getParent(path);
		String name = PathUtil.getFileName(path);
		// Drops the last four characters, such as a dot and a three-letter extension: "main.xml"
		// becomes "main". A name shorter than four characters throws
		// StringIndexOutOfBoundsException.
		name = name.substring(0, name.length() - 4);
		// A single leading slash is removed, so "/docs/models" is stored as "docs/models"; a null
		// parent is stored as null.
		if ((parentPath != null) && parentPath.startsWith("/")) {
			parentPath = parentPath.substring(1);
		}
		this.filePath = parentPath;
		this.baseName = name;
		return new ProjectFileLoader().load(fileEntry, new LoadCallback(this, fileEntry));
	}
}
