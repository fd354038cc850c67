/*
 * Holds named byte entries in memory, filled from a zip stream or by putEntry, and writes them
 * back as a zip, either to a caller's stream or as a new InputStream. createZipStream switches to
 * a temporary file once the entry bytes pass the 2 MB threshold. That file and each stream opened
 * on it stay in fields until dispose closes and deletes them. Entries with a null name or null
 * bytes are never written.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive
{
    private final int bufferSize = 10240;

    /**
     * Holds ZipItem objects in insertion order; duplicate names are allowed because adding never
     * checks names.
     */
    private Vector entries = new Vector();
    /**
     * Once set, this file is reused by every later createZipStream call, which then always writes
     * to it.
     */
    private File tempFile;
    /**
     * Every stream handed out on the temp file, kept so that dispose can close them.
     */
    private FileInputStream[] streams;

    public ZipArchive()
    {
    }

    public ZipArchive(InputStream in)
    {
        this();
        readEntries(in);
    }


    public int getEntryCount()
    {
        return entries.size();
    }

    public void removeEntry(ZipItem item)
    {
        entries.remove(item);
    }

    public void addEntry(ZipItem item)
    {
        entries.add(item);
    }

    public ZipItem[] getEntries()
    {
        ZipItem[] array = new ZipItem[getEntryCount()];
        for(int i = 0; i < array.length; i++)
            array[i] = (ZipItem) entries.elementAt(i);
        return array;
    }


    /**
     * Builds a complete zip of the current entries and returns a stream over it. The stream reads
     * from the temp file when one already exists or the byte total passes the threshold; otherwise
     * it reads from memory.
     */
    public InputStream createZipStream()
    {
        ZipItem[] entries = getEntries();

        // Only write to file if it is more than 2 mb
        File file = null;
        if(tempFile != null)
            file = tempFile;
        else
        {
            // Counting stops at the first entry that pushes the total past the threshold. For
            // example, entries of 1.5 MB and 1 MB switch to a file at the second entry. Null byte
            // arrays add nothing.
            int total = 0;
            for(int i = 0; i < entries.length; i++)
            {
                byte[] bytes = entries[i].getBytes();
                if(bytes != null)
                {
                    total += bytes.length;
                    if(total > 2097152)
                    {
                        // Try to write to file
                        try
                        {
                            file = File.createTempFile("vpZipper", "");
                            file.deleteOnExit();
                            tempFile = file;
                        }
                        catch(IOException ex)
                        {
                            // When the temp file cannot be created, file stays null and the zip is
                            // built in memory.
                            Log.error(ex);
                        }
                        break;
                    }
                }
            }
        }

        FileOutputStream out = null;
        ZipOutputStream zip = null;

        if(file != null)
        {
            try
            {
                out = new FileOutputStream(file);
                zip = new ZipOutputStream(out);
            }
            catch(IOException ex)
            {
                Log.error(ex);
            }
        }

        ByteArrayOutputStream memOut = null;
        // This also covers a temp file that cannot be opened for writing.
        if(zip == null)
        {
            memOut = new ByteArrayOutputStream();
            zip = new ZipOutputStream(memOut);
        }

        for(int i = 0; i < entries.length; i++)
        {
            if(entries[i].getName() != null && entries[i].getBytes() != null)
            {
                try
                {
                    zip.putNextEntry(new ZipEntry(entries[i].getName()));
                    zip.write(entries[i].getBytes(), 0, entries[i].getBytes().length);
                    zip.closeEntry();
                }
                catch(Exception ex)
                {
                    // A failing entry is logged and skipped, and the remaining entries are still
                    // written.
                    Log.warn(ex);
                }
            }

        }

        try
        {
            // Closing the zip stream writes the central directory and closes the underlying stream.
            zip.close();
            // Reopens the finished file for reading and appends that stream to streams, growing
            // the array by one.
            if(file != null && out != null)
            {
                out.close();
                FileInputStream fin = new FileInputStream(file);
                if(streams == null)
                    streams = new FileInputStream[]{fin};
                else
                {
                    int len = streams.length;
                    FileInputStream[] array = new FileInputStream[len + 1];
                    array[len] = fin;
                    System.arraycopy(streams, 0, array, 0, len);
                    streams = array;
                }
                return fin;
            }
        }
        catch(Exception ex)
        {
            Log.error(ex);
        }

        // On the file path memOut is null, so a failure while closing or reopening the file
        // returns null.
        if(memOut != null)
            return new ByteArrayInputStream(memOut.toByteArray());
        else
            return null;
    }

    /**
     * Closes every recorded stream and then deletes the temp file. An exception is logged and ends
     * the work, skipping any later closes and the delete.
     */
    public void dispose()
    {
        try
        {
            if(streams != null)
            {
                int len = streams.length;
                for(int i = 0; i < len; i++)
                    streams[i].close();
            }
            if(tempFile != null)
                tempFile.delete();
        }
        catch(Exception ex)
        {
            Log.error(ex);
        }
    }

    /**
     * Closing the zip stream at the end also closes out. A null out is ignored, and failures on
     * single entries are logged and skipped, while a failure of the final close propagates.
     */
    public void writeTo(OutputStream out) throws IOException
    {
        if(out != null)
        {
            ZipOutputStream zip = new ZipOutputStream(out);

            ZipItem[] entries = getEntries();
            for(int i = 0; i < entries.length; i++)
            {
                if(entries[i].getName() != null && entries[i].getBytes() != null)
                {
                    try
                    {
                        zip.putNextEntry(new ZipEntry(entries[i].getName()));
                        zip.write(entries[i].getBytes(), 0, entries[i].getBytes().length);
                        zip.closeEntry();
                    }
                    catch(Exception ex)
                    {
                        Log.warn(ex);
                    }
                }

            }
            zip.close();
        }
    }

    /**
     * Returns the first entry whose name equals name, or null when name is null or no entry
     * matches.
     */
    public ZipItem findEntry(String name)
    {
        ZipItem[] entries = getEntries();
        if(name != null)
        {
            for(int i = 0; i < entries.length; i++)
            {
                if(name.equals(entries[i].getName()))
                    return entries[i];
            }
        }
        return null;
    }


    /**
     * Directory entries are skipped, and empty files are kept as zero-length arrays. A failed
     * entry read is logged and reading moves on; any other failure stops the loop and keeps the
     * entries read so far. The given stream is not closed here.
     */
    private void readEntries(InputStream in)
    {
        if(in != null)
        {
            ZipInputStream zipin = new ZipInputStream(in);
            try
            {
                ZipEntry entry = null;
                for(entry = zipin.getNextEntry(); entry != null; entry = zipin.getNextEntry())
                {
                    if(!entry.isDirectory())
                    {
                        String name = entry.getName();
                        try
                        {
                            byte[] bytes = readStream(zipin);
                            if(name != null && bytes != null)
                                entries.add(new ZipItem(name, bytes));
                        }
                        catch(IOException ex)
                        {
                            Log.warn(ex);
                        }
                    }

                }
            }
            catch(Exception ex)
            {
                Log.warn(ex);
            }
        }
    }

    public int getSize()
    {
        return entries.size();
    }

    /**
     * A null name or null bytes are ignored rather than stored.
     */
    public void putEntry(String name, byte[] bytes)
    {
        if(name != null && bytes != null)
            addEntry(new ZipItem(name, bytes));
    }

    /**
     * Copies in 10240-byte chunks until read reports no more data, which on a ZipInputStream is
     * the end of the current entry.
     */
    private byte[] readStream(InputStream in) throws IOException
    {
        byte[] buf = new byte[10240];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int len = -1;
        while((len = in.read(buf, 0, buf.length)) > 0)
            out.write(buf, 0, len);
        out.flush();
        out.close();
        return out.toByteArray();
    }

    /**
     * Round-trip demo: zips one file, reads the zip back, and writes the entry's bytes to a second
     * file.
     */
    public static void main(String[] arg)
    {
        ZipArchive za = new ZipArchive();
        File file = new File("c:/g1.txt");

        try
        {
            FileInputStream ins = new FileInputStream(file);
            byte[] bytes = new byte[ins.available()];
            ins.read(bytes);
            za.putEntry(file.getName(), bytes);

            InputStream in = za.createZipStream();
            ZipArchive z2 = new ZipArchive(in);
            ZipItem item = z2.findEntry("g1.txt");

            File f2 = new File("c:/a11.txt");
            FileOutputStream out = new FileOutputStream(f2);
            out.write(item.getBytes());
            out.close();
            ins.close();

        }
        catch(Exception ex)
        {
            System.out.println("ex " + ex);
        }


    }


}
