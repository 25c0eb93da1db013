// Stand-in for Minecraft 1.5.2's CompressedStreamTools: a compound as a gzipped NBT stream.
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools
{
    public static NBTTagCompound readCompressed(InputStream par0InputStream) throws IOException
    {
        DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(par0InputStream)));
        try
        {
            NBTBase tag = NBTBase.readNamedTag(input);
            if (tag instanceof NBTTagCompound)
            {
                return (NBTTagCompound) tag;
            }
            throw new IOException("Root tag must be a named compound tag");
        }
        finally
        {
            input.close();
        }
    }

    public static void writeCompressed(NBTTagCompound par0NBTTagCompound, OutputStream par1OutputStream) throws IOException
    {
        DataOutputStream output = new DataOutputStream(new GZIPOutputStream(par1OutputStream));
        try
        {
            NBTBase.writeNamedTag(par0NBTTagCompound, output);
        }
        finally
        {
            output.close();
        }
    }
}
