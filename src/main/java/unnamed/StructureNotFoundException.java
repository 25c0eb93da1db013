package unnamed;

/**
 * Thrown by the structure commands when a structure file can't be found; its sender is shown the message.
 */
public class StructureNotFoundException extends CommandException {

	/**
	 * The text goes to CommandException unchanged; nothing is added to it here.
	 */
	public StructureNotFoundException(String message) {
		super(message);
	}
}
