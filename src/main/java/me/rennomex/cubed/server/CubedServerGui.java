/*
 * Builds a Swing control window for a running server with four tabs: chat and command line, server
 * statistics, a form for common commands, and a profiler browser. Commands leave the window only
 * as text lines appended to the interpreter's commandLineInputs list, along with an entry in its
 * input history. A background thread started from buildGui polls the server and rewrites the
 * labels and text panes. The Performance tab and that thread share debugProfilerName: the thread
 * reads it to choose which profiler section to list, and the row buttons change it to move up or
 * down a level.
 */
package me.rennomex.cubed.server;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.minecraft.server.MinecraftServer;

import unnamed.CommandLineInterpreter;
import unnamed.ProfilerResult;
import unnamed.Profiler;
import unnamed.EntityPlayerMP;
import unnamed.ThreadCounter;

/**
 * The frame registers the interpreter passed to its constructor as its window listener, so that
 * object receives the frame's window events.
 */
public class CubedServerGui extends JFrame
{
	/**
	 * Default width and height, applied after building; paneStateChanged also grows the frame back
	 * to at least these sizes whenever the tab changes.
	 */
	public int dWidth = 670;
	public int dHeight = 420;
	/**
	 * Entries appear in the drop-down in this order, and execCmd lowercases the selected one to
	 * form the first word of the command text.
	 */
	public String[] cmds = { "Load", "Create", "Stop", "Quit", "Ban", "Kick", "Pardon", "Kill", "Time", "Save", "Save-on", "Save-off", "Say", "Tp", "Give", "Op", "Deop", "Gamemode", "Difficulty" };
	/**
	 * Starts at cmds[0] because the combo box shows its first item without firing an item event,
	 * so cmdChanged does not run until the user picks another entry.
	 */
	public String cmd = cmds[0];

	/**
	 * Always prints exactly three decimals and at least one integer digit, so 0.5 becomes "0.500"
	 * and 12.3456789 becomes "12.346".
	 */
	public static final DecimalFormat numberformatter = new DecimalFormat("########0.000");

	public JTabbedPane pane;
	public JPanel mainPane;
	public JScrollPane scrollChat;
	public JTextArea chatPane;
	public JScrollPane scrollPlayers;
	public JEditorPane playerPane;
	public JLabel playerLabel;
	public JLabel chatLabel;
	public JTextField cmdLine;

	public JPanel infoPane;
	public JScrollPane scrollDim;
	public JTextArea dimPane;
	public JLabel dimLabel;
	public JLabel allocMb;
	public JLabel threads;
	public JLabel tickDelay;
	public JLabel memUsage;
	public JLabel logoHere;

	public JPanel quickCmd;
	public JLabel cmdLabel;
	public JComboBox cmdDropList;
	public JLabel cmdArg1;
	public JLabel cmdArg2;
	public JLabel cmdArg3;
	public JTextField arg1;
	public JTextField arg2;
	public JTextField arg3;
	public JButton button1;

	public JPanel performancePane;
	/**
	 * Parallel arrays of 11 rows built in buildGui: row 0 is the header for the current section
	 * with a "<" button, and row k (k >= 1) shows child k-1 with a ">" button.
	 */
	public JLabel[] performanceLabels;
	public JButton[] performanceButtons;
	public JButton profilerToggleButton;
	/**
	 * Dotted path of the profiler section being shown, such as "root.tick"; going up removes the
	 * last segment and going down appends ".name".
	 */
	public String debugProfilerName = "root";
	public CubedServerGui instance = this;

	/**
	 * Checked at the end of buildGui so a second polling thread starts only when none is alive.
	 */
	Thread updater;

	public CommandLineInterpreter l;

