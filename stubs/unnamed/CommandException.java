// Stand-in for Minecraft 1.5.2's CommandException: a command's failure, shown to its sender.
package unnamed;

public class CommandException extends RuntimeException
{
    private Object[] errorObjects;

    public CommandException(String par1Str, Object... par2ArrayOfObj)
    {
        super(par1Str);
        this.errorObjects = par2ArrayOfObj;
    }

    public Object[] getErrorOjbects()
    {
        return this.errorObjects;
    }
}
