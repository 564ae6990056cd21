/*
 * Takes open, close and error notices, each with a string; every handler does nothing.
 */
package app.settings2;

public class EventSink {
	
	public EventSink () {}
	
	public void onOpen (String v) {}
	public void onClose (String v) {}
	public void onError (String v) {}
	
}