	/**
	 * The look and feel is set before buildGui so the components it creates use Nimbus; the frame
	 * is shown before its final size and autoscroll settings are applied.
	 */
	public CubedServerGui(final CommandLineInterpreter line)
	{
		super();
		// A failure here is only printed, and the frame is then built with whatever look and feel
		// was already in place.
		setFrameLook("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		l = line;
		buildGui();
		this.setVisible(true);
		this.chatPane.setAutoscrolls(true);
		this.scrollChat.setAutoscrolls(true);
		this.setSize(dWidth, dHeight);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.addWindowListener(line);
	}

	/**
	 * Hides all three argument rows and restores generic labels, then the branch matching the
	 * chosen command shows one, two or three rows. Entries with no branch (Stop, Quit, Save,
	 * Save-on, Save-off) keep every row hidden, so execCmd sends the bare command word. A combo
	 * box change fires a DESELECTED event for the old item and then a SELECTED event for the new
	 * one, so the second call wins and cmd ends as the new item.
	 */
	private void cmdChanged(final ItemEvent e)
	{
		this.cmdArg1.setVisible(false);
		this.cmdArg2.setVisible(false);
		this.cmdArg3.setVisible(false);
		this.arg1.setVisible(false);
		this.arg2.setVisible(false);
		this.arg3.setVisible(false);
		this.cmdArg1.setText("Argument 1:");
		this.cmdArg2.setText("Argument 2:");
		this.cmdArg3.setText("Argument 3:");
		// Matches against the cmds entries ignore case, and at most one branch below applies to a
		// given entry.
		final String selected = e.getItem().toString();
		this.cmd = selected;
		if (selected.equalsIgnoreCase("Ban"))
		{
			this.cmdArg1.setText("Player:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Load"))
		{
			this.cmdArg1.setText("World:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Create"))
		{
			this.cmdArg1.setText("World:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Kick"))
		{
			this.cmdArg1.setText("Player:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Pardon"))
		{
			this.cmdArg1.setText("Player:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Kill"))
		{
			this.cmdArg1.setText("Player:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Time"))
		{
			this.cmdArg1.setText("Time:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Say"))
		{
			this.cmdArg1.setText("Message:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);

		}
		if (selected.equalsIgnoreCase("Op"))
		{
			this.cmdArg1.setText("Player:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Deop"))
		{
			this.cmdArg1.setText("Player:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Difficulty"))
		{
			this.cmdArg1.setText("Diff (0-2):");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Tp"))
		{
			this.cmdArg1.setText("From:");
			// The trailing spaces widen the shorter labels so the text fields of the shown rows
			// start at similar positions.
			this.cmdArg2.setText("To:     ");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
			this.cmdArg2.setVisible(true);
			this.arg2.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Give"))
		{
			this.cmdArg1.setText("Player:  ");
			this.cmdArg2.setText("Item:      ");
			this.cmdArg3.setText("Amount:");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
			this.cmdArg2.setVisible(true);
			this.arg2.setVisible(true);
			this.cmdArg3.setVisible(true);
			this.arg3.setVisible(true);
		}
		if (selected.equalsIgnoreCase("Gamemode"))
		{
			this.cmdArg1.setText("Player:        ");
			this.cmdArg2.setText("Mode (0-2):");
			this.cmdArg1.setVisible(true);
			this.arg1.setVisible(true);
			this.cmdArg2.setVisible(true);
			this.arg2.setVisible(true);
		}
	}

	/**
	 * Reads all three fields before clearing them, then keeps only the ones whose row is visible,
	 * so text typed into a hidden field is discarded.
	 */
	private void execCmd(final ActionEvent e)
	{
		final String text1 = this.arg1.getText();
		final String text2 = this.arg2.getText();
		final String text3 = this.arg3.getText();
		this.arg1.setText("");
		this.arg2.setText("");
		this.arg3.setText("");
		// With "Give" selected and fields "Steve", "264" and "5", this produces "give Steve 264
		// 5"; with "Save" selected it produces "save".
		final String input = this.cmd.toLowerCase() + (this.arg1.isVisible() ? " " + text1 : "") + (this.arg2.isVisible() ? " " + text2 : "") + (this.arg3.isVisible() ? " " + text3 : "");
		this.l.previousInputs.add(input);
		// Trims the history from the front; with a limit of 3 and four entries, the oldest entry
		// at index 0 is removed.
		while (this.l.previousInputs.size() > this.l.maxPreviousInputSize)
		{
			this.l.previousInputs.remove(0);
		}
		// Resets the interpreter's history cursor to -1 after each new entry.
		this.l.previousInputIndex = -1;
		// Clears the command line of the frame held in the interpreter's static gui field.
		CommandLineInterpreter.gui.cmdLine.setText("");
		// Appended after the history update; this queue is the only way the command leaves the
		// window, and nothing in this method runs it.
		this.l.commandLineInputs.add(input);
	}

	/**
	 * Each dimension is checked on its own, so a 600x500 frame becomes 670x500 on a tab change.
	 */
	private void paneStateChanged(final ChangeEvent e)
	{
		if (this.getSize().width < this.dWidth)
		{
			this.setSize(this.dWidth, this.getSize().height);
		}
		if (this.getSize().height < this.dHeight)
		{
			this.setSize(this.getSize().width, this.dHeight);
		}
		this.setResizable(true);
	}

	/**
	 * Finds the clicked row by comparing event source references. The first entry of the profiler
	 * data is the current section and is removed, so the remaining entries line up with rows 1 to
	 * 10. Row 0 goes up a level: "root.tick.world" becomes "root.tick", while "root" has no dot
	 * and stays the same. Row k descends into child k-1: clicking row 3 when child 2 is "entities"
	 * turns "root" into "root.entities".
	 */
	private void clickedPerformanceButton(final ActionEvent e)
	{
		for (int i = 0; i < this.performanceButtons.length; ++i)
		{
			if (e.getSource() == this.performanceButtons[i])
			{
				int level = i;
				final Profiler mcProfiler = MinecraftServer.D().a;
				final List profilerResults = mcProfiler.getProfilingData(this.debugProfilerName);
				// A null or empty result leaves debugProfilerName unchanged.
				if (profilerResults != null && !profilerResults.isEmpty())
				{
					final ProfilerResult selected = (ProfilerResult) profilerResults.remove(0);
					if (level == 0)
					{
						// Going up is skipped when the current section's name is empty.
						if (selected.name.length() > 0)
						{
							final int lastDot = this.debugProfilerName.lastIndexOf(".");

							if (lastDot >= 0)
							{
								this.debugProfilerName = this.debugProfilerName.substring(0, lastDot);
							}
						}
					}
					else
					{
						--level;

						// Rows beyond the child count and children named "unspecified" cannot be
						// entered.
						if (level < profilerResults.size() && !((ProfilerResult) profilerResults.get(level)).name.equals("unspecified"))
						{
							// An empty path gets no leading dot, so descending from "" into "tick"
							// gives "tick".
							if (this.debugProfilerName.length() > 0)
							{
								this.debugProfilerName += ".";
							}

							this.debugProfilerName += ((ProfilerResult) profilerResults.get(level)).name;
						}
					}
				}
			}
		}
	}

	/**
	 * Chooses "debug start" or "debug stop" from the profiler's enabled flag and queues that text
	 * through the interpreter. When D() returns null, nothing is queued.
	 */
	private void clickedProfilerToggleButton(final ActionEvent e)
	{
		if (MinecraftServer.D() != null)
		{
			if (MinecraftServer.D().a.enabled)
			{
				l.commandLineInputs.add("debug stop");
			}
			else
			{
				l.commandLineInputs.add("debug start");
			}
		}
	}

	/**
	 * Creates every component first, then configures each tab inside its own block and adds the
	 * tabs in the order Main, Information, Quick Commands, Performance. The frame is then packed,
	 * set to the default size and centered, and the polling thread is started last, once all
	 * fields it writes exist.
	 */
	private void buildGui()
	{
		this.pane = new JTabbedPane();
		this.mainPane = new JPanel();
		this.scrollChat = new JScrollPane();
		this.chatPane = new JTextArea();
		this.cmdLine = new JTextField();
		this.scrollPlayers = new JScrollPane();
		this.playerPane = new JEditorPane();
		this.playerLabel = new JLabel();
		this.chatLabel = new JLabel();
		this.infoPane = new JPanel();
		this.scrollDim = new JScrollPane();
		this.dimPane = new JTextArea();
		this.dimLabel = new JLabel();
		this.allocMb = new JLabel();
		this.threads = new JLabel();
		this.tickDelay = new JLabel();
		this.memUsage = new JLabel();
		this.logoHere = new JLabel();
		this.quickCmd = new JPanel();
		this.cmdLabel = new JLabel();
		this.cmdDropList = new JComboBox();
		this.cmdArg1 = new JLabel();
		this.cmdArg2 = new JLabel();
		this.arg1 = new JTextField();
		this.arg2 = new JTextField();
		this.cmdArg3 = new JLabel();
		this.arg3 = new JTextField();
		this.button1 = new JButton();
		this.performancePane = new JPanel();
		this.setTitle("Cubed Server");
		// The minimum size stops manual resizing below 540x340, while paneStateChanged raises the
		// frame to the larger default size on tab changes.
		this.setMinimumSize(new Dimension(540, 340));
		final Container contentPane = this.getContentPane();

		// ======== pane ========
		{
			this.pane.addChangeListener(new ChangeListener()
			{
				@Override
				public void stateChanged(final ChangeEvent e)
				{
					CubedServerGui.this.paneStateChanged(e);
				}
			});

			// ======== mainPane ========
			{
				// ======== scrollChat ========
				{
					this.chatPane.setEditable(false);
					this.chatPane.setAutoscrolls(true);
					this.scrollChat.setAutoscrolls(true);
					this.scrollChat.setViewportView(this.chatPane);
				}

				// ======== scrollPlayers ========
				{
					this.playerPane.setEditable(false);
					this.scrollPlayers.setViewportView(this.playerPane);
				}

				this.playerLabel.setText("Players");

				this.chatLabel.setText("Chat & Command line");

				final GroupLayout mainPaneLayout = new GroupLayout(this.mainPane);
				this.mainPane.setLayout(mainPaneLayout);
				mainPaneLayout.setHorizontalGroup(mainPaneLayout.createParallelGroup().addGroup(mainPaneLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(mainPaneLayout.createParallelGroup().addComponent(this.playerLabel).addComponent(this.scrollPlayers, GroupLayout.PREFERRED_SIZE, 182, GroupLayout.PREFERRED_SIZE))
						.addGap(18, 18, 18)
						.addGroup(mainPaneLayout.createParallelGroup().addGroup(mainPaneLayout.createSequentialGroup().addComponent(this.chatLabel).addGap(0, 0, Short.MAX_VALUE)).addComponent(this.cmdLine).addComponent(this.scrollChat, GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE))
						.addContainerGap()));
				mainPaneLayout.setVerticalGroup(mainPaneLayout.createParallelGroup().addGroup(mainPaneLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(mainPaneLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.playerLabel).addComponent(this.chatLabel))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(mainPaneLayout.createParallelGroup().addComponent(this.scrollPlayers, GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE).addGroup(mainPaneLayout.createSequentialGroup().addComponent(this.scrollChat, GroupLayout.DEFAULT_SIZE, 288, Short.MAX_VALUE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.cmdLine, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
			}
			this.pane.addTab("Main", this.mainPane);

			// ======== infoPane ========
			{
				// ======== scrollDim ========
				{
					this.dimPane.setEditable(false);
					this.scrollDim.setViewportView(this.dimPane);
				}

				this.dimLabel.setText("Loaded dimensions");

				// These label texts are snapshots taken at build time; the polling thread
				// overwrites them on each refresh.
				this.allocMb.setText("Allocated memory: " + (Runtime.getRuntime().totalMemory() / 1024L / 1024L) + "mb");
				// Each statistic label uses the inherited font enlarged by two points.
				this.allocMb.setFont(this.allocMb.getFont().deriveFont(this.allocMb.getFont().getSize() + 2f));

				this.threads.setText("Threads: " + ThreadCounter.activeThreads.get() + " + " + ThreadCounter.idleThreads.get());
				this.threads.setFont(this.threads.getFont().deriveFont(this.threads.getFont().getSize() + 2f));

				// Shows 0 when D() is null; otherwise the mean of the array is scaled by 1e-6
				// before being labeled ms, so a mean of 2,500,000 appears as "2.500ms".
				this.tickDelay.setText("Avg tick delay: " + (MinecraftServer.D() != null ? CubedServerGui.numberformatter.format(this.averageTickTime(MinecraftServer.D().i) * 1.0E-6D) : 0) + "ms");
				this.tickDelay.setFont(this.tickDelay.getFont().deriveFont(this.tickDelay.getFont().getSize() + 2f));

				// Placeholder text until the first refresh computes real figures.
				this.memUsage.setText("Memory usage: 0mb (100% free)");
				this.memUsage.setFont(this.memUsage.getFont().deriveFont(this.memUsage.getFont().getSize() + 2f));

				this.logoHere.setText("Fancy logo!");
				// When the named font is not installed, Java substitutes a default family at the
				// same size.
				this.logoHere.setFont(new Font("Tekton Pro Cond", Font.PLAIN, 80));

				final GroupLayout infoPaneLayout = new GroupLayout(this.infoPane);
				this.infoPane.setLayout(infoPaneLayout);
				infoPaneLayout.setHorizontalGroup(infoPaneLayout.createParallelGroup().addGroup(GroupLayout.Alignment.TRAILING, infoPaneLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(infoPaneLayout.createParallelGroup().addComponent(this.allocMb).addComponent(this.memUsage).addComponent(this.tickDelay).addComponent(this.threads).addComponent(this.logoHere))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
						.addGroup(infoPaneLayout.createParallelGroup().addComponent(this.dimLabel).addComponent(this.scrollDim, GroupLayout.PREFERRED_SIZE, 203, GroupLayout.PREFERRED_SIZE))
						.addContainerGap()));
				infoPaneLayout.setVerticalGroup(infoPaneLayout.createParallelGroup().addGroup(infoPaneLayout.createSequentialGroup()
						.addGap(7, 7, 7)
						.addComponent(this.dimLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(infoPaneLayout.createParallelGroup().addGroup(infoPaneLayout.createSequentialGroup().addComponent(this.allocMb).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.memUsage).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.tickDelay).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.threads).addGap(70, 70, 70).addComponent(this.logoHere).addGap(0, 85, Short.MAX_VALUE)).addComponent(this.scrollDim, GroupLayout.DEFAULT_SIZE, 318, Short.MAX_VALUE))
						.addContainerGap()));
			}
			this.pane.addTab("Information", this.infoPane);

			// ======== quickCmd ========
			{
				this.cmdLabel.setText("Command:");

				// The model selects its first entry, "Load", without notifying item listeners.
				this.cmdDropList.setModel(new DefaultComboBoxModel<Object>(this.cmds));
				this.cmdDropList.addItemListener(new ItemListener()
				{
					@Override
					public void itemStateChanged(final ItemEvent e)
					{
						CubedServerGui.this.cmdChanged(e);
					}
				});

				// Sets up the rows by hand to match what cmdChanged shows for "Load"; if cmds[0]
				// changes, these lines must change with it.
				this.cmdArg1.setText("World:");
				this.cmdArg1.setVisible(true);

				this.cmdArg2.setVisible(false);

				this.cmdArg3.setVisible(false);

				this.arg1.setVisible(true);

				this.arg2.setVisible(false);

				this.arg3.setVisible(false);

				this.button1.setText("Execute Command");
				// Adds bold to the button's existing style bits instead of replacing them.
				this.button1.setFont(this.button1.getFont().deriveFont(this.button1.getFont().getStyle() | Font.BOLD));
				this.button1.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(final ActionEvent e)
					{
						CubedServerGui.this.execCmd(e);
					}
				});

				final GroupLayout quickCmdLayout = new GroupLayout(this.quickCmd);
				this.quickCmd.setLayout(quickCmdLayout);
				quickCmdLayout.setHorizontalGroup(quickCmdLayout.createParallelGroup().addGroup(quickCmdLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(quickCmdLayout.createParallelGroup()
								.addGroup(quickCmdLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(quickCmdLayout.createSequentialGroup().addComponent(this.cmdArg1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.arg1)).addGroup(quickCmdLayout.createSequentialGroup().addComponent(this.cmdArg2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.arg2)).addGroup(quickCmdLayout.createSequentialGroup().addComponent(this.cmdArg3).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.arg3)).addComponent(this.button1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addGroup(quickCmdLayout.createSequentialGroup().addComponent(this.cmdLabel).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.cmdDropList, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap(400, Short.MAX_VALUE)));
				quickCmdLayout.setVerticalGroup(quickCmdLayout.createParallelGroup().addGroup(quickCmdLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(quickCmdLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.cmdLabel).addComponent(this.cmdDropList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(quickCmdLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.cmdArg1).addComponent(this.arg1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(quickCmdLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.cmdArg2).addComponent(this.arg2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGroup(quickCmdLayout.createParallelGroup().addGroup(quickCmdLayout.createSequentialGroup().addGap(9, 9, 9).addComponent(this.cmdArg3)).addGroup(quickCmdLayout.createSequentialGroup().addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.arg3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(this.button1)
						.addContainerGap(213, Short.MAX_VALUE)));
			}
			this.pane.addTab("Quick Commands", this.quickCmd);

			// ======== performancePane ========
			{
				final GroupLayout perfPaneLayout = new GroupLayout(this.performancePane);
				this.performancePane.setLayout(perfPaneLayout);

				final GroupLayout.SequentialGroup verticalLayout = perfPaneLayout.createSequentialGroup();

				final GroupLayout.ParallelGroup horizontalLabelLayout = perfPaneLayout.createParallelGroup();
				horizontalLabelLayout.addGap(10);

				final GroupLayout.ParallelGroup horizontalButtonLayout = perfPaneLayout.createParallelGroup();
				horizontalButtonLayout.addGap(10);

				// One header row plus up to ten child rows; the polling thread does not show
				// children past the tenth.
				this.performanceLabels = new JLabel[11];
				this.performanceButtons = new JButton[this.performanceLabels.length];
				final Font font = new Font("Consolas", Font.BOLD, 12);
				final ActionListener performanceButtonListener = new ActionListener()
				{
					@Override
					public void actionPerformed(final ActionEvent e)
					{
						CubedServerGui.this.clickedPerformanceButton(e);
					}
				};

				this.profilerToggleButton = new JButton("Toggle profiling");
				this.profilerToggleButton.setFont(font);
				this.profilerToggleButton.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(final ActionEvent e)
					{
						CubedServerGui.this.clickedProfilerToggleButton(e);
					}
				});

				verticalLayout.addContainerGap();
				verticalLayout.addComponent(this.profilerToggleButton);
				verticalLayout.addGap(10);

				// Each row places its button and label side by side vertically, with the label
				// shifted 7 pixels down. Horizontally, all buttons share one column and all labels
				// share the next.
				for (int i = 0; i < this.performanceLabels.length; ++i)
				{
					final GroupLayout.ParallelGroup para = perfPaneLayout.createParallelGroup();
					final GroupLayout.SequentialGroup textGroup = perfPaneLayout.createSequentialGroup();

					this.performanceLabels[i] = new JLabel();
					this.performanceLabels[i].setFont(font);
					// Rows start hidden; the polling thread shows only as many rows as the current
					// section has children.
					this.performanceLabels[i].setVisible(false);

					if (i == 0)
					{
						this.performanceButtons[i] = new JButton("<");
					}
					else
					{
						this.performanceButtons[i] = new JButton(">");
					}

					this.performanceButtons[i].setFont(font);
					this.performanceButtons[i].setVisible(false);
					this.performanceButtons[i].addActionListener(performanceButtonListener);

					horizontalLabelLayout.addComponent(this.performanceLabels[i]);
					horizontalButtonLayout.addComponent(this.performanceButtons[i]);

					para.addComponent(this.performanceButtons[i]);
					textGroup.addGap(7);
					textGroup.addComponent(this.performanceLabels[i]);
					para.addGroup(textGroup);
					verticalLayout.addGroup(para);

					// The extra 10-pixel gap separates the header row from the child rows.
					if (i == 0)
					{
						verticalLayout.addGap(10);
					}
				}

				perfPaneLayout.setHorizontalGroup(perfPaneLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(perfPaneLayout.createParallelGroup().addComponent(this.profilerToggleButton).addGroup(perfPaneLayout.createSequentialGroup().addGroup(horizontalButtonLayout).addGap(10).addGroup(horizontalLabelLayout).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE))));
				perfPaneLayout.setVerticalGroup(verticalLayout);
			}
			this.pane.addTab("Performance", this.performancePane);
		}

		final GroupLayout contentPaneLayout = new GroupLayout(contentPane);
		contentPane.setLayout(contentPaneLayout);
		// The tabbed pane fills the whole content pane in both directions.
		contentPaneLayout.setHorizontalGroup(contentPaneLayout.createParallelGroup().addComponent(this.pane));
		contentPaneLayout.setVerticalGroup(contentPaneLayout.createParallelGroup().addComponent(this.pane));
		this.pack();
		this.setSize(this.dWidth, this.dHeight);
		this.setLocationRelativeTo(null);
		if (this.updater == null || !this.updater.isAlive())
		{
			this.startUpdateThread();
		}
	}

	/**
	 * The thread loops without end and without sleeping. The update flag limits refreshes to one
	 * per stretch in which ah() is a multiple of 10: after a refresh the flag is cleared, and it
	 * is set again once ah() is no longer a multiple of 10. With ah() reading 19, 20, 20, 21 and
	 * later 30, the thread refreshes at the first 20 and again at 30.
	 */
	public void startUpdateThread()
	{
		System.out.println("Starting start update thread!");
		this.updater = new Thread(new Runnable()
		{
			// One-shot gate read and written only by this loop; the dims and players fields are
			// rebuilt from empty on each refresh.
			boolean update = true;
			String dims = "";
			String players = "";

			@Override
			public void run()
			{
				// Refreshes the displayed stats once whenever the tick counter reaches a multiple of 10
				for (;;)
				{
					final long ram = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
					if (MinecraftServer.D() != null && MinecraftServer.D().ah() % 10 == 0 && this.update)
					{
						CubedServerGui.this.threads.setText("Threads: " + ThreadCounter.activeThreads.get() + " + " + ThreadCounter.idleThreads.get());
						CubedServerGui.this.tickDelay.setText("Avg tick delay: " + (MinecraftServer.D() != null ? CubedServerGui.numberformatter.format(CubedServerGui.this.averageTickTime(MinecraftServer.D().i) * 1.0E-6D) : 0) + "ms");
						// Used memory is total minus free; the percentage is free memory over max
						// memory with integer division, so 256 MB free of a 1024 MB maximum shows
						// "25% free".
						CubedServerGui.this.memUsage.setText("Memory usage: " + (ram / 1024L / 1024L) + "mb (" + (Runtime.getRuntime().freeMemory() * 100L / Runtime.getRuntime().maxMemory()) + "% free)");
						CubedServerGui.this.allocMb.setText("Allocated memory: " + (Runtime.getRuntime().totalMemory() / 1024L / 1024L) + "mb");
						this.dims = "";
						this.players = "";
						// Indexes b_2 and j in parallel and lists one "name tick: x.xxx ms" line
						// per entry. Entries where either array holds null, or whose dimension
						// name equals "The Cow Dimension", are skipped.
						if (MinecraftServer.D() != null && MinecraftServer.D().b_2 != null && MinecraftServer.D().j != null)
						{

							for (int i = 0; i < MinecraftServer.D().b_2.length; ++i)
							{
								if (MinecraftServer.D().b_2[i] != null && MinecraftServer.D().j[i] != null && !MinecraftServer.D().b_2[i].provider.getDimensionName().equals("The Cow Dimension"))
								{
									this.dims += MinecraftServer.D().b_2[i].provider.getDimensionName() + " tick: " + CubedServerGui.numberformatter.format(CubedServerGui.this.averageTickTime(MinecraftServer.D().j[i]) * 1.0E-6D) + " ms" + "\n";
								}
							}

						}
						CubedServerGui.this.dimPane.setText(this.dims);
						// Writes one "name (ping: N ms)" line per entry in the player list, in
						// list order.
						if (MinecraftServer.D() != null && MinecraftServer.D().ad() != null && MinecraftServer.D().ad().playerEntityList != null)
						{

							for (int i = 0; i < MinecraftServer.D().ad().playerEntityList.size(); ++i)
							{
								final EntityPlayerMP playerMP = (EntityPlayerMP) MinecraftServer.D().ad().playerEntityList.get(i);
								this.players += playerMP.username + " (ping: " + playerMP.ping + "ms)\n";
							}

						}
						CubedServerGui.this.playerPane.setText(this.players);
						// Profiler data is fetched only while the Performance tab is actually on
						// screen.
						if (CubedServerGui.this.performancePane.isShowing())
						{
							final List profilerList = MinecraftServer.D().a.getProfilingData(CubedServerGui.this.debugProfilerName);

							if (profilerList != null)
							{
								// The first entry is the section named by debugProfilerName and
								// becomes the header in row 0; later indices map to rows shifted
								// by one.
								final ProfilerResult mainResult = (ProfilerResult) profilerList.remove(0);
								CubedServerGui.this.performanceLabels[0].setText("----------" + mainResult.name + "----------");
								CubedServerGui.this.performanceLabels[0].setVisible(true);
								CubedServerGui.this.performanceButtons[0].setVisible(true);
								int i = 0;
								while (i < profilerList.size())
								{
									final ProfilerResult result = (ProfilerResult) profilerList.get(i);
									if (i < CubedServerGui.this.performanceLabels.length - 1)
									{
										// Each row shows its index, the two percentages and the
										// name, for example "[0]  45.00% ( 12.50%) --- tick".
										CubedServerGui.this.performanceLabels[i + 1].setText(String.format("[%d] %6.2f%% (%6.2f%%) --- %s", i, result.usePercentage, result.totalUsePercentage, result.name));
										CubedServerGui.this.performanceLabels[i + 1].setVisible(true);
										CubedServerGui.this.performanceButtons[i + 1].setVisible(true);
									}

									++i;
								}
								// After the first loop, i equals the child count, so with 3
								// children rows 1 to 3 stay visible and rows 4 to 10 are hidden.
								while (i + 1 < CubedServerGui.this.performanceLabels.length)
								{
									CubedServerGui.this.performanceLabels[i + 1].setVisible(false);
									CubedServerGui.this.performanceButtons[i + 1].setVisible(false);

									++i;
								}
							}
						}
						this.update = false;
					}
					if (MinecraftServer.D() != null && MinecraftServer.D().ah() % 10 != 0 && !this.update)
					{
						this.update = true;
					}
				}
			}
		});
		this.updater.start();
	}

	/**
	 * Arithmetic mean of the array, computed in a long and divided as a double: {2, 4, 6} gives
	 * 4.0, and an empty array gives NaN.
	 */
	private double averageTickTime(final long[] prev)
	{
		long total = 0L;
		for (int i = 0; i < prev.length; ++i)
		{
			total += prev[i];
		}

		return (double) total / prev.length;
	}

	/**
	 * Any of the four checked exceptions is printed and swallowed, leaving the current look and
	 * feel in place.
	 */
	public static void setFrameLook(final String look)
	{
		try
		{
			UIManager.setLookAndFeel(look);
		}
		catch (final ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (final InstantiationException e)
		{
			e.printStackTrace();
		}
		catch (final IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (final UnsupportedLookAndFeelException e)
		{
			e.printStackTrace();
		}
	}
}
