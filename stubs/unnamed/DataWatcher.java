// Stand-in for Minecraft 1.5.2's DataWatcher: an entity's numbered values (byte, short, int, float, string) that the
// server keeps and sends to clients, with which of them changed since last asked, and their wire format.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataWatcher
{
    /**
     * Only five value types are known, so addObject refuses an item stack or block position, which
     * Minecraft watches as types 5 and 6.
     */
    private static final Class[] TYPES = {Byte.class, Short.class, Integer.class, Float.class, String.class};
    private final Map watchedObjects = new TreeMap();
    private boolean objectChanged;

    public void addObject(int par1, Object par2Obj)
    {
        if (type(par2Obj) < 0 || par1 > 31 || this.watchedObjects.containsKey(Integer.valueOf(par1)))
        {
            throw new IllegalArgumentException("Cannot watch " + par2Obj + " as value " + par1 + "!");
        }
        this.watchedObjects.put(Integer.valueOf(par1), new WatchableObject(type(par2Obj), par1, par2Obj));
    }

    private static int type(Object par0Obj)
    {
        for (int n = 0; n < TYPES.length; n++)
        {
            if (TYPES[n].isInstance(par0Obj))
            {
                return n;
            }
        }
        return -1;
    }

    private WatchableObject get(int par1)
    {
        return (WatchableObject) this.watchedObjects.get(Integer.valueOf(par1));
    }

    public byte getWatchableObjectByte(int par1)
    {
        return ((Byte) get(par1).watchedObject).byteValue();
    }

    public int getWatchableObjectInt(int par1)
    {
        return ((Integer) get(par1).watchedObject).intValue();
    }

    public int getWatchedInt(int par1)
    {
        return getWatchableObjectInt(par1);
    }

    public String getWatchableObjectString(int par1)
    {
        return (String) get(par1).watchedObject;
    }

    public void updateObject(int par1, Object par2Obj)
    {
        WatchableObject object = get(par1);
        if (!par2Obj.equals(object.watchedObject))
        {
            object.watchedObject = par2Obj;
            object.watched = true;
            this.objectChanged = true;
        }
    }

    public List getChanged()
    {
        List list = new ArrayList();
        if (this.objectChanged)
        {
            for (Iterator iterator = this.watchedObjects.values().iterator(); iterator.hasNext();)
            {
                WatchableObject object = (WatchableObject) iterator.next();
                if (object.watched)
                {
                    object.watched = false;
                    list.add(object);
                }
            }
            this.objectChanged = false;
        }
        return list.isEmpty() ? null : list;
    }

    public List getAllWatched()
    {
        return new ArrayList(this.watchedObjects.values());
    }

    public void writeTo(DataOutputStream par1DataOutputStream) throws IOException
    {
        writeWatchedObjects(getAllWatched(), par1DataOutputStream);
    }

    public static void writeWatchedObjects(List par0List, DataOutputStream par1DataOutputStream) throws IOException
    {
        for (Iterator iterator = par0List == null ? new ArrayList().iterator() : par0List.iterator(); iterator.hasNext();)
        {
            WatchableObject object = (WatchableObject) iterator.next();
            par1DataOutputStream.writeByte(object.objectType << 5 | object.dataValueId & 31);
            switch (object.objectType)
            {
                case 0: par1DataOutputStream.writeByte(((Byte) object.watchedObject).byteValue()); break;
                case 1: par1DataOutputStream.writeShort(((Short) object.watchedObject).shortValue()); break;
                case 2: par1DataOutputStream.writeInt(((Integer) object.watchedObject).intValue()); break;
                case 3: par1DataOutputStream.writeFloat(((Float) object.watchedObject).floatValue()); break;
                default: par1DataOutputStream.writeUTF((String) object.watchedObject);
            }
        }
        par1DataOutputStream.writeByte(127);
    }

    public static List readWatchedObjects(DataInputStream par0DataInputStream) throws IOException
    {
        List list = null;
        for (int header = par0DataInputStream.readByte(); header != 127; header = par0DataInputStream.readByte())
        {
            int type = (header & 224) >> 5;
            // Any type from 4 up is read as a string here; Minecraft reads types 5 and 6 as an
            // item stack and a block position.
            Object value = type == 0 ? (Object) Byte.valueOf(par0DataInputStream.readByte()) : type == 1 ? (Object) Short.valueOf(par0DataInputStream.readShort())
                : type == 2 ? (Object) Integer.valueOf(par0DataInputStream.readInt()) : type == 3 ? (Object) Float.valueOf(par0DataInputStream.readFloat())
                : par0DataInputStream.readUTF();
            if (list == null)
            {
                list = new ArrayList();
            }
            list.add(new WatchableObject(type, header & 31, value));
        }
        return list;
    }

    public void a(int par1, Object par2Obj) { addObject(par1, par2Obj); }
    public void b(int par1, Object par2Obj) { updateObject(par1, par2Obj); }
    public byte a(int par1) { return getWatchableObjectByte(par1); }
    public int c(int par1) { return getWatchableObjectInt(par1); }
    public String e(int par1) { return getWatchableObjectString(par1); }

    /**
     * One watched value: its type, its number and whether it changed since the changes were last taken.
     */
    public static class WatchableObject
    {
        public final int objectType;
        public final int dataValueId;
        public Object watchedObject;
        public boolean watched = true;

        public WatchableObject(int par1, int par2, Object par3Obj)
        {
            this.objectType = par1;
            this.dataValueId = par2;
            this.watchedObject = par3Obj;
        }
    }
}
