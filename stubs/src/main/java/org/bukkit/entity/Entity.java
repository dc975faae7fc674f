// Stand-in for the Bukkit API and the Minecraft server (no registry serves them): an entity held in memory.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private static int nextId = 1;
	protected final Server server;
	private final EntityType type;
	private final int id = nextId++;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;

	public Entity(Server server, EntityType type, Location location) {
		this.server = server;
		this.type = type;
		this.location = location.clone();
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		// Ignores the custom name, unlike Bukkit, where an entity's name is its custom name when
		// one is set.
		return type + "#" + id;
	}

	public Server getServer() {
		return server;
	}

	public Location getLocation() {
		return location.clone();
	}

	/** Moves the entity without printing, as a walk does. */
	public void setLocation(Location location) {
		this.location = location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location destination) {
		location = destination.clone();
		server.print("* " + getName() + " teleported to " + location);
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public void remove() {
		getWorld().removeEntity(this);
		server.print("* removed " + getName());
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}
}
