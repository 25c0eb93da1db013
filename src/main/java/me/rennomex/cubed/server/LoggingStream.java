/*
 * Collects bytes written to it and, on each flush, turns them into one record for the given Logger
 * and Level. When the command line GUI exists, the record is also mirrored into its chat pane.
 * Prefixes 'CMD:', 'CHAT:' and 'PLAYERCMD:' are stripped and shown as a [Server], [Chat] or
 * [PlayerCommand] tag; other records are tagged with the level.
 */
package me.rennomex.cubed.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.CommandLineInterpreter;

public class LoggingStream extends ByteArrayOutputStream
{

	private String lineSeparator;

	private Logger logger;
	private Level level;

	public LoggingStream(Logger logger, Level level)
	{
		super();
		this.logger = logger;
		this.level = level;
		lineSeparator = System.getProperty("line.separator");
	}

	/**
	 * upon flush() write the existing contents of the OutputStream to the logger as a log record.
	 * 
	 * @throws java.io.IOException
	 *             in case of error
	 */
	public void flush() throws IOException
	{

		// ByteArrayOutputStream's write methods lock this same object, so holding the lock keeps a
		// write from landing between toString and reset and being lost.
		synchronized (this)
		{
			super.flush();
			String record = this.toString();
			// Because of the reset, each flush logs only what was written since the previous
			// flush.
			super.reset();

			if (record.length() == 0 || record.isEmpty() || record.equals(lineSeparator))
			{
				// avoid empty records
				return;
			}
			logger.logp(level, "", "", record);

			// The separator is added after logging and only for the pane, so 'CHAT:hi' is logged
			// as is but shown as '[Chat] hi' plus a line break.
			if (!record.endsWith(lineSeparator) && !record.endsWith("\n"))
				record += lineSeparator;

			if (CommandLineInterpreter.gui != null && !record.startsWith("CMD") && !record.startsWith("CHAT") && !record.startsWith("PLAYERCMD"))
			{
				CommandLineInterpreter.gui.chatPane.append("[" + level + "] " + record);
			}

			if (CommandLineInterpreter.gui != null && record.startsWith("CMD"))
			{
				record = record.replaceFirst("CMD:", "");
				CommandLineInterpreter.gui.chatPane.append("[Server] " + record);
			}

			if (CommandLineInterpreter.gui != null && record.startsWith("CHAT"))
			{
				record = record.replaceFirst("CHAT:", "");
				CommandLineInterpreter.gui.chatPane.append("[Chat] " + record);
			}

			if (CommandLineInterpreter.gui != null && record.startsWith("PLAYERCMD"))
			{
				record = record.replaceFirst("PLAYERCMD:", "");
				CommandLineInterpreter.gui.chatPane.append("[PlayerCommand] " + record);
			}
			if (CommandLineInterpreter.gui != null && CommandLineInterpreter.gui.chatPane != null)
			{
				CommandLineInterpreter.gui.chatPane.selectAll();
				// Selecting all and then collapsing the selection to its end leaves the caret
				// after the newest text.
				CommandLineInterpreter.gui.chatPane.select(CommandLineInterpreter.gui.chatPane.getSelectionEnd(), CommandLineInterpreter.gui.chatPane.getSelectionEnd());
			}
		}
	}
}
