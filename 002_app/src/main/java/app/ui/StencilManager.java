/*
 * Keeps a list of stencil folders read from the "default" subdirectory of a root path, and carries
 * out edits on folders, categories, items and shapes by calling the objects themselves and then
 * saving the affected category. The root path is either set directly or read from a configuration
 * file by removeFolder(). setRootPath prepares the directory, and loadFolders or reload then fill
 * stencilFolders, so the root must be set before folders are loaded or created. Registered
 * listeners get onLoad after loading, onSave after saveAll, and onChange after the editing
 * operations through saveGenericShapeStencil. Selection paths are four-element arrays of the
 * folder list, folder, category and item, and can also be written as a comma-separated string.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Figure stencil manager.
 */
public class StencilManager {
	
	/**
	 * Section name and value key used for the root directory in the configuration file; the same
	 * pair is read by removeFolder() and written by loadGenericShapeStencil.
	 */
	private static final String GENERIC_SHAPE_STENCIL_KEY = "GenericShapeStencil";
	private static final String SHAPE_DIR_KEY = "ShapeDir";
		
	/**
	 * This same list object is returned by getStencilFolders and placed first in every selection
	 * path, so holders of either see later additions and removals.
	 */
	private List stencilFolders = new ArrayList();
	private String rootPath = null;
	private DiagramContext context;
	private ShapeManager shapeManager;
	/**
	 * Set by loadFolders and reset by clear; reload does not reset it before loading again.
	 */
	private boolean loaded = false;
	/**
	 * Created on the first addListener call; the notify methods do nothing while it is null.
	 */
	private List listeners;
	
	public StencilManager( DiagramContext aContext ) {
		context = aContext;
	}
	
	public List getStencilFolders() {
		return stencilFolders;
	}
	
	public String getRootPath() {
		return rootPath;
	}
	
	/**
	 * A null path is stored without touching the disk; otherwise both helper classes are asked to
	 * prepare the directory before any folders are loaded from it.
	 */
	public void setRootPath(String aPath) {
		rootPath = aPath;	
				
		if( rootPath != null ) {
			File dir = new File( rootPath );
			DiagramShape.prepareDirectory( dir );
			FileUtil2.prepareDirectory( dir );
		}
	}

	public boolean isLoaded() {
		return loaded;
	}
	
	public boolean hasFolders() {
		return stencilFolders != null && stencilFolders.size() > 0;
	}
	
	/**
	 * Saving comes first so pending changes are written and listeners get onSave while the folders
	 * are still in the list.
	 */
	public void clear() {
		saveAll();
		stencilFolders.clear();
		loaded = false;
	}
	
	public void saveAll() {
		if( stencilFolders == null )
			return;

		int count = stencilFolders.size();
		for( int i = 0; i < count; i++ ) {
			StencilFolder folder = (StencilFolder) stencilFolders.get( i );
			folder.saveAll();
		}
		
		fireSave();
	}
	
	/**
	 * Clears first because loadFolders only appends; a null root leaves the list empty and returns
	 * false.
	 */
	public boolean reload() {
		stencilFolders.clear();
		return loadFolders( rootPath );
	}
	
	/**
	 * The argument is not stored in rootPath. If "default" is missing, listFiles returns null and
	 * no folders are added, but onLoad still fires and true is returned.
	 */
	public boolean loadFolders( String aRootPath ) {
		if( aRootPath == null ) {
			Log.warn("no Root Dir Path , not load , assume \"VP Suite 3.0\\shapes\\default\" ");
			return false;
		}
		
		List list = stencilFolders;
		// For example, root "/r/shapes" scans "/r/shapes/default", and each subdirectory accepted
		// by DirectoryFilter becomes one StencilFolder.
		File file = new File( aRootPath, "default" );
		File[] files = file.listFiles( new DirectoryFilter(this) );
		if( files != null ) {
			for( int i = 0, n = files.length; i < n; i++ ) {
				StencilFolder folder = new StencilFolder( files[i] );
				list.add( folder );
			}
		}
		
		fireLoad();
		loaded = true;
		return true;
	}
	
