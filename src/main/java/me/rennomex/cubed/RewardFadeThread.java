/*
 * Thread that times GuiToDo's reward message by writing its fields directly: on later timer steps
 * it raises fadeStage to fade the text, then clears reward and resets the fade values and stops.
 * The first time the GUI reports every objective done, it swaps in a new message and starts the
 * sequence again.
 */
package me.rennomex.cubed;

class RewardFadeThread extends Thread {
	final GuiToDo gui; //The fadeout text GUI

	RewardFadeThread(GuiToDo gtd) {
		super();
		gui = gtd;
	}

	@Override
	public void run() {
		long lastTime = System.nanoTime();
		double ticksPerSecond = 60.0D;
		// About 16.67 million nanoseconds per tick at 60 ticks per second.
		double nsPerTick = 1000000000.0D / ticksPerSecond;
		boolean running = true;
		int times = 0;
		long lastTimer = System.currentTimeMillis();
		double delta = 0.0D;

		while(running)
		{
			long now = System.nanoTime();
			delta += (double)(now - lastTime) / nsPerTick;

			// consume the elapsed ticks
			for(lastTime = now; delta >= 1.0D; delta -= 1.0D);

			try
			{
				// Sleeping 2 ms per pass keeps the loop from spinning at full speed.
				Thread.sleep(2L);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			// A step fires once 100 ms have passed since lastTimer, which then moves ahead 1000
			// ms, so steps come at about 0.1 s, 1.1 s, 2.1 s and 3.1 s.
			if(System.currentTimeMillis() - lastTimer >= 100L)
			{
				lastTimer += 1000L;
				times++;
				// From the third step fadeStage grows by 0.5, dropping alpha from 255 to 170 (255
				// / 1.5).
				if(times >= 3) {
					gui.fadeStage += 0.5f;
				}
				// The fourth step ends the loop and resets the GUI's fade state.
				if(times >= 4) {
					ToDoList tdl = new ToDoList();
					GuiToDo gtd = new GuiToDo();
					running = false;
					gui.reward = false;
					gui.fadeStage = 1.0f;
					gui.fadeColor = 0xff;
					times = 0;
				}
				// alreadyDone lets this branch run only once; it keeps the loop going and restarts
				// the step count with the new text.
				if(gui.allDone() && !gui.alreadyDone) {
					ToDoList tdl = new ToDoList();
					GuiToDo gtd = new GuiToDo();
					gui.completeText = "All Objectives Done!";
					running = true;
					gui.reward = true;
					gui.alreadyDone = true;
					gui.fadeStage = 1.0f;
					gui.fadeColor = 0xff;
					times = 0;
				}
			}
		}
		try {
			if(Thread.currentThread() != this) {
				this.join();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
}
