// Stand-in for the Bukkit API (no registry serves it): a few entity types, living or not.
package org.bukkit.entity;

public enum EntityType {
	PLAYER(true), ZOMBIE(true), SKELETON(true), CREEPER(true), SPIDER(true), PIG(true), COW(true), SHEEP(true),
	CHICKEN(true), VILLAGER(true), DROPPED_ITEM(false), ARROW(false), PRIMED_TNT(false), EXPERIENCE_ORB(false);

	private final boolean alive;

	EntityType(boolean alive) {
		this.alive = alive;
	}

	public boolean isAlive() {
		return alive;
	}
}
