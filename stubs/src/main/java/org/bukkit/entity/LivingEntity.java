// Stand-in for the Bukkit API (no registry serves it): an entity that lives, as mobs and players do.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;

public class LivingEntity extends Entity {
	public LivingEntity(Server server, EntityType type, Location location) {
		super(server, type, location);
	}
}
