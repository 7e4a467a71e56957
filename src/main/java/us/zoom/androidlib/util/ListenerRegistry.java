/*
 * Keeps an ordered, duplicate-free list of IListener objects in a Vector, and holds the Vector's
 * own lock while adding, removing, counting and copying; add and remove ignore null and return the
 * new count.
 */
package us.zoom.androidlib.util;

import java.util.Vector;

public class ListenerRegistry {

	private Vector<IListener> listeners;

	public ListenerRegistry() {
		listeners = new Vector<IListener>();
	}

	public int addListener(IListener l) {

		synchronized (listeners) {
			if (l != null) {
				if (!listeners.contains(l)) {
					listeners.add(l);
				}
			}
			return listeners.size();
		}
	}

	public int removeListener(IListener l) {

		synchronized (listeners) {
			if (l != null) {
				listeners.remove(l);
			}
			return listeners.size();
		}
	}

	public int size() {
		synchronized (listeners) {
			return listeners.size();
		}
	}

	public void clear() {
		listeners.clear();
	}

	public IListener[] getListeners() {
		synchronized (listeners) {
			// The fresh array lets callers iterate while the list changes.
			IListener[] ls = new IListener[listeners.size()];
			listeners.toArray(ls);
			return ls;
		}
	}
}
