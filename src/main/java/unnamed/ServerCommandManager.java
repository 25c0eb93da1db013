/*
 * Registers the server's command set, then installs itself through CommandBase.setAdminListener as
 * the listener that spreads command feedback. Both branches register the same fourteen commands in
 * the same order. The branch taken when MinecraftServer.D().T() is false also registers hn before
 * them. notifyCommandListeners sends each message to up to three audiences: other online players,
 * the server log through al(), and the sender itself.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler implements AdminCommandListener {

	public ServerCommandManager() {
		this.registerCommand(new ap());
		this.registerCommand(new ai());
		this.registerCommand(new ah());
		this.registerCommand(new ad());
		this.registerCommand(new am());
		this.registerCommand(new aq());
		this.registerCommand(new ar());
		this.registerCommand(new ag());
		this.registerCommand(new hv());
		this.registerCommand(new ak());
		this.registerCommand(new ae());
		this.registerCommand(new af());
		this.registerCommand(new hf());
		this.registerCommand(new an());
		this.registerCommand(new al());
		this.registerCommand(new he());
		this.registerCommand(new hj());
		this.registerCommand(new hb());
		this.registerCommand(new ht());
		this.registerCommand(new aj());
		this.registerCommand(new hc());
		this.registerCommand(new hw());
		this.registerCommand(new hr());

		if(MinecraftServer.D().T()) {
			this.registerCommand(new hk());
			this.registerCommand(new hd());
			this.registerCommand(new StopCommand());
			this.registerCommand(new ho());
			this.registerCommand(new hp());
			this.registerCommand(new hq());
			this.registerCommand(new gz());
			this.registerCommand(new hl());
			this.registerCommand(new ha());
			this.registerCommand(new hh());
			this.registerCommand(new hm());
			this.registerCommand(new hg());
			this.registerCommand(new hi());
			this.registerCommand(new hx());
		} else {
			this.registerCommand(new hn());
			this.registerCommand(new hk());
			this.registerCommand(new hd());
			this.registerCommand(new StopCommand());
			this.registerCommand(new ho());
			this.registerCommand(new hp());
			this.registerCommand(new hq());
			this.registerCommand(new gz());
			this.registerCommand(new hl());
			this.registerCommand(new ha());
			this.registerCommand(new hh());
			this.registerCommand(new hm());
			this.registerCommand(new hg());
			this.registerCommand(new hi());
			this.registerCommand(new hx());
		}

		CommandBase.setAdminListener(this);
	}

	@Override
	public void notifyCommandListeners(ICommandSender sender, int flags, String key, Object ... args) {
		// Command blocks echo to players only when the boolean under "commandBlockOutput" from
		// b_2[0].N() is true; any other sender always echoes.
		boolean notifyOps = true;

		if(sender instanceof CommandBlockLogic && !MinecraftServer.D().b_2[0].N().b("commandBlockOutput")) {
			notifyOps = false;
		}

		if(notifyOps) {
			Iterator iterator = MinecraftServer.D().ad().playerEntityList.iterator();

			while(iterator.hasNext()) {
				EntityPlayerMP player = (EntityPlayerMP)iterator.next();

				// The sender is skipped so it is not sent the message twice. Only players accepted
				// by e(username) see it, in gray italics, translated by each player's own
				// translate.
				if(player != sender && MinecraftServer.D().ad().e(player.username)) {
					player.sendMessage("" + ChatFormatting.GRAY + "" + ChatFormatting.ITALIC + "[" + sender.getCommandSenderName() + ": " + player.translate(key, args) + "]");
				}
			}
		}

		// When the server itself is the sender, this log line is skipped; its copy then comes only
		// from the sendMessage below, unless flag bit 1 is set.
		if(sender != MinecraftServer.D()) {
			MinecraftServer.D().al().a("[" + sender.getCommandSenderName() + ": " + MinecraftServer.D().a(key, args) + "]");
		}

		// bit 1 of the flags suppresses the feedback to the sender
		if((flags & 1) != 1) {
			sender.sendMessage(sender.translate(key, args));
		}

	}

}
