package me.rennomex.cubed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IvFileHelper
{
    /**
     * Reads a file inside the jar as text.
     * 
     * @param path - the path of the file, starting with "/"
     * @return the contents of the file, or null if it could not be read
     */
    public static String getContentsOfFileInJarAsString(String path)
    {
        InputStream stream = IvFileHelper.class.getResourceAsStream(path);
        if (stream == null) return null;

        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) > 0)
            {
                bytes.write(buffer, 0, read);
            }
            stream.close();
            return bytes.toString("UTF-8").replace("\r\n", "\n");
        }
        catch (IOException e)
        {
            System.err.println("ERROR: Could not read file from jar: " + path);
            return null;
        }
    }
}