	public boolean saveShape( Stencil aShape, DiagramShape2 aDiagramShape ) {
		return saveShapeUpdate( aShape, aDiagramShape, true );
	}

	/**
	 * Saves data and extra contents of aDiagramShape into file corresponding to aShape
	 */
	private boolean saveShapeUpdate( Stencil aShape, DiagramShape2 aDiagramShape, boolean aUpdate ) {
		ShapeData data = aDiagramShape.getData();
		// Empty shape data is not written; it returns true here without saving or notifying
		// listeners.
		if( data.isEmpty() ) {
			Log.info( "saveStencil , no shape , not update ");
			return true;
		}
		
		// A failed shape save returns false without notifying. When aUpdate is set, the result is
		// that of saving the item's category, and listeners are told of the change whatever that
		// save returns.
		if( aShape.save( aDiagramShape ) ) {
			boolean result = true;
			if( aUpdate ) {
				result = aShape.getItem().getDiagram().save();
			}
			
			saveGenericShapeStencil();
			
			return result;
		}
		return false;
	}
	
	/**
	 * Placed shape at default position.
	 */
	public Stencil placeShape( StencilItem aItem ) {
		return placeShapeAt( aItem, null );
	}
	
	public Stencil placeShapeAt( StencilItem aItem, Bounds aBounds ) {
		return placeShapeAtBounds( aItem, aBounds, true /*update*/ );
	}

	/**
	 * Placed shape and saves shape into a file.
	 */
	public Stencil placeShapeAtBounds( StencilItem aItem, Bounds aBounds, boolean aUpdate ) {
		if( aItem == null )
			return null;
		
		// A shape is created and saved only when the item has a shape, bounds are given and their
		// width is positive. Otherwise the item's shape is returned unchanged. The result of
		// saveShapeUpdate is ignored.
		Stencil shape = aItem.getShape();
		if( shape != null ) {
			if( aBounds != null ) {
				if( aBounds.getWidth() > 0 ) {
					DiagramShape2 diagramShape = new ShapeFactory().create();
					diagramShape.setContext( context );
					
					GeometryUtil.translate( aBounds.getPosition(), 0.0, 0.0);
                    diagramShape.setBounds( aBounds );
    				
					saveShapeUpdate( shape, diagramShape, aUpdate );
				}
			}
		}
		saveGenericShapeStencil();
		return shape;
	}
	
	/**
	 * Places a copy of a shape into the stencil.
	 */
	public Stencil placeShapeCopy( StencilItem aItem, DiagramShape2 aDiagramShape ) {
		if( aItem == null ) {
			return null;
		}
		
		if( aDiagramShape == null ) {
			return null;
		}
		
		Stencil shape = aItem.getShape();
		if( shape != null ) {
			// The copy goes into a fresh shape bound to this manager's context, and saveShape
			// always also saves the item's category.
			DiagramShape2 diagramShape = new ShapeFactory().create();
			diagramShape.setContext( context );
			diagramShape.copyFrom( aDiagramShape );
			saveShape( shape, diagramShape );
		}
		
		saveGenericShapeStencil();

		return shape;
	}
	
	/**
	 * Given list of shapes, saves them all.
	 */
	public void updateShapes( List aShapes ) {
		// Collecting categories in a set saves each one once, even when many shapes share it.
		Set diagramTypes = new HashSet();
		
		int count = aShapes.size();
		for( int i = 0; i < count; i++ ) {
			Stencil shape = (Stencil) aShapes.get( i );
			StencilItem item = shape.getItem();
            // Each shape is set back on its own item before the diagrams are saved; every element
            // must be a Stencil with a non-null item.
            item.setShape( shape );
			diagramTypes.add( item.getDiagram() );
		}
		
		for( Iterator iter = diagramTypes.iterator(); iter.hasNext(); ) {
			StencilCategory category = (StencilCategory) iter.next();
			category.save();
		}
		
		saveGenericShapeStencil();
	}
	
