package com.vp.vpsde.ec;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;

/**
 * The host's workspace for the Eclipse plug-in's tests: projects, folders and files of a
 * directory on disk, as the workbench's resources, for the calls the plug-in makes.
 */
final class FakeWorkspace {

    private FakeWorkspace() {
    }

    static IWorkspaceRoot root(final IProject... projects) {
        // The root has no directory, so only getProjects and the Object methods answer usefully;
        // members on it would throw on the null file.
        return proxy(IWorkspaceRoot.class, null, null, projects);
    }

    static IProject project(File dir) {
        dir.mkdirs();
        return proxy(IProject.class, dir, null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(final Class<T> type, final File file, final IProject owner, final IProject[] projects) {
        return (T) Proxy.newProxyInstance(FakeWorkspace.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object self, Method method, Object[] args) {
                // Folders and files carry their owning project, and a project proxy answers
                // getProject with itself.
                IProject project = owner != null ? owner : self instanceof IProject ? (IProject) self : null;
                String name = method.getName();
                if (name.equals("getProjects")) {
                    return projects;
                } else if (name.equals("getFolder")) {
                    // Only the String overloads work: an IPath argument would fail the cast.
                    return proxy(IFolder.class, new File(file, (String) args[0]), project, null);
                } else if (name.equals("getFile")) {
                    return proxy(IFile.class, new File(file, (String) args[0]), project, null);
                } else if (name.equals("members")) {
                    File[] children = file.listFiles();
                    // listFiles returns null for a non-directory or a read failure, which gives no
                    // members here.
                    IResource[] members = new IResource[children == null ? 0 : children.length];
                    for (int i = 0; i < members.length; i++) {
                        members[i] = children[i].isDirectory() ? proxy(IFolder.class, children[i], project, null)
                                : proxy(IFile.class, children[i], project, null);
                    }
                    return members;
                } else if (name.equals("exists") || name.equals("isOpen")) {
                    return file.exists();
                } else if (name.equals("getName")) {
                    return file.getName();
                } else if (name.equals("getFileExtension")) {
                    int dot = file.getName().lastIndexOf('.');
                    // "Orders.sde_cs" gives "sde_cs", and a name with no dot gives null.
                    return dot < 0 ? null : file.getName().substring(dot + 1);
                } else if (name.equals("getProject")) {
                    return project;
                } else if (name.equals("getLocation")) {
                    return IPath.fromOSString(file.getAbsolutePath());
                } else if (name.equals("getFullPath")) {
                    // The full path is the same absolute disk path as the location, not a
                    // workspace path.
                    return IPath.fromOSString(file.getAbsolutePath());
                } else if (name.equals("equals")) {
                    // Equality is by identity, and every getFile or members call makes a new
                    // proxy, so two lookups of the same file are never equal.
                    return self == args[0];
                } else if (name.equals("hashCode")) {
                    return System.identityHashCode(self);
                } else if (name.equals("toString")) {
                    return String.valueOf(file);
                }
                // Any other call gets false, 0 or null; a method returning long or another
                // primitive would throw.
                return method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == int.class ? Integer.valueOf(0) : null;
            }
        });
    }
}
