/*
 * Attaches a file handler to a shared class logger when the log file can be opened, and otherwise
 * logs only through the default handlers; logActivity writes one info message, and main does both
 * steps once.
 */
package jaldazo.logic;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Logger;

public class ActivityLogManager {
	private static Logger logger = Logger
			.getLogger("jaldazo.logic.ActivityLogManager");
	private FileHandler file = null;

	public ActivityLogManager() {

		try {
			file = new FileHandler("LittleParrot.log");
		} catch (IOException e1) {
			// logging to file is optional; carry on without it
		}
		if (file != null) {
			logger.addHandler(file);
		}
	}

	public void logActivity() {
		logger.info("Logging Successful");

	}

	public static void main(String[] args) {
		ActivityLogManager alt = new ActivityLogManager();
		alt.logActivity();
	}
}