	public boolean renameShape( Stencil aShape, String aNewName ){
		// A failed rename returns false before anything is saved or any listener is told.
		if( !aShape.rename( aNewName ) ) {
			return false;
		}
		
		boolean result = aShape.getItem().getDiagram().save();

		saveGenericShapeStencil();

		return result;
	}
	
	public boolean removeShape( StencilItem aItem ) {
		if( aItem == null )
			return false;
		
		StencilCategory category = aItem.getDiagram();
		// Only a successful removal saves the category; the category's save result becomes the
		// return value.
		if( category.removeItem( aItem ) ) {
			boolean result = category.save();
			saveGenericShapeStencil();
			return result;
		}
		else {
			return false;
		}
	}

	/**
	 * Renames the item and saves its diagram.
	 */
	public boolean renameItem( StencilItem aItem, String aNewName ) {
		if( aItem == null )
			return false;
		
		if( aItem.rename( aNewName ) ) {
			boolean result = aItem.getDiagram().save();
			saveGenericShapeStencil();
			return result;
		}			
		else {
			return false;
		}
	}
	
	/**
	 * Detaches the first item of a category.
	 */
	public StencilItem detachItem( StencilCategory aCategory ) {
		return detachItemOptionally( aCategory, true /*update*/ );
	}

	/**
	 * Detaches the first item of a category, refreshing the category if requested.
	 */
	public StencilItem detachItemOptionally( StencilCategory aCategory, boolean aUpdate ) {
		if( aCategory == null )
			return null;
		
		// The item is returned even when removeItem fails. The result is null for an empty
		// category. Listeners are notified in every case except a null category.
		StencilItem item = aCategory.getFirstItem();
		// The first item is taken out of the category; the category is refreshed only when aUpdate
		// is set and an item was taken.
		if( item != null && aCategory.removeItem( item ) && aUpdate ) {
			aCategory.refresh();
		}
		
		saveGenericShapeStencil();
		
		return item;
	}
	
