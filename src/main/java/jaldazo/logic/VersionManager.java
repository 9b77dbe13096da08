/*
 * Builds a version string from the major, minor and build numbers read from a properties resource.
 * Each field falls back to zero on its own, and the whole string falls back to the last one built
 * when the resource cannot be read.
 */
package jaldazo.logic;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class VersionManager {

	private static String versionNumber = "Version: 0.0.0";
	public static String location = "";

	public static String getVersionNumber() {
		String major;
		String minor;
		String build;

		try {
			setVersionPropertiesLocation();
			// A name without a leading slash is looked up in this class's package. If the resource
			// is absent, url is null and the outer catch returns the cached string.
			URL url = VersionManager.class.getResource(location);
			Properties properties = new Properties();
			try (InputStream stream = url.openStream()) {
				properties.load(stream);
			}
			major = properties.getProperty("version.major");
			minor = properties.getProperty("version.minor");
			build = properties.getProperty("version.build");
			try {
				Integer.parseInt(major);
			} catch (Exception e) {
				major = "0";
			}
			try {
				Integer.parseInt(minor);
			} catch (Exception e) {
				minor = "0";
			}
			try {
				Integer.parseInt(build);
			} catch (Exception e) {
				build = "0";
			}

			// For example, major 2, minor beta and build 15 give "Version: 2.0.15".
			versionNumber = "Version: " + major + "." + minor + "." + build;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println("File input error");
		}

		return versionNumber;
	}

	public static void setVersionPropertiesLocation() {
		location = "version.properties";
	}
}
