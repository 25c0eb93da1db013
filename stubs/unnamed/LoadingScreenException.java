// Stand-in for Minecraft 1.5.2's MinecraftError (under the name the project's LoadingScreenRenderer throws): the loading
// screen was asked to show progress while the game is no longer running.
package unnamed;

public class LoadingScreenException extends Error
{
}
