// Stand-in for the Bukkit API (no registry serves it): a few block and item types with their stack size.
package org.bukkit;

public enum Material {
	AIR(64), DIRT(64), GRASS(64), GRASS_BLOCK(64), STONE(64), DIAMOND_BLOCK(64), TNT(64), BREAD(64), COMPASS(64), DIAMOND_SWORD(1),
	DIAMOND_PICKAXE(1);

	private final int maxStackSize;

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
