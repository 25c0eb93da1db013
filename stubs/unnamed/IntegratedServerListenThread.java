// Stand-in for Minecraft 1.5.2's IntegratedServerListenThread: the loopback port the world is opened to the LAN on.
// It listens on the given port, or a free one for 0; nothing connects to it here.
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class IntegratedServerListenThread
{
    private final ServerSocket serverSocket;

    public IntegratedServerListenThread(InetAddress par1InetAddress, int par2) throws IOException
    {
        this.serverSocket = new ServerSocket(par2, 50, par1InetAddress);
    }

    public int getMyPort() throws IOException
    {
        if (this.serverSocket.isClosed())
        {
            throw new IOException("The server is no longer listening");
        }
        return this.serverSocket.getLocalPort();
    }

    public void stopListening()
    {
        try
        {
            this.serverSocket.close();
        }
        catch (IOException e)
        {
        }
    }

    public int c() throws IOException { return getMyPort(); }
}
