// Stand-in for the Bukkit API (no registry serves it): registers listeners and hands events to them.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	/** Takes every @EventHandler method with one Event parameter; others are passed over. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	/** Calls the handlers whose parameter is the event's exact class, in the order they were registered. */
	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0] == event.getClass()) {
				try {
					method.invoke(handler[0], event);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
				}
			}
		}
	}
}
