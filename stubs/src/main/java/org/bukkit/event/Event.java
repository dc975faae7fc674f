// Stand-in for the Bukkit API (no registry serves it). Handlers receive events of their parameter's exact class.
package org.bukkit.event;

public abstract class Event {
}
