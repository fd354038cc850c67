/*
 * When run, takes the current project's directory and relocates a class below it. findClass splits
 * the qualified name, resolvePath walks the package folders, and findClassByName scans that
 * folder's Java documents for the top-level class and then for its nested classes. relocateClass
 * then renames the package declaration, resolves or creates the target folders, moves the file
 * through the workshop FileManager and saves the document at its new URI. The other helpers create
 * a sample class, rewrite element names, and send documents, elements and stack traces to
 * logMessage.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.Application;
import com.bea.ide.actions.DefaultAction;
import com.bea.ide.document.DocumentSvc;
import com.bea.ide.document.IDocument;
import com.bea.ide.document.IDocumentElement;
import com.bea.ide.filesystem.FileFilterExtension;
import com.bea.ide.filesystem.FileSvc;
import com.bea.ide.filesystem.IFile;
import com.bea.ide.filesystem.IFileFilter;
import com.bea.ide.lang.java.JavaDocument;
import com.bea.ide.lang.java.JavaDocumentFactory;
import com.bea.ide.lang.java.JavaElementUtil;
import com.bea.ide.lang.java.JavaUtil;
import com.bea.ide.lang.java.element.JavaArgument;
import com.bea.ide.lang.java.element.JavaClass;
import com.bea.ide.lang.java.element.JavaComment;
import com.bea.ide.lang.java.element.JavaConstructor;
import com.bea.ide.lang.java.element.JavaElement;
import com.bea.ide.lang.java.element.JavaImport;
import com.bea.ide.lang.java.element.JavaMethod;
import com.bea.ide.lang.java.element.JavaPackage;
import com.bea.ide.lang.java.element.JavaUnit;
import com.bea.ide.lang.java.element.JavaVariable;
import com.bea.ide.util.URIUtil;
import com.bea.ide.workspace.IProject;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import workshop.shell.filesystem.FileManager;
import workshop.shell.filesystem.WorkshopFile;

public class NewUseCaseDiagramAction extends DefaultAction {

	/**
	 * Supplies comment, argument and argument-type lookups for logVariableComment and
	 * logParameters.
	 */
	private JavaElementReader modelUtil = JavaElementReader.getInstance();

	public NewUseCaseDiagramAction() {
	}

	/**
	 * Both fields are overwritten by every actionPerformed call. currentDirectory is the root that
	 * all package paths are resolved against.
	 */
	private IFile currentDirectory = null;
	private IProject currentProject = null;
	/**
	 * Limits the folder listings in findAllClasses and findClassByName to files with the java
	 * extension.
	 */
	private static final IFileFilter JAVA_FILTER = new FileFilterExtension("java");
	
	public void actionPerformed(ActionEvent e) {
		
		// The project is read again on each run, so the relocation works against whichever project
		// is current when the action fires.
		currentProject = Application.getCurrentProject();
		currentDirectory = currentProject.getDirectory();
		
		relocateClass(currentDirectory);
	}
	
	/**
	 * Finds a class by its dot separated qualified name below the given root folder.
	 * Nested classes are separated by '$'.
	 */
	private JavaClass findClass(IFile root, String qualifiedName) {
		JavaClass clazz = null;
		String packageQN = "";
		String className = null;
		
		// Splits at the last dot: "c.d.e.CCC" gives k = 5, package "c.d.e" and class "CCC". A name
		// without a dot gives k = -1 and an empty package, for which resolvePath returns the root
		// itself.
		int k = qualifiedName.lastIndexOf(".");
		if(k > 0){
			packageQN = qualifiedName.substring(0, k);
			className = qualifiedName.substring(k+1);
		}
		else{
			className = qualifiedName;
		}
		
		// createPath is false here, so an unknown package folder yields null and no search for the
		// class takes place.
		IFile pivot = resolvePath(root, packageQN, false);
		if(pivot == null)
			return null;
		
		clazz = findClassByName(pivot, className);
		
		return clazz;
	}
	
	/**
	 * Collects the top level classes of the Java documents directly inside the given folder.
	 */
	private JavaClass[] findAllClasses(IFile root) {
		// Only the direct children of each document's root element are examined, so nested classes
		// are not collected. Files whose document is not a JavaDocument, including a null result,
		// are skipped.
		Vector<JavaClass> v = new Vector<JavaClass>();
		
		IFile[] files = root.listIFiles(JAVA_FILTER);
		int n = files != null ? files.length : 0;
		for(int i=0; i<n; i++){
			URI uri = files[i].getURI();
			IDocument document = DocumentSvc.get().getExistingDocument(uri);
			if(document instanceof JavaDocument){
				IDocumentElement ele = document.getRootElement();
				Enumeration kids = ele != null ? ele.children() : null;
				if(kids != null){
					while(kids.hasMoreElements()){
						Object kid = kids.nextElement();
						if (kid instanceof JavaClass) {
							JavaClass clazz = (JavaClass) kid;
							v.add(clazz);
						}
					}
				}
			}
		}
		
		JavaClass[] classes = new JavaClass[v.size()];
		v.toArray(classes);
		
		return classes;
	}
	
	
	/**
	 * Searches the Java documents directly inside the given folder for a top level class,
	 * then walks down the nested classes named after each '$'.
	 */
	private JavaClass findClassByName(IFile root, String classname) {
		JavaClass clazz = null;
		String topLevelClassName, innerClassName = null;
		
		// Splits at the first '$': "Outer$Inner$Deep" gives k = 5, the top-level name "Outer" and
		// the remainder "Inner$Deep".
		int k = classname.indexOf("$");
		if(k > 0){
			topLevelClassName = classname.substring(0, k);
			innerClassName = classname.substring(k+1);
		}
		else{
			topLevelClassName = classname;
		}
		
		IFile[] files = root.listIFiles(JAVA_FILTER);
		int n = files != null ? files.length : 0;
		// Both loops stop as soon as clazz is set, so if two files declare the same top-level
		// name, the one listed first wins.
		for(int i=0; i<n && clazz==null; i++){
			URI uri = files[i].getURI();
			IDocument document = DocumentSvc.get().getExistingDocument(uri);
			if(document instanceof JavaDocument){
				IDocumentElement ele = document.getRootElement();
				Enumeration kids = ele != null ? ele.children() : null;
				if(kids != null){
					while(kids.hasMoreElements() && clazz==null){
						Object kid = kids.nextElement();
						if (kid instanceof JavaClass) {
							JavaClass kandidat = (JavaClass) kid;
							
							String name = (String) kandidat.getProperty("name");
							if(topLevelClassName.equals(name)){
								clazz = kandidat;
							}
						}
					}
				}
			}
		}
		
		if(innerClassName != null){
			// Descends one nesting level per token. For "Inner$Deep" it looks for Inner inside
			// Outer, then for Deep inside Inner. A missing level makes clazz null, which ends the
			// loop, and null is returned.
			StringTokenizer tnz = new StringTokenizer(innerClassName, "$");
			String kid = null;
			while(tnz.hasMoreTokens() && clazz != null){
				kid = tnz.nextToken();
				clazz = findChildClass(clazz, kid);
			}
		}
		
		return clazz;
	}
	
	/**
	 * Returns the first direct nested class of parent whose name property equals childName. It
	 * returns null when there is no match or the child list is null.
	 */
	private JavaClass findChildClass(JavaClass parent, String childName) {
		JavaClass kandidat, child = null;
		
		List children = parent.getChildrenByClass(JavaClass.class);
		if(children != null){
			Iterator it = children.iterator();
			while(child==null && it.hasNext()){
				kandidat = (JavaClass)it.next();
				String name = (String) kandidat.getProperty("name");
				if(name.equals(childName))
					child = kandidat;
			}
		}
		
		return child;
	}
	
	/**
	 * Uses getDocument rather than getExistingDocument. Returns the first JavaPackage among the
	 * root element's children, or null when the document, its root element or a package
	 * declaration is absent.
	 */
	private JavaPackage findPackage(URI uri){
		JavaPackage pack = null;
		IDocument doc = DocumentSvc.get().getDocument(uri);
		IDocumentElement root = doc != null ? doc.getRootElement(): null;
		Enumeration kids = root != null ? root.children() : null;
		logMessage("iDocument="+doc);
		logMessage("iElement="+root);
		logMessage("children="+kids);
		
		if(kids != null){
			while(kids.hasMoreElements() && pack==null){
				Object kid = kids.nextElement();
				if(kid instanceof JavaPackage){
					pack = (JavaPackage)kid;
				}
			}
		}
		return pack;
	}

	// Moves class c.d.e.CCC into package x.y.
	private void relocateClass(IFile root){
		try{
			JavaClass clazz = findClass(root, "c.d.e.CCC");
			JavaDocument doc = (JavaDocument)clazz.getDocument();
			IFile _file = doc.getIFile();
			// The cast requires the document's IFile to be a WorkshopFile. Its URI is both the
			// source of the move and the key that findPackage uses to reach the package
			// declaration.
			URI sourceURI = ((WorkshopFile)_file).getURI();
			
			JavaPackage pack = findPackage(sourceURI);
			String newPackage = "x.y";
			// The declaration is renamed on the document element before the file moves. The final
			// save targets the document fetched at the destination URI.
			pack.requestSetProperty("name", newPackage);
			
			// With createPath true, any missing folder is created, in this case x and then x/y
			// under the root.
			IFile dirx = resolvePath(root, newPackage, true);
			URI uri = URIUtil.createFromParent(dirx.getURI(), "CCC.java", false);
			// The file service's class name is logged just before the service is cast to
			// FileManager to move the file. Any other implementation makes the cast throw, and the
			// catch below logs the error.
			logMessage(">>>" + FileSvc.get().getClass().getName());
			((FileManager)FileSvc.get()).moveFile(sourceURI, uri);
			// The document is looked up again by the destination URI, so the save addresses the
			// moved file.
			DocumentSvc.get().saveDocument(DocumentSvc.get().getDocument(uri));
			
		}
		catch(Throwable t){
			logException(t);
		}
		
	}

	/**
	 * Walks one folder per dot-separated segment and matches child names exactly, so "x.y" goes
	 * from root to root/x to root/x/y. A null name gives null and an empty name gives root.
	 * Without createPath, a missing segment sets pivot to null, which ends the loop and returns
	 * null.
	 */
	private IFile resolvePath(IFile root, String packageName, boolean createPath){
		if(packageName == null)
			return null;
		
		if("".equals(packageName))
			return root;
		
		IFile pivot = root;
		StringTokenizer tnz = new StringTokenizer(packageName, ".");
		
		while(tnz.hasMoreTokens() && pivot != null){
			String kid = tnz.nextToken();
			IFile[] kids = pivot.listIFiles();
			int n = kids != null ? kids.length : 0;
			IFile next = null;
			
			for(int i=0; i<n && next == null; i++){
				if (kid.equals(kids[i].getName())) {
					next = kids[i];
				}
			}
			
			// With createPath set, the missing folder's URI is built from the current folder, and
			// createDirs makes it before the walk continues into it.
			if(next == null && createPath){
				URI uri = URIUtil.createFromParent(pivot.getURI(), kid, true);
				next = FileSvc.get().getIFile(uri);
				FileSvc.get().createDirs(next);
			}
			
			pivot = next;
		}
		
		return pivot;
	}
	
	/**
	 * Ensures that c/d/e exists and creates CCC.java there from the "class" template. It opens the
	 * file, marks its first class final, adds an Object[] field, then saves and redisplays the
	 * document.
	 */
	private void createNewClass(IFile root){
		IFile pack = resolvePath(root, "c.d.e", true);
		logMessage("pack: " + pack);
		
		try {
			URI uri = URIUtil.createFromParent(pack.getURI(), "CCC.java", false);

			JavaDocumentFactory factory = new JavaDocumentFactory();
			logMessage("uri> "+ uri);
			factory.createNewFile(uri, "class");
			JavaDocument doc = (JavaDocument)DocumentSvc.get().getDocument(uri);
			logMessage("doc> " + doc);
			DocumentSvc.get().displayDocument(doc);
			JavaUnit unit = (JavaUnit)doc.getRootElement();
			// The root element can still be null right after creation. In that case
			// waitForRootElement is called before the element is read again, and the cast requires
			// a JavaUnit.
			if(unit == null){
				doc.waitForRootElement();
				unit = (JavaUnit)doc.getRootElement();
			}
			logMessage("unit> " + unit);
			
			JavaClass clazz = (JavaClass) JavaElementUtil
			.getFirstChildByType(unit, JavaClass.class);
			clazz.requestSetProperty("final", Boolean.TRUE);
			JavaVariable var = new JavaVariable();
			var.setName("xxxxxx");
			var.setType("Object[]");
			clazz.requestAddChild(var);
			
			DocumentSvc.get().saveDocument(doc);
			DocumentSvc.get().displayDocument(doc);

		} catch (Throwable t) {
			logException(t);
		}
	}
	
	private void logImport(JavaImport imp) {
		logMessage("Import: " + imp.getProperty("name"));
	}

	/**
	 * Logs the superType property both as a value and as source text, then each entry of the
	 * superInterfaces array. A null array logs no entries.
	 */
	private void logSuperTypes(JavaClass clazz) {
		String base = (String) clazz.getProperty("superType");
		String extend = clazz.getPropertySourceText("superType");
		logMessage("extend: " + extend + "; " + base);
		String[] impls = (String[]) clazz.getProperty("superInterfaces");

		int n = impls != null ? impls.length : 0;
		for (int j = 0; j < n; j++) {
			logMessage("imp: " + impls[j]);
		}

		extend = clazz.getPropertySourceText("superInterfaces");
		logMessage("impl> " + extend + ", "
				+ clazz.getPropertySourceText("superInterfaces"));

	}
	
	/**
	 * Depth-first walk that logs each child's class name prefixed by its parent. It recurses only
	 * into children that are JavaElements and returns at once for null input.
	 */
	private void dumpElement(JavaElement ele){
		if(ele == null) return;
		
		Enumeration children = ele.children();
		while (children.hasMoreElements()) {
			Object kid = children.nextElement();
			logMessage(ele+"> "+kid.getClass().getName());
			if(kid instanceof JavaElement){
				dumpElement((JavaElement)kid);
			}
		}
		
	}

	private void logPackage(JavaPackage pack) {
		logMessage("Package: " + pack.getName() + "; "
				+ pack.getProperty("name"));
	}
	
	/**
	 * Prints the stack trace into an in-memory buffer so the whole trace reaches logMessage as one
	 * string. The bytes are decoded with the platform default charset.
	 */
	private void logException(Throwable t){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(out);
		t.printStackTrace(ps);
		ps.flush();
		ps.close();
		logMessage(new String(out.toByteArray()));
	}
	
	/**
	 * The value property is read and then replaced by the source text, so only the source text is
	 * logged. The variable must have a first comment, because cmt is used without a null check.
	 */
	private void logVariableComment(JavaVariable var) {
		JavaComment cmt = modelUtil.getFirstComment(var);
		String text = (String) cmt.getProperty("value");
		text = cmt.getPropertySourceText("value");
		logMessage("VariableComment: " + text);
	}

	/**
	 * For each argument, logs its name, final flag, type property, the class and package that
	 * JavaUtil.getNameParts splits that type into, and the type reported by modelUtil. The final
	 * property must be a non-null Boolean for the cast and unboxing.
	 */
	private void logParameters(JavaMethod md) {
		List<JavaArgument> args = modelUtil.getArguments(md);
		Iterator<JavaArgument> it = args.iterator();

		while (it.hasNext()) {
			JavaArgument parg = it.next();
			boolean _final = ((Boolean) parg.getProperty("final"))
					.booleanValue();
			String name = (String) parg.getProperty("name");
			String type = (String) parg.getProperty("type");
			String typeOriginal = modelUtil.getArgumentType(parg);
			JavaUtil.NameParts nameparts = JavaUtil.getNameParts(type);
			logMessage("para> " + name + ", " + _final + ", " + type + ", "
					+ nameparts.clazz + ", " + nameparts.pkg + ", "
					+ typeOriginal);
		}
	}

	/**
	 * Logs the current access, then requests private access. Any Throwable from that request is
	 * rethrown wrapped in a RuntimeException.
	 */
	private void privatizeConstructor(JavaConstructor ctor){
		String val = ctor.getAccess();
		logMessage("constructor> " + val);
		try {
			ctor.requestSetProperty("access", "private");
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	/**
	 * Logs each top-level child by kind: a package, an import, a class's supertypes, or otherwise
	 * its class name. When the root element is null, only the document URI is logged.
	 */
	private void logDocument(JavaDocument doc) {
		IDocumentElement ele = doc.getRootElement();
		logMessage("rootElement> " + ele);

		if (ele != null) {
			Enumeration n = ele.children();
			while (n.hasMoreElements()) {
				Object kid = n.nextElement();
				if (kid instanceof JavaPackage) {
					logPackage((JavaPackage) kid);
				} else if (kid instanceof JavaImport) {
					logImport((JavaImport) kid);
				} else if (kid instanceof JavaClass) {
					logSuperTypes((JavaClass) kid);
				} else {
					logMessage("Unknown in JavaDocument: "
							+ kid.getClass().getName());
				}
			}
		} else {
			logMessage(doc.getURI().toString());
		}
	}

	/**
	 * Recurses through folders. For each file with a JavaDocument it logs and saves the document,
	 * then hides it again if it was not displayed beforehand.
	 */
	private void processFile(IFile file) {
		logMessage("IFile: " + file.getName() + ": "
				+ file.getClass().getName());
		
		if (file.isDirectory()) {
			IFile[] children = file.listIFiles();
			int n = children != null ? children.length : 0;
			for (int i = 0; i < n; i++) {
				processFile(children[i]);
			}
		} else {
			URI uri = file.getURI();
			IDocument doc = DocumentSvc.get().getExistingDocument(uri);
			// probe starts as true, so files without a JavaDocument never schedule a hide.
			boolean probe = true;
			if (doc instanceof JavaDocument) {
				probe = DocumentSvc.get().isDisplayed(uri);
				JavaDocument clazz = (JavaDocument) doc;
				logDocument(clazz);
				DocumentSvc.get().saveDocument(clazz);
				if (!probe) {
					// Hide documents that were not displayed before, on the event thread
					SwingUtilities.invokeLater(new HideDocumentRunnable(this,clazz));
				}
			}
		}
	}

	// Logging is disabled.
	public static void logMessage(String msg) {
	}

	/**
	 * Depth-first walk that requires every child to be a JavaElement. Each child's subtree is read
	 * before the child itself is changed. Methods get the name "hello" and the synchronized flag,
	 * variables get the name "hello2", and a failed request only logs its message.
	 */
	private void readElementTree(JavaElement element) {
		logMessage("read: " + element.getInstanceName() + ": "
				+ element.getClass().getName());
		Enumeration children = element.children();
		while (children.hasMoreElements()) {
			JavaElement kid = (JavaElement) children.nextElement();
			readElementTree(kid);
			if (kid instanceof JavaMethod) {
				JavaMethod md = (JavaMethod) kid;
				logMessage("method: " + md.getChildCount());
				Enumeration methodChildren = md.children();
				while (methodChildren.hasMoreElements()) {
					Object methodKid = methodChildren.nextElement();

					logMessage("    ====: " + methodKid.getClass().getName());
				}

				try {
					md.requestSetProperty("name", "hello");
					md.requestSetProperty("synchronized", Boolean.TRUE);
				} catch (Exception e) {
					logMessage(e.getMessage());
				}
			} else if (kid instanceof JavaVariable) {
				JavaVariable var = (JavaVariable) kid;
				try {
					var.setName("hello2");
				} catch (Exception e) {
					logMessage(e.getMessage());
				}
			}
		}
	}

}
