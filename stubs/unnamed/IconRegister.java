// Stand-in for Minecraft 1.5.2's IconRegister (the texture map): it keeps the icons registered by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IconRegister
{
    public final Map registeredIcons = new HashMap();

    public Icon registerIcon(String par1Str)
    {
        Icon icon = (Icon) this.registeredIcons.get(par1Str);
        if (icon == null)
        {
            icon = new Icon(par1Str);
            this.registeredIcons.put(par1Str, icon);
        }
        return icon;
    }

    public Icon a(String par1Str) { return registerIcon(par1Str); }
}
