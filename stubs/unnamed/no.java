// Stand-in for Minecraft 1.5.2's EnumCreatureAttribute: undead (not poisoned) and arthropods are set apart.
package unnamed;

public enum no
{
    UNDEFINED, UNDEAD, ARTHROPOD
}
