// Stand-in for one of the vanilla server commands (see HostCommand).
package unnamed;

public class ar extends HostCommand
{
}
