// Stand-in for Minecraft 1.5.2's AnvilConverterException: the saves folder can't be read.
package unnamed;

public class akg extends Exception
{
    public akg(String par1Str)
    {
        super(par1Str);
    }
}
