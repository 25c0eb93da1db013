// Stand-in for Minecraft 1.5.2's ThreadedFileIOBase: the queue of files being written in the background; the stand-in
// writes at once, so there is never anything to wait for.
package unnamed;

public class AsyncWriter
{
    public static final AsyncWriter writer = new AsyncWriter();

    public void waitForCompletion() throws InterruptedException {}
}
