/*
 * Text reporter field that records when it was created and when its value last changed, as strings
 * with one-second resolution, and measures the gap in seconds against a maximum. Only the two
 * timestamps carry Gson's Expose annotation, and their setters let saved timestamps replace the
 * ones stamped at construction and by setValue.
 */
package selravo.fpsutils.reporter;

import com.google.gson.annotations.Expose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIField;

public class TextReporterTimestampedField extends TextReporterField {

	private static String TIME_FORMAT = "yyyy/MM/dd HH:mm:ss";
	/**
	 * Default limit in seconds, copied into each instance at construction, so changing it affects
	 * only instances created afterwards.
	 */
	public static int MAXDURATION = 7200;

	@Expose
	private String firstChangeTime = null;
	@Expose
	private String lastChangeTime;
	private SimpleDateFormat timeFormat;
	private int maxDuration;

	public TextReporterTimestampedField() {
		timeFormat = new SimpleDateFormat(TIME_FORMAT);
		maxDuration = MAXDURATION;
		setStartTime();
	}

	public TextReporterTimestampedField(String value) {
		super(value);
		timeFormat = new SimpleDateFormat(TIME_FORMAT);
		maxDuration = MAXDURATION;
		setStartTime();
	}

	public TextReporterTimestampedField(GUIField guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
		timeFormat = new SimpleDateFormat(TIME_FORMAT);
		maxDuration = MAXDURATION;
		setStartTime();

	}

	public TextReporterTimestampedField(String value, GUIField guiComponent,
			String teamName, String nameBase) {
		super(value, guiComponent, teamName, nameBase);
		timeFormat = new SimpleDateFormat(TIME_FORMAT);
		maxDuration = MAXDURATION;
		setStartTime();
	}

	@Override
	public void setValue(String value) {
		super.setValue(value);
		// Stamped after the superclass has stored, reported and displayed the value.
		setLastTime();
	}

	private void setStartTime() {
		firstChangeTime = currentTime();
	}
	
	private void setLastTime() {
		lastChangeTime = currentTime();
	}

	private String currentTime() {
		Date now = new Date();
		return timeFormat.format(now);
	}

	public long completionDuration() {
		Date last, first;
		try {
			// a value that was never set counts as set now
			last = lastChangeTime == null ? new Date() : timeFormat.parse(lastChangeTime);
		} catch (ParseException e) {
			FPSLogger.getLogger().log(Level.WARNING,
					"Last date format error ", e);
			last = new Date();
		}
		try {
			// A first time that fails to parse becomes now, which makes the duration zero or
			// negative.
			first = timeFormat.parse(firstChangeTime);
		} catch (ParseException e) {
			first = new Date();
			FPSLogger.getLogger().log(Level.WARNING,
					"First date format error ", e);
		}
		// Milliseconds are divided down to whole seconds; a last change 7201 seconds after the
		// first yields 7201.
		long difference = (last.getTime() - first.getTime())/1000;
		return difference;
	}
	
	public boolean validDuration() {
		// The limit is inclusive: with the default 7200, a duration of exactly 7200 is valid and
		// 7201 is not.
		if (completionDuration() <= maxDuration) {
			return true;
		} else {
			return false;
		}
	}

	public String getFirstChangeTime() {
		return firstChangeTime;
	}

	public void setFirstChangeTime(String firstChangeTime) {
		this.firstChangeTime = firstChangeTime;
	}

	public String getLastChangeTime() {
		return lastChangeTime;
	}

	public void setLastChangeTime(String lastChangeTime) {
		this.lastChangeTime = lastChangeTime;
	}

	public int getMaxDuration() {
		return maxDuration;
	}

	public void setMaxDuration(int maxDuration) {
		this.maxDuration = maxDuration;
	}

}
