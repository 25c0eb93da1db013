package me.rennomex.cubed;

/**
 * Static timing slots shared by every caller, with ids 0 to 49.
 */
public class CubedDebugger {
	
	public static long lastNanosTaken[] = new long[50];
	public static long maxNanos[] = new long[50];
	/**
	 * The divider sets the unit printed. With beginDefault, 250,000,000 ns / 100,000,000 prints 2,
	 * which is tenths of a second.
	 */
	public static long divider[] = new long[50];
	
	public static long counts[] = new long[50];
	
	/**
	 * Starts timing for the given id with a lag threshold and an output divider.
	 */
	public static void begin(int id, long maxNanosTaken, long divider) {
		lastNanosTaken[id] = System.nanoTime();
		maxNanos[id] = maxNanosTaken;
		CubedDebugger.divider[id] = divider;
	}
	
	public static void beginLarge(int id) {
		// Threshold of 1 s, printed in whole seconds.
		begin(id, 1000000000L, 1000000000L);
	}
	
	public static void beginDefault(int id) {
		// Threshold of 0.1 s, printed in tenths.
		begin(id, 100000000L, 100000000L);
	}
	
	public static void beginShort(int id) {
		// Threshold of 10 ms, printed in hundredths.
		begin(id, 10000000L, 10000000L);
	}
	
	/**
	 * @return True if lag is occurring.
	 */
	public static boolean nextSection(int id, String sectionName) {
		long nanos = System.nanoTime();
		boolean output = false;
		
		if((nanos - lastNanosTaken[id]) > maxNanos[id]) {
			if(sectionName != null) {
				System.out.println(sectionName + ": " + (nanos - lastNanosTaken[id])/divider[id]);
			}
			
			output = true;
		}
		
		// Adding the elapsed time lets finishCounting sum several sections. Resetting
		// lastNanosTaken makes the next call time from here.
		counts[id] += nanos - lastNanosTaken[id];
		lastNanosTaken[id] = nanos;
		
		return output;
	}
	
	public static boolean nextSection(int id) {
		return nextSection(id, "Tick");
	}
	
	/**
	 * Starts a new count.
	 */
	public static void beginCounting(int id) {
		counts[id] = 0;
	}
	
	/**
	 * Finishes a counting process and checks if it's above the lag counter or not.
	 * @return True if lag is occurring.
	 */
	public static boolean finishCounting(int id, String sectionName) {
		// Compares the accumulated total with the threshold set by the last begin call for this
		// id.
		if(counts[id] > maxNanos[id]) {
			if(sectionName != null) {
				System.out.println(sectionName + ": " + counts[id]/divider[id]);
			}
			
			return true;
		}
		
		return false;
	}
	
	public static boolean finishCounting(int id) {
		return finishCounting(id, "Tick");
	}
	
}