	public boolean renameCategory( StencilCategory aCategory, String aNewName ) {
		if( aCategory == null )
			return false;
		
		if( aCategory.rename( aNewName ) ) {
			aCategory.refresh();
			saveGenericShapeStencil();
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Creates new stencil category in selected folder.
	 */
	public StencilCategory createCategory( StencilFolder aFolder, String aNewName ) {
		if( aFolder == null )
			return null;

		// A null category from the folder means nothing was created, and the category is neither
		// saved nor reported to listeners.
		StencilCategory category = aFolder.createDiagram( aNewName );
		if( category != null ) {
			category.save();
			saveGenericShapeStencil();
			return category;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Removes a category from its folder, or deletes it when it has no folder.
	 */
	public boolean removeCategory( StencilCategory aCategory ) {
		// aCategory must not be null. With no folder, the category deletes itself instead of being
		// removed from a folder.
		StencilFolder folder = aCategory.getFolder();
		boolean result;
		if( folder != null ) {
			result = folder.removeDiagram( aCategory );
		}
		else {
			result = aCategory.delete();
		}
		saveGenericShapeStencil();
		return result;
	}
	
	public StencilFolder createFolder( String aName ) {
		return createFolderAllowExisting( aName, false );
	}
	
	/**
	 * Creates a stencil folder under the "default" directory of the root path.
	 */
	public StencilFolder createFolderAllowExisting( String aName, boolean aAllowExisting ) {
		// The path is built from rootPath, e.g. root "/r" and name "Basic" give
		// "/r/default/Basic". With aAllowExisting set, an existing directory gets a new
		// StencilFolder appended even if the list already holds one for it. The result of mkdirs
		// is not checked.
		File dir = new File( new File( rootPath, "default" ), aName );
		if( dir.exists() ) {
			if( !aAllowExisting ) {
				Log.warn( "Folder exists , can not create : " + dir );
				return null;
			}
		}
		else {
			dir.mkdirs();
		}
		
		StencilFolder folder = new StencilFolder( dir );
		if( stencilFolders.add( folder ) ) {
			saveGenericShapeStencil();
			return folder;
		}
		return null;
	}
	
	/**
	 * Closes a stencil folder, removes it from the list and deletes its directory.
	 */
	public boolean deleteFolder( StencilFolder aFolder ) {
		if( aFolder == null )
			return false;
		
		// The folder is closed before it leaves the list and its directory is deleted. The method
		// returns true without checking the deletion.
		aFolder.close();
		stencilFolders.remove( aFolder );
		DirectoryUtil.delete( aFolder.getDirectory() );
		saveGenericShapeStencil();
		return true;
	}
	
	public boolean renameFolder( StencilFolder aFolder, String aNewName ) {
		// Null or blank names are rejected without calling rename. aFolder must not be null.
		if( aNewName != null && aNewName.trim().length() > 0 ) {
			boolean result = aFolder.rename( aNewName );
			saveGenericShapeStencil();
			return result;
		}
		return false;
	}
	
	/**
	 * Moves stencil to another category.
	 */
	public boolean moveItemToCategory( StencilItem aItem, StencilCategory aNewParent ) {
		if( aItem == null || aNewParent == null ) {
			return false;
		}
		
		StencilCategory category = aItem.getDiagram();
		
		// Compares by identity, so moving to the current category is refused and logged.
		if( category == aNewParent ) {
			Log.info( "moveCategoryToDiagramType , same parent ");
			return false;
		}
		
		StencilCategory newCategory = aNewParent;
		// Both the old and the new category are saved after a move; their save results do not
		// change the returned true.
		if( category.moveItemTo( aItem, newCategory ) ) {
			category.save();
			newCategory.save();

			saveGenericShapeStencil();
			
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Moves diagram type to diagram type stencil folder.
	 */
	public boolean moveCategoryToFolder( StencilCategory aCategory, StencilFolder aNewParent ) {
		StencilFolder folder = aCategory.getFolder();
		// Identity comparison; aNewParent must not be null, and moveDiagram receives the
		// category's current folder as its second argument.
		if( folder == aNewParent ) {
			Log.warn( "moveDiagramTypeToDiagramTypeFolder same parent");
			return false;
		}
		
		StencilFolder newParent = aNewParent;
		if( newParent.moveDiagram( aCategory, folder ) ) {
			saveGenericShapeStencil();
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Read generic stencil folder from configuration
	 */
	public void removeFolder() {
		// If the configured file is missing, the root falls back to the user directory. Otherwise
		// it is set from the ShapeDir value. On FileNotFoundException the root is left unchanged.
		// No folders are loaded here.
		String filePath = PathResolver.getInstance().getPath( "genericShapeStencil" );
		
		File lFile = new File( filePath );
		if( !lFile.exists() ) {
			Log.warn( " Generic Shape Stencil not load , lFilePath not exist :" + filePath );
			
			App app = AppContext.getInstance();
			setRootPath( app.getUserDirectory().getAbsolutePath() );
			
			return;
		}
		
		ConfigFile configfile = new ConfigFile();

		try {
			ConfigSection lSection = configfile.load( filePath );
			String stencilPath = lSection.getValue( SHAPE_DIR_KEY );
			setRootPath( stencilPath );
		}
		catch( FileNotFoundException exception ) {
			Log.info( exception );
		}
	}

	/**
	 * Writes the stencil root folder to the configuration.
	 */
	public void loadGenericShapeStencil() {
		// Writes the current rootPath, possibly null, under the GenericShapeStencil section and
		// ShapeDir key, then saves and flushes to the same resolved path that removeFolder()
		// reads.
		String filePath = PathResolver.getInstance().getPath( "genericShapeStencil" );
		ConfigSection section;
		ConfigFile configfile = new ConfigFile();
		section = configfile.getSection( GENERIC_SHAPE_STENCIL_KEY, false );
		section.setValue( SHAPE_DIR_KEY, rootPath );
		configfile.save( filePath );
		configfile.flush();
	}

	public void setShapeManager(ShapeManager shapeManager) {
		this.shapeManager = shapeManager;
	}

	public ShapeManager getShapeManager() {
		return shapeManager;
	}

	/*
	 * 	Selection path from root to aStencilItem or null if item
	 * is null.
	 */
	public Object[] getSelectionPath( StencilItem aStencilItem ) {
		if( aStencilItem == null ) {
			return null;
		}
		StencilCategory diagram = aStencilItem.getDiagram();
		// The array's order is the folder list, then the folder, category and item, matching what
		// findItemByPath and getFirstItemPath return.
		return new Object[] { stencilFolders, diagram.getFolder(), diagram, aStencilItem };
	}

	public Object[] findSelectionPath( StencilLocator aSelectionPath ) {
		if( aSelectionPath == null )
			return null;

		Object[] path = null;
		// The diagram type is found through the shape manager with an ItemMatcher, and its folder
		// and type names are then resolved against this manager's own folders. The result is null
		// when no manager is set, nothing matches, or the names are not found.
		if( shapeManager != null ) {
			DiagramType2 matchingDiagramType = shapeManager.findDiagramType( 
					new ItemMatcher(this, aSelectionPath) );
			
			if( matchingDiagramType == null ) {
				return null;
			}
			
			path = findItemByPath(
						matchingDiagramType.getFolder().getName(),
						matchingDiagramType.getName(),
						aSelectionPath.getItemName() );
		}
		else {
			Log.warn( "_genericShapeManager == null" );
			Log.dump();
		}
		return path;
	}
	
	public static String buildSelectionPath( ShapeManager genericShapeManager, StencilLocator aSelectionPath ) {
		if( aSelectionPath == null )
			return null;
		
		DiagramType2 matchingDiagramType = genericShapeManager.findDiagramType( new ItemPathMatcher(aSelectionPath) );
		
		if( matchingDiagramType == null ) {
			return null;
		}
		
		String folderName = matchingDiagramType.getFolder().getName();
		
		// The result is "folder,type,item", e.g. "Basic,Flow,Start", which parseSelectionPath
		// turns back into a path.
		String path = folderName + "," + matchingDiagramType.getName();
		path = path + "," + aSelectionPath.getItemName();
		return path;
	}
	
	public Object[] parseSelectionPath( String aSelectionPath ) {
		// Parts after the third are ignored; fewer than three parts are logged and give null.
		String[] path = aSelectionPath.split( "," );
		
		if( path.length < 3 ) {
			Log.warn( "split path legth < 3 , aGssSelectionPath " + aSelectionPath );
			return null;
		}
		
		return findItemByPath( path[0], path[1], path[2] );
	}
	
	/**
	 * The first match in list order wins. The folder is matched by name, the category by its
	 * diagram type's name and the item by its info name, all with case-sensitive equals.
	 */
	public Object[] findItemByPath( String aDiagramFolderName, String aDiagramTypeName, String aStencilItemName ) {
		for( int i = 0, N = stencilFolders.size(); i < N; i++ ) {
			StencilFolder folder = (StencilFolder) stencilFolders.get( i );
			if( folder.getName().equals( aDiagramFolderName ) ) {
				List categories = folder.getDiagrams();
				for( int j = 0, N2 = categories.size(); j < N2; j++ ) {
					StencilCategory category = (StencilCategory) categories.get( j );
					
					DiagramType2 diagramType = category.getDiagramType();
					if( diagramType.getName().equals( aDiagramTypeName ) ) {
						List items = category.getItems();
						for( Iterator items2 = items.iterator(); items2.hasNext(); ) {
							StencilItem item = (StencilItem) items2.next();
							if( item.getInfo().getName().equals( aStencilItemName ) ) {
								return new Object[]{ stencilFolders, folder, category, item };
							}
						}
					}
				}
			}
		}
		return null;
	}

	public Object[] getFirstItemPath() {
		for( int i = 0, n = stencilFolders.size(); i < n; i++ ) {
			StencilFolder aFolder = (StencilFolder) stencilFolders.get( i );
			List lCategories = aFolder.getDiagrams();
			for( int j = 0, m = lCategories.size(); j < m; j++ ) {
				StencilCategory aCategory = (StencilCategory) lCategories.get( j );
				// Returns on the first item found, so folders and categories without items are
				// skipped. The result is null when no category holds an item.
				for( Iterator items = aCategory.getItems().iterator(); items.hasNext(); ) {
					StencilItem aItem = (StencilItem) items.next();
					return new Object[]{ stencilFolders, aFolder, aCategory, aItem };
				}
			}
		}
		return null;
	}

	public StencilItem findItem( StencilLocator aSelectionPath ) {
		if( aSelectionPath == null )
			return null;
		
		Object[] path = findSelectionPath( aSelectionPath );
		if( path != null ) {
			// The item is always the last element of the path arrays built in this class.
			return (StencilItem) path[path.length - 1];
		}
		else	{
			return null;
		}
	}
	
	public Stencil createShapeFrom( ShapeRequest aShapeRequest ) {
		if( aShapeRequest == null )
			return null;

		// The shape is created by the item found for the request's selection path. The result is
		// null when the request is null or no item is found.
		StencilItem item = findItem( aShapeRequest.getSelectionPath() );
		if( item != null ) {
			return item.createShape( aShapeRequest );
		}
		else {
			return null;
		}
	}
	
	/**
	 * Duplicates are not checked; a listener added twice is notified twice per event.
	 */
	public void addListener( StencilListener aListener ) {
		if( listeners == null ) {
			listeners = new ArrayList();
		}
		
		listeners.add( aListener );
	}
	
	private void fireLoad() {
		if( listeners != null ) {
			for( int i = 0, n = listeners.size(); i < n; i++ ) {
				StencilListener listener = (StencilListener) listeners.get( i );
				listener.onLoad();
			}
		}
	}

	private void fireSave() {
		if( listeners != null ) {
			for( int i = 0, n = listeners.size(); i < n; i++ ) {
				StencilListener listener = (StencilListener) listeners.get( i );
				listener.onSave();
			}
		}
	}
	
	/**
	 * Notifies listeners that the stencils changed.
	 */
	private void saveGenericShapeStencil() {
		// Despite its name, this only calls onChange on each listener and writes nothing to disk.
		if( listeners != null ) {
			for( int i = 0, n = listeners.size(); i < n; i++ ) {
				StencilListener listener = (StencilListener) listeners.get( i );
				listener.onChange();
			}
		}
	}

	/**
	 * Creates a stencil folder of the name (StencilController.addNewGroup picks a free one).
	 */
	public StencilFolder createFolderDefault( String aName ) {
		// Delegates to createFolder, so an existing directory of that name gives null.
		return createFolder( aName );
	}

	/**
	 * Takes a category out of the library, with its file (StencilController.deleteFolder).
	 */
	public boolean reloadCategory( StencilCategory aCategory ) {
		// Delegates to removeCategory, so the category is removed from its folder or deleted and
		// is not reloaded.
		return removeCategory( aCategory );
	}

	/**
	 * Takes a folder out of the library, with its directory (StencilController.removeGroup).
	 */
	public boolean removeFolder( StencilFolder aFolder ) {
		// Delegates to deleteFolder, which closes the folder, drops it from the list and deletes
		// its directory.
		return deleteFolder( aFolder );
	}

}
