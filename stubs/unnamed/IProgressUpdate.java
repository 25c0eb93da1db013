// Stand-in for Minecraft 1.5.2's IProgressUpdate (under the names the project's LoadingScreenRenderer implements): what a
// long task reports while it runs.
package unnamed;

public interface IProgressUpdate
{
    void setMessage(String par1Str);

    void setMessageThreaded(String par1Str);

    void setSubtitle(String par1Str);

    void drawProgress(int par1);

    void finish();
}
