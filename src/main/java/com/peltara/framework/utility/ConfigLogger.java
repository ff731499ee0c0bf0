package com.peltara.framework.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <b>ConfigLogger</b> is the single logger of the application. It appends the
 * messages and exceptions to the file CNU.log in the folder log of the working
 * directory, where the error dialogs of the application send the user.
 */
public class ConfigLogger {
	private static ConfigLogger configLogger = null;
	private static String logFolder = System.getProperty("user.dir") + "/log/";
	private static String logFileName = logFolder + "CNU.log";
	private PrintWriter writer = null;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	private ConfigLogger() {
		try {
			new File(logFolder).mkdirs();
			writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(logFileName, true),
					StandardCharsets.UTF_8), true);
		} catch (IOException e) {
			writer = new PrintWriter(new OutputStreamWriter(System.err, StandardCharsets.UTF_8), true);
			writer.println("ConfigLogger : cannot open " + logFileName + " : " + e.getMessage());
		}
	}

	/**
	 * @return the single logger of the application
	 */
	public static synchronized ConfigLogger getConfigLogger() {
		if (configLogger == null) {
			configLogger = new ConfigLogger();
		}
		return configLogger;
	}

	/**
	 * Writes a message to the log.
	 * @param message is the message
	 */
	public synchronized void log(String message) {
		writer.println(dateFormat.format(new Date()) + " [" + Thread.currentThread().getName() + "] " + message);
	}

	/**
	 * Writes an exception with its stack trace to the log.
	 * @param exception is the exception
	 */
	public synchronized void logException(Throwable exception) {
		writer.println(dateFormat.format(new Date()) + " [" + Thread.currentThread().getName() + "] "
				+ "Exception : " + exception);
		exception.printStackTrace(writer);
	}
}
