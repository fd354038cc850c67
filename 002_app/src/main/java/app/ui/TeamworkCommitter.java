/*
 * Packs a project's changes into an in-memory zip, posts it to a server, and turns the zipped
 * reply into a CommitResult. commitProject checks its inputs and the connection.
 * buildCommitRequest writes project info, merged model histories with their model images, and file
 * changes with file bytes, then posts the body. parseCheckInResult unpacks the reply entries into
 * maps and hands them to CheckInParser. mergeHistories folds several history lines that share an
 * id into one net change. failureReason, a one-element array, carries the first error text from
 * building back to commitProject.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class TeamworkCommitter
    implements CommitService
{

    /**
     * Zip entry names; those with a slash sit under a folder in the archive. buildCommitRequest
     * writes the same names as literals, so a rename has to be made in both places.
     */
    public static final String projectIdEntry = "projectId";
    public static final String projectDescriptionEntry = "projectDescription";
    private static final String teamworkPrefix = "teamwork/";
    public static final String teamworkVersionEntry = "teamwork/teamworkVersion";
    public static final String dataTimeEntry = "teamwork/dataTime";
    public static final String projectHashEntry = "projectHash";
    private static final String checkinPrefix = "checkin/";
    public static final String checkinUserNameEntry = "checkin/userName";
    public static final String checkinDescriptionEntry = "checkin/description";
    public static final String checkinTimeEntry = "checkin/time";
    public static final String historiesEntry = "histories";
    public static final String fileHistoriesEntry = "fileHistories";
    public static final String modelEntry = "model";
    public static final String othersEntry = "others";
    public static final String filesEntry = "files";

    public TeamworkCommitter()
    {
    }

    /**
     * Returns null, without contacting the server, when sessionId or project is null or no
     * connection is available.
     */
    public CommitResult commitProject(String sessionId, ServerContext context, Project2 project)
    {
        if(sessionId == null || project == null)
            return null;
        ClientConnection connection = ConnectionManager.getInstance().getConnection();
        if(connection == null)
        {
            Log.error("Cannot create ClientConnection.");
            Log.error();
            return null;
        }
        // These form fields travel with the post beside the zip body.
        Hashtable formFields = new Hashtable();
        formFields.put("actionType", Integer.toString(11));
        formFields.put("sessionId", sessionId);
        // The one-element array lets buildCommitRequest hand back an error text alongside its
        // stream result.
        String failureReason[] = new String[1];
        InputStream in = buildCommitRequest(project, connection, formFields, failureReason, context);
        // A null stream becomes a CommitResult holding a single error whose text is
        // failureReason[0].
        if(in == null)
        {
            CommitResult result = new CommitResult();
            result.addError(new CommitError(2, "Commit Failed", failureReason[0]));
            return result;
        } else
        {
            return parseCheckInResult(project, in);
        }
    }

    /**
     * Writes the entries in a fixed order: project id, optional description, version, data time,
     * model images, histories, files/ entries, and fileHistories last. It returns null once a
     * failure reason is recorded, and otherwise returns the server reply buffered in memory.
     */
    private InputStream buildCommitRequest(Project2 project, ClientConnection conn, Hashtable formFields, String failureReason[], ServerContext context)
    {
        // The snapshot supplies the history lines, model images and previous file states used
        // below.
        ProjectSnapshot snapshot = new ProjectSnapshot(project);
        ByteArrayOutputStream requestOut = new ByteArrayOutputStream();
        ZipOutputStream zipOut = new ZipOutputStream(requestOut);
        try
        {
            zipOut.putNextEntry(new ZipEntry("projectId"));
            // Text entries are encoded with String.getBytes, which uses the platform default
            // charset.
            zipOut.write(project.getProjectInfo().getProjectId().getBytes());
            zipOut.closeEntry();
            ProjectDescription pd = project.getProjectDescription();
            // The description entry is written only when both the description object and its text
            // are non-null, so a reader must treat it as optional.
            if(pd != null)
            {
                String desc = pd.getDescription();
                if(desc != null)
                {
                    zipOut.putNextEntry(new ZipEntry("projectDescription"));
                    zipOut.write(desc.getBytes());
                    zipOut.closeEntry();
                }
            }
            zipOut.putNextEntry(new ZipEntry("teamwork/teamworkVersion"));
            zipOut.write(String.valueOf(project.getProjectInfo().getVersion()).getBytes());
            zipOut.closeEntry();
            zipOut.putNextEntry(new ZipEntry("teamwork/dataTime"));
            zipOut.write(String.valueOf(project.getProjectInfo().getDataTime()).getBytes());
            zipOut.closeEntry();
            List diagrams = snapshot.getAllDiagrams();
            // mergeHistories fills this map as a side output.
            Map removed = new HashMap();
            HistoryEntry histories[] = mergeHistories(diagrams, removed);
            int historyCount = histories != null ? histories.length : 0;
            ArrayList outAddressList = new ArrayList();
            // Model images are written only for merged entries that are not deletes. addr starts
            // at -1 and is handed to resolveImage, which may set it before ModelWriter uses
            // addr[0].
            for(int i = 0; i < historyCount; i++)
            {
                HistoryEntry entry = histories[i];
                if(entry.getAction() != 'D')
                {
                    int addr[] = {
                        -1
                    };
                    try
                    {
                        ModelFile image = snapshot.resolveImage(entry.getAction(), entry.getKind(), entry.getId(), entry.getLine(), addr, outAddressList);
                        if(image != null)
                            ModelWriter.write(image, addr[0], zipOut);
                        else
                            histories[i] = null;
                    }
                    catch(Exception e)
                    {
                        // The loop goes on after this failure, but the recorded reason makes the
                        // method return null once the zip is closed, so nothing is posted.
                        String msg = "Model's file not found in project: " + entry.getLine();
                        Log.warn(msg);
                        failureReason[0] = msg;
                        Log.logException(e);
                    }
                }
            }

            // Each kept history line is followed by the platform line separator, for example
            // "\r\n" on Windows.
            byte histEndbytes[] = System.getProperty("line.separator").getBytes();
            zipOut.putNextEntry(new ZipEntry("histories"));
            for(int i = 0; i < historyCount; i++)
            {
                if(histories[i] != null)
                {
                    zipOut.write(histories[i].getLine().getBytes());
                    zipOut.write(histEndbytes);
                }
            }

            zipOut.closeEntry();
            String lineSeparator = System.getProperty("line.separator");
            StringBuffer fileHistories = new StringBuffer(256);
            Map removedElementFiles = new HashMap();
            List removedFileMetas = snapshot.getAllElements();
            int removedFileMetaSize = removedFileMetas == null ? 0 : removedFileMetas.size();
            // Previous file states arrive as "address:content" and are split at the first colon,
            // so the content may contain colons: "a.txt:x:y" gives key "a.txt" and value "x:y".
            for(int i = 0; i < removedFileMetaSize; i++)
            {
                String removedInfo = (String)removedFileMetas.get(i);
                int index = removedInfo.indexOf(":");
                removedElementFiles.put(removedInfo.substring(0, index), removedInfo.substring(index + 1));
            }

            Collection fileInfos = new ArrayList();
            ProjectFile files[] = project.getFileStore().getAll();
            int fileSize = files == null ? 0 : files.length;
            for(int i = 0; i < fileSize; i++)
            {
                ProjectFile file = files[i];
                String address = file.getName();
                // Addresses that AddressCodec reports as ignored are skipped by this loop.
                if(!AddressCodec.isIgnored(address))
                {
                    String content = null;
                    try
                    {
                        InputStream in = file.openStream();
                        try
                        {
                            content = IOUtil.readText(in);
                        }
                        finally
                        {
                            in.close();
                        }
                    }
                    catch(Exception e)
                    {
                        // An unreadable file gets null content. StringBuilder writes that as the
                        // text "null", and it never equals a previous state.
                        content = null;
                        Log.logException(e);
                    }
                    // A file with a previous state is marked U only if its content changed. A file
                    // without one is marked A. Removing the matched key is what leaves only
                    // deleted files in the map.
                    if(removedElementFiles.containsKey(address))
                    {
                        Object previous = removedElementFiles.get(address);
                        removedElementFiles.remove(address);
                        if(!previous.equals(content))
                            fileInfos.add((new StringBuilder()).append('U').append(':').append(address).append(':').append(content).toString());
                    } else
                    {
                        fileInfos.add((new StringBuilder()).append('A').append(':').append(address).append(':').append(content).toString());
                    }
                }
            }

            Iterator deletedFiles = removedElementFiles.keySet().iterator();
            if(deletedFiles != null)
            {
                // Every address still in the map had no current file, so it becomes a D line with
                // empty content after the last colon.
                for(; deletedFiles.hasNext(); fileInfos.add((new StringBuilder()).append('D').append(':').append((String)deletedFiles.next()).append(':').toString()));
            }
            String deleteElementFiles[] = new String[fileInfos.size()];
            fileInfos.toArray(deleteElementFiles);
            int uploadFileNum = deleteElementFiles == null ? 0 : deleteElementFiles.length;
            for(int i = 0; i < uploadFileNum; i++)
            {
                String upload = deleteElementFiles[i];
                char operation = upload.charAt(0);
                // The address runs from index 2 to the next colon: "U:docs/a.txt:hello" gives
                // operation 'U' and addr "docs/a.txt".
                String addr = upload.substring(2, upload.indexOf(":", 2));
                // Each fileHistories line keeps the whole info string, content text included.
                fileHistories.append(upload);
                fileHistories.append(lineSeparator);
                if(operation != 'D')
                {
                    ProjectFile file = project.getFileStore().findFile(addr);
                    if(file == null)
                    {
                        // The outer catch fills failureReason only when it is empty, so this
                        // message is the one reported.
                        String msg = "File not found in project: " + upload;
                        Log.warn(msg);
                        failureReason[0] = msg;
                    }
                    InputStream in = file.openStream();
                    // For A and U lines, the current bytes are copied raw from the file store into
                    // "files/<address>" in 10240-byte chunks.
                    zipOut.putNextEntry(new ZipEntry((new StringBuilder()).append("files/").append(addr).toString()));
                    try
                    {
                        byte buffer[] = new byte[10240];
                        int len = in.read(buffer);
                        for(; len > 0; len = in.read(buffer))
                            zipOut.write(buffer, 0, len);

                    }
                    finally
                    {
                        in.close();
                    }
                    zipOut.closeEntry();
                }
            }

            zipOut.putNextEntry(new ZipEntry("fileHistories"));
            zipOut.write(fileHistories.toString().getBytes());
            zipOut.closeEntry();
        }
        catch(Exception e)
        {
            // A generic reason is set only when no specific one was recorded. The finally block
            // still runs after this return.
            if(failureReason[0] == null)
            {
                failureReason[0] = (new StringBuilder()).append("Failed to commit, for more details, please ref to vp.log: ").append(e.toString()).toString();
            }
            Log.logException(e);
            return null;
        }
        finally
        {
            try
            {
                // Closing the ZipOutputStream finishes the archive, so requestOut holds a complete
                // zip only after this point, which is why the post comes afterwards.
                zipOut.close();
            }
            catch(Exception e)
            {
                Log.logException(e);
            }
        }
        // Reasons recorded without an exception, as in the model-image loop, also stop the post
        // here.
        if(failureReason[0] != null)
            return null;
        InputStream responseStream = conn.post(context.getUrl(), formFields, new ByteArrayInputStream(requestOut.toByteArray()));
        try
        {
            // The whole reply is read into memory and the network stream is closed, so parsing
            // works from a byte array. If reading fails, the exception is logged and the stream is
            // returned as it stands.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte buffer[] = new byte[10240];
            int len = responseStream.read(buffer);
            for(; len > 0; len = responseStream.read(buffer))
                out.write(buffer, 0, len);

            responseStream.close();
            responseStream = new ByteArrayInputStream(out.toByteArray());
        }
        catch(Exception e)
        {
            Log.logException(e);
        }
        return responseStream;
    }

    /**
     * Folds raw history lines into one entry per id. The first line for an id is kept, and each
     * later line is combined with the entry kept so far. The code reads lines as a kind char, a
     * space, an action char, a space, then one address or, for M, a source and a target address.
     * removedMap is filled for the caller as a side output.
     */
    public static HistoryEntry[] mergeHistories(List histories, Map removedMap)
    {
        Object lines[] = histories == null ? null : histories.toArray();
        Collection mergedHistories = new ArrayList();
        HashMap addedMap = new HashMap();
        int num = lines == null ? 0 : lines.length;
        for(int i = 0; i < num; i++)
        {
            // Each element must be a String; any other type throws ClassCastException.
            String line = (String)lines[i];
            HistoryEntry mergeTo = null;
            HistoryEntry mergeFrom = new HistoryEntry(line);
            String id = mergeFrom.getId();
            // Lines without an id are logged and dropped.
            if(id != null)
            {
                mergeTo = (HistoryEntry)addedMap.get(id);
                // The first line for an id goes into the result and into both maps unchanged.
                if(mergeTo == null)
                {
                    mergedHistories.add(mergeFrom);
                    addedMap.put(id, mergeFrom);
                    removedMap.put(id, mergeFrom);
                } else
                {
                    switch(mergeFrom.getAction())
                    {
                    case 65: // 'A'
                        // A after D cancels both: the entry leaves the result and both maps, so a
                        // later line with this id starts afresh. After any other action, the A
                        // line is dropped.
                        switch(mergeTo.getAction())
                        {
                        case 68: // 'D'
                            mergedHistories.remove(mergeTo);
                            addedMap.remove(id);
                            removedMap.remove(id);
                        break;
                        }
                    break;

                    case 77: // 'M'
                        switch(mergeTo.getAction())
                        {
                        case 68: // 'D'
                            // M after D keeps the D in the result; only removedMap takes the M.
                            removedMap.put(id, mergeFrom);
                        break;

                        case 65: // 'A'
                            // M after A becomes an add at the new address: "k A p" then "k M p q"
                            // gives "k A q".
                            mergeFrom.setLine((new StringBuilder()).append(mergeFrom.getKind()).append(" ").append('A').append(" ").append(mergeFrom.getLine().substring(mergeFrom.getLine().lastIndexOf(" ") + 1)).toString());
                            mergedHistories.remove(mergeTo);
                            mergedHistories.add(mergeFrom);
                            addedMap.put(id, mergeFrom);
                        break;

                        case 85: // 'U'
                            mergedHistories.remove(mergeTo);
                            mergedHistories.add(mergeFrom);
                            addedMap.put(id, mergeFrom);
                        break;

                        case 77: // 'M'
                            // M after M joins the first source with the last target: "k M a b"
                            // then "k M b c" gives "k M a c", while moving back, "k M a b" then "k
                            // M b a", gives "k U a". substring(4) relies on kind and action being
                            // single chars, each followed by a space.
                            String srcAddr = mergeTo.getLine().substring(4, mergeTo.getLine().lastIndexOf(" "));
                            String descAddr = mergeFrom.getLine().substring(mergeFrom.getLine().lastIndexOf(" ") + 1);
                            if(!srcAddr.equals(descAddr))
                                mergeFrom.setLine((new StringBuilder()).append(mergeFrom.getKind()).append(" ").append('M').append(" ").append(srcAddr).append(" ").append(descAddr).toString());
                            else
                                mergeFrom.setLine((new StringBuilder()).append(mergeFrom.getKind()).append(" ").append('U').append(" ").append(descAddr).toString());
                            mergedHistories.remove(mergeTo);
                            mergedHistories.add(mergeFrom);
                            addedMap.put(id, mergeFrom);
                        break;
                        }
                    break;

                    case 85: // 'U'
                        switch(mergeTo.getAction())
                        {
                        // U matters only after D, where it replaces the delete and goes back into
                        // both maps; after A, M or U the earlier entry stands.
                        case 68: // 'D'
                            mergedHistories.remove(mergeTo);
                            mergedHistories.add(mergeFrom);
                            addedMap.put(id, mergeFrom);
                            removedMap.put(id, mergeFrom);
                        break;
                        }
                    break;

                    case 68: // 'D'
                        switch(mergeTo.getAction())
                        {
                        // A then D leaves nothing, since the add is dropped from the result and
                        // from addedMap.
                        case 65: // 'A'
                            mergedHistories.remove(mergeTo);
                            addedMap.remove(id);
                        break;

                        case 77: // 'M'
                            // M then D becomes a delete at the original address: "k M a b" then "k
                            // D b" gives "k D a".
                            mergeFrom.setLine((new StringBuilder()).append(mergeFrom.getKind()).append(" ").append('D').append(" ").append(mergeTo.getLine().substring(4, mergeTo.getLine().lastIndexOf(" "))).toString());
                            mergedHistories.remove(mergeTo);
                            mergedHistories.add(mergeFrom);
                            addedMap.put(id, mergeFrom);
                        break;

                        case 85: // 'U'
                            mergedHistories.remove(mergeTo);
                            mergedHistories.add(mergeFrom);
                            addedMap.put(id, mergeFrom);
                        break;
                        }
                        // Every D takes the id out of removedMap, whichever case ran.
                        removedMap.remove(id);
                    break;
                    }
                }
            } else
            {
                Log.warn((new StringBuilder()).append("Unknown history: ").append(line).toString());
            }
        }

        // Replaced entries are removed and re-added, so they move to the end; the order follows
        // when each id was last replaced.
        HistoryEntry ret[] = new HistoryEntry[mergedHistories.size()];
        mergedHistories.toArray(ret);
        return ret;
    }

    /**
     * Returns null for a null stream. Otherwise it sorts the reply's zip entries by name prefix
     * into parsed models, parsed conflict models, spooled input files and a result stream, then
     * lets CheckInParser build the CommitResult.
     */
    private CommitResult parseCheckInResult(Project2 project, InputStream in)
    {
        if(in == null)
            return null;
        ByteArrayInputStream resultStream = null;
        Map models = new HashMap();
        Map conflictModels = new HashMap();
        Map inputStreams = new HashMap();
        File inputStreamsDir;
        try
        {
            // createTempFile yields a unique name, and deleting it then calling mkdir reuses that
            // name as a directory.
            inputStreamsDir = File.createTempFile("tw_inputStreamsCIP", "");
            inputStreamsDir.delete();
            inputStreamsDir.mkdir();
        }
        catch(Exception e)
        {
            // The fallback uses a name relative to the working directory and draws new ids until
            // one does not exist.
            for(inputStreamsDir = new File((new StringBuilder()).append("tw_inputStreams").append(IdGenerator.next()).toString()); inputStreamsDir.exists(); inputStreamsDir = new File((new StringBuilder()).append("tw_inputStreams").append(IdGenerator.next()).toString()));
            inputStreamsDir.mkdir();
        }
        // The directory is registered before its files. deleteOnExit runs in reverse order of
        // registration, so the files go first and the directory is empty when its turn comes.
        inputStreamsDir.deleteOnExit();
        ZipInputStream zipIn = new ZipInputStream(in);
        try
        {
            // received streams are stored in numbered files
            int fileIndex = 0;
            // Each branch reads its entry to the end. A failure inside one entry is logged, and
            // the next entry is still read.
            for(ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry())
                if(entry.getName().startsWith("model/"))
                {
                    try
                    {
                        byte buffer[] = new byte[1024];
                        int len = zipIn.read(buffer);
                        ByteArrayOutputStream out = new ByteArrayOutputStream(10240);
                        for(; len > 0; len = zipIn.read(buffer))
                            out.write(buffer, 0, len);

                        ModelNode model = (new ModelParser(new ByteArrayInputStream(out.toByteArray()), "UTF-8")).parse();
                        // The map key is the entry name without its prefix: "model/x" is stored as
                        // "x". Reply models are parsed as UTF-8.
                        models.put(entry.getName().substring("model/".length()), model);
                    }
                    catch(Exception e)
                    {
                        Log.logException(e);
                    }
                    finally
                    {
                        zipIn.closeEntry();
                    }
                } else
                if(entry.getName().startsWith("conflictModel/"))
                {
                    try
                    {
                        byte buffer[] = new byte[1024];
                        int len = zipIn.read(buffer);
                        ByteArrayOutputStream out = new ByteArrayOutputStream(10240);
                        for(; len > 0; len = zipIn.read(buffer))
                            out.write(buffer, 0, len);

                        ModelNode conflictModel = (new ModelParser(new ByteArrayInputStream(out.toByteArray()), "UTF-8")).parse();
                        conflictModels.put(entry.getName().substring("conflictModel/".length()), conflictModel);
                    }
                    catch(Exception e)
                    {
                        Log.logException(e);
                    }
                    finally
                    {
                        zipIn.closeEntry();
                    }
                } else
                if(entry.getName().startsWith("inputStreams/"))
                {
                    try
                    {
                        byte buffer[] = new byte[1024];
                        int len = zipIn.read(buffer);
                        // These entries are spooled to numbered files 0, 1, 2 and so on, not kept
                        // in memory; the name-to-file link lives only in inputStreams.
                        File out = new File(inputStreamsDir, String.valueOf(fileIndex++));
                        out.deleteOnExit();
                        OutputStream out1 = new FileOutputStream(out);
                        try
                        {
                            for(; len > 0; len = zipIn.read(buffer))
                                out1.write(buffer, 0, len);
                        }
                        finally
                        {
                            out1.close();
                        }

                        inputStreams.put(entry.getName().substring("inputStreams/".length()), new FileStreamSource(out));
                    }
                    catch(Exception e)
                    {
                        Log.logException(e);
                    }
                    finally
                    {
                        zipIn.closeEntry();
                    }
                } else
                if(entry.getName().equals("result"))
                {
                    try
                    {
                        byte buffer[] = new byte[1024];
                        int len = zipIn.read(buffer);
                        ByteArrayOutputStream out = new ByteArrayOutputStream(10240);
                        for(; len > 0; len = zipIn.read(buffer))
                            out.write(buffer, 0, len);

                        // If the reply has no "result" entry, resultStream stays null when it is
                        // handed to the parser.
                        resultStream = new ByteArrayInputStream(out.toByteArray());
                    }
                    catch(Exception e)
                    {
                        Log.logException(e);
                    }
                    finally
                    {
                        zipIn.closeEntry();
                    }
                } else
                {
                    // Unknown entries are not read; getNextEntry skips whatever data they hold.
                    Log.warn((new StringBuilder()).append("Unknown content on CheckInResult: ").append(entry.getName()).toString());
                }

        }
        catch(Exception e)
        {
            Log.logException(e);
        }
        CommitResult result;
        try
        {
            // The parser gets the project's format version, and a non-null result is given the
            // project's file store.
            result = new CheckInParser().parse(resultStream, project.getSettings().getFormatVersion(), models, conflictModels, inputStreams);
            if(result != null)
                result.setFileStore(project.getFileStore());
        }
        catch(Exception e)
        {
            // A parse failure yields a null result. The zip and the source stream are closed
            // whatever happens.
            result = null;
            Log.logFailure(e);
        }
        finally
        {
            try
            {
            zipIn.close();
            in.close();
            }
            catch(Exception e)
            {
                Log.logException(e);
            }
        }
        return result;
    }

    /**
     * Keeps only entries that still refer to something in the project. Deletes are always kept.
     * Kind 'b' entries are looked up in the diagram store by decoded filePath, or by id when
     * decoding gives null. All other entries are looked up in the element store by id.
     */
    private HistoryEntry[] clearUnknownHistories(HistoryEntry histories[], Project2 project)
    {
        Log.warn("Clear unknown histories on committing project");
        Collection cleaned = new ArrayList();
        int num = histories == null ? 0 : histories.length;
        for(int i = 0; i < num; i++)
        {
            HistoryEntry entry = histories[i];
            char subkind = entry.getKind();
            boolean contained = true;
            if(entry.getAction() == 'D')
                contained = true;
            else
            if(subkind == 'b')
            {
                String filePath = AddressCodec.decode(entry.filePath);
                Diagram2 diagram = null;
                if(filePath == null)
                    diagram = project.getDiagramStore().findDiagram(entry.getId());
                else
                    diagram = project.getDiagramStore().findDiagram(filePath);
                contained = diagram != null;
            } else
            {
                contained = project.getElementStore().findElement(entry.getId()) != null;
            }
            if(contained)
                cleaned.add(entry);
        }

        HistoryEntry ret[] = new HistoryEntry[cleaned.size()];
        cleaned.toArray(ret);
        return ret;
    }

    /**
     * Searches depth-first for the attribute, first in the class and then in each parent, resolved
     * through the resolver with that parent's kind. It returns true at the first hit and false
     * when no class in the hierarchy has it.
     */
    private boolean containsInHierarchy(ElementResolver3 resolver, MetaModelClass metaClass, String attrName)
    {
        if(metaClass.getAttribute(attrName) != null)
            return true;
        String parents[] = metaClass.getParentNames();
        int num = parents == null ? 0 : parents.length;
        for(int i = 0; i < num; i++)
        {
            MetaModelClass parentClass = resolver.resolve(metaClass, parents[i], metaClass.getParentKind(parents[i]));
            if(containsInHierarchy(resolver, parentClass, attrName))
                return true;
        }

        return false;
    }
}
